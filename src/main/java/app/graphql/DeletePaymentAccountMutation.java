/*
 * Describes a GraphQL mutation that deletes a payment account, and maps its JSON reply into
 * immutable Java objects. A caller builds the operation from an IdInput, through the constructor
 * or the Builder. The transport then asks it for a request body, which
 * OperationRequestBodyComposer assembles from the operation, its document and the Variables map.
 * Replies go through SimpleOperationResponseParser, which runs DataMapper. That mapper passes
 * nested objects down to DeletePaymentAccountMapper, then PaymentAccountMapper, then
 * FragmentsMapper, and the last delegates the account's fields to PaymentAccountFragment's mapper.
 * Each response class can also write itself back out through a marshaller that uses the same
 * RESPONSE_FIELDS arrays its mapper reads with.
 */
package app.graphql;

import app.fragments.PaymentAccountFragment;
import app.graphql.input.IdInput;
import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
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
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import okio.Buffer;
import okio.BufferedSource;

public final class DeletePaymentAccountMutation implements Mutation<DeletePaymentAccountMutation.Data, DeletePaymentAccountMutation.Data, DeletePaymentAccountMutation.Variables> {
  /**
   * Minified once when the class loads. The fragment definition is appended because the mutation's
   * selection spreads PaymentAccountFragment, and a GraphQL document that uses a fragment must
   * also define it.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("mutation deletePaymentAccount($input: DeletePaymentAccountInput!) {\n"
      + "  deletePaymentAccount(input: $input) {\n"
      + "    __typename\n"
      + "    errors\n"
      + "    paymentAccount {\n"
      + "      __typename\n"
      + "      ...PaymentAccountFragment\n"
      + "    }\n"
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
   * Returned by name(); the string matches the operation name declared in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override public String name() {
      return "deletePaymentAccount";
    }
  };

  /**
   * Set once in the constructor and shared by variables() and every composed request body, so an
   * instance always sends the same input.
   */
  private final DeletePaymentAccountMutation.Variables variables;

  public DeletePaymentAccountMutation(IdInput input) {
    // Rejecting null here lets Variables and its marshaller dereference input without further
    // checks.
    Utils.checkNotNull(input, "input == null");
    variables = new DeletePaymentAccountMutation.Variables(input);
  }

  @Override
  public String operationId() {
    // Fixed identifier of this operation, handed to the request composer alongside the document
    // text.
    return "db01eab45e5405f6449fc5f1a3d25b58392db284a4ee055e48f93472e6ee83b8";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public DeletePaymentAccountMutation.Data wrapData(DeletePaymentAccountMutation.Data data) {
    // Data is both the raw and the wrapped type in the Mutation signature, so the value is passed
    // through unchanged.
    return data;
  }

  @Override
  public DeletePaymentAccountMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<DeletePaymentAccountMutation.Data> responseFieldMapper() {
    // A new mapper on each call; it builds its nested mappers in its own field initialisers.
    return new Data.DataMapper();
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    // Both flags are passed through as given; the two shorter overloads further down fix them
    // instead.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
        scalarTypeAdapters);
  }

  @Override
  public Response<DeletePaymentAccountMutation.Data> parse(final BufferedSource source, final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // The other parse overloads all end here, and the parser builds Data through
    // responseFieldMapper().
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<DeletePaymentAccountMutation.Data> parse(final ByteString byteString, final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into an okio Buffer so the stream overload can read them.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<DeletePaymentAccountMutation.Data> parse(final BufferedSource source) throws IOException {
    // Falls back to the default scalar adapters; callers with custom scalar mappings need the
    // two-argument form.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<DeletePaymentAccountMutation.Data> parse(final ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(final ScalarTypeAdapters scalarTypeAdapters) {
    // false and true mean no automatic persisted query and include the full document text; the
    // no-argument overload below does the same with default adapters.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Mutable holder that lets input be set later. build() repeats the constructor's null check, so
   * an unset input fails at build time, not when the request is sent.
   */
  public static final class Builder {
    private IdInput input;

    Builder() {
    }

    public Builder input(IdInput input) {
      this.input = input;
      return this;
    }

    public DeletePaymentAccountMutation build() {
      Utils.checkNotNull(input, "input == null");
      return new DeletePaymentAccountMutation(input);
    }
  }

  /**
   * Payload of the deletePaymentAccount field: the type name, a required list of error strings and
   * an account object that may be null.
   */
  public static class DeletePaymentAccount {
    /**
     * The marshaller and the mapper both address these entries by index 0, 1 and 2, so their order
     * must not change. The boolean marks optionality; only paymentAccount is optional.
     */
    static final ResponseField[] RESPONSE_FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forList("errors", "errors", null, false, Collections.emptyList()),
      ResponseField.forObject("paymentAccount", "paymentAccount", null, true, Collections.emptyList())
    };

    final String typename;

    final List<String> errors;

    final PaymentAccount paymentAccount;

    /**
     * Caches for toString and hashCode. They are volatile so that a value stored by one thread is
     * visible to others.
     */
    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public DeletePaymentAccount(
        @NotNull String typename, @NotNull List<String> errors,
        @Nullable PaymentAccount paymentAccount) {
      // typename and errors are checked for null, while paymentAccount is stored as given, null
      // included.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.errors = Utils.checkNotNull(errors, "errors == null");
      this.paymentAccount = paymentAccount;
    }

    public List<String> getErrors() {
      return this.errors;
    }

    public PaymentAccount getPaymentAccount() {
      return this.paymentAccount;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(RESPONSE_FIELDS[0], typename);
          // Error strings are written one item at a time; the cast relies on errors holding only
          // strings, which the constructor's type guarantees.
          writer.writeList(RESPONSE_FIELDS[1], errors, new ResponseWriter.ListWriter() {
            @Override
            public void write(List list, ResponseWriter.ListItemWriter listItemWriter) {
              for (String $item : (List<String>) list) {
                listItemWriter.writeString($item);
              }
            }
          });
          // A missing account is written as an explicit null object rather than skipped.
          writer.writeObject(RESPONSE_FIELDS[2], paymentAccount != null ? paymentAccount.marshaller() : null);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof DeletePaymentAccount) {
        DeletePaymentAccount that = (DeletePaymentAccount) o;
        // paymentAccount gets a null-aware comparison because it is the only field allowed to be
        // null.
        return this.typename.equals(that.typename)
            && this.errors.equals(that.errors)
            && (this.paymentAccount == null ? that.paymentAccount == null : this.paymentAccount.equals(that.paymentAccount));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Computed once and cached. Two threads racing on the first call each compute the same
      // number, so no lock is needed. Each step multiplies by 1000003 and XORs in a field's hash;
      // a null account adds 0.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= errors.hashCode();
        h *= 1000003;
        h ^= (paymentAccount == null) ? 0 : paymentAccount.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      // Built on first use and reused afterwards, as with hashCode.
      if ($toString == null) {
        $toString = "DeletePaymentAccount{"
            + "__typename=" + typename + ", "
            + "errors=" + errors + ", "
            + "paymentAccount=" + paymentAccount
            + "}";
      }
      return $toString;
    }

    public static final class DeletePaymentAccountMapper implements ResponseFieldMapper<DeletePaymentAccount> {
      /**
       * One account mapper per instance, reused for each nested object this mapper reads.
       */
      final PaymentAccount.PaymentAccountMapper paymentAccountMapper = new PaymentAccount.PaymentAccountMapper();

      @Override
      public DeletePaymentAccount map(ResponseReader reader) {
        // Fields are read in RESPONSE_FIELDS order, the same order the marshaller writes them in.
        final String $typename = reader.readString(RESPONSE_FIELDS[0]);
        final List<String> $errors = reader.readList(RESPONSE_FIELDS[1], new ResponseReader.ListReader<String>() {
          @Override
          public String read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readString();
          }
        });
        // The inner reader is scoped to the paymentAccount object, so the account mapper reads
        // that object's fields and not the payload's.
        final PaymentAccount $paymentAccount = reader.readObject(RESPONSE_FIELDS[2], new ResponseReader.ObjectReader<PaymentAccount>() {
          @Override
          public PaymentAccount read(ResponseReader reader) {
            return paymentAccountMapper.map(reader);
          }
        });
        return new DeletePaymentAccount($typename, $errors, $paymentAccount);
      }
    }
  }

  /**
   * Account object as the mutation selects it: its own __typename plus a Fragments holder for the
   * fragment's fields. Both are required.
   */
  public static class PaymentAccount {
    static final ResponseField[] RESPONSE_FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final PaymentAccount.Fragments fragments;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public PaymentAccount(@NotNull String typename,
        @NotNull PaymentAccount.Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      // A null Fragments is rejected, so marshaller and equals can use fragments without checks.
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public PaymentAccount.Fragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(RESPONSE_FIELDS[0], typename);
          // The fragment writes through the same writer, so its fields land next to __typename
          // instead of under a separate key. This mirrors how the mapper reads them.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof PaymentAccount) {
        PaymentAccount that = (PaymentAccount) o;
        // Both fields are non-null after construction, so plain equals calls are enough here.
        return this.typename.equals(that.typename)
            && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // For a type-name hash t and a fragments hash f, the result is ((1000003 ^ t) * 1000003) ^
      // f, with int overflow wrapping.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "PaymentAccount{"
            + "__typename=" + typename + ", "
            + "fragments=" + fragments
            + "}";
      }
      return $toString;
    }

    /**
     * Wraps the single fragment spread in the account selection; a required PaymentAccountFragment
     * is checked in the constructor.
     */
    public static final class Fragments {
      final PaymentAccountFragment paymentAccountFragment;

      private volatile String $toString;

      private volatile int $hashCode;

      private volatile boolean $hashCodeMemoized;

      public Fragments(@NotNull PaymentAccountFragment paymentAccountFragment) {
        this.paymentAccountFragment = Utils.checkNotNull(paymentAccountFragment, "paymentAccountFragment == null");
      }

      public PaymentAccountFragment getPaymentAccountFragment() {
        return this.paymentAccountFragment;
      }

      /**
       * Returns the same field as getPaymentAccountFragment; the two accessors exist side by side.
       */
      public PaymentAccountFragment paymentAccountFragment() {
        return this.paymentAccountFragment;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // Delegates all field output to the fragment's own marshaller.
            writer.writeFragment(paymentAccountFragment.marshaller());
          }
        };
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

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
              + "paymentAccountFragment=" + paymentAccountFragment
              + "}";
        }
        return $toString;
      }

      public static final class FragmentsMapper implements ResponseFieldMapper<PaymentAccount.Fragments> {
        final PaymentAccountFragment.PaymentAccountFragmentMapper paymentAccountFragmentFieldMapper = new PaymentAccountFragment.PaymentAccountFragmentMapper();
        /**
         * The single entry ties the fragment read to __typename, with an empty condition list.
         */
        static final ResponseField[] RESPONSE_FIELDS = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        @Override
        public Fragments map(ResponseReader reader) {
          // Reads from the reader PaymentAccount was given, not from a nested object, because the
          // fragment's fields sit on the account object itself.
          final PaymentAccountFragment $paymentAccountFragment = reader.readFragment(RESPONSE_FIELDS[0], new ResponseReader.ObjectReader<PaymentAccountFragment>() {
            @Override
            public PaymentAccountFragment read(ResponseReader reader) {
              return paymentAccountFragmentFieldMapper.map(reader);
            }
          });
          // If the read yields null, Fragments' not-null check fails here.
          return new Fragments($paymentAccountFragment);
        }
      }
    }

    public static final class PaymentAccountMapper implements ResponseFieldMapper<PaymentAccount> {
      /**
       * Created once per PaymentAccountMapper and reused for each account it maps.
       */
      final Fragments.FragmentsMapper fragmentsMapper = new Fragments.FragmentsMapper();

      @Override
      public PaymentAccount map(ResponseReader reader) {
        final String $typename = reader.readString(RESPONSE_FIELDS[0]);
        // The same reader is handed on after __typename is read, so the fragment sees the
        // account's remaining fields.
        final Fragments $fragments = fragmentsMapper.map(reader);
        return new PaymentAccount($typename, $fragments);
      }
    }
  }

  /**
   * Root of a parsed reply; it holds the mutation field, which may be null.
   */
  public static class Data implements Operation.Data {
    /**
     * The argument map records that the field's input argument refers to the operation variable
     * named input, so that name must match the key in Variables.valueMap and the variable in
     * QUERY_DOCUMENT.
     */
    static final ResponseField[] RESPONSE_FIELDS = {
      ResponseField.forObject("deletePaymentAccount", "deletePaymentAccount", new UnmodifiableMapBuilder<String, Object>(1)
        .put("input", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "input")
        .build())
      .build(), true, Collections.emptyList())
    };

    final DeletePaymentAccount deletePaymentAccount;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Data(@Nullable DeletePaymentAccount deletePaymentAccount) {
      // Stored without a check, because the field is declared optional.
      this.deletePaymentAccount = deletePaymentAccount;
    }

    public DeletePaymentAccount getDeletePaymentAccount() {
      return this.deletePaymentAccount;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes a null object when the field is absent, mirroring DeletePaymentAccount's
          // handling of paymentAccount.
          writer.writeObject(RESPONSE_FIELDS[0], deletePaymentAccount != null ? deletePaymentAccount.marshaller() : null);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        // Null-aware, so two Data objects whose field is null compare equal.
        return (this.deletePaymentAccount == null ? that.deletePaymentAccount == null : this.deletePaymentAccount.equals(that.deletePaymentAccount));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // With a null field, h goes from 1 to 1000003, and XOR with 0 leaves 1000003 as the cached
      // hash.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (deletePaymentAccount == null) ? 0 : deletePaymentAccount.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
            + "deletePaymentAccount=" + deletePaymentAccount
            + "}";
      }
      return $toString;
    }

    public static final class DataMapper implements ResponseFieldMapper<DeletePaymentAccountMutation.Data> {
      /**
       * Built along with this mapper and reused for each map call.
       */
      final DeletePaymentAccount.DeletePaymentAccountMapper deletePaymentAccountMapper = new DeletePaymentAccount.DeletePaymentAccountMapper();

      @Override
      public Data map(ResponseReader reader) {
        // Reads the deletePaymentAccount object through a nested reader and builds the payload
        // with the mapper above.
        final DeletePaymentAccount $deletePaymentAccount = reader.readObject(RESPONSE_FIELDS[0], new ResponseReader.ObjectReader<DeletePaymentAccount>() {
          @Override
          public DeletePaymentAccount read(ResponseReader reader) {
            return deletePaymentAccountMapper.map(reader);
          }
        });
        return new Data($deletePaymentAccount);
      }
    }
  }

  /**
   * Holds the single operation variable: used as an object by the marshaller when the body is
   * written, and as a map by valueMap.
   */
  public static final class Variables extends Operation.Variables {
    private final IdInput input;

    /**
     * Insertion-ordered, and transient so that Java serialisation skips it. It is filled only in
     * the constructor.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(IdInput input) {
      this.input = input;
      // The key input must match both the variable declared in QUERY_DOCUMENT and the variableName
      // in Data's argument map.
      this.valueMap.put("input", input);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override public void marshal(InputFieldWriter writer) throws IOException {
          // Written through IdInput's own marshaller under the name input, the variable the
          // document declares.
          writer.writeObject("input", input.marshaller());
        }
      };
    }

    @Override public Map<String, Object> valueMap() {
      // Callers get a read-only view, so they cannot change the variables after the operation is
      // built.
      return Collections.unmodifiableMap(valueMap);
    }
  }
}
