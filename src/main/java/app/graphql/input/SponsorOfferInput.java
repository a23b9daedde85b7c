package app.graphql.input;

import r9.j_2;
import r9.k_2;
import app.graphql.util.f_2;
import app.graphql.util.g_2;
import app.graphql.util.r_2;

/**
 * sponsorOfferId is required and unwrapped. clientMutationId is optional and has no builder
 * setter, so it stays at j_2.a().
 */
public final class SponsorOfferInput implements k_2 {
  private final String sponsorOfferId;

  private final j_2<String> clientMutationId;

  private transient volatile int hashCodeValue;

  private transient volatile boolean hashCodeCached;

  SponsorOfferInput(String sponsorOfferId, j_2<String> clientMutationId) {
    this.sponsorOfferId = sponsorOfferId;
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
        // The id is always written, through d with CustomType.ID rather than e as for plain
        // strings, and with no flag check.
        writer.d("sponsorOfferId", CustomType.ID, sponsorOfferId);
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
      // sponsorOfferId is dereferenced directly, so a null id would fail here and in equals.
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

    private j_2<String> clientMutationId = j_2.a();

    Builder() {
    }

    public Builder sponsorOfferId(String sponsorOfferId) {
      this.sponsorOfferId = sponsorOfferId;
      return this;
    }

    public SponsorOfferInput build() {
      r_2.b(sponsorOfferId, "sponsorOfferId == null");
      return new SponsorOfferInput(sponsorOfferId, clientMutationId);
    }
  }
}
