/*
 * GraphQL input holding a required phone string and an optional client mutation id. The builder
 * enforces the phone before construction. The marshaller always writes phone and writes the id
 * only when its Input is defined. Equality and the hash, computed once, cover both fields.
 */
package app.graphql.input;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;
import java.io.IOException;

public final class PhoneMutationInput implements InputType {
  private final String phone;

  private final Input<String> clientMutationId;

  private volatile transient int cachedHash;

  private volatile transient boolean hashComputed;

  PhoneMutationInput(String phone, Input<String> clientMutationId) {
    this.phone = phone;
    this.clientMutationId = clientMutationId;
  }

  public static PhoneMutationInputBuilder builder() {
    return new PhoneMutationInputBuilder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // Phone is written unconditionally, relying on build having rejected null.
        writer.writeString("phone", PhoneMutationInput.this.phone);
        if (PhoneMutationInput.this.clientMutationId.defined) {
          writer.writeString("clientMutationId", (String)PhoneMutationInput.this.clientMutationId.value);
        }
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this)
      return true; 
    if (o instanceof PhoneMutationInput) {
      PhoneMutationInput that = (PhoneMutationInput)o;
      return (this.phone.equals(that.phone) && this.clientMutationId
        .equals(that.clientMutationId));
    } 
    return false;
  }

  @Override
  public int hashCode() {
    if (!this.hashComputed) {
      // Starting from 1, each field is mixed in as h = (h * 1000003) ^ hash. The flag is set last,
      // so later calls return the cached value without recomputing.
      int h = 1;
      h *= 1000003;
      h ^= this.phone.hashCode();
      h *= 1000003;
      h ^= this.clientMutationId.hashCode();
      this.cachedHash = h;
      this.hashComputed = true;
    } 
    return this.cachedHash;
  }

  public static final class PhoneMutationInputBuilder {
    private String phone;

    /**
     * Absent by default. No setter exists here, so build passes an absent id through.
     */
    private Input<String> clientMutationId = Input.absent();

    PhoneMutationInputBuilder() {
    }

    public PhoneMutationInput build() {
      // Throws before construction if setPhone was never called or was given null.
      Utils.checkNotNull(this.phone, "phone == null");
      return new PhoneMutationInput(this.phone, this.clientMutationId);
    }

    public PhoneMutationInputBuilder setPhone(String phone) {
      this.phone = phone;
      return this;
    }
  }
}
