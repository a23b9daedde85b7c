/*
 * Builds the GraphQL request for the portal's offer categories and turns the JSON reply into
 * immutable value objects. A caller gets a query from builder(); the client library asks it for
 * the document, variables and name to compose the request body, then passes the reply to parse.
 * parse hands a ResponseReader to Data.Mapper, which walks down through Categories.Mapper and
 * Categories.Fragments.FragmentsMapper to the mapper of the shared user fragment. The marshallers
 * walk the same tree the other way to write the objects back out, and each value class computes
 * its toString and hashCode once and keeps them.
 */
package app.telletix;

import app.fragments2.PartnerOfferCategoriesUserFragment;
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
 * The offer categories of the rewards portal, each with the offers it shows first.
 */
public final class PartnerOfferCategoriesQuery implements Query<PartnerOfferCategoriesQuery.Data, PartnerOfferCategoriesQuery.Data, Operation.Variables> {
  /**
   * The operation and every fragment it spreads travel together in one document, so each fragment
   * named by a spread, directly or inside another fragment, down to TransactionFragment, needs its
   * definition in this string. minify collapses the whitespace before the text is stored.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
      "query PartnerOfferCategories {\n"
      + "  categories {\n"
      + "    __typename\n"
      + "    ...PartnerOfferCategoriesUserFragment\n"
      + "  }\n"
      + "}\n"
      + "fragment PartnerOfferCategoriesUserFragment on PartnerPortalUser {\n"
      + "  __typename\n"
      + "  myCategories {\n"
      + "    __typename\n"
      + "    nodes {\n"
      + "      __typename\n"
      + "      ...PartnerOfferCategoriesFragment\n"
      + "    }\n"
      + "  }\n"
      + "}\n"
      + "fragment PartnerOfferCategoriesFragment on PartnerOfferCategory {\n"
      + "  __typename\n"
      + "  id\n"
      + "  name\n"
      + "  myTelleTix {\n"
      + "    __typename\n"
      + "    nodes {\n"
      + "      __typename\n"
      + "      ...PartnerOfferFragment\n"
      + "    }\n"
      + "  }\n"
      + "  displayMetadata {\n"
      + "    __typename\n"
      + "    ...PartnerOfferCategoryDisplayMetadataFragment\n"
      + "  }\n"
      + "  priorityOrder\n"
      + "}\n"
      + "fragment PartnerOfferCategoryDisplayMetadataFragment on PartnerOfferCategoryDisplayMetadata {\n"
      + "  __typename\n"
      + "  mainDisplayStyle\n"
      + "  viewAllPaginationAmount\n"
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
      return "PartnerOfferCategories";
    }
  };

  /**
   * The query declares no variables, so the shared empty set is used and no variable values are
   * written into the request.
   */
  private final Operation.Variables variables = Operation.EMPTY_VARIABLES;

  /**
   * The builder takes no input; build() just returns a new query, so every call gives an equal,
   * independent instance.
   */
  public static PartnerOfferCategoriesQuery.Builder builder() {
    return new PartnerOfferCategoriesQuery.Builder();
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
   * Every parse overload ends here; the parser reads the JSON and builds Data through
   * responseFieldMapper(), with scalarTypeAdapters converting any custom scalars.
   */
  @Override
  public Response<PartnerOfferCategoriesQuery.Data> parse(final BufferedSource source, final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<PartnerOfferCategoriesQuery.Data> parse(final ByteString byteString, final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // A ByteString is written into an Okio Buffer so it can be read as a BufferedSource by the
    // overload above.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<PartnerOfferCategoriesQuery.Data> parse(final BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<PartnerOfferCategoriesQuery.Data> parse(final ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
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
   * A fixed identifier for this operation; nothing in this class derives it from QUERY_DOCUMENT,
   * so editing the document does not change it.
   */
  @Override
  public String operationId() {
    return "ed9765843adaad83faa082701d60fff35674c545a42b3b5debe2c0073a4bb502";
  }

  /**
   * The response data and the result type are both Data, so the data is returned as it is.
   */
  @Override
  public PartnerOfferCategoriesQuery.Data wrapData(PartnerOfferCategoriesQuery.Data data) {
    return data;
  }

  public static final class Builder {
    Builder() {
    }

    public PartnerOfferCategoriesQuery build() {
      return new PartnerOfferCategoriesQuery();
    }
  }

  /**
   * Root of the reply: the single categories object, which may be null.
   */
  public static class Data implements Operation.Data {
    /**
     * An optional object field (the true flag) with no arguments and no conditions; the marshaller
     * and mapper address it by its index 0.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forObject("categories", "categories", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final Categories categories;

    /**
     * Data never changes after construction, so its toString and hashCode are computed once and
     * kept. The cache fields are transient, which keeps them out of Java serialization, and
     * volatile, so a thread sees a finished value; two threads racing just compute the same result
     * twice.
     */
    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public Data(Categories categories) {
      this.categories = categories;
    }

    public Categories categories() {
      return this.categories;
    }

    @Override public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null categories is written as an explicit null instead of calling a child
          // marshaller.
          writer.writeObject(FIELDS[0], categories != null ? categories.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Data{"
          + "categories=" + categories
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
        // Compared null-safely, since categories is optional.
        return ((this.categories == null) ? (that.categories == null) : this.categories.equals(that.categories));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // hashCodeComputed is set only after cachedHashCode is stored, so a thread that sees the
      // flag also sees the value, and a hash that happens to be 0 is still cached. With categories
      // null the result is 1 * 1000003 ^ 0 = 1000003.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= (categories == null) ? 0 : categories.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Kept in a field so one child mapper serves every read made through this Mapper.
       */
      final Categories.Mapper categoriesFieldMapper = new Categories.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject gives null for a JSON null and otherwise calls the ObjectReader with a reader
        // positioned on the nested object.
        final Categories categories = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<Categories>() {
          @Override
          public Categories read(ResponseReader reader) {
            return categoriesFieldMapper.map(reader);
          }
        });
        return new Data(categories);
      }
    }
  }

  /**
   * The categories object: its __typename plus the fields of PartnerOfferCategoriesUserFragment,
   * which sit in the same JSON object, not in a nested one.
   */
  public static class Categories {
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    private final Fragments fragments;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public Categories(String __typename, Fragments fragments) {
      // Both values are required; a null throws here, so every Categories that exists has them and
      // the methods below need no null checks.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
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
          // __typename is written first, then the fragment writes its own fields into the same
          // writer, which keeps them at the same level as __typename.
          writer.writeString(FIELDS[0], __typename);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Categories{"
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
      if (o instanceof Categories) {
        Categories that = (Categories) o;
        return this.__typename.equals(that.__typename)
          && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Each field is folded in as h = h * 1000003 ^ field hash, starting from h = 1; no null
      // branch is needed because the constructor rejects nulls.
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

    public static final class Mapper implements ResponseFieldMapper<Categories> {
      final Fragments.FragmentsMapper fragmentsFieldMapper = new Fragments.FragmentsMapper();

      @Override
      public Categories map(ResponseReader reader) {
        // The fragment is read from the same reader right after __typename, so it sees the same
        // object's fields.
        final String __typename = reader.readString(FIELDS[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Categories(__typename, fragments);
      }
    }

    /**
     * Wraps the fragment data spread into categories; the user fragment is required.
     */
    public static class Fragments {
      final PartnerOfferCategoriesUserFragment categoriesUserFragment;

      private transient volatile String cachedToString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeComputed;

      public Fragments(PartnerOfferCategoriesUserFragment categoriesUserFragment) {
        this.categoriesUserFragment = Utils.checkNotNull(categoriesUserFragment, "categoriesUserFragment == null");
      }

      public PartnerOfferCategoriesUserFragment categoriesUserFragment() {
        return this.categoriesUserFragment;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // writeFragment puts the fragment's fields into the enclosing object instead of under
            // a key of their own.
            writer.writeFragment(categoriesUserFragment.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if (cachedToString == null) {
          cachedToString = "Fragments{"
            + "categoriesUserFragment=" + categoriesUserFragment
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
          return this.categoriesUserFragment.equals(that.categoriesUserFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          // The single fragment's hash is folded in once after the 1000003 step, the same scheme
          // as the outer classes.
          h ^= categoriesUserFragment.hashCode();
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

        final PartnerOfferCategoriesUserFragment.PartnerOfferCategoriesUserFragmentMapper categoriesUserFragmentFieldMapper = new PartnerOfferCategoriesUserFragment.PartnerOfferCategoriesUserFragmentMapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // The fragment mapper gets the same reader, so it reads its fields from the current
          // categories object.
          final PartnerOfferCategoriesUserFragment categoriesUserFragment = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<PartnerOfferCategoriesUserFragment>() {
            @Override
            public PartnerOfferCategoriesUserFragment read(ResponseReader reader) {
              return categoriesUserFragmentFieldMapper.map(reader);
            }
          });
          return new Fragments(categoriesUserFragment);
        }
      }
    }
  }
}
