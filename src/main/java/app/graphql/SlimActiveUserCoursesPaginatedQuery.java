/*
 * Defines a GraphQL query that fetches one page of the user's active courses, taking an optional
 * page size and an optional cursor, along with immutable model classes for its response. A caller
 * builds the query through Builder or the constructor, which wraps the two inputs in Variables.
 * Variables supplies both a name-to-value map and a marshaller that writes only defined inputs
 * into the request. Every parse overload ends in SimpleOperationResponseParser, which drives
 * Data.Mapper down the tree Data → ActiveUserCourses → Edge → Node → Fragments, with PageInfo
 * alongside the edges, each level reading fields by position in its own FIELDS array. Each model
 * class can marshal itself back out through the same FIELDS and memoizes its toString and
 * hashCode.
 */
package app.graphql;

import app.fragments.SlimUserCourseFragment;
import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Response;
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
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;
import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

/**
 * The next page of the user's active courses: first items after the given cursor.
 */
public final class SlimActiveUserCoursesPaginatedQuery implements Query<SlimActiveUserCoursesPaginatedQuery.Data, SlimActiveUserCoursesPaginatedQuery.Data, SlimActiveUserCoursesPaginatedQuery.Variables> {
  /**
   * Minified once at class load. The text holds the operation plus the four fragment definitions
   * it relies on: SlimUserCourseFragment spreads SlimCourseFragment, which spreads SponsorFragment
   * and CategoryWithTopicCodeFragment, so dropping any definition leaves a spread with nothing
   * behind it. Selection names here must agree with the FIELDS arrays of the nested classes, since
   * the mappers look up response values by those names.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
      "query SlimActiveUserCoursesPaginated($first: Int, $cursor: String) {\n"
      + "  activeUserCourses(first: $first, after: $cursor) {\n"
      + "    __typename\n"
      + "    edges {\n"
      + "      __typename\n"
      + "      node {\n"
      + "        __typename\n"
      + "        ...SlimUserCourseFragment\n"
      + "      }\n"
      + "      cursor\n"
      + "    }\n"
      + "    pageInfo {\n"
      + "      __typename\n"
      + "      hasNextPage\n"
      + "      endCursor\n"
      + "    }\n"
      + "  }\n"
      + "}\n"
      + "fragment SlimUserCourseFragment on UserCourse {\n"
      + "  __typename\n"
      + "  id\n"
      + "  expiresAt\n"
      + "  rewardAmount\n"
      + "  rewardType\n"
      + "  startedAt\n"
      + "  completedAt\n"
      + "  userCourseLessons {\n"
      + "    __typename\n"
      + "    id\n"
      + "    lesson {\n"
      + "      __typename\n"
      + "      id\n"
      + "      lessonIntroCards {\n"
      + "        __typename\n"
      + "        id\n"
      + "      }\n"
      + "    }\n"
      + "    userCourseLessonQuestions {\n"
      + "      __typename\n"
      + "      isAnswered\n"
      + "    }\n"
      + "  }\n"
      + "  course {\n"
      + "    __typename\n"
      + "    ...SlimCourseFragment\n"
      + "  }\n"
      + "}\n"
      + "fragment SlimCourseFragment on Course {\n"
      + "  __typename\n"
      + "  id\n"
      + "  title\n"
      + "  bannerImageUrl\n"
      + "  previewImageUrl\n"
      + "  bannerVideoUrl\n"
      + "  rewardAmount\n"
      + "  rewardType\n"
      + "  sponsor {\n"
      + "    __typename\n"
      + "    ...SponsorFragment\n"
      + "  }\n"
      + "  categories {\n"
      + "    __typename\n"
      + "    ...CategoryWithTopicCodeFragment\n"
      + "  }\n"
      + "}\n"
      + "fragment SponsorFragment on Sponsor {\n"
      + "  __typename\n"
      + "  id\n"
      + "  name\n"
      + "  brandColor\n"
      + "  logoImageUrl\n"
      + "}\n"
      + "fragment CategoryWithTopicCodeFragment on Category {\n"
      + "  __typename\n"
      + "  id\n"
      + "  name\n"
      + "  emoji\n"
      + "  topicCategories {\n"
      + "    __typename\n"
      + "    topic {\n"
      + "      __typename\n"
      + "      code\n"
      + "    }\n"
      + "  }\n"
      + "}"
  );

  /**
   * Returned by name(); the string matches the operation name written at the start of
   * QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "SlimActiveUserCoursesPaginated";
    }
  };

  /**
   * Set once in the constructor and never replaced, so variables() hands back the same instance on
   * every call.
   */
  private final SlimActiveUserCoursesPaginatedQuery.Variables variables;

  /**
   * Both arguments must be non-null Input wrappers. To leave a variable out, pass Input.absent()
   * rather than null, otherwise checkNotNull throws before Variables is built.
   */
  public SlimActiveUserCoursesPaginatedQuery(Input<Integer> first, Input<String> cursor) {
    Utils.checkNotNull(first, "first == null");
    Utils.checkNotNull(cursor, "cursor == null");
    variables = new SlimActiveUserCoursesPaginatedQuery.Variables(first, cursor);
  }

  /**
   * The builder's two inputs start absent, so calling build() with no setters sends neither
   * variable.
   */
  public static SlimActiveUserCoursesPaginatedQuery.Builder builder() {
    return new SlimActiveUserCoursesPaginatedQuery.Builder();
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    // A fresh Data.Mapper for each call, which creates its nested mappers along with it.
    return new Data.Mapper();
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public ByteString composeRequestBody(final boolean autoPersistQueries, final boolean withQueryDocument, final ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody(final ScalarTypeAdapters scalarTypeAdapters) {
    // Uses autoPersistQueries false and withQueryDocument true with the caller's adapters, the
    // same defaults the no-argument overload below applies.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    // Default scalar adapters are enough here because the only variables are an Int and a String.
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<SlimActiveUserCoursesPaginatedQuery.Data> parse(final BufferedSource source, final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Every parse overload funnels into this call, and the parser builds the result through
    // responseFieldMapper(), that is, Data.Mapper.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<SlimActiveUserCoursesPaginatedQuery.Data> parse(final ByteString byteString, final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into an okio Buffer so the ByteString form can reuse the BufferedSource
    // path above.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<SlimActiveUserCoursesPaginatedQuery.Data> parse(final BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<SlimActiveUserCoursesPaginatedQuery.Data> parse(final ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public SlimActiveUserCoursesPaginatedQuery.Variables variables() {
    return variables;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Returns the same fixed identifier string for every instance, whatever the variables are.
   */
  @Override
  public String operationId() {
    return "434c7506502f9d8220dd87bbd9fbadff7de0cd52b8ac21425426a0df2a43ec20";
  }

  @Override
  public SlimActiveUserCoursesPaginatedQuery.Data wrapData(SlimActiveUserCoursesPaginatedQuery.Data data) {
    // Data serves as both the raw and the wrapped result type, so the parsed object is returned
    // unchanged.
    return data;
  }

  /**
   * Setters replace the held Input references, so a query already built keeps the inputs it was
   * given, and later setter calls affect only the next build().
   */
  public static final class Builder {
    private Input<Integer> first = Input.absent();

    private Input<String> cursor = Input.absent();

    Builder() {
    }

    /**
     * Wraps the value with fromNullable, so first(null) still marks the variable as defined and
     * sends an explicit null. Never calling this setter instead keeps the variable absent and
     * omits it.
     */
    public Builder first(Integer first) {
      this.first = Input.fromNullable(first);
      return this;
    }

    public Builder cursor(String cursor) {
      this.cursor = Input.fromNullable(cursor);
      return this;
    }

    public SlimActiveUserCoursesPaginatedQuery build() {
      return new SlimActiveUserCoursesPaginatedQuery(first, cursor);
    }
  }

  /**
   * Exposes the two inputs twice, as valueMap and through marshaller. Both follow the same rule:
   * an input that is not defined is left out entirely.
   */
  public static final class Variables extends Operation.Variables {
    private final Input<Integer> first;

    private final Input<String> cursor;

    /**
     * Insertion-ordered, so when both inputs are defined, first is listed before cursor.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(Input<Integer> first, Input<String> cursor) {
      this.first = first;
      // Only defined inputs get a key. For example, a builder with first(20) and no cursor call
      // produces valueMap {first=20}, with no cursor key at all.
      if (first.defined) {
        this.valueMap.put("first", first.value);
      }
      this.cursor = cursor;
      if (cursor.defined) {
        this.valueMap.put("cursor", cursor.value);
      }
    }

    @Override
    public Map<String, Object> valueMap() {
      // Read-only view over the live map, so callers cannot add or remove variables through it.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Same rule as valueMap: a variable that is not defined writes nothing, while a defined
          // one is handed to the writer with whatever value it holds, null included.
          if (first.defined) {
            writer.writeInt("first", first.value);
          }
          if (cursor.defined) {
            writer.writeString("cursor", cursor.value);
          }
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * One nullable field whose arguments bind the server argument first to variable first, and the
     * server argument after to variable cursor. The variable name cursor therefore differs from
     * the argument name it fills, and renaming either side means changing this map as well as
     * QUERY_DOCUMENT.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forObject("activeUserCourses", "activeUserCourses", new UnmodifiableMapBuilder<String, Object>(2)
            .put("first", new UnmodifiableMapBuilder<String, Object>(2)
              .put("kind", "Variable")
              .put("variableName", "first")
              .build())
            .put("after", new UnmodifiableMapBuilder<String, Object>(2)
              .put("kind", "Variable")
              .put("variableName", "cursor")
              .build())
            .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * May be null: FIELDS marks the field optional and the constructor does no null check.
     */
    final ActiveUserCourses activeUserCourses;

    private transient volatile String cachedToString;

    /**
     * Holds the memoized hash. hashCodeComputed records whether it has been set, because a
     * computed hash of 0 could not otherwise be told apart from the unset default.
     */
    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public Data(ActiveUserCourses activeUserCourses) {
      this.activeUserCourses = activeUserCourses;
    }

    public ActiveUserCourses activeUserCourses() {
      return this.activeUserCourses;
    }

    @Override public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null activeUserCourses is written as a null object rather than asking it for a
          // marshaller.
          writer.writeObject(FIELDS[0], activeUserCourses != null ? activeUserCourses.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Built on the first call and reused. Concurrent first calls may each build it, and the
      // volatile write publishes the result.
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
        // Worked case: with activeUserCourses null, h = (1 * 1000003) ^ 0 = 1000003, and that
        // value is cached for later calls.
        h ^= (activeUserCourses == null) ? 0 : activeUserCourses.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    /**
     * Builds Data from the single root field at FIELDS[0]. The nested ActiveUserCourses.Mapper is
     * created once per Data.Mapper and reused for every read.
     */
    public static final class Mapper implements ResponseFieldMapper<Data> {
      final ActiveUserCourses.Mapper activeUserCoursesFieldMapper = new ActiveUserCourses.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        final ActiveUserCourses activeUserCourses = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<ActiveUserCourses>() {
          @Override
          public ActiveUserCourses read(ResponseReader reader) {
            return activeUserCoursesFieldMapper.map(reader);
          }
        });
        return new Data(activeUserCourses);
      }
    }
  }

  /**
   * One page of results, holding the edge list together with its paging information.
   */
  public static class ActiveUserCourses {
    /**
     * Order matters, because marshaller and Mapper address entries by index: 0 __typename, 1
     * edges, 2 pageInfo. Only edges is nullable.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("edges", "edges", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("pageInfo", "pageInfo", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final List<Edge> edges;

    final PageInfo pageInfo;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * Rejects a null __typename or pageInfo through checkNotNull, matching their non-null FIELDS
     * entries. Edges may be null, and the list is stored as given, including any null items it
     * holds.
     */
    public ActiveUserCourses(String __typename, List<Edge> edges, PageInfo pageInfo) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.edges = edges;
      this.pageInfo = Utils.checkNotNull(pageInfo, "pageInfo == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public List<Edge> edges() {
      return this.edges;
    }

    public PageInfo pageInfo() {
      return this.pageInfo;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], __typename);
          // Each list item is written as an object, and a null Edge is written as a null item
          // instead of being dereferenced.
          writer.writeList(FIELDS[1], edges, new ResponseWriter.ListWriter<Edge>() {
            @Override
            public void write(List<? extends Edge> items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Edge item : items) {
                listItemWriter.writeObject(item != null ? item.marshaller() : null);
              }
            }
          });
          // No null check is needed here, because the constructor already rejected a null
          // pageInfo.
          writer.writeObject(FIELDS[2], pageInfo.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "ActiveUserCourses{"
          + "__typename=" + __typename + ", "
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
        // __typename and pageInfo are compared directly since the constructor guarantees both are
        // non-null; edges needs the null-aware form.
        return this.__typename.equals(that.__typename)
          && ((this.edges == null) ? (that.edges == null) : this.edges.equals(that.edges))
          && this.pageInfo.equals(that.pageInfo);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        // Each step multiplies by 1000003 and then XORs in the next field's hash, with null edges
        // contributing 0.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (edges == null) ? 0 : edges.hashCode();
        h *= 1000003;
        h ^= pageInfo.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<ActiveUserCourses> {
      final Edge.Mapper edgesFieldMapper = new Edge.Mapper();
      final PageInfo.Mapper pageInfoFieldMapper = new PageInfo.Mapper();

      @Override
      public ActiveUserCourses map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final List<Edge> edges = reader.readList(FIELDS[1], new ResponseReader.ListReader<Edge>() {
          @Override
          public Edge read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Edge>() {
              @Override
              public Edge read(ResponseReader reader) {
                return edgesFieldMapper.map(reader);
              }
            });
          }
        });
        final PageInfo pageInfo = reader.readObject(FIELDS[2], new ResponseReader.ObjectReader<PageInfo>() {
          @Override
          public PageInfo read(ResponseReader reader) {
            return pageInfoFieldMapper.map(reader);
          }
        });
        // The constructor throws from checkNotNull if the response gave no __typename or no
        // pageInfo.
        return new ActiveUserCourses(__typename, edges, pageInfo);
      }
    }
  }

  /**
   * One entry of the page, pairing an optional course node with the cursor that marks its
   * position.
   */
  public static class Edge {
    /**
     * Index order is 0 __typename, 1 node, 2 cursor. Node is nullable; cursor is not.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("node", "node", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("cursor", "cursor", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final Node node;

    final String cursor;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * An edge may carry no node, but it must carry a cursor; a null cursor makes checkNotNull
     * throw.
     */
    public Edge(String __typename, Node node, String cursor) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.node = node;
      this.cursor = Utils.checkNotNull(cursor, "cursor == null");
    }

    public String __typename() {
      return this.__typename;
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
          writer.writeString(FIELDS[0], __typename);
          // A null node is written as a null object, mirroring its nullable FIELDS entry.
          writer.writeObject(FIELDS[1], node != null ? node.marshaller() : null);
          writer.writeString(FIELDS[2], cursor);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Edge{"
          + "__typename=" + __typename + ", "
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
        return this.__typename.equals(that.__typename)
          && ((this.node == null) ? (that.node == null) : this.node.equals(that.node))
          && this.cursor.equals(that.cursor);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (node == null) ? 0 : node.hashCode();
        h *= 1000003;
        h ^= cursor.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Edge> {
      final Node.Mapper nodeFieldMapper = new Node.Mapper();

      @Override
      public Edge map(ResponseReader reader) {
        // Reads the three fields in index order; the node goes through the shared Node.Mapper.
        final String __typename = reader.readString(FIELDS[0]);
        final Node node = reader.readObject(FIELDS[1], new ResponseReader.ObjectReader<Node>() {
          @Override
          public Node read(ResponseReader reader) {
            return nodeFieldMapper.map(reader);
          }
        });
        final String cursor = reader.readString(FIELDS[2]);
        return new Edge(__typename, node, cursor);
      }
    }
  }

  /**
   * The user course at an edge. Its data lives in Fragments rather than in direct fields.
   */
  public static class Node {
    /**
     * This class reads and writes only FIELDS[0]; the fragment's own fields are read through
     * Fragments.FragmentsMapper.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    /**
     * Required; holds the SlimUserCourseFragment view of this node, read from the same response
     * object rather than from a nested field.
     */
    private final Fragments fragments;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public Node(String __typename, Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public Fragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], __typename);
          // Writes the fragment's fields into the same writer, at the node's own level, right
          // after __typename.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Node{"
          + "__typename=" + __typename + ", "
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
        return this.__typename.equals(that.__typename)
          && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Node> {
      final Fragments.FragmentsMapper fragmentsFieldMapper = new Fragments.FragmentsMapper();

      @Override
      public Node map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        // Passes the same reader on, so the fragment mapper reads its fields from the node object
        // itself, after this mapper has read __typename.
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Node(__typename, fragments);
      }
    }

    /**
     * Wraps the fragment data so Node can expose it through fragments().
     */
    public static class Fragments {
      final SlimUserCourseFragment slimUserCourseFragment;

      private transient volatile String cachedToString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeComputed;

      public Fragments(SlimUserCourseFragment slimUserCourseFragment) {
        // A node must have its fragment: a null result from the reader makes checkNotNull throw,
        // which fails the parse of that node.
        this.slimUserCourseFragment = Utils.checkNotNull(slimUserCourseFragment, "slimUserCourseFragment == null");
      }

      public SlimUserCourseFragment slimUserCourseFragment() {
        return this.slimUserCourseFragment;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // Delegates to the fragment's own marshaller through writeFragment, so the fragment's
            // fields end up beside the node's __typename.
            writer.writeFragment(slimUserCourseFragment.marshaller());
          }
        };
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
          // Worked case: h = (1 * 1000003) ^ fragmentHash, computed once and then reused.
          h ^= slimUserCourseFragment.hashCode();
          cachedHashCode = h;
          hashCodeComputed = true;
        }
        return cachedHashCode;
      }

      public static final class FragmentsMapper implements ResponseFieldMapper<Fragments> {
        static final ResponseField[] FIELDS = new ResponseField[] {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        /**
         * Created once per FragmentsMapper and reused for every node this mapper reads.
         */
        final SlimUserCourseFragment.SlimUserCourseFragmentMapper slimUserCourseFragmentFieldMapper = new SlimUserCourseFragment.SlimUserCourseFragmentMapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // readFragment passes the current object to the SlimUserCourseFragment mapper, and its
          // result becomes the required field of the new Fragments.
          final SlimUserCourseFragment slimUserCourseFragment = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<SlimUserCourseFragment>() {
            @Override
            public SlimUserCourseFragment read(ResponseReader reader) {
              return slimUserCourseFragmentFieldMapper.map(reader);
            }
          });
          return new Fragments(slimUserCourseFragment);
        }
      }
    }
  }

  /**
   * Paging state for the page just read.
   */
  public static class PageInfo {
    /**
     * Index order is 0 __typename, 1 hasNextPage, 2 endCursor. Only endCursor is nullable.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("hasNextPage", "hasNextPage", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("endCursor", "endCursor", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    /**
     * A primitive, so it has no null state, unlike the nullable endCursor.
     */
    final boolean hasNextPage;

    /**
     * May be null, matching its nullable FIELDS entry. Passing it to Builder.cursor sends it as
     * the query's after argument, which asks for the items following it.
     */
    final String endCursor;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public PageInfo(String __typename, boolean hasNextPage, String endCursor) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.hasNextPage = hasNextPage;
      this.endCursor = endCursor;
    }

    public String __typename() {
      return this.__typename;
    }

    /**
     * For paging, while this is true, build the next query with cursor(endCursor()) and the same
     * first; once it is false, the server reports no following page.
     */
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
          writer.writeString(FIELDS[0], __typename);
          writer.writeBoolean(FIELDS[1], hasNextPage);
          // A null endCursor is passed to the writer as null.
          writer.writeString(FIELDS[2], endCursor);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "PageInfo{"
          + "__typename=" + __typename + ", "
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
        return this.__typename.equals(that.__typename)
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
        h ^= __typename.hashCode();
        h *= 1000003;
        // Boolean.hashCode gives 1231 for true and 1237 for false, so the two states always hash
        // differently at this step.
        h ^= Boolean.valueOf(hasNextPage).hashCode();
        h *= 1000003;
        h ^= (endCursor == null) ? 0 : endCursor.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<PageInfo> {

      @Override
      public PageInfo map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        // readBoolean returns a boxed Boolean that is unboxed when passed to the constructor, so a
        // null value here throws NullPointerException rather than a checkNotNull message.
        final Boolean hasNextPage = reader.readBoolean(FIELDS[1]);
        final String endCursor = reader.readString(FIELDS[2]);
        return new PageInfo(__typename, hasNextPage, endCursor);
      }
    }
  }
}
