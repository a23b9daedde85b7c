/*
 * Builds the CreateUser GraphQL mutation request from a PhoneUserInput and turns the server's JSON
 * reply back into typed objects. On the request side, the constructor or Builder creates
 * Variables, whose marshaller writes the single input variable that OperationRequestBodyComposer
 * places beside QUERY_DOCUMENT. On the reply side, parse hands the body to
 * SimpleOperationResponseParser, which calls Data.Mapper, then CreateUser.Mapper, User.Mapper and
 * finally the UnverifiedUserFragment mapper. Each response class has a FIELDS table whose
 * positions both its marshaller and its mapper index. Each class also caches toString and hashCode
 * after the first call, which is valid because all its data fields are final.
 */
package app.graphql;

import app.fragments.UnverifiedUserFragment;
import app.graphql.input.PhoneUserInput;
import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;
import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

/**
 * Registers a user by phone number. The payload carries the new user, or the errors that explain
 * why none was created (for example a phone number that is already taken).
 */
public final class CreateUserMutation implements Mutation<CreateUserMutation.Data, CreateUserMutation.Data, CreateUserMutation.Variables> {
  /**
   * This is the text sent to the server when the document is included, and minify collapses the
   * whitespace of the readable literal. The fragment definition has to travel in the same document
   * because the user selection spreads ...UnverifiedUserFragment. Its field list must stay in step
   * with what UnverifiedUserFragment's mapper reads.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
      "mutation CreateUser($input: CreateUserInput!) {\n"
      + "  createUser(input: $input) {\n"
      + "    __typename\n"
      + "    user {\n"
      + "      __typename\n"
      + "      ...UnverifiedUserFragment\n"
      + "    }\n"
      + "    errors\n"
      + "  }\n"
      + "}\n"
      + "fragment UnverifiedUserFragment on User {\n"
      + "  __typename\n"
      + "  id\n"
      + "  bannedAt\n"
      + "  email\n"
      + "  phone\n"
      + "  registrationCompletedAt\n"
      + "  phoneVerificationStatus\n"
      + "  token\n"
      + "  userType\n"
      + "}"
  );

  /**
   * A single shared instance whose name() reports the same operation name as the mutation declared
   * in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "CreateUser";
    }
  };

  /**
   * Built once in the constructor and handed out by variables(); the operation keeps no other
   * per-request state.
   */
  private final CreateUserMutation.Variables variables;

  /**
   * input is required: a null fails right here with a NullPointerException from checkNotNull, not
   * later when the body is composed.
   */
  public CreateUserMutation(PhoneUserInput input) {
    Utils.checkNotNull(input, "input == null");
    variables = new CreateUserMutation.Variables(input);
  }

  /**
   * A fluent alternative to the constructor; build() applies the same null check before delegating
   * to it.
   */
  public static CreateUserMutation.Builder builder() {
    return new CreateUserMutation.Builder();
  }

  /**
   * Returns a fresh mapper on each call; a mapper keeps only its child mappers, never parsed data.
   */
  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  /**
   * All body-building overloads end in OperationRequestBodyComposer. The shorter ones fix
   * autoPersistQueries to false and withQueryDocument to true, so they send the full
   * QUERY_DOCUMENT together with the variables.
   */
  @Override
  public ByteString composeRequestBody(final boolean autoPersistQueries, final boolean withQueryDocument, final ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody(final ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Every other parse overload funnels into this one. Byte strings are first wrapped in an okio
   * Buffer, and the one-argument forms supply ScalarTypeAdapters.DEFAULT.
   */
  @Override
  public Response<CreateUserMutation.Data> parse(final BufferedSource source, final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<CreateUserMutation.Data> parse(final ByteString byteString, final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<CreateUserMutation.Data> parse(final BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<CreateUserMutation.Data> parse(final ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public CreateUserMutation.Variables variables() {
    return variables;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public String operationId() {
    return "02ddacfc50bcf82010592b5a245990ead09d5590e2b34399b4d7d0a7d77a43e2";
  }

  /**
   * Data is both the raw and the wrapped type in this operation's type parameters, so the parsed
   * object is returned unchanged.
   */
  @Override
  public CreateUserMutation.Data wrapData(CreateUserMutation.Data data) {
    return data;
  }

  /**
   * Collects the one argument before building. It starts null, so build() throws until input(...)
   * has been called with a non-null value.
   */
  public static final class Builder {
    private PhoneUserInput input;

    Builder() {
    }

    public Builder input(PhoneUserInput input) {
      this.input = input;
      return this;
    }

    public CreateUserMutation build() {
      Utils.checkNotNull(input, "input == null");
      return new CreateUserMutation(input);
    }
  }

  /**
   * Holds the mutation's only variable in two forms: valueMap for code that reads variables by
   * name, and marshaller for writing them into the request JSON.
   */
  public static final class Variables extends Operation.Variables {
    private final PhoneUserInput input;

    /**
     * LinkedHashMap keeps insertion order, so variables are reported in the order the constructor
     * puts them.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(PhoneUserInput input) {
      this.input = input;
      // The key must equal the $input name in QUERY_DOCUMENT. The value is stored unconditionally
      // because the variable is declared non-null (CreateUserInput!).
      this.valueMap.put("input", input);
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view over the live map, so they cannot add or drop variables.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Writes the input as a nested JSON object through PhoneUserInput's own marshaller.
          // CreateUserMutation's constructor already rejects a null input, so through it the null
          // branch is never taken.
          writer.writeObject("input", input != null ? input.marshaller() : null);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Has one entry, the createUser field. Its argument map binds the field's input argument to
     * the variable named input (kind Variable), and its true flag lets the field be null in the
     * reply.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forObject("createUser", "createUser", new UnmodifiableMapBuilder<String, Object>(1)
            .put("input", new UnmodifiableMapBuilder<String, Object>(2)
              .put("kind", "Variable")
              .put("variableName", "input")
              .build())
            .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Null when the server returns no payload for createUser; equals, hashCode and toString all
     * allow for that.
     */
    final CreateUser createUser;

    /**
     * cachedToString, cachedHashCode and hashCodeComputed memoise results that cannot change,
     * because every data field is final. volatile makes a value stored by one thread visible to
     * the others. Two threads racing on the first call just compute the same value twice.
     */
    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public Data(CreateUser createUser) {
      this.createUser = createUser;
    }

    public CreateUser createUser() {
      return this.createUser;
    }

    /**
     * Writes the payload back under the createUser key, or an explicit null when there is none,
     * mirroring what Data.Mapper reads.
     */
    @Override public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeObject(FIELDS[0], createUser != null ? createUser.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Built only on the first call; the concatenation reaches CreateUser.toString for the nested
      // payload.
      if (cachedToString == null) {
        cachedToString = "Data{"
          + "createUser=" + createUser
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return ((this.createUser == null) ? (that.createUser == null) : this.createUser.equals(that.createUser));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The hash starts at 1 and, for each field, is multiplied by 1000003 and then XORed with
      // that field's hash. With createUser null the result is 1 * 1000003 ^ 0 = 1000003.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= (createUser == null) ? 0 : createUser.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    /**
     * Reads the reply top-down, holding one CreateUser.Mapper that is reused for the nested
     * object.
     */
    public static final class Mapper implements ResponseFieldMapper<Data> {
      final CreateUser.Mapper createUserFieldMapper = new CreateUser.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject hands the nested createUser JSON object to the inner reader, which delegates
        // to the CreateUser mapper. The result may be null because FIELDS[0] is marked optional.
        final CreateUser createUser = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<CreateUser>() {
          @Override
          public CreateUser read(ResponseReader reader) {
            return createUserFieldMapper.map(reader);
          }
        });
        return new Data(createUser);
      }
    }
  }

  /**
   * Both user and errors are optional in FIELDS, so either may be null, and callers check each
   * before use.
   */
  public static class CreateUser {
    /**
     * Positions matter: the marshaller writes and the Mapper reads [0] __typename, [1] user and
     * [2] errors in this order. Inserting an entry shifts every index used below.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("user", "user", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("errors", "errors", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final User user;

    final List<String> errors;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * Only __typename is required, and a reply without it makes checkNotNull throw. user and
     * errors are stored as given, null included.
     */
    public CreateUser(String __typename, User user, List<String> errors) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.user = user;
      this.errors = errors;
    }

    public String __typename() {
      return this.__typename;
    }

    public User user() {
      return this.user;
    }

    public List<String> errors() {
      return this.errors;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], __typename);
          writer.writeObject(FIELDS[1], user != null ? user.marshaller() : null);
          // errors is written as a JSON array of strings, one item at a time, in list order.
          writer.writeList(FIELDS[2], errors, new ResponseWriter.ListWriter<String>() {
            @Override
            public void write(List<? extends String> items, ResponseWriter.ListItemWriter listItemWriter) {
              for (String item : items) {
                listItemWriter.writeString(item);
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "CreateUser{"
          + "__typename=" + __typename + ", "
          + "user=" + user + ", "
          + "errors=" + errors
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CreateUser) {
        CreateUser that = (CreateUser) o;
        // __typename is compared directly because the constructor guarantees it is non-null; user
        // and errors use a null-aware comparison.
        return this.__typename.equals(that.__typename)
          && ((this.user == null) ? (that.user == null) : this.user.equals(that.user))
          && ((this.errors == null) ? (that.errors == null) : this.errors.equals(that.errors));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        // Follows the same scheme as Data.hashCode over three fields. The int products overflow
        // and wrap, which Java defines.
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (user == null) ? 0 : user.hashCode();
        h *= 1000003;
        h ^= (errors == null) ? 0 : errors.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<CreateUser> {
      final User.Mapper userFieldMapper = new User.Mapper();

      @Override
      public CreateUser map(ResponseReader reader) {
        // Fields are read in FIELDS order. The list reader turns each array element into a String,
        // so errors keeps the server's order.
        final String __typename = reader.readString(FIELDS[0]);
        final User user = reader.readObject(FIELDS[1], new ResponseReader.ObjectReader<User>() {
          @Override
          public User read(ResponseReader reader) {
            return userFieldMapper.map(reader);
          }
        });
        final List<String> errors = reader.readList(FIELDS[2], new ResponseReader.ListReader<String>() {
          @Override
          public String read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readString();
          }
        });
        return new CreateUser(__typename, user, errors);
      }
    }
  }

  /**
   * A created user: its __typename plus the UnverifiedUserFragment fields, which arrive flat in
   * the same JSON object and are gathered into Fragments.
   */
  public static class User {
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    private final Fragments fragments;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * Both arguments are required, so a User always carries its fragment; a null fragments object
     * fails here.
     */
    public User(String __typename, Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public Fragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], __typename);
          // The fragment's fields are written into the same writer rather than under a nested key,
          // mirroring how they were read.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "User{"
          + "__typename=" + __typename + ", "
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
      if (o instanceof User) {
        User that = (User) o;
        return this.__typename.equals(that.__typename)
          && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<User> {
      final Fragments.FragmentsMapper fragmentsFieldMapper = new Fragments.FragmentsMapper();

      @Override
      public User map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        // The same reader, positioned on the user object, is passed to the fragments mapper. This
        // works because the fragment's fields sit beside __typename in the JSON, not inside a
        // sub-object.
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new User(__typename, fragments);
      }
    }

    /**
     * Wraps the UnverifiedUserFragment spread. The fragment is required, so a missing fragment
     * fails construction instead of leaving a null.
     */
    public static class Fragments {
      final UnverifiedUserFragment unverifiedUserFragment;

      private transient volatile String cachedToString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeComputed;

      public Fragments(UnverifiedUserFragment unverifiedUserFragment) {
        this.unverifiedUserFragment = Utils.checkNotNull(unverifiedUserFragment, "unverifiedUserFragment == null");
      }

      public UnverifiedUserFragment unverifiedUserFragment() {
        return this.unverifiedUserFragment;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // writeFragment merges the fragment's fields into the object currently being written.
            writer.writeFragment(unverifiedUserFragment.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if (cachedToString == null) {
          cachedToString = "Fragments{"
            + "unverifiedUserFragment=" + unverifiedUserFragment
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
          return this.unverifiedUserFragment.equals(that.unverifiedUserFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= unverifiedUserFragment.hashCode();
          cachedHashCode = h;
          hashCodeComputed = true;
        }
        return cachedHashCode;
      }

      public static final class FragmentsMapper implements ResponseFieldMapper<Fragments> {
        /**
         * A fragment entry keyed on __typename with no conditions, so the fragment is read for
         * every user object whatever its type name.
         */
        static final ResponseField[] FIELDS = new ResponseField[] {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final UnverifiedUserFragment.UnverifiedUserFragmentMapper unverifiedUserFragmentFieldMapper = new UnverifiedUserFragment.UnverifiedUserFragmentMapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // readFragment calls back with the current reader, so UnverifiedUserFragmentMapper reads
          // id, phone, token and the other fields from the same object level.
          final UnverifiedUserFragment unverifiedUserFragment = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<UnverifiedUserFragment>() {
            @Override
            public UnverifiedUserFragment read(ResponseReader reader) {
              return unverifiedUserFragmentFieldMapper.map(reader);
            }
          });
          return new Fragments(unverifiedUserFragment);
        }
      }
    }
  }
}
