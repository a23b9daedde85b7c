/*
 * Turns a GraphQL investment account response into immutable value objects and writes them back
 * out. InvestmentAccountFragmentMapper reads the FIELDS entries in order from a ResponseReader. It
 * hands the nested summary and aggregated objects to their own mappers, and SummaryMapper in turn
 * hands equity to EquityMapper. Aggregated holds only __typename of its own; its content is a
 * fragment read from the same reader through Fragments and FragmentsMapper. Every marshaller walks
 * the same FIELDS arrays in the same order through a ResponseWriter. Each class caches its
 * hashCode and toString lazily, which holds up because all of their data fields are final.
 */
package app.fragments;

import java.util.Collections;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;
import app.graphql.input.AccountStatus;
import app.graphql.input.CustomType;

public class InvestmentAccountFragment {
    /**
     * map and marshal both index this array by position, so adding or reordering an entry has to
     * be mirrored in both. The boolean after the null arguments marks a field as optional. Only
     * status, summary and aggregated are optional; the other three must be present in a response.
     */
    static final ResponseField[] FIELDS = {
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
            ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList()),
            ResponseField.forString("status", "status", null, true, Collections.emptyList()),
            ResponseField.forBoolean("house", "house", null, false, Collections.emptyList()),
            ResponseField.forObject("summary", "summary", null, true, Collections.emptyList()),
            ResponseField.forObject("aggregated", "aggregated", null, true, Collections.emptyList())
    };

    final String typename;

    final String id;

    /**
     * Parsed from the raw response string through AccountStatus.safeValueOf. It is null when the
     * response had no status.
     */
    final AccountStatus status;

    final boolean house;

    final Summary summary;

    final Aggregated aggregated;

    /**
     * Filled on the first toString call. transient keeps it out of any serialized form, and
     * volatile makes a value written by one thread visible to others.
     */
    private transient volatile String cachedString;

    private transient volatile int cachedHashCode;

    /**
     * A separate flag is needed because 0 is a possible hash value, so cachedHashCode alone cannot
     * show whether the hash was computed yet.
     */
    private transient volatile boolean hashCalculated;

    /**
     * typename and id go through Utils.checkNotNull with a "== null" message. status, summary and aggregated
     * are stored as given, and equals, hashCode and the marshaller each handle their null case.
     */
    public InvestmentAccountFragment(String typename, String id, AccountStatus status, boolean house, Summary summary, Aggregated aggregated) {
        this.typename = Utils.checkNotNull(typename, "__typename == null");
        this.id = Utils.checkNotNull(id, "id == null");
        this.status = status;
        this.house = house;
        this.summary = summary;
        this.aggregated = aggregated;
    }

    /**
     * Each property has a getX method and a bare-name alias such as aggregated(), and both return
     * the same field.
     */
    public Aggregated getAggregated() {
        return this.aggregated;
    }
    public Aggregated aggregated() { return getAggregated(); }

    public boolean getHouse() {
        return this.house;
    }
    public boolean house() { return getHouse(); }

    public String getId() {
        return this.id;
    }
    public String id() { return getId(); }

    /**
     * Returns a new anonymous marshaller on each call. It reads the fields only when marshal runs,
     * and it writes them in FIELDS order. Optional fields that are null are written as null rather
     * than skipped.
     */
    public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
            @Override
            public void marshal(ResponseWriter writer) {
                writer.writeString(FIELDS[0], typename);
                // The cast holds because FIELDS[1] was built with forCustomType, and writeCustom
                // requires a CustomTypeField.
                writer.writeCustom((ResponseField.CustomTypeField) FIELDS[1], id);
                // The enum's rawValue is written, not its Java name, so the output is the same
                // string that map converts back through safeValueOf.
                writer.writeString(FIELDS[2], status != null ? status.rawValue() : null);
                writer.writeBoolean(FIELDS[3], house);
                // Nested objects write themselves through their own marshallers. A null summary or
                // aggregated is written as a null object.
                writer.writeObject(FIELDS[4], summary != null ? summary.marshaller() : null);
                writer.writeObject(FIELDS[5], aggregated != null ? aggregated.marshaller() : null);
            }
        };
    }

    public AccountStatus getStatus() {
        return this.status;
    }
    public AccountStatus status() { return getStatus(); }

    @Override
    public boolean equals(Object o) {
        if (o == this)
            return true;
        if (o instanceof InvestmentAccountFragment) {
            InvestmentAccountFragment that = (InvestmentAccountFragment)o;
            // All six data fields are compared, and the cache fields are not. A nullable field
            // matches only when both sides are null or when the values are equal.
            return (this.typename.equals(that.typename) && this.id.equals(that.id) && ((this.status == null) ? (that.status == null) : this.status.equals(that.status)) && this.house == that.house && ((this.summary == null) ? (that.summary == null) : this.summary.equals(that.summary)) && ((this.aggregated == null) ? (that.aggregated == null) : this.aggregated.equals(that.aggregated)));
        }
        return false;
    }

    public Summary getSummary() {
        return this.summary;
    }
    public Summary summary() { return getSummary(); }

    @Override
    public int hashCode() {
        // The hash is computed once and then served from cachedHashCode. Two threads may both
        // compute it at the same time, but they get the same number because the inputs are final.
        if (!this.hashCalculated) {
            int h = 1;
            // Each step multiplies the running value by 1000003 and XORs in the next field's hash,
            // so field order affects the result. Starting from h = 1, the first step yields
            // 1000003 ^ typename.hashCode(), and int overflow simply wraps.
            h = (h * 1000003 ^ this.typename.hashCode()) * 1000003 ^ this.id.hashCode();
            // A null status adds 0. Boolean.hashCode gives 1231 for true and 1237 for false, so
            // the house flag always changes the hash.
            h = (h * 1000003 ^ ((this.status == null) ? 0 : this.status.hashCode())) * 1000003 ^ Boolean.valueOf(this.house).hashCode();
            h = (h * 1000003 ^ ((this.summary == null) ? 0 : this.summary.hashCode())) * 1000003;
            // The last field is XORed in after the trailing multiply on the line above, which
            // completes the same multiply-then-XOR pattern.
            h ^= ((this.aggregated == null) ? 0 : this.aggregated.hashCode());
            this.cachedHashCode = h;
            this.hashCalculated = true;
        }
        return this.cachedHashCode;
    }

    @Override
    public String toString() {
        // Built once from the nested objects' own toString results. Since every field is final,
        // the cached text cannot go out of date.
        if (this.cachedString == null)
            this.cachedString = "InvestmentAccountFragment{__typename=" + this.typename + ", id=" + this.id + ", status=" + this.status + ", house=" + this.house + ", summary=" + this.summary + ", aggregated=" + this.aggregated + "}";
        return this.cachedString;
    }

    public static final class InvestmentAccountFragmentMapper implements ResponseFieldMapper<InvestmentAccountFragment> {
        /**
         * One nested mapper per object field. Each is created with this mapper and reused on every
         * map call.
         */
        final InvestmentAccountFragment.Summary.SummaryMapper summaryMapper = new InvestmentAccountFragment.Summary.SummaryMapper();

        final InvestmentAccountFragment.Aggregated.AggregatedMapper aggregatedMapper = new InvestmentAccountFragment.Aggregated.AggregatedMapper();

        @Override
        public InvestmentAccountFragment map(ResponseReader reader) {
            // Neither typename nor id is checked here. A missing __typename or id reaches the
            // constructor as null and fails there in Utils.checkNotNull.
            String typename = reader.readString(InvestmentAccountFragment.FIELDS[0]);
            String id = (String)reader.readCustomType((ResponseField.CustomTypeField)InvestmentAccountFragment.FIELDS[1]);
            String statusValue = reader.readString(InvestmentAccountFragment.FIELDS[2]);
            // A missing status stays null. Any other string is converted by
            // AccountStatus.safeValueOf.
            AccountStatus status = (statusValue != null) ? AccountStatus.safeValueOf(statusValue) : null;
            // house is a primitive, so a null from reader.readBoolean throws NullPointerException on
            // unboxing. FIELDS declares it non-nullable.
            boolean house = reader.readBoolean(InvestmentAccountFragment.FIELDS[3]).booleanValue();
            // The anonymous ObjectReader forwards the nested object's reader to the shared
            // summaryMapper, which builds the Summary from that sub-object.
            InvestmentAccountFragment.Summary summary = (InvestmentAccountFragment.Summary)reader.readObject(InvestmentAccountFragment.FIELDS[4], new ResponseReader.ObjectReader<InvestmentAccountFragment.Summary>() {
                @Override
                public InvestmentAccountFragment.Summary read(ResponseReader reader) {
                    return InvestmentAccountFragmentMapper.this.summaryMapper.map(reader);
                }
            });
            InvestmentAccountFragment.Aggregated aggregated = (InvestmentAccountFragment.Aggregated)reader.readObject(InvestmentAccountFragment.FIELDS[5], new ResponseReader.ObjectReader<InvestmentAccountFragment.Aggregated>() {
                @Override
                public InvestmentAccountFragment.Aggregated read(ResponseReader reader) {
                    return InvestmentAccountFragmentMapper.this.aggregatedMapper.map(reader);
                }
            });
            // The arguments follow the constructor's order, which is not the order of FIELDS:
            // status comes before house in both, but that match is by position only.
            return new InvestmentAccountFragment(typename, id, status, house, summary, aggregated);
        }
    }

    /**
     * Holds the aggregated object's __typename plus a Fragments holder. The aggregated values
     * themselves live in InvestmentAccountAggregatedFragment.
     */
    public static class Aggregated {
        static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
        };

        final String typename;

        private final InvestmentAccountFragment.Aggregated.Fragments fragments;

        private transient volatile String cachedString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCalculated;

        public Aggregated(String typename, InvestmentAccountFragment.Aggregated.Fragments fragments) {
            // Both values go through Utils.checkNotNull, so equals, hashCode and the marshaller use them
            // without null checks.
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        public InvestmentAccountFragment.Aggregated.Fragments getFragments() {
            return this.fragments;
        }
        public InvestmentAccountFragment.Aggregated.Fragments fragments() { return getFragments(); }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(InvestmentAccountFragment.Aggregated.FIELDS[0], InvestmentAccountFragment.Aggregated.this.typename);
                    // The fragment's fields go into the same writer as __typename, not into a
                    // nested object. This matches AggregatedMapper, which reads both from one
                    // reader.
                    InvestmentAccountFragment.Aggregated.this.fragments.marshaller().marshal(writer);
                }
            };
        }

        @Override
        public boolean equals(Object o) {
            if (o == this)
                return true;
            if (o instanceof Aggregated) {
                Aggregated that = (Aggregated)o;
                return (this.typename.equals(that.typename) && this.fragments.equals(that.fragments));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashCalculated) {
                int h = 1;
                h = (h * 1000003 ^ this.typename.hashCode()) * 1000003;
                h ^= this.fragments.hashCode();
                this.cachedHashCode = h;
                this.hashCalculated = true;
            }
            return this.cachedHashCode;
        }

        @Override
        public String toString() {
            if (this.cachedString == null)
                this.cachedString = "Aggregated{__typename=" + this.typename + ", fragments=" + this.fragments + "}";
            return this.cachedString;
        }

        public static final class AggregatedMapper implements ResponseFieldMapper<InvestmentAccountFragment.Aggregated> {
            final InvestmentAccountFragment.Aggregated.Fragments.FragmentsMapper fragmentsMapper = new InvestmentAccountFragment.Aggregated.Fragments.FragmentsMapper();

            @Override
            public InvestmentAccountFragment.Aggregated map(ResponseReader reader) {
                // __typename is read first, then fragmentsMapper parses the fragment from the same
                // reader, so both come from the same object level. A null from either step fails
                // in the constructor.
                return new InvestmentAccountFragment.Aggregated(reader.readString(InvestmentAccountFragment.Aggregated.FIELDS[0]), this.fragmentsMapper.map(reader));
            }
        }

        public static class Fragments {
            /**
             * The one fragment this holder wraps. The constructor requires it to be non-null.
             */
            final InvestmentAccountAggregatedFragment investmentAccountAggregatedFragment;

            private transient volatile String cachedString;

            private transient volatile int cachedHashCode;

            private transient volatile boolean hashCalculated;

            public Fragments(InvestmentAccountAggregatedFragment investmentAccountAggregatedFragment) {
                this.investmentAccountAggregatedFragment = Utils.checkNotNull(investmentAccountAggregatedFragment, "investmentAccountAggregatedFragment == null");
            }

            public InvestmentAccountAggregatedFragment getInvestmentAccountAggregatedFragment() {
                return this.investmentAccountAggregatedFragment;
            }
            public InvestmentAccountAggregatedFragment investmentAccountAggregatedFragment() { return getInvestmentAccountAggregatedFragment(); }

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        // writeFragment merges the fragment's own fields into the object currently
                        // being written.
                        writer.writeFragment(InvestmentAccountFragment.Aggregated.Fragments.this.investmentAccountAggregatedFragment.marshaller());
                    }
                };
            }

            @Override
            public boolean equals(Object o) {
                if (o == this)
                    return true;
                if (o instanceof Fragments) {
                    Fragments that = (Fragments)o;
                    // No null check is needed, because the field passed Utils.checkNotNull in the constructor.
                    return this.investmentAccountAggregatedFragment.equals(that.investmentAccountAggregatedFragment);
                }
                return false;
            }

            @Override
            public int hashCode() {
                if (!this.hashCalculated) {
                    int h = 1;
                    // With h starting at 1, the result is 1000003 ^
                    // investmentAccountAggregatedFragment.hashCode().
                    h = h * 1000003 ^ this.investmentAccountAggregatedFragment.hashCode();
                    this.cachedHashCode = h;
                    this.hashCalculated = true;
                }
                return this.cachedHashCode;
            }

            @Override
            public String toString() {
                if (this.cachedString == null)
                    this.cachedString = "Fragments{investmentAccountAggregatedFragment=" + this.investmentAccountAggregatedFragment + "}";
                return this.cachedString;
            }

            public static final class FragmentsMapper implements ResponseFieldMapper<InvestmentAccountFragment.Aggregated.Fragments> {
                /**
                 * This mapper's only entry is keyed on __typename and is passed to reader.readFragment.
                 */
                static final ResponseField[] FIELDS = {
                        ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
                };

                /**
                 * Created once per FragmentsMapper and shared by every map call.
                 */
                final InvestmentAccountAggregatedFragment.Mapper aggregatedFragmentMapper = new InvestmentAccountAggregatedFragment.Mapper();

                @Override
                public InvestmentAccountFragment.Aggregated.Fragments map(ResponseReader reader) {
                    // readFragment uses the __typename entry and calls this ObjectReader to parse
                    // the fragment from the current object. A null result makes the Fragments
                    // constructor throw.
                    InvestmentAccountAggregatedFragment investmentAccountAggregatedFragment = (InvestmentAccountAggregatedFragment)reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<InvestmentAccountAggregatedFragment>() {
                        @Override
                        public InvestmentAccountAggregatedFragment read(ResponseReader reader) {
                            return InvestmentAccountFragment.Aggregated.Fragments.FragmentsMapper.this.aggregatedFragmentMapper.map(reader);
                        }
                    });
                    return new InvestmentAccountFragment.Aggregated.Fragments(investmentAccountAggregatedFragment);
                }
            }
        }
    }

    /**
     * Holds a required Equity object under the account's optional summary.
     */
    public static class Summary {
        static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forObject("equity", "equity", null, false, Collections.emptyList())
        };

        final String typename;

        final InvestmentAccountFragment.Equity equity;

        private transient volatile String cachedString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCalculated;

        /**
         * Both arguments are required. SummaryMapper passes the readObject result straight in, so
         * a missing equity fails here.
         */
        public Summary(String typename, InvestmentAccountFragment.Equity equity) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.equity = Utils.checkNotNull(equity, "equity == null");
        }

        public InvestmentAccountFragment.Equity getEquity() {
            return this.equity;
        }
        public InvestmentAccountFragment.Equity equity() { return getEquity(); }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(InvestmentAccountFragment.Summary.FIELDS[0], InvestmentAccountFragment.Summary.this.typename);
                    // equity.marshaller() is called without a null check, relying on the
                    // constructor's Utils.checkNotNull.
                    writer.writeObject(InvestmentAccountFragment.Summary.FIELDS[1], InvestmentAccountFragment.Summary.this.equity.marshaller());
                }
            };
        }

        @Override
        public boolean equals(Object o) {
            if (o == this)
                return true;
            if (o instanceof Summary) {
                Summary that = (Summary)o;
                // No null branches are needed because the constructor rejected null for both
                // fields.
                return (this.typename.equals(that.typename) && this.equity.equals(that.equity));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashCalculated) {
                int h = 1;
                h = (h * 1000003 ^ this.typename.hashCode()) * 1000003;
                h ^= this.equity.hashCode();
                this.cachedHashCode = h;
                this.hashCalculated = true;
            }
            return this.cachedHashCode;
        }

        @Override
        public String toString() {
            if (this.cachedString == null)
                this.cachedString = "Summary{__typename=" + this.typename + ", equity=" + this.equity + "}";
            return this.cachedString;
        }

        public static final class SummaryMapper implements ResponseFieldMapper<InvestmentAccountFragment.Summary> {
            final InvestmentAccountFragment.Equity.EquityMapper equityMapper = new InvestmentAccountFragment.Equity.EquityMapper();

            @Override
            public InvestmentAccountFragment.Summary map(ResponseReader reader) {
                // __typename is read before equity, following FIELDS order. The equity sub-object
                // is parsed by the shared equityMapper.
                return new InvestmentAccountFragment.Summary(reader.readString(InvestmentAccountFragment.Summary.FIELDS[0]), (InvestmentAccountFragment.Equity)reader.readObject(InvestmentAccountFragment.Summary.FIELDS[1], new ResponseReader.ObjectReader<InvestmentAccountFragment.Equity>() {
                    @Override
                    public InvestmentAccountFragment.Equity read(ResponseReader reader) {
                        return InvestmentAccountFragment.Summary.SummaryMapper.this.equityMapper.map(reader);
                    }
                }));
            }
        }
    }

    /**
     * Holds one equity amount as a primitive double, so it can never be null once built.
     */
    public static class Equity {
        static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forDouble("equityValue", "equityValue", null, false, Collections.emptyList())
        };

        final String typename;

        final double equityValue;

        private transient volatile String cachedString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCalculated;

        public Equity(String typename, double equityValue) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.equityValue = equityValue;
        }

        public double getEquityValue() {
            return this.equityValue;
        }
        public double equityValue() { return getEquityValue(); }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(InvestmentAccountFragment.Equity.FIELDS[0], InvestmentAccountFragment.Equity.this.typename);
                    // Boxed because writeDouble takes a Double object.
                    writer.writeDouble(InvestmentAccountFragment.Equity.FIELDS[1], Double.valueOf(InvestmentAccountFragment.Equity.this.equityValue));
                }
            };
        }

        @Override
        public boolean equals(Object o) {
            if (o == this)
                return true;
            if (o instanceof Equity) {
                Equity that = (Equity)o;
                // doubleToLongBits makes NaN equal to NaN and makes 0.0 differ from -0.0. This
                // matches Double.hashCode below, so equal objects get equal hashes.
                return (this.typename.equals(that.typename) && Double.doubleToLongBits(this.equityValue) == Double.doubleToLongBits(that.equityValue));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashCalculated) {
                int h = 1;
                // Double.hashCode folds the 64 bits of doubleToLongBits into 32 by XORing the high
                // and low halves.
                h = (h * 1000003 ^ this.typename.hashCode()) * 1000003 ^ Double.valueOf(this.equityValue).hashCode();
                this.cachedHashCode = h;
                this.hashCalculated = true;
            }
            return this.cachedHashCode;
        }

        @Override
        public String toString() {
            if (this.cachedString == null)
                this.cachedString = "Equity{__typename=" + this.typename + ", equityValue=" + this.equityValue + "}";
            return this.cachedString;
        }

        public static final class EquityMapper implements ResponseFieldMapper<InvestmentAccountFragment.Equity> {
            @Override
            public InvestmentAccountFragment.Equity map(ResponseReader reader) {
                // A null __typename is not checked here; the Equity constructor rejects it.
                String __typename = reader.readString(InvestmentAccountFragment.Equity.FIELDS[0]);
                // equityValue is a primitive double, so a null from reader.readDouble throws
                // NullPointerException on unboxing.
                double equityValue = reader.readDouble(InvestmentAccountFragment.Equity.FIELDS[1]).doubleValue();
                return new InvestmentAccountFragment.Equity(__typename, equityValue);
            }
        }
    }
}
