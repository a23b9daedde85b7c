/*
 * Defines a GraphQL query with no variables that fetches one page of charged fees and turns the
 * JSON response into a tree of immutable value objects. The parse overloads hand the response to
 * the library parser, which calls the mapper from responseFieldMapper; that mapper builds Data,
 * then ChargedFees, its Edge list, each Node with its Fragments holding a ChargedFeeFragment, and
 * the PageInfo. Each mapper reads its fields in the order of its class's FIELDS array, and each
 * marshaller writes them back in that same order, so the arrays, mappers and marshallers must
 * change together. The value classes compute their toString and hashCode on first use and keep the
 * results.
 */
package app.graphql;

import app.fragments.ChargedFeeFragment;

import java.util.Collections;
import java.util.List;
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
import com.apollographql.apollo.api.internal.Utils;
import okio.ByteString;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import java.io.IOException;
import okio.Buffer;
import okio.BufferedSource;

public final class ChargedFeesQuery implements Query<ChargedFeesQuery.Data, ChargedFeesQuery.Data, Operation.Variables> {
  /**
   * The query text is minified once, when the class loads. The fragment definitions follow the
   * operation in the same string because the query spreads ChargedFeeFragment, which in turn
   * spreads ChargedFeeDiscountFragment. __typename is requested at every level because each value
   * class below reads and requires it.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query ChargedFees {\n"
      + "  chargedFees {\n"
      + "    __typename\n"
      + "    edges {\n"
      + "      __typename\n"
      + "      node {\n"
      + "        __typename\n"
      + "        ...ChargedFeeFragment\n"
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
      + "fragment ChargedFeeFragment on ChargedFee {\n"
      + "  __typename\n"
      + "  amount\n"
      + "  baseAmount\n"
      + "  chargedAt\n"
      + "  chargedFeeDiscounts {\n"
      + "    __typename\n"
      + "    ...ChargedFeeDiscountFragment\n"
      + "  }\n"
      + "  description\n"
      + "}\n"
      + "fragment ChargedFeeDiscountFragment on ChargedFeeDiscount {\n"
      + "  __typename\n"
      + "  code\n"
      + "  name\n"
      + "  amount\n"
      + "}");

  /**
   * The name returned here matches the operation name written in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "ChargedFees";
    }
  };

  /**
   * The query declares no arguments, so every instance shares the library's empty variables
   * object.
   */
  private final Operation.Variables variables = Operation.EMPTY_VARIABLES;

  @Override
  public String operationId() {
    return "1fa5f53e0590a5273377a6ffa259a1253fbea34356b5d4c899f1348af20f40ef";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  /**
   * Data is both the raw and the wrapped result type, so wrapping hands back the same object.
   */
  @Override
  public ChargedFeesQuery.Data wrapData(
      ChargedFeesQuery.Data data) {
    return data;
  }

  /**
   * A fresh root mapper is built on each call; it creates the child mappers for the whole tree
   * when it is constructed.
   */
  @Override
  public ResponseFieldMapper<ChargedFeesQuery.Data> responseFieldMapper() {
    return new Data.DataMapper();
  }

  @Override
  public ByteString composeRequestBody(boolean useCache, boolean optimistic,
      ScalarTypeAdapters normalizer) {
    return OperationRequestBodyComposer.compose(this, useCache, optimistic, normalizer);
  }

  @Override
  public Response<ChargedFeesQuery.Data> parse(final BufferedSource source, final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  /**
   * The bytes are copied into an okio Buffer so that this overload can reuse the BufferedSource
   * one, and all four parse overloads end in SimpleOperationResponseParser.
   */
  @Override
  public Response<ChargedFeesQuery.Data> parse(final ByteString byteString, final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  /**
   * Without explicit adapters, the library's default scalar adapters are used.
   */
  @Override
  public Response<ChargedFeesQuery.Data> parse(final BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<ChargedFeesQuery.Data> parse(final ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * These overloads fix useCache to false and optimistic to true, and pass those values to the
   * same composer the three-argument form uses.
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
  public Operation.Variables variables() {
    return variables;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * The builder has no settings, so each call to build returns a new query that behaves exactly
   * like every other instance.
   */
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {

    Builder() {
    }

    public ChargedFeesQuery build() {
      return new ChargedFeesQuery();
    }
  }

  /**
   * Root of the response tree, holding the single top-level chargedFees field, which FIELDS marks
   * as nullable.
   */
  public static class Data implements Operation.Data {
    final ChargedFees chargedFees;

    /**
     * The three cache fields are transient so they are left out of Java serialization, and
     * volatile so that a value written by one thread can be seen by another.
     */
    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    /**
     * Set only after cachedHashCode has been stored; because both fields are volatile, a thread
     * that sees true also sees the stored hash.
     */
    private transient volatile boolean hashCodeComputed;

    /**
     * The mapper and the marshaller both refer to this descriptor by index 0, so adding a field
     * means updating both by position.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
    ResponseField.forObject("chargedFees", "chargedFees", null, true, Collections.emptyList())
    };

    public Data(ChargedFees chargedFees) {
      this.chargedFees = chargedFees;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null chargedFees is written as a null object instead of calling marshaller on it.
          writer.writeObject(FIELDS[0], chargedFees != null ? chargedFees.marshaller() : null);
        }
      };
    }

    public ChargedFees getChargedFees() {
      return chargedFees;
    }

    @Override
    public String toString() {
      // The string is built on the first call and reused afterwards; two threads racing here both
      // build the same text from final fields.
      if (cachedToString == null) {
        cachedToString = "Data{"
          + "chargedFees=" + chargedFees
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
        // The two sides are equal when both fields are null or when the fields are equal by
        // equals.
        return ((this.chargedFees == null) ? (that.chargedFees == null) : this.chargedFees.equals(that.chargedFees));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        // The hash starts at 1, then multiplies by 1000003 and XORs in the field's hash. With a
        // null chargedFees this gives 1 × 1000003 XOR 0, which is 1000003.
        int h = 1;
        h *= 1000003;
        h ^= (chargedFees == null) ? 0 : chargedFees.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class DataMapper implements ResponseFieldMapper<Data> {
      /**
       * A single child mapper is created with this mapper and reused on every call to map.
       */
      final ChargedFees.ChargedFeesMapper chargedFeesMapper = new ChargedFees.ChargedFeesMapper();

      @Override
      public Data map(ResponseReader reader) {
        // The callback receives a reader positioned on the nested chargedFees object and hands it
        // to the child mapper.
        final ChargedFees chargedFees = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<ChargedFees>() {
          @Override
          public ChargedFees read(ResponseReader reader) {
            return chargedFeesMapper.map(reader);
          }
        });
        return new Data(chargedFees);
      }
    }
    public ChargedFees chargedFees() { return getChargedFees(); }
  }

  /**
   * One page of charged fees in connection form: an optional list of edges plus the required
   * paging information.
   */
  public static class ChargedFees {
    final String typename;

    final List<Edge> edges;

    final PageInfo pageInfo;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * The flags mark __typename and pageInfo as required and edges as nullable, and the
     * constructor enforces the same rule.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
    ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
    ResponseField.forList("edges", "edges", null, true, Collections.emptyList()),
    ResponseField.forObject("pageInfo", "pageInfo", null, false, Collections.emptyList())
    };

    public ChargedFees(String typename, List<Edge> edges, PageInfo pageInfo) {
      // checkNotNull throws with the given message when a value is missing, so an object cannot be
      // built without __typename or pageInfo.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.edges = edges;
      this.pageInfo = Utils.checkNotNull(pageInfo, "pageInfo == null");
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // The writer receives the whole list and calls back for its elements, and each edge is
          // written as a nested object by its own marshaller.
          writer.writeList(FIELDS[1], edges, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Edge item : (List<Edge>) items) {
                listItemWriter.writeObject(item.marshaller());
              }
            }
          });
          // pageInfo needs no null check because the constructor rejects a null value.
          writer.writeObject(FIELDS[2], pageInfo.marshaller());
        }
      };
    }

    public List<Edge> getEdges() {
      return edges;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "ChargedFees{"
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
      if (o instanceof ChargedFees) {
        ChargedFees that = (ChargedFees) o;
        // typename and pageInfo are compared directly because the constructor guarantees they are
        // non-null; only edges needs the null-safe form.
        return this.typename.equals(that.typename)
         && ((this.edges == null) ? (that.edges == null) : this.edges.equals(that.edges))
         && this.pageInfo.equals(that.pageInfo);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        // Each field is folded in with the same step: multiply the running hash by 1000003, then
        // XOR in the field's hash, using 0 for a null edges list.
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

    public static final class ChargedFeesMapper implements ResponseFieldMapper<ChargedFees> {
      final Edge.EdgeMapper edgeMapper = new Edge.EdgeMapper();

      final PageInfo.PageInfoMapper pageInfoMapper = new PageInfo.PageInfoMapper();

      @Override
      public ChargedFees map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        // The list reader calls back once per element, and each element is read as an object
        // through the shared edge mapper.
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
        final PageInfo pageInfo = reader.readObject(FIELDS[2], new ResponseReader.ObjectReader<PageInfo>() {
          @Override
          public PageInfo read(ResponseReader reader) {
            return pageInfoMapper.map(reader);
          }
        });
        // Mapping fails in the constructor if the response lacked __typename or pageInfo.
        return new ChargedFees(typename, edges, pageInfo);
      }
    }
    public List<Edge> edges() { return getEdges(); }
  }

  /**
   * One connection edge: an optional fee node plus the cursor that marks its position in the page.
   */
  public static class Edge {
    final String typename;

    final Node node;

    final String cursor;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * node is marked nullable here, and cursor and __typename are required, matching the null
     * checks in the constructor.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
    ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
    ResponseField.forObject("node", "node", null, true, Collections.emptyList()),
    ResponseField.forString("cursor", "cursor", null, false, Collections.emptyList())
    };

    public Edge(String typename, Node node, String cursor) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.node = node;
      this.cursor = Utils.checkNotNull(cursor, "cursor == null");
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // An edge whose node is null is written with a null object rather than calling
          // marshaller on it.
          writer.writeObject(FIELDS[1], node != null ? node.marshaller() : null);
          writer.writeString(FIELDS[2], cursor);
        }
      };
    }

    public Node getNode() {
      return node;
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
        // Only node needs the null-safe comparison; typename and cursor are guaranteed non-null by
        // the constructor.
        return this.typename.equals(that.typename)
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
        // The fields are read in the order of FIELDS: type name, nested node, cursor.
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
    public Node node() { return getNode(); }
  }

  /**
   * A fee node. Its own data lives entirely in the spread fragment, so apart from __typename it
   * only holds that fragment.
   */
  public static class Node {
    final String typename;

    private final Fragments fragments;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    static final ResponseField[] FIELDS = new ResponseField[] {
    ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
    ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    public Node(String typename, Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Only the first descriptor is used in both directions here.
          writer.writeString(FIELDS[0], typename);
          // The fragment writes its fields with the same writer, so they appear flat on the node
          // object rather than under a key of their own.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    public Fragments getFragments() {
      return fragments;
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
        // The fragment mapper reads with the node's own reader, because fragment fields share the
        // node's JSON object rather than sitting in a nested one.
        final Fragments fragments = fragmentsMapper.map(reader);
        return new Node(typename, fragments);
      }
    }

    /**
     * Holds the fragments spread on the node; this query spreads one, ChargedFeeFragment, and the
     * constructor requires it.
     */
    public static class Fragments {
      final ChargedFeeFragment chargedFeeFragment;

      private transient volatile String cachedToString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeComputed;

      public Fragments(ChargedFeeFragment chargedFeeFragment) {
        this.chargedFeeFragment = Utils.checkNotNull(chargedFeeFragment, "chargedFeeFragment == null");
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            final ChargedFeeFragment $ = chargedFeeFragment;
            // writeFragment adds the fragment's fields to the object currently being written.
            writer.writeFragment($.marshaller());
          }
        };
      }

      public ChargedFeeFragment getChargedFeeFragment() {
        return chargedFeeFragment;
      }

      @Override
      public String toString() {
        if (cachedToString == null) {
          cachedToString = "Fragments{"
            + "chargedFeeFragment=" + chargedFeeFragment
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
          return this.chargedFeeFragment.equals(that.chargedFeeFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= chargedFeeFragment.hashCode();
          cachedHashCode = h;
          hashCodeComputed = true;
        }
        return cachedHashCode;
      }

      public static final class FragmentsMapper implements ResponseFieldMapper<Fragments> {
        final ChargedFeeFragment.ChargedFeeFragmentMapper chargedFeeFragmentMapper = new ChargedFeeFragment.ChargedFeeFragmentMapper();

        /**
         * The fragment is read through a __typename descriptor with an empty condition list.
         */
        static final ResponseField[] FIELDS = new ResponseField[] {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        @Override
        public Fragments map(ResponseReader reader) {
          // The callback gets a reader for the current object and delegates to the fragment's own
          // mapper. If no fragment comes back, the Fragments constructor throws with the message
          // chargedFeeFragment == null.
          final ChargedFeeFragment chargedFeeFragment = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<ChargedFeeFragment>() {
            @Override
            public ChargedFeeFragment read(ResponseReader reader) {
              return chargedFeeFragmentMapper.map(reader);
            }
          });
          return new Fragments(chargedFeeFragment);
        }
      }
      public ChargedFeeFragment chargedFeeFragment() { return getChargedFeeFragment(); }
    }
    public Fragments fragments() { return getFragments(); }
  }

  /**
   * Paging state of the connection: whether another page exists and the cursor for requesting it.
   */
  public static class PageInfo {
    final String typename;

    final boolean hasNextPage;

    final String endCursor;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * hasNextPage is required and held as a primitive boolean, while endCursor is nullable and may
     * be absent, for example on an empty page.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
    ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
    ResponseField.forBoolean("hasNextPage", "hasNextPage", null, false, Collections.emptyList()),
    ResponseField.forString("endCursor", "endCursor", null, true, Collections.emptyList())
    };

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
        // The boolean goes through Boolean.hashCode, which gives 1231 for true and 1237 for false,
        // before the same multiply-and-XOR step as the other fields.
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
        // The field is declared non-null, so the reader's result is stored straight into the
        // primitive.
        final boolean hasNextPage = reader.readBoolean(FIELDS[1]);
        // A missing cursor is kept as null, and equals and hashCode handle it with their null-safe
        // branches.
        final String endCursor = reader.readString(FIELDS[2]);
        return new PageInfo(typename, hasNextPage, endCursor);
      }
    }
  }
}
