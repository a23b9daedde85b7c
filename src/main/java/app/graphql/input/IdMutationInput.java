package app.graphql.input;

import r9.j_2;
import r9.k_2;
import app.graphql.util.f_2;
import app.graphql.util.g_2;
import app.graphql.util.r_2;

/**
 * Id Object Input
 */
public final class IdMutationInput implements k_2 {

    private final String id;

    private final j_2<String> clientMutationId;

    private volatile transient boolean hashCodeComputed;
    private volatile transient int cachedHashCode;

    IdMutationInput(
        String id,
        j_2<String> clientMutationId
    ) {
        this.id = id;
        this.clientMutationId = clientMutationId;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Has the same fields, writing and checks as IdInput. equals never matches an IdInput, because
     * each class tests instanceof against itself.
     */
    @Override
    public f_2 a() {
        return new f_2() {
            @Override
            public void a(g_2 writer) {
                writer.d("id", CustomType.ID, id);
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
        if (o instanceof IdMutationInput) {
            IdMutationInput that = (IdMutationInput) o;
            return id.equals(that.id) && clientMutationId.equals(that.clientMutationId);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // cachedHashCode is written before the volatile flag, so the flag never reads as true
        // ahead of the value.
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

        /**
         * No setter exists, so this initial value always reaches the constructor.
         */
        private j_2<String> clientMutationId = j_2.a();

        Builder() {
        }

        public Builder setId(String id) {

            this.id = id;
            return this;
        }

        public IdMutationInput build() {
            r_2.b(id, "id == null");
            return new IdMutationInput(
                id,
                clientMutationId
            );
        }
    }
}
