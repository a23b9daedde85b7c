/*
 * Defines a GraphQL query with no variables that fetches a paged topics connection and maps the
 * JSON reply into immutable value classes: Data holds Topics, Topics holds Edge items and
 * PageInfo, and each Edge holds a Node whose fields come from TopicFragment. Every parse overload
 * funnels into SimpleOperationResponseParser, which uses the mapper from responseFieldMapper().
 * That DataMapper walks the tree through TopicsMapper, EdgeMapper, PageInfoMapper, NodeMapper and
 * FragmentsMapper. Each value class also has a marshaller that writes its fields back in the order
 * of its FIELDS array. Each value class caches toString and hashCode lazily in transient volatile
 * fields.
 */
package app.graphql;

import app.fragments.TopicFragment;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import app.graphql.util.QueryUtils;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.Utils;
import okio.ByteString;

import java.util.Collections;
import java.util.List;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import java.io.IOException;
import okio.Buffer;
import okio.BufferedSource;

/**
 * Both the raw and the wrapped data type are Data, and there are no variables, so one instance can
 * be built once and reused for every request.
 */
public final class TopicsQuery implements Query<TopicsQuery.Data, TopicsQuery.Data, Operation.Variables> {
  /**
   * Holds the query text plus the three fragment definitions it reaches: TopicFragment spreads
   * TopicCategoryFragment, which spreads CategoryFragment. It is passed through
   * QueryUtils.compactQuery once, when the class loads, and queryDocument() returns that result.
   */
  public static final String QUERY_DOCUMENT = QueryUtils.compactQuery("query topics {\n"
      + "  topics {\n"
      + "    __typename\n"
      + "    edges {\n"
      + "      __typename\n"
      + "      node {\n"
      + "        __typename\n"
      + "        ...TopicFragment\n"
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
      + "fragment TopicFragment on Topic {\n"
      + "  __typename\n"
      + "  id\n"
      + "  attributionPartnerCode\n"
      + "  code\n"
      + "  createdAt\n"
      + "  logoUrl\n"
      + "  sortOrder\n"
      + "  status\n"
      + "  title\n"
      + "  topicCategories {\n"
      + "    __typename\n"
      + "    ... TopicCategoryFragment\n"
      + "  }\n"
      + "  updatedAt\n"
      + "}\n"
      + "fragment TopicCategoryFragment on TopicCategory {\n"
      + "  __typename\n"
      + "  id\n"
      + "  categoryId\n"
      + "  category {\n"
      + "    __typename\n"
      + "    ...CategoryFragment\n"
      + "  }\n"
      + "  createdAt\n"
      + "  sortOrder\n"
      + "  topicId\n"
      + "  isFilterable\n"
      + "  updatedAt\n"
      + "}\n"
      + "fragment CategoryFragment on Category {\n"
      + "  __typename\n"
      + "  id\n"
      + "  name\n"
      + "  emoji\n"
      + "}");
  /**
   * The name returned here matches the name after the query keyword in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
      public String name() {
          return "topics";
      }
  };

  /**
   * Fixed to Operation.EMPTY_VARIABLES because the query declares no arguments, so variables()
   * never differs between instances.
   */
  private final Operation.Variables variables = Operation.EMPTY_VARIABLES;

  public TopicsQuery() {
  }

  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Returns a constant string that does not depend on any instance state.
   */
  public String operationId() {
    return "f81db285b570aca736cef2942475cc0d538afb0610c30afe8a9612af4b4e334e";
  }

  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  /**
   * Identity, because the operation's raw data type and its wrapped data type are the same Data
   * class.
   */
  public TopicsQuery.Data wrapData(TopicsQuery.Data data) {
    return data;
  }

  /**
   * Builds a fresh DataMapper on each call; that mapper creates its child mappers once and reuses
   * them for every nested object it reads.
   */
  public ResponseFieldMapper<TopicsQuery.Data> responseFieldMapper() {
    return new TopicsQuery.Data.DataMapper();
  }

  public Operation.Variables variables() {
    return variables;
  }

  /**
   * Passes both flags through unchanged; the parameter named headers is the ScalarTypeAdapters
   * handed on to the composer. The shorter overloads below fix the flags to false and true.
   */
  public ByteString composeRequestBody(boolean useCache, boolean originalCache, ScalarTypeAdapters headers) {
    return OperationRequestBodyComposer.compose(this, useCache, originalCache, headers);
  }

  @Override
  public Response<TopicsQuery.Data> parse(final BufferedSource source, final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Every other parse overload ends here, so the response is always mapped through this query's
    // responseFieldMapper().
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<TopicsQuery.Data> parse(final ByteString byteString, final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Writes the bytes into an okio Buffer so they can be read as a BufferedSource by the overload
    // above.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<TopicsQuery.Data> parse(final BufferedSource source) throws IOException {
    // Uses ScalarTypeAdapters.DEFAULT when the caller supplies no adapters.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<TopicsQuery.Data> parse(final ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(final ScalarTypeAdapters scalarTypeAdapters) {
    // Same call as the three-argument form, with useCache false and originalCache true.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * The builder has nothing to set, so build() only constructs a new query; it is equivalent to
   * calling the public constructor.
   */
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    Builder() {
    }

    public TopicsQuery build() {
      return new TopicsQuery();
    }
  }

  /**
   * Connection object for the topics field: a required __typename, an edges list that may be null,
   * and a required pageInfo.
   */
  public static class Topics {
    /**
     * The index of each entry is shared by TopicsMapper and marshaller(), so reordering this array
     * changes which field each side reads or writes. The fourth argument marks edges as optional
     * and the other two as required.
     */
    static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forList("edges", "edges", null, true, Collections.emptyList()), ResponseField.forObject("pageInfo", "pageInfo", null, false, Collections.emptyList())};

    final String typename;

    final List<Edge> edges;

    final PageInfo pageInfo;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    /**
     * This flag is kept apart from cachedHashCode so that a real hash of 0 is not taken as not yet
     * computed. If two threads race, both compute the same value from the final fields.
     */
    private transient volatile boolean hashCodeComputed;

    public Topics(String typename, List<Edge> edges, PageInfo pageInfo) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      // Edges is stored as given, without the Utils.checkNotNull wrapper. It may be null, which equals,
      // hashCode and toString allow for.
      this.edges = edges;
      this.pageInfo = Utils.checkNotNull(pageInfo, "pageInfo == null");
    }

    public List<Edge> getEdges() {
      return this.edges;
    }

    public PageInfo getPageInfo() {
      return this.pageInfo;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], Topics.this.typename);
          // Each item is cast to Edge and written as a nested object through that edge's own
          // marshaller, keeping list order.
          writer.writeList(FIELDS[1], Topics.this.edges, new ResponseWriter.ListWriter() {
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Edge item : (List<Edge>) items) {
                listItemWriter.writeObject(item.marshaller());
              }
            }
          });
          // No null guard here, unlike Edge.node and Data.topics, because the constructor always
          // passes pageInfo through Utils.checkNotNull.
          writer.writeObject(FIELDS[2], Topics.this.pageInfo.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      // Built on first call from the final fields and then reused; the edges list is printed
      // through its own toString.
      if (this.cachedToString == null) {
        this.cachedToString = "Topics{"
          + "__typename=" + this.typename + ", "
          + "edges=" + this.edges + ", "
          + "pageInfo=" + this.pageInfo
          + "}";
      }
      return this.cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Topics) {
        Topics that = (Topics) o;
        // The null-tolerant comparison is used only for edges, the one field stored without
        // Utils.checkNotNull.
        return (this.typename.equals(that.typename))
         && ((this.edges == null) ? (that.edges == null) : this.edges.equals(that.edges))
         && (this.pageInfo.equals(that.pageInfo));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Starts at 1 and, for each field in FIELDS order, multiplies by 1000003 and then XORs in
      // the field's hash. A null edges list contributes 0. For example, h becomes 1000003 before
      // the typename hash is XORed in. Int overflow in the later multiplications simply wraps.
      if (!this.hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= (this.edges == null) ? 0 : this.edges.hashCode();
        h *= 1000003;
        h ^= this.pageInfo.hashCode();
        this.cachedHashCode = h;
        this.hashCodeComputed = true;
      }
      return this.cachedHashCode;
    }

    /**
     * Holds one EdgeMapper and one PageInfoMapper, reused for every edge and for the page info of
     * this response.
     */
    public static final class TopicsMapper implements ResponseFieldMapper<Topics> {
      final Edge.EdgeMapper edgeMapper = new Edge.EdgeMapper();

      final PageInfo.PageInfoMapper pageInfoMapper = new PageInfo.PageInfoMapper();

      @Override
      public Topics map(ResponseReader reader) {
        // Fields are read in FIELDS order, using the same array as the marshaller.
        final String typename = reader.readString(FIELDS[0]);
        // Each list element is read as an object and handed to the shared edgeMapper, so edges
        // come back in response order.
        final List<Edge> edges = reader.readList(FIELDS[1], new ResponseReader.ListReader<Edge>() {
          @Override
          public Edge read(ResponseReader.ListItemReader reader) {
            return reader.readObject(new ResponseReader.ObjectReader<Edge>() {
              @Override
              public Edge read(ResponseReader reader) {
                return edgeMapper.map(reader);
              }
            });
          }
        });
        // Unlike edges, pageInfo has no null fallback here; the constructor below rejects a null
        // value with the message "pageInfo == null".
        final PageInfo pageInfo = reader.readObject(FIELDS[2], new ResponseReader.ObjectReader<PageInfo>() {
          @Override
          public PageInfo read(ResponseReader reader) {
            return pageInfoMapper.map(reader);
          }
        });
        // The constructor applies the null checks, so a response missing __typename or pageInfo
        // fails at this point rather than during later use.
        return new Topics(typename, edges, pageInfo);
      }
    }
    /**
     * Short alias for getEdges(); the same alias pattern repeats in each nested class.
     */
    public List<Edge> edges() { return getEdges(); }
    public PageInfo pageInfo() { return getPageInfo(); }
  }

  /**
   * One item of the connection, pairing a node that may be null with a required cursor string.
   */
  public static class Edge {
    /**
     * The node entry is flagged optional, matching the nullable node field; __typename and cursor
     * are required.
     */
    static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forObject("node", "node", null, true, Collections.emptyList()), ResponseField.forString("cursor", "cursor", null, false, Collections.emptyList())};

    final String typename;

    final Node node;

    final String cursor;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public Edge(String typename, Node node, String cursor) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      // Node may be null; cursor and __typename go through Utils.checkNotNull.
      this.node = node;
      this.cursor = Utils.checkNotNull(cursor, "cursor == null");
    }

    public Node getNode() {
      return this.node;
    }

    public String getCursor() {
      return this.cursor;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], Edge.this.typename);
          // A null node is written as a null object instead of calling its marshaller, which would
          // fail on null.
          writer.writeObject(FIELDS[1], Edge.this.node != null ? Edge.this.node.marshaller() : null);
          writer.writeString(FIELDS[2], Edge.this.cursor);
        }
      };
    }

    @Override
    public String toString() {
      if (this.cachedToString == null) {
        this.cachedToString = "Edge{"
          + "__typename=" + this.typename + ", "
          + "node=" + this.node + ", "
          + "cursor=" + this.cursor
          + "}";
      }
      return this.cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      // The identity check returns early; otherwise the fields are compared in FIELDS order, with
      // node compared in a null-tolerant way.
      if (o == this) {
        return true;
      }
      if (o instanceof Edge) {
        Edge that = (Edge) o;
        return (this.typename.equals(that.typename))
         && ((this.node == null) ? (that.node == null) : this.node.equals(that.node))
         && (this.cursor.equals(that.cursor));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same multiply-then-XOR scheme as Topics.hashCode, with a null node contributing 0.
      if (!this.hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= (this.node == null) ? 0 : this.node.hashCode();
        h *= 1000003;
        h ^= this.cursor.hashCode();
        this.cachedHashCode = h;
        this.hashCodeComputed = true;
      }
      return this.cachedHashCode;
    }

    public static final class EdgeMapper implements ResponseFieldMapper<Edge> {
      /**
       * Created once per EdgeMapper and reused for every node it reads.
       */
      final Node.NodeMapper nodeMapper = new Node.NodeMapper();

      @Override
      public Edge map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        // The node is read as a nested object and mapped by nodeMapper; the result is passed on as
        // is, null included.
        final Node node = reader.readObject(FIELDS[1], new ResponseReader.ObjectReader<Node>() {
          @Override
          public Node read(ResponseReader reader) {
            return nodeMapper.map(reader);
          }
        });
        // Cursor is read after node, following the order of FIELDS.
        final String cursor = reader.readString(FIELDS[2]);
        return new Edge(typename, node, cursor);
      }
    }
    public String cursor() { return getCursor(); }
    public Node node() { return getNode(); }
  }

  /**
   * Carries only its __typename and a Fragments holder; all topic fields are reached through
   * getFragments().getTopicFragment().
   */
  public static class Node {
    static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};

    final String typename;

    private final Fragments fragments;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * Both arguments are checked, so a Node always has a fragments holder, and every Fragments
     * holds a TopicFragment.
     */
    public Node(String typename, Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public Fragments getFragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], Node.this.typename);
          // The fragment marshaller writes into the same writer, so the fragment's fields land at
          // the node's own level instead of inside a nested object.
          Node.this.fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if (this.cachedToString == null) {
        this.cachedToString = "Node{"
          + "__typename=" + this.typename + ", "
          + "fragments=" + this.fragments
          + "}";
      }
      return this.cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Node) {
        Node that = (Node) o;
        return (this.typename.equals(that.typename))
         && (this.fragments.equals(that.fragments));
      }
      return false;
    }

    @Override
    public int hashCode() {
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

    public static final class NodeMapper implements ResponseFieldMapper<Node> {
      final Fragments.FragmentsMapper fragmentsMapper = new Fragments.FragmentsMapper();

      @Override
      public Node map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        // Gets the same reader rather than a nested one, because the fragment's fields sit at the
        // node's level in the response.
        final Fragments fragments = fragmentsMapper.map(reader);
        return new Node(typename, fragments);
      }
    }

    /**
     * Holds the TopicFragment spread on the node; topicFragment goes through Utils.checkNotNull.
     */
    public static class Fragments {
      final TopicFragment topicFragment;

      private transient volatile String cachedToString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeComputed;

      public Fragments(TopicFragment topicFragment) {
        this.topicFragment = Utils.checkNotNull(topicFragment, "topicFragment == null");
      }

      public TopicFragment getTopicFragment() {
        return this.topicFragment;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          public void marshal(ResponseWriter writer) {
            // Uses writeFragment so the TopicFragment marshaller writes its fields alongside the
            // node's __typename.
            writer.writeFragment(Fragments.this.topicFragment.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if (this.cachedToString == null) {
          this.cachedToString = "Fragments{"
            + "topicFragment=" + this.topicFragment
            + "}";
        }
        return this.cachedToString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return (this.topicFragment.equals(that.topicFragment));
        }
        return false;
      }

      @Override
      public int hashCode() {
        // With one field, the result is (1 * 1000003) XOR the fragment's hash.
        if (!this.hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= this.topicFragment.hashCode();
          this.cachedHashCode = h;
          this.hashCodeComputed = true;
        }
        return this.cachedHashCode;
      }

      public static final class FragmentsMapper implements ResponseFieldMapper<Fragments> {
        /**
         * The one fragment field is keyed on __typename with an empty condition list.
         */
        static final ResponseField[] FIELDS = {ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};

        final TopicFragment.TopicFragmentMapper topicFragmentMapper = new TopicFragment.TopicFragmentMapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // The value read through the shared topicFragmentMapper goes straight to the
          // constructor, which rejects null with "topicFragment == null".
          TopicFragment topicFragment = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<TopicFragment>() {
                      @Override
                      public TopicFragment read(ResponseReader reader) {
                          return topicFragmentMapper.map(reader);
                      }
                  });
          return new Fragments(topicFragment);
        }
      }
      public TopicFragment topicFragment() { return getTopicFragment(); }
    }
    public Fragments fragments() { return getFragments(); }
  }

  /**
   * Pagination state: a required __typename, a required hasNextPage flag, and an endCursor that
   * may be null.
   */
  public static class PageInfo {
    /**
     * The fourth argument marks only endCursor as optional, which matches the null-tolerant
     * handling of endCursor in equals and hashCode.
     */
    static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forBoolean("hasNextPage", "hasNextPage", null, false, Collections.emptyList()), ResponseField.forString("endCursor", "endCursor", null, true, Collections.emptyList())};

    final String typename;

    final boolean hasNextPage;

    final String endCursor;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public PageInfo(String typename, boolean hasNextPage, String endCursor) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      // A primitive boolean, so it needs no null check, and it defaults to false only if the
      // caller passes false.
      this.hasNextPage = hasNextPage;
      // Stored without a null check because the field is optional in FIELDS.
      this.endCursor = endCursor;
    }

    public boolean getHasNextPage() {
      return this.hasNextPage;
    }

    public String getEndCursor() {
      return this.endCursor;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], PageInfo.this.typename);
          writer.writeBoolean(FIELDS[1], PageInfo.this.hasNextPage);
          writer.writeString(FIELDS[2], PageInfo.this.endCursor);
        }
      };
    }

    @Override
    public String toString() {
      if (this.cachedToString == null) {
        this.cachedToString = "PageInfo{"
          + "__typename=" + this.typename + ", "
          + "hasNextPage=" + this.hasNextPage + ", "
          + "endCursor=" + this.endCursor
          + "}";
      }
      return this.cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof PageInfo) {
        PageInfo that = (PageInfo) o;
        // Booleans are compared with ==, while endCursor uses a null-tolerant comparison because
        // it may be null.
        return (this.typename.equals(that.typename))
         && (this.hasNextPage == that.hasNextPage)
         && ((this.endCursor == null) ? (that.endCursor == null) : this.endCursor.equals(that.endCursor));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!this.hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        // Boxes the flag to use Boolean.hashCode, which gives 1231 for true and 1237 for false.
        // Two PageInfo values that differ only in hasNextPage therefore hash differently.
        h ^= ((Boolean) this.hasNextPage).hashCode();
        h *= 1000003;
        // A null endCursor contributes 0, in line with equals treating two null cursors as equal.
        h ^= (this.endCursor == null) ? 0 : this.endCursor.hashCode();
        this.cachedHashCode = h;
        this.hashCodeComputed = true;
      }
      return this.cachedHashCode;
    }

    public static final class PageInfoMapper implements ResponseFieldMapper<PageInfo> {
      @Override
      public PageInfo map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        // The value is unboxed into a primitive boolean, so the field must be present in the
        // response.
        final boolean hasNextPage = reader.readBoolean(FIELDS[1]);
        final String endCursor = reader.readString(FIELDS[2]);
        // Only __typename is checked by the constructor; endCursor may pass through as null.
        return new PageInfo(typename, hasNextPage, endCursor);
      }
    }
    public String endCursor() { return getEndCursor(); }
    public boolean hasNextPage() { return getHasNextPage(); }
  }

  /**
   * Root of the response, holding the topics field, which may be null.
   */
  public static class Data implements Operation.Data {
    /**
     * The single entry is flagged optional, which is why no part of Data requires topics to be
     * non-null.
     */
    static final ResponseField[] FIELDS = {ResponseField.forObject("topics", "topics", null, true, Collections.emptyList())};

    final Topics topics;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public Data(Topics topics) {
      // Stored without a check, so Data(null) is valid and represents a response whose topics
      // field was null.
      this.topics = topics;
    }

    public Topics getTopics() {
      return this.topics;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        public void marshal(ResponseWriter writer) {
          // A null topics is written as a null object instead of calling its marshaller.
          writer.writeObject(FIELDS[0], Data.this.topics != null ? Data.this.topics.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if (this.cachedToString == null) {
        this.cachedToString = "Data{"
          + "topics=" + this.topics
          + "}";
      }
      return this.cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        // Two Data objects with null topics are equal; otherwise the comparison is delegated to
        // Topics.equals.
        return (this.topics == null) ? (that.topics == null) : this.topics.equals(that.topics);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!this.hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        // A null topics gives (1 * 1000003) XOR 0, which is 1000003.
        h ^= (this.topics == null) ? 0 : this.topics.hashCode();
        this.cachedHashCode = h;
        this.hashCodeComputed = true;
      }
      return this.cachedHashCode;
    }

    /**
     * Entry point of the mapping chain, returned by responseFieldMapper(); it reads the topics
     * object through one shared TopicsMapper.
     */
    public static final class DataMapper implements ResponseFieldMapper<Data> {
      final Topics.TopicsMapper topicsMapper = new Topics.TopicsMapper();

      @Override
      public Data map(ResponseReader reader) {
        // The topics field is read as a nested object and handed to topicsMapper; a null result is
        // kept as null in Data.
        final Topics topics = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<Topics>() {
          @Override
          public Topics read(ResponseReader reader) {
            return topicsMapper.map(reader);
          }
        });
        return new Data(topics);
      }
    }
    public Topics topics() { return getTopics(); }
  }
}
