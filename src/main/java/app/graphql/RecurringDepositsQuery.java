/*
 * Describes one fixed GraphQL query that fetches the signed-in user's recurring deposits, and
 * turns the JSON reply into a tree of immutable value objects. The query takes no variables, so
 * every request sends the same document and the same operation id. Parsing starts in the parse
 * overloads, which hand the bytes to the Apollo response parser. That parser calls
 * Data.DataMapper. Each mapper reads its own fields and then calls the mapper of the next level
 * down, in the order Data, User2, RecurringDeposits, Edge, Node, Fragments, and finally PageInfo
 * for the paging block. Each marshaller walks the same tree in reverse to write it back out, and
 * every value class caches its toString and hashCode after the first call.
 */
package app.graphql;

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
import app.fragments.RecurringDepositFragment;
import java.util.Collections;
import java.util.List;
import okio.ByteString;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import java.io.IOException;
import okio.Buffer;
import okio.BufferedSource;

public final class RecurringDepositsQuery implements Query<RecurringDepositsQuery.Data, RecurringDepositsQuery.Data, Operation.Variables> {
  /**
   * The query asks for at most 1000 deposits in a single page and has no cursor argument. It can
   * therefore never fetch a second page, and pageInfo.hasNextPage only reports whether more
   * deposits exist. The fragment text is part of the same document, so each node's fields are read
   * at the same JSON level as the node itself. The text is minified once, when the class loads,
   * and every request reuses that result.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query recurringDeposits {\n"
      + "  user {\n"
      + "    __typename\n"
      + "    recurringDeposits(first: 1000) {\n"
      + "      __typename\n"
      + "      edges {\n"
      + "        __typename\n"
      + "        node {\n"
      + "          __typename\n"
      + "          ...RecurringDepositFragment\n"
      + "        }\n"
      + "        cursor\n"
      + "      }\n"
      + "      pageInfo {\n"
      + "        __typename\n"
      + "        hasNextPage\n"
      + "        endCursor\n"
      + "      }\n"
      + "    }\n"
      + "  }\n"
      + "}\n"
      + "fragment RecurringDepositFragment on UserRecurringDeposit {\n"
      + "  __typename\n"
      + "  id\n"
      + "  amount\n"
      + "  createdAt\n"
      + "  deactivatedAt\n"
      + "  scheduledAt\n"
      + "  deletedAt\n"
      + "  paymentAccountId\n"
      + "  paymentInterval\n"
      + "  updatedAt\n"
      + "  userId\n"
      + "}"
  );

  /**
   * Returned by name() on every instance, so all instances of this query share one operation name.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "recurringDeposits";
    }
  };

  /**
   * The shared empty-variables object is used because the document declares no variables, so the
   * request body carries no variable values.
   */
  private final Operation.Variables variables = Operation.EMPTY_VARIABLES;

  @Override
  public Operation.Variables variables() {
    return variables;
  }

  /**
   * A new mapper is returned on each call. That mapper builds its own child mappers, so separate
   * parses share no mapper state.
   */
  @Override
  public ResponseFieldMapper<RecurringDepositsQuery.Data> responseFieldMapper() {
    return new RecurringDepositsQuery.Data.DataMapper();
  }

  /**
   * The Apollo composer builds the request body from the flags given. With autoPersistQueries it
   * can send the operation id, and withQueryDocument decides whether the full QUERY_DOCUMENT text
   * is included.
   */
  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * All the parse overloads end here. The parser reads the response envelope and uses
   * responseFieldMapper() to build Data from the "data" object.
   */
  @Override
  public Response<RecurringDepositsQuery.Data> parse(final BufferedSource source, final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  /**
   * The bytes are copied into an okio Buffer, so this overload can reuse the BufferedSource path
   * above.
   */
  @Override
  public Response<RecurringDepositsQuery.Data> parse(final ByteString byteString, final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  /**
   * Uses the default scalar adapters, which is enough here because the query's own fields need
   * only strings and booleans.
   */
  @Override
  public Response<RecurringDepositsQuery.Data> parse(final BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<RecurringDepositsQuery.Data> parse(final ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Always sends the full document and never uses persisted-query mode. This matches calling the
   * three-argument version with false and true.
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
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  /**
   * The query's wrapped data type is the same as its Data type, so the object is returned
   * unchanged.
   */
  @Override
  public RecurringDepositsQuery.Data wrapData(RecurringDepositsQuery.Data data) {
    return data;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * A fixed identifier string, returned unchanged on every call. The composer can send it when the
   * persisted-query flag is set, so it has to stay paired with QUERY_DOCUMENT.
   */
  @Override
  public String operationId() {
    return "5ec45ad2fa6ca4cf10db5385cda10afc8ee7ffdbe6be54f7fb6a05a62432f73a";
  }

  /**
   * The root of the parsed reply. It holds one optional user, which is null when the server
   * returns "user": null.
   */
  public static class Data implements Operation.Data {
    /**
     * The fourth argument, true, marks user as optional. This is why the constructor accepts null
     * here, while the nested classes reject null for their required fields.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forObject("user", "user", null, true, Collections.emptyList())
    };

    final User2 user;

    /**
     * The three transient volatile fields memoise toString and hashCode. All the data fields are
     * final, so the values can be cached once.
     */
    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public Data(User2 user) {
      this.user = user;
    }

    public User2 getUser() {
      return user;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null user is written as an explicit JSON null rather than left out of the output.
          writer.writeObject(FIELDS[0], Data.this.user != null ? Data.this.user.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // The string is built on the first call and reused after that. It includes the nested
      // objects' own cached strings.
      if (cachedToString == null) {
        cachedToString = "Data{"
          + "user=" + user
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
        return ((this.user == null) ? (that.user == null) : this.user.equals(that.user));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The flag is set after the value is stored, so a second thread either recomputes the same
      // number or reads the finished one. Worked example: with a null user, h = 1 × 1000003 =
      // 1000003, and 1000003 XOR 0 gives a hash code of 1000003.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= (user == null) ? 0 : user.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    /**
     * Entry point called by the response parser. It holds one UserMapper and reuses it for the
     * nested user object.
     */
    public static final class DataMapper implements ResponseFieldMapper<Data> {
      final User2.UserMapper userMapper = new User2.UserMapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject calls the callback only when the field is present and not null. Otherwise
        // user stays null, and Data accepts that.
        final User2 user = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<User2>() {
          @Override
          public User2 read(ResponseReader reader) {
            return userMapper.map(reader);
          }
        });
        return new Data(user);
      }
    }
  }

  /**
   * The user object from the reply. Its constructor requires both __typename and the
   * recurringDeposits connection, so neither can be null once it is built.
   */
  public static class User2 {
    /**
     * The arguments map holds first = 1000, which is the same limit written in QUERY_DOCUMENT.
     * recurringDeposits is marked required, with optional set to false.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forObject("recurringDeposits", "recurringDeposits", new UnmodifiableMapBuilder<String, Object>(1).put("first", 1000).build(), false, Collections.emptyList())
    };

    final String typename;

    final RecurringDeposits recurringDeposits;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public User2(String typename, RecurringDeposits recurringDeposits) {
      // A missing __typename or connection makes checkNotNull fail with the message given, and the
      // object is never created.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.recurringDeposits = Utils.checkNotNull(recurringDeposits, "recurringDeposits == null");
    }

    public RecurringDeposits getRecurringDeposits() {
      return recurringDeposits;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], User2.this.typename);
          // No null check is needed here because the constructor has already ensured that
          // recurringDeposits is not null.
          writer.writeObject(FIELDS[1], User2.this.recurringDeposits.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "User{"
          + "__typename=" + typename + ", "
          + "recurringDeposits=" + recurringDeposits
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof User2) {
        User2 that = (User2) o;
        // Both fields can be compared directly because the constructor has already rejected null
        // values for them.
        return (this.typename.equals(that.typename))
         && (this.recurringDeposits.equals(that.recurringDeposits));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Each field goes through the same multiply-by-1000003-then-XOR step, so the order of the
      // fields affects the final hash.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= recurringDeposits.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    /**
     * Reads __typename first and then the connection, and passes the connection's sub-reader to
     * the mapper held in this field.
     */
    public static final class UserMapper implements ResponseFieldMapper<User2> {
      final RecurringDeposits.RecurringDepositsMapper recurringDepositsMapper = new RecurringDeposits.RecurringDepositsMapper();

      @Override
      public User2 map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final RecurringDeposits recurringDeposits = reader.readObject(FIELDS[1], new ResponseReader.ObjectReader<RecurringDeposits>() {
          @Override
          public RecurringDeposits read(ResponseReader reader) {
            return recurringDepositsMapper.map(reader);
          }
        });
        return new User2(typename, recurringDeposits);
      }
    }
  }

  /**
   * The connection object. It holds a list of edges that may be null and a paging block that may
   * not be null.
   */
  public static class RecurringDeposits {
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forList("edges", "edges", null, true, Collections.emptyList()),
      ResponseField.forObject("pageInfo", "pageInfo", null, false, Collections.emptyList())
    };

    final String typename;

    /**
     * This can be null when the server sends "edges": null, because the field is declared optional
     * and the constructor does not check it.
     */
    final List<Edge> edges;

    final PageInfo pageInfo;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public RecurringDeposits(String typename, List<Edge> edges, PageInfo pageInfo) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      // Edges are stored as received, with no null check and no defensive copy made in this
      // constructor.
      this.edges = edges;
      this.pageInfo = Utils.checkNotNull(pageInfo, "pageInfo == null");
    }

    /**
     * A list of edges.
     */
    public List<Edge> getEdges() {
      return edges;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], RecurringDeposits.this.typename);
          // writeList receives the edges list directly, and the callback writes each edge as a
          // nested object by calling that edge's own marshaller.
          writer.writeList(FIELDS[1], RecurringDeposits.this.edges, new ResponseWriter.ListWriter() {
            @Override
            public void write(final List items, ResponseWriter.ListItemWriter listItemWriter) {
              // The raw List is cast back to Edge because this class itself passed in the edges
              // field, which is a list of Edge.
              for (Edge $item : (List<Edge>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
          writer.writeObject(FIELDS[2], RecurringDeposits.this.pageInfo.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "RecurringDeposits{"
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
      if (o instanceof RecurringDeposits) {
        RecurringDeposits that = (RecurringDeposits) o;
        // Edges are compared with a null check, but typename and pageInfo are not, because the
        // constructor guarantees those two are present.
        return (this.typename.equals(that.typename))
         && ((this.edges == null) ? (that.edges == null) : this.edges.equals(that.edges))
         && (this.pageInfo.equals(that.pageInfo));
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
        // A null edge list adds 0 to the XOR, so a null list and a list whose hashCode is 0 affect
        // this step in the same way.
        h ^= (edges == null) ? 0 : edges.hashCode();
        h *= 1000003;
        h ^= pageInfo.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class RecurringDepositsMapper implements ResponseFieldMapper<RecurringDeposits> {
      final Edge.EdgeMapper edgeMapper = new Edge.EdgeMapper();

      final PageInfo.PageInfoMapper pageInfoMapper = new PageInfo.PageInfoMapper();

      @Override
      public RecurringDeposits map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        // For each item in the JSON array, the list reader calls read once. Each item is mapped by
        // the shared EdgeMapper, and the items keep their array order.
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
        // pageInfo is required, so if it is missing, the RecurringDeposits constructor fails on
        // the null value.
        final PageInfo pageInfo = reader.readObject(FIELDS[2], new ResponseReader.ObjectReader<PageInfo>() {
          @Override
          public PageInfo read(ResponseReader reader) {
            return pageInfoMapper.map(reader);
          }
        });
        return new RecurringDeposits(typename, edges, pageInfo);
      }
    }
    /**
     * An accessor that returns the same list as getEdges.
     */
    public List<Edge> edges() { return getEdges(); }
  }

  /**
   * One entry in the connection. It holds a cursor string that may not be null and a deposit node
   * that may be null.
   */
  public static class Edge {
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forObject("node", "node", null, true, Collections.emptyList()),
      ResponseField.forString("cursor", "cursor", null, false, Collections.emptyList())
    };

    final String typename;

    final Node node;

    final String cursor;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public Edge(String typename, Node node, String cursor) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      // node is optional, so it is stored without a null check. An edge whose node is null still
      // keeps its cursor.
      this.node = node;
      this.cursor = Utils.checkNotNull(cursor, "cursor == null");
    }

    public Node getNode() {
      return node;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], Edge.this.typename);
          // As in Data, a null node is written as an explicit JSON null.
          writer.writeObject(FIELDS[1], Edge.this.node != null ? Edge.this.node.marshaller() : null);
          writer.writeString(FIELDS[2], Edge.this.cursor);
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
        return (this.typename.equals(that.typename))
         && ((this.node == null) ? (that.node == null) : this.node.equals(that.node))
         && (this.cursor.equals(that.cursor));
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

    public static final class EdgeMapper implements ResponseFieldMapper<Edge> {
      final Node.NodeMapper nodeMapper = new Node.NodeMapper();

      @Override
      public Edge map(ResponseReader reader) {
        // The fields are read in the order of FIELDS, and all of them must be present before the
        // constructor runs its null checks.
        final String typename = reader.readString(FIELDS[0]);
        final Node node = reader.readObject(FIELDS[1], new ResponseReader.ObjectReader<Node>() {
          @Override
          public Node read(ResponseReader reader) {
            return nodeMapper.map(reader);
          }
        });
        final String cursor = reader.readString(FIELDS[2]);
        return new Edge(typename, node, cursor);
      }
    }
    /**
     * An accessor that returns the same value as getNode.
     */
    public Node node() { return getNode(); }
  }

  /**
   * One deposit. It holds its __typename and the fields of RecurringDepositFragment, which are
   * read from the same JSON object rather than from a nested one.
   */
  public static class Node {
    /**
     * Only the first entry is read or written by this class. The fragment fields themselves are
     * handled through Fragments.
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

    public Node(String typename, Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public Fragments getFragments() {
      return fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], Node.this.typename);
          // The fragment marshaller writes into the same writer, so its fields end up next to
          // __typename in a single object and are not nested under a key.
          Node.this.fragments.marshaller().marshal(writer);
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
        return (this.typename.equals(that.typename))
         && (this.fragments.equals(that.fragments));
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
        // The same reader is passed on to FragmentsMapper, so the fragment mapper sees the node's
        // own object after __typename has been read.
        final String typename = reader.readString(FIELDS[0]);
        final Fragments fragments = fragmentsMapper.map(reader);
        return new Node(typename, fragments);
      }
    }

    /**
     * Holds the fragment object that was parsed for a node. Its constructor rejects null, so every
     * Node always carries a RecurringDepositFragment.
     */
    public static class Fragments {
      final RecurringDepositFragment recurringDepositFragment;

      private transient volatile String cachedToString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeComputed;

      public Fragments(RecurringDepositFragment recurringDepositFragment) {
        this.recurringDepositFragment = Utils.checkNotNull(recurringDepositFragment, "recurringDepositFragment == null");
      }

      public RecurringDepositFragment getRecurringDepositFragment() {
        return recurringDepositFragment;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // writeFragment merges the fragment's fields into the current object instead of
            // starting a new nested object.
            writer.writeFragment(Fragments.this.recurringDepositFragment.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if (cachedToString == null) {
          cachedToString = "Fragments{"
            + "recurringDepositFragment=" + recurringDepositFragment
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
          return (this.recurringDepositFragment.equals(that.recurringDepositFragment));
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= recurringDepositFragment.hashCode();
          cachedHashCode = h;
          hashCodeComputed = true;
        }
        return cachedHashCode;
      }

      public static final class FragmentsMapper implements ResponseFieldMapper<Fragments> {
        /**
         * The single entry is a fragment-type field keyed on __typename. readFragment uses it to
         * decide whether the callback that follows will run.
         */
        static final ResponseField[] FIELDS = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        final RecurringDepositFragment.Mapper recurringDepositFragmentMapper = new RecurringDepositFragment.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // If readFragment does not call the callback, the result is null, and the Fragments
          // constructor then fails in checkNotNull.
          final RecurringDepositFragment recurringDepositFragment = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<RecurringDepositFragment>() {
            @Override
            public RecurringDepositFragment read(ResponseReader reader) {
              return recurringDepositFragmentMapper.map(reader);
            }
          });
          return new Fragments(recurringDepositFragment);
        }
      }
      /**
       * An accessor that returns the same value as getRecurringDepositFragment.
       */
      public RecurringDepositFragment recurringDepositFragment() { return getRecurringDepositFragment(); }
    }
    /**
     * An accessor that returns the same value as getFragments.
     */
    public Fragments fragments() { return getFragments(); }
  }

  /**
   * The paging block of the connection. hasNextPage is required, while endCursor may be null, for
   * example when the page is empty.
   */
  public static class PageInfo {
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forBoolean("hasNextPage", "hasNextPage", null, false, Collections.emptyList()),
      ResponseField.forString("endCursor", "endCursor", null, true, Collections.emptyList())
    };

    final String typename;

    /**
     * Stored as a primitive, so this value is always either true or false and never null once it
     * has been built.
     */
    final boolean hasNextPage;

    final String endCursor;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public PageInfo(String typename, boolean hasNextPage, String endCursor) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.hasNextPage = hasNextPage;
      // endCursor is optional, so it is stored without a check. This class does not read it for
      // anything except its own output, equality and hash.
      this.endCursor = endCursor;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], PageInfo.this.typename);
          writer.writeBoolean(FIELDS[1], PageInfo.this.hasNextPage);
          writer.writeString(FIELDS[2], PageInfo.this.endCursor);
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
        return (this.typename.equals(that.typename))
         && (this.hasNextPage == that.hasNextPage)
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
        // Boolean hash codes are 1231 for true and 1237 for false. For example, in the second
        // step, (h × 1000003) XOR 1231 is used when hasNextPage is true.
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
        // The result is unboxed into a boolean. The reader must therefore return a value here,
        // because a JSON null for this field would fail during unboxing.
        final boolean hasNextPage = reader.readBoolean(FIELDS[1]);
        // Read last, after hasNextPage, so the reads follow the order of the FIELDS array.
        final String endCursor = reader.readString(FIELDS[2]);
        return new PageInfo(typename, hasNextPage, endCursor);
      }
    }
  }
}
