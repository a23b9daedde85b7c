/*
 * Models a group of sponsor offers from a GraphQL response as a tree of immutable value objects.
 * The group holds a type name, an id and a SponsorOffers page; the page holds an optional list of
 * Edge items and a PageInfo, and each Edge may hold a Node whose data is an Offer fragment.
 * Reading starts at SponsorOfferGroupV2FragmentMapper, which reads its own fields and hands each
 * nested object to the mapper for that type, down to Offer.OfferMapper. Writing mirrors this: each
 * marshaller writes its own fields and then calls the marshaller of every child. Each class keys
 * its reads and writes by position in its own FIELDS array, and each class caches its hash and its
 * string form.
 */
package app.fragments;

import app.graphql.input.CustomType;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;
import java.util.Collections;
import java.util.List;

public class SponsorOfferGroupV2Fragment {
  /**
   * The sponsorOffers field is requested with the argument first set to 3. The id is read through
   * the ID custom type adapter rather than as a plain string. All three fields are non-optional.
   */
  static final ResponseField[] FIELDS = new ResponseField[] {
    ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forObject("sponsorOffers", "sponsorOffers", new UnmodifiableMapBuilder<String, Object>(1)
      .put("first", 3)
    .build(), false, Collections.<ResponseField.Condition>emptyList())
  };

  final String typename;

  final String id;

  final SponsorOffers sponsorOffers;

  private transient volatile String cachedToString;

  private transient volatile int cachedHashCode;

  private transient volatile boolean hashCodeComputed;

  public SponsorOfferGroupV2Fragment(String typename, String id,
      SponsorOffers sponsorOffers) {
    this.typename = Utils.checkNotNull(typename, "__typename == null");
    this.id = Utils.checkNotNull(id, "id == null");
    this.sponsorOffers = Utils.checkNotNull(sponsorOffers, "sponsorOffers == null");
  }

  public String getId() {
    return this.id;
  }
  public String id() { return getId(); }

  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString(FIELDS[0], typename);
        // writeCustom takes a CustomTypeField, so the cast is needed. It holds because FIELDS[1]
        // is built with forCustomType.
        writer.writeCustom((ResponseField.CustomTypeField) FIELDS[1], id);
        // The child's marshaller writes the nested object's own fields under the sponsorOffers
        // key.
        writer.writeObject(FIELDS[2], sponsorOffers.marshaller());
      }
    };
  }

  public SponsorOffers getSponsorOffers() {
    return sponsorOffers;
  }
  public SponsorOffers sponsorOffers() { return getSponsorOffers(); }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SponsorOfferGroupV2Fragment) {
      SponsorOfferGroupV2Fragment that = (SponsorOfferGroupV2Fragment) o;
      // Equality recurses into SponsorOffers and from there into the edge list, each Edge, its
      // Node and its Offer fragment. Two groups are equal only when their whole trees match.
      return this.typename.equals(that.typename)
       && this.id.equals(that.id)
       && this.sponsorOffers.equals(that.sponsorOffers);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // This uses the same scheme as the other classes: start at 1, then for each field multiply by
    // 1000003 and XOR in its hash. sponsorOffers contributes its own cached hash.
    if (!hashCodeComputed) {
      int h = 1;
      h *= 1000003;
      h ^= typename.hashCode();
      h *= 1000003;
      h ^= id.hashCode();
      h *= 1000003;
      h ^= sponsorOffers.hashCode();
      cachedHashCode = h;
      hashCodeComputed = true;
    }
    return cachedHashCode;
  }

  @Override
  public String toString() {
    if (cachedToString == null) {
      cachedToString = "SponsorOfferGroupV2Fragment{"
        + "__typename=" + typename + ", "
        + "id=" + id + ", "
        + "sponsorOffers=" + sponsorOffers
        + "}";
    }
    return cachedToString;
  }

  public static final class SponsorOfferGroupV2FragmentMapper implements ResponseFieldMapper<SponsorOfferGroupV2Fragment> {
    /**
     * One nested mapper is created per group mapper and reused for every read it performs.
     */
    final SponsorOffers.SponsorOffersMapper sponsorOffersMapper = new SponsorOffers.SponsorOffersMapper();

    @Override
    public SponsorOfferGroupV2Fragment map(ResponseReader reader) {
      final String __typename = reader.readString(FIELDS[0]);
      // readCustomType returns the value produced by the ID adapter. Casting it to String throws
      // ClassCastException if that adapter yields another type.
      final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
      // The ObjectReader callback receives a reader for the nested sponsorOffers object, and the
      // shared SponsorOffersMapper builds the value from it.
      final SponsorOffers sponsorOffers = reader.readObject(FIELDS[2], new ResponseReader.ObjectReader<SponsorOffers>() {
        @Override
        public SponsorOffers read(ResponseReader reader) {
          return sponsorOffersMapper.map(reader);
        }
      });
      // The constructor rejects a null typename, id or sponsorOffers, so a response that yields
      // null for any of them fails here.
      return new SponsorOfferGroupV2Fragment(__typename, id, sponsorOffers);
    }
  }

  /**
   * Represents one page of offers. The edges list is optional and may be null, while typename and
   * pageInfo are required.
   */
  public static class SponsorOffers {
    /**
     * edges is declared optional (the true flag) and the other two fields are required. This is
     * why the constructor checks every field except edges.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("edges", "edges", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("pageInfo", "pageInfo", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String typename;

    final List<Edge> edges;

    final PageInfo pageInfo;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public SponsorOffers(String typename, List<Edge> edges,
        PageInfo pageInfo) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      // edges stays null when the reader yields no list, so callers of getEdges must handle null.
      this.edges = edges;
      this.pageInfo = Utils.checkNotNull(pageInfo, "pageInfo == null");
    }

    public List<Edge> getEdges() {
      return this.edges;
    }
    public List<Edge> edges() { return getEdges(); }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(final ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // Each Edge is written as an object through its own marshaller, in list order.
          writer.writeList(FIELDS[1], edges, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              // The raw List parameter forces this unchecked cast. It holds because the list
              // handed in is edges.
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
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof SponsorOffers) {
        SponsorOffers that = (SponsorOffers) o;
        return this.typename.equals(that.typename)
         && (this.edges == null ? that.edges == null : this.edges.equals(that.edges))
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
        // A null list contributes 0, which matches the null case in equals.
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
        cachedToString = "SponsorOffers{"
          + "__typename=" + typename + ", "
          + "edges=" + edges + ", "
          + "pageInfo=" + pageInfo
          + "}";
      }
      return cachedToString;
    }

    public static final class SponsorOffersMapper implements ResponseFieldMapper<SponsorOffers> {
      final Edge.EdgeMapper edgeMapper = new Edge.EdgeMapper();

      final PageInfo.PageInfoMapper pageInfoMapper = new PageInfo.PageInfoMapper();

      @Override
      public SponsorOffers map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        // Each list item is read as an object and mapped by the shared EdgeMapper, so the result
        // keeps the response's order.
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
        final PageInfo pageInfo = reader.readObject(FIELDS[2], new ResponseReader.ObjectReader<PageInfo>() {
          @Override
          public PageInfo read(ResponseReader reader) {
            return pageInfoMapper.map(reader);
          }
        });
        // A null edges value is accepted here, while a null pageInfo fails in the constructor.
        return new SponsorOffers(__typename, edges, pageInfo);
      }
    }
  }

  /**
   * Wraps the node of one edge: its own type name plus a Fragments holder for the Offer data
   * spread on it.
   */
  public static class Node {
    /**
     * The marshaller and mapper below use only FIELDS[0]. The fragment's fields are described by
     * FragmentsMapper.FIELDS instead.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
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
      return this.fragments;
    }
    public Fragments fragments() { return getFragments(); }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // The fragments are written into the same writer, not as a nested object, so their
          // fields land beside __typename in the node's object.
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

    public static final class NodeMapper implements ResponseFieldMapper<Node> {
      final Fragments.FragmentsMapper fragmentsMapper = new Fragments.FragmentsMapper();

      @Override
      public Node map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        // The fragments mapper reads from the node's own reader, because the fragment's fields
        // live on the node object itself rather than under a child key.
        final Fragments fragments = fragmentsMapper.map(reader);
        return new Node(__typename, fragments);
      }
    }

    /**
     * Holds the fragments spread on a node. Here there is exactly one, an Offer, and it must not
     * be null.
     */
    public static class Fragments {
      final Offer offerFragment;

      private transient volatile String cachedToString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeComputed;

      public Fragments(Offer offerFragment) {
        this.offerFragment = Utils.checkNotNull(offerFragment, "offerFragment == null");
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(final ResponseWriter writer) {
            final ResponseFieldMarshaller $writer1 = offerFragment.marshaller();
            // writeFragment hands the Offer's marshaller the current writer, so the offer's fields
            // merge into the enclosing object.
            writer.writeFragment($writer1);
          }
        };
      }

      public Offer getOfferFragment() {
        return this.offerFragment;
      }
      public Offer offerFragment() { return getOfferFragment(); }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.offerFragment.equals(that.offerFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= offerFragment.hashCode();
          cachedHashCode = h;
          hashCodeComputed = true;
        }
        return cachedHashCode;
      }

      @Override
      public String toString() {
        if (cachedToString == null) {
          cachedToString = "Fragments{"
            + "offerFragment=" + offerFragment
            + "}";
        }
        return cachedToString;
      }

      public static final class FragmentsMapper implements ResponseFieldMapper<Fragments> {
        /**
         * This is a single fragment entry keyed on __typename with no conditions. readFragment
         * uses it to read the Offer from the node's own fields.
         */
        static final ResponseField[] FIELDS = new ResponseField[] {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final Offer.OfferMapper offerFragmentMapper = new Offer.OfferMapper();

        @Override
        public Fragments map(ResponseReader reader) {
          final Offer offerFragment = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<Offer>() {
            @Override
            public Offer read(ResponseReader reader) {
              return offerFragmentMapper.map(reader);
            }
          });
          // The constructor rejects a null Offer, so a node whose fragment read yields null fails
          // when Fragments is built.
          return new Fragments(offerFragment);
        }
      }
    }
  }

  /**
   * Holds the paging state for the offers page: whether more items follow, and an end cursor that
   * may be null.
   */
  public static class PageInfo {
    /**
     * hasNextPage is required and endCursor is optional. The constructor matches this by checking
     * only typename.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("hasNextPage", "hasNextPage", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("endCursor", "endCursor", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String typename;

    /**
     * This is a primitive, so it has no null state: a page always reports true or false.
     */
    final boolean hasNextPage;

    final String endCursor;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public PageInfo(String typename, boolean hasNextPage, String endCursor) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.hasNextPage = hasNextPage;
      // endCursor is left unchecked because it is optional, so it may be null.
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
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof PageInfo) {
        PageInfo that = (PageInfo) o;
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
        // Boolean.hashCode yields 1231 for true and 1237 for false, so the flag changes the hash
        // even when every other field matches.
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

    public static final class PageInfoMapper implements ResponseFieldMapper<PageInfo> {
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
   * Represents one item of the offers list: a required cursor string and a node that may be null.
   */
  public static class Edge {
    /**
     * node is declared optional and cursor required. The constructor, marshaller, equals and
     * hashCode all treat node as nullable.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("node", "node", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("cursor", "cursor", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String typename;

    final Node node;

    final String cursor;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public Edge(String typename, Node node, String cursor) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.node = node;
      this.cursor = Utils.checkNotNull(cursor, "cursor == null");
    }

    public Node getNode() {
      return this.node;
    }
    public Node node() { return getNode(); }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // When node is null, a null marshaller is passed, so the edge is written with a null
          // node instead of failing on node.marshaller().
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
      if (o instanceof Edge) {
        Edge that = (Edge) o;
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

    public static final class EdgeMapper implements ResponseFieldMapper<Edge> {
      final Node.NodeMapper nodeMapper = new Node.NodeMapper();

      @Override
      public Edge map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        // The nested reader is used only to build the node. A null result from the reader is
        // stored as is.
        final Node node = reader.readObject(FIELDS[1], new ResponseReader.ObjectReader<Node>() {
          @Override
          public Node read(ResponseReader reader) {
            return nodeMapper.map(reader);
          }
        });
        final String cursor = reader.readString(FIELDS[2]);
        // The constructor checks cursor for null, so an edge without a cursor fails to map.
        return new Edge(__typename, node, cursor);
      }
    }
  }
}
