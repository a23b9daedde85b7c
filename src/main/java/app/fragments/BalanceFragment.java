/*
 * Holds nine required string values, the __typename plus balance figures such as cashAvailable and
 * total, and converts them to and from Apollo's response format. BalanceFragmentMapper reads the
 * values from a ResponseReader in FIELDS order and builds an instance; marshaller() writes them
 * back in that same order. Every value stays a String exactly as received, and nothing here parses
 * or does arithmetic on the amounts. An instance is immutable after construction and caches its
 * hashCode and toString on first use.
 */
package app.fragments;

import java.util.Collections;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;

public class BalanceFragment {
    /**
     * There are nine entries, and both the marshaller and the mapper index them 0 to 8. Every
     * entry passes false, which matches the constructor running every argument through Utils.checkNotNull.
     * Adding a field means keeping the array, the marshaller, the mapper and the constructor in
     * the same order.
     */
    static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("cashAvailable", "cashAvailable", null, false, Collections.emptyList()), ResponseField.forString("cashTotal", "cashTotal", null, false, Collections.emptyList()), ResponseField.forString("earned", "earned", null, false, Collections.emptyList()), ResponseField.forString("equitiesTotal", "equitiesTotal", null, false, Collections.emptyList()), ResponseField.forString("pending", "pending", null, false, Collections.emptyList()), ResponseField.forString("total", "total", null, false, Collections.emptyList()), ResponseField.forString("withdrawalAllowed", "withdrawalAllowed", null, false, Collections.emptyList()), ResponseField.forString("withdrawn", "withdrawn", null, false, Collections.emptyList())};

    final String typename;

    /**
     * Amounts are kept as the raw response strings, so callers must parse them before comparing or
     * summing them numerically.
     */
    final String cashAvailable;

    final String cashTotal;

    final String earned;

    final String equitiesTotal;

    final String pending;

    final String total;

    /**
     * A String rather than a boolean, because FIELDS[7] is declared with forString and the mapper
     * reads it with readString.
     */
    final String withdrawalAllowed;

    final String withdrawn;

    /**
     * Built on the first toString call and reused afterwards. This holds because all nine fields
     * are final.
     */
    private transient volatile String stringCache;

    /**
     * The separate hashCodeMemoized flag is needed because a computed hash of 0 is valid and
     * cannot mark the cache as empty.
     */
    private transient volatile int hashCode;

    private transient volatile boolean hashCodeMemoized;

    public BalanceFragment(String typename, String cashAvailable, String cashTotal, String earned, String equitiesTotal, String pending, String total, String withdrawalAllowed, String withdrawn) {
        // Arguments are checked in parameter order, so when several are null the error names the
        // first one, for example "__typename == null".
        this.typename = Utils.checkNotNull(typename, "__typename == null");
        this.cashAvailable = Utils.checkNotNull(cashAvailable, "cashAvailable == null");
        this.cashTotal = Utils.checkNotNull(cashTotal, "cashTotal == null");
        this.earned = Utils.checkNotNull(earned, "earned == null");
        this.equitiesTotal = Utils.checkNotNull(equitiesTotal, "equitiesTotal == null");
        this.pending = Utils.checkNotNull(pending, "pending == null");
        this.total = Utils.checkNotNull(total, "total == null");
        this.withdrawalAllowed = Utils.checkNotNull(withdrawalAllowed, "withdrawalAllowed == null");
        this.withdrawn = Utils.checkNotNull(withdrawn, "withdrawn == null");
    }

    public String getCashAvailable() {
        return this.cashAvailable;
    }
    /**
     * Returns the same value as getCashAvailable. Each getter here has such a short-named twin.
     */
    public String cashAvailable() { return getCashAvailable(); }

    public String getCashTotal() {
        return this.cashTotal;
    }
    public String cashTotal() { return getCashTotal(); }

    public String getEarned() {
        return this.earned;
    }
    public String earned() { return getEarned(); }

    public String getEquitiesTotal() {
        return this.equitiesTotal;
    }
    public String equitiesTotal() { return getEquitiesTotal(); }

    public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
            @Override
            public void marshal(ResponseWriter writer) {
                // The write order matches the mapper's read order. All nine fields are required,
                // so none of these values is null.
                writer.writeString(FIELDS[0], BalanceFragment.this.typename);
                writer.writeString(FIELDS[1], BalanceFragment.this.cashAvailable);
                writer.writeString(FIELDS[2], BalanceFragment.this.cashTotal);
                writer.writeString(FIELDS[3], BalanceFragment.this.earned);
                writer.writeString(FIELDS[4], BalanceFragment.this.equitiesTotal);
                writer.writeString(FIELDS[5], BalanceFragment.this.pending);
                writer.writeString(FIELDS[6], BalanceFragment.this.total);
                writer.writeString(FIELDS[7], BalanceFragment.this.withdrawalAllowed);
                writer.writeString(FIELDS[8], BalanceFragment.this.withdrawn);
            }
        };
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof BalanceFragment) {
            BalanceFragment that = (BalanceFragment) o;
            // Every field is non-null by construction, so plain String.equals is used. Equality is
            // textual, so "1.0" and "1.00" are different values, and a different __typename alone
            // makes two instances unequal.
            return (this.typename.equals(that.typename))
                    && (this.cashAvailable.equals(that.cashAvailable))
                    && (this.cashTotal.equals(that.cashTotal))
                    && (this.earned.equals(that.earned))
                    && (this.equitiesTotal.equals(that.equitiesTotal))
                    && (this.pending.equals(that.pending))
                    && (this.total.equals(that.total))
                    && (this.withdrawalAllowed.equals(that.withdrawalAllowed))
                    && (this.withdrawn.equals(that.withdrawn));
        }
        return false;
    }

    public String getPending() {
        return this.pending;
    }
    public String pending() { return getPending(); }

    public String getTotal() {
        return this.total;
    }
    public String total() { return getTotal(); }

    public String getWithdrawalAllowed() {
        return this.withdrawalAllowed;
    }
    public String withdrawalAllowed() { return getWithdrawalAllowed(); }

    @Override
    public int hashCode() {
        if (!hashCodeMemoized) {
            // Nine multiply-then-XOR rounds, one per field in declaration order. Intermediate
            // products overflow int and wrap, which still gives a stable result. Equal instances
            // hash alike because the same nine fields drive equals.
            int h = 1;
            h *= 1000003;
            h ^= typename.hashCode();
            h *= 1000003;
            h ^= cashAvailable.hashCode();
            h *= 1000003;
            h ^= cashTotal.hashCode();
            h *= 1000003;
            h ^= earned.hashCode();
            h *= 1000003;
            h ^= equitiesTotal.hashCode();
            h *= 1000003;
            h ^= pending.hashCode();
            h *= 1000003;
            h ^= total.hashCode();
            h *= 1000003;
            h ^= withdrawalAllowed.hashCode();
            h *= 1000003;
            h ^= withdrawn.hashCode();
            // The hash is stored before the flag. Both are volatile, so a reader that sees the
            // flag set also sees the value.
            hashCode = h;
            hashCodeMemoized = true;
        }
        return hashCode;
    }

    public String getWithdrawn() {
        return this.withdrawn;
    }
    public String withdrawn() { return getWithdrawn(); }

    @Override
    public String toString() {
        if (stringCache == null) {
            // Every field is included, and since all are required, no segment prints null.
            stringCache = "BalanceFragment{"
                    + "__typename=" + typename + ", "
                    + "cashAvailable=" + cashAvailable + ", "
                    + "cashTotal=" + cashTotal + ", "
                    + "earned=" + earned + ", "
                    + "equitiesTotal=" + equitiesTotal + ", "
                    + "pending=" + pending + ", "
                    + "total=" + total + ", "
                    + "withdrawalAllowed=" + withdrawalAllowed + ", "
                    + "withdrawn=" + withdrawn
                    + "}";
        }
        return stringCache;
    }

    public static final class BalanceFragmentMapper implements ResponseFieldMapper<BalanceFragment> {
        @Override
        public BalanceFragment map(ResponseReader reader) {
            // A null from any readString here reaches the constructor, which fails in
            // Utils.checkNotNull with that field's message.
            final String typename = reader.readString(FIELDS[0]);
            final String cashAvailable = reader.readString(FIELDS[1]);
            final String cashTotal = reader.readString(FIELDS[2]);
            final String earned = reader.readString(FIELDS[3]);
            final String equitiesTotal = reader.readString(FIELDS[4]);
            final String pending = reader.readString(FIELDS[5]);
            final String total = reader.readString(FIELDS[6]);
            final String withdrawalAllowed = reader.readString(FIELDS[7]);
            final String withdrawn = reader.readString(FIELDS[8]);
            // Arguments follow the constructor's parameter order, which is also FIELDS order.
            // Swapping two of them would still compile, since all are Strings.
            return new BalanceFragment(typename, cashAvailable, cashTotal, earned, equitiesTotal, pending, total, withdrawalAllowed, withdrawn);
        }
    }
}
