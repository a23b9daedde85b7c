/*
 * Defines one GraphQL query for the Apollo client. It fetches up to 100 transactions of a given
 * type as a connection: a list of edges, each with a cursor and an optional node, plus page info.
 * The single variable, type, is kept in Variables and written into the request body. The reply is
 * read from Data.DataMapper through TransactionsMapper, which reads each edge with EdgeMapper and
 * the page info with PageInfoMapper. EdgeMapper reads the node with NodeMapper, and the node's
 * transaction fields are read from that same JSON object by TransactionFragment's mapper.
 */
package app.graphql;

import app.fragments.TransactionFragment;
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
import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import okio.ByteString;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import okio.Buffer;
import okio.BufferedSource;

public final class TransactionsQuery implements Query<TransactionsQuery.Data, TransactionsQuery.Data, TransactionsQuery.Variables> {
  /**
   * Minified query text. The node selects only __typename plus the fields of TransactionFragment,
   * whose definition is appended after the query so the spread can be resolved. The limit first:
   * 100 is a literal here and appears again as a separate literal in Data.FIELDS.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query transactions($type: String!) {\n  transactions(first: 100, type: $type) {\n    __typename\n    edges {\n      __typename\n      node {\n        __typename\n        ...TransactionFragment\n      }\n      cursor\n    }\n    pageInfo {\n      __typename\n      hasNextPage\n      endCursor\n    }\n  }\n}\nfragment TransactionFragment on Transaction {\n  __typename\n  id\n  amount\n  description\n  transactionNumber\n  transactionStatus\n  settlementStatus\n  type\n  source\n  createdAt\n}");

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "transactions";
    }
  };

  private final TransactionsQuery.Variables variables;

  /**
   * Rejects a null type before Variables is built, because $type is declared String! in the query.
   */
  public TransactionsQuery(@NotNull String type) {
    Utils.checkNotNull(type, "type == null");
    variables = new TransactionsQuery.Variables(type);
  }

  @NotNull
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    // Returns a new mapper on each call. Each mapper creates its own child mappers for the nested
    // objects when it is constructed.
    return new Data.DataMapper();
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @NotNull
  @Override
  public ByteString composeRequestBody(boolean useCache, boolean optimistic, ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, useCache, optimistic, scalarTypeAdapters);
  }

  @Override
  public Response<TransactionsQuery.Data> parse(final BufferedSource source, final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<TransactionsQuery.Data> parse(final ByteString byteString, final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into an okio Buffer and parses through the BufferedSource overload.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<TransactionsQuery.Data> parse(final BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<TransactionsQuery.Data> parse(final ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(final ScalarTypeAdapters scalarTypeAdapters) {
    // Passes false and true for the two flags that the three-argument overload names useCache and
    // optimistic.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @NotNull
  @Override
  public TransactionsQuery.Variables variables() {
    return variables;
  }

  @NotNull
  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @NotNull
  @Override
  public String operationId() {
    // Constant id returned as is; nothing in this class computes it from QUERY_DOCUMENT.
    return "415ec27fdd7574662c4c50798a831d96c89eac6be555fb102b2363cd9007c793";
  }

  @NotNull
  @Override
  public TransactionsQuery.Data wrapData(TransactionsQuery.Data data) {
    // Data is both the response type and the wrapped type, so it passes through unchanged.
    return data;
  }

  /**
   * The connection object. __typename and pageInfo are required, while edges is an optional list
   * and may be null.
   */
  public static class Transactions {
    /**
     * Positions 0, 1 and 2 are shared by the marshaller and the mapper. The true on edges marks
     * that field optional, and the false on pageInfo makes it required.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forList("edges", "edges", null, true, Collections.emptyList()), ResponseField.forObject("pageInfo", "pageInfo", null, false, Collections.emptyList())
    };

    @NotNull
    final String __typename;

    @Nullable
    final List<Edge> edges;

    @NotNull
    final PageInfo pageInfo;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Transactions(@NotNull String __typename, @Nullable List<Edge> edges,
        @NotNull PageInfo pageInfo) {
      // __typename and pageInfo throw on null; edges is stored as given, null included.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.edges = edges;
      this.pageInfo = Utils.checkNotNull(pageInfo, "pageInfo == null");
    }

    @Nullable
    public List<Edge> edges() {
      return this.edges;
    }

    @NotNull
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], __typename);
          // Writes each edge through its own marshaller. The unchecked cast is needed because
          // ListWriter passes the items as a raw List.
          writer.writeList(FIELDS[1], edges, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, @NotNull ResponseWriter.ListItemWriter listItemWriter) {
              for (final Edge $item : (List<Edge>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
          writer.writeObject(FIELDS[2], pageInfo.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Transactions{"
          + "__typename=" + __typename + ", "
          + "edges=" + edges + ", "
          + "pageInfo=" + pageInfo
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Transactions) {
        Transactions that = (Transactions) o;
        // edges needs a null check because it is the only nullable field. Two lists are equal only
        // when they hold equal edges in the same order.
        return this.__typename.equals(that.__typename)
         && (this.edges == null ? that.edges == null : this.edges.equals(that.edges))
         && this.pageInfo.equals(that.pageInfo);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Uses the same 1000003 multiply-and-XOR fold over the three fields; a null edges list adds
      // 0 at the middle step.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (edges == null) ? 0 : edges.hashCode();
        h *= 1000003;
        h ^= pageInfo.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class TransactionsMapper implements ResponseFieldMapper<Transactions> {
      final Edge.EdgeMapper edgeMapper = new Edge.EdgeMapper();

      final PageInfo.PageInfoMapper pageInfoMapper = new PageInfo.PageInfoMapper();

      @NotNull
      @Override
      public Transactions map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        // Reads each list item as an object and maps it with the one edgeMapper, which is reused
        // for every edge.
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
        // Reads pageInfo after edges, following FIELDS order. If it comes back null, the
        // Transactions constructor throws.
        final PageInfo pageInfo = reader.readObject(FIELDS[2], new ResponseReader.ObjectReader<PageInfo>() {
          @Override
          public PageInfo read(ResponseReader reader) {
            return pageInfoMapper.map(reader);
          }
        });
        return new Transactions(__typename, edges, pageInfo);
      }
    }
  }

  /**
   * Paging state. hasNextPage is a primitive, so it is never null. endCursor is optional (true in
   * FIELDS), so it may be null.
   */
  public static class PageInfo {
    static final ResponseField[] FIELDS = new ResponseField[] {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forBoolean("hasNextPage", "hasNextPage", null, false, Collections.emptyList()), ResponseField.forString("endCursor", "endCursor", null, true, Collections.emptyList())
    };

    @NotNull
    final String __typename;

    final boolean hasNextPage;

    @Nullable
    final String endCursor;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public PageInfo(@NotNull String __typename, boolean hasNextPage, @Nullable String endCursor) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.hasNextPage = hasNextPage;
      this.endCursor = endCursor;
    }

    @NotNull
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
      if ($toString == null) {
        $toString = "PageInfo{"
          + "__typename=" + __typename + ", "
          + "hasNextPage=" + hasNextPage + ", "
          + "endCursor=" + endCursor
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof PageInfo) {
        PageInfo that = (PageInfo) o;
        // hasNextPage is compared with == as a primitive, while endCursor needs a null check.
        return this.__typename.equals(that.__typename)
         && this.hasNextPage == that.hasNextPage
         && (this.endCursor == null ? that.endCursor == null : this.endCursor.equals(that.endCursor));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        // Boxes the flag to reuse Boolean.hashCode, which is 1231 for true and 1237 for false. For
        // example, a page with hasNextPage true XORs 1231 into h at this step.
        h ^= Boolean.valueOf(hasNextPage).hashCode();
        h *= 1000003;
        h ^= (endCursor == null) ? 0 : endCursor.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class PageInfoMapper implements ResponseFieldMapper<PageInfo> {
      @NotNull
      @Override
      public PageInfo map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final boolean hasNextPage = reader.readBoolean(FIELDS[1]);
        final String endCursor = reader.readString(FIELDS[2]);
        return new PageInfo(__typename, hasNextPage, endCursor);
      }
    }
  }

  /**
   * Root of the reply. It holds the transactions connection, or null when the reply gives none,
   * since the field is optional.
   */
  public static class Data implements Operation.Data {
    /**
     * The arguments map mixes a literal, first = 100, with type, which points at the variable of
     * that name. Together they mirror transactions(first: 100, type: $type) in QUERY_DOCUMENT.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
        ResponseField.forObject("transactions", "transactions", new UnmodifiableMapBuilder<String, Object>(2)
          .put("first", 100)
          .put("type", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "type")
          .build())
        .build(), true, Collections.emptyList())
    };

    @Nullable
    final Transactions transactions;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(@Nullable Transactions transactions) {
      this.transactions = transactions;
    }

    @NotNull
    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null connection is written as a null object, so marshaller() is never called on
          // null.
          writer.writeObject(FIELDS[0], transactions != null ? transactions.marshaller() : null);
        }
      };
    }

    @Nullable
    public Transactions transactions() {
      return this.transactions;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "transactions=" + transactions
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        // Two Data are equal when both connections are null, or when the connections compare equal
        // field by field.
        return (this.transactions == null ? that.transactions == null : this.transactions.equals(that.transactions));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Computes the hash once and caches it. With null transactions, it is 1 * 1000003 ^ 0 =
      // 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (transactions == null) ? 0 : transactions.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class DataMapper implements ResponseFieldMapper<Data> {
      final Transactions.TransactionsMapper transactionsMapper = new Transactions.TransactionsMapper();

      @NotNull
      @Override
      public Data map(ResponseReader reader) {
        // Hands the nested object to the shared transactionsMapper. A null field in the reply
        // gives a Data with null transactions.
        final Transactions transactions = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<Transactions>() {
          @Override
          public Transactions read(ResponseReader reader) {
            return transactionsMapper.map(reader);
          }
        });
        return new Data(transactions);
      }
    }
  }

  /**
   * The node of an edge: its own __typename plus the TransactionFragment read from the same JSON
   * object, kept inside Fragments.
   */
  public static class Node {
    static final ResponseField[] FIELDS = new ResponseField[] {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    @NotNull
    final String __typename;

    @NotNull
    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Both values are required; a null for either throws.
     */
    public Node(@NotNull String __typename, @NotNull Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    @NotNull
    public Fragments fragments() {
      return this.fragments;
    }

    @NotNull
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // The fragment marshaller writes into the same writer rather than into a nested object,
          // so the transaction fields sit beside __typename, as they do in the reply.
          writer.writeString(FIELDS[0], __typename);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Node{"
          + "__typename=" + __typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Node) {
        Node that = (Node) o;
        // Compares __typename and the fragments; the fragments comparison in turn rests on
        // TransactionFragment.equals.
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class NodeMapper implements ResponseFieldMapper<Node> {
      final Fragments.FragmentsMapper fragmentsMapper = new Fragments.FragmentsMapper();

      @NotNull
      @Override
      public Node map(ResponseReader reader) {
        // Reads __typename, then hands the very same reader to fragmentsMapper instead of opening
        // a nested object.
        final String __typename = reader.readString(FIELDS[0]);
        final Fragments fragments = fragmentsMapper.map(reader);
        return new Node(__typename, fragments);
      }
    }

    /**
     * Wraps the single fragment this node spreads. The fragment is required, so a Fragments, and
     * so a Node, cannot be built without it.
     */
    public static class Fragments {
      @NotNull
      final TransactionFragment transactionFragment;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(@NotNull TransactionFragment transactionFragment) {
        this.transactionFragment = Utils.checkNotNull(transactionFragment, "transactionFragment == null");
      }

      @NotNull
      public TransactionFragment transactionFragment() {
        return this.transactionFragment;
      }

      @NotNull
      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // writeFragment adds the fragment's fields to the current object rather than under a
            // field name of their own.
            writer.writeFragment(transactionFragment.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "transactionFragment=" + transactionFragment
            + "}";
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.transactionFragment.equals(that.transactionFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= transactionFragment.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class FragmentsMapper implements ResponseFieldMapper<Fragments> {
        /**
         * A fragment field keyed on __typename with an empty condition list. readFragment uses it
         * to read the fragment from the current object.
         */
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        final TransactionFragment.TransactionFragmentMapper transactionFragmentMapper = new TransactionFragment.TransactionFragmentMapper();

        @NotNull
        @Override
        public Fragments map(ResponseReader reader) {
          // The fragment's fields are read from the same object as the node itself
          final TransactionFragment transactionFragment = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<TransactionFragment>() {
            @Override
            public TransactionFragment read(ResponseReader reader) {
              return transactionFragmentMapper.map(reader);
            }
          });
          return new Fragments(transactionFragment);
        }
      }
    }
  }

  /**
   * One edge. __typename and cursor are required strings, while node is optional, so an edge can
   * carry a cursor with no transaction.
   */
  public static class Edge {
    static final ResponseField[] FIELDS = new ResponseField[] {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forObject("node", "node", null, true, Collections.emptyList()), ResponseField.forString("cursor", "cursor", null, false, Collections.emptyList())
    };

    @NotNull
    final String __typename;

    @Nullable
    final Node node;

    @NotNull
    final String cursor;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Edge(@NotNull String __typename, @Nullable Node node, @NotNull String cursor) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // node is stored as given, so null is kept; __typename and cursor throw on null.
      this.node = node;
      this.cursor = Utils.checkNotNull(cursor, "cursor == null");
    }

    @Nullable
    public Node node() {
      return this.node;
    }

    @NotNull
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], __typename);
          // A null node is written as a null object, so marshaller() is never called on null.
          writer.writeObject(FIELDS[1], node != null ? node.marshaller() : null);
          writer.writeString(FIELDS[2], cursor);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Edge{"
          + "__typename=" + __typename + ", "
          + "node=" + node + ", "
          + "cursor=" + cursor
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Edge) {
        Edge that = (Edge) o;
        // node gets a null check; the other two fields cannot be null.
        return this.__typename.equals(that.__typename)
         && (this.node == null ? that.node == null : this.node.equals(that.node))
         && this.cursor.equals(that.cursor);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Uses the same fold as the other classes; a null node adds 0 at the middle step.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (node == null) ? 0 : node.hashCode();
        h *= 1000003;
        h ^= cursor.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class EdgeMapper implements ResponseFieldMapper<Edge> {
      final Node.NodeMapper nodeMapper = new Node.NodeMapper();

      @NotNull
      @Override
      public Edge map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        // Reads node between __typename and cursor, following FIELDS order, and maps it with the
        // shared nodeMapper. A null node in the reply gives an Edge whose node is null.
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
  }

  /**
   * Holds the single variable in two forms: as a field, used by marshaller(), and in a map exposed
   * read-only by valueMap().
   */
  public static final class Variables extends Operation.Variables {
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final String type;

    /**
     * Does no null check here; the query's constructor checks type first.
     */
    Variables(@NotNull String type) {
      this.type = type;
      this.valueMap.put("type", type);
    }

    @NotNull
    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // type goes out as a plain string, to fill $type: String! in QUERY_DOCUMENT.
          writer.writeString("type", type);
        }
      };
    }

    @NotNull
    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view, so the variables cannot be changed after the query is built.
      return Collections.unmodifiableMap(valueMap);
    }
  }

  /**
   * type(...) accepts null; a missing type is caught only in build().
   */
  public static final class Builder {
    private String type;

    Builder() {
    }

    public Builder type(String type) {
      this.type = type;
      return this;
    }

    /**
     * Fails with "type == null" if type was never set or was set to null.
     */
    public TransactionsQuery build() {
      Utils.checkNotNull(type, "type == null");
      return new TransactionsQuery(type);
    }
  }
}
