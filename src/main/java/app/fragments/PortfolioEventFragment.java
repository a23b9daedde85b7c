/*
 * Represents an event record of eight values, one of them an optional nested AddonInstrument,
 * mapped to and from a GraphQL response. PortfolioEventFragmentMapper reads fields in index order,
 * converts eventType from its raw string with ChangeType.safeValueOf, delegates the nested object
 * to AddonInstrumentMapper and calls the constructor. marshaller() writes the same entries in the
 * same order, calling the nested marshaller when an instrument is present. Both classes compute
 * hashCode and toString once and cache them, which relies on every field being final.
 */
package app.fragments;

import java.util.Collections;
import java.util.Date;

import app.graphql.input.CustomType;
import app.graphql.input.ChangeType;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;

/**
 * All data fields are final references set once in the constructor, which is what lets the hash
 * and string results be cached.
 */
public class PortfolioEventFragment {
  /**
   * marshaller() and the mapper both address this array by index, so any reorder or insertion must
   * be mirrored in both. The entries built with ResponseField.forCustomType are exactly the ones cast to ResponseField.CustomTypeField.
   */
  static final ResponseField[] fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList()),
      ResponseField.forCustomType("accountId", "accountId", null, false, CustomType.ID, Collections.emptyList()),
      ResponseField.forObject("addonInstrument", "addonInstrument", null, true, Collections.emptyList()),
      ResponseField.forString("eventType", "eventType", null, false, Collections.emptyList()),
      ResponseField.forCustomType("createdAt", "createdAt", null, false, CustomType.ISO8601DATETIME, Collections.emptyList()),
      ResponseField.forCustomType("initiatedAt", "initiatedAt", null, false, CustomType.ISO8601DATETIME, Collections.emptyList()),
      ResponseField.forCustomType("updatedAt", "updatedAt", null, false, CustomType.ISO8601DATETIME, Collections.emptyList())
  };

  final String typename;

  /**
   * id and accountId travel through the ID custom type at indexes 1 and 2 and are both required.
   */
  final String id;

  final String accountId;

  /**
   * This is the only field not passed through Utils.checkNotNull. equals, hashCode, toString and marshaller all
   * allow it to be null.
   */
  final AddonInstrument addonInstrument;

  /**
   * Written as eventType.rawValue() and read back through ChangeType.safeValueOf; required.
   */
  final ChangeType eventType;

  /**
   * createdAt, initiatedAt and updatedAt use the ISO8601DATETIME custom type at indexes 5 to 7,
   * and all three are required.
   */
  final Date createdAt;

  final Date initiatedAt;

  final Date updatedAt;

  // Lazily computed caches for toString() and hashCode()
  private transient volatile String cachedToString;

  /**
   * Valid only once hashCodeComputed is true, since a computed hash of 0 is legitimate.
   */
  private transient volatile int cachedHashCode;

  /**
   * Written after cachedHashCode so that a reader seeing true on this volatile flag also sees the
   * stored hash.
   */
  private transient volatile boolean hashCodeComputed;

  /**
   * Parameter order matches fields index order; every argument except addonInstrument goes through
   * Utils.checkNotNull, which throws with a message naming the field.
   */
  public PortfolioEventFragment(String typename, String id, String accountId,
      AddonInstrument addonInstrument, ChangeType eventType, Date createdAt, Date initiatedAt,
      Date updatedAt) {
    this.typename = Utils.checkNotNull(typename, "__typename == null");
    this.id = Utils.checkNotNull(id, "id == null");
    this.accountId = Utils.checkNotNull(accountId, "accountId == null");
    this.addonInstrument = addonInstrument;
    this.eventType = Utils.checkNotNull(eventType, "eventType == null");
    this.createdAt = Utils.checkNotNull(createdAt, "createdAt == null");
    this.initiatedAt = Utils.checkNotNull(initiatedAt, "initiatedAt == null");
    this.updatedAt = Utils.checkNotNull(updatedAt, "updatedAt == null");
  }

  public String getAccountId() {
    return this.accountId;
  }
  public String accountId() { return getAccountId(); }

  public AddonInstrument getAddonInstrument() {
    return this.addonInstrument;
  }
  public AddonInstrument addonInstrument() { return getAddonInstrument(); }

  public Date getCreatedAt() {
    return this.createdAt;
  }
  public Date createdAt() { return getCreatedAt(); }

  public ChangeType getEventType() {
    return this.eventType;
  }
  public ChangeType eventType() { return getEventType(); }

  public String getId() {
    return this.id;
  }
  public String id() { return getId(); }

  public Date getInitiatedAt() {
    return this.initiatedAt;
  }
  public Date initiatedAt() { return getInitiatedAt(); }

  /**
   * Each call returns a new marshaller that writes entries 0 to 7 in array order from this
   * object's fields.
   */
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      public void marshal(ResponseWriter writer) {

        writer.writeString(fields[0], PortfolioEventFragment.this.typename);

        writer.writeCustom((ResponseField.CustomTypeField) fields[1], PortfolioEventFragment.this.id);

        writer.writeCustom((ResponseField.CustomTypeField) fields[2], PortfolioEventFragment.this.accountId);

        // A missing instrument is written as a null object; otherwise the instrument's own
        // marshaller writes its three nested fields.
        writer.writeObject(fields[3], PortfolioEventFragment.this.addonInstrument != null ? PortfolioEventFragment.this.addonInstrument.marshaller() : null);

        // eventType is required, so rawValue() is called without a null guard.
        writer.writeString(fields[4], PortfolioEventFragment.this.eventType.rawValue());

        writer.writeCustom((ResponseField.CustomTypeField) fields[5], PortfolioEventFragment.this.createdAt);

        writer.writeCustom((ResponseField.CustomTypeField) fields[6], PortfolioEventFragment.this.initiatedAt);

        writer.writeCustom((ResponseField.CustomTypeField) fields[7], PortfolioEventFragment.this.updatedAt);
      }
    };
  }

  public Date getUpdatedAt() {
    return this.updatedAt;
  }
  public Date updatedAt() { return getUpdatedAt(); }

  public boolean equals(Object o) {
    if (o == this)
      return true;
    if (o instanceof PortfolioEventFragment) {
      PortfolioEventFragment that = (PortfolioEventFragment)o;
      // The && chain stops at the first mismatch and checks fields in fields order; only
      // addonInstrument needs the null test.
      return (this.typename.equals(that.typename) && this.id.equals(that.id) && this.accountId.equals(that.accountId) && ((this.addonInstrument == null) ? (that.addonInstrument == null) : this.addonInstrument.equals(that.addonInstrument)) && this.eventType.equals(that.eventType) && this.createdAt.equals(that.createdAt) && this.initiatedAt.equals(that.initiatedAt) && this.updatedAt.equals(that.updatedAt));
    }
    return false;
  }

  public int hashCode() {
    if (!this.hashCodeComputed) {
      // Starts at 1 and, for each field in fields order, multiplies by 1000003 then xors the field
      // hash, with int overflow wrapping. A null addonInstrument xors in 0, so its step reduces to
      // h = h * 1000003; e.g. the first step gives 1 * 1000003 = 1000003, then 1000003 ^
      // typename.hashCode().
      int h = 1;
      h *= 1000003;
      h ^= this.typename.hashCode();
      h *= 1000003;
      h ^= this.id.hashCode();
      h *= 1000003;
      h ^= this.accountId.hashCode();
      h *= 1000003;
      h ^= ((this.addonInstrument == null) ? 0 : this.addonInstrument.hashCode());
      h *= 1000003;
      h ^= this.eventType.hashCode();
      h *= 1000003;
      h ^= this.createdAt.hashCode();
      h *= 1000003;
      h ^= this.initiatedAt.hashCode();
      h *= 1000003;
      h ^= this.updatedAt.hashCode();
      this.cachedHashCode = h;
      // Set only after cachedHashCode is stored; a race between first calls only recomputes the
      // same value from the final fields.
      this.hashCodeComputed = true;
    }
    return this.cachedHashCode;
  }

  /**
   * Built once by concatenation, which is never null, then returned from the cache on later calls.
   */
  public String toString() {
    if (this.cachedToString == null)
      this.cachedToString = "PortfolioEventFragment{__typename=" + this.typename + ", id=" + this.id + ", accountId=" + this.accountId + ", addonInstrument=" + this.addonInstrument + ", eventType=" + this.eventType + ", createdAt=" + this.createdAt + ", initiatedAt=" + this.initiatedAt + ", updatedAt=" + this.updatedAt + "}";
    return this.cachedToString;
  }

  public static final class PortfolioEventFragmentMapper implements ResponseFieldMapper<PortfolioEventFragment> {
    /**
     * One nested mapper per PortfolioEventFragmentMapper, reused by every map call.
     */
    final PortfolioEventFragment.AddonInstrument.AddonInstrumentMapper addonInstrumentMapper = new PortfolioEventFragment.AddonInstrument.AddonInstrumentMapper();

    public PortfolioEventFragment map(ResponseReader reader) {
      // Values are read in fields index order and passed to the constructor in that same order.
      final String str1 = reader.readString(fields[0]);
      String str2 = (String)reader.readCustomType((ResponseField.CustomTypeField)fields[1]);
      String str3 = (String)reader.readCustomType((ResponseField.CustomTypeField)fields[2]);
      // The anonymous ObjectReader hands the nested reader to addonInstrumentMapper; a null result
      // is accepted by the constructor for this field only.
      final PortfolioEventFragment.AddonInstrument addonInstrument = reader.readObject(fields[3], new ResponseReader.ObjectReader<PortfolioEventFragment.AddonInstrument>() {
            public PortfolioEventFragment.AddonInstrument read(ResponseReader reader) {
              return PortfolioEventFragment.PortfolioEventFragmentMapper.this.addonInstrumentMapper.map(reader);
            }
          });
      String eventTypeRaw = reader.readString(fields[4]);
      // A null raw value becomes a null eventType, which the constructor then rejects through
      // Utils.checkNotNull.
      final ChangeType eventType = eventTypeRaw != null ? ChangeType.safeValueOf(eventTypeRaw) : null;
      // These casts expect the ISO8601DATETIME custom type to yield java.util.Date; any other type
      // throws ClassCastException here.
      Date date1 = (Date)reader.readCustomType((ResponseField.CustomTypeField)fields[5]);
      Date date2 = (Date)reader.readCustomType((ResponseField.CustomTypeField)fields[6]);
      Date date3 = (Date)reader.readCustomType((ResponseField.CustomTypeField)fields[7]);
      return new PortfolioEventFragment(str1, str2, str3, addonInstrument, eventType, date1, date2, date3);
    }
  }

  /**
   * Nested instrument value. All three fields go through Utils.checkNotNull and are marshalled in fields order.
   */
  public static class AddonInstrument {
    /**
     * Index order 0 typename, 1 symbol, 2 name is shared by marshaller() and
     * AddonInstrumentMapper; all three are plain non-null strings, so no custom-type casts are
     * needed.
     */
    static final ResponseField[] fields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("symbol", "symbol", null, false, Collections.emptyList()),
        ResponseField.forString("name", "name", null, false, Collections.emptyList())
    };

    final String typename;

    final String symbol;

    final String name;

    /**
     * Null until toString() runs once; the concatenated result is never null.
     */
    private transient volatile String cachedString;

    private transient volatile int cachedHashCode;

    /**
     * Marks cachedHashCode as valid, since 0 is a possible hash value.
     */
    private transient volatile boolean hashCodeComputed;

    /**
     * The mapper passes reader results straight in, so a missing nested value fails here through
     * Utils.checkNotNull.
     */
    public AddonInstrument(String typename, String symbol, String name) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.symbol = Utils.checkNotNull(symbol, "symbol == null");
      this.name = Utils.checkNotNull(name, "name == null");
    }

    /**
     * Called by the outer marshaller only when an instrument is present.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        public void marshal(ResponseWriter writer) {
          writer.writeString(PortfolioEventFragment.AddonInstrument.fields[0], PortfolioEventFragment.AddonInstrument.this.typename);
          writer.writeString(PortfolioEventFragment.AddonInstrument.fields[1], PortfolioEventFragment.AddonInstrument.this.symbol);
          writer.writeString(PortfolioEventFragment.AddonInstrument.fields[2], PortfolioEventFragment.AddonInstrument.this.name);
        }
      };
    }

    public String getName() {
      return this.name;
    }
    public String name() { return getName(); }

    public String getSymbol() {
      return this.symbol;
    }
    public String symbol() { return getSymbol(); }

    /**
     * Compares all three strings with equals; none can be null after construction.
     */
    public boolean equals(Object o) {
      if (o == this)
        return true;
      if (o instanceof AddonInstrument) {
        AddonInstrument that = (AddonInstrument)o;
        return (this.typename.equals(that.typename) && this.symbol.equals(that.symbol) && this.name.equals(that.name));
      }
      return false;
    }

    public int hashCode() {
      if (!this.hashCodeComputed) {
        // Same scheme as the outer hashCode; for the three fields h = ((1000003 ^ t) * 1000003 ^
        // s) * 1000003 ^ n, wrapping on overflow, where t, s and n are the hashes of typename,
        // symbol and name.
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= this.symbol.hashCode();
        h *= 1000003;
        h ^= this.name.hashCode();
        this.cachedHashCode = h;
        this.hashCodeComputed = true;
      }
      return this.cachedHashCode;
    }

    public String toString() {
      if (this.cachedString == null)
        this.cachedString = "AddonInstrument{__typename=" + this.typename + ", symbol=" + this.symbol + ", name=" + this.name + "}";
      return this.cachedString;
    }

    /**
     * Holds no state, so one instance can serve any number of reads; it reads the three strings in
     * order and builds the instrument.
     */
    public static final class AddonInstrumentMapper implements ResponseFieldMapper<PortfolioEventFragment.AddonInstrument> {
      public PortfolioEventFragment.AddonInstrument map(ResponseReader reader) {
        String str1 = reader.readString(PortfolioEventFragment.AddonInstrument.fields[0]);
        String str2 = reader.readString(PortfolioEventFragment.AddonInstrument.fields[1]);
        String str3 = reader.readString(PortfolioEventFragment.AddonInstrument.fields[2]);
        return new PortfolioEventFragment.AddonInstrument(str1, str2, str3);
      }
    }
  }
}
