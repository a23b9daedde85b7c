/*
 * Carries one progress record from a GraphQL response: a display name, an event name, an
 * identifier, an optional completion time and two counts. Mapper.map reads FIELDS by index with
 * readString, readCustomType and readInt, then hands the results to the constructor in that order.
 * marshaller() writes the same entries back in the same order, boxing the counts for writeInt.
 * equals and hashCode combine every field.
 */
package app.fragments2;

import java.util.Collections;
import java.util.Date;

import app.model2.CustomType;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;

/**
 * Progress record for one offer event. __typename, displayName, eventName and id pass through
 * Utils.checkNotNull. completedAt may be null, and the two counts are primitives.
 */
public class PartnerOfferProgressFragment {
  /**
   * Indexed by position from marshaller() and Mapper. Entries 3 and 4 are built with ResponseField.forCustomType and a
   * CustomType and are cast to ResponseField.CustomTypeField wherever they are used, so moving either one breaks those
   * casts. Only completedAt has true as the fourth argument.
   */
  static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("displayName", "displayName", null, false, Collections.emptyList()),
      ResponseField.forString("eventName", "eventName", null, false, Collections.emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList()),
      ResponseField.forCustomType("completedAt", "completedAt", null, true, CustomType.ISO8601DATETIME, Collections.emptyList()),
      ResponseField.forInt("maxCompletionTimes", "maxCompletionTimes", null, false, Collections.emptyList()),
      ResponseField.forInt("timesCompleted", "timesCompleted", null, false, Collections.emptyList())
  };

  final String __typename;

  final String displayName;

  final String eventName;

  /**
   * Held as a String although FIELDS[3] is an ID custom type. Mapper casts the reader's custom
   * value to String, and marshaller() hands it back unchanged to writeCustom.
   */
  final String id;

  /**
   * equals compares it with a null guard, and hashCode counts a null as 0.
   */
  final Date completedAt;

  final int maxCompletionTimes;

  final int timesCompleted;

  // Lazily computed and cached by toString() and hashCode().
  private transient volatile String $toString;

  private transient volatile int $hashCode;

  /**
   * Written only after $hashCode is stored, so a thread that reads true also sees the hash. A hash
   * of 0 is still treated as cached.
   */
  private transient volatile boolean $hashCodeMemoized;

  public PartnerOfferProgressFragment(String __typename, String displayName,
      String eventName, String id, Date completedAt,
      int maxCompletionTimes, int timesCompleted) {
    // equals and hashCode call methods on these four fields without testing for null, so they rely
    // on these checks.
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.displayName = Utils.checkNotNull(displayName, "displayName == null");
    this.eventName = Utils.checkNotNull(eventName, "eventName == null");
    this.id = Utils.checkNotNull(id, "id == null");
    this.completedAt = completedAt;
    this.maxCompletionTimes = maxCompletionTimes;
    this.timesCompleted = timesCompleted;
  }

  public String getDisplayName() {
    return this.displayName;
  }

  public String getEventName() {
    return this.eventName;
  }

  public String getId() {
    return this.id;
  }

  public Date getCompletedAt() {
    return this.completedAt;
  }

  public int getMaxCompletionTimes() {
    return this.maxCompletionTimes;
  }

  public int getTimesCompleted() {
    return this.timesCompleted;
  }

  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      public void marshal(ResponseWriter writer) {
        writer.writeString(FIELDS[0], PartnerOfferProgressFragment.this.__typename);
        writer.writeString(FIELDS[1], PartnerOfferProgressFragment.this.displayName);
        writer.writeString(FIELDS[2], PartnerOfferProgressFragment.this.eventName);
        // completedAt is passed to writeCustom even when it is null, since FIELDS[4] is declared
        // with true.
        writer.writeCustom((ResponseField.CustomTypeField)FIELDS[3], PartnerOfferProgressFragment.this.id);
        writer.writeCustom((ResponseField.CustomTypeField)FIELDS[4], PartnerOfferProgressFragment.this.completedAt);
        // writeInt takes a boxed value, so each primitive count is wrapped with Integer.valueOf.
        writer.writeInt(FIELDS[5], Integer.valueOf(PartnerOfferProgressFragment.this.maxCompletionTimes));
        writer.writeInt(FIELDS[6], Integer.valueOf(PartnerOfferProgressFragment.this.timesCompleted));
      }
    };
  }

  /**
   * The counts are compared with ==. completedAt uses Date.equals, where null matches only null.
   */
  public boolean equals(Object o) {
    if (o == this)
      return true;
    if (o instanceof PartnerOfferProgressFragment) {
      PartnerOfferProgressFragment that = (PartnerOfferProgressFragment)o;
      return (this.__typename.equals(that.__typename) && this.displayName
        .equals(that.displayName) && this.eventName
        .equals(that.eventName) && this.id
        .equals(that.id) && ((this.completedAt == null) ? (
        that.completedAt == null) : this.completedAt.equals(that.completedAt)) && this.maxCompletionTimes == that.maxCompletionTimes && this.timesCompleted == that.timesCompleted);
    }
    return false;
  }

  /**
   * Seven rounds in FIELDS order, each multiplying by 1000003 and then XORing in a value. The
   * counts are XORed in as their plain int values. Example: with maxCompletionTimes 3 and
   * timesCompleted 1, the last two rounds are h = (h*1000003)^3 and then h = (h*1000003)^1. A null
   * completedAt contributes 0, but its multiplication still happens.
   */
  public int hashCode() {
    if (!this.$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= this.__typename.hashCode();
      h *= 1000003;
      h ^= this.displayName.hashCode();
      h *= 1000003;
      h ^= this.eventName.hashCode();
      h *= 1000003;
      h ^= this.id.hashCode();
      h *= 1000003;
      h ^= ((this.completedAt == null) ? 0 : this.completedAt.hashCode());
      h *= 1000003;
      h ^= this.maxCompletionTimes;
      h *= 1000003;
      h ^= this.timesCompleted;
      this.$hashCode = h;
      this.$hashCodeMemoized = true;
    }
    return this.$hashCode;
  }

  /**
   * Cached on the first call. completedAt prints through Date.toString, or as null, and the counts
   * print as decimal integers.
   */
  public String toString() {
    if (this.$toString == null) {
      this
          .$toString = "PartnerOfferProgressFragment{__typename=" + this.__typename + ", displayName=" + this.displayName + ", eventName=" + this.eventName + ", id=" + this.id + ", completedAt=" + this.completedAt + ", maxCompletionTimes=" + this.maxCompletionTimes + ", timesCompleted=" + this.timesCompleted + "}";
    }
    return this.$toString;
  }

  /**
   * Has no state. The casts assume the reader yields a String for the ID custom type and a Date
   * for the date-time type, because the results go straight into constructor parameters of those
   * types.
   */
  public static final class Mapper implements ResponseFieldMapper<PartnerOfferProgressFragment> {
    public PartnerOfferProgressFragment map(ResponseReader reader) {
      return new PartnerOfferProgressFragment(reader.readString(PartnerOfferProgressFragment.FIELDS[0]), reader
          .readString(PartnerOfferProgressFragment.FIELDS[1]), reader.readString(PartnerOfferProgressFragment.FIELDS[2]), (String)reader
          .readCustomType((ResponseField.CustomTypeField) PartnerOfferProgressFragment.FIELDS[3]), (Date)reader
          .readCustomType((ResponseField.CustomTypeField) PartnerOfferProgressFragment.FIELDS[4]), reader
          .readInt(PartnerOfferProgressFragment.FIELDS[5]), reader
          .readInt(PartnerOfferProgressFragment.FIELDS[6]));
    }
  }
  /**
   * Alias accessors that return the same values as the get-prefixed methods.
   */
  public String id() { return getId(); }
  public String displayName() { return getDisplayName(); }
  public String eventName() { return getEventName(); }
  public Date completedAt() { return getCompletedAt(); }
  public int maxCompletionTimes() { return getMaxCompletionTimes(); }
  public int timesCompleted() { return getTimesCompleted(); }
}
