/*
 * Builds the GraphQL input that reports a task by its id, with an optional completion-notification
 * flag and an optional clientMutationId. Builder collects values through setters or same-named
 * aliases, and build() rejects a null task id. The package-private constructor stores the three
 * references. marshaller() writes the id through the ID scalar and writes each Input-wrapped field
 * only when its defined flag is set. equals and hashCode cover all three fields, and the hash is
 * cached after first use.
 */
package app.graphql.input;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;
import java.io.IOException;

/**
 * Task Completion
 */
public final class TaskCompletionInput implements InputType {

    private final String userAccountStrengthTaskId;

    /**
     * Can be absent, an explicit null, or a Boolean value. The Input wrapper's defined flag is
     * what tells the absent case apart from the other two.
     */
    private final Input<Boolean> completionNotificationSeen;

    private final Input<String> clientMutationId;

    private volatile transient boolean hashCodeComputed;
    private volatile transient int cachedHashCode;

    TaskCompletionInput(
        String userAccountStrengthTaskId,
        Input<Boolean> completionNotificationSeen,
        Input<String> clientMutationId
    ) {
        this.userAccountStrengthTaskId = userAccountStrengthTaskId;
        this.completionNotificationSeen = completionNotificationSeen;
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
                writer.writeCustom("userAccountStrengthTaskId", CustomType.ID, userAccountStrengthTaskId);
                if (completionNotificationSeen.defined) {
                    // The key written here differs from the field name. Renaming the Java field
                    // leaves the wire key unchanged, while editing this string changes what the
                    // server receives.
                    writer.writeBoolean("isCompletedNotficationSeen", completionNotificationSeen.value);
                }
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
        if (o instanceof TaskCompletionInput) {
            TaskCompletionInput that = (TaskCompletionInput) o;
            return userAccountStrengthTaskId.equals(that.userAccountStrengthTaskId) && completionNotificationSeen.equals(that.completionNotificationSeen) && clientMutationId.equals(that.clientMutationId);
        }
        return false;
    }

    @Override
    public int hashCode() {
        if (!hashCodeComputed) {
            int h = 1;
            // Each step is (1000003 * h) ^ field hash, so the order of fields changes the result.
            // Products that overflow wrap as int arithmetic.
            h = 1000003 * h ^ userAccountStrengthTaskId.hashCode();
            h = 1000003 * h ^ completionNotificationSeen.hashCode();
            h = 1000003 * h ^ clientMutationId.hashCode();
            cachedHashCode = h;
            hashCodeComputed = true;
        }
        return cachedHashCode;
    }

    public static final class Builder {
        private String userAccountStrengthTaskId;

        private Input<Boolean> completionNotificationSeen = Input.absent();

        private Input<String> clientMutationId = Input.absent();

        Builder() {
        }

        public Builder setUserAccountStrengthTaskId(String userAccountStrengthTaskId) {

            this.userAccountStrengthTaskId = userAccountStrengthTaskId;
            return this;
        }

        public Builder setCompletionNotificationSeen(Boolean completionNotificationSeen) {

            // fromNullable makes the field defined even for null. So
            // setCompletionNotificationSeen(null) writes an explicit null, unlike leaving the flag
            // unset.
            this.completionNotificationSeen = Input.fromNullable(completionNotificationSeen);
            return this;
        }

        /**
         * Only the task id is passed to Utils.checkNotNull, so completionNotificationSeen may be left unset.
         */
        public TaskCompletionInput build() {
            Utils.checkNotNull(userAccountStrengthTaskId, "userAccountStrengthTaskId == null");
            return new TaskCompletionInput(
                userAccountStrengthTaskId,
                completionNotificationSeen,
                clientMutationId
            );
        }
        /**
         * These aliases delegate to the matching set methods, so both call styles fill the same
         * Builder fields.
         */
        public Builder userAccountStrengthTaskId(String userAccountStrengthTaskId) { return setUserAccountStrengthTaskId(userAccountStrengthTaskId); }
        public Builder completionNotificationSeen(Boolean completionNotificationSeen) { return setCompletionNotificationSeen(completionNotificationSeen); }
    }
}
