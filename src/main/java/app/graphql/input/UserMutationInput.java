package app.graphql.input;

import r9.j_2;
import r9.k_2;
import app.graphql.util.f_2;
import app.graphql.util.g_2;
import app.graphql.util.r_2;

/**
 * User Object Input
 */
public final class UserMutationInput implements k_2 {

    private final UserInput user;

    private final j_2<String> clientMutationId;

    private volatile transient boolean hashCodeComputed;
    private volatile transient int cachedHashCode;

    UserMutationInput(
        UserInput user,
        j_2<String> clientMutationId
    ) {
        this.user = user;
        this.clientMutationId = clientMutationId;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public f_2 a() {
        return new f_2() {
            @Override
            public void a(g_2 writer) {
                // The nested user is written through its own a() writer, so its b-flag rules apply
                // inside the nested object.
                writer.b("user", user.a());
                if (clientMutationId.b) {
                    writer.e("clientMutationId", clientMutationId.a);
                }
            }
        };
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof UserMutationInput) {
            UserMutationInput that = (UserMutationInput) o;
            return user.equals(that.user) && clientMutationId.equals(that.clientMutationId);
        }
        return false;
    }

    @Override
    public int hashCode() {
        if (!hashCodeComputed) {
            int h = 1;
            // Uses UserInput.hashCode, which that object caches, so this step stays cheap after
            // its first call.
            h = 1000003 * h ^ user.hashCode();
            h = 1000003 * h ^ clientMutationId.hashCode();
            cachedHashCode = h;
            hashCodeComputed = true;
        }
        return cachedHashCode;
    }

    public static final class Builder {
        private UserInput user;

        private j_2<String> clientMutationId = j_2.a();

        Builder() {
        }

        public Builder setUser(UserInput user) {

            this.user = user;
            return this;
        }

        public UserMutationInput build() {
            // user has no default, and equals, hashCode and the writer all dereference it, so
            // build() passes it to r_2.b first.
            r_2.b(user, "user == null");
            return new UserMutationInput(
                user,
                clientMutationId
            );
        }
    }
}
