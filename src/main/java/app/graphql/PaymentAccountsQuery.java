/*
 * Builds a GraphQL query that lists payment accounts and turns the response back into typed
 * objects. A caller creates the query through the constructor or `builder()`, which wrap the three
 * optional inputs in `PaymentAccountsVariables`. The request body is composed from
 * `QUERY_DOCUMENT`, `OPERATION_NAME` and those variables. On the way back, every `parse` overload
 * ends in `SimpleOperationResponseParser`, and the response is mapped down the chain Data →
 * PaymentAccount → Fragments → PaymentAccountFragment. Each value class can also write itself back
 * out through its marshaller, and caches its `toString` and `hashCode` after the first call.
 */
package app.graphql;

import app.fragments.PaymentAccountFragment;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;
import okio.ByteString;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import java.io.IOException;
import okio.Buffer;
import okio.BufferedSource;

/**
 * Query that lists payment accounts with three optional arguments. The data and wrapped type
 * parameters are both Data, so wrapData returns its argument unchanged.
 */
public final class PaymentAccountsQuery
    implements Query<PaymentAccountsQuery.Data, PaymentAccountsQuery.Data, PaymentAccountsQuery.PaymentAccountsVariables> {
  /**
   * Minified once when the class loads, so every instance returns the same string. The fragment
   * definition travels in the same document because the query spreads it. The three $-variables
   * declared in the header carry the same names that `PaymentAccountsVariables` puts into
   * `valueMap` and that `Data.RESPONSE_FIELDS` names as argument variables, so a rename has to be
   * made in all three places.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query paymentAccounts($linked: Boolean, $limit: Int, $page: Int) {\n"
      + "  paymentAccounts(linked: $linked, limit: $limit, page: $page) {\n"
      + "    __typename\n"
      + "    ...PaymentAccountFragment\n"
      + "  }\n"
      + "}\n"
      + "fragment PaymentAccountFragment on PaymentAccount {\n"
      + "  __typename\n"
      + "  id\n"
      + "  name\n"
      + "  displayAccountNumber\n"
      + "  transferMethod\n"
      + "  status\n"
      + "  allowDeposit\n"
      + "  allowWithdrawal\n"
      + "  gatewayWithdrawalFee\n"
      + "  deletedAt\n"
      + "  requireReauth\n"
      + "  accountBalance\n"
      + "}");

  /**
   * One shared instance for all queries of this class. The name it returns matches the operation
   * name in the header of `QUERY_DOCUMENT`.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "paymentAccounts";
    }
  };

  /**
   * Built once in the constructor and returned as is by `variables()`, so every request composed
   * from this query object sends the same values.
   */
  private final PaymentAccountsVariables variables;

  /**
   * Each wrapper object, not its contents, passes through Utils.checkNotNull with a "== null" message. The
   * builder supplies Input.absent() for all three.
   */
  public PaymentAccountsQuery(Input<Boolean> linked,
      Input<Integer> limit, Input<Integer> page) {
    Utils.checkNotNull(linked, "linked == null");
    Utils.checkNotNull(limit, "limit == null");
    Utils.checkNotNull(page, "page == null");
    variables = new PaymentAccountsVariables(linked, limit, page);
  }

  @Override
  public String operationId() {
    // A fixed string shared by every instance; it does not change with the variables.
    return "69e2c2107921e32e9350bb96530218bfb983336e9449d5261bbffc2f0ff566d7";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public PaymentAccountsVariables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    // A new mapper, and with it a new chain of nested mappers, is created on each call, so mapper
    // instances are not shared between separate parses.
    return new Data.PaymentAccountsDataMapper();
  }

  @Override
  public Data wrapData(Data data) {
    return data;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public ByteString composeRequestBody(boolean firstFlag, boolean secondFlag, ScalarTypeAdapters settings) {
    // Forwards both flags unchanged. The two shorter overloads further down call the same composer
    // with `false` and `true` instead.
    return OperationRequestBodyComposer.compose(this, firstFlag, secondFlag, settings);
  }

  @Override
  public Response<PaymentAccountsQuery.Data> parse(final BufferedSource source, final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // All other `parse` overloads funnel into this one, so this is the single place where parsing
    // actually starts.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<PaymentAccountsQuery.Data> parse(final ByteString byteString, final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into a fresh okio `Buffer`, which is a `BufferedSource`, and reuses the
    // source-based overload above.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<PaymentAccountsQuery.Data> parse(final BufferedSource source) throws IOException {
    // Without explicit adapters, `ScalarTypeAdapters.DEFAULT` is used. The `ByteString` overload
    // below takes the same default before converting.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<PaymentAccountsQuery.Data> parse(final ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(final ScalarTypeAdapters scalarTypeAdapters) {
    // Equivalent to calling the three-argument overload with `firstFlag` false and `secondFlag`
    // true; only the adapters come from the caller.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    // Same fixed flags as the overload above, with `ScalarTypeAdapters.DEFAULT` as the adapters.
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Each call returns a fresh builder with its own state.
   */
  public static PaymentAccountsBuilder builder() {
    return new PaymentAccountsBuilder();
  }

  public static final class PaymentAccountsBuilder {
    /**
     * All three inputs start absent. `build()` on a fresh builder therefore gives a query whose
     * `valueMap()` is empty and whose variables marshaller writes no field.
     */
    private Input<Boolean> linked = Input.absent();

    private Input<Integer> limit = Input.absent();

    private Input<Integer> page = Input.absent();

    PaymentAccountsBuilder() {
    }

    public PaymentAccountsQuery build() {
      return new PaymentAccountsQuery(linked, limit, page);
    }
  }

  /**
   * Response root holding the list read for the `paymentAccounts` field. The list may be null, and
   * `equals`, `hashCode` and `toString` all cope with that.
   */
  public static class Data implements Operation.Data {
    /**
     * Single entry describing `paymentAccounts` as a list field. Its arguments map each argument
     * name to a pair of kind Variable and a `variableName`, so argument values come from the
     * operation variables rather than being written inline. The `true` flag marks the field as
     * optional.
     */
    static final ResponseField[] RESPONSE_FIELDS = {
        ResponseField.forList("paymentAccounts", "paymentAccounts",
            new UnmodifiableMapBuilder<String, Object>(3)
        .put("linked", new UnmodifiableMapBuilder<String, Object>(2)
        .put("kind", "Variable")
        .put("variableName", "linked")
        .build())
        .put("limit", new UnmodifiableMapBuilder<String, Object>(2)
        .put("kind", "Variable")
        .put("variableName", "limit")
        .build())
        .put("page", new UnmodifiableMapBuilder<String, Object>(2)
        .put("kind", "Variable")
        .put("variableName", "page")
        .build())
        .build(), true, Collections.emptyList())
    };

    /**
     * Held directly as passed in, not copied. Changing the list after `toString` or `hashCode` has
     * run leaves their cached values stale.
     */
    final List<PaymentAccount> paymentAccounts;

    /**
     * Lazily filled caches for `toString` and `hashCode`. They are transient so they stay out of
     * serialized state, and volatile so a value written by one thread is seen by others.
     */
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;

    public Data(List<PaymentAccount> paymentAccounts) {
      this.paymentAccounts = paymentAccounts;
    }

    public List<PaymentAccount> paymentAccounts() {
      return this.paymentAccounts;
    }

    /**
     * Writes the list back through the same `RESPONSE_FIELDS` entry used for reading, and hands
     * each element to its own marshaller. The raw cast in the callback assumes the items are
     * `PaymentAccount` objects, as `paymentAccounts` holds.
     */
    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeList(RESPONSE_FIELDS[0], paymentAccounts, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (PaymentAccount paymentAccount : (List<PaymentAccount>) items) {
                listItemWriter.writeObject(paymentAccount.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      // Built on the first call and reused afterwards. The nested `toString` results are captured
      // at that moment.
      if ($toString == null) {
        $toString = "Data{"
          + "paymentAccounts=" + paymentAccounts
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        // A null-safe comparison: two `Data` objects with null lists are equal, and a null list
        // never equals a non-null one.
        return ((this.paymentAccounts == null) ? (that.paymentAccounts == null) : this.paymentAccounts.equals(that.paymentAccounts));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Worked case: with a null list, h = 1 × 1000003 = 1000003, and XOR with 0 leaves 1000003.
      // `$hashCode` is stored before the flag is set, so a thread that reads the volatile flag as
      // true also sees the stored hash.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (paymentAccounts == null) ? 0 : paymentAccounts.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class PaymentAccountsDataMapper implements ResponseFieldMapper<Data> {
      /**
       * Created along with this mapper and reused for every list item it maps.
       */
      final PaymentAccount.PaymentAccountMapper paymentAccountFieldMapper = new PaymentAccount.PaymentAccountMapper();

      @Override
      public Data map(ResponseReader reader) {
        // Each list item goes through listItemReader.readObject into the single shared
        // paymentAccountFieldMapper.
        final List<PaymentAccount> paymentAccounts = reader.readList(RESPONSE_FIELDS[0], new ResponseReader.ListReader<PaymentAccount>() {
          @Override
          public PaymentAccount read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<PaymentAccount>() {
              @Override
              public PaymentAccount read(ResponseReader reader) {
                return paymentAccountFieldMapper.map(reader);
              }
            });
          }
        });
        // Wraps whatever `readList` returned; the `Data` constructor performs no null check.
        return new Data(paymentAccounts);
      }
    }
    /**
     * Getter-style alias that delegates to `paymentAccounts()`.
     */
    public List<PaymentAccount> getPaymentAccounts() { return paymentAccounts(); }
  }

  /**
   * One list element: its `__typename` plus the fragment data that carries the account's actual
   * fields.
   */
  public static class PaymentAccount {
    /**
     * Only index 0 is read or written by this class.
     */
    static final ResponseField[] RESPONSE_FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String __typename;

    /**
     * Non-null once constructed. `equals`, `hashCode` and `marshaller()` use it without a null
     * test.
     */
    private final Fragments fragments;

    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;

    public PaymentAccount(String __typename, Fragments fragments) {
      // Both values pass through `Utils.checkNotNull` before assignment. That is why `equals` and
      // `hashCode` below can dereference them directly.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public Fragments fragments() {
      return this.fragments;
    }

    /**
     * Writes `__typename` first, then lets the fragments write into the same writer. The
     * fragment's output therefore follows the typename within one marshal call.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(RESPONSE_FIELDS[0], __typename);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "PaymentAccount{"
          + "__typename=" + __typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof PaymentAccount) {
        PaymentAccount that = (PaymentAccount) o;
        // No null tests here, because both fields went through `checkNotNull` in the constructor.
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Worked case: h starts at 1, becomes 1000003, and is XORed with the typename hash. It is
      // then multiplied by 1000003 again (int overflow wraps) and XORed with the fragments hash.
      // The multiply between the two XORs makes the result depend on field order.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class PaymentAccountMapper implements ResponseFieldMapper<PaymentAccount> {
      final Fragments.PaymentAccountFragmentsMapper fragmentsFieldMapper = new Fragments.PaymentAccountFragmentsMapper();

      @Override
      public PaymentAccount map(ResponseReader reader) {
        // `__typename` is read before the fragments, and both reads use the same reader. The
        // fragment mapper thus sees the same response object that supplied the typename.
        final String __typename = reader.readString(RESPONSE_FIELDS[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new PaymentAccount(__typename, fragments);
      }
    }

    /**
     * Wrapper for the fragment spread in the query; it holds exactly one fragment,
     * `PaymentAccountFragment`.
     */
    public static class Fragments {
      final PaymentAccountFragment paymentAccountFragment;

      private transient volatile String $toString;
      private transient volatile int $hashCode;
      private transient volatile boolean $hashCodeMemoized;

      public Fragments(PaymentAccountFragment paymentAccountFragment) {
        this.paymentAccountFragment = Utils.checkNotNull(paymentAccountFragment, "paymentAccountFragment == null");
      }

      public PaymentAccountFragment paymentAccountFragment() {
        return this.paymentAccountFragment;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // Delegates all account fields to the fragment's own marshaller.
            writer.writeFragment(paymentAccountFragment.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "paymentAccountFragment=" + paymentAccountFragment
            + "}";
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.paymentAccountFragment.equals(that.paymentAccountFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= paymentAccountFragment.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class PaymentAccountFragmentsMapper implements ResponseFieldMapper<Fragments> {
        /**
         * The single fragment entry handed to `readFragment` below; the mapper declares no other
         * field.
         */
        static final ResponseField[] RESPONSE_FIELDS = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        /**
         * One fragment mapper per `Fragments` mapper, reused for every account in the list.
         */
        final PaymentAccountFragment.PaymentAccountFragmentMapper paymentAccountFragmentFieldMapper = new PaymentAccountFragment.PaymentAccountFragmentMapper();

        @Override
        public Fragments map(ResponseReader reader) {
          final PaymentAccountFragment paymentAccountFragment = reader.readFragment(RESPONSE_FIELDS[0], new ResponseReader.ObjectReader<PaymentAccountFragment>() {
            @Override
            public PaymentAccountFragment read(ResponseReader reader) {
              return paymentAccountFragmentFieldMapper.map(reader);
            }
          });
          // If `readFragment` produced null, that null reaches the `checkNotNull` call in the
          // `Fragments` constructor.
          return new Fragments(paymentAccountFragment);
        }
      }
    }
  }

  /**
   * Holds the three inputs and a name-to-value map of only the defined ones. The map and the
   * marshaller below must agree on which names are present.
   */
  public static final class PaymentAccountsVariables extends Operation.Variables {
    private final Input<Boolean> linked;

    private final Input<Integer> limit;

    private final Input<Integer> page;

    /**
     * `LinkedHashMap` keeps insertion order, so any keys present appear as linked, limit, page.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    PaymentAccountsVariables(Input<Boolean> linked, Input<Integer> limit,
        Input<Integer> page) {
      this.linked = linked;
      this.limit = limit;
      this.page = page;
      // only variables that were set are sent
      if (linked.defined) {
        // Example: with limit defined as 20 and the others absent, the map is {limit=20}. A
        // defined input whose value is null still adds its key, with a null value.
        this.valueMap.put("linked", linked.value);
      }
      if (limit.defined) {
        this.valueMap.put("limit", limit.value);
      }
      if (page.defined) {
        this.valueMap.put("page", page.value);
      }
    }

    @Override
    public Map<String, Object> valueMap() {
      // Read-only view over the live map, so callers cannot change which variables are sent.
      return Collections.unmodifiableMap(valueMap);
    }

    /**
     * Applies the same .defined tests to the same final fields as the constructor, so the variables
     * written here match the keys in valueMap(). linked goes through writer.writeBoolean and the two integers
     * through writer.writeInt.
     */
    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          if (linked.defined) {
            writer.writeBoolean("linked", linked.value);
          }
          if (limit.defined) {
            writer.writeInt("limit", limit.value);
          }
          if (page.defined) {
            writer.writeInt("page", page.value);
          }
        }
      };
    }
  }
}
