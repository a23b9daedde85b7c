/*
 * Represents a required amount with an optional description and an optional clientMutationId as a
 * GraphQL input object. Builder collects the values, build() rejects a missing amount, and the
 * constructor stores the three references unchanged. marshaller() returns a writer callback that
 * reads those fields when it runs. equals and hashCode both cover all three fields, and the hash
 * is computed once and then cached.
 */
package app.graphql.input;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;
import java.io.IOException;

/**
 * Amount input
 */
public final class AmountInput implements InputType {

    private final String amount;

    private final Input<String> description;

    private final Input<String> clientMutationId;

    /**
     * cachedHashCode is written before this flag in hashCode(). Because both fields are volatile,
     * a thread that reads the flag as true also sees the stored hash. Two threads that race
     * through the block compute and store the same number.
     */
    private volatile transient boolean hashCodeComputed;
    private volatile transient int cachedHashCode;

    /**
     * Package-private, so instances come only from Builder.build(), which hands amount to Utils.checkNotNull
     * first.
     */
    AmountInput(
        String amount,
        Input<String> description,
        Input<String> clientMutationId
    ) {
        this.amount = amount;
        this.description = description;
        this.clientMutationId = clientMutationId;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public InputFieldMarshaller marshaller() {
        // amount is always written; description and clientMutationId are written only when their defined
        // flag is true.
        return new InputFieldMarshaller() {
            @Override
            public void marshal(InputFieldWriter writer) throws IOException {
                writer.writeString("amount", amount);
                if (description.defined) {
                    writer.writeString("description", description.value);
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
        if (o instanceof AmountInput) {
            AmountInput that = (AmountInput) o;
            return amount.equals(that.amount) && description.equals(that.description) && clientMutationId.equals(that.clientMutationId);
        }
        return false;
    }

    @Override
    public int hashCode() {
        if (!hashCodeComputed) {
            int h = 1;
            // Multiplication binds tighter than ^, so each step is (1000003 * h) ^ field hash. For
            // amount "1" (hash 49) the first step gives 1000003 ^ 49 = 1000050. Later products
            // overflow and wrap as ordinary int arithmetic.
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

        /**
         * Starts absent, so calling build() without setDescription leaves description out of the
         * written object.
         */
        private Input<String> description = Input.absent();

        private Input<String> clientMutationId = Input.absent();

        Builder() {
        }

        public Builder setAmount(String amount) {

            this.amount = amount;
            return this;
        }

        public Builder setDescription(String description) {

            // Input.fromNullable marks the value as defined even when it is null. Passing null
            // therefore sends an explicit null rather than omitting the field.
            this.description = Input.fromNullable(description);
            return this;
        }

        public AmountInput build() {
            Utils.checkNotNull(amount, "amount == null");
            return new AmountInput(
                amount,
                description,
                clientMutationId
            );
        }
        /**
         * These are aliases: amount delegates to setAmount and reason to setDescription, so reason
         * fills the description field.
         */
        public Builder amount(String amount) { return setAmount(amount); }
        public Builder reason(String description) { return setDescription(description); }
    }
}
