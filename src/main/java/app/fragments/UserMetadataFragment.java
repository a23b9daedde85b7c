package app.fragments;

import r9.q_2;
import app.graphql.util.m_2;
import app.graphql.util.n_2;
import app.graphql.util.o_2;
import app.graphql.util.p_2;
import app.graphql.util.r_2;
import java.util.Collections;

/**
 * Holds an optional streak; only the typename is required.
 */
public class UserMetadataFragment {
    static final q_2[] fields = {
            q_2.h("__typename", "__typename", null, false, Collections.emptyList()), q_2.e("streak", "streak", null, true, Collections.emptyList())
    };

    /**
     * Boxed so that null can be stored, matching the true flag on its fields entry.
     */
    final Integer streak;

    private transient volatile String cachedString;

    private transient volatile boolean hashComputed;

    private transient volatile int cachedHash;
    final String typename;


    public UserMetadataFragment(final String __typename, final Integer streak) {
        this.typename = r_2.b(__typename, "__typename == null");
        this.streak = streak;
    }


    public Integer streak() {
        return this.streak;
    }


    public n_2 marshaller() {
        return new n_2() {

            @Override
            public void a(p_2 writer) {
                writer.f(UserMetadataFragment.fields[0], UserMetadataFragment.this.typename);
                writer.e(UserMetadataFragment.fields[1], UserMetadataFragment.this.streak);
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
            return (( this.typename.equals(that.typename)) && ( this.streak == null ? that.streak == null : this.streak.equals(that.streak)));
        }
        return false;
    }

    @Override
    public int hashCode() {
        if (! this.hashComputed) {
            int h = 1;
            h *= 1000003;
            h ^= this.typename.hashCode();
            h *= 1000003;
            // A null streak and a streak of 0 both add 0 here, and equals still separates them.
            // For example, streak 5 gives ((1000003 ^ T) * 1000003) ^ 5, where T is the typename
            // hash, with int overflow wrapping.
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

    public static final class UserMetadataFragmentMapper implements m_2<UserMetadataFragment> {


        public UserMetadataFragmentMapper() {
        }

        @Override
        public UserMetadataFragment a(o_2 reader) {
            // The Integer is passed straight through without unboxing, so a null streak stays
            // null.
            return new UserMetadataFragment(reader.f(fields[0]), reader.h(fields[1]));
        }
    }

}
