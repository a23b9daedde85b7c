package app.graphql.input;

import r9.j_2;
import r9.k_2;
import app.graphql.util.f_2;
import app.graphql.util.g_2;
import app.graphql.util.r_2;

/**
 * userFundedOfferId is required. clientMutationId is optional and has no builder setter, so it
 * keeps the j_2.a() default.
 */
public final class UserFundedOfferInput implements k_2 {
  private final String userFundedOfferId;

  private final j_2<String> clientMutationId;

  private transient volatile int hashCodeValue;

  private transient volatile boolean hashCodeCached;

  UserFundedOfferInput(String userFundedOfferId, j_2<String> clientMutationId) {
    this.userFundedOfferId = userFundedOfferId;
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
        // Written through d with CustomType.ID, unlike the plain string fields, and with no flag
        // check.
        writer.d("userFundedOfferId", CustomType.ID, userFundedOfferId);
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
    if (o instanceof UserFundedOfferInput) {
      UserFundedOfferInput that = (UserFundedOfferInput) o;
      return this.userFundedOfferId.equals(that.userFundedOfferId)
          && this.clientMutationId.equals(that.clientMutationId);
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!hashCodeCached) {
      // In worked form, h = (1000003 ^ idHash) * 1000003 ^ mutationIdHash, in wrapping int
      // arithmetic. A result of 0 stays cached through the flag.
      int h = 1;
      h *= 1000003;
      h ^= userFundedOfferId.hashCode();
      h *= 1000003;
      h ^= clientMutationId.hashCode();
      hashCodeValue = h;
      hashCodeCached = true;
    }
    return hashCodeValue;
  }

  public static final class Builder {
    private String userFundedOfferId;

    private j_2<String> clientMutationId = j_2.a();

    Builder() {
    }

    public Builder userFundedOfferId(String userFundedOfferId) {
      this.userFundedOfferId = userFundedOfferId;
      return this;
    }

    public UserFundedOfferInput build() {
      r_2.b(userFundedOfferId, "userFundedOfferId == null");
      return new UserFundedOfferInput(userFundedOfferId, clientMutationId);
    }
  }
}
