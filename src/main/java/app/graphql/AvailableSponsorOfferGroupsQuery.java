/*
 * Defines a GraphQL query with no arguments that fetches the available sponsor offer groups and
 * turns the JSON reply into immutable value objects. To send it, builder() gives an instance, and
 * composeRequestBody passes it, with its minified queryDocument and empty variables, to the
 * library composer. On the way back, every parse overload ends in the library parser, which uses
 * responseFieldMapper to build AvailableSponsorOfferGroupsData. That mapper reads the list, and
 * each item goes through AvailableSponsorOfferGroupV2Mapper, which reads __typename and then
 * passes the same reader to the fragments mapper and on to SponsorOfferGroupV2FragmentMapper. The
 * marshaller methods walk the same tree to write the objects back out.
 */
package app.graphql;

import app.fragments.SponsorOfferGroupV2Fragment;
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
import com.apollographql.apollo.api.internal.Utils;
import okio.ByteString;

import java.util.Collections;
import java.util.List;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import java.io.IOException;
import okio.Buffer;
import okio.BufferedSource;

/**
 * Uses Operation.Variables as its variable type, so no arguments are ever sent. wrapData hands the
 * parsed data back unchanged, so the parsed type and the exposed type are the same class.
 */
public final class AvailableSponsorOfferGroupsQuery implements Query<AvailableSponsorOfferGroupsQuery.AvailableSponsorOfferGroupsData, AvailableSponsorOfferGroupsQuery.AvailableSponsorOfferGroupsData, Operation.Variables> {
    /**
     * The GraphQL query document to send to the server for execution.
     */
    public static final String queryDocument = QueryDocumentMinifier.minify("query AvailableSponsorOfferGroupsQuery {\n  availableSponsorOfferGroupsV2 {\n    __typename\n    ...SponsorOfferGroupV2Fragment\n  }\n}\nfragment SponsorOfferGroupV2Fragment on SponsorOfferGroupV2 {\n  __typename\n  id\n  sponsorOffers(first: 3) {\n    __typename\n    edges {\n      __typename\n      node {\n        __typename\n        ...OfferFragment\n      }\n      cursor\n    }\n    pageInfo {\n      __typename\n      hasNextPage\n      endCursor\n    }\n  }\n}\nfragment OfferFragment on Offer {\n  __typename\n  ... on SponsorGiftCardOfferType {\n    ...SponsorGiftCardOfferTypeFragment\n  }\n  ... on SponsorOffer {\n    ...SponsorOfferFragment\n  }\n  ... on UserFundedOffer {\n    ...UserFundedOfferFragment\n  }\n}\nfragment SponsorGiftCardOfferTypeFragment on SponsorGiftCardOfferType {\n  __typename\n  description\n  giftCardBrand {\n    __typename\n    ...GiftCardBrandFragment\n  }\n  id\n  isRedeemable\n  offerAmount\n  offerType\n  offerUnitOfMeasure\n  plApplicable\n  plCost\n  redemptionDescription\n  sponsor {\n    __typename\n    ...SponsorFragment\n  }\n  title\n}\nfragment GiftCardBrandFragment on GiftCardBrand {\n  __typename\n  brandColor\n  description\n  disclaimer\n  iconImageUrl\n  id\n  logoImageUrl\n  name\n  redemptionInstructions\n  shortDescription\n  terms\n}\nfragment SponsorFragment on Sponsor {\n  __typename\n  id\n  name\n  brandColor\n  logoImageUrl\n}\nfragment SponsorOfferFragment on SponsorOffer {\n  __typename\n  description\n  id\n  isRedeemable\n  offerAmount\n  offerType\n  offerUnitOfMeasure\n  plApplicable\n  plCost\n  redemptionDescription\n  sponsor {\n    __typename\n    ...SponsorFragment\n  }\n  title\n}\nfragment UserFundedOfferFragment on UserFundedOffer {\n  __typename\n  description\n  fundingUser {\n    __typename\n    name\n  }\n  id\n  isRedeemable\n  offerAmount\n  offerType\n  offerUnitOfMeasure\n  plApplicable\n  plCost\n  redemptionDescription\n  title\n}");
    /**
     * The name of the 'AvailableSponsorOfferGroupsQuery' operation.
     */
    public static final OperationName operationName = new OperationName() {
        public String name() {
            return "AvailableSponsorOfferGroupsQuery";
        }
    };

    /**
     * Shared library constant returned by variables(), so the request body carries an empty
     * variables object.
     */
    private final Operation.Variables variables = Operation.EMPTY_VARIABLES;

    /**
     * The builder has no setters because the query takes no arguments, so build() only calls the
     * default constructor.
     */
    public static AvailableSponsorOfferGroupsQueryBuilder builder() {
        return new AvailableSponsorOfferGroupsQueryBuilder();
    }

    /**
     * Returns a new mapper on each call. The library parser uses it to turn the reply's data
     * object into AvailableSponsorOfferGroupsData.
     */
    public ResponseFieldMapper<AvailableSponsorOfferGroupsQuery.AvailableSponsorOfferGroupsData> responseFieldMapper() {
        return new AvailableSponsorOfferGroupsQuery.AvailableSponsorOfferGroupsData.AvailableSponsorOfferGroupsDataMapper();
    }

    public String queryDocument() {
        return queryDocument;
    }

    /**
     * Lets the caller choose persisted-query mode and whether to include the document text. The
     * shorter overloads below fix these to false and true.
     */
    public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    @Override
    public Response<AvailableSponsorOfferGroupsQuery.AvailableSponsorOfferGroupsData> parse(final BufferedSource source, final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // Every other parse overload ends here. The library parser reads the reply from the source
        // and builds the data through this operation's responseFieldMapper, using
        // scalarTypeAdapters for custom scalars.
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
    }

    @Override
    public Response<AvailableSponsorOfferGroupsQuery.AvailableSponsorOfferGroupsData> parse(final ByteString byteString, final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // Writes the bytes into a new okio Buffer, which is a BufferedSource, so the source-based
        // overload can read them.
        return parse(new Buffer().write(byteString), scalarTypeAdapters);
    }

    @Override
    public Response<AvailableSponsorOfferGroupsQuery.AvailableSponsorOfferGroupsData> parse(final BufferedSource source) throws IOException {
        // Falls back to the library's default scalar adapters. Callers who need their own adapters
        // must use the two-argument overload.
        return parse(source, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public Response<AvailableSponsorOfferGroupsQuery.AvailableSponsorOfferGroupsData> parse(final ByteString byteString) throws IOException {
        return parse(byteString, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public ByteString composeRequestBody(final ScalarTypeAdapters scalarTypeAdapters) {
        // Fixed to no automatic persisting and to include the full document text. It is the same
        // as calling the three-argument overload with false and true.
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
    }

    @Override
    public ByteString composeRequestBody() {
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
    }

    public Operation.Variables variables() {
        return variables;
    }

    public OperationName name() {
        return operationName;
    }

    public String operationId() {
        // Returned as a fixed string. Nothing in this class derives it from queryDocument, so it
        // stays the same when the document text is edited.
        return "53315646a9aae6c8f15ac18c6ee8e282a8aa091b45a45c9a4e0c42199995e33b";
    }

    /**
     * Identity, because Data is both the raw type and the exposed type, so no conversion happens.
     */
    public AvailableSponsorOfferGroupsQuery.AvailableSponsorOfferGroupsData wrapData(AvailableSponsorOfferGroupsQuery.AvailableSponsorOfferGroupsData data) {
        return data;
    }

    public static final class AvailableSponsorOfferGroupsQueryBuilder {
        AvailableSponsorOfferGroupsQueryBuilder() {
        }

        public AvailableSponsorOfferGroupsQuery build() {
            return new AvailableSponsorOfferGroupsQuery();
        }
    }

    /**
     * Root of the reply. It holds the availableSponsorOfferGroupsV2 list, which is null when the
     * reply has none, since the field is declared nullable.
     */
    public static class AvailableSponsorOfferGroupsData implements Operation.Data {
        /**
         * One nullable list field with no arguments. The mapper and the marshaller both address
         * the JSON key through fields[0], so its name must match the field in queryDocument.
         */
        static final ResponseField[] fields = {ResponseField.forList("availableSponsorOfferGroupsV2", "availableSponsorOfferGroupsV2", null, true, Collections.<ResponseField.Condition>emptyList())};

        /**
         * Stored exactly as passed to the constructor, with no null check.
         */
        final List<AvailableSponsorOfferGroupsQuery.AvailableSponsorOfferGroupV2> availableSponsorOfferGroupsV2;

        /**
         * Lazily built by toString. Transient keeps the cache out of the serialized form, and
         * volatile makes a value written by one thread visible to others.
         */
        private transient volatile String stringValue;

        private transient volatile int hashCodeValue;

        /**
         * Separate flag because a computed hash can itself be 0, and hashCodeValue alone could not
         * tell that apart from "not computed yet".
         */
        private transient volatile boolean hashCodeComputed;

        public AvailableSponsorOfferGroupsData(List<AvailableSponsorOfferGroupsQuery.AvailableSponsorOfferGroupV2> availableSponsorOfferGroupsV2) {
            this.availableSponsorOfferGroupsV2 = availableSponsorOfferGroupsV2;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    // Writes the list under fields[0]. Each element writes its own __typename and
                    // fragment fields through its own marshaller inside a list item.
                    writer.writeList(fields[0], availableSponsorOfferGroupsV2, new ResponseWriter.ListWriter() {
                        public void write(List list, ResponseWriter.ListItemWriter listItemWriter) {
                            // The cast is needed because ListWriter receives a raw List. The loop
                            // expects every element to be an AvailableSponsorOfferGroupV2.
                            for (AvailableSponsorOfferGroupsQuery.AvailableSponsorOfferGroupV2 item : (List<AvailableSponsorOfferGroupsQuery.AvailableSponsorOfferGroupV2>) list) {
                                listItemWriter.writeObject(item.marshaller());
                            }
                        }
                    });
                }
            };
        }

        public List<AvailableSponsorOfferGroupsQuery.AvailableSponsorOfferGroupV2> getAvailableSponsorOfferGroupsV2() {
            return availableSponsorOfferGroupsV2;
        }

        @Override
        public boolean equals(Object o) {
            // z starts true so that two null lists compare equal. A null list against a non-null
            // one clears it, and otherwise List.equals decides element by element, using
            // AvailableSponsorOfferGroupV2.equals.
            boolean z = true;
            if (o == this) {
                return true;
            }
            if (o instanceof AvailableSponsorOfferGroupsQuery.AvailableSponsorOfferGroupsData) {
                AvailableSponsorOfferGroupsQuery.AvailableSponsorOfferGroupsData that = (AvailableSponsorOfferGroupsQuery.AvailableSponsorOfferGroupsData) o;

                List<AvailableSponsorOfferGroupsQuery.AvailableSponsorOfferGroupV2> thisValue = this.availableSponsorOfferGroupsV2;
                List<AvailableSponsorOfferGroupsQuery.AvailableSponsorOfferGroupV2> otherValue = that.availableSponsorOfferGroupsV2;
                if (thisValue == null) {
                    if (otherValue != null) z = false;
                } else {
                    z = thisValue.equals(otherValue);
                }
                return z;
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Computed once on first call and then cached. Example with a null list: h = 1 *
            // 1000003 = 1000003, and XOR with 0 leaves 1000003.
            if (!hashCodeComputed) {
                int h = 1;
                List<AvailableSponsorOfferGroupsQuery.AvailableSponsorOfferGroupV2> thisValue = this.availableSponsorOfferGroupsV2;
                h *= 1000003;
                h ^= thisValue == null ? 0 : thisValue.hashCode();
                hashCodeValue = h;
                hashCodeComputed = true;
            }
            return hashCodeValue;
        }

        @Override
        public String toString() {
            // Built once on first call. The text embeds the list's own toString, which in turn
            // calls each group's toString.
            if (stringValue == null) {
                stringValue = "Data{" +
                        "availableSponsorOfferGroupsV2=" + availableSponsorOfferGroupsV2 +
                        "}";
            }
            return stringValue;
        }

        public static final class AvailableSponsorOfferGroupsDataMapper implements ResponseFieldMapper<AvailableSponsorOfferGroupsQuery.AvailableSponsorOfferGroupsData> {
            /**
             * A single item mapper, reused for every list element on every call to map.
             */
            final AvailableSponsorOfferGroupsQuery.AvailableSponsorOfferGroupV2.AvailableSponsorOfferGroupV2Mapper availableSponsorOfferGroupV2Mapper = new AvailableSponsorOfferGroupsQuery.AvailableSponsorOfferGroupV2.AvailableSponsorOfferGroupV2Mapper();

            @Override
            public AvailableSponsorOfferGroupsQuery.AvailableSponsorOfferGroupsData map(ResponseReader reader) {
                // readList walks the JSON array at fields[0]. For each element, readObject opens
                // the nested object and hands its reader to the item mapper.
                final List<AvailableSponsorOfferGroupsQuery.AvailableSponsorOfferGroupV2> availableSponsorOfferGroupsV2 = reader.readList(fields[0], new ResponseReader.ListReader<AvailableSponsorOfferGroupsQuery.AvailableSponsorOfferGroupV2>() {
                    @Override
                    public AvailableSponsorOfferGroupsQuery.AvailableSponsorOfferGroupV2 read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readObject(new ResponseReader.ObjectReader<AvailableSponsorOfferGroupsQuery.AvailableSponsorOfferGroupV2>() {
                            @Override
                            public AvailableSponsorOfferGroupsQuery.AvailableSponsorOfferGroupV2 read(ResponseReader reader) {
                                return availableSponsorOfferGroupV2Mapper.map(reader);
                            }
                        });
                    }
                });
                // The list may be null here, and the constructor accepts that.
                return new AvailableSponsorOfferGroupsQuery.AvailableSponsorOfferGroupsData(availableSponsorOfferGroupsV2);
            }
        }
        /**
         * Alias of the getter, so the list can be read with or without the get prefix.
         */
        public List<AvailableSponsorOfferGroupsQuery.AvailableSponsorOfferGroupV2> availableSponsorOfferGroupsV2() { return getAvailableSponsorOfferGroupsV2(); }
    }

    /**
     * One group from the list: its __typename plus the fragment data, both read from the same JSON
     * object.
     */
    public static class AvailableSponsorOfferGroupV2 {
        /**
         * fields[0] describes the non-null __typename string that the mapper reads and the
         * marshaller writes.
         */
        static final ResponseField[] fields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())};

        final String typename;

        private final AvailableSponsorOfferGroupsQuery.AvailableSponsorOfferGroupV2.AvailableSponsorOfferGroupV2Fragments fragments;

        private transient volatile String stringValue;

        private transient volatile int hashCodeValue;

        private transient volatile boolean hashCodeComputed;

        public AvailableSponsorOfferGroupV2(String typename, AvailableSponsorOfferGroupsQuery.AvailableSponsorOfferGroupV2.AvailableSponsorOfferGroupV2Fragments fragments) {
            // Both arguments are required. A null typename or a null fragments argument makes
            // Utils.checkNotNull throw with the given message, so equals, hashCode and toString
            // can use both fields without null checks.
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        public AvailableSponsorOfferGroupsQuery.AvailableSponsorOfferGroupV2.AvailableSponsorOfferGroupV2Fragments getFragments() {
            return fragments;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    // Writes the typename first. The fragment marshaller then writes its fields
                    // into this same object rather than into a nested one, mirroring how the
                    // mapper reads them.
                    writer.writeString(fields[0], typename);
                    fragments.marshaller().marshal(writer);
                }
            };
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof AvailableSponsorOfferGroupsQuery.AvailableSponsorOfferGroupV2) {
                AvailableSponsorOfferGroupsQuery.AvailableSponsorOfferGroupV2 that = (AvailableSponsorOfferGroupsQuery.AvailableSponsorOfferGroupV2) o;
                // Needs no null guards, because the constructor rejects null for both fields.
                return this.typename.equals(that.typename)
                        && this.fragments.equals(that.fragments);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Hash in two steps: h = (1 * 1000003) ^ typename hash, then h = (h * 1000003) ^
            // fragments hash. Java int multiplication wraps around on overflow.
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= fragments.hashCode();
                hashCodeValue = h;
                hashCodeComputed = true;
            }
            return hashCodeValue;
        }

        @Override
        public String toString() {
            if (stringValue == null) {
                stringValue = "AvailableSponsorOfferGroupsV2{" +
                        "__typename=" + typename + ", " +
                        "fragments=" + fragments +
                        "}";
            }
            return stringValue;
        }

        public static final class AvailableSponsorOfferGroupV2Mapper implements ResponseFieldMapper<AvailableSponsorOfferGroupsQuery.AvailableSponsorOfferGroupV2> {
            /**
             * Reused for every group this mapper reads. It builds the fragments wrapper, not the
             * offers themselves.
             */
            final AvailableSponsorOfferGroupsQuery.AvailableSponsorOfferGroupV2.AvailableSponsorOfferGroupV2Fragments.AvailableSponsorOfferGroupV2FragmentsMapper sponsorOffersMapper = new AvailableSponsorOfferGroupsQuery.AvailableSponsorOfferGroupV2.AvailableSponsorOfferGroupV2Fragments.AvailableSponsorOfferGroupV2FragmentsMapper();

            @Override
            public AvailableSponsorOfferGroupsQuery.AvailableSponsorOfferGroupV2 map(ResponseReader reader) {
                // Reads __typename before delegating, then passes the same reader on. The
                // fragments mapper therefore reads from the same JSON object, not from a child
                // object.
                final String __typename = reader.readString(fields[0]);
                final AvailableSponsorOfferGroupsQuery.AvailableSponsorOfferGroupV2.AvailableSponsorOfferGroupV2Fragments fragments = sponsorOffersMapper.map(reader);
                return new AvailableSponsorOfferGroupsQuery.AvailableSponsorOfferGroupV2(__typename, fragments);
            }
        }

        /**
         * Wrapper that holds the group's SponsorOfferGroupV2Fragment. The fragment class reads and
         * writes the actual fields, such as id and sponsorOffers.
         */
        public static class AvailableSponsorOfferGroupV2Fragments {
            final SponsorOfferGroupV2Fragment sponsorOfferGroupV2Fragment;

            private transient volatile String stringValue;

            private transient volatile int hashCodeValue;

            private transient volatile boolean hashCodeComputed;

            public AvailableSponsorOfferGroupV2Fragments(SponsorOfferGroupV2Fragment sponsorOfferGroupV2Fragment) {
                // Rejects null, so every group always carries fragment data.
                this.sponsorOfferGroupV2Fragment = Utils.checkNotNull(sponsorOfferGroupV2Fragment, "sponsorOfferGroupV2Fragment == null");
            }

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        final ResponseFieldMarshaller sponsorOfferGroupV2FragmentMarshaller = sponsorOfferGroupV2Fragment.marshaller();
                        // writeFragment lets the fragment's marshaller write its fields at the
                        // current object level, next to __typename.
                        writer.writeFragment(sponsorOfferGroupV2FragmentMarshaller);
                    }
                };
            }

            public SponsorOfferGroupV2Fragment getSponsorOfferGroupV2Fragment() {
                return sponsorOfferGroupV2Fragment;
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof AvailableSponsorOfferGroupsQuery.AvailableSponsorOfferGroupV2.AvailableSponsorOfferGroupV2Fragments) {
                    AvailableSponsorOfferGroupsQuery.AvailableSponsorOfferGroupV2.AvailableSponsorOfferGroupV2Fragments that = (AvailableSponsorOfferGroupsQuery.AvailableSponsorOfferGroupV2.AvailableSponsorOfferGroupV2Fragments) o;
                    return this.sponsorOfferGroupV2Fragment.equals(that.sponsorOfferGroupV2Fragment);
                }
                return false;
            }

            @Override
            public int hashCode() {
                // Computed once: h = (1 * 1000003) ^ fragment hash, then cached behind
                // hashCodeComputed.
                if (!hashCodeComputed) {
                    int h = 1;
                    h *= 1000003;
                    h ^= sponsorOfferGroupV2Fragment.hashCode();
                    hashCodeValue = h;
                    hashCodeComputed = true;
                }
                return hashCodeValue;
            }

            @Override
            public String toString() {
                if (stringValue == null) {
                    stringValue = "Fragments{" +
                            "sponsorOfferGroupV2Fragment=" + sponsorOfferGroupV2Fragment +
                            "}";
                }
                return stringValue;
            }

            public static final class AvailableSponsorOfferGroupV2FragmentsMapper implements ResponseFieldMapper<AvailableSponsorOfferGroupsQuery.AvailableSponsorOfferGroupV2.AvailableSponsorOfferGroupV2Fragments> {
                /**
                 * Descriptor passed to readFragment, keyed on __typename with an empty list of
                 * conditions.
                 */
                static final ResponseField[] fields = {
                        ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
                };

                /**
                 * The library-generated fragment mapper, created once and reused for each group.
                 */
                final SponsorOfferGroupV2Fragment.SponsorOfferGroupV2FragmentMapper sponsorOfferGroupV2FragmentMapper = new SponsorOfferGroupV2Fragment.SponsorOfferGroupV2FragmentMapper();

                @Override
                public AvailableSponsorOfferGroupsQuery.AvailableSponsorOfferGroupV2.AvailableSponsorOfferGroupV2Fragments map(ResponseReader reader) {
                    // readFragment gives the fragment mapper a reader for the current object. The
                    // result goes to the constructor, which throws if it is null.
                    SponsorOfferGroupV2Fragment sponsorOfferGroupV2Fragment = reader.readFragment(fields[0], new ResponseReader.ObjectReader<SponsorOfferGroupV2Fragment>() {
                        @Override
                        public SponsorOfferGroupV2Fragment read(ResponseReader reader) {
                            return sponsorOfferGroupV2FragmentMapper.map(reader);
                        }
                    });
                    return new AvailableSponsorOfferGroupsQuery.AvailableSponsorOfferGroupV2.AvailableSponsorOfferGroupV2Fragments(sponsorOfferGroupV2Fragment);
                }
            }
            /**
             * Alias of getSponsorOfferGroupV2Fragment, without the get prefix.
             */
            public SponsorOfferGroupV2Fragment sponsorOfferGroupV2Fragment() { return getSponsorOfferGroupV2Fragment(); }
        }
        /**
         * Alias of getFragments, without the get prefix.
         */
        public AvailableSponsorOfferGroupsQuery.AvailableSponsorOfferGroupV2.AvailableSponsorOfferGroupV2Fragments fragments() { return getFragments(); }
    }
}
