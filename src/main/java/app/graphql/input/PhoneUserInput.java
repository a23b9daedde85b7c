/*
 * Wraps a required PhoneRegistrationInput as the user field of a GraphQL input, with an optional
 * client mutation ID that the Builder never sets. build() rejects a missing user, marshaller()
 * hands the nested input's marshaller to writeObject, and equals and hashCode delegate to
 * PhoneRegistrationInput's own equals and hashCode, which cover its phone and registration params.
 */
package app.graphql.input;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;
import java.io.IOException;

/**
 * Wraps a required PhoneRegistrationInput. clientMutationId has no builder setter and keeps its
 * Input.absent() default.
 */
public final class PhoneUserInput implements InputType {
  /**
   * Stored by reference; the nested instance's own fields are final, so what it writes is fixed
   * once this input is built.
   */
  private final PhoneRegistrationInput user;

  private final Input<String> clientMutationId;

  private transient volatile int hashCodeValue;

  private transient volatile boolean hashCodeCached;

  PhoneUserInput(PhoneRegistrationInput user, Input<String> clientMutationId) {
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
        // The nested user is written through its own marshaller(). The call is unconditional, so user must
        // not be null.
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
    if (o instanceof PhoneUserInput) {
      PhoneUserInput that = (PhoneUserInput) o;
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
      // user.hashCode() returns the nested input's cached value after its first call, so hashing
      // here adds only one mixing step.
      h ^= user.hashCode();
      h *= 1000003;
      h ^= clientMutationId.hashCode();
      hashCodeValue = h;
      hashCodeCached = true;
    }
    return hashCodeValue;
  }

  public static final class Builder {
    private PhoneRegistrationInput user;

    private Input<String> clientMutationId = Input.absent();

    Builder() {
    }

    public Builder user(PhoneRegistrationInput user) {
      this.user = user;
      return this;
    }

    public PhoneUserInput build() {
      // This is the only check; without it a null user would fail later, at the point where
      // marshal, equals or hashCode dereference it.
      Utils.checkNotNull(user, "user == null");
      return new PhoneUserInput(user, clientMutationId);
    }
  }
}
