package app.graphql.input;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;
import java.io.IOException;

/**
 * Wraps a required nested CredentialsInput and an optional clientMutationId that the builder never
 * sets.
 */
public final class UserCredentialsInput implements InputType {
  private final CredentialsInput user;

  private final Input<String> clientMutationId;

  private transient volatile int hashCodeValue;

  private transient volatile boolean hashCodeCached;

  UserCredentialsInput(CredentialsInput user, Input<String> clientMutationId) {
    this.user = user;
    this.clientMutationId = clientMutationId;
  }

  public static Builder builder() {
    return new Builder();
  }

  // Marshaller that writes the fields of this input.
  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // user is written through its own marshaller(). The call is unconditional, so user must never be
        // null here.
        writer.writeObject("user", user.marshaller());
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
    if (o instanceof UserCredentialsInput) {
      UserCredentialsInput that = (UserCredentialsInput) o;
      return this.user.equals(that.user)
          && this.clientMutationId.equals(that.clientMutationId);
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!hashCodeCached) {
      int h = 1;
      h *= 1000003;
      h ^= user.hashCode();
      h *= 1000003;
      h ^= clientMutationId.hashCode();
      hashCodeValue = h;
      hashCodeCached = true;
    }
    return hashCodeValue;
  }

  public static final class Builder {
    private CredentialsInput user;

    private Input<String> clientMutationId = Input.absent();

    Builder() {
    }

    public Builder user(CredentialsInput user) {
      this.user = user;
      return this;
    }

    public UserCredentialsInput build() {
      // user is the only value passed to Utils.checkNotNull. A null user would also fail later in marshaller(), equals
      // and hashCode.
      Utils.checkNotNull(user, "user == null");
      return new UserCredentialsInput(user, clientMutationId);
    }
  }
}
