/*
 * Defines a GraphQL mutation that submits a batch of client events and decodes the reply. A caller
 * supplies a BatchEventsInput through builder() or the constructor. The input is wrapped in
 * Variables, whose marshaller writes it under the key input when OperationRequestBodyComposer
 * builds the request body. Responses are parsed by SimpleOperationResponseParser using
 * Data.DataMapper, which descends through BatchPublishClientEvents, ErrorItem and
 * ErrorItemFragments to the EventErrorUnion mapper. Each level also has a marshaller that writes
 * the same shape back. The value classes cache toString and hashCode in volatile transient fields.
 */
package app.telletix;

import app.fragments2.EventErrorUnion;
import app.model2.BatchEventsInput;
import app.model2.CustomType;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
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
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import java.io.IOException;
import okio.Buffer;
import okio.BufferedSource;

/**
 * The response type and the wrapped type are both Data, so wrapData returns its argument unchanged.
 */
public final class BatchPublishClientEventsMutation implements Mutation<BatchPublishClientEventsMutation.Data, BatchPublishClientEventsMutation.Data, BatchPublishClientEventsMutation.Variables> {
    /**
     * Minified once at class initialisation. The selection under batchPublishClientEvents
     * (__typename, errors, eventIds) lines up with BatchPublishClientEvents.FIELDS. The fragment
     * definitions travel in the same string because the selection refers to them by name.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("mutation BatchPublishClientEvents($input: BatchPublishClientEventsInput!) {\n  batchPublishClientEvents(input: $input) {\n    __typename\n    errors {\n      __typename\n      ... ClientEventUnionErrorsFragment\n    }\n    eventIds\n  }\n}\nfragment ClientEventUnionErrorsFragment on ClientEventUnionErrors {\n  __typename\n  ... on ClientEventError {\n    ... ClientEventErrorFragment\n  }\n  ... on Error {\n    ... ErrorFragment\n  }\n}\nfragment ClientEventErrorFragment on ClientEventError {\n  __typename\n  event {\n    __typename\n    ... ClientEventFragment\n  }\n  errors {\n    __typename\n    ... ErrorFragment\n  }\n}\nfragment ClientEventFragment on ClientEvent {\n  __typename\n  data\n  name\n  partnerId\n  partnerOfferId\n  requestId\n  servedImpressionId\n}\nfragment ErrorFragment on Error {\n  __typename\n  message\n  path\n}");
    /**
     * The returned name matches the operation name declared in QUERY_DOCUMENT.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "BatchPublishClientEvents";
        }
    };
    /**
     * Assigned once in the constructor and returned unchanged by variables().
     */
    private final Variables variables;

    /**
     * Mutable and not shared: repeated input calls overwrite each other, so the last value wins.
     * build fails if input was never set or was set to null.
     */
    public static final class Builder {
        private BatchEventsInput input;

        Builder() {
        }

        /**
         * Accepts null without complaint; the check is deferred to build.
         */
        public Builder input(BatchEventsInput input) {
            this.input = input;
            return this;
        }

        /**
         * Variables.marshaller() dereferences input, so input is checked with Utils.checkNotNull both here and in the
         * constructor.
         */
        public BatchPublishClientEventsMutation build() {
            Utils.checkNotNull(this.input, "input == null");
            return new BatchPublishClientEventsMutation(this.input);
        }
    }

    /**
     * The payload object returned by the mutation. Its FIELDS indexes 0 to 2 are used identically
     * by its marshaller and its mapper.
     */
    public static class BatchPublishClientEvents {
        /**
         * Only __typename is marked non-optional. errors holds objects read through
         * ErrorItemMapper. eventIds holds scalars read item by item as CustomType.ID.
         */
        static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forList("errors", "errors", null, true, Collections.emptyList()), ResponseField.forList("eventIds", "eventIds", null, true, Collections.emptyList())};
        private volatile transient String $toString;
        private volatile transient int $hashCode;
        private volatile transient boolean $hashCodeMemoized;
        final List<String> eventIds;
        final List<ErrorItem> errors;
        final String __typename;

        /**
         * __typename is required. Both lists are stored as given, with no copy, and may be null.
         */
        public BatchPublishClientEvents(String __typename, List<ErrorItem> errors, List<String> eventIds) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.errors = errors;
            this.eventIds = eventIds;
        }

        public List<String> eventIds() {
            return this.eventIds;
        }

        /**
         * Writes __typename, then the errors list, then eventIds, in FIELDS index order.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(BatchPublishClientEvents.FIELDS[0], BatchPublishClientEvents.this.__typename);
                    writer.writeList(BatchPublishClientEvents.FIELDS[1], BatchPublishClientEvents.this.errors, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List value, ResponseWriter.ListItemWriter listItemWriter) {
                            // The raw List from the writer is cast to List<ErrorItem>; each
                            // element is written as a nested object through its own marshaller.
                            for (ErrorItem errorItem : (List<ErrorItem>) value) {
                                listItemWriter.writeObject(errorItem.marshaller());
                            }
                        }
                    });
                    writer.writeList(BatchPublishClientEvents.FIELDS[2], BatchPublishClientEvents.this.eventIds, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List value, ResponseWriter.ListItemWriter listItemWriter) {
                            for (Object listItem : value) {
                                // Each event id is written as a CustomType.ID scalar, mirroring
                                // readCustomType(CustomType.ID) in the mapper below.
                                listItemWriter.writeCustom(CustomType.ID, listItem);
                            }
                        }
                    });
                }
            };
        }

        public String toString() {
            if (this.$toString == null) {
                StringBuilder sb = new StringBuilder();
                sb.append("BatchPublishClientEvents{__typename=");
                sb.append(this.__typename);
                sb.append(", errors=");
                sb.append(this.errors);
                sb.append(", eventIds=");
                sb.append(this.eventIds);
                sb.append("}");
                this.$toString = sb.toString();
            }
            return this.$toString;
        }

        /**
         * Compares __typename, errors and eventIds in turn and returns false at the first
         * mismatch. List.equals is order-sensitive, so the same ids in a different order make the
         * objects unequal.
         */
        public boolean equals(Object o) {
            boolean equal = true;
            if (o == this) {
                return true;
            }
            if (o instanceof BatchPublishClientEvents) {
                BatchPublishClientEvents that = (BatchPublishClientEvents) o;
                if (!this.__typename.equals(that.__typename)) {
                    return false;
                }
                List<ErrorItem> errors = this.errors;
                List<ErrorItem> thatErrors = that.errors;
                if (errors == null ? thatErrors != null : !errors.equals(thatErrors)) {
                    return false;
                }
                List<String> eventIds = this.eventIds;
                List<String> thatEventIds = that.eventIds;
                if (eventIds != null ? eventIds.equals(thatEventIds) : thatEventIds == null) {
                    return equal;
                }
            }
            return false;
        }

        /**
         * Computed once as ((typename hash ^ 1000003) * 1000003 ^ errors hash) * 1000003 ^
         * eventIds hash, with a null list contributing 0; List.hashCode also depends on element
         * order.
         */
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int hashCode = (((this.__typename.hashCode() ^ 1000003) * 1000003) ^ (this.errors == null ? 0 : this.errors.hashCode())) * 1000003;
                List<String> eventIds = this.eventIds;
                this.$hashCode = hashCode ^ (eventIds != null ? eventIds.hashCode() : 0);
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        /**
         * Keeps one ErrorItemMapper and reuses it for every element of the errors list.
         */
        public static final class BatchPublishClientEventsMapper implements ResponseFieldMapper<BatchPublishClientEvents> {
            final ErrorItem.ErrorItemMapper errorItemMapper = new ErrorItem.ErrorItemMapper();

            @Override
            public BatchPublishClientEvents map(ResponseReader responseReader) {
                // Arguments are read in constructor order. Each errors element is read as an
                // object through errorItemMapper. Each eventIds element is read as a CustomType.ID
                // scalar and cast to String, which requires the adapter for that type to produce a
                // String.
                return new BatchPublishClientEvents(responseReader.readString(BatchPublishClientEvents.FIELDS[0]), responseReader.readList(BatchPublishClientEvents.FIELDS[1], new ResponseReader.ListReader<ErrorItem>() {
                    @Override
                    public ErrorItem read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readObject(new ResponseReader.ObjectReader<ErrorItem>() {
                            @Override
                            public ErrorItem read(ResponseReader reader) {
                                return BatchPublishClientEventsMapper.this.errorItemMapper.map(reader);
                            }
                        });
                    }
                }), responseReader.readList(BatchPublishClientEvents.FIELDS[2], new ResponseReader.ListReader<String>() {
                    @Override
                    public String read(ResponseReader.ListItemReader listItemReader) {
                        return (String) listItemReader.readCustomType(CustomType.ID);
                    }
                }));
            }
        }
    }

    /**
     * Root of the mutation response, holding the single batchPublishClientEvents object.
     */
    public static class Data implements Operation.Data {
        /**
         * The argument map sets the field's input argument to the variable named input, the same
         * key that Variables puts in its value map.
         */
        static final ResponseField[] FIELDS = {ResponseField.forObject("batchPublishClientEvents", "batchPublishClientEvents", new UnmodifiableMapBuilder(1).put("input", new UnmodifiableMapBuilder(2).put("kind", "Variable").put("variableName", "input").build()).build(), true, Collections.emptyList())};
        private volatile transient String $toString;
        private volatile transient int $hashCode;
        private volatile transient boolean $hashCodeMemoized;
        /**
         * May be null; nothing in this class checks it.
         */
        final BatchPublishClientEvents batchPublishClientEvents;

        public Data(BatchPublishClientEvents batchPublishClientEvents) {
            this.batchPublishClientEvents = batchPublishClientEvents;
        }

        public BatchPublishClientEvents batchPublishClientEvents() {
            return this.batchPublishClientEvents;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    ResponseField responseField = Data.FIELDS[0];
                    ResponseFieldMarshaller marshaller = null;
                    // A null payload is still written, by passing a null marshaller to writer.writeObject.
                    if (Data.this.batchPublishClientEvents != null) {
                        marshaller = Data.this.batchPublishClientEvents.marshaller();
                    }
                    writer.writeObject(responseField, marshaller);
                }
            };
        }

        public String toString() {
            if (this.$toString == null) {
                StringBuilder sb = new StringBuilder();
                sb.append("Data{batchPublishClientEvents=");
                sb.append(this.batchPublishClientEvents);
                sb.append("}");
                this.$toString = sb.toString();
            }
            return this.$toString;
        }

        /**
         * Two Data objects are equal when both payloads are null or when the payloads are equal.
         */
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Data) {
                Data that = (Data) o;
                BatchPublishClientEvents events = this.batchPublishClientEvents;
                BatchPublishClientEvents thatEvents = that.batchPublishClientEvents;
                return events == null ? thatEvents == null : events.equals(thatEvents);
            }
            return false;
        }

        /**
         * A null payload hashes to exactly 1000003, since it contributes 0 to the XOR.
         */
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                BatchPublishClientEvents events = this.batchPublishClientEvents;
                this.$hashCode = 1000003 ^ (events == null ? 0 : events.hashCode());
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        /**
         * Keeps one BatchPublishClientEventsMapper and hands it the nested reader for the
         * batchPublishClientEvents object.
         */
        public static final class DataMapper implements ResponseFieldMapper<Data> {
            final BatchPublishClientEvents.BatchPublishClientEventsMapper batchPublishClientEventsMapper = new BatchPublishClientEvents.BatchPublishClientEventsMapper();

            @Override
            public Data map(ResponseReader responseReader) {
                return new Data(responseReader.readObject(Data.FIELDS[0], new ResponseReader.ObjectReader<BatchPublishClientEvents>() {
                    @Override
                    public BatchPublishClientEvents read(ResponseReader reader) {
                        return DataMapper.this.batchPublishClientEventsMapper.map(reader);
                    }
                }));
            }
        }
    }

    /**
     * Carries the single input variable in two forms: valueMap for lookup by name, and marshaller
     * for writing into the request body.
     */
    public static final class Variables extends Operation.Variables {
        private final BatchEventsInput input;
        /**
         * LinkedHashMap keeps insertion order, so the value map iterates in declaration order;
         * here it holds only input.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        /**
         * The mutation constructor creates this only after rejecting a null input.
         */
        Variables(BatchEventsInput input) {
            this.input = input;
            this.valueMap.put("input", input);
        }

        @Override
        public Map<String, Object> valueMap() {
            // Returns a read-only view over the same map rather than a copy, so callers cannot add
            // or remove variables.
            return Collections.unmodifiableMap(this.valueMap);
        }

        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    // Writes the input's own fields as a nested object under the key input,
                    // matching the $input variable declared in QUERY_DOCUMENT.
                    writer.writeObject("input", Variables.this.input.marshaller());
                }
            };
        }
    }

    /**
     * One element of the errors list: its __typename plus the fragment data read from the same
     * response object.
     */
    public static class ErrorItem {
        static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};
        private volatile transient String $toString;
        private volatile transient int $hashCode;
        private volatile transient boolean $hashCodeMemoized;
        /**
         * Required non-null; equals, hashCode and the marshaller dereference it directly.
         */
        private final ErrorItemFragments fragments;
        final String __typename;

        public ErrorItem(String __typename, ErrorItemFragments fragments) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        /**
         * Writes __typename at FIELDS[0], then lets the fragments write into the same writer, so
         * the fragment's fields land in this object instead of a nested one.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(ErrorItem.FIELDS[0], ErrorItem.this.__typename);
                    ErrorItem.this.fragments.marshaller().marshal(writer);
                }
            };
        }

        /**
         * The printed label starts with Error{, not the class name.
         */
        public String toString() {
            if (this.$toString == null) {
                StringBuilder sb = new StringBuilder();
                sb.append("Error{__typename=");
                sb.append(this.__typename);
                sb.append(", fragments=");
                sb.append(this.fragments);
                sb.append("}");
                this.$toString = sb.toString();
            }
            return this.$toString;
        }

        /**
         * Returns false when __typename or fragments differ; otherwise returns true.
         */
        public boolean equals(Object o) {
            boolean equal = true;
            if (o == this) {
                return true;
            }
            if (o instanceof ErrorItem) {
                ErrorItem that = (ErrorItem) o;
                // fragments is dereferenced directly, because the constructor checks it with
                // Utils.checkNotNull.
                if (!this.__typename.equals(that.__typename) || !this.fragments.equals(that.fragments)) {
                    equal = false;
                }
                return equal;
            }
            return false;
        }

        /**
         * Computed once as (typename hash ^ 1000003) * 1000003 ^ fragments hash; neither part can
         * be null after construction.
         */
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                this.$hashCode = ((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        /**
         * Reads __typename and then passes the same reader to the fragments mapper, so the
         * fragment is decoded from the object that supplied the typename.
         */
        public static final class ErrorItemMapper implements ResponseFieldMapper<ErrorItem> {
            final ErrorItemFragments.ErrorItemFragmentsMapper errorItemFragmentsMapper = new ErrorItemFragments.ErrorItemFragmentsMapper();

            @Override
            public ErrorItem map(ResponseReader responseReader) {
                return new ErrorItem(responseReader.readString(ErrorItem.FIELDS[0]), this.errorItemFragmentsMapper.map(responseReader));
            }
        }

        /**
         * Wraps the EventErrorUnion fragment decoded from an error element. The constructor
         * rejects null, so the single field is always set.
         */
        public static class ErrorItemFragments {
            final EventErrorUnion clientEventUnionErrorsFragment;
            private volatile transient String $toString;
            private volatile transient int $hashCode;
            private volatile transient boolean $hashCodeMemoized;

            public ErrorItemFragments(EventErrorUnion clientEventUnionErrorsFragment) {
                this.clientEventUnionErrorsFragment = Utils.checkNotNull(clientEventUnionErrorsFragment, "clientEventUnionErrorsFragment == null");
            }

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        // writeFragment merges the union fragment's fields into the enclosing
                        // object being written.
                        writer.writeFragment(ErrorItemFragments.this.clientEventUnionErrorsFragment.marshaller());
                    }
                };
            }

            public String toString() {
                if (this.$toString == null) {
                    StringBuilder sb = new StringBuilder();
                    sb.append("Fragments{clientEventUnionErrorsFragment=");
                    sb.append(this.clientEventUnionErrorsFragment);
                    sb.append("}");
                    this.$toString = sb.toString();
                }
                return this.$toString;
            }

            /**
             * Equality depends only on the wrapped union fragment, which the constructor
             * guarantees is non-null.
             */
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof ErrorItemFragments) {
                    return this.clientEventUnionErrorsFragment.equals(((ErrorItemFragments) o).clientEventUnionErrorsFragment);
                }
                return false;
            }

            public int hashCode() {
                if (!this.$hashCodeMemoized) {
                    // Computed once as 1000003 ^ the union fragment's hash.
                    this.$hashCode = 1000003 ^ this.clientEventUnionErrorsFragment.hashCode();
                    this.$hashCodeMemoized = true;
                }
                return this.$hashCode;
            }

            /**
             * Decodes the union fragment from the current reader through one EventErrorUnionMapper
             * kept for reuse.
             */
            public static final class ErrorItemFragmentsMapper implements ResponseFieldMapper<ErrorItemFragments> {
                /**
                 * A forFragment entry keyed by __typename, passed to readFragment so the reader
                 * can hand the current object to the union mapper.
                 */
                static final ResponseField[] FIELDS = {ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
                final EventErrorUnion.EventErrorUnionMapper eventErrorUnionMapper = new EventErrorUnion.EventErrorUnionMapper();

                @Override
                public ErrorItemFragments map(ResponseReader responseReader) {
                    return new ErrorItemFragments(responseReader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<EventErrorUnion>() {
                        @Override
                        public EventErrorUnion read(ResponseReader reader) {
                            return ErrorItemFragmentsMapper.this.eventErrorUnionMapper.map(reader);
                        }
                    }));
                }
            }
        }
    }

    @Override
    public Variables variables() {
        return this.variables;
    }

    @Override
    public ResponseFieldMapper<Data> responseFieldMapper() {
        // Returns a new DataMapper per call, and each DataMapper builds its own chain of nested
        // mappers.
        return new Data.DataMapper();
    }

    @Override
    public ByteString composeRequestBody(boolean useCache, boolean sendOperationIdentifiers, ScalarTypeAdapters scalarTypeAdapters) {
        // Delegates entirely to OperationRequestBodyComposer, which takes the query document,
        // variables and operation id from this object.
        return OperationRequestBodyComposer.compose(this, useCache, sendOperationIdentifiers, scalarTypeAdapters);
    }

    @Override
    public Response<BatchPublishClientEventsMutation.Data> parse(final BufferedSource source, final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // Parses the JSON from source using this operation's responseFieldMapper and the given
        // scalar adapters.
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
    }

    @Override
    public Response<BatchPublishClientEventsMutation.Data> parse(final ByteString byteString, final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // Copies the bytes into an okio Buffer so that the BufferedSource overload does the actual
        // parsing.
        return parse(new Buffer().write(byteString), scalarTypeAdapters);
    }

    @Override
    public Response<BatchPublishClientEventsMutation.Data> parse(final BufferedSource source) throws IOException {
        // Custom scalars such as CustomType.ID go through ScalarTypeAdapters.DEFAULT in this
        // overload.
        return parse(source, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public Response<BatchPublishClientEventsMutation.Data> parse(final ByteString byteString) throws IOException {
        return parse(byteString, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public ByteString composeRequestBody(final ScalarTypeAdapters scalarTypeAdapters) {
        // Uses fixed flags: useCache false and sendOperationIdentifiers true.
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
    }

    @Override
    public ByteString composeRequestBody() {
        // Same as the overload above, but with the default scalar adapters.
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    @Override
    public Data wrapData(Data data) {
        return data;
    }

    /**
     * input is checked before it is wrapped, because Variables.marshaller() dereferences it.
     */
    public BatchPublishClientEventsMutation(BatchEventsInput input) {
        Utils.checkNotNull(input, "input == null");
        this.variables = new Variables(input);
    }

    @Override
    public String operationId() {
        // Returns a fixed identifier string, which the composeRequestBody overloads with fixed
        // flags ask the composer to send.
        return "2bc696da156f246baa52010b2e6910d399696c3ae89fe5127af01507da7dd6c8";
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    /**
     * Returns a new, empty Builder on each call; input must be set before build.
     */
    public static Builder builder() {
        return new Builder();
    }
}
