/*
 * Defines a GraphQL query with no variables for a user's profile, and converts the JSON response
 * into nested immutable value objects. UserProfileData holds an optional User2, which holds its
 * __typename and an optional UserProfile, whose fields come from UserProfileFragment. parse hands
 * the response to SimpleOperationResponseParser, which drives UserProfileDataMapper. Each mapper
 * reads its own fields and passes a reader for the nested object on to the next mapper.
 * UserProfileMapper shares its reader with UserProfileFragmentsMapper, so the fragment's fields
 * are read from the same object. Marshalling writes the same tree back in the same field order,
 * and the value classes cache toString and hashCode after first use.
 */
package app.graphql;

import app.fragments.UserProfileFragment;
import java.util.Collections;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;
import okio.ByteString;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import java.io.IOException;
import okio.Buffer;
import okio.BufferedSource;

public final class UserProfileQuery implements Query<UserProfileQuery.UserProfileData, UserProfileQuery.UserProfileData, Operation.Variables> {
  /**
   * Both fragments are defined in the document because the second is spread inside the first, and
   * GraphQL requires every fragment used to be defined. The mappers look fields up by these
   * response names, so any change to the selection needs matching FIELDS entries.
   */
  public static final String QUERY = QueryDocumentMinifier.minify("query UserProfile {\n"
      + "  user {\n"
      + "    __typename\n"
      + "    userProfile {\n"
      + "      __typename\n"
      + "      ...UserProfileFragment\n"
      + "    }\n"
      + "  }\n"
      + "}\n"
      + "fragment UserProfileFragment on UserProfile {\n"
      + "  __typename\n"
      + "  id\n"
      + "  userId\n"
      + "  isJuniorAchievement\n"
      + "  virtualCurrencyEmoji {\n"
      + "    __typename\n"
      + "    ...VirtualCurrencyEmojiFragment\n"
      + "  }\n"
      + "  targetCashPercentage\n"
      + "}\n"
      + "fragment VirtualCurrencyEmojiFragment on VirtualCurrencyEmoji {\n"
      + "  __typename\n"
      + "  emoji\n"
      + "  id\n"
      + "  sortOrder\n"
      + "}");

  /**
   * A shared instance whose name() always returns "UserProfile", matching the operation name
   * declared in QUERY.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "UserProfile";
    }
  };

  private final Operation.Variables variables;

  /**
   * QUERY declares no arguments, so variables is the library's shared empty instance and never
   * changes.
   */
  public UserProfileQuery() {
    this.variables = Operation.EMPTY_VARIABLES;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public String queryDocument() {
    return QUERY;
  }

  /**
   * The data type and the wrapped type are the same class, so wrapping is the identity.
   */
  @Override
  public UserProfileData wrapData(UserProfileData data) {
    return data;
  }

  @Override
  public Operation.Variables variables() {
    return variables;
  }

  /**
   * A new mapper is built on each call; it carries only child mappers, so recreating it gives the
   * same results.
   */
  @Override
  public ResponseFieldMapper<UserProfileData> responseFieldMapper() {
    return new UserProfileData.UserProfileDataMapper();
  }

  @Override
  public ByteString composeRequestBody(final boolean skipCache, final boolean subscribe,
      final ScalarTypeAdapters streamType) {
    // Passes both flags and the adapters straight through to the library composer.
    return OperationRequestBodyComposer.compose(this, skipCache, subscribe, streamType);
  }

  @Override
  public Response<UserProfileQuery.UserProfileData> parse(final BufferedSource source, final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<UserProfileQuery.UserProfileData> parse(final ByteString byteString, final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into an okio Buffer so that both ByteString overloads end in the
    // BufferedSource path.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<UserProfileQuery.UserProfileData> parse(final BufferedSource source) throws IOException {
    // Uses ScalarTypeAdapters.DEFAULT, so no custom scalar adapters are applied.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<UserProfileQuery.UserProfileData> parse(final ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(final ScalarTypeAdapters scalarTypeAdapters) {
    // Passes false and true as the two flags; the three-argument overload lets a caller choose
    // other values.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public String operationId() {
    // A constant identifier that is the same for every instance, since there are no variables.
    return "baea5b30a700f1e025a69ab512a0e8185d72466670e16e16addd27d832a84687";
  }

  public static UserProfileQueryBuilder builder() {
    return new UserProfileQueryBuilder();
  }

  /**
   * The constructor is package-private, so outside code can only reach the builder through
   * builder(); build takes no inputs and returns a new query on each call.
   */
  public static final class UserProfileQueryBuilder {
    UserProfileQueryBuilder() {
    }

    public UserProfileQuery build() {
      return new UserProfileQuery();
    }
  }

  /**
   * Root of the response; user may be null because its field is declared optional.
   */
  public static class UserProfileData implements Operation.Data {
    /**
     * The only entry; both the marshaller and the mapper address it as FIELDS[0].
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forObject("user", "user", null, true, Collections.emptyList())
    };

    final User2 user;

    /**
     * The three cache fields are transient, so serialization skips them, and volatile, so writes
     * are visible across threads; equals ignores them.
     */
    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public UserProfileData(User2 user) {
      this.user = user;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null user is written as a null object, so the field stays in the output.
          writer.writeObject(FIELDS[0], user != null ? user.marshaller() : null);
        }
      };
    }

    public User2 getUser() {
      return this.user;
    }

    @Override
    public String toString() {
      // Built once and then reused. With no user it reads "Data{user=null}", because string
      // concatenation prints null.
      if (this.cachedToString == null) {
        this.cachedToString = "Data{"
          + "user=" + user
          + "}";
      }
      return this.cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof UserProfileData) {
        UserProfileData that = (UserProfileData) o;
        // Null-safe because user is optional; two instances that both hold a null user are equal.
        return ((this.user == null) ? (that.user == null) : this.user.equals(that.user));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The flag is kept separate because a real hash can be 0. Example: with user null, h = 1 *
      // 1000003 = 1000003, and XOR with 0 leaves 1000003. The value is stored before the volatile
      // flag is set, so a reader that sees the flag also sees the value.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= (user == null) ? 0 : user.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class UserProfileDataMapper implements ResponseFieldMapper<UserProfileData> {
      final User2.UserMapper userMapper = new User2.UserMapper();

      @Override
      public UserProfileData map(ResponseReader reader) {
        // The ObjectReader maps the nested user object; a null result is passed to the
        // constructor, which accepts it.
        final User2 user = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<User2>() {
          @Override
          public User2 read(ResponseReader reader) {
            return userMapper.map(reader);
          }
        });
        return new UserProfileData(user);
      }
    }
    public User2 user() { return getUser(); }
  }

  /**
   * The user object: a required __typename and an optional userProfile, which is read as an
   * ordinary nested object rather than as a fragment.
   */
  public static class User2 {
    /**
     * Index 0 is the required __typename string and index 1 is the optional userProfile object;
     * the marshaller and the mapper rely on these positions.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forObject("userProfile", "userProfile", null, true, Collections.emptyList())
    };

    final String typename;

    final UserProfile userProfile;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * Only typename is checked; userProfile may be null, matching its optional field.
     */
    public User2(String typename, UserProfile userProfile) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.userProfile = userProfile;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes __typename first and then userProfile; a null profile is written as a null
          // object.
          writer.writeString(FIELDS[0], typename);
          writer.writeObject(FIELDS[1], userProfile != null ? userProfile.marshaller() : null);
        }
      };
    }

    public UserProfile getUserProfile() {
      return this.userProfile;
    }

    @Override
    public String toString() {
      if (this.cachedToString == null) {
        // Built on the first call; later calls return the same string, and a race can only rebuild
        // an equal one because both fields are final.
        this.cachedToString = "User{"
          + "__typename=" + typename + ", "
          + "userProfile=" + userProfile
          + "}";
      }
      return this.cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof User2) {
        User2 that = (User2) o;
        // typename is compared directly because the constructor guarantees it is non-null;
        // userProfile needs the null-safe form.
        return ((this.typename.equals(that.typename)) && ((this.userProfile == null) ? (that.userProfile == null) : this.userProfile.equals(that.userProfile)));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Computes h = ((1 * 1000003 ^ typename.hashCode()) * 1000003) ^ p, where p is 0 when
      // userProfile is null; the int multiplication wraps on overflow.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (userProfile == null) ? 0 : userProfile.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class UserMapper implements ResponseFieldMapper<User2> {
      final UserProfile.UserProfileMapper userProfileMapper = new UserProfile.UserProfileMapper();

      @Override
      public User2 map(ResponseReader reader) {
        // Reads __typename from this object, then userProfile through its own reader for the
        // nested object, in the same order as the marshaller.
        final String __typename = reader.readString(FIELDS[0]);
        final UserProfile userProfile = reader.readObject(FIELDS[1], new ResponseReader.ObjectReader<UserProfile>() {
          @Override
          public UserProfile read(ResponseReader reader) {
            return userProfileMapper.map(reader);
          }
        });
        return new User2(__typename, userProfile);
      }
    }
    public UserProfile userProfile() { return getUserProfile(); }
  }

  /**
   * The profile object: its __typename plus the fragment fields, which are held in
   * UserProfileFragments.
   */
  public static class UserProfile {
    /**
     * Only FIELDS[0] is read or written in this class; the second entry is never referenced.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final UserProfileFragments fragments;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * Both arguments are required; checkNotNull rejects a null with the given message, so mapping
     * fails if either is missing.
     */
    public UserProfile(String typename, UserProfileFragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public UserProfileFragments getFragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter responseWriter) {
          // __typename is written first, and then the fragment marshaller adds its fields to the
          // same writer, so they sit in this object rather than in a nested one.
          responseWriter.writeString(FIELDS[0], typename);
          final ResponseFieldMarshaller responseFieldMarshaller = fragments.marshaller();
          responseFieldMarshaller.marshal(responseWriter);
        }
      };
    }

    @Override
    public String toString() {
      if (this.cachedToString == null) {
        this.cachedToString = "UserProfile{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return this.cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof UserProfile) {
        UserProfile that = (UserProfile) o;
        return ((this.typename.equals(that.typename)) && (this.fragments.equals(that.fragments)));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Both fields are non-null by construction, so neither needs a null check; the
      // multiply-and-XOR steps wrap on int overflow.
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

    public static final class UserProfileMapper implements ResponseFieldMapper<UserProfile> {
      final UserProfileFragments.UserProfileFragmentsMapper userProfileFragmentsMapper = new UserProfileFragments.UserProfileFragmentsMapper();

      @Override
      public UserProfile map(ResponseReader reader) {
        // The fragments mapper receives this same reader, so the fragment's fields are read from
        // the profile object itself.
        final String __typename = reader.readString(FIELDS[0]);
        final UserProfileFragments fragments = userProfileFragmentsMapper.map(reader);
        return new UserProfile(__typename, fragments);
      }
    }

    /**
     * Holds the fragment spread as exactly one required UserProfileFragment.
     */
    public static class UserProfileFragments {
      final UserProfileFragment userProfileFragment;

      private transient volatile String cachedToString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeComputed;

      public UserProfileFragments(UserProfileFragment userProfileFragment) {
        this.userProfileFragment = Utils.checkNotNull(userProfileFragment, "userProfileFragment == null");
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // writeFragment lets the fragment marshaller write its fields directly into the
            // enclosing profile object.
            writer.writeFragment(userProfileFragment.marshaller());
          }
        };
      }

      public UserProfileFragment getUserProfileFragment() {
        return this.userProfileFragment;
      }

      @Override
      public String toString() {
        if (this.cachedToString == null) {
          this.cachedToString = "Fragments{"
            + "userProfileFragment=" + userProfileFragment
            + "}";
        }
        return this.cachedToString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof UserProfileFragments) {
          UserProfileFragments that = (UserProfileFragments) o;
          return this.userProfileFragment.equals(that.userProfileFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= userProfileFragment.hashCode();
          cachedHashCode = h;
          hashCodeComputed = true;
        }
        return cachedHashCode;
      }

      public static final class UserProfileFragmentsMapper implements ResponseFieldMapper<UserProfileFragments> {
        /**
         * The single entry passed to readFragment; its condition list is empty.
         */
        static final ResponseField[] FIELDS = new ResponseField[] {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        final UserProfileFragment.UserProfileFragmentMapper userProfileFragmentMapper = new UserProfileFragment.UserProfileFragmentMapper();

        @Override
        public UserProfileFragments map(ResponseReader reader) {
          // If readFragment yields null, the UserProfileFragments constructor rejects it, so a
          // missing fragment stops the mapping.
          final UserProfileFragment userProfileFragment = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<UserProfileFragment>() {
            @Override
            public UserProfileFragment read(ResponseReader reader) {
              return userProfileFragmentMapper.map(reader);
            }
          });
          return new UserProfileFragments(userProfileFragment);
        }
      }
      /**
       * Aliases such as this one, user(), userProfile() and fragments() return the same field as
       * the matching getter.
       */
      public UserProfileFragment userProfileFragment() { return getUserProfileFragment(); }
    }
    public UserProfileFragments fragments() { return getFragments(); }
  }
}
