package app.telletix;

import app.fragments2.EventErrorUnion;
import app.model2.BatchEventsInput;
import app.model2.CustomType;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The response type and the wrapped type are both Data, so d returns its argument unchanged.
 */
public final class BatchPublishClientEventsMutation implements r9.l_2<BatchPublishClientEventsMutation.Data, BatchPublishClientEventsMutation.Data, BatchPublishClientEventsMutation.Variables> {
    /**
     * The selected names batchPublishClientEvents, errors and eventIds must match the nested
     * FIELDS arrays. The variable name $input must match the "input" key used in Variables and in
     * Data.FIELDS.
     */
    public static final String QUERY_DOCUMENT = t9.k_2.a("mutation BatchPublishClientEvents($input: BatchPublishClientEventsInput!) {\n  batchPublishClientEvents(input: $input) {\n    __typename\n    errors {\n      __typename\n      ... ClientEventUnionErrorsFragment\n    }\n    eventIds\n  }\n}\nfragment ClientEventUnionErrorsFragment on ClientEventUnionErrors {\n  __typename\n  ... on ClientEventError {\n    ... ClientEventErrorFragment\n  }\n  ... on Error {\n    ... ErrorFragment\n  }\n}\nfragment ClientEventErrorFragment on ClientEventError {\n  __typename\n  event {\n    __typename\n    ... ClientEventFragment\n  }\n  errors {\n    __typename\n    ... ErrorFragment\n  }\n}\nfragment ClientEventFragment on ClientEvent {\n  __typename\n  data\n  name\n  partnerId\n  partnerOfferId\n  requestId\n  servedImpressionId\n}\nfragment ErrorFragment on Error {\n  __typename\n  message\n  path\n}");
    public static final r9.n_2 OPERATION_NAME = new r9.n_2() {
        @Override
        public String name() {
            return "BatchPublishClientEvents";
        }
    };
    private final Variables variables;

    public static final class Builder {
        private BatchEventsInput input;

        Builder() {
        }

        public Builder input(BatchEventsInput input) {
            this.input = input;
            return this;
        }

        /**
         * Variables.b dereferences input, so input is checked with t9.r_2.b both here and in the
         * constructor.
         */
        public BatchPublishClientEventsMutation build() {
            t9.r_2.b(this.input, "input == null");
            return new BatchPublishClientEventsMutation(this.input);
        }
    }

    /**
     * This is the mutation's payload. errors and eventIds may each be null independently, which is
     * distinct from being empty.
     */
    public static class BatchPublishClientEvents {
        static final r9.q_2[] FIELDS = {r9.q_2.h("__typename", "__typename", null, false, Collections.emptyList()), r9.q_2.f("errors", "errors", null, true, Collections.emptyList()), r9.q_2.f("eventIds", "eventIds", null, true, Collections.emptyList())};
        private volatile transient String $toString;
        private volatile transient int $hashCode;
        private volatile transient boolean $hashCodeMemoized;
        final List<String> eventIds;
        final List<ErrorItem> errors;
        final String __typename;

        public BatchPublishClientEvents(String __typename, List<ErrorItem> errors, List<String> eventIds) {
            this.__typename = t9.r_2.b(__typename, "__typename == null");
            this.errors = errors;
            this.eventIds = eventIds;
        }

        public List<String> eventIds() {
            return this.eventIds;
        }

        public t9.n_2 marshaller() {
            return new t9.n_2() {
                @Override
                public void a(t9.p_2 writer) {
                    writer.f(BatchPublishClientEvents.FIELDS[0], BatchPublishClientEvents.this.__typename);
                    // The list writer receives a raw List and casts it to List<ErrorItem>. Each
                    // item writes itself through its own marshaller.
                    writer.g(BatchPublishClientEvents.FIELDS[1], BatchPublishClientEvents.this.errors, new t9.p_2.b_2() {
                        @Override
                        public void a(List value, t9.p_2.a_2 listItemWriter) {
                            for (ErrorItem errorItem : (List<ErrorItem>) value) {
                                listItemWriter.b(errorItem.marshaller());
                            }
                        }
                    });
                    // Each id is written as CustomType.ID. This matches the mapper, which reads
                    // each item back as CustomType.ID and casts it to String.
                    writer.g(BatchPublishClientEvents.FIELDS[2], BatchPublishClientEvents.this.eventIds, new t9.p_2.b_2() {
                        @Override
                        public void a(List value, t9.p_2.a_2 listItemWriter) {
                            for (Object listItem : value) {
                                listItemWriter.a(CustomType.ID, listItem);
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
         * `equal` never becomes false, because every mismatch returns early. List.equals is
         * order-sensitive, so the same ids in a different order compare as unequal.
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

        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                // null lists contribute 0 to the hash. eventIds is the last field, so it is xored
                // in without a trailing multiply.
                int hashCode = (((this.__typename.hashCode() ^ 1000003) * 1000003) ^ (this.errors == null ? 0 : this.errors.hashCode())) * 1000003;
                List<String> eventIds = this.eventIds;
                this.$hashCode = hashCode ^ (eventIds != null ? eventIds.hashCode() : 0);
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        public static final class BatchPublishClientEventsMapper implements t9.m_2<BatchPublishClientEvents> {
            /**
             * One ErrorItemMapper is created per payload mapper and reused for every error in the
             * list.
             */
            final ErrorItem.ErrorItemMapper errorItemMapper = new ErrorItem.ErrorItemMapper();

            @Override
            public BatchPublishClientEvents a(t9.o_2 responseReader) {
                return new BatchPublishClientEvents(responseReader.f(BatchPublishClientEvents.FIELDS[0]), responseReader.c(BatchPublishClientEvents.FIELDS[1], new t9.o_2.b_2<ErrorItem>() {
                    @Override
                    public ErrorItem a(t9.o_2.a_2 listItemReader) {
                        return listItemReader.c(new t9.o_2.c_2<ErrorItem>() {
                            @Override
                            public ErrorItem a(t9.o_2 reader) {
                                return BatchPublishClientEventsMapper.this.errorItemMapper.a(reader);
                            }
                        });
                    }
                }), responseReader.c(BatchPublishClientEvents.FIELDS[2], new t9.o_2.b_2<String>() {
                    @Override
                    public String a(t9.o_2.a_2 listItemReader) {
                        return (String) listItemReader.a(CustomType.ID);
                    }
                }));
            }
        }
    }

    public static class Data implements r9.m_2.b_2 {
        /**
         * The single argument maps "input" to a variable reference named "input" rather than to an
         * inline value. That name must stay in step with the Variables key and with $input in
         * QUERY_DOCUMENT.
         */
        static final r9.q_2[] FIELDS = {r9.q_2.g("batchPublishClientEvents", "batchPublishClientEvents", new t9.q_2(1).b("input", new t9.q_2(2).b("kind", "Variable").b("variableName", "input").a()).a(), true, Collections.emptyList())};
        private volatile transient String $toString;
        private volatile transient int $hashCode;
        private volatile transient boolean $hashCodeMemoized;
        final BatchPublishClientEvents batchPublishClientEvents;

        public Data(BatchPublishClientEvents batchPublishClientEvents) {
            this.batchPublishClientEvents = batchPublishClientEvents;
        }

        public BatchPublishClientEvents batchPublishClientEvents() {
            return this.batchPublishClientEvents;
        }

        @Override
        public t9.n_2 a() {
            return new t9.n_2() {
                @Override
                public void a(t9.p_2 writer) {
                    r9.q_2 responseField = Data.FIELDS[0];
                    t9.n_2 marshaller = null;
                    // A null payload is still written, by passing a null marshaller to writer.c.
                    if (Data.this.batchPublishClientEvents != null) {
                        marshaller = Data.this.batchPublishClientEvents.marshaller();
                    }
                    writer.c(responseField, marshaller);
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

        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                BatchPublishClientEvents events = this.batchPublishClientEvents;
                // For a null payload the hash is 1000003 ^ 0 = 1000003.
                this.$hashCode = 1000003 ^ (events == null ? 0 : events.hashCode());
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        public static final class DataMapper implements t9.m_2<Data> {
            final BatchPublishClientEvents.BatchPublishClientEventsMapper batchPublishClientEventsMapper = new BatchPublishClientEvents.BatchPublishClientEventsMapper();

            @Override
            public Data a(t9.o_2 responseReader) {
                return new Data(responseReader.a(Data.FIELDS[0], new t9.o_2.c_2<BatchPublishClientEvents>() {
                    @Override
                    public BatchPublishClientEvents a(t9.o_2 reader) {
                        return DataMapper.this.batchPublishClientEventsMapper.a(reader);
                    }
                }));
            }
        }
    }

    public static final class Variables extends r9.m_2.c_2 {
        private final BatchEventsInput input;
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        Variables(BatchEventsInput input) {
            this.input = input;
            this.valueMap.put("input", input);
        }

        @Override
        public Map<String, Object> c() {
            // Callers get a read-only view of the map, not a copy.
            return Collections.unmodifiableMap(this.valueMap);
        }

        @Override
        public t9.f_2 b() {
            return new t9.f_2() {
                @Override
                public void a(t9.g_2 writer) {
                    // input is dereferenced here without a null check. Both the Builder and the
                    // mutation constructor check it first.
                    writer.b("input", Variables.this.input.marshaller());
                }
            };
        }
    }

    public static class ErrorItem {
        static final r9.q_2[] FIELDS = {r9.q_2.h("__typename", "__typename", null, false, Collections.emptyList()), r9.q_2.h("__typename", "__typename", null, false, Collections.emptyList())};
        private volatile transient String $toString;
        private volatile transient int $hashCode;
        private volatile transient boolean $hashCodeMemoized;
        private final ErrorItemFragments fragments;
        final String __typename;

        public ErrorItem(String __typename, ErrorItemFragments fragments) {
            this.__typename = t9.r_2.b(__typename, "__typename == null");
            this.fragments = t9.r_2.b(fragments, "fragments == null");
        }

        public t9.n_2 marshaller() {
            return new t9.n_2() {
                @Override
                public void a(t9.p_2 writer) {
                    writer.f(ErrorItem.FIELDS[0], ErrorItem.this.__typename);
                    // Fragment fields are written into the same writer as __typename, which
                    // flattens them into one object rather than nesting them under a field.
                    ErrorItem.this.fragments.marshaller().a(writer);
                }
            };
        }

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

        public boolean equals(Object o) {
            boolean equal = true;
            if (o == this) {
                return true;
            }
            if (o instanceof ErrorItem) {
                ErrorItem that = (ErrorItem) o;
                // fragments is dereferenced directly, because the constructor checks it with
                // t9.r_2.b.
                if (!this.__typename.equals(that.__typename) || !this.fragments.equals(that.fragments)) {
                    equal = false;
                }
                return equal;
            }
            return false;
        }

        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                this.$hashCode = ((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        public static final class ErrorItemMapper implements t9.m_2<ErrorItem> {
            final ErrorItemFragments.ErrorItemFragmentsMapper errorItemFragmentsMapper = new ErrorItemFragments.ErrorItemFragmentsMapper();

            @Override
            public ErrorItem a(t9.o_2 responseReader) {
                // The same reader is handed on to the fragments mapper, so fragment fields are
                // read at this object's level. This mirrors the marshaller, which writes them into
                // the same writer.
                return new ErrorItem(responseReader.f(ErrorItem.FIELDS[0]), this.errorItemFragmentsMapper.a(responseReader));
            }
        }

        public static class ErrorItemFragments {
            final EventErrorUnion clientEventUnionErrorsFragment;
            private volatile transient String $toString;
            private volatile transient int $hashCode;
            private volatile transient boolean $hashCodeMemoized;

            public ErrorItemFragments(EventErrorUnion clientEventUnionErrorsFragment) {
                this.clientEventUnionErrorsFragment = t9.r_2.b(clientEventUnionErrorsFragment, "clientEventUnionErrorsFragment == null");
            }

            public t9.n_2 marshaller() {
                return new t9.n_2() {
                    @Override
                    public void a(t9.p_2 writer) {
                        writer.b(ErrorItemFragments.this.clientEventUnionErrorsFragment.marshaller());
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
                    this.$hashCode = 1000003 ^ this.clientEventUnionErrorsFragment.hashCode();
                    this.$hashCodeMemoized = true;
                }
                return this.$hashCode;
            }

            public static final class ErrorItemFragmentsMapper implements t9.m_2<ErrorItemFragments> {
                static final r9.q_2[] FIELDS = {r9.q_2.d("__typename", "__typename", Collections.emptyList())};
                final EventErrorUnion.EventErrorUnionMapper eventErrorUnionMapper = new EventErrorUnion.EventErrorUnionMapper();

                @Override
                public ErrorItemFragments a(t9.o_2 responseReader) {
                    return new ErrorItemFragments(responseReader.g(FIELDS[0], new t9.o_2.c_2<EventErrorUnion>() {
                        @Override
                        public EventErrorUnion a(t9.o_2 reader) {
                            return ErrorItemFragmentsMapper.this.eventErrorUnionMapper.a(reader);
                        }
                    }));
                }
            }
        }
    }

    @Override
    public Variables f() {
        return this.variables;
    }

    @Override
    public t9.m_2<Data> b() {
        // Each call creates a new DataMapper, and each DataMapper builds its own nested mappers.
        return new Data.DataMapper();
    }

    @Override
    public fn.h_2 e(boolean useCache, boolean sendOperationIdentifiers, r9.s_2 scalarTypeAdapters) {
        return t9.h_2.a(this, useCache, sendOperationIdentifiers, scalarTypeAdapters);
    }

    @Override
    public String c() {
        return QUERY_DOCUMENT;
    }

    @Override
    public Data d(Data data) {
        return data;
    }

    /**
     * input is checked before it is wrapped, because Variables.b dereferences it.
     */
    public BatchPublishClientEventsMutation(BatchEventsInput input) {
        t9.r_2.b(input, "input == null");
        this.variables = new Variables(input);
    }

    @Override
    public String a() {
        return "2bc696da156f246baa52010b2e6910d399696c3ae89fe5127af01507da7dd6c8";
    }

    @Override
    public r9.n_2 name() {
        return OPERATION_NAME;
    }

    public static Builder builder() {
        return new Builder();
    }
}
