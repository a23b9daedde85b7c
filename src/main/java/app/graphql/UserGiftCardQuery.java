/*
 * Defines one GraphQL query operation for the Apollo client runtime that fetches a single user
 * gift card by ID. The query text, the operation name and a fixed operation ID identify the
 * request. Variables carries the one required id argument and marshals it as an ID scalar. A
 * response flows down through DataMapper, which reads the optional userGiftCard object, and then
 * through UserGiftCardMapper, which reads __typename and hands the same reader to FragmentsMapper
 * to build the shared UserGiftCardFragment. The result classes are immutable and cache their
 * toString and hashCode, and their marshallers write the same shape back out in the same order.
 */
package app.graphql;

import app.fragments.UserGiftCardFragment;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import app.graphql.input.CustomType;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import app.graphql.util.QueryUtils;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;
import okio.ByteString;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import java.io.IOException;
import okio.Buffer;
import okio.BufferedSource;

public final class UserGiftCardQuery implements Query<UserGiftCardQuery.Data, UserGiftCardQuery.Data, UserGiftCardQuery.Variables> {
    /**
     * The document sends the top-level query together with every fragment it spreads, including
     * the nested GiftCardFragment, GiftCardBrandFragment, UserFragment and UserMetadataFragment,
     * so each spread can be resolved. The text is passed through QueryUtils.compactQuery before it
     * is stored. The askForOptIn and isOptedIn fields take a fixed enum argument written into the
     * text rather than a variable, so changing that argument means editing this string.
     */
    public static final String QUERY_DOCUMENT = QueryUtils.compactQuery("query UserGiftCard($id: ID!) {\n" + 
            "  userGiftCard(userGiftCardId: $id) {\n" + 
            "    __typename\n" + 
            "    ...UserGiftCardFragment\n" + 
            "  }\n" + 
            "}\n" + 
            "fragment UserGiftCardFragment on UserGiftCard {\n" + 
            "  __typename\n" + 
            "  giftCard {\n" + 
            "    __typename\n" + 
            "    ...GiftCardFragment\n" + 
            "  }\n" + 
            "  id\n" + 
            "  user {\n" + 
            "    __typename\n" + 
            "    ...UserFragment\n" + 
            "  }\n" + 
            "}\n" + 
            "fragment GiftCardFragment on GiftCard {\n" + 
            "  __typename\n" + 
            "  amount\n" + 
            "  cardNumber\n" + 
            "  claimCode\n" + 
            "  customUrl\n" + 
            "  expirationDate\n" + 
            "  giftCardBrand {\n" + 
            "    __typename\n" + 
            "    ...GiftCardBrandFragment\n" + 
            "  }\n" + 
            "  id\n" + 
            "  pin\n" + 
            "  unitOfMeasure\n" + 
            "}\n" + 
            "fragment GiftCardBrandFragment on GiftCardBrand {\n" + 
            "  __typename\n" + 
            "  brandColor\n" + 
            "  description\n" + 
            "  disclaimer\n" + 
            "  iconImageUrl\n" + 
            "  id\n" + 
            "  logoImageUrl\n" + 
            "  name\n" + 
            "  redemptionInstructions\n" + 
            "  shortDescription\n" + 
            "  terms\n" + 
            "}\n" + 
            "fragment UserFragment on User {\n" + 
            "  __typename\n" + 
            "  id\n" + 
            "  bannedAt\n" + 
            "  email\n" + 
            "  phone\n" + 
            "  registrationCompletedAt\n" + 
            "  phoneVerificationStatus\n" + 
            "  custodialRegistrationCode\n" + 
            "  token\n" + 
            "  name\n" + 
            "  attributionCode {\n" + 
            "    __typename\n" + 
            "    code\n" + 
            "  }\n" + 
            "  metadata {\n" + 
            "    __typename\n" + 
            "    ...UserMetadataFragment\n" + 
            "  }\n" + 
            "  userType\n" + 
            "  askForOptIn(featureType: ATM_REWARDS_PORTAL)\n" + 
            "  isOptedIn(featureType: ATM_REWARDS_PORTAL)\n" + 
            "}\n" + 
            "fragment UserMetadataFragment on UserMetadata {\n" + 
            "  __typename\n" + 
            "  streak\n" + 
            "}");

    /**
     * Returned by name(). The string matches the operation name declared in QUERY_DOCUMENT.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "UserGiftCard";
        }
    };

    private final UserGiftCardQuery.Variables variables;

    /**
     * Rejects a null id up front, so every instance carries a complete variable set. Builder.build
     * applies the same check before calling this constructor.
     */
    public UserGiftCardQuery(String id) {
        Utils.checkNotNull(id, "id == null");
          variables = new UserGiftCardQuery.Variables(id);
    }

    public static Builder builder() {
        return new Builder();
    }

      /**
       * Each call returns a fresh DataMapper, which creates the nested mappers it needs.
       */
      @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    return new Data.DataMapper();
  }

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    /**
     * Delegates to the Apollo composer. The argument named headers is passed through as the
     * composer's ScalarTypeAdapters, which serialize the variables.
     */
    @Override
    public ByteString composeRequestBody(boolean withDependentRequests, boolean refetch, ScalarTypeAdapters headers) {
        return OperationRequestBodyComposer.compose(this, withDependentRequests, refetch, headers);
    }

    /**
     * Every parse overload ends here. SimpleOperationResponseParser reads the response body and
     * drives responseFieldMapper() to build Data.
     */
    @Override
    public Response<UserGiftCardQuery.Data> parse(final BufferedSource source, final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
    }

    /**
     * Wraps the bytes in an okio Buffer so the BufferedSource overload above can read them.
     */
    @Override
    public Response<UserGiftCardQuery.Data> parse(final ByteString byteString, final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        return parse(new Buffer().write(byteString), scalarTypeAdapters);
    }

    /**
     * Falls back to ScalarTypeAdapters.DEFAULT when no adapters are supplied.
     */
    @Override
    public Response<UserGiftCardQuery.Data> parse(final BufferedSource source) throws IOException {
        return parse(source, ScalarTypeAdapters.DEFAULT);
    }

    /**
     * Uses the default adapters and then follows the ByteString path above.
     */
    @Override
    public Response<UserGiftCardQuery.Data> parse(final ByteString byteString) throws IOException {
        return parse(byteString, ScalarTypeAdapters.DEFAULT);
    }

    /**
     * Fixes withDependentRequests to false and refetch to true, so only the scalar adapters vary
     * between callers.
     */
    @Override
    public ByteString composeRequestBody(final ScalarTypeAdapters scalarTypeAdapters) {
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
    }

    @Override
    public ByteString composeRequestBody() {
        // Behaves the same as the overload above, with ScalarTypeAdapters.DEFAULT supplied.
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public UserGiftCardQuery.Variables variables() {
        return variables;
    }

    @Override public OperationName name() {
        return OPERATION_NAME;
    }

    /**
     * A fixed value returned as the operation's identifier. It is not computed from QUERY_DOCUMENT
     * here.
     */
    @Override
    public String operationId() {
        return "4e375ba0db7e3de0cd0970c48718f98550038a63bfddd82e0e8f36e55ee3a98f";
    }

    /**
     * Data is both the operation's data type and its wrapped type, so no conversion is needed.
     */
    @Override
    public UserGiftCardQuery.Data wrapData(UserGiftCardQuery.Data data) {
        return data;
    }

    /**
     * A mutable helper for building the query. Calling id again overwrites the earlier value, and
     * build fails if id was never set or was set to null.
     */
    public static final class Builder {
        private String id;
        Builder() {
        }

        public UserGiftCardQuery build() {
          Utils.checkNotNull(id, "id == null");
          return new UserGiftCardQuery(id);
        }

        public Builder id(String id) {
            this.id = id;
            return this;
        }
    }

    /**
     * Holds the single id variable in two places: as a field, for marshalling, and in an
     * insertion-ordered map, for valueMap().
     */
    public static final class Variables extends Operation.Variables {
        private final String id;
        /**
         * Filled once in the constructor and not changed afterwards.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        Variables(String id) {
            this.id = id;
            this.valueMap.put("id", id);
        }

        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override public void marshal(InputFieldWriter writer) throws IOException {

                    // Written as the ID custom scalar, so the adapter registered for CustomType.ID
                    // decides its JSON form.
                    writer.writeCustom("id", CustomType.ID, id);
                }
            };
        }

        @Override
        public Map<String, Object> valueMap() {
            // Returns a read-only view, so callers cannot alter the map filled in the constructor.
            return Collections.unmodifiableMap(valueMap);
        }
    }

    public static class Data implements Operation.Data {
        /**
         * May be null, because RESPONSE_FIELDS declares the field optional. The marshaller, equals
         * and hashCode below each handle that case.
         */
        final UserGiftCard userGiftCard;

        /**
         * Describes the userGiftCard field and its argument. userGiftCardId refers to the variable
         * named id, mirroring userGiftCard(userGiftCardId: $id) in QUERY_DOCUMENT, and the true
         * flag marks the field as optional.
         */
        static final ResponseField[] RESPONSE_FIELDS = {
                    ResponseField.forObject("userGiftCard", "userGiftCard", new UnmodifiableMapBuilder(1)
                    .put("userGiftCardId", new UnmodifiableMapBuilder(2)
                    .put("kind", "Variable")
                    .put("variableName", "id")
                    .build())
                .build(), true, Collections.emptyList())
                };

        public Data(UserGiftCard userGiftCard) {
            this.userGiftCard = userGiftCard;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    ResponseField f0 = RESPONSE_FIELDS[0];
                    // When the card is absent the writer receives null instead of a nested
                    // marshaller, so the field is still written for this key.
                    writer.writeObject(f0, userGiftCard != null ? userGiftCard.marshaller() : null);
                }
            };
        }

        public UserGiftCard getUserGiftCard() {
            return userGiftCard;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Data) {
                Data that = (Data) o;
                // Two Data objects are equal when both cards are null, or when the cards compare
                // equal.
                return (this.userGiftCard == null) ? (that.userGiftCard == null) : this.userGiftCard.equals(that.userGiftCard);
            }
            return false;
        }

        /**
         * Built on the first call and then reused. The field is final, so two threads racing here
         * only repeat the same concatenation.
         */
        private transient volatile String $toString;
        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Data{"
                    + "userGiftCard=" + userGiftCard
                    + "}";
            }
            return $toString;
        }

        private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    @Override
        public int hashCode() {
            // The flag is set after $hashCode, and both are volatile, so a thread that sees the
            // flag set also sees the stored value. For example, a null card gives 1 * 1000003 ^ 0
            // = 1000003.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= (userGiftCard == null) ? 0 : userGiftCard.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class DataMapper implements ResponseFieldMapper<Data> {
            /**
             * One nested mapper is created per DataMapper and reused for every map call.
             */
            final UserGiftCard.UserGiftCardMapper userGiftCardFieldMapper = new UserGiftCard.UserGiftCardMapper();

            @Override
            public Data map(ResponseReader reader) {
                // The object reader runs only for a present userGiftCard value. A null field
                // yields a Data with a null card.
                final UserGiftCard userGiftCard = reader.readObject(RESPONSE_FIELDS[0], new ResponseReader.ObjectReader<UserGiftCard>() {
                    @Override
                    public UserGiftCard read(ResponseReader reader) {
                        return userGiftCardFieldMapper.map(reader);
                    }
                });
                return new Data(userGiftCard);
            }
        }
        public UserGiftCard userGiftCard() { return getUserGiftCard(); }
    }

    public static class UserGiftCard {
        final String __typename;

        private final Fragments fragments;

        static final ResponseField[] RESPONSE_FIELDS = {
                    ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                    ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
                };

        /**
         * Both arguments are required, so a null __typename or null fragments fails the check
         * immediately.
         */
        public UserGiftCard(String __typename, Fragments fragments) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        public Fragments getFragments() {
            return this.fragments;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(RESPONSE_FIELDS[0], __typename);
                    // The fragments write into the same writer, so the card's __typename and the
                    // fragment's fields end up in one JSON object.
                    fragments.marshaller().marshal(writer);
                }
            };
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof UserGiftCard) {
                UserGiftCard that = (UserGiftCard) o;
                // Neither field can be null after construction, so no null checks are needed here.
                return (__typename.equals(that.__typename)) && (fragments.equals(that.fragments));
            }
            return false;
        }

        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;
        @Override
        public String toString() {
            // Computed once and cached, like the other toString methods in this file.
            if ($toString == null) {
                $toString = "UserGiftCard{"
                        + "__typename=" + __typename + ", "
                        + "fragments=" + fragments
                        + "}";
            }
            return $toString;
        }

        @Override
        public int hashCode() {
            // Mixes the two fields in a fixed order: start at 1, multiply by 1000003, XOR the
            // typename hash, multiply again, then XOR the fragments hash. Swapping the two XOR
            // steps gives a different value, so keep this order in step with the field list.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= fragments.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class UserGiftCardMapper implements ResponseFieldMapper<UserGiftCard> {

            /**
             * Created once per UserGiftCardMapper and reused for each mapped card.
             */
            final Fragments.FragmentsMapper fragmentsMapper = new Fragments.FragmentsMapper();

            @Override
            public UserGiftCard map(ResponseReader reader) {
                // Reads __typename first and then gives the same reader to the fragments mapper,
                // which reads the fragment's fields from this same object level rather than from a
                // nested object.
                final String __typename = reader.readString(RESPONSE_FIELDS[0]);
                final Fragments fragments = fragmentsMapper.map(reader);
                return new UserGiftCard(__typename, fragments);
            }
        }

        /**
         * Groups the fragment spreads of this selection. UserGiftCardFragment is the only one
         * here.
         */
        public static class Fragments {
            final UserGiftCardFragment userGiftCardFragment;

            public Fragments(UserGiftCardFragment userGiftCardFragment) {
                // The fragment is required, so a null result from FragmentsMapper stops
                // construction at this point.
                this.userGiftCardFragment = Utils.checkNotNull(userGiftCardFragment, "userGiftCardFragment == null");
            }

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                  @Override
                  public void marshal(ResponseWriter writer) {
                    // writeFragment places the fragment's fields into the enclosing object instead
                    // of under a separate key.
                    writer.writeFragment(userGiftCardFragment.marshaller());
                  }
                };
              }

            public UserGiftCardFragment getUserGiftCardFragment() {
                return this.userGiftCardFragment;
            }

            @Override public boolean equals(Object o) {
                if (o == this) {
                  return true;
                }
                if (o instanceof Fragments) {
                  Fragments that = (Fragments) o;
                  // The fragment is never null after construction, so equality is decided by the
                  // fragment's own equals.
                  return this.userGiftCardFragment.equals(that.userGiftCardFragment);
                }
                return false;
            }

            private transient volatile String $toString;
            @Override
            public String toString() {
                if ($toString == null) {
                    $toString = "Fragments{"
                        + "userGiftCardFragment=" + userGiftCardFragment
                        + "}";
                    }
                return $toString;
            }

            private transient volatile int $hashCode;
            private transient volatile boolean $hashCodeMemoized;
            @Override
            public int hashCode() {
                // With a single component the value is 1000003 XOR the fragment's hash.
                if (!$hashCodeMemoized) {
                    int h = 1;
                    h *= 1000003;
                    h ^= userGiftCardFragment.hashCode();
                    $hashCode = h;
                    $hashCodeMemoized = true;
                }
                return $hashCode;
            }

            public static final class FragmentsMapper implements ResponseFieldMapper<Fragments> {
                /**
                 * No type conditions are listed for this fragment entry, so the read is not
                 * limited to particular __typename values.
                 */
                static final ResponseField[] RESPONSE_FIELDS = {
                                        ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
                                    };
                    final UserGiftCardFragment.UserGiftCardFragmentMapper userGiftCardFragmentMapper = new UserGiftCardFragment.UserGiftCardFragmentMapper();
                @Override
                public Fragments map(ResponseReader reader) {
                    // A response lacking the fragment's data makes the Fragments constructor
                    // reject the null, so the failure surfaces here rather than in a later
                    // accessor.
                    UserGiftCardFragment userGiftCardFragment = reader.readFragment(RESPONSE_FIELDS[0], new ResponseReader.ObjectReader<UserGiftCardFragment>() {
                        @Override
                        public UserGiftCardFragment read(ResponseReader reader) {
                            return userGiftCardFragmentMapper.map(reader);
                        }
                    });
                    return new Fragments(userGiftCardFragment);
                }
            }
            public UserGiftCardFragment userGiftCardFragment() { return getUserGiftCardFragment(); }
        }
        public Fragments fragments() { return getFragments(); }
    }

}
