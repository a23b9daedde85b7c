/*
 * Models a user-funded offer fragment read from a GraphQL response, plus its nested funding user.
 * UserFundedOfferFragmentMapper reads the twelve fields in FIELDS order, converting offerType and
 * offerUnitOfMeasure from raw strings to enums and the id through the ID custom type, then passes
 * everything to the constructor. The constructor rejects null for every reference field, so the
 * mapper itself never validates. The marshaller writes the same twelve entries back in the same
 * order, turning enums into raw values. equals, hashCode and toString cover all fields, and the
 * last two cache their results.
 */
package app.fragments;

import app.graphql.input.CustomType;
import app.graphql.input.FeeUnit;
import app.graphql.input.PaymentMethod;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;
import java.util.Collections;

/**
 * Immutable value object; OfferMapper reaches it through AsUserFundedOffer's fragment holder.
 */
public class UserFundedOfferFragment {
  /**
   * The index of each descriptor is shared by the marshaller and the mapper, so inserting or
   * reordering entries means updating both sets of FIELDS[i] references; every entry here is
   * marked non-optional.
   */
  static final ResponseField[] FIELDS = new ResponseField[] {
    ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("description", "description", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forObject("fundingUser", "fundingUser", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forBoolean("isRedeemable", "isRedeemable", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forDouble("offerAmount", "offerAmount", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("offerType", "offerType", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("offerUnitOfMeasure", "offerUnitOfMeasure", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forInt("plApplicable", "plApplicable", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forInt("plCost", "plCost", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("redemptionDescription", "redemptionDescription", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("title", "title", null, false, Collections.<ResponseField.Condition>emptyList())
  };

  final String typename;

  final String description;

  final FundingUser fundingUser;

  final String id;

  /**
   * Stored as redeemable but exposed through isRedeemable and written under the response name
   * isRedeemable.
   */
  final boolean redeemable;

  final double offerAmount;

  /**
   * Held as the PaymentMethod enum, but read and written as its raw string.
   */
  final PaymentMethod offerType;

  final FeeUnit offerUnitOfMeasure;

  final int plApplicable;

  final int plCost;

  /**
   * Deprecated, yet the constructor still requires it to be non-null.
   */
  @Deprecated
  final String redemptionDescription;

  final String title;

  public UserFundedOfferFragment(String typename, String description,
      FundingUser fundingUser, String id, boolean redeemable, double offerAmount,
      PaymentMethod offerType, FeeUnit offerUnitOfMeasure, int plApplicable,
      int plCost, @Deprecated String redemptionDescription, String title) {
    // Every reference argument is checked for null, and each failure names its field; the
    // primitive fields need no check.
    this.typename = Utils.checkNotNull(typename, "__typename == null");
    this.description = Utils.checkNotNull(description, "description == null");
    this.fundingUser = Utils.checkNotNull(fundingUser, "fundingUser == null");
    this.id = Utils.checkNotNull(id, "id == null");
    this.redeemable = redeemable;
    this.offerAmount = offerAmount;
    this.offerType = Utils.checkNotNull(offerType, "offerType == null");
    this.offerUnitOfMeasure = Utils.checkNotNull(offerUnitOfMeasure, "offerUnitOfMeasure == null");
    this.plApplicable = plApplicable;
    this.plCost = plCost;
    this.redemptionDescription = Utils.checkNotNull(redemptionDescription, "redemptionDescription == null");
    this.title = Utils.checkNotNull(title, "title == null");
  }

  public String getDescription() {
    return this.description;
  }
  public String description() { return getDescription(); }

  public FundingUser getFundingUser() {
    return this.fundingUser;
  }
  public FundingUser fundingUser() { return getFundingUser(); }

  public String getId() {
    return this.id;
  }
  public String id() { return getId(); }

  public boolean isRedeemable() {
    return this.redeemable;
  }

  /**
   * Entries are written in FIELDS order: fundingUser through its own marshaller, id as a custom
   * type, and both enums through rawValue().
   */
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString(FIELDS[0], typename);
        writer.writeString(FIELDS[1], description);
        writer.writeObject(FIELDS[2], fundingUser.marshaller());
        // The cast is needed because FIELDS is typed as plain ResponseField; entry 3 was created
        // with forCustomType.
        writer.writeCustom((ResponseField.CustomTypeField) FIELDS[3], id);
        writer.writeBoolean(FIELDS[4], redeemable);
        writer.writeDouble(FIELDS[5], offerAmount);
        writer.writeString(FIELDS[6], offerType.rawValue());
        writer.writeString(FIELDS[7], offerUnitOfMeasure.rawValue());
        writer.writeInt(FIELDS[8], plApplicable);
        writer.writeInt(FIELDS[9], plCost);
        writer.writeString(FIELDS[10], redemptionDescription);
        writer.writeString(FIELDS[11], title);
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof UserFundedOfferFragment) {
      UserFundedOfferFragment that = (UserFundedOfferFragment) o;
      // offerAmount is compared through doubleToLongBits, so two NaN amounts count as equal while
      // 0.0 and -0.0 do not, which matches Double.hashCode in hashCode.
      return this.typename.equals(that.typename)
       && this.description.equals(that.description)
       && this.fundingUser.equals(that.fundingUser)
       && this.id.equals(that.id)
       && this.redeemable == that.redeemable
       && Double.doubleToLongBits(this.offerAmount) == Double.doubleToLongBits(that.offerAmount)
       && this.offerType.equals(that.offerType)
       && this.offerUnitOfMeasure.equals(that.offerUnitOfMeasure)
       && this.plApplicable == that.plApplicable
       && this.plCost == that.plCost
       && this.redemptionDescription.equals(that.redemptionDescription)
       && this.title.equals(that.title);
    }
    return false;
  }

  public double getOfferAmount() {
    return this.offerAmount;
  }
  public double offerAmount() { return getOfferAmount(); }

  public PaymentMethod getOfferType() {
    return this.offerType;
  }
  public PaymentMethod offerType() { return getOfferType(); }

  public FeeUnit getOfferUnitOfMeasure() {
    return this.offerUnitOfMeasure;
  }
  public FeeUnit offerUnitOfMeasure() { return getOfferUnitOfMeasure(); }

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  @Override
  public int hashCode() {
    // Twelve fields are folded in by multiply-by-1000003-then-XOR; the boolean adds 1231 for true
    // or 1237 for false through Boolean.hashCode, and the double uses Double.hashCode, which stays
    // consistent with equals.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= this.typename.hashCode();
      h *= 1000003;
      h ^= this.description.hashCode();
      h *= 1000003;
      h ^= this.fundingUser.hashCode();
      h *= 1000003;
      h ^= this.id.hashCode();
      h *= 1000003;
      h ^= Boolean.valueOf(this.redeemable).hashCode();
      h *= 1000003;
      h ^= Double.valueOf(this.offerAmount).hashCode();
      h *= 1000003;
      h ^= this.offerType.hashCode();
      h *= 1000003;
      h ^= this.offerUnitOfMeasure.hashCode();
      h *= 1000003;
      // The int fields are XORed in directly, since an int is already its own hash.
      h ^= this.plApplicable;
      h *= 1000003;
      h ^= this.plCost;
      h *= 1000003;
      h ^= this.redemptionDescription.hashCode();
      h *= 1000003;
      h ^= this.title.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public int getPlApplicable() {
    return this.plApplicable;
  }
  public int plApplicable() { return getPlApplicable(); }

  public int getPlCost() {
    return this.plCost;
  }
  public int plCost() { return getPlCost(); }

  @Deprecated
  public String getRedemptionDescription() {
    return this.redemptionDescription;
  }
  public String redemptionDescription() { return getRedemptionDescription(); }

  public String getTitle() {
    return this.title;
  }
  public String title() { return getTitle(); }

  private transient volatile String $toString;

  @Override
  public String toString() {
    if ($toString == null) {
      // Built once, then cached; fundingUser contributes its own cached toString text.
      $toString = "UserFundedOfferFragment{"
        + "__typename=" + typename + ", "
        + "description=" + description + ", "
        + "fundingUser=" + fundingUser + ", "
        + "id=" + id + ", "
        + "isRedeemable=" + redeemable + ", "
        + "offerAmount=" + offerAmount + ", "
        + "offerType=" + offerType + ", "
        + "offerUnitOfMeasure=" + offerUnitOfMeasure + ", "
        + "plApplicable=" + plApplicable + ", "
        + "plCost=" + plCost + ", "
        + "redemptionDescription=" + redemptionDescription + ", "
        + "title=" + title
        + "}";
    }
    return $toString;
  }

  /**
   * Nested value for the funding user object: __typename is required, and name may be null.
   */
  public static class FundingUser {
    /**
     * The true flag on name marks it optional, so the response may omit it or hold null.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String typename;

    final String name;

    public FundingUser(String typename, String name) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      // name is stored unchecked, since null is a legal value for it.
      this.name = name;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeString(FIELDS[1], name);
        }
      };
    }

    public String getName() {
      return this.name;
    }
    public String name() { return getName(); }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof FundingUser) {
        FundingUser that = (FundingUser) o;
        // The ternary treats two null names as equal and avoids calling equals on a null name.
        return this.typename.equals(that.typename)
         && ((this.name == null) ? (that.name == null) : this.name.equals(that.name));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        // A null name contributes 0, so hashCode agrees with the null-aware equals.
        h ^= (name == null) ? 0 : name.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "FundingUser{"
          + "__typename=" + typename + ", "
          + "name=" + name
          + "}";
      }
      return $toString;
    }

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Reads __typename, then the optional name, which may come back null and is passed through as
     * is.
     */
    public static final class FundingUserMapper implements ResponseFieldMapper<FundingUser> {
      @Override
      public FundingUser map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final String name = reader.readString(FIELDS[1]);
        return new FundingUser(typename, name);
      }
    }
  }

  public static final class UserFundedOfferFragmentMapper implements ResponseFieldMapper<UserFundedOfferFragment> {
    /**
     * Created once per mapper and reused for every nested fundingUser read.
     */
    final FundingUser.FundingUserMapper fundingUserMapper = new FundingUser.FundingUserMapper();

    @Override
    public UserFundedOfferFragment map(ResponseReader reader) {
      final String typename = reader.readString(FIELDS[0]);
      final String description = reader.readString(FIELDS[1]);
      // readObject hands the nested object's reader to the callback; a null result would then be
      // rejected by the constructor.
      final FundingUser fundingUser = reader.readObject(FIELDS[2], new ResponseReader.ObjectReader<FundingUser>() {
        @Override
        public FundingUser read(ResponseReader reader) {
          return fundingUserMapper.map(reader);
        }
      });
      // The cast assumes the ID custom type yields a String; any other object throws
      // ClassCastException here.
      final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) FIELDS[3]);
      final boolean redeemable = reader.readBoolean(FIELDS[4]);
      final double offerAmount = reader.readDouble(FIELDS[5]);
      final PaymentMethod offerType;
      final String offerTypeRawValue = reader.readString(FIELDS[6]);
      // A missing raw value leaves offerType null, and the constructor's null check then rejects
      // it; a present value is converted through PaymentMethod.safeValueOf.
      if (offerTypeRawValue != null) {
        offerType = PaymentMethod.safeValueOf(offerTypeRawValue);
      } else {
        offerType = null;
      }
      final FeeUnit offerUnitOfMeasure;
      final String offerUnitOfMeasureRawValue = reader.readString(FIELDS[7]);
      // Same pattern as offerType, except the raw string goes through FeeUnit.safeValueOf.
      if (offerUnitOfMeasureRawValue != null) {
        offerUnitOfMeasure = FeeUnit.safeValueOf(offerUnitOfMeasureRawValue);
      } else {
        offerUnitOfMeasure = null;
      }
      final int plApplicable = reader.readInt(FIELDS[8]);
      final int plCost = reader.readInt(FIELDS[9]);
      final String redemptionDescription = reader.readString(FIELDS[10]);
      final String title = reader.readString(FIELDS[11]);
      // Arguments follow the constructor's order, which matches FIELDS except that the values are
      // already typed.
      return new UserFundedOfferFragment(typename, description, fundingUser, id, redeemable, offerAmount, offerType, offerUnitOfMeasure, plApplicable, plCost, redemptionDescription, title);
    }
  }
}
