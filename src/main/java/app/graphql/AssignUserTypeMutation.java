/*
 * Builds the assignUserType GraphQL mutation and turns its JSON response back into typed objects
 * for the Apollo client runtime. A caller supplies a UserTypeInput through the builder or the
 * constructor, and Variables holds it. composeRequestBody hands the operation to
 * OperationRequestBodyComposer, which serializes the query document together with those variables.
 * On the way back, parse passes the response to SimpleOperationResponseParser, which runs the
 * mapper chain Data → AssignUserType → User2 → UserFragments → UserFragment in that nesting order.
 * Each response class also has a marshaller that writes the same shape back out, and each memoizes
 * toString and hashCode in volatile fields.
 */
package app.graphql;

import app.fragments.UserFragment;
import app.graphql.input.UserTypeInput;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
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
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;
import okio.ByteString;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import java.io.IOException;
import okio.Buffer;
import okio.BufferedSource;

/**
 * The only per-instance state is the Variables object created in the constructor; the document,
 * name and identifier are static or constant.
 */
public final class AssignUserTypeMutation
    implements Mutation<AssignUserTypeMutation.Data, AssignUserTypeMutation.Data, AssignUserTypeMutation.Variables> {
  // GraphQL document of this operation
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("mutation assignUserType($input: AssignUserInput!) {\n"
      + "  assignUserType(input: $input) {\n"
      + "    __typename\n"
      + "    errors\n"
      + "    user {\n"
      + "      __typename\n"
      + "      ...UserFragment\n"
      + "    }\n"
      + "  }\n"
      + "}\n"
      + "fragment UserFragment on User {\n"
      + "  __typename\n"
      + "  id\n"
      + "  bannedAt\n"
      + "  email\n"
      + "  phone\n"
      + "  registrationCompletedAt\n"
      + "  phoneVerificationStatus\n"
      + "  custodialRegistrationCode\n"
      + "  token\n"
      + "  name\n"
      + "  attributionCode {\n"
      + "    __typename\n"
      + "    code\n"
      + "  }\n"
      + "  metadata {\n"
      + "    __typename\n"
      + "    ...UserMetadataFragment\n"
      + "  }\n"
      + "  userType\n"
      + "  askForOptIn(featureType: ATM_REWARDS_PORTAL)\n"
      + "  isOptedIn(featureType: ATM_REWARDS_PORTAL)\n"
      + "}\n"
      + "fragment UserMetadataFragment on UserMetadata {\n"
      + "  __typename\n"
      + "  streak\n"
      + "}");

  /**
   * Shared by every instance and returned from name(); its string matches the operation name
   * declared in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "assignUserType";
    }
  };

  private final AssignUserTypeMutation.Variables variables;

  /**
   * Rejects a null input up front, so Variables.marshaller can later call input.marshaller()
   * without checking for null.
   */
  public AssignUserTypeMutation(UserTypeInput input) {
    Utils.checkNotNull(input, "input == null");
    variables = new AssignUserTypeMutation.Variables(input);
  }

  /**
   * The builder runs the same null check in build(), so both ways of creating the mutation end
   * with a non-null input.
   */
  public static AssignUserTypeMutationBuilder builder() {
    return new AssignUserTypeMutationBuilder();
  }

  @Override
  public String operationId() {
    // A fixed identifier string handed to the runtime along with the document; it is returned as
    // is and never computed here.
    return "2128df78b9ab90d7af146d749afb647144ffb3b3af131d15723dc5735a97f241";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public Data wrapData(Data data) {
    // The parsed data and the wrapped data are the same Data type, so the argument is returned
    // unchanged.
    return data;
  }

  @Override
  public AssignUserTypeMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    // Returns a fresh mapper on each call; it owns the nested AssignUserTypeMapper, and through it
    // the user and fragment mappers.
    return new AssignUserTypeMutation.Data.AssignUserTypeMutationDataMapper();
  }

  @Override
  public ByteString composeRequestBody(boolean useCache, boolean useHttpCache,
      ScalarTypeAdapters scalarTypeAdapters) {
    // All three composeRequestBody overloads end at OperationRequestBodyComposer; this one passes
    // the caller's two cache flags through unchanged.
    return OperationRequestBodyComposer.compose(this, useCache, useHttpCache, scalarTypeAdapters);
  }

  @Override
  public Response<AssignUserTypeMutation.Data> parse(final BufferedSource source, final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<AssignUserTypeMutation.Data> parse(final ByteString byteString, final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into an okio Buffer so that the BufferedSource overload does the actual
    // parsing.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<AssignUserTypeMutation.Data> parse(final BufferedSource source) throws IOException {
    // Falls back to ScalarTypeAdapters.DEFAULT when the caller has no custom scalar adapters.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<AssignUserTypeMutation.Data> parse(final ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(final ScalarTypeAdapters scalarTypeAdapters) {
    // Uses useCache false and useHttpCache true, the same pair as the no-argument overload below.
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

  /**
   * Root of the response; it holds the single top-level assignUserType field, which may be null.
   */
  public static class Data implements Operation.Data {
    /**
     * The argument map, with kind Variable and variableName input, marks the field's input
     * argument as a reference to the $input variable rather than a literal value; the true flag
     * marks the field as optional.
     */
    static final ResponseField[] FIELDS = {
        ResponseField.forObject("assignUserType", "assignUserType", new UnmodifiableMapBuilder<String, Object>(1)
            .put("input", new UnmodifiableMapBuilder<String, Object>(2)
                .put("kind", "Variable")
                .put("variableName", "input").build())
            .build(), true, Collections.emptyList())
    };

    final AssignUserType assignUserType;

    /**
     * Filled lazily by toString; transient so it is left out of serialized state, volatile so a
     * value written by one thread is visible to others.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * Set only after $hashCode is written; because both fields are volatile, a thread that reads
     * true here also sees the stored hash.
     */
    private transient volatile boolean $hashCodeMemoized;

    public Data(AssignUserType assignUserType) {
      this.assignUserType = assignUserType;
    }

    public AssignUserType getAssignUserType() {
      return this.assignUserType;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null assignUserType is written as a null object instead of calling a marshaller on
          // it.
          writer.writeObject(FIELDS[0], assignUserType != null ? assignUserType.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Concurrent first calls may each build the string, but every build reads the same final
      // fields, so they all store equal text.
      if ($toString == null) {
        $toString = "Data{"
          + "assignUserType=" + assignUserType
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
        // Needs a null-aware comparison because the single field is allowed to be null.
        return ((this.assignUserType == null) ? (that.assignUserType == null) : this.assignUserType.equals(that.assignUserType));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Worked case: h starts at 1 and becomes 1000003 after the multiply; with a null
      // assignUserType, xor with 0 leaves 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (assignUserType == null) ? 0 : assignUserType.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class AssignUserTypeMutationDataMapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per data mapper and reused on each map call.
       */
      final AssignUserType.AssignUserTypeMapper assignUserTypeMapper = new AssignUserType.AssignUserTypeMapper();

      @Override
      public Data map(ResponseReader reader) {
        final AssignUserType assignUserType;
        // The ObjectReader passes the nested reader straight to the AssignUserType mapper, which
        // reads __typename, errors and user from it.
        assignUserType = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<AssignUserType>() {
          @Override
          public AssignUserType read(ResponseReader reader) {
            AssignUserType result = assignUserTypeMapper.map(reader);
            return result;
          }
        });
        return new Data(assignUserType);
      }
    }
  }

  /**
   * Payload of the mutation: a required list of error strings and an optional user.
   */
  public static class AssignUserType {
    /**
     * Positions matter: the mapper and the marshaller refer to __typename, errors and user as
     * FIELDS[0], FIELDS[1] and FIELDS[2].
     */
    static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forList("errors", "errors", null, false, Collections.emptyList()),
        ResponseField.forObject("user", "user", null, true, Collections.emptyList())
    };

    final String __typename;

    final List<String> errors;

    final User2 user;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * __typename and errors must be present, so a payload without an errors list fails here with
     * "errors == null"; user may be null.
     */
    public AssignUserType(String __typename, List<String> errors, User2 user) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.errors = Utils.checkNotNull(errors, "errors == null");
      this.user = user;
    }

    public List<String> getErrors() {
      return this.errors;
    }

    public User2 getUser() {
      return this.user;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], __typename);
          writer.writeList(FIELDS[1], errors, new ResponseWriter.ListWriter() {
            @Override
            public void write(List list, ResponseWriter.ListItemWriter listItemWriter) {
              // Each element is written as a string; the cast holds for lists built by
              // AssignUserTypeMapper, which reads every item with readString.
              for (Object item : list) {
                listItemWriter.writeString((String) item);
              }
            }
          });
          writer.writeObject(FIELDS[2], user != null ? user.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "AssignUserType{"
          + "__typename=" + __typename + ", "
          + "errors=" + errors + ", "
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
      if (o instanceof AssignUserType) {
        AssignUserType that = (AssignUserType) o;
        // __typename and errors are compared directly because the constructor guarantees they are
        // non-null; only user needs a null check.
        return this.__typename.equals(that.__typename)
         && this.errors.equals(that.errors)
         && ((this.user == null) ? (that.user == null) : this.user.equals(that.user));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Mixes the three fields in constructor order, multiplying by 1000003 before each xor, so
      // the order of these steps determines the resulting value.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= errors.hashCode();
        h *= 1000003;
        h ^= (user == null) ? 0 : user.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class AssignUserTypeMapper implements ResponseFieldMapper<AssignUserType> {
      final User2.UserMapper userMapper = new User2.UserMapper();

      @Override
      public AssignUserType map(ResponseReader reader) {
        // Fields are read in FIELDS order: __typename, then errors, then user.
        final String __typename = reader.readString(FIELDS[0]);
        final List<String> errors = reader.readList(FIELDS[1], new ResponseReader.ListReader<String>() {
          @Override
          public String read(ResponseReader.ListItemReader listItemReader) {
            final String item = listItemReader.readString();
            return item;
          }
        });
        final User2 user = reader.readObject(FIELDS[2], new ResponseReader.ObjectReader<User2>() {
          @Override
          public User2 read(ResponseReader reader) {
            User2 result = userMapper.map(reader);
            return result;
          }
        });
        // The constructor enforces the non-null rules, so a response missing __typename or errors
        // throws during mapping.
        return new AssignUserType(__typename, errors, user);
      }
    }
  }

  /**
   * The user inside the payload keeps only __typename itself and leaves every other user field to
   * UserFragments, which reads them from the same JSON object.
   */
  public static class User2 {
    /**
     * Only FIELDS[0] is read or written.
     */
    static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String __typename;

    private final AssignUserTypeMutation.User2.UserFragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public User2(String __typename, AssignUserTypeMutation.User2.UserFragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public AssignUserTypeMutation.User2.UserFragments getFragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], __typename);
          // Writes the fragment's fields into the same writer right after __typename, so they sit
          // directly in this user object instead of in a child.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // The label is "User", the GraphQL type name, rather than the class name.
        $toString = "User{"
          + "__typename=" + __typename + ", "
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
      if (o instanceof AssignUserTypeMutation.User2) {
        AssignUserTypeMutation.User2 that = (AssignUserTypeMutation.User2) o;
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class UserMapper implements ResponseFieldMapper<AssignUserTypeMutation.User2> {
      final AssignUserTypeMutation.User2.UserFragments.UserFragmentsMapper fragmentsMapper = new UserFragments.UserFragmentsMapper();

      @Override
      public AssignUserTypeMutation.User2 map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        // The fragments mapper gets the same reader, so UserFragment reads id, email and the other
        // fragment fields from this user object rather than from a nested one.
        final AssignUserTypeMutation.User2.UserFragments fragments = fragmentsMapper.map(reader);
        return new AssignUserTypeMutation.User2(__typename, fragments);
      }
    }

    /**
     * Holds the one fragment spread on the user, and that fragment is required.
     */
    public static class UserFragments {
      final UserFragment userFragment;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public UserFragments(UserFragment userFragment) {
        // Mapping fails here if the fragment read produced no UserFragment.
        this.userFragment = Utils.checkNotNull(userFragment, "userFragment == null");
      }

      public UserFragment getUserFragment() {
        return this.userFragment;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // writeFragment lets the fragment's own marshaller write into the current object,
            // beside __typename.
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
        if (o instanceof AssignUserTypeMutation.User2.UserFragments) {
          AssignUserTypeMutation.User2.UserFragments that = (AssignUserTypeMutation.User2.UserFragments) o;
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

      public static final class UserFragmentsMapper implements ResponseFieldMapper<AssignUserTypeMutation.User2.UserFragments> {
        /**
         * The descriptor carries an empty condition list; all field reading is done by the
         * UserFragment mapper.
         */
        static final ResponseField[] FIELDS = {
            ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        final UserFragment.UserFragmentMapper userFragmentMapper = new UserFragment.UserFragmentMapper();

        @Override
        public AssignUserTypeMutation.User2.UserFragments map(ResponseReader reader) {
          final UserFragment userFragment;
          // The ObjectReader forwards the reader to the shared UserFragmentMapper, which builds
          // the fragment from the user's fields.
          userFragment = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<UserFragment>() {
            @Override
            public UserFragment read(ResponseReader reader) {
              UserFragment result = userFragmentMapper.map(reader);
              return result;
            }
          });
          return new AssignUserTypeMutation.User2.UserFragments(userFragment);
        }
      }
    }
  }

  /**
   * Holds the mutation's single variable, input, and exposes it both as a map and through a
   * marshaller.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * LinkedHashMap keeps insertion order; transient so that only input itself is part of
     * serialized state.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final UserTypeInput input;

    Variables(UserTypeInput input) {
      this.input = input;
      // The key matches $input in QUERY_DOCUMENT and the variableName in Data.FIELDS.
      this.valueMap.put("input", input);
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view, and the backing map stays owned by this object.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Writes input as a nested object under the same key; input is non-null because both
          // creation paths check it.
          writer.writeObject("input", input.marshaller());
        }
      };
    }
  }

  /**
   * Mutable; setInput can be called any number of times and the last value wins.
   */
  public static final class AssignUserTypeMutationBuilder {
    private UserTypeInput input;

    AssignUserTypeMutationBuilder() {
    }

    public AssignUserTypeMutationBuilder setInput(UserTypeInput input) {
      this.input = input;
      return this;
    }

    public AssignUserTypeMutation build() {
      // Checks input again, so a builder used without setInput fails in build() with "input ==
      // null".
      Utils.checkNotNull(input, "input == null");
      return new AssignUserTypeMutation(input);
    }
  }
}
