package app.graphql.input;

import r9.j_2;
import r9.k_2;
import app.graphql.util.f_2;
import app.graphql.util.g_2;
import app.graphql.util.r_2;

/**
 * Task Completion
 */
public final class TaskCompletionInput implements k_2 {

    private final String userAccountStrengthTaskId;

    private final j_2<Boolean> completionNotificationSeen;

    private final j_2<String> clientMutationId;

    private volatile transient boolean hashCodeComputed;
    private volatile transient int cachedHashCode;

    TaskCompletionInput(
        String userAccountStrengthTaskId,
        j_2<Boolean> completionNotificationSeen,
        j_2<String> clientMutationId
    ) {
        this.userAccountStrengthTaskId = userAccountStrengthTaskId;
        this.completionNotificationSeen = completionNotificationSeen;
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
                // The task id goes through the ID scalar and is always written, unlike the two
                // optional fields below.
                writer.d("userAccountStrengthTaskId", CustomType.ID, userAccountStrengthTaskId);
                if (completionNotificationSeen.b) {
                    // The written key is isCompletedNotficationSeen, not the field name. Renaming
                    // the field or setter leaves this key unchanged, and editing the key changes
                    // what is written.
                    writer.f("isCompletedNotficationSeen", completionNotificationSeen.a);
                }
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
        if (o instanceof TaskCompletionInput) {
            TaskCompletionInput that = (TaskCompletionInput) o;
            return userAccountStrengthTaskId.equals(that.userAccountStrengthTaskId) && completionNotificationSeen.equals(that.completionNotificationSeen) && clientMutationId.equals(that.clientMutationId);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // cachedHashCode is stored before the volatile flag, so a reader that sees the flag as
        // true also sees the hash.
        if (!hashCodeComputed) {
            int h = 1;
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

        private j_2<Boolean> completionNotificationSeen = j_2.a();

        /**
         * clientMutationId has no setter here, so build() always passes this initial value.
         */
        private j_2<String> clientMutationId = j_2.a();

        Builder() {
        }

        public Builder setUserAccountStrengthTaskId(String userAccountStrengthTaskId) {

            this.userAccountStrengthTaskId = userAccountStrengthTaskId;
            return this;
        }

        public Builder setCompletionNotificationSeen(Boolean completionNotificationSeen) {

            this.completionNotificationSeen = j_2.b(completionNotificationSeen);
            return this;
        }

        /**
         * Only the task id is passed to r_2.b, so completionNotificationSeen may be left unset.
         */
        public TaskCompletionInput build() {
            r_2.b(userAccountStrengthTaskId, "userAccountStrengthTaskId == null");
            return new TaskCompletionInput(
                userAccountStrengthTaskId,
                completionNotificationSeen,
                clientMutationId
            );
        }
    }
}
