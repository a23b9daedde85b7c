/*
 * Holds a nullable streak count from a GraphQL response alongside the object's __typename. The
 * mapper reads fields[0] and fields[1] into the constructor, and the marshaller writes them back
 * by the same indices.
 */
package app.fragments;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;
import java.util.Collections;

public class UserMetadataFragment {
    /**
     * streak is built with forInt and marked optional by the fourth argument, which matches its
     * Integer type and the missing constructor check.
     */
    static final ResponseField[] fields = {
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forInt("streak", "streak", null, true, Collections.emptyList())
    };

    /**
     * Boxed so that an absent streak stays null instead of becoming 0.
     */
    final Integer streak;

    private transient volatile String cachedString;

    private transient volatile boolean hashComputed;

    private transient volatile int cachedHash;
    final String typename;


    public UserMetadataFragment(final String __typename, final Integer streak) {
        this.typename = Utils.checkNotNull(__typename, "__typename == null");
        this.streak = streak;
    }


    public Integer streak() {
        return this.streak;
    }


    public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {

            @Override
            public void marshal(ResponseWriter writer) {
                writer.writeString(UserMetadataFragment.fields[0], UserMetadataFragment.this.typename);
                // streak goes out as the boxed Integer, including when it is null.
                writer.writeInt(UserMetadataFragment.fields[1], UserMetadataFragment.this.streak);
            }
        };
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof UserMetadataFragment) {
            UserMetadataFragment that = (UserMetadataFragment) o;
            // Null-aware on streak: two nulls are equal, and a null never equals 0.
            return (( this.typename.equals(that.typename)) && ( this.streak == null ? that.streak == null : this.streak.equals(that.streak)));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Worked case: with streak null the last XOR adds 0, so the result is 1000003 XOR
        // typename.hashCode(), multiplied by 1000003 and wrapped to int.
        if (! this.hashComputed) {
            int h = 1;
            h *= 1000003;
            h ^= this.typename.hashCode();
            h *= 1000003;
            h ^= ( this.streak == null) ? 0 : this.streak.hashCode();
            this.cachedHash = h;
            this.hashComputed = true;
        }
        return this.cachedHash;
    }

    @Override
    public String toString() {
        if (this.cachedString == null) {
            this.cachedString = "UserMetadataFragment{" +
                    "__typename=" + this.typename + ", " +
                    "streak=" + this.streak +
                    "}";
        }
        return this.cachedString;
    }

    public static final class UserMetadataFragmentMapper implements ResponseFieldMapper<UserMetadataFragment> {


        public UserMetadataFragmentMapper() {
        }

        @Override
        public UserMetadataFragment map(ResponseReader reader) {
            // A null from readString at index 0 fails checkNotNull. readInt's result is passed
            // boxed, so a null streak is kept.
            return new UserMetadataFragment(reader.readString(fields[0]), reader.readInt(fields[1]));
        }
    }

}
