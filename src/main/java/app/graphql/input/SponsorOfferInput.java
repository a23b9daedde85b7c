/*
 * Carries a required sponsor offer ID, sent as a GraphQL ID, along with an optional client
 * mutation ID. The Builder stores the ID, build() checks it before construction, and the resulting
 * instance, whose fields are final, is written by marshaller() and compared by equals and hashCode
 * over both fields.
 */
package app.graphql.input;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;
import java.io.IOException;

/**
 * sponsorOfferId is required and unwrapped. clientMutationId is optional and has no builder
 * setter, so it stays at Input.absent().
 */
public final class SponsorOfferInput implements InputType {
  private final String sponsorOfferId;

  private final Input<String> clientMutationId;

  private transient volatile int hashCodeValue;

  private transient volatile boolean hashCodeCached;

  /**
   * Unchecked package-private constructor; build() supplies the non-null ID that marshal writes,
   * and that equals and hashCode dereference, without further checks.
   */
  SponsorOfferInput(String sponsorOfferId, Input<String> clientMutationId) {
    this.sponsorOfferId = sponsorOfferId;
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
        // The id is always written, through writeCustom with CustomType.ID rather than writeString as for plain
        // strings, and with no flag check.
        writer.writeCustom("sponsorOfferId", CustomType.ID, sponsorOfferId);
        // Never true for instances from Builder, which has no clientMutationId setter, so only
        // sponsorOfferId is written.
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
    if (o instanceof SponsorOfferInput) {
      SponsorOfferInput that = (SponsorOfferInput) o;
      return this.sponsorOfferId.equals(that.sponsorOfferId)
          && this.clientMutationId.equals(that.clientMutationId);
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!hashCodeCached) {
      int h = 1;
      h *= 1000003;
      // Order of the mix: h = 1 * 1000003, then XOR with the ID's hash, multiply by 1000003, and
      // XOR with the wrapper's hash; int overflow simply wraps.
      h ^= sponsorOfferId.hashCode();
      h *= 1000003;
      h ^= clientMutationId.hashCode();
      hashCodeValue = h;
      hashCodeCached = true;
    }
    return hashCodeValue;
  }

  public static final class Builder {
    private String sponsorOfferId;

    private Input<String> clientMutationId = Input.absent();

    Builder() {
    }

    public Builder sponsorOfferId(String sponsorOfferId) {
      this.sponsorOfferId = sponsorOfferId;
      return this;
    }

    public SponsorOfferInput build() {
      // Fails before construction when the ID was never set or was set to null.
      Utils.checkNotNull(sponsorOfferId, "sponsorOfferId == null");
      return new SponsorOfferInput(sponsorOfferId, clientMutationId);
    }
  }
}
