/*
 * Holds a virtual currency balance read from a GraphQL response, keeping amount, currencyCode and
 * usdAmount as the response's string values with no numeric parsing. Mapper reads the four string
 * fields in FIELDS order into the constructor, which requires only __typename, and marshaller()
 * writes them back with the same indices; value() exposes the USD amount.
 */
package app.fragments;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.util.Collections;

public class VirtualCurrencyBalance2 {
  /**
   * All three data fields are optional Strings, so a balance with no amount is null here, not
   * zero.
   */
  static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("amount", "amount", null, true, Collections.emptyList()),
      ResponseField.forString("currencyCode", "currencyCode", null, true, Collections.emptyList()),
      ResponseField.forString("usdAmount", "usdAmount", null, true, Collections.emptyList())
  };

  final String __typename;

  final String amount;

  final String currencyCode;

  final String usdAmount;

  private transient volatile String $toString;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  /**
   * Only __typename is null-checked; the three balance strings are stored exactly as given.
   */
  public VirtualCurrencyBalance2(String __typename, String amount,
      String currencyCode, String usdAmount) {
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.amount = amount;
    this.currencyCode = currencyCode;
    this.usdAmount = usdAmount;
  }

  public String amount() {
    return this.amount;
  }

  public String currencyCode() {
    return this.currencyCode;
  }

  public String usdAmount() {
    return this.usdAmount;
  }

  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString(FIELDS[0], __typename);
        writer.writeString(FIELDS[1], amount);
        writer.writeString(FIELDS[2], currencyCode);
        writer.writeString(FIELDS[3], usdAmount);
      }
    };
  }

  @Override
  public String toString() {
    if ($toString == null) {
      // The printed label is VirtualCurrencyBalance rather than the class name, so log output
      // shows that text.
      $toString = "VirtualCurrencyBalance{"
        + "__typename=" + __typename + ", "
        + "amount=" + amount + ", "
        + "currencyCode=" + currencyCode + ", "
        + "usdAmount=" + usdAmount
        + "}";
    }
    return $toString;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof VirtualCurrencyBalance2) {
      VirtualCurrencyBalance2 that = (VirtualCurrencyBalance2) o;
      // __typename is non-null by construction; the three optional strings match when both are
      // null or equals() agrees.
      return this.__typename.equals(that.__typename)
       && (this.amount == null ? that.amount == null : this.amount.equals(that.amount))
       && (this.currencyCode == null ? that.currencyCode == null : this.currencyCode.equals(that.currencyCode))
       && (this.usdAmount == null ? that.usdAmount == null : this.usdAmount.equals(that.usdAmount));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Four rounds of h = (h * 1000003) ^ fieldHash; when amount, currencyCode and usdAmount are
    // all null, the last three rounds XOR 0.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= this.__typename.hashCode();
      h *= 1000003;
      h ^= (this.amount == null) ? 0 : this.amount.hashCode();
      h *= 1000003;
      h ^= (this.currencyCode == null) ? 0 : this.currencyCode.hashCode();
      h *= 1000003;
      h ^= (this.usdAmount == null) ? 0 : this.usdAmount.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  /**
   * Stateless; each readString returns null for a missing value, which the constructor accepts for
   * every field except __typename.
   */
  public static final class Mapper implements ResponseFieldMapper<VirtualCurrencyBalance2> {
    @Override
    public VirtualCurrencyBalance2 map(ResponseReader reader) {
      final String __typename = reader.readString(FIELDS[0]);
      final String amount = reader.readString(FIELDS[1]);
      final String currencyCode = reader.readString(FIELDS[2]);
      final String usdAmount = reader.readString(FIELDS[3]);
      return new VirtualCurrencyBalance2(__typename, amount, currencyCode, usdAmount);
    }
  }
  /**
   * Returns usdAmount unchanged, so it is null whenever the response had no usdAmount.
   */
  public String value() { return usdAmount(); }
}
