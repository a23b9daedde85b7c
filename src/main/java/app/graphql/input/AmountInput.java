package app.graphql.input;

import r9.j_2;
import r9.k_2;
import app.graphql.util.f_2;
import app.graphql.util.g_2;
import app.graphql.util.r_2;

/**
 * Amount input
 */
public final class AmountInput implements k_2 {

    private final String amount;

    private final j_2<String> description;

    private final j_2<String> clientMutationId;

    private volatile transient boolean hashCodeComputed;
    private volatile transient int cachedHashCode;

    /**
     * Package-private, so instances come only from Builder.build(), which hands amount to r_2.b
     * first.
     */
    AmountInput(
        String amount,
        j_2<String> description,
        j_2<String> clientMutationId
    ) {
        this.amount = amount;
        this.description = description;
        this.clientMutationId = clientMutationId;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public f_2 a() {
        // amount is always written; description and clientMutationId are written only when their b
        // flag is true.
        return new f_2() {
            @Override
            public void a(g_2 writer) {
                writer.e("amount", amount);
                if (description.b) {
                    writer.e("description", description.a);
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
        if (o instanceof AmountInput) {
            AmountInput that = (AmountInput) o;
            return amount.equals(that.amount) && description.equals(that.description) && clientMutationId.equals(that.clientMutationId);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // cachedHashCode is stored before the volatile flag, so a thread that reads the flag as
        // true also sees the hash.
        if (!hashCodeComputed) {
            int h = 1;
            // Because * binds tighter than ^, each step is (1000003 * h) ^ field hash, and it
            // wraps on int overflow. With amount "5" (hash 53), the first step gives 1000003 ^ 53
            // = 1000054.
            h = 1000003 * h ^ amount.hashCode();
            h = 1000003 * h ^ description.hashCode();
            h = 1000003 * h ^ clientMutationId.hashCode();
            cachedHashCode = h;
            hashCodeComputed = true;
        }
        return cachedHashCode;
    }

    public static final class Builder {
        private String amount;

        private j_2<String> description = j_2.a();

        /**
         * clientMutationId has no setter, so build() always passes this initial value.
         */
        private j_2<String> clientMutationId = j_2.a();

        Builder() {
        }

        public Builder setAmount(String amount) {

            this.amount = amount;
            return this;
        }

        public Builder setDescription(String description) {

            this.description = j_2.b(description);
            return this;
        }

        public AmountInput build() {
            r_2.b(amount, "amount == null");
            return new AmountInput(
                amount,
                description,
                clientMutationId
            );
        }
    }
}
