/*
 * Wraps a required token string as an immutable input value, written as a plain string, with an
 * optional client mutation ID that is sent only when defined. The Builder requires a non-null
 * token, and the hash is computed lazily and then cached.
 */
package app.graphql.input;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;
import java.io.IOException;

public final class TokenInput implements InputType {
  private final String token;

  private final Input<String> clientMutationId;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  TokenInput(String token, Input<String> clientMutationId) {
    this.token = token;
    this.clientMutationId = clientMutationId;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // Written with writeString, unlike the ID fields elsewhere in this package, which use
        // writeCustom.
        writer.writeString("token", token);
        if (TokenInput.this.clientMutationId.defined) {
          writer.writeString("clientMutationId", clientMutationId.value);
        }
      }
    };
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof TokenInput) {
      TokenInput that = (TokenInput) o;
      return this.token.equals(that.token)
          && this.clientMutationId.equals(that.clientMutationId);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Two threads may both compute the hash before either sees the flag, but they store the same
    // value because every field is final.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= token.hashCode();
      h *= 1000003;
      h ^= clientMutationId.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public static final class Builder {
    private String token;

    private Input<String> clientMutationId = Input.absent();

    Builder() {
    }

    public Builder token(String token) {
      this.token = token;
      return this;
    }

    /**
     * Only token is checked; clientMutationId is never null because it defaults to Input.absent().
     */
    public TokenInput build() {
      Utils.checkNotNull(token, "token == null");
      return new TokenInput(token, clientMutationId);
    }
  }
}
