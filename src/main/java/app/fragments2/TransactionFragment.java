/*
 * Carries one payout transaction from a GraphQL response: amount text, creation and update times,
 * an identifier and a PayoutStatus. Mapper.map reads the six FIELDS entries in order, casting
 * custom values to Date or String and converting the status text with PayoutStatus.safeValueOf,
 * then calls the constructor. marshaller() writes the fields back in the same order and turns
 * status into text with rawValue(). __typename can be read through get__typename(), and the class
 * has no alias accessors.
 */
package app.fragments2;

import java.util.Collections;
import java.util.Date;

import app.model2.CustomType;
import app.model2.PayoutStatus;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;

/**
 * Payout transaction. All six fields pass through Utils.checkNotNull, and equals and hashCode call methods on
 * each one with no null test.
 */
public class TransactionFragment {
  /**
   * Positions 2, 3 and 5 are cast to ResponseField.CustomTypeField in marshaller() and Mapper, so they must stay ResponseField.forCustomType
   * entries. Position 4 is a plain string carrying PayoutStatus.rawValue().
   */
  static final ResponseField[] FIELDS = {
          ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
          ResponseField.forString("amount", "amount", null, false, Collections.emptyList()),
          ResponseField.forCustomType("createdAt", "createdAt", null, false, CustomType.ISO8601DATETIME, Collections.emptyList()),
          ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList()),
          ResponseField.forString("status", "status", null, false, Collections.emptyList()),
          ResponseField.forCustomType("updatedAt", "updatedAt", null, false, CustomType.ISO8601DATETIME, Collections.emptyList())
  };

  final String __typename;

  final String amount;

  /**
   * createdAt and updatedAt come from the ISO8601DATETIME custom type fields. Their getters return
   * the stored Date objects themselves.
   */
  final Date createdAt;

  final String id;

  final PayoutStatus status;

  final Date updatedAt;

  // Lazily computed and cached by toString() and hashCode().
  private transient volatile String $toString;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  /**
   * The parameter order matches FIELDS, which is also the order in which Mapper.map passes its
   * locals.
   */
  public TransactionFragment(String __typename, String amount,
      Date createdAt, String id, PayoutStatus status,
      Date updatedAt) {
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.amount = Utils.checkNotNull(amount, "amount == null");
    this.createdAt = Utils.checkNotNull(createdAt, "createdAt == null");
    this.id = Utils.checkNotNull(id, "id == null");
    this.status = Utils.checkNotNull(status, "status == null");
    this.updatedAt = Utils.checkNotNull(updatedAt, "updatedAt == null");
  }

  public String get__typename() {
    return this.__typename;
  }

  public String getAmount() {
    return this.amount;
  }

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

  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      public void marshal(ResponseWriter writer) {
        writer.writeString(FIELDS[0], TransactionFragment.this.__typename);
        writer.writeString(FIELDS[1], TransactionFragment.this.amount);
        writer.writeCustom((ResponseField.CustomTypeField)FIELDS[2], TransactionFragment.this.createdAt);
        writer.writeCustom((ResponseField.CustomTypeField)FIELDS[3], TransactionFragment.this.id);
        // status is stored as a PayoutStatus but written through writeString as its rawValue()
        // text, because FIELDS[4] is a plain string field.
        writer.writeString(FIELDS[4], TransactionFragment.this.status.rawValue());
        writer.writeCustom((ResponseField.CustomTypeField)FIELDS[5], TransactionFragment.this.updatedAt);
      }
    };
  }

  /**
   * Each field is compared with equals and no null test, relying on the constructor's checks. The
   * chain stops at the first mismatch.
   */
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

  /**
   * Uses the same multiply-by-1000003-then-XOR scheme over all six fields. Date.hashCode depends
   * only on the time value, so two Date objects for the same instant hash the same.
   */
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
      this.$hashCode = h;
      this.$hashCodeMemoized = true;
    }
    return this.$hashCode;
  }

  /**
   * status prints through its toString, and the dates through Date.toString, which formats in the
   * default time zone.
   */
  public String toString() {
    if (this.$toString == null) {
      this
              .$toString = "TransactionFragment{__typename=" + this.__typename + ", amount=" + this.amount + ", createdAt=" + this.createdAt + ", id=" + this.id + ", status=" + this.status + ", updatedAt=" + this.updatedAt + "}";
    }
    return this.$toString;
  }

  /**
   * The locals are filled in FIELDS order and passed to the constructor in that same order. Any
   * null left in a local reaches the constructor's checks.
   */
  public static final class Mapper implements ResponseFieldMapper<TransactionFragment> {
    public TransactionFragment map(ResponseReader reader) {
      String string = reader.readString(TransactionFragment.FIELDS[0]);
      String string1 = reader.readString(TransactionFragment.FIELDS[1]);
      // The casts assume the custom type adapters return a Date for ISO8601DATETIME and a String
      // for ID.
      Date date = (Date)reader.readCustomType((ResponseField.CustomTypeField) TransactionFragment.FIELDS[2]);
      String id = (String)reader.readCustomType((ResponseField.CustomTypeField) TransactionFragment.FIELDS[3]);
      String value2 = reader.readString(TransactionFragment.FIELDS[4]);
      // A null raw status stays null and is passed on to the constructor's Utils.checkNotNull call.
      PayoutStatus status = (value2 != null) ? PayoutStatus.safeValueOf(value2) : null;
      Date date2 = (Date)reader.readCustomType((ResponseField.CustomTypeField) TransactionFragment.FIELDS[5]);
      return new TransactionFragment(string, string1, date, id, status, date2);
    }
  }
}
