package app.fragments;

import java.util.Collections;
import java.util.Date;

import app.graphql.input.CustomType;
import app.graphql.input.FundingSource;
import app.graphql.input.PaymentMethod;
import r9.q_2;
import app.graphql.util.m_2;
import app.graphql.util.n_2;
import app.graphql.util.o_2;
import app.graphql.util.p_2;
import app.graphql.util.r_2;

/**
 * Offer redemption record. Only typename, id and offerType pass through r_2.b; every other field
 * may be null and is compared, hashed and printed null-safely.
 */
public class UserOfferRedemptionFragment {
  /**
   * marshaller() and the mapper address this array by index, so keep both in step with any change.
   * The fourth argument is false exactly for the three fields checked by r_2.b.
   */
  static final q_2[] fields = {
      q_2.h("__typename", "__typename", null, false, Collections.emptyList()),
      q_2.b("createdAt", "createdAt", null, true, CustomType.ISO8601DATETIME, Collections.emptyList()),
      q_2.b("id", "id", null, false, CustomType.ID, Collections.emptyList()),
      q_2.c("offerAmount", "offerAmount", null, true, Collections.emptyList()),
      q_2.b("offerFulfilledAt", "offerFulfilledAt", null, true, CustomType.ISO8601DATETIME, Collections.emptyList()),
      q_2.h("offerSource", "offerSource", null, true, Collections.emptyList()),
      q_2.b("offerSourceEntityId", "offerSourceEntityId", null, true, CustomType.ID, Collections.emptyList()),
      q_2.b("offerTransactionId", "offerTransactionId", null, true, CustomType.ID, Collections.emptyList()),
      q_2.h("offerType", "offerType", null, false, Collections.emptyList()),
      q_2.e("plCost", "plCost", null, true, Collections.emptyList()),
      q_2.b("plRedeemedAt", "plRedeemedAt", null, true, CustomType.ISO8601DATETIME, Collections.emptyList()),
      q_2.b("plRedemptionTransactionId", "plRedemptionTransactionId", null, true, CustomType.ID, Collections.emptyList()),
      q_2.b("userId", "userId", null, true, CustomType.ID, Collections.emptyList())
  };

  final String typename;

  final Date createdAt;

  final String id;

  final Double offerAmount;

  final Date offerFulfilledAt;

  final FundingSource offerSource;

  final String offerSourceEntityId;

  final String offerTransactionId;

  final PaymentMethod offerType;

  final Integer plCost;

  final Date plRedeemedAt;

  final String plRedemptionTransactionId;

  final String userId;

  // Lazily computed caches for toString() and hashCode()
  private transient volatile String cachedToString;

  private transient volatile int cachedHashCode;

  private transient volatile boolean hashCodeComputed;

  public UserOfferRedemptionFragment(String typename, Date createdAt, String id, Double offerAmount,
      Date offerFulfilledAt, FundingSource offerSource, String offerSourceEntityId,
      String offerTransactionId, PaymentMethod offerType, Integer plCost, Date plRedeemedAt,
      String plRedemptionTransactionId, String userId) {
    this.typename = r_2.b(typename, "__typename == null");
    this.createdAt = createdAt;
    this.id = r_2.b(id, "id == null");
    this.offerAmount = offerAmount;
    this.offerFulfilledAt = offerFulfilledAt;
    this.offerSource = offerSource;
    this.offerSourceEntityId = offerSourceEntityId;
    this.offerTransactionId = offerTransactionId;
    this.offerType = r_2.b(offerType, "offerType == null");
    this.plCost = plCost;
    this.plRedeemedAt = plRedeemedAt;
    this.plRedemptionTransactionId = plRedemptionTransactionId;
    this.userId = userId;
  }

  public String getId() {
    return this.id;
  }

  public n_2 marshaller() {
    return new n_2() {
      public void a(p_2 writer) {

        writer.f(fields[0], UserOfferRedemptionFragment.this.typename);

        writer.d((q_2.d_2) fields[1], UserOfferRedemptionFragment.this.createdAt);

        writer.d((q_2.d_2) fields[2], UserOfferRedemptionFragment.this.id);

        // offerAmount is a Double, written with writer.h and read with reader.d. plCost below is
        // an Integer, written with writer.e and read with reader.h. Keep each pair matched to its
        // field's q_2 factory (c and e).
        writer.h(fields[3], UserOfferRedemptionFragment.this.offerAmount);

        writer.d((q_2.d_2) fields[4], UserOfferRedemptionFragment.this.offerFulfilledAt);

        // Only the optional enum is null-guarded before rawValue(); offerType is dereferenced
        // directly.
        writer.f(fields[5], UserOfferRedemptionFragment.this.offerSource != null ? UserOfferRedemptionFragment.this.offerSource.rawValue() : null);

        writer.d((q_2.d_2) fields[6], UserOfferRedemptionFragment.this.offerSourceEntityId);

        writer.d((q_2.d_2) fields[7], UserOfferRedemptionFragment.this.offerTransactionId);

        writer.f(fields[8], UserOfferRedemptionFragment.this.offerType.rawValue());

        writer.e(fields[9], UserOfferRedemptionFragment.this.plCost);

        writer.d((q_2.d_2) fields[10], UserOfferRedemptionFragment.this.plRedeemedAt);

        writer.d((q_2.d_2) fields[11], UserOfferRedemptionFragment.this.plRedemptionTransactionId);

        writer.d((q_2.d_2) fields[12], UserOfferRedemptionFragment.this.userId);
      }
    };
  }

  public Double getOfferAmount() {
    return this.offerAmount;
  }

  public Date getOfferFulfilledAt() {
    return this.offerFulfilledAt;
  }

  public FundingSource getOfferSource() {
    return this.offerSource;
  }

  public String getOfferSourceEntityId() {
    return this.offerSourceEntityId;
  }

  public String getOfferTransactionId() {
    return this.offerTransactionId;
  }

  public PaymentMethod getOfferType() {
    return this.offerType;
  }

  public Integer getPlCost() {
    return this.plCost;
  }

  public Date getPlRedeemedAt() {
    return this.plRedeemedAt;
  }

  public String getPlRedemptionTransactionId() {
    return this.plRedemptionTransactionId;
  }

  public String getUserId() {
    return this.userId;
  }

  public boolean equals(Object o) {
    if (o == this)
      return true;
    if (o instanceof UserOfferRedemptionFragment) {
      UserOfferRedemptionFragment that = (UserOfferRedemptionFragment)o;
      // Nullable fields compare equal when both are null. typename, id and offerType are
      // dereferenced directly.
      return (this.typename.equals(that.typename) && ((this.createdAt == null) ? (that.createdAt == null) : this.createdAt.equals(that.createdAt)) && this.id.equals(that.id) && ((this.offerAmount == null) ? (that.offerAmount == null) : this.offerAmount.equals(that.offerAmount)) && ((this.offerFulfilledAt == null) ? (that.offerFulfilledAt == null) : this.offerFulfilledAt.equals(that.offerFulfilledAt)) && ((this.offerSource == null) ? (that.offerSource == null) : this.offerSource.equals(that.offerSource)) && ((this.offerSourceEntityId == null) ? (that.offerSourceEntityId == null) : this.offerSourceEntityId.equals(that.offerSourceEntityId)) && ((this.offerTransactionId == null) ? (that.offerTransactionId == null) : this.offerTransactionId.equals(that.offerTransactionId)) && this.offerType.equals(that.offerType) && ((this.plCost == null) ? (that.plCost == null) : this.plCost.equals(that.plCost)) && ((this.plRedeemedAt == null) ? (that.plRedeemedAt == null) : this.plRedeemedAt.equals(that.plRedeemedAt)) && ((this.plRedemptionTransactionId == null) ? (that.plRedemptionTransactionId == null) : this.plRedemptionTransactionId.equals(that.plRedemptionTransactionId)) && ((this.userId == null) ? (that.userId == null) : this.userId.equals(that.userId)));
    }
    return false;
  }

  public int hashCode() {
    // Same scheme as the other fragments: multiply by 1000003, then XOR the field hash, with null
    // fields contributing 0. With every optional field null, the hash depends only on typename, id
    // and offerType.
    if (!this.hashCodeComputed) {
      int h = 1;
      h *= 1000003;
      h ^= this.typename.hashCode();
      h *= 1000003;
      h ^= (this.createdAt == null) ? 0 : this.createdAt.hashCode();
      h *= 1000003;
      h ^= this.id.hashCode();
      h *= 1000003;
      h ^= (this.offerAmount == null) ? 0 : this.offerAmount.hashCode();
      h *= 1000003;
      h ^= (this.offerFulfilledAt == null) ? 0 : this.offerFulfilledAt.hashCode();
      h *= 1000003;
      h ^= (this.offerSource == null) ? 0 : this.offerSource.hashCode();
      h *= 1000003;
      h ^= (this.offerSourceEntityId == null) ? 0 : this.offerSourceEntityId.hashCode();
      h *= 1000003;
      h ^= (this.offerTransactionId == null) ? 0 : this.offerTransactionId.hashCode();
      h *= 1000003;
      h ^= this.offerType.hashCode();
      h *= 1000003;
      h ^= (this.plCost == null) ? 0 : this.plCost.hashCode();
      h *= 1000003;
      h ^= (this.plRedeemedAt == null) ? 0 : this.plRedeemedAt.hashCode();
      h *= 1000003;
      h ^= (this.plRedemptionTransactionId == null) ? 0 : this.plRedemptionTransactionId.hashCode();
      h *= 1000003;
      h ^= (this.userId == null) ? 0 : this.userId.hashCode();
      this.cachedHashCode = h;
      // Set after cachedHashCode, so a reader that sees the flag also sees the stored hash.
      this.hashCodeComputed = true;
    }
    return this.cachedHashCode;
  }

  public String toString() {
    // Built once on first call; concurrent first calls produce the same string.
    if (this.cachedToString == null)
      this.cachedToString = "UserOfferRedemptionFragment{__typename=" + this.typename + ", createdAt=" + this.createdAt + ", id=" + this.id + ", offerAmount=" + this.offerAmount + ", offerFulfilledAt=" + this.offerFulfilledAt + ", offerSource=" + this.offerSource + ", offerSourceEntityId=" + this.offerSourceEntityId + ", offerTransactionId=" + this.offerTransactionId + ", offerType=" + this.offerType + ", plCost=" + this.plCost + ", plRedeemedAt=" + this.plRedeemedAt + ", plRedemptionTransactionId=" + this.plRedemptionTransactionId + ", userId=" + this.userId + "}";
    return this.cachedToString;
  }

  public static final class UserOfferRedemptionFragmentMapper implements m_2<UserOfferRedemptionFragment> {
    public UserOfferRedemptionFragment a(o_2 reader) {
      final String str1 = reader.f(fields[0]);
      Date date1 = (Date)reader.b((q_2.d_2)fields[1]);
      String str2 = (String)reader.b((q_2.d_2)fields[2]);
      final Double offerAmount = reader.d(fields[3]);
      Date date2 = (Date)reader.b((q_2.d_2)fields[4]);
      String str8 = reader.f(fields[5]);
      // A null raw value leaves offerSource null, which the constructor accepts as is.
      FundingSource offerSource = str8 != null ? FundingSource.safeValueOf(str8) : null;
      final String offerSourceEntityId = (String)reader.b((q_2.d_2)fields[6]);
      final String offerTransactionId = (String)reader.b((q_2.d_2)fields[7]);
      String str5 = reader.f(fields[8]);
      // A missing offerType raw value yields null, which the constructor passes to r_2.b.
      PaymentMethod offerType = str5 != null ? PaymentMethod.safeValueOf(str5) : null;
      final Integer plCost = reader.h(fields[9]);
      Date date3 = (Date)reader.b((q_2.d_2)fields[10]);
      final String plRedemptionTransactionId = (String)reader.b((q_2.d_2)fields[11]);
      String str7 = (String)reader.b((q_2.d_2)fields[12]);
      // The argument order must follow the constructor signature, not the local variable names.
      return new UserOfferRedemptionFragment(str1, date1, str2, offerAmount, date2, offerSource, offerSourceEntityId, offerTransactionId, offerType, plCost, date3, plRedemptionTransactionId, str7);
    }
  }
}
