package app.graphql.input;

import r9.j_2;
import r9.k_2;
import app.graphql.util.f_2;
import app.graphql.util.g_2;

/**
 * Input holding only an optional clientMutationId; the constructor is package-private, so
 * instances come from Builder.
 */
public final class ClientMutationIdInput implements k_2 {
  private final j_2<String> clientMutationId;

  private transient volatile int hashCodeValue;

  private transient volatile boolean hashCodeCached;

  ClientMutationIdInput(j_2<String> clientMutationId) {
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
        // Nothing is written for clientMutationId unless its b flag is set.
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
    if (o instanceof ClientMutationIdInput) {
      ClientMutationIdInput that = (ClientMutationIdInput) o;
      return this.clientMutationId.equals(that.clientMutationId);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // A separate flag lets a computed hash of 0 stay cached. The value is stored before the flag,
    // so a thread that sees the flag true also sees the value.
    if (!hashCodeCached) {
      int h = 1;
      h *= 1000003;
      h ^= clientMutationId.hashCode();
      hashCodeValue = h;
      hashCodeCached = true;
    }
    return hashCodeValue;
  }

  public static final class Builder {
    private j_2<String> clientMutationId = j_2.a();

    Builder() {
    }

    public Builder clientMutationId(String clientMutationId) {
      this.clientMutationId = j_2.b(clientMutationId);
      return this;
    }

    public ClientMutationIdInput build() {
      return new ClientMutationIdInput(clientMutationId);
    }
  }
}
