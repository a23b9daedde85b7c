package app.graphql;

import app.fragments.ChargedFeeFragment;

import java.util.Collections;
import java.util.List;

/**
 * Serializable data is one Data per response. A query object carries no state but its fixed
 * variables, so one instance can be reused.
 */
public final class ChargedFeesQuery implements r9.o_2<ChargedFeesQuery.Data, ChargedFeesQuery.Data, r9.m_2.c_2> {
  /**
   * Every selection in this text must line up with a FIELDS entry in the classes below.
   * ChargedFeeDiscountFragment must stay defined here because ChargedFeeFragment spreads it, and
   * GraphQL rejects a document that spreads an undefined fragment.
   */
  public static final String QUERY_DOCUMENT = t9.k_2.a("query ChargedFees {\n"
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

  public static final r9.n_2 OPERATION_NAME = new r9.n_2() {
    @Override
    public String name() {
      return "ChargedFees";
    }
  };

  /**
   * The query declares no arguments, so the variables are fixed when the object is built and never
   * change.
   */
  private final r9.m_2.c_2 variables = r9.m_2.a;

  @Override
  public String a() {
    return "1fa5f53e0590a5273377a6ffa259a1253fbea34356b5d4c899f1348af20f40ef";
  }

  @Override
  public String c() {
    return QUERY_DOCUMENT;
  }

  /**
   * The response type and the wrapped data type are the same here, so the value passes through
   * unchanged.
   */
  @Override
  public ChargedFeesQuery.Data d(
      ChargedFeesQuery.Data data) {
    return data;
  }

  @Override
  public t9.m_2<ChargedFeesQuery.Data> b() {
    return new Data.DataMapper();
  }

  @Override
  public fn.h_2 e(boolean useCache, boolean optimistic,
      r9.s_2 normalizer) {
    return t9.h_2.a(this, useCache, optimistic, normalizer);
  }

  @Override
  public r9.m_2.c_2 f() {
    return variables;
  }

  @Override
  public r9.n_2 name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {

    /**
     * The builder has nothing to set because the query takes no variables. It exists only so
     * callers build every query the same way.
     */
    Builder() {
    }

    public ChargedFeesQuery build() {
      return new ChargedFeesQuery();
    }
  }

  public static class Data implements r9.m_2.b_2 {
    final ChargedFees chargedFees;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * The marshaller and the mapper both look entries up by index, so reordering this array
     * changes which field each one reads or writes.
     */
    static final r9.q_2[] FIELDS = new r9.q_2[] {
    r9.q_2.g("chargedFees", "chargedFees", null, true, Collections.emptyList())
    };

    public Data(ChargedFees chargedFees) {
      this.chargedFees = chargedFees;
    }

    @Override
    public t9.n_2 a() {
      return new t9.n_2() {
        @Override
        public void a(t9.p_2 writer) {
          // A null chargedFees is written as an explicit null rather than dereferenced.
          writer.c(FIELDS[0], chargedFees != null ? chargedFees.marshaller() : null);
        }
      };
    }

    public ChargedFees getChargedFees() {
      return chargedFees;
    }

    @Override
    public String toString() {
      // Threads racing here may each build the string. They produce equal text, so either result
      // is fine.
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
        // A null chargedFees equals only another null chargedFees.
        return ((this.chargedFees == null) ? (that.chargedFees == null) : this.chargedFees.equals(that.chargedFees));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The flag is needed because 0 is a legal hash and cannot mark "not yet computed".
      // cachedHashCode is written before the volatile flag, so a thread that sees the flag set
      // also sees the value. Threads racing here compute the same number.
      if (!hashCodeComputed) {
        int h = 1;
        // Example: with chargedFees null, h = 1 * 1000003 = 1000003, then h ^ 0 stays 1000003.
        h *= 1000003;
        h ^= (chargedFees == null) ? 0 : chargedFees.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class DataMapper implements t9.m_2<Data> {
      final ChargedFees.ChargedFeesMapper chargedFeesMapper = new ChargedFees.ChargedFeesMapper();

      @Override
      public Data a(t9.o_2 reader) {
        final ChargedFees chargedFees = reader.a(FIELDS[0], new t9.o_2.c_2<ChargedFees>() {
          @Override
          public ChargedFees a(t9.o_2 reader) {
            return chargedFeesMapper.a(reader);
          }
        });
        return new Data(chargedFees);
      }
    }
  }

  public static class ChargedFees {
    final String typename;

    final List<Edge> edges;

    final PageInfo pageInfo;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * The mapper reads these entries in index order: __typename, then edges, then pageInfo.
     */
    static final r9.q_2[] FIELDS = new r9.q_2[] {
    r9.q_2.h("__typename", "__typename", null, false, Collections.emptyList()),
    r9.q_2.f("edges", "edges", null, true, Collections.emptyList()),
    r9.q_2.g("pageInfo", "pageInfo", null, false, Collections.emptyList())
    };

    public ChargedFees(String typename, List<Edge> edges, PageInfo pageInfo) {
      this.typename = t9.r_2.b(typename, "__typename == null");
      this.edges = edges;
      this.pageInfo = t9.r_2.b(pageInfo, "pageInfo == null");
    }

    public t9.n_2 marshaller() {
      return new t9.n_2() {
        @Override
        public void a(t9.p_2 writer) {
          writer.f(FIELDS[0], typename);
          // An empty edges list writes no items. The cast assumes every element is an Edge.
          writer.g(FIELDS[1], edges, new t9.p_2.b_2() {
            @Override
            public void a(List items, t9.p_2.a_2 listItemWriter) {
              for (Edge item : (List<Edge>) items) {
                listItemWriter.b(item.marshaller());
              }
            }
          });
          // pageInfo is dereferenced without a null check, unlike edges.
          writer.c(FIELDS[2], pageInfo.marshaller());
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
        // Only edges is compared with a null guard. A null list and an empty list are not equal.
        return this.typename.equals(that.typename)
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

    public static final class ChargedFeesMapper implements t9.m_2<ChargedFees> {
      final Edge.EdgeMapper edgeMapper = new Edge.EdgeMapper();

      final PageInfo.PageInfoMapper pageInfoMapper = new PageInfo.PageInfoMapper();

      @Override
      public ChargedFees a(t9.o_2 reader) {
        // Fields are read in FIELDS order. Keep each read at the same index as its entry above.
        final String typename = reader.f(FIELDS[0]);
        final List<Edge> edges = reader.c(FIELDS[1], new t9.o_2.b_2<Edge>() {
          @Override
          public Edge a(t9.o_2.a_2 reader) {
            // Each list element is read as its own object, so a single Edge is built per element.
            return reader.c(new t9.o_2.c_2<Edge>() {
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
        return new ChargedFees(typename, edges, pageInfo);
      }
    }
  }

  public static class Edge {
    final String typename;

    final Node node;

    final String cursor;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    static final r9.q_2[] FIELDS = new r9.q_2[] {
    r9.q_2.h("__typename", "__typename", null, false, Collections.emptyList()),
    r9.q_2.g("node", "node", null, true, Collections.emptyList()),
    r9.q_2.h("cursor", "cursor", null, false, Collections.emptyList())
    };

    public Edge(String typename, Node node, String cursor) {
      this.typename = t9.r_2.b(typename, "__typename == null");
      this.node = node;
      this.cursor = t9.r_2.b(cursor, "cursor == null");
    }

    public t9.n_2 marshaller() {
      return new t9.n_2() {
        @Override
        public void a(t9.p_2 writer) {
          writer.f(FIELDS[0], typename);
          // A missing node is written as null, and the edge keeps its cursor.
          writer.c(FIELDS[1], node != null ? node.marshaller() : null);
          writer.f(FIELDS[2], cursor);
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

    public static final class EdgeMapper implements t9.m_2<Edge> {
      final Node.NodeMapper nodeMapper = new Node.NodeMapper();

      @Override
      public Edge a(t9.o_2 reader) {
        final String typename = reader.f(FIELDS[0]);
        // node may come back null. The Edge is still built and keeps its cursor.
        final Node node = reader.a(FIELDS[1], new t9.o_2.c_2<Node>() {
          @Override
          public Node a(t9.o_2 reader) {
            return nodeMapper.a(reader);
          }
        });
        final String cursor = reader.f(FIELDS[2]);
        return new Edge(typename, node, cursor);
      }
    }
  }

  public static class Node {
    final String typename;

    private final Fragments fragments;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * Only FIELDS[0] is read or written by this class.
     */
    static final r9.q_2[] FIELDS = new r9.q_2[] {
    r9.q_2.h("__typename", "__typename", null, false, Collections.emptyList()),
    r9.q_2.h("__typename", "__typename", null, false, Collections.emptyList())
    };

    public Node(String typename, Fragments fragments) {
      this.typename = t9.r_2.b(typename, "__typename == null");
      this.fragments = t9.r_2.b(fragments, "fragments == null");
    }

    public t9.n_2 marshaller() {
      return new t9.n_2() {
        @Override
        public void a(t9.p_2 writer) {
          writer.f(FIELDS[0], typename);
          // The fragment fields are written into the same writer as the node's __typename, not
          // under a nested key.
          fragments.marshaller().a(writer);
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

    public static final class NodeMapper implements t9.m_2<Node> {
      final Fragments.FragmentsMapper fragmentsMapper = new Fragments.FragmentsMapper();

      @Override
      public Node a(t9.o_2 reader) {
        final String typename = reader.f(FIELDS[0]);
        // Fragments are mapped from the same reader as the node, after __typename, because the
        // fragment spread adds fields to the node itself.
        final Fragments fragments = fragmentsMapper.a(reader);
        return new Node(typename, fragments);
      }
    }

    public static class Fragments {
      final ChargedFeeFragment chargedFeeFragment;

      private transient volatile String cachedToString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeComputed;

      public Fragments(ChargedFeeFragment chargedFeeFragment) {
        this.chargedFeeFragment = t9.r_2.b(chargedFeeFragment, "chargedFeeFragment == null");
      }

      public t9.n_2 marshaller() {
        return new t9.n_2() {
          @Override
          public void a(t9.p_2 writer) {
            // The fragment writes its fields directly into this writer, at the node's level.
            final ChargedFeeFragment $ = chargedFeeFragment;
            writer.b($.marshaller());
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

      public static final class FragmentsMapper implements t9.m_2<Fragments> {
        final ChargedFeeFragment.ChargedFeeFragmentMapper chargedFeeFragmentMapper = new ChargedFeeFragment.ChargedFeeFragmentMapper();

        /**
         * This entry is keyed on __typename. The fragment is mapped from the node's own reader
         * rather than from a child object.
         */
        static final r9.q_2[] FIELDS = new r9.q_2[] {
          r9.q_2.d("__typename", "__typename", Collections.emptyList())
        };

        @Override
        public Fragments a(t9.o_2 reader) {
          // The ChargedFeeFragment is built from the node-level reader, so its fields sit beside
          // __typename in the response.
          final ChargedFeeFragment chargedFeeFragment = reader.g(FIELDS[0], new t9.o_2.c_2<ChargedFeeFragment>() {
            @Override
            public ChargedFeeFragment a(t9.o_2 reader) {
              return chargedFeeFragmentMapper.a(reader);
            }
          });
          return new Fragments(chargedFeeFragment);
        }
      }
    }
  }

  public static class PageInfo {
    final String typename;

    /**
     * A primitive, so a missing value cannot be stored as null here.
     */
    final boolean hasNextPage;

    final String endCursor;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    static final r9.q_2[] FIELDS = new r9.q_2[] {
    r9.q_2.h("__typename", "__typename", null, false, Collections.emptyList()),
    r9.q_2.a("hasNextPage", "hasNextPage", null, false, Collections.emptyList()),
    r9.q_2.h("endCursor", "endCursor", null, true, Collections.emptyList())
    };

    public PageInfo(String typename, boolean hasNextPage, String endCursor) {
      this.typename = t9.r_2.b(typename, "__typename == null");
      this.hasNextPage = hasNextPage;
      // endCursor is stored even when null. equals and hashCode treat null as a distinct value.
      this.endCursor = endCursor;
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
        // Boolean.hashCode gives 1231 for true and 1237 for false. For example, h becomes
        // (previous * 1000003) ^ 1231 when hasNextPage is true.
        h ^= Boolean.valueOf(hasNextPage).hashCode();
        h *= 1000003;
        // A null endCursor contributes 0, which is the same as an empty-string cursor only if that
        // string also hashes to 0.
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
        // Read order follows FIELDS: __typename, hasNextPage, endCursor.
        final boolean hasNextPage = reader.e(FIELDS[1]);
        final String endCursor = reader.f(FIELDS[2]);
        return new PageInfo(typename, hasNextPage, endCursor);
      }
    }
  }
}
