package app.graphql.input;

import r9.j_2;
import r9.k_2;
import app.graphql.util.f_2;
import app.graphql.util.g_2;
import app.graphql.util.r_2;

/**
 * Id Object Input
 */
public final class IdInput implements k_2 {

    private final String id;

    private final j_2<String> clientMutationId;

    private volatile transient boolean hashCodeComputed;
    private volatile transient int cachedHashCode;

    IdInput(
        String id,
        j_2<String> clientMutationId
    ) {
        this.id = id;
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
                // id is written through the ID scalar, whose className is java.lang.String, rather
                // than as a plain string with writer.e.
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
        // The class is final, so the instanceof check keeps equals symmetric. An IdMutationInput
        // with the same id is never equal.
        if (o instanceof IdInput) {
            IdInput that = (IdInput) o;
            return id.equals(that.id) && clientMutationId.equals(that.clientMutationId);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The hash is cached after the first call. The flag is written last, so readers never see
        // it as true with the hash unset.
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
         * No setter exists for clientMutationId, so it always keeps this initial value.
         */
        private j_2<String> clientMutationId = j_2.a();

        Builder() {
        }

        public Builder setId(String id) {

            this.id = id;
            return this;
        }

        public IdInput build() {
            r_2.b(id, "id == null");
            return new IdInput(
                id,
                clientMutationId
            );
        }
    }
}
