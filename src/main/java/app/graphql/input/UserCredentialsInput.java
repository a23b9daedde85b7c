package app.graphql.input;

import r9.j_2;
import r9.k_2;
import app.graphql.util.f_2;
import app.graphql.util.g_2;
import app.graphql.util.r_2;

/**
 * Wraps a required nested CredentialsInput and an optional clientMutationId that the builder never
 * sets.
 */
public final class UserCredentialsInput implements k_2 {
  private final CredentialsInput user;

  private final j_2<String> clientMutationId;

  private transient volatile int hashCodeValue;

  private transient volatile boolean hashCodeCached;

  UserCredentialsInput(CredentialsInput user, j_2<String> clientMutationId) {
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
        // user is written through its own a(). The call is unconditional, so user must never be
        // null here.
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

    private j_2<String> clientMutationId = j_2.a();

    Builder() {
    }

    public Builder user(CredentialsInput user) {
      this.user = user;
      return this;
    }

    public UserCredentialsInput build() {
      // user is the only value passed to r_2.b. A null user would also fail later in a(), equals
      // and hashCode.
      r_2.b(user, "user == null");
      return new UserCredentialsInput(user, clientMutationId);
    }
  }
}
