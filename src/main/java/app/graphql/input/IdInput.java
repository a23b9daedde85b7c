/*
 * Wraps a required id and an optional clientMutationId as a GraphQL input object. build() rejects
 * a null id before the package-private constructor stores both values. marshaller() writes the id
 * through the ID custom scalar and writes clientMutationId only when its defined flag is set.
 * equals and hashCode cover both fields, and the hash is cached after first use.
 */
package app.graphql.input;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;
import java.io.IOException;

/**
 * Id Object Input
 */
public final class IdInput implements InputType {

    private final String id;

    private final Input<String> clientMutationId;

    private volatile transient boolean hashCodeComputed;
    private volatile transient int cachedHashCode;

    IdInput(
        String id,
        Input<String> clientMutationId
    ) {
        this.id = id;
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
                // id is written through the ID scalar, whose className is java.lang.String, rather
                // than as a plain string with writer.writeString.
                writer.writeCustom("id", CustomType.ID, id);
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
        if (o instanceof IdInput) {
            IdInput that = (IdInput) o;
            // Instances made by Builder always have a non-null id, so id.equals does not throw for
            // them. A null o fails the instanceof test and returns false.
            return id.equals(that.id) && clientMutationId.equals(that.clientMutationId);
        }
        return false;
    }

    @Override
    public int hashCode() {
        if (!hashCodeComputed) {
            int h = 1;
            // Each step is (1000003 * h) ^ field hash. With id "7" (hash 55) the first step gives
            // 1000003 ^ 55 = 1000052.
            h = 1000003 * h ^ id.hashCode();
            h = 1000003 * h ^ clientMutationId.hashCode();
            cachedHashCode = h;
            hashCodeComputed = true;
        }
        return cachedHashCode;
    }

    public static final class Builder {
        private String id;

        private Input<String> clientMutationId = Input.absent();

        Builder() {
        }

        public Builder setId(String id) {

            this.id = id;
            return this;
        }

        public IdInput build() {
            Utils.checkNotNull(id, "id == null");
            return new IdInput(
                id,
                clientMutationId
            );
        }
        /**
         * Short alias that delegates to setId.
         */
        public Builder id(String id) { return setId(id); }
    }
}
