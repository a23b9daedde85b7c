/*
 * Builds the GraphQL mutation that creates a payment account from a BankAccountLinkInput, and
 * turns the reply into typed objects. The constructor or Builder wraps the input in Variables. The
 * composeRequestBody overloads hand the operation to OperationRequestBodyComposer, which takes the
 * query document, name, operation id and variables marshaller from it. The parse overloads hand
 * the reply bytes to SimpleOperationResponseParser, which uses responseFieldMapper to read Data,
 * then CreatePaymentAccount, then PaymentAccount, Fragments and PaymentAccountFragment, each
 * Mapper reading by its own FIELDS array. The marshallers walk the same tree the other way to
 * write values back out. Response objects hold final fields and cache hashCode and toString after
 * their first call.
 */
package app.graphql;

import app.fragments.PaymentAccountFragment;
import app.graphql.input.BankAccountLinkInput;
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
import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import okio.ByteString;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import okio.Buffer;
import okio.BufferedSource;

public final class CreatePaymentAccountMutation implements Mutation<CreatePaymentAccountMutation.Data, CreatePaymentAccountMutation.Data, CreatePaymentAccountMutation.Variables> {
    /**
     * Minified once at class load. The text carries both the operation and the
     * PaymentAccountFragment definition, because the selection spreads ...PaymentAccountFragment
     * and the fragment must be defined in the same document the server receives.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
            "mutation createPaymentAccount($input: CreatePaymentAccountInput!) {\n  createPaymentAccount(input: $input) {\n    __typename\n    errors\n    paymentAccount {\n      __typename\n      ...PaymentAccountFragment\n    }\n  }\n}\nfragment PaymentAccountFragment on PaymentAccount {\n  __typename\n  id\n  name\n  displayAccountNumber\n  transferMethod\n  status\n  allowDeposit\n  allowWithdrawal\n  gatewayWithdrawalFee\n  deletedAt\n  requireReauth\n  accountBalance\n}"
    );
    /**
     * One shared instance; the name it returns matches the operation name written in
     * QUERY_DOCUMENT.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "createPaymentAccount";
        }
    };

    /**
     * Built once in the constructor, so every request composed from this instance sends the same
     * input.
     */
    private final Variables variables;

    /**
     * Rejects a null input before wrapping it, so Variables.marshaller can call input.marshaller()
     * without a null check when built through this constructor.
     */
    public CreatePaymentAccountMutation(BankAccountLinkInput input) {
        Utils.checkNotNull(input, "input == null");
        variables = new Variables(input);
    }

    /**
     * The paymentAccount object of the payload. It keeps only its __typename and a Fragments
     * holder; the account's own fields (id, name, status and so on) live in
     * PaymentAccountFragment.
     */
    public static class PaymentAccount {
        /**
         * Mapper and marshaller here use only index 0 for __typename. The fragment's fields are
         * described separately by Fragments.Mapper.FIELDS.
         */
        static final ResponseField[] FIELDS = {
            ResponseField.forString(
                    "__typename",
                    "__typename",
                    null,
                    false,
                    Collections.<ResponseField.Condition>emptyList()
            ),
            ResponseField.forString(
                    "__typename",
                    "__typename",
                    null,
                    false,
                    Collections.<ResponseField.Condition>emptyList()
            )
        };

        final String typename;

        private final Fragments fragments;

        /**
         * These three fields are transient, so they stay out of the serialized form. They are
         * volatile, so a value cached by one thread is visible to others. The same trio appears on
         * every response class in this file.
         */
        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        /**
         * Both arguments are required. The Mapper always builds a Fragments, so a null here can
         * only come from code that calls the constructor directly.
         */
        public PaymentAccount(String typename, Fragments fragments) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        public Fragments fragments() {
            return this.fragments;
        }

        /**
         * Writes __typename, then lets the fragments write their fields into the same object. This
         * follows the order in which Mapper.map reads them.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], PaymentAccount.this.typename);
                    PaymentAccount.this.fragments.marshaller().marshal(writer);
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
                return this.typename.equals(that.typename)
                 && this.fragments.equals(that.fragments);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Computed on the first call only, then reused. It starts at 1, multiplies by 1000003
            // and XORs in each field's hash, with int overflow wrapping. So h = ((1 * 1000003) ^
            // typename.hashCode()) * 1000003 ^ fragments.hashCode().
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

        @Override
        public String toString() {
            // Built on the first call and kept. Later calls return the same string even if a
            // nested value has changed meanwhile.
            if (cachedToString == null) {
                cachedToString = "PaymentAccount{"
                  + "__typename=" + typename + ", "
                  + "fragments=" + fragments
                  + "}";
            }
            return cachedToString;
        }

        /**
         * Reads one paymentAccount object. The typename and the fragment come from the same
         * reader, because the fragment spread adds fields to this object rather than nesting a new
         * one.
         */
        public static final class Mapper implements ResponseFieldMapper<PaymentAccount> {
            final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

            @Override
            public PaymentAccount map(ResponseReader reader) {
                final String typename = reader.readString(FIELDS[0]);
                // The same reader is passed on, so the fragment mapper sees the paymentAccount
                // object's own fields.
                final Fragments fragments = fragmentsFieldMapper.map(reader);
                return new PaymentAccount(typename, fragments);
            }
        }

        /**
         * Groups the fragment spreads selected on paymentAccount; this selection has exactly one,
         * PaymentAccountFragment.
         */
        public static class Fragments {
            final PaymentAccountFragment paymentAccountFragment;

            private transient volatile String cachedToString;

            private transient volatile int cachedHashCode;

            private transient volatile boolean hashCodeComputed;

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
                        final PaymentAccountFragment $paymentAccountFragment = paymentAccountFragment;
                        // writeFragment lets the fragment's marshaller add its fields directly to
                        // the object currently being written.
                        writer.writeFragment($paymentAccountFragment.marshaller());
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
                // With a single field this works out to 1000003 ^
                // paymentAccountFragment.hashCode(), cached after the first call.
                if (!hashCodeComputed) {
                    int h = 1;
                    h *= 1000003;
                    h ^= paymentAccountFragment.hashCode();
                    cachedHashCode = h;
                    hashCodeComputed = true;
                }
                return cachedHashCode;
            }

            @Override
            public String toString() {
                if (cachedToString == null) {
                    cachedToString = "Fragments{"
                      + "paymentAccountFragment=" + paymentAccountFragment
                      + "}";
                }
                return cachedToString;
            }

            public static final class Mapper implements ResponseFieldMapper<Fragments> {
                /**
                 * Descriptor handed to readFragment. It has an empty condition list.
                 */
                static final ResponseField[] FIELDS = {
                    ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
                };

                /**
                 * Created once per Fragments.Mapper and reused for every fragment it reads.
                 */
                final PaymentAccountFragment.PaymentAccountFragmentMapper paymentAccountFragmentFieldMapper = new PaymentAccountFragment.PaymentAccountFragmentMapper();

                @Override
                public Fragments map(ResponseReader reader) {
                    // The result goes straight into the Fragments constructor, which throws if
                    // readFragment returned null.
                    final PaymentAccountFragment paymentAccountFragment = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<PaymentAccountFragment>() {
                        @Override
                        public PaymentAccountFragment read(ResponseReader reader) {
                            return paymentAccountFragmentFieldMapper.map(reader);
                        }
                    });
                    return new Fragments(paymentAccountFragment);
                }
            }
        }
    }

    /**
     * The mutation's payload. errors must be non-null, though the list may be empty.
     * paymentAccount may be null.
     */
    public static class CreatePaymentAccount {
        /**
         * Index order is relied on by both Mapper and marshaller: 0 __typename, 1 errors, 2
         * paymentAccount. The fourth argument marks whether the field is optional, and only
         * paymentAccount is.
         */
        static final ResponseField[] FIELDS = {
            ResponseField.forString(
                    "__typename",
                    "__typename",
                    null,
                    false,
                    Collections.<ResponseField.Condition>emptyList()
            ),
            ResponseField.forList(
                    "errors",
                    "errors",
                    null,
                    false,
                    Collections.<ResponseField.Condition>emptyList()
            ),
            ResponseField.forObject(
                    "paymentAccount",
                    "paymentAccount",
                    null,
                    true,
                    Collections.<ResponseField.Condition>emptyList()
            )
        };

        final String typename;

        /**
         * Stored as passed, without a copy. A later change to the list is not reflected in an
         * already cached hashCode or toString.
         */
        final List<String> errors;

        final PaymentAccount paymentAccount;

        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        public CreatePaymentAccount(String typename, List<String> errors,
                  PaymentAccount paymentAccount) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.errors = Utils.checkNotNull(errors, "errors == null");
            // Not null-checked, matching the optional flag on FIELDS[2].
            this.paymentAccount = paymentAccount;
        }

        public List<String> errors() {
            return this.errors;
        }

        public PaymentAccount paymentAccount() {
            return this.paymentAccount;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], CreatePaymentAccount.this.typename);
                    // Each item is cast to String, so the list must hold only strings or
                    // marshalling throws ClassCastException.
                    writer.writeList(FIELDS[1], CreatePaymentAccount.this.errors, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            for (Object item : items) {
                                listItemWriter.writeString((String)item);
                            }
                        }
                    });
                    // A null paymentAccount is written as an explicit null object rather than left
                    // out.
                    writer.writeObject(FIELDS[2], CreatePaymentAccount.this.paymentAccount != null ? CreatePaymentAccount.this.paymentAccount.marshaller() : null);
                }
            };
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof CreatePaymentAccount) {
                CreatePaymentAccount that = (CreatePaymentAccount) o;
                // paymentAccount is compared null-safely because it is the one optional field. Two
                // payloads that both lack an account are equal when typename and errors match.
                return this.typename.equals(that.typename)
                 && this.errors.equals(that.errors)
                 && (this.paymentAccount == null ? that.paymentAccount == null : this.paymentAccount.equals(that.paymentAccount));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= errors.hashCode();
                h *= 1000003;
                // A null paymentAccount contributes 0, so it changes h only through the preceding
                // multiply.
                h ^= (paymentAccount == null) ? 0 : paymentAccount.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        @Override
        public String toString() {
            if (cachedToString == null) {
                cachedToString = "CreatePaymentAccount{"
                  + "__typename=" + typename + ", "
                  + "errors=" + errors + ", "
                  + "paymentAccount=" + paymentAccount
                  + "}";
            }
            return cachedToString;
        }

        public static final class Mapper implements ResponseFieldMapper<CreatePaymentAccount> {
            final PaymentAccount.Mapper paymentAccountFieldMapper = new PaymentAccount.Mapper();

            @Override
            public CreatePaymentAccount map(ResponseReader reader) {
                final String typename = reader.readString(FIELDS[0]);
                // Each list element is read as a plain string.
                final List<String> errors = reader.readList(FIELDS[1], new ResponseReader.ListReader<String>() {
                    @Override
                    public String read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readString();
                    }
                });
                // readObject gives the nested mapper a reader scoped to the paymentAccount object.
                final PaymentAccount paymentAccount = reader.readObject(FIELDS[2], new ResponseReader.ObjectReader<PaymentAccount>() {
                    @Override
                    public PaymentAccount read(ResponseReader reader) {
                        return paymentAccountFieldMapper.map(reader);
                    }
                });
                return new CreatePaymentAccount(typename, errors, paymentAccount);
            }
        }
        /**
         * Getter-style alias that returns the same list as errors().
         */
        public List<String> getErrors() { return errors(); }
    }

    /**
     * Root of the response. It is the object SimpleOperationResponseParser builds through
     * responseFieldMapper.
     */
    public static class Data implements Operation.Data {
        /**
         * The argument map describes input as a reference to the operation variable named input
         * rather than a literal value. The field is marked optional, so Data may hold null.
         */
        static final ResponseField[] FIELDS = {
            ResponseField.forObject(
                    "createPaymentAccount",
                    "createPaymentAccount",
                    new UnmodifiableMapBuilder<String, Object>(1)
                            .put("input", new UnmodifiableMapBuilder<String, Object>(2)
                                    .put("kind", "Variable")
                                    .put("variableName", "input")
                                    .build())
                            .build(),
                    true,
                    Collections.<ResponseField.Condition>emptyList()
            )
        };

        final CreatePaymentAccount createPaymentAccount;

        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        public Data(CreatePaymentAccount createPaymentAccount) {
            // No null check, since the root field is optional.
            this.createPaymentAccount = createPaymentAccount;
        }

        public CreatePaymentAccount createPaymentAccount() {
            return this.createPaymentAccount;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // Writes null for the root field when the mutation returned no payload.
                    writer.writeObject(FIELDS[0], Data.this.createPaymentAccount != null ? Data.this.createPaymentAccount.marshaller() : null);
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
                return (this.createPaymentAccount == null ? that.createPaymentAccount == null : this.createPaymentAccount.equals(that.createPaymentAccount));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                // For a null payload this gives h = 1 * 1000003 ^ 0 = 1000003.
                h ^= (createPaymentAccount == null) ? 0 : createPaymentAccount.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        @Override
        public String toString() {
            if (cachedToString == null) {
                cachedToString = "Data{"
                  + "createPaymentAccount=" + createPaymentAccount
                  + "}";
            }
            return cachedToString;
        }

        public static final class Mapper implements ResponseFieldMapper<Data> {
            /**
             * Created once per Data.Mapper; it in turn holds PaymentAccount and fragment mappers,
             * so one root mapper carries the whole mapper chain.
             */
            final CreatePaymentAccount.Mapper createPaymentAccountFieldMapper = new CreatePaymentAccount.Mapper();

            @Override
            public Data map(ResponseReader reader) {
                final CreatePaymentAccount createPaymentAccount = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<CreatePaymentAccount>() {
                    @Override
                    public CreatePaymentAccount read(ResponseReader reader) {
                        return createPaymentAccountFieldMapper.map(reader);
                    }
                });
                return new Data(createPaymentAccount);
            }
        }
        /**
         * Getter-style alias for createPaymentAccount().
         */
        public CreatePaymentAccount getCreatePaymentAccount() { return createPaymentAccount(); }
    }

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    @Override
    public Data wrapData(Data data) {
        return data;
    }

    @Override
    public ResponseFieldMapper<Data> responseFieldMapper() {
        // Returns a fresh mapper chain on every call rather than a shared one.
        return new Data.Mapper();
    }

    @Override
    public Variables variables() {
        return variables;
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    @Override
    public String operationId() {
        // Fixed identifier for this operation, returned unchanged on every call.
        return "259a461dc3dc7e5235cdac57d3a477d8d1816f2f6bc296b21ad7911b89bc1b38";
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Collects the input before the mutation is built. setInput and input both assign the same
     * field and return this for chaining.
     */
    public static final class Builder {
        private BankAccountLinkInput input;

        Builder() {
        }

        public Builder setInput(BankAccountLinkInput input) {
            this.input = input;
            return this;
        }

        public CreatePaymentAccountMutation build() {
            // Fails here with "input == null" if setInput was never called or was given null.
            Utils.checkNotNull(input, "input == null");
            return new CreatePaymentAccountMutation(input);
        }
        public Builder input(BankAccountLinkInput input) { return setInput(input); }
    }

    /**
     * Holds the one variable, input, both as a map for lookups and as a marshaller for the request
     * body.
     */
    public static final class Variables extends Operation.Variables {
        private final BankAccountLinkInput input;

        /**
         * Transient and insertion-ordered. It holds the single entry put by the constructor.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        Variables(BankAccountLinkInput input) {
            this.input = input;
            // The key "input" matches $input in QUERY_DOCUMENT and the variableName in
            // Data.FIELDS.
            this.valueMap.put("input", input);
        }

        @Override
        public Map<String, Object> valueMap() {
            // Read-only view; callers cannot add or remove entries through it.
            return Collections.unmodifiableMap(valueMap);
        }

        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    // Delegates the object's contents to BankAccountLinkInput's own marshaller
                    // under the key input.
                    writer.writeObject("input", Variables.this.input.marshaller());
                }
            };
        }
    }

    @Override
    public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
        // Passes the caller's choices through: whether to use automatic persisted queries and
        // whether to include the document text.
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    @Override
    public Response<CreatePaymentAccountMutation.Data> parse(final BufferedSource source, final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // The parser reads the reply and uses this operation's responseFieldMapper to build Data.
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
    }

    @Override
    public Response<CreatePaymentAccountMutation.Data> parse(final ByteString byteString, final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // Copies the bytes into a Buffer so they can go through the BufferedSource overload.
        return parse(new Buffer().write(byteString), scalarTypeAdapters);
    }

    @Override
    public Response<CreatePaymentAccountMutation.Data> parse(final BufferedSource source) throws IOException {
        // Uses the default scalar adapters.
        return parse(source, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public Response<CreatePaymentAccountMutation.Data> parse(final ByteString byteString) throws IOException {
        // Same as the ByteString overload with the default scalar adapters.
        return parse(byteString, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public ByteString composeRequestBody(final ScalarTypeAdapters scalarTypeAdapters) {
        // Sends the full document without automatic persisted queries, using the given adapters.
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
    }

    @Override
    public ByteString composeRequestBody() {
        // Same as above with the default scalar adapters.
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
    }
}
