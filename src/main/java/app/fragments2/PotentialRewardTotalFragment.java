/*
 * Carries a potential reward total from a GraphQL response: an amount string and a reward type.
 * Mapper.map reads the three strings by FIELDS index and turns the rewardType text into a
 * DiscountType with safeValueOf before calling the constructor. marshaller() writes __typename and
 * amount as they are and turns rewardType back into text. Equality and hashing cover all three
 * values.
 */
package app.fragments2;

import java.util.Collections;

import app.model2.DiscountType;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;

/**
 * All three fields pass through Utils.checkNotNull. rewardType is held as a DiscountType and written back as
 * its rawValue().
 */
public class PotentialRewardTotalFragment {
  static final ResponseField[] FIELDS = {
          ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
          ResponseField.forString("amount", "amount", null, false, Collections.emptyList()),
          ResponseField.forString("rewardType", "rewardType", null, false, Collections.emptyList())
  };

  final String __typename;

  /**
   * Kept as the response's text and not parsed, so equals compares the exact strings.
   */
  final String amount;

  final DiscountType rewardType;

  // Lazily computed and cached by toString() and hashCode().
  private transient volatile String $toString;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  public PotentialRewardTotalFragment(String __typename, String amount,
      DiscountType rewardType) {
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.amount = Utils.checkNotNull(amount, "amount == null");
    // These checks let equals, hashCode and marshaller() call methods on every field with no null
    // test. marshaller() in particular calls rawValue() on rewardType.
    this.rewardType = Utils.checkNotNull(rewardType, "rewardType == null");
  }

  public String getAmount() {
    return this.amount;
  }

  public DiscountType getRewardType() {
    return this.rewardType;
  }

  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      public void marshal(ResponseWriter writer) {
        writer.writeString(FIELDS[0], PotentialRewardTotalFragment.this.__typename);
        writer.writeString(FIELDS[1], PotentialRewardTotalFragment.this.amount);
        writer.writeString(FIELDS[2], PotentialRewardTotalFragment.this.rewardType.rawValue());
      }
    };
  }

  public boolean equals(Object o) {
    if (o == this)
      return true;
    if (o instanceof PotentialRewardTotalFragment) {
      PotentialRewardTotalFragment that = (PotentialRewardTotalFragment)o;
      return (this.__typename.equals(that.__typename) && this.amount
        .equals(that.amount) && this.rewardType
        .equals(that.rewardType));
    }
    return false;
  }

  /**
   * Three rounds, each multiplying by 1000003 and then XORing in a field hash. Starting from 1,
   * the first round gives 1000003 XOR the __typename hash. Through $hashCodeMemoized, a result of
   * 0 is still cached.
   */
  public int hashCode() {
    if (!this.$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= this.__typename.hashCode();
      h *= 1000003;
      h ^= this.amount.hashCode();
      h *= 1000003;
      h ^= this.rewardType.hashCode();
      this.$hashCode = h;
      this.$hashCodeMemoized = true;
    }
    return this.$hashCode;
  }

  /**
   * rewardType prints through its own toString, not through rawValue().
   */
  public String toString() {
    if (this.$toString == null) {
      this
          .$toString = "PotentialRewardTotalFragment{__typename=" + this.__typename + ", amount=" + this.amount + ", rewardType=" + this.rewardType + "}";
    }
    return this.$toString;
  }

  /**
   * Has no state. FIELDS[2] is read as a plain string, and the conversion to DiscountType happens
   * here rather than in the reader.
   */
  public static final class Mapper implements ResponseFieldMapper<PotentialRewardTotalFragment> {
    public PotentialRewardTotalFragment map(ResponseReader reader) {
      String __typename = reader.readString(PotentialRewardTotalFragment.FIELDS[0]);
      String amount = reader.readString(PotentialRewardTotalFragment.FIELDS[1]);
      String value = reader.readString(PotentialRewardTotalFragment.FIELDS[2]);
      // A missing rewardType stays null here and reaches the constructor's Utils.checkNotNull call for
      // rewardType, the same as the other fields.
      DiscountType rewardType = (value != null) ? DiscountType.safeValueOf(value) : null;
      return new PotentialRewardTotalFragment(__typename, amount, rewardType);
    }
  }
  public String amount() { return getAmount(); }
  public DiscountType rewardType() { return getRewardType(); }
}
