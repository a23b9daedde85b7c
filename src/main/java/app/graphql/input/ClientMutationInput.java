/*
 * GraphQL input object carrying only an optional client mutation id, wrapped in Apollo's Input.
 * Input separates an absent value from a supplied one. The marshaller writes the field only when
 * it is defined. Equality and the lazily cached hash compare the Input wrapper itself.
 */
package app.graphql.input;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import java.io.IOException;

public final class ClientMutationInput implements InputType {
  private final Input<String> clientMutationId;

  private volatile transient int cachedHash;

  private volatile transient boolean hashComputed;

  ClientMutationInput(Input<String> clientMutationId) {
    this.clientMutationId = clientMutationId;
  }

  public static ClientMutationInputBuilder builder() {
    return new ClientMutationInputBuilder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // An absent Input is left out of the payload entirely, instead of being sent as null.
        if (ClientMutationInput.this.clientMutationId.defined) {
          writer.writeString("clientMutationId", (String)ClientMutationInput.this.clientMutationId.value);
        }
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this)
      return true; 
    if (o instanceof ClientMutationInput) {
      ClientMutationInput that = (ClientMutationInput)o;
      return this.clientMutationId.equals(that.clientMutationId);
    } 
    return false;
  }

  @Override
  public int hashCode() {
    // Computed once. cachedHash is stored before the volatile flag, so any thread that sees the
    // flag reads a complete hash.
    if (!this.hashComputed) {
      int h = 1;
      h *= 1000003;
      h ^= this.clientMutationId.hashCode();
      this.cachedHash = h;
      this.hashComputed = true;
    } 
    return this.cachedHash;
  }

  public static final class ClientMutationInputBuilder {
    /**
     * Defaults to absent, and this builder has no setter. Built instances therefore carry no id
     * and marshal an object with no fields.
     */
    private Input<String> clientMutationId = Input.absent();

    ClientMutationInputBuilder() {
    }

    public ClientMutationInput build() {
      return new ClientMutationInput(this.clientMutationId);
    }
  }
}
