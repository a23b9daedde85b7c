package app.fragments;

import app.graphql.input.ClientPortal;
import app.graphql.input.ConfirmationAnswer;
import app.graphql.input.CustomType;
import r9.q_2;
import app.graphql.util.m_2;
import app.graphql.util.n_2;
import app.graphql.util.o_2;
import app.graphql.util.p_2;
import app.graphql.util.r_2;

import java.util.Collections;
import java.util.Date;

/**
 * Holds one user's response to a feature opt-in. All seven fields are required.
 */
public class UserFeatureOptInResponseFragment {
    /**
     * marshaller and the mapper index this array by position, so FIELDS[k] must stay paired with
     * the same value in both. All seven entries are declared with false.
     */
    static final q_2[] FIELDS = new q_2[]{
        q_2.h("__typename", "__typename", null, false, Collections.<q_2.c_2>emptyList()),
        q_2.b("id", "id", null, false, CustomType.ID, Collections.<q_2.c_2>emptyList()),
        q_2.b("createdAt", "createdAt", null, false, CustomType.ISO8601DATETIME, Collections.<q_2.c_2>emptyList()),
        q_2.h("featureType", "featureType", null, false, Collections.<q_2.c_2>emptyList()),
        q_2.h("responseType", "responseType", null, false, Collections.<q_2.c_2>emptyList()),
        q_2.b("updatedAt", "updatedAt", null, false, CustomType.ISO8601DATETIME, Collections.<q_2.c_2>emptyList()),
        q_2.b("userId", "userId", null, false, CustomType.ID, Collections.<q_2.c_2>emptyList())
    };

    final String typename;

    final String id;

    final Date createdAt;

    final ClientPortal featureType;

    final ConfirmationAnswer responseType;

    final Date updatedAt;

    final String userId;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeCalculated;

    /**
     * Every argument goes through r_2.b with a message naming it. equals, hashCode and toString
     * then dereference each field with no null check.
     */
    public UserFeatureOptInResponseFragment(String typename, String id, Date createdAt, ClientPortal featureType, ConfirmationAnswer responseType, Date updatedAt, String userId) {
        this.typename = r_2.b(typename, "__typename == null");
        this.id = r_2.b(id, "id == null");
        this.createdAt = r_2.b(createdAt, "createdAt == null");
        this.featureType = r_2.b(featureType, "featureType == null");
        this.responseType = r_2.b(responseType, "responseType == null");
        this.updatedAt = r_2.b(updatedAt, "updatedAt == null");
        this.userId = r_2.b(userId, "userId == null");
    }

    /**
     * The two enums are written as their rawValue strings. ids and dates go through the
     * custom-type write at indices 1, 2, 5 and 6.
     */
    public n_2 marshaller() {
        return new n_2() {
            @Override
            public void a(p_2 writer) {
                writer.f(UserFeatureOptInResponseFragment.FIELDS[0], UserFeatureOptInResponseFragment.this.typename);
                writer.d((q_2.d_2) UserFeatureOptInResponseFragment.FIELDS[1], UserFeatureOptInResponseFragment.this.id);
                writer.d((q_2.d_2) UserFeatureOptInResponseFragment.FIELDS[2], UserFeatureOptInResponseFragment.this.createdAt);
                writer.f(UserFeatureOptInResponseFragment.FIELDS[3], UserFeatureOptInResponseFragment.this.featureType.rawValue());
                writer.f(UserFeatureOptInResponseFragment.FIELDS[4], UserFeatureOptInResponseFragment.this.responseType.rawValue());
                writer.d((q_2.d_2) UserFeatureOptInResponseFragment.FIELDS[5], UserFeatureOptInResponseFragment.this.updatedAt);
                writer.d((q_2.d_2) UserFeatureOptInResponseFragment.FIELDS[6], UserFeatureOptInResponseFragment.this.userId);
            }
        };
    }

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
        // A hash of 0 is still cached, because the flag marks completion. The hash is stored
        // before the flag, so a reader that sees the flag also sees the hash.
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
        // Date.toString formats using the default time zone at the first call. The cached string
        // keeps that form even if the zone changes later.
        if (this.cachedToString == null) {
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

    public static final class UserFeatureOptInResponseFragmentMapper implements m_2<UserFeatureOptInResponseFragment> {
        @Override
        public UserFeatureOptInResponseFragment a(o_2 reader) {
            String typename = reader.f(FIELDS[0]);
            String id = reader.b((q_2.d_2) FIELDS[1]);
            // The cast assumes the value read for this ISO8601DATETIME field is a Date; any other
            // type throws ClassCastException here.
            Date createdAt = (Date) reader.b((q_2.d_2) FIELDS[2]);
            // A missing raw value leaves the enum null, and the constructor passes that null to
            // r_2.b.
            ClientPortal featureType = null;
            String rawValue = reader.f(FIELDS[3]);
            if (rawValue != null) {
                featureType = ClientPortal.safeValueOf(rawValue);
            }
            ConfirmationAnswer responseType = null;
            // rawValue is reused, so featureType must be resolved before this overwrites it with
            // the responseType string.
            rawValue = reader.f(FIELDS[4]);
            if (rawValue != null) {
                responseType = ConfirmationAnswer.safeValueOf(rawValue);
            }
            // Same cast rule as createdAt: the value read must be a Date.
            Date updatedAt = (Date) reader.b((q_2.d_2) FIELDS[5]);
            String userId = reader.b((q_2.d_2) FIELDS[6]);
            return new UserFeatureOptInResponseFragment(typename, id, createdAt, featureType, responseType, updatedAt, userId);
        }
    }
}
