/*
 * Describes one fixed GraphQL query for offer groups and the typed objects its JSON answer is
 * parsed into. Parsing starts at Data.DataMapper. It walks down through the group, offers, edge,
 * node and fragment mappers, and each mapper reads its own FIELDS array in order through a
 * ResponseReader. Calling marshaller() on any object walks the same tree back out through a
 * ResponseWriter. The query takes no variables, so the Builder only creates an instance. Each
 * object is fixed after construction and caches its hash code and string form lazily in volatile
 * fields.
 */
package app.graphql;

import app.fragments.UserFundedOfferFragment;
import app.graphql.input.CustomType;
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
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import okio.ByteString;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import java.io.IOException;
import okio.Buffer;
import okio.BufferedSource;

public final class AvailableUserFundedOfferGroupsQuery implements Query<AvailableUserFundedOfferGroupsQuery.Data, AvailableUserFundedOfferGroupsQuery.Data, Operation.Variables> {
  /**
   * Query text sent to the server. The fragment definition is appended because the query spreads
   * ...UserFundedOfferFragment and must carry that definition in the same document. The first: 3
   * argument here is repeated as an argument map in AvailableUserFundedOfferGroup.FIELDS, so
   * changing one without the other makes them disagree.
   */
  public static final String OPERATION_DOCUMENT = QueryDocumentMinifier.minify("query AvailableUserFundedOfferGroupsQuery {\n"
      + "  availableUserFundedOfferGroups {\n"
      + "    __typename\n"
      + "    fundingUserId\n"
      + "    id\n"
      + "    userFundedOffers(first: 3) {\n"
      + "      __typename\n"
      + "      edges {\n"
      + "        __typename\n"
      + "        node {\n"
      + "          __typename\n"
      + "          ...UserFundedOfferFragment\n"
      + "        }\n"
      + "      }\n"
      + "      pageInfo {\n"
      + "        __typename\n"
      + "        hasNextPage\n"
      + "        endCursor\n"
      + "      }\n"
      + "    }\n"
      + "  }\n"
      + "}\n"
      + "fragment UserFundedOfferFragment on UserFundedOffer {\n"
      + "  __typename\n"
      + "  description\n"
      + "  fundingUser {\n"
      + "    __typename\n"
      + "    name\n"
      + "  }\n"
      + "  id\n"
      + "  isRedeemable\n"
      + "  offerAmount\n"
      + "  offerType\n"
      + "  offerUnitOfMeasure\n"
      + "  plApplicable\n"
      + "  plCost\n"
      + "  redemptionDescription\n"
      + "  title\n"
      + "}");

  /**
   * Name returned by name(). It matches the operation name written at the start of
   * OPERATION_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "AvailableUserFundedOfferGroupsQuery";
    }
  };

  /**
   * The query declares no variables, so the shared empty instance is what variables() returns and
   * what goes into every composed request body.
   */
  private final Operation.Variables variables = Operation.EMPTY_VARIABLES;

  /**
   * The returned Builder carries no settings; it only constructs an instance.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each call returns a new DataMapper, and that mapper builds its own chain of child mappers for
   * the nested types.
   */
  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    return new Data.DataMapper();
  }

  @Override
  public String queryDocument() {
    return OPERATION_DOCUMENT;
  }

  /**
   * Lets the caller choose both flags. The shorter overloads below fix autoPersist to false and
   * optimize to true.
   */
  @Override
  public ByteString composeRequestBody(boolean autoPersist, boolean optimize, ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersist, optimize, scalarTypeAdapters);
  }

  /**
   * Every parse overload ends here. The ByteString versions wrap the bytes in an okio Buffer
   * first, and the versions without adapters pass ScalarTypeAdapters.DEFAULT. Read errors from the
   * source surface as IOException.
   */
  @Override
  public Response<AvailableUserFundedOfferGroupsQuery.Data> parse(final BufferedSource source, final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<AvailableUserFundedOfferGroupsQuery.Data> parse(final ByteString byteString, final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<AvailableUserFundedOfferGroupsQuery.Data> parse(final BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<AvailableUserFundedOfferGroupsQuery.Data> parse(final ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Same as the three-argument form, with autoPersist false and optimize true.
   */
  @Override
  public ByteString composeRequestBody(final ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  /**
   * Adds ScalarTypeAdapters.DEFAULT on top of the fixed flags of the overload above.
   */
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
   * Returns a fixed string that is the same for every instance. It is not computed from
   * OPERATION_DOCUMENT at runtime, so editing the query text leaves it unchanged.
   */
  @Override
  public String operationId() {
    return "76b8cb3115e37c8b45d40f39d27802ed72e93388616a537038fd91d3cd7be39e";
  }

  /**
   * Data is both the parsed type and the exposed type, so nothing needs wrapping and the same
   * object is returned.
   */
  @Override
  public Data wrapData(final Data data) {
    return data;
  }

  /**
   * Holds the pageInfo object of a connection: a required type name, a required boolean and a
   * nullable cursor string.
   */
  public static class PageInfo {
    /**
     * marshaller() and PageInfoMapper both use these entries by index, so the order must not
     * change. Only endCursor is declared nullable, through its fourth argument true.
     */
    static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false,
        Collections.<ResponseField.Condition>emptyList()), ResponseField.forBoolean("hasNextPage", "hasNextPage", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("endCursor", "endCursor", null, true, Collections.<ResponseField.Condition>emptyList())};

    final String typename;

    final boolean hasNextPage;

    final String endCursor;

    /**
     * Built on the first toString() call. The fields it reads are final, so the cached text never
     * goes stale.
     */
    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    /**
     * A separate flag is used rather than testing cachedHashCode for zero, because zero is a
     * possible hash. If two threads race, both compute the same number, so either write leaves the
     * same result.
     */
    private transient volatile boolean hashCodeComputed;

    /**
     * Only typename is null-checked. endCursor may be null, matching its nullable field entry.
     */
    public PageInfo(String typename, boolean hasNextPage, String endCursor) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.hasNextPage = hasNextPage;
      this.endCursor = endCursor;
    }

    /**
     * Writes the three values in FIELDS order and passes a null endCursor through unchanged.
     */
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
        // endCursor is compared with null taken into account: two instances whose cursors are both
        // null, and whose other fields match, are equal.
        return this.typename.equals(that.typename)
         && this.hasNextPage == that.hasNextPage
         && ((this.endCursor == null) ? (that.endCursor == null) : this.endCursor.equals(that.endCursor));
      }
      return false;
    }

    /**
     * Worked example: h starts at 1 and is multiplied by 1000003. It is then xored with typename's
     * hash and multiplied again. Next it is xored with 1231 for true or 1237 for false
     * (Boolean.hashCode) and multiplied again. Finally it is xored with the cursor's hash, or with
     * 0 when the cursor is null. Int overflow simply wraps.
     */
    @Override
    public int hashCode() {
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

    /**
     * For example, typename PageInfo, false and a null cursor give PageInfo{__typename=PageInfo,
     * hasNextPage=false, endCursor=null}.
     */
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
     * Reads the fields in FIELDS order and hands them to the constructor, which throws if
     * __typename came back null.
     */
    public static final class PageInfoMapper implements ResponseFieldMapper<PageInfo> {
      @Override
      public PageInfo map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final boolean hasNextPage = reader.readBoolean(FIELDS[1]);
        final String endCursor = reader.readString(FIELDS[2]);
        return new PageInfo(typename, hasNextPage, endCursor);
      }
    }
  }

  /**
   * Wraps one offer node: its type name plus the fragment data read from the same JSON object.
   */
  public static class Node {
    static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false,
        Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())};

    final String typename;

    private final Fragments fragments;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * Both values are required. A null fragments value throws at construction with the message
     * fragments == null.
     */
    public Node(String typename, Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public Fragments getFragments() {
      return this.fragments;
    }
    public Fragments fragments() { return getFragments(); }

    /**
     * Writes typename, then lets the fragment write its fields into the same writer. The
     * fragment's fields therefore land beside __typename instead of in a nested object.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          Node.this.fragments.marshaller().marshal(writer);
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

    /**
     * Holds one FragmentsMapper, reused for every node this mapper reads.
     */
    public static final class NodeMapper implements ResponseFieldMapper<Node> {
      final Fragments.FragmentsMapper fragmentsMapper = new Fragments.FragmentsMapper();

      @Override
      public Node map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        // The same reader is passed on, so the fragment mapper sees the node's own fields rather
        // than a child object.
        final Fragments fragments = fragmentsMapper.map(reader);
        return new Node(typename, fragments);
      }
    }

    /**
     * Groups the fragment data of a node. Here that is only the offer fragment, which must be
     * non-null.
     */
    public static class Fragments {
      final UserFundedOfferFragment userFundedOfferFragment;

      private transient volatile String cachedToString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeComputed;

      public Fragments(UserFundedOfferFragment userFundedOfferFragment) {
        this.userFundedOfferFragment = Utils.checkNotNull(userFundedOfferFragment, "userFundedOfferFragment == null");
      }

      /**
       * writeFragment receives the fragment's own marshaller, which writes the fragment's fields.
       */
      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            writer.writeFragment(Fragments.this.userFundedOfferFragment.marshaller());
          }
        };
      }

      public UserFundedOfferFragment getUserFundedOfferFragment() {
        return this.userFundedOfferFragment;
      }
      public UserFundedOfferFragment userFundedOfferFragment() { return getUserFundedOfferFragment(); }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.userFundedOfferFragment.equals(that.userFundedOfferFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        // With one member the result is 1000003 xored with the fragment's hash code.
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= userFundedOfferFragment.hashCode();
          cachedHashCode = h;
          hashCodeComputed = true;
        }
        return cachedHashCode;
      }

      @Override
      public String toString() {
        if (cachedToString == null) {
          cachedToString = "Fragments{"
            + "userFundedOfferFragment=" + userFundedOfferFragment
            + "}";
        }
        return cachedToString;
      }

      /**
       * Reads the offer fragment through readFragment on a __typename fragment field and delegates
       * the field reading to the fragment's own mapper.
       */
      public static final class FragmentsMapper implements ResponseFieldMapper<Fragments> {
        static final ResponseField[] FIELDS = {ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())};

        final UserFundedOfferFragment.UserFundedOfferFragmentMapper userFundedOfferFragmentMapper = new UserFundedOfferFragment.UserFundedOfferFragmentMapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // If readFragment yields null, the Fragments constructor below throws. A node without
          // the fragment's data therefore ends this mapper with an exception.
          final UserFundedOfferFragment userFundedOfferFragment = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<UserFundedOfferFragment>() {
            @Override
            public UserFundedOfferFragment read(ResponseReader reader) {
              return userFundedOfferFragmentMapper.map(reader);
            }
          });
          return new Fragments(userFundedOfferFragment);
        }
      }
    }
  }

  /**
   * One edge of the offer connection. Unlike the other required members in this file, its node may
   * be null.
   */
  public static class Edge {
    /**
     * node is declared nullable here, which is why the Edge constructor does no null check on it.
     */
    static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false,
        Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("node", "node", null, true, Collections.<ResponseField.Condition>emptyList())};

    final String typename;

    final Node node;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public Edge(String typename, Node node) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.node = node;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // A null node is written as null instead of calling marshaller() on it.
          writer.writeObject(FIELDS[1], node != null ? node.marshaller() : null);
        }
      };
    }

    public Node getNode() {
      return this.node;
    }
    public Node node() { return getNode(); }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Edge) {
        Edge that = (Edge) o;
        return this.typename.equals(that.typename)
         && ((this.node == null) ? (that.node == null) : this.node.equals(that.node));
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
          + "node=" + node
          + "}";
      }
      return cachedToString;
    }

    /**
     * Reads __typename, then the node object through the shared NodeMapper. Whatever readObject
     * returns for node, including null, goes to Edge unchecked.
     */
    public static final class EdgeMapper implements ResponseFieldMapper<Edge> {
      final Node.NodeMapper nodeMapper = new Node.NodeMapper();

      @Override
      public Edge map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final Node node = reader.readObject(FIELDS[1], new ResponseReader.ObjectReader<Node>() {
          @Override
          public Node read(ResponseReader reader) {
            return nodeMapper.map(reader);
          }
        });
        return new Edge(typename, node);
      }
    }
  }

  /**
   * Connection object holding a list of edges and its paging info. edges may be null, while
   * pageInfo is required.
   */
  public static class UserFundedOffers {
    /**
     * Index 1 (edges) is nullable and index 2 (pageInfo) is not. marshaller() and the mapper use
     * these indexes directly.
     */
    static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false,
        Collections.<ResponseField.Condition>emptyList()), ResponseField.forList("edges", "edges", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("pageInfo", "pageInfo", null, false, Collections.<ResponseField.Condition>emptyList())};

    final String typename;

    final List<Edge> edges;

    final PageInfo pageInfo;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * Stores the edges list reference as given, without copying it. A caller that keeps and later
     * changes that list also changes this object, and the cached hash and text would then no
     * longer match.
     */
    public UserFundedOffers(String typename, List<Edge> edges,
        PageInfo pageInfo) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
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
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // The ListWriter receives the items and calls writeObject with each edge's marshaller,
          // in list order.
          writer.writeList(FIELDS[1], edges, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Iterator localIterator = items.iterator(); localIterator.hasNext();) { Edge listItem = (Edge) localIterator.next();
                listItemWriter.writeObject(listItem.marshaller());
              }
            }
          });
          // The constructor guarantees pageInfo is non-null, so its marshaller can be called
          // directly.
          writer.writeObject(FIELDS[2], pageInfo.marshaller());
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof UserFundedOffers) {
        UserFundedOffers that = (UserFundedOffers) o;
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

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "UserFundedOffers{"
          + "__typename=" + typename + ", "
          + "edges=" + edges + ", "
          + "pageInfo=" + pageInfo
          + "}";
      }
      return cachedToString;
    }

    /**
     * Both child mappers are created once per instance and reused for every edge and for the page
     * info.
     */
    public static final class UserFundedOffersMapper implements ResponseFieldMapper<UserFundedOffers> {
      final Edge.EdgeMapper edgeMapper = new Edge.EdgeMapper();

      final PageInfo.PageInfoMapper pageInfoMapper = new PageInfo.PageInfoMapper();

      @Override
      public UserFundedOffers map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        // Each list item is read as an object and mapped by edgeMapper, so the resulting list
        // keeps the response order.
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
        // The page info is read after the edges. If it comes back null, the constructor below
        // throws.
        final PageInfo pageInfo = reader.readObject(FIELDS[2], new ResponseReader.ObjectReader<PageInfo>() {
          @Override
          public PageInfo read(ResponseReader reader) {
            return pageInfoMapper.map(reader);
          }
        });
        return new UserFundedOffers(typename, edges, pageInfo);
      }
    }
  }

  /**
   * One group of offers, holding two ID values and the first page of its offers.
   */
  public static class AvailableUserFundedOfferGroup {
    /**
     * fundingUserId and id use the ID custom scalar, so they go through readCustomType and
     * writeCustom. userFundedOffers carries the argument map first = 3, which matches the argument
     * in OPERATION_DOCUMENT.
     */
    static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false,
        Collections.<ResponseField.Condition>emptyList()), ResponseField.forCustomType("fundingUserId", "fundingUserId",
        null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()), ResponseField.forCustomType("id",
        "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("userFundedOffers", "userFundedOffers",
        new UnmodifiableMapBuilder<String, Object>(1)
        .put("first", 3)
        .build(), false, Collections.<ResponseField.Condition>emptyList())};

    final String typename;

    /**
     * Typed as String. The mapper casts the custom-scalar result, so the ID adapter in use must
     * yield a String, or the cast throws ClassCastException.
     */
    final java.lang.String fundingUserId;

    final java.lang.String id;

    final UserFundedOffers userFundedOffers;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * All four values are required. Each null throws with a message naming the field.
     */
    public AvailableUserFundedOfferGroup(String typename,
        java.lang.String fundingUserId, java.lang.String id,
        UserFundedOffers userFundedOffers) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fundingUserId = Utils.checkNotNull(fundingUserId, "fundingUserId == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.userFundedOffers = Utils.checkNotNull(userFundedOffers, "userFundedOffers == null");
    }

    public java.lang.String getFundingUserId() {
      return this.fundingUserId;
    }
    public java.lang.String fundingUserId() { return getFundingUserId(); }

    public java.lang.String getId() {
      return this.id;
    }
    public java.lang.String id() { return getId(); }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // The cast to CustomTypeField is needed because FIELDS is typed as ResponseField;
          // entries 1 and 2 were built with forCustomType.
          writer.writeCustom((ResponseField.CustomTypeField) FIELDS[1], fundingUserId);
          writer.writeCustom((ResponseField.CustomTypeField) FIELDS[2], id);
          writer.writeObject(FIELDS[3], userFundedOffers.marshaller());
        }
      };
    }

    public UserFundedOffers getUserFundedOffers() {
      return this.userFundedOffers;
    }
    public UserFundedOffers userFundedOffers() { return getUserFundedOffers(); }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AvailableUserFundedOfferGroup) {
        AvailableUserFundedOfferGroup that = (AvailableUserFundedOfferGroup) o;
        return this.typename.equals(that.typename)
         && this.fundingUserId.equals(that.fundingUserId)
         && this.id.equals(that.id)
         && this.userFundedOffers.equals(that.userFundedOffers);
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
        h ^= fundingUserId.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= userFundedOffers.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "AvailableUserFundedOfferGroup{"
          + "__typename=" + typename + ", "
          + "fundingUserId=" + fundingUserId + ", "
          + "id=" + id + ", "
          + "userFundedOffers=" + userFundedOffers
          + "}";
      }
      return cachedToString;
    }

    /**
     * Reads in FIELDS order. The nested offers object is mapped by a UserFundedOffersMapper that
     * is kept for reuse.
     */
    public static final class AvailableUserFundedOfferGroupMapper implements ResponseFieldMapper<AvailableUserFundedOfferGroup> {
      final UserFundedOffers.UserFundedOffersMapper userFundedOffersMapper = new UserFundedOffers.UserFundedOffersMapper();

      @Override
      public AvailableUserFundedOfferGroup map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        // The cast depends on the ID scalar adapter producing a String, as noted on the field.
        final java.lang.String fundingUserId = (java.lang.String) reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
        final java.lang.String id = (java.lang.String) reader.readCustomType((ResponseField.CustomTypeField) FIELDS[2]);
        final UserFundedOffers userFundedOffers = reader.readObject(FIELDS[3], new ResponseReader.ObjectReader<UserFundedOffers>() {
          @Override
          public UserFundedOffers read(ResponseReader reader) {
            return userFundedOffersMapper.map(reader);
          }
        });
        return new AvailableUserFundedOfferGroup(typename, fundingUserId, id, userFundedOffers);
      }
    }
  }

  /**
   * Top-level result of the query: the list of groups, which may be null.
   */
  public static class Data implements Operation.Data {
    static final ResponseField[] FIELDS = {ResponseField.forList("availableUserFundedOfferGroups", "availableUserFundedOfferGroups", null, true, Collections.<ResponseField.Condition>emptyList())};

    final List<AvailableUserFundedOfferGroup> availableUserFundedOfferGroups;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * Stores the list as given, with no null check (the field is nullable) and no copy.
     */
    public Data(List<AvailableUserFundedOfferGroup> availableUserFundedOfferGroups) {
      this.availableUserFundedOfferGroups = availableUserFundedOfferGroups;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Each group is written through its own marshaller, which recurses down through offers,
          // edges and nodes to the fragment.
          writer.writeList(FIELDS[0], availableUserFundedOfferGroups, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Iterator localIterator = items.iterator(); localIterator.hasNext();) { AvailableUserFundedOfferGroup listItem = (AvailableUserFundedOfferGroup) localIterator.next();
                listItemWriter.writeObject(listItem.marshaller());
              }
            }
          });
        }
      };
    }

    public List<AvailableUserFundedOfferGroup> getAvailableUserFundedOfferGroups() {
      return this.availableUserFundedOfferGroups;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return ((this.availableUserFundedOfferGroups == null) ? (that.availableUserFundedOfferGroups == null) : this.availableUserFundedOfferGroups.equals(that.availableUserFundedOfferGroups));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= (availableUserFundedOfferGroups == null) ? 0 : availableUserFundedOfferGroups.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Data{"
          + "availableUserFundedOfferGroups=" + availableUserFundedOfferGroups
          + "}";
      }
      return cachedToString;
    }

    /**
     * Root mapper. It builds one AvailableUserFundedOfferGroupMapper and reuses it for every list
     * item.
     */
    public static final class DataMapper implements ResponseFieldMapper<Data> {
      final AvailableUserFundedOfferGroup.AvailableUserFundedOfferGroupMapper availableUserFundedOfferGroupMapper = new AvailableUserFundedOfferGroup.AvailableUserFundedOfferGroupMapper();

      @Override
      public Data map(ResponseReader reader) {
        // Each list element is read as an object and mapped in response order. The whole list
        // value is passed to Data unchecked.
        final List<AvailableUserFundedOfferGroup> availableUserFundedOfferGroups = reader.readList(FIELDS[0], new ResponseReader.ListReader<AvailableUserFundedOfferGroup>() {
          @Override
          public AvailableUserFundedOfferGroup read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<AvailableUserFundedOfferGroup>() {
              @Override
              public AvailableUserFundedOfferGroup read(ResponseReader reader) {
                return availableUserFundedOfferGroupMapper.map(reader);
              }
            });
          }
        });
        return new Data(availableUserFundedOfferGroups);
      }
    }
    public List<AvailableUserFundedOfferGroup> availableUserFundedOfferGroups() { return getAvailableUserFundedOfferGroups(); }
  }

  /**
   * Has no setters because the query takes no variables. The package-private constructor leaves
   * builder() as the public way to get one.
   */
  public static final class Builder {

    Builder() {
    }

    /**
     * Each call returns a new, independent query instance.
     */
    public AvailableUserFundedOfferGroupsQuery build() {
      return new AvailableUserFundedOfferGroupsQuery();
    }
  }
}
