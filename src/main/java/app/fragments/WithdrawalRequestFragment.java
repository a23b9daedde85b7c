/*
 * Holds one withdrawal request record from a GraphQL response, adding a delivered amount and a
 * TransferStatus progress status to the withdrawal values. WithdrawalRequestFragmentMapper reads
 * each value from a ResponseReader in FIELDS order and builds an immutable instance, and
 * marshaller() writes them back in the same order. The status is a string in the response and a
 * TransferStatus in memory, so it is converted in both directions. toString and hashCode are
 * cached after first use.
 */
package app.fragments;

import app.graphql.input.CustomType;
import app.graphql.input.TransferStatus;
import java.util.Collections;
import java.util.Date;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;

public class WithdrawalRequestFragment {
  /**
   * These index positions are shared by the marshaller and the mapper. progressStatus is declared
   * as a string field even though the class stores a TransferStatus, which is why both directions
   * convert it.
   */
  final static ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList()),
      ResponseField.forDouble("deliveredAmount", "deliveredAmount", null, true, Collections.emptyList()),
      ResponseField.forBoolean("liquidate", "liquidate", null, true, Collections.emptyList()),
      ResponseField.forString("note", "note", null, true, Collections.emptyList()),
      ResponseField.forDouble("requestedAmount", "requestedAmount", null, true, Collections.emptyList()),
      ResponseField.forString("progressStatus", "progressStatus", null, true, Collections.emptyList()),
      ResponseField.forCustomType("createdAt", "createdAt", null, false, CustomType.ISO8601DATETIME, Collections.emptyList())
  };

  final String typename;

  final String id;

  final Double deliveredAmount;

  final Boolean liquidate;

  final String note;

  final Double requestedAmount;

  final TransferStatus progressStatus;

  final Date createdAt;

  private transient volatile String stringCache;

  private transient volatile int hashCodeValue;

  private transient volatile boolean hashCodeComputed;

  /**
   * Throws NullPointerException if __typename, id or createdAt is null. Both amounts, liquidate,
   * note and progressStatus may be null.
   */
  public WithdrawalRequestFragment(String typename, String id, Double deliveredAmount,
      Boolean liquidate, String note, Double requestedAmount, TransferStatus progressStatus,
      Date createdAt) {
    this.typename = Utils.checkNotNull(typename, "__typename == null");
    this.id = Utils.checkNotNull(id, "id == null");
    this.deliveredAmount = deliveredAmount;
    this.liquidate = liquidate;
    this.note = note;
    this.requestedAmount = requestedAmount;
    this.progressStatus = progressStatus;
    this.createdAt = Utils.checkNotNull(createdAt, "createdAt == null");
  }

  public String id() {
    return this.id;
  }

  public Double deliveredAmount() {
    return this.deliveredAmount;
  }

  public Boolean liquidate() {
    return this.liquidate;
  }

  public String note() {
    return this.note;
  }

  public Double requestedAmount() {
    return this.requestedAmount;
  }

  public TransferStatus progressStatus() {
    return this.progressStatus;
  }

  public Date createdAt() {
    return this.createdAt;
  }

  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString(FIELDS[0], typename);
        writer.writeCustom((ResponseField.CustomTypeField) FIELDS[1], id);
        writer.writeDouble(FIELDS[2], deliveredAmount);
        writer.writeBoolean(FIELDS[3], liquidate);
        writer.writeString(FIELDS[4], note);
        writer.writeDouble(FIELDS[5], requestedAmount);
        // The status is written as its rawValue string, and a null status is written as null
        // instead of calling rawValue on it.
        writer.writeString(FIELDS[6], progressStatus != null ? progressStatus.rawValue() : null);
        // createdAt is written through writeCustom with the date-time custom type descriptor.
        writer.writeCustom((ResponseField.CustomTypeField) FIELDS[7], createdAt);
      }
    };
  }

  @Override
  public String toString() {
    if (stringCache == null) {
      stringCache = "WithdrawalRequestFragment{"
          + "__typename=" + typename + ", "
          + "id=" + id + ", "
          + "deliveredAmount=" + deliveredAmount + ", "
          + "liquidate=" + liquidate + ", "
          + "note=" + note + ", "
          + "requestedAmount=" + requestedAmount + ", "
          + "progressStatus=" + progressStatus + ", "
          + "createdAt=" + createdAt
          + "}";
    }
    return stringCache;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof WithdrawalRequestFragment) {
      WithdrawalRequestFragment that = (WithdrawalRequestFragment) o;
      // Optional fields use null-aware comparison. The two amounts use Double.equals, so NaN
      // matches NaN while 0.0 does not match -0.0.
      return this.typename.equals(that.typename)
          && this.id.equals(that.id)
          && ((this.deliveredAmount == null) ? (that.deliveredAmount == null) : this.deliveredAmount.equals(that.deliveredAmount))
          && ((this.liquidate == null) ? (that.liquidate == null) : this.liquidate.equals(that.liquidate))
          && ((this.note == null) ? (that.note == null) : this.note.equals(that.note))
          && ((this.requestedAmount == null) ? (that.requestedAmount == null) : this.requestedAmount.equals(that.requestedAmount))
          && ((this.progressStatus == null) ? (that.progressStatus == null) : this.progressStatus.equals(that.progressStatus))
          && this.createdAt.equals(that.createdAt);
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!hashCodeComputed) {
      // Eight rounds of multiplying by 1000003 and then XORing, in declaration order, with each
      // null optional field contributing 0. Reordering the fields here changes the resulting hash.
      int h = 1;
      h *= 1000003;
      h ^= typename.hashCode();
      h *= 1000003;
      h ^= id.hashCode();
      h *= 1000003;
      h ^= (deliveredAmount == null) ? 0 : deliveredAmount.hashCode();
      h *= 1000003;
      h ^= (liquidate == null) ? 0 : liquidate.hashCode();
      h *= 1000003;
      h ^= (note == null) ? 0 : note.hashCode();
      h *= 1000003;
      h ^= (requestedAmount == null) ? 0 : requestedAmount.hashCode();
      h *= 1000003;
      h ^= (progressStatus == null) ? 0 : progressStatus.hashCode();
      h *= 1000003;
      h ^= createdAt.hashCode();
      hashCodeValue = h;
      hashCodeComputed = true;
    }
    return hashCodeValue;
  }

  public static final class WithdrawalRequestFragmentMapper implements ResponseFieldMapper<WithdrawalRequestFragment> {
    @Override
    public WithdrawalRequestFragment map(ResponseReader reader) {
      final String typename = reader.readString(FIELDS[0]);
      final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
      // Both amounts are read as boxed Double, so a null from the reader is kept rather than
      // turned into 0.0.
      final Double deliveredAmount = reader.readDouble(FIELDS[2]);
      final Boolean liquidate = reader.readBoolean(FIELDS[3]);
      final String note = reader.readString(FIELDS[4]);
      final Double requestedAmount = reader.readDouble(FIELDS[5]);
      final TransferStatus progressStatus;
      // The status is first read as its raw string. Only a non-null string is passed to
      // TransferStatus.safeValueOf, so a missing status stays null.
      String progressStatusStr = reader.readString(FIELDS[6]);
      if(progressStatusStr!=null) {
        progressStatus = TransferStatus.safeValueOf(progressStatusStr);
      } else {
        progressStatus = null;
      }
      // The ISO8601DATETIME custom type value is cast to Date, so the reader must produce a Date
      // here. A null makes the constructor throw.
      final Date createdAt = (Date) reader.readCustomType((ResponseField.CustomTypeField) FIELDS[7]);
      return new WithdrawalRequestFragment(typename, id, deliveredAmount, liquidate, note, requestedAmount, progressStatus, createdAt);
    }
  }
}
