/*
 * Builds a GraphQL mutation request that submits one AmountInput as the variable named input, and
 * turns the JSON reply into immutable value objects. The client takes the request text from
 * queryDocument and the variables from variables(). A reply goes through parse, which hands a
 * reader to Data.DataMapper. That mapper descends through CreateWithdrawalMapper,
 * WithdrawalRequestMapper and WithdrawalRequestFragmentsMapper, and each reads the entries of its
 * own class's FIELDS array. Each response class also has a marshaller that writes those same
 * entries back in the same order, and each response object caches its hash code and string form
 * after first use.
 */
package app.graphql;

import app.fragments.WithdrawalFragment;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.ResponseField;
import app.graphql.input.AmountInput;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import app.graphql.util.QueryUtils;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.Utils;
import okio.ByteString;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import java.io.IOException;
import okio.Buffer;
import okio.BufferedSource;

public final class CreateWithdrawalMutation implements Mutation<CreateWithdrawalMutation.Data, CreateWithdrawalMutation.Data, CreateWithdrawalMutation.Variables> {
    /**
     * The compacted text is what the request composer sends. It declares the variable as
     * CreateWithdrawalInput! and inlines WithdrawalFragment, so the server returns id, liquidate,
     * note, requestedAmount and createdAt inside withdrawalRequest. A field added to this text
     * also needs a matching FIELDS entry and mapper step below, or nothing here will read it.
     */
    public static final String QUERY_DOCUMENT = QueryUtils.compactQuery("mutation createWithdrawal($input: CreateWithdrawalInput!) {\n  createWithdrawal(input: $input) {\n    __typename\n    errors\n    withdrawalRequest {\n      __typename\n      ...WithdrawalFragment\n    }\n  }\n}\nfragment WithdrawalFragment on Withdrawal {\n  __typename\n  id\n  liquidate\n  note\n  requestedAmount\n  createdAt\n}");
    /**
     * One shared anonymous instance, returned by name() for every mutation object; its value
     * matches the operation name in the mutation text.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "createWithdrawal";
        }
    };

    /**
     * Built once in the constructor and returned as is by variables(), so a mutation object keeps
     * the same input for its whole life.
     */
    private final Variables variables;

    /**
     * Rejects a null input at once. Within this file Variables is built only here, so its
     * marshaller can call input.marshaller() without its own null check.
     */
    public CreateWithdrawalMutation(AmountInput input) {
        Utils.checkNotNull(input, "input == null");
        this.variables = new Variables(input);
    }

    public static class Data implements Operation.Data {
        /**
         * A single entry for the root createWithdrawal field. The argument map binds its input
         * argument to the operation variable named input. The true flag marks the field optional,
         * which is why createWithdrawal may be null below.
         */
        static final ResponseField[] FIELDS = {
            ResponseField.forObject("createWithdrawal", "createWithdrawal", new UnmodifiableMapBuilder<String, Object>(1)
                            .put("input", new UnmodifiableMapBuilder<String, Object>(2)
                                    .put("kind", "Variable")
                                    .put("variableName", "input")
                                    .build())
                    .build(), true, Collections.emptyList())
        };

        /**
         * Null when the reply carries no createWithdrawal object; equals, hashCode, toString and
         * the marshaller all handle that case.
         */
        final CreateWithdrawal createWithdrawal;

        /**
         * These caches are transient, so Java serialization leaves them out, and volatile, so a
         * value written by one thread is seen by others. They are filled on the first call to
         * toString or hashCode.
         */
        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeComputed;
        public Data(CreateWithdrawal createWithdrawal) {
            this.createWithdrawal = createWithdrawal;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // When createWithdrawal is absent, writes null for the field instead of
                    // calling a marshaller on it.
                    writer.writeObject(FIELDS[0], createWithdrawal != null ? createWithdrawal.marshaller() : null);
                }
            };
        }

        public CreateWithdrawal getCreateWithdrawal() {
            return this.createWithdrawal;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Data) {
                Data that = (Data) o;
                return ((this.createWithdrawal == null) ? (that.createWithdrawal == null) : this.createWithdrawal.equals(that.createWithdrawal));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Computed only once. With a null createWithdrawal, h = 1 * 1000003 = 1000003, and XOR
            // with 0 leaves 1000003, which every later call returns.
            if (!this.hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= (this.createWithdrawal == null) ? 0 : this.createWithdrawal.hashCode();
                this.cachedHashCode = h;
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        @Override
        public String toString() {
            // Built only on the first call from the field's toString at that moment; later calls
            // return the same string object.
            if (this.cachedToString == null) {
                this.cachedToString = "Data{"
                        + "createWithdrawal=" + this.createWithdrawal
                        + "}";
            }
            return this.cachedToString;
        }

        /**
         * Maps the root data object to Data. The nested mapper is created once per DataMapper and
         * reused for each read.
         */
        public static final class DataMapper implements ResponseFieldMapper<Data> {
            final CreateWithdrawal.CreateWithdrawalMapper createWithdrawalMapper = new CreateWithdrawal.CreateWithdrawalMapper();

            @Override
            public Data map(ResponseReader reader) {
                // The callback receives a reader over the createWithdrawal object and delegates to
                // the shared nested mapper.
                final CreateWithdrawal createWithdrawal = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<CreateWithdrawal>() {
                    @Override
                    public CreateWithdrawal read(ResponseReader reader) {
                        return createWithdrawalMapper.map(reader);
                    }
                });
                return new Data(createWithdrawal);
            }
        }
    }

    /**
     * Mirrors the createWithdrawal payload: the typename and the error list are required, and the
     * withdrawal request is optional.
     */
    public static class CreateWithdrawal {
        /**
         * Order matters, because the mapper reads and the marshaller writes by index 0, 1 and 2.
         * Only withdrawalRequest carries the optional flag (true), which matches the constructor's
         * null checks.
         */
        static final ResponseField[] FIELDS = {
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
            ResponseField.forList("errors", "errors", null, false, Collections.emptyList()),
            ResponseField.forObject("withdrawalRequest", "withdrawalRequest", null, true, Collections.emptyList())
        };

        final String typename;

        /**
         * Never null, because the constructor enforces it; an empty list is accepted.
         */
        final List<String> errors;

        final WithdrawalRequest withdrawalRequest;

        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeComputed;
        /**
         * A null typename or errors list fails through Utils.checkNotNull with the given message.
         * withdrawalRequest is stored as given, null included.
         */
        public CreateWithdrawal(String typename, List<String> errors, WithdrawalRequest withdrawalRequest) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.errors = Utils.checkNotNull(errors, "errors == null");
            this.withdrawalRequest = withdrawalRequest;
        }

        public List<String> getErrors() {
            return this.errors;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], typename);
                    // Writes each element as a string through the item writer. ListWriter receives
                    // the list untyped, so it is cast back to List<String> to loop over it.
                    writer.writeList(FIELDS[1], errors, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List list, ResponseWriter.ListItemWriter listItemWriter) {
                            for (String item : (List<String>) list) {
                                listItemWriter.writeString(item);
                            }

                        }
                    });
                    // As in Data, a missing withdrawal request is written as null.
                    writer.writeObject(FIELDS[2], withdrawalRequest != null ? withdrawalRequest.marshaller() : null);
                }
            };
        }

        public WithdrawalRequest getWithdrawalRequest() {
            return this.withdrawalRequest;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof CreateWithdrawal) {
                CreateWithdrawal that = (CreateWithdrawal) o;
                // typename and errors are compared directly because the constructor guarantees
                // they are non-null; only withdrawalRequest needs a null-aware comparison.
                return (this.typename.equals(that.typename))
                        && (this.errors.equals(that.errors))
                        && ((this.withdrawalRequest == null) ? (that.withdrawalRequest == null) : this.withdrawalRequest.equals(that.withdrawalRequest));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Each field folds in as h = (h * 1000003) ^ fieldHash, in declaration order, with 0
            // for a null withdrawalRequest. Int overflow simply wraps.
            if (!this.hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= this.errors.hashCode();
                h *= 1000003;
                h ^= (this.withdrawalRequest == null) ? 0 : this.withdrawalRequest.hashCode();
                this.cachedHashCode = h;
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        @Override
        public String toString() {
            if (this.cachedToString == null) {
                this.cachedToString = "CreateWithdrawal{"
                        + "__typename=" + typename + ", "
                        + "errors=" + errors + ", "
                        + "withdrawalRequest=" + withdrawalRequest
                        + "}";
            }
            return this.cachedToString;
        }

        /**
         * Reads the three fields in FIELDS order and passes them to the constructor, which rejects
         * a missing typename or errors list.
         */
        public static final class CreateWithdrawalMapper implements ResponseFieldMapper<CreateWithdrawal> {
            final WithdrawalRequest.WithdrawalRequestMapper withdrawalRequestMapper = new WithdrawalRequest.WithdrawalRequestMapper();

            @Override
            public CreateWithdrawal map(ResponseReader reader) {
                final String typename = reader.readString(FIELDS[0]);
                // The item reader is called for each list element and reads it as a plain string.
                final List<String> errors = reader.readList(FIELDS[1], new ResponseReader.ListReader<String>() {
                    @Override
                    public String read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readString();
                    }
                });
                final WithdrawalRequest withdrawalRequest = reader.readObject(FIELDS[2], new ResponseReader.ObjectReader<WithdrawalRequest>() {
                    @Override
                    public WithdrawalRequest read(ResponseReader reader) {
                        return withdrawalRequestMapper.map(reader);
                    }
                });
                return new CreateWithdrawal(typename, errors, withdrawalRequest);
            }
        }
    }

    /**
     * Wraps the withdrawal request object. Only __typename is held directly; the other values come
     * from WithdrawalFragment through fragments.
     */
    public static class WithdrawalRequest {
        /**
         * Both the mapper and the marshaller use only index 0.
         */
        static final ResponseField[] FIELDS = {
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
        };

        final String typename;

        /**
         * Required. It holds the fragment data read from the same JSON object as typename.
         */
        private final WithdrawalRequestFragments fragments;

        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeComputed;
        public WithdrawalRequest(String typename, WithdrawalRequestFragments fragments) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], typename);
                    // The fragment's marshaller writes into the same writer, so its fields sit
                    // beside __typename in one object rather than in a nested one.
                    fragments.marshaller().marshal(writer);
                }
            };
        }

        public WithdrawalRequestFragments getFragments() {
            return this.fragments;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof WithdrawalRequest) {
                WithdrawalRequest that = (WithdrawalRequest) o;
                // Both fields are non-null by construction, so plain equals calls are enough.
                return (this.typename.equals(that.typename))
                        && (this.fragments.equals(that.fragments));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Same folding as above, with two fields: h = ((1000003 ^ typenameHash) * 1000003) ^
            // fragmentsHash.
            if (!this.hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= this.fragments.hashCode();
                this.cachedHashCode = h;
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        @Override
        public String toString() {
            if (this.cachedToString == null) {
                this.cachedToString = "WithdrawalRequest{"
                        + "__typename=" + typename + ", "
                        + "fragments=" + fragments
                        + "}";
            }
            return this.cachedToString;
        }

        /**
         * Reads __typename, then has the fragments mapper read from the same reader, so both parts
         * come from the one withdrawalRequest object.
         */
        public static final class WithdrawalRequestMapper implements ResponseFieldMapper<WithdrawalRequest> {
            final WithdrawalRequestFragments.WithdrawalRequestFragmentsMapper fragmentsMapper = new WithdrawalRequestFragments.WithdrawalRequestFragmentsMapper();

            @Override
            public WithdrawalRequest map(ResponseReader reader) {
                final String typename = reader.readString(FIELDS[0]);
                final WithdrawalRequestFragments fragments = fragmentsMapper.map(reader);
                return new WithdrawalRequest(typename, fragments);
            }
        }

        /**
         * Groups the fragment values spread into the withdrawal request. Here that is only
         * WithdrawalFragment, and it is required.
         */
        public static class WithdrawalRequestFragments {
            final WithdrawalFragment withdrawalFragment;

            private transient volatile String cachedToString;
            private transient volatile int cachedHashCode;
            private transient volatile boolean hashCodeComputed;
            public WithdrawalRequestFragments(WithdrawalFragment withdrawalFragment) {
                this.withdrawalFragment = Utils.checkNotNull(withdrawalFragment, "withdrawalFragment == null");
            }

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        // writeFragment lets the fragment's marshaller write into the current
                        // object.
                        writer.writeFragment(withdrawalFragment.marshaller());
                    }
                };
            }

            public WithdrawalFragment getWithdrawalFragment() {
                return this.withdrawalFragment;
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof WithdrawalRequestFragments) {
                    WithdrawalRequestFragments that = (WithdrawalRequestFragments) o;
                    return this.withdrawalFragment.equals(that.withdrawalFragment);
                }
                return false;
            }

            @Override
            public int hashCode() {
                if (!this.hashCodeComputed) {
                    int h = 1;
                    h *= 1000003;
                    h ^= this.withdrawalFragment.hashCode();
                    this.cachedHashCode = h;
                    this.hashCodeComputed = true;
                }
                return this.cachedHashCode;
            }

            @Override
            public String toString() {
                if (this.cachedToString == null) {
                    this.cachedToString = "Fragments{"
                            + "withdrawalFragment=" + withdrawalFragment
                            + "}";
                }
                return this.cachedToString;
            }

            /**
             * Its own FIELDS entry is a fragment field keyed on __typename with no conditions.
             * readFragment uses it to read WithdrawalFragment from the current object.
             */
            public static final class WithdrawalRequestFragmentsMapper implements ResponseFieldMapper<WithdrawalRequestFragments> {
                final WithdrawalFragment.WithdrawalFragmentMapper withdrawalFragmentMapper = new WithdrawalFragment.WithdrawalFragmentMapper();

                static final ResponseField[] FIELDS = {
                    ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
                };

                @Override
                public WithdrawalRequestFragments map(ResponseReader reader) {
                    final WithdrawalFragment withdrawalFragment = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<WithdrawalFragment>() {
                        @Override
                        public WithdrawalFragment read(ResponseReader reader) {
                            return withdrawalFragmentMapper.map(reader);
                        }
                    });
                    return new WithdrawalRequestFragments(withdrawalFragment);
                }
            }
            /**
             * Alias that returns the same value as getWithdrawalFragment.
             */
            public WithdrawalFragment withdrawalFragment() { return getWithdrawalFragment(); }
        }
        /**
         * Alias that returns the same value as getFragments.
         */
        public WithdrawalRequestFragments fragments() { return getFragments(); }
    }

    /**
     * Holds the operation variables in two forms: the marshaller writes them into the request
     * body, and valueMap exposes them by name.
     */
    public static final class Variables extends Operation.Variables {
        private final AmountInput input;

        /**
         * Insertion-ordered map keyed by the variable name used in the mutation text. It is
         * transient, so serialization leaves it out.
         */
        private final transient Map<String, Object> valuesMap = new LinkedHashMap<String, Object>();
        Variables(AmountInput input) {
            this.input = input;
            this.valuesMap.put("input", input);
        }

        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    // The mutation constructor already checked input for null, so its marshaller
                    // is called directly and its output is written under the key input.
                    writer.writeObject("input", input.marshaller());
                }
            };
        }

        @Override
        public Map<String, Object> valueMap() {
            // Gives callers a read-only view over valuesMap, so they cannot add or remove
            // variables.
            return Collections.unmodifiableMap(valuesMap);
        }
    }

    /**
     * An alternative to the constructor: set input on the returned builder, then call build.
     */
    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private AmountInput input;

        Builder() {
        }

        public Builder input(AmountInput input) {
            this.input = input;
            return this;
        }

        public CreateWithdrawalMutation build() {
            // Fails here when input was never set, before the constructor repeats the same check.
            Utils.checkNotNull(input, "input == null");
            return new CreateWithdrawalMutation(input);
        }
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    @Override
    public String operationId() {
        // A fixed value returned by every instance, whatever the variables.
        return "4fbe382df26249ec619bc5eb8592994bc40fc8bef23ebb2716c865ba9d015e8b";
    }

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    /**
     * Data is both the raw and the wrapped type, so it is returned unchanged.
     */
    @Override
    public Data wrapData(Data data) {
        return data;
    }

    @Override
    public Variables variables() {
        return variables;
    }

    /**
     * Returns a fresh mapper on each call; the parser uses it to turn the reply's data object into
     * Data.
     */
    @Override
    public ResponseFieldMapper<Data> responseFieldMapper() {
        return new Data.DataMapper();
    }

    @Override
    public ByteString composeRequestBody(boolean sampleCacheFirst, boolean fetchHttpCache, ScalarTypeAdapters cacheHeaders) {
        // Passes both flags and the adapters to the composer unchanged.
        return OperationRequestBodyComposer.compose(this, sampleCacheFirst, fetchHttpCache, cacheHeaders);
    }

    @Override
    public Response<CreateWithdrawalMutation.Data> parse(final BufferedSource source, final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // Parses the whole reply with the given scalar adapters, and this operation's response
        // mapper builds the data part.
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
    }

    @Override
    public Response<CreateWithdrawalMutation.Data> parse(final ByteString byteString, final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // Copies the bytes into a new Buffer so that the BufferedSource overload does the work.
        return parse(new Buffer().write(byteString), scalarTypeAdapters);
    }

    @Override
    public Response<CreateWithdrawalMutation.Data> parse(final BufferedSource source) throws IOException {
        // Uses the default scalar adapters.
        return parse(source, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public Response<CreateWithdrawalMutation.Data> parse(final ByteString byteString) throws IOException {
        // Uses the default scalar adapters and goes through the ByteString overload above.
        return parse(byteString, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public ByteString composeRequestBody(final ScalarTypeAdapters scalarTypeAdapters) {
        // Same as the three-argument form called with false and true for its two flags.
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
    }

    @Override
    public ByteString composeRequestBody() {
        // Same as the one-argument form with the default scalar adapters.
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
    }
}
