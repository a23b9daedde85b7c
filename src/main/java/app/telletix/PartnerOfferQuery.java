/*
 * Sends a GraphQL query that looks up one partner offer by an id and a served impression id, and
 * turns the JSON reply into immutable value objects. The query object holds both variables,
 * returns the document text and name, and hands request body building and parsing to the Apollo
 * runtime. On parsing, Data.DataMapper reads the nullable findPartnerOffer object, whose mapper
 * reads __typename and then passes the same reader on to build a PartnerOfferFragment from the
 * rest of that object. Marshallers walk the same tree back into a writer, and each value class
 * caches its toString text and hash code after first use.
 */
package app.telletix;

import app.fragments2.PartnerOfferFragment;
import app.model2.CustomType;
import java.util.Collections;
import java.util.LinkedHashMap;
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

/**
 * Data is given as both the response type and the wrapped type, so there is no conversion step
 * between parsing and the caller, and wrapData can return its argument as it is.
 */
public final class PartnerOfferQuery implements Query<PartnerOfferQuery.Data, PartnerOfferQuery.Data, PartnerOfferQuery.Variables> {
  /**
   * Holds the query together with every fragment it pulls in, nested down from
   * PartnerOfferFragment to the detail, response, progress, transaction, reward total and partner
   * fragments, since GraphQL needs each referenced fragment defined in the same document.
   * Minifying runs once, when the class loads. Any field that PartnerOfferFragment's mapper reads
   * has to be selected somewhere in this text, or the reply will not carry it.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query PartnerOffer($id: ID!, $servedImpressionId: ID!) {\n"
      + "  findPartnerOffer(id: $id, servedImpressionId: $servedImpressionId) {\n"
      + "    __typename\n"
      + "    ...PartnerOfferFragment\n"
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
   * Returns the same name as the operation declared in QUERY_DOCUMENT; this one shared instance
   * serves every query object through name().
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "PartnerOffer";
    }
  };

  /**
   * Set once in the constructor and never replaced, so variables() and every composed request body
   * see the same two values.
   */
  private final app.telletix.PartnerOfferQuery.Variables variables;

  /**
   * Both arguments are declared ID! in the document, so a null is rejected here before any
   * Variables object exists; the builder path repeats the same checks in build().
   */
  public PartnerOfferQuery(String id, String servedImpressionId) {
    Utils.checkNotNull(id, "id == null");
    Utils.checkNotNull(servedImpressionId, "servedImpressionId == null");
    variables = new app.telletix.PartnerOfferQuery.Variables(id, servedImpressionId);
  }

  // Operation id.
  @Override
  public String operationId() {
    // A fixed string, the same for every instance and independent of the variables.
    return "386d6eac46b10a93c80a54bfa88ca5b683dbbc59b315efadf9eae08537f30949";
  }

  // Query document.
  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  // Returns the response data unchanged.
  @Override
  public app.telletix.PartnerOfferQuery.Data wrapData(app.telletix.PartnerOfferQuery.Data data) {
    return data;
  }

  // Variables of this query.
  @Override
  public app.telletix.PartnerOfferQuery.Variables variables() {
    return variables;
  }

  // Mapper that reads the response data.
  @Override
  public ResponseFieldMapper<app.telletix.PartnerOfferQuery.Data> responseFieldMapper() {
    // A new mapper chain is made on each call; the mappers hold only references to their child
    // mappers, so nothing carries over from one response to the next.
    return new app.telletix.PartnerOfferQuery.Data.DataMapper();
  }

  @Override
  public ByteString composeRequestBody(boolean normalize, boolean modifyRespones,
      ScalarTypeAdapters cacheKeyResolver) {
    // Passes both flags and the adapters straight through to the composer, which reads this
    // operation's document, name and variables to build the body.
    return OperationRequestBodyComposer.compose(this, normalize, modifyRespones, cacheKeyResolver);
  }

  @Override
  public Response<PartnerOfferQuery.Data> parse(final BufferedSource source, final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // The other three parse overloads all end here; the parser reads the reply with the mapper
    // from responseFieldMapper() and uses the given adapters for custom scalars such as ID.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<PartnerOfferQuery.Data> parse(final ByteString byteString, final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Buffer.write returns the buffer itself, so the bytes are copied into an in-memory source and
    // parsed by the overload above.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<PartnerOfferQuery.Data> parse(final BufferedSource source) throws IOException {
    // Without caller-supplied adapters, custom scalars are converted with
    // ScalarTypeAdapters.DEFAULT.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<PartnerOfferQuery.Data> parse(final ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(final ScalarTypeAdapters scalarTypeAdapters) {
    // Uses the same flag values as the no-argument overload below, false for normalize and true
    // for the second flag, but with the caller's adapters.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    // Same as the overload above, with ScalarTypeAdapters.DEFAULT as the adapters.
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * A builder lets the two ids be set one at a time; nulls are caught only when build() runs.
   */
  public static app.telletix.PartnerOfferQuery.Builder builder() {
    return new app.telletix.PartnerOfferQuery.Builder();
  }

  /**
   * Holds the query's two arguments as plain strings and exposes them both as a name-to-value map
   * and as a marshaller for the request body.
   */
  public static final class Variables extends Operation.Variables {
    private final String id;

    private final String servedImpressionId;

    /**
     * A LinkedHashMap keeps insertion order, so the map lists id before servedImpressionId; being
     * transient, it is left out of Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    /**
     * Package-private and reached from the query constructor after it has rejected null ids, so
     * the checks are not repeated here.
     */
    Variables(String id, String servedImpressionId) {
      this.id = id;
      this.servedImpressionId = servedImpressionId;
      this.valueMap.put("id", id);
      this.valueMap.put("servedImpressionId", servedImpressionId);
    }

    // Read-only view of the variable values.
    @Override
    public Map<String, Object> valueMap() {
      // The wrapper reflects the live map rather than copying it, and any attempt to change the
      // map through it throws UnsupportedOperationException.
      return Collections.unmodifiableMap(valueMap);
    }

    // Writes the variables as ID values.
    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Each id goes out as the custom scalar ID, matching the ID! type of its variable, in
          // the same order as the document declares them.
          writer.writeCustom("id", CustomType.ID, id);
          writer.writeCustom("servedImpressionId", CustomType.ID, servedImpressionId);
        }
      };
    }
  }

  /**
   * Root of the reply: its only field is the result of findPartnerOffer, which may be null.
   */
  public static class Data implements Operation.Data {
    /**
     * The argument map ties each field argument to the variable of the same name, so id and
     * servedImpressionId are taken from the operation's variables rather than given literally; the
     * true flag marks the field as nullable.
     */
    static final ResponseField[] $fields = {
      ResponseField.forObject("findPartnerOffer", "findPartnerOffer", new UnmodifiableMapBuilder<String, Object>(2)
        .put("id", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "id")
         .build())
        .put("servedImpressionId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "servedImpressionId")
         .build())
       .build(), true, Collections.emptyList())
    };

    /**
     * Null when the reply holds null for findPartnerOffer; the constructor accepts that without a
     * check.
     */
    final app.telletix.PartnerOfferQuery.FindPartnerOffer findPartnerOffer;

    /**
     * Filled on the first toString call and reused afterwards; this works because the one field it
     * prints is final.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * A separate flag is needed because 0 is a valid hash value and so cannot mean not yet
     * computed.
     */
    private transient volatile boolean $hashCodeMemoized;

    public Data(app.telletix.PartnerOfferQuery.FindPartnerOffer findPartnerOffer) {
      this.findPartnerOffer = findPartnerOffer;
    }

    public app.telletix.PartnerOfferQuery.FindPartnerOffer findPartnerOffer() {
      return this.findPartnerOffer;
    }

    // Marshaller of the response data.
    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null findPartnerOffer is written as null instead of calling its marshaller.
          writer.writeObject($fields[0], findPartnerOffer != null ? findPartnerOffer.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Two threads may both build the text at once; each produces an equal string, so the race
      // only repeats work.
      if ($toString == null) {
        StringBuilder builder = new StringBuilder("Data{");
        builder.append("findPartnerOffer=").append(findPartnerOffer);
        builder.append("}");
        $toString = builder.toString();
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof PartnerOfferQuery.Data) {
        PartnerOfferQuery.Data that = (PartnerOfferQuery.Data) o;
        // Two Data objects whose findPartnerOffer is null are equal; otherwise equality is handed
        // to FindPartnerOffer.
        return ((this.findPartnerOffer == null) ? (that.findPartnerOffer == null) : this.findPartnerOffer.equals(that.findPartnerOffer));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Worked example: with findPartnerOffer null, h becomes 1 times 1000003, XOR 0, which gives
      // 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (findPartnerOffer == null) ? 0 : findPartnerOffer.hashCode();
        $hashCode = h;
        // The flag is written after the value; since both are volatile, a thread that reads the
        // flag as true also sees the stored hash.
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class DataMapper implements ResponseFieldMapper<app.telletix.PartnerOfferQuery.Data> {
      /**
       * Created once per DataMapper and reused for every findPartnerOffer object it reads.
       */
      final PartnerOfferQuery.FindPartnerOffer.FindPartnerOfferMapper findPartnerOfferFieldMapper = new PartnerOfferQuery.FindPartnerOffer.FindPartnerOfferMapper();

      @Override
      public app.telletix.PartnerOfferQuery.Data map(ResponseReader reader) {
        // The inner ObjectReader receives a reader scoped to the findPartnerOffer object and
        // passes it to the child mapper; a null object in the reply leaves the field null.
        final app.telletix.PartnerOfferQuery.FindPartnerOffer findPartnerOffer = reader.readObject($fields[0], new ResponseReader.ObjectReader<app.telletix.PartnerOfferQuery.FindPartnerOffer>() {
          @Override
          public app.telletix.PartnerOfferQuery.FindPartnerOffer read(ResponseReader reader) {
            return findPartnerOfferFieldMapper.map(reader);
          }
        });
        return new app.telletix.PartnerOfferQuery.Data(findPartnerOffer);
      }
    }
  }

  /**
   * One findPartnerOffer result: its GraphQL type name plus the PartnerOfferFragment read from the
   * same JSON object. Both parts are required, so instances never hold null.
   */
  public static class FindPartnerOffer {
    static final ResponseField[] $fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String __typename;

    private final FindPartnerOffer.Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public FindPartnerOffer(String __typename, app.telletix.PartnerOfferQuery.FindPartnerOffer.Fragments fragments) {
      // Nulls are rejected for both parts, which lets equals and hashCode below use the fields
      // without null checks.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public FindPartnerOffer.Fragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($fields[0], __typename);
          // The fragment's fields are written by the same writer right after __typename, so they
          // land in the same JSON object rather than in a nested one.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        StringBuilder builder = new StringBuilder("FindPartnerOffer{");
        builder.append("__typename=").append(__typename).append(", ");
        builder.append("fragments=").append(fragments);
        builder.append("}");
        $toString = builder.toString();
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof PartnerOfferQuery.FindPartnerOffer) {
        PartnerOfferQuery.FindPartnerOffer that = (PartnerOfferQuery.FindPartnerOffer) o;
        return this.__typename.equals(that.__typename) && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // Worked example: h starts at 1, becomes 1000003 XOR the type name hash, is multiplied by
        // 1000003 again and is then XORed with the fragments hash.
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads one findPartnerOffer object; its fragments mapper is created once and reused.
     */
    public static final class FindPartnerOfferMapper implements ResponseFieldMapper<app.telletix.PartnerOfferQuery.FindPartnerOffer> {
      final FindPartnerOffer.Fragments.FindPartnerOfferFragmentsMapper fragmentsFieldMapper = new FindPartnerOffer.Fragments.FindPartnerOfferFragmentsMapper();

      @Override
      public app.telletix.PartnerOfferQuery.FindPartnerOffer map(ResponseReader reader) {
        // __typename is read first, then the same reader for this object goes to the fragments
        // mapper, so both parts come from one JSON object.
        final String __typename = reader.readString($fields[0]);
        final app.telletix.PartnerOfferQuery.FindPartnerOffer.Fragments fragments = fragmentsFieldMapper.map(reader);
        return new app.telletix.PartnerOfferQuery.FindPartnerOffer(__typename, fragments);
      }
    }

    /**
     * Wraps the single fragment spread in the findPartnerOffer selection.
     */
    public static class Fragments {
      final PartnerOfferFragment partnerOfferFragment;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(PartnerOfferFragment partnerOfferFragment) {
        // The fragment is required; if the fragment mapper yields null, construction fails here.
        this.partnerOfferFragment = Utils.checkNotNull(partnerOfferFragment, "partnerOfferFragment == null");
      }

      public PartnerOfferFragment partnerOfferFragment() {
        return this.partnerOfferFragment;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // writeFragment merges the fragment's own fields into the object currently being
            // written.
            writer.writeFragment(partnerOfferFragment.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          StringBuilder builder = new StringBuilder("Fragments{");
          builder.append("partnerOfferFragment=").append(partnerOfferFragment);
          builder.append("}");
          $toString = builder.toString();
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof PartnerOfferQuery.FindPartnerOffer.Fragments) {
          PartnerOfferQuery.FindPartnerOffer.Fragments that = (PartnerOfferQuery.FindPartnerOffer.Fragments) o;
          return this.partnerOfferFragment.equals(that.partnerOfferFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= partnerOfferFragment.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class FindPartnerOfferFragmentsMapper implements ResponseFieldMapper<app.telletix.PartnerOfferQuery.FindPartnerOffer.Fragments> {
        /**
         * The fragment field has no type conditions, so the fragment is read for every
         * findPartnerOffer object whatever its __typename.
         */
        static final ResponseField[] $fields = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        final PartnerOfferFragment.PartnerOfferFragmentMapper partnerOfferFragmentFieldMapper = new PartnerOfferFragment.PartnerOfferFragmentMapper();

        @Override
        public app.telletix.PartnerOfferQuery.FindPartnerOffer.Fragments map(ResponseReader reader) {
          // readFragment hands the same object's reader to PartnerOfferFragmentMapper, which
          // builds the fragment from the fields that QUERY_DOCUMENT selects.
          final PartnerOfferFragment partnerOfferFragment = reader.readFragment(Fragments.FindPartnerOfferFragmentsMapper.$fields[0], new ResponseReader.ObjectReader<PartnerOfferFragment>() {
            @Override
            public PartnerOfferFragment read(ResponseReader reader) {
              return partnerOfferFragmentFieldMapper.map(reader);
            }
          });
          return new PartnerOfferQuery.FindPartnerOffer.Fragments(partnerOfferFragment);
        }
      }
    }
  }

  /**
   * Mutable holder for the two ids until build() is called; one builder can produce several
   * queries.
   */
  public static final class Builder {
    private String id;

    private String servedImpressionId;

    Builder() {
    }

    /**
     * Accepts any value, null included; the checks wait until build().
     */
    public Builder id(String id) {
      this.id = id;
      return this;
    }

    public Builder servedImpressionId(String servedImpressionId) {
      this.servedImpressionId = servedImpressionId;
      return this;
    }

    /**
     * Both ids must have been set; a missing one fails the null check, and the constructor then
     * checks both again.
     */
    public app.telletix.PartnerOfferQuery build() {
      Utils.checkNotNull(id, "id == null");
      Utils.checkNotNull(servedImpressionId, "servedImpressionId == null");
      return new app.telletix.PartnerOfferQuery(id, servedImpressionId);
    }
  }

}
