/*
 * Describes one GraphQL mutation that redeems a user-funded offer from a single input object, and
 * maps the reply into value objects with final fields. The caller supplies a non-null
 * UserFundedOfferInput. Variables exposes it by name and marshals it as a nested object through
 * the input's own marshaller. Data.DataMapper reads the reply and hands the nullable payload to
 * RedeemUserFundedOfferMapper. That mapper reads the type name, a required list of error strings
 * and an optional redemption, whose fields come from UserOfferRedemptionFragment through the
 * Fragments mapper. Every value class can write itself back out and caches its toString and
 * hashCode.
 */
package app.graphql;

import app.fragments.UserOfferRedemptionFragment;
import app.graphql.input.UserFundedOfferInput;
import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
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
import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import okio.ByteString;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import okio.Buffer;
import okio.BufferedSource;

public final class RedeemUserFundedOfferMutation implements Mutation<RedeemUserFundedOfferMutation.Data, RedeemUserFundedOfferMutation.Data, RedeemUserFundedOfferMutation.Variables> {
  /**
   * The $input name must match the key in Variables and the argument reference in
   * Data.RESPONSE_FIELDS. The payload asks for an errors list alongside the redemption, and the
   * mapper reads the two independently.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("mutation redeemUserFundedOffer($input: RedeemUserFundedOfferInput!) {\n"
      + "  redeemUserFundedOffer(input: $input) {\n"
      + "    __typename\n"
      + "    errors\n"
      + "    userOfferRedemption {\n"
      + "      __typename\n"
      + "      ...UserOfferRedemptionFragment\n"
      + "    }\n"
      + "  }\n"
      + "}\n"
      + "fragment UserOfferRedemptionFragment on UserOfferRedemption {\n"
      + "  __typename\n"
      + "  createdAt\n"
      + "  id\n"
      + "  offerAmount\n"
      + "  offerFulfilledAt\n"
      + "  offerSource\n"
      + "  offerSourceEntityId\n"
      + "  offerTransactionId\n"
      + "  offerType\n"
      + "  plCost\n"
      + "  plRedeemedAt\n"
      + "  plRedemptionTransactionId\n"
      + "  userId\n"
      + "}");

  /**
   * One shared instance, returned by name(). Its string matches the lower-case operation name in
   * QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "redeemUserFundedOffer";
    }
  };

  private final Variables variables;

  /**
   * Rejects a null input at once, so the marshaller can later call input.marshaller() without a
   * null check.
   */
  public RedeemUserFundedOfferMutation(UserFundedOfferInput input) {
    Utils.checkNotNull(input, "input == null");
    variables = new Variables(input);
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  /**
   * Raw and wrapped data share one type, so the parsed Data is returned as is.
   */
  @Override
  public Data wrapData(Data data) {
    return data;
  }

  @Override
  public Variables variables() {
    return variables;
  }

  /**
   * Returns a new mapper on each call. Its nested mappers carry no state between replies.
   */
  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    return new Data.DataMapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The flags and adapters are passed through to the library composer unchanged.
   */
  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public Response<RedeemUserFundedOfferMutation.Data> parse(final BufferedSource source, final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  /**
   * Copies the bytes into an in-memory Buffer and reuses the BufferedSource overload for the
   * actual parsing.
   */
  @Override
  public Response<RedeemUserFundedOfferMutation.Data> parse(final ByteString byteString, final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  /**
   * Uses the library's default scalar adapters, which are also used by the ByteString overload
   * without adapters.
   */
  @Override
  public Response<RedeemUserFundedOfferMutation.Data> parse(final BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<RedeemUserFundedOfferMutation.Data> parse(final ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Keeps auto-persist off and includes the query text. Only the adapters come from the caller.
   */
  @Override
  public ByteString composeRequestBody(final ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Fixed identifier for this operation, the same for every input value.
   */
  @Override public String operationId() {
    return "81be189b34c75c10a24a833b969dbfbdf04fcff0735c968d5fc422db335e67d8";
  }

  /**
   * Mutable builder. A later setInput call replaces an earlier one, and build fails while the
   * input is still null.
   */
  public static final class Builder {
    private UserFundedOfferInput input;

    Builder() {
    }

    public Builder setInput(UserFundedOfferInput input) {
      this.input = input;
      return this;
    }

    public RedeemUserFundedOfferMutation build() {
      Utils.checkNotNull(input, "input == null");
      return new RedeemUserFundedOfferMutation(input);
    }
    /**
     * Alias for setInput, with identical behaviour.
     */
    public Builder input(UserFundedOfferInput input) { return setInput(input); }
  }

  /**
   * Stores the one input object both in a name-to-value map and in a field that the marshaller
   * uses.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * Insertion-ordered, and exposed only through an unmodifiable view, so callers cannot add or
     * replace variables.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final UserFundedOfferInput input;

    Variables(UserFundedOfferInput input) {
      this.input = input;
      this.valueMap.put("input", input);
    }

    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Writes the input as a nested object. Its field layout is decided entirely by
          // UserFundedOfferInput's marshaller.
          writer.writeObject("input", input.marshaller());
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The single root field takes its input argument from the $input variable rather than a
     * literal. The true flag marks the payload optional, so it may be null.
     */
    static final ResponseField[] RESPONSE_FIELDS = {
      ResponseField.forObject("redeemUserFundedOffer", "redeemUserFundedOffer", new UnmodifiableMapBuilder(1)
        .put("input", new UnmodifiableMapBuilder(2)
        .put("kind", "Variable")
        .put("variableName", "input")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Null when the reply has no payload; neither the constructor nor the mapper rejects that.
     */
    final RedeemUserFundedOffer redeemUserFundedOffer;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    /**
     * Set only after cachedHashCode is stored. Volatile ordering means a reader that sees true
     * also sees that hash.
     */
    private transient volatile boolean hashCodeComputed;

    public Data(RedeemUserFundedOffer redeemUserFundedOffer) {
      this.redeemUserFundedOffer = redeemUserFundedOffer;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes a null field instead of calling a marshaller when there is no payload.
          writer.writeObject(RESPONSE_FIELDS[0], redeemUserFundedOffer != null ? redeemUserFundedOffer.marshaller() : null);
        }
      };
    }

    public RedeemUserFundedOffer getRedeemUserFundedOffer() {
      return this.redeemUserFundedOffer;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Data{"
          + "redeemUserFundedOffer=" + redeemUserFundedOffer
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
        // Two Data objects without a payload are equal; otherwise equality defers to the payload's
        // equals.
        return ((this.redeemUserFundedOffer == null) ? (that.redeemUserFundedOffer == null) : this.redeemUserFundedOffer.equals(that.redeemUserFundedOffer));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Example: with no payload, h = 1 * 1000003 ^ 0 = 1000003, and later calls return the cached
      // value.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= (redeemUserFundedOffer == null) ? 0 : redeemUserFundedOffer.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class DataMapper implements ResponseFieldMapper<Data> {
      final RedeemUserFundedOffer.RedeemUserFundedOfferMapper redeemUserFundedOfferMapper = new RedeemUserFundedOffer.RedeemUserFundedOfferMapper();

      @Override
      public Data map(ResponseReader reader) {
        // The inner reader runs only for an object value, so a null payload yields a Data whose
        // payload is null.
        final RedeemUserFundedOffer redeemUserFundedOffer = reader.readObject(RESPONSE_FIELDS[0], new ResponseReader.ObjectReader<RedeemUserFundedOffer>() {
          @Override
          public RedeemUserFundedOffer read(ResponseReader reader) {
            return redeemUserFundedOfferMapper.map(reader);
          }
        });
        return new Data(redeemUserFundedOffer);
      }
    }
    /**
     * Alias for getRedeemUserFundedOffer.
     */
    public RedeemUserFundedOffer redeemUserFundedOffer() { return getRedeemUserFundedOffer(); }
  }

  /**
   * Payload of the mutation: type name, the server's error messages, and the redemption when one
   * was produced.
   */
  public static class RedeemUserFundedOffer {
    /**
     * Order matters: the marshaller and mapper address these entries by index 0, 1 and 2.
     */
    static final ResponseField[] RESPONSE_FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
      , ResponseField.forList("errors", "errors", null, false, Collections.<ResponseField.Condition>emptyList())
      , ResponseField.forObject("userOfferRedemption", "userOfferRedemption", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    /**
     * Required, but it may be empty; equality and hashing treat an empty list like any other
     * value.
     */
    final List<String> errors;

    /**
     * Optional and may be null; equals, hashCode and the marshaller each handle the null case.
     */
    final UserOfferRedemption userOfferRedemption;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public RedeemUserFundedOffer(String __typename, List<String> errors,
        UserOfferRedemption userOfferRedemption) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // A missing errors list fails construction, so every mapped payload has a non-null list.
      this.errors = Utils.checkNotNull(errors, "errors == null");
      this.userOfferRedemption = userOfferRedemption;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(RESPONSE_FIELDS[0], __typename);
          // Each item is cast back to String, mirroring the string reader in the mapper. An empty
          // list results in no item writes.
          writer.writeList(RESPONSE_FIELDS[1], errors, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeString((String) item);
              }
            }
          });
          // Writes null instead of an object when there is no redemption.
          writer.writeObject(RESPONSE_FIELDS[2], userOfferRedemption != null ? userOfferRedemption.marshaller() : null);
        }
      };
    }

    public UserOfferRedemption getUserOfferRedemption() {
      return this.userOfferRedemption;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "RedeemUserFundedOffer{"
          + "__typename=" + __typename + ", "
          + "errors=" + errors + ", "
          + "userOfferRedemption=" + userOfferRedemption
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof RedeemUserFundedOffer) {
        RedeemUserFundedOffer that = (RedeemUserFundedOffer) o;
        // errors is compared by List.equals, so the same messages in a different order make two
        // payloads unequal.
        return (this.__typename.equals(that.__typename))
          && (this.errors.equals(that.errors))
          && ((this.userOfferRedemption == null) ? (that.userOfferRedemption == null) : this.userOfferRedemption.equals(that.userOfferRedemption));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // h = ((1000003 ^ t) * 1000003 ^ e) * 1000003 ^ u. Here t, e and u are the hashes of the
      // type name, the errors and the redemption, with u = 0 when it is null. An empty errors list
      // has e = 1 under the List hashCode rule, and the products wrap on int overflow.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= errors.hashCode();
        h *= 1000003;
        h ^= (userOfferRedemption == null) ? 0 : userOfferRedemption.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    /**
     * Builds a payload in field order: type name, then errors, then the optional redemption.
     */
    public static final class RedeemUserFundedOfferMapper implements ResponseFieldMapper<RedeemUserFundedOffer> {
      final UserOfferRedemption.UserOfferRedemptionMapper userOfferRedemptionMapper = new UserOfferRedemption.UserOfferRedemptionMapper();

      @Override
      public RedeemUserFundedOffer map(ResponseReader reader) {
        final String __typename = reader.readString(RESPONSE_FIELDS[0]);
        // Calls the item reader once per element. If the list is absent, the constructor rejects
        // it because the list is required.
        final List<String> errors = reader.readList(RESPONSE_FIELDS[1], new ResponseReader.ListReader<String>() {
          @Override
          public String read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readString();
          }
        });
        // Optional: a null value maps to null without calling the redemption mapper.
        final UserOfferRedemption userOfferRedemption = reader.readObject(RESPONSE_FIELDS[2], new ResponseReader.ObjectReader<UserOfferRedemption>() {
          @Override
          public UserOfferRedemption read(ResponseReader reader) {
            return userOfferRedemptionMapper.map(reader);
          }
        });
        return new RedeemUserFundedOffer(__typename, errors, userOfferRedemption);
      }
    }
    /**
     * Alias for getUserOfferRedemption.
     */
    public UserOfferRedemption userOfferRedemption() { return getUserOfferRedemption(); }
  }

  /**
   * Redemption wrapper: the type name plus fragment data, which holds every redemption field.
   */
  public static class UserOfferRedemption {
    /**
     * Only index 0 is used in this class; all other fields come through Fragments.
     */
    static final ResponseField[] RESPONSE_FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
      , ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final Fragments fragments;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public UserOfferRedemption(String __typename, Fragments fragments) {
      // Both parts are required, so a redemption object without a type name or fragment data fails
      // here.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(RESPONSE_FIELDS[0], __typename);
          // The fragment writes its fields into this same object, next to __typename.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    public Fragments getFragments() {
      return this.fragments;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "UserOfferRedemption{"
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
      if (o instanceof UserOfferRedemption) {
        UserOfferRedemption that = (UserOfferRedemption) o;
        return (this.__typename.equals(that.__typename))
          && (this.fragments.equals(that.fragments));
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

    /**
     * Holds the parsed UserOfferRedemptionFragment; it is the only source of the redemption's
     * fields.
     */
    public static class Fragments {
      private final UserOfferRedemptionFragment userOfferRedemptionFragment;

      public Fragments(UserOfferRedemptionFragment userOfferRedemptionFragment) {
        this.userOfferRedemptionFragment = Utils.checkNotNull(userOfferRedemptionFragment, "userOfferRedemptionFragment == null");
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // The fragment's own marshaller writes its fields directly into the current object.
            writer.writeFragment(userOfferRedemptionFragment.marshaller());
          }
        };
      }

      public UserOfferRedemptionFragment getUserOfferRedemptionFragment() {
        return this.userOfferRedemptionFragment;
      }

      @Override
      public String toString() {
        if (cachedToString == null) {
          cachedToString = "Fragments{"
            + "userOfferRedemptionFragment=" + userOfferRedemptionFragment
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
          return (this.userOfferRedemptionFragment.equals(that.userOfferRedemptionFragment));
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= userOfferRedemptionFragment.hashCode();
          cachedHashCode = h;
          hashCodeComputed = true;
        }
        return cachedHashCode;
      }

      /**
       * Lazy caches owned by Fragments, filled on first call to toString or hashCode.
       */
      private transient volatile String cachedToString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeComputed;

      public static final class FragmentsMapper implements ResponseFieldMapper<Fragments> {
        /**
         * A single fragment entry keyed on __typename, with no conditions.
         */
        static final ResponseField[] RESPONSE_FIELDS = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final UserOfferRedemptionFragment.UserOfferRedemptionFragmentMapper userOfferRedemptionFragmentMapper = new UserOfferRedemptionFragment.UserOfferRedemptionFragmentMapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // Reads the fragment from the same reader, which is positioned on the redemption object.
          final UserOfferRedemptionFragment userOfferRedemptionFragment = reader.readFragment(RESPONSE_FIELDS[0], new ResponseReader.ObjectReader<UserOfferRedemptionFragment>() {
            @Override
            public UserOfferRedemptionFragment read(ResponseReader reader) {
              return userOfferRedemptionFragmentMapper.map(reader);
            }
          });
          return new Fragments(userOfferRedemptionFragment);
        }
      }
      /**
       * Alias for getUserOfferRedemptionFragment.
       */
      public UserOfferRedemptionFragment userOfferRedemptionFragment() { return getUserOfferRedemptionFragment(); }
    }

    public static final class UserOfferRedemptionMapper implements ResponseFieldMapper<UserOfferRedemption> {
      final Fragments.FragmentsMapper fragmentsMapper = new Fragments.FragmentsMapper();

      @Override
      public UserOfferRedemption map(ResponseReader reader) {
        // Reads the type name first, then the fragments mapper reads the remaining fields from the
        // same reader.
        final String __typename = reader.readString(RESPONSE_FIELDS[0]);
        final Fragments fragments = fragmentsMapper.map(reader);
        return new UserOfferRedemption(__typename, fragments);
      }
    }
    /**
     * Alias for getFragments.
     */
    public Fragments fragments() { return getFragments(); }
  }
}
