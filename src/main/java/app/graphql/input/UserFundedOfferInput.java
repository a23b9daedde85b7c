/*
 * Carries a required user-funded offer ID as a GraphQL ID plus an optional client mutation ID. The
 * Builder collects the ID, build() checks it and constructs the instance, and marshaller(), equals
 * and hashCode then read the two final fields without further null checks.
 */
package app.graphql.input;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;
import java.io.IOException;

/**
 * userFundedOfferId is required. clientMutationId is optional and has no builder setter, so it
 * keeps the Input.absent() default.
 */
public final class UserFundedOfferInput implements InputType {
  /**
   * A plain String rather than a wrapper, so it is never omitted from the written input.
   */
  private final String userFundedOfferId;

  private final Input<String> clientMutationId;

  private transient volatile int hashCodeValue;

  private transient volatile boolean hashCodeCached;

  /**
   * Package-private; instances from Builder have a non-null ID and an absent clientMutationId.
   */
  UserFundedOfferInput(String userFundedOfferId, Input<String> clientMutationId) {
    this.userFundedOfferId = userFundedOfferId;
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
        // Written through writeCustom with CustomType.ID, unlike the plain string fields, and with no flag
        // check.
        writer.writeCustom("userFundedOfferId", CustomType.ID, userFundedOfferId);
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
    if (o instanceof UserFundedOfferInput) {
      UserFundedOfferInput that = (UserFundedOfferInput) o;
      return this.userFundedOfferId.equals(that.userFundedOfferId)
          && this.clientMutationId.equals(that.clientMutationId);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The first call computes and caches the hash, and later calls return hashCodeValue; two
    // threads racing here both compute the same number from the final fields.
    if (!hashCodeCached) {
      int h = 1;
      h *= 1000003;
      h ^= userFundedOfferId.hashCode();
      h *= 1000003;
      h ^= clientMutationId.hashCode();
      // The value is stored before the flag, so a thread that sees hashCodeCached as true reads
      // the finished hash through the volatile fields.
      hashCodeValue = h;
      hashCodeCached = true;
    }
    return hashCodeValue;
  }

  public static final class Builder {
    private String userFundedOfferId;

    private Input<String> clientMutationId = Input.absent();

    Builder() {
    }

    public Builder userFundedOfferId(String userFundedOfferId) {
      this.userFundedOfferId = userFundedOfferId;
      return this;
    }

    public UserFundedOfferInput build() {
      // Only null is rejected; any other string is passed through unchanged and written as the ID.
      Utils.checkNotNull(userFundedOfferId, "userFundedOfferId == null");
      return new UserFundedOfferInput(userFundedOfferId, clientMutationId);
    }
  }
}
