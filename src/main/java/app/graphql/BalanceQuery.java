/*
 * Defines a GraphQL query with no variables that fetches one balance object whose fields come from
 * a shared fragment, and turns the JSON response into immutable value objects. Parsing runs from
 * parse through SimpleOperationResponseParser into BalanceDataMapper, which reads the optional
 * balance object with BalanceMapper. That mapper reads __typename and then hands the same reader
 * to BalanceFragmentsMapper, which fills BalanceFragment. Marshalling walks the same tree in the
 * same order, writing __typename before the fragment's fields into one writer. Each value class
 * computes its toString and hashCode on first use and keeps them in transient volatile fields.
 */
package app.graphql;

import app.fragments.BalanceFragment;
import java.util.Collections;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;
import okio.ByteString;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import java.io.IOException;
import okio.Buffer;
import okio.BufferedSource;

public final class BalanceQuery implements Query<BalanceQuery.BalanceData, BalanceQuery.BalanceData, Operation.Variables> {
  /**
   * Minified once at class load and returned unchanged by queryDocument. The mappers look fields
   * up by the response names used here, so any change to the selection needs matching FIELDS
   * entries.
   */
  public static final String QUERY = QueryDocumentMinifier.minify("query Balance {\n"
      + "  balance {\n"
      + "    __typename\n"
      + "    ...BalanceFragment\n"
      + "  }\n"
      + "}\n"
      + "fragment BalanceFragment on Balance {\n"
      + "  __typename\n"
      + "  cashAvailable\n"
      + "  cashTotal\n"
      + "  earned\n"
      + "  equitiesTotal\n"
      + "  pending\n"
      + "  total\n"
      + "  withdrawalAllowed\n"
      + "  withdrawn\n"
      + "}");

  /**
   * A single shared instance whose name() always returns "Balance", matching the operation name
   * declared in QUERY.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "Balance";
    }
  };

  private final Operation.Variables variables;

  /**
   * QUERY declares no arguments, so variables is set to the library's shared empty instance and
   * never changes.
   */
  public BalanceQuery() {
    this.variables = Operation.EMPTY_VARIABLES;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public String queryDocument() {
    return QUERY;
  }

  /**
   * The data type and the wrapped type are the same class here, so wrapping returns its argument
   * unchanged.
   */
  @Override
  public BalanceData wrapData(BalanceData data) {
    return data;
  }

  @Override
  public Operation.Variables variables() {
    return variables;
  }

  /**
   * A new mapper is built on each call; it holds only child mappers and no per-response state.
   */
  @Override
  public ResponseFieldMapper<BalanceData> responseFieldMapper() {
    return new BalanceData.BalanceDataMapper();
  }

  @Override
  public ByteString composeRequestBody(final boolean skipCache, final boolean subscribe,
      final ScalarTypeAdapters streamType) {
    // Passes both flags and the adapters straight through to the library composer.
    return OperationRequestBodyComposer.compose(this, skipCache, subscribe, streamType);
  }

  @Override
  public Response<BalanceQuery.BalanceData> parse(final BufferedSource source, final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<BalanceQuery.BalanceData> parse(final ByteString byteString, final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into an okio Buffer so that this overload and the source overload share one
    // parsing path.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<BalanceQuery.BalanceData> parse(final BufferedSource source) throws IOException {
    // Uses ScalarTypeAdapters.DEFAULT, so no custom scalar adapters are applied.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<BalanceQuery.BalanceData> parse(final ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(final ScalarTypeAdapters scalarTypeAdapters) {
    // Passes false and true as the two flags; use the three-argument overload to choose other
    // values.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public String operationId() {
    // A constant identifier that is the same for every instance, since the query takes no
    // variables.
    return "2b1ee9484546cc7af63623976e14415a1c32f3c0ae697b88a7ba10ba357746dc";
  }

  public static BalanceQueryBuilder builder() {
    return new BalanceQueryBuilder();
  }

  /**
   * The constructor is package-private, so outside code can only get a builder through builder();
   * build has nothing to configure and returns a new query on each call.
   */
  public static final class BalanceQueryBuilder {
    BalanceQueryBuilder() {
    }

    public BalanceQuery build() {
      return new BalanceQuery();
    }
  }

  /**
   * Root of the response; it holds the balance object, which may be null because its field is
   * declared optional.
   */
  public static class BalanceData implements Operation.Data {
    /**
     * The only entry; the marshaller and the mapper both address it by index 0.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forObject("balance", "balance", null, true, Collections.emptyList())
    };

    final Balance2 balance;

    /**
     * The three cache fields are transient, so they are not serialized, and volatile, so a value
     * written by one thread is visible to others; none of them takes part in equals.
     */
    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public BalanceData(Balance2 balance) {
      this.balance = balance;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null balance is written as a null object rather than skipped, so the field stays
          // present in the output.
          writer.writeObject(FIELDS[0], balance != null ? balance.marshaller() : null);
        }
      };
    }

    public Balance2 getBalance() {
      return this.balance;
    }

    @Override
    public String toString() {
      // Built on the first call and reused afterwards; a race can build it twice, which gives
      // equal strings because balance is final.
      if (this.cachedToString == null) {
        this.cachedToString = "Data{"
          + "balance=" + balance
          + "}";
      }
      return this.cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof BalanceData) {
        BalanceData that = (BalanceData) o;
        // Null-safe because balance is optional; two instances that both hold a null balance are
        // equal.
        return ((this.balance == null) ? (that.balance == null) : this.balance.equals(that.balance));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // A separate flag marks the cache as filled because a real hash can be 0. Example: with
      // balance null, h = 1 * 1000003 = 1000003, and XOR with 0 leaves 1000003. cachedHashCode is
      // written before the volatile flag, so a thread that sees the flag true also sees the value.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= (balance == null) ? 0 : balance.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class BalanceDataMapper implements ResponseFieldMapper<BalanceData> {
      final Balance2.BalanceMapper balanceMapper = new Balance2.BalanceMapper();

      @Override
      public BalanceData map(ResponseReader reader) {
        // The ObjectReader maps the nested balance object; a null result goes straight to the
        // constructor, which accepts it.
        final Balance2 balance = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<Balance2>() {
          @Override
          public Balance2 read(ResponseReader reader) {
            return balanceMapper.map(reader);
          }
        });
        return new BalanceData(balance);
      }
    }
    public Balance2 balance() { return getBalance(); }
  }

  /**
   * One balance object from the response: its __typename plus the fragment fields, which are held
   * in BalanceFragments.
   */
  public static class Balance2 {
    /**
     * Only FIELDS[0] is read or written in this class; the second entry is never referenced.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final BalanceFragments fragments;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * Both arguments are required, and checkNotNull rejects a null with the given message, so
     * mapping fails if __typename or the fragment is absent.
     */
    public Balance2(String typename, BalanceFragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public BalanceFragments getFragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter responseWriter) {
          responseWriter.writeString(FIELDS[0], typename);
          final ResponseFieldMarshaller responseFieldMarshaller = fragments.marshaller();
          responseFieldMarshaller.marshal(responseWriter);
        }
      };
    }

    @Override
    public String toString() {
      if (this.cachedToString == null) {
        this.cachedToString = "Balance{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return this.cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Balance2) {
        Balance2 that = (Balance2) o;
        return ((this.typename.equals(that.typename)) && (this.fragments.equals(that.fragments)));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Combines two fields as h = ((1 * 1000003 ^ typename.hashCode()) * 1000003) ^
      // fragments.hashCode(). The int multiplication wraps on overflow, and no null checks are
      // needed because the constructor rejects nulls.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class BalanceMapper implements ResponseFieldMapper<Balance2> {
      final BalanceFragments.BalanceFragmentsMapper balanceFragmentsMapper = new BalanceFragments.BalanceFragmentsMapper();

      @Override
      public Balance2 map(ResponseReader reader) {
        // Reads __typename before the fragment, mirroring the order in marshaller; the fragments
        // mapper reads from this same reader, not from a child object.
        final String __typename = reader.readString(FIELDS[0]);
        final BalanceFragments fragments = balanceFragmentsMapper.map(reader);
        return new Balance2(__typename, fragments);
      }
    }

    /**
     * Holds the fragment spread as exactly one required BalanceFragment.
     */
    public static class BalanceFragments {
      final BalanceFragment balanceFragment;

      private transient volatile String cachedToString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeComputed;

      public BalanceFragments(BalanceFragment balanceFragment) {
        this.balanceFragment = Utils.checkNotNull(balanceFragment, "balanceFragment == null");
      }

      public BalanceFragment getBalanceFragment() {
        return this.balanceFragment;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // writeFragment lets the fragment marshaller write its fields directly into the
            // enclosing object.
            writer.writeFragment(balanceFragment.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if (this.cachedToString == null) {
          this.cachedToString = "Fragments{"
            + "balanceFragment=" + balanceFragment
            + "}";
        }
        return this.cachedToString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof BalanceFragments) {
          BalanceFragments that = (BalanceFragments) o;
          return this.balanceFragment.equals(that.balanceFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= balanceFragment.hashCode();
          cachedHashCode = h;
          hashCodeComputed = true;
        }
        return cachedHashCode;
      }

      public static final class BalanceFragmentsMapper implements ResponseFieldMapper<BalanceFragments> {
        /**
         * The single entry passed to readFragment; its condition list is empty.
         */
        static final ResponseField[] FIELDS = new ResponseField[] {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        final BalanceFragment.BalanceFragmentMapper balanceFragmentMapper = new BalanceFragment.BalanceFragmentMapper();

        @Override
        public BalanceFragments map(ResponseReader reader) {
          // If readFragment yields null, the BalanceFragments constructor rejects it, so a missing
          // fragment stops the mapping.
          final BalanceFragment balanceFragment = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<BalanceFragment>() {
            @Override
            public BalanceFragment read(ResponseReader reader) {
              return balanceFragmentMapper.map(reader);
            }
          });
          return new BalanceFragments(balanceFragment);
        }
      }
      /**
       * Aliases such as this one, balance() and fragments() return the same field as the matching
       * getter.
       */
      public BalanceFragment balanceFragment() { return getBalanceFragment(); }
    }
    public BalanceFragments fragments() { return getFragments(); }
  }
}
