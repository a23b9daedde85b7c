package app.fragments;

import app.model.input.CustomType;
import java.util.Collections;
import java.util.Date;

/**
 * An immutable account snapshot. Every field except __typename may be null, including the Boolean
 * flags, so callers must null-check each getter.
 */
public class PaymentAccountFragment {
    /**
     * Entry order is a contract. The marshaller writes indexes 0 to 11, and the mapper reads the
     * same indexes into the constructor's positional parameters, so reordering or inserting an
     * entry shifts values into the wrong fields. Entries 1 and 9 are built with r9.q_2.b and a
     * CustomType, and the casts to r9.q_2.d_2 below depend on that. __typename is the only entry
     * given false as the fourth argument, and it is the only field the constructor null-checks.
     */
    static final r9.q_2[] FIELDS = {r9.q_2.h("__typename", "__typename", null, false, Collections.emptyList()), r9.q_2.b("id", "id", null, true, CustomType.ID, Collections.emptyList()), r9.q_2.h("name", "name", null, true, Collections.emptyList()), r9.q_2.h("displayAccountNumber", "displayAccountNumber", null, true, Collections.emptyList()), r9.q_2.h("transferMethod", "transferMethod", null, true, Collections.emptyList()), r9.q_2.e("status", "status", null, true, Collections.emptyList()), r9.q_2.a("allowDeposit", "allowDeposit", null, true, Collections.emptyList()), r9.q_2.a("allowWithdrawal", "allowWithdrawal", null, true, Collections.emptyList()), r9.q_2.h("gatewayWithdrawalFee", "gatewayWithdrawalFee", null, true, Collections.emptyList()), r9.q_2.b("deletedAt", "deletedAt", null, true, CustomType.ISO8601DATETIME, Collections.emptyList()), r9.q_2.a("requireReauth", "requireReauth", null, true, Collections.emptyList()), r9.q_2.h("accountBalance", "accountBalance", null, true, Collections.emptyList())};
    /**
     * These cache the first toString and hashCode results. The caches stay valid only because
     * every field is final. Two threads racing on a first call may both compute the value, but
     * they get the same result.
     */
    private volatile transient String $toString;
    private volatile transient int $hashCode;
    private volatile transient boolean $hashCodeMemoized;
    final String __typename;
    final Boolean allowDeposit;
    final Boolean allowWithdrawal;
    final String displayAccountNumber;
    /**
     * This Date is stored and returned by reference, with no copy. Mutating it after toString or
     * hashCode has run leaves their cached results stale.
     */
    final Date deletedAt;
    final String gatewayWithdrawalFee;
    final String id;
    final String name;
    final Boolean requireReauth;
    final Integer status;
    final String transferMethod;
    final String accountBalance;

    public PaymentAccountFragment(String __typename, String id, String name, String displayAccountNumber, String transferMethod, Integer status, Boolean allowDeposit, Boolean allowWithdrawal, String gatewayWithdrawalFee, Date deletedAt, Boolean requireReauth, String accountBalance) {
        // This is the only required field. equals and hashCode call methods on __typename without
        // a null check and rely on this.
        this.__typename = t9.r_2.b(__typename, "__typename == null");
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
     * Each call returns a new writer object. It writes fields in FIELDS order and passes null
     * values through unchanged.
     */
    public t9.n_2 marshaller() {
        return new t9.n_2() {
            @Override
            public void a(t9.p_2 writer) {
                writer.f(PaymentAccountFragment.FIELDS[0], PaymentAccountFragment.this.__typename);
                // This cast relies on FIELDS[1] having been built with r9.q_2.b and a CustomType;
                // the cast on FIELDS[9] below relies on the same thing.
                writer.d((r9.q_2.d_2) PaymentAccountFragment.FIELDS[1], PaymentAccountFragment.this.id);
                writer.f(PaymentAccountFragment.FIELDS[2], PaymentAccountFragment.this.name);
                writer.f(PaymentAccountFragment.FIELDS[3], PaymentAccountFragment.this.displayAccountNumber);
                writer.f(PaymentAccountFragment.FIELDS[4], PaymentAccountFragment.this.transferMethod);
                writer.e(PaymentAccountFragment.FIELDS[5], PaymentAccountFragment.this.status);
                writer.a(PaymentAccountFragment.FIELDS[6], PaymentAccountFragment.this.allowDeposit);
                writer.a(PaymentAccountFragment.FIELDS[7], PaymentAccountFragment.this.allowWithdrawal);
                writer.f(PaymentAccountFragment.FIELDS[8], PaymentAccountFragment.this.gatewayWithdrawalFee);
                writer.d((r9.q_2.d_2) PaymentAccountFragment.FIELDS[9], PaymentAccountFragment.this.deletedAt);
                writer.a(PaymentAccountFragment.FIELDS[10], PaymentAccountFragment.this.requireReauth);
                r9.q_2 responseField = PaymentAccountFragment.FIELDS[11];
                String str = PaymentAccountFragment.this.accountBalance;
                writer.f(responseField, str);
            }
        };
    }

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

    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof PaymentAccountFragment) {
            PaymentAccountFragment that = (PaymentAccountFragment) o;
            // __typename is compared without a null check because the constructor requires it.
            // Every other field counts as equal when both sides are null.
            if (this.__typename.equals(that.__typename)) {
                String id = this.id;
                String thatId = that.id;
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

    public int hashCode() {
        if (!this.$hashCodeMemoized) {
            // Each field is xored in (0 for null) and then multiplied by 1000003 before the next
            // one. The arithmetic wraps on int overflow: 1000002 * 1000003 = 1000005000006, which
            // exceeds the int range and becomes -722379962. Any field added to or removed from
            // equals must be added to or removed from this method as well.
            int result = ((this.__typename.hashCode() ^ 1000003) * 1000003) ^ (this.id == null ? 0 : this.id.hashCode());
            result *= 1000003;
            String name = this.name;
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
            // accountBalance is the last field, so it is xored in with no trailing multiply.
            if (accountBalance != null) {
                accountBalanceHash = accountBalance.hashCode();
            }
            // $hashCode is written before the volatile flag is set, so a thread that sees
            // $hashCodeMemoized as true also sees the finished hash.
            this.$hashCode = accountBalanceHash ^ result;
            this.$hashCodeMemoized = true;
        }
        return this.$hashCode;
    }

    /**
     * This mapper holds no state. It reads all twelve fields in FIELDS order and passes them to
     * the constructor in the same positions.
     */
    public static final class PaymentAccountFragmentMapper implements t9.m_2<PaymentAccountFragment> {
        @Override
        public PaymentAccountFragment a(t9.o_2 reader) {
            return new PaymentAccountFragment(reader.f(PaymentAccountFragment.FIELDS[0]), (String) reader.b((r9.q_2.d_2) PaymentAccountFragment.FIELDS[1]), reader.f(PaymentAccountFragment.FIELDS[2]), reader.f(PaymentAccountFragment.FIELDS[3]), reader.f(PaymentAccountFragment.FIELDS[4]), reader.h(PaymentAccountFragment.FIELDS[5]), reader.e(PaymentAccountFragment.FIELDS[6]), reader.e(PaymentAccountFragment.FIELDS[7]), reader.f(PaymentAccountFragment.FIELDS[8]), (Date) reader.b((r9.q_2.d_2) PaymentAccountFragment.FIELDS[9]), reader.e(PaymentAccountFragment.FIELDS[10]), reader.f(PaymentAccountFragment.FIELDS[11]));
        }
    }
}
