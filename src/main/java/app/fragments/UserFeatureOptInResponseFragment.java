/*
 * Holds a seven-field record read from a GraphQL response (two ID values, two timestamps and two
 * enums) and writes it back out. The mapper reads the FIELDS entries by index, casts the two
 * ISO8601DATETIME custom values to Date and turns the featureType and responseType strings into
 * enums. The marshaller writes the same indices back, sending the enums through rawValue(). Every
 * field is required, so a missing value ends in the constructor's null check. equals, hashCode and
 * toString cover all seven fields and cache the hash and string after first use.
 */
package app.fragments;

import app.graphql.input.ClientPortal;
import app.graphql.input.ConfirmationAnswer;
import app.graphql.input.CustomType;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.util.Collections;
import java.util.Date;

public class UserFeatureOptInResponseFragment {
    /**
     * Index layout shared by mapper and marshaller: 1 and 6 are ID custom types, 2 and 5 are
     * ISO8601DATETIME custom types, and 3 and 4 are enum strings. No entry is marked optional.
     */
    static final ResponseField[] FIELDS = new ResponseField[]{
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forCustomType("createdAt", "createdAt", null, false, CustomType.ISO8601DATETIME, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("featureType", "featureType", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("responseType", "responseType", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forCustomType("updatedAt", "updatedAt", null, false, CustomType.ISO8601DATETIME, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forCustomType("userId", "userId", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList())
    };

    final String typename;

    final String id;

    /**
     * Date.equals and Date.hashCode work from the millisecond time value, so two records match on
     * this field only to the exact millisecond.
     */
    final Date createdAt;

    final ClientPortal featureType;

    final ConfirmationAnswer responseType;

    final Date updatedAt;

    final String userId;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeCalculated;

    /**
     * Every argument goes through Utils.checkNotNull with a message naming it. equals, hashCode and toString
     * then dereference each field with no null check.
     */
    public UserFeatureOptInResponseFragment(String typename, String id, Date createdAt, ClientPortal featureType, ConfirmationAnswer responseType, Date updatedAt, String userId) {
        this.typename = Utils.checkNotNull(typename, "__typename == null");
        this.id = Utils.checkNotNull(id, "id == null");
        this.createdAt = Utils.checkNotNull(createdAt, "createdAt == null");
        this.featureType = Utils.checkNotNull(featureType, "featureType == null");
        this.responseType = Utils.checkNotNull(responseType, "responseType == null");
        this.updatedAt = Utils.checkNotNull(updatedAt, "updatedAt == null");
        this.userId = Utils.checkNotNull(userId, "userId == null");
    }

    /**
     * Writes all seven entries in index order. The enums go out as their rawValue() strings, and
     * the Dates and IDs go through writeCustom with their custom type fields.
     */
    public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
            @Override
            public void marshal(ResponseWriter writer) {
                writer.writeString(UserFeatureOptInResponseFragment.FIELDS[0], UserFeatureOptInResponseFragment.this.typename);
                writer.writeCustom((ResponseField.CustomTypeField) UserFeatureOptInResponseFragment.FIELDS[1], UserFeatureOptInResponseFragment.this.id);
                writer.writeCustom((ResponseField.CustomTypeField) UserFeatureOptInResponseFragment.FIELDS[2], UserFeatureOptInResponseFragment.this.createdAt);
                writer.writeString(UserFeatureOptInResponseFragment.FIELDS[3], UserFeatureOptInResponseFragment.this.featureType.rawValue());
                writer.writeString(UserFeatureOptInResponseFragment.FIELDS[4], UserFeatureOptInResponseFragment.this.responseType.rawValue());
                writer.writeCustom((ResponseField.CustomTypeField) UserFeatureOptInResponseFragment.FIELDS[5], UserFeatureOptInResponseFragment.this.updatedAt);
                writer.writeCustom((ResponseField.CustomTypeField) UserFeatureOptInResponseFragment.FIELDS[6], UserFeatureOptInResponseFragment.this.userId);
            }
        };
    }

    /**
     * The only getter here. The other fields are package-private and read directly within the
     * package.
     */
    public ConfirmationAnswer getResponseType() {
        return this.responseType;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof UserFeatureOptInResponseFragment) {
            UserFeatureOptInResponseFragment that = (UserFeatureOptInResponseFragment) o;
            // All seven fields are compared with equals and no null checks, which the
            // constructor's non-null rule permits.
            return this.typename.equals(that.typename)
                && this.id.equals(that.id)
                && this.createdAt.equals(that.createdAt)
                && this.featureType.equals(that.featureType)
                && this.responseType.equals(that.responseType)
                && this.updatedAt.equals(that.updatedAt)
                && this.userId.equals(that.userId);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Seven rounds of multiply by 1000003 then XOR, one per field, in the same order as equals
        // compares them.
        if (!this.hashCodeCalculated) {
            int h = 1;
            h *= 1000003;
            h ^= this.typename.hashCode();
            h *= 1000003;
            h ^= this.id.hashCode();
            h *= 1000003;
            h ^= this.createdAt.hashCode();
            h *= 1000003;
            h ^= this.featureType.hashCode();
            h *= 1000003;
            h ^= this.responseType.hashCode();
            h *= 1000003;
            h ^= this.updatedAt.hashCode();
            h *= 1000003;
            h ^= this.userId.hashCode();
            this.cachedHashCode = h;
            this.hashCodeCalculated = true;
        }
        return this.cachedHashCode;
    }

    @Override
    public String toString() {
        if (this.cachedToString == null) {
            // The Dates print through Date.toString, which uses the JVM's default time zone.
            this.cachedToString = "UserFeatureOptInResponseFragment{"
                + "__typename=" + this.typename + ", "
                + "id=" + this.id + ", "
                + "createdAt=" + this.createdAt + ", "
                + "featureType=" + this.featureType + ", "
                + "responseType=" + this.responseType + ", "
                + "updatedAt=" + this.updatedAt + ", "
                + "userId=" + this.userId
                + "}";
        }
        return this.cachedToString;
    }

    /**
     * Holds no state. It reads fields strictly by FIELDS index and leaves all null rejection to
     * the constructor.
     */
    public static final class UserFeatureOptInResponseFragmentMapper implements ResponseFieldMapper<UserFeatureOptInResponseFragment> {
        @Override
        public UserFeatureOptInResponseFragment map(ResponseReader reader) {
            String typename = reader.readString(FIELDS[0]);
            String id = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
            // The cast expects the ISO8601DATETIME custom value to be a Date; any other type
            // throws ClassCastException here.
            Date createdAt = (Date) reader.readCustomType((ResponseField.CustomTypeField) FIELDS[2]);
            // A missing raw value leaves the enum null, and the constructor passes that null to
            // Utils.checkNotNull.
            ClientPortal featureType = null;
            String rawValue = reader.readString(FIELDS[3]);
            if (rawValue != null) {
                featureType = ClientPortal.safeValueOf(rawValue);
            }
            ConfirmationAnswer responseType = null;
            // rawValue is reused for the second enum. It is overwritten before use, so the two
            // conversions do not affect each other.
            rawValue = reader.readString(FIELDS[4]);
            if (rawValue != null) {
                responseType = ConfirmationAnswer.safeValueOf(rawValue);
            }
            Date updatedAt = (Date) reader.readCustomType((ResponseField.CustomTypeField) FIELDS[5]);
            // The ID custom type is read into a String, the same way as id at index 1.
            String userId = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[6]);
            return new UserFeatureOptInResponseFragment(typename, id, createdAt, featureType, responseType, updatedAt, userId);
        }
    }
}
