/*
 * Holds a user record read from a GraphQL response in which every field except __typename is
 * optional: id, ban time, email, phone, registration completion time, phone verification status,
 * token and user type. UnverifiedUserFragmentMapper reads the nine FIELDS entries in order, takes
 * the two datetime entries as Date through readCustomType, and converts the two status entries
 * from strings with safeValueOf. marshaller() writes the same entries back, turning those two
 * values into their raw strings. Fields are final, and the hash code and string form are cached on
 * first use.
 */
package app.fragments;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;
import java.util.Collections;
import java.util.Date;
import app.graphql.input.CustomType;
import app.graphql.input.UserType;
import app.graphql.input.VerificationStatus;

public class UnverifiedUserFragment {
  /**
   * Indexes 0 to 8 are shared by the mapper and the marshaller. phoneVerificationStatus and
   * userType are declared as plain strings, so their conversion happens in the mapper and
   * marshaller rather than in the reader or writer; bannedAt and registrationCompletedAt use the
   * ISO8601DATETIME custom type.
   */
  static final ResponseField[] FIELDS = new ResponseField[] {
    ResponseField.forString("__typename", "__typename", null,
        false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forCustomType("id", "id", null, true, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forCustomType("bannedAt", "bannedAt", null, true, CustomType.ISO8601DATETIME, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("email", "email", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("phone", "phone", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forCustomType("registrationCompletedAt", "registrationCompletedAt", null, true, CustomType.ISO8601DATETIME, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("phoneVerificationStatus", "phoneVerificationStatus", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("token", "token", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("userType", "userType", null, true, Collections.<ResponseField.Condition>emptyList())
  };

  final String typename;

  final String id;

  final Date bannedAt;

  final String email;

  final String phone;

  final Date registrationCompletedAt;

  final VerificationStatus phoneVerificationStatus;

  final String token;

  final UserType userType;

  /**
   * Lazily built toString() result; transient keeps it out of Java serialization and volatile lets
   * other threads see a stored value.
   */
  private transient volatile String $toString;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  /**
   * Only typename is checked for null; the other eight arguments, including both Date objects, are
   * stored as given.
   */
  public UnverifiedUserFragment(String typename, String id, Date bannedAt,
      String email, String phone, Date registrationCompletedAt,
      VerificationStatus phoneVerificationStatus, String token,
      UserType userType) {
    this.typename = Utils.checkNotNull(typename, "__typename == null");
    this.id = id;
    this.bannedAt = bannedAt;
    this.email = email;
    this.phone = phone;
    this.registrationCompletedAt = registrationCompletedAt;
    this.phoneVerificationStatus = phoneVerificationStatus;
    this.token = token;
    this.userType = userType;
  }

  public Date getBannedAt() {
    return this.bannedAt;
  }

  public String getEmail() {
    return this.email;
  }

  public String getId() {
    return this.id;
  }

  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString(FIELDS[0], typename);
        writer.writeCustom((ResponseField.CustomTypeField) FIELDS[1], id);
        // Datetime fields go through writeCustom with their ISO8601DATETIME descriptor, so the
        // writer handles the Date encoding.
        writer.writeCustom((ResponseField.CustomTypeField) FIELDS[2], bannedAt);
        writer.writeString(FIELDS[3], email);
        writer.writeString(FIELDS[4], phone);
        writer.writeCustom((ResponseField.CustomTypeField) FIELDS[5], registrationCompletedAt);
        // The status is written as its rawValue() string, or null when absent; userType follows
        // the same pattern below.
        writer.writeString(FIELDS[6], phoneVerificationStatus != null ? phoneVerificationStatus.rawValue() : null);
        writer.writeString(FIELDS[7], token);
        writer.writeString(FIELDS[8], userType != null ? userType.rawValue() : null);
      }
    };
  }

  public String getPhone() {
    return this.phone;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof UnverifiedUserFragment) {
      UnverifiedUserFragment that = (UnverifiedUserFragment) o;
      // Every field after typename may be null, so each is compared null-aware.
      return this.typename.equals(that.typename)
       && (this.id == null ? that.id == null : this.id.equals(that.id))
       && (this.bannedAt == null ? that.bannedAt == null : this.bannedAt.equals(that.bannedAt))
       && (this.email == null ? that.email == null : this.email.equals(that.email))
       && (this.phone == null ? that.phone == null : this.phone.equals(that.phone))
       && (this.registrationCompletedAt == null ? that.registrationCompletedAt == null : this.registrationCompletedAt.equals(that.registrationCompletedAt))
       && (this.phoneVerificationStatus == null ? that.phoneVerificationStatus == null : this.phoneVerificationStatus.equals(that.phoneVerificationStatus))
       && (this.token == null ? that.token == null : this.token.equals(that.token))
       && (this.userType == null ? that.userType == null : this.userType.equals(that.userType));
    }
    return false;
  }

  public VerificationStatus getPhoneVerificationStatus() {
    return this.phoneVerificationStatus;
  }

  public Date getRegistrationCompletedAt() {
    return this.registrationCompletedAt;
  }

  public String getToken() {
    return this.token;
  }

  @Override
  public int hashCode() {
    // Start at 1, and for each of the nine fields multiply by 1000003 then XOR in the field's
    // hash, with 0 for null; the first step therefore gives 1000003 XOR typename's hash.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= typename.hashCode();
      h *= 1000003;
      h ^= (id == null) ? 0 : id.hashCode();
      h *= 1000003;
      h ^= (bannedAt == null) ? 0 : bannedAt.hashCode();
      h *= 1000003;
      h ^= (email == null) ? 0 : email.hashCode();
      h *= 1000003;
      h ^= (phone == null) ? 0 : phone.hashCode();
      h *= 1000003;
      h ^= (registrationCompletedAt == null) ? 0 : registrationCompletedAt.hashCode();
      h *= 1000003;
      h ^= (phoneVerificationStatus == null) ? 0 : phoneVerificationStatus.hashCode();
      h *= 1000003;
      h ^= (token == null) ? 0 : token.hashCode();
      h *= 1000003;
      h ^= (userType == null) ? 0 : userType.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public UserType getUserType() {
    return this.userType;
  }

  @Override
  public String toString() {
    if ($toString == null) {
      // Built once; null fields print as "null" through string concatenation.
      $toString = "UnverifiedUserFragment{"
        + "__typename=" + typename + ", "
        + "id=" + id + ", "
        + "bannedAt=" + bannedAt + ", "
        + "email=" + email + ", "
        + "phone=" + phone + ", "
        + "registrationCompletedAt=" + registrationCompletedAt + ", "
        + "phoneVerificationStatus=" + phoneVerificationStatus + ", "
        + "token=" + token + ", "
        + "userType=" + userType
        + "}";
    }
    return $toString;
  }

  public static final class UnverifiedUserFragmentMapper implements ResponseFieldMapper<UnverifiedUserFragment> {
    /**
     * Reads in FIELDS order and converts the status strings before construction; only a null
     * __typename makes construction fail.
     */
    @Override
    public UnverifiedUserFragment map(ResponseReader reader) {
      final String __typename = reader.readString(FIELDS[0]);
      final String id = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
      // readCustomType yields the value for the ISO8601DATETIME custom type, assigned here to
      // Date.
      final Date bannedAt = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[2]);
      final String email = reader.readString(FIELDS[3]);
      final String phone = reader.readString(FIELDS[4]);
      final Date registrationCompletedAt = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[5]);
      // Both status values arrive as strings and are converted with safeValueOf only when present;
      // null stays null.
      final String phoneVerificationStatus = reader.readString(FIELDS[6]);
      final String token = reader.readString(FIELDS[7]);
      final String userType = reader.readString(FIELDS[8]);
      return new UnverifiedUserFragment(__typename, id, bannedAt, email, phone, registrationCompletedAt, phoneVerificationStatus != null ? VerificationStatus.safeValueOf(phoneVerificationStatus) : null, token, userType != null ? UserType.safeValueOf(userType) : null);
    }
  }
}
