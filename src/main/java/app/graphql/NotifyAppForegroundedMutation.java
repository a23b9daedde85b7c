/*
 * Defines the GraphQL mutation that sends one CreateAnalyticEventInput variable, taken from a
 * TrackingInput, and maps the reply into immutable value objects. A caller builds it through the
 * constructor or through builder(); both reject a null input. On send, composeRequestBody gives
 * the library composer the minified document and a NotifyAppForegroundedVariables, whose
 * marshaller writes the input under the name input. On receive, parse hands the bytes to the
 * library parser. The parser uses NotifyAppForegroundedDataMapper to read the nullable
 * createAnalyticEvent object, and CreateAnalyticEventMapper to read its __typename and
 * clientMutationId.
 */
package app.graphql;

import app.graphql.input.TrackingInput;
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

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import java.io.IOException;
import okio.Buffer;
import okio.BufferedSource;

/**
 * Mutation whose variables type is NotifyAppForegroundedVariables. wrapData returns the parsed
 * data unchanged.
 */
public final class NotifyAppForegroundedMutation implements Mutation<NotifyAppForegroundedMutation.NotifyAppForegroundedData, NotifyAppForegroundedMutation.NotifyAppForegroundedData, NotifyAppForegroundedMutation.NotifyAppForegroundedVariables> {
    /**
     * The GraphQL query document to send to the server for execution.
     */
    public static final String queryDocument = QueryDocumentMinifier.minify("mutation NotifyAppForegrounded($input: CreateAnalyticEventInput!) {\n  createAnalyticEvent(input: $input) {\n    __typename\n    clientMutationId\n  }\n}");
    /**
     * The name of the 'NotifyAppForegrounded' operation.
     */
    public static final OperationName operationName = new OperationName() {
        public String name() {
            return "NotifyAppForegrounded";
        }
    };

    /**
     * Set once in the constructor and returned by variables(), so every request body built from
     * this instance carries the same input.
     */
    private final NotifyAppForegroundedMutation.NotifyAppForegroundedVariables variables;

    public NotifyAppForegroundedMutation(TrackingInput input) {
        // Fails fast on a null input, before the variables object is built.
        Utils.checkNotNull(input, "input == null");
        this.variables = new NotifyAppForegroundedMutation.NotifyAppForegroundedVariables(input);
    }

    /**
     * The builder lets the input be set later. build() still requires it.
     */
    public static NotifyAppForegroundedMutationBuilder builder() {
        return new NotifyAppForegroundedMutationBuilder();
    }

    /**
     * A fresh mapper on each call. The library parser uses it to read the reply's data object.
     */
    public ResponseFieldMapper<NotifyAppForegroundedMutation.NotifyAppForegroundedData> responseFieldMapper() {
        return new NotifyAppForegroundedMutation.NotifyAppForegroundedData.NotifyAppForegroundedDataMapper();
    }

    public String queryDocument() {
        return queryDocument;
    }

    /**
     * Full control over persisted-query mode and over sending the document text. The shorter
     * overloads pass false and true.
     */
    public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    @Override
    public Response<NotifyAppForegroundedMutation.NotifyAppForegroundedData> parse(final BufferedSource source, final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // Every other parse overload arrives here. The library parser reads the reply and maps
        // data through responseFieldMapper, using the given scalar adapters.
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
    }

    @Override
    public Response<NotifyAppForegroundedMutation.NotifyAppForegroundedData> parse(final ByteString byteString, final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // Wraps the bytes in an okio Buffer so the BufferedSource overload can read them.
        return parse(new Buffer().write(byteString), scalarTypeAdapters);
    }

    @Override
    public Response<NotifyAppForegroundedMutation.NotifyAppForegroundedData> parse(final BufferedSource source) throws IOException {
        return parse(source, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public Response<NotifyAppForegroundedMutation.NotifyAppForegroundedData> parse(final ByteString byteString) throws IOException {
        return parse(byteString, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public ByteString composeRequestBody(final ScalarTypeAdapters scalarTypeAdapters) {
        // Always includes the full document and never uses automatic persisting.
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
    }

    @Override
    public ByteString composeRequestBody() {
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
    }

    public NotifyAppForegroundedMutation.NotifyAppForegroundedVariables variables() {
        return variables;
    }

    public OperationName name() {
        return operationName;
    }

    public String operationId() {
        // Returned as a fixed string. It does not follow edits to queryDocument.
        return "78af20ff993d5e84cfa0ecc0934d85c8dc22f8422db5a55c5410e39f0765c39a";
    }

    /**
     * Identity, because the raw data type and the exposed data type are the same class.
     */
    public NotifyAppForegroundedMutation.NotifyAppForegroundedData wrapData(NotifyAppForegroundedMutation.NotifyAppForegroundedData data) {
        return data;
    }

    public static final class NotifyAppForegroundedMutationBuilder {
        private TrackingInput input;

        NotifyAppForegroundedMutationBuilder() {
        }

        public NotifyAppForegroundedMutation build() {
            // Checked here and again in the constructor, so calling build() before setInput
            // throws.
            Utils.checkNotNull(input, "input == null");
            return new NotifyAppForegroundedMutation(input);
        }

        /**
         * Returns the builder itself so calls can be chained. A null passed here is only rejected
         * at build().
         */
        public NotifyAppForegroundedMutation.NotifyAppForegroundedMutationBuilder setInput(TrackingInput input) {
            this.input = input;
            return this;
        }
    }

    /**
     * Carries the single input variable in two forms: valueMap for lookups by name, and marshaller
     * for writing JSON.
     */
    public static final class NotifyAppForegroundedVariables extends Operation.Variables {
        /**
         * LinkedHashMap keeps insertion order. Transient leaves it out of the serialized form.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        private final TrackingInput input;

        NotifyAppForegroundedVariables(TrackingInput input) {
            this.input = input;
            // The key "input" must match $input in queryDocument and the variableName that
            // NotifyAppForegroundedData.fields binds.
            this.valueMap.put("input", input);
        }

        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    // The TrackingInput's own marshaller writes its fields as a nested JSON object
                    // under "input".
                    writer.writeObject("input", input.marshaller());
                }
            };
        }

        public Map<String, Object> valueMap() {
            // Read-only view over the internal map, so callers cannot add or remove variables.
            return Collections.unmodifiableMap(valueMap);
        }
    }

    /**
     * The createAnalyticEvent payload. The mutation asks only for __typename and clientMutationId.
     */
    public static class CreateAnalyticEvent {
        /**
         * fields[0] is the non-null __typename. fields[1] is clientMutationId, which is nullable.
         */
        static final ResponseField[] fields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("clientMutationId", "clientMutationId", null, true, Collections.<ResponseField.Condition>emptyList())};

        final String typename;

        final String clientMutationId;

        private transient volatile String stringValue;

        private transient volatile int hashCodeValue;

        private transient volatile boolean hashCodeComputed;

        public CreateAnalyticEvent(String typename, String clientMutationId) {
            // Only the typename is required. clientMutationId may be null, matching fields[1].
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.clientMutationId = clientMutationId;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(fields[0], typename);
                    // Writes clientMutationId even when it is null, under the nullable fields[1].
                    writer.writeString(fields[1], clientMutationId);
                }
            };
        }

        @Override
        public boolean equals(Object o) {
            boolean z;
            boolean z2 = true;
            if (o == this) {
                return true;
            }
            if (o instanceof NotifyAppForegroundedMutation.CreateAnalyticEvent) {
                NotifyAppForegroundedMutation.CreateAnalyticEvent that = (NotifyAppForegroundedMutation.CreateAnalyticEvent) o;
                // Compares the typename first, then clientMutationId null-safely: two nulls are
                // equal, and a null against a value is not.
                if (!this.typename.equals(that.typename)) {
                    return false;
                }
                String str = this.clientMutationId;
                String str2 = that.clientMutationId;
                if (str == null) {
                    z = str2 == null;
                } else {
                    z = str.equals(str2);
                }
                if (!z) {
                    z2 = false;
                }
                return z2;
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                int h = 1;
                // Hashes the typename first, h2 = (1 * 1000003) ^ typename hash. A null
                // clientMutationId then contributes 0 to the second XOR.
                int h2 = h * 1000003 ^ this.typename.hashCode();
                String str = this.clientMutationId;
                int hashCode = (h2 * 1000003) ^ (str == null ? 0 : str.hashCode());
                this.hashCodeValue = hashCode;
                this.hashCodeComputed = true;
            }
            return this.hashCodeValue;
        }

        public String toString() {
            if (this.stringValue == null) {
                // Cached after the first call. Both fields are final, so the cached text matches
                // them.
                this.stringValue = "CreateAnalyticEvent{__typename=" + this.typename + ", clientMutationId=" + this.clientMutationId + "}";
            }
            return this.stringValue;
        }

        public static final class CreateAnalyticEventMapper implements ResponseFieldMapper<CreateAnalyticEvent> {
            public CreateAnalyticEventMapper() {
            }

            public CreateAnalyticEvent map(ResponseReader reader) {
                // Reads fields[0] before fields[1]. A null __typename makes the constructor throw,
                // while a null clientMutationId is kept.
                return new CreateAnalyticEvent(reader.readString(CreateAnalyticEvent.fields[0]), reader.readString(CreateAnalyticEvent.fields[1]));
            }
        }
    }

    /**
     * Root of the reply. It holds createAnalyticEvent, which is null when the server returns none.
     */
    public static class NotifyAppForegroundedData implements Operation.Data {
        /**
         * The argument map binds the server's input argument to the variable named input: kind
         * "Variable", variableName "input". Renaming the variable requires changing this map, the
         * valueMap key and queryDocument together.
         */
        static final ResponseField[] fields = {ResponseField.forObject("createAnalyticEvent", "createAnalyticEvent", new UnmodifiableMapBuilder<String, Object>(1).put("input", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "input").build()).build(), true, Collections.<ResponseField.Condition>emptyList())};

        final CreateAnalyticEvent createAnalyticEvent;

        private transient volatile String stringValue;

        private transient volatile int hashCodeValue;

        private transient volatile boolean hashCodeComputed;

        public NotifyAppForegroundedData(CreateAnalyticEvent createAnalyticEvent) {
            // Accepts null, since the field is declared nullable.
            this.createAnalyticEvent = createAnalyticEvent;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    // Passes a null marshaller when there is no payload, so the writer records the
                    // field as null.
                    writer.writeObject(fields[0], createAnalyticEvent != null ? createAnalyticEvent.marshaller() : null);
                }
            };
        }

        @Override
        public boolean equals(Object o) {
            boolean z = true;
            if (o == this) {
                return true;
            }
            if (o instanceof NotifyAppForegroundedMutation.NotifyAppForegroundedData) {
                NotifyAppForegroundedMutation.NotifyAppForegroundedData that = (NotifyAppForegroundedMutation.NotifyAppForegroundedData) o;
                CreateAnalyticEvent thisValue = this.createAnalyticEvent;
                CreateAnalyticEvent otherValue = that.createAnalyticEvent;
                // Null-safe: two null payloads are equal, and otherwise CreateAnalyticEvent.equals
                // decides.
                if (thisValue == null) {
                    z = otherValue == null;
                } else {
                    z = thisValue.equals(otherValue);
                }
                return z;
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                int h = 1;
                CreateAnalyticEvent thisValue = this.createAnalyticEvent;
                // Example with a null payload: (1 * 1000003) ^ 0 = 1000003. That value is cached
                // and the flag is set.
                int hashCodeValue = (h * 1000003) ^ (thisValue == null ? 0 : thisValue.hashCode());
                this.hashCodeValue = hashCodeValue;
                this.hashCodeComputed = true;
            }
            return this.hashCodeValue;
        }

        @Override
        public String toString() {
            if (this.stringValue == null) {
                this.stringValue = "Data{" + "createAnalyticEvent=" + this.createAnalyticEvent + "}";
            }
            return this.stringValue;
        }

        public static final class NotifyAppForegroundedDataMapper implements ResponseFieldMapper<NotifyAppForegroundedData> {
            /**
             * Created once and reused for every map call.
             */
            final CreateAnalyticEvent.CreateAnalyticEventMapper createAnalyticEventMapper = new CreateAnalyticEvent.CreateAnalyticEventMapper();

            public NotifyAppForegroundedDataMapper() {
            }

            public NotifyAppForegroundedData map(ResponseReader reader) {
                // readObject opens the nested createAnalyticEvent object and hands its reader to
                // the payload mapper. A null value in the reply goes straight into the
                // constructor.
                return new NotifyAppForegroundedData(reader.readObject(NotifyAppForegroundedData.fields[0], new ResponseReader.ObjectReader<CreateAnalyticEvent>() {
                    @Override
                    public CreateAnalyticEvent read(ResponseReader reader) {
                        return createAnalyticEventMapper.map(reader);
                    }
                }));
            }
        }
    }
}
