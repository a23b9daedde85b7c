/*
 * Holds one deposit record read from a GraphQL response and writes it back out. The static fields
 * table fixes the order of eight entries. The marshaller writes them by index, and
 * OneTimeDepositFragmentMapper reads them by the same indices and passes them to the constructor
 * in that order. equals, hashCode and toString cover the same eight values, and hashCode and
 * toString store their first result in transient caches.
 */
package app.fragments;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;
import app.graphql.input.CustomType;
import java.util.Collections;
import java.util.Date;

/**
 * Immutable value for one deposit. Every constructor argument except scheduledAt and deletedAt
 * goes through Utils.checkNotNull with a "name == null" message. equals, hashCode and toString then dereference
 * those arguments without their own null checks.
 */
public class OneTimeDepositFragment {
    /**
     * The fourth argument of each ResponseField factory marks the field optional, and only
     * scheduledAt and deletedAt pass true, matching the two constructor arguments left unchecked.
     * Indices 1 and 7 use CustomType.ID and indices 3 to 6 use CustomType.ISO8601DATETIME, so they
     * go through writeCustom and readCustomType rather than the string calls.
     */
    static final ResponseField[] fields = {
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList()), ResponseField.forString("amount", "amount", null, false, Collections.emptyList()), ResponseField.forCustomType("createdAt", "createdAt", null, false, CustomType.ISO8601DATETIME, Collections.emptyList()), ResponseField.forCustomType("scheduledAt", "scheduledAt", null, true, CustomType.ISO8601DATETIME, Collections.emptyList()), ResponseField.forCustomType("deletedAt", "deletedAt", null, true, CustomType.ISO8601DATETIME, Collections.emptyList()), ResponseField.forCustomType("updatedAt", "updatedAt", null, false, CustomType.ISO8601DATETIME, Collections.emptyList()), ResponseField.forCustomType("userId", "userId", null, false, CustomType.ID, Collections.emptyList())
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
     * Filled on the first toString call and returned after that. transient keeps it out of Java
     * serialization, and volatile makes a write by one thread visible to others.
     */
    private transient volatile String cachedString;

    /**
     * Set to true only after cachedHash is stored, so under volatile ordering a thread that reads
     * true also sees the stored hash.
     */
    private transient volatile boolean hashComputed;

    private transient volatile int cachedHash;
    final String typename;


    /**
     * The mapper passes values in fields index order, so reordering these parameters must be
     * matched in the mapper and in the marshaller.
     */
    public OneTimeDepositFragment(final String __typename, final String id, final String amount, final Date createdAt, final Date scheduledAt, final Date deletedAt, final Date updatedAt, final String userId) {
        this.typename = Utils.checkNotNull(__typename, "__typename == null");
        this.id = Utils.checkNotNull(id, "id == null");
        this.amount = Utils.checkNotNull(amount, "amount == null");
        this.createdAt = Utils.checkNotNull(createdAt, "createdAt == null");
        this.scheduledAt = scheduledAt;
        this.deletedAt = deletedAt;
        this.updatedAt = Utils.checkNotNull(updatedAt, "updatedAt == null");
        this.userId = Utils.checkNotNull(userId, "userId == null");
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


    public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {

            @Override
            public void marshal(ResponseWriter writer) {
                // Each write uses the index the mapper reads from, so fields[0] through fields[7]
                // line up with typename, id, amount, createdAt, scheduledAt, deletedAt, updatedAt
                // and userId.
                writer.writeString(OneTimeDepositFragment.fields[0], OneTimeDepositFragment.this.typename);
                writer.writeCustom((ResponseField.CustomTypeField) OneTimeDepositFragment.fields[1], OneTimeDepositFragment.this.id);
                writer.writeString(OneTimeDepositFragment.fields[2], OneTimeDepositFragment.this.amount);
                writer.writeCustom((ResponseField.CustomTypeField) OneTimeDepositFragment.fields[3], OneTimeDepositFragment.this.createdAt);
                // scheduledAt and deletedAt may be null here, and they are passed to writeCustom
                // as they are.
                writer.writeCustom((ResponseField.CustomTypeField) OneTimeDepositFragment.fields[4], OneTimeDepositFragment.this.scheduledAt);
                writer.writeCustom((ResponseField.CustomTypeField) OneTimeDepositFragment.fields[5], OneTimeDepositFragment.this.deletedAt);
                writer.writeCustom((ResponseField.CustomTypeField) OneTimeDepositFragment.fields[6], OneTimeDepositFragment.this.updatedAt);
                writer.writeCustom((ResponseField.CustomTypeField) OneTimeDepositFragment.fields[7], OneTimeDepositFragment.this.userId);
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
            // Only scheduledAt and deletedAt need the null-aware branch, and two nulls count as
            // equal. Date.equals compares millisecond values, so two distinct Date objects for the
            // same instant match.
            return (( this.typename.equals(that.typename)) && ( this.id.equals(that.id)) && ( this.amount.equals(that.amount)) && ( this.createdAt.equals(that.createdAt)) && ( this.scheduledAt == null ? that.scheduledAt == null : this.scheduledAt.equals(that.scheduledAt)) && ( this.deletedAt == null ? that.deletedAt == null : this.deletedAt.equals(that.deletedAt)) && ( this.updatedAt.equals(that.updatedAt)) && ( this.userId.equals(that.userId)));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Multiplies then XORs over the eight values in fields order, and int overflow wraps
        // silently. For example, the first step takes h = 1, multiplies it by 1000003 to get
        // 1000003, then XORs in typename.hashCode(). A null optional Date contributes 0 at its
        // step.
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
        // Built once, and string concatenation renders a null scheduledAt or deletedAt as the text
        // null.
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

    public static final class OneTimeDepositFragmentMapper implements ResponseFieldMapper<OneTimeDepositFragment> {


        public OneTimeDepositFragmentMapper() {
        }

        @Override
        public OneTimeDepositFragment map(ResponseReader reader) {
            // Arguments follow constructor order, which matches the fields indices. The casts need
            // readCustomType to return a String for indices 1 and 7 and a Date for indices 3 to 6,
            // or a ClassCastException results. A null from a non-optional read fails the
            // constructor's checkNotNull.
            return new OneTimeDepositFragment(reader.readString(fields[0]), (String) reader.readCustomType((ResponseField.CustomTypeField) fields[1]), reader.readString(fields[2]), (Date) reader.readCustomType((ResponseField.CustomTypeField) fields[3]), (Date) reader.readCustomType((ResponseField.CustomTypeField) fields[4]), (Date) reader.readCustomType((ResponseField.CustomTypeField) fields[5]), (Date) reader.readCustomType((ResponseField.CustomTypeField) fields[6]), (String) reader.readCustomType((ResponseField.CustomTypeField) fields[7]));
        }
    }

}
