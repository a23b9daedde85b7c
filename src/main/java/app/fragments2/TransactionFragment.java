package app.fragments2;

import java.util.Collections;
import java.util.Date;

import app.model2.CustomType;
import app.model2.PayoutStatus;
import r9.q_2;
import app.graphql.util.m_2;
import app.graphql.util.n_2;
import app.graphql.util.o_2;
import app.graphql.util.p_2;
import app.graphql.util.r_2;

/**
 * Payout transaction. All six fields pass through r_2.b, and equals and hashCode call methods on
 * each one with no null test.
 */
public class TransactionFragment {
  /**
   * Positions 2, 3 and 5 are cast to q_2.d_2 in marshaller() and Mapper, so they must stay q_2.b
   * entries. Position 4 is a plain string carrying PayoutStatus.rawValue().
   */
  static final q_2[] FIELDS = {
          q_2.h("__typename", "__typename", null, false, Collections.emptyList()),
          q_2.h("amount", "amount", null, false, Collections.emptyList()),
          q_2.b("createdAt", "createdAt", null, false, CustomType.ISO8601DATETIME, Collections.emptyList()),
          q_2.b("id", "id", null, false, CustomType.ID, Collections.emptyList()),
          q_2.h("status", "status", null, false, Collections.emptyList()),
          q_2.b("updatedAt", "updatedAt", null, false, CustomType.ISO8601DATETIME, Collections.emptyList())
  };

  final String __typename;

  final String amount;

  final Date createdAt;

  final String id;

  final PayoutStatus status;

  final Date updatedAt;

  // Lazily computed and cached by toString() and hashCode().
  private transient volatile String $toString;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  public TransactionFragment(String __typename, String amount,
      Date createdAt, String id, PayoutStatus status,
      Date updatedAt) {
    this.__typename = r_2.b(__typename, "__typename == null");
    this.amount = r_2.b(amount, "amount == null");
    this.createdAt = r_2.b(createdAt, "createdAt == null");
    this.id = r_2.b(id, "id == null");
    this.status = r_2.b(status, "status == null");
    this.updatedAt = r_2.b(updatedAt, "updatedAt == null");
  }

  public String get__typename() {
    return this.__typename;
  }

  public String getAmount() {
    return this.amount;
  }

  /**
   * createdAt and updatedAt return the stored Date instances. Treat them as read-only, because
   * hashCode and toString are cached once.
   */
  public Date getCreatedAt() {
    return this.createdAt;
  }

  public String getId() {
    return this.id;
  }

  public PayoutStatus getStatus() {
    return this.status;
  }

  public Date getUpdatedAt() {
    return this.updatedAt;
  }

  public n_2 marshaller() {
    return new n_2() {
      public void a(p_2 writer) {
        writer.f(FIELDS[0], TransactionFragment.this.__typename);
        writer.f(FIELDS[1], TransactionFragment.this.amount);
        writer.d((q_2.d_2)FIELDS[2], TransactionFragment.this.createdAt);
        writer.d((q_2.d_2)FIELDS[3], TransactionFragment.this.id);
        // status is written as its raw string, which Mapper turns back into a PayoutStatus with
        // safeValueOf.
        writer.f(FIELDS[4], TransactionFragment.this.status.rawValue());
        writer.d((q_2.d_2)FIELDS[5], TransactionFragment.this.updatedAt);
      }
    };
  }

  public boolean equals(Object o) {
    if (o == this)
      return true;
    if (o instanceof TransactionFragment) {
      TransactionFragment that = (TransactionFragment)o;
      return (this.__typename.equals(that.__typename) && this.amount
        .equals(that.amount) && this.createdAt
        .equals(that.createdAt) && this.id
        .equals(that.id) && this.status
        .equals(that.status) && this.updatedAt
        .equals(that.updatedAt));
    }
    return false;
  }

  public int hashCode() {
    if (!this.$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= this.__typename.hashCode();
      h *= 1000003;
      h ^= this.amount.hashCode();
      h *= 1000003;
      h ^= this.createdAt.hashCode();
      h *= 1000003;
      h ^= this.id.hashCode();
      h *= 1000003;
      h ^= this.status.hashCode();
      h *= 1000003;
      h ^= this.updatedAt.hashCode();
      // The hash is stored before the volatile flag, so any thread that reads the flag as true
      // gets this value.
      this.$hashCode = h;
      this.$hashCodeMemoized = true;
    }
    return this.$hashCode;
  }

  public String toString() {
    if (this.$toString == null) {
      this
              .$toString = "TransactionFragment{__typename=" + this.__typename + ", amount=" + this.amount + ", createdAt=" + this.createdAt + ", id=" + this.id + ", status=" + this.status + ", updatedAt=" + this.updatedAt + "}";
    }
    return this.$toString;
  }

  public static final class Mapper implements m_2<TransactionFragment> {
    public TransactionFragment a(o_2 reader) {
      String string = reader.f(TransactionFragment.FIELDS[0]);
      String string1 = reader.f(TransactionFragment.FIELDS[1]);
      Date date = (Date)reader.b((q_2.d_2) TransactionFragment.FIELDS[2]);
      String id = (String)reader.b((q_2.d_2) TransactionFragment.FIELDS[3]);
      String value2 = reader.f(TransactionFragment.FIELDS[4]);
      // A null raw status stays null and is passed on to the constructor's r_2.b call.
      PayoutStatus status = (value2 != null) ? PayoutStatus.safeValueOf(value2) : null;
      Date date2 = (Date)reader.b((q_2.d_2) TransactionFragment.FIELDS[5]);
      // Argument order must match the constructor, with amount second and id fourth. Swapping
      // those two String arguments would still compile.
      return new TransactionFragment(string, string1, date, id, status, date2);
    }
  }
}
