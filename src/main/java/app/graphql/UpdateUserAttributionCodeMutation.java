/*
 * Describes the updateUserAttributionCode GraphQL mutation for the Apollo client. It takes one
 * required CodeInput, sends it as the $input variable and parses the reply into typed objects. The
 * variables object both marshals the input into the request body and exposes it in a map keyed
 * input. On the response side, UpdateUserAttributionCodeMutationDataMapper reads the single
 * mutation field and passes its object to UpdateUserAttributionCodeResultMapper, which reads
 * __typename, an optional success flag and a required list of error strings. A mutation can be
 * made with the constructor or with the builder, and both reject a null input.
 */
package app.graphql;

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
import app.graphql.input.CodeInput;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import okio.Buffer;
import okio.BufferedSource;

public final class UpdateUserAttributionCodeMutation implements Mutation<UpdateUserAttributionCodeMutation.UpdateUserAttributionCodeData, UpdateUserAttributionCodeMutation.UpdateUserAttributionCodeData, UpdateUserAttributionCodeMutation.UpdateUserAttributionCodeVariables> {
    /**
     * The document declares a non-null $input of type UpdateUserAttributionCodeInput, so the
     * variables object must supply a value under exactly that name.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("mutation updateUserAttributionCode($input: UpdateUserAttributionCodeInput!) {\n" + "  updateUserAttributionCode(input: $input) {\n" + "    __typename\n" + "    success\n" + "    errors\n"
            + "  }\n" + "}");

    /**
     * Returned by name(); the string matches the operation name in QUERY_DOCUMENT.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "updateUserAttributionCode";
        }
    };

    /**
     * Created once in the constructor from the checked input and returned as-is by variables().
     */
    private final UpdateUserAttributionCodeVariables variables;

    /**
     * Utils.checkNotNull rejects a null input before it is wrapped, so the variables never hold a
     * null input.
     */
    public UpdateUserAttributionCodeMutation(@NotNull CodeInput input) {
        Utils.checkNotNull(input, "input == null");
        this.variables = new UpdateUserAttributionCodeVariables(input);
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    @Override
    public UpdateUserAttributionCodeVariables variables() {
        return this.variables;
    }

    public static UpdateUserAttributionCodeMutationBuilder builder() {
        return new UpdateUserAttributionCodeMutationBuilder();
    }

    @Override
    public ResponseFieldMapper<UpdateUserAttributionCodeData> responseFieldMapper() {
        return new UpdateUserAttributionCodeData.UpdateUserAttributionCodeMutationDataMapper();
    }

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    @Override
    public String operationId() {
        // Fixed identifier for QUERY_DOCUMENT, used when persisted queries are on; editing the
        // document without changing this value leaves the two out of step.
        return "e5ec38f7497c15de8a114abe39c770914afd6a54676b7fcef23affc188218b80";
    }

    /**
     * Passes both flags through, so the caller decides whether the operation id and the full
     * document go into the body.
     */
    @Override
    public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    @Override
    public Response<UpdateUserAttributionCodeMutation.UpdateUserAttributionCodeData> parse(final BufferedSource source, final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
    }

    /**
     * Wraps the bytes in an okio Buffer so both parse paths end in the same BufferedSource
     * overload.
     */
    @Override
    public Response<UpdateUserAttributionCodeMutation.UpdateUserAttributionCodeData> parse(final ByteString byteString, final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        return parse(new Buffer().write(byteString), scalarTypeAdapters);
    }

    /**
     * Falls back to the default scalar adapters.
     */
    @Override
    public Response<UpdateUserAttributionCodeMutation.UpdateUserAttributionCodeData> parse(final BufferedSource source) throws IOException {
        return parse(source, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public Response<UpdateUserAttributionCodeMutation.UpdateUserAttributionCodeData> parse(final ByteString byteString) throws IOException {
        return parse(byteString, ScalarTypeAdapters.DEFAULT);
    }

    /**
     * Defaults to no persisted-query mode and includes the full document.
     */
    @Override
    public ByteString composeRequestBody(final ScalarTypeAdapters scalarTypeAdapters) {
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
    }

    @Override
    public ByteString composeRequestBody() {
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
    }

    /**
     * Data and wrapped data are the same type, so the parsed data is returned unchanged.
     */
    @Override
    public UpdateUserAttributionCodeData wrapData(UpdateUserAttributionCodeData data) {
        return data;
    }

    /**
     * Holds the single mutation variable in two forms: a field that the marshaller writes, and a
     * map that valueMap() exposes.
     */
    public static final class UpdateUserAttributionCodeVariables extends Operation.Variables {
        @NotNull
        private final CodeInput input;

        /**
         * The transient modifier keeps the map out of serialization. A LinkedHashMap keeps keys in
         * insertion order, and here its only key is input.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<String, Object>();

        UpdateUserAttributionCodeVariables(@NotNull CodeInput input) {
            this.input = input;
            // The key must be input to match $input in QUERY_DOCUMENT.
            this.valueMap.put("input", input);
        }

        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    // Writes the input as a nested object under the name input; its contents come
                    // from CodeInput's own marshaller.
                    writer.writeObject("input", UpdateUserAttributionCodeMutation.UpdateUserAttributionCodeVariables.this.input.marshaller());
                }
            };
        }

        @Override
        public Map<String, Object> valueMap() {
            // Callers get a read-only view: any attempt to change it throws
            // UnsupportedOperationException, and the backing map stays owned by this object.
            return Collections.unmodifiableMap(this.valueMap);
        }
    }

    /**
     * Root of the mutation response: the single updateUserAttributionCode result, which may be
     * null because its field is optional.
     */
    public static class UpdateUserAttributionCodeData implements Operation.Data {
        /**
         * The arguments map marks the field's input argument as a Variable reference to the
         * operation variable input, which corresponds to updateUserAttributionCode(input: $input)
         * in QUERY_DOCUMENT.
         */
        static final ResponseField[] FIELDS = { ResponseField.forObject("updateUserAttributionCode", "updateUserAttributionCode", new UnmodifiableMapBuilder<String, Object>(1).put("input", new UnmodifiableMapBuilder<String, Object>(
                2).put("kind", "Variable").put("variableName", "input").build()).build(), true, Collections.<ResponseField.Condition>emptyList()) };

        @Nullable
        final UpdateUserAttributionCodeMutation.UpdateUserAttributionCodeResult updateUserAttributionCode;

        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeMemoized;

        public UpdateUserAttributionCodeData(@Nullable UpdateUserAttributionCodeMutation.UpdateUserAttributionCodeResult updateUserAttributionCode) {
            this.updateUserAttributionCode = updateUserAttributionCode;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // A null result is written as null instead of calling its marshaller.
                    writer.writeObject(UpdateUserAttributionCodeMutation.UpdateUserAttributionCodeData.FIELDS[0],
                            (UpdateUserAttributionCodeMutation.UpdateUserAttributionCodeData.this.updateUserAttributionCode != null) ? UpdateUserAttributionCodeMutation.UpdateUserAttributionCodeData.this.updateUserAttributionCode.marshaller() : null);
                }
            };
        }

        @Nullable
        public UpdateUserAttributionCodeMutation.UpdateUserAttributionCodeResult updateUserAttributionCode() {
            return this.updateUserAttributionCode;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof UpdateUserAttributionCodeData) {
                UpdateUserAttributionCodeData that = (UpdateUserAttributionCodeData) obj;
                // Null-aware comparison of the single field; two null results are equal.
                return (this.updateUserAttributionCode == null) ? (that.updateUserAttributionCode == null) : this.updateUserAttributionCode.equals(that.updateUserAttributionCode);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Computed on the first call and reused. For a null result, h = 1 * 1000003 = 1000003,
            // and XOR with 0 leaves 1000003. The hash is stored before the volatile flag is set,
            // so a thread that sees the flag also sees the hash.
            if (!this.hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= ((this.updateUserAttributionCode == null) ? 0 : this.updateUserAttributionCode.hashCode());
                this.cachedHashCode = h;
                this.hashCodeMemoized = true;
            }
            return this.cachedHashCode;
        }

        @Override
        public String toString() {
            if (this.cachedToString == null) {
                // Labelled Data, not by the class name; the nested result prints through its own
                // toString.
                this.cachedToString = "Data{" + "updateUserAttributionCode=" + this.updateUserAttributionCode + "}";
            }
            return this.cachedToString;
        }

        /**
         * Returned by responseFieldMapper(). It reads FIELDS[0] as an object and keeps one result
         * mapper for that object.
         */
        public static final class UpdateUserAttributionCodeMutationDataMapper implements ResponseFieldMapper<UpdateUserAttributionCodeData> {
            final UpdateUserAttributionCodeMutation.UpdateUserAttributionCodeResult.UpdateUserAttributionCodeResultMapper updateUserAttributionCodeResultMapper = new UpdateUserAttributionCodeMutation.UpdateUserAttributionCodeResult.UpdateUserAttributionCodeResultMapper();

            @Override
            public UpdateUserAttributionCodeMutation.UpdateUserAttributionCodeData map(ResponseReader reader) {
                UpdateUserAttributionCodeMutation.UpdateUserAttributionCodeResult updateUserAttributionCode =
                        reader.<UpdateUserAttributionCodeMutation.UpdateUserAttributionCodeResult>readObject(UpdateUserAttributionCodeMutation.UpdateUserAttributionCodeData.FIELDS[0], new ResponseReader.ObjectReader<UpdateUserAttributionCodeMutation.UpdateUserAttributionCodeResult>() {
                            @Override
                            public UpdateUserAttributionCodeMutation.UpdateUserAttributionCodeResult read(ResponseReader reader) {
                                return UpdateUserAttributionCodeMutation.UpdateUserAttributionCodeData.UpdateUserAttributionCodeMutationDataMapper.this.updateUserAttributionCodeResultMapper
                                        .map(reader);
                            }
                        });
                return new UpdateUserAttributionCodeMutation.UpdateUserAttributionCodeData(updateUserAttributionCode);
            }
        }
    }

    /**
     * Outcome of the mutation: success is an optional Boolean, so it may be true, false or null,
     * while errors is a required list of strings.
     */
    public static class UpdateUserAttributionCodeResult {
        /**
         * The mapper and the marshaller use these entries by index; errors and __typename are the
         * only fields not marked optional.
         */
        static final ResponseField[] FIELDS = { ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forBoolean("success", "success", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forList("errors", "errors", null, false, Collections.<ResponseField.Condition>emptyList()) };

        final String __typename;

        @Nullable
        final Boolean success;

        @NotNull
        final List<String> errors;

        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeMemoized;

        /**
         * Utils.checkNotNull throws if __typename or errors is null; success may be null.
         */
        public UpdateUserAttributionCodeResult(String __typename, @Nullable Boolean success, @NotNull List<String> errors) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.success = success;
            this.errors = Utils.checkNotNull(errors, "errors == null");
        }

        /**
         * Never null, since the constructor rejects null; the stored list itself is returned.
         */
        @NotNull
        public List<String> errors() {
            return this.errors;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(UpdateUserAttributionCodeMutation.UpdateUserAttributionCodeResult.FIELDS[0], UpdateUserAttributionCodeMutation.UpdateUserAttributionCodeResult.this.__typename);
                    writer.writeBoolean(UpdateUserAttributionCodeMutation.UpdateUserAttributionCodeResult.FIELDS[1], UpdateUserAttributionCodeMutation.UpdateUserAttributionCodeResult.this.success);
                    // Errors are written one string per list item, in list order.
                    writer.writeList(UpdateUserAttributionCodeMutation.UpdateUserAttributionCodeResult.FIELDS[2], UpdateUserAttributionCodeMutation.UpdateUserAttributionCodeResult.this.errors, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            for (final String $item : (List<String>) items)
                                listItemWriter.writeString($item);
                        }
                    });
                }
            };
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof UpdateUserAttributionCodeResult) {
                UpdateUserAttributionCodeResult that = (UpdateUserAttributionCodeResult) obj;
                // success is compared null-aware; __typename and errors are non-null by
                // construction, so their equals is called directly.
                return this.__typename.equals(that.__typename)
                        && ((this.success == null) ? (that.success == null) : this.success.equals(that.success))
                        && this.errors.equals(that.errors);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Three rounds of multiply by 1000003 then XOR; a null success contributes 0. The
            // result is computed once and cached.
            if (!this.hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= ((this.success == null) ? 0 : this.success.hashCode());
                h *= 1000003;
                h ^= this.errors.hashCode();
                this.cachedHashCode = h;
                this.hashCodeMemoized = true;
            }
            return this.cachedHashCode;
        }

        @Override
        public String toString() {
            if (this.cachedToString == null) {
                // Labelled UpdateUserAttributionCode, after the GraphQL field, not the class name.
                this.cachedToString =
                        "UpdateUserAttributionCode{" + "__typename=" + this.__typename + ", " + "success=" + this.success + ", " + "errors=" + this.errors + "}";
            }
            return this.cachedToString;
        }

        public static final class UpdateUserAttributionCodeResultMapper implements ResponseFieldMapper<UpdateUserAttributionCodeResult> {
            @Override
            public UpdateUserAttributionCodeMutation.UpdateUserAttributionCodeResult map(ResponseReader reader) {
                String readString = reader.readString(UpdateUserAttributionCodeMutation.UpdateUserAttributionCodeResult.FIELDS[0]);
                Boolean success = reader.readBoolean(UpdateUserAttributionCodeMutation.UpdateUserAttributionCodeResult.FIELDS[1]);
                // Each list element is read as a plain string, and the list keeps the response's
                // order.
                List<String> errors = reader.readList(UpdateUserAttributionCodeMutation.UpdateUserAttributionCodeResult.FIELDS[2], new ResponseReader.ListReader<String>() {
                    @Override
                    public String read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readString();
                    }
                });
                // A null __typename or errors value read from the response makes the constructor
                // throw, so such a reply fails parsing.
                return new UpdateUserAttributionCodeMutation.UpdateUserAttributionCodeResult(readString, success, errors);
            }
        }
    }

    /**
     * Collects the input through input(), which returns the builder for chaining. build() checks
     * for null, so a missing input fails there with the message input == null.
     */
    public static final class UpdateUserAttributionCodeMutationBuilder {
        private CodeInput variablesBuilderInput;

        UpdateUserAttributionCodeMutationBuilder() {
        }

        public UpdateUserAttributionCodeMutation build() {
            Utils.checkNotNull(this.variablesBuilderInput, "input == null");
            return new UpdateUserAttributionCodeMutation(this.variablesBuilderInput);
        }

        public UpdateUserAttributionCodeMutationBuilder input(CodeInput input) {
            // Replaces any earlier value; a null is accepted here and only rejected in build().
            this.variablesBuilderInput = input;
            return this;
        }
    }
}
