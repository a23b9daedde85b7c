package app.fragments;

import java.util.Collections;
import java.util.Date;

import app.graphql.input.CustomType;
import app.graphql.input.ChangeType;
import r9.q_2;
import app.graphql.util.m_2;
import app.graphql.util.n_2;
import app.graphql.util.o_2;
import app.graphql.util.p_2;
import app.graphql.util.r_2;

/**
 * One portfolio event, written out by marshaller() and rebuilt by PortfolioEventFragmentMapper.
 */
public class PortfolioEventFragment {
  /**
   * marshaller() and the mapper both address this array by index, so any reorder or insertion must
   * be mirrored in both. The entries built with q_2.b are exactly the ones cast to q_2.d_2.
   */
  static final q_2[] fields = {
      q_2.h("__typename", "__typename", null, false, Collections.emptyList()),
      q_2.b("id", "id", null, false, CustomType.ID, Collections.emptyList()),
      q_2.b("accountId", "accountId", null, false, CustomType.ID, Collections.emptyList()),
      q_2.g("addonInstrument", "addonInstrument", null, true, Collections.emptyList()),
      q_2.h("eventType", "eventType", null, false, Collections.emptyList()),
      q_2.b("createdAt", "createdAt", null, false, CustomType.ISO8601DATETIME, Collections.emptyList()),
      q_2.b("initiatedAt", "initiatedAt", null, false, CustomType.ISO8601DATETIME, Collections.emptyList()),
      q_2.b("updatedAt", "updatedAt", null, false, CustomType.ISO8601DATETIME, Collections.emptyList())
  };

  final String typename;

  final String id;

  final String accountId;

  /**
   * This is the only field not passed through r_2.b. equals, hashCode, toString and marshaller all
   * allow it to be null.
   */
  final AddonInstrument addonInstrument;

  final ChangeType eventType;

  /**
   * hashCode and toString are cached on first call, so the Date objects held here must not be
   * mutated afterwards.
   */
  final Date createdAt;

  final Date initiatedAt;

  final Date updatedAt;

  // Lazily computed caches for toString() and hashCode()
  private transient volatile String cachedToString;

  /**
   * hashCode stores this value before it sets hashCodeComputed. Because both are volatile, a
   * thread that sees the flag as true also sees the value.
   */
  private transient volatile int cachedHashCode;

  private transient volatile boolean hashCodeComputed;

  public PortfolioEventFragment(String typename, String id, String accountId,
      AddonInstrument addonInstrument, ChangeType eventType, Date createdAt, Date initiatedAt,
      Date updatedAt) {
    this.typename = r_2.b(typename, "__typename == null");
    this.id = r_2.b(id, "id == null");
    this.accountId = r_2.b(accountId, "accountId == null");
    this.addonInstrument = addonInstrument;
    this.eventType = r_2.b(eventType, "eventType == null");
    this.createdAt = r_2.b(createdAt, "createdAt == null");
    this.initiatedAt = r_2.b(initiatedAt, "initiatedAt == null");
    this.updatedAt = r_2.b(updatedAt, "updatedAt == null");
  }

  public String getAccountId() {
    return this.accountId;
  }

  public AddonInstrument getAddonInstrument() {
    return this.addonInstrument;
  }

  public Date getCreatedAt() {
    return this.createdAt;
  }

  public ChangeType getEventType() {
    return this.eventType;
  }

  public String getId() {
    return this.id;
  }

  public Date getInitiatedAt() {
    return this.initiatedAt;
  }

  public n_2 marshaller() {
    return new n_2() {
      public void a(p_2 writer) {

        writer.f(fields[0], PortfolioEventFragment.this.typename);

        writer.d((q_2.d_2) fields[1], PortfolioEventFragment.this.id);

        writer.d((q_2.d_2) fields[2], PortfolioEventFragment.this.accountId);

        // A null addonInstrument writes null rather than a nested marshaller.
        writer.c(fields[3], PortfolioEventFragment.this.addonInstrument != null ? PortfolioEventFragment.this.addonInstrument.marshaller() : null);

        // Enums go out as rawValue strings, and the mapper turns them back with
        // ChangeType.safeValueOf.
        writer.f(fields[4], PortfolioEventFragment.this.eventType.rawValue());

        writer.d((q_2.d_2) fields[5], PortfolioEventFragment.this.createdAt);

        writer.d((q_2.d_2) fields[6], PortfolioEventFragment.this.initiatedAt);

        writer.d((q_2.d_2) fields[7], PortfolioEventFragment.this.updatedAt);
      }
    };
  }

  public Date getUpdatedAt() {
    return this.updatedAt;
  }

  public boolean equals(Object o) {
    if (o == this)
      return true;
    if (o instanceof PortfolioEventFragment) {
      PortfolioEventFragment that = (PortfolioEventFragment)o;
      // Only addonInstrument is compared null-safely; every other field is dereferenced directly.
      return (this.typename.equals(that.typename) && this.id.equals(that.id) && this.accountId.equals(that.accountId) && ((this.addonInstrument == null) ? (that.addonInstrument == null) : this.addonInstrument.equals(that.addonInstrument)) && this.eventType.equals(that.eventType) && this.createdAt.equals(that.createdAt) && this.initiatedAt.equals(that.initiatedAt) && this.updatedAt.equals(that.updatedAt));
    }
    return false;
  }

  public int hashCode() {
    // Racing threads may both compute the hash. The inputs are final fields, so they store the
    // same result.
    if (!this.hashCodeComputed) {
      int h = 1;
      // Each step multiplies by 1000003 and then XORs in one field's hash; int overflow wraps
      // silently. Starting from 1, the first step gives 1000003 ^ typename.hashCode().
      h *= 1000003;
      h ^= this.typename.hashCode();
      h *= 1000003;
      h ^= this.id.hashCode();
      h *= 1000003;
      h ^= this.accountId.hashCode();
      h *= 1000003;
      // A null addonInstrument contributes 0, which matches equals treating two nulls as equal.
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
      this.hashCodeComputed = true;
    }
    return this.cachedHashCode;
  }

  public String toString() {
    // Concurrent first calls may each build the string. The results are identical, and the last
    // write wins.
    if (this.cachedToString == null)
      this.cachedToString = "PortfolioEventFragment{__typename=" + this.typename + ", id=" + this.id + ", accountId=" + this.accountId + ", addonInstrument=" + this.addonInstrument + ", eventType=" + this.eventType + ", createdAt=" + this.createdAt + ", initiatedAt=" + this.initiatedAt + ", updatedAt=" + this.updatedAt + "}";
    return this.cachedToString;
  }

  public static final class PortfolioEventFragmentMapper implements m_2<PortfolioEventFragment> {
    /**
     * One nested mapper is created per outer mapper and reused for every addonInstrument read.
     */
    final PortfolioEventFragment.AddonInstrument.AddonInstrumentMapper addonInstrumentMapper = new PortfolioEventFragment.AddonInstrument.AddonInstrumentMapper();

    public PortfolioEventFragment a(o_2 reader) {
      final String str1 = reader.f(fields[0]);
      String str2 = (String)reader.b((q_2.d_2)fields[1]);
      String str3 = (String)reader.b((q_2.d_2)fields[2]);
      final PortfolioEventFragment.AddonInstrument addonInstrument = reader.a(fields[3], new o_2.c_2<PortfolioEventFragment.AddonInstrument>() {
            public PortfolioEventFragment.AddonInstrument a(o_2 reader) {
              return PortfolioEventFragment.PortfolioEventFragmentMapper.this.addonInstrumentMapper.a(reader);
            }
          });
      String eventTypeRaw = reader.f(fields[4]);
      // A missing raw value stays null instead of being passed to safeValueOf, and the constructor
      // then receives null for eventType.
      final ChangeType eventType = eventTypeRaw != null ? ChangeType.safeValueOf(eventTypeRaw) : null;
      Date date1 = (Date)reader.b((q_2.d_2)fields[5]);
      Date date2 = (Date)reader.b((q_2.d_2)fields[6]);
      Date date3 = (Date)reader.b((q_2.d_2)fields[7]);
      // The argument order follows the constructor, which matches the order of fields.
      return new PortfolioEventFragment(str1, str2, str3, addonInstrument, eventType, date1, date2, date3);
    }
  }

  /**
   * Nested instrument value. All three fields go through r_2.b and are marshalled in fields order.
   */
  public static class AddonInstrument {
    static final q_2[] fields = {
        q_2.h("__typename", "__typename", null, false, Collections.emptyList()),
        q_2.h("symbol", "symbol", null, false, Collections.emptyList()),
        q_2.h("name", "name", null, false, Collections.emptyList())
    };

    final String typename;

    final String symbol;

    final String name;

    private transient volatile String cachedString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public AddonInstrument(String typename, String symbol, String name) {
      this.typename = r_2.b(typename, "__typename == null");
      this.symbol = r_2.b(symbol, "symbol == null");
      this.name = r_2.b(name, "name == null");
    }

    public n_2 marshaller() {
      return new n_2() {
        public void a(p_2 writer) {
          writer.f(PortfolioEventFragment.AddonInstrument.fields[0], PortfolioEventFragment.AddonInstrument.this.typename);
          writer.f(PortfolioEventFragment.AddonInstrument.fields[1], PortfolioEventFragment.AddonInstrument.this.symbol);
          writer.f(PortfolioEventFragment.AddonInstrument.fields[2], PortfolioEventFragment.AddonInstrument.this.name);
        }
      };
    }

    public String getName() {
      return this.name;
    }

    public String getSymbol() {
      return this.symbol;
    }

    public boolean equals(Object o) {
      if (o == this)
        return true;
      if (o instanceof AddonInstrument) {
        AddonInstrument that = (AddonInstrument)o;
        return (this.typename.equals(that.typename) && this.symbol.equals(that.symbol) && this.name.equals(that.name));
      }
      return false;
    }

    /**
     * Uses the same multiply-by-1000003-then-XOR scheme as the outer hashCode, over three fields.
     */
    public int hashCode() {
      if (!this.hashCodeComputed) {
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

    public static final class AddonInstrumentMapper implements m_2<PortfolioEventFragment.AddonInstrument> {
      public PortfolioEventFragment.AddonInstrument a(o_2 reader) {
        String str1 = reader.f(PortfolioEventFragment.AddonInstrument.fields[0]);
        String str2 = reader.f(PortfolioEventFragment.AddonInstrument.fields[1]);
        String str3 = reader.f(PortfolioEventFragment.AddonInstrument.fields[2]);
        return new PortfolioEventFragment.AddonInstrument(str1, str2, str3);
      }
    }
  }
}
