package app.graphql.input;

import r9.j_2;
import r9.k_2;
import app.graphql.util.f_2;
import app.graphql.util.g_2;
import app.graphql.util.r_2;

/**
 * Code input
 */
public final class CodeInput implements k_2 {

    private final String code;

    private final j_2<String> clientMutationId;

    private volatile transient boolean hashCodeComputed;
    private volatile transient int cachedHashCode;

    CodeInput(
        String code,
        j_2<String> clientMutationId
    ) {
        this.code = code;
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
                // code is written with writer.e as a plain string, unlike the id fields that use
                // the ID scalar.
                writer.e("code", code);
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
        if (o instanceof CodeInput) {
            CodeInput that = (CodeInput) o;
            return code.equals(that.code) && clientMutationId.equals(that.clientMutationId);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // cachedHashCode is set before the volatile flag. Concurrent first calls may both compute
        // it, with the same result.
        if (!hashCodeComputed) {
            int h = 1;
            h = 1000003 * h ^ code.hashCode();
            h = 1000003 * h ^ clientMutationId.hashCode();
            cachedHashCode = h;
            hashCodeComputed = true;
        }
        return cachedHashCode;
    }

    public static final class Builder {
        private String code;

        private j_2<String> clientMutationId = j_2.a();

        Builder() {
        }

        public Builder setCode(String code) {

            this.code = code;
            return this;
        }

        /**
         * code has no default, so calling build() before setCode hands null to r_2.b.
         */
        public CodeInput build() {
            r_2.b(code, "code == null");
            return new CodeInput(
                code,
                clientMutationId
            );
        }
    }
}
