/*
 * Holds one user record from a GraphQL response as an immutable value, and converts it between
 * Java objects and Apollo's response reader and writer. UserFragmentMapper reads each field in
 * FIELDS order and calls the constructor. marshaller() writes the same fields back in the same
 * order. The nested AttributionCode and Metadata types each have their own FIELDS, mapper and
 * marshaller. Metadata hands its content to Fragments, which reads and writes an embedded
 * UserMetadataFragment through the same reader or writer. Each class builds its toString and
 * hashCode lazily and caches them in transient volatile fields.
 */
package app.fragments;

import java.util.Collections;
import java.util.Date;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;

import app.graphql.input.CustomType;
import app.graphql.input.UserType;
import app.graphql.input.VerificationStatus;

public class UserFragment {
  /**
   * Each entry gives the response name, the field name, the arguments, whether the field is
   * optional and the conditions. Only __typename is marked non-optional. The mapper and marshaller
   * refer to entries by index, so reordering or inserting entries means updating both by hand. The
   * two boolean fields send a featureType argument, built as an unmodifiable one-entry map.
   */
  static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, true, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("bannedAt", "bannedAt", null, true, CustomType.ISO8601DATETIME, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("email", "email", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("phone", "phone", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("registrationCompletedAt", "registrationCompletedAt", null, true, CustomType.ISO8601DATETIME, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("phoneVerificationStatus", "phoneVerificationStatus", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("custodialRegistrationCode", "custodialRegistrationCode", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("token", "token", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("attributionCode", "attributionCode", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("metadata", "metadata", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("userType", "userType", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("askForOptIn", "askForOptIn", new UnmodifiableMapBuilder<String, Object>(1)
        .put("featureType", "ATM_REWARDS_PORTAL")
      .build(), true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("isOptedIn", "isOptedIn", new UnmodifiableMapBuilder<String, Object>(1)
        .put("featureType", "ATM_REWARDS_PORTAL")
      .build(), true, Collections.<ResponseField.Condition>emptyList())
  };

  /**
   * The only field whose null the constructor rejects; equals and hashCode rely on that and
   * dereference it directly.
   */
  final String typename;

  final String id;

  final Date bannedAt;

  final String email;

  final String phone;

  final Date registrationCompletedAt;

  /**
   * Held as an enum here, but on the wire it travels as the enum's rawValue string (see the
   * marshaller and mapper).
   */
  final VerificationStatus phoneVerificationStatus;

  final String custodialRegistrationCode;

  final String token;

  final String name;

  /**
   * Nested object with its own mapper and marshaller; it may be null here even though its own
   * fields are required.
   */
  final AttributionCode attributionCode;

  final Metadata metadata;

  final UserType userType;

  final Boolean askForOptIn;

  final Boolean isOptedIn;

  /**
   * Built once on first toString call. Because every field is final, two threads racing here would
   * build identical strings, so a duplicate build does no harm.
   */
  private transient volatile String cachedToString;

  private transient volatile int cachedHashCode;

  /**
   * A separate flag is needed because zero is a valid hash result and cannot mark "not yet
   * computed".
   */
  private transient volatile boolean hashCodeComputed;

  /**
   * Takes values already converted to Java types (Dates, enums, nested objects);
   * UserFragmentMapper passes them in exactly this positional order.
   */
  public UserFragment(String typename, String id, Date bannedAt, String email,
      String phone, Date registrationCompletedAt, VerificationStatus phoneVerificationStatus,
      String custodialRegistrationCode, String token, String name,
      AttributionCode attributionCode, Metadata metadata, UserType userType, Boolean askForOptIn,
      Boolean isOptedIn) {
    // A null typename makes the check fail with the message "__typename == null", so no instance
    // ever has a null typename.
    this.typename = Utils.checkNotNull(typename, "__typename == null");
    // Every remaining field accepts null, matching the optional flag true on FIELDS[1] through
    // FIELDS[14].
    this.id = id;
    this.bannedAt = bannedAt;
    this.email = email;
    this.phone = phone;
    this.registrationCompletedAt = registrationCompletedAt;
    this.phoneVerificationStatus = phoneVerificationStatus;
    this.custodialRegistrationCode = custodialRegistrationCode;
    this.token = token;
    this.name = name;
    this.attributionCode = attributionCode;
    this.metadata = metadata;
    this.userType = userType;
    this.askForOptIn = askForOptIn;
    this.isOptedIn = isOptedIn;
  }

  public String id() {
    return id;
  }

  public Date bannedAt() {
    return bannedAt;
  }

  public String email() {
    return email;
  }

  public String phone() {
    return phone;
  }

  public Date registrationCompletedAt() {
    return registrationCompletedAt;
  }

  public VerificationStatus phoneVerificationStatus() {
    return phoneVerificationStatus;
  }

  public String custodialRegistrationCode() {
    return custodialRegistrationCode;
  }

  public String token() {
    return token;
  }

  public String name() {
    return name;
  }

  public AttributionCode attributionCode() {
    return attributionCode;
  }

  public Metadata metadata() {
    return metadata;
  }

  public UserType userType() {
    return userType;
  }

  /**
   * Returns a fresh marshaller that captures this instance, so each call writes the current field
   * values in FIELDS index order.
   */
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString(FIELDS[0], typename);
        // writeCustom needs a CustomTypeField. The cast holds only while FIELDS[1], [2] and [5]
        // stay built with forCustomType; moving entries would throw ClassCastException here.
        writer.writeCustom((ResponseField.CustomTypeField) FIELDS[1], id);
        writer.writeCustom((ResponseField.CustomTypeField) FIELDS[2], bannedAt);
        writer.writeString(FIELDS[3], email);
        writer.writeString(FIELDS[4], phone);
        writer.writeCustom((ResponseField.CustomTypeField) FIELDS[5], registrationCompletedAt);
        // Enums are written as their rawValue string; a null enum is written as null instead of
        // being dereferenced.
        writer.writeString(FIELDS[6], phoneVerificationStatus != null ? phoneVerificationStatus.rawValue() : null);
        writer.writeString(FIELDS[7], custodialRegistrationCode);
        writer.writeString(FIELDS[8], token);
        writer.writeString(FIELDS[9], name);
        // A present nested object is written through its own marshaller; when absent, null is
        // passed as the marshaller.
        writer.writeObject(FIELDS[10], attributionCode != null ? attributionCode.marshaller() : null);
        writer.writeObject(FIELDS[11], metadata != null ? metadata.marshaller() : null);
        writer.writeString(FIELDS[12], userType != null ? userType.rawValue() : null);
        // The Boolean wrappers are passed unboxed-free, so a null opt-in value is written as null.
        writer.writeBoolean(FIELDS[13], askForOptIn);
        writer.writeBoolean(FIELDS[14], isOptedIn);
      }
    };
  }

  @Override
  public String toString() {
    // Check-then-set without a lock; see the note on cachedToString for why a race is harmless.
    if (cachedToString == null) {
      cachedToString = "UserFragment{"
        + "__typename=" + typename + ", "
        + "id=" + id + ", "
        + "bannedAt=" + bannedAt + ", "
        + "email=" + email + ", "
        + "phone=" + phone + ", "
        + "registrationCompletedAt=" + registrationCompletedAt + ", "
        + "phoneVerificationStatus=" + phoneVerificationStatus + ", "
        + "custodialRegistrationCode=" + custodialRegistrationCode + ", "
        + "token=" + token + ", "
        + "name=" + name + ", "
        + "attributionCode=" + attributionCode + ", "
        + "metadata=" + metadata + ", "
        + "userType=" + userType + ", "
        + "askForOptIn=" + askForOptIn + ", "
        + "isOptedIn=" + isOptedIn
        + "}";
    }
    return cachedToString;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // instanceof is false for null, so a null argument falls through to return false.
    if (o instanceof UserFragment) {
      UserFragment that = (UserFragment) o;
      // typename is compared directly because the constructor guarantees it is non-null. Every
      // other field uses a null-safe comparison where two nulls count as equal, and the field set
      // matches the one hashCode mixes.
      return this.typename.equals(that.typename)
       && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
       && ((this.bannedAt == null) ? (that.bannedAt == null) : this.bannedAt.equals(that.bannedAt))
       && ((this.email == null) ? (that.email == null) : this.email.equals(that.email))
       && ((this.phone == null) ? (that.phone == null) : this.phone.equals(that.phone))
       && ((this.registrationCompletedAt == null) ? (that.registrationCompletedAt == null) : this.registrationCompletedAt.equals(that.registrationCompletedAt))
       && ((this.phoneVerificationStatus == null) ? (that.phoneVerificationStatus == null) : this.phoneVerificationStatus.equals(that.phoneVerificationStatus))
       && ((this.custodialRegistrationCode == null) ? (that.custodialRegistrationCode == null) : this.custodialRegistrationCode.equals(that.custodialRegistrationCode))
       && ((this.token == null) ? (that.token == null) : this.token.equals(that.token))
       && ((this.name == null) ? (that.name == null) : this.name.equals(that.name))
       && ((this.attributionCode == null) ? (that.attributionCode == null) : this.attributionCode.equals(that.attributionCode))
       && ((this.metadata == null) ? (that.metadata == null) : this.metadata.equals(that.metadata))
       && ((this.userType == null) ? (that.userType == null) : this.userType.equals(that.userType))
       && ((this.askForOptIn == null) ? (that.askForOptIn == null) : this.askForOptIn.equals(that.askForOptIn))
       && ((this.isOptedIn == null) ? (that.isOptedIn == null) : this.isOptedIn.equals(that.isOptedIn));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1, and for each field multiplies by 1000003 and XORs in that field's hash, using 0
    // for null; int overflow wraps silently. Example: typename "A" (hash 65) gives 1000003 ^ 65 =
    // 999938 after the first step. Later null fields only multiply, so field order changes the
    // result.
    if (!hashCodeComputed) {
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
      h ^= (custodialRegistrationCode == null) ? 0 : custodialRegistrationCode.hashCode();
      h *= 1000003;
      h ^= (token == null) ? 0 : token.hashCode();
      h *= 1000003;
      h ^= (name == null) ? 0 : name.hashCode();
      h *= 1000003;
      h ^= (attributionCode == null) ? 0 : attributionCode.hashCode();
      h *= 1000003;
      h ^= (metadata == null) ? 0 : metadata.hashCode();
      h *= 1000003;
      h ^= (userType == null) ? 0 : userType.hashCode();
      h *= 1000003;
      h ^= (askForOptIn == null) ? 0 : askForOptIn.hashCode();
      h *= 1000003;
      h ^= (isOptedIn == null) ? 0 : isOptedIn.hashCode();
      // The hash is stored before the volatile flag is set, so a thread that sees hashCodeComputed
      // true also sees the finished value.
      cachedHashCode = h;
      hashCodeComputed = true;
    }
    return cachedHashCode;
  }

  /**
   * Holds child mappers as fields so one UserFragmentMapper reuses them across every map call
   * instead of creating new ones per record.
   */
  public static final class UserFragmentMapper implements ResponseFieldMapper<UserFragment> {
    final AttributionCode.AttributionCodeMapper attributionCodeMapper = new AttributionCode.AttributionCodeMapper();

    final Metadata.MetadataMapper metadataMapper = new Metadata.MetadataMapper();

    @Override
    public UserFragment map(ResponseReader reader) {
      // Fields are read in FIELDS order. A null typename from the reader makes the constructor at
      // the end fail rather than return a partial object.
      final String typename = reader.readString(FIELDS[0]);
      // These casts assume the adapters registered for the ID and ISO8601DATETIME custom types
      // return String and Date; any other type throws ClassCastException.
      final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
      final Date bannedAt = (Date) reader.readCustomType((ResponseField.CustomTypeField) FIELDS[2]);
      final String email = reader.readString(FIELDS[3]);
      final String phone = reader.readString(FIELDS[4]);
      final Date registrationCompletedAt = (Date) reader.readCustomType((ResponseField.CustomTypeField) FIELDS[5]);
      final VerificationStatus phoneVerificationStatus;
      String phoneVerificationStatusValue = reader.readString(FIELDS[6]);
      // safeValueOf is reached only for a non-null string; a missing value stays null.
      phoneVerificationStatus = phoneVerificationStatusValue != null ? VerificationStatus.safeValueOf(phoneVerificationStatusValue) : null;
      final String custodialRegistrationCode = reader.readString(FIELDS[7]);
      final String token = reader.readString(FIELDS[8]);
      final String name = reader.readString(FIELDS[9]);
      // The callback receives a reader scoped to the nested attributionCode object and hands it to
      // the shared child mapper.
      final AttributionCode attributionCode = reader.readObject(FIELDS[10], new ResponseReader.ObjectReader<AttributionCode>() {
        @Override
        public AttributionCode read(ResponseReader reader) {
          return attributionCodeMapper.map(reader);
        }
      });
      // Same pattern as attributionCode, but the child mapper itself reads fragment content from
      // that scoped reader.
      final Metadata metadata = reader.readObject(FIELDS[11], new ResponseReader.ObjectReader<Metadata>() {
        @Override
        public Metadata read(ResponseReader reader) {
          return metadataMapper.map(reader);
        }
      });
      final UserType userType;
      String userTypeValue = reader.readString(FIELDS[12]);
      // Mirrors the phoneVerificationStatus conversion: a raw string becomes an enum only when
      // present.
      userType = userTypeValue != null ? UserType.safeValueOf(userTypeValue) : null;
      final Boolean askForOptIn = reader.readBoolean(FIELDS[13]);
      final Boolean isOptedIn = reader.readBoolean(FIELDS[14]);
      // Arguments are positional, so their order must stay aligned with the constructor's
      // parameter list.
      return new UserFragment(typename, id, bannedAt, email, phone, registrationCompletedAt, phoneVerificationStatus, custodialRegistrationCode, token, name, attributionCode, metadata, userType, askForOptIn, isOptedIn);
    }
  }

  /**
   * Both fields are required here, matching the optional flag false on both FIELDS entries.
   */
  public static class AttributionCode {
    static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("code", "code", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String typename;

    /**
     * The attribution code of the user
     */
    final String code;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public AttributionCode(String typename, String code) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      // Unlike the outer fragment's fields, code is rejected when null, so equals and hashCode can
      // call it directly.
      this.code = Utils.checkNotNull(code, "code == null");
    }

    /**
     * The attribution code of the user
     */
    public String code() {
      return code;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes the two fields in FIELDS order; neither can be null because of the constructor
          // checks.
          writer.writeString(FIELDS[0], typename);
          writer.writeString(FIELDS[1], code);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "AttributionCode{"
          + "__typename=" + typename + ", "
          + "code=" + code
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AttributionCode) {
        AttributionCode that = (AttributionCode) o;
        // Both fields are guaranteed non-null, so no null guards are needed.
        return this.typename.equals(that.typename)
         && this.code.equals(that.code);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        // Same multiply-then-XOR mix as the outer class, applied to typename then code.
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= code.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class AttributionCodeMapper implements ResponseFieldMapper<AttributionCode> {
      @Override
      public AttributionCode map(ResponseReader reader) {
        // A null code from the reader makes the constructor fail with "code == null".
        final String typename = reader.readString(FIELDS[0]);
        final String code = reader.readString(FIELDS[1]);
        return new AttributionCode(typename, code);
      }
    }
  }

  /**
   * Wraps the metadata object's typename together with a Fragments holder that carries its actual
   * content.
   */
  public static class Metadata {
    static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String typename;

    /**
     * Always non-null after construction; equals, hashCode and the marshaller dereference it
     * without checks.
     */
    private final Fragments fragments;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public Metadata(String typename, Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public Fragments fragments() {
      return fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // The fragments write into the same writer, so their fields end up at the same level as
          // __typename instead of in a nested object.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Metadata{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Metadata) {
        Metadata that = (Metadata) o;
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class MetadataMapper implements ResponseFieldMapper<Metadata> {
      final Fragments.FragmentsMapper fragmentsMapper = new Fragments.FragmentsMapper();

      @Override
      public Metadata map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        // The fragments mapper reads from this same reader, so the embedded fragment's fields come
        // from the metadata object itself.
        final Fragments fragments = fragmentsMapper.map(reader);
        return new Metadata(typename, fragments);
      }
    }

    /**
     * Holds the one fragment spread on the metadata object; every method delegates to
     * userMetadataFragment.
     */
    public static class Fragments {
      final UserMetadataFragment userMetadataFragment;

      private transient volatile String cachedToString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeComputed;

      public Fragments(UserMetadataFragment userMetadataFragment) {
        // Rejects null, so a failed fragment read surfaces here instead of leaving an empty
        // holder.
        this.userMetadataFragment = Utils.checkNotNull(userMetadataFragment, "userMetadataFragment == null");
      }

      public UserMetadataFragment userMetadataFragment() {
        return userMetadataFragment;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // writeFragment merges the fragment's own marshalled fields into the current object.
            writer.writeFragment(userMetadataFragment.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if (cachedToString == null) {
          cachedToString = "Fragments{"
            + "userMetadataFragment=" + userMetadataFragment
            + "}";
        }
        return cachedToString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.userMetadataFragment.equals(that.userMetadataFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          // The hash is 1000003 XOR the fragment's hash, the one-field case of the outer scheme.
          h ^= userMetadataFragment.hashCode();
          cachedHashCode = h;
          hashCodeComputed = true;
        }
        return cachedHashCode;
      }

      public static final class FragmentsMapper implements ResponseFieldMapper<Fragments> {
        final UserMetadataFragment.UserMetadataFragmentMapper userMetadataFragmentFieldMapper = new UserMetadataFragment.UserMetadataFragmentMapper();

        /**
         * Keyed on __typename, so the reader uses the object's type name when resolving the
         * fragment.
         */
        static final ResponseField[] FIELDS = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        @Override
        public Fragments map(ResponseReader reader) {
          // The callback hands the reader to a UserMetadataFragmentMapper that this mapper creates
          // once and reuses.
          final UserMetadataFragment userMetadataFragment = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<UserMetadataFragment>() {
            @Override
            public UserMetadataFragment read(ResponseReader reader) {
              return userMetadataFragmentFieldMapper.map(reader);
            }
          });
          // If readFragment produced null, the constructor's null check fails here.
          return new Fragments(userMetadataFragment);
        }
      }
    }
  }
}
