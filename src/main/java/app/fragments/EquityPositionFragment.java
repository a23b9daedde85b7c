/*
 * Holds one equity position read from a GraphQL response: a type name, a symbol and five double
 * amounts. The nested mapper reads the seven FIELDS entries in order from a ResponseReader and
 * passes them to the constructor. marshaller() writes the same values back to a ResponseWriter in
 * the same order. All fields are final, so toString and hashCode compute their results once and
 * keep them in volatile cache fields.
 */
package app.fragments;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.util.Collections;

public class EquityPositionFragment {
  /**
   * marshaller() and the mapper both refer to entries by index, so reordering or inserting an
   * entry means updating both in step. Every entry here is declared non-nullable.
   */
  static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forDouble("marketValue", "marketValue", null, false, Collections.emptyList()),
      ResponseField.forDouble("mktPrice", "mktPrice", null, false, Collections.emptyList()),
      ResponseField.forString("symbol", "symbol", null, false, Collections.emptyList()),
      ResponseField.forDouble("unrealizedDayPL", "unrealizedDayPL", null, false, Collections.emptyList()),
      ResponseField.forDouble("unrealizedDayPLPercent", "unrealizedDayPLPercent", null, false, Collections.emptyList()),
      ResponseField.forDouble("unrealizedPL", "unrealizedPL", null, false, Collections.emptyList())
  };

  final String typename;

  final double marketValue;

  final double mktPrice;

  final String symbol;

  final double unrealizedDayPL;

  final double unrealizedDayPLPercent;

  final double unrealizedPL;

  /**
   * Filled on the first toString call; later calls return the same string.
   */
  private transient volatile String cachedToString;

  /**
   * Written before hashCodeComputed is set, so a thread that reads the volatile flag as true also
   * sees this value.
   */
  private transient volatile int cachedHashCode;

  private transient volatile boolean hashCodeComputed;

  /**
   * Only the two strings need checking, because the five doubles are primitives and cannot be
   * null.
   */
  public EquityPositionFragment(String typename, double marketValue, double mktPrice,
      String symbol, double unrealizedDayPL, double unrealizedDayPLPercent,
      double unrealizedPL) {
    // Utils.checkNotNull throws NullPointerException with the given message, so a missing
    // __typename fails here rather than later in hashCode or equals.
    this.typename = Utils.checkNotNull(typename, "__typename == null");
    this.marketValue = marketValue;
    this.mktPrice = mktPrice;
    this.symbol = Utils.checkNotNull(symbol, "symbol == null");
    this.unrealizedDayPL = unrealizedDayPL;
    this.unrealizedDayPLPercent = unrealizedDayPLPercent;
    this.unrealizedPL = unrealizedPL;
  }

  public double getMarketValue() {
    return this.marketValue;
  }
  /**
   * Alias that returns the same value as getMarketValue; each short-named accessor below pairs
   * with its getter the same way.
   */
  public double marketValue() { return getMarketValue(); }

  public double getMktPrice() {
    return this.mktPrice;
  }
  public double mktPrice() { return getMktPrice(); }

  public String getSymbol() {
    return this.symbol;
  }
  public String symbol() { return getSymbol(); }

  public double getUnrealizedDayPL() {
    return this.unrealizedDayPL;
  }
  public double unrealizedDayPL() { return getUnrealizedDayPL(); }

  public double getUnrealizedDayPLPercent() {
    return this.unrealizedDayPLPercent;
  }
  public double unrealizedDayPLPercent() { return getUnrealizedDayPLPercent(); }

  public double getUnrealizedPL() {
    return this.unrealizedPL;
  }
  public double unrealizedPL() { return getUnrealizedPL(); }

  /**
   * Each call returns a new marshaller, which reads this instance's fields only when marshal runs.
   */
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString(FIELDS[0], EquityPositionFragment.this.typename);
        writer.writeDouble(FIELDS[1], EquityPositionFragment.this.marketValue);
        writer.writeDouble(FIELDS[2], EquityPositionFragment.this.mktPrice);
        writer.writeString(FIELDS[3], EquityPositionFragment.this.symbol);
        writer.writeDouble(FIELDS[4], EquityPositionFragment.this.unrealizedDayPL);
        writer.writeDouble(FIELDS[5], EquityPositionFragment.this.unrealizedDayPLPercent);
        writer.writeDouble(FIELDS[6], EquityPositionFragment.this.unrealizedPL);
      }
    };
  }

  @Override
  public String toString() {
    if (this.cachedToString == null) {
      this.cachedToString = "EquityPositionFragment{__typename=" + this.typename + ", marketValue=" + this.marketValue + ", mktPrice=" + this.mktPrice + ", symbol=" + this.symbol + ", unrealizedDayPL=" + this.unrealizedDayPL + ", unrealizedDayPLPercent=" + this.unrealizedDayPLPercent + ", unrealizedPL=" + this.unrealizedPL + "}";
    }
    return this.cachedToString;
  }

  @Override
  public int hashCode() {
    // Two threads may both compute the hash at once. Both reach the same value because every field
    // is final, so the race only repeats work.
    if (!this.hashCodeComputed) {
      // Each step multiplies by 1000003 and XORs in the next field's hash, with int overflow
      // wrapping. For a single field whose hash is 5, the result would be 1000003 ^ 5 = 1000006.
      int h = 1;
      h *= 1000003;
      h ^= this.typename.hashCode();
      h *= 1000003;
      // Double.hashCode folds the 64 bits of doubleToLongBits into an int, which matches the
      // bitwise comparison in equals.
      h ^= Double.valueOf(this.marketValue).hashCode();
      h *= 1000003;
      h ^= Double.valueOf(this.mktPrice).hashCode();
      h *= 1000003;
      h ^= this.symbol.hashCode();
      h *= 1000003;
      h ^= Double.valueOf(this.unrealizedDayPL).hashCode();
      h *= 1000003;
      h ^= Double.valueOf(this.unrealizedDayPLPercent).hashCode();
      h *= 1000003;
      h ^= Double.valueOf(this.unrealizedPL).hashCode();
      this.cachedHashCode = h;
      this.hashCodeComputed = true;
    }
    return this.cachedHashCode;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof EquityPositionFragment) {
      EquityPositionFragment that = (EquityPositionFragment) o;
      // Doubles are compared by their bit patterns, so two NaN values count as equal while 0.0 and
      // -0.0 do not. This keeps equals consistent with hashCode.
      return this.typename.equals(that.typename)
       && Double.doubleToLongBits(this.marketValue) == Double.doubleToLongBits(that.marketValue)
       && Double.doubleToLongBits(this.mktPrice) == Double.doubleToLongBits(that.mktPrice)
       && this.symbol.equals(that.symbol)
       && Double.doubleToLongBits(this.unrealizedDayPL) == Double.doubleToLongBits(that.unrealizedDayPL)
       && Double.doubleToLongBits(this.unrealizedDayPLPercent) == Double.doubleToLongBits(that.unrealizedDayPLPercent)
       && Double.doubleToLongBits(this.unrealizedPL) == Double.doubleToLongBits(that.unrealizedPL);
    }
    return false;
  }

  /**
   * Holds no state, so one instance can map any number of positions.
   */
  public static final class EquityPositionFragmentMapper implements ResponseFieldMapper<EquityPositionFragment> {
    @Override
    public EquityPositionFragment map(ResponseReader reader) {
      // The constructor checks typename and symbol, so a null for either ends mapping with
      // NullPointerException.
      final String typename = reader.readString(FIELDS[0]);
      final double marketValue = reader.readDouble(FIELDS[1]);
      final double mktPrice = reader.readDouble(FIELDS[2]);
      final String symbol = reader.readString(FIELDS[3]);
      final double unrealizedDayPL = reader.readDouble(FIELDS[4]);
      final double unrealizedDayPLPercent = reader.readDouble(FIELDS[5]);
      final double unrealizedPL = reader.readDouble(FIELDS[6]);
      return new EquityPositionFragment(typename, marketValue, mktPrice, symbol, unrealizedDayPL, unrealizedDayPLPercent, unrealizedPL);
    }
  }
}
