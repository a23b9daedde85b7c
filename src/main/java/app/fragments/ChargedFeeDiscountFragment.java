/*
 * Holds one charged fee discount read from a GraphQL response: a type name, a code, a name and a
 * numeric amount. The nested mapper reads the four values from a ResponseReader in FIELDS order
 * and passes them to the constructor, which rejects null strings. marshaller writes the values
 * back through a ResponseWriter in that same order. All fields are final, so equals, hashCode and
 * toString can build their results once and keep them.
 */
package app.fragments;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;
import java.util.Collections;

public class ChargedFeeDiscountFragment {
  /**
   * The marshaller and the mapper address these entries by index, FIELDS[0] through FIELDS[3], so
   * reordering the array changes which value goes with which response key. All four fields are
   * declared non-optional.
   */
  static final ResponseField[] FIELDS = new ResponseField[] {
    ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("code", "code", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forDouble("amount", "amount", null, false, Collections.<ResponseField.Condition>emptyList())
  };

  final String typename;

  final String code;

  final String name;

  final double amount;

  /**
   * The cache fields are transient, so serialization skips them. They are volatile, so a result
   * stored by one thread is visible to others.
   */
  private transient volatile String cachedToString;

  private transient volatile int cachedHashCode;

  private transient volatile boolean hashCodeComputed;

  public ChargedFeeDiscountFragment(String typename, String code,
      String name, double amount) {
    this.typename = Utils.checkNotNull(typename, "__typename == null");
    this.code = Utils.checkNotNull(code, "code == null");
    this.name = Utils.checkNotNull(name, "name == null");
    // A primitive double needs no null check.
    this.amount = amount;
  }

  public String getCode() {
    return this.code;
  }
  public String code() { return getCode(); }

  public String getName() {
    return this.name;
  }
  public String name() { return getName(); }

  public double getAmount() {
    return this.amount;
  }
  public double amount() { return getAmount(); }

  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString(FIELDS[0], typename);
        writer.writeString(FIELDS[1], code);
        writer.writeString(FIELDS[2], name);
        writer.writeDouble(FIELDS[3], amount);
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ChargedFeeDiscountFragment) {
      ChargedFeeDiscountFragment that = (ChargedFeeDiscountFragment) o;
      return this.typename.equals(that.typename)
       && this.code.equals(that.code)
       && this.name.equals(that.name)
       && Double.doubleToLongBits(this.amount) == Double.doubleToLongBits(that.amount);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field is folded in by multiplying by 1000003 and XORing in its hash. For example, the
    // first step turns h = 1 into 1000003 ^ typename.hashCode(). The result is kept because every
    // input field is final.
    if (!hashCodeComputed) {
      int h = 1;
      h *= 1000003;
      h ^= typename.hashCode();
      h *= 1000003;
      h ^= code.hashCode();
      h *= 1000003;
      h ^= name.hashCode();
      h *= 1000003;
      h ^= Double.valueOf(amount).hashCode();
      // The hash is stored before the flag is set, and both are volatile, so a thread that reads
      // hashCodeComputed as true also sees the stored value.
      cachedHashCode = h;
      hashCodeComputed = true;
    }
    return cachedHashCode;
  }

  @Override
  public String toString() {
    // Two threads may both build the string at the same time, but both produce the same text.
    if (cachedToString == null) {
      cachedToString = "ChargedFeeDiscountFragment{"
        + "__typename=" + typename + ", "
        + "code=" + code + ", "
        + "name=" + name + ", "
        + "amount=" + amount
        + "}";
    }
    return cachedToString;
  }

  public static final class ChargedFeeDiscountFragmentMapper implements ResponseFieldMapper<ChargedFeeDiscountFragment> {
    @Override
    public ChargedFeeDiscountFragment map(ResponseReader reader) {
      final String __typename = reader.readString(FIELDS[0]);
      final String code = reader.readString(FIELDS[1]);
      final String name = reader.readString(FIELDS[2]);
      final double amount = reader.readDouble(FIELDS[3]);
      // The constructor checks the strings for null, so a response that yields a null code or name
      // fails here.
      return new ChargedFeeDiscountFragment(__typename, code, name, amount);
    }
  }
}
