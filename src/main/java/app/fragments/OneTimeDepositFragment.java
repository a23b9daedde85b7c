package app.fragments;

import r9.q_2;
import app.graphql.util.m_2;
import app.graphql.util.n_2;
import app.graphql.util.o_2;
import app.graphql.util.p_2;
import app.graphql.util.r_2;
import app.graphql.input.CustomType;
import java.util.Collections;
import java.util.Date;

/**
 * Immutable value for one deposit. Every constructor argument except scheduledAt and deletedAt
 * goes through r_2.b with a "name == null" message. equals, hashCode and toString then dereference
 * those arguments without their own null checks.
 */
public class OneTimeDepositFragment {
    /**
     * Positions are fixed. The marshaller writes fields[0] to fields[7] by index and the mapper
     * reads them back the same way, in constructor-argument order, so inserting or reordering an
     * entry shifts every later field. Only the scheduledAt and deletedAt entries carry true in the
     * fourth argument.
     */
    static final q_2[] fields = {
            q_2.h("__typename", "__typename", null, false, Collections.emptyList()), q_2.b("id", "id", null, false, CustomType.ID, Collections.emptyList()), q_2.h("amount", "amount", null, false, Collections.emptyList()), q_2.b("createdAt", "createdAt", null, false, CustomType.ISO8601DATETIME, Collections.emptyList()), q_2.b("scheduledAt", "scheduledAt", null, true, CustomType.ISO8601DATETIME, Collections.emptyList()), q_2.b("deletedAt", "deletedAt", null, true, CustomType.ISO8601DATETIME, Collections.emptyList()), q_2.b("updatedAt", "updatedAt", null, false, CustomType.ISO8601DATETIME, Collections.emptyList()), q_2.b("userId", "userId", null, false, CustomType.ID, Collections.emptyList())
    }
    ;

    final String id;

    final String amount;

    final Date createdAt;

    final Date scheduledAt;

    final Date deletedAt;

    final Date updatedAt;

    final String userId;

    /**
     * toString and hashCode are each computed once from the field values and then cached here. Do
     * not change the Date objects after construction, or the cached results go stale.
     */
    private transient volatile String cachedString;

    private transient volatile boolean hashComputed;

    private transient volatile int cachedHash;
    final String typename;


    public OneTimeDepositFragment(final String __typename, final String id, final String amount, final Date createdAt, final Date scheduledAt, final Date deletedAt, final Date updatedAt, final String userId) {
        this.typename = r_2.b(__typename, "__typename == null");
        this.id = r_2.b(id, "id == null");
        this.amount = r_2.b(amount, "amount == null");
        this.createdAt = r_2.b(createdAt, "createdAt == null");
        // These two are stored as given and may be null; equals and hashCode compare them with
        // null-aware branches.
        this.scheduledAt = scheduledAt;
        this.deletedAt = deletedAt;
        this.updatedAt = r_2.b(updatedAt, "updatedAt == null");
        this.userId = r_2.b(userId, "userId == null");
    }


    public String id() {
        return this.id;
    }


    public String amount() {
        return this.amount;
    }


    public Date createdAt() {
        return this.createdAt;
    }


    public Date scheduledAt() {
        return this.scheduledAt;
    }


    public n_2 marshaller() {
        return new n_2() {

            @Override
            public void a(p_2 writer) {
                writer.f(OneTimeDepositFragment.fields[0], OneTimeDepositFragment.this.typename);
                writer.d((q_2.d_2) OneTimeDepositFragment.fields[1], OneTimeDepositFragment.this.id);
                writer.f(OneTimeDepositFragment.fields[2], OneTimeDepositFragment.this.amount);
                writer.d((q_2.d_2) OneTimeDepositFragment.fields[3], OneTimeDepositFragment.this.createdAt);
                writer.d((q_2.d_2) OneTimeDepositFragment.fields[4], OneTimeDepositFragment.this.scheduledAt);
                writer.d((q_2.d_2) OneTimeDepositFragment.fields[5], OneTimeDepositFragment.this.deletedAt);
                writer.d((q_2.d_2) OneTimeDepositFragment.fields[6], OneTimeDepositFragment.this.updatedAt);
                writer.d((q_2.d_2) OneTimeDepositFragment.fields[7], OneTimeDepositFragment.this.userId);
            }
        };
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof OneTimeDepositFragment) {
            OneTimeDepositFragment that = (OneTimeDepositFragment) o;
            return (( this.typename.equals(that.typename)) && ( this.id.equals(that.id)) && ( this.amount.equals(that.amount)) && ( this.createdAt.equals(that.createdAt)) && ( this.scheduledAt == null ? that.scheduledAt == null : this.scheduledAt.equals(that.scheduledAt)) && ( this.deletedAt == null ? that.deletedAt == null : this.deletedAt.equals(that.deletedAt)) && ( this.updatedAt.equals(that.updatedAt)) && ( this.userId.equals(that.userId)));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Two threads can both run this block; they produce the same value because every input
        // field is final. cachedHash is written before the volatile flag, so a thread that sees
        // the flag set also sees the hash.
        if (! this.hashComputed) {
            int h = 1;
            h *= 1000003;
            h ^= this.typename.hashCode();
            h *= 1000003;
            h ^= this.id.hashCode();
            h *= 1000003;
            h ^= this.amount.hashCode();
            h *= 1000003;
            h ^= this.createdAt.hashCode();
            h *= 1000003;
            // A null date adds 0, the same as a date whose hashCode is 0; equals still tells the
            // two apart.
            h ^= ( this.scheduledAt == null) ? 0 : this.scheduledAt.hashCode();
            h *= 1000003;
            h ^= ( this.deletedAt == null) ? 0 : this.deletedAt.hashCode();
            h *= 1000003;
            h ^= this.updatedAt.hashCode();
            h *= 1000003;
            h ^= this.userId.hashCode();
            this.cachedHash = h;
            this.hashComputed = true;
        }
        return this.cachedHash;
    }

    @Override
    public String toString() {
        if (this.cachedString == null) {
            this.cachedString = "OneTimeDepositFragment{" +
                    "__typename=" + this.typename + ", " +
                    "id=" + this.id + ", " +
                    "amount=" + this.amount + ", " +
                    "createdAt=" + this.createdAt + ", " +
                    "scheduledAt=" + this.scheduledAt + ", " +
                    "deletedAt=" + this.deletedAt + ", " +
                    "updatedAt=" + this.updatedAt + ", " +
                    "userId=" + this.userId +
                    "}";
        }
        return this.cachedString;
    }

    public static final class OneTimeDepositFragmentMapper implements m_2<OneTimeDepositFragment> {


        public OneTimeDepositFragmentMapper() {
        }

        @Override
        public OneTimeDepositFragment a(o_2 reader) {
            // Arguments follow the fields order, and each cast matches the constructor parameter
            // at that position.
            return new OneTimeDepositFragment(reader.f(fields[0]), (String) reader.b((q_2.d_2) fields[1]), reader.f(fields[2]), (Date) reader.b((q_2.d_2) fields[3]), (Date) reader.b((q_2.d_2) fields[4]), (Date) reader.b((q_2.d_2) fields[5]), (Date) reader.b((q_2.d_2) fields[6]), (String) reader.b((q_2.d_2) fields[7]));
        }
    }

}
