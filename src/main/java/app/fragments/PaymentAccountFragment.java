/*
 * Holds one payment-account selection from a GraphQL response as an immutable value object.
 * PaymentAccountFragmentMapper reads twelve fields from a ResponseReader by their FIELDS index and
 * passes them positionally to the constructor. marshaller() writes the same fields back to a
 * ResponseWriter in the same index order. toString and hashCode are computed on first use and
 * cached in volatile transient fields. equals compares all twelve fields and treats two nulls as a
 * match. Only __typename must be non-null; every other field may be absent.
 */
package app.fragments;

import app.graphql.input.CustomType;
import java.util.Collections;
import java.util.Date;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;

/**
 * Instances are immutable: every data field is final and set once in the constructor, so cached
 * toString and hashCode results never go stale after the first call.
 */
public class PaymentAccountFragment {
    /**
     * Entry order is a contract. The marshaller writes indexes 0 to 11, and the mapper reads the
     * same indexes into the constructor's positional parameters, so reordering or inserting an
     * entry shifts values into the wrong fields. Entries 1 and 9 are built with ResponseField.forCustomType and a
     * CustomType, and the casts to ResponseField.CustomTypeField below depend on that. __typename is the only entry
     * given false as the fourth argument, and it is the only field the constructor null-checks.
     */
    static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forCustomType("id", "id", null, true, CustomType.ID, Collections.emptyList()), ResponseField.forString("name", "name", null, true, Collections.emptyList()), ResponseField.forString("displayAccountNumber", "displayAccountNumber", null, true, Collections.emptyList()), ResponseField.forString("transferMethod", "transferMethod", null, true, Collections.emptyList()), ResponseField.forInt("status", "status", null, true, Collections.emptyList()), ResponseField.forBoolean("allowDeposit", "allowDeposit", null, true, Collections.emptyList()), ResponseField.forBoolean("allowWithdrawal", "allowWithdrawal", null, true, Collections.emptyList()), ResponseField.forString("gatewayWithdrawalFee", "gatewayWithdrawalFee", null, true, Collections.emptyList()), ResponseField.forCustomType("deletedAt", "deletedAt", null, true, CustomType.ISO8601DATETIME, Collections.emptyList()), ResponseField.forBoolean("requireReauth", "requireReauth", null, true, Collections.emptyList()), ResponseField.forString("accountBalance", "accountBalance", null, true, Collections.emptyList())};
    /**
     * Caches the toString result, with null meaning it has not been built yet. The volatile write
     * publishes the finished string to other threads. If two threads race, both build identical
     * text from the final fields.
     */
    private volatile transient String $toString;
    private volatile transient int $hashCode;
    /**
     * A separate flag is needed because a computed hash can be 0, so $hashCode alone cannot tell a
     * cached 0 from a hash that was never computed.
     */
    private volatile transient boolean $hashCodeMemoized;
    /**
     * The only field required to be non-null; equals and hashCode call methods on it without a
     * null check.
     */
    final String __typename;
    final Boolean allowDeposit;
    final Boolean allowWithdrawal;
    final String displayAccountNumber;
    /**
     * Holds whatever Date object the ISO8601DATETIME custom-type adapter produced for deletedAt,
     * or null when the response had no value.
     */
    final Date deletedAt;
    final String gatewayWithdrawalFee;
    final String id;
    final String name;
    final Boolean requireReauth;
    final Integer status;
    final String transferMethod;
    final String accountBalance;

    /**
     * Parameter order follows FIELDS indexes 0 to 11, not the field declaration order above. For
     * example, status is the sixth argument and matches FIELDS[5]. Only __typename is rejected
     * when null; every other argument is stored as given, including null.
     */
    public PaymentAccountFragment(String __typename, String id, String name, String displayAccountNumber, String transferMethod, Integer status, Boolean allowDeposit, Boolean allowWithdrawal, String gatewayWithdrawalFee, Date deletedAt, Boolean requireReauth, String accountBalance) {
        this.__typename = Utils.checkNotNull(__typename, "__typename == null");
        this.id = id;
        this.name = name;
        this.displayAccountNumber = displayAccountNumber;
        this.transferMethod = transferMethod;
        this.status = status;
        this.allowDeposit = allowDeposit;
        this.allowWithdrawal = allowWithdrawal;
        this.gatewayWithdrawalFee = gatewayWithdrawalFee;
        this.deletedAt = deletedAt;
        this.requireReauth = requireReauth;
        this.accountBalance = accountBalance;
    }

    public String id() {
        return this.id;
    }

    public String name() {
        return this.name;
    }

    public String displayAccountNumber() {
        return this.displayAccountNumber;
    }

    public String transferMethod() {
        return this.transferMethod;
    }

    /**
     * Returns a boxed Integer, so a missing status comes back as null rather than 0, and unboxing
     * it in calling code would throw NullPointerException.
     */
    public Integer status() {
        return this.status;
    }

    public Boolean allowDeposit() {
        return this.allowDeposit;
    }

    public Boolean allowWithdrawal() {
        return this.allowWithdrawal;
    }

    public String gatewayWithdrawalFee() {
        return this.gatewayWithdrawalFee;
    }

    public Date deletedAt() {
        return this.deletedAt;
    }

    public Boolean requireReauth() {
        return this.requireReauth;
    }

    public String accountBalance() {
        return this.accountBalance;
    }

    /**
     * Returns a fresh marshaller that reads this instance's fields when marshal runs. It writes
     * each value at the same FIELDS index the mapper reads from, so a round trip through mapper
     * and marshaller keeps every value in its place.
     */
    public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
            @Override
            public void marshal(ResponseWriter writer) {
                writer.writeString(PaymentAccountFragment.FIELDS[0], PaymentAccountFragment.this.__typename);
                // This cast relies on FIELDS[1] having been built with ResponseField.forCustomType and a CustomType;
                // the cast on FIELDS[9] below relies on the same thing.
                writer.writeCustom((ResponseField.CustomTypeField) PaymentAccountFragment.FIELDS[1], PaymentAccountFragment.this.id);
                writer.writeString(PaymentAccountFragment.FIELDS[2], PaymentAccountFragment.this.name);
                writer.writeString(PaymentAccountFragment.FIELDS[3], PaymentAccountFragment.this.displayAccountNumber);
                writer.writeString(PaymentAccountFragment.FIELDS[4], PaymentAccountFragment.this.transferMethod);
                // writeInt receives the boxed status, so a null status reaches the writer as null
                // instead of being turned into 0.
                writer.writeInt(PaymentAccountFragment.FIELDS[5], PaymentAccountFragment.this.status);
                writer.writeBoolean(PaymentAccountFragment.FIELDS[6], PaymentAccountFragment.this.allowDeposit);
                writer.writeBoolean(PaymentAccountFragment.FIELDS[7], PaymentAccountFragment.this.allowWithdrawal);
                writer.writeString(PaymentAccountFragment.FIELDS[8], PaymentAccountFragment.this.gatewayWithdrawalFee);
                writer.writeCustom((ResponseField.CustomTypeField) PaymentAccountFragment.FIELDS[9], PaymentAccountFragment.this.deletedAt);
                writer.writeBoolean(PaymentAccountFragment.FIELDS[10], PaymentAccountFragment.this.requireReauth);
                // Performs the same write as the lines above, split into locals; the last index,
                // 11, pairs with accountBalance.
                ResponseField responseField = PaymentAccountFragment.FIELDS[11];
                String str = PaymentAccountFragment.this.accountBalance;
                writer.writeString(responseField, str);
            }
        };
    }

    /**
     * Builds the text once and then reuses it. Nulls print as the word null through
     * StringBuilder.append. For example, an instance with only __typename set to PaymentAccount
     * prints PaymentAccountFragment{__typename=PaymentAccount, id=null, name=null, ...}.
     */
    public String toString() {
        if (this.$toString == null) {
            StringBuilder sb = new StringBuilder();
            sb.append("PaymentAccountFragment{__typename=");
            sb.append(this.__typename);
            sb.append(", id=");
            sb.append(this.id);
            sb.append(", name=");
            sb.append(this.name);
            sb.append(", displayAccountNumber=");
            sb.append(this.displayAccountNumber);
            sb.append(", transferMethod=");
            sb.append(this.transferMethod);
            sb.append(", status=");
            sb.append(this.status);
            sb.append(", allowDeposit=");
            sb.append(this.allowDeposit);
            sb.append(", allowWithdrawal=");
            sb.append(this.allowWithdrawal);
            sb.append(", gatewayWithdrawalFee=");
            sb.append(this.gatewayWithdrawalFee);
            sb.append(", deletedAt=");
            sb.append(this.deletedAt);
            sb.append(", requireReauth=");
            sb.append(this.requireReauth);
            sb.append(", accountBalance=");
            sb.append(this.accountBalance);
            sb.append("}");
            this.$toString = sb.toString();
        }
        return this.$toString;
    }

    /**
     * Returns true only when the other object is a PaymentAccountFragment and all twelve fields
     * match, with two nulls counting as a match. Comparisons run in FIELDS order and stop at the
     * first mismatch, which leaves the result false.
     */
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof PaymentAccountFragment) {
            PaymentAccountFragment that = (PaymentAccountFragment) o;
            // this.__typename cannot be null after construction, so it serves as the receiver
            // here; the other instance's constructor enforced the same rule on that.__typename.
            if (this.__typename.equals(that.__typename)) {
                String id = this.id;
                String thatId = that.id;
                // Starts false and is set true only at the innermost level, after the twelfth
                // comparison passes.
                boolean equal = false;
                if (id != null ? id.equals(thatId) : thatId == null) {
                    String name = this.name;
                    String thatName = that.name;
                    if (name != null ? name.equals(thatName) : thatName == null) {
                        String displayAccountNumber = this.displayAccountNumber;
                        String thatDisplayAccountNumber = that.displayAccountNumber;
                        if (displayAccountNumber != null ? displayAccountNumber.equals(thatDisplayAccountNumber) : thatDisplayAccountNumber == null) {
                            String transferMethod = this.transferMethod;
                            String thatTransferMethod = that.transferMethod;
                            if (transferMethod != null ? transferMethod.equals(thatTransferMethod) : thatTransferMethod == null) {
                                Integer status = this.status;
                                Integer thatStatus = that.status;
                                if (status != null ? status.equals(thatStatus) : thatStatus == null) {
                                    Boolean allowDeposit = this.allowDeposit;
                                    Boolean thatAllowDeposit = that.allowDeposit;
                                    if (allowDeposit != null ? allowDeposit.equals(thatAllowDeposit) : thatAllowDeposit == null) {
                                        Boolean allowWithdrawal = this.allowWithdrawal;
                                        Boolean thatAllowWithdrawal = that.allowWithdrawal;
                                        if (allowWithdrawal != null ? allowWithdrawal.equals(thatAllowWithdrawal) : thatAllowWithdrawal == null) {
                                            String gatewayWithdrawalFee = this.gatewayWithdrawalFee;
                                            String thatGatewayWithdrawalFee = that.gatewayWithdrawalFee;
                                            if (gatewayWithdrawalFee != null ? gatewayWithdrawalFee.equals(thatGatewayWithdrawalFee) : thatGatewayWithdrawalFee == null) {
                                                Date deletedAt = this.deletedAt;
                                                Date thatDeletedAt = that.deletedAt;
                                                // Date.equals compares millisecond instants, so two
                                                // distinct Date objects for the same moment are
                                                // equal.
                                                if (deletedAt != null ? deletedAt.equals(thatDeletedAt) : thatDeletedAt == null) {
                                                    Boolean requireReauth = this.requireReauth;
                                                    Boolean thatRequireReauth = that.requireReauth;
                                                    if (requireReauth != null ? requireReauth.equals(thatRequireReauth) : thatRequireReauth == null) {
                                                        String accountBalance = this.accountBalance;
                                                        String thatAccountBalance = that.accountBalance;
                                                        if (accountBalance != null ? accountBalance.equals(thatAccountBalance) : thatAccountBalance == null) {
                                                            equal = true;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                return equal;
            }
        }
        return false;
    }

    /**
     * Computed once, then served from $hashCode. Fields are folded in FIELDS order. The fold
     * starts with (typename hash ^ 1000003) * 1000003. For each later field, it XORs in that
     * field's hash (0 when null) and multiplies by 1000003, except that accountBalance is XORed
     * last with no multiply. Overflow wraps as ordinary Java int arithmetic.
     */
    public int hashCode() {
        if (!this.$hashCodeMemoized) {
            // Hash inputs follow the standard wrapper rules. Integer status 3 contributes 3,
            // Boolean true contributes 1231 and false contributes 1237, so allowDeposit true and
            // false hash differently.
            int result = ((this.__typename.hashCode() ^ 1000003) * 1000003) ^ (this.id == null ? 0 : this.id.hashCode());
            result *= 1000003;
            String name = this.name;
            // Stays 0 when accountBalance is null, matching the null-as-0 rule applied to the
            // other fields.
            int accountBalanceHash = 0;
            result ^= (name == null ? 0 : name.hashCode());
            result *= 1000003;
            String displayAccountNumber = this.displayAccountNumber;
            result ^= (displayAccountNumber == null ? 0 : displayAccountNumber.hashCode());
            result *= 1000003;
            String transferMethod = this.transferMethod;
            result ^= (transferMethod == null ? 0 : transferMethod.hashCode());
            result *= 1000003;
            Integer status = this.status;
            result ^= (status == null ? 0 : status.hashCode());
            result *= 1000003;
            Boolean allowDeposit = this.allowDeposit;
            result ^= (allowDeposit == null ? 0 : allowDeposit.hashCode());
            result *= 1000003;
            Boolean allowWithdrawal = this.allowWithdrawal;
            result ^= (allowWithdrawal == null ? 0 : allowWithdrawal.hashCode());
            result *= 1000003;
            String gatewayWithdrawalFee = this.gatewayWithdrawalFee;
            result ^= (gatewayWithdrawalFee == null ? 0 : gatewayWithdrawalFee.hashCode());
            result *= 1000003;
            Date deletedAt = this.deletedAt;
            result ^= (deletedAt == null ? 0 : deletedAt.hashCode());
            result *= 1000003;
            Boolean requireReauth = this.requireReauth;
            result ^= (requireReauth == null ? 0 : requireReauth.hashCode());
            result *= 1000003;
            String accountBalance = this.accountBalance;
            if (accountBalance != null) {
                accountBalanceHash = accountBalance.hashCode();
            }
            this.$hashCode = accountBalanceHash ^ result;
            // The flag is written after $hashCode, and both are volatile, so a thread that sees
            // the flag true also sees the stored hash.
            this.$hashCodeMemoized = true;
        }
        return this.$hashCode;
    }

    /**
     * Holds no state, so a single instance can map any number of responses.
     */
    public static final class PaymentAccountFragmentMapper implements ResponseFieldMapper<PaymentAccountFragment> {
        @Override
        public PaymentAccountFragment map(ResponseReader reader) {
            // Java evaluates arguments left to right, so the reads happen in index order 0 to 11.
            // The String and Date casts require the adapters for CustomType.ID and ISO8601DATETIME
            // to yield those types; otherwise a ClassCastException is thrown here. A response
            // without __typename reaches the constructor as null and fails its check.
            return new PaymentAccountFragment(reader.readString(PaymentAccountFragment.FIELDS[0]), (String) reader.readCustomType((ResponseField.CustomTypeField) PaymentAccountFragment.FIELDS[1]), reader.readString(PaymentAccountFragment.FIELDS[2]), reader.readString(PaymentAccountFragment.FIELDS[3]), reader.readString(PaymentAccountFragment.FIELDS[4]), reader.readInt(PaymentAccountFragment.FIELDS[5]), reader.readBoolean(PaymentAccountFragment.FIELDS[6]), reader.readBoolean(PaymentAccountFragment.FIELDS[7]), reader.readString(PaymentAccountFragment.FIELDS[8]), (Date) reader.readCustomType((ResponseField.CustomTypeField) PaymentAccountFragment.FIELDS[9]), reader.readBoolean(PaymentAccountFragment.FIELDS[10]), reader.readString(PaymentAccountFragment.FIELDS[11]));
        }
    }
}
