/*
 * Holds one transaction read from a GraphQL response: a required type name and id, plus eight
 * optional values. All of them are strings except the createdAt date. TransactionFragmentMapper
 * reads the ten FIELDS entries in order and passes them to the constructor. marshaller() writes
 * them back in the same order. All fields are final, so toString and hashCode are computed once
 * and cached in volatile fields.
 */
package app.fragments;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;
import app.graphql.input.CustomType;

import java.util.Collections;
import java.util.Date;

public class TransactionFragment {
  /**
   * marshaller() and the mapper both use these indexes. Only __typename and id are declared
   * non-nullable, which matches the two constructor checks.
   */
  static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList()),
      ResponseField.forString("amount", "amount", null, true, Collections.emptyList()),
      ResponseField.forString("description", "description", null, true, Collections.emptyList()),
      ResponseField.forString("transactionNumber", "transactionNumber", null, true, Collections.emptyList()),
      ResponseField.forString("transactionStatus", "transactionStatus", null, true, Collections.emptyList()),
      ResponseField.forString("settlementStatus", "settlementStatus", null, true, Collections.emptyList()),
      ResponseField.forString("type", "type", null, true, Collections.emptyList()),
      ResponseField.forString("source", "source", null, true, Collections.emptyList()),
      ResponseField.forCustomType("createdAt", "createdAt", null, true, CustomType.ISO8601DATETIME, Collections.emptyList())
  };

  final String typename;

  final String id;

  /**
   * Kept as the string the response carries; nothing here parses it as a number.
   */
  final String amount;

  final String description;

  final String transactionNumber;

  final String transactionStatus;

  final String settlementStatus;

  final String type;

  final String source;

  /**
   * Optional, and stored as the reference passed in rather than a copy.
   */
  final Date createdAt;

  /**
   * Filled on the first toString call and returned unchanged afterwards.
   */
  private transient volatile String cachedToString;

  private transient volatile int cachedHashCode;

  /**
   * Written after cachedHashCode, so another thread that sees true also sees the stored hash.
   */
  private transient volatile boolean hashCodeComputed;

  /**
   * Only typename and id are checked, and a null for either throws NullPointerException. The other
   * eight arguments may be null and are stored as given.
   */
  public TransactionFragment(String typename, String id, String amount,
      String description, String transactionNumber,
      String transactionStatus, String settlementStatus, String type,
      String source, Date createdAt) {
    this.typename = Utils.checkNotNull(typename, "__typename == null");
    this.id = Utils.checkNotNull(id, "id == null");
    this.amount = amount;
    this.description = description;
    this.transactionNumber = transactionNumber;
    this.transactionStatus = transactionStatus;
    this.settlementStatus = settlementStatus;
    this.type = type;
    this.source = source;
    this.createdAt = createdAt;
  }

  public String getId() {
    return this.id;
  }

  public String getAmount() {
    return this.amount;
  }

  public String getDescription() {
    return this.description;
  }

  public String getTransactionNumber() {
    return this.transactionNumber;
  }

  public String getTransactionStatus() {
    return this.transactionStatus;
  }

  public String getSettlementStatus() {
    return this.settlementStatus;
  }

  public String getType() {
    return this.type;
  }

  public String getSource() {
    return this.source;
  }

  public Date getCreatedAt() {
    return this.createdAt;
  }

  /**
   * Returns a new marshaller on each call. id and createdAt go through writeCustom because FIELDS
   * declares them as custom scalars; the rest are plain strings.
   */
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString(FIELDS[0], TransactionFragment.this.typename);
        writer.writeCustom((ResponseField.CustomTypeField) FIELDS[1], TransactionFragment.this.id);
        writer.writeString(FIELDS[2], TransactionFragment.this.amount);
        writer.writeString(FIELDS[3], TransactionFragment.this.description);
        writer.writeString(FIELDS[4], TransactionFragment.this.transactionNumber);
        writer.writeString(FIELDS[5], TransactionFragment.this.transactionStatus);
        writer.writeString(FIELDS[6], TransactionFragment.this.settlementStatus);
        writer.writeString(FIELDS[7], TransactionFragment.this.type);
        writer.writeString(FIELDS[8], TransactionFragment.this.source);
        writer.writeCustom((ResponseField.CustomTypeField) FIELDS[9], TransactionFragment.this.createdAt);
      }
    };
  }

  @Override
  public String toString() {
    // Null optional fields appear as the text null in the cached string.
    if (this.cachedToString == null) {
      this.cachedToString = "TransactionFragment{__typename=" + this.typename + ", id=" + this.id + ", amount=" + this.amount + ", description=" + this.description + ", transactionNumber=" + this.transactionNumber + ", transactionStatus=" + this.transactionStatus + ", settlementStatus=" + this.settlementStatus + ", type=" + this.type + ", source=" + this.source + ", createdAt=" + this.createdAt + "}";
    }
    return this.cachedToString;
  }

  @Override
  public int hashCode() {
    // Multiplies by 1000003 and XORs in each of the ten fields in turn, with int overflow
    // wrapping. A null optional field contributes 0 but still advances the multiplier, so each
    // field's position affects the result.
    if (!this.hashCodeComputed) {
      int h = 1;
      h *= 1000003;
      h ^= this.typename.hashCode();
      h *= 1000003;
      h ^= this.id.hashCode();
      h *= 1000003;
      h ^= (this.amount == null) ? 0 : this.amount.hashCode();
      h *= 1000003;
      h ^= (this.description == null) ? 0 : this.description.hashCode();
      h *= 1000003;
      h ^= (this.transactionNumber == null) ? 0 : this.transactionNumber.hashCode();
      h *= 1000003;
      h ^= (this.transactionStatus == null) ? 0 : this.transactionStatus.hashCode();
      h *= 1000003;
      h ^= (this.settlementStatus == null) ? 0 : this.settlementStatus.hashCode();
      h *= 1000003;
      h ^= (this.type == null) ? 0 : this.type.hashCode();
      h *= 1000003;
      h ^= (this.source == null) ? 0 : this.source.hashCode();
      h *= 1000003;
      h ^= (this.createdAt == null) ? 0 : this.createdAt.hashCode();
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
    if (o instanceof TransactionFragment) {
      TransactionFragment that = (TransactionFragment) o;
      // An optional field matches only when both sides are null or both are equal. Required fields
      // are compared directly, because the constructor rules out null for them.
      return this.typename.equals(that.typename)
       && this.id.equals(that.id)
       && ((this.amount == null) ? (that.amount == null) : this.amount.equals(that.amount))
       && ((this.description == null) ? (that.description == null) : this.description.equals(that.description))
       && ((this.transactionNumber == null) ? (that.transactionNumber == null) : this.transactionNumber.equals(that.transactionNumber))
       && ((this.transactionStatus == null) ? (that.transactionStatus == null) : this.transactionStatus.equals(that.transactionStatus))
       && ((this.settlementStatus == null) ? (that.settlementStatus == null) : this.settlementStatus.equals(that.settlementStatus))
       && ((this.type == null) ? (that.type == null) : this.type.equals(that.type))
       && ((this.source == null) ? (that.source == null) : this.source.equals(that.source))
       && ((this.createdAt == null) ? (that.createdAt == null) : this.createdAt.equals(that.createdAt));
    }
    return false;
  }

  /**
   * Holds no state, so one instance can map any number of transactions.
   */
  public static final class TransactionFragmentMapper implements ResponseFieldMapper<TransactionFragment> {
    @Override
    public TransactionFragment map(ResponseReader reader) {
      final String typename = reader.readString(FIELDS[0]);
      // readCustomType returns Object, so the cast relies on the id adapter yielding a String.
      final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
      final String amount = reader.readString(FIELDS[2]);
      final String description = reader.readString(FIELDS[3]);
      final String transactionNumber = reader.readString(FIELDS[4]);
      final String transactionStatus = reader.readString(FIELDS[5]);
      final String settlementStatus = reader.readString(FIELDS[6]);
      final String type = reader.readString(FIELDS[7]);
      final String source = reader.readString(FIELDS[8]);
      // createdAt is nullable, so a missing date reaches the constructor as null and is kept as
      // null.
      final Date createdAt = (Date) reader.readCustomType((ResponseField.CustomTypeField) FIELDS[9]);
      // Arguments follow FIELDS order. A null typename or id makes the constructor throw, and any
      // other null passes through.
      return new TransactionFragment(typename, id, amount, description, transactionNumber, transactionStatus, settlementStatus, type, source, createdAt);
    }
  }
}
