/*
 * Builds a GraphQL query that fetches, for one account and a start and end date, a list of
 * statement entries, and maps the reply into immutable value objects. The constructor or the
 * Builder checks that all three arguments are non-null and stores them in Variables. Variables
 * writes accountId as the custom ID scalar and the two dates as plain strings. Parsing runs
 * Data.DataMapper over the reply, which reads statementsConfirms as a list and maps each element
 * through StatementsConfirmMapper and FragmentsMapper into a StatementFragment. Each response
 * class writes the same fields back through its marshaller and caches its hash code and string
 * form after first use.
 */
package app.graphql;

import app.fragments.StatementFragment;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import app.graphql.input.CustomType;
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

public final class StatementsConfirmsQuery implements Query<StatementsConfirmsQuery.Data, StatementsConfirmsQuery.Data, StatementsConfirmsQuery.Variables> {
    /**
     * The dates are declared String! here and are sent exactly as the caller passed them; this
     * class checks no date format. Each element returns __typename, displayName and fileKey
     * through StatementFragment.
     */
    public static final String QUERY_DOCUMENT = QueryUtils.compactQuery("query StatementsConfirms($accountId: ID!, $startDate: String!, $endDate: String!) {\n  statementsConfirms(accountId: $accountId, startDate: $startDate, endDate: $endDate) {\n    __typename\n    ...StatementFragment\n  }\n}\nfragment StatementFragment on Statement {\n  __typename\n  displayName\n  fileKey\n}");
    /**
     * One shared instance whose name matches the operation name in the query text.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "StatementsConfirms";
        }
    };

    /**
     * Set once in the constructor and returned unchanged by variables().
     */
    private final Variables variables;

    /**
     * All three arguments are required, and construction stops at the first null one, in the order
     * accountId, startDate, endDate.
     */
    public StatementsConfirmsQuery(String accountId, String startDate, String endDate) {
        Utils.checkNotNull(accountId, "accountId == null");
        Utils.checkNotNull(startDate, "startDate == null");
        Utils.checkNotNull(endDate, "endDate == null");
        this.variables = new Variables(accountId, startDate, endDate);
    }

    public static class Data implements Operation.Data {
        /**
         * The argument map binds accountId, startDate and endDate to the operation variables of
         * the same names. The true flag marks the list itself optional, so statementsConfirms may
         * be null.
         */
        static final ResponseField[] FIELDS = {
            ResponseField.forList("statementsConfirms", "statementsConfirms", new UnmodifiableMapBuilder<String, Object>(3)
                            .put("accountId", new UnmodifiableMapBuilder<String, Object>(2)
                                    .put("kind", "Variable")
                                    .put("variableName", "accountId")
                                    .build())
                    .put("startDate", new UnmodifiableMapBuilder<String, Object>(2)
                            .put("kind", "Variable")
                            .put("variableName", "startDate")
                            .build())
                    .put("endDate", new UnmodifiableMapBuilder<String, Object>(2)
                            .put("kind", "Variable")
                            .put("variableName", "endDate")
                            .build())
                    .build(), true, Collections.emptyList())
        };

        /**
         * Null when the reply holds null for the list; an empty reply list stays an empty list.
         */
        final List<StatementsConfirm> statementsConfirms;

        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeComputed;
        public Data(List<StatementsConfirm> statementsConfirms) {
            this.statementsConfirms = statementsConfirms;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // Writes each element as a nested object through that element's own
                    // marshaller, in list order.
                    writer.writeList(FIELDS[0], statementsConfirms, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List list, ResponseWriter.ListItemWriter listItemWriter) {
                            for (StatementsConfirm item : (List<StatementsConfirm>) list) {
                                listItemWriter.writeObject(item.marshaller());
                            }
                        }
                    });

                }
            };
        }

        public List<StatementsConfirm> getStatementsConfirms() {
            return this.statementsConfirms;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Data) {
                Data that = (Data) o;
                // Null-aware list comparison. List.equals compares elements in order, so the same
                // statements in a different order are not equal.
                return ((this.statementsConfirms == null) ? (that.statementsConfirms == null) : this.statementsConfirms.equals(that.statementsConfirms));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Computed once. For an empty list, List.hashCode is 1, so h = 1000003 ^ 1 = 1000002;
            // for a null list h stays 1000003.
            if (!this.hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= (this.statementsConfirms == null) ? 0 : this.statementsConfirms.hashCode();
                this.cachedHashCode = h;
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        @Override
        public String toString() {
            // Built on the first call only; later calls return that same string.
            if (this.cachedToString == null) {
                this.cachedToString = "Data{"
                        + "statementsConfirms=" + this.statementsConfirms
                        + "}";
            }
            return this.cachedToString;
        }

        /**
         * Maps the root data object to Data, reusing one element mapper for every list item.
         */
        public static final class DataMapper implements ResponseFieldMapper<Data> {
            final StatementsConfirm.StatementsConfirmMapper statementsConfirmMapper = new StatementsConfirm.StatementsConfirmMapper();

            @Override
            public Data map(ResponseReader reader) {
                // readList calls the item reader once per element. Each item is read as an object
                // and passed to the shared StatementsConfirmMapper.
                List<StatementsConfirm> statementsConfirms = reader.readList(FIELDS[0], new ResponseReader.ListReader<StatementsConfirm>() {
                    @Override
                    public StatementsConfirm read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readObject(new ResponseReader.ObjectReader<StatementsConfirm>() {
                            @Override
                            public StatementsConfirm read(ResponseReader reader) {
                                return statementsConfirmMapper.map(reader);
                            }
                        });
                    }
                });
                return new Data(statementsConfirms);
            }
        }
        /**
         * Alias that returns the same value as getStatementsConfirms.
         */
        public List<StatementsConfirm> statementsConfirms() { return getStatementsConfirms(); }
    }

    /**
     * One list element: its __typename plus the StatementFragment fields read from the same
     * object.
     */
    public static class StatementsConfirm {
        /**
         * Only index 0 is read by the mapper and written by the marshaller.
         */
        static final ResponseField[] FIELDS = {
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
        };

        final String typename;

        private final Fragments fragments;

        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeComputed;
        /**
         * Both values are required, and a null one fails with the given message.
         */
        public StatementsConfirm(String typename, Fragments fragments) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        public Fragments getFragments() {
            return this.fragments;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], typename);
                    // The fragment's fields are written into the same element object right after
                    // __typename.
                    fragments.marshaller().marshal(writer);

                }
            };
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof StatementsConfirm) {
                StatementsConfirm that = (StatementsConfirm) o;
                // Both fields are non-null by construction, so they are compared directly.
                return (this.typename.equals(that.typename))
                        && (this.fragments.equals(that.fragments));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Folds two fields: h = ((1000003 ^ typenameHash) * 1000003) ^ fragmentsHash, wrapping
            // on int overflow.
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
            // Cached after the first call, like the hash code.
            if (this.cachedToString == null) {
                this.cachedToString = "StatementsConfirm{"
                        + "__typename=" + typename + ", "
                        + "fragments=" + fragments
                        + "}";
            }
            return this.cachedToString;
        }

        /**
         * Reads __typename first, then the fragment from the same reader; the constructor rejects
         * either one if it is missing.
         */
        public static final class StatementsConfirmMapper implements ResponseFieldMapper<StatementsConfirm> {
            final Fragments.FragmentsMapper fragmentsMapper = new Fragments.FragmentsMapper();
            @Override
            public StatementsConfirm map(ResponseReader reader) {
                final String typename = reader.readString(FIELDS[0]);
                final Fragments fragments = fragmentsMapper.map(reader);
                return new StatementsConfirm(typename, fragments);
            }
        }

        /**
         * Holds the StatementFragment spread into each list element; the fragment is required.
         */
        public static class Fragments {
            final StatementFragment statementFragment;

            private transient volatile String cachedToString;
            private transient volatile int cachedHashCode;
            private transient volatile boolean hashCodeComputed;
            public Fragments(StatementFragment statementFragment) {
                this.statementFragment = Utils.checkNotNull(statementFragment, "statementFragment == null");
            }

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        // writeFragment lets the fragment's marshaller write its fields into the
                        // current element object.
                        writer.writeFragment(statementFragment.marshaller());
                    }
                };
            }

            public StatementFragment getStatementFragment() {
                return this.statementFragment;
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof Fragments) {
                    Fragments that = (Fragments) o;
                    return this.statementFragment.equals(that.statementFragment);
                }
                return false;
            }

            @Override
            public int hashCode() {
                // With one field, h = 1000003 ^ statementFragmentHash.
                if (!this.hashCodeComputed) {
                    int h = 1;
                    h *= 1000003;
                    h ^= this.statementFragment.hashCode();
                    this.cachedHashCode = h;
                    this.hashCodeComputed = true;
                }
                return this.cachedHashCode;
            }

            @Override
            public String toString() {
                if (this.cachedToString == null) {
                    this.cachedToString = "Fragments{"
                            + "statementFragment=" + statementFragment
                            + "}";
                }
                return this.cachedToString;
            }

            /**
             * Reads StatementFragment from the current element and wraps it; the nested mapper is
             * shared across all elements.
             */
            public static final class FragmentsMapper implements ResponseFieldMapper<Fragments> {
                final StatementFragment.StatementFragmentMapper statementFragmentMapper = new StatementFragment.StatementFragmentMapper();

                /**
                 * A fragment field keyed on __typename with no conditions, which readFragment uses
                 * to locate the fragment data.
                 */
                static final ResponseField[] FIELDS = {
                    ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
                };

                @Override
                public Fragments map(ResponseReader reader) {
                    // readFragment hands the callback a reader over the current element's object,
                    // and the shared StatementFragmentMapper builds the fragment from it.
                    final StatementFragment statementFragment = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<StatementFragment>() {
                        @Override
                        public StatementFragment read(ResponseReader reader) {
                            return statementFragmentMapper.map(reader);
                        }
                    });
                    return new Fragments(statementFragment);
                }
            }
            /**
             * Alias that returns the same value as getStatementFragment.
             */
            public StatementFragment statementFragment() { return getStatementFragment(); }
        }
        /**
         * Alias that returns the same value as getFragments.
         */
        public Fragments fragments() { return getFragments(); }
    }

    /**
     * Holds the three query variables, both for writing into the request body and for lookup by
     * name.
     */
    public static final class Variables extends Operation.Variables {
        private final String accountId;

        private final String startDate;

        private final String endDate;

        /**
         * Insertion order gives accountId, startDate, endDate, which is the same order the
         * marshaller writes them.
         */
        private final transient Map<String, Object> valuesMap = new LinkedHashMap<String, Object>();
        Variables(String accountId, String startDate, String endDate) {
            this.accountId = accountId;
            this.startDate = startDate;
            this.endDate = endDate;
            this.valuesMap.put("accountId", accountId);
            this.valuesMap.put("startDate", startDate);
            this.valuesMap.put("endDate", endDate);
        }

        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    // accountId goes through writeCustom with CustomType.ID, so the scalar
                    // adapters decide how it is encoded; the two dates are written as plain
                    // strings.
                    writer.writeCustom("accountId", CustomType.ID, accountId);
                    writer.writeString("startDate", startDate);
                    writer.writeString("endDate", endDate);
                }
            };
        }

        @Override
        public Map<String, Object> valueMap() {
            // Gives a read-only view, so callers cannot change the variables the request will use.
            return Collections.unmodifiableMap(valuesMap);
        }
    }

    /**
     * An alternative to the constructor: set all three values on the builder, then call build.
     */
    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private String accountId;

        private String startDate;

        private String endDate;

        Builder() {
        }

        /**
         * Each setter returns this so calls can be chained, and a later call replaces an earlier
         * value.
         */
        public Builder accountId(String accountId) {
            this.accountId = accountId;
            return this;
        }

        public Builder startDate(String startDate) {
            this.startDate = startDate;
            return this;
        }

        public Builder endDate(String endDate) {
            this.endDate = endDate;
            return this;
        }

        /**
         * Checks run in field order, so with nothing set, the failure names accountId first.
         */
        public StatementsConfirmsQuery build() {
            Utils.checkNotNull(accountId, "accountId == null");
            Utils.checkNotNull(startDate, "startDate == null");
            Utils.checkNotNull(endDate, "endDate == null");
            return new StatementsConfirmsQuery(accountId, startDate, endDate);
        }
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    @Override
    public String operationId() {
        // A fixed value returned by every instance, whatever the variables.
        return "38121d0ed7001c088c334ad57a1345384cd2330d1c5aa8829f849b7768a8f05d";
    }

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    @Override
    public Data wrapData(Data data) {
        // Data is both the raw and the wrapped type, so it passes through unchanged.
        return data;
    }

    @Override
    public Variables variables() {
        return variables;
    }

    @Override
    public ResponseFieldMapper<Data> responseFieldMapper() {
        // Returns a fresh mapper on each call for the parser to build Data from the reply.
        return new Data.DataMapper();
    }

    @Override
    public ByteString composeRequestBody(boolean sampleCacheFirst, boolean fetchHttpCache, ScalarTypeAdapters cacheHeaders) {
        // Forwards both flags and the adapters unchanged.
        return OperationRequestBodyComposer.compose(this, sampleCacheFirst, fetchHttpCache, cacheHeaders);
    }

    @Override
    public Response<StatementsConfirmsQuery.Data> parse(final BufferedSource source, final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // Parses the reply with the given scalar adapters, using this query's response mapper for
        // the data part.
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
    }

    @Override
    public Response<StatementsConfirmsQuery.Data> parse(final ByteString byteString, final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // Wraps the bytes in a new Buffer and delegates to the BufferedSource overload.
        return parse(new Buffer().write(byteString), scalarTypeAdapters);
    }

    @Override
    public Response<StatementsConfirmsQuery.Data> parse(final BufferedSource source) throws IOException {
        // Uses the default scalar adapters.
        return parse(source, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public Response<StatementsConfirmsQuery.Data> parse(final ByteString byteString) throws IOException {
        // Uses the default scalar adapters through the ByteString overload.
        return parse(byteString, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public ByteString composeRequestBody(final ScalarTypeAdapters scalarTypeAdapters) {
        // Equivalent to the three-argument form with false and true for its flags.
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
    }

    @Override
    public ByteString composeRequestBody() {
        // Equivalent to the one-argument form with the default adapters.
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
    }
}
