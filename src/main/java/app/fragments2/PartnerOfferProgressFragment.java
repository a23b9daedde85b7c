package app.fragments2;

import java.util.Collections;
import java.util.Date;

import app.model2.CustomType;
import r9.q_2;
import app.graphql.util.m_2;
import app.graphql.util.n_2;
import app.graphql.util.o_2;
import app.graphql.util.p_2;
import app.graphql.util.r_2;

/**
 * Progress record for one offer event. __typename, displayName, eventName and id pass through
 * r_2.b. completedAt may be null, and the two counts are primitives.
 */
public class PartnerOfferProgressFragment {
  /**
   * Indexed by position from marshaller() and Mapper. Entries 3 and 4 are built with q_2.b and a
   * CustomType and are cast to q_2.d_2 wherever they are used, so moving either one breaks those
   * casts. Only completedAt has true as the fourth argument.
   */
  static final q_2[] FIELDS = {
      q_2.h("__typename", "__typename", null, false, Collections.emptyList()),
      q_2.h("displayName", "displayName", null, false, Collections.emptyList()),
      q_2.h("eventName", "eventName", null, false, Collections.emptyList()),
      q_2.b("id", "id", null, false, CustomType.ID, Collections.emptyList()),
      q_2.b("completedAt", "completedAt", null, true, CustomType.ISO8601DATETIME, Collections.emptyList()),
      q_2.e("maxCompletionTimes", "maxCompletionTimes", null, false, Collections.emptyList()),
      q_2.e("timesCompleted", "timesCompleted", null, false, Collections.emptyList())
  };

  final String __typename;

  final String displayName;

  final String eventName;

  final String id;

  final Date completedAt;

  final int maxCompletionTimes;

  final int timesCompleted;

  // Lazily computed and cached by toString() and hashCode().
  private transient volatile String $toString;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  public PartnerOfferProgressFragment(String __typename, String displayName,
      String eventName, String id, Date completedAt,
      int maxCompletionTimes, int timesCompleted) {
    this.__typename = r_2.b(__typename, "__typename == null");
    this.displayName = r_2.b(displayName, "displayName == null");
    this.eventName = r_2.b(eventName, "eventName == null");
    this.id = r_2.b(id, "id == null");
    // completedAt is stored as given. equals and hashCode treat null as a value of its own.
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

  /**
   * Returns the stored Date instance, which must be treated as read-only because hashCode and
   * toString are computed once and cached.
   */
  public Date getCompletedAt() {
    return this.completedAt;
  }

  public int getMaxCompletionTimes() {
    return this.maxCompletionTimes;
  }

  public int getTimesCompleted() {
    return this.timesCompleted;
  }

  public n_2 marshaller() {
    return new n_2() {
      public void a(p_2 writer) {
        writer.f(FIELDS[0], PartnerOfferProgressFragment.this.__typename);
        writer.f(FIELDS[1], PartnerOfferProgressFragment.this.displayName);
        writer.f(FIELDS[2], PartnerOfferProgressFragment.this.eventName);
        writer.d((q_2.d_2)FIELDS[3], PartnerOfferProgressFragment.this.id);
        writer.d((q_2.d_2)FIELDS[4], PartnerOfferProgressFragment.this.completedAt);
        // The int counts are boxed for the writer.
        writer.e(FIELDS[5], Integer.valueOf(PartnerOfferProgressFragment.this.maxCompletionTimes));
        writer.e(FIELDS[6], Integer.valueOf(PartnerOfferProgressFragment.this.timesCompleted));
      }
    };
  }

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
      // The ints are XORed in directly. For example, a timesCompleted of 3 flips the two lowest
      // bits of h.
      h ^= this.maxCompletionTimes;
      h *= 1000003;
      h ^= this.timesCompleted;
      // The hash is stored before the volatile flag, so a reader that sees the flag also sees the
      // value.
      this.$hashCode = h;
      this.$hashCodeMemoized = true;
    }
    return this.$hashCode;
  }

  public String toString() {
    if (this.$toString == null) {
      this
          .$toString = "PartnerOfferProgressFragment{__typename=" + this.__typename + ", displayName=" + this.displayName + ", eventName=" + this.eventName + ", id=" + this.id + ", completedAt=" + this.completedAt + ", maxCompletionTimes=" + this.maxCompletionTimes + ", timesCompleted=" + this.timesCompleted + "}";
    }
    return this.$toString;
  }

  public static final class Mapper implements m_2<PartnerOfferProgressFragment> {
    public PartnerOfferProgressFragment a(o_2 reader) {
      return new PartnerOfferProgressFragment(reader.f(PartnerOfferProgressFragment.FIELDS[0]), reader
          .f(PartnerOfferProgressFragment.FIELDS[1]), reader.f(PartnerOfferProgressFragment.FIELDS[2]), (String)reader
          .b((q_2.d_2) PartnerOfferProgressFragment.FIELDS[3]), (Date)reader
          .b((q_2.d_2) PartnerOfferProgressFragment.FIELDS[4]), reader
          .h(PartnerOfferProgressFragment.FIELDS[5]), reader
          .h(PartnerOfferProgressFragment.FIELDS[6]));
    }
  }
}
