/*
 * Builds and runs one GraphQL query that looks up a partner offer category by ID and returns one
 * page of its offers, using the apollographql Query interface. The query text, the operation name
 * and a Variables object go into the request body. A response parses top-down: DataMapper reads
 * the root field, then the category mapper, then the connection mapper, which reads page info and
 * each node through its fragment mapper. Every response type has a marshaller that writes the same
 * tree back in the order its mapper reads it. Response objects are immutable and compute toString
 * and hashCode lazily, caching each once built.
 */
package app.telletix;

import app.fragments2.PageInfoFragment;
import app.fragments2.PartnerOfferFragment;
import app.model2.CustomType;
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
 * Data serves as both the raw and the wrapped result type, which is why wrapData can return its
 * argument as is.
 */
public final class PartnerOfferCategoryOffersByIdQuery implements Query<PartnerOfferCategoryOffersByIdQuery.Data, PartnerOfferCategoryOffersByIdQuery.Data, PartnerOfferCategoryOffersByIdQuery.Variables> {
  /**
   * Minified once, when the class loads. The fragment definitions follow the operation, so the
   * text contains every fragment it spreads. The variable names $categoryId, $after and $first
   * must match the keys Variables puts in its map, and each selection must match the FIELDS arrays
   * the nested mappers read.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query PartnerOfferCategoryOffersById($categoryId: ID!, $after: String, $first: Int) {\n  findPartnerOfferCategoryById(id: $categoryId) {\n    __typename\n    id\n    name\n    bannerUrl\n    myFullTelleTix(after: $after, first: $first) {\n      __typename\n      pageInfo {\n        __typename\n        ...PageInfoFragment\n      }\n      nodes {\n        __typename\n        ...PartnerOfferFragment\n      }\n    }\n    displayMetadata {\n      __typename\n      viewAllPaginationAmount\n    }\n    priorityOrder\n  }\n}\nfragment PageInfoFragment on PageInfo {\n  __typename\n  endCursor\n  hasNextPage\n  hasPreviousPage\n  startCursor\n}\nfragment PartnerOfferFragment on PartnerOffer {\n  __typename\n  id\n  completedAt\n  updatedAt\n  createdAt\n  details {\n    __typename\n    ... PartnerOfferDetailFragment\n  }\n  myResponse {\n    __typename\n    ... UserPartnerBidResponseFragment\n  }\n  myProgress {\n    __typename\n    nodes {\n      __typename\n      ...PartnerOfferProgressFragment\n    }\n  }\n  myTransactions {\n    __typename\n    nodes {\n      __typename\n      ...TransactionFragment\n    }\n  }\n  potentialRewardTotal {\n    __typename\n    ... PotentialRewardTotalFragment\n  }\n  partner {\n    __typename\n    ...PartnerFragment\n  }\n  priorityOrder\n  servedImpressionId\n}\nfragment PartnerOfferDetailFragment on PartnerOfferDetail {\n  __typename\n  ctaTitle\n  ctaUrl\n  termsAndConditionsUrl\n  description\n  disclosure\n  disclosureMd\n}\nfragment UserPartnerBidResponseFragment on UserPartnerBidResponse {\n  __typename\n  actionChoice\n  actionTakenAt\n  createdAt\n  id\n  updatedAt\n}\nfragment PotentialRewardTotalFragment on PartnerOfferPotentialRewardTotal {\n  __typename\n  amount\n  rewardType\n}\nfragment PartnerFragment on Partner {\n  __typename\n  dataUsageDescription\n  description\n  bannerUrl\n  iconUrl\n  name\n  partnerStylesheet {\n    __typename\n    campaignCardBgColor\n    campaignCardBgGradientColor\n  }\n  shortDescription\n  id\n}\nfragment PartnerOfferProgressFragment on PartnerOfferProgress {\n  __typename\n  displayName\n  eventName\n  id\n  completedAt\n  maxCompletionTimes\n  timesCompleted\n}\nfragment TransactionFragment on Transaction {\n  __typename\n  amount\n  createdAt\n  id\n  status\n  updatedAt\n}");
  /**
   * Anonymous singleton; its name matches the operation name written in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "PartnerOfferCategoryOffersById";
    }
  };
  /**
   * Built once in the constructor and never replaced, so valueMap and marshaller always describe
   * the values given at construction.
   */
  private final Variables variables;

  /**
   * after and first are required holders whether or not they carry a value. Variables reads their
   * .defined flag to decide whether to include them.
   */
  public PartnerOfferCategoryOffersByIdQuery(String categoryId,
      Input<String> after, Input<Integer> first) {
    // The checks run before Variables is built, since the Variables constructor reads
    // after.defined and first.defined and would fail without a clear message on a null holder.
    Utils.checkNotNull(categoryId, "categoryId == null");
    Utils.checkNotNull(after, "after == null");
    Utils.checkNotNull(first, "first == null");
    variables = new PartnerOfferCategoryOffersByIdQuery.Variables(categoryId, after, first);
  }

  /**
   * The Builder constructor is package-private, so outside this package this is the only way to
   * get one.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  // Operation id of this query.
  @Override
  public String operationId() {
    return "244ee80903baf38b923ed132ad424ea8d2552352365435b27b8c8ed8c5f538db";
  }

  // Query document.
  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  // Returns the data unchanged.
  @Override
  public PartnerOfferCategoryOffersByIdQuery.Data wrapData(PartnerOfferCategoryOffersByIdQuery.Data data) {
    return data;
  }

  // Query variables.
  @Override
  public PartnerOfferCategoryOffersByIdQuery.Variables variables() {
    return variables;
  }

  // Mapper that reads the response data.
  @Override
  public ResponseFieldMapper<PartnerOfferCategoryOffersByIdQuery.Data> responseFieldMapper() {
    // Each call creates a new DataMapper, and that mapper creates its own chain of child mappers.
    return new PartnerOfferCategoryOffersByIdQuery.Data.DataMapper();
  }

  // Builds the request body.
  @Override
  public ByteString composeRequestBody(final boolean withErrors, boolean requireFragments, final ScalarTypeAdapters responseNormalizer) {
    // All three flags pass straight through. The shorter overloads below fix withErrors to false
    // and requireFragments to true.
    return OperationRequestBodyComposer.compose(this, withErrors, requireFragments, responseNormalizer);
  }

  @Override
  public Response<PartnerOfferCategoryOffersByIdQuery.Data> parse(final BufferedSource source, final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // The parser reads the JSON through responseFieldMapper(), and the adapters turn custom
    // scalars such as the ID field into Java values.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<PartnerOfferCategoryOffersByIdQuery.Data> parse(final ByteString byteString, final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Wrapping the bytes in an okio Buffer lets byte input go through the same BufferedSource
    // path.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<PartnerOfferCategoryOffersByIdQuery.Data> parse(final BufferedSource source) throws IOException {
    // ScalarTypeAdapters.DEFAULT supplies the scalar adapters when the caller gives none.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<PartnerOfferCategoryOffersByIdQuery.Data> parse(final ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(final ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Holds the looked-up category. Five of its seven fields are required and two, bannerUrl and
   * priorityOrder, may be null.
   */
  public static class FindPartnerOfferCategoryById {
    /**
     * Entry order is fixed. The marshaller and mapper use indexes 0 to 6, so inserting or
     * reordering an entry shifts which value every index reads and writes. Entries with true as
     * the fourth argument (bannerUrl, priorityOrder) are exactly the ones the constructor lets be
     * null. myFullTelleTix binds its after and first arguments to the variables of the same
     * names.
     */
    static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList()),
        ResponseField.forString("name", "name", null, false, Collections.emptyList()),
        ResponseField.forString("bannerUrl", "bannerUrl", null, true, Collections.emptyList()),
        ResponseField.forObject("myFullTelleTix", "myFullTelleTix", new UnmodifiableMapBuilder<String, Object>(2).put("after", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "after").build()).put("first", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "first").build()).build(), false, Collections.emptyList()),
        ResponseField.forObject("displayMetadata", "displayMetadata", null, false, Collections.emptyList()),
        ResponseField.forInt("priorityOrder", "priorityOrder", null, true, Collections.emptyList())
    };

    /**
     * The server-reported type name. It has no getter and is used only by the marshaller,
     * toString, equals and hashCode.
     */
    final String typename;

    final String id;

    final String name;

    final String bannerUrl;

    final MyFullTelleTix myFullTelleTix;

    final DisplayMetadata displayMetadata;

    final Integer priorityOrder;

    /**
     * Built on the first toString call. The fields it reads are final, so two threads that race
     * here build equal strings and either result may be kept.
     */
    private transient volatile String cachedToString;

    /**
     * Separate from hashCodeComputed because a real hash can be 0, so this value alone cannot show
     * whether it was computed.
     */
    private transient volatile int cachedHashCode;

    /**
     * hashCode writes this flag after cachedHashCode. Because the flag is volatile, a thread that
     * reads true also sees the stored hash.
     */
    private transient volatile boolean hashCodeComputed;

    public FindPartnerOfferCategoryById(String typename, String id,
        String name, String bannerUrl,
        MyFullTelleTix myFullTelleTix, DisplayMetadata displayMetadata,
        Integer priorityOrder) {
      // A null here throws at once, so equals and hashCode can call typename, id and name without
      // null guards.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.name = Utils.checkNotNull(name, "name == null");
      // bannerUrl and priorityOrder are stored without passing through Utils.checkNotNull, so they may be
      // null. equals and hashCode treat null as an ordinary value.
      this.bannerUrl = bannerUrl;
      // Both nested objects are required. If a mapper passes null for either, the object is
      // rejected here rather than later in equals or the marshaller.
      this.myFullTelleTix = Utils.checkNotNull(myFullTelleTix, "myFullTelleTix == null");
      this.displayMetadata = Utils.checkNotNull(displayMetadata, "displayMetadata == null");
      this.priorityOrder = priorityOrder;
    }

    public String getId() {
      return id;
    }

    public String getName() {
      return name;
    }

    public String getBannerUrl() {
      return bannerUrl;
    }

    public MyFullTelleTix getMyFullTelleTix() {
      return myFullTelleTix;
    }

    public DisplayMetadata getDisplayMetadata() {
      return displayMetadata;
    }

    public Integer getPriorityOrder() {
      return priorityOrder;
    }

    /**
     * Each call returns a new marshaller that reads this object's fields when marshal runs. The
     * nested objects write themselves through their own marshallers.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // The cast is needed because writeCustom takes a CustomTypeField, and FIELDS[1] was made
          // by forCustomType. The ID value is carried as a String.
          writer.writeCustom((ResponseField.CustomTypeField) FIELDS[1], id);
          writer.writeString(FIELDS[2], name);
          // bannerUrl may be null here. It goes to the writer as is, with no check.
          writer.writeString(FIELDS[3], bannerUrl);
          writer.writeObject(FIELDS[4], myFullTelleTix.marshaller());
          writer.writeObject(FIELDS[5], displayMetadata.marshaller());
          writer.writeInt(FIELDS[6], priorityOrder);
        }
      };
    }

    @Override
    public String toString() {
      // The object graph is immutable, so after the first build the cached string stays accurate.
      if (cachedToString == null) {
        cachedToString = "FindPartnerOfferCategoryById{"
          + "__typename=" + typename + ", "
          + "id=" + id + ", "
          + "name=" + name + ", "
          + "bannerUrl=" + bannerUrl + ", "
          + "myFullTelleTix=" + myFullTelleTix + ", "
          + "displayMetadata=" + displayMetadata + ", "
          + "priorityOrder=" + priorityOrder
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof FindPartnerOfferCategoryById) {
        FindPartnerOfferCategoryById that = (FindPartnerOfferCategoryById) o;
        // The required fields use plain equals. The two optional ones count as equal when both are
        // null or when equals holds.
        return this.typename.equals(that.typename)
         && this.id.equals(that.id)
         && this.name.equals(that.name)
         && ((this.bannerUrl == null) ? (that.bannerUrl == null) : this.bannerUrl.equals(that.bannerUrl))
         && this.myFullTelleTix.equals(that.myFullTelleTix)
         && this.displayMetadata.equals(that.displayMetadata)
         && ((this.priorityOrder == null) ? (that.priorityOrder == null) : this.priorityOrder.equals(that.priorityOrder));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        // Starts at 1, then multiplies by 1000003 and XORs in each field, in declaration order.
        // The int arithmetic wraps on overflow, so field order changes the result. A null optional
        // field contributes 0.
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= name.hashCode();
        h *= 1000003;
        h ^= (bannerUrl == null) ? 0 : bannerUrl.hashCode();
        h *= 1000003;
        h ^= myFullTelleTix.hashCode();
        h *= 1000003;
        h ^= displayMetadata.hashCode();
        h *= 1000003;
        h ^= (priorityOrder == null) ? 0 : priorityOrder.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    /**
     * The child mappers are made once per mapper instance and reused on every map call.
     */
    public static final class FindPartnerOfferCategoryByIdMapper implements ResponseFieldMapper<FindPartnerOfferCategoryById> {
      final MyFullTelleTix.MyFullTelleTixMapper myFullTelleTixMapper = new MyFullTelleTix.MyFullTelleTixMapper();

      final DisplayMetadata.DisplayMetadataMapper displayMetadataMapper = new DisplayMetadata.DisplayMetadataMapper();

      @Override
      public FindPartnerOfferCategoryById map(ResponseReader reader) {
        // Reads follow the same FIELDS indexes the marshaller writes, so both sides see the same
        // shape.
        final String typename = reader.readString(FIELDS[0]);
        // readCustomType returns Object. The cast assumes the ID adapter yields a String, and any
        // other type throws ClassCastException.
        final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
        final String name = reader.readString(FIELDS[2]);
        final String bannerUrl = reader.readString(FIELDS[3]);
        // The ObjectReader callback hands the nested reader to myFullTelleTixMapper. If the reader
        // yields null, the constructor's null check rejects it.
        final MyFullTelleTix myFullTelleTix = reader.readObject(FIELDS[4], new ResponseReader.ObjectReader<MyFullTelleTix>() {
          @Override
          public MyFullTelleTix read(ResponseReader reader) {
            return myFullTelleTixMapper.map(reader);
          }
        });
        final DisplayMetadata displayMetadata = reader.readObject(FIELDS[5], new ResponseReader.ObjectReader<DisplayMetadata>() {
          @Override
          public DisplayMetadata read(ResponseReader reader) {
            return displayMetadataMapper.map(reader);
          }
        });
        // readInt returns an Integer, so a missing priorityOrder stays null instead of failing on
        // unboxing.
        final Integer priorityOrder = reader.readInt(FIELDS[6]);
        return new FindPartnerOfferCategoryById(typename, id, name, bannerUrl, myFullTelleTix, displayMetadata, priorityOrder);
      }
    }
    /**
     * Accessors without the get prefix. Each delegates to the matching getter, so both forms
     * return the same reference.
     */
    public MyFullTelleTix myFullTelleTix() { return getMyFullTelleTix(); }
    public String id() { return getId(); }
    public String bannerUrl() { return getBannerUrl(); }
    public String name() { return getName(); }
    public DisplayMetadata displayMetadata() { return getDisplayMetadata(); }
    public Integer priorityOrder() { return getPriorityOrder(); }
  }

  /**
   * Root of the response. Its one field was declared nullable in FIELDS, so a Data whose category
   * is null is valid.
   */
  public static class Data implements Operation.Data {
    /**
     * The id argument of the root field is bound to the categoryId variable, and the fourth
     * argument, true, marks the result as nullable.
     */
    static final ResponseField[] FIELDS = {
        ResponseField.forObject("findPartnerOfferCategoryById", "findPartnerOfferCategoryById", new UnmodifiableMapBuilder<String, Object>(1).put("id", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "categoryId").build()).build(), true, Collections.emptyList())
    };

    final FindPartnerOfferCategoryById findPartnerOfferCategoryById;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public Data(FindPartnerOfferCategoryById findPartnerOfferCategoryById) {
      // Unlike the nested types there is no null check. A null category is stored as is, and
      // equals, hashCode and the marshaller all allow for it.
      this.findPartnerOfferCategoryById = findPartnerOfferCategoryById;
    }

    public FindPartnerOfferCategoryById getFindPartnerOfferCategoryById() {
      return findPartnerOfferCategoryById;
    }

    // Marshaller that writes the data.
    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // With no category, the field is written as null instead of calling a marshaller on a
          // missing object.
          writer.writeObject(FIELDS[0], findPartnerOfferCategoryById != null ? findPartnerOfferCategoryById.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Data{"
          + "findPartnerOfferCategoryById=" + findPartnerOfferCategoryById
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
        return ((this.findPartnerOfferCategoryById == null) ? (that.findPartnerOfferCategoryById == null) : this.findPartnerOfferCategoryById.equals(that.findPartnerOfferCategoryById));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        // When the category is null the hash is 1 * 1000003 ^ 0, which is 1000003.
        int h = 1;
        h *= 1000003;
        h ^= (findPartnerOfferCategoryById == null) ? 0 : findPartnerOfferCategoryById.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class DataMapper implements ResponseFieldMapper<Data> {
      final FindPartnerOfferCategoryById.FindPartnerOfferCategoryByIdMapper findPartnerOfferCategoryByIdMapper = new FindPartnerOfferCategoryById.FindPartnerOfferCategoryByIdMapper();

      @Override
      public Data map(ResponseReader reader) {
        // The result of readObject passes straight to the Data constructor, so a null category
        // stays null.
        final FindPartnerOfferCategoryById findPartnerOfferCategoryById = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<FindPartnerOfferCategoryById>() {
          @Override
          public FindPartnerOfferCategoryById read(ResponseReader reader) {
            return findPartnerOfferCategoryByIdMapper.map(reader);
          }
        });
        return new Data(findPartnerOfferCategoryById);
      }
    }
    public FindPartnerOfferCategoryById findPartnerOfferCategoryById() { return getFindPartnerOfferCategoryById(); }
  }

  /**
   * Display settings of the category. Its pagination amount is a primitive int, so it must always
   * be present.
   */
  public static class DisplayMetadata {
    static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forInt("viewAllPaginationAmount", "viewAllPaginationAmount", null, false, Collections.emptyList())
    };

    final String typename;

    final int viewAllPaginationAmount;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public DisplayMetadata(String typename, int viewAllPaginationAmount) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      // No null check is needed because viewAllPaginationAmount is a primitive.
      this.viewAllPaginationAmount = viewAllPaginationAmount;
    }

    public int getViewAllPaginationAmount() {
      return viewAllPaginationAmount;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeInt(FIELDS[1], viewAllPaginationAmount);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "DisplayMetadata{"
          + "__typename=" + typename + ", "
          + "viewAllPaginationAmount=" + viewAllPaginationAmount
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof DisplayMetadata) {
        DisplayMetadata that = (DisplayMetadata) o;
        return this.typename.equals(that.typename)
         && this.viewAllPaginationAmount == that.viewAllPaginationAmount;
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
        // The int is XORed in directly. With a pagination amount of 20, the hash after the
        // typename step has its bits for 16 and 4 flipped.
        h ^= viewAllPaginationAmount;
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class DisplayMetadataMapper implements ResponseFieldMapper<DisplayMetadata> {
      @Override
      public DisplayMetadata map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        // readInt returns an Integer, and unboxing it into the int local throws
        // NullPointerException if the value is missing.
        final int viewAllPaginationAmount = reader.readInt(FIELDS[1]);
        return new DisplayMetadata(typename, viewAllPaginationAmount);
      }
    }
    public int viewAllPaginationAmount() { return getViewAllPaginationAmount(); }
  }

  /**
   * One offer in the page. Its data lives only in the PartnerOfferFragment inside Fragments, next
   * to the server type name.
   */
  public static class Node {
    static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final PartnerOfferCategoryOffersByIdQuery.Node.Fragments fragments;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * Both parts are required, so equals and hashCode can call them without guards.
     */
    public Node(String typename, PartnerOfferCategoryOffersByIdQuery.Node.Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public PartnerOfferCategoryOffersByIdQuery.Node.Fragments getFragments() {
      return fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // The fragment marshaller writes into the same writer as __typename, so the fragment's
          // fields sit on the same JSON object, not under a nested key.
          fragments.marshaller().marshal(writer);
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
      final PartnerOfferCategoryOffersByIdQuery.Node.Fragments.FragmentsMapper fragmentsMapper = new PartnerOfferCategoryOffersByIdQuery.Node.Fragments.FragmentsMapper();

      @Override
      public Node map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        // The fragments are read from the same reader as __typename, because the fragment fields
        // come from this object and not from a child object.
        final PartnerOfferCategoryOffersByIdQuery.Node.Fragments fragments = fragmentsMapper.map(reader);
        return new Node(typename, fragments);
      }
    }

    /**
     * Wraps the one fragment a node carries. The wrapper exists so that further fragments could
     * sit beside it without changing Node.
     */
    public static class Fragments {
      final PartnerOfferFragment partnerOfferFragment;

      private transient volatile String cachedToString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeComputed;

      public Fragments(PartnerOfferFragment partnerOfferFragment) {
        this.partnerOfferFragment = Utils.checkNotNull(partnerOfferFragment, "partnerOfferFragment == null");
      }

      public PartnerOfferFragment getPartnerOfferFragment() {
        return partnerOfferFragment;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // writeFragment merges the fragment's fields into the current object instead of
            // writing them under a new key.
            writer.writeFragment(partnerOfferFragment.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if (cachedToString == null) {
          cachedToString = "Fragments{"
            + "partnerOfferFragment=" + partnerOfferFragment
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
          return this.partnerOfferFragment.equals(that.partnerOfferFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= partnerOfferFragment.hashCode();
          cachedHashCode = h;
          hashCodeComputed = true;
        }
        return cachedHashCode;
      }

      public static final class FragmentsMapper implements ResponseFieldMapper<Fragments> {
        /**
         * A fragment field with an empty condition list, so the fragment is read for every node no
         * matter its type name.
         */
        static final ResponseField[] FIELDS = {
            ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        /**
         * Created once per FragmentsMapper and reused for every node that mapper reads.
         */
        final PartnerOfferFragment.PartnerOfferFragmentMapper partnerOfferFragmentMapper = new PartnerOfferFragment.PartnerOfferFragmentMapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // readFragment calls the callback with a reader over the same object, and the callback
          // hands it to the fragment's own mapper.
          final PartnerOfferFragment partnerOfferFragment = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<PartnerOfferFragment>() {
            @Override
            public PartnerOfferFragment read(ResponseReader reader) {
              return partnerOfferFragmentMapper.map(reader);
            }
          });
          return new Fragments(partnerOfferFragment);
        }
      }
      public PartnerOfferFragment partnerOfferFragment() { return getPartnerOfferFragment(); }
    }
    public PartnerOfferCategoryOffersByIdQuery.Node.Fragments fragments() { return getFragments(); }
  }

  /**
   * Cursor and paging state of the connection. It has the same shape as Node but wraps
   * PageInfoFragment.
   */
  public static class PageInfo {
    static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final PartnerOfferCategoryOffersByIdQuery.PageInfo.Fragments fragments;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public PageInfo(String typename,
        PartnerOfferCategoryOffersByIdQuery.PageInfo.Fragments fragments) {
      // Both parts are required, so a page without page info is rejected here.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public PartnerOfferCategoryOffersByIdQuery.PageInfo.Fragments getFragments() {
      return fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // The fragment's fields are written onto this object, beside __typename.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "PageInfo{"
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
      if (o instanceof PageInfo) {
        PageInfo that = (PageInfo) o;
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

    public static final class PageInfoMapper implements ResponseFieldMapper<PageInfo> {
      final PartnerOfferCategoryOffersByIdQuery.PageInfo.Fragments.FragmentsMapper fragmentsMapper = new PartnerOfferCategoryOffersByIdQuery.PageInfo.Fragments.FragmentsMapper();

      @Override
      public PageInfo map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        // The same reader yields both __typename and the fragment fields, since they belong to one
        // JSON object.
        final PartnerOfferCategoryOffersByIdQuery.PageInfo.Fragments fragments = fragmentsMapper.map(reader);
        return new PageInfo(typename, fragments);
      }
    }

    /**
     * Holds the one required PageInfoFragment for this page.
     */
    public static class Fragments {
      final PageInfoFragment pageInfoFragment;

      private transient volatile String cachedToString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeComputed;

      public Fragments(PageInfoFragment pageInfoFragment) {
        this.pageInfoFragment = Utils.checkNotNull(pageInfoFragment, "pageInfoFragment == null");
      }

      public PageInfoFragment getPageInfoFragment() {
        return pageInfoFragment;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // The page info fields are merged into the surrounding object by writeFragment.
            writer.writeFragment(pageInfoFragment.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if (cachedToString == null) {
          cachedToString = "Fragments{"
            + "pageInfoFragment=" + pageInfoFragment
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
          return this.pageInfoFragment.equals(that.pageInfoFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= pageInfoFragment.hashCode();
          cachedHashCode = h;
          hashCodeComputed = true;
        }
        return cachedHashCode;
      }

      public static final class FragmentsMapper implements ResponseFieldMapper<Fragments> {
        static final ResponseField[] FIELDS = {
            ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        final PageInfoFragment.PageInfoFragmentMapper pageInfoFragmentMapper = new PageInfoFragment.PageInfoFragmentMapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // The fragment mapper reads the cursor fields from this same object through the callback
          // reader.
          final PageInfoFragment pageInfoFragment = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<PageInfoFragment>() {
            @Override
            public PageInfoFragment read(ResponseReader reader) {
              return pageInfoFragmentMapper.map(reader);
            }
          });
          return new Fragments(pageInfoFragment);
        }
      }
      public PageInfoFragment pageInfoFragment() { return getPageInfoFragment(); }
    }
    public PartnerOfferCategoryOffersByIdQuery.PageInfo.Fragments fragments() { return getFragments(); }
  }

  /**
   * The paged offer list, bound to the after and first variables. pageInfo is required, while the
   * nodes list itself may be null.
   */
  public static class MyFullTelleTix {
    static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forObject("pageInfo", "pageInfo", null, false, Collections.emptyList()),
        ResponseField.forList("nodes", "nodes", null, true, Collections.emptyList())
    };

    final String typename;

    final PageInfo pageInfo;

    final List<Node> nodes;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public MyFullTelleTix(String typename, PageInfo pageInfo,
        List<Node> nodes) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.pageInfo = Utils.checkNotNull(pageInfo, "pageInfo == null");
      // The list is stored as passed, with no null check and no copy. A null list stays null
      // through equals, hashCode and the marshaller.
      this.nodes = nodes;
    }

    public PageInfo getPageInfo() {
      return pageInfo;
    }

    public List<Node> getNodes() {
      return nodes;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeObject(FIELDS[1], pageInfo.marshaller());
          // The ListWriter receives the raw list and casts it back to List<Node>. Each item is
          // written as an object through its own marshaller, in list order.
          writer.writeList(FIELDS[2], nodes, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter writer) {
              for (Node item : (List<Node>) items) {
                writer.writeObject(item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "MyFullTelleTix{"
          + "__typename=" + typename + ", "
          + "pageInfo=" + pageInfo + ", "
          + "nodes=" + nodes
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof MyFullTelleTix) {
        MyFullTelleTix that = (MyFullTelleTix) o;
        return this.typename.equals(that.typename)
         && this.pageInfo.equals(that.pageInfo)
         && ((this.nodes == null) ? (that.nodes == null) : this.nodes.equals(that.nodes));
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
        h ^= pageInfo.hashCode();
        h *= 1000003;
        // A list's hashCode depends on its order and its elements, so it calls each Node's cached
        // hashCode. An empty list still gives a nonzero value, unlike null, which gives 0.
        h ^= (nodes == null) ? 0 : nodes.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class MyFullTelleTixMapper implements ResponseFieldMapper<MyFullTelleTix> {
      /**
       * Both child mappers are built once and reused for every page and every node this mapper
       * reads.
       */
      final PageInfo.PageInfoMapper pageInfoMapper = new PageInfo.PageInfoMapper();

      final Node.NodeMapper nodeMapper = new Node.NodeMapper();

      @Override
      public MyFullTelleTix map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final PageInfo pageInfo = reader.readObject(FIELDS[1], new ResponseReader.ObjectReader<PageInfo>() {
          @Override
          public PageInfo read(ResponseReader reader) {
            return pageInfoMapper.map(reader);
          }
        });
        // The ListReader is called once per item. Each item is read as an object and passed to
        // nodeMapper, and the list keeps the server's order.
        final List<Node> nodes = reader.readList(FIELDS[2], new ResponseReader.ListReader<Node>() {
          @Override
          public Node read(ResponseReader.ListItemReader reader) {
            return reader.readObject(new ResponseReader.ObjectReader<Node>() {
              @Override
              public Node read(ResponseReader reader) {
                return nodeMapper.map(reader);
              }
            });
          }
        });
        return new MyFullTelleTix(typename, pageInfo, nodes);
      }
    }
    public PageInfo pageInfo() { return getPageInfo(); }
    public List<Node> nodes() { return getNodes(); }
  }

  /**
   * categoryId is the only value that must be set. after and first start as Input.absent() and change
   * only through their setters.
   */
  public static final class Builder {
    /**
     * Stays null until the setter is called. build() refuses to continue without it.
     */
    private String categoryId;

    /**
     * Input.absent() leaves the variable undefined, so it is omitted from the request, not sent as
     * null.
     */
    private Input<String> after = Input.absent();

    private Input<Integer> first = Input.absent();

    Builder() {
    }

    public Builder categoryId(String categoryId) {
      this.categoryId = categoryId;
      return this;
    }

    public Builder after(String after) {
      // Input.fromNullable marks the variable as defined even when the value is null. Calling
      // after(null) therefore sends an explicit null, while never calling the setter leaves it
      // out.
      this.after = Input.fromNullable(after);
      return this;
    }

    public Builder first(Integer first) {
      // Works the same way as after: first(null) sends an explicit null for first instead of
      // leaving it absent.
      this.first = Input.fromNullable(first);
      return this;
    }

    public PartnerOfferCategoryOffersByIdQuery build() {
      // Only categoryId needs this check, because after and first start as absent holders and can
      // never be null.
      Utils.checkNotNull(categoryId, "categoryId == null");
      return new PartnerOfferCategoryOffersByIdQuery(categoryId, after, first);
    }
  }

  /**
   * The variables as sent with the request. valueMap() and marshaller() present the same values by
   * name.
   */
  public static final class Variables extends Operation.Variables {
    private final String categoryId;

    private final Input<String> after;

    private final Input<Integer> first;

    /**
     * A LinkedHashMap keeps insertion order, so the entries come out as categoryId, then after,
     * then first. Being transient, it is not part of the serialized state.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String categoryId, Input<String> after, Input<Integer> first) {
      this.categoryId = categoryId;
      this.after = after;
      this.first = first;
      // categoryId is always added, since the query declares it as a required ID.
      this.valueMap.put("categoryId", categoryId);
      // Optional variables are only sent when they were set.
      if (after.defined) {
        this.valueMap.put("after", after.value);
      }
      if (first.defined) {
        this.valueMap.put("first", first.value);
      }
    }

    // Variable values by name.
    @Override
    public Map<String, Object> valueMap() {
      // The view is read-only, so callers cannot change the stored variables through it.
      return Collections.unmodifiableMap(valueMap);
    }

    // Marshaller that writes the variables.
    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Written through the ID custom type, so the scalar adapters decide how the String goes
          // into the request.
          writer.writeCustom("categoryId", CustomType.ID, categoryId);
          // These are the same conditions the constructor uses for the map, so the written
          // variables and valueMap() always carry the same names.
          if (after.defined) {
            // The Input value is stored as Object, so the cast restores its type. A defined null
            // is passed on as null.
            writer.writeString("after", (String) after.value);
          }
          if (first.defined) {
            writer.writeInt("first", (Integer) first.value);
          }
        }
      };
    }
  }
}
