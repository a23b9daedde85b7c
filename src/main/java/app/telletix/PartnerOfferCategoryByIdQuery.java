/*
 * Describes one GraphQL query that fetches a partner offer category by ID, together with its
 * featured offers, and maps the JSON reply into nested immutable value objects. The query object
 * owns a Variables holding categoryId. composeRequestBody sends the minified document and those
 * variables through Apollo's OperationRequestBodyComposer. Parsing goes through
 * SimpleOperationResponseParser into DataMapper, then FindPartnerOfferCategoryByIdMapper,
 * MyFeaturedTelleTixMapper and NodeMapper, and finally FragmentsMapper, which hands each node to
 * PartnerOfferFragmentMapper. Each value class also has a marshaller that writes its fields back
 * in the same order, and each caches its hashCode and toString after first use.
 */
package app.telletix;

import app.fragments2.PartnerOfferFragment;
import app.model2.CustomType;

import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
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

public final class PartnerOfferCategoryByIdQuery implements Query<PartnerOfferCategoryByIdQuery.Data, PartnerOfferCategoryByIdQuery.Data, PartnerOfferCategoryByIdQuery.Variables> {
  /**
   * Minified once when the class loads. It must define every fragment that PartnerOfferFragment
   * spreads, directly or through nested spreads, because a GraphQL document has to carry all the
   * fragments it uses. The selection set here has to match the RESPONSE_FIELDS arrays below. If a
   * field is added to the text but not to an array and its mapper, it is never read.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query PartnerOfferCategoryByIdFeaturedOffers($categoryId: ID!) {\n"
      + "  findPartnerOfferCategoryById(id: $categoryId) {\n"
      + "    __typename\n"
      + "    id\n"
      + "    name\n"
      + "    bannerUrl\n"
      + "    myFeaturedTelleTix {\n"
      + "      __typename\n"
      + "      nodes {\n"
      + "        __typename\n"
      + "        ...PartnerOfferFragment\n"
      + "      }\n"
      + "    }\n"
      + "    priorityOrder\n"
      + "  }\n"
      + "}\n"
      + "fragment PartnerOfferFragment on PartnerOffer {\n"
      + "  __typename\n"
      + "  id\n"
      + "  completedAt\n"
      + "  updatedAt\n"
      + "  createdAt\n"
      + "  details {\n"
      + "    __typename\n"
      + "    ... PartnerOfferDetailFragment\n"
      + "  }\n"
      + "  myResponse {\n"
      + "    __typename\n"
      + "    ... UserPartnerBidResponseFragment\n"
      + "  }\n"
      + "  myProgress {\n"
      + "    __typename\n"
      + "    nodes {\n"
      + "      __typename\n"
      + "      ...PartnerOfferProgressFragment\n"
      + "    }\n"
      + "  }\n"
      + "  myTransactions {\n"
      + "    __typename\n"
      + "    nodes {\n"
      + "      __typename\n"
      + "      ...TransactionFragment\n"
      + "    }\n"
      + "  }\n"
      + "  potentialRewardTotal {\n"
      + "    __typename\n"
      + "    ... PotentialRewardTotalFragment\n"
      + "  }\n"
      + "  partner {\n"
      + "    __typename\n"
      + "    ...PartnerFragment\n"
      + "  }\n"
      + "  priorityOrder\n"
      + "  servedImpressionId\n"
      + "}\n"
      + "fragment PartnerOfferDetailFragment on PartnerOfferDetail {\n"
      + "  __typename\n"
      + "  ctaTitle\n"
      + "  ctaUrl\n"
      + "  termsAndConditionsUrl\n"
      + "  description\n"
      + "  disclosure\n"
      + "  disclosureMd\n"
      + "}\n"
      + "fragment UserPartnerBidResponseFragment on UserPartnerBidResponse {\n"
      + "  __typename\n"
      + "  actionChoice\n"
      + "  actionTakenAt\n"
      + "  createdAt\n"
      + "  id\n"
      + "  updatedAt\n"
      + "}\n"
      + "fragment PotentialRewardTotalFragment on PartnerOfferPotentialRewardTotal {\n"
      + "  __typename\n"
      + "  amount\n"
      + "  rewardType\n"
      + "}\n"
      + "fragment PartnerFragment on Partner {\n"
      + "  __typename\n"
      + "  dataUsageDescription\n"
      + "  description\n"
      + "  bannerUrl\n"
      + "  iconUrl\n"
      + "  name\n"
      + "  partnerStylesheet {\n"
      + "    __typename\n"
      + "    campaignCardBgColor\n"
      + "    campaignCardBgGradientColor\n"
      + "  }\n"
      + "  shortDescription\n"
      + "  id\n"
      + "}\n"
      + "fragment PartnerOfferProgressFragment on PartnerOfferProgress {\n"
      + "  __typename\n"
      + "  displayName\n"
      + "  eventName\n"
      + "  id\n"
      + "  completedAt\n"
      + "  maxCompletionTimes\n"
      + "  timesCompleted\n"
      + "}\n"
      + "fragment TransactionFragment on Transaction {\n"
      + "  __typename\n"
      + "  amount\n"
      + "  createdAt\n"
      + "  id\n"
      + "  status\n"
      + "  updatedAt\n"
      + "}");

  /**
   * Returns the operation name declared inside QUERY_DOCUMENT, not the class name. The two must
   * stay identical.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "PartnerOfferCategoryByIdFeaturedOffers";
    }
  };

  private final PartnerOfferCategoryByIdQuery.Variables variables;

  /**
   * categoryId is required. A null value fails here with the message "categoryId == null", before
   * any Variables object is built.
   */
  public PartnerOfferCategoryByIdQuery(String categoryId) {
    Utils.checkNotNull(categoryId, "categoryId == null");
    this.variables = new PartnerOfferCategoryByIdQuery.Variables(categoryId);
  }

  /**
   * Alternative to the constructor. See Builder, which applies the same null check at build().
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public ResponseFieldMapper<PartnerOfferCategoryByIdQuery.Data> responseFieldMapper() {
    // Returns a fresh mapper on each call. It holds only child mappers and keeps no state between
    // responses.
    return new Data.DataMapper();
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public ByteString composeRequestBody(boolean fromCache, boolean fetchFromNetwork, ScalarTypeAdapters scalarTypeAdapters) {
    // fromCache and fetchFromNetwork are passed through unchanged, so the caller decides how the
    // request body is composed.
    return OperationRequestBodyComposer.compose(this, fromCache, fetchFromNetwork, scalarTypeAdapters);
  }

  @Override
  public Response<PartnerOfferCategoryByIdQuery.Data> parse(final BufferedSource source, final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<PartnerOfferCategoryByIdQuery.Data> parse(final ByteString byteString, final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Wraps the bytes in an okio Buffer so all parse overloads end in the BufferedSource version.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<PartnerOfferCategoryByIdQuery.Data> parse(final BufferedSource source) throws IOException {
    // Uses the default scalar adapters, so custom scalars such as ID are converted without any
    // app-specific adapters.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<PartnerOfferCategoryByIdQuery.Data> parse(final ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(final ScalarTypeAdapters scalarTypeAdapters) {
    // Same as the three-argument overload with fromCache false and fetchFromNetwork true.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public PartnerOfferCategoryByIdQuery.Variables variables() {
    return variables;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public String operationId() {
    // Fixed identifier for this operation. It is a literal, so it does not change by itself when
    // QUERY_DOCUMENT is edited.
    return "136a73e093a88fa2a6eb334dc808b6398f778d2f22c5e62276ef7d2598299a7c";
  }

  @Override
  public Data wrapData(Data data) {
    // Data is both the raw and the wrapped type parameter, so no conversion is needed.
    return data;
  }

  /**
   * One entry of myFeaturedTelleTix.nodes: its __typename plus the PartnerOfferFragment fields
   * spread into the same JSON object.
   */
  public static class Node {
    /**
     * Only the first entry is used, for __typename. The offer fields come through Fragments, not
     * through this array.
     */
    static final ResponseField[] RESPONSE_FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    /**
     * The caches are transient, so they are never serialized, and volatile, so a value set lazily
     * on one thread is seen by others. If two threads race, both compute the same value from
     * immutable fields.
     */
    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    final String typename;
    private final Fragments fragments;

    /**
     * Both arguments are mandatory. A node without a typename or a fragment throws here.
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
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(RESPONSE_FIELDS[0], Node.this.typename);
          // The fragment marshaller writes into the same writer, so its fields land flat inside
          // the node object, just as the spread appears in the query.
          Node.this.fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public boolean equals(Object obj) {
      if (obj == this) {
        return true;
      }
      if (obj instanceof Node) {
        Node node = (Node) obj;
        return this.typename.equals(node.typename) && this.fragments.equals(node.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!this.hashCodeComputed) {
        // Combines the same two fields that equals compares, so equal nodes always produce equal
        // hashes.
        this.cachedHashCode = ((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
        this.hashCodeComputed = true;
      }
      return this.cachedHashCode;
    }

    @Override
    public String toString() {
      if (this.cachedToString == null) {
        this.cachedToString = "Node{__typename=" + this.typename + ", fragments=" + this.fragments + "}";
      }
      return this.cachedToString;
    }

    public static final class NodeMapper implements ResponseFieldMapper<Node> {
      final Fragments.FragmentsMapper fragmentsMapper = new Fragments.FragmentsMapper();

      @Override
      public Node map(ResponseReader responseReader) {
        // Reads __typename first. The fragment mapper then reads the remaining fields from the
        // same reader positioned on the same node object.
        return new Node(responseReader.readString(RESPONSE_FIELDS[0]), this.fragmentsMapper.map(responseReader));
      }
    }

    /**
     * Holds the fragment data of a node. It has exactly one member because the node selection
     * spreads only PartnerOfferFragment.
     */
    public static class Fragments {
      private transient volatile String cachedToString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeComputed;

      final PartnerOfferFragment partnerOfferFragment;

      public Fragments(PartnerOfferFragment partnerOfferFragment) {
        this.partnerOfferFragment = Utils.checkNotNull(partnerOfferFragment, "partnerOfferFragment == null");
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // writeFragment merges the fragment's own fields into the current object instead of
            // nesting them under a key.
            writer.writeFragment(Fragments.this.partnerOfferFragment.marshaller());
          }
        };
      }

      public PartnerOfferFragment getPartnerOfferFragment() {
        return this.partnerOfferFragment;
      }

      @Override
      public boolean equals(Object obj) {
        if (obj == this) {
          return true;
        }
        if (obj instanceof Fragments) {
          return this.partnerOfferFragment.equals(((Fragments) obj).partnerOfferFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!this.hashCodeComputed) {
          this.cachedHashCode = 1000003 ^ this.partnerOfferFragment.hashCode();
          this.hashCodeComputed = true;
        }
        return this.cachedHashCode;
      }

      @Override
      public String toString() {
        if (this.cachedToString == null) {
          this.cachedToString = "Fragments{partnerOfferFragment=" + this.partnerOfferFragment + "}";
        }
        return this.cachedToString;
      }

      public static final class FragmentsMapper implements ResponseFieldMapper<Fragments> {
        /**
         * A fragment field keyed on __typename. readFragment passes the enclosing object to the
         * ObjectReader rather than a child object.
         */
        static final ResponseField[] RESPONSE_FIELDS = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        final PartnerOfferFragment.PartnerOfferFragmentMapper partnerOfferFragmentMapper = new PartnerOfferFragment.PartnerOfferFragmentMapper();

        @Override
        public Fragments map(ResponseReader responseReader) {
          // The constructor rejects null, so if readFragment yields no fragment, mapping this node
          // throws.
          return new Fragments(responseReader.readFragment(RESPONSE_FIELDS[0], new ResponseReader.ObjectReader<PartnerOfferFragment>() {
            @Override
            public PartnerOfferFragment read(ResponseReader responseReader) {
              return FragmentsMapper.this.partnerOfferFragmentMapper.map(responseReader);
            }
          }));
        }
      }
      public PartnerOfferFragment partnerOfferFragment() { return getPartnerOfferFragment(); }
    }
    public Fragments fragments() { return getFragments(); }
  }

  /**
   * The featured-offers connection of a category: its typename plus an optional list of offer
   * nodes.
   */
  public static class MyFeaturedTelleTix {
    /**
     * nodes is declared nullable here (the true flag), which is why the constructor and equals
     * accept a null list.
     */
    static final ResponseField[] RESPONSE_FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forList("nodes", "nodes", null, true, Collections.emptyList())
    };

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    final String typename;
    final List<Node> nodes;

    public MyFeaturedTelleTix(String typename, List<Node> nodes) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      // Not null-checked. A missing nodes list is stored as null, and equals and hashCode handle
      // that case.
      this.nodes = nodes;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(RESPONSE_FIELDS[0], MyFeaturedTelleTix.this.typename);
          writer.writeList(RESPONSE_FIELDS[1], MyFeaturedTelleTix.this.nodes, new ResponseWriter.ListWriter() {
            @Override
            public void write(List list, ResponseWriter.ListItemWriter listItemWriter) {
              Iterator<Node> it = list.iterator();
              while (it.hasNext()) {
                // Each node is written as a nested object through its own marshaller, in list
                // order.
                listItemWriter.writeObject(it.next().marshaller());
              }
            }
          });
        }
      };
    }

    public List<Node> getNodes() {
      return this.nodes;
    }

    @Override
    public boolean equals(Object obj) {
      if (obj == this) {
        return true;
      }
      if (obj instanceof MyFeaturedTelleTix) {
        MyFeaturedTelleTix myFeaturedTelleTix = (MyFeaturedTelleTix) obj;
        if (this.typename.equals(myFeaturedTelleTix.typename)) {
          List<Node> thisNodes = this.nodes;
          List<Node> otherNodes = myFeaturedTelleTix.nodes;
          // Null-safe comparison: two null lists count as equal, and a null list never equals a
          // non-null one, including an empty list.
          if (thisNodes != null ? thisNodes.equals(otherNodes) : otherNodes == null) {
            return true;
          }
        }
        return false;
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!this.hashCodeComputed) {
        int result = (this.typename.hashCode() ^ 1000003) * 1000003;
        List<Node> nodeList = this.nodes;
        // A null list contributes 0, so the hash stays defined when nodes is absent.
        this.cachedHashCode = result ^ (nodeList == null ? 0 : nodeList.hashCode());
        this.hashCodeComputed = true;
      }
      return this.cachedHashCode;
    }

    @Override
    public String toString() {
      if (this.cachedToString == null) {
        this.cachedToString = "MyFeaturedTelleTix{__typename=" + this.typename + ", nodes=" + this.nodes + "}";
      }
      return this.cachedToString;
    }

    public static final class MyFeaturedTelleTixMapper implements ResponseFieldMapper<MyFeaturedTelleTix> {
      final Node.NodeMapper nodeMapper = new Node.NodeMapper();

      @Override
      public MyFeaturedTelleTix map(ResponseReader responseReader) {
        String typename = responseReader.readString(RESPONSE_FIELDS[0]);
        // The raw List from readList is passed straight to the constructor. Each element is a Node
        // built by nodeMapper from one object in the JSON array.
        List nodes = responseReader.readList(RESPONSE_FIELDS[1], new ResponseReader.ListReader<Node>() {
          @Override
          public Node read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Node>() {
              @Override
              public Node read(ResponseReader responseReader) {
                return MyFeaturedTelleTixMapper.this.nodeMapper.map(responseReader);
              }
            });
          }
        });
        return new MyFeaturedTelleTix(typename, nodes);
      }
    }
    public List<Node> nodes() { return getNodes(); }
  }

  /**
   * The category returned by findPartnerOfferCategoryById, with its featured offers and ordering
   * value.
   */
  public static class FindPartnerOfferCategoryById {
    /**
     * The marshaller and the mapper both address fields by index 0 to 5, so this order must not
     * change without updating both. Only bannerUrl and priorityOrder are nullable.
     */
    static final ResponseField[] RESPONSE_FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList()),
        ResponseField.forString("name", "name", null, false, Collections.emptyList()),
        ResponseField.forString("bannerUrl", "bannerUrl", null, true, Collections.emptyList()),
        ResponseField.forObject("myFeaturedTelleTix", "myFeaturedTelleTix", null, false, Collections.emptyList()),
        ResponseField.forInt("priorityOrder", "priorityOrder", null, true, Collections.emptyList())
    };

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    final String typename;

    final String id;

    final String name;

    final String bannerUrl;

    final MyFeaturedTelleTix myFeaturedTelleTix;

    final Integer priorityOrder;

    /**
     * typename, id, name and myFeaturedTelleTix are required and throw when null. bannerUrl and
     * priorityOrder may be null, matching their nullable flags.
     */
    public FindPartnerOfferCategoryById(String typename, String id, String name, String bannerUrl, MyFeaturedTelleTix myFeaturedTelleTix, Integer priorityOrder) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.name = Utils.checkNotNull(name, "name == null");
      this.bannerUrl = bannerUrl;
      this.myFeaturedTelleTix = Utils.checkNotNull(myFeaturedTelleTix, "myFeaturedTelleTix == null");
      this.priorityOrder = priorityOrder;
    }

    public String getBannerUrl() {
      return this.bannerUrl;
    }

    public String getId() {
      return this.id;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(RESPONSE_FIELDS[0], FindPartnerOfferCategoryById.this.typename);
          // The cast is needed because writeCustom takes a CustomTypeField, which forCustomType
          // created at index 1.
          writer.writeCustom((ResponseField.CustomTypeField) RESPONSE_FIELDS[1], FindPartnerOfferCategoryById.this.id);
          writer.writeString(RESPONSE_FIELDS[2], FindPartnerOfferCategoryById.this.name);
          writer.writeString(RESPONSE_FIELDS[3], FindPartnerOfferCategoryById.this.bannerUrl);
          writer.writeObject(RESPONSE_FIELDS[4], FindPartnerOfferCategoryById.this.myFeaturedTelleTix.marshaller());
          writer.writeInt(RESPONSE_FIELDS[5], FindPartnerOfferCategoryById.this.priorityOrder);
        }
      };
    }

    public MyFeaturedTelleTix getMyFeaturedTelleTix() {
      return this.myFeaturedTelleTix;
    }

    public String getName() {
      return this.name;
    }

    @Override
    public boolean equals(Object obj) {
      if (obj == this) {
        return true;
      }
      if (obj instanceof FindPartnerOfferCategoryById) {
        FindPartnerOfferCategoryById findPartnerOfferCategoryById = (FindPartnerOfferCategoryById) obj;
        // The required fields are compared directly. The nullable bannerUrl and priorityOrder are
        // compared null-safely below.
        if (this.typename.equals(findPartnerOfferCategoryById.typename) && this.id.equals(findPartnerOfferCategoryById.id) && this.name.equals(findPartnerOfferCategoryById.name)) {
          String thisBannerUrl = this.bannerUrl;
          String otherBannerUrl = findPartnerOfferCategoryById.bannerUrl;
          if (thisBannerUrl != null ? thisBannerUrl.equals(otherBannerUrl) : otherBannerUrl == null) {
            if (this.myFeaturedTelleTix.equals(findPartnerOfferCategoryById.myFeaturedTelleTix)) {
              Integer thisPriorityOrder = this.priorityOrder;
              Integer otherPriorityOrder = findPartnerOfferCategoryById.priorityOrder;
              // Two null priorityOrder values are equal. A null and a non-null value are not.
              if (thisPriorityOrder == null) {
                if (otherPriorityOrder == null) {
                  return true;
                }
              } else if (thisPriorityOrder.equals(otherPriorityOrder)) {
                return true;
              }
            }
          }
        }
        return false;
      }
      return false;
    }

    public Integer getPriorityOrder() {
      return this.priorityOrder;
    }

    @Override
    public int hashCode() {
      if (!this.hashCodeComputed) {
        // Folds the fields in equals order with the multiplier 1000003, letting int overflow wrap.
        // For example, with a typename hash of 0, (0 ^ 1000003) * 1000003 wraps to -721379959.
        int result = (((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.id.hashCode()) * 1000003;
        int withName = (this.name.hashCode() ^ result) * 1000003;
        String banner = this.bannerUrl;
        int withOffers = (((withName ^ (banner == null ? 0 : banner.hashCode())) * 1000003) ^ this.myFeaturedTelleTix.hashCode()) * 1000003;
        Integer order = this.priorityOrder;
        // A null priorityOrder contributes 0, just as a null bannerUrl did above.
        this.cachedHashCode = withOffers ^ (order != null ? order.hashCode() : 0);
        this.hashCodeComputed = true;
      }
      return this.cachedHashCode;
    }

    @Override
    public String toString() {
      if (this.cachedToString == null) {
        this.cachedToString = "FindPartnerOfferCategoryById{__typename=" + this.typename + ", id=" + this.id + ", name=" + this.name + ", bannerUrl=" + this.bannerUrl + ", myFeaturedTelleTix=" + this.myFeaturedTelleTix + ", priorityOrder=" + this.priorityOrder + "}";
      }
      return this.cachedToString;
    }

    public static final class FindPartnerOfferCategoryByIdMapper implements ResponseFieldMapper<FindPartnerOfferCategoryById> {
      final MyFeaturedTelleTix.MyFeaturedTelleTixMapper myFeaturedTelleTixMapper = new MyFeaturedTelleTix.MyFeaturedTelleTixMapper();

      @Override
      public FindPartnerOfferCategoryById map(ResponseReader responseReader) {
        // Reads the six fields in RESPONSE_FIELDS order. The id comes back through the ID
        // custom-type adapter and is cast to String. A null in any required field makes the
        // constructor throw.
        return new FindPartnerOfferCategoryById(responseReader.readString(RESPONSE_FIELDS[0]), (String) responseReader.readCustomType((ResponseField.CustomTypeField) RESPONSE_FIELDS[1]), responseReader.readString(RESPONSE_FIELDS[2]), responseReader.readString(RESPONSE_FIELDS[3]), responseReader.readObject(RESPONSE_FIELDS[4], new ResponseReader.ObjectReader<MyFeaturedTelleTix>() {
          @Override
          public MyFeaturedTelleTix read(ResponseReader responseReader) {
            return FindPartnerOfferCategoryByIdMapper.this.myFeaturedTelleTixMapper.map(responseReader);
          }
        }), responseReader.readInt(RESPONSE_FIELDS[5]));
      }
    }
    /**
     * Property-style aliases that delegate to the getters above.
     */
    public String id() { return getId(); }
    public String bannerUrl() { return getBannerUrl(); }
    public MyFeaturedTelleTix myFeaturedTelleTix() { return getMyFeaturedTelleTix(); }
    public String name() { return getName(); }
    public Integer priorityOrder() { return getPriorityOrder(); }
  }

  /**
   * Root of the response. findPartnerOfferCategoryById may be null, because its field is declared
   * nullable.
   */
  public static class Data implements Operation.Data {
    /**
     * The argument map binds the field's id argument to the operation variable categoryId. "kind"
     * is "Variable", so the value is taken from Variables, not from a literal.
     */
    static final ResponseField[] RESPONSE_FIELDS = {
      ResponseField.forObject("findPartnerOfferCategoryById", "findPartnerOfferCategoryById", new UnmodifiableMapBuilder<String, Object>(1).put("id", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "categoryId").build()).build(), true, Collections.emptyList())
    };

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    final FindPartnerOfferCategoryById findPartnerOfferCategoryById;

    public Data(FindPartnerOfferCategoryById findPartnerOfferCategoryById) {
      // Not null-checked, so a response whose category is null still yields a Data object.
      this.findPartnerOfferCategoryById = findPartnerOfferCategoryById;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes a null object when there is no category, mirroring the nullable read.
          writer.writeObject(RESPONSE_FIELDS[0], Data.this.findPartnerOfferCategoryById != null ? Data.this.findPartnerOfferCategoryById.marshaller() : null);
        }
      };
    }

    public FindPartnerOfferCategoryById getFindPartnerOfferCategoryById() {
      return this.findPartnerOfferCategoryById;
    }

    @Override
    public boolean equals(Object obj) {
      if (obj == this) {
        return true;
      }
      if (obj instanceof Data) {
        FindPartnerOfferCategoryById category = this.findPartnerOfferCategoryById;
        FindPartnerOfferCategoryById otherCategory = ((Data) obj).findPartnerOfferCategoryById;
        if (category == null) {
          if (otherCategory == null) {
            return true;
          }
        } else if (category.equals(otherCategory)) {
          return true;
        }
        return false;
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!this.hashCodeComputed) {
        FindPartnerOfferCategoryById category = this.findPartnerOfferCategoryById;
        // A null category contributes 0 to the hash. Two Data objects with null categories are
        // also equal in equals.
        this.cachedHashCode = 1000003 ^ (category == null ? 0 : category.hashCode());
        this.hashCodeComputed = true;
      }
      return this.cachedHashCode;
    }

    @Override
    public String toString() {
      if (this.cachedToString == null) {
        this.cachedToString = "Data{findPartnerOfferCategoryById=" + this.findPartnerOfferCategoryById + "}";
      }
      return this.cachedToString;
    }

    public static final class DataMapper implements ResponseFieldMapper<PartnerOfferCategoryByIdQuery.Data> {
      final FindPartnerOfferCategoryById.FindPartnerOfferCategoryByIdMapper findPartnerOfferCategoryByIdMapper = new FindPartnerOfferCategoryById.FindPartnerOfferCategoryByIdMapper();

      @Override
      public PartnerOfferCategoryByIdQuery.Data map(ResponseReader responseReader) {
        // Reads the single root field. The nested mapper runs only when the reader yields an
        // object for it.
        return new PartnerOfferCategoryByIdQuery.Data(responseReader.readObject(RESPONSE_FIELDS[0], new ResponseReader.ObjectReader<FindPartnerOfferCategoryById>() {
          @Override
          public FindPartnerOfferCategoryById read(ResponseReader responseReader) {
            return DataMapper.this.findPartnerOfferCategoryByIdMapper.map(responseReader);
          }
        }));
      }
    }
    public FindPartnerOfferCategoryById findPartnerOfferCategoryById() { return getFindPartnerOfferCategoryById(); }
  }

  /**
   * Carries the single operation variable in two forms: a map for valueMap and a marshaller that
   * writes it into the request body.
   */
  public static final class Variables extends Operation.Variables {
    private final String categoryId;
    /**
     * A LinkedHashMap keeps insertion order. It is transient, so only categoryId would be
     * serialized.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    /**
     * Package-private. It is reached through the query constructor, which has already rejected a
     * null categoryId.
     */
    Variables(String categoryId) {
      this.categoryId = categoryId;
      this.valueMap.put("categoryId", categoryId);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter inputFieldWriter) throws IOException {
          // Written as the ID custom type, so the scalar adapters given to composeRequestBody
          // decide how the ID is encoded.
          inputFieldWriter.writeCustom("categoryId", CustomType.ID, Variables.this.categoryId);
        }
      };
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view and cannot change the variables after the query is built.
      return Collections.unmodifiableMap(this.valueMap);
    }
  }

  /**
   * Mutable builder. categoryId must be set before build, and the builder can be reused.
   */
  public static final class Builder {
    private String categoryId;

    Builder() {
    }

    public PartnerOfferCategoryByIdQuery build() {
      // Fails with the same message as the constructor when categoryId was never set or was set to
      // null.
      Utils.checkNotNull(this.categoryId, "categoryId == null");
      return new PartnerOfferCategoryByIdQuery(this.categoryId);
    }

    /**
     * Returns this for chaining. When called more than once, the last value wins.
     */
    public Builder categoryId(String categoryId) {
      this.categoryId = categoryId;
      return this;
    }
  }
}
