/*
 * Wraps a required code and an optional clientMutationId as a GraphQL input object. Builder
 * gathers the code and build() checks it for null before the package-private constructor stores
 * both references. marshaller() then writes code every time and writes clientMutationId only when
 * its defined flag is set. equals and hashCode use both fields, and the hash is computed once and
 * cached.
 */
package app.graphql.input;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;
import java.io.IOException;

/**
 * Code input
 */
public final class CodeInput implements InputType {

    private final String code;

    private final Input<String> clientMutationId;

    /**
     * This pair holds the lazy hash. cachedHashCode is stored before hashCodeComputed is set, so a
     * thread that sees the flag as true through the volatile read also sees the finished hash.
     */
    private volatile transient boolean hashCodeComputed;
    private volatile transient int cachedHashCode;

    CodeInput(
        String code,
        Input<String> clientMutationId
    ) {
        this.code = code;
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
                // code is written with writer.writeString as a plain string, unlike the id fields that use
                // the ID scalar.
                writer.writeString("code", code);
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
        if (o instanceof CodeInput) {
            CodeInput that = (CodeInput) o;
            return code.equals(that.code) && clientMutationId.equals(that.clientMutationId);
        }
        return false;
    }

    @Override
    public int hashCode() {
        if (!hashCodeComputed) {
            int h = 1;
            // With code "a" (hash 97) the first step yields 1000003 ^ 97 = 999970. The second step
            // multiplies that by 1000003, which overflows and wraps, and then XORs in the hash of
            // clientMutationId.
            h = 1000003 * h ^ code.hashCode();
            h = 1000003 * h ^ clientMutationId.hashCode();
            cachedHashCode = h;
            hashCodeComputed = true;
        }
        return cachedHashCode;
    }

    public static final class Builder {
        private String code;

        private Input<String> clientMutationId = Input.absent();

        Builder() {
        }

        public Builder setCode(String code) {

            this.code = code;
            return this;
        }

        /**
         * code has no default, so calling build() before setCode hands null to Utils.checkNotNull.
         */
        public CodeInput build() {
            Utils.checkNotNull(code, "code == null");
            return new CodeInput(
                code,
                clientMutationId
            );
        }
    }
}
