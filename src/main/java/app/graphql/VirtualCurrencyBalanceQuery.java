/*
 * Defines a GraphQL query with no variables that fetches a balance object holding a list of
 * vcBalances, each read through the VirtualCurrencyBalance fragment as amount, currencyCode and
 * usdAmount. Parsing starts at responseFieldMapper and goes down through BalanceQueryDataMapper,
 * Balance2.BalanceMapper, VcBalance.VcBalanceMapper and VcBalanceFragmentsMapper to
 * VirtualCurrencyBalance2.Mapper; each level builds its object from the reader it is handed. Each
 * data class also has a marshaller that writes its fields back in the same order. Composing the
 * request and parsing the reply delegate to OperationRequestBodyComposer and
 * SimpleOperationResponseParser. The data classes keep final fields and memoize hashCode and
 * toString on first use.
 */
package app.graphql;

import app.fragments.VirtualCurrencyBalance2;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import app.graphql.util.QueryUtils;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.Utils;
import okio.ByteString;
import java.util.Collections;
import java.util.List;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import java.io.IOException;
import okio.Buffer;
import okio.BufferedSource;

public final class VirtualCurrencyBalanceQuery implements Query<VirtualCurrencyBalanceQuery.BalanceQueryData,
    VirtualCurrencyBalanceQuery.BalanceQueryData, Operation.Variables> {

  /**
   * The fragment definition is appended after the query because GraphQL requires every spread
   * fragment to be defined in the same document; the selected fields must stay in step with the
   * ResponseField arrays the mappers read.
   */
  public static final String document = QueryUtils.compactQuery("query VirtualCurrencyBalance {\n"
      + "  balance {\n"
      + "    __typename\n"
      + "    vcBalances {\n"
      + "      __typename\n"
      + "      ...VirtualCurrencyBalance\n"
      + "    }\n"
      + "  }\n"
      + "}\n"
      + "fragment VirtualCurrencyBalance on VcBalance {\n"
      + "  __typename\n"
      + "  amount\n"
      + "  currencyCode\n"
      + "  usdAmount\n"
      + "}");

  public static final OperationName operationName = new OperationName() {
    @Override
    public String name() {
      return "VirtualCurrencyBalance";
    }
  };

  /**
   * With no variables this is always the shared EMPTY_VARIABLES instance, which variables()
   * returns and composeRequestBody serializes.
   */
  private final Operation.Variables variables = Operation.EMPTY_VARIABLES;

  /**
   * There is nothing to configure; the builder only calls this constructor.
   */
  public VirtualCurrencyBalanceQuery() {
  }

  public static BalanceQueryBuilder builder() {
    return new BalanceQueryBuilder();
  }

  @Override
  public String operationId() {
    return "dd1cad7ad4fcad04bb3fb07e6962fdca457e4e55f9636a99919ddb74be7354bf";
  }

  @Override
  public String queryDocument() {
    return document;
  }

  @Override
  public BalanceQueryData wrapData(BalanceQueryData data) {
    return data;
  }

  @Override
  public ResponseFieldMapper<BalanceQueryData> responseFieldMapper() {
    return new BalanceQueryData.BalanceQueryDataMapper();
  }

  @Override
  public Operation.Variables variables() {
    return variables;
  }

  @Override
  public OperationName name() {
    return operationName;
  }

  @Override
  public ByteString composeRequestBody(boolean refetch, boolean notifyAfterSubscribe, ScalarTypeAdapters responseFetcher) {
    return OperationRequestBodyComposer.compose(this, refetch, notifyAfterSubscribe, responseFetcher);
  }

  /**
   * The one real parse path; the ByteString overloads and the default-adapter overloads all end
   * here.
   */
  @Override
  public Response<VirtualCurrencyBalanceQuery.BalanceQueryData> parse(final BufferedSource source, final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<VirtualCurrencyBalanceQuery.BalanceQueryData> parse(final ByteString byteString, final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<VirtualCurrencyBalanceQuery.BalanceQueryData> parse(final BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<VirtualCurrencyBalanceQuery.BalanceQueryData> parse(final ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(final ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * One entry of vcBalances: its __typename plus the fragment data read from the same JSON object.
   */
  public static class VcBalance {
    static final ResponseField[] RESPONSE_FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    /**
     * Never null, because the constructor rejects null, so marshaller, equals and hashCode use it
     * without checks.
     */
    private final VcBalanceFragments fragments;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeMemoized;

    public VcBalance(String typename, VcBalanceFragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public VcBalanceFragments getFragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // The typename is written first. The fragment marshaller then writes into the same
          // writer, so the fragment's fields land in this object rather than in a nested one.
          writer.writeString(RESPONSE_FIELDS[0], typename);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof VcBalance) {
        VcBalance that = (VcBalance) o;
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Computes ((1000003 ^ typename.hashCode()) * 1000003) ^ fragments.hashCode(), with int
      // overflow wrapping; fragments contributes its own memoized value.
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        cachedHashCode = h;
        hashCodeMemoized = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "VcBalance{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return cachedToString;
    }

    public static final class VcBalanceMapper implements ResponseFieldMapper<VcBalance> {
      final VcBalanceFragments.VcBalanceFragmentsMapper fragmentsMapper = new VcBalanceFragments.VcBalanceFragmentsMapper();

      @Override
      public VcBalance map(ResponseReader reader) {
        final String typename = reader.readString(RESPONSE_FIELDS[0]);
        // The fragments mapper gets the same reader, not a nested one, because fragment fields
        // share the JSON object that holds __typename.
        final VcBalanceFragments fragments = fragmentsMapper.map(reader);
        return new VcBalance(typename, fragments);
      }
    }

    /**
     * Wraps the one fragment this selection spreads, so callers reach the fragment data through
     * getFragments() rather than through fields on VcBalance.
     */
    public static class VcBalanceFragments {
      final VirtualCurrencyBalance2 virtualCurrencyBalance;

      private transient volatile String cachedToString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeMemoized;

      public VcBalanceFragments(final VirtualCurrencyBalance2 virtualCurrencyBalance) {
        // A null fragment result from the mapper is rejected here, so every VcBalance holds
        // fragment data.
        this.virtualCurrencyBalance = Utils.checkNotNull(virtualCurrencyBalance, "virtualCurrencyBalance == null");
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // writeFragment puts the fragment's fields into the current object instead of nesting
            // them under a key, mirroring how the mapper reads them.
            writer.writeFragment(virtualCurrencyBalance.marshaller());
          }
        };
      }

      public VirtualCurrencyBalance2 getVirtualCurrencyBalance() {
        return this.virtualCurrencyBalance;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof VcBalanceFragments) {
          VcBalanceFragments that = (VcBalanceFragments) o;
          return this.virtualCurrencyBalance.equals(that.virtualCurrencyBalance);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          // Worked form: 1000003 ^ virtualCurrencyBalance.hashCode().
          h ^= virtualCurrencyBalance.hashCode();
          cachedHashCode = h;
          hashCodeMemoized = true;
        }
        return cachedHashCode;
      }

      @Override
      public String toString() {
        if (cachedToString == null) {
          cachedToString = "Fragments{"
            + "virtualCurrencyBalance=" + virtualCurrencyBalance
            + "}";
        }
        return cachedToString;
      }

      public static final class VcBalanceFragmentsMapper implements ResponseFieldMapper<VcBalanceFragments> {
        /**
         * A single fragment field keyed on __typename with an empty condition list.
         */
        static final ResponseField[] RESPONSE_FIELDS = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        final VirtualCurrencyBalance2.Mapper virtualCurrencyBalanceMapper = new VirtualCurrencyBalance2.Mapper();

        @Override
        public VcBalanceFragments map(ResponseReader reader) {
          // The result goes straight into the constructor, which rejects null, so a null fragment
          // result makes mapping fail.
          final VirtualCurrencyBalance2 virtualCurrencyBalance = reader.readFragment(RESPONSE_FIELDS[0], new ResponseReader.ObjectReader<VirtualCurrencyBalance2>() {
            @Override
            public VirtualCurrencyBalance2 read(ResponseReader reader) {
              return virtualCurrencyBalanceMapper.map(reader);
            }
          });
          return new VcBalanceFragments(virtualCurrencyBalance);
        }
      }
      /**
       * Short alias that returns the same reference as getVirtualCurrencyBalance().
       */
      public VirtualCurrencyBalance2 balance() { return getVirtualCurrencyBalance(); }
    }
    /**
     * Short alias for getFragments().
     */
    public VcBalanceFragments fragments() { return getFragments(); }
  }

  /**
   * The balance object: its __typename and a non-null list of VcBalance entries.
   */
  public static class Balance2 {
    static final ResponseField[] RESPONSE_FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forList("vcBalances", "vcBalances", null, false, Collections.emptyList())
    };

    final String typename;

    final List<VcBalance> vcBalances;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeMemoized;

    public Balance2(String typename, List<VcBalance> vcBalances) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.vcBalances = Utils.checkNotNull(vcBalances, "vcBalances == null");
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(RESPONSE_FIELDS[0], typename);
          // Each item is cast to VcBalance and written as a nested object through its own
          // marshaller, which mirrors how the mapper reads the list.
          writer.writeList(RESPONSE_FIELDS[1], vcBalances, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeObject(((VcBalance) item).marshaller());
              }
            }
          });
        }
      };
    }

    public List<VcBalance> getVcBalances() {
      return vcBalances;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Balance2) {
        Balance2 that = (Balance2) o;
        return this.typename.equals(that.typename)
         && this.vcBalances.equals(that.vcBalances);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Computes ((1000003 ^ typename.hashCode()) * 1000003) ^ vcBalances.hashCode(); the list
      // hash combines each entry's memoized VcBalance hash, so an empty list contributes List's
      // value of 1.
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= vcBalances.hashCode();
        cachedHashCode = h;
        hashCodeMemoized = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Balance{"
          + "__typename=" + typename + ", "
          + "vcBalances=" + vcBalances
          + "}";
      }
      return cachedToString;
    }

    public static final class BalanceMapper implements ResponseFieldMapper<Balance2> {
      final VcBalance.VcBalanceMapper vcBalanceMapper = new VcBalance.VcBalanceMapper();

      @Override
      public Balance2 map(ResponseReader reader) {
        final String typename = reader.readString(RESPONSE_FIELDS[0]);
        // Each element is read as an object, and VcBalanceMapper builds the entry from that
        // element's own reader; list order is kept.
        final List<VcBalance> vcBalances = reader.readList(RESPONSE_FIELDS[1], new ResponseReader.ListReader<VcBalance>() {
          @Override
          public VcBalance read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<VcBalance>() {
              @Override
              public VcBalance read(ResponseReader reader) {
                return vcBalanceMapper.map(reader);
              }
            });
          }
        });
        return new Balance2(typename, vcBalances);
      }
    }
    /**
     * Short alias for getVcBalances().
     */
    public List<VcBalance> vcBalances() { return getVcBalances(); }
  }

  /**
   * Root of the response; balance is marked optional, so it may be null, and marshaller, equals
   * and hashCode each test for that.
   */
  public static class BalanceQueryData implements Operation.Data {
    static final ResponseField[] RESPONSE_FIELDS = {
      ResponseField.forObject("balance", "balance", null, true, Collections.emptyList())
    };

    final Balance2 balance;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeMemoized;

    public BalanceQueryData(Balance2 balance) {
      this.balance = balance;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null balance is written as a null object, so the field stays in the marshalled
          // output.
          writer.writeObject(RESPONSE_FIELDS[0], balance != null ? balance.marshaller() : null);
        }
      };
    }

    public Balance2 getBalance() {
      return this.balance;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof BalanceQueryData) {
        BalanceQueryData that = (BalanceQueryData) o;
        return ((this.balance == null) ? (that.balance == null) : this.balance.equals(that.balance));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // A null balance gives 1 * 1000003 ^ 0 = 1000003.
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (balance == null) ? 0 : balance.hashCode();
        cachedHashCode = h;
        hashCodeMemoized = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Data{"
          + "balance=" + balance
          + "}";
      }
      return cachedToString;
    }

    public static final class BalanceQueryDataMapper implements ResponseFieldMapper<BalanceQueryData> {
      final Balance2.BalanceMapper balanceMapper = new Balance2.BalanceMapper();

      @Override
      public BalanceQueryData map(ResponseReader reader) {
        // When the field value is null, readObject returns null and the root keeps a null balance.
        final Balance2 balance = reader.readObject(RESPONSE_FIELDS[0], new ResponseReader.ObjectReader<Balance2>() {
          @Override
          public Balance2 read(ResponseReader reader) {
            return balanceMapper.map(reader);
          }
        });
        return new BalanceQueryData(balance);
      }
    }
    /**
     * Short alias for getBalance().
     */
    public Balance2 balance() { return getBalance(); }
  }

  /**
   * Holds no state; build() returns a new query on every call.
   */
  public static final class BalanceQueryBuilder {
    BalanceQueryBuilder() {
    }

    public VirtualCurrencyBalanceQuery build() {
      return new VirtualCurrencyBalanceQuery();
    }
  }
}
