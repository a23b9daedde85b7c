/*
 * Holds one sponsor offer from a GraphQL response as final field values: several strings, an id, a
 * redeemable flag, an amount, two enum-typed fields, two ints and a nested sponsor. The class also
 * converts these values to and from the Apollo response format. SponsorOfferFragmentMapper reads
 * the values in FIELDS order, turns the two enum strings into PaymentMethod and FeeUnit values
 * through safeValueOf, and delegates the sponsor object to SponsorMapper. A sponsor adds only a
 * type name of its own; the rest of its content is a SponsorFragment that FragmentsMapper reads
 * from the same reader with readFragment. marshaller() writes the same values back, emitting each
 * enum by its rawValue and the sponsor's fragment by writeFragment.
 */
package app.fragments;

import java.util.Collections;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;
import app.graphql.input.CustomType;
import app.graphql.input.FeeUnit;
import app.graphql.input.PaymentMethod;

/**
 * Fields are final and set in the constructor, and every object-typed field is checked for null
 * there, which is why equals, hashCode and toString dereference them without checks.
 */
public class SponsorOfferFragment {
    /**
     * Both the mapper and the marshaller look up these twelve descriptors by position. offerType
     * and offerUnitOfMeasure are declared here as plain strings even though the Java fields are
     * enums, so the mapper converts them with safeValueOf and marshal converts them back with
     * rawValue. Every descriptor passes false as the optional flag.
     */
    static final ResponseField[] FIELDS = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("description", "description", null, false, Collections.emptyList()), ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList()), ResponseField.forBoolean("isRedeemable", "isRedeemable", null, false, Collections.emptyList()), ResponseField.forDouble("offerAmount", "offerAmount", null, false, Collections.emptyList()), ResponseField.forString("offerType", "offerType", null, false, Collections.emptyList()), ResponseField.forString("offerUnitOfMeasure", "offerUnitOfMeasure", null, false, Collections.emptyList()), ResponseField.forInt("plApplicable", "plApplicable", null, false, Collections.emptyList()), ResponseField.forInt("plCost", "plCost", null, false, Collections.emptyList()), ResponseField.forString("redemptionDescription", "redemptionDescription", null, false, Collections.emptyList()), ResponseField.forObject("sponsor", "sponsor", null, false, Collections.emptyList()), ResponseField.forString("title", "title", null, false, Collections.emptyList())};
    private transient volatile String $toString;
    /**
     * The hash is stored before the flag is set, and both fields are volatile, so a thread that
     * sees the flag as true also sees the stored hash; racing first calls simply compute it more
     * than once.
     */
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    final String typename;
    final String description;
    final String id;
    final boolean isRedeemable;
    final double offerAmount;
    final PaymentMethod offerType;
    final FeeUnit offerUnitOfMeasure;
    final int plApplicable;
    final int plCost;
    /**
     * Although marked deprecated, this field is still required by the constructor and is still
     * read, written, compared and hashed like every other field.
     */
    @Deprecated
    final String redemptionDescription;
    final Sponsor sponsor;
    final String title;

    /**
     * The object fields pass through Utils.checkNotNull with a message naming the field. The boolean, double
     * and int values are stored as given.
     */
    public SponsorOfferFragment(String typename, String description, String id, boolean isRedeemable, double offerAmount, PaymentMethod offerType, FeeUnit offerUnitOfMeasure, int plApplicable, int plCost, @Deprecated String redemptionDescription, Sponsor sponsor, String title) {
        this.typename = Utils.checkNotNull(typename, "__typename == null");
        this.description = Utils.checkNotNull(description, "description == null");
        this.id = Utils.checkNotNull(id, "id == null");
        this.isRedeemable = isRedeemable;
        this.offerAmount = offerAmount;
        this.offerType = Utils.checkNotNull(offerType, "offerType == null");
        this.offerUnitOfMeasure = Utils.checkNotNull(offerUnitOfMeasure, "offerUnitOfMeasure == null");
        this.plApplicable = plApplicable;
        this.plCost = plCost;
        this.redemptionDescription = Utils.checkNotNull(redemptionDescription, "redemptionDescription == null");
        this.sponsor = Utils.checkNotNull(sponsor, "sponsor == null");
        this.title = Utils.checkNotNull(title, "title == null");
    }

    public String getDescription() {
        return this.description;
    }
    public String description() { return getDescription(); }

    public String getId() {
        return this.id;
    }
    public String id() { return getId(); }

    public boolean isRedeemable() {
        return this.isRedeemable;
    }

    /**
     * The anonymous marshaller reads the outer instance's fields when marshal runs, writing them
     * in FIELDS order; each enum is written as its rawValue string, the same form the mapper reads
     * back at indices 5 and 6.
     */
    public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
            public void marshal(ResponseWriter writer) {
                writer.writeString(FIELDS[0], typename);
                writer.writeString(FIELDS[1], description);
                writer.writeCustom((ResponseField.CustomTypeField) FIELDS[2], id);
                writer.writeBoolean(FIELDS[3], isRedeemable);
                writer.writeDouble(FIELDS[4], offerAmount);
                writer.writeString(FIELDS[5], offerType.rawValue());
                writer.writeString(FIELDS[6], offerUnitOfMeasure.rawValue());
                writer.writeInt(FIELDS[7], plApplicable);
                writer.writeInt(FIELDS[8], plCost);
                writer.writeString(FIELDS[9], redemptionDescription);
                // The sponsor is written as a nested object; its marshaller writes the sponsor's
                // type name and then hands the same writer to the fragments marshaller.
                writer.writeObject(FIELDS[10], sponsor.marshaller());
                writer.writeString(FIELDS[11], title);
            }
        };
    }

    public double getOfferAmount() {
        return this.offerAmount;
    }
    public double offerAmount() { return getOfferAmount(); }

    public PaymentMethod getOfferType() {
        return this.offerType;
    }
    public PaymentMethod offerType() { return getOfferType(); }

    public FeeUnit getOfferUnitOfMeasure() {
        return this.offerUnitOfMeasure;
    }
    public FeeUnit offerUnitOfMeasure() { return getOfferUnitOfMeasure(); }

    public int getPlApplicable() {
        return this.plApplicable;
    }
    public int plApplicable() { return getPlApplicable(); }

    public int getPlCost() {
        return this.plCost;
    }
    public int plCost() { return getPlCost(); }

    @Deprecated
    public String getRedemptionDescription() {
        return this.redemptionDescription;
    }
    public String redemptionDescription() { return getRedemptionDescription(); }

    public Sponsor getSponsor() {
        return this.sponsor;
    }
    public Sponsor sponsor() { return getSponsor(); }

    public String getTitle() {
        return this.title;
    }
    public String title() { return getTitle(); }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SponsorOfferFragment)) {
            return false;
        }
        SponsorOfferFragment sponsorOfferFragment = (SponsorOfferFragment) obj;
        // offerAmount is compared through Double.doubleToLongBits rather than ==, so two NaN
        // amounts are equal and 0.0 differs from -0.0; this matches the Double hash used in
        // hashCode, keeping the two methods consistent.
        return this.typename.equals(sponsorOfferFragment.typename) && this.description.equals(sponsorOfferFragment.description) && this.id.equals(sponsorOfferFragment.id) && this.isRedeemable == sponsorOfferFragment.isRedeemable && Double.doubleToLongBits(this.offerAmount) == Double.doubleToLongBits(sponsorOfferFragment.offerAmount) && this.offerType.equals(sponsorOfferFragment.offerType) && this.offerUnitOfMeasure.equals(sponsorOfferFragment.offerUnitOfMeasure) && this.plApplicable == sponsorOfferFragment.plApplicable && this.plCost == sponsorOfferFragment.plCost && this.redemptionDescription.equals(sponsorOfferFragment.redemptionDescription) && this.sponsor.equals(sponsorOfferFragment.sponsor) && this.title.equals(sponsorOfferFragment.title);
    }

    public int hashCode() {
        // Computed once, then cached
        if (!this.$hashCodeMemoized) {
            // Same chained XOR-and-multiply-by-1000003 scheme as the other fragments, in int
            // arithmetic that wraps on overflow. plApplicable and plCost enter as their own int
            // values, the flag enters through Boolean.hashCode (1231 for true, 1237 for false),
            // and the amount enters through Double.hashCode. So any two instances that equals
            // treats as equal also hash alike.
            this.$hashCode = ((((((((((((((((((((((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.description.hashCode()) * 1000003) ^ this.id.hashCode()) * 1000003) ^ Boolean.valueOf(this.isRedeemable).hashCode()) * 1000003) ^ Double.valueOf(this.offerAmount).hashCode()) * 1000003) ^ this.offerType.hashCode()) * 1000003) ^ this.offerUnitOfMeasure.hashCode()) * 1000003) ^ this.plApplicable) * 1000003) ^ this.plCost) * 1000003) ^ this.redemptionDescription.hashCode()) * 1000003) ^ this.sponsor.hashCode()) * 1000003) ^ this.title.hashCode();
            this.$hashCodeMemoized = true;
        }
        return this.$hashCode;
    }

    public String toString() {
        if (this.$toString == null) {
            // Built once on first use; the nested Sponsor and its Fragments use their own cached
            // toString results inside this string.
            this.$toString = "SponsorOfferFragment{__typename=" + this.typename + ", description=" + this.description + ", id=" + this.id + ", isRedeemable=" + this.isRedeemable + ", offerAmount=" + this.offerAmount + ", offerType=" + this.offerType + ", offerUnitOfMeasure=" + this.offerUnitOfMeasure + ", plApplicable=" + this.plApplicable + ", plCost=" + this.plCost + ", redemptionDescription=" + this.redemptionDescription + ", sponsor=" + this.sponsor + ", title=" + this.title + "}";
        }
        return this.$toString;
    }

    /**
     * Wraps a sponsor whose content lives in a Fragments holder; reading and writing handle only
     * the type name directly and delegate everything else.
     */
    public static class Sponsor {
        static final ResponseField[] FIELDS = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};
        private transient volatile String $toString;
        private transient volatile boolean $hashCodeMemoized;
        private transient volatile int $hashCode;
        final String typename;
        private final Fragments fragments;

        public Sponsor(String typename, Fragments fragments) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        public Fragments getFragments() {
            return this.fragments;
        }
        public Fragments fragments() { return getFragments(); }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(Sponsor.FIELDS[0], Sponsor.this.typename);
                    // The fragments marshaller writes into the same writer just after __typename,
                    // so the fragment's fields are emitted in the current sponsor object rather
                    // than under a further nested field.
                    Sponsor.this.fragments.marshaller().marshal(writer);
                }
            };
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Sponsor)) {
                return false;
            }
            Sponsor sponsor = (Sponsor) obj;
            // Compares the type name and the Fragments holder, and the holder in turn compares its
            // SponsorFragment.
            return this.typename.equals(sponsor.typename) && this.fragments.equals(sponsor.fragments);
        }

        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                this.$hashCode = ((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Sponsor{__typename=" + this.typename + ", fragments=" + this.fragments + "}";
            }
            return this.$toString;
        }

        public static final class SponsorMapper implements ResponseFieldMapper<Sponsor> {
            /**
             * Created once for each SponsorMapper and reused for every sponsor that mapper reads.
             */
            final Fragments.FragmentsMapper fragmentsMapper = new Fragments.FragmentsMapper();

            public Sponsor map(ResponseReader reader) {
                String typename = reader.readString(Sponsor.FIELDS[0]);
                // The fragments are read from the same reader as the type name rather than through
                // a nested readObject, mirroring the marshaller's write into the same writer.
                Fragments fragments = this.fragmentsMapper.map(reader);
                return new Sponsor(typename, fragments);
            }
        }

        /**
         * Holds the one required SponsorFragment that makes up a sponsor's content.
         */
        public static class Fragments {
            private transient volatile String $toString;
            private transient volatile boolean $hashCodeMemoized;
            private transient volatile int $hashCode;
            final SponsorFragment sponsorFragment;

            /**
             * Passes the fragment's own marshaller to writeFragment, so SponsorFragment decides
             * which fields are written.
             */
            class FragmentsMarshaller implements ResponseFieldMarshaller {
                FragmentsMarshaller() {
                }

                public void marshal(ResponseWriter writer) {
                    writer.writeFragment(Fragments.this.sponsorFragment.marshaller());
                }
            }

            public Fragments(SponsorFragment sponsorFragment) {
                this.sponsorFragment = Utils.checkNotNull(sponsorFragment, "sponsorFragment == null");
            }

            public ResponseFieldMarshaller marshaller() {
                return new FragmentsMarshaller();
            }

            public SponsorFragment getSponsorFragment() {
                return this.sponsorFragment;
            }
            public SponsorFragment sponsorFragment() { return getSponsorFragment(); }

            public boolean equals(Object obj) {
                if (obj == this) {
                    return true;
                }
                if (!(obj instanceof Fragments)) {
                    return false;
                }
                return this.sponsorFragment.equals(((Fragments) obj).sponsorFragment);
            }

            public int hashCode() {
                if (!this.$hashCodeMemoized) {
                    // With a single field, the formula reduces to 1000003 XOR the fragment's hash;
                    // for example, a fragment hash of 1 gives 1000002.
                    this.$hashCode = 1000003 ^ this.sponsorFragment.hashCode();
                    this.$hashCodeMemoized = true;
                }
                return this.$hashCode;
            }

            public String toString() {
                if (this.$toString == null) {
                    this.$toString = "Fragments{sponsorFragment=" + this.sponsorFragment + "}";
                }
                return this.$toString;
            }

            public static final class FragmentsMapper implements ResponseFieldMapper<Fragments> {
                /**
                 * Its single descriptor is built with forFragment and is passed to readFragment in
                 * map.
                 */
                static final ResponseField[] FIELDS = new ResponseField[]{ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
                final SponsorFragment.SponsorFragmentMapper sponsorFragmentMapper = new SponsorFragment.SponsorFragmentMapper();

                public Fragments map(ResponseReader reader) {
                    // This read uses FragmentsMapper's own FIELDS[0], not Sponsor's. Whatever readFragment
                    // returns goes straight to the Fragments constructor.
                    SponsorFragment sponsorFragment = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<SponsorFragment>() {
                        public SponsorFragment read(ResponseReader reader) {
                            return FragmentsMapper.this.sponsorFragmentMapper.map(reader);
                        }
                    });
                    return new Fragments(sponsorFragment);
                }
            }
        }
    }

    /**
     * Each instance holds one SponsorMapper and therefore one FragmentsMapper and one
     * SponsorFragmentMapper as well, all of which are reused across map calls.
     */
    public static final class SponsorOfferFragmentMapper implements ResponseFieldMapper<SponsorOfferFragment> {
        final Sponsor.SponsorMapper sponsorMapper = new Sponsor.SponsorMapper();

        public SponsorOfferFragment map(ResponseReader reader) {
            String typename = reader.readString(SponsorOfferFragment.FIELDS[0]);
            String description = reader.readString(SponsorOfferFragment.FIELDS[1]);
            // The ID custom-type value is cast directly to String, so a reader that returns any
            // other type here fails with ClassCastException.
            String id = (String) reader.readCustomType((ResponseField.CustomTypeField) SponsorOfferFragment.FIELDS[2]);
            boolean isRedeemable = reader.readBoolean(SponsorOfferFragment.FIELDS[3]);
            double offerAmount = reader.readDouble(SponsorOfferFragment.FIELDS[4]);
            String offerTypeRaw = reader.readString(SponsorOfferFragment.FIELDS[5]);
            // A non-null raw string is converted with PaymentMethod.safeValueOf; a null raw value
            // becomes a null enum, and the constructor's checkNotNull on offerType then rejects
            // it.
            PaymentMethod offerType = offerTypeRaw != null ? PaymentMethod.safeValueOf(offerTypeRaw) : null;
            String offerUnitOfMeasureRaw = reader.readString(SponsorOfferFragment.FIELDS[6]);
            // Same conversion for the fee unit, using FeeUnit.safeValueOf, with the same rejection
            // of a null raw value in the constructor.
            FeeUnit offerUnitOfMeasure = offerUnitOfMeasureRaw != null ? FeeUnit.safeValueOf(offerUnitOfMeasureRaw) : null;
            int plApplicable = reader.readInt(SponsorOfferFragment.FIELDS[7]);
            int plCost = reader.readInt(SponsorOfferFragment.FIELDS[8]);
            String redemptionDescription = reader.readString(SponsorOfferFragment.FIELDS[9]);
            // The callback passes the nested reader to the shared SponsorMapper, which reads the
            // sponsor's type name and its fragment from that reader.
            Sponsor sponsor = reader.readObject(SponsorOfferFragment.FIELDS[10], new ResponseReader.ObjectReader<Sponsor>() {
                public Sponsor read(ResponseReader reader) {
                    return SponsorOfferFragmentMapper.this.sponsorMapper.map(reader);
                }
            });
            // title is read inside the constructor call after the sponsor object, so the reads
            // still follow FIELDS order, with index 11 after index 10.
            return new SponsorOfferFragment(typename, description, id, isRedeemable, offerAmount, offerType, offerUnitOfMeasure, plApplicable, plCost, redemptionDescription, sponsor, reader.readString(SponsorOfferFragment.FIELDS[11]));
        }
    }
}
