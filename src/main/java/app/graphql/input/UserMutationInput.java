/*
 * Wraps a UserInput and an optional clientMutationId as the input for a user mutation. build()
 * rejects a null user. marshaller() writes the user as a nested object, followed by
 * clientMutationId when it is defined. equals and hashCode defer to UserInput's own equals and
 * hashCode, and the result here is cached as well.
 */
package app.graphql.input;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;
import java.io.IOException;

/**
 * User Object Input
 */
public final class UserMutationInput implements InputType {

    /**
     * Held by reference. Equality and hashing defer to UserInput, whose own hash is also cached,
     * so this hash is built from that cached inner value.
     */
    private final UserInput user;

    private final Input<String> clientMutationId;

    private volatile transient boolean hashCodeComputed;
    private volatile transient int cachedHashCode;

    UserMutationInput(
        UserInput user,
        Input<String> clientMutationId
    ) {
        this.user = user;
        this.clientMutationId = clientMutationId;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public InputFieldMarshaller marshaller() {
        return new InputFieldMarshaller() {
            @Override
            public void marshal(InputFieldWriter writer) throws IOException {
                // The nested user is written through its own marshaller(), so its defined-flag rules apply
                // inside the nested object.
                writer.writeObject("user", user.marshaller());
                if (clientMutationId.defined) {
                    writer.writeString("clientMutationId", clientMutationId.value);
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
            // Two mutation inputs are equal when their users are equal field by field under
            // UserInput.equals, even if the users are distinct objects.
            return user.equals(that.user) && clientMutationId.equals(that.clientMutationId);
        }
        return false;
    }

    @Override
    public int hashCode() {
        if (!hashCodeComputed) {
            int h = 1;
            // Calls UserInput.hashCode(), which computes its eighteen-field hash on first use.
            // Since h is 1, the step yields 1000003 ^ that value.
            h = 1000003 * h ^ user.hashCode();
            h = 1000003 * h ^ clientMutationId.hashCode();
            cachedHashCode = h;
            hashCodeComputed = true;
        }
        return cachedHashCode;
    }

    public static final class Builder {
        private UserInput user;

        private Input<String> clientMutationId = Input.absent();

        Builder() {
        }

        public Builder setUser(UserInput user) {

            this.user = user;
            return this;
        }

        public UserMutationInput build() {
            // user has no default, and equals, hashCode and the writer all dereference it, so
            // build() passes it to Utils.checkNotNull first.
            Utils.checkNotNull(user, "user == null");
            return new UserMutationInput(
                user,
                clientMutationId
            );
        }
    }
}
