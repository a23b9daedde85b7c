/*
 * Represents an offer redemption record of thirteen values mapped to and from a GraphQL response.
 * UserOfferRedemptionFragmentMapper reads each entry of fields by index, converts offerSource and
 * offerType from raw strings with FundingSource.safeValueOf and PaymentMethod.safeValueOf, and
 * passes everything to the constructor. marshaller() writes the same entries in the same order,
 * turning those two converted values back into raw strings. equals, hashCode and toString cover
 * all thirteen fields, and the last two cache their result after the first call.
 */
package app.fragments;

import java.util.Collections;
import java.util.Date;

import app.graphql.input.CustomType;
import app.graphql.input.FundingSource;
import app.graphql.input.PaymentMethod;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;

/**
 * Offer redemption record. Only typename, id and offerType pass through Utils.checkNotNull; every other field
 * may be null and is compared, hashed and printed null-safely.
 */
public class UserOfferRedemptionFragment {
  /**
   * marshaller() and the mapper address this array by index, so keep both in step with any change.
   * The fourth argument is false exactly for the three fields checked by Utils.checkNotNull.
   */
  static final ResponseField[] fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forCustomType("createdAt", "createdAt", null, true, CustomType.ISO8601DATETIME, Collections.emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList()),
      ResponseField.forDouble("offerAmount", "offerAmount", null, true, Collections.emptyList()),
      ResponseField.forCustomType("offerFulfilledAt", "offerFulfilledAt", null, true, CustomType.ISO8601DATETIME, Collections.emptyList()),
      ResponseField.forString("offerSource", "offerSource", null, true, Collections.emptyList()),
      ResponseField.forCustomType("offerSourceEntityId", "offerSourceEntityId", null, true, CustomType.ID, Collections.emptyList()),
      ResponseField.forCustomType("offerTransactionId", "offerTransactionId", null, true, CustomType.ID, Collections.emptyList()),
      ResponseField.forString("offerType", "offerType", null, false, Collections.emptyList()),
      ResponseField.forInt("plCost", "plCost", null, true, Collections.emptyList()),
      ResponseField.forCustomType("plRedeemedAt", "plRedeemedAt", null, true, CustomType.ISO8601DATETIME, Collections.emptyList()),
      ResponseField.forCustomType("plRedemptionTransactionId", "plRedemptionTransactionId", null, true, CustomType.ID, Collections.emptyList()),
      ResponseField.forCustomType("userId", "userId", null, true, CustomType.ID, Collections.emptyList())
  };

  final String typename;

  /**
   * Read and written through the ISO8601DATETIME custom type at index 1; may be null.
   */
  final Date createdAt;

  /**
   * Required ID carried as a String at index 2.
   */
  final String id;

  /**
   * Boxed Double, so a missing amount stays null rather than becoming 0.0.
   */
  final Double offerAmount;

  final Date offerFulfilledAt;

  /**
   * Written as rawValue() when present and as null otherwise.
   */
  final FundingSource offerSource;

  /**
   * offerSourceEntityId, offerTransactionId, plRedemptionTransactionId and userId are optional IDs
   * carried as Strings through the ID custom type.
   */
  final String offerSourceEntityId;

  final String offerTransactionId;

  /**
   * Required; written as rawValue() without a guard and read back through
   * PaymentMethod.safeValueOf.
   */
  final PaymentMethod offerType;

  /**
   * Boxed Integer read with reader.readInt; null means absent, not zero.
   */
  final Integer plCost;

  /**
   * Optional date through the ISO8601DATETIME custom type at index 10.
   */
  final Date plRedeemedAt;

  final String plRedemptionTransactionId;

  final String userId;

  // Lazily computed caches for toString() and hashCode()
  private transient volatile String cachedToString;

  /**
   * Valid only once hashCodeComputed is true, since 0 is a legitimate hash.
   */
  private transient volatile int cachedHashCode;

  /**
   * Written after cachedHashCode so a reader seeing true on this volatile flag also sees the
   * stored hash.
   */
  private transient volatile boolean hashCodeComputed;

  /**
   * Arguments follow fields index order; the ten unchecked arguments are stored as given,
   * including null.
   */
  public UserOfferRedemptionFragment(String typename, Date createdAt, String id, Double offerAmount,
      Date offerFulfilledAt, FundingSource offerSource, String offerSourceEntityId,
      String offerTransactionId, PaymentMethod offerType, Integer plCost, Date plRedeemedAt,
      String plRedemptionTransactionId, String userId) {
    this.typename = Utils.checkNotNull(typename, "__typename == null");
    this.createdAt = createdAt;
    this.id = Utils.checkNotNull(id, "id == null");
    this.offerAmount = offerAmount;
    this.offerFulfilledAt = offerFulfilledAt;
    this.offerSource = offerSource;
    this.offerSourceEntityId = offerSourceEntityId;
    this.offerTransactionId = offerTransactionId;
    this.offerType = Utils.checkNotNull(offerType, "offerType == null");
    this.plCost = plCost;
    this.plRedeemedAt = plRedeemedAt;
    this.plRedemptionTransactionId = plRedemptionTransactionId;
    this.userId = userId;
  }

  public String getId() {
    return this.id;
  }
  public String id() { return getId(); }

  /**
   * Each call returns a new marshaller that writes all thirteen entries in index order, passing
   * null to the writer for absent optional values.
   */
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      public void marshal(ResponseWriter writer) {

        writer.writeString(fields[0], UserOfferRedemptionFragment.this.typename);

        writer.writeCustom((ResponseField.CustomTypeField) fields[1], UserOfferRedemptionFragment.this.createdAt);

        writer.writeCustom((ResponseField.CustomTypeField) fields[2], UserOfferRedemptionFragment.this.id);

        // offerAmount is a Double, written with writer.writeDouble and read with reader.readDouble. plCost below is
        // an Integer, written with writer.writeInt and read with reader.readInt. Keep each pair matched to its
        // field's ResponseField factory (forDouble and forInt).
        writer.writeDouble(fields[3], UserOfferRedemptionFragment.this.offerAmount);

        writer.writeCustom((ResponseField.CustomTypeField) fields[4], UserOfferRedemptionFragment.this.offerFulfilledAt);

        // offerSource may be null, so it is checked before rawValue() is called.
        writer.writeString(fields[5], UserOfferRedemptionFragment.this.offerSource != null ? UserOfferRedemptionFragment.this.offerSource.rawValue() : null);

        writer.writeCustom((ResponseField.CustomTypeField) fields[6], UserOfferRedemptionFragment.this.offerSourceEntityId);

        writer.writeCustom((ResponseField.CustomTypeField) fields[7], UserOfferRedemptionFragment.this.offerTransactionId);

        // offerType is required, so no null guard is needed before rawValue().
        writer.writeString(fields[8], UserOfferRedemptionFragment.this.offerType.rawValue());

        writer.writeInt(fields[9], UserOfferRedemptionFragment.this.plCost);

        writer.writeCustom((ResponseField.CustomTypeField) fields[10], UserOfferRedemptionFragment.this.plRedeemedAt);

        writer.writeCustom((ResponseField.CustomTypeField) fields[11], UserOfferRedemptionFragment.this.plRedemptionTransactionId);

        writer.writeCustom((ResponseField.CustomTypeField) fields[12], UserOfferRedemptionFragment.this.userId);
      }
    };
  }

  public Double getOfferAmount() {
    return this.offerAmount;
  }
  public Double offerAmount() { return getOfferAmount(); }

  public Date getOfferFulfilledAt() {
    return this.offerFulfilledAt;
  }
  public Date offerFulfilledAt() { return getOfferFulfilledAt(); }

  public FundingSource getOfferSource() {
    return this.offerSource;
  }
  public FundingSource offerSource() { return getOfferSource(); }

  public String getOfferSourceEntityId() {
    return this.offerSourceEntityId;
  }
  public String offerSourceEntityId() { return getOfferSourceEntityId(); }

  public String getOfferTransactionId() {
    return this.offerTransactionId;
  }
  public String offerTransactionId() { return getOfferTransactionId(); }

  public PaymentMethod getOfferType() {
    return this.offerType;
  }
  public PaymentMethod offerType() { return getOfferType(); }

  public Integer getPlCost() {
    return this.plCost;
  }
  /**
   * quantity() returns plCost, the same value as getPlCost().
   */
  public Integer quantity() { return getPlCost(); }

  public Date getPlRedeemedAt() {
    return this.plRedeemedAt;
  }
  public Date plRedeemedAt() { return getPlRedeemedAt(); }

  public String getPlRedemptionTransactionId() {
    return this.plRedemptionTransactionId;
  }
  public String plRedemptionTransactionId() { return getPlRedemptionTransactionId(); }

  public String getUserId() {
    return this.userId;
  }
  public String userId() { return getUserId(); }

  public boolean equals(Object o) {
    if (o == this)
      return true;
    if (o instanceof UserOfferRedemptionFragment) {
      UserOfferRedemptionFragment that = (UserOfferRedemptionFragment)o;
      // The && chain stops at the first mismatch and checks fields in fields order; only typename,
      // id and offerType skip the null test.
      return (this.typename.equals(that.typename) && ((this.createdAt == null) ? (that.createdAt == null) : this.createdAt.equals(that.createdAt)) && this.id.equals(that.id) && ((this.offerAmount == null) ? (that.offerAmount == null) : this.offerAmount.equals(that.offerAmount)) && ((this.offerFulfilledAt == null) ? (that.offerFulfilledAt == null) : this.offerFulfilledAt.equals(that.offerFulfilledAt)) && ((this.offerSource == null) ? (that.offerSource == null) : this.offerSource.equals(that.offerSource)) && ((this.offerSourceEntityId == null) ? (that.offerSourceEntityId == null) : this.offerSourceEntityId.equals(that.offerSourceEntityId)) && ((this.offerTransactionId == null) ? (that.offerTransactionId == null) : this.offerTransactionId.equals(that.offerTransactionId)) && this.offerType.equals(that.offerType) && ((this.plCost == null) ? (that.plCost == null) : this.plCost.equals(that.plCost)) && ((this.plRedeemedAt == null) ? (that.plRedeemedAt == null) : this.plRedeemedAt.equals(that.plRedeemedAt)) && ((this.plRedemptionTransactionId == null) ? (that.plRedemptionTransactionId == null) : this.plRedemptionTransactionId.equals(that.plRedemptionTransactionId)) && ((this.userId == null) ? (that.userId == null) : this.userId.equals(that.userId)));
    }
    return false;
  }

  public int hashCode() {
    if (!this.hashCodeComputed) {
      // h starts at 1; for each of the thirteen fields in fields order it is multiplied by 1000003
      // and then xored with the field hash, or with 0 for a null field. A null field still takes
      // its multiplication, e.g. a null createdAt makes its step h = h * 1000003, so each field's
      // position affects the result.
      int h = 1;
      h *= 1000003;
      h ^= this.typename.hashCode();
      h *= 1000003;
      h ^= (this.createdAt == null) ? 0 : this.createdAt.hashCode();
      h *= 1000003;
      h ^= this.id.hashCode();
      h *= 1000003;
      // Double.hashCode is derived from the value's bits, so 0.0 and -0.0 hash differently,
      // matching Double.equals, which also treats them as unequal.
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
      // Set only after cachedHashCode is stored; a race between first calls only recomputes the
      // same value from the final fields.
      this.hashCodeComputed = true;
    }
    return this.cachedHashCode;
  }

  /**
   * Nulls print as null in the concatenation; the string is built once and then returned from the
   * cache.
   */
  public String toString() {
    if (this.cachedToString == null)
      this.cachedToString = "UserOfferRedemptionFragment{__typename=" + this.typename + ", createdAt=" + this.createdAt + ", id=" + this.id + ", offerAmount=" + this.offerAmount + ", offerFulfilledAt=" + this.offerFulfilledAt + ", offerSource=" + this.offerSource + ", offerSourceEntityId=" + this.offerSourceEntityId + ", offerTransactionId=" + this.offerTransactionId + ", offerType=" + this.offerType + ", plCost=" + this.plCost + ", plRedeemedAt=" + this.plRedeemedAt + ", plRedemptionTransactionId=" + this.plRedemptionTransactionId + ", userId=" + this.userId + "}";
    return this.cachedToString;
  }

  public static final class UserOfferRedemptionFragmentMapper implements ResponseFieldMapper<UserOfferRedemptionFragment> {
    /**
     * Reads the entries in index order and passes them to the constructor in that same order.
     */
    public UserOfferRedemptionFragment map(ResponseReader reader) {
      final String str1 = reader.readString(fields[0]);
      Date date1 = (Date)reader.readCustomType((ResponseField.CustomTypeField)fields[1]);
      String str2 = (String)reader.readCustomType((ResponseField.CustomTypeField)fields[2]);
      // readDouble here and readInt below return boxed values that may be null, so an absent
      // amount or cost stays null.
      final Double offerAmount = reader.readDouble(fields[3]);
      Date date2 = (Date)reader.readCustomType((ResponseField.CustomTypeField)fields[4]);
      String str8 = reader.readString(fields[5]);
      // A null raw string gives a null offerSource, which the constructor accepts; a present
      // string goes through FundingSource.safeValueOf.
      FundingSource offerSource = str8 != null ? FundingSource.safeValueOf(str8) : null;
      final String offerSourceEntityId = (String)reader.readCustomType((ResponseField.CustomTypeField)fields[6]);
      final String offerTransactionId = (String)reader.readCustomType((ResponseField.CustomTypeField)fields[7]);
      String str5 = reader.readString(fields[8]);
      // A missing offerType raw value yields null, which the constructor passes to Utils.checkNotNull.
      PaymentMethod offerType = str5 != null ? PaymentMethod.safeValueOf(str5) : null;
      final Integer plCost = reader.readInt(fields[9]);
      Date date3 = (Date)reader.readCustomType((ResponseField.CustomTypeField)fields[10]);
      final String plRedemptionTransactionId = (String)reader.readCustomType((ResponseField.CustomTypeField)fields[11]);
      // Like the other ID fields, this cast expects the ID custom type to yield a String.
      String str7 = (String)reader.readCustomType((ResponseField.CustomTypeField)fields[12]);
      return new UserOfferRedemptionFragment(str1, date1, str2, offerAmount, date2, offerSource, offerSourceEntityId, offerTransactionId, offerType, plCost, date3, plRedemptionTransactionId, str7);
    }
  }
}
