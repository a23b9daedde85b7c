/*
 * Builds the GraphQL request for one page of a category's offers and maps the reply into immutable
 * value objects. The category id is required, while the after cursor and the page size first are
 * optional Input values; Variables keeps only the defined ones in valueMap and writes only those
 * into the request. On the way back, parse hands a ResponseReader to Data.Mapper, which reads
 * findPartnerOfferCategoryById and, beneath it, the offer page with its PageInfo and Node list and
 * the DisplayMetadata; PageInfo and Node take their contents from shared fragment mappers. The
 * marshallers write the same tree back in the same field order, and each value class computes its
 * toString and hashCode once.
 */
package app.telletix;

import app.fragments2.PageInfoFragment;
import app.fragments2.PartnerOfferFragment;
import app.graphql.input.CustomType;
import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Response;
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
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;
import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

/**
 * One page of all the offers of a category (first offers after the cursor after), with the
 * category's name, banner and page size for "view all".
 */
public final class PartnerOfferCategoryByIdOffersQuery implements Query<PartnerOfferCategoryByIdOffersQuery.Data, PartnerOfferCategoryByIdOffersQuery.Data, PartnerOfferCategoryByIdOffersQuery.Variables> {
  /**
   * $categoryId selects the category, and $after and $first are passed on to myFullTelleTix. Each
   * fragment spread below, direct or nested, needs its definition in this same string.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
      "query PartnerOfferCategoryByIdOffers($categoryId: ID!, $after: String, $first: Int) {\n"
      + "  findPartnerOfferCategoryById(id: $categoryId) {\n"
      + "    __typename\n"
      + "    id\n"
      + "    name\n"
      + "    bannerUrl\n"
      + "    myFullTelleTix(after: $after, first: $first) {\n"
      + "      __typename\n"
      + "      pageInfo {\n"
      + "        __typename\n"
      + "        ...PageInfoFragment\n"
      + "      }\n"
      + "      nodes {\n"
      + "        __typename\n"
      + "        ...PartnerOfferFragment\n"
      + "      }\n"
      + "    }\n"
      + "    displayMetadata {\n"
      + "      __typename\n"
      + "      viewAllPaginationAmount\n"
      + "    }\n"
      + "    priorityOrder\n"
      + "  }\n"
      + "}\n"
      + "fragment PageInfoFragment on PageInfo {\n"
      + "  __typename\n"
      + "  endCursor\n"
      + "  hasNextPage\n"
      + "  hasPreviousPage\n"
      + "  startCursor\n"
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
      + "}"
  );

  /**
   * Must match the operation name written in QUERY_DOCUMENT, because name() reports this value for
   * the request.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "PartnerOfferCategoryByIdOffers";
    }
  };

  /**
   * Built once in the constructor; the query's variables never change afterwards.
   */
  private final PartnerOfferCategoryByIdOffersQuery.Variables variables;

  /**
   * These checks test the Input wrappers, not their values: an absent Input passes, while a null
   * Input or a null categoryId throws.
   */
  public PartnerOfferCategoryByIdOffersQuery(String categoryId, Input<String> after, Input<Integer> first) {
    Utils.checkNotNull(categoryId, "categoryId == null");
    Utils.checkNotNull(after, "after == null");
    Utils.checkNotNull(first, "first == null");
    variables = new PartnerOfferCategoryByIdOffersQuery.Variables(categoryId, after, first);
  }

  /**
   * The builder is how a caller leaves after or first unset, since it starts both as absent.
   */
  public static PartnerOfferCategoryByIdOffersQuery.Builder builder() {
    return new PartnerOfferCategoryByIdOffersQuery.Builder();
  }

  /**
   * A new Data.Mapper on each call; that mapper owns the child mappers used while reading one
   * response.
   */
  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  /**
   * Composing the JSON body is left to the library; the two flags and the scalar adapters are
   * passed through unchanged.
   */
  @Override
  public ByteString composeRequestBody(final boolean autoPersistQueries, final boolean withQueryDocument, final ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * Fixes autoPersistQueries to false and withQueryDocument to true, so the body built here
   * carries the full document text.
   */
  @Override
  public ByteString composeRequestBody(final ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  /**
   * Same defaults as the overload above, plus the library's default scalar adapters.
   */
  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Every parse overload ends here; the parser reads the JSON, builds Data through
   * responseFieldMapper(), and uses scalarTypeAdapters for the ID values.
   */
  @Override
  public Response<PartnerOfferCategoryByIdOffersQuery.Data> parse(final BufferedSource source, final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<PartnerOfferCategoryByIdOffersQuery.Data> parse(final ByteString byteString, final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // A ByteString is written into an Okio Buffer so it can be read as a BufferedSource by the
    // overload above.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<PartnerOfferCategoryByIdOffersQuery.Data> parse(final BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<PartnerOfferCategoryByIdOffersQuery.Data> parse(final ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * The Variables built in the constructor; they carry categoryId every time and after and first
   * only when defined.
   */
  @Override
  public PartnerOfferCategoryByIdOffersQuery.Variables variables() {
    return variables;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * A fixed identifier for this operation; nothing in this class derives it from QUERY_DOCUMENT,
   * so editing the document does not change it.
   */
  @Override
  public String operationId() {
    return "990c1715e823d1218ff8381d8332d08d4fbedd2cc4c7a00c71b5b73f7bb42853";
  }

  /**
   * The response data and the result type are both Data, so the data is returned as it is.
   */
  @Override
  public PartnerOfferCategoryByIdOffersQuery.Data wrapData(PartnerOfferCategoryByIdOffersQuery.Data data) {
    return data;
  }

  /**
   * categoryId starts null and has to be set before build(); after and first start absent, so a
   * setter that is never called leaves that variable out of the request.
   */
  public static final class Builder {
    private String categoryId;

    /**
     * Absent is not the same as a value: an absent input is left out of valueMap and out of the
     * written variables.
     */
    private Input<String> after = Input.absent();

    private Input<Integer> first = Input.absent();

    Builder() {
    }

    public Builder categoryId(String categoryId) {
      this.categoryId = categoryId;
      return this;
    }

    /**
     * Calling this replaces the absent default with an Input built from the given cursor.
     */
    public Builder after(String after) {
      this.after = Input.fromNullable(after);
      return this;
    }

    /**
     * Calling this replaces the absent default with an Input built from the given page size.
     */
    public Builder first(Integer first) {
      this.first = Input.fromNullable(first);
      return this;
    }

    /**
     * Throws when categoryId was never set; the Input checks in the constructor pass here, because
     * both fields always hold an Input object.
     */
    public PartnerOfferCategoryByIdOffersQuery build() {
      Utils.checkNotNull(categoryId, "categoryId == null");
      return new PartnerOfferCategoryByIdOffersQuery(categoryId, after, first);
    }
  }

  /**
   * The operation's variable values, kept both as a map and as a marshaller that writes them into
   * the request.
   */
  public static final class Variables extends Operation.Variables {
    private final String categoryId;

    private final Input<String> after;

    private final Input<Integer> first;

    /**
     * A LinkedHashMap keeps insertion order, so valueMap lists categoryId, then after, then first;
     * transient keeps it out of Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String categoryId, Input<String> after, Input<Integer> first) {
      this.categoryId = categoryId;
      this.valueMap.put("categoryId", categoryId);
      this.after = after;
      // Only defined inputs enter the map. For example,
      // builder().categoryId("c1").first(20).build() gives {categoryId=c1, first=20}, with no
      // "after" key at all.
      if (after.defined) {
        this.valueMap.put("after", after.value);
      }
      this.first = first;
      if (first.defined) {
        this.valueMap.put("first", first.value);
      }
    }

    @Override
    public Map<String, Object> valueMap() {
      // A read-only view, so callers of valueMap() cannot change the variables.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // categoryId goes through the ID custom scalar, so the scalar adapters decide its
          // encoding, while after and first use the plain string and int writers.
          writer.writeCustom("categoryId", CustomType.ID, categoryId);
          // The same defined checks as in the constructor, so the written variables and valueMap
          // always name the same keys.
          if (after.defined) {
            writer.writeString("after", after.value);
          }
          if (first.defined) {
            writer.writeInt("first", first.value);
          }
        }
      };
    }
  }

  /**
   * Root of the reply: the category looked up by id, which may be null.
   */
  public static class Data implements Operation.Data {
    /**
     * The id argument is not a literal but a reference, kind Variable with variableName
     * categoryId, so its value comes from the query's variables. The field is optional (the true
     * flag), so an unknown id maps to a null category rather than an error here.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forObject("findPartnerOfferCategoryById", "findPartnerOfferCategoryById", new UnmodifiableMapBuilder<String, Object>(1)
            .put("id", new UnmodifiableMapBuilder<String, Object>(2)
              .put("kind", "Variable")
              .put("variableName", "categoryId")
              .build())
            .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Null when the reply holds no category for the id.
     */
    final FindPartnerOfferCategoryById findPartnerOfferCategoryById;

    /**
     * Data never changes after construction, so its toString and hashCode are computed once and
     * kept. The cache fields are transient, keeping them out of Java serialization, and volatile,
     * so another thread sees a finished value; a race just computes the same result twice.
     */
    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public Data(FindPartnerOfferCategoryById findPartnerOfferCategoryById) {
      this.findPartnerOfferCategoryById = findPartnerOfferCategoryById;
    }

    public FindPartnerOfferCategoryById findPartnerOfferCategoryById() {
      return this.findPartnerOfferCategoryById;
    }

    @Override public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null category is written as an explicit null instead of calling a child marshaller.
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
        // Compared null-safely, since the category is optional.
        return ((this.findPartnerOfferCategoryById == null) ? (that.findPartnerOfferCategoryById == null) : this.findPartnerOfferCategoryById.equals(that.findPartnerOfferCategoryById));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // hashCodeComputed is set only after cachedHashCode is stored, so a thread that sees the
      // flag also sees the value. With no category the result is 1 * 1000003 ^ 0 = 1000003.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= (findPartnerOfferCategoryById == null) ? 0 : findPartnerOfferCategoryById.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Kept in a field so one child mapper serves every read made through this Mapper.
       */
      final FindPartnerOfferCategoryById.Mapper findPartnerOfferCategoryByIdFieldMapper = new FindPartnerOfferCategoryById.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject gives null for a JSON null and otherwise calls the ObjectReader with a reader
        // positioned on the nested object.
        final FindPartnerOfferCategoryById findPartnerOfferCategoryById = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<FindPartnerOfferCategoryById>() {
          @Override
          public FindPartnerOfferCategoryById read(ResponseReader reader) {
            return findPartnerOfferCategoryByIdFieldMapper.map(reader);
          }
        });
        return new Data(findPartnerOfferCategoryById);
      }
    }
  }

  /**
   * The category itself: its id, name and banner, the requested page of its offers, its display
   * metadata and its priority.
   */
  public static class FindPartnerOfferCategoryById {
    /**
     * The marshaller and the mapper address these entries by index 0 to 6, so moving or inserting
     * one shifts every index after it. __typename, id, name, myFullTelleTix and displayMetadata
     * are required (false); bannerUrl and priorityOrder are optional. id uses the ID custom
     * scalar, and myFullTelleTix's after and first arguments point to the variables of the same
     * names.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("bannerUrl", "bannerUrl", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("myFullTelleTix", "myFullTelleTix", new UnmodifiableMapBuilder<String, Object>(2)
            .put("after", new UnmodifiableMapBuilder<String, Object>(2)
              .put("kind", "Variable")
              .put("variableName", "after")
              .build())
            .put("first", new UnmodifiableMapBuilder<String, Object>(2)
              .put("kind", "Variable")
              .put("variableName", "first")
              .build())
            .build(), false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("displayMetadata", "displayMetadata", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("priorityOrder", "priorityOrder", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String id;

    final String name;

    final String bannerUrl;

    final MyFullTelleTix myFullTelleTix;

    final DisplayMetadata displayMetadata;

    final Integer priorityOrder;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * Required values that are null throw here; bannerUrl and priorityOrder may stay null, which
     * is why only those two get null-safe handling in equals and hashCode.
     */
    public FindPartnerOfferCategoryById(String __typename, String id, String name, String bannerUrl, MyFullTelleTix myFullTelleTix, DisplayMetadata displayMetadata, Integer priorityOrder) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.name = Utils.checkNotNull(name, "name == null");
      this.bannerUrl = bannerUrl;
      this.myFullTelleTix = Utils.checkNotNull(myFullTelleTix, "myFullTelleTix == null");
      this.displayMetadata = Utils.checkNotNull(displayMetadata, "displayMetadata == null");
      this.priorityOrder = priorityOrder;
    }

    public String __typename() {
      return this.__typename;
    }

    public String id() {
      return this.id;
    }

    public String name() {
      return this.name;
    }

    public String bannerUrl() {
      return this.bannerUrl;
    }

    public MyFullTelleTix myFullTelleTix() {
      return this.myFullTelleTix;
    }

    public DisplayMetadata displayMetadata() {
      return this.displayMetadata;
    }

    public Integer priorityOrder() {
      return this.priorityOrder;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], __typename);
          // FIELDS[1] was built with forCustomType, so the cast to CustomTypeField holds and the
          // writer can encode id through the ID adapter.
          writer.writeCustom((ResponseField.CustomTypeField) FIELDS[1], id);
          writer.writeString(FIELDS[2], name);
          writer.writeString(FIELDS[3], bannerUrl);
          // myFullTelleTix and displayMetadata are never null after construction, so their
          // marshallers are called directly.
          writer.writeObject(FIELDS[4], myFullTelleTix.marshaller());
          writer.writeObject(FIELDS[5], displayMetadata.marshaller());
          // priorityOrder is an Integer and may be null; it is passed to the writer as it is.
          writer.writeInt(FIELDS[6], priorityOrder);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "FindPartnerOfferCategoryById{"
          + "__typename=" + __typename + ", "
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
        // Only the two optional fields need a null-safe comparison; the rest were checked in the
        // constructor.
        return this.__typename.equals(that.__typename)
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
      // Each of the seven fields is folded in as h = h * 1000003 ^ field hash, starting from h =
      // 1; a null optional field contributes 0.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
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

    public static final class Mapper implements ResponseFieldMapper<FindPartnerOfferCategoryById> {
      final MyFullTelleTix.Mapper myFullTelleTixFieldMapper = new MyFullTelleTix.Mapper();
      final DisplayMetadata.Mapper displayMetadataFieldMapper = new DisplayMetadata.Mapper();

      @Override
      public FindPartnerOfferCategoryById map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        // readCustomType converts the ID scalar through the scalar adapters and returns it as a
        // String here.
        final String id = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
        final String name = reader.readString(FIELDS[2]);
        final String bannerUrl = reader.readString(FIELDS[3]);
        final MyFullTelleTix myFullTelleTix = reader.readObject(FIELDS[4], new ResponseReader.ObjectReader<MyFullTelleTix>() {
          @Override
          public MyFullTelleTix read(ResponseReader reader) {
            return myFullTelleTixFieldMapper.map(reader);
          }
        });
        final DisplayMetadata displayMetadata = reader.readObject(FIELDS[5], new ResponseReader.ObjectReader<DisplayMetadata>() {
          @Override
          public DisplayMetadata read(ResponseReader reader) {
            return displayMetadataFieldMapper.map(reader);
          }
        });
        // readInt gives an Integer, null when the JSON holds null.
        final Integer priorityOrder = reader.readInt(FIELDS[6]);
        // Any required value that came back null makes this constructor throw, so a partial
        // category is never built.
        return new FindPartnerOfferCategoryById(__typename, id, name, bannerUrl, myFullTelleTix, displayMetadata, priorityOrder);
      }
    }
  }

  /**
   * The requested page of the category's offers: its paging info and the offers on it.
   */
  public static class MyFullTelleTix {
    /**
     * pageInfo is required, while nodes is an optional list (the true flag).
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("pageInfo", "pageInfo", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("nodes", "nodes", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final PageInfo pageInfo;

    final List<Node> nodes;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public MyFullTelleTix(String __typename, PageInfo pageInfo, List<Node> nodes) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.pageInfo = Utils.checkNotNull(pageInfo, "pageInfo == null");
      // nodes may be null, which is kept apart from an empty list in equals and hashCode.
      this.nodes = nodes;
    }

    public String __typename() {
      return this.__typename;
    }

    public PageInfo pageInfo() {
      return this.pageInfo;
    }

    public List<Node> nodes() {
      return this.nodes;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], __typename);
          writer.writeObject(FIELDS[1], pageInfo.marshaller());
          // Each item is written as an object; a null item is written as a null element instead of
          // calling its marshaller.
          writer.writeList(FIELDS[2], nodes, new ResponseWriter.ListWriter<Node>() {
            @Override
            public void write(List<? extends Node> items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Node item : items) {
                listItemWriter.writeObject(item != null ? item.marshaller() : null);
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
          + "__typename=" + __typename + ", "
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
        // nodes is the only optional field, so only it gets a null-safe comparison; list equality
        // compares the nodes in order.
        return this.__typename.equals(that.__typename)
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
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= pageInfo.hashCode();
        h *= 1000003;
        h ^= (nodes == null) ? 0 : nodes.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<MyFullTelleTix> {
      final PageInfo.Mapper pageInfoFieldMapper = new PageInfo.Mapper();
      final Node.Mapper nodesFieldMapper = new Node.Mapper();

      @Override
      public MyFullTelleTix map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final PageInfo pageInfo = reader.readObject(FIELDS[1], new ResponseReader.ObjectReader<PageInfo>() {
          @Override
          public PageInfo read(ResponseReader reader) {
            return pageInfoFieldMapper.map(reader);
          }
        });
        // readList calls the ListReader once per element, and each element is read as an object
        // through the shared Node.Mapper.
        final List<Node> nodes = reader.readList(FIELDS[2], new ResponseReader.ListReader<Node>() {
          @Override
          public Node read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Node>() {
              @Override
              public Node read(ResponseReader reader) {
                return nodesFieldMapper.map(reader);
              }
            });
          }
        });
        // The constructor rejects a null __typename or pageInfo, so a page missing either never
        // gets built.
        return new MyFullTelleTix(__typename, pageInfo, nodes);
      }
    }
  }

  /**
   * The paging info of the page, whose cursors and page flags come from PageInfoFragment read on
   * the same JSON object.
   */
  public static class PageInfo {
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    private final Fragments fragments;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public PageInfo(String __typename, Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // Both values are required; a null throws here, so the methods below need no null checks.
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public Fragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], __typename);
          // __typename is written first, then the fragment writes its fields into the same writer,
          // at the same level.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "PageInfo{"
          + "__typename=" + __typename + ", "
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
        return this.__typename.equals(that.__typename)
          && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<PageInfo> {
      final Fragments.FragmentsMapper fragmentsFieldMapper = new Fragments.FragmentsMapper();

      @Override
      public PageInfo map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        // The fragment is read from the same reader right after __typename, not from a nested
        // object.
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new PageInfo(__typename, fragments);
      }
    }

    public static class Fragments {
      final PageInfoFragment pageInfoFragment;

      private transient volatile String cachedToString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeComputed;

      public Fragments(PageInfoFragment pageInfoFragment) {
        this.pageInfoFragment = Utils.checkNotNull(pageInfoFragment, "pageInfoFragment == null");
      }

      public PageInfoFragment pageInfoFragment() {
        return this.pageInfoFragment;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // writeFragment puts the fragment's fields into the enclosing object instead of under
            // a key of their own.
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
        /**
         * A fragment entry under __typename that carries no type conditions.
         */
        static final ResponseField[] FIELDS = new ResponseField[] {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final PageInfoFragment.PageInfoFragmentMapper pageInfoFragmentFieldMapper = new PageInfoFragment.PageInfoFragmentMapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // The fragment mapper gets the same reader, so it reads endCursor and the other paging
          // fields from the current object.
          final PageInfoFragment pageInfoFragment = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<PageInfoFragment>() {
            @Override
            public PageInfoFragment read(ResponseReader reader) {
              return pageInfoFragmentFieldMapper.map(reader);
            }
          });
          return new Fragments(pageInfoFragment);
        }
      }
    }
  }

  /**
   * One offer on the page, whose fields come from PartnerOfferFragment read on the same JSON
   * object.
   */
  public static class Node {
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    private final Fragments fragments;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public Node(String __typename, Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // Both values are required; a null throws here, so every Node that exists carries its offer
      // fragment.
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public Fragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], __typename);
          // __typename is written first, then the offer fragment writes its fields into the same
          // writer, at the same level.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Node{"
          + "__typename=" + __typename + ", "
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
        return this.__typename.equals(that.__typename)
          && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Node> {
      final Fragments.FragmentsMapper fragmentsFieldMapper = new Fragments.FragmentsMapper();

      @Override
      public Node map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        // The fragment is read from the same reader right after __typename, not from a nested
        // object.
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Node(__typename, fragments);
      }
    }

    public static class Fragments {
      final PartnerOfferFragment partnerOfferFragment;

      private transient volatile String cachedToString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeComputed;

      public Fragments(PartnerOfferFragment partnerOfferFragment) {
        this.partnerOfferFragment = Utils.checkNotNull(partnerOfferFragment, "partnerOfferFragment == null");
      }

      public PartnerOfferFragment partnerOfferFragment() {
        return this.partnerOfferFragment;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // writeFragment puts the offer's fields into the enclosing object instead of under a
            // key of their own.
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
         * A fragment entry under __typename that carries no type conditions.
         */
        static final ResponseField[] FIELDS = new ResponseField[] {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final PartnerOfferFragment.PartnerOfferFragmentMapper partnerOfferFragmentFieldMapper = new PartnerOfferFragment.PartnerOfferFragmentMapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // The fragment mapper gets the same reader, so it reads the offer's fields from the
          // current node object.
          final PartnerOfferFragment partnerOfferFragment = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<PartnerOfferFragment>() {
            @Override
            public PartnerOfferFragment read(ResponseReader reader) {
              return partnerOfferFragmentFieldMapper.map(reader);
            }
          });
          return new Fragments(partnerOfferFragment);
        }
      }
    }
  }

  /**
   * How many offers the view-all list fetches per page for this category.
   */
  public static class DisplayMetadata {
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("viewAllPaginationAmount", "viewAllPaginationAmount", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    /**
     * A primitive int, so once built it always holds a number.
     */
    final int viewAllPaginationAmount;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public DisplayMetadata(String __typename, int viewAllPaginationAmount) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.viewAllPaginationAmount = viewAllPaginationAmount;
    }

    public String __typename() {
      return this.__typename;
    }

    public int viewAllPaginationAmount() {
      return this.viewAllPaginationAmount;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], __typename);
          writer.writeInt(FIELDS[1], viewAllPaginationAmount);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "DisplayMetadata{"
          + "__typename=" + __typename + ", "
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
        return this.__typename.equals(that.__typename)
          && this.viewAllPaginationAmount == that.viewAllPaginationAmount;
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        // The int is XORed in directly, with no hash call. For example, with typename hash T and
        // amount 20 the result is ((1 * 1000003 ^ T) * 1000003) ^ 20.
        h ^= viewAllPaginationAmount;
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<DisplayMetadata> {

      @Override
      public DisplayMetadata map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        // readInt gives an Integer, which is unboxed to int when it is passed to the constructor.
        final Integer viewAllPaginationAmount = reader.readInt(FIELDS[1]);
        return new DisplayMetadata(__typename, viewAllPaginationAmount);
      }
    }
  }
}
