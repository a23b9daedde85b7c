/*
 * Carries a user's response to a partner bid from a GraphQL response: the chosen Answer, when the
 * action was taken, creation and update times and an identifier. Mapper.map reads the six FIELDS
 * entries by index, converting the actionChoice text with Answer.safeValueOf and casting custom
 * values to Date or String, then calls the constructor. marshaller() writes the fields back in the
 * same order and turns actionChoice into text with rawValue(). hashCode and toString cache their
 * results after the first call.
 */
package app.fragments2;

import java.util.Collections;
import java.util.Date;

import app.model2.Answer;
import app.model2.CustomType;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;

/**
 * Response to a partner bid. Every field passes through Utils.checkNotNull, including actionTakenAt, which
 * therefore has false as its fourth FIELDS argument.
 */
public class UserPartnerBidResponseFragment {
  /**
   * Index 1 is a plain string holding Answer.rawValue(). Indexes 2 through 5 are cast to ResponseField.CustomTypeField
   * in marshaller() and Mapper, so the array order must stay in step with both.
   */
  static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("actionChoice", "actionChoice", null, false, Collections.emptyList()),
      ResponseField.forCustomType("actionTakenAt", "actionTakenAt", null, false, CustomType.ISO8601DATETIME, Collections.emptyList()),
      ResponseField.forCustomType("createdAt", "createdAt", null, false, CustomType.ISO8601DATETIME, Collections.emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList()),
      ResponseField.forCustomType("updatedAt", "updatedAt", null, false, CustomType.ISO8601DATETIME, Collections.emptyList())
  };

  final String __typename;

  /**
   * Stored as an Answer but carried in the response as text. Mapper converts it on the way in, and
   * marshaller() converts it back with rawValue().
   */
  final Answer actionChoice;

  final Date actionTakenAt;

  final Date createdAt;

  /**
   * Held as a String although FIELDS[4] is an ID custom type. Mapper casts the reader's custom
   * value, and marshaller() passes it to writeCustom unchanged.
   */
  final String id;

  final Date updatedAt;

  // Lazily computed and cached by toString() and hashCode().
  private transient volatile String $toString;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  /**
   * The parameter order follows FIELDS. equals and hashCode later call methods on each field with
   * no null test, so every argument passes through a check here.
   */
  public UserPartnerBidResponseFragment(String __typename,
      Answer actionChoice, Date actionTakenAt,
      Date createdAt, String id, Date updatedAt) {
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.actionChoice = Utils.checkNotNull(actionChoice, "actionChoice == null");
    this.actionTakenAt = Utils.checkNotNull(actionTakenAt, "actionTakenAt == null");
    this.createdAt = Utils.checkNotNull(createdAt, "createdAt == null");
    this.id = Utils.checkNotNull(id, "id == null");
    this.updatedAt = Utils.checkNotNull(updatedAt, "updatedAt == null");
  }

  public Answer getActionChoice() {
    return this.actionChoice;
  }

  public Date getActionTakenAt() {
    return this.actionTakenAt;
  }

  public Date getCreatedAt() {
    return this.createdAt;
  }

  public String getId() {
    return this.id;
  }

  public Date getUpdatedAt() {
    return this.updatedAt;
  }

  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      public void marshal(ResponseWriter writer) {
        writer.writeString(FIELDS[0], UserPartnerBidResponseFragment.this.__typename);
        // rawValue() is called with no null test, which the constructor's check on actionChoice
        // allows.
        writer.writeString(FIELDS[1], UserPartnerBidResponseFragment.this.actionChoice.rawValue());
        writer.writeCustom((ResponseField.CustomTypeField)FIELDS[2], UserPartnerBidResponseFragment.this.actionTakenAt);
        writer.writeCustom((ResponseField.CustomTypeField)FIELDS[3], UserPartnerBidResponseFragment.this.createdAt);
        writer.writeCustom((ResponseField.CustomTypeField)FIELDS[4], UserPartnerBidResponseFragment.this.id);
        writer.writeCustom((ResponseField.CustomTypeField)FIELDS[5], UserPartnerBidResponseFragment.this.updatedAt);
      }
    };
  }

  /**
   * All six fields are compared with equals. Date.equals matches on the time value, so distinct
   * Date objects for the same instant compare equal.
   */
  public boolean equals(Object o) {
    if (o == this)
      return true;
    if (o instanceof UserPartnerBidResponseFragment) {
      UserPartnerBidResponseFragment that = (UserPartnerBidResponseFragment)o;
      return (this.__typename.equals(that.__typename) && this.actionChoice
        .equals(that.actionChoice) && this.actionTakenAt
        .equals(that.actionTakenAt) && this.createdAt
        .equals(that.createdAt) && this.id
        .equals(that.id) && this.updatedAt
        .equals(that.updatedAt));
    }
    return false;
  }

  /**
   * Six rounds in FIELDS order, each multiplying by 1000003 and then XORing in a field hash. The
   * first round gives 1000003 XOR the __typename hash, and that result is multiplied again before
   * actionChoice's hash is mixed in. int overflow wraps, and $hashCodeMemoized keeps a computed 0
   * from being recomputed.
   */
  public int hashCode() {
    if (!this.$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= this.__typename.hashCode();
      h *= 1000003;
      h ^= this.actionChoice.hashCode();
      h *= 1000003;
      h ^= this.actionTakenAt.hashCode();
      h *= 1000003;
      h ^= this.createdAt.hashCode();
      h *= 1000003;
      h ^= this.id.hashCode();
      h *= 1000003;
      h ^= this.updatedAt.hashCode();
      this.$hashCode = h;
      this.$hashCodeMemoized = true;
    }
    return this.$hashCode;
  }

  /**
   * actionChoice prints through its toString rather than rawValue(), and the dates through
   * Date.toString in the default time zone.
   */
  public String toString() {
    if (this.$toString == null) {
      this
          .$toString = "UserPartnerBidResponseFragment{__typename=" + this.__typename + ", actionChoice=" + this.actionChoice + ", actionTakenAt=" + this.actionTakenAt + ", createdAt=" + this.createdAt + ", id=" + this.id + ", updatedAt=" + this.updatedAt + "}";
    }
    return this.$toString;
  }

  /**
   * Has no fields, so one Mapper can serve any number of calls. Each call reads the reader's
   * current values by FIELDS index.
   */
  public static final class Mapper implements ResponseFieldMapper<UserPartnerBidResponseFragment> {
    public UserPartnerBidResponseFragment map(ResponseReader reader) {
      String __typename = reader.readString(UserPartnerBidResponseFragment.FIELDS[0]);
      String value = reader.readString(UserPartnerBidResponseFragment.FIELDS[1]);
      // A missing value leaves actionChoice null, and that null is passed on to the constructor's
      // Utils.checkNotNull call.
      Answer actionChoice = (value != null) ? Answer.safeValueOf(value) : null;
      // The casts assume the date-time adapter returns a Date and the ID adapter returns a String.
      Date actionTakenAt = (Date)reader.readCustomType((ResponseField.CustomTypeField) UserPartnerBidResponseFragment.FIELDS[2]);
      Date createdAt = (Date)reader.readCustomType((ResponseField.CustomTypeField) UserPartnerBidResponseFragment.FIELDS[3]);
      String id = (String)reader.readCustomType((ResponseField.CustomTypeField) UserPartnerBidResponseFragment.FIELDS[4]);
      Date updatedAt = (Date)reader.readCustomType((ResponseField.CustomTypeField) UserPartnerBidResponseFragment.FIELDS[5]);
      return new UserPartnerBidResponseFragment(__typename, actionChoice, actionTakenAt, createdAt, id, updatedAt);
    }
  }
  /**
   * Alias accessors that return the same values as the get-prefixed methods. There is none for
   * __typename.
   */
  public String id() { return getId(); }
  public Answer actionChoice() { return getActionChoice(); }
  public Date actionTakenAt() { return getActionTakenAt(); }
  public Date createdAt() { return getCreatedAt(); }
  public Date updatedAt() { return getUpdatedAt(); }
}
