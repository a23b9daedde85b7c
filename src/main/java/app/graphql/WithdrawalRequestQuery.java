/*
 * Describes a GraphQL query that asks for up to 1000 withdrawal records plus paging details, and
 * turns the response into a tree of immutable value objects. Data holds WithdrawalRequests, which
 * holds a list of Edge objects and one PageInfo; each Edge may hold a Node, whose Fragments wrap a
 * WithdrawalRequestFragment. The parse methods pass the response to SimpleOperationResponseParser,
 * which drives DataMapper; each mapper reads its level's fields through a ResponseReader and hands
 * nested objects to the next mapper down. The marshallers walk the same tree, writing those fields
 * back through a ResponseWriter, while the composeRequestBody methods build the outgoing request.
 */
package app.graphql;

import app.fragments.WithdrawalRequestFragment;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;
import java.util.Collections;
import java.util.List;
import okio.ByteString;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import java.io.IOException;
import okio.Buffer;
import okio.BufferedSource;

/**
 * The same Data type serves as both the raw and the wrapped result, and the operation takes no
 * variables, so all instances carry identical state.
 */
public final class WithdrawalRequestQuery implements Query<WithdrawalRequestQuery.Data, WithdrawalRequestQuery.Data, Operation.Variables> {

    /**
     * Minified once, when the class loads. The document passes no cursor argument, so it always
     * asks for the first page of at most 1000 withdrawals; pageInfo.hasNextPage tells the caller
     * whether more exist than this query returns. The fragment definition is part of the same
     * document because the node selection spreads it; the fields listed there are the only
     * withdrawal fields the server is asked for.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query WithdrawalRequest {\n" +
            "  withdrawalRequests(first: 1000) {\n" +
            "    __typename\n" +
            "    edges {\n" +
            "      __typename\n" +
            "      node {\n" +
            "        __typename\n" +
            "        ...WithdrawalRequestFragment\n" +
            "      }\n" +
            "      cursor\n" +
            "    }\n" +
            "    pageInfo {\n" +
            "      __typename\n" +
            "      hasNextPage\n" +
            "      endCursor\n" +
            "    }\n" +
            "  }\n" +
            "}\n" +
            "fragment WithdrawalRequestFragment on Withdrawal {\n" +
            "  __typename\n" +
            "  id\n" +
            "  deliveredAmount\n" +
            "  liquidate\n" +
            "  note\n" +
            "  requestedAmount\n" +
            "  progressStatus\n" +
            "  createdAt\n" +
            "}");

    /**
     * Single shared instance that name() returns for every query object.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "WithdrawalRequest";
        }
    };

    /**
     * Always the library's empty variables, since the document declares none; variables() returns
     * this same object.
     */
    private final Operation.Variables variables = Operation.EMPTY_VARIABLES;

    @Override
    public String operationId() {
        // Fixed identifier string for this operation, which the request composer reads when it
        // builds the body.
        return "dc907ae8c4f7269320ca07f3a7e10a3049973e410f2c0038e35837e498dbb9ac";
    }

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    /**
     * Data already is the wrapped type, so parsed data passes through unchanged.
     */
    @Override
    public Data wrapData(Data data) {
        return data;
    }

    @Override
    public ResponseFieldMapper<Data> responseFieldMapper() {
        // Returns a fresh mapper on each call; it builds its own child mappers when constructed,
        // so no mapper state is shared between parses.
        return new Data.DataMapper();
    }

    @Override
    public Operation.Variables variables() {
        return variables;
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    /**
     * Delegates to the library composer; the two flags choose whether the persisted-query
     * identifier and the full document text go into the body.
     */
    @Override
    public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters){
        return OperationRequestBodyComposer.compose(this,autoPersistQueries,withQueryDocument,scalarTypeAdapters);
    }

    @Override
    public Response<WithdrawalRequestQuery.Data> parse(final BufferedSource source, final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // Main parse path: the library parser reads the JSON, uses responseFieldMapper() to build
        // Data, and returns the result in a Response.
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
    }

    @Override
    public Response<WithdrawalRequestQuery.Data> parse(final ByteString byteString, final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // Copies the bytes into an okio Buffer so that the BufferedSource overload does the actual
        // parsing.
        return parse(new Buffer().write(byteString), scalarTypeAdapters);
    }

    @Override
    public Response<WithdrawalRequestQuery.Data> parse(final BufferedSource source) throws IOException {
        // Same as the two-argument form, with ScalarTypeAdapters.DEFAULT.
        return parse(source, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public Response<WithdrawalRequestQuery.Data> parse(final ByteString byteString) throws IOException {
        return parse(byteString, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public ByteString composeRequestBody(final ScalarTypeAdapters scalarTypeAdapters) {
        // Defaults to no persisted-query mode and to including the document text, so the body
        // carries the full minified query.
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
    }

    @Override
    public ByteString composeRequestBody() {
        // Same defaults as the overload above, using ScalarTypeAdapters.DEFAULT for scalars.
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
    }

    /**
     * The builder has no settings because the query takes no variables.
     */
    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {

        /**
         * Package-private, so code outside the package gets a builder through builder().
         */
        Builder() {
        }

        /**
         * Returns a new query on each call; all such queries produce the same request.
         */
        public WithdrawalRequestQuery build() {
            return new WithdrawalRequestQuery();
        }
    }

    /**
     * Root of the response: holds the withdrawalRequests connection, which may be null because its
     * field is declared nullable.
     */
    public static class Data implements Operation.Data {

        /**
         * The argument map fixes first to 1000, matching the document; the true flag marks the
         * field nullable, which is why neither the constructor nor the marshaller requires a
         * value.
         */
        static final ResponseField[] FIELDS = new ResponseField[] {
                ResponseField.forObject("withdrawalRequests", "withdrawalRequests",
                        new UnmodifiableMapBuilder<String, Object>(1).put("first", 1000).build(), true, Collections.<ResponseField.Condition>emptyList())
        };

        final WithdrawalRequestQuery.WithdrawalRequests withdrawalRequests;

        /**
         * These transient volatile fields cache toString and hashCode. Because the other fields
         * are final, two threads racing on first use at worst compute the same value twice.
         */
        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeComputed;

        public Data(WithdrawalRequestQuery.WithdrawalRequests withdrawalRequests) {
            this.withdrawalRequests = withdrawalRequests;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // Writes null for the whole object when withdrawalRequests is absent, instead
                    // of calling a marshaller on it.
                    writer.writeObject(FIELDS[0], withdrawalRequests != null ? withdrawalRequests.marshaller() : null);
                }
            };
        }

        public WithdrawalRequestQuery.WithdrawalRequests getWithdrawalRequests() {
            return this.withdrawalRequests;
        }

        /**
         * Built once and then reused; the text embeds the child's own toString, so the first call
         * walks the whole response tree.
         */
        @Override
        public String toString() {
            if (cachedToString == null) {
                cachedToString = "Data{"
                        + "withdrawalRequests=" + withdrawalRequests
                        + "}";
            }
            return cachedToString;
        }

        /**
         * Uses instanceof, so null or any other type yields false; the nullable child is compared
         * null-safely.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof WithdrawalRequestQuery.Data) {
                WithdrawalRequestQuery.Data that = (WithdrawalRequestQuery.Data) o;
                return ((this.withdrawalRequests == null) ? (that.withdrawalRequests == null) : this.withdrawalRequests.equals(that.withdrawalRequests));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                int h = 1;
                // Example: with withdrawalRequests null, h = (1 * 1000003) ^ 0 = 1000003;
                // otherwise 1000003 is XORed with the child's hash. The flag is written after the
                // value, so a thread that sees the flag true also sees the stored hash.
                h *= 1000003;
                h ^= (withdrawalRequests == null) ? 0 : withdrawalRequests.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        public static final class DataMapper implements ResponseFieldMapper<WithdrawalRequestQuery.Data> {
            /**
             * Created once per DataMapper and reused on every map call.
             */
            final WithdrawalRequestQuery.WithdrawalRequests.WithdrawalRequestsMapper withdrawalRequestsMapper = new WithdrawalRequestQuery.WithdrawalRequests.WithdrawalRequestsMapper();

            @Override
            public WithdrawalRequestQuery.Data map(ResponseReader reader) {
                // readObject calls the callback with a reader for the nested withdrawalRequests
                // object and returns whatever the callback builds.
                final WithdrawalRequestQuery.WithdrawalRequests withdrawalRequests = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<WithdrawalRequestQuery.WithdrawalRequests>() {
                    @Override
                    public WithdrawalRequestQuery.WithdrawalRequests read(ResponseReader reader) {
                        return withdrawalRequestsMapper.map(reader);
                    }
                });
                return new WithdrawalRequestQuery.Data(withdrawalRequests);
            }
        }
        /**
         * Alias for getWithdrawalRequests() that gives a property-style accessor.
         */
        public WithdrawalRequestQuery.WithdrawalRequests withdrawalRequests() { return getWithdrawalRequests(); }
    }

    /**
     * Connection wrapper: __typename and pageInfo are required, while edges may be null.
     */
    public static class WithdrawalRequests {

        /**
         * The mapper and the marshaller index these entries by position: 0 is typename, 1 is
         * edges, 2 is pageInfo.
         */
        static final ResponseField[] FIELDS = new ResponseField[] {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forList("edges", "edges", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forObject("pageInfo", "pageInfo", null, false, Collections.<ResponseField.Condition>emptyList())
        };

        final String typename;

        final List<WithdrawalRequestQuery.Edge> edges;

        final WithdrawalRequestQuery.PageInfo pageInfo;

        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeComputed;

        public WithdrawalRequests(String typename, List<WithdrawalRequestQuery.Edge> edges,
                                  WithdrawalRequestQuery.PageInfo pageInfo) {
            // checkNotNull throws with the given message, so a response missing __typename or
            // pageInfo fails here rather than later.
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.edges = edges;
            this.pageInfo = Utils.checkNotNull(pageInfo, "pageInfo == null");
        }

        /**
         * May return null, because edges is nullable in both the document and the constructor.
         */
        public List<WithdrawalRequestQuery.Edge> getEdges() {
            return this.edges;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], typename);
                    // writeList hands the raw list to the callback, which casts it back to Edge
                    // and writes each element through that edge's own marshaller, keeping list
                    // order.
                    writer.writeList(FIELDS[1], edges, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            for (WithdrawalRequestQuery.Edge edge : (List<Edge>) items) {
                                listItemWriter.writeObject(edge.marshaller());
                            }
                        }
                    });
                    // pageInfo is non-null by construction, so it is marshalled without a null
                    // check.
                    writer.writeObject(FIELDS[2], pageInfo.marshaller());
                }
            };
        }

        @Override
        public String toString() {
            if (cachedToString == null) {
                cachedToString = "WithdrawalRequests{"
                        + "__typename=" + typename + ", "
                        + "edges=" + edges + ", "
                        + "pageInfo=" + pageInfo
                        + "}";
            }
            return cachedToString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof WithdrawalRequestQuery.WithdrawalRequests) {
                WithdrawalRequestQuery.WithdrawalRequests that = (WithdrawalRequestQuery.WithdrawalRequests) o;
                // typename and pageInfo are compared directly because the constructor rejects
                // null; only edges needs the null-safe form. List.equals compares element by
                // element, so the same edges in a different order are not equal.
                return this.typename.equals(that.typename)
                        && ((this.edges == null) ? (that.edges == null) : this.edges.equals(that.edges))
                        && this.pageInfo.equals(that.pageInfo);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                int h = 1;
                // Each field is folded in as h = (h * 1000003) ^ fieldHash. An earlier field's
                // hash is multiplied by every later step, so swapping the values of two fields
                // changes the result.
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= (edges == null) ? 0 : edges.hashCode();
                h *= 1000003;
                h ^= pageInfo.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        /**
         * Builds one mapper per child type at construction and reuses it for every edge and for
         * pageInfo.
         */
        public static final class WithdrawalRequestsMapper implements ResponseFieldMapper<WithdrawalRequestQuery.WithdrawalRequests> {
            final WithdrawalRequestQuery.Edge.EdgeMapper edgeMapper = new WithdrawalRequestQuery.Edge.EdgeMapper();
            final WithdrawalRequestQuery.PageInfo.PageInfoMapper pageInfoMapper = new WithdrawalRequestQuery.PageInfo.PageInfoMapper();

            @Override
            public WithdrawalRequestQuery.WithdrawalRequests map(ResponseReader reader) {
                final String typename = reader.readString(FIELDS[0]);
                // readList calls the item callback once per array element; each element is read as
                // an object by EdgeMapper, and the response order is kept.
                final List<Edge> edges = reader.readList(FIELDS[1], new ResponseReader.ListReader<Edge>() {
                    @Override
                    public Edge read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readObject(new ResponseReader.ObjectReader<Edge>() {
                            @Override
                            public Edge read(ResponseReader reader) {
                                return edgeMapper.map(reader);
                            }
                        });
                    }
                });
                final WithdrawalRequestQuery.PageInfo pageInfo = reader.readObject(FIELDS[2], new ResponseReader.ObjectReader<PageInfo>() {
                    @Override
                    public PageInfo read(ResponseReader reader) {
                        return pageInfoMapper.map(reader);
                    }
                });
                // A null typename or pageInfo from the reader makes the constructor throw here.
                return new WithdrawalRequestQuery.WithdrawalRequests(typename, edges, pageInfo);
            }
        }
        /**
         * Alias for getEdges(); it returns null when the response had no edges.
         */
        public List<WithdrawalRequestQuery.Edge> edges() { return getEdges(); }
    }

    /**
     * Holds the withdrawal node, whose only own field is __typename; the withdrawal data itself
     * lives in the fragment.
     */
    public static class Node {

        /**
         * Both entries describe __typename; only the first is used by the mapper and marshaller of
         * this class.
         */
        static final ResponseField[] FIELDS = new ResponseField[] {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
        };

        final String typename;

        /**
         * Required; the constructor rejects null.
         */
        private final WithdrawalRequestQuery.Node.Fragments fragments;

        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeComputed;

        public Node(String typename, WithdrawalRequestQuery.Node.Fragments fragments) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        public WithdrawalRequestQuery.Node.Fragments getFragments() {
            return this.fragments;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], typename);
                    // The fragment's fields are written into the same writer as the node rather
                    // than as a nested object, mirroring how NodeMapper reads them.
                    fragments.marshaller().marshal(writer);
                }
            };
        }

        @Override
        public String toString() {
            if (cachedToString == null) {
                cachedToString = "Node{"
                        + "__typename=" + typename + ", "
                        + "fragments=" + fragments
                        + "}";
            }
            return cachedToString;
        }

        /**
         * Both fields are non-null by construction, so no null checks are needed.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof WithdrawalRequestQuery.Node) {
                WithdrawalRequestQuery.Node that = (WithdrawalRequestQuery.Node) o;
                return this.typename.equals(that.typename)
                        && this.fragments.equals(that.fragments);
            }
            return false;
        }

        /**
         * Cached like the other hash codes; typename and fragments are folded in with the same
         * multiply-and-XOR steps.
         */
        @Override
        public int hashCode() {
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

        public static final class NodeMapper implements ResponseFieldMapper<WithdrawalRequestQuery.Node> {
            /**
             * Created once per NodeMapper and reused for every node it maps.
             */
            final WithdrawalRequestQuery.Node.Fragments.FragmentsMapper fragmentsMapper = new WithdrawalRequestQuery.Node.Fragments.FragmentsMapper();

            @Override
            public WithdrawalRequestQuery.Node map(ResponseReader reader) {
                // Reads __typename first; the fragment mapper then reads from this same reader.
                final String typename = reader.readString(FIELDS[0]);
                // The fragment fields are read from the same object as the node itself.
                final WithdrawalRequestQuery.Node.Fragments fragments = fragmentsMapper.map(reader);
                return new WithdrawalRequestQuery.Node(typename, fragments);
            }
        }

        /**
         * Groups the fragment data spread into the node; there is only one fragment here.
         */
        public static class Fragments {

            final WithdrawalRequestFragment withdrawalRequestFragment;

            private transient volatile String cachedToString;
            private transient volatile int cachedHashCode;
            private transient volatile boolean hashCodeComputed;

            public Fragments(WithdrawalRequestFragment withdrawalRequestFragment) {
                // A null fragment throws with this message, so a node whose fragment data cannot
                // be read fails while the response is mapped.
                this.withdrawalRequestFragment = Utils.checkNotNull(withdrawalRequestFragment, "withdrawalRequestFragment == null");
            }

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        // writeFragment writes the fragment's fields into the current object
                        // rather than under a field of its own.
                        writer.writeFragment(withdrawalRequestFragment.marshaller());
                    }
                };
            }

            /**
             * Never null, because the constructor enforces it.
             */
            public WithdrawalRequestFragment getWithdrawalRequestFragment() {
                return this.withdrawalRequestFragment;
            }

            /**
             * Cached on first call like the other toString methods, and it embeds the fragment's
             * own text.
             */
            @Override
            public String toString() {
                if (cachedToString == null) {
                    cachedToString = "Fragments{"
                            + "withdrawalRequestFragment=" + withdrawalRequestFragment
                            + "}";
                }
                return cachedToString;
            }

            /**
             * Equality rests entirely on the wrapped fragment's equals.
             */
            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof WithdrawalRequestQuery.Node.Fragments) {
                    WithdrawalRequestQuery.Node.Fragments that = (WithdrawalRequestQuery.Node.Fragments) o;
                    return this.withdrawalRequestFragment.equals(that.withdrawalRequestFragment);
                }
                return false;
            }

            /**
             * Example: h = (1 * 1000003) ^ fragmentHash, computed once and then reused.
             */
            @Override
            public int hashCode() {
                if (!hashCodeComputed) {
                    int h = 1;
                    h *= 1000003;
                    h ^= withdrawalRequestFragment.hashCode();
                    cachedHashCode = h;
                    hashCodeComputed = true;
                }
                return cachedHashCode;
            }

            public static final class FragmentsMapper implements ResponseFieldMapper<WithdrawalRequestQuery.Node.Fragments> {
                /**
                 * Fragment entry that readFragment uses to read the fragment out of the current
                 * object instead of a nested one.
                 */
                static final ResponseField[] FIELDS = new ResponseField[] {
                        ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
                };

                /**
                 * The fragment's own mapper, created once and reused for every node.
                 */
                final WithdrawalRequestFragment.WithdrawalRequestFragmentMapper withdrawalRequestFragmentMapper = new WithdrawalRequestFragment.WithdrawalRequestFragmentMapper();

                @Override
                public WithdrawalRequestQuery.Node.Fragments map(ResponseReader reader) {
                    // The callback hands the reader to the fragment's mapper, which builds the
                    // WithdrawalRequestFragment from it.
                    final WithdrawalRequestFragment withdrawalRequestFragment = reader.readFragment(FIELDS[0],
                            new ResponseReader.ObjectReader<WithdrawalRequestFragment>() {
                                @Override
                                public WithdrawalRequestFragment read(ResponseReader reader) {
                                    return withdrawalRequestFragmentMapper.map(reader);
                                }
                            });
                    return new WithdrawalRequestQuery.Node.Fragments(withdrawalRequestFragment);
                }
            }
            /**
             * Alias for getWithdrawalRequestFragment().
             */
            public WithdrawalRequestFragment withdrawalRequestFragment() { return getWithdrawalRequestFragment(); }
        }
        /**
         * Alias for getFragments().
         */
        public WithdrawalRequestQuery.Node.Fragments fragments() { return getFragments(); }
    }

    /**
     * One connection edge: typename and cursor are required, while node may be null.
     */
    public static class Edge {

        /**
         * Positional entries used by both EdgeMapper and the marshaller: 0 is typename, 1 is node,
         * 2 is cursor.
         */
        static final ResponseField[] FIELDS = new ResponseField[] {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forObject("node", "node", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("cursor", "cursor", null, false, Collections.<ResponseField.Condition>emptyList())
        };

        final String typename;

        final WithdrawalRequestQuery.Node node;

        final String cursor;

        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeComputed;

        public Edge(String typename, WithdrawalRequestQuery.Node node, String cursor) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.node = node;
            this.cursor = Utils.checkNotNull(cursor, "cursor == null");
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], typename);
                    // A null node is written out as null rather than skipped.
                    writer.writeObject(FIELDS[1], node != null ? node.marshaller() : null);
                    writer.writeString(FIELDS[2], cursor);
                }
            };
        }

        /**
         * May return null, since node is nullable.
         */
        public WithdrawalRequestQuery.Node getNode() {
            return this.node;
        }

        @Override
        public String toString() {
            if (cachedToString == null) {
                cachedToString = "Edge{"
                        + "__typename=" + typename + ", "
                        + "node=" + node + ", "
                        + "cursor=" + cursor
                        + "}";
            }
            return cachedToString;
        }

        /**
         * node is the only field that needs a null-safe comparison; cursor and typename are
         * checked non-null at construction.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof WithdrawalRequestQuery.Edge) {
                WithdrawalRequestQuery.Edge that = (WithdrawalRequestQuery.Edge) o;
                return this.typename.equals(that.typename)
                        && ((this.node == null) ? (that.node == null) : this.node.equals(that.node))
                        && this.cursor.equals(that.cursor);
            }
            return false;
        }

        /**
         * Same fold as the other classes; a null node contributes 0 in the middle step.
         */
        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= (node == null) ? 0 : node.hashCode();
                h *= 1000003;
                h ^= cursor.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        public static final class EdgeMapper implements ResponseFieldMapper<WithdrawalRequestQuery.Edge> {
            /**
             * Created once per EdgeMapper and reused for every edge in the list.
             */
            final WithdrawalRequestQuery.Node.NodeMapper nodeMapper = new WithdrawalRequestQuery.Node.NodeMapper();

            @Override
            public WithdrawalRequestQuery.Edge map(ResponseReader reader) {
                final String typename = reader.readString(FIELDS[0]);
                // Read through NodeMapper; a null node is passed straight to the constructor,
                // which allows it.
                final WithdrawalRequestQuery.Node node = reader.readObject(FIELDS[1], new ResponseReader.ObjectReader<Node>() {
                    @Override
                    public Node read(ResponseReader reader) {
                        return nodeMapper.map(reader);
                    }
                });
                // Read after the node, following FIELDS order; a missing cursor throws in the
                // constructor.
                final String cursor = reader.readString(FIELDS[2]);
                return new WithdrawalRequestQuery.Edge(typename, node, cursor);
            }
        }
        /**
         * Alias for getNode(); it returns null when the edge has no node.
         */
        public WithdrawalRequestQuery.Node node() { return getNode(); }
    }

    /**
     * Paging state: hasNextPage is a primitive flag, while endCursor may be null.
     */
    public static class PageInfo {

        /**
         * hasNextPage is declared non-null here, which lets the mapper store readBoolean's result
         * in a primitive.
         */
        static final ResponseField[] FIELDS = new ResponseField[] {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forBoolean("hasNextPage", "hasNextPage", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("endCursor", "endCursor", null, true, Collections.<ResponseField.Condition>emptyList())
        };

        final String typename;

        final boolean hasNextPage;

        final String endCursor;

        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeComputed;

        public PageInfo(String typename, boolean hasNextPage, String endCursor) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.hasNextPage = hasNextPage;
            // Stored as given, with no check, because the document allows a null end cursor.
            this.endCursor = endCursor;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], typename);
                    writer.writeBoolean(FIELDS[1], hasNextPage);
                    writer.writeString(FIELDS[2], endCursor);
                }
            };
        }

        @Override
        public String toString() {
            if (cachedToString == null) {
                cachedToString = "PageInfo{"
                        + "__typename=" + typename + ", "
                        + "hasNextPage=" + hasNextPage + ", "
                        + "endCursor=" + endCursor
                        + "}";
            }
            return cachedToString;
        }

        /**
         * endCursor is the only field that needs a null-safe comparison.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof WithdrawalRequestQuery.PageInfo) {
                WithdrawalRequestQuery.PageInfo that = (WithdrawalRequestQuery.PageInfo) o;
                return this.typename.equals(that.typename)
                        && this.hasNextPage == that.hasNextPage
                        && ((this.endCursor == null) ? (that.endCursor == null) : this.endCursor.equals(that.endCursor));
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
                // Boolean.hashCode gives 1231 for true and 1237 for false, so one of those two
                // values is folded in.
                h ^= Boolean.valueOf(hasNextPage).hashCode();
                h *= 1000003;
                h ^= (endCursor == null) ? 0 : endCursor.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        /**
         * Stateless: it has no child mappers because all three fields are scalars.
         */
        public static final class PageInfoMapper implements ResponseFieldMapper<WithdrawalRequestQuery.PageInfo> {
            @Override
            public WithdrawalRequestQuery.PageInfo map(ResponseReader reader) {
                final String typename = reader.readString(FIELDS[0]);
                // Unboxed into a primitive, relying on the non-null declaration of this field in
                // FIELDS.
                final boolean hasNextPage = reader.readBoolean(FIELDS[1]);
                final String endCursor = reader.readString(FIELDS[2]);
                return new WithdrawalRequestQuery.PageInfo(typename, hasNextPage, endCursor);
            }
        }
    }
}
