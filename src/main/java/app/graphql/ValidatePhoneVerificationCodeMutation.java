/*
 * Builds the GraphQL mutation that submits a phone verification token, and reads back whether it
 * was accepted. The constructor or Builder wraps a TokenInput in Variables. The composeRequestBody
 * overloads pass this operation to OperationRequestBodyComposer, and the parse overloads pass
 * reply bytes to SimpleOperationResponseParser. That parser reads Data and then
 * ValidatePhoneVerification through the chained Mappers, each using its own FIELDS array.
 * Marshallers write the same tree back out in the same field order. Response objects hold final
 * fields and cache hashCode and toString after their first call.
 */
package app.graphql;

import app.graphql.input.TokenInput;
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

public final class ValidatePhoneVerificationCodeMutation implements Mutation<ValidatePhoneVerificationCodeMutation.Data, ValidatePhoneVerificationCodeMutation.Data, ValidatePhoneVerificationCodeMutation.Variables> {
    /**
     * Minified once at class load. The operation is named validatePhoneVerificationCode, but the
     * field it selects is validatePhoneVerification, which is the name Data.FIELDS uses.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
            "mutation validatePhoneVerificationCode($input: ValidatePhoneVerificationInput!) {\n  validatePhoneVerification(input: $input) {\n    __typename\n    success\n    errors\n  }\n}"
    );
    /**
     * Matches the operation name inside QUERY_DOCUMENT, not the root field name.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "validatePhoneVerificationCode";
        }
    };

    private final Variables variables;

    /**
     * Rejects a null token input before wrapping it, so Variables.marshaller can call
     * input.marshaller() without a check.
     */
    public ValidatePhoneVerificationCodeMutation(TokenInput input) {
        Utils.checkNotNull(input, "input == null");
        variables = new Variables(input);
    }

    /**
     * The mutation's payload: an optional success flag and a required, possibly empty, list of
     * error strings.
     */
    public static class ValidatePhoneVerification {
        /**
         * Index order is relied on by Mapper and marshaller: 0 __typename, 1 success, 2 errors.
         * Only success is marked optional.
         */
        static final ResponseField[] FIELDS = {
            ResponseField.forString(
                    "__typename",
                    "__typename",
                    null,
                    false,
                    Collections.<ResponseField.Condition>emptyList()
            ),
            ResponseField.forBoolean(
                    "success",
                    "success",
                    null,
                    true,
                    Collections.<ResponseField.Condition>emptyList()
            ),
            ResponseField.forList(
                    "errors",
                    "errors",
                    null,
                    false,
                    Collections.<ResponseField.Condition>emptyList()
            )
        };

        final String typename;

        final Boolean success;

        final List<String> errors;

        /**
         * Transient so they stay out of the serialized form; volatile so a value cached by one
         * thread is visible to others.
         */
        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        public ValidatePhoneVerification(String typename, Boolean success,
                  List<String> errors) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            // Left unchecked because success is optional. A null means the server sent no value,
            // which is distinct from false.
            this.success = success;
            this.errors = Utils.checkNotNull(errors, "errors == null");
        }

        public Boolean success() {
            return this.success;
        }

        public List<String> errors() {
            return this.errors;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], ValidatePhoneVerification.this.typename);
                    // A null success is written as null rather than converted to false.
                    writer.writeBoolean(FIELDS[1], ValidatePhoneVerification.this.success);
                    writer.writeList(FIELDS[2], ValidatePhoneVerification.this.errors, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            for (Object item : items) {
                                // Each item is cast to String, so a non-string element makes
                                // marshalling throw ClassCastException.
                                listItemWriter.writeString((String)item);
                            }
                        }
                    });
                }
            };
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof ValidatePhoneVerification) {
                ValidatePhoneVerification that = (ValidatePhoneVerification) o;
                // success is compared null-safely: null equals only null, and Boolean.equals
                // handles the rest.
                return this.typename.equals(that.typename)
                 && (this.success == null ? that.success == null : this.success.equals(that.success))
                 && this.errors.equals(that.errors);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Computed once and cached. With a null success, that field contributes 0. For
            // example, h = ((1000003 ^ typename.hashCode()) * 1000003 ^ 0) * 1000003 ^
            // errors.hashCode().
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= (success == null) ? 0 : success.hashCode();
                h *= 1000003;
                h ^= errors.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        @Override
        public String toString() {
            // Built on the first call and kept. A later change to the errors list does not show in
            // the cached text.
            if (cachedToString == null) {
                cachedToString = "ValidatePhoneVerification{"
                  + "__typename=" + typename + ", "
                  + "success=" + success + ", "
                  + "errors=" + errors
                  + "}";
            }
            return cachedToString;
        }

        public static final class Mapper implements ResponseFieldMapper<ValidatePhoneVerification> {
            @Override
            public ValidatePhoneVerification map(ResponseReader reader) {
                // Reads in FIELDS order; readBoolean can return null for the optional success
                // field.
                final String typename = reader.readString(FIELDS[0]);
                final Boolean success = reader.readBoolean(FIELDS[1]);
                final List<String> errors = reader.readList(FIELDS[2], new ResponseReader.ListReader<String>() {
                    @Override
                    public String read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readString();
                    }
                });
                return new ValidatePhoneVerification(typename, success, errors);
            }
        }
    }

    /**
     * Root of the response, built by the parser through responseFieldMapper.
     */
    public static class Data implements Operation.Data {
        /**
         * The argument map marks input as a reference to the operation variable named input. The
         * field is optional, so Data may hold null.
         */
        static final ResponseField[] FIELDS = {
            ResponseField.forObject(
                    "validatePhoneVerification",
                    "validatePhoneVerification",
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

        final ValidatePhoneVerification validatePhoneVerification;

        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        public Data(ValidatePhoneVerification validatePhoneVerification) {
            this.validatePhoneVerification = validatePhoneVerification;
        }

        public ValidatePhoneVerification validatePhoneVerification() {
            return this.validatePhoneVerification;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // Writes an explicit null when no payload came back.
                    writer.writeObject(FIELDS[0], Data.this.validatePhoneVerification != null ? Data.this.validatePhoneVerification.marshaller() : null);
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
                return (this.validatePhoneVerification == null ? that.validatePhoneVerification == null : this.validatePhoneVerification.equals(that.validatePhoneVerification));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                // For a null payload this gives h = 1 * 1000003 ^ 0 = 1000003.
                h ^= (validatePhoneVerification == null) ? 0 : validatePhoneVerification.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        @Override
        public String toString() {
            if (cachedToString == null) {
                cachedToString = "Data{"
                  + "validatePhoneVerification=" + validatePhoneVerification
                  + "}";
            }
            return cachedToString;
        }

        public static final class Mapper implements ResponseFieldMapper<Data> {
            /**
             * Created once per Data.Mapper and reused for each payload it reads.
             */
            final ValidatePhoneVerification.Mapper validatePhoneVerificationFieldMapper = new ValidatePhoneVerification.Mapper();

            @Override
            public Data map(ResponseReader reader) {
                // readObject gives the nested mapper a reader scoped to the
                // validatePhoneVerification object.
                final ValidatePhoneVerification validatePhoneVerification = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<ValidatePhoneVerification>() {
                    @Override
                    public ValidatePhoneVerification read(ResponseReader reader) {
                        return validatePhoneVerificationFieldMapper.map(reader);
                    }
                });
                return new Data(validatePhoneVerification);
            }
        }
    }

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    @Override
    public Data wrapData(Data data) {
        // Identity, since Data is both the wire type and the wrapped type.
        return data;
    }

    @Override
    public ResponseFieldMapper<Data> responseFieldMapper() {
        // Returns a fresh mapper chain on every call.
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
        return "61c3bc84f445809baba55e8f21285e21504e9cf64423eb2660e35012806d2e4e";
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private TokenInput input;

        Builder() {
        }

        public Builder setInput(TokenInput input) {
            this.input = input;
            return this;
        }

        public ValidatePhoneVerificationCodeMutation build() {
            // Fails here with "input == null" if setInput was never called or was given null.
            Utils.checkNotNull(input, "input == null");
            return new ValidatePhoneVerificationCodeMutation(input);
        }
    }

    public static final class Variables extends Operation.Variables {
        private final TokenInput input;

        /**
         * Transient and insertion-ordered. It holds the single input entry, whose key matches
         * $input in QUERY_DOCUMENT.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        Variables(TokenInput input) {
            this.input = input;
            this.valueMap.put("input", input);
        }

        @Override
        public Map<String, Object> valueMap() {
            // Read-only view over the one-entry map.
            return Collections.unmodifiableMap(valueMap);
        }

        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    // Delegates the contents to TokenInput's own marshaller under the key input.
                    writer.writeObject("input", Variables.this.input.marshaller());
                }
            };
        }
    }

    @Override
    public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
        // Passes the caller's flags for automatic persisted queries and for including the document
        // text.
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    @Override
    public Response<ValidatePhoneVerificationCodeMutation.Data> parse(final BufferedSource source, final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
    }

    @Override
    public Response<ValidatePhoneVerificationCodeMutation.Data> parse(final ByteString byteString, final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // Copies the bytes into a Buffer so they go through the BufferedSource overload.
        return parse(new Buffer().write(byteString), scalarTypeAdapters);
    }

    @Override
    public Response<ValidatePhoneVerificationCodeMutation.Data> parse(final BufferedSource source) throws IOException {
        // Uses the default scalar adapters.
        return parse(source, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public Response<ValidatePhoneVerificationCodeMutation.Data> parse(final ByteString byteString) throws IOException {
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
