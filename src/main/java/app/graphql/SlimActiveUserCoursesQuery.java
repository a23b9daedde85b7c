package app.graphql;

import app.fragments.SlimUserCourseFragment;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class SlimActiveUserCoursesQuery implements r9.o_2<SlimActiveUserCoursesQuery.Data, SlimActiveUserCoursesQuery.Data, SlimActiveUserCoursesQuery.Variables> {
    /**
     * The response holds only the fields requested in this text. Every field that a mapper or
     * fragment mapper here reads must also appear in it. The four fragment definitions must stay
     * complete, because the operation refers to them by name.
     */
    public static final String QUERY_DOCUMENT = t9.k_2.a("query SlimActiveUserCourses($first: Int) {\n  activeUserCourses(first: $first) {\n    __typename\n    edges {\n      __typename\n      node {\n        __typename\n        ...SlimUserCourseFragment\n      }\n      cursor\n    }\n    pageInfo {\n      __typename\n      hasNextPage\n      endCursor\n    }\n  }\n}\nfragment SlimUserCourseFragment on UserCourse {\n  __typename\n  id\n  expiresAt\n  rewardAmount\n  rewardType\n  startedAt\n  completedAt\n  userCourseLessons {\n    __typename\n    id\n    lesson {\n      __typename\n      id\n      lessonIntroCards {\n        __typename\n        id\n      }\n    }\n    userCourseLessonQuestions {\n      __typename\n      isAnswered\n    }\n  }\n  course {\n    __typename\n    ...SlimCourseFragment\n  }\n}\nfragment SlimCourseFragment on Course {\n  __typename\n  id\n  title\n  bannerImageUrl\n  previewImageUrl\n  bannerVideoUrl\n  rewardAmount\n  rewardType\n  sponsor {\n    __typename\n    ...SponsorFragment\n  }\n  categories {\n    __typename\n    ...CategoryWithTopicCodeFragment\n  }\n}\nfragment SponsorFragment on Sponsor {\n  __typename\n  id\n  name\n  brandColor\n  logoImageUrl\n}\nfragment CategoryWithTopicCodeFragment on Category {\n  __typename\n  id\n  name\n  emoji\n  topicCategories {\n    __typename\n    topic {\n      __typename\n      code\n    }\n  }\n}");

    public static final r9.n_2 OPERATION_NAME = new r9.n_2() {
        @Override
        public String name() {
            // This name must match the operation name in QUERY_DOCUMENT.
            return "SlimActiveUserCourses";
        }
    };

    private final Variables variables;

    public SlimActiveUserCoursesQuery(r9.j_2<Integer> first) {
        // Only the wrapper is guarded here. Whether a value for first is actually sent depends on
        // its b flag, which Variables checks.
        t9.r_2.b(first, "first == null");
        variables = new Variables(first);
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public t9.m_2<Data> b() {
        return new Data.DataMapper();
    }

    @Override
    public String c() {
        return QUERY_DOCUMENT;
    }

    @Override
    public fn.h_2 e(boolean useCache, boolean useHttpCache, r9.s_2 scalarTypeAdapters) {
        return t9.h_2.a(this, useCache, useHttpCache, scalarTypeAdapters);
    }

    @Override
    public Variables f() {
        return variables;
    }

    @Override
    public r9.n_2 name() {
        return OPERATION_NAME;
    }

    @Override
    public String a() {
        return "e302e4978e9651e625da374096c08448760cd7ef772fc8a1a6cd04007186dba8";
    }

    @Override
    public Data d(Data data) {
        // The parsed Data is returned unchanged. No wrapping happens at this step.
        return data;
    }

    public static final class Builder {
        /**
         * When first(...) is never called, this default reaches the query constructor unchanged.
         */
        private r9.j_2<Integer> first = r9.j_2.a();

        Builder() {
        }

        public Builder first(Integer first) {
            this.first = r9.j_2.b(first);
            return this;
        }

        public SlimActiveUserCoursesQuery build() {
            return new SlimActiveUserCoursesQuery(first);
        }
    }

    public static final class Variables extends r9.m_2.c_2 {
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();
        private final r9.j_2<Integer> firstInput;

        Variables(r9.j_2<Integer> firstInput) {
            this.firstInput = firstInput;
            // The "first" key is put into the map only when firstInput.b is true. The writer below
            // checks the same flag, so both always expose the same set of variables.
            if (firstInput.b) {
                valueMap.put("first", firstInput.a);
            }
        }

        @Override
        public t9.f_2 b() {
            return new t9.f_2() {
                @Override
                public void a(t9.g_2 writer) {
                    // This condition must match the one in the constructor, or the written
                    // variables and c() would disagree.
                    if (Variables.this.firstInput.b) {
                        writer.a("first", (Integer) Variables.this.firstInput.a);
                    }
                }
            };
        }

        @Override
        public Map<String, Object> c() {
            // Callers get a read-only view. The map is filled only in the constructor.
            return Collections.unmodifiableMap(valueMap);
        }
    }

    public static class ActiveUserCourses {
        /**
         * The marshaller and the mapper use indices into this array, so the entries must keep this
         * order. edges is the only entry passing true, and it is also the only field the
         * constructor stores without the t9.r_2.b guard.
         */
        static final r9.q_2[] FIELDS = {
                r9.q_2.h("__typename", "__typename", null, false, Collections.emptyList()),
                r9.q_2.f("edges", "edges", null, true, Collections.emptyList()),
                r9.q_2.g("pageInfo", "pageInfo", null, false, Collections.emptyList())
        };

        final String typename;

        final List<Edge> edges;

        final PageInfo pageInfo;

        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeComputed;

        public ActiveUserCourses(String typename, List<Edge> edges, PageInfo pageInfo) {
            this.typename = t9.r_2.b(typename, "__typename == null");
            // The list is stored as given and may be null. The cached hash and string rely on it
            // not being changed afterwards.
            this.edges = edges;
            this.pageInfo = t9.r_2.b(pageInfo, "pageInfo == null");
        }

        public List<Edge> edges() {
            return this.edges;
        }

        public PageInfo pageInfo() {
            return this.pageInfo;
        }

        public t9.n_2 marshaller() {
            return new t9.n_2() {
                @Override
                public void a(t9.p_2 writer) {
                    writer.f(FIELDS[0], typename);
                    writer.g(FIELDS[1], edges, new t9.p_2.b_2() {
                        @Override
                        public void a(List items, t9.p_2.a_2 listItemWriter) {
                            // The items are the edges list handed to the writer just above, so
                            // this cast matches.
                            for (Edge edge : (List<Edge>)items) {
                                listItemWriter.b(edge.marshaller());
                            }
                        }
                    });
                    // pageInfo went through the constructor guard, so it needs no null check here,
                    // unlike edges.
                    writer.c(FIELDS[2], pageInfo.marshaller());
                }
            };
        }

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
                // typename and pageInfo always pass the constructor guard, so only edges needs a
                // null-aware comparison.
                return this.typename.equals(that.typename)
                        && (this.edges == null ? that.edges == null : this.edges.equals(that.edges))
                        && this.pageInfo.equals(that.pageInfo);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Two threads may both compute the hash at the same time, and both get the same value.
            // The cached value stays correct only while the fields it reads, including the edges
            // list as stored, are not changed after construction.
            if (!hashCodeComputed) {
                // The hash starts at 1. Each field is multiplied by 1000003 and then XORed in. Int
                // overflow wraps, and the result only has to be consistent with equals.
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= (edges == null) ? 0 : edges.hashCode();
                h *= 1000003;
                h ^= pageInfo.hashCode();
                cachedHashCode = h;
                // The hash is stored before the flag, and both fields are volatile. A thread that
                // sees the flag as true therefore also sees the finished hash. The separate flag
                // is needed because 0 is a valid hash value.
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        public static final class ActiveUserCoursesMapper implements t9.m_2<ActiveUserCourses> {
            final Edge.EdgeMapper edgeMapper = new Edge.EdgeMapper();

            final PageInfo.PageInfoMapper pageInfoMapper = new PageInfo.PageInfoMapper();

            @Override
            public ActiveUserCourses a(t9.o_2 reader) {
                final String typename = reader.f(FIELDS[0]);
                final List<Edge> edges = reader.c(FIELDS[1], new t9.o_2.b_2<Edge>() {
                    @Override
                    public Edge a(t9.o_2.a_2 listItemReader) {
                        return listItemReader.c(new t9.o_2.c_2<Edge>() {
                            @Override
                            public Edge a(t9.o_2 reader) {
                                return edgeMapper.a(reader);
                            }
                        });
                    }
                });
                final PageInfo pageInfo = reader.a(FIELDS[2], new t9.o_2.c_2<PageInfo>() {
                    @Override
                    public PageInfo a(t9.o_2 reader) {
                        return pageInfoMapper.a(reader);
                    }
                });
                // The fields are read in FIELDS order. A null edges list is kept, but pageInfo
                // must be present or the constructor guard fails.
                return new ActiveUserCourses(typename, edges, pageInfo);
            }
        }
    }

    public static class Edge {
        /**
         * node is the only entry passing true, and it may be stored as null. __typename and cursor
         * go through the guard in the constructor.
         */
        static final r9.q_2[] FIELDS = {
                r9.q_2.h("__typename", "__typename", null, false, Collections.emptyList()),
                r9.q_2.g("node", "node", null, true, Collections.emptyList()),
                r9.q_2.h("cursor", "cursor", null, false, Collections.emptyList())
        };

        final String typename;

        final Node node;

        final String cursor;

        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeComputed;

        public Edge(String typename, Node node, String cursor) {
            this.typename = t9.r_2.b(typename, "__typename == null");
            this.node = node;
            this.cursor = t9.r_2.b(cursor, "cursor == null");
        }

        public Node node() {
            return this.node;
        }

        public String cursor() {
            return this.cursor;
        }

        public t9.n_2 marshaller() {
            return new t9.n_2() {
                @Override
                public void a(t9.p_2 writer) {
                    writer.f(FIELDS[0], typename);
                    // A null node is written as null, so marshaller() is never called on it.
                    writer.c(FIELDS[1], node != null ? node.marshaller() : null);
                    writer.f(FIELDS[2], cursor);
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
                // Only node can be null here. typename and cursor went through the constructor
                // guard.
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

        public static final class EdgeMapper implements t9.m_2<Edge> {
            final Node.NodeMapper nodeMapper = new Node.NodeMapper();

            @Override
            public Edge a(t9.o_2 reader) {
                final String typename = reader.f(FIELDS[0]);
                final Node node = reader.a(FIELDS[1], new t9.o_2.c_2<Node>() {
                    @Override
                    public Node a(t9.o_2 reader) {
                        return nodeMapper.a(reader);
                    }
                });
                final String cursor = reader.f(FIELDS[2]);
                // The fields are read in FIELDS order. A missing __typename or cursor fails the
                // constructor guard, while a missing node is passed through as null.
                return new Edge(typename, node, cursor);
            }
        }
    }

    public static class Node {
        static final r9.q_2[] FIELDS = {
                r9.q_2.h("__typename", "__typename", null, false, Collections.emptyList()),
                r9.q_2.h("__typename", "__typename", null, false, Collections.emptyList())
        };

        final String typename;

        private final Fragments fragments;

        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeComputed;

        public Node(String typename, Fragments fragments) {
            this.typename = t9.r_2.b(typename, "__typename == null");
            this.fragments = t9.r_2.b(fragments, "fragments == null");
        }

        public Fragments fragments() {
            return this.fragments;
        }

        public t9.n_2 marshaller() {
            return new t9.n_2() {
                @Override
                public void a(t9.p_2 writer) {
                    writer.f(FIELDS[0], typename);
                    // The fragment marshaller gets this same writer. Its fields therefore go into
                    // the node object, next to __typename.
                    fragments.marshaller().a(writer);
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

        public static final class NodeMapper implements t9.m_2<Node> {
            final Fragments.FragmentsMapper fragmentsMapper = new Fragments.FragmentsMapper();

            @Override
            public Node a(t9.o_2 reader) {
                final String typename = reader.f(FIELDS[0]);
                // The fragment is read from the same response object as the node itself
                final Fragments fragments = fragmentsMapper.a(reader);
                return new Node(typename, fragments);
            }
        }

        public static class Fragments {
            final SlimUserCourseFragment slimUserCourseFragment;

            private transient volatile String cachedToString;
            private transient volatile int cachedHashCode;
            private transient volatile boolean hashCodeComputed;

            public Fragments(SlimUserCourseFragment slimUserCourseFragment) {
                this.slimUserCourseFragment = t9.r_2.b(slimUserCourseFragment, "slimUserCourseFragment == null");
            }

            public t9.n_2 marshaller() {
                return new t9.n_2() {
                    @Override
                    public void a(t9.p_2 writer) {
                        writer.b(slimUserCourseFragment.marshaller());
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

            public static final class FragmentsMapper implements t9.m_2<Fragments> {
                static final r9.q_2[] FIELDS = {
                        r9.q_2.d("__typename", "__typename", Collections.emptyList())
                };

                final SlimUserCourseFragment.SlimUserCourseFragmentMapper slimUserCourseFragmentMapper = new SlimUserCourseFragment.SlimUserCourseFragmentMapper();

                @Override
                public Fragments a(t9.o_2 reader) {
                    // The fragment is read under the __typename entry of this mapper's own FIELDS
                    // array, not from the Node array.
                    final SlimUserCourseFragment slimUserCourseFragment = reader.g(FIELDS[0], new t9.o_2.c_2<SlimUserCourseFragment>() {
                        @Override
                        public SlimUserCourseFragment a(t9.o_2 reader) {
                            return slimUserCourseFragmentMapper.a(reader);
                        }
                    });
                    return new Fragments(slimUserCourseFragment);
                }
            }
        }
    }

    public static class PageInfo {
        /**
         * endCursor is the only entry passing true, and it is stored unguarded. hasNextPage is a
         * primitive, so it can never be null.
         */
        static final r9.q_2[] FIELDS = {
                r9.q_2.h("__typename", "__typename", null, false, Collections.emptyList()),
                r9.q_2.a("hasNextPage", "hasNextPage", null, false, Collections.emptyList()),
                r9.q_2.h("endCursor", "endCursor", null, true, Collections.emptyList())
        };

        final String typename;

        final boolean hasNextPage;

        final String endCursor;

        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeComputed;

        public PageInfo(String typename, boolean hasNextPage, String endCursor) {
            this.typename = t9.r_2.b(typename, "__typename == null");
            this.hasNextPage = hasNextPage;
            // endCursor is stored unguarded and may be null.
            this.endCursor = endCursor;
        }

        public boolean hasNextPage() {
            return this.hasNextPage;
        }

        public String endCursor() {
            return this.endCursor;
        }

        public t9.n_2 marshaller() {
            return new t9.n_2() {
                @Override
                public void a(t9.p_2 writer) {
                    writer.f(FIELDS[0], typename);
                    writer.a(FIELDS[1], hasNextPage);
                    writer.f(FIELDS[2], endCursor);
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
                // endCursor is the only field that needs a null-aware comparison. hasNextPage is
                // compared as a primitive.
                return this.typename.equals(that.typename)
                        && this.hasNextPage == that.hasNextPage
                        && (this.endCursor == null ? that.endCursor == null : this.endCursor.equals(that.endCursor));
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
                // Boolean.hashCode gives 1231 for true and 1237 for false, so hasNextPage always
                // affects the result.
                h ^= Boolean.valueOf(hasNextPage).hashCode();
                h *= 1000003;
                h ^= (endCursor == null) ? 0 : endCursor.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        public static final class PageInfoMapper implements t9.m_2<PageInfo> {
            @Override
            public PageInfo a(t9.o_2 reader) {
                final String typename = reader.f(FIELDS[0]);
                final boolean hasNextPage = reader.e(FIELDS[1]);
                final String endCursor = reader.f(FIELDS[2]);
                // The values are read in FIELDS order. Only endCursor is allowed to come back
                // null.
                return new PageInfo(typename, hasNextPage, endCursor);
            }
        }
    }

    public static class Data implements r9.m_2.b_2 {
        /**
         * The argument map binds the field's first argument to the variable named first. This
         * matches activeUserCourses(first: $first) in the document.
         */
        static final r9.q_2[] FIELDS = {
                r9.q_2.g("activeUserCourses", "activeUserCourses",
                        new t9.q_2<>(1).b("first",
                                new t9.q_2<>(2).b("kind", "Variable").b("variableName", "first").a()
                        ).a(),
                        true, Collections.emptyList())
        };

        final SlimActiveUserCoursesQuery.ActiveUserCourses activeUserCourses;

        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeComputed;

        public Data(SlimActiveUserCoursesQuery.ActiveUserCourses activeUserCourses) {
            // The value is stored unguarded, so a response with a null activeUserCourses still
            // produces a Data.
            this.activeUserCourses = activeUserCourses;
        }

        public SlimActiveUserCoursesQuery.ActiveUserCourses activeUserCourses() {
            return this.activeUserCourses;
        }

        @Override
        public t9.n_2 a() {
            return new t9.n_2() {
                @Override
                public void a(t9.p_2 writer) {
                    // A null activeUserCourses is written as null instead of calling marshaller()
                    // on it.
                    writer.c(FIELDS[0], activeUserCourses != null ? activeUserCourses.marshaller() : null);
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
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                // With activeUserCourses null, the hash is 1 * 1000003 ^ 0 = 1000003.
                h ^= (activeUserCourses == null) ? 0 : activeUserCourses.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        public static final class DataMapper implements t9.m_2<Data> {
            final SlimActiveUserCoursesQuery.ActiveUserCourses.ActiveUserCoursesMapper activeUserCoursesMapper = new SlimActiveUserCoursesQuery.ActiveUserCourses.ActiveUserCoursesMapper();

            @Override
            public Data a(t9.o_2 reader) {
                final SlimActiveUserCoursesQuery.ActiveUserCourses activeUserCourses = reader.a(FIELDS[0], new t9.o_2.c_2<SlimActiveUserCoursesQuery.ActiveUserCourses>() {
                    @Override
                    public SlimActiveUserCoursesQuery.ActiveUserCourses a(t9.o_2 reader) {
                        return activeUserCoursesMapper.a(reader);
                    }
                });
                return new Data(activeUserCourses);
            }
        }
    }
}
