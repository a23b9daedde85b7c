/*
 * Sends one required input object to the server's redeemSponsorOffer field and turns the JSON
 * reply into a tree of final-field objects: Data holds an optional RedeemSponsorOffer, which holds
 * a required error list and an optional UserOfferRedemption, which in turn wraps the
 * UserOfferRedemptionFragment through Fragments. The mutation is created through the constructor
 * or Builder, and both reject a null input before Variables stores it. Parsing goes through
 * SimpleOperationResponseParser, which gets a fresh DataMapper from responseFieldMapper(). Each
 * mapper hands the reader down to the next, and each value class writes itself back out through
 * its marshaller using the same positional FIELDS arrays.
 */
package app.graphql;

import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import app.fragments.UserOfferRedemptionFragment;
import app.graphql.input.SponsorOfferInput;
import okio.ByteString;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import app.graphql.util.QueryUtils;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import java.io.IOException;
import okio.Buffer;
import okio.BufferedSource;

public final class RedeemSponsorOfferMutation implements Mutation<RedeemSponsorOfferMutation.Data, RedeemSponsorOfferMutation.Data, RedeemSponsorOfferMutation.Variables> {

  /**
   * GraphQL document
   */
  public static final String QUERY_DOCUMENT = QueryUtils.compactQuery(
      "mutation redeemSponsorOffer($input: RedeemSponsorOfferInput!) {\n" +
      "  redeemSponsorOffer(input: $input) {\n" +
      "    __typename\n" +
      "    errors\n" +
      "    userOfferRedemption {\n" +
      "      __typename\n" +
      "      ...UserOfferRedemptionFragment\n" +
      "    }\n" +
      "  }\n" +
      "}\n" +
      "fragment UserOfferRedemptionFragment on UserOfferRedemption {\n" +
      "  __typename\n" +
      "  createdAt\n" +
      "  id\n" +
      "  offerAmount\n" +
      "  offerFulfilledAt\n" +
      "  offerSource\n" +
      "  offerSourceEntityId\n" +
      "  offerTransactionId\n" +
      "  offerType\n" +
      "  plCost\n" +
      "  plRedeemedAt\n" +
      "  plRedemptionTransactionId\n" +
      "  userId\n" +
      "}"
  );

  /**
   * Returns the same name as the operation header in QUERY_DOCUMENT; name() hands out this one
   * shared instance.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "redeemSponsorOffer";
    }
  };

  /**
   * Built once in the constructor from a null-checked input, so variables() never returns null.
   */
  private final RedeemSponsorOfferMutation.Variables variables;

  public RedeemSponsorOfferMutation(SponsorOfferInput input) {
    // Fails fast here, so a missing input never reaches request composition.
    Utils.checkNotNull(input, "input == null");
    variables = new Variables(input);
  }

  @Override
  public String operationId() {
    // A constant identifier for the operation; it is a literal, so editing QUERY_DOCUMENT does not
    // change it.
    return "62305d5d8728c3f09ceccabf7e13d78147f166bd2d7e3d143416f5a6749684d2";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public RedeemSponsorOfferMutation.Data wrapData(RedeemSponsorOfferMutation.Data data) {
    return data;
  }

  @Override
  public RedeemSponsorOfferMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<RedeemSponsorOfferMutation.Data> responseFieldMapper() {
    // A new mapper per call, each with its own child mappers, so separate parses share no mapper
    // instances.
    return new Data.DataMapper();
  }

  @Override
  public ByteString composeRequestBody(boolean updateCache, boolean cacheOnly, ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, updateCache, cacheOnly, scalarTypeAdapters);
  }

  @Override
  public Response<RedeemSponsorOfferMutation.Data> parse(final BufferedSource source, final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // The main parsing path; the ByteString and default-adapter overloads below all end up here.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<RedeemSponsorOfferMutation.Data> parse(final ByteString byteString, final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into an okio Buffer so the BufferedSource overload can parse them.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<RedeemSponsorOfferMutation.Data> parse(final BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<RedeemSponsorOfferMutation.Data> parse(final ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(final ScalarTypeAdapters scalarTypeAdapters) {
    // The cache flags are fixed here: updateCache false, cacheOnly true; use the three-argument
    // overload to choose them.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The input can be set through setInput or its alias input(); build() checks for null again, so
   * forgetting to set it fails at build time rather than at send time.
   */
  public static final class Builder {
    private SponsorOfferInput input;

    Builder() {
    }

    public Builder setInput(SponsorOfferInput input) {
      this.input = input;
      return this;
    }

    public RedeemSponsorOfferMutation build() {
      Utils.checkNotNull(input, "input == null");
      return new RedeemSponsorOfferMutation(input);
    }
    public Builder input(SponsorOfferInput input) { return setInput(input); }
  }

  /**
   * Holds the operation's only variable twice: as a field that the marshaller writes, and in
   * valueMap for callers that want name-to-value access.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * LinkedHashMap keeps the insertion order of keys; transient leaves the map out of Java
     * serialization while the input field stays in.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final SponsorOfferInput input;

    Variables(SponsorOfferInput input) {
      this.input = input;
      // The key "input" must match the $input variable declared in QUERY_DOCUMENT, or the server
      // will not bind it.
      valueMap.put("input", input);
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view, so callers cannot add or remove variables, although later puts
      // inside this class would still show through it.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Delegates writing of the nested object to the input's own marshaller under the same
          // "input" name.
          writer.writeObject("input", input.marshaller());
        }
      };
    }
  }

  /**
   * The mutation payload: typename and errors are required both by the null checks in the
   * constructor and by the non-optional flags in FIELDS, while userOfferRedemption may be null.
   */
  public static class RedeemSponsorOffer {
    /**
     * The position in this array matters: the marshaller and mapper both refer to entries by index
     * 0, 1 and 2, so reordering it would mix up fields.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forList("errors", "errors", null, false, Collections.emptyList()),
      ResponseField.forObject("userOfferRedemption", "userOfferRedemption", null, true, Collections.emptyList())
    };

    final String typename;

    final List<String> errors;

    final UserOfferRedemption userOfferRedemption;

    /**
     * Lazily built string cache; volatile makes a finished string visible to other threads, and a
     * race only builds the same text twice.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * Separate flag so that a computed hash of 0 is still treated as cached instead of being
     * recomputed every call.
     */
    private transient volatile boolean $hashCodeMemoized;

    public RedeemSponsorOffer(String typename, List<String> errors,
        UserOfferRedemption userOfferRedemption) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.errors = Utils.checkNotNull(errors, "errors == null");
      this.userOfferRedemption = userOfferRedemption;
    }

    public UserOfferRedemption userOfferRedemption() {
      return this.userOfferRedemption;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // Writes the errors list item by item as strings; the raw List is cast back to
          // List<String>, which is the element type the constructor was given.
          writer.writeList(FIELDS[1], errors, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (String item : (List<String>) items) {
                listItemWriter.writeString(item);
              }
            }
          });
          // Writes an explicit null when there is no redemption, which matches the optional flag
          // in FIELDS[2].
          writer.writeObject(FIELDS[2], userOfferRedemption != null ? userOfferRedemption.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "RedeemSponsorOffer{"
          + "__typename=" + typename + ", "
          + "errors=" + errors + ", "
          + "userOfferRedemption=" + userOfferRedemption
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof RedeemSponsorOffer) {
        RedeemSponsorOffer that = (RedeemSponsorOffer) o;
        // typename and errors are compared directly because the constructor guarantees they are
        // non-null; only userOfferRedemption needs the null-safe branch.
        return this.typename.equals(that.typename)
         && this.errors.equals(that.errors)
         && (this.userOfferRedemption == null ? that.userOfferRedemption == null : this.userOfferRedemption.equals(that.userOfferRedemption));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Multiply-then-xor over each field with 1000003, using 0 for a null redemption; the result
      // is computed once and then served from $hashCode.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= errors.hashCode();
        h *= 1000003;
        h ^= (userOfferRedemption == null) ? 0 : userOfferRedemption.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class RedeemSponsorOfferMapper implements ResponseFieldMapper<RedeemSponsorOffer> {
      /**
       * Created once per mapper and reused for every redemption this mapper reads.
       */
      final UserOfferRedemption.UserOfferRedemptionMapper userOfferRedemptionMapper = new UserOfferRedemption.UserOfferRedemptionMapper();

      @Override
      public RedeemSponsorOffer map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        // Each list item is read as a plain string, giving a List<String> for the constructor,
        // which rejects a null list.
        final List<String> errors = reader.readList(FIELDS[1], new ResponseReader.ListReader<String>() {
          @Override
          public String read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readString();
          }
        });
        // The nested object is read through the child mapper; the constructor accepts a null
        // result here because the field is optional.
        final UserOfferRedemption userOfferRedemption = reader.readObject(FIELDS[2], new ResponseReader.ObjectReader<UserOfferRedemption>() {
          @Override
          public UserOfferRedemption read(ResponseReader reader) {
            return userOfferRedemptionMapper.map(reader);
          }
        });
        return new RedeemSponsorOffer(typename, errors, userOfferRedemption);
      }
    }
  }

  /**
   * Pairs the object's __typename with its fragment data; both are read from the same JSON object
   * and both are required.
   */
  public static class UserOfferRedemption {
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public UserOfferRedemption(String typename, Fragments fragments) {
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
          writer.writeString(FIELDS[0], typename);
          // The fragment writes into the same writer, so its fields land beside __typename in one
          // flat object instead of in a nested one.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "UserOfferRedemption{"
          + "__typename=" + typename + ", "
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
      if (o instanceof UserOfferRedemption) {
        UserOfferRedemption that = (UserOfferRedemption) o;
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class UserOfferRedemptionMapper implements ResponseFieldMapper<UserOfferRedemption> {
      final Fragments.FragmentsMapper fragmentsMapper = new Fragments.FragmentsMapper();

      @Override
      public UserOfferRedemption map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        // The same reader is passed on, so the fragment fields are taken from the JSON object that
        // supplied __typename.
        final Fragments fragments = fragmentsMapper.map(reader);
        return new UserOfferRedemption(typename, fragments);
      }
    }

    /**
     * Holder for the one fragment spread on this selection; the constructor requires it to be
     * non-null.
     */
    public static class Fragments {
      final UserOfferRedemptionFragment userOfferRedemptionFragment;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(UserOfferRedemptionFragment userOfferRedemptionFragment) {
        this.userOfferRedemptionFragment = Utils.checkNotNull(userOfferRedemptionFragment, "userOfferRedemptionFragment == null");
      }

      public UserOfferRedemptionFragment userOfferRedemptionFragment() {
        return this.userOfferRedemptionFragment;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            writer.writeFragment(userOfferRedemptionFragment.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "userOfferRedemptionFragment=" + userOfferRedemptionFragment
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
          return this.userOfferRedemptionFragment.equals(that.userOfferRedemptionFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= userOfferRedemptionFragment.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class FragmentsMapper implements ResponseFieldMapper<Fragments> {
        /**
         * The one fragment entry, keyed on __typename, that map passes to readFragment.
         */
        static final ResponseField[] FIELDS = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        final UserOfferRedemptionFragment.UserOfferRedemptionFragmentMapper userOfferRedemptionFragmentMapper = new UserOfferRedemptionFragment.UserOfferRedemptionFragmentMapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // If the fragment read yields null, the Fragments constructor throws through its null
          // check, so a reply missing the fragment fails here.
          final UserOfferRedemptionFragment userOfferRedemptionFragment = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<UserOfferRedemptionFragment>() {
            @Override
            public UserOfferRedemptionFragment read(ResponseReader reader) {
              return userOfferRedemptionFragmentMapper.map(reader);
            }
          });
          return new Fragments(userOfferRedemptionFragment);
        }
      }
    }
    /**
     * Alias of getFragments.
     */
    public Fragments fragments() { return getFragments(); }
  }

  public static class Data implements Operation.Data {
    /**
     * The argument map records that the field's "input" argument comes from the variable named
     * input, so the reader can resolve the argument from the operation's variables; the field is
     * marked optional.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forObject("redeemSponsorOffer", "redeemSponsorOffer",new UnmodifiableMapBuilder<String, Object>(1)
        .put("input", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "input")
        .build())
      .build(), true, Collections.emptyList())
    };

    final RedeemSponsorOffer redeemSponsorOffer;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(RedeemSponsorOffer redeemSponsorOffer) {
      // No null check, matching the optional flag in FIELDS: a null payload in the reply gives a
      // Data with a null redeemSponsorOffer.
      this.redeemSponsorOffer = redeemSponsorOffer;
    }

    public RedeemSponsorOffer redeemSponsorOffer() {
      return this.redeemSponsorOffer;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeObject(FIELDS[0], redeemSponsorOffer != null ? redeemSponsorOffer.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "redeemSponsorOffer=" + redeemSponsorOffer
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
        return (this.redeemSponsorOffer == null ? that.redeemSponsorOffer == null : this.redeemSponsorOffer.equals(that.redeemSponsorOffer));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Example with a single field: a child hash of 5 gives h = 1 * 1000003 = 1000003, then
      // 1000003 ^ 5 = 1000006; a null child gives 1000003 ^ 0 = 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (redeemSponsorOffer == null) ? 0 : redeemSponsorOffer.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class DataMapper implements ResponseFieldMapper<Data> {
      final RedeemSponsorOffer.RedeemSponsorOfferMapper redeemSponsorOfferMapper = new RedeemSponsorOffer.RedeemSponsorOfferMapper();

      @Override
      public Data map(ResponseReader reader) {
        // Reads the top-level field and hands its object to the payload mapper, which then reads
        // typename, errors and the redemption in turn.
        final RedeemSponsorOffer redeemSponsorOffer = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<RedeemSponsorOffer>() {
          @Override
          public RedeemSponsorOffer read(ResponseReader reader) {
            return redeemSponsorOfferMapper.map(reader);
          }
        });
        return new Data(redeemSponsorOffer);
      }
    }
  }
}
