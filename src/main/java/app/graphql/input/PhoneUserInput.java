package app.graphql.input;

import r9.j_2;
import r9.k_2;
import app.graphql.util.f_2;
import app.graphql.util.g_2;
import app.graphql.util.r_2;

/**
 * Wraps a required PhoneRegistrationInput. clientMutationId has no builder setter and keeps its
 * j_2.a() default.
 */
public final class PhoneUserInput implements k_2 {
  private final PhoneRegistrationInput user;

  private final j_2<String> clientMutationId;

  private transient volatile int hashCodeValue;

  private transient volatile boolean hashCodeCached;

  PhoneUserInput(PhoneRegistrationInput user, j_2<String> clientMutationId) {
    this.user = user;
    this.clientMutationId = clientMutationId;
  }

  public static Builder builder() {
    return new Builder();
  }

  // Marshaller that writes the fields of this input.
  @Override
  public f_2 a() {
    return new f_2() {
      @Override
      public void a(g_2 writer) {
        // The nested user is written through its own a(). The call is unconditional, so user must
        // not be null.
        writer.b("user", user.a());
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
      // user.hashCode() is itself cached inside PhoneRegistrationInput, so hashing this wrapper
      // repeatedly stays cheap.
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

    private j_2<String> clientMutationId = j_2.a();

    Builder() {
    }

    public Builder user(PhoneRegistrationInput user) {
      this.user = user;
      return this;
    }

    public PhoneUserInput build() {
      r_2.b(user, "user == null");
      return new PhoneUserInput(user, clientMutationId);
    }
  }
}
