/*
 * Defines a GraphQL query that fetches the available courses for an optional list of category IDs,
 * together with the immutable model classes its response is parsed into. A caller builds the query
 * through builder() or the constructor, and Variables holds categoryIds and writes it into the
 * request body that OperationRequestBodyComposer composes. On the response side, every parse
 * overload ends at SimpleOperationResponseParser, which uses the mapper from responseFieldMapper()
 * and descends Data.Builder, AvailableCourses.Mapper, Edge.Mapper, Node.Mapper, Fragments.Mapper
 * and the SlimCourseFragment mapper, with a branch into PageInfo.Mapper. Each model class keeps a
 * static FIELDS array whose indices are shared by its Mapper and its marshaller, so reading and
 * writing follow the same field order. Every model caches its hashCode and toString in volatile
 * fields on first use.
 */
package app.graphql;

import app.fragments.SlimCourseFragment;
import app.graphql.input.CustomType;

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
 * Data serves as both the raw and the wrapped result type, which works because wrapData hands back
 * its argument unchanged.
 */
public final class AvailableCoursesByCategoriesQuery
    implements Query<AvailableCoursesByCategoriesQuery.Data, AvailableCoursesByCategoriesQuery.Data, AvailableCoursesByCategoriesQuery.Variables> {
  /**
   * The full text, including the three fragment definitions that the node selection depends on, is
   * minified once when the class loads, and queryDocument() returns it. The field names selected
   * here must match the ResponseField names in the FIELDS arrays below, because the mappers look
   * up response values by those names.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query SlimAvailableCoursesByCategories($categoryIds: [ID!]) {\n" + "  availableCourses(categoryIds: $categoryIds) {\n" + "    __typename\n" + "    edges {\n" + "      __typename\n" + "      node {\n" + "        __typename\n" + "        ...SlimCourseFragment\n" + "      }\n" + "      cursor\n" + "    }\n" + "    pageInfo {\n" + "      __typename\n" + "      hasNextPage\n" + "      endCursor\n" + "    }\n" + "  }\n" + "}\n" + "fragment SlimCourseFragment on Course {\n" + "  __typename\n" + "  id\n" + "  title\n" + "  bannerImageUrl\n" + "  previewImageUrl\n" + "  bannerVideoUrl\n" + "  rewardAmount\n" + "  rewardType\n" + "  sponsor {\n" + "    __typename\n" + "    ...SponsorFragment\n" + "  }\n" + "  categories {\n" + "    __typename\n" + "    ...CategoryWithTopicCodeFragment\n" + "  }\n" + "}\n" + "fragment SponsorFragment on Sponsor {\n" + "  __typename\n" + "  id\n" + "  name\n" + "  brandColor\n" + "  logoImageUrl\n" + "}\n" + "fragment CategoryWithTopicCodeFragment on Category {\n" + "  __typename\n" + "  id\n" + "  name\n" + "  emoji\n" + "  topicCategories {\n" + "    __typename\n" + "    topic {\n" + "      __typename\n" + "      code\n" + "    }\n" + "  }\n" + "}");

  /**
   * Returns the operation name declared inside QUERY_DOCUMENT rather than the class name, so both
   * must change together.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override public String name() {
      return "SlimAvailableCoursesByCategories";
    }
  };

  /**
   * Built once in the constructor and never replaced; variables() returns it and the request
   * composer reads it.
   */
  private final AvailableCoursesByCategoriesQuery.Variables variables;

  /**
   * A null wrapper is rejected, but Input.absent() and a wrapper around a null list are both
   * accepted. Which one is passed decides whether categoryIds is omitted or sent as an explicit
   * null.
   */
  public AvailableCoursesByCategoriesQuery(Input<List<String>> categoryIds) {
    Utils.checkNotNull(categoryIds, "categoryIds == null");
    variables = new AvailableCoursesByCategoriesQuery.Variables(categoryIds);
  }

  /**
   * Entry point for callers that hold a plain List; an unset builder yields the same query as
   * passing Input.absent().
   */
  public static AvailableCoursesByCategoriesQuery.Builder builder() {
    return new AvailableCoursesByCategoriesQuery.Builder();
  }

  /**
   * Each call returns a new Data.Builder, and with it a new chain of nested mappers down to the
   * fragment mapper.
   */
  @Override public ResponseFieldMapper<Data> responseFieldMapper() {
    return new Data.Builder();
  }

  @Override public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  /**
   * Full form of the body composition; the overloads below fix autoPersistQueries to false and
   * optimizedRequest to true.
   */
  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries,
      boolean optimizedRequest, ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, optimizedRequest, scalarTypeAdapters);
  }

  /**
   * The other three parse overloads all end here, either by wrapping a ByteString in an okio
   * Buffer or by supplying ScalarTypeAdapters.DEFAULT.
   */
  @Override
  public Response<AvailableCoursesByCategoriesQuery.Data> parse(final BufferedSource source, final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<AvailableCoursesByCategoriesQuery.Data> parse(final ByteString byteString, final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Writing the bytes into a fresh Buffer turns them into a BufferedSource the source-based
    // overload can read.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<AvailableCoursesByCategoriesQuery.Data> parse(final BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<AvailableCoursesByCategoriesQuery.Data> parse(final ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Uses the same fixed flags as the no-argument overload, but with caller-supplied scalar
   * adapters.
   */
  @Override
  public ByteString composeRequestBody(final ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override public AvailableCoursesByCategoriesQuery.Variables variables() {
    return variables;
  }

  @Override public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Returns a fixed identifier string, the same on every call and for every instance.
   */
  @Override public String operationId() {
    return "203971fa68195cacc5d56663d4a31202bbb98785b56d0d790393d8b0957e4961";
  }

  /**
   * Identity, so a parsed Response carries the Data built by Data.Builder as its data.
   */
  @Override public AvailableCoursesByCategoriesQuery.Data wrapData(AvailableCoursesByCategoriesQuery.Data data) {
    return data;
  }

  public static final class Builder {
    /**
     * Starts from Input.absent(), so build() without a categoryIds() call still passes a non-null
     * wrapper to the constructor.
     */
    private Input<List<String>> categoryIds = Input.absent();

    Builder() {
    }

    /**
     * Input.fromNullable marks the value as set even when the list is null. Passing null therefore
     * sends an explicit null for the variable, while never calling this method leaves it absent.
     */
    public Builder categoryIds(List<String> categoryIds) {
      this.categoryIds = Input.fromNullable(categoryIds);
      return this;
    }

    /**
     * Build request with current parameters
     * @return Request
     */
    public AvailableCoursesByCategoriesQuery build() {
      return new AvailableCoursesByCategoriesQuery(categoryIds);
    }
  }

  /**
   * Root of the response: a single availableCourses object that the schema allows to be null.
   */
  public static class Data implements Operation.Data {
    /**
     * The argument map binds availableCourses(categoryIds:) to the operation variable named
     * categoryIds (kind Variable) instead of a literal, and the true flag marks the field as
     * nullable.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forObject("availableCourses", "availableCourses",
          new UnmodifiableMapBuilder<String, Object>(1)
             .put("categoryIds", new UnmodifiableMapBuilder<String, Object>(2)
             .put("kind", "Variable")
             .put("variableName", "categoryIds")
             .build())
          .build(), true, Collections.emptyList())
    };

    /**
     * Not null-checked in the constructor, matching the nullable FIELDS entry.
     */
    final AvailableCoursesByCategoriesQuery.AvailableCourses availableCourses;

    /**
     * Together with the two hash fields below, lazily filled caches; volatile so a value written
     * by one thread is visible to others, and transient so they are left out of serialization.
     */
    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public Data(AvailableCoursesByCategoriesQuery.AvailableCourses availableCourses) {
      this.availableCourses = availableCourses;
    }

    /**
     * Writes the object back out under FIELDS[0]; a null availableCourses is written as a null
     * object rather than skipped.
     */
    @Override public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeObject(FIELDS[0], availableCourses != null ? availableCourses.marshaller() : null);
        }
      };
    }

    public AvailableCoursesByCategoriesQuery.AvailableCourses getAvailableCourses() {
      return this.availableCourses;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        // A null availableCourses equals only another null, so two empty results compare equal.
        return ((this.availableCourses == null) ? (that.availableCourses == null) : this.availableCourses.equals(that.availableCourses));
      }
      return false;
    }

    /**
     * The hash is computed once. Example: with availableCourses null, h = 1 * 1000003 = 1000003,
     * then 1000003 ^ 0 leaves 1000003. cachedHashCode is stored before hashCodeComputed is set;
     * with both volatile, a thread that sees the flag also sees the hash. A race only computes the
     * same value twice.
     */
    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= (availableCourses == null) ? 0 : availableCourses.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      // The first call builds the string from availableCourses' own toString, and later calls
      // reuse it.
      if (cachedToString == null) {
        cachedToString = "Data{"
          + "availableCourses=" + availableCourses
          + "}";
      }
      return cachedToString;
    }

    /**
     * Root mapper. It reads FIELDS[0] by handing the nested reader to availableCoursesFieldMapper,
     * which is created once per Builder and reused.
     */
    public static final class Builder implements ResponseFieldMapper<Data> {
      final AvailableCoursesByCategoriesQuery.AvailableCourses.Mapper availableCoursesFieldMapper = new AvailableCoursesByCategoriesQuery.AvailableCourses.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        final AvailableCoursesByCategoriesQuery.AvailableCourses availableCourses = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<AvailableCoursesByCategoriesQuery.AvailableCourses>() {
          @Override
          public AvailableCoursesByCategoriesQuery.AvailableCourses read(ResponseReader reader) {
            return availableCoursesFieldMapper.map(reader);
          }
        });
        return new Data(availableCourses);
      }
    }
    /**
     * Alias of getAvailableCourses().
     */
    public AvailableCoursesByCategoriesQuery.AvailableCourses availableCourses() { return getAvailableCourses(); }
  }

  /**
   * Paging result: a required __typename, a nullable list of edges and a required pageInfo.
   */
  public static class AvailableCourses {
    /**
     * Indices 0, 1 and 2 are read by Mapper.map and written by marshaller in the same order;
     * reordering the entries means changing both. Only edges is marked optional.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forList("edges", "edges", null, true, Collections.emptyList()),
      ResponseField.forObject("pageInfo", "pageInfo", null, false, Collections.emptyList())
    };

    final String typename;

    final List<AvailableCoursesByCategoriesQuery.Edge> edges;

    final AvailableCoursesByCategoriesQuery.PageInfo pageInfo;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * Rejects a null typename or pageInfo, so a response missing either fails while mapping; edges
     * is stored as given and may be null.
     */
    public AvailableCourses(String typename, List<AvailableCoursesByCategoriesQuery.Edge> edges,
        AvailableCoursesByCategoriesQuery.PageInfo pageInfo) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.edges = edges;
      this.pageInfo = Utils.checkNotNull(pageInfo, "pageInfo == null");
    }

    public List<AvailableCoursesByCategoriesQuery.Edge> edges() {
      return this.edges;
    }

    /**
     * Writes typename, then every edge through that edge's own marshaller, then pageInfo,
     * following FIELDS order.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeList(FIELDS[1], edges, new ResponseWriter.ListWriter() {
            // The list arrives untyped, so each item is cast back to Edge before its marshaller is
            // taken.
            @Override public void write(List list, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : list) {
                listItemWriter.writeObject(((AvailableCoursesByCategoriesQuery.Edge) item).marshaller());
              }
            }
          });

          writer.writeObject(FIELDS[2], pageInfo.marshaller());
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AvailableCoursesByCategoriesQuery.AvailableCourses) {
        AvailableCoursesByCategoriesQuery.AvailableCourses that = (AvailableCoursesByCategoriesQuery.AvailableCourses) o;
        // typename and pageInfo are compared directly because the constructor guarantees they are
        // non-null; only edges needs a null check.
        return this.typename.equals(that.typename)
                && ((edges == null) ? (that.edges == null) : edges.equals(that.edges))
                && this.pageInfo.equals(that.pageInfo);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Each field is folded in as h = h * 1000003 ^ fieldHash. Example: with edges null the
      // middle step XORs 0, leaving ((1000003 ^ t) * 1000003) * 1000003 ^ p, where t and p are the
      // typename and pageInfo hashes.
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

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "AvailableCourses{"
          + "__typename=" + typename + ", "
          + "edges=" + edges + ", "
          + "pageInfo=" + pageInfo
          + "}";
      }
      return cachedToString;
    }

    /**
     * One Edge.Mapper and one PageInfo.Mapper are built per instance and reused for every list
     * element and call.
     */
    public static final class Mapper implements ResponseFieldMapper<AvailableCoursesByCategoriesQuery.AvailableCourses> {
      final AvailableCoursesByCategoriesQuery.Edge.Mapper edgeFieldMapper = new AvailableCoursesByCategoriesQuery.Edge.Mapper();

      final AvailableCoursesByCategoriesQuery.PageInfo.Mapper pageInfoFieldMapper = new AvailableCoursesByCategoriesQuery.PageInfo.Mapper();

      @Override
      public AvailableCoursesByCategoriesQuery.AvailableCourses map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        // The ListReader runs once per list element; each element is read as an object and mapped
        // by the shared edgeFieldMapper.
        final List<AvailableCoursesByCategoriesQuery.Edge> edges = reader.readList(FIELDS[1], new ResponseReader.ListReader<AvailableCoursesByCategoriesQuery.Edge>() {
          @Override
          public AvailableCoursesByCategoriesQuery.Edge read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<AvailableCoursesByCategoriesQuery.Edge>() {
              @Override
              public AvailableCoursesByCategoriesQuery.Edge read(ResponseReader reader) {
                return edgeFieldMapper.map(reader);
              }
            });
          }
        });
        final AvailableCoursesByCategoriesQuery.PageInfo pageInfo = reader.readObject(FIELDS[2], new ResponseReader.ObjectReader<AvailableCoursesByCategoriesQuery.PageInfo>() {
          @Override
          public AvailableCoursesByCategoriesQuery.PageInfo read(ResponseReader reader) {
            return pageInfoFieldMapper.map(reader);
          }
        });
        // A missing typename or pageInfo surfaces here as a rejection from the constructor.
        return new AvailableCoursesByCategoriesQuery.AvailableCourses(typename, edges, pageInfo);
      }
    }
  }

  /**
   * One entry of the paging list: an optional course node and its required cursor string.
   */
  public static class Edge {
    static final ResponseField[] FIELDS = new ResponseField[] {
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
            ResponseField.forObject("node", "node", null, true, Collections.emptyList()),
            ResponseField.forString("cursor", "cursor", null, false, Collections.emptyList())
    };

    final String typename;

    final AvailableCoursesByCategoriesQuery.Node node;

    final String cursor;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * typename and cursor must be non-null; node may be null, as its FIELDS entry is optional.
     */
    public Edge(String typename, AvailableCoursesByCategoriesQuery.Node node, String cursor) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.node = node;
      this.cursor = Utils.checkNotNull(cursor, "cursor == null");
    }

    public AvailableCoursesByCategoriesQuery.Node node() {
      return this.node;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // A null node is written as a null object, matching how the mapper may read it.
          writer.writeObject(FIELDS[1], node != null ? node.marshaller() : null);
          writer.writeString(FIELDS[2], cursor);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AvailableCoursesByCategoriesQuery.Edge) {
        AvailableCoursesByCategoriesQuery.Edge that = (AvailableCoursesByCategoriesQuery.Edge) o;
        // Only node can be null, so it alone uses a null-aware comparison.
        return this.typename.equals(that.typename)
                && ((node == null) ? (that.node == null) : node.equals(that.node))
                && this.cursor.equals(that.cursor);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same fold as the other models. Example: with node null the second step contributes XOR 0,
      // so only typename and cursor affect the result.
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
     * Reads typename, node and cursor in FIELDS order, with the node delegated to one reused
     * Node.Mapper.
     */
    public static final class Mapper implements ResponseFieldMapper<AvailableCoursesByCategoriesQuery.Edge> {
      final AvailableCoursesByCategoriesQuery.Node.Mapper nodeFieldMapper = new AvailableCoursesByCategoriesQuery.Node.Mapper();

      @Override
      public AvailableCoursesByCategoriesQuery.Edge map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final AvailableCoursesByCategoriesQuery.Node node = reader.readObject(FIELDS[1], new ResponseReader.ObjectReader<AvailableCoursesByCategoriesQuery.Node>() {
          @Override
          public AvailableCoursesByCategoriesQuery.Node read(ResponseReader reader) {
            return nodeFieldMapper.map(reader);
          }
        });
        final String cursor = reader.readString(FIELDS[2]);
        return new AvailableCoursesByCategoriesQuery.Edge(typename, node, cursor);
      }
    }
  }

  /**
   * A course entry whose data lives entirely in its fragments; only __typename is read directly.
   */
  public static class Node {
    static final ResponseField[] FIELDS = new ResponseField[] {
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final AvailableCoursesByCategoriesQuery.Node.Fragments fragments;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * Both values must be non-null, so a node whose fragment cannot be read fails while mapping.
     */
    public Node(String typename, AvailableCoursesByCategoriesQuery.Node.Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public AvailableCoursesByCategoriesQuery.Node.Fragments fragments() {
      return this.fragments;
    }

    /**
     * typename is written first, then the fragment writes its own fields into the same writer, so
     * they land on the node object itself rather than under a nested key.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AvailableCoursesByCategoriesQuery.Node) {
        AvailableCoursesByCategoriesQuery.Node that = (AvailableCoursesByCategoriesQuery.Node) o;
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
     * The fragment mapper is called with the same reader instead of through readObject, because
     * fragment fields sit beside __typename on the same JSON object.
     */
    public static final class Mapper implements ResponseFieldMapper<AvailableCoursesByCategoriesQuery.Node> {
      final AvailableCoursesByCategoriesQuery.Node.Fragments.Mapper fragmentsFieldMapper = new AvailableCoursesByCategoriesQuery.Node.Fragments.Mapper();

      @Override
      public AvailableCoursesByCategoriesQuery.Node map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final AvailableCoursesByCategoriesQuery.Node.Fragments fragments = fragmentsFieldMapper.map(reader);
        return new AvailableCoursesByCategoriesQuery.Node(typename, fragments);
      }
    }

    /**
     * Holds the SlimCourseFragment view of a node; the constructor rejects a null fragment.
     */
    public static class Fragments {
      final SlimCourseFragment slimCourseFragment;

      private transient volatile String cachedToString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeComputed;

      public Fragments(SlimCourseFragment slimCourseFragment) {
        this.slimCourseFragment = Utils.checkNotNull(slimCourseFragment, "slimCourseFragment == null");
      }

      /**
       * writeFragment passes the fragment's own marshaller to the writer, which writes the
       * fragment's fields.
       */
      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            writer.writeFragment(slimCourseFragment.marshaller());
          }
        };
      }

      public SlimCourseFragment slimCourseFragment() {
        return this.slimCourseFragment;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof AvailableCoursesByCategoriesQuery.Node.Fragments) {
          AvailableCoursesByCategoriesQuery.Node.Fragments that = (AvailableCoursesByCategoriesQuery.Node.Fragments) o;
          // Two Fragments are equal exactly when their SlimCourseFragment values are equal; null
          // needs no check here because the constructor forbids it.
          return this.slimCourseFragment.equals(that.slimCourseFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        // Example: h = 1000003 ^ s, where s is the fragment's hash; the result is then kept for
        // later calls.
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= slimCourseFragment.hashCode();
          cachedHashCode = h;
          hashCodeComputed = true;
        }
        return cachedHashCode;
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

      public static final class Mapper implements ResponseFieldMapper<AvailableCoursesByCategoriesQuery.Node.Fragments> {
        /**
         * A single fragment field keyed on __typename with an empty condition list; map reads it
         * through readFragment.
         */
        static final ResponseField[] FIELDS = new ResponseField[] {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        final SlimCourseFragment.SlimCourseFragmentMapper slimCourseFragmentFieldMapper = new SlimCourseFragment.SlimCourseFragmentMapper();

        @Override
        public AvailableCoursesByCategoriesQuery.Node.Fragments map(ResponseReader reader) {
          // readFragment hands the reader to the reused SlimCourseFragment mapper, which reads the
          // course, sponsor and category fields selected by the fragment.
          final SlimCourseFragment slimCourseFragment = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<SlimCourseFragment>() {
            @Override
            public SlimCourseFragment read(ResponseReader reader) {
              return slimCourseFragmentFieldMapper.map(reader);
            }
          });

          // A null fragment result is rejected by the Fragments constructor.
          return new AvailableCoursesByCategoriesQuery.Node.Fragments(slimCourseFragment);
        }
      }
    }
  }

  /**
   * Holds the one operation variable and exposes it both as a map and as a marshaller for the
   * request body.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * This map is insertion-ordered and filled only in the constructor, so the view returned by
     * valueMap() never changes after construction.
     */
    private final transient Map<String, Object> valuesMap = new LinkedHashMap<String, Object>();

    /**
     * Kept as the Input wrapper rather than the bare list, so the marshaller can still tell absent
     * from explicit null.
     */
    private final Input<List<String>> categoryIds;

    Variables(Input<List<String>> categoryIds) {
      this.categoryIds = categoryIds;
      // The key is added only when the defined flag of categoryIds is set. An unset value leaves the
      // variable out of the map entirely, while a set null stays in as an explicit null entry.
      if (categoryIds.defined) {
        this.valuesMap.put("categoryIds", categoryIds.value);
      }
    }

    @Override public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override public void marshal(InputFieldWriter writer) throws IOException {
          if (categoryIds.defined) {
            // The same three cases apply when writing. Nothing is written for categoryIds when defined
            // is unset, null is passed to writer.writeList when value is null, and otherwise there is one ID
            // item per string. The document declares [ID!], so the list must not hold null
            // strings.
            writer.writeList("categoryIds", categoryIds.value != null ? new InputFieldWriter.ListWriter() {
              @Override public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                for (String $item : (List<String>) categoryIds.value) {
                  // Each string is written as the custom scalar ID, so the scalar adapters given
                  // to composeRequestBody decide how it is encoded.
                  listItemWriter.writeCustom(CustomType.ID, $item);
                }
              }
            } : null);
          }
        }
      };
    }

    /**
     * Returns an unmodifiable view, so callers cannot add or remove variables; an absent
     * categoryIds gives an empty map.
     */
    @Override public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valuesMap);
    }
  }

  /**
   * Paging state of the result: a required __typename, a required hasNextPage flag and an
   * endCursor that may be null.
   */
  public static class PageInfo {
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forBoolean("hasNextPage", "hasNextPage", null, false, Collections.emptyList()),
      ResponseField.forString("endCursor", "endCursor", null, true, Collections.emptyList())
    };

    final String typename;

    final boolean hasNextPage;

    final String endCursor;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * hasNextPage is a primitive, so only typename needs a null check; endCursor may be null, as
     * its FIELDS entry is optional.
     */
    public PageInfo(String typename, boolean hasNextPage, String endCursor) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.hasNextPage = hasNextPage;
      this.endCursor = endCursor;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeBoolean(FIELDS[1], hasNextPage);
          // A null endCursor is passed to the writer as is.
          writer.writeString(FIELDS[2], endCursor);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AvailableCoursesByCategoriesQuery.PageInfo) {
        AvailableCoursesByCategoriesQuery.PageInfo that = (AvailableCoursesByCategoriesQuery.PageInfo) o;
        // hasNextPage is compared with == as a primitive, and endCursor with a null-aware check.
        return this.typename.equals(that.typename)
                && this.hasNextPage == that.hasNextPage
                && ((this.endCursor == null) ? (that.endCursor == null) : this.endCursor.equals(that.endCursor));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Boolean.valueOf(b).hashCode() is 1231 for true and 1237 for false. Example: with endCursor
      // null, h = ((1000003 ^ t) * 1000003 ^ 1231) * 1000003 ^ 0 for hasNextPage true, where t is
      // the typename hash.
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
     * Stateless, so it holds no nested mappers; reads the three fields in FIELDS order.
     */
    public static final class Mapper implements ResponseFieldMapper<AvailableCoursesByCategoriesQuery.PageInfo> {
      @Override
      public AvailableCoursesByCategoriesQuery.PageInfo map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final boolean hasNextPage = reader.readBoolean(FIELDS[1]);
        final String endCursor = reader.readString(FIELDS[2]);
        return new AvailableCoursesByCategoriesQuery.PageInfo(typename, hasNextPage, endCursor);
      }
    }
  }
}
