/*
 * Defines a GraphQL query that asks for the event connection of one account, optionally filtered
 * by an event type, and turns the JSON reply into value objects with final fields. Callers create
 * it through the constructor or Builder, which fill a Variables object. The Apollo runtime then
 * asks the query for its document, variables and request body, and hands the response back to
 * parse. Parsing runs through nested mappers in order: Data, then EventConnection, then each Edge
 * and its Node, whose fields are read as a PortfolioEventFragment, and finally PageInfo. Each
 * value class can write itself back out through a marshaller that mirrors its mapper, and caches
 * its hash code and string form after the first call.
 */
package app.graphql;

import app.fragments.PortfolioEventFragment;
import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import app.graphql.input.ChangeType;
import app.graphql.input.CustomType;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import app.graphql.util.QueryUtils;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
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

@SuppressWarnings({"NullableProblems", "WeakerAccess", "unused"})
public final class PortfolioEventsQuery implements Query<PortfolioEventsQuery.Data, PortfolioEventsQuery.Data, PortfolioEventsQuery.Variables> {
  // The document holds both the operation and the fragment definition it spreads, so the text sent
  // stands on its own. The page size is fixed at 1000 in the text rather than passed as a
  // variable. The whole string goes through QueryUtils.compactQuery before use.
  public static final String QUERY_DOCUMENT = QueryUtils.compactQuery(
    "query PortfolioEvents($accountId: ID!, $eventType: AddonEventTypeEnum) {\n"
      + "  portfolioEvents(accountId: $accountId, eventType: $eventType, first: 1000) {\n"
      + "    __typename\n"
      + "    edges {\n"
      + "      __typename\n"
      + "      node {\n"
      + "        __typename\n"
      + "        ...PortfolioEventFragment\n"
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
      + "fragment PortfolioEventFragment on PortfolioEvent {\n"
      + "  __typename\n"
      + "  id\n"
      + "  accountId\n"
      + "  addonInstrument {\n"
      + "    __typename\n"
      + "    symbol\n"
      + "    name\n"
      + "  }\n"
      + "  eventType\n"
      + "  createdAt\n"
      + "  initiatedAt\n"
      + "  updatedAt\n"
      + "}"
  );

  // Name returned by name(); it matches the operation name written in QUERY_DOCUMENT.
  public static final OperationName OPERATION_NAME = new OperationName() {
    public String name() {
      return "PortfolioEvents";
    }
  };

  private final Variables variables;

  // Both arguments must be non-null. To leave the event type out, pass Input.absent() rather than
  // null, because only the Input wrapper is checked, not the value inside it.
  public PortfolioEventsQuery(String accountId, Input<ChangeType> eventType) {
    Utils.checkNotNull(accountId, "accountId == null");
    Utils.checkNotNull(eventType, "eventType == null");
    variables = new Variables(accountId, eventType);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Each call returns a new DataMapper, which creates its own chain of nested mappers.
  public ResponseFieldMapper<Data> responseFieldMapper() {
    return new Data.DataMapper();
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public ByteString composeRequestBody(boolean withCache, boolean withNetwork,
                                   ScalarTypeAdapters typeAdapters) {
    // Hands the document, variables and cache/network flags to the library composer, which uses
    // the given scalar adapters for custom types such as the ID variable.
    return OperationRequestBodyComposer.compose(this, withCache, withNetwork, typeAdapters);
  }

  @Override
  public Response<PortfolioEventsQuery.Data> parse(final BufferedSource source, final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // This is the only parse overload that does real work; the other three convert their input or
    // fill in ScalarTypeAdapters.DEFAULT and end up here.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<PortfolioEventsQuery.Data> parse(final ByteString byteString, final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into an okio Buffer so they can be read as a BufferedSource.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<PortfolioEventsQuery.Data> parse(final BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<PortfolioEventsQuery.Data> parse(final ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(final ScalarTypeAdapters scalarTypeAdapters) {
    // Same composer call with withCache false and withNetwork true, the flags that both short
    // forms fix.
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

  @Override
  public String operationId() {
    // Returns a fixed identifier string that never depends on the variables.
    return "688a2b4688efbd29f6714706f2b2f4307ba3c2cfd05c09c42b558f81e345c9b7";
  }

  @Override
  public Data wrapData(Data data) {
    // Data is both the raw and the wrapped type of this query, so no conversion is needed.
    return data;
  }

  // Builder only sets accountId. eventType starts as Input.absent() and has no setter here, so a
  // built query never puts eventType into its variables.
  public static final class Builder {
    private String accountId;

    private Input<ChangeType> eventType = Input.absent();

    Builder() {
    }

    public Builder setAccountId(String accountId) {
      this.accountId = accountId;
      return this;
    }

    /**
     * accountId is checked here as well as in the constructor, so a missing setAccountId call
     * fails when build runs.
     */
    public PortfolioEventsQuery build() {
      Utils.checkNotNull(accountId, "accountId == null");
      return new PortfolioEventsQuery(accountId, eventType);
    }
    /**
     * Alias of setAccountId for fluent use.
     */
    public Builder accountId(String accountId) { return setAccountId(accountId); }
  }

  // Root of the response; it holds only the portfolioEvents connection, which may be null.
  public static class Data implements Operation.Data {
    /**
     * The argument map ties accountId and eventType to the operation variables by name and passes
     * first as the literal 1000. The true flag marks the field as optional, matching the nullable
     * portfolioEvents.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField
        .forObject(
          "portfolioEvents",
          "portfolioEvents",
          new UnmodifiableMapBuilder<String, Object>(3)
            .put(
              "accountId", new UnmodifiableMapBuilder<String, Object>(2)
                .put("kind", "Variable")
                .put("variableName", "accountId").build()
            )
            .put(
              "eventType", new UnmodifiableMapBuilder<String, Object>(2)
                .put("kind", "Variable")
                .put("variableName", "eventType").build()
            )
            .put("first", 1000)
            .build(),
          true,
          Collections.emptyList()
        )
    };

    final PortfolioEventsQuery.EventConnection portfolioEvents;

    public Data(PortfolioEventsQuery.EventConnection portfolioEvents) {
      this.portfolioEvents = portfolioEvents;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        public void marshal(ResponseWriter writer) {
          // A null connection is written as a JSON null instead of calling a marshaller on it.
          writer.writeObject(FIELDS[0], Data.this.portfolioEvents != null ? Data.this.portfolioEvents.marshaller() : null);
        }
      };
    }

    public PortfolioEventsQuery.EventConnection getPortfolioEvents() {
      return this.portfolioEvents;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }

      if (o instanceof Data) {
        Data that = (Data) o;
        // Two Data objects are equal when both connections are null or when the connections are
        // equal.
        return (this.portfolioEvents == null) ? (that.portfolioEvents == null) : this.portfolioEvents.equals(that.portfolioEvents);
      }

      return false;
    }

    /**
     * hashCode caches its result in this field and the flag below, both volatile.
     */
    private volatile int hashCode;

    private volatile boolean hashCodeComputed;

    @Override
    public int hashCode() {
      // The hash is stored before the flag is set, so a thread that sees the flag also sees the
      // hash; two racing threads compute the same value. Example: with a null connection, h = (1 *
      // 1000003) ^ 0 = 1000003.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= (this.portfolioEvents == null) ? 0 : this.portfolioEvents.hashCode();
        hashCode = h;
        hashCodeComputed = true;
      }
      return hashCode;
    }

    @Override
    public String toString() {
      // Built on the first call and reused, so later calls return the same string instance.
      if (this.$toString == null) {
        this.$toString = "Data{"
          + "portfolioEvents=" + this.portfolioEvents
          + "}";
      }

      return this.$toString;
    }

    private volatile String $toString;

    public static final class DataMapper implements ResponseFieldMapper<Data> {
      /**
       * One mapper per DataMapper, reused for every map call.
       */
      final PortfolioEventsQuery.EventConnection.EventConnectionMapper eventConnectionMapper = new PortfolioEventsQuery.EventConnection.EventConnectionMapper();

      @Override
      public Data map(ResponseReader reader) {
        // The anonymous reader hands the nested portfolioEvents object to the shared
        // EventConnection mapper.
        final PortfolioEventsQuery.EventConnection portfolioEvents = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<PortfolioEventsQuery.EventConnection>() {
          @Override
          public PortfolioEventsQuery.EventConnection read(ResponseReader reader) {
            return eventConnectionMapper.map(reader);
          }
        });
        return new Data(portfolioEvents);
      }
    }
    public PortfolioEventsQuery.EventConnection portfolioEvents() { return getPortfolioEvents(); }
  }

  // One page of events. typename and pageInfo are required and edges may be null, matching the
  // optional flags in FIELDS.
  public static class EventConnection {
    /**
     * The mapper and the marshaller both index this array, so the order typename, edges, pageInfo
     * must stay in step with them.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forList("edges", "edges", null, true, Collections.emptyList()),
      ResponseField.forObject("pageInfo", "pageInfo", null, false, Collections.emptyList())
    };

    final String typename;

    final List<Edge> edges;

    final PortfolioEventsQuery.PageInfo pageInfo;

    public EventConnection(String typename, List<Edge> edges, PortfolioEventsQuery.PageInfo pageInfo) {
      // checkNotNull returns its argument, so the check and the assignment happen in one step; a
      // missing typename or pageInfo throws here.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.edges = edges;
      this.pageInfo = Utils.checkNotNull(pageInfo, "pageInfo == null");
    }

    public List<Edge> getEdges() {
      return this.edges;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // Each list item is cast to Edge and written through its own marshaller, keeping list
          // order.
          writer.writeList(FIELDS[1], edges, new ResponseWriter.ListWriter() {
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (final Object $item : items) {
                listItemWriter.writeObject(((PortfolioEventsQuery.Edge) $item).marshaller());
              }
            }
          });
          // pageInfo is written without a null check because the constructor already rejected
          // null.
          writer.writeObject(FIELDS[2], pageInfo.marshaller());
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof EventConnection) {
        PortfolioEventsQuery.EventConnection that = (PortfolioEventsQuery.EventConnection) o;
        // Only edges is compared with a null check; the other two fields cannot be null after
        // construction.
        return (this.typename.equals(that.typename)) && ((this.edges == null) ? (that.edges == null) : (this.edges.equals(that.edges))) && (this.pageInfo.equals(that.pageInfo));
      }
      return false;
    }

    private volatile int hashCode;
    private volatile boolean hashCodeComputed;

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        // Each field is mixed in the same way: multiply by 1000003, then XOR the field's hash,
        // using 0 for a null edges list.
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (edges == null) ? 0 : edges.hashCode();
        h *= 1000003;
        h ^= pageInfo.hashCode();
        hashCode = h;
        hashCodeComputed = true;
      }
      return hashCode;
    }

    @Override
    public String toString() {
      if (this.$toString == null) {
        // The label printed is PortfolioEvents, the GraphQL field name, not the class name.
        this.$toString = "PortfolioEvents{"
          + "__typename=" + typename + ", "
          + "edges=" + edges + ", "
          + "pageInfo=" + pageInfo
          + "}";
      }
      return this.$toString;
    }

    private volatile String $toString;

    public static final class EventConnectionMapper implements ResponseFieldMapper<PortfolioEventsQuery.EventConnection> {
      /**
       * Child mappers are created once per EventConnectionMapper and reused for every edge.
       */
      final Edge.EdgeMapper edgeMapper = new Edge.EdgeMapper();

      final PortfolioEventsQuery.PageInfo.PageInfoMapper pageInfoMapper = new PortfolioEventsQuery.PageInfo.PageInfoMapper();

      public EventConnectionMapper() {
      }

      @Override
      public PortfolioEventsQuery.EventConnection map(ResponseReader reader) {
        // Reads in FIELDS order (typename, then the edge list, then pageInfo) and then builds the
        // connection, whose constructor rejects a missing typename or pageInfo.
        final String __typename = reader.readString(FIELDS[0]);
        // The list reader maps each element as an object through the shared edgeMapper.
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
        final PortfolioEventsQuery.PageInfo pageInfo = reader.readObject(FIELDS[2], new ResponseReader.ObjectReader<PortfolioEventsQuery.PageInfo>() {
          @Override
          public PortfolioEventsQuery.PageInfo read(ResponseReader reader) {
            return pageInfoMapper.map(reader);
          }
        });
        return new PortfolioEventsQuery.EventConnection(__typename, edges, pageInfo);
      }
    }
    public List<Edge> edges() { return getEdges(); }
  }

  // One edge: a nullable node and a required cursor string.
  public static class Edge {
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forObject("node", "node", null, true, Collections.emptyList()),
      ResponseField.forString("cursor", "cursor", null, false, Collections.emptyList())
    };

    final String typename;

    final Node node;

    final String cursor;

    public Edge(String typename, Node node, String cursor) {
      // typename and cursor are required; node may be null.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.node = node;
      this.cursor = Utils.checkNotNull(
        cursor,
        "cursor == null"
      );
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // Writes null for a missing node rather than calling its marshaller.
          writer.writeObject(FIELDS[1], node != null ? node.marshaller() : null);
          writer.writeString(FIELDS[2], cursor);
        }
      };
    }

    public Node getNode() {
      return this.node;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Edge) {
        PortfolioEventsQuery.Edge that = (PortfolioEventsQuery.Edge) o;
        // Only node is compared in a null-tolerant way; typename and cursor are never null here.
        return (this.typename.equals(that.typename)) && ((this.node == null) ? (that.node == null) : (this.node.equals(that.node))) && (this.cursor.equals(that.cursor));
      }
      return false;
    }

    private volatile int hashCode;
    private volatile boolean hashCodeComputed;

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
        hashCode = h;
        hashCodeComputed = true;
      }
      return hashCode;
    }

    @Override
    public String toString() {
      if (this.$toString == null) {
        this.$toString = "Edge{"
          + "__typename=" + typename + ", "
          + "node=" + node + ", "
          + "cursor=" + cursor
          + "}";
      }
      return this.$toString;
    }

    private volatile String $toString;

    public static final class EdgeMapper implements ResponseFieldMapper<PortfolioEventsQuery.Edge> {
      final Node.NodeMapper nodeMapper = new Node.NodeMapper();

      public EdgeMapper() {
      }

      @Override
      public Edge map(ResponseReader reader) {
        // Reads typename, node and cursor in FIELDS order; the node reader delegates to the shared
        // NodeMapper.
        final String __typename = reader.readString(FIELDS[0]);
        final Node node = reader.readObject(FIELDS[1], new ResponseReader.ObjectReader<Node>() {
          @Override
          public Node read(ResponseReader reader) {
            return nodeMapper.map(reader);
          }
        });
        final String cursor = reader.readString(FIELDS[2]);
        return new Edge(__typename, node, cursor);
      }
    }
    public Node node() { return getNode(); }
  }

  // One event node: its typename plus the fields of PortfolioEventFragment, held in Fragments.
  public static class Node {
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final PortfolioEventsQuery.Node.Fragments fragments;

    public Node(String typename, PortfolioEventsQuery.Node.Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      // Fragments is required, so a node whose fragment data could not be read fails here.
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public PortfolioEventsQuery.Node.Fragments getFragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // The fragment's fields go into the same writer as typename, so they appear flat in the
          // node object rather than nested.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Node) {
        PortfolioEventsQuery.Node that = (PortfolioEventsQuery.Node) o;
        // Equal when both the typename and the fragment data match.
        return (this.typename.equals(that.typename)) && (this.fragments.equals(that.fragments));
      }
      return false;
    }

    private volatile int hashCode;
    private volatile boolean hashCodeComputed;

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        hashCode = h;
        hashCodeComputed = true;
      }
      return hashCode;
    }

    @Override
    public String toString() {
      if (this.$toString == null) {
        this.$toString = "Node{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return this.$toString;
    }

    private volatile String $toString;

    public static final class NodeMapper implements ResponseFieldMapper<PortfolioEventsQuery.Node> {
      final PortfolioEventsQuery.Node.Fragments.FragmentsMapper fragmentsMapper = new PortfolioEventsQuery.Node.Fragments.FragmentsMapper();

      public NodeMapper() {
      }

      @Override
      public Node map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        // The fragment mapper reads from the same reader as the typename, because the spread
        // fields sit directly in the node object.
        final PortfolioEventsQuery.Node.Fragments fragments = fragmentsMapper.map(reader);
        return new Node(__typename, fragments);
      }
    }

    /**
     * Wraps the PortfolioEventFragment data spread into the node; that data must not be null.
     */
    public static class Fragments {
      final PortfolioEventFragment portfolioEventFragment;

      public Fragments(PortfolioEventFragment portfolioEventFragment) {
        this.portfolioEventFragment = Utils.checkNotNull(portfolioEventFragment, "portfolioEventFragment == null");
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // writeFragment writes the fragment's own fields into the node currently being
            // written.
            writer.writeFragment(Fragments.this.portfolioEventFragment.marshaller());
          }
        };
      }

      public PortfolioEventFragment getPortfolioEventFragment() {
        return this.portfolioEventFragment;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }

        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.portfolioEventFragment.equals(that.portfolioEventFragment);
        }

        return false;
      }

      private volatile int hashCode;

      private volatile boolean hashCodeComputed;

      @Override
      public int hashCode() {
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= this.portfolioEventFragment.hashCode();
          hashCode = h;
          hashCodeComputed = true;
        }
        return hashCode;
      }

      @Override
      public String toString() {
        if (this.$toString == null) {
          this.$toString = "Fragments{"
            + "portfolioEventFragment=" + this.portfolioEventFragment
            + "}";
        }
        return this.$toString;
      }

      private volatile String $toString;

      public static final class FragmentsMapper implements ResponseFieldMapper<Fragments> {
        /**
         * The single entry passed to readFragment to locate this node's fragment data.
         */
        static final ResponseField[] FIELDS = new ResponseField[] {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        final PortfolioEventFragment.PortfolioEventFragmentMapper portfolioEventFragmentMapper = new PortfolioEventFragment.PortfolioEventFragmentMapper();

        @Override
        public PortfolioEventsQuery.Node.Fragments map(ResponseReader reader) {
          final PortfolioEventFragment portfolioEventFragment = reader.readFragment(
            FIELDS[0], new ResponseReader.ObjectReader<PortfolioEventFragment>() {
              @Override
              public PortfolioEventFragment read(ResponseReader reader) {
                return portfolioEventFragmentMapper.map(reader);
              }
            });
          // A null result from readFragment reaches the Fragments constructor and throws there.
          return new PortfolioEventsQuery.Node.Fragments(portfolioEventFragment);
        }
      }
      public PortfolioEventFragment portfolioEventFragment() { return getPortfolioEventFragment(); }
    }
    public PortfolioEventsQuery.Node.Fragments fragments() { return getFragments(); }
  }

  // Paging state of the connection. hasNextPage is a primitive, so it is always present; endCursor
  // may be null.
  public static class PageInfo {
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forBoolean("hasNextPage", "hasNextPage", null, false, Collections.emptyList()),
      ResponseField.forString("endCursor", "endCursor", null, true, Collections.emptyList())
    };

    final String typename;

    final boolean hasNextPage;

    final String endCursor;

    public PageInfo(String typename, boolean hasNextPage, String endCursor) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.hasNextPage = hasNextPage;
      // endCursor is not checked, so a null value is kept as it is.
      this.endCursor = endCursor;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeBoolean(FIELDS[1], hasNextPage);
          writer.writeString(FIELDS[2], endCursor);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof PageInfo) {
        PortfolioEventsQuery.PageInfo that = (PortfolioEventsQuery.PageInfo) o;
        // endCursor is compared in a null-tolerant way; the boolean is compared with ==.
        return (this.typename.equals(that.typename)) && (this.hasNextPage == that.hasNextPage) && ((this.endCursor == null) ? (that.endCursor == null) : (this.endCursor.equals(that.endCursor)));
      }
      return false;
    }

    private volatile int hashCode;
    private volatile boolean hashCodeComputed;

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        // Boolean.hashCode gives 1231 for true and 1237 for false, so the two states mix in
        // different values.
        h ^= Boolean.valueOf(hasNextPage).hashCode();
        h *= 1000003;
        h ^= (endCursor == null) ? 0 : endCursor.hashCode();
        hashCode = h;
        hashCodeComputed = true;
      }
      return hashCode;
    }

    @Override
    public String toString() {
      if (this.$toString == null) {
        this.$toString = "PageInfo{"
          + "__typename=" + typename + ", "
          + "hasNextPage=" + hasNextPage + ", "
          + "endCursor=" + endCursor
          + "}";
      }
      return this.$toString;
    }

    private volatile String $toString;

    public static final class PageInfoMapper implements ResponseFieldMapper<PortfolioEventsQuery.PageInfo> {
      public PageInfoMapper() {
      }

      @Override
      public PageInfo map(ResponseReader reader) {
        // Reads the three fields in FIELDS order, typename first.
        final String __typename = reader.readString(FIELDS[0]);
        final boolean hasNextPage = reader.readBoolean(FIELDS[1]);
        final String endCursor = reader.readString(FIELDS[2]);
        return new PageInfo(__typename, hasNextPage, endCursor);
      }
    }
  }

  // Holds the query variables twice: as fields, for the marshaller, and as a map, for valueMap.
  public static final class Variables extends Operation.Variables {
    /**
     * LinkedHashMap keeps accountId ahead of eventType; transient keeps the map out of Java
     * serialization.
     */
    private final transient Map<String, Object> variablesMap = new LinkedHashMap<>();

    private final String accountId;

    private final Input<ChangeType> eventType;

    Variables(String accountId, Input<ChangeType> eventType) {
      this.accountId = accountId;
      this.eventType = eventType;

      this.variablesMap.put("accountId", accountId);
      // An absent eventType adds no key at all. A defined one is stored even when its value is
      // null, so "not sent" stays distinct from "sent as null".
      if (eventType.defined) {
        this.variablesMap.put("eventType", eventType.value);
      }
    }

    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        public void marshal(InputFieldWriter writer) throws IOException {
          // accountId is written as the custom ID scalar, so the scalar adapters decide its JSON
          // form.
          writer.writeCustom("accountId", CustomType.ID, accountId);
          if (Variables.this.eventType.defined) {
            // The enum is sent as its raw string. A defined but null value is written as an
            // explicit null; an absent one is not written at all.
            writer.writeString("eventType", Variables.this.eventType.value != null ? Variables.this.eventType.value.rawValue() : null);
          }
        }
      };
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view over the map rather than a copy; the map is not changed after
      // construction.
      return Collections.unmodifiableMap(variablesMap);
    }
  }
}
