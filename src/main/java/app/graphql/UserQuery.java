/*
 * Fetches the current user with no variables and maps the reply as Data, which holds an optional
 * User, which holds Fragments, which holds a required UserFragment. The User's fragment data is
 * read from the same JSON object as its __typename. The same reader is passed from DataMapper to
 * UserMapper to FragmentsMapper, and marshalling walks the same chain back through the FIELDS
 * arrays. Value classes cache their toString and hashCode in volatile fields after the first call.
 */
package app.graphql;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import app.fragments.UserFragment;
import okio.ByteString;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import app.graphql.util.QueryUtils;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.util.Collections;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import java.io.IOException;
import okio.Buffer;
import okio.BufferedSource;

public final class UserQuery implements Query<UserQuery.Data, UserQuery.Data, Operation.Variables> {

  /**
   * GraphQL document
   */
  public static final String QUERY_DOCUMENT = QueryUtils.compactQuery(
      "query User {\n" +
      "  user {\n" +
      "    __typename\n" +
      "    ...UserFragment\n" +
      "  }\n" +
      "}\n" +
      "fragment UserFragment on User {\n" +
      "  __typename\n" +
      "  id\n" +
      "  bannedAt\n" +
      "  email\n" +
      "  phone\n" +
      "  registrationCompletedAt\n" +
      "  phoneVerificationStatus\n" +
      "  custodialRegistrationCode\n" +
      "  token\n" +
      "  name\n" +
      "  attributionCode {\n" +
      "    __typename\n" +
      "    code\n" +
      "  }\n" +
      "  metadata {\n" +
      "    __typename\n" +
      "    ...UserMetadataFragment\n" +
      "  }\n" +
      "  userType\n" +
      "  askForOptIn(featureType: ATM_REWARDS_PORTAL)\n" +
      "  isOptedIn(featureType: ATM_REWARDS_PORTAL)\n" +
      "}\n" +
      "fragment UserMetadataFragment on UserMetadata {\n" +
      "  __typename\n" +
      "  streak\n" +
      "}"
  );

  /**
   * Matches the operation name "User" in QUERY_DOCUMENT; name() returns this one shared instance.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "User";
    }
  };

  /**
   * The query has no arguments, so it uses the shared empty variables instance instead of a
   * Variables class.
   */
  private final Operation.Variables variables = Operation.EMPTY_VARIABLES;

  @Override
  public String operationId() {
    // A constant identifier for this operation; it is a literal and is not derived from
    // QUERY_DOCUMENT at run time.
    return "5a9d4a447949e131d0ef2f24b1f05471348312a6159c31d3ef6144e018a05228";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public UserQuery.Data wrapData(UserQuery.Data data) {
    return data;
  }

  @Override
  public Operation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<UserQuery.Data> responseFieldMapper() {
    // A fresh mapper chain per call, so parses do not share mapper instances.
    return new Data.DataMapper();
  }

  @Override
  public ByteString composeRequestBody(boolean updateCache, boolean cacheOnly, ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, updateCache, cacheOnly, scalarTypeAdapters);
  }

  @Override
  public Response<UserQuery.Data> parse(final BufferedSource source, final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // All parse overloads funnel into this one; the ByteString forms copy into a Buffer first.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<UserQuery.Data> parse(final ByteString byteString, final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<UserQuery.Data> parse(final BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<UserQuery.Data> parse(final ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(final ScalarTypeAdapters scalarTypeAdapters) {
    // Fixes updateCache to false and cacheOnly to true; the three-argument overload lets the
    // caller pick them.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * There is nothing to configure, so build() always returns a new query.
   */
  public static final class Builder {
    Builder() {
    }

    public UserQuery build() {
      return new UserQuery();
    }
  }

  /**
   * The selected user: __typename plus the UserFragment fields, both required by the constructor's
   * null checks.
   */
  public static class User {
    /**
     * Only FIELDS[0] is referred to by the marshaller and mapper below, by position.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public User(String typename, Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public Fragments getFragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // The fragment writes into the same writer, so its fields sit next to __typename in one
          // object.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "User{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof User) {
        User that = (User) o;
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class UserMapper implements ResponseFieldMapper<User> {
      final Fragments.FragmentsMapper fragmentsMapper = new Fragments.FragmentsMapper();

      @Override
      public User map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        // Uses the same reader as the __typename read, so the fragment fields come from the same
        // JSON object.
        final Fragments fragments = fragmentsMapper.map(reader);
        return new User(typename, fragments);
      }
    }

    /**
     * Holder for the single UserFragment spread; a null fragment is rejected in the constructor.
     */
    public static class Fragments {
      final UserFragment userFragment;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(UserFragment userFragment) {
        this.userFragment = Utils.checkNotNull(userFragment, "userFragment == null");
      }

      public UserFragment userFragment() {
        return this.userFragment;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            writer.writeFragment(userFragment.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "userFragment=" + userFragment
            + "}";
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          // userFragment is non-null by construction, so no null-safe branch is needed.
          return this.userFragment.equals(that.userFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= userFragment.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class FragmentsMapper implements ResponseFieldMapper<Fragments> {
        static final ResponseField[] FIELDS = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        final UserFragment.UserFragmentMapper userFragmentMapper = new UserFragment.UserFragmentMapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // A null fragment read makes the Fragments constructor throw, so a user without the
          // fragment fields cannot be mapped.
          final UserFragment userFragment = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<UserFragment>() {
            @Override
            public UserFragment read(ResponseReader reader) {
              return userFragmentMapper.map(reader);
            }
          });
          return new Fragments(userFragment);
        }
      }
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The field takes no arguments, hence the null argument map, and is marked optional, so a null
     * user is allowed.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forObject("user", "user", null, true, Collections.emptyList())
    };

    final User user;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(User user) {
      // No null check, matching the optional flag: a reply with user null gives a Data whose
      // user() returns null.
      this.user = user;
    }

    public User user() {
      return this.user;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeObject(FIELDS[0], user != null ? user.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "user=" + user
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return (this.user == null ? that.user == null : this.user.equals(that.user));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // For example, a user whose hash is 5 gives 1000003 ^ 5 = 1000006, and a null user gives
      // 1000003; the value is computed once and then cached.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (user == null) ? 0 : user.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class DataMapper implements ResponseFieldMapper<Data> {
      final User.UserMapper userMapper = new User.UserMapper();

      @Override
      public Data map(ResponseReader reader) {
        // Reads the top-level user object and delegates to UserMapper, which reads __typename and
        // then the fragment from the same object.
        final User user = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<User>() {
          @Override
          public User read(ResponseReader reader) {
            return userMapper.map(reader);
          }
        });
        return new Data(user);
      }
    }
  }
}
