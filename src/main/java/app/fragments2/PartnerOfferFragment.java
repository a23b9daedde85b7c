/*
 * Holds one partner offer from a GraphQL response and converts it in both directions. The nested
 * PartnerOfferFragmentMapper reads each field from a ResponseReader in FIELDS order and passes
 * them to the constructor, and marshaller() writes them back to a ResponseWriter in that same
 * order. Object-valued fields become small nested value classes, each with its own mapper and
 * marshaller; most pair a __typename with a wrapper around one named fragment, while MyProgress
 * and MyTransactions hold lists of such nodes. Each class checks its required fields for null at
 * construction and lazily caches its toString text and hash code, which depends on every data
 * field being final.
 */
package app.fragments2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;
import app.model2.CustomType;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class PartnerOfferFragment {

    // Response fields, in the order they are read and written
    static final ResponseField[] FIELDS = {
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
            ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList()),
            ResponseField.forCustomType("completedAt", "completedAt", null, true, CustomType.ISO8601DATETIME, Collections.emptyList()),
            ResponseField.forCustomType("updatedAt", "updatedAt", null, false, CustomType.ISO8601DATETIME, Collections.emptyList()),
            ResponseField.forCustomType("createdAt", "createdAt", null, false, CustomType.ISO8601DATETIME, Collections.emptyList()),
            ResponseField.forObject("details", "details", null, true, Collections.emptyList()),
            ResponseField.forObject("myResponse", "myResponse", null, true, Collections.emptyList()),
            ResponseField.forObject("myProgress", "myProgress", null, false, Collections.emptyList()),
            ResponseField.forObject("myTransactions", "myTransactions", null, true, Collections.emptyList()),
            ResponseField.forObject("potentialRewardTotal", "potentialRewardTotal", null, true, Collections.emptyList()),
            ResponseField.forObject("partner", "partner", null, false, Collections.emptyList()),
            ResponseField.forInt("priorityOrder", "priorityOrder", null, true, Collections.emptyList()),
            ResponseField.forCustomType("servedImpressionId", "servedImpressionId", null, false, CustomType.ID, Collections.emptyList())
    };

    /**
     * GraphQL __typename of the object this offer was read from. It is required and is written
     * back first, as FIELDS[0].
     */
    final String typename;

    /**
     * Read through the CustomType.ID custom type and kept as a String. The mapper casts the
     * reader's result, so the adapter registered for that type must yield a String.
     */
    final String id;

    /**
     * The only optional timestamp. null is stored as is here, while a null updatedAt or createdAt
     * is rejected by the constructor.
     */
    final Date completedAt;

    final Date updatedAt;

    final Date createdAt;

    final Details details;

    final MyResponse myResponse;

    final MyProgress myProgress;

    final MyTransactions myTransactions;

    final PotentialRewardTotal potentialRewardTotal;

    final Partner partner;

    /**
     * Boxed so that an offer without a priority keeps null instead of a default 0. equals and
     * hashCode treat null as its own value, distinct from any number.
     */
    final Integer priorityOrder;

    /**
     * A second ID custom type held as a String. It is required, unlike priorityOrder just before
     * it.
     */
    final String servedImpressionId;

    /**
     * Lazily filled caches for toString and hashCode. They are transient, so they are left out of
     * Java serialization, and volatile, so a value one thread stores is visible to others. If two
     * threads race, both compute the same result from the same final fields, so either write is
     * harmless.
     */
    private transient volatile String cachedToString;
    private transient volatile int cachedHashCode;
    /**
     * A separate flag is needed because 0 is a valid hash. Testing cachedHashCode == 0 instead
     * would recompute on every call for an object whose hash happens to be 0.
     */
    private transient volatile boolean hashCodeComputed;

    /**
     * Required arguments go through Utils.checkNotNull, which fails with the given message when
     * its argument is null. A response missing updatedAt, for example, stops here instead of
     * leaving a null field that equals and hashCode would later dereference without a check.
     * Optional arguments are stored exactly as passed, null included.
     */
    public PartnerOfferFragment(@NonNull String typename, @NonNull String id, @Nullable Date completedAt, @NonNull Date updatedAt,
                                @NonNull Date createdAt, @Nullable Details details, @Nullable MyResponse myResponse,
                                @NonNull MyProgress myProgress, @Nullable MyTransactions myTransactions,
                                @Nullable PotentialRewardTotal potentialRewardTotal, @NonNull Partner partner,
                                @Nullable Integer priorityOrder, @NonNull String servedImpressionId) {
        this.typename = Utils.checkNotNull(typename, "__typename == null");
        this.id = Utils.checkNotNull(id, "id == null");
        this.completedAt = completedAt;
        this.updatedAt = Utils.checkNotNull(updatedAt, "updatedAt == null");
        this.createdAt = Utils.checkNotNull(createdAt, "createdAt == null");
        this.details = details;
        this.myResponse = myResponse;
        this.myProgress = Utils.checkNotNull(myProgress, "myProgress == null");
        this.myTransactions = myTransactions;
        this.potentialRewardTotal = potentialRewardTotal;
        this.partner = Utils.checkNotNull(partner, "partner == null");
        this.priorityOrder = priorityOrder;
        this.servedImpressionId = Utils.checkNotNull(servedImpressionId, "servedImpressionId == null");
    }

    public String getId() {
        return id;
    }

    public Date getCompletedAt() {
        return completedAt;
    }

    public Date getUpdatedAt() {
        return updatedAt;
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    /**
     * Null when the response carried no details object, since FIELDS[5] is optional; callers must
     * check before reaching the detail fragment.
     */
    public Details getDetails() {
        return details;
    }

    public MyResponse getMyResponse() {
        return myResponse;
    }

    /**
     * Never null, because the constructor rejects a null myProgress. The node list inside it,
     * however, may still be null.
     */
    public MyProgress getMyProgress() {
        return myProgress;
    }

    public MyTransactions getMyTransactions() {
        return myTransactions;
    }

    public PotentialRewardTotal getPotentialRewardTotal() {
        return potentialRewardTotal;
    }

    /**
     * Never null. The partner's own data is one level down, through
     * getFragments().getPartnerFragment().
     */
    public Partner getPartner() {
        return partner;
    }

    /**
     * May return null. Unboxing the result straight into an int throws NullPointerException for an
     * offer without a priority.
     */
    public Integer getPriorityOrder() {
        return priorityOrder;
    }

    public String getServedImpressionId() {
        return servedImpressionId;
    }

    /**
     * Returns a new marshaller on each call; it reads this object's fields only when marshal runs.
     * The casts to ResponseField.CustomTypeField below hold because indexes 1 to 4 and 12 were
     * built with forCustomType; changing one of those entries to another factory would make its
     * cast fail at marshal time.
     */
    @NonNull
    public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
            @Override
            public void marshal(ResponseWriter writer) {
                writer.writeString(PartnerOfferFragment.FIELDS[0], PartnerOfferFragment.this.typename);
                writer.writeCustom((ResponseField.CustomTypeField) PartnerOfferFragment.FIELDS[1], PartnerOfferFragment.this.id);
                writer.writeCustom((ResponseField.CustomTypeField) PartnerOfferFragment.FIELDS[2], PartnerOfferFragment.this.completedAt);
                writer.writeCustom((ResponseField.CustomTypeField) PartnerOfferFragment.FIELDS[3], PartnerOfferFragment.this.updatedAt);
                writer.writeCustom((ResponseField.CustomTypeField) PartnerOfferFragment.FIELDS[4], PartnerOfferFragment.this.createdAt);
                // An absent optional object is passed as a null marshaller, so the writer records
                // null for that field. The required myProgress and partner further down are asked
                // for their marshallers directly, which is possible because the constructor
                // rejected nulls for them.
                writer.writeObject(PartnerOfferFragment.FIELDS[5], PartnerOfferFragment.this.details != null ? PartnerOfferFragment.this.details.marshaller() : null);
                writer.writeObject(PartnerOfferFragment.FIELDS[6], PartnerOfferFragment.this.myResponse != null ? PartnerOfferFragment.this.myResponse.marshaller() : null);
                writer.writeObject(PartnerOfferFragment.FIELDS[7], PartnerOfferFragment.this.myProgress.marshaller());
                writer.writeObject(PartnerOfferFragment.FIELDS[8], PartnerOfferFragment.this.myTransactions != null ? PartnerOfferFragment.this.myTransactions.marshaller() : null);
                writer.writeObject(PartnerOfferFragment.FIELDS[9], PartnerOfferFragment.this.potentialRewardTotal != null ? PartnerOfferFragment.this.potentialRewardTotal.marshaller() : null);
                writer.writeObject(PartnerOfferFragment.FIELDS[10], PartnerOfferFragment.this.partner.marshaller());
                // writeInt receives the boxed Integer, so a missing priorityOrder is written as
                // null rather than 0.
                writer.writeInt(PartnerOfferFragment.FIELDS[11], PartnerOfferFragment.this.priorityOrder);
                writer.writeCustom((ResponseField.CustomTypeField) PartnerOfferFragment.FIELDS[12], PartnerOfferFragment.this.servedImpressionId);
            }
        };
    }

    /**
     * Builds the text once and keeps it. Nested values are rendered through their own cached
     * toString methods, so the first call walks the whole tree and later calls only read the
     * stored string.
     */
    @Override
    public String toString() {
        if (this.cachedToString == null) {
            this.cachedToString = "PartnerOfferFragment{__typename=" + this.typename + ", " +
                    "id=" + this.id + ", " +
                    "completedAt=" + this.completedAt + ", " +
                    "updatedAt=" + this.updatedAt + ", " +
                    "createdAt=" + this.createdAt + ", " +
                    "details=" + this.details + ", " +
                    "myResponse=" + this.myResponse + ", " +
                    "myProgress=" + this.myProgress + ", " +
                    "myTransactions=" + this.myTransactions + ", " +
                    "potentialRewardTotal=" + this.potentialRewardTotal + ", " +
                    "partner=" + this.partner + ", " +
                    "priorityOrder=" + this.priorityOrder + ", " +
                    "servedImpressionId=" + this.servedImpressionId + "}";
        }
        return this.cachedToString;
    }

    /**
     * Compares every field, __typename included. Required fields call equals on this side
     * directly, which cannot fail because the constructor rejected nulls. Optional fields check
     * for null first, so two nulls count as equal and a null against a value does not.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof PartnerOfferFragment) {
            PartnerOfferFragment that = (PartnerOfferFragment) o;
            return this.typename.equals(that.typename)
                    && this.id.equals(that.id)
                    && (this.completedAt == null ? that.completedAt == null : this.completedAt.equals(that.completedAt))
                    && this.updatedAt.equals(that.updatedAt)
                    && this.createdAt.equals(that.createdAt)
                    && (this.details == null ? that.details == null : this.details.equals(that.details))
                    && (this.myResponse == null ? that.myResponse == null : this.myResponse.equals(that.myResponse))
                    && this.myProgress.equals(that.myProgress)
                    && (this.myTransactions == null ? that.myTransactions == null : this.myTransactions.equals(that.myTransactions))
                    && (this.potentialRewardTotal == null ? that.potentialRewardTotal == null : this.potentialRewardTotal.equals(that.potentialRewardTotal))
                    && this.partner.equals(that.partner)
                    && (this.priorityOrder == null ? that.priorityOrder == null : this.priorityOrder.equals(that.priorityOrder))
                    && this.servedImpressionId.equals(that.servedImpressionId);
        }
        return false;
    }

    /**
     * Folds the fields in FIELDS order as h = (h * 1000003) ^ fieldHash, letting int overflow
     * wrap. A null optional field contributes 0 but still advances the multiplier, so where a null
     * sits changes the result. For a first field with hash 97: 1 * 1000003 = 1000003, then 1000003
     * ^ 97 = 999970, and the next multiplication already wraps past Integer.MAX_VALUE.
     */
    @Override
    public int hashCode() {
        if (!this.hashCodeComputed) {
            int h = 1;
            h *= 1000003;
            h ^= this.typename.hashCode();
            h *= 1000003;
            h ^= this.id.hashCode();
            h *= 1000003;
            h ^= (this.completedAt == null) ? 0 : this.completedAt.hashCode();
            h *= 1000003;
            h ^= this.updatedAt.hashCode();
            h *= 1000003;
            h ^= this.createdAt.hashCode();
            h *= 1000003;
            h ^= (this.details == null) ? 0 : this.details.hashCode();
            h *= 1000003;
            h ^= (this.myResponse == null) ? 0 : this.myResponse.hashCode();
            h *= 1000003;
            h ^= this.myProgress.hashCode();
            h *= 1000003;
            h ^= (this.myTransactions == null) ? 0 : this.myTransactions.hashCode();
            h *= 1000003;
            h ^= (this.potentialRewardTotal == null) ? 0 : this.potentialRewardTotal.hashCode();
            h *= 1000003;
            h ^= this.partner.hashCode();
            h *= 1000003;
            h ^= (this.priorityOrder == null) ? 0 : this.priorityOrder.hashCode();
            h *= 1000003;
            h ^= this.servedImpressionId.hashCode();
            // The hash is stored before the flag is set. Because both fields are volatile, a
            // thread that reads hashCodeComputed as true also sees the finished hash rather than
            // the default 0.
            this.cachedHashCode = h;
            this.hashCodeComputed = true;
        }
        return this.cachedHashCode;
    }

    /**
     * One element of MyProgress.nodes. It pairs a __typename with a ProgressNodeFragments that
     * carries a PartnerOfferProgressFragment read from the same JSON object.
     */
    public static class ProgressNode {

        /**
         * The mapper and the marshaller address the __typename entry at index 0 of this array.
         */
        static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
        };

        final String typename;

        private final ProgressNodeFragments fragments;

        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        /**
         * Both parts are required, so a progress node whose fragment could not be read cannot be
         * built.
         */
        public ProgressNode(@NonNull String typename, @NonNull ProgressNodeFragments fragments) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        public ProgressNodeFragments getFragments() {
            return this.fragments;
        }

        /**
         * Writes __typename and then lets the fragments marshaller write into the same writer. The
         * fragment's fields therefore land beside __typename in one JSON object rather than under
         * a nested key.
         */
        @NonNull
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(ProgressNode.FIELDS[0], ProgressNode.this.typename);
                    ProgressNode.this.fragments.marshaller().marshal(writer);
                }
            };
        }

        @Override
        public String toString() {
            // The text starts with "Node{" rather than the class name, so logs show that label for
            // progress nodes.
            if (this.cachedToString == null) {
                this.cachedToString = "Node{"
                        + "__typename=" + this.typename + ", "
                        + "fragments=" + this.fragments
                        + "}";
            }
            return this.cachedToString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof ProgressNode) {
                ProgressNode that = (ProgressNode) o;
                return this.typename.equals(that.typename)
                        && this.fragments.equals(that.fragments);
            }
            return false;
        }

        /**
         * Uses the same fold as the outer class over two fields: ((1 * 1000003) ^ typenameHash) *
         * 1000003, then xor fragmentsHash. Both fields are required, so neither needs a null
         * branch.
         */
        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= this.fragments.hashCode();
                this.cachedHashCode = h;
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        /**
         * Holds only its fragments mapper, created once. MyProgressMapper uses one instance of
         * this class for every node in the list.
         */
        public static final class ProgressNodeMapper implements ResponseFieldMapper<ProgressNode> {

            final ProgressNodeFragments.ProgressNodeFragmentsMapper fragmentsMapper
                    = new ProgressNodeFragments.ProgressNodeFragmentsMapper();

            @Override
            public ProgressNode map(ResponseReader reader) {
                // Reads __typename before the fragment, the same order the marshaller writes them.
                // Both reads use the same reader, which is the one JSON object for this node.
                final String __typename = reader.readString(ProgressNode.FIELDS[0]);
                final ProgressNodeFragments fragments = fragmentsMapper.map(reader);
                return new ProgressNode(__typename, fragments);
            }
        }

        /**
         * Holds the fragments selected on a progress node. Here there is exactly one, and it is
         * required.
         */
        public static class ProgressNodeFragments {
            final PartnerOfferProgressFragment partnerOfferProgressFragment;

            private transient volatile String cachedToString;

            private transient volatile int cachedHashCode;

            private transient volatile boolean hashCodeComputed;

            public ProgressNodeFragments(@NonNull PartnerOfferProgressFragment partnerOfferProgressFragment) {
                this.partnerOfferProgressFragment = Utils.checkNotNull(partnerOfferProgressFragment, "partnerOfferProgressFragment" +
                        " == null");
            }

            /**
             * writeFragment is given the fragment's own marshaller, so the fragment's fields are
             * written at the current object level instead of under a key of their own.
             */
            @NonNull
            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        writer.writeFragment(ProgressNodeFragments.this.partnerOfferProgressFragment.marshaller());
                    }
                };
            }

            @NonNull
            public PartnerOfferProgressFragment getPartnerOfferProgressFragment() {
                return this.partnerOfferProgressFragment;
            }

            @Override
            public String toString() {
                if (this.cachedToString == null) {
                    this.cachedToString = "Fragments{"
                            + "partnerOfferProgressFragment=" + this.partnerOfferProgressFragment
                            + "}";
                }
                return this.cachedToString;
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof ProgressNodeFragments) {
                    ProgressNodeFragments that = (ProgressNodeFragments) o;
                    return this.partnerOfferProgressFragment.equals(that.partnerOfferProgressFragment);
                }
                return false;
            }

            @Override
            public int hashCode() {
                if (!this.hashCodeComputed) {
                    int h = 1;
                    h *= 1000003;
                    h ^= this.partnerOfferProgressFragment.hashCode();
                    this.cachedHashCode = h;
                    this.hashCodeComputed = true;
                }
                return this.cachedHashCode;
            }

            public static final class ProgressNodeFragmentsMapper implements ResponseFieldMapper<ProgressNodeFragments> {

                /**
                 * This array belongs to the mapper and is separate from ProgressNode.FIELDS. Its
                 * single forFragment entry is the field that readFragment receives in map below.
                 */
                static final ResponseField[] FIELDS = {
                        ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
                };

                final PartnerOfferProgressFragment.Mapper partnerOfferProgressFragmentMapper
                        = new PartnerOfferProgressFragment.Mapper();

                /**
                 * readFragment calls the anonymous ObjectReader, which hands the reader to the
                 * shared PartnerOfferProgressFragment mapper. If null comes back instead of a
                 * fragment, the ProgressNodeFragments constructor rejects it.
                 */
                @Override
                public ProgressNodeFragments map(ResponseReader reader) {
                    final PartnerOfferProgressFragment partnerOfferProgressFragment
                            = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<PartnerOfferProgressFragment>() {
                        @Override
                        public PartnerOfferProgressFragment read(ResponseReader reader) {
                            return partnerOfferProgressFragmentMapper.map(reader);
                        }
                    });
                    return new ProgressNodeFragments(partnerOfferProgressFragment);
                }
            }
        }
    }

    /**
     * One element of MyTransactions.nodes. It has the same shape as ProgressNode but wraps a
     * TransactionFragment instead.
     */
    public static class Transaction {

        static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
        };

        final String typename;

        private final TransactionFragments fragments;

        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        /**
         * Both the typename and the fragments wrapper are required; either null fails here, before
         * the node is added to any list.
         */
        public Transaction(@NonNull String typename, @NonNull TransactionFragments fragments) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        public TransactionFragments getFragments() {
            return this.fragments;
        }

        @NonNull
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(Transaction.FIELDS[0], Transaction.this.typename);
                    Transaction.this.fragments.marshaller().marshal(writer);
                }
            };
        }

        @Override
        public String toString() {
            if (this.cachedToString == null) {
                // The text starts with "Node1{" rather than the class name, so logs show that
                // label for transaction nodes.
                this.cachedToString = "Node1{"
                        + "__typename=" + this.typename + ", "
                        + "fragments=" + this.fragments
                        + "}";
            }
            return this.cachedToString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Transaction) {
                Transaction that = (Transaction) o;
                return this.typename.equals(that.typename)
                        && this.fragments.equals(that.fragments);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= this.fragments.hashCode();
                this.cachedHashCode = h;
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        /**
         * Reads __typename first and then the TransactionFragment from the same reader, matching
         * the order the marshaller writes them.
         */
        public static final class TransactionMapper implements ResponseFieldMapper<Transaction> {

            final TransactionFragments.TransactionFragmentsMapper fragmentsMapper
                    = new TransactionFragments.TransactionFragmentsMapper();

            @Override
            public Transaction map(ResponseReader reader) {
                final String __typename = reader.readString(Transaction.FIELDS[0]);
                final TransactionFragments fragments = fragmentsMapper.map(reader);
                return new Transaction(__typename, fragments);
            }
        }

        /**
         * Wraps the single required TransactionFragment. Equality and hashing depend on that
         * fragment alone: the hash is 1000003 ^ transactionFragment.hashCode().
         */
        public static class TransactionFragments {
            final TransactionFragment transactionFragment;

            private transient volatile String cachedToString;

            private transient volatile int cachedHashCode;

            private transient volatile boolean hashCodeComputed;

            public TransactionFragments(@NonNull TransactionFragment transactionFragment) {
                this.transactionFragment = Utils.checkNotNull(transactionFragment, "transactionFragment == null");
            }

            @NonNull
            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        // The fragment writes its fields into the writer passed in, at the same
                        // level as the Transaction's __typename.
                        writer.writeFragment(TransactionFragments.this.transactionFragment.marshaller());
                    }
                };
            }

            @NonNull
            public TransactionFragment getTransactionFragment() {
                return this.transactionFragment;
            }

            @Override
            public String toString() {
                if (this.cachedToString == null) {
                    this.cachedToString = "Fragments{"
                            + "transactionFragment=" + this.transactionFragment
                            + "}";
                }
                return this.cachedToString;
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof TransactionFragments) {
                    TransactionFragments that = (TransactionFragments) o;
                    return this.transactionFragment.equals(that.transactionFragment);
                }
                return false;
            }

            @Override
            public int hashCode() {
                if (!this.hashCodeComputed) {
                    int h = 1;
                    h *= 1000003;
                    h ^= this.transactionFragment.hashCode();
                    this.cachedHashCode = h;
                    this.hashCodeComputed = true;
                }
                return this.cachedHashCode;
            }

            public static final class TransactionFragmentsMapper implements ResponseFieldMapper<TransactionFragments> {

                static final ResponseField[] FIELDS = {
                        ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
                };

                final TransactionFragment.Mapper transactionFragmentMapper = new TransactionFragment.Mapper();

                @Override
                public TransactionFragments map(ResponseReader reader) {
                    // FIELDS here is the mapper's own forFragment array, not Transaction.FIELDS.
                    // The ObjectReader delegates to the one TransactionFragment.Mapper this
                    // instance holds, and a null result is rejected by the TransactionFragments
                    // constructor.
                    final TransactionFragment transactionFragment
                            = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<TransactionFragment>() {
                        @Override
                        public TransactionFragment read(ResponseReader reader) {
                            return transactionFragmentMapper.map(reader);
                        }
                    });
                    return new TransactionFragments(transactionFragment);
                }
            }
        }
    }

    /**
     * Optional top-level value at FIELDS[5]. When present, it pairs __typename with a
     * PartnerOfferDetailFragment held in DetailsFragments.
     */
    public static class Details {

        static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
        };

        final String typename;

        private final DetailsFragments fragments;

        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        /**
         * Within Details both parts are required, even though the Details object itself may be
         * absent from the offer.
         */
        public Details(@NonNull String typename, @NonNull DetailsFragments fragments) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        public DetailsFragments getFragments() {
            return this.fragments;
        }

        @NonNull
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(Details.FIELDS[0], Details.this.typename);
                    // Writes __typename first, then hands the same writer to the fragments
                    // marshaller, so all of them end up in the single details object.
                    Details.this.fragments.marshaller().marshal(writer);
                }
            };
        }

        @Override
        public String toString() {
            if (this.cachedToString == null) {
                this.cachedToString = "Details{"
                        + "__typename=" + this.typename + ", "
                        + "fragments=" + this.fragments
                        + "}";
            }
            return this.cachedToString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Details) {
                Details that = (Details) o;
                return this.typename.equals(that.typename)
                        && this.fragments.equals(that.fragments);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= this.fragments.hashCode();
                this.cachedHashCode = h;
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        /**
         * Reads __typename and then the detail fragment from the same reader. The outer
         * PartnerOfferFragmentMapper calls this only through readObject, with a reader for the
         * details object.
         */
        public static final class DetailsMapper implements ResponseFieldMapper<Details> {

            final DetailsFragments.DetailsFragmentsMapper fragmentsMapper = new DetailsFragments.DetailsFragmentsMapper();

            @Override
            public Details map(ResponseReader reader) {
                final String __typename = reader.readString(Details.FIELDS[0]);
                final DetailsFragments fragments = fragmentsMapper.map(reader);
                return new Details(__typename, fragments);
            }
        }

        /**
         * Wraps the single required PartnerOfferDetailFragment; equals and hashCode depend on it
         * alone.
         */
        public static class DetailsFragments {
            final PartnerOfferDetailFragment partnerOfferDetailFragment;

            private transient volatile String cachedToString;

            private transient volatile int cachedHashCode;

            private transient volatile boolean hashCodeComputed;

            public DetailsFragments(@NonNull PartnerOfferDetailFragment partnerOfferDetailFragment) {
                this.partnerOfferDetailFragment = Utils.checkNotNull(partnerOfferDetailFragment, "partnerOfferDetailFragment == " +
                        "null");
            }

            @NonNull
            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        writer.writeFragment(DetailsFragments.this.partnerOfferDetailFragment.marshaller());
                    }
                };
            }

            @NonNull
            public PartnerOfferDetailFragment getPartnerOfferDetailFragment() {
                return this.partnerOfferDetailFragment;
            }

            @Override
            public String toString() {
                if (this.cachedToString == null) {
                    this.cachedToString = "Fragments{"
                            + "partnerOfferDetailFragment=" + this.partnerOfferDetailFragment
                            + "}";
                }
                return this.cachedToString;
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof DetailsFragments) {
                    DetailsFragments that = (DetailsFragments) o;
                    return this.partnerOfferDetailFragment.equals(that.partnerOfferDetailFragment);
                }
                return false;
            }

            @Override
            public int hashCode() {
                if (!this.hashCodeComputed) {
                    int h = 1;
                    h *= 1000003;
                    h ^= this.partnerOfferDetailFragment.hashCode();
                    this.cachedHashCode = h;
                    this.hashCodeComputed = true;
                }
                return this.cachedHashCode;
            }

            public static final class DetailsFragmentsMapper implements ResponseFieldMapper<DetailsFragments> {

                static final ResponseField[] FIELDS = {
                        ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
                };

                final PartnerOfferDetailFragment.Mapper partnerOfferDetailFragmentMapper
                        = new PartnerOfferDetailFragment.Mapper();

                @Override
                public DetailsFragments map(ResponseReader reader) {
                    // Reads the detail fragment through the mapper's own forFragment field. A null
                    // result fails the DetailsFragments constructor's check.
                    final PartnerOfferDetailFragment partnerOfferDetailFragment
                            = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<PartnerOfferDetailFragment>() {
                        @Override
                        public PartnerOfferDetailFragment read(ResponseReader reader) {
                            return partnerOfferDetailFragmentMapper.map(reader);
                        }
                    });
                    return new DetailsFragments(partnerOfferDetailFragment);
                }
            }
        }
    }

    /**
     * Container for the offer's transactions: a __typename and a list of Transaction nodes. The
     * container is optional at FIELDS[8], and even when it is present its list may be null.
     */
    public static class MyTransactions {

        /**
         * Index 1 is an optional list, so nodes may be null. A null list and an empty list are
         * different values for equals and hashCode.
         */
        static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forList("nodes", "nodes", null, true, Collections.emptyList())
        };

        final String typename;

        final List<Transaction> nodes;

        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        /**
         * Stores the list reference as passed, null included; only __typename is checked.
         */
        public MyTransactions(@NonNull String typename, @Nullable List<Transaction> nodes) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.nodes = nodes;
        }

        @NonNull
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(MyTransactions.FIELDS[0], MyTransactions.this.typename);
                    // Each element is written as an object through its own marshaller, in list
                    // order. Every element must be non-null, because the loop asks each one for
                    // marshaller(). The callback's List parameter is raw, hence the cast to
                    // List<Transaction>.
                    writer.writeList(MyTransactions.FIELDS[1], MyTransactions.this.nodes, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            for (Transaction $item: (List<Transaction>) items) {
                                listItemWriter.writeObject($item.marshaller());
                            }
                        }
                    });
                }
            };
        }

        @Nullable
        public List<Transaction> getNodes() {
            return this.nodes;
        }

        @Override
        public String toString() {
            if (this.cachedToString == null) {
                this.cachedToString = "MyTransactions{"
                        + "__typename=" + this.typename + ", "
                        + "nodes=" + this.nodes
                        + "}";
            }
            return this.cachedToString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof MyTransactions) {
                MyTransactions that = (MyTransactions) o;
                // List.equals compares elements pairwise in order, so the same transactions in a
                // different order are not equal.
                return this.typename.equals(that.typename)
                        && (this.nodes == null ? that.nodes == null : this.nodes.equals(that.nodes));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                // For a null list this step xors 0, giving (1000003 ^ typenameHash) * 1000003 as
                // the result. A non-null list contributes List.hashCode, which depends on element
                // order.
                h ^= (this.nodes == null) ? 0 : this.nodes.hashCode();
                this.cachedHashCode = h;
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        /**
         * Reads the container's __typename and node list. One TransactionMapper instance is reused
         * for every element.
         */
        public static final class MyTransactionsMapper implements ResponseFieldMapper<MyTransactions> {

            final Transaction.TransactionMapper transactionMapper = new Transaction.TransactionMapper();

            @Override
            public MyTransactions map(ResponseReader reader) {
                final String __typename = reader.readString(MyTransactions.FIELDS[0]);
                // The unqualified FIELDS resolves to MyTransactions.FIELDS, the nearest enclosing
                // declaration, because this mapper declares none of its own. Index 1 is the nodes
                // list.
                final List<Transaction> nodes = reader.readList(FIELDS[1], new ResponseReader.ListReader<Transaction>() {
                    @Override
                    public Transaction read(ResponseReader.ListItemReader listItemReader) {
                        // Each list item is read as a nested object and mapped with the shared
                        // transactionMapper, so the resulting list keeps the response's order.
                        return listItemReader.readObject(new ResponseReader.ObjectReader<Transaction>() {
                            @Override
                            public Transaction read(ResponseReader reader) {
                                return transactionMapper.map(reader);
                            }
                        });
                    }
                });
                return new MyTransactions(__typename, nodes);
            }
        }
    }

    /**
     * Optional top-level value at FIELDS[6]. It wraps a UserPartnerBidResponseFragment the same
     * way Details wraps its fragment.
     */
    public static class MyResponse {

        static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
        };

        final String typename;

        private final MyResponseFragments fragments;

        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        public MyResponse(@NonNull String typename, @NonNull MyResponseFragments fragments) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        public MyResponseFragments getFragments() {
            return this.fragments;
        }

        @NonNull
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(MyResponse.FIELDS[0], MyResponse.this.typename);
                    MyResponse.this.fragments.marshaller().marshal(writer);
                }
            };
        }

        @Override
        public String toString() {
            if (this.cachedToString == null) {
                // The text is labelled with the class name and renders the fragments through their
                // own cached toString.
                this.cachedToString = "MyResponse{"
                        + "__typename=" + this.typename + ", "
                        + "fragments=" + this.fragments
                        + "}";
            }
            return this.cachedToString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof MyResponse) {
                MyResponse that = (MyResponse) o;
                return this.typename.equals(that.typename)
                        && this.fragments.equals(that.fragments);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= this.fragments.hashCode();
                this.cachedHashCode = h;
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        /**
         * Reads __typename and then the wrapped fragment from one reader. It is built once inside
         * PartnerOfferFragmentMapper and reused.
         */
        public static final class MyResponseMapper implements ResponseFieldMapper<MyResponse> {

            final MyResponseFragments.MyResponseFragmentsMapper fragmentsMapper
                    = new MyResponseFragments.MyResponseFragmentsMapper();

            @Override
            public MyResponse map(ResponseReader reader) {
                final String __typename = reader.readString(MyResponse.FIELDS[0]);
                final MyResponseFragments fragments = fragmentsMapper.map(reader);
                return new MyResponse(__typename, fragments);
            }
        }

        /**
         * Wraps the single required UserPartnerBidResponseFragment, which equality and hashing
         * depend on alone.
         */
        public static class MyResponseFragments {
            final UserPartnerBidResponseFragment userPartnerBidResponseFragment;

            private transient volatile String cachedToString;

            private transient volatile int cachedHashCode;

            private transient volatile boolean hashCodeComputed;

            public MyResponseFragments(@NonNull UserPartnerBidResponseFragment userPartnerBidResponseFragment) {
                this.userPartnerBidResponseFragment
                        = Utils.checkNotNull(userPartnerBidResponseFragment, "userPartnerBidResponseFragment == null");
            }

            @NonNull
            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        writer.writeFragment(MyResponseFragments.this.userPartnerBidResponseFragment.marshaller());
                    }
                };
            }

            @NonNull
            public UserPartnerBidResponseFragment getUserPartnerBidResponseFragment() {
                return this.userPartnerBidResponseFragment;
            }

            @Override
            public String toString() {
                if (this.cachedToString == null) {
                    this.cachedToString = "Fragments{"
                            + "userPartnerBidResponseFragment=" + this.userPartnerBidResponseFragment
                            + "}";
                }
                return this.cachedToString;
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof MyResponseFragments) {
                    MyResponseFragments that = (MyResponseFragments) o;
                    return this.userPartnerBidResponseFragment.equals(that.userPartnerBidResponseFragment);
                }
                return false;
            }

            @Override
            public int hashCode() {
                if (!this.hashCodeComputed) {
                    int h = 1;
                    h *= 1000003;
                    h ^= this.userPartnerBidResponseFragment.hashCode();
                    this.cachedHashCode = h;
                    this.hashCodeComputed = true;
                }
                return this.cachedHashCode;
            }

            public static final class MyResponseFragmentsMapper implements ResponseFieldMapper<MyResponseFragments> {

                /**
                 * This array is the mapper's own, used only by readFragment in map below; it is
                 * separate from MyResponse.FIELDS.
                 */
                static final ResponseField[] FIELDS = {
                        ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
                };

                final UserPartnerBidResponseFragment.Mapper userPartnerBidResponseFragmentMapper
                        = new UserPartnerBidResponseFragment.Mapper();

                @Override
                public MyResponseFragments map(ResponseReader reader) {
                    // The ObjectReader delegates to the shared UserPartnerBidResponseFragment
                    // mapper. A null result fails the MyResponseFragments constructor.
                    final UserPartnerBidResponseFragment userPartnerBidResponseFragment
                            = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<UserPartnerBidResponseFragment>() {
                        @Override
                        public UserPartnerBidResponseFragment read(ResponseReader reader) {
                            return userPartnerBidResponseFragmentMapper.map(reader);
                        }
                    });
                    return new MyResponseFragments(userPartnerBidResponseFragment);
                }
            }
        }
    }

    /**
     * Required at FIELDS[7]: every offer carries this container, but its node list may be null. It
     * is built and written the same way as MyTransactions, with ProgressNode elements.
     */
    public static class MyProgress {

        /**
         * The nodes entry at index 1 is optional, which is why the constructor stores the list
         * without a null check.
         */
        static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forList("nodes", "nodes", null, true, Collections.emptyList())
        };

        final String typename;

        final List<ProgressNode> nodes;

        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        /**
         * Only __typename is enforced; a null nodes list is kept as is.
         */
        public MyProgress(@NonNull String typename, @Nullable List<ProgressNode> nodes) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.nodes = nodes;
        }

        @NonNull
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(MyProgress.FIELDS[0], MyProgress.this.typename);
                    // Each ProgressNode is written through its own marshaller, in list order.
                    // Elements must be non-null, since each one is asked for marshaller().
                    writer.writeList(MyProgress.FIELDS[1], MyProgress.this.nodes, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            for (ProgressNode $item: (List<ProgressNode>) items) {
                                listItemWriter.writeObject($item.marshaller());
                            }
                        }
                    });
                }
            };
        }

        @Nullable
        public List<ProgressNode> getNodes() {
            return this.nodes;
        }

        @Override
        public String toString() {
            if (this.cachedToString == null) {
                this.cachedToString = "MyProgress{"
                        + "__typename=" + this.typename + ", "
                        + "nodes=" + this.nodes
                        + "}";
            }
            return this.cachedToString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof MyProgress) {
                MyProgress that = (MyProgress) o;
                // Lists are compared element by element, so two containers with the same progress
                // nodes in a different order are not equal.
                return this.typename.equals(that.typename)
                        && (this.nodes == null ? that.nodes == null : this.nodes.equals(that.nodes));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                // A null list contributes 0. Two containers with the same __typename, one with a
                // null list and one with an empty list, therefore hash differently because
                // List.hashCode of an empty list is 1.
                h ^= (this.nodes == null) ? 0 : this.nodes.hashCode();
                this.cachedHashCode = h;
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        /**
         * Holds one ProgressNodeMapper, reused for every element of every list this instance
         * reads.
         */
        public static final class MyProgressMapper implements ResponseFieldMapper<MyProgress> {

            final ProgressNode.ProgressNodeMapper progressNodeMapper = new ProgressNode.ProgressNodeMapper();

            @Override
            public MyProgress map(ResponseReader reader) {
                final String __typename = reader.readString(MyProgress.FIELDS[0]);
                // FIELDS here resolves to MyProgress.FIELDS, the nearest enclosing declaration, so
                // index 1 is the nodes list. Each item is read as a nested object and mapped in
                // response order.
                final List<ProgressNode> nodes = reader.readList(FIELDS[1], new ResponseReader.ListReader<ProgressNode>() {
                    @Override
                    public ProgressNode read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readObject(new ResponseReader.ObjectReader<ProgressNode>() {
                            @Override
                            public ProgressNode read(ResponseReader reader) {
                                return progressNodeMapper.map(reader);
                            }
                        });
                    }
                });
                return new MyProgress(__typename, nodes);
            }
        }
    }

    /**
     * Optional top-level value at FIELDS[9]. It wraps a PotentialRewardTotalFragment the same way
     * the other fragment holders do.
     */
    public static class PotentialRewardTotal {

        static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
        };

        final String typename;

        private final PotentialRewardTotalFragments fragments;

        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        public PotentialRewardTotal(@NonNull String typename, @NonNull PotentialRewardTotalFragments fragments) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        public PotentialRewardTotalFragments getFragments() {
            return this.fragments;
        }

        @NonNull
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(PotentialRewardTotal.FIELDS[0], PotentialRewardTotal.this.typename);
                    PotentialRewardTotal.this.fragments.marshaller().marshal(writer);
                }
            };
        }

        @Override
        public String toString() {
            if (this.cachedToString == null) {
                // The text is labelled with the class name followed by __typename and the
                // fragments' own cached text.
                this.cachedToString = "PotentialRewardTotal{"
                        + "__typename=" + this.typename + ", "
                        + "fragments=" + this.fragments
                        + "}";
            }
            return this.cachedToString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof PotentialRewardTotal) {
                PotentialRewardTotal that = (PotentialRewardTotal) o;
                return this.typename.equals(that.typename)
                        && this.fragments.equals(that.fragments);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= this.fragments.hashCode();
                this.cachedHashCode = h;
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        /**
         * Reads __typename and then the wrapped fragment from the same reader, matching the
         * marshaller's write order.
         */
        public static final class PotentialRewardTotalMapper implements ResponseFieldMapper<PotentialRewardTotal> {

            final PotentialRewardTotalFragments.PotentialRewardTotalFragmentsMapper fragmentsMapper
                    = new PotentialRewardTotalFragments.PotentialRewardTotalFragmentsMapper();

            @Override
            public PotentialRewardTotal map(ResponseReader reader) {
                final String __typename = reader.readString(PotentialRewardTotal.FIELDS[0]);
                final PotentialRewardTotalFragments fragments = fragmentsMapper.map(reader);
                return new PotentialRewardTotal(__typename, fragments);
            }
        }

        /**
         * Wraps the single required PotentialRewardTotalFragment; its hash is 1000003 ^
         * potentialRewardTotalFragment.hashCode().
         */
        public static class PotentialRewardTotalFragments {
            final PotentialRewardTotalFragment potentialRewardTotalFragment;

            private transient volatile String cachedToString;

            private transient volatile int cachedHashCode;

            private transient volatile boolean hashCodeComputed;

            public PotentialRewardTotalFragments(@NonNull PotentialRewardTotalFragment potentialRewardTotalFragment) {
                this.potentialRewardTotalFragment
                        = Utils.checkNotNull(potentialRewardTotalFragment, "potentialRewardTotalFragment == null");
            }

            @NonNull
            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        writer.writeFragment(PotentialRewardTotalFragments.this.potentialRewardTotalFragment.marshaller());
                    }
                };
            }

            @NonNull
            public PotentialRewardTotalFragment getPotentialRewardTotalFragment() {
                return this.potentialRewardTotalFragment;
            }

            @Override
            public String toString() {
                if (this.cachedToString == null) {
                    this.cachedToString = "Fragments{"
                            + "potentialRewardTotalFragment=" + this.potentialRewardTotalFragment
                            + "}";
                }
                return this.cachedToString;
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof PotentialRewardTotalFragments) {
                    PotentialRewardTotalFragments that = (PotentialRewardTotalFragments) o;
                    return this.potentialRewardTotalFragment.equals(that.potentialRewardTotalFragment);
                }
                return false;
            }

            @Override
            public int hashCode() {
                if (!this.hashCodeComputed) {
                    int h = 1;
                    h *= 1000003;
                    h ^= this.potentialRewardTotalFragment.hashCode();
                    this.cachedHashCode = h;
                    this.hashCodeComputed = true;
                }
                return this.cachedHashCode;
            }

            public static final class PotentialRewardTotalFragmentsMapper implements ResponseFieldMapper<PotentialRewardTotalFragments> {

                /**
                 * The mapper's own forFragment field, given to readFragment below; it is separate
                 * from PotentialRewardTotal.FIELDS.
                 */
                static final ResponseField[] FIELDS = {
                        ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
                };

                final PotentialRewardTotalFragment.Mapper potentialRewardTotalFragmentMapper
                        = new PotentialRewardTotalFragment.Mapper();

                @Override
                public PotentialRewardTotalFragments map(ResponseReader reader) {
                    // Delegates to the shared PotentialRewardTotalFragment mapper. A null result
                    // is rejected by the PotentialRewardTotalFragments constructor.
                    final PotentialRewardTotalFragment potentialRewardTotalFragment
                            = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<PotentialRewardTotalFragment>() {
                        @Override
                        public PotentialRewardTotalFragment read(ResponseReader reader) {
                            return potentialRewardTotalFragmentMapper.map(reader);
                        }
                    });
                    return new PotentialRewardTotalFragments(potentialRewardTotalFragment);
                }
            }
        }
    }

    /**
     * Required at FIELDS[10]. It wraps a PartnerFragment, whose mapper type is
     * PartnerFragment.PartnerFragmentMapper rather than the Mapper name the other wrapped
     * fragments use.
     */
    public static class Partner {

        static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
        };

        final String typename;

        /**
         * Private, like the other fragment holders, so callers reach the fragment only through
         * getFragments().
         */
        private final PartnerFragments fragments;

        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        public Partner(@NonNull String typename, @NonNull PartnerFragments fragments) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        public PartnerFragments getFragments() {
            return fragments;
        }

        @NonNull
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(Partner.FIELDS[0], Partner.this.typename);
                    Partner.this.fragments.marshaller().marshal(writer);
                }
            };
        }

        @Override
        public String toString() {
            if (this.cachedToString == null) {
                this.cachedToString = "Partner{"
                        + "__typename=" + this.typename + ", "
                        + "fragments=" + this.fragments
                        + "}";
            }
            return this.cachedToString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Partner) {
                Partner that = (Partner) o;
                return this.typename.equals(that.typename)
                        && this.fragments.equals(that.fragments);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= this.fragments.hashCode();
                this.cachedHashCode = h;
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        /**
         * Reads __typename and then the partner fragment. PartnerOfferFragmentMapper keeps one
         * instance of this class for all offers it reads.
         */
        public static final class PartnerMapper implements ResponseFieldMapper<Partner> {

            final PartnerFragments.PartnerFragmentsMapper fragmentsMapper = new PartnerFragments.PartnerFragmentsMapper();

            @Override
            public Partner map(ResponseReader reader) {
                final String __typename = reader.readString(Partner.FIELDS[0]);
                final PartnerFragments fragments = fragmentsMapper.map(reader);
                return new Partner(__typename, fragments);
            }
        }

        /**
         * Wraps the single required PartnerFragment, which equality and hashing depend on alone.
         */
        public static class PartnerFragments {
            final PartnerFragment partnerFragment;

            private transient volatile String cachedToString;

            private transient volatile int cachedHashCode;

            private transient volatile boolean hashCodeComputed;

            public PartnerFragments(@NonNull PartnerFragment partnerFragment) {
                this.partnerFragment = Utils.checkNotNull(partnerFragment, "partnerFragment == null");
            }

            @NonNull
            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        writer.writeFragment(PartnerFragments.this.partnerFragment.marshaller());
                    }
                };
            }

            @NonNull
            public PartnerFragment getPartnerFragment() {
                return this.partnerFragment;
            }

            @Override
            public String toString() {
                if (this.cachedToString == null) {
                    this.cachedToString = "Fragments{"
                            + "partnerFragment=" + this.partnerFragment
                            + "}";
                }
                return this.cachedToString;
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof PartnerFragments) {
                    PartnerFragments that = (PartnerFragments) o;
                    return this.partnerFragment.equals(that.partnerFragment);
                }
                return false;
            }

            @Override
            public int hashCode() {
                if (!this.hashCodeComputed) {
                    int h = 1;
                    h *= 1000003;
                    h ^= this.partnerFragment.hashCode();
                    this.cachedHashCode = h;
                    this.hashCodeComputed = true;
                }
                return this.cachedHashCode;
            }

            public static final class PartnerFragmentsMapper implements ResponseFieldMapper<PartnerFragments> {

                static final ResponseField[] FIELDS = {
                        ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
                };

                final PartnerFragment.PartnerFragmentMapper partnerFragmentMapper = new PartnerFragment.PartnerFragmentMapper();

                @Override
                public PartnerFragments map(ResponseReader reader) {
                    // The ObjectReader hands the reader to the shared PartnerFragmentMapper. If
                    // null comes back, the PartnerFragments constructor rejects it, and with it
                    // the whole offer, since partner is required.
                    final PartnerFragment partnerFragment
                            = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<PartnerFragment>() {
                        @Override
                        public PartnerFragment read(ResponseReader reader) {
                            return partnerFragmentMapper.map(reader);
                        }
                    });
                    return new PartnerFragments(partnerFragment);
                }
            }
        }
    }

    /**
     * Entry point for reading an offer. Each nested mapper is created once as a field, so one
     * instance can read many offers without rebuilding them.
     */
    public static final class PartnerOfferFragmentMapper implements ResponseFieldMapper<PartnerOfferFragment> {

        final Details.DetailsMapper detailsMapper = new Details.DetailsMapper();

        final MyResponse.MyResponseMapper myResponseMapper = new MyResponse.MyResponseMapper();

        final MyProgress.MyProgressMapper myProgressMapper = new MyProgress.MyProgressMapper();

        final MyTransactions.MyTransactionsMapper myTransactionsMapper = new MyTransactions.MyTransactionsMapper();

        final PotentialRewardTotal.PotentialRewardTotalMapper potentialRewardTotalMapper
                = new PotentialRewardTotal.PotentialRewardTotalMapper();

        final Partner.PartnerMapper partnerMapper = new Partner.PartnerMapper();

        /**
         * Reads every field in FIELDS order and hands them all to the constructor. This method
         * makes no null checks of its own; missing required values are caught only by the
         * constructor, after all fields have been read.
         */
        @Override
        public PartnerOfferFragment map(ResponseReader reader) {
            final String __typename = reader.readString(PartnerOfferFragment.FIELDS[0]);
            // The cast succeeds only if the reader's adapter for CustomType.ID returns a String;
            // any other type throws ClassCastException here.
            final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) PartnerOfferFragment.FIELDS[1]);
            // The ISO8601DATETIME casts need a Date from the reader's adapter. Casting null is
            // allowed, so an absent completedAt passes through as null.
            final Date completedAt = (Date) reader.readCustomType((ResponseField.CustomTypeField)
                    PartnerOfferFragment.FIELDS[2]);
            final Date updatedAt = (Date) reader.readCustomType((ResponseField.CustomTypeField)
                    PartnerOfferFragment.FIELDS[3]);
            final Date createdAt = (Date) reader.readCustomType((ResponseField.CustomTypeField)
                    PartnerOfferFragment.FIELDS[4]);

            // readObject passes a reader for the nested object to the ObjectReader, which
            // delegates to the shared detailsMapper. For an absent details object the result is
            // null, which the constructor accepts.
            final Details details = reader.readObject(PartnerOfferFragment.FIELDS[5], new ResponseReader.ObjectReader<Details>() {
                @Override
                public Details read(ResponseReader reader) {
                    return detailsMapper.map(reader);
                }
            });
            final MyResponse myResponse = reader.readObject(PartnerOfferFragment.FIELDS[6], new ResponseReader.ObjectReader<MyResponse>() {
                @Override
                public MyResponse read(ResponseReader reader) {
                    return myResponseMapper.map(reader);
                }
            });
            // myProgress is required, so a null here is rejected later by the constructor's check,
            // not at this read.
            final MyProgress myProgress = reader.readObject(PartnerOfferFragment.FIELDS[7], new ResponseReader.ObjectReader<MyProgress>() {
                @Override
                public MyProgress read(ResponseReader reader) {
                    return myProgressMapper.map(reader);
                }
            });
            // Optional container; a null result is stored, and the marshaller later writes null
            // for it.
            final MyTransactions myTransactions = reader.readObject(PartnerOfferFragment.FIELDS[8], new ResponseReader.ObjectReader<MyTransactions>() {
                @Override
                public MyTransactions read(ResponseReader reader) {
                    return myTransactionsMapper.map(reader);
                }
            });
            final PotentialRewardTotal potentialRewardTotal = reader.readObject(PartnerOfferFragment.FIELDS[9], new ResponseReader.ObjectReader<PotentialRewardTotal>() {
                @Override
                public PotentialRewardTotal read(ResponseReader reader) {
                    return potentialRewardTotalMapper.map(reader);
                }
            });
            // partner is required, like myProgress, and a null result fails the constructor.
            final Partner partner = reader.readObject(PartnerOfferFragment.FIELDS[10], new ResponseReader.ObjectReader<Partner>() {
                @Override
                public Partner read(ResponseReader reader) {
                    return partnerMapper.map(reader);
                }
            });
            // Read as a boxed Integer, so a missing priority stays null instead of becoming 0.
            final Integer priorityOrder = reader.readInt(PartnerOfferFragment.FIELDS[11]);
            // Like id, this needs the ID adapter to return a String. The constructor then rejects
            // null, since the field is required.
            final String servedImpressionId = (String) reader.readCustomType((ResponseField.CustomTypeField)
                    PartnerOfferFragment.FIELDS[12]);
            // Arguments follow the constructor's parameter order, which matches FIELDS. Swapping
            // two arguments of the same type, such as updatedAt and createdAt, would still compile
            // but would store each value in the other's field.
            return new PartnerOfferFragment(__typename, id, completedAt, updatedAt, createdAt, details, myResponse,
                    myProgress, myTransactions, potentialRewardTotal, partner, priorityOrder, servedImpressionId);
        }
    }
}
