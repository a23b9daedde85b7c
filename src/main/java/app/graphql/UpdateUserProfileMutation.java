/*
 * Describes the GraphQL mutation updateUserProfile, which sends one required input object and
 * reads back the updated profile through the UserProfileFragment and VirtualCurrencyEmojiFragment
 * fragments. The runtime takes the request body from the composer overloads, with Variables
 * supplying the input. It then parses the reply with Data.DataMapper, which descends through
 * UpdateUserProfileMapper and UserProfileMapper into Fragments.FragmentsMapper and finally
 * UserProfileFragment's own mapper. The mutation result and the profile inside it may be null,
 * while type names, the errors list and the fragment are required. The value classes cache hash
 * codes and string forms, and their marshallers write the same tree back out.
 */
package app.graphql;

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
import app.fragments.UserProfileFragment;
import app.graphql.input.UserProfileInput;
import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import okio.ByteString;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import okio.Buffer;
import okio.BufferedSource;

public final class UpdateUserProfileMutation implements Mutation<UpdateUserProfileMutation.Data, UpdateUserProfileMutation.Data, UpdateUserProfileMutation.Variables> {
  /**
   * The query text carries both fragment definitions after the operation. This is because the
   * selection on userProfile spreads UserProfileFragment, which in turn spreads
   * VirtualCurrencyEmojiFragment on virtualCurrencyEmoji.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("mutation updateUserProfile($input: UpdateUserProfileInput!) {\n"
      + "  updateUserProfile(input: $input) {\n"
      + "    __typename\n"
      + "    errors\n"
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
   * Single shared name object, returned by name() for every instance.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "updateUserProfile";
    }
  };

  private final Variables variables;

  /**
   * Null input is rejected here, before Variables is built, so the Variables marshaller can call
   * input.marshaller() unguarded.
   */
  public UpdateUserProfileMutation(UserProfileInput input) {
    Utils.checkNotNull(input, "input == null");
    variables = new Variables(input);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * A new DataMapper, carrying its own chain of nested mappers, is created on each call.
   */
  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    return new Data.DataMapper();
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  /**
   * Flags pass straight through to the library composer. The shorter overloads below use false for
   * autoPersistQueries and true for withQueryDocument, so they always include the query text.
   */
  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public Response<UpdateUserProfileMutation.Data> parse(final BufferedSource source, final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  /**
   * Wraps the bytes in an okio Buffer and defers to the BufferedSource overload; the adapter-less
   * overloads use ScalarTypeAdapters.DEFAULT.
   */
  @Override
  public Response<UpdateUserProfileMutation.Data> parse(final ByteString byteString, final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<UpdateUserProfileMutation.Data> parse(final BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<UpdateUserProfileMutation.Data> parse(final ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(final ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public UpdateUserProfileMutation.Variables variables() {
    return variables;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Constant identifier for this operation, the same for every instance.
   */
  @Override
  public String operationId() {
    return "8c1ef89a61f841868611bf8525810fdcd77b0c364736a130bb9bfc5acc582f66";
  }

  /**
   * The response data type and the wrapped type are both Data, so data is returned as is.
   */
  @Override
  public Data wrapData(Data data) {
    return data;
  }

  /**
   * Collects the input for build(). setInput and userProfile are interchangeable setters that
   * return the builder for chaining.
   */
  public static final class Builder {
    private UserProfileInput input;

    Builder() {

    }

    public Builder setInput(UserProfileInput input) {
      this.input = input;
      return this;
    }

    public Builder userProfile(UserProfileInput input) { return setInput(input); }

    /**
     * Fails on a Builder whose input was never set, before the constructor repeats the same check.
     */
    public UpdateUserProfileMutation build() {
      Utils.checkNotNull(input, "input == null");
      return new UpdateUserProfileMutation(input);
    }
  }

  /**
   * Single variable under the key input. That key must match the $input name in QUERY_DOCUMENT and
   * the variableName in Data.FIELDS.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * Insertion-ordered and transient, so it is left out of Java serialisation. Callers only ever
     * see it through the read-only view from valueMap().
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<String, Object>();

    private final UserProfileInput input;

    Variables(UserProfileInput input) {
      this.input = input;
      this.valueMap.put("input", input);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // The input is written as a nested object, with its fields encoded by UserProfileInput's
          // own marshaller.
          writer.writeObject("input", Variables.this.input.marshaller());
        }
      };
    }

    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }
  }

  public static class Data implements Operation.Data {


    final UpdateUserProfile updateUserProfile;

    /**
     * Binds the field's input argument to the operation variable input. The true flag makes
     * updateUserProfile optional, so a null result maps to a Data with a null field.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forObject("updateUserProfile", "updateUserProfile", new UnmodifiableMapBuilder<String, Object>(1)
        .put("input", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "input")
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * No null check, since the field is optional in FIELDS.
     */
    public Data(UpdateUserProfile updateUserProfile) {
      this.updateUserProfile = updateUserProfile;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null result is written as null instead of calling a nested marshaller.
          writer.writeObject(FIELDS[0], updateUserProfile != null ? updateUserProfile.marshaller() : null);
        }
      };
    }

    public UpdateUserProfile getUpdateUserProfile() {
      return this.updateUserProfile;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return ((this.updateUserProfile == null) ? (that.updateUserProfile == null) : this.updateUserProfile.equals(that.updateUserProfile));
      }
      return false;
    }

    private transient volatile String cachedToString;

    @Override
    public String toString() {
      if (this.cachedToString == null) {
        this.cachedToString = "Data{"
          + "updateUserProfile=" + updateUserProfile
          + "}";
      }
      return this.cachedToString;
    }

    private transient volatile int cachedHashCode;
    private transient volatile boolean hashCodeComputed;

    /**
     * Computed once; with a null result h = 1 * 1000003 ^ 0 = 1000003. The volatile flag is set
     * after the value, so any thread that sees it set also sees the hash.
     */
    @Override
    public int hashCode() {
      if (!this.hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= (updateUserProfile == null) ? 0 : this.updateUserProfile.hashCode();
        this.cachedHashCode = h;
        this.hashCodeComputed = true;
      }
      return this.cachedHashCode;
    }

    public static final class DataMapper implements ResponseFieldMapper<Data> {
      /**
       * readObject passes the nested object to the shared UpdateUserProfileMapper; a null field
       * gives a null UpdateUserProfile.
       */
      @Override
      public Data map(ResponseReader reader) {
        final UpdateUserProfile updateUserProfile = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<UpdateUserProfile>() {
              public
              UpdateUserProfile read(
                ResponseReader reader) {
                return updateUserProfileMapper.map(reader);
              }
            });
        return new Data(
            updateUserProfile);
      }
      final UpdateUserProfile.UpdateUserProfileMapper updateUserProfileMapper = new UpdateUserProfile.UpdateUserProfileMapper();
    }
    public UpdateUserProfile updateUserProfile() { return getUpdateUserProfile(); }
  }

  /**
   * Mutation payload. Its type name and errors list are required, while userProfile may be null.
   */
  public static class UpdateUserProfile {


    final String typename;

    final List<String> errors;

    final UserProfile userProfile;

    /**
     * The marshaller and mapper address these by index: 0 is __typename, 1 is errors, 2 is
     * userProfile. Only index 2 is marked optional.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections
          .<ResponseField.Condition>emptyList()),
      ResponseField.forList("errors", "errors", null, false, Collections
          .<ResponseField.Condition>emptyList()),
      ResponseField.forObject("userProfile", "userProfile", null, true, Collections
          .<ResponseField.Condition>emptyList())
    };

    /**
     * Mirrors FIELDS: typename and errors are checked, while userProfile is stored as given, null
     * included.
     */
    public UpdateUserProfile(String typename, List<String> errors,
        UserProfile userProfile) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.errors = Utils.checkNotNull(errors, "errors == null");
      this.userProfile = userProfile;
    }

    public List<String> getErrors() {
      return this.errors;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          final ResponseField[] fields = FIELDS;
          writer.writeString(fields[0], UpdateUserProfile.this.typename);
          // Each error string is written as one list item; an empty errors list writes no items.
          writer.writeList(fields[1], UpdateUserProfile.this.errors, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter list) {
              for (String errorsItem : (List<String>) items) {
                list.writeString(errorsItem);
              }
            }
          });
          // The profile is written as a nested object, or as null when absent.
          writer.writeObject(fields[2], UpdateUserProfile.this.userProfile != null ? UpdateUserProfile.this.userProfile.marshaller() : null);
        }
      };
    }


    public UserProfile getUserProfile() {
      return this.userProfile;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof UpdateUserProfile) {
        UpdateUserProfile that = (UpdateUserProfile) o;
        // userProfile is the only field that can be null, so it alone has a null-safe comparison.
        return this.typename.equals(that.typename)
         && this.errors.equals(that.errors)
         && ((this.userProfile == null) ? (that.userProfile == null) : this.userProfile.equals(that.userProfile));
      }
      return false;
    }

    private transient volatile String cachedToString;

    @Override
    public String toString() {
      if (this.cachedToString == null) {
        this.cachedToString = "UpdateUserProfile{"
          + "__typename=" + typename + ", "
          + "errors=" + errors + ", "
          + "userProfile=" + userProfile
          + "}";
      }
      return this.cachedToString;
    }

    private transient volatile int cachedHashCode;
    private transient volatile boolean hashCodeComputed;

    /**
     * Folds three fields: h = (((1000003 ^ typename.hashCode()) * 1000003 ^ errors.hashCode()) *
     * 1000003) ^ profileHash. Here profileHash is 0 for a null userProfile.
     */
    @Override
    public int hashCode() {
      if (!this.hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= this.errors.hashCode();
        h *= 1000003;
        h ^= (userProfile == null) ? 0 : this.userProfile.hashCode();
        this.cachedHashCode = h;
        this.hashCodeComputed = true;
      }
      return this.cachedHashCode;
    }

    public static final class UpdateUserProfileMapper implements ResponseFieldMapper<UpdateUserProfile> {
      /**
       * Reads fields in FIELDS order: the type name, each errors item as a string, then the
       * optional profile via the shared UserProfileMapper. The constructor rejects a null type
       * name or errors list.
       */
      @Override
      public UpdateUserProfile map(ResponseReader reader) {
        final ResponseField[] fields = FIELDS;
        final String typename = reader.readString(fields[0]);
        final List<String> errors = reader.readList(fields[1], new ResponseReader.ListReader<String>() {
          @Override
          public String read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readString();
          }
        });
        final UserProfile userProfile = reader.readObject(fields[2], new ResponseReader.ObjectReader<UserProfile>() {
              public
              UserProfile read(
                ResponseReader reader) {
                return userProfileMapper.map(reader);
              }
            });
        return new UpdateUserProfile(typename, errors, userProfile);
      }
      final UserProfile.UserProfileMapper userProfileMapper = new UserProfile.UserProfileMapper();
    }
    public List<String> errors() { return getErrors(); }
    public UserProfile userProfile() { return getUserProfile(); }
  }

  /**
   * A profile as selected in the mutation: its type name plus a Fragments holder carrying the
   * UserProfileFragment data read from the same JSON object.
   */
  public static class UserProfile {


    final String typename;

    final Fragments fragments;

    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections
          .<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections
          .<ResponseField.Condition>emptyList())
    };

    /**
     * Both parts are required, so a profile without its fragment data fails here.
     */
    public UserProfile(String typename, Fragments fragments) {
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
          // Writes the type name, then lets the fragment marshaller write its fields into the same
          // writer. The profile therefore comes out as one flat object rather than a nested one.
          final ResponseField[] fields = FIELDS;
          writer.writeString(fields[0], UserProfile.this.typename);
          UserProfile.this.fragments.marshaller().marshal(writer);
        }
      };
    }


    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof UserProfile) {
        UserProfile that = (UserProfile) o;
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    private transient volatile String cachedToString;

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

    private transient volatile int cachedHashCode;
    private transient volatile boolean hashCodeComputed;

    /**
     * Same folding as the other value classes: ((1000003 ^ typename.hashCode()) * 1000003) ^
     * fragments.hashCode(), cached after the first call.
     */
    @Override
    public int hashCode() {
      if (!this.hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= this.fragments.hashCode();
        this.cachedHashCode = h;
        this.hashCodeComputed = true;
      }
      return this.cachedHashCode;
    }

    public static final class UserProfileMapper implements ResponseFieldMapper<UserProfile> {
      @Override
      public UserProfile map(ResponseReader reader) {
        final ResponseField[] fields = FIELDS;
        final String typename = reader.readString(fields[0]);
        // The fragments are read from the same response object as the profile itself.
        final Fragments fragments = fragmentsMapper.map(reader);
        return new UserProfile(typename, fragments);
      }
      final Fragments.FragmentsMapper fragmentsMapper = new Fragments.FragmentsMapper();
    }

    /**
     * Wraps the one fragment spread on UserProfile, so the profile's own fields are reached
     * through getUserProfileFragment().
     */
    public static class Fragments {
      final UserProfileFragment userProfileFragment;

      public Fragments(UserProfileFragment userProfileFragment) {
        this.userProfileFragment = Utils.checkNotNull(userProfileFragment, "userProfileFragment == null");
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // writeFragment lets the fragment's marshaller add its fields to the current object
            // instead of opening a nested one.
            writer.writeFragment(Fragments.this.userProfileFragment.marshaller());
          }
        };
      }

      public UserProfileFragment getUserProfileFragment() {
        return this.userProfileFragment;
      }

      /**
       * Compares only the fragment, which the constructor guarantees is non-null.
       */
      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.userProfileFragment.equals(that.userProfileFragment);
        }
        return false;
      }

      private transient volatile int cachedHashCode;
      private transient volatile boolean hashCodeComputed;

      /**
       * 1000003 ^ userProfileFragment.hashCode(), computed on the first call and reused.
       */
      @Override
      public int hashCode() {
        if (!this.hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= this.userProfileFragment.hashCode();
          this.cachedHashCode = h;
          this.hashCodeComputed = true;
        }
        return this.cachedHashCode;
      }

      private transient volatile String cachedToString;

      @Override
      public String toString() {
        if (this.cachedToString == null) {
          this.cachedToString = "Fragments{"
            + "userProfileFragment=" + userProfileFragment
            + "}";
        }
        return this.cachedToString;
      }

      /**
       * Works on the reader already positioned on the profile object. Its single FIELDS entry,
       * built with forFragment on __typename, is the field handed to readFragment.
       */
      public static final class FragmentsMapper implements ResponseFieldMapper<Fragments> {
        final UserProfileFragment.UserProfileFragmentMapper userProfileFragmentMapper = new UserProfileFragment.UserProfileFragmentMapper();

        static final ResponseField[] FIELDS = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };


        @Override
        public Fragments map(ResponseReader reader) {
          // readFragment hands the same response object to UserProfileFragment's mapper; the
          // Fragments constructor then rejects a null result.
          final UserProfileFragment userProfileFragment = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<UserProfileFragment>() {
              public
              UserProfileFragment read(
                ResponseReader reader) {
                return userProfileFragmentMapper.map(reader);
              }
            });
          return new Fragments(userProfileFragment);
        }
      }
      public UserProfileFragment userProfileFragment() { return getUserProfileFragment(); }
    }
    public Fragments fragments() { return getFragments(); }
  }
}
