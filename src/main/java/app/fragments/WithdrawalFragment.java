/*
 * Holds one withdrawal record from a GraphQL response, with a required id and creation time plus
 * an optional liquidate flag, note and requested amount. WithdrawalFragmentMapper reads these from
 * a ResponseReader in FIELDS order and builds an immutable instance, and marshaller() writes them
 * back in the same order. toString and hashCode are computed on first use and cached.
 */
package app.fragments;

import app.graphql.input.CustomType;
import java.util.Collections;
import java.util.Date;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;

public class WithdrawalFragment {
  /**
   * The marshaller and the mapper both address these by index. createdAt uses the ISO8601DATETIME
   * custom type, so it goes through custom type reading and writing, not the plain string calls.
   */
  final static ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList()),
      ResponseField.forBoolean("liquidate", "liquidate", null, true, Collections.emptyList()),
      ResponseField.forString("note", "note", null, true, Collections.emptyList()),
      ResponseField.forDouble("requestedAmount", "requestedAmount", null, true, Collections.emptyList()),
      ResponseField.forCustomType("createdAt", "createdAt", null, false, CustomType.ISO8601DATETIME, Collections.emptyList())
  };

  final String typename;

  final String id;

  final Boolean liquidate;

  final String note;

  final Double requestedAmount;

  final Date createdAt;

  private transient volatile String stringCache;

  private transient volatile int hashCodeValue;

  private transient volatile boolean hashCodeComputed;

  /**
   * Throws NullPointerException if __typename, id or createdAt is null; liquidate, note and
   * requestedAmount may be null.
   */
  public WithdrawalFragment(String typename, String id, Boolean liquidate, String note,
      Double requestedAmount, Date createdAt) {
    this.typename = Utils.checkNotNull(typename, "__typename == null");
    this.id = Utils.checkNotNull(id, "id == null");
    this.liquidate = liquidate;
    this.note = note;
    this.requestedAmount = requestedAmount;
    this.createdAt = Utils.checkNotNull(createdAt, "createdAt == null");
  }

  public String id() {
    return this.id;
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

  public Date createdAt() {
    return this.createdAt;
  }

  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString(FIELDS[0], typename);
        writer.writeCustom((ResponseField.CustomTypeField) FIELDS[1], id);
        // The boxed Boolean and Double are passed to the writer unchanged, null included.
        writer.writeBoolean(FIELDS[2], liquidate);
        writer.writeString(FIELDS[3], note);
        writer.writeDouble(FIELDS[4], requestedAmount);
        // createdAt is written through writeCustom with the date-time custom type descriptor.
        writer.writeCustom((ResponseField.CustomTypeField) FIELDS[5], createdAt);
      }
    };
  }

  @Override
  public String toString() {
    if (stringCache == null) {
      stringCache = "WithdrawalFragment{"
          + "__typename=" + typename + ", "
          + "id=" + id + ", "
          + "liquidate=" + liquidate + ", "
          + "note=" + note + ", "
          + "requestedAmount=" + requestedAmount + ", "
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
    if (o instanceof WithdrawalFragment) {
      WithdrawalFragment that = (WithdrawalFragment) o;
      // requestedAmount is compared with Double.equals, which treats two NaN values as equal and
      // 0.0 and -0.0 as different.
      return this.typename.equals(that.typename)
          && this.id.equals(that.id)
          && ((this.liquidate == null) ? (that.liquidate == null) : this.liquidate.equals(that.liquidate))
          && ((this.note == null) ? (that.note == null) : this.note.equals(that.note))
          && ((this.requestedAmount == null) ? (that.requestedAmount == null) : this.requestedAmount.equals(that.requestedAmount))
          && this.createdAt.equals(that.createdAt);
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!hashCodeComputed) {
      // Six rounds of multiplying by 1000003 and then XORing, in field order, with each null
      // optional field contributing 0.
      int h = 1;
      h *= 1000003;
      h ^= typename.hashCode();
      h *= 1000003;
      h ^= id.hashCode();
      h *= 1000003;
      h ^= (liquidate == null) ? 0 : liquidate.hashCode();
      h *= 1000003;
      h ^= (note == null) ? 0 : note.hashCode();
      h *= 1000003;
      h ^= (requestedAmount == null) ? 0 : requestedAmount.hashCode();
      h *= 1000003;
      h ^= createdAt.hashCode();
      hashCodeValue = h;
      hashCodeComputed = true;
    }
    return hashCodeValue;
  }

  public static final class WithdrawalFragmentMapper implements ResponseFieldMapper<WithdrawalFragment> {
    @Override
    public WithdrawalFragment map(ResponseReader reader) {
      final String typename = reader.readString(FIELDS[0]);
      final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
      final Boolean liquidate = reader.readBoolean(FIELDS[2]);
      final String note = reader.readString(FIELDS[3]);
      // readDouble yields a boxed Double, so a null from the reader stays null rather than
      // becoming 0.0.
      final Double requestedAmount = reader.readDouble(FIELDS[4]);
      // The date-time custom type value is cast to Date, so the reader must produce a Date for
      // this field. A null makes the constructor throw.
      final Date createdAt = (Date) reader.readCustomType((ResponseField.CustomTypeField) FIELDS[5]);
      return new WithdrawalFragment(typename, id, liquidate, note, requestedAmount, createdAt);
    }
  }
}
