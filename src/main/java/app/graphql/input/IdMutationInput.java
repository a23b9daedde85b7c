/*
 * Holds a required id plus an optional clientMutationId as a mutation input, laid out the same way
 * as IdInput. build() checks the id for null, and marshaller() sends the id through the ID scalar,
 * adding clientMutationId only when it is defined. equals and hashCode use both fields, and the
 * hash is cached.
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
public final class IdMutationInput implements InputType {

    private final String id;

    private final Input<String> clientMutationId;

    private volatile transient boolean hashCodeComputed;
    /**
     * Starts at 0 and is transient. It holds a meaningful value only once hashCodeComputed is
     * true.
     */
    private volatile transient int cachedHashCode;

    IdMutationInput(
        String id,
        Input<String> clientMutationId
    ) {
        // Stored without any checks. The null check on id lives in Builder.build(), so a non-null
        // id is guaranteed only when this constructor is reached through the Builder.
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
        if (o instanceof IdMutationInput) {
            IdMutationInput that = (IdMutationInput) o;
            return id.equals(that.id) && clientMutationId.equals(that.clientMutationId);
        }
        return false;
    }

    @Override
    public int hashCode() {
        if (!hashCodeComputed) {
            int h = 1;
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

        public IdMutationInput build() {
            // Throws NullPointerException with this message if setId was never called or was given
            // null.
            Utils.checkNotNull(id, "id == null");
            return new IdMutationInput(
                id,
                clientMutationId
            );
        }
        public Builder id(String id) { return setId(id); }
    }
}
