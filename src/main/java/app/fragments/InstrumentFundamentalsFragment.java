/*
 * Holds one immutable record of an instrument's prices and fundamentals figures, read from a
 * GraphQL response through the Apollo API. The FIELDS table fixes each value's response key, type
 * and nullability. The nested mapper reads by FIELDS index and marshaller() writes back in the
 * same index order, so both depend on that single ordering. Three prices are primitive doubles;
 * the optional figures are boxed Doubles that may be null. toString and hashCode compute their
 * result once per instance and cache it in transient volatile fields.
 */
package app.fragments;

import java.util.Collections;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;

public class InstrumentFundamentalsFragment {
  /**
   * The marshaller and the mapper both refer to entries by index: index 0 is __typename and index
   * 13 is closePrior, so inserting or moving an entry shifts every FIELDS[n] in both places. The
   * fourth argument is the nullable flag. It is false for __typename, symbol, askPrice,
   * description, highPrice and lowPrice, which are exactly the non-null Strings and primitive
   * doubles below.
   */
  static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("symbol", "symbol", null, false, Collections.emptyList()),
      ResponseField.forDouble("askPrice", "askPrice", null, false, Collections.emptyList()),
      ResponseField.forString("description", "description", null, false, Collections.emptyList()),
      ResponseField.forDouble("dividend", "dividend", null, true, Collections.emptyList()),
      ResponseField.forDouble("dividendYield", "dividendYield", null, true, Collections.emptyList()),
      ResponseField.forDouble("fiftyTwoWeekHighPrice", "fiftyTwoWeekHighPrice", null, true, Collections.emptyList()),
      ResponseField.forDouble("fiftyTwoWeekLowPrice", "fiftyTwoWeekLowPrice", null, true, Collections.emptyList()),
      ResponseField.forDouble("highPrice", "highPrice", null, false, Collections.emptyList()),
      ResponseField.forDouble("lowPrice", "lowPrice", null, false, Collections.emptyList()),
      ResponseField.forDouble("marketCap", "marketCap", null, true, Collections.emptyList()),
      ResponseField.forDouble("peRatio", "peRatio", null, true, Collections.emptyList()),
      ResponseField.forDouble("roe", "roe", null, true, Collections.emptyList()),
      ResponseField.forDouble("closePrior", "closePrior", null, true, Collections.emptyList())
  };

  /**
   * The text is built on the first toString call and then reused. transient keeps it out of Java
   * serialization, and volatile makes a value written by one thread visible to others. Every data
   * field is final, so the cached text always matches the record.
   */
  private transient volatile String $toString;

  /**
   * This holds the cached hash, and it is valid only once $hashCodeMemoized is true.
   */
  private transient volatile int $hash;

  /**
   * A separate flag is needed because 0 can be a genuine hash result, so $hash == 0 cannot mean
   * "not computed".
   */
  private transient volatile boolean $hashCodeMemoized;

  final String __typename;

  final String symbol;

  final double askPrice;

  final String description;

  final Double dividend;

  final Double dividendYield;

  final Double fiftyTwoWeekHighPrice;

  final Double fiftyTwoWeekLowPrice;

  final double highPrice;

  final double lowPrice;

  final Double marketCap;

  final Double peRatio;

  final Double roe;

  final Double closePrior;

  public InstrumentFundamentalsFragment(String __typename, String symbol,
      double askPrice, String description, Double dividend,
      Double dividendYield, Double fiftyTwoWeekHighPrice,
      Double fiftyTwoWeekLowPrice, double highPrice, double lowPrice,
      Double marketCap, Double peRatio, Double roe,
      Double closePrior) {
    // checkNotNull rejects a null argument with the given message. After construction, __typename,
    // symbol and description are therefore never null, which lets equals and hashCode call methods
    // on them without null checks.
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.symbol = Utils.checkNotNull(symbol, "symbol == null");
    this.askPrice = askPrice;
    this.description = Utils.checkNotNull(description, "description == null");
    // The optional figures are stored as given, null included, and the other methods treat null as
    // a distinct value.
    this.dividend = dividend;
    this.dividendYield = dividendYield;
    this.fiftyTwoWeekHighPrice = fiftyTwoWeekHighPrice;
    this.fiftyTwoWeekLowPrice = fiftyTwoWeekLowPrice;
    this.highPrice = highPrice;
    this.lowPrice = lowPrice;
    this.marketCap = marketCap;
    this.peRatio = peRatio;
    this.roe = roe;
    this.closePrior = closePrior;
  }

  public String getSymbol() {
    return this.symbol;
  }
  /**
   * Each getter has a twin without the get prefix that simply delegates to it.
   */
  public String symbol() { return getSymbol(); }

  public double getAskPrice() {
    return this.askPrice;
  }
  public double askPrice() { return getAskPrice(); }

  public String getDescription() {
    return this.description;
  }
  public String description() { return getDescription(); }

  public Double getDividend() {
    return this.dividend;
  }
  public Double dividend() { return getDividend(); }

  public Double getDividendYield() {
    return this.dividendYield;
  }
  public Double dividendYield() { return getDividendYield(); }

  public Double getFiftyTwoWeekHighPrice() {
    return this.fiftyTwoWeekHighPrice;
  }
  public Double fiftyTwoWeekHighPrice() { return getFiftyTwoWeekHighPrice(); }

  public Double getFiftyTwoWeekLowPrice() {
    return this.fiftyTwoWeekLowPrice;
  }
  public Double fiftyTwoWeekLowPrice() { return getFiftyTwoWeekLowPrice(); }

  public double getHighPrice() {
    return this.highPrice;
  }
  public double highPrice() { return getHighPrice(); }

  public double getLowPrice() {
    return this.lowPrice;
  }
  public double lowPrice() { return getLowPrice(); }

  public Double getMarketCap() {
    return this.marketCap;
  }
  public Double marketCap() { return getMarketCap(); }

  public Double getPeRatio() {
    return this.peRatio;
  }
  public Double peRatio() { return getPeRatio(); }

  public Double getRoe() {
    return this.roe;
  }
  public Double roe() { return getRoe(); }

  public Double getClosePrior() {
    return this.closePrior;
  }
  public Double closePrior() { return getClosePrior(); }

  /**
   * Each call returns a new callback. It reads the final fields only when marshal runs, writing
   * them in FIELDS index order.
   */
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString(FIELDS[0], InstrumentFundamentalsFragment.this.__typename);
        writer.writeString(FIELDS[1], InstrumentFundamentalsFragment.this.symbol);
        writer.writeDouble(FIELDS[2], InstrumentFundamentalsFragment.this.askPrice);
        writer.writeString(FIELDS[3], InstrumentFundamentalsFragment.this.description);
        // A null boxed figure is passed to the writer unchanged; how null is emitted is up to the
        // ResponseWriter.
        writer.writeDouble(FIELDS[4], InstrumentFundamentalsFragment.this.dividend);
        writer.writeDouble(FIELDS[5], InstrumentFundamentalsFragment.this.dividendYield);
        writer.writeDouble(FIELDS[6], InstrumentFundamentalsFragment.this.fiftyTwoWeekHighPrice);
        writer.writeDouble(FIELDS[7], InstrumentFundamentalsFragment.this.fiftyTwoWeekLowPrice);
        writer.writeDouble(FIELDS[8], InstrumentFundamentalsFragment.this.highPrice);
        writer.writeDouble(FIELDS[9], InstrumentFundamentalsFragment.this.lowPrice);
        writer.writeDouble(FIELDS[10], InstrumentFundamentalsFragment.this.marketCap);
        writer.writeDouble(FIELDS[11], InstrumentFundamentalsFragment.this.peRatio);
        writer.writeDouble(FIELDS[12], InstrumentFundamentalsFragment.this.roe);
        writer.writeDouble(FIELDS[13], InstrumentFundamentalsFragment.this.closePrior);
      }
    };
  }

  @Override
  public String toString() {
    // If two threads race here, both build the same text from the same final fields, so whichever
    // write lands last is equivalent.
    if (this.$toString == null) {
      this.$toString = "InstrumentFundamentalsFragment{"
        + "__typename=" + this.__typename + ", "
        + "symbol=" + this.symbol + ", "
        + "askPrice=" + this.askPrice + ", "
        + "description=" + this.description + ", "
        + "dividend=" + this.dividend + ", "
        + "dividendYield=" + this.dividendYield + ", "
        + "fiftyTwoWeekHighPrice=" + this.fiftyTwoWeekHighPrice + ", "
        + "fiftyTwoWeekLowPrice=" + this.fiftyTwoWeekLowPrice + ", "
        + "highPrice=" + this.highPrice + ", "
        + "lowPrice=" + this.lowPrice + ", "
        + "marketCap=" + this.marketCap + ", "
        + "peRatio=" + this.peRatio + ", "
        + "roe=" + this.roe + ", "
        + "closePrior=" + this.closePrior
        + "}";
    }
    return this.$toString;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof InstrumentFundamentalsFragment) {
      InstrumentFundamentalsFragment that = (InstrumentFundamentalsFragment) o;
      // Primitive doubles are compared by doubleToLongBits, which matches what Double.equals does
      // for the boxed fields. For example, NaN equals NaN here, while 0.0 and -0.0 differ. Boxed
      // figures are equal when both are null or both hold equal values.
      return this.__typename.equals(that.__typename)
       && this.symbol.equals(that.symbol)
       && Double.doubleToLongBits(this.askPrice) == Double.doubleToLongBits(that.askPrice)
       && this.description.equals(that.description)
       && (this.dividend == null ? that.dividend == null : this.dividend.equals(that.dividend))
       && (this.dividendYield == null ? that.dividendYield == null : this.dividendYield.equals(that.dividendYield))
       && (this.fiftyTwoWeekHighPrice == null ? that.fiftyTwoWeekHighPrice == null : this.fiftyTwoWeekHighPrice.equals(that.fiftyTwoWeekHighPrice))
       && (this.fiftyTwoWeekLowPrice == null ? that.fiftyTwoWeekLowPrice == null : this.fiftyTwoWeekLowPrice.equals(that.fiftyTwoWeekLowPrice))
       && Double.doubleToLongBits(this.highPrice) == Double.doubleToLongBits(that.highPrice)
       && Double.doubleToLongBits(this.lowPrice) == Double.doubleToLongBits(that.lowPrice)
       && (this.marketCap == null ? that.marketCap == null : this.marketCap.equals(that.marketCap))
       && (this.peRatio == null ? that.peRatio == null : this.peRatio.equals(that.peRatio))
       && (this.roe == null ? that.roe == null : this.roe.equals(that.roe))
       && (this.closePrior == null ? that.closePrior == null : this.closePrior.equals(that.closePrior));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies the running value by 1000003 and XORs in the next field's hash, in
    // declaration order. A null optional contributes 0. For example, h starts at 1 and becomes
    // 1000003 ^ __typename.hashCode() after the first field. int overflow wraps silently, which
    // only scrambles the bits further.
    if (!this.$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= this.__typename.hashCode();
      h *= 1000003;
      h ^= this.symbol.hashCode();
      h *= 1000003;
      // Boxing gives the same hash that Double.hashCode would give a boxed field, which keeps
      // hashCode consistent with the doubleToLongBits test in equals.
      h ^= Double.valueOf(this.askPrice).hashCode();
      h *= 1000003;
      h ^= this.description.hashCode();
      h *= 1000003;
      h ^= (this.dividend == null) ? 0 : this.dividend.hashCode();
      h *= 1000003;
      h ^= (this.dividendYield == null) ? 0 : this.dividendYield.hashCode();
      h *= 1000003;
      h ^= (this.fiftyTwoWeekHighPrice == null) ? 0 : this.fiftyTwoWeekHighPrice.hashCode();
      h *= 1000003;
      h ^= (this.fiftyTwoWeekLowPrice == null) ? 0 : this.fiftyTwoWeekLowPrice.hashCode();
      h *= 1000003;
      h ^= Double.valueOf(this.highPrice).hashCode();
      h *= 1000003;
      h ^= Double.valueOf(this.lowPrice).hashCode();
      h *= 1000003;
      h ^= (this.marketCap == null) ? 0 : this.marketCap.hashCode();
      h *= 1000003;
      h ^= (this.peRatio == null) ? 0 : this.peRatio.hashCode();
      h *= 1000003;
      h ^= (this.roe == null) ? 0 : this.roe.hashCode();
      h *= 1000003;
      h ^= (this.closePrior == null) ? 0 : this.closePrior.hashCode();
      // $hash is written before the flag is set, so a thread that reads the flag as true also sees
      // the finished $hash.
      $hash = h;
      $hashCodeMemoized = true;
    }
    return $hash;
  }

  /**
   * Reads every value in FIELDS order and passes them straight to the constructor. A null
   * __typename, symbol or description from the reader therefore fails in the constructor's checks.
   */
  public static final class InstrumentFundamentalsFragmentMapper implements ResponseFieldMapper<InstrumentFundamentalsFragment> {
    @Override
    public InstrumentFundamentalsFragment map(ResponseReader reader) {
      final String __typename = reader.readString(FIELDS[0]);
      final String symbol = reader.readString(FIELDS[1]);
      // askPrice, highPrice and lowPrice are unboxed into double. If reader.readDouble yields null for one
      // of them, a NullPointerException is thrown before the constructor runs.
      final double askPrice = reader.readDouble(FIELDS[2]);
      final String description = reader.readString(FIELDS[3]);
      // The optional figures keep a null from the reader as null.
      final Double dividend = reader.readDouble(FIELDS[4]);
      final Double dividendYield = reader.readDouble(FIELDS[5]);
      final Double fiftyTwoWeekHighPrice = reader.readDouble(FIELDS[6]);
      final Double fiftyTwoWeekLowPrice = reader.readDouble(FIELDS[7]);
      final double highPrice = reader.readDouble(FIELDS[8]);
      final double lowPrice = reader.readDouble(FIELDS[9]);
      final Double marketCap = reader.readDouble(FIELDS[10]);
      final Double peRatio = reader.readDouble(FIELDS[11]);
      final Double roe = reader.readDouble(FIELDS[12]);
      final Double closePrior = reader.readDouble(FIELDS[13]);
      return new InstrumentFundamentalsFragment(__typename,symbol,askPrice,description,dividend,dividendYield,fiftyTwoWeekHighPrice,fiftyTwoWeekLowPrice,highPrice,lowPrice,marketCap,peRatio,roe,closePrior);
    }
  }
}
