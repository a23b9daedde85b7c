/*
 * Requests one page of courses from the availableCourses connection. The page can be filtered by
 * sponsorship, author and category, sorted by a ListingCategory, and sized and positioned by first
 * and cursor. Arguments enter as Input wrappers through the constructor or Builder, and Variables
 * records only the defined ones, so an argument left unset never appears in the request. The reply
 * is mapped top-down by Data.Mapper into AvailableCourses, its Edge list with one Node per course,
 * and PageInfo. Each Node reads its course fields through SlimCourseFragment from the same JSON
 * object.
 */
package app.graphql;

import app.fragments.SlimCourseFragment;
import app.graphql.input.CustomType;
import app.graphql.input.ListingCategory;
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
 * One page of the available courses of a home module, filtered the way the module's arguments say.
 * first is the page size and cursor the end cursor of the page before, when there is one.
 */
public final class HomeModuleAvailableCoursesQuery implements Query<HomeModuleAvailableCoursesQuery.Data, HomeModuleAvailableCoursesQuery.Data, HomeModuleAvailableCoursesQuery.Variables> {
  /**
   * $cursor feeds the connection's after argument, the only place where a variable and its
   * argument have different names. All three fragment definitions must travel with the document
   * because SlimCourseFragment spreads the other two.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
      "query HomeModuleAvailableCourses($isSponsored: Boolean, $authorId: ID, $categoryId: ID, $sort: ListingCategory, $first: Int, $cursor: String) {\n"
      + "  availableCourses(isSponsored: $isSponsored, authorId: $authorId, categoryId: $categoryId, sort: $sort, first: $first, after: $cursor) {\n"
      + "    __typename\n"
      + "    edges {\n"
      + "      __typename\n"
      + "      node {\n"
      + "        __typename\n"
      + "        ...SlimCourseFragment\n"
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
   * Reports the operation name declared on the query in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "HomeModuleAvailableCourses";
    }
  };

  /**
   * The only per-instance state, set once in the constructor and returned by variables().
   */
  private final HomeModuleAvailableCoursesQuery.Variables variables;

  /**
   * Each Input wrapper must be non-null even when its value is left out; Input.absent() is how an
   * argument is omitted. A null wrapper throws from checkNotNull before Variables is built.
   */
  public HomeModuleAvailableCoursesQuery(Input<Boolean> isSponsored, Input<String> authorId, Input<String> categoryId, Input<ListingCategory> sort, Input<Integer> first, Input<String> cursor) {
    Utils.checkNotNull(isSponsored, "isSponsored == null");
    Utils.checkNotNull(authorId, "authorId == null");
    Utils.checkNotNull(categoryId, "categoryId == null");
    Utils.checkNotNull(sort, "sort == null");
    Utils.checkNotNull(first, "first == null");
    Utils.checkNotNull(cursor, "cursor == null");
    variables = new HomeModuleAvailableCoursesQuery.Variables(isSponsored, authorId, categoryId, sort, first, cursor);
  }

  /**
   * The Builder starts every argument as absent, so builder().build() sends no variables at all.
   */
  public static HomeModuleAvailableCoursesQuery.Builder builder() {
    return new HomeModuleAvailableCoursesQuery.Builder();
  }

  /**
   * Each call yields a new mapper chain: Data, then AvailableCourses, then Edge, Node and
   * Fragments, with PageInfo beside the edges.
   */
  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  /**
   * With the shorter overloads, autoPersistQueries is false and withQueryDocument is true, so the
   * full QUERY_DOCUMENT is sent alongside the defined variables.
   */
  @Override
  public ByteString composeRequestBody(final boolean autoPersistQueries, final boolean withQueryDocument, final ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody(final ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Every other parse overload lands here, after wrapping a ByteString in an okio Buffer or
   * defaulting the adapters to ScalarTypeAdapters.DEFAULT.
   */
  @Override
  public Response<HomeModuleAvailableCoursesQuery.Data> parse(final BufferedSource source, final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<HomeModuleAvailableCoursesQuery.Data> parse(final ByteString byteString, final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<HomeModuleAvailableCoursesQuery.Data> parse(final BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<HomeModuleAvailableCoursesQuery.Data> parse(final ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public HomeModuleAvailableCoursesQuery.Variables variables() {
    return variables;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public String operationId() {
    return "3ee0cea424f54ebc8a6ae7f15f58b890995d1140ce19653bbd00632c5f9d9321";
  }

  /**
   * The raw and wrapped data types share one class, so data passes through unchanged.
   */
  @Override
  public HomeModuleAvailableCoursesQuery.Data wrapData(HomeModuleAvailableCoursesQuery.Data data) {
    return data;
  }

  /**
   * Every argument starts as Input.absent(). A setter that is never called keeps its argument out
   * of both valueMap and the request JSON.
   */
  public static final class Builder {
    private Input<Boolean> isSponsored = Input.absent();

    private Input<String> authorId = Input.absent();

    private Input<String> categoryId = Input.absent();

    private Input<ListingCategory> sort = Input.absent();

    private Input<Integer> first = Input.absent();

    private Input<String> cursor = Input.absent();

    Builder() {
    }

    /**
     * Input.fromNullable marks the argument as defined even for null, so calling a setter with
     * null sends an explicit null, unlike never calling it. For example, isSponsored(null) puts
     * isSponsored=null into valueMap, while skipping the call adds no key.
     */
    public Builder isSponsored(Boolean isSponsored) {
      this.isSponsored = Input.fromNullable(isSponsored);
      return this;
    }

    public Builder authorId(String authorId) {
      this.authorId = Input.fromNullable(authorId);
      return this;
    }

    public Builder categoryId(String categoryId) {
      this.categoryId = Input.fromNullable(categoryId);
      return this;
    }

    public Builder sort(ListingCategory sort) {
      this.sort = Input.fromNullable(sort);
      return this;
    }

    /**
     * first is the page size; for example, first(20) with no cursor requests the first 20 edges of
     * the connection.
     */
    public Builder first(Integer first) {
      this.first = Input.fromNullable(first);
      return this;
    }

    /**
     * Takes the endCursor of the previous page's PageInfo. It is sent as the variable cursor and
     * bound to the after argument by QUERY_DOCUMENT and Data.FIELDS.
     */
    public Builder cursor(String cursor) {
      this.cursor = Input.fromNullable(cursor);
      return this;
    }

    /**
     * Every field holds at least an absent Input, so the constructor's null checks always pass
     * when called from here.
     */
    public HomeModuleAvailableCoursesQuery build() {
      return new HomeModuleAvailableCoursesQuery(isSponsored, authorId, categoryId, sort, first, cursor);
    }
  }

  /**
   * Keeps the six Input wrappers for marshalling and mirrors the defined ones into valueMap by
   * name.
   */
  public static final class Variables extends Operation.Variables {
    private final Input<Boolean> isSponsored;

    private final Input<String> authorId;

    private final Input<String> categoryId;

    private final Input<ListingCategory> sort;

    private final Input<Integer> first;

    private final Input<String> cursor;

    /**
     * LinkedHashMap keeps the constructor's insertion order, so valueMap lists variables in
     * declaration order.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(Input<Boolean> isSponsored, Input<String> authorId, Input<String> categoryId, Input<ListingCategory> sort, Input<Integer> first, Input<String> cursor) {
      this.isSponsored = isSponsored;
      // Each argument goes into valueMap only when it is defined. For example, a query built with
      // only first(10) and cursor("abc") yields {first=10, cursor=abc} with no filter keys.
      if (isSponsored.defined) {
        this.valueMap.put("isSponsored", isSponsored.value);
      }
      this.authorId = authorId;
      if (authorId.defined) {
        this.valueMap.put("authorId", authorId.value);
      }
      this.categoryId = categoryId;
      if (categoryId.defined) {
        this.valueMap.put("categoryId", categoryId.value);
      }
      this.sort = sort;
      if (sort.defined) {
        this.valueMap.put("sort", sort.value);
      }
      this.first = first;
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
      // A read-only view of the live map, so callers cannot change which variables are reported.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Uses the same defined test as the constructor, so the JSON written here and valueMap
          // always name the same variables.
          if (isSponsored.defined) {
            writer.writeBoolean("isSponsored", isSponsored.value);
          }
          if (authorId.defined) {
            // The two ID arguments go through writeCustom with CustomType.ID, letting the
            // registered scalar adapter format them.
            writer.writeCustom("authorId", CustomType.ID, authorId.value);
          }
          if (categoryId.defined) {
            writer.writeCustom("categoryId", CustomType.ID, categoryId.value);
          }
          if (sort.defined) {
            // Enums travel as their raw GraphQL value, and a defined but null sort is written as
            // an explicit null.
            writer.writeString("sort", sort.value != null ? sort.value.rawValue() : null);
          }
          if (first.defined) {
            // writeInt receives the Integer as stored, so a defined null page size is sent as
            // null.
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
     * Each entry in the argument map names a field argument and the variable it reads, and after
     * points at the variable cursor, matching QUERY_DOCUMENT. The true flag makes availableCourses
     * optional in the reply.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forObject("availableCourses", "availableCourses", new UnmodifiableMapBuilder<String, Object>(6)
            .put("isSponsored", new UnmodifiableMapBuilder<String, Object>(2)
              .put("kind", "Variable")
              .put("variableName", "isSponsored")
              .build())
            .put("authorId", new UnmodifiableMapBuilder<String, Object>(2)
              .put("kind", "Variable")
              .put("variableName", "authorId")
              .build())
            .put("categoryId", new UnmodifiableMapBuilder<String, Object>(2)
              .put("kind", "Variable")
              .put("variableName", "categoryId")
              .build())
            .put("sort", new UnmodifiableMapBuilder<String, Object>(2)
              .put("kind", "Variable")
              .put("variableName", "sort")
              .build())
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
     * Null when the server returns no connection.
     */
    final AvailableCourses availableCourses;

    /**
     * The three cache fields memoise toString and hashCode, which cannot change because all data
     * fields are final. volatile publishes the cached values across threads, and a race on the
     * first call only repeats the computation.
     */
    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public Data(AvailableCourses availableCourses) {
      this.availableCourses = availableCourses;
    }

    public AvailableCourses availableCourses() {
      return this.availableCourses;
    }

    /**
     * Writes the connection back under availableCourses, or an explicit null when it is absent.
     */
    @Override public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeObject(FIELDS[0], availableCourses != null ? availableCourses.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Data{"
          + "availableCourses=" + availableCourses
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
        return ((this.availableCourses == null) ? (that.availableCourses == null) : this.availableCourses.equals(that.availableCourses));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        // With availableCourses null, the hash is 1 * 1000003 ^ 0 = 1000003.
        h *= 1000003;
        h ^= (availableCourses == null) ? 0 : availableCourses.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final AvailableCourses.Mapper availableCoursesFieldMapper = new AvailableCourses.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The nested connection object is read through the inner reader, which delegates to the
        // single AvailableCourses mapper.
        final AvailableCourses availableCourses = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<AvailableCourses>() {
          @Override
          public AvailableCourses read(ResponseReader reader) {
            return availableCoursesFieldMapper.map(reader);
          }
        });
        return new Data(availableCourses);
      }
    }
  }

  /**
   * One page of the connection: the course edges in server order, and the PageInfo needed to ask
   * for the next page.
   */
  public static class AvailableCourses {
    /**
     * The index order __typename, edges, pageInfo is shared by the marshaller and the Mapper.
     * edges is optional and pageInfo is required.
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
     * pageInfo must be non-null, so paging state is always present. edges may be null, which is
     * distinct from an empty list.
     */
    public AvailableCourses(String __typename, List<Edge> edges, PageInfo pageInfo) {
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
          // Each edge is written as an object in list order, or as null for a null element.
          writer.writeList(FIELDS[1], edges, new ResponseWriter.ListWriter<Edge>() {
            @Override
            public void write(List<? extends Edge> items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Edge item : items) {
                listItemWriter.writeObject(item != null ? item.marshaller() : null);
              }
            }
          });
          // pageInfo is written without a null test because the constructor forbids null.
          writer.writeObject(FIELDS[2], pageInfo.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "AvailableCourses{"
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
      if (o instanceof AvailableCourses) {
        AvailableCourses that = (AvailableCourses) o;
        // __typename and pageInfo are compared directly because they cannot be null. edges uses a
        // null-aware comparison, and List.equals compares element by element in order.
        return this.__typename.equals(that.__typename)
          && ((this.edges == null) ? (that.edges == null) : this.edges.equals(that.edges))
          && this.pageInfo.equals(that.pageInfo);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        // Runs three rounds of multiplying by 1000003 and then XORing a field hash. The products
        // overflow int and wrap, which Java defines.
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

    public static final class Mapper implements ResponseFieldMapper<AvailableCourses> {
      final Edge.Mapper edgesFieldMapper = new Edge.Mapper();
      final PageInfo.Mapper pageInfoFieldMapper = new PageInfo.Mapper();

      @Override
      public AvailableCourses map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        // The list reader maps each array element through edgesFieldMapper, reusing one
        // Edge.Mapper for the whole page.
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
        // pageInfo is read after edges, following FIELDS order.
        final PageInfo pageInfo = reader.readObject(FIELDS[2], new ResponseReader.ObjectReader<PageInfo>() {
          @Override
          public PageInfo read(ResponseReader reader) {
            return pageInfoFieldMapper.map(reader);
          }
        });
        return new AvailableCourses(__typename, edges, pageInfo);
      }
    }
  }

  /**
   * One connection entry: its course node and the cursor marking that position.
   */
  public static class Edge {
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
     * cursor is required for every edge, while node may be null.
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
          // The node writes its own __typename and fragment fields through its marshaller.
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
        final String __typename = reader.readString(FIELDS[0]);
        final Node node = reader.readObject(FIELDS[1], new ResponseReader.ObjectReader<Node>() {
          @Override
          public Node read(ResponseReader reader) {
            return nodeFieldMapper.map(reader);
          }
        });
        // cursor is read last, after the nested node, matching FIELDS order.
        final String cursor = reader.readString(FIELDS[2]);
        return new Edge(__typename, node, cursor);
      }
    }
  }

  /**
   * A course in the page: __typename plus the SlimCourseFragment fields, which arrive beside
   * __typename in the same JSON object.
   */
  public static class Node {
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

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
          // The fragment's fields are written into this object, not under a nested key.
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
        // The reader positioned on the node object is handed straight to the fragments mapper,
        // because the fragment's fields sit at this level.
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Node(__typename, fragments);
      }
    }

    /**
     * Holds the required SlimCourseFragment; construction fails if it is null.
     */
    public static class Fragments {
      final SlimCourseFragment slimCourseFragment;

      private transient volatile String cachedToString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeComputed;

      public Fragments(SlimCourseFragment slimCourseFragment) {
        this.slimCourseFragment = Utils.checkNotNull(slimCourseFragment, "slimCourseFragment == null");
      }

      public SlimCourseFragment slimCourseFragment() {
        return this.slimCourseFragment;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // writeFragment merges the course fields into the node object currently being written.
            writer.writeFragment(slimCourseFragment.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if (cachedToString == null) {
          cachedToString = "Fragments{"
            + "slimCourseFragment=" + slimCourseFragment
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
          return this.slimCourseFragment.equals(that.slimCourseFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= slimCourseFragment.hashCode();
          cachedHashCode = h;
          hashCodeComputed = true;
        }
        return cachedHashCode;
      }

      public static final class FragmentsMapper implements ResponseFieldMapper<Fragments> {
        /**
         * A fragment entry keyed on __typename with no conditions, so the fragment is read for
         * every node.
         */
        static final ResponseField[] FIELDS = new ResponseField[] {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final SlimCourseFragment.SlimCourseFragmentMapper slimCourseFragmentFieldMapper = new SlimCourseFragment.SlimCourseFragmentMapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // SlimCourseFragmentMapper gets the same reader and from it also reads the nested
          // sponsor and categories selections.
          final SlimCourseFragment slimCourseFragment = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<SlimCourseFragment>() {
            @Override
            public SlimCourseFragment read(ResponseReader reader) {
              return slimCourseFragmentFieldMapper.map(reader);
            }
          });
          return new Fragments(slimCourseFragment);
        }
      }
    }
  }

  /**
   * The paging state of the connection: hasNextPage says whether another page exists, and
   * endCursor is the value to pass as cursor to fetch it.
   */
  public static class PageInfo {
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("hasNextPage", "hasNextPage", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("endCursor", "endCursor", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    /**
     * A primitive, so it can never be null.
     */
    final boolean hasNextPage;

    /**
     * Optional in FIELDS, so it may be null; a caller needs a non-null value before using it as
     * the next cursor.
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
        // hasNextPage is compared with == as a primitive, while endCursor uses a null-aware
        // comparison.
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
        // The primitive is boxed so that Boolean.hashCode can be used.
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
        // readBoolean returns a Boolean that is unboxed when passed to the constructor's primitive
        // parameter. This relies on hasNextPage being non-null, as FIELDS[1] declares.
        final Boolean hasNextPage = reader.readBoolean(FIELDS[1]);
        final String endCursor = reader.readString(FIELDS[2]);
        return new PageInfo(__typename, hasNextPage, endCursor);
      }
    }
  }
}
