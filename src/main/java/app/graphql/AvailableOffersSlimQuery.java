/*
 * Sends one GraphQL query with no variables that asks for two lists of offer groups, user-funded
 * and sponsored, each with a page of up to three requested offers carrying a redeemable flag plus
 * paging data, and turns the JSON answer into Java objects with final fields. The outer class
 * gives the Apollo runtime the query text, name and id, composes request bodies, and parses
 * responses through SimpleOperationResponseParser, which drives AvailableOffersDataMapper. Each
 * mapper reads the entries of its class's static fields array in order and passes nested objects
 * to a child mapper it holds, so parsing descends from group to offers connection to edge to node
 * and pageInfo. Marshallers walk the same tree back out through a ResponseWriter using the same
 * arrays. Every value class caches its toString text and hash code after the first call.
 */
package app.graphql;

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
import okio.ByteString;
import app.graphql.input.CustomType;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import java.io.IOException;
import okio.Buffer;
import okio.BufferedSource;

/**
 * Top-level operation; the data type and the wrapped data type are the same class, which is why
 * wrapData can return its argument, and the variables type is the plain Operation.Variables
 * because the query takes none.
 */
public final class AvailableOffersSlimQuery implements Query<AvailableOffersSlimQuery.AvailableOffersData, AvailableOffersSlimQuery.AvailableOffersData, Operation.Variables> {
    /**
     * Opaque identifier handed out by operationId(); nothing here derives it from QUERY_DOCUMENT,
     * so editing the query text leaves this value as it is.
     */
    public static final String OPERATION_ID = "72eca850bdc0a0ea0d2f3ecf443ca62d04ade456ece4ac331e5b30c10e7cf68c";
    /**
     * Minified once at class load. Every field selected here, __typename included, has a matching
     * ResponseField entry in one of the nested fields arrays, and the first: 3 argument is
     * repeated in the argument maps of the two group classes, so a change to the selection has to
     * be made in both places. The two branches ask for different paging data: user-funded asks for
     * pageInfo.endCursor and no edge cursor, sponsored asks for an edge cursor and no endCursor.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query AvailableUserFundedAndSponsoredOfferSlimQuery {\n  availableUserFundedOfferGroups {\n    __typename\n    fundingUserId\n    id\n    userFundedOffers(first: 3) {\n      __typename\n      edges {\n        __typename\n        node {\n          __typename\n          isRedeemable\n        }\n      }\n      pageInfo {\n        __typename\n        hasNextPage\n        endCursor\n      }\n    }\n  }\n  availableSponsorOfferGroupsV2 {\n    __typename\n    id\n    sponsorOffers(first: 3) {\n      __typename\n      edges {\n        __typename\n        node {\n          __typename\n          isRedeemable\n        }\n        cursor\n      }\n      pageInfo {\n        __typename\n        hasNextPage\n      }\n    }\n  }\n}");
    /**
     * Shared anonymous OperationName returned by name(); one instance serves every query object.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            // Same text as the operation name written inside QUERY_DOCUMENT.
            return "AvailableUserFundedAndSponsoredOfferSlimQuery";
        }
    };

    /**
     * The builder has nothing to set, since the query has no variables; it exists so callers build
     * this query the same way as others.
     */
    public static AvailableOffersSlimQueryBuilder builder() {
        return new AvailableOffersSlimQueryBuilder();
    }

    /**
     * EMPTY_VARIABLES matches a document that declares no variables, so every instance reports the
     * same shared variables object.
     */
    private final Operation.Variables variables = Operation.EMPTY_VARIABLES;

    /**
     * A fresh mapper per call; that mapper in turn creates one child mapper per nested type and
     * reuses it for every list element it reads.
     */
    @Override
    public ResponseFieldMapper<AvailableOffersData> responseFieldMapper() {
        return new AvailableOffersData.AvailableOffersDataMapper();
    }

    @Override
    public String queryDocument() {
        // Returns the minified text, not the formatted string in the source.
        return QUERY_DOCUMENT;
    }

    /**
     * Passes the caller's flags and adapters straight to OperationRequestBodyComposer, which reads
     * the query text, id and variables back from this object.
     */
    @Override
    public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    /**
     * Main parse path that the other three parse overloads end in; SimpleOperationResponseParser
     * uses responseFieldMapper() to build AvailableOffersData from the data part of the response.
     */
    @Override
    public Response<AvailableOffersSlimQuery.AvailableOffersData> parse(final BufferedSource source, final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
    }

    @Override
    public Response<AvailableOffersSlimQuery.AvailableOffersData> parse(final ByteString byteString, final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // Copies the bytes into a new okio Buffer so the BufferedSource overload can read them;
        // the caller's ByteString is left untouched.
        return parse(new Buffer().write(byteString), scalarTypeAdapters);
    }

    @Override
    public Response<AvailableOffersSlimQuery.AvailableOffersData> parse(final BufferedSource source) throws IOException {
        // With ScalarTypeAdapters.DEFAULT, the ID custom fields are read with whatever adapters
        // DEFAULT supplies.
        return parse(source, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public Response<AvailableOffersSlimQuery.AvailableOffersData> parse(final ByteString byteString) throws IOException {
        // Chains to the ByteString overload with DEFAULT adapters, which then goes through the
        // Buffer wrap above.
        return parse(byteString, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public ByteString composeRequestBody(final ScalarTypeAdapters scalarTypeAdapters) {
        // Fixed flags: automatic persisted queries off and the query text included, with the
        // caller's adapters.
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
    }

    @Override
    public ByteString composeRequestBody() {
        // Same fixed flags as the overload above, with the DEFAULT adapters.
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public Operation.Variables variables() {
        // Always the EMPTY_VARIABLES constant set in the field initializer.
        return this.variables;
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    @Override
    public String operationId() {
        // Always the fixed OPERATION_ID constant.
        return OPERATION_ID;
    }

    @Override
    public AvailableOffersData wrapData(AvailableOffersData data) {
        // No wrapping step is needed because the parsed data type is already the type callers
        // receive.
        return data;
    }

    /**
     * Package-private constructor, so instances come only from builder().
     */
    public static final class AvailableOffersSlimQueryBuilder {
        AvailableOffersSlimQueryBuilder() {}

        /**
         * Each call gives a new query object; all of them carry the same constants and empty
         * variables.
         */
        public AvailableOffersSlimQuery build() {
            return new AvailableOffersSlimQuery();
        }
    }

    /**
     * Root of the parsed result, holding the two group lists under the keys used in
     * QUERY_DOCUMENT.
     */
    public static class AvailableOffersData implements Operation.Data {
        /**
         * Index 0 is the user-funded list and index 1 the sponsored list; marshal and map both
         * address entries by position, so reordering this array breaks them. Both lists are
         * flagged optional (true) and take no arguments.
         */
        static final ResponseField[] fields = new ResponseField[]{ResponseField.forList("availableUserFundedOfferGroups", "availableUserFundedOfferGroups", (Map)null, true, Collections.emptyList()), ResponseField.forList("availableSponsorOfferGroupsV2", "availableSponsorOfferGroupsV2", (Map)null, true, Collections.emptyList())};
        /**
         * May be null, as the field is optional; the constructor does no null check.
         */
        final List<AvailableOffersSlimQuery.UserFundedOfferGroup> availableUserFundedOfferGroups;
        final List<AvailableOffersSlimQuery.SponsorOfferGroup> availableSponsorOfferGroupsV2;
        /**
         * toString cache, filled on first call and never cleared.
         */
        private volatile String $toString;
        /**
         * Written before $hashCodeMemoized, so any thread that sees the flag set also sees this
         * value through the volatile ordering.
         */
        private volatile int $hashCode;
        /**
         * Set only after $hashCode is stored; two threads may both compute the hash at first, but
         * they produce the same value from the same final fields.
         */
        private volatile boolean $hashCodeMemoized;

        /**
         * Stores the list references as given, with no copy and no null check, so later changes to
         * those lists show through the getters but not through the cached toString or hashCode.
         */
        public AvailableOffersData(List<AvailableOffersSlimQuery.UserFundedOfferGroup> availableUserFundedOfferGroups, List<AvailableOffersSlimQuery.SponsorOfferGroup> availableSponsorOfferGroupsV2) {
            this.availableUserFundedOfferGroups = availableUserFundedOfferGroups;
            this.availableSponsorOfferGroupsV2 = availableSponsorOfferGroupsV2;
        }

        public List<AvailableOffersSlimQuery.UserFundedOfferGroup> getAvailableUserFundedOfferGroups() {
            return this.availableUserFundedOfferGroups;
        }

        public List<AvailableOffersSlimQuery.SponsorOfferGroup> getAvailableSponsorOfferGroupsV2() {
            return this.availableSponsorOfferGroupsV2;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            // The anonymous marshaller reads this object's fields at the time marshal runs, not
            // when marshaller() was called.
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    // User-funded groups are written first under fields[0], then sponsored groups
                    // under fields[1], matching the read order in the mapper.
                    writer.writeList(AvailableOffersData.fields[0], AvailableOffersData.this.availableUserFundedOfferGroups, new ResponseWriter.ListWriter() {
                        public void write(List value, ResponseWriter.ListItemWriter listItemWriter) {
                            // Raw List and casts because ListWriter is not typed here; each
                            // element must be a UserFundedOfferGroup or the cast below throws
                            // ClassCastException.
                            Iterator iterator = value.iterator();

                            while(iterator.hasNext()) {
                                AvailableOffersSlimQuery.UserFundedOfferGroup $item = (AvailableOffersSlimQuery.UserFundedOfferGroup) iterator.next();
                                // Each element must be non-null, since its marshaller() is called
                                // directly; the group's own marshaller then writes its nested
                                // offers.
                                listItemWriter.writeObject($item.marshaller());
                            }

                        }
                    });
                    // Same pattern as the user-funded list, for the sponsored groups under
                    // fields[1].
                    writer.writeList(AvailableOffersData.fields[1], AvailableOffersData.this.availableSponsorOfferGroupsV2, new ResponseWriter.ListWriter() {
                        public void write(List value, ResponseWriter.ListItemWriter listItemWriter) {
                            Iterator iterator = value.iterator();

                            while(iterator.hasNext()) {
                                AvailableOffersSlimQuery.SponsorOfferGroup $item = (AvailableOffersSlimQuery.SponsorOfferGroup) iterator.next();
                                // A null element here fails on the marshaller() call, as in the
                                // first list.
                                listItemWriter.writeObject($item.marshaller());
                            }

                        }
                    });
                }
            };
        }

        /**
         * The label reads "Data", not the class name, so log text searches should use that label.
         */
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Data{availableUserFundedOfferGroups=" + this.availableUserFundedOfferGroups + ", availableSponsorOfferGroupsV2=" + this.availableSponsorOfferGroupsV2 + "}";
            }

            return this.$toString;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (o instanceof AvailableOffersSlimQuery.AvailableOffersData) {
                AvailableOffersSlimQuery.AvailableOffersData that = (AvailableOffersSlimQuery.AvailableOffersData)o;
                // Null-aware comparison on each list, since both may be null; two objects whose
                // lists are both null are equal. List equality then compares groups element by
                // element in order.
                return (this.availableUserFundedOfferGroups == null ? that.availableUserFundedOfferGroups == null : this.availableUserFundedOfferGroups.equals(that.availableUserFundedOfferGroups)) && (this.availableSponsorOfferGroupsV2 == null ? that.availableSponsorOfferGroupsV2 == null : this.availableSponsorOfferGroupsV2.equals(that.availableSponsorOfferGroupsV2));
            } else {
                return false;
            }
        }

        /**
         * Starting at h = 1 and multiplying by 1000003 before each XOR mixes each field into the
         * int with overflow wrapping. With both lists null: 1 × 1000003 = 1000003, XOR 0 leaves
         * it, then 1000003 × 1000003 = 1000006000009 wraps to -721379959, and XOR 0 gives
         * -721379959.
         */
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.availableUserFundedOfferGroups == null ? 0 : this.availableUserFundedOfferGroups.hashCode();
                h *= 1000003;
                h ^= this.availableSponsorOfferGroupsV2 == null ? 0 : this.availableSponsorOfferGroupsV2.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        /**
         * One child mapper per list type, created with this mapper and reused for every element of
         * its list.
         */
        public static final class AvailableOffersDataMapper implements ResponseFieldMapper<AvailableOffersSlimQuery.AvailableOffersData> {
            final AvailableOffersSlimQuery.UserFundedOfferGroup.UserFundedOfferGroupMapper userFundedOfferGroupFieldMapper = new AvailableOffersSlimQuery.UserFundedOfferGroup.UserFundedOfferGroupMapper();
            final AvailableOffersSlimQuery.SponsorOfferGroup.SponsorOfferGroupMapper sponsorOfferGroupFieldMapper = new AvailableOffersSlimQuery.SponsorOfferGroup.SponsorOfferGroupMapper();

            public AvailableOffersDataMapper() {
            }

            public AvailableOffersSlimQuery.AvailableOffersData map(ResponseReader reader) {
                // Java evaluates constructor arguments left to right, so the user-funded list
                // (fields[0]) is read before the sponsored list (fields[1]).
                return new AvailableOffersSlimQuery.AvailableOffersData(reader.readList(AvailableOffersSlimQuery.AvailableOffersData.fields[0], new ResponseReader.ListReader<AvailableOffersSlimQuery.UserFundedOfferGroup>() {
                    public AvailableOffersSlimQuery.UserFundedOfferGroup read(ResponseReader.ListItemReader listItemReader) {
                        // Each list item is read as an object and handed to the shared group
                        // mapper with a reader scoped to that item.
                        return listItemReader.readObject(new ResponseReader.ObjectReader<AvailableOffersSlimQuery.UserFundedOfferGroup>() {
                            public AvailableOffersSlimQuery.UserFundedOfferGroup read(ResponseReader reader) {
                                return AvailableOffersDataMapper.this.userFundedOfferGroupFieldMapper.map(reader);
                            }
                        });
                    }
                }), reader.readList(AvailableOffersSlimQuery.AvailableOffersData.fields[1], new ResponseReader.ListReader<AvailableOffersSlimQuery.SponsorOfferGroup>() {
                    public AvailableOffersSlimQuery.SponsorOfferGroup read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readObject(new ResponseReader.ObjectReader<AvailableOffersSlimQuery.SponsorOfferGroup>() {
                            public AvailableOffersSlimQuery.SponsorOfferGroup read(ResponseReader reader) {
                                return AvailableOffersDataMapper.this.sponsorOfferGroupFieldMapper.map(reader);
                            }
                        });
                    }
                }));
            }
        }
        /**
         * Alias that delegates to the getter, so both spellings give the same list.
         */
        public List<AvailableOffersSlimQuery.UserFundedOfferGroup> availableUserFundedOfferGroups() { return getAvailableUserFundedOfferGroups(); }
        /**
         * Alias for getAvailableSponsorOfferGroupsV2.
         */
        public List<AvailableOffersSlimQuery.SponsorOfferGroup> availableSponsorOfferGroupsV2() { return getAvailableSponsorOfferGroupsV2(); }
    }

    /**
     * One sponsored offer group: its type name, ID and the first page of its sponsored offers.
     */
    public static class SponsorOfferGroup {
        /**
         * None of the three fields is optional. The id entry is built with forCustomType and
         * CustomType.ID, which lets the marshaller and mapper cast it to CustomTypeField. The
         * sponsorOffers entry carries the argument map first = 3, matching the argument in
         * QUERY_DOCUMENT.
         */
        static final ResponseField[] fields = new ResponseField[]{ResponseField.forString("__typename", "__typename", (Map)null, false, Collections.emptyList()), ResponseField.forCustomType("id", "id", (Map)null, false, CustomType.ID, Collections.emptyList()), ResponseField.forObject("sponsorOffers", "sponsorOffers", (new UnmodifiableMapBuilder(1)).put("first", 3).build(), false, Collections.emptyList())};
        final String typename;
        final String id;
        final AvailableOffersSlimQuery.SponsorOffers sponsorOffers;
        private volatile String $toString;
        private volatile int $hashCode;
        private volatile boolean $hashCodeMemoized;

        /**
         * All three values are required, matching the non-optional flags in fields;
         * Utils.checkNotNull rejects null with the given message, so a response missing any of
         * them fails here during parsing.
         */
        public SponsorOfferGroup(String typename, String id, AvailableOffersSlimQuery.SponsorOffers sponsorOffers) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.id = Utils.checkNotNull(id, "id == null");
            this.sponsorOffers = Utils.checkNotNull(sponsorOffers, "sponsorOffers == null");
        }

        public AvailableOffersSlimQuery.SponsorOffers getSponsorOffers() {
            return this.sponsorOffers;
        }

        /**
         * Writes typename, id and the nested connection in fields order; the nested object writes
         * its own fields through its marshaller.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(AvailableOffersSlimQuery.SponsorOfferGroup.fields[0], AvailableOffersSlimQuery.SponsorOfferGroup.this.typename);
                    // The cast holds because fields[1] was created with forCustomType; the ID
                    // value is written through the custom type path, not as a plain string.
                    writer.writeCustom((ResponseField.CustomTypeField)AvailableOffersSlimQuery.SponsorOfferGroup.fields[1], AvailableOffersSlimQuery.SponsorOfferGroup.this.id);
                    writer.writeObject(AvailableOffersSlimQuery.SponsorOfferGroup.fields[2], AvailableOffersSlimQuery.SponsorOfferGroup.this.sponsorOffers.marshaller());
                }
            };
        }

        public String toString() {
            if (this.$toString == null) {
                // The label reads "AvailableSponsorOfferGroupsV2" rather than the class name.
                this.$toString = "AvailableSponsorOfferGroupsV2{__typename=" + this.typename + ", id=" + this.id + ", sponsorOffers=" + this.sponsorOffers + "}";
            }

            return this.$toString;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (o instanceof AvailableOffersSlimQuery.SponsorOfferGroup) {
                AvailableOffersSlimQuery.SponsorOfferGroup that = (AvailableOffersSlimQuery.SponsorOfferGroup)o;
                // No null checks are needed, as the constructor forbids null in every field;
                // nested equality reaches down through the connection to each edge and node.
                return this.typename.equals(that.typename) && this.id.equals(that.id) && this.sponsorOffers.equals(that.sponsorOffers);
            } else {
                return false;
            }
        }

        /**
         * Same multiply-then-XOR scheme as the root, over three required fields, so no null branch
         * appears.
         */
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= this.id.hashCode();
                h *= 1000003;
                h ^= this.sponsorOffers.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        /**
         * Holds one connection mapper reused for every group this mapper reads.
         */
        public static final class SponsorOfferGroupMapper implements ResponseFieldMapper<AvailableOffersSlimQuery.SponsorOfferGroup> {
            final AvailableOffersSlimQuery.SponsorOffers.SponsorOffersMapper sponsorOffersFieldMapper = new AvailableOffersSlimQuery.SponsorOffers.SponsorOffersMapper();

            public SponsorOfferGroupMapper() {
            }

            public AvailableOffersSlimQuery.SponsorOfferGroup map(ResponseReader reader) {
                // readCustomType returns Object, and the cast to String assumes the ID adapter
                // yields a String; a different adapter result throws ClassCastException. Arguments
                // are read in fields order: typename, id, then the nested connection.
                return new AvailableOffersSlimQuery.SponsorOfferGroup(reader.readString(AvailableOffersSlimQuery.SponsorOfferGroup.fields[0]), (String)reader.readCustomType((ResponseField.CustomTypeField)AvailableOffersSlimQuery.SponsorOfferGroup.fields[1]), reader.readObject(AvailableOffersSlimQuery.SponsorOfferGroup.fields[2], new ResponseReader.ObjectReader<AvailableOffersSlimQuery.SponsorOffers>() {
                    public AvailableOffersSlimQuery.SponsorOffers read(ResponseReader reader) {
                        return SponsorOfferGroupMapper.this.sponsorOffersFieldMapper.map(reader);
                    }
                }));
            }
        }
        /**
         * Alias that delegates to getSponsorOffers.
         */
        public AvailableOffersSlimQuery.SponsorOffers sponsorOffers() { return getSponsorOffers(); }
    }

    /**
     * The sponsored offers connection of one group: a list of edges and its paging data.
     */
    public static class SponsorOffers {
        /**
         * Only edges (index 1) is optional; typename and pageInfo are required.
         */
        static final ResponseField[] fields = new ResponseField[]{ResponseField.forString("__typename", "__typename", (Map)null, false, Collections.emptyList()), ResponseField.forList("edges", "edges", (Map)null, true, Collections.emptyList()), ResponseField.forObject("pageInfo", "pageInfo", (Map)null, false, Collections.emptyList())};
        final String typename;
        final List<AvailableOffersSlimQuery.SponsorOfferEdge> edges;
        final AvailableOffersSlimQuery.SponsorOffersPageInfo pageInfo;
        private volatile String $toString;
        private volatile int $hashCode;
        private volatile boolean $hashCodeMemoized;

        /**
         * Edges may be null as that field is optional, while pageInfo is required and checked.
         */
        public SponsorOffers(String typename, List<AvailableOffersSlimQuery.SponsorOfferEdge> edges, AvailableOffersSlimQuery.SponsorOffersPageInfo pageInfo) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.edges = edges;
            this.pageInfo = Utils.checkNotNull(pageInfo, "pageInfo == null");
        }

        public List<AvailableOffersSlimQuery.SponsorOfferEdge> getEdges() {
            return this.edges;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(AvailableOffersSlimQuery.SponsorOffers.fields[0], AvailableOffersSlimQuery.SponsorOffers.this.typename);
                    // Edges are written between typename and pageInfo, keeping fields order; each
                    // element must be a non-null SponsorOfferEdge.
                    writer.writeList(AvailableOffersSlimQuery.SponsorOffers.fields[1], AvailableOffersSlimQuery.SponsorOffers.this.edges, new ResponseWriter.ListWriter() {
                        public void write(List value, ResponseWriter.ListItemWriter listItemWriter) {
                            Iterator iterator = value.iterator();

                            while(iterator.hasNext()) {
                                AvailableOffersSlimQuery.SponsorOfferEdge $item = (AvailableOffersSlimQuery.SponsorOfferEdge) iterator.next();
                                listItemWriter.writeObject($item.marshaller());
                            }

                        }
                    });
                    // pageInfo is never null here because the constructor checks it, so calling
                    // marshaller() directly is sound.
                    writer.writeObject(AvailableOffersSlimQuery.SponsorOffers.fields[2], AvailableOffersSlimQuery.SponsorOffers.this.pageInfo.marshaller());
                }
            };
        }

        public String toString() {
            if (this.$toString == null) {
                // Includes the edges list's own toString, which prints each edge with its "Edge1"
                // label.
                this.$toString = "SponsorOffers{__typename=" + this.typename + ", edges=" + this.edges + ", pageInfo=" + this.pageInfo + "}";
            }

            return this.$toString;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (o instanceof AvailableOffersSlimQuery.SponsorOffers) {
                AvailableOffersSlimQuery.SponsorOffers that = (AvailableOffersSlimQuery.SponsorOffers)o;
                // The null-aware check is used only for edges, the one optional field.
                return this.typename.equals(that.typename) && (this.edges == null ? that.edges == null : this.edges.equals(that.edges)) && this.pageInfo.equals(that.pageInfo);
            } else {
                return false;
            }
        }

        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                // A null edges list adds 0 where a list would add its element-wise hash.
                h ^= this.edges == null ? 0 : this.edges.hashCode();
                h *= 1000003;
                h ^= this.pageInfo.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        /**
         * One edge mapper and one pageInfo mapper, reused for every connection this mapper reads.
         */
        public static final class SponsorOffersMapper implements ResponseFieldMapper<AvailableOffersSlimQuery.SponsorOffers> {
            final AvailableOffersSlimQuery.SponsorOfferEdge.SponsorOfferEdgeMapper edgeFieldMapper = new AvailableOffersSlimQuery.SponsorOfferEdge.SponsorOfferEdgeMapper();
            final AvailableOffersSlimQuery.SponsorOffersPageInfo.SponsorOffersPageInfoMapper pageInfoFieldMapper = new AvailableOffersSlimQuery.SponsorOffersPageInfo.SponsorOffersPageInfoMapper();

            public SponsorOffersMapper() {
            }

            public AvailableOffersSlimQuery.SponsorOffers map(ResponseReader reader) {
                // Reads typename, then the edge list with each item passed to edgeFieldMapper,
                // then pageInfo, in fields order.
                return new AvailableOffersSlimQuery.SponsorOffers(reader.readString(AvailableOffersSlimQuery.SponsorOffers.fields[0]), reader.readList(AvailableOffersSlimQuery.SponsorOffers.fields[1], new ResponseReader.ListReader<AvailableOffersSlimQuery.SponsorOfferEdge>() {
                    public AvailableOffersSlimQuery.SponsorOfferEdge read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readObject(new ResponseReader.ObjectReader<AvailableOffersSlimQuery.SponsorOfferEdge>() {
                            public AvailableOffersSlimQuery.SponsorOfferEdge read(ResponseReader reader) {
                                return SponsorOffersMapper.this.edgeFieldMapper.map(reader);
                            }
                        });
                    }
                }), reader.readObject(AvailableOffersSlimQuery.SponsorOffers.fields[2], new ResponseReader.ObjectReader<AvailableOffersSlimQuery.SponsorOffersPageInfo>() {
                    public AvailableOffersSlimQuery.SponsorOffersPageInfo read(ResponseReader reader) {
                        return SponsorOffersMapper.this.pageInfoFieldMapper.map(reader);
                    }
                }));
            }
        }
        /**
         * Alias that delegates to getEdges.
         */
        public List<AvailableOffersSlimQuery.SponsorOfferEdge> edges() { return getEdges(); }
    }

    /**
     * One sponsored offer edge: the offer node and the edge's paging cursor.
     */
    public static class SponsorOfferEdge {
        /**
         * The node is optional (index 1) and the cursor required; the user-funded edge has no
         * cursor entry at all.
         */
        static final ResponseField[] fields = new ResponseField[]{ResponseField.forString("__typename", "__typename", (Map)null, false, Collections.emptyList()), ResponseField.forObject("node", "node", (Map)null, true, Collections.emptyList()), ResponseField.forString("cursor", "cursor", (Map)null, false, Collections.emptyList())};
        final String typename;
        final AvailableOffersSlimQuery.SponsorOfferNode node;
        final String cursor;
        private volatile String $toString;
        private volatile int $hashCode;
        private volatile boolean $hashCodeMemoized;

        public SponsorOfferEdge(String typename, AvailableOffersSlimQuery.SponsorOfferNode node, String cursor) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            // A null node is stored as is; the marshaller and equals below both handle it.
            this.node = node;
            // The cursor is required, so an edge without one fails during parsing.
            this.cursor = Utils.checkNotNull(cursor, "cursor == null");
        }

        public AvailableOffersSlimQuery.SponsorOfferNode getNode() {
            return this.node;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(AvailableOffersSlimQuery.SponsorOfferEdge.fields[0], AvailableOffersSlimQuery.SponsorOfferEdge.this.typename);
                    // A null node writes null for the field instead of calling a marshaller.
                    writer.writeObject(AvailableOffersSlimQuery.SponsorOfferEdge.fields[1], AvailableOffersSlimQuery.SponsorOfferEdge.this.node != null ? AvailableOffersSlimQuery.SponsorOfferEdge.this.node.marshaller() : null);
                    writer.writeString(AvailableOffersSlimQuery.SponsorOfferEdge.fields[2], AvailableOffersSlimQuery.SponsorOfferEdge.this.cursor);
                }
            };
        }

        public String toString() {
            if (this.$toString == null) {
                // The label reads "Edge1", not the class name.
                this.$toString = "Edge1{__typename=" + this.typename + ", node=" + this.node + ", cursor=" + this.cursor + "}";
            }

            return this.$toString;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (o instanceof AvailableOffersSlimQuery.SponsorOfferEdge) {
                AvailableOffersSlimQuery.SponsorOfferEdge that = (AvailableOffersSlimQuery.SponsorOfferEdge)o;
                // Node is compared null-aware; typename and cursor are required and compared
                // directly.
                return this.typename.equals(that.typename) && (this.node == null ? that.node == null : this.node.equals(that.node)) && this.cursor.equals(that.cursor);
            } else {
                return false;
            }
        }

        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                // A null node adds 0.
                h ^= this.node == null ? 0 : this.node.hashCode();
                h *= 1000003;
                h ^= this.cursor.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        /**
         * Holds one node mapper, reused for every edge.
         */
        public static final class SponsorOfferEdgeMapper implements ResponseFieldMapper<AvailableOffersSlimQuery.SponsorOfferEdge> {
            final AvailableOffersSlimQuery.SponsorOfferNode.SponsorOfferNodeMapper nodeFieldMapper = new AvailableOffersSlimQuery.SponsorOfferNode.SponsorOfferNodeMapper();

            public SponsorOfferEdgeMapper() {
            }

            public AvailableOffersSlimQuery.SponsorOfferEdge map(ResponseReader reader) {
                // Reads typename, then the optional node through nodeFieldMapper, then the cursor,
                // so cursor is the last field read for each edge.
                return new AvailableOffersSlimQuery.SponsorOfferEdge(reader.readString(AvailableOffersSlimQuery.SponsorOfferEdge.fields[0]), reader.readObject(AvailableOffersSlimQuery.SponsorOfferEdge.fields[1], new ResponseReader.ObjectReader<AvailableOffersSlimQuery.SponsorOfferNode>() {
                    public AvailableOffersSlimQuery.SponsorOfferNode read(ResponseReader reader) {
                        return SponsorOfferEdgeMapper.this.nodeFieldMapper.map(reader);
                    }
                }), reader.readString(AvailableOffersSlimQuery.SponsorOfferEdge.fields[2]));
            }
        }
        /**
         * Alias that delegates to getNode.
         */
        public AvailableOffersSlimQuery.SponsorOfferNode node() { return getNode(); }
    }

    /**
     * One sponsored offer, of which only the redeemable flag is fetched.
     */
    public static class SponsorOfferNode {
        /**
         * Both fields are required; isRedeemable is read as a boolean.
         */
        static final ResponseField[] fields = new ResponseField[]{ResponseField.forString("__typename", "__typename", (Map)null, false, Collections.emptyList()), ResponseField.forBoolean("isRedeemable", "isRedeemable", (Map)null, false, Collections.emptyList())};
        final String typename;
        final boolean isRedeemable;
        private volatile String $toString;
        private volatile int $hashCode;
        private volatile boolean $hashCodeMemoized;

        /**
         * Only typename is checked; the flag is a primitive and cannot be null.
         */
        public SponsorOfferNode(String typename, boolean isRedeemable) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.isRedeemable = isRedeemable;
        }

        public boolean getIsRedeemable() {
            return this.isRedeemable;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(AvailableOffersSlimQuery.SponsorOfferNode.fields[0], AvailableOffersSlimQuery.SponsorOfferNode.this.typename);
                    writer.writeBoolean(AvailableOffersSlimQuery.SponsorOfferNode.fields[1], AvailableOffersSlimQuery.SponsorOfferNode.this.isRedeemable);
                }
            };
        }

        public String toString() {
            if (this.$toString == null) {
                // The label reads "Node1", not the class name.
                this.$toString = "Node1{__typename=" + this.typename + ", isRedeemable=" + this.isRedeemable + "}";
            }

            return this.$toString;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (o instanceof AvailableOffersSlimQuery.SponsorOfferNode) {
                AvailableOffersSlimQuery.SponsorOfferNode that = (AvailableOffersSlimQuery.SponsorOfferNode)o;
                // Compares the flag with ==, since it is a primitive.
                return this.typename.equals(that.typename) && this.isRedeemable == that.isRedeemable;
            } else {
                return false;
            }
        }

        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                // Boolean.hashCode gives 1231 for true and 1237 for false, so two nodes with the
                // same typename hash apart by the flag alone.
                h ^= Boolean.valueOf(this.isRedeemable).hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        /**
         * Stateless; a new instance per edge mapper.
         */
        public static final class SponsorOfferNodeMapper implements ResponseFieldMapper<AvailableOffersSlimQuery.SponsorOfferNode> {
            public SponsorOfferNodeMapper() {
            }

            public AvailableOffersSlimQuery.SponsorOfferNode map(ResponseReader reader) {
                // readBoolean returns a Boolean that is unboxed into the primitive parameter, so a
                // null value from the reader throws NullPointerException here.
                return new AvailableOffersSlimQuery.SponsorOfferNode(reader.readString(AvailableOffersSlimQuery.SponsorOfferNode.fields[0]), reader.readBoolean(AvailableOffersSlimQuery.SponsorOfferNode.fields[1]));
            }
        }
    }

    /**
     * Paging data for a sponsored connection; only hasNextPage is fetched, with no end cursor, as
     * the per-edge cursor is fetched instead.
     */
    public static class SponsorOffersPageInfo {
        /**
         * Both entries are required; the array order is typename then hasNextPage.
         */
        static final ResponseField[] fields = new ResponseField[]{ResponseField.forString("__typename", "__typename", (Map)null, false, Collections.emptyList()), ResponseField.forBoolean("hasNextPage", "hasNextPage", (Map)null, false, Collections.emptyList())};
        final String typename;
        final boolean hasNextPage;
        private volatile String $toString;
        private volatile int $hashCode;
        private volatile boolean $hashCodeMemoized;

        /**
         * Only typename is checked; hasNextPage is a primitive.
         */
        public SponsorOffersPageInfo(String typename, boolean hasNextPage) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.hasNextPage = hasNextPage;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(AvailableOffersSlimQuery.SponsorOffersPageInfo.fields[0], AvailableOffersSlimQuery.SponsorOffersPageInfo.this.typename);
                    writer.writeBoolean(AvailableOffersSlimQuery.SponsorOffersPageInfo.fields[1], AvailableOffersSlimQuery.SponsorOffersPageInfo.this.hasNextPage);
                }
            };
        }

        public String toString() {
            if (this.$toString == null) {
                // The label reads "PageInfo1", not the class name.
                this.$toString = "PageInfo1{__typename=" + this.typename + ", hasNextPage=" + this.hasNextPage + "}";
            }

            return this.$toString;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (o instanceof AvailableOffersSlimQuery.SponsorOffersPageInfo) {
                AvailableOffersSlimQuery.SponsorOffersPageInfo that = (AvailableOffersSlimQuery.SponsorOffersPageInfo)o;
                return this.typename.equals(that.typename) && this.hasNextPage == that.hasNextPage;
            } else {
                return false;
            }
        }

        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                // XOR with 1231 or 1237 depending on hasNextPage.
                h ^= Boolean.valueOf(this.hasNextPage).hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        public static final class SponsorOffersPageInfoMapper implements ResponseFieldMapper<AvailableOffersSlimQuery.SponsorOffersPageInfo> {
            public SponsorOffersPageInfoMapper() {
            }

            public AvailableOffersSlimQuery.SponsorOffersPageInfo map(ResponseReader reader) {
                // Reads typename then hasNextPage; the Boolean from the reader is unboxed, so a
                // null value fails here.
                return new AvailableOffersSlimQuery.SponsorOffersPageInfo(reader.readString(AvailableOffersSlimQuery.SponsorOffersPageInfo.fields[0]), reader.readBoolean(AvailableOffersSlimQuery.SponsorOffersPageInfo.fields[1]));
            }
        }
    }

    /**
     * One user-funded offer group: its type name, the funding user's ID, its own ID and the first
     * page of its offers.
     */
    public static class UserFundedOfferGroup {
        /**
         * All four entries are required. Both ID fields are custom type entries, and
         * userFundedOffers carries the argument map first = 3, matching QUERY_DOCUMENT.
         */
        static final ResponseField[] fields = new ResponseField[]{ResponseField.forString("__typename", "__typename", (Map)null, false, Collections.emptyList()), ResponseField.forCustomType("fundingUserId", "fundingUserId", (Map)null, false, CustomType.ID, Collections.emptyList()), ResponseField.forCustomType("id", "id", (Map)null, false, CustomType.ID, Collections.emptyList()), ResponseField.forObject("userFundedOffers", "userFundedOffers", (new UnmodifiableMapBuilder(1)).put("first", 3).build(), false, Collections.emptyList())};
        final String typename;
        final String fundingUserId;
        final String id;
        final AvailableOffersSlimQuery.UserFundedOffers userFundedOffers;
        private volatile String $toString;
        private volatile int $hashCode;
        private volatile boolean $hashCodeMemoized;

        /**
         * Each of the four values is checked, so a response missing any of them fails at parse
         * time with that field's message.
         */
        public UserFundedOfferGroup(String typename, String fundingUserId, String id, AvailableOffersSlimQuery.UserFundedOffers userFundedOffers) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.fundingUserId = Utils.checkNotNull(fundingUserId, "fundingUserId == null");
            this.id = Utils.checkNotNull(id, "id == null");
            this.userFundedOffers = Utils.checkNotNull(userFundedOffers, "userFundedOffers == null");
        }

        public AvailableOffersSlimQuery.UserFundedOffers getUserFundedOffers() {
            return this.userFundedOffers;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(AvailableOffersSlimQuery.UserFundedOfferGroup.fields[0], AvailableOffersSlimQuery.UserFundedOfferGroup.this.typename);
                    // fundingUserId (fields[1]) is written before id (fields[2]); the casts hold
                    // because both were built with forCustomType.
                    writer.writeCustom((ResponseField.CustomTypeField)AvailableOffersSlimQuery.UserFundedOfferGroup.fields[1], AvailableOffersSlimQuery.UserFundedOfferGroup.this.fundingUserId);
                    writer.writeCustom((ResponseField.CustomTypeField)AvailableOffersSlimQuery.UserFundedOfferGroup.fields[2], AvailableOffersSlimQuery.UserFundedOfferGroup.this.id);
                    writer.writeObject(AvailableOffersSlimQuery.UserFundedOfferGroup.fields[3], AvailableOffersSlimQuery.UserFundedOfferGroup.this.userFundedOffers.marshaller());
                }
            };
        }

        public String toString() {
            if (this.$toString == null) {
                // The label reads "AvailableUserFundedOfferGroup", not the class name.
                this.$toString = "AvailableUserFundedOfferGroup{__typename=" + this.typename + ", fundingUserId=" + this.fundingUserId + ", id=" + this.id + ", userFundedOffers=" + this.userFundedOffers + "}";
            }

            return this.$toString;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (o instanceof AvailableOffersSlimQuery.UserFundedOfferGroup) {
                AvailableOffersSlimQuery.UserFundedOfferGroup that = (AvailableOffersSlimQuery.UserFundedOfferGroup)o;
                // All four fields are required, so each is compared directly; the comparison stops
                // at the first field that differs.
                return this.typename.equals(that.typename) && this.fundingUserId.equals(that.fundingUserId) && this.id.equals(that.id) && this.userFundedOffers.equals(that.userFundedOffers);
            } else {
                return false;
            }
        }

        /**
         * Same scheme as the other classes, over four required fields, so four multiply-then-XOR
         * rounds.
         */
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= this.fundingUserId.hashCode();
                h *= 1000003;
                h ^= this.id.hashCode();
                h *= 1000003;
                h ^= this.userFundedOffers.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        /**
         * Holds one connection mapper, reused for every group.
         */
        public static final class UserFundedOfferGroupMapper implements ResponseFieldMapper<AvailableOffersSlimQuery.UserFundedOfferGroup> {
            final AvailableOffersSlimQuery.UserFundedOffers.UserFundedOffersMapper userFundedOffersFieldMapper = new AvailableOffersSlimQuery.UserFundedOffers.UserFundedOffersMapper();

            public UserFundedOfferGroupMapper() {
            }

            public AvailableOffersSlimQuery.UserFundedOfferGroup map(ResponseReader reader) {
                // Reads typename, fundingUserId, id and the connection in fields order; both ID
                // reads are cast to String, which throws ClassCastException if the ID adapter
                // yields another type.
                return new AvailableOffersSlimQuery.UserFundedOfferGroup(reader.readString(AvailableOffersSlimQuery.UserFundedOfferGroup.fields[0]), (String)reader.readCustomType((ResponseField.CustomTypeField)AvailableOffersSlimQuery.UserFundedOfferGroup.fields[1]), (String)reader.readCustomType((ResponseField.CustomTypeField)AvailableOffersSlimQuery.UserFundedOfferGroup.fields[2]), reader.readObject(AvailableOffersSlimQuery.UserFundedOfferGroup.fields[3], new ResponseReader.ObjectReader<AvailableOffersSlimQuery.UserFundedOffers>() {
                    public AvailableOffersSlimQuery.UserFundedOffers read(ResponseReader reader) {
                        return UserFundedOfferGroupMapper.this.userFundedOffersFieldMapper.map(reader);
                    }
                }));
            }
        }
        /**
         * Alias that delegates to getUserFundedOffers.
         */
        public AvailableOffersSlimQuery.UserFundedOffers userFundedOffers() { return getUserFundedOffers(); }
    }

    /**
     * The user-funded offers connection of one group: a list of edges and its paging data.
     */
    public static class UserFundedOffers {
        /**
         * Same layout as the sponsored connection: only edges is optional.
         */
        static final ResponseField[] fields = new ResponseField[]{ResponseField.forString("__typename", "__typename", (Map)null, false, Collections.emptyList()), ResponseField.forList("edges", "edges", (Map)null, true, Collections.emptyList()), ResponseField.forObject("pageInfo", "pageInfo", (Map)null, false, Collections.emptyList())};
        final String typename;
        final List<AvailableOffersSlimQuery.UserFundedOfferEdge> edges;
        final AvailableOffersSlimQuery.UserFundedOffersPageInfo pageInfo;
        private volatile String $toString;
        private volatile int $hashCode;
        private volatile boolean $hashCodeMemoized;

        /**
         * Edges may be null; pageInfo is required and checked.
         */
        public UserFundedOffers(String typename, List<AvailableOffersSlimQuery.UserFundedOfferEdge> edges, AvailableOffersSlimQuery.UserFundedOffersPageInfo pageInfo) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.edges = edges;
            this.pageInfo = Utils.checkNotNull(pageInfo, "pageInfo == null");
        }

        public List<AvailableOffersSlimQuery.UserFundedOfferEdge> getEdges() {
            return this.edges;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(AvailableOffersSlimQuery.UserFundedOffers.fields[0], AvailableOffersSlimQuery.UserFundedOffers.this.typename);
                    // Each element must be a non-null UserFundedOfferEdge; it is cast and its
                    // marshaller called directly.
                    writer.writeList(AvailableOffersSlimQuery.UserFundedOffers.fields[1], AvailableOffersSlimQuery.UserFundedOffers.this.edges, new ResponseWriter.ListWriter() {
                        public void write(List value, ResponseWriter.ListItemWriter listItemWriter) {
                            Iterator iterator = value.iterator();

                            while(iterator.hasNext()) {
                                AvailableOffersSlimQuery.UserFundedOfferEdge $item = (AvailableOffersSlimQuery.UserFundedOfferEdge) iterator.next();
                                listItemWriter.writeObject($item.marshaller());
                            }

                        }
                    });
                    // pageInfo is guaranteed non-null by the constructor.
                    writer.writeObject(AvailableOffersSlimQuery.UserFundedOffers.fields[2], AvailableOffersSlimQuery.UserFundedOffers.this.pageInfo.marshaller());
                }
            };
        }

        public String toString() {
            if (this.$toString == null) {
                // Includes the edges list's toString, which prints each edge with its "Edge"
                // label.
                this.$toString = "UserFundedOffers{__typename=" + this.typename + ", edges=" + this.edges + ", pageInfo=" + this.pageInfo + "}";
            }

            return this.$toString;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (o instanceof AvailableOffersSlimQuery.UserFundedOffers) {
                AvailableOffersSlimQuery.UserFundedOffers that = (AvailableOffersSlimQuery.UserFundedOffers)o;
                // Only edges uses the null-aware check.
                return this.typename.equals(that.typename) && (this.edges == null ? that.edges == null : this.edges.equals(that.edges)) && this.pageInfo.equals(that.pageInfo);
            } else {
                return false;
            }
        }

        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                // A null edges list adds 0.
                h ^= this.edges == null ? 0 : this.edges.hashCode();
                h *= 1000003;
                h ^= this.pageInfo.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        /**
         * One edge mapper and one pageInfo mapper, reused for every connection.
         */
        public static final class UserFundedOffersMapper implements ResponseFieldMapper<AvailableOffersSlimQuery.UserFundedOffers> {
            final AvailableOffersSlimQuery.UserFundedOfferEdge.UserFundedOfferEdgeMapper edgeFieldMapper = new AvailableOffersSlimQuery.UserFundedOfferEdge.UserFundedOfferEdgeMapper();
            final AvailableOffersSlimQuery.UserFundedOffersPageInfo.UserFundedOffersPageInfoMapper pageInfoFieldMapper = new AvailableOffersSlimQuery.UserFundedOffersPageInfo.UserFundedOffersPageInfoMapper();

            public UserFundedOffersMapper() {
            }

            public AvailableOffersSlimQuery.UserFundedOffers map(ResponseReader reader) {
                // Reads typename, the edge list item by item through edgeFieldMapper, then
                // pageInfo, in fields order.
                return new AvailableOffersSlimQuery.UserFundedOffers(reader.readString(AvailableOffersSlimQuery.UserFundedOffers.fields[0]), reader.readList(AvailableOffersSlimQuery.UserFundedOffers.fields[1], new ResponseReader.ListReader<AvailableOffersSlimQuery.UserFundedOfferEdge>() {
                    public AvailableOffersSlimQuery.UserFundedOfferEdge read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readObject(new ResponseReader.ObjectReader<AvailableOffersSlimQuery.UserFundedOfferEdge>() {
                            public AvailableOffersSlimQuery.UserFundedOfferEdge read(ResponseReader reader) {
                                return UserFundedOffersMapper.this.edgeFieldMapper.map(reader);
                            }
                        });
                    }
                }), reader.readObject(AvailableOffersSlimQuery.UserFundedOffers.fields[2], new ResponseReader.ObjectReader<AvailableOffersSlimQuery.UserFundedOffersPageInfo>() {
                    public AvailableOffersSlimQuery.UserFundedOffersPageInfo read(ResponseReader reader) {
                        return UserFundedOffersMapper.this.pageInfoFieldMapper.map(reader);
                    }
                }));
            }
        }
        /**
         * Alias that delegates to getEdges.
         */
        public List<AvailableOffersSlimQuery.UserFundedOfferEdge> edges() { return getEdges(); }
    }

    /**
     * One user-funded offer edge: a type name and an optional node, with no cursor field.
     */
    public static class UserFundedOfferEdge {
        /**
         * Only two entries, unlike the sponsored edge; the node at index 1 is optional.
         */
        static final ResponseField[] fields = new ResponseField[]{ResponseField.forString("__typename", "__typename", (Map)null, false, Collections.emptyList()), ResponseField.forObject("node", "node", (Map)null, true, Collections.emptyList())};
        final String typename;
        final AvailableOffersSlimQuery.UserFundedOfferNode node;
        private volatile String $toString;
        private volatile int $hashCode;
        private volatile boolean $hashCodeMemoized;

        /**
         * Node may be null and is stored unchecked.
         */
        public UserFundedOfferEdge(String typename, AvailableOffersSlimQuery.UserFundedOfferNode node) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.node = node;
        }

        public AvailableOffersSlimQuery.UserFundedOfferNode getNode() {
            return this.node;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(AvailableOffersSlimQuery.UserFundedOfferEdge.fields[0], AvailableOffersSlimQuery.UserFundedOfferEdge.this.typename);
                    // A null node writes null instead of calling a marshaller.
                    writer.writeObject(AvailableOffersSlimQuery.UserFundedOfferEdge.fields[1], AvailableOffersSlimQuery.UserFundedOfferEdge.this.node != null ? AvailableOffersSlimQuery.UserFundedOfferEdge.this.node.marshaller() : null);
                }
            };
        }

        public String toString() {
            if (this.$toString == null) {
                // The label reads "Edge", not the class name.
                this.$toString = "Edge{__typename=" + this.typename + ", node=" + this.node + "}";
            }

            return this.$toString;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (o instanceof AvailableOffersSlimQuery.UserFundedOfferEdge) {
                AvailableOffersSlimQuery.UserFundedOfferEdge that = (AvailableOffersSlimQuery.UserFundedOfferEdge)o;
                // Node is compared null-aware; typename is required.
                return this.typename.equals(that.typename) && (this.node == null ? that.node == null : this.node.equals(that.node));
            } else {
                return false;
            }
        }

        /**
         * Two fields, so two multiply-then-XOR rounds; a null node adds 0.
         */
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= this.node == null ? 0 : this.node.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        /**
         * Holds one node mapper, reused for every edge.
         */
        public static final class UserFundedOfferEdgeMapper implements ResponseFieldMapper<AvailableOffersSlimQuery.UserFundedOfferEdge> {
            final AvailableOffersSlimQuery.UserFundedOfferNode.UserFundedOfferNodeMapper nodeFieldMapper = new AvailableOffersSlimQuery.UserFundedOfferNode.UserFundedOfferNodeMapper();

            public UserFundedOfferEdgeMapper() {
            }

            public AvailableOffersSlimQuery.UserFundedOfferEdge map(ResponseReader reader) {
                // Reads typename, then the optional node through nodeFieldMapper.
                return new AvailableOffersSlimQuery.UserFundedOfferEdge(reader.readString(AvailableOffersSlimQuery.UserFundedOfferEdge.fields[0]), reader.readObject(AvailableOffersSlimQuery.UserFundedOfferEdge.fields[1], new ResponseReader.ObjectReader<AvailableOffersSlimQuery.UserFundedOfferNode>() {
                    public AvailableOffersSlimQuery.UserFundedOfferNode read(ResponseReader reader) {
                        return UserFundedOfferEdgeMapper.this.nodeFieldMapper.map(reader);
                    }
                }));
            }
        }
        /**
         * Alias that delegates to getNode.
         */
        public AvailableOffersSlimQuery.UserFundedOfferNode node() { return getNode(); }
    }

    /**
     * One user-funded offer, of which only the redeemable flag is fetched.
     */
    public static class UserFundedOfferNode {
        /**
         * Both entries are required, laid out the same as in the sponsored node.
         */
        static final ResponseField[] fields = new ResponseField[]{ResponseField.forString("__typename", "__typename", (Map)null, false, Collections.emptyList()), ResponseField.forBoolean("isRedeemable", "isRedeemable", (Map)null, false, Collections.emptyList())};
        final String typename;
        final boolean isRedeemable;
        private volatile String $toString;
        private volatile int $hashCode;
        private volatile boolean $hashCodeMemoized;

        /**
         * Only typename is checked; the flag is a primitive.
         */
        public UserFundedOfferNode(String typename, boolean isRedeemable) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.isRedeemable = isRedeemable;
        }

        public boolean getIsRedeemable() {
            return this.isRedeemable;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(AvailableOffersSlimQuery.UserFundedOfferNode.fields[0], AvailableOffersSlimQuery.UserFundedOfferNode.this.typename);
                    writer.writeBoolean(AvailableOffersSlimQuery.UserFundedOfferNode.fields[1], AvailableOffersSlimQuery.UserFundedOfferNode.this.isRedeemable);
                }
            };
        }

        public String toString() {
            if (this.$toString == null) {
                // The label reads "Node", not the class name.
                this.$toString = "Node{__typename=" + this.typename + ", isRedeemable=" + this.isRedeemable + "}";
            }

            return this.$toString;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (o instanceof AvailableOffersSlimQuery.UserFundedOfferNode) {
                AvailableOffersSlimQuery.UserFundedOfferNode that = (AvailableOffersSlimQuery.UserFundedOfferNode)o;
                // The flag is compared with ==.
                return this.typename.equals(that.typename) && this.isRedeemable == that.isRedeemable;
            } else {
                return false;
            }
        }

        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                // XOR with 1231 for a redeemable node, 1237 otherwise.
                h ^= Boolean.valueOf(this.isRedeemable).hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        public static final class UserFundedOfferNodeMapper implements ResponseFieldMapper<AvailableOffersSlimQuery.UserFundedOfferNode> {
            public UserFundedOfferNodeMapper() {
            }

            public AvailableOffersSlimQuery.UserFundedOfferNode map(ResponseReader reader) {
                // The Boolean from readBoolean is unboxed into the primitive parameter, so a null
                // value throws here.
                return new AvailableOffersSlimQuery.UserFundedOfferNode(reader.readString(AvailableOffersSlimQuery.UserFundedOfferNode.fields[0]), reader.readBoolean(AvailableOffersSlimQuery.UserFundedOfferNode.fields[1]));
            }
        }
    }

    /**
     * Paging data for a user-funded connection; unlike the sponsored variant it carries an end
     * cursor.
     */
    public static class UserFundedOffersPageInfo {
        /**
         * endCursor (index 2) is optional; typename and hasNextPage are required.
         */
        static final ResponseField[] fields = new ResponseField[]{ResponseField.forString("__typename", "__typename", (Map)null, false, Collections.emptyList()), ResponseField.forBoolean("hasNextPage", "hasNextPage", (Map)null, false, Collections.emptyList()), ResponseField.forString("endCursor", "endCursor", (Map)null, true, Collections.emptyList())};
        final String typename;
        final boolean hasNextPage;
        final String endCursor;
        private volatile String $toString;
        private volatile int $hashCode;
        private volatile boolean $hashCodeMemoized;

        /**
         * endCursor is stored unchecked and may be null, for example when the page has no edges to
         * point at.
         */
        public UserFundedOffersPageInfo(String typename, boolean hasNextPage, String endCursor) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.hasNextPage = hasNextPage;
            this.endCursor = endCursor;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(AvailableOffersSlimQuery.UserFundedOffersPageInfo.fields[0], AvailableOffersSlimQuery.UserFundedOffersPageInfo.this.typename);
                    writer.writeBoolean(AvailableOffersSlimQuery.UserFundedOffersPageInfo.fields[1], AvailableOffersSlimQuery.UserFundedOffersPageInfo.this.hasNextPage);
                    // A null endCursor is passed straight to writeString, with no branch here.
                    writer.writeString(AvailableOffersSlimQuery.UserFundedOffersPageInfo.fields[2], AvailableOffersSlimQuery.UserFundedOffersPageInfo.this.endCursor);
                }
            };
        }

        public String toString() {
            if (this.$toString == null) {
                // The label reads "PageInfo", not the class name.
                this.$toString = "PageInfo{__typename=" + this.typename + ", hasNextPage=" + this.hasNextPage + ", endCursor=" + this.endCursor + "}";
            }

            return this.$toString;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (o instanceof AvailableOffersSlimQuery.UserFundedOffersPageInfo) {
                AvailableOffersSlimQuery.UserFundedOffersPageInfo that = (AvailableOffersSlimQuery.UserFundedOffersPageInfo)o;
                // endCursor is compared null-aware, after typename and the flag.
                return this.typename.equals(that.typename) && this.hasNextPage == that.hasNextPage && (this.endCursor == null ? that.endCursor == null : this.endCursor.equals(that.endCursor));
            } else {
                return false;
            }
        }

        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= Boolean.valueOf(this.hasNextPage).hashCode();
                h *= 1000003;
                // A null cursor adds 0.
                h ^= this.endCursor == null ? 0 : this.endCursor.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        public static final class UserFundedOffersPageInfoMapper implements ResponseFieldMapper<AvailableOffersSlimQuery.UserFundedOffersPageInfo> {
            public UserFundedOffersPageInfoMapper() {
            }

            public AvailableOffersSlimQuery.UserFundedOffersPageInfo map(ResponseReader reader) {
                // Reads typename, hasNextPage and endCursor in fields order; only endCursor may
                // come back null without failing.
                return new AvailableOffersSlimQuery.UserFundedOffersPageInfo(reader.readString(AvailableOffersSlimQuery.UserFundedOffersPageInfo.fields[0]), reader.readBoolean(AvailableOffersSlimQuery.UserFundedOffersPageInfo.fields[1]), reader.readString(AvailableOffersSlimQuery.UserFundedOffersPageInfo.fields[2]));
            }
        }
    }
}
