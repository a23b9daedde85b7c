/*
 * Wraps one optional client mutation ID for GraphQL input: the Builder sets it through
 * Input.fromNullable, build() passes the wrapper to an instance whose field is final, and
 * marshaller(), equals and hashCode all read that single wrapper.
 */
package app.graphql.input;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import java.io.IOException;

public final class ClientMutationIdInput implements InputType {
  private final Input<String> clientMutationId;

  private transient volatile int hashCodeValue;

  private transient volatile boolean hashCodeCached;

  ClientMutationIdInput(Input<String> clientMutationId) {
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
        // Nothing is written for clientMutationId unless its defined flag is set.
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
    if (o instanceof ClientMutationIdInput) {
      ClientMutationIdInput that = (ClientMutationIdInput) o;
      return this.clientMutationId.equals(that.clientMutationId);
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!hashCodeCached) {
      int h = 1;
      h *= 1000003;
      // With one field the hash reduces to 1000003 ^ clientMutationId.hashCode(), computed once
      // and then served from hashCodeValue.
      h ^= clientMutationId.hashCode();
      hashCodeValue = h;
      hashCodeCached = true;
    }
    return hashCodeValue;
  }

  public static final class Builder {
    /**
     * Starts absent, so build() without calling the setter gives an input whose marshaller writes
     * nothing.
     */
    private Input<String> clientMutationId = Input.absent();

    Builder() {
    }

    public Builder clientMutationId(String clientMutationId) {
      // A null argument still yields a defined wrapper, so the marshaller then writes an explicit
      // null for clientMutationId instead of leaving the key out.
      this.clientMutationId = Input.fromNullable(clientMutationId);
      return this;
    }

    public ClientMutationIdInput build() {
      return new ClientMutationIdInput(clientMutationId);
    }
  }
}
