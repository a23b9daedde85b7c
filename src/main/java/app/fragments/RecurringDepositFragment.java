/*
 * Represents one recurring deposit record from a GraphQL response and converts it between the
 * Apollo reader/writer and an immutable Java object. Mapper reads eleven fields in FIELDS order,
 * decoding ID values to String and ISO8601DATETIME values to Date through the scalar adapters
 * configured for CustomType, then calls the constructor, which only insists on __typename.
 * marshaller() writes the same fields back with the same indices, and equals, hashCode and a
 * cached toString cover all eleven fields.
 */
package app.fragments;

import com.apollographql.apollo.api.ResponseField;
import app.graphql.input.CustomType;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.util.Collections;
import java.util.Date;

public class RecurringDepositFragment {
  /**
   * Indices here are hard-coded in marshaller and Mapper, so entries must keep their positions.
   * Every field but __typename is marked optional; id, paymentAccountId and userId use the ID
   * scalar, the five timestamps use ISO8601DATETIME, and amount and paymentInterval are a plain
   * Double and String.
   */
  static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forCustomType("id", "id", null, true, CustomType.ID, Collections.emptyList()),
      ResponseField.forDouble("amount", "amount", null, true, Collections.emptyList()),
      ResponseField.forCustomType("createdAt", "createdAt", null, true, CustomType.ISO8601DATETIME, Collections.emptyList()),
      ResponseField.forCustomType("deactivatedAt", "deactivatedAt", null, true, CustomType.ISO8601DATETIME, Collections.emptyList()),
      ResponseField.forCustomType("scheduledAt", "scheduledAt", null, true, CustomType.ISO8601DATETIME, Collections.emptyList()),
      ResponseField.forCustomType("deletedAt", "deletedAt", null, true, CustomType.ISO8601DATETIME, Collections.emptyList()),
      ResponseField.forCustomType("paymentAccountId", "paymentAccountId", null, true, CustomType.ID, Collections.emptyList()),
      ResponseField.forString("paymentInterval", "paymentInterval", null, true, Collections.emptyList()),
      ResponseField.forCustomType("updatedAt", "updatedAt", null, true, CustomType.ISO8601DATETIME, Collections.emptyList()),
      ResponseField.forCustomType("userId", "userId", null, true, CustomType.ID, Collections.emptyList())
  };

  final String __typename;

  final String id;

  final Double amount;

  final Date createdAt;

  final Date deactivatedAt;

  final Date scheduledAt;

  final Date deletedAt;

  final String paymentAccountId;

  final String paymentInterval;

  final Date updatedAt;

  final String userId;

  private transient volatile String $toString;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  /**
   * Only __typename is null-checked; every other argument may be null, and equals, hashCode and
   * toString all handle that.
   */
  public RecurringDepositFragment(String __typename, String id,
      Double amount, Date createdAt, Date deactivatedAt,
      Date scheduledAt, Date deletedAt, String paymentAccountId,
      String paymentInterval, Date updatedAt, String userId) {
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.id = id;
    this.amount = amount;
    this.createdAt = createdAt;
    this.deactivatedAt = deactivatedAt;
    this.scheduledAt = scheduledAt;
    this.deletedAt = deletedAt;
    this.paymentAccountId = paymentAccountId;
    this.paymentInterval = paymentInterval;
    this.updatedAt = updatedAt;
    this.userId = userId;
  }

  public String id() {
    return this.id;
  }

  public Double amount() {
    return this.amount;
  }

  public Date createdAt() {
    return this.createdAt;
  }

  public Date deactivatedAt() {
    return this.deactivatedAt;
  }

  public Date scheduledAt() {
    return this.scheduledAt;
  }

  public Date deletedAt() {
    return this.deletedAt;
  }

  public String paymentAccountId() {
    return this.paymentAccountId;
  }

  public String paymentInterval() {
    return this.paymentInterval;
  }

  public String userId() {
    return this.userId;
  }

  /**
   * Custom scalar fields are cast to ResponseField.CustomTypeField because writeCustom needs that
   * subtype to find the scalar adapter, while the array's static type is the base ResponseField.
   */
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString(FIELDS[0], __typename);
        writer.writeCustom((ResponseField.CustomTypeField) FIELDS[1], id);
        writer.writeDouble(FIELDS[2], amount);
        writer.writeCustom((ResponseField.CustomTypeField) FIELDS[3], createdAt);
        writer.writeCustom((ResponseField.CustomTypeField) FIELDS[4], deactivatedAt);
        writer.writeCustom((ResponseField.CustomTypeField) FIELDS[5], scheduledAt);
        writer.writeCustom((ResponseField.CustomTypeField) FIELDS[6], deletedAt);
        writer.writeCustom((ResponseField.CustomTypeField) FIELDS[7], paymentAccountId);
        writer.writeString(FIELDS[8], paymentInterval);
        writer.writeCustom((ResponseField.CustomTypeField) FIELDS[9], updatedAt);
        writer.writeCustom((ResponseField.CustomTypeField) FIELDS[10], userId);
      }
    };
  }

  @Override
  public String toString() {
    // Built once and reused; null fields print as "null".
    if ($toString == null) {
      $toString = "RecurringDepositFragment{"
        + "__typename=" + __typename + ", "
        + "id=" + id + ", "
        + "amount=" + amount + ", "
        + "createdAt=" + createdAt + ", "
        + "deactivatedAt=" + deactivatedAt + ", "
        + "scheduledAt=" + scheduledAt + ", "
        + "deletedAt=" + deletedAt + ", "
        + "paymentAccountId=" + paymentAccountId + ", "
        + "paymentInterval=" + paymentInterval + ", "
        + "updatedAt=" + updatedAt + ", "
        + "userId=" + userId
        + "}";
    }
    return $toString;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof RecurringDepositFragment) {
      RecurringDepositFragment that = (RecurringDepositFragment) o;
      // __typename is compared directly since it is never null; each other field matches when both
      // sides are null or equals() agrees. Date.equals compares the millisecond values.
      return this.__typename.equals(that.__typename)
       && (this.id == null ? that.id == null : this.id.equals(that.id))
       && (this.amount == null ? that.amount == null : this.amount.equals(that.amount))
       && (this.createdAt == null ? that.createdAt == null : this.createdAt.equals(that.createdAt))
       && (this.deactivatedAt == null ? that.deactivatedAt == null : this.deactivatedAt.equals(that.deactivatedAt))
       && (this.scheduledAt == null ? that.scheduledAt == null : this.scheduledAt.equals(that.scheduledAt))
       && (this.deletedAt == null ? that.deletedAt == null : this.deletedAt.equals(that.deletedAt))
       && (this.paymentAccountId == null ? that.paymentAccountId == null : this.paymentAccountId.equals(that.paymentAccountId))
       && (this.paymentInterval == null ? that.paymentInterval == null : this.paymentInterval.equals(that.paymentInterval))
       && (this.updatedAt == null ? that.updatedAt == null : this.updatedAt.equals(that.updatedAt))
       && (this.userId == null ? that.userId == null : this.userId.equals(that.userId));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Eleven rounds of h = (h * 1000003) ^ fieldHash with null as 0. When only __typename is set,
    // the later rounds XOR 0, so the result is (1000003 ^ typenameHash) multiplied by 1000003 ten
    // more times, with int overflow wrapping.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= this.__typename.hashCode();
      h *= 1000003;
      h ^= (this.id == null) ? 0 : this.id.hashCode();
      h *= 1000003;
      h ^= (this.amount == null) ? 0 : this.amount.hashCode();
      h *= 1000003;
      h ^= (this.createdAt == null) ? 0 : this.createdAt.hashCode();
      h *= 1000003;
      h ^= (this.deactivatedAt == null) ? 0 : this.deactivatedAt.hashCode();
      h *= 1000003;
      h ^= (this.scheduledAt == null) ? 0 : this.scheduledAt.hashCode();
      h *= 1000003;
      h ^= (this.deletedAt == null) ? 0 : this.deletedAt.hashCode();
      h *= 1000003;
      h ^= (this.paymentAccountId == null) ? 0 : this.paymentAccountId.hashCode();
      h *= 1000003;
      h ^= (this.paymentInterval == null) ? 0 : this.paymentInterval.hashCode();
      h *= 1000003;
      h ^= (this.updatedAt == null) ? 0 : this.updatedAt.hashCode();
      h *= 1000003;
      h ^= (this.userId == null) ? 0 : this.userId.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  /**
   * Holds no state, so one instance can serve any number of reads.
   */
  public static final class Mapper implements ResponseFieldMapper<RecurringDepositFragment> {
    @Override
    public RecurringDepositFragment map(ResponseReader reader) {
      final String __typename = reader.readString(FIELDS[0]);
      // The cast assumes the ID adapter yields a String; any other Java type fails here with
      // ClassCastException. The same applies to paymentAccountId and userId.
      final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
      final Double amount = reader.readDouble(FIELDS[2]);
      // The cast assumes the ISO8601DATETIME adapter yields java.util.Date; the same holds for all
      // five timestamp reads.
      final Date createdAt = (Date) reader.readCustomType((ResponseField.CustomTypeField) FIELDS[3]);
      final Date deactivatedAt = (Date) reader.readCustomType((ResponseField.CustomTypeField) FIELDS[4]);
      final Date scheduledAt = (Date) reader.readCustomType((ResponseField.CustomTypeField) FIELDS[5]);
      final Date deletedAt = (Date) reader.readCustomType((ResponseField.CustomTypeField) FIELDS[6]);
      final String paymentAccountId = (String) reader.readCustomType((ResponseField.CustomTypeField) FIELDS[7]);
      final String paymentInterval = reader.readString(FIELDS[8]);
      final Date updatedAt = (Date) reader.readCustomType((ResponseField.CustomTypeField) FIELDS[9]);
      final String userId = (String) reader.readCustomType((ResponseField.CustomTypeField) FIELDS[10]);
      // Argument order must match the constructor's parameter list, which differs from nothing but
      // is easy to break since several neighbours share a type.
      return new RecurringDepositFragment(__typename, id, amount, createdAt, deactivatedAt, scheduledAt, deletedAt, paymentAccountId, paymentInterval, updatedAt, userId);
    }
  }
}
