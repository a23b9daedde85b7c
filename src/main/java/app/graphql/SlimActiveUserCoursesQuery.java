/*
 * Defines one paged GraphQL read of a user's active courses and the typed classes its JSON result
 * is read into and written back out from. A caller builds the query with an optional page size,
 * and Apollo composes the request body from queryDocument(), operationId() and the Variables map.
 * A response is parsed through responseFieldMapper(): DataMapper reads activeUserCourses, then
 * each edge, its node and the page info, through one nested mapper per class. Each result class
 * checks its required fields in its constructor, has a marshaller that writes fields in the same
 * order the mapper reads them, and caches toString and hashCode after the first call.
 */
package app.graphql;

import app.fragments.SlimUserCourseFragment;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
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
 * Data is used as both the raw and the wrapped result type, so wrapData below can return its input
 * unchanged.
 */
public final class SlimActiveUserCoursesQuery implements Query<SlimActiveUserCoursesQuery.Data, SlimActiveUserCoursesQuery.Data, SlimActiveUserCoursesQuery.Variables> {
    /**
     * The document must define every fragment it spreads, including those nested inside other
     * fragments, so all four fragment bodies travel with the query text. The minifier runs once,
     * when the class loads, and its result is shared by every instance.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query SlimActiveUserCourses($first: Int) {\n  activeUserCourses(first: $first) {\n    __typename\n    edges {\n      __typename\n      node {\n        __typename\n        ...SlimUserCourseFragment\n      }\n      cursor\n    }\n    pageInfo {\n      __typename\n      hasNextPage\n      endCursor\n    }\n  }\n}\nfragment SlimUserCourseFragment on UserCourse {\n  __typename\n  id\n  expiresAt\n  rewardAmount\n  rewardType\n  startedAt\n  completedAt\n  userCourseLessons {\n    __typename\n    id\n    lesson {\n      __typename\n      id\n      lessonIntroCards {\n        __typename\n        id\n      }\n    }\n    userCourseLessonQuestions {\n      __typename\n      isAnswered\n    }\n  }\n  course {\n    __typename\n    ...SlimCourseFragment\n  }\n}\nfragment SlimCourseFragment on Course {\n  __typename\n  id\n  title\n  bannerImageUrl\n  previewImageUrl\n  bannerVideoUrl\n  rewardAmount\n  rewardType\n  sponsor {\n    __typename\n    ...SponsorFragment\n  }\n  categories {\n    __typename\n    ...CategoryWithTopicCodeFragment\n  }\n}\nfragment SponsorFragment on Sponsor {\n  __typename\n  id\n  name\n  brandColor\n  logoImageUrl\n}\nfragment CategoryWithTopicCodeFragment on Category {\n  __typename\n  id\n  name\n  emoji\n  topicCategories {\n    __typename\n    topic {\n      __typename\n      code\n    }\n  }\n}");

    /**
     * The anonymous class returns the same constant on every call, so one instance is shared by
     * every query object.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "SlimActiveUserCourses";
        }
    };

    /**
     * Set once in the constructor and returned by variables() for every request body built from
     * this query.
     */
    private final Variables variables;

    /**
     * Most callers go through builder(), which passes Input.absent() when first() is never called.
     */
    public SlimActiveUserCoursesQuery(Input<Integer> first) {
        // Only the wrapper is guarded here. Whether a value for first is actually sent depends on
        // its defined flag, which Variables checks.
        Utils.checkNotNull(first, "first == null");
        variables = new Variables(first);
    }

    /**
     * Returns a new Builder each time; builders are not shared.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Returns a new DataMapper on each call, so mapper state such as its child mappers is never
     * shared between parses.
     */
    @Override
    public ResponseFieldMapper<Data> responseFieldMapper() {
        return new Data.DataMapper();
    }

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    /**
     * Passes the caller's two flags through unchanged. The shorter overloads below fix them at
     * false and true.
     */
    @Override
    public ByteString composeRequestBody(boolean useCache, boolean useHttpCache, ScalarTypeAdapters scalarTypeAdapters) {
        return OperationRequestBodyComposer.compose(this, useCache, useHttpCache, scalarTypeAdapters);
    }

    /**
     * Every parse overload ends here, and SimpleOperationResponseParser calls back into
     * responseFieldMapper() to build the Data tree.
     */
    @Override
    public Response<SlimActiveUserCoursesQuery.Data> parse(final BufferedSource source, final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
    }

    /**
     * Wraps the bytes in a new okio Buffer so the BufferedSource overload can read them.
     */
    @Override
    public Response<SlimActiveUserCoursesQuery.Data> parse(final ByteString byteString, final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        return parse(new Buffer().write(byteString), scalarTypeAdapters);
    }

    /**
     * Uses ScalarTypeAdapters.DEFAULT. The query itself reads only strings, booleans, lists and
     * objects, and fragment classes may need other adapters.
     */
    @Override
    public Response<SlimActiveUserCoursesQuery.Data> parse(final BufferedSource source) throws IOException {
        return parse(source, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public Response<SlimActiveUserCoursesQuery.Data> parse(final ByteString byteString) throws IOException {
        return parse(byteString, ScalarTypeAdapters.DEFAULT);
    }

    /**
     * Same as the three-argument form with the first flag false and the second true.
     */
    @Override
    public ByteString composeRequestBody(final ScalarTypeAdapters scalarTypeAdapters) {
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
    }

    @Override
    public ByteString composeRequestBody() {
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public Variables variables() {
        return variables;
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    /**
     * A fixed string, returned unchanged for every instance whatever the variables hold.
     */
    @Override
    public String operationId() {
        return "e302e4978e9651e625da374096c08448760cd7ef772fc8a1a6cd04007186dba8";
    }

    /**
     * Data is already the wrapped type, so no conversion is needed.
     */
    @Override
    public Data wrapData(Data data) {
        return data;
    }

    /**
     * Collects the optional page size before build(). The package-private constructor leaves
     * builder() as the only way to get one from outside the package.
     */
    public static final class Builder {
        /**
         * Starts absent, so build() with no call to first() leaves the variable out of both
         * valueMap and the written variables.
         */
        private Input<Integer> first = Input.absent();

        Builder() {
        }

        /**
         * Input.fromNullable marks the input as defined even when first is null, so first(null)
         * sends an explicit null rather than leaving the variable out.
         */
        public Builder first(Integer first) {
            this.first = Input.fromNullable(first);
            return this;
        }

        /**
         * Each call builds a new query from the current value, so one builder can build several
         * queries.
         */
        public SlimActiveUserCoursesQuery build() {
            return new SlimActiveUserCoursesQuery(first);
        }
    }

    /**
     * Holds the single optional variable in two forms that must agree: the map returned by
     * valueMap() and the writer-based marshaller used to compose the request body.
     */
    public static final class Variables extends Operation.Variables {
        /**
         * Insertion order is kept by LinkedHashMap. Being transient, the map is skipped by Java
         * serialization.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();
        /**
         * Kept as the Input wrapper rather than the bare Integer, because the defined flag decides
         * whether first is written at all.
         */
        private final Input<Integer> firstInput;

        Variables(Input<Integer> firstInput) {
            this.firstInput = firstInput;
            // The "first" key is put into the map only when firstInput.defined is true. The writer below
            // checks the same flag, so both always expose the same set of variables.
            if (firstInput.defined) {
                valueMap.put("first", firstInput.value);
            }
        }

        /**
         * Returns a new marshaller each call. It reads firstInput at write time, which is fixed
         * since the field is final.
         */
        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    // This condition must match the one in the constructor, or the written
                    // variables and valueMap() would disagree.
                    if (Variables.this.firstInput.defined) {
                        writer.writeInt("first", (Integer) Variables.this.firstInput.value);
                    }
                }
            };
        }

        /**
         * Wraps the internal map in a read-only view, so callers cannot add or remove variables
         * through it.
         */
        @Override
        public Map<String, Object> valueMap() {
            return Collections.unmodifiableMap(valueMap);
        }
    }

    /**
     * The paged connection returned by activeUserCourses. It holds the edge list and the paging
     * state a caller needs to ask for the next page.
     */
    public static class ActiveUserCourses {
        /**
         * The marshaller and the mapper use indices into this array, so the entries must keep this
         * order. edges is the only entry passing true, and it is also the only field the
         * constructor stores without the Utils.checkNotNull guard.
         */
        static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forList("edges", "edges", null, true, Collections.emptyList()),
                ResponseField.forObject("pageInfo", "pageInfo", null, false, Collections.emptyList())
        };

        /**
         * Required and checked in the constructor. It is written first by the marshaller and read
         * first by the mapper.
         */
        final String typename;

        /**
         * May be null when the response has no edges list. equals and hashCode treat null as a
         * distinct value, not as an empty list.
         */
        final List<Edge> edges;

        final PageInfo pageInfo;

        /**
         * These three caches are transient, so they are skipped by Java serialization.
         */
        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeComputed;

        /**
         * A null typename or pageInfo makes Utils.checkNotNull throw at construction, so a result
         * with either missing never becomes an object.
         */
        public ActiveUserCourses(String typename, List<Edge> edges, PageInfo pageInfo) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.edges = edges;
            this.pageInfo = Utils.checkNotNull(pageInfo, "pageInfo == null");
        }

        public List<Edge> edges() {
            return this.edges;
        }

        public PageInfo pageInfo() {
            return this.pageInfo;
        }

        /**
         * Writes the fields in FIELDS order. pageInfo needs no null check because the constructor
         * rejects null.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], typename);
                    // Each edge writes itself through its own marshaller. The ListWriter receives
                    // the same list passed as edges, which is why the unchecked cast to List<Edge>
                    // is made.
                    writer.writeList(FIELDS[1], edges, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            for (Edge edge : (List<Edge>)items) {
                                listItemWriter.writeObject(edge.marshaller());
                            }
                        }
                    });
                    writer.writeObject(FIELDS[2], pageInfo.marshaller());
                }
            };
        }

        /**
         * Built on the first call and reused afterwards. The string includes the nested edge and
         * page-info strings, which are cached in the same way.
         */
        @Override
        public String toString() {
            if (cachedToString == null) {
                cachedToString = "ActiveUserCourses{"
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
            if (o instanceof ActiveUserCourses) {
                ActiveUserCourses that = (ActiveUserCourses) o;
                return this.typename.equals(that.typename)
                        && (this.edges == null ? that.edges == null : this.edges.equals(that.edges))
                        && this.pageInfo.equals(that.pageInfo);
            }
            return false;
        }

        /**
         * Multiplies by 1000003 and XORs each field hash in turn, letting int overflow wrap. For
         * example, a null edges list XORs in 0, so h after that step is just the previous product.
         * cachedHashCode is written before hashCodeComputed, and both are volatile, so a thread
         * that sees the flag as true also sees the stored hash.
         */
        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                int h = 1;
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
         * One EdgeMapper and one PageInfoMapper are made per instance and reused for every list
         * item and call.
         */
        public static final class ActiveUserCoursesMapper implements ResponseFieldMapper<ActiveUserCourses> {
            final Edge.EdgeMapper edgeMapper = new Edge.EdgeMapper();

            final PageInfo.PageInfoMapper pageInfoMapper = new PageInfo.PageInfoMapper();

            @Override
            public ActiveUserCourses map(ResponseReader reader) {
                final String typename = reader.readString(FIELDS[0]);
                // The ListReader is called once per list element, and each element is read as an
                // object through the shared edgeMapper.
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
                // Read after the edges, matching FIELDS order. A null here fails the constructor
                // check.
                final PageInfo pageInfo = reader.readObject(FIELDS[2], new ResponseReader.ObjectReader<PageInfo>() {
                    @Override
                    public PageInfo read(ResponseReader reader) {
                        return pageInfoMapper.map(reader);
                    }
                });
                return new ActiveUserCourses(typename, edges, pageInfo);
            }
        }
    }

    /**
     * One element of the connection: a course node, possibly null, and the opaque cursor string
     * that marks its position.
     */
    public static class Edge {
        /**
         * Only node is declared optional. typename and cursor are both checked for null in the
         * constructor.
         */
        static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forObject("node", "node", null, true, Collections.emptyList()),
                ResponseField.forString("cursor", "cursor", null, false, Collections.emptyList())
        };

        final String typename;

        /**
         * Not checked in the constructor, so an edge can exist without a node. toString then
         * prints node=null, and hashCode XORs in 0.
         */
        final Node node;

        final String cursor;

        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeComputed;

        /**
         * A null cursor throws here, which also makes EdgeMapper.map throw if the response omits
         * it.
         */
        public Edge(String typename, Node node, String cursor) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.node = node;
            this.cursor = Utils.checkNotNull(cursor, "cursor == null");
        }

        public Node node() {
            return this.node;
        }

        public String cursor() {
            return this.cursor;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], typename);
                    // A null node is passed as a null marshaller, which the writer records as a
                    // null object.
                    writer.writeObject(FIELDS[1], node != null ? node.marshaller() : null);
                    writer.writeString(FIELDS[2], cursor);
                }
            };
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

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Edge) {
                Edge that = (Edge) o;
                return this.typename.equals(that.typename)
                        && (this.node == null ? that.node == null : this.node.equals(that.node))
                        && this.cursor.equals(that.cursor);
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
                h ^= (node == null) ? 0 : node.hashCode();
                h *= 1000003;
                h ^= cursor.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        /**
         * The NodeMapper is created once here and shared by every edge this mapper reads.
         */
        public static final class EdgeMapper implements ResponseFieldMapper<Edge> {
            final Node.NodeMapper nodeMapper = new Node.NodeMapper();

            @Override
            public Edge map(ResponseReader reader) {
                final String typename = reader.readString(FIELDS[0]);
                // Reads the nested node object and hands its reader to nodeMapper. The mapper
                // reads the node's own typename and fragment from that same reader.
                final Node node = reader.readObject(FIELDS[1], new ResponseReader.ObjectReader<Node>() {
                    @Override
                    public Node read(ResponseReader reader) {
                        return nodeMapper.map(reader);
                    }
                });
                // Read last, matching FIELDS[2]. A null cursor makes the Edge constructor throw.
                final String cursor = reader.readString(FIELDS[2]);
                return new Edge(typename, node, cursor);
            }
        }
    }

    /**
     * The course entry, which has no fields of its own beyond typename. Its data lives in the
     * SlimUserCourseFragment held by fragments.
     */
    public static class Node {
        static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
        };

        final String typename;

        /**
         * Required, and built from the same reader as the node, so the fragment sees the node's
         * fields directly and not a nested object.
         */
        private final Fragments fragments;

        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeComputed;

        public Node(String typename, Fragments fragments) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        public Fragments fragments() {
            return this.fragments;
        }

        /**
         * Writes typename and then the fragment fields into the same writer, keeping them at one
         * level, just as the mapper reads them.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], typename);
                    // Builds a new fragments marshaller on each call and runs it straight away.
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

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Node) {
                Node that = (Node) o;
                return this.typename.equals(that.typename)
                        && this.fragments.equals(that.fragments);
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
                h ^= fragments.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        public static final class NodeMapper implements ResponseFieldMapper<Node> {
            final Fragments.FragmentsMapper fragmentsMapper = new Fragments.FragmentsMapper();

            @Override
            public Node map(ResponseReader reader) {
                final String typename = reader.readString(FIELDS[0]);
                // The fragment is read from the same response object as the node itself
                final Fragments fragments = fragmentsMapper.map(reader);
                return new Node(typename, fragments);
            }
        }

        /**
         * Wraps the one fragment spread on the node. Requiring it non-null means a node whose
         * fragment fails to read cannot be built.
         */
        public static class Fragments {
            final SlimUserCourseFragment slimUserCourseFragment;

            private transient volatile String cachedToString;
            private transient volatile int cachedHashCode;
            private transient volatile boolean hashCodeComputed;

            public Fragments(SlimUserCourseFragment slimUserCourseFragment) {
                this.slimUserCourseFragment = Utils.checkNotNull(slimUserCourseFragment, "slimUserCourseFragment == null");
            }

            /**
             * writeFragment merges the fragment's fields into the current object, not into a
             * nested field.
             */
            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        writer.writeFragment(slimUserCourseFragment.marshaller());
                    }
                };
            }

            public SlimUserCourseFragment slimUserCourseFragment() {
                return this.slimUserCourseFragment;
            }

            @Override
            public String toString() {
                if (cachedToString == null) {
                    cachedToString = "Fragments{"
                            + "slimUserCourseFragment=" + slimUserCourseFragment
                            + "}";
                }
                return cachedToString;
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof Fragments) {
                    Fragments that = (Fragments) o;
                    return this.slimUserCourseFragment.equals(that.slimUserCourseFragment);
                }
                return false;
            }

            @Override
            public int hashCode() {
                if (!hashCodeComputed) {
                    int h = 1;
                    h *= 1000003;
                    h ^= slimUserCourseFragment.hashCode();
                    cachedHashCode = h;
                    hashCodeComputed = true;
                }
                return cachedHashCode;
            }

            public static final class FragmentsMapper implements ResponseFieldMapper<Fragments> {
                /**
                 * The fragment is keyed by __typename with an empty condition list, and the list
                 * holds a single entry, used only as FIELDS[0].
                 */
                static final ResponseField[] FIELDS = {
                        ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
                };

                /**
                 * Created once per FragmentsMapper and reused for every node that mapper reads.
                 */
                final SlimUserCourseFragment.SlimUserCourseFragmentMapper slimUserCourseFragmentMapper = new SlimUserCourseFragment.SlimUserCourseFragmentMapper();

                @Override
                public Fragments map(ResponseReader reader) {
                    // The reader passed in is the node's own reader, so the fragment mapper reads
                    // id, course and the other fragment fields from the node object.
                    final SlimUserCourseFragment slimUserCourseFragment = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<SlimUserCourseFragment>() {
                        @Override
                        public SlimUserCourseFragment read(ResponseReader reader) {
                            return slimUserCourseFragmentMapper.map(reader);
                        }
                    });
                    return new Fragments(slimUserCourseFragment);
                }
            }
        }
    }

    /**
     * Paging state for the connection: whether another page exists and the cursor to resume after.
     */
    public static class PageInfo {
        static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forBoolean("hasNextPage", "hasNextPage", null, false, Collections.emptyList()),
                ResponseField.forString("endCursor", "endCursor", null, true, Collections.emptyList())
        };

        final String typename;

        /**
         * A primitive. The mapper's Boolean result is unboxed on assignment, so a null hasNextPage
         * would throw NullPointerException.
         */
        final boolean hasNextPage;

        /**
         * Optional in FIELDS and unchecked here. It may be null, for example when the page is
         * empty.
         */
        final String endCursor;

        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeComputed;

        public PageInfo(String typename, boolean hasNextPage, String endCursor) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.hasNextPage = hasNextPage;
            this.endCursor = endCursor;
        }

        public boolean hasNextPage() {
            return this.hasNextPage;
        }

        public String endCursor() {
            return this.endCursor;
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

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof PageInfo) {
                PageInfo that = (PageInfo) o;
                return this.typename.equals(that.typename)
                        && this.hasNextPage == that.hasNextPage
                        && (this.endCursor == null ? that.endCursor == null : this.endCursor.equals(that.endCursor));
            }
            return false;
        }

        /**
         * Boolean.hashCode gives 1231 for true and 1237 for false. For example, with hasNextPage
         * true and endCursor null, the last XOR adds 0, so the result is (((1000003 ^ typename
         * hash) * 1000003) ^ 1231) * 1000003, wrapped to int.
         */
        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= Boolean.valueOf(hasNextPage).hashCode();
                h *= 1000003;
                h ^= (endCursor == null) ? 0 : endCursor.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        public static final class PageInfoMapper implements ResponseFieldMapper<PageInfo> {
            @Override
            public PageInfo map(ResponseReader reader) {
                final String typename = reader.readString(FIELDS[0]);
                // Read as a Boolean and unboxed here. See the note on the hasNextPage field.
                final boolean hasNextPage = reader.readBoolean(FIELDS[1]);
                final String endCursor = reader.readString(FIELDS[2]);
                return new PageInfo(typename, hasNextPage, endCursor);
            }
        }
    }

    /**
     * The root of the response, holding the single activeUserCourses field. That field may be
     * null, and nothing in this class checks it.
     */
    public static class Data implements Operation.Data {
        /**
         * The argument map ties the field's first argument to the operation's first variable by
         * name, not to a fixed value, so reading or writing this field resolves it against the
         * current Variables.
         */
        static final ResponseField[] FIELDS = {
                ResponseField.forObject("activeUserCourses", "activeUserCourses",
                        new UnmodifiableMapBuilder<String, Object>(1).put("first",
                                new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "first").build()
                        ).build(),
                        true, Collections.emptyList())
        };

        final SlimActiveUserCoursesQuery.ActiveUserCourses activeUserCourses;

        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeComputed;

        /**
         * Stores the connection as given. Nothing rejects null, because FIELDS marks the field as
         * optional.
         */
        public Data(SlimActiveUserCoursesQuery.ActiveUserCourses activeUserCourses) {
            this.activeUserCourses = activeUserCourses;
        }

        public SlimActiveUserCoursesQuery.ActiveUserCourses activeUserCourses() {
            return this.activeUserCourses;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // A null connection is written as a null object. Otherwise its own marshaller
                    // writes typename, edges and pageInfo in order.
                    writer.writeObject(FIELDS[0], activeUserCourses != null ? activeUserCourses.marshaller() : null);
                }
            };
        }

        @Override
        public String toString() {
            if (cachedToString == null) {
                cachedToString = "Data{"
                        + "activeUserCourses=" + activeUserCourses
                        + "}";
            }
            return cachedToString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Data) {
                Data that = (Data) o;
                return ((this.activeUserCourses == null) ? (that.activeUserCourses == null) : this.activeUserCourses.equals(that.activeUserCourses));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // A null activeUserCourses gives 1000003 ^ 0, so the hash is 1000003.
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= (activeUserCourses == null) ? 0 : activeUserCourses.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        /**
         * The entry point that responseFieldMapper() returns. Each instance owns one
         * ActiveUserCoursesMapper, which in turn owns the edge, node and fragment mappers.
         */
        public static final class DataMapper implements ResponseFieldMapper<Data> {
            final SlimActiveUserCoursesQuery.ActiveUserCourses.ActiveUserCoursesMapper activeUserCoursesMapper = new SlimActiveUserCoursesQuery.ActiveUserCourses.ActiveUserCoursesMapper();

            @Override
            public Data map(ResponseReader reader) {
                // Reads the root field and delegates to activeUserCoursesMapper, which builds the
                // whole tree from edges down to fragments before Data is made.
                final SlimActiveUserCoursesQuery.ActiveUserCourses activeUserCourses = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<SlimActiveUserCoursesQuery.ActiveUserCourses>() {
                    @Override
                    public SlimActiveUserCoursesQuery.ActiveUserCourses read(ResponseReader reader) {
                        return activeUserCoursesMapper.map(reader);
                    }
                });
                return new Data(activeUserCourses);
            }
        }
    }
}
