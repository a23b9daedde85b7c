/*
 * Describes the GraphQL query UserRalviViaOptIn for the Apollo runtime. It takes no variables and
 * asks for a user's two Boolean opt-in flags, each with the featureType argument fixed to
 * ATM_REWARDS_PORTAL. The client writes the request through Apollo's composer and parses the
 * response with OptInDataMapper, which hands the nested user object to OptInUserMapper. The
 * argument maps in OptInUser.FIELDS repeat the literal arguments from QUERY_DOCUMENT, so the two
 * must be edited together. The response classes are immutable and cache their hash code and string
 * on first use.
 */
package app.graphql;

import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import java.util.Collections;
import okio.ByteString;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import app.graphql.util.QueryUtils;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.Utils;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import java.io.IOException;
import okio.Buffer;
import okio.BufferedSource;

public final class UserRalviViaOptInQuery implements Query<UserRalviViaOptInQuery.OptInData, UserRalviViaOptInQuery.OptInData, Operation.Variables> {
  /**
   * The feature type is written into the query text as a literal, not as a variable, which is why
   * the operation has no variables.
   */
  public static final String QUERY_DOCUMENT = QueryUtils.compactQuery("query UserRalviViaOptIn {\n  user {\n    __typename\n    askForOptIn(featureType: ATM_REWARDS_PORTAL)\n    isOptedIn(featureType: ATM_REWARDS_PORTAL)\n  }\n}");
  
  /**
   * Shared instance returned from name(). It must equal the operation name in QUERY_DOCUMENT,
   * because the server picks the operation by that name.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "UserRalviViaOptIn";
    }
  };
  
  /**
   * Every instance uses the library's shared empty variables object, so nothing needs to be
   * checked at construction.
   */
  private final Operation.Variables variables = Operation.EMPTY_VARIABLES;
  
  /**
   * There is no declared constructor, so the default one exists as well, and build() produces the
   * same object it would.
   */
  public static Builder builder() {
    return new Builder();
  }
  
  @Override
  public ResponseFieldMapper<OptInData> responseFieldMapper() {
    return new OptInData.OptInDataMapper();
  }
  
  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }
  
  /**
   * General overload: the flags choose persisted-query mode and whether the query text is sent.
   * The adapters are passed straight to the composer.
   */
  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters cacheHeaders) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, cacheHeaders);
  }

  /**
   * All parse overloads end here, and the data is mapped through responseFieldMapper().
   */
  @Override
  public Response<UserRalviViaOptInQuery.OptInData> parse(final BufferedSource source, final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<UserRalviViaOptInQuery.OptInData> parse(final ByteString byteString, final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into an okio Buffer so they go through the BufferedSource overload.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<UserRalviViaOptInQuery.OptInData> parse(final BufferedSource source) throws IOException {
    // Uses ScalarTypeAdapters.DEFAULT, with no custom adapters. The response holds only Strings
    // and Booleans.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<UserRalviViaOptInQuery.OptInData> parse(final ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(final ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    // Sends the full query text, with persisted-query mode off.
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }
  
  @Override
  public Operation.Variables variables() {
    return this.variables;
  }
  
  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }
  
  /**
   * The data type and the wrapped type are the same class, so the argument is returned unchanged.
   */
  @Override
  public OptInData wrapData(OptInData data) {
    return data;
  }
  
  /**
   * Fixed identifier that the library can send in place of the query text for persisted queries.
   * As a literal, it does not follow edits to QUERY_DOCUMENT.
   */
  @Override
  public String operationId() {
    return "868e2ba4a6acba0bb8bb43b01a168d4a287e409e921d1513002ab5660c5a9149";
  }
  
  /**
   * The user object from the response, with its two opt-in flags.
   */
  public static class OptInUser {
    /**
     * The featureType arguments here mirror the query text exactly. Index 0 is the required
     * __typename, and indices 1 and 2 are the nullable Booleans that the marshaller and mapper
     * read by position.
     */
    final static ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forBoolean("askForOptIn", "askForOptIn", new UnmodifiableMapBuilder(1).put("featureType", "ATM_REWARDS_PORTAL").build(), true, Collections.emptyList()),
      ResponseField.forBoolean("isOptedIn", "isOptedIn", new UnmodifiableMapBuilder(1).put("featureType", "ATM_REWARDS_PORTAL").build(), true, Collections.emptyList())
    };
    
    
    final String typename;
    
    /**
     * Boxed and nullable, so each flag has three states: true, false, or null when the server sent
     * no value.
     */
    final Boolean askForOptIn;
    
    final Boolean isOptedIn;
    
    private transient volatile String cachedToString;
    
    private transient volatile int cachedHashCode;
    
    private transient volatile boolean hashCodeComputed;
    
    /**
     * Only __typename is checked. Both flags accept null, matching their optional descriptors.
     */
    public OptInUser(String typename, Boolean askForOptIn, Boolean isOptedIn) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.askForOptIn = askForOptIn;
      this.isOptedIn = isOptedIn;
    }
    
    public Boolean getAskForOptIn() {
      return this.askForOptIn;
    }
    
    public Boolean getIsOptedIn() {
      return this.isOptedIn;
    }
    
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(OptInUser.FIELDS[0], OptInUser.this.typename);
          writer.writeBoolean(OptInUser.FIELDS[1], OptInUser.this.askForOptIn);
          writer.writeBoolean(OptInUser.FIELDS[2], OptInUser.this.isOptedIn);
        }
      };
    }
    
    @Override
    public boolean equals(Object o) {
      if (o == this)
        return true; 
      if (o instanceof OptInUser) {
        OptInUser that = (OptInUser)o;
        // typename is compared directly because it cannot be null. Each flag is compared
        // null-safely, so two null flags count as equal.
        return (this.typename.equals(that.typename) && ((this.askForOptIn == null) ? (that.askForOptIn == null) : this.askForOptIn.equals(that.askForOptIn)) && ((this.isOptedIn == null) ? (that.isOptedIn == null) : this.isOptedIn.equals(that.isOptedIn)));
      } 
      return false;
    }
    
    @Override
    public int hashCode() {
      // Each of the three fields is mixed in with a multiply by 1000003 and an XOR, and a null
      // flag contributes 0. A Boolean's own hash is 1231 for true and 1237 for false, so true,
      // false and null all hash differently.
      if (!this.hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= ((this.askForOptIn == null) ? 0 : this.askForOptIn.hashCode());
        h *= 1000003;
        h ^= ((this.isOptedIn == null) ? 0 : this.isOptedIn.hashCode());
        this.cachedHashCode = h;
        this.hashCodeComputed = true;
      } 
      return this.cachedHashCode;
    }
    
    @Override
    public String toString() {
      // Lazily built. If two threads race, each builds the same string, because all the fields it
      // reads are final.
      if (this.cachedToString == null)
        this
          .cachedToString = "User{__typename=" + this.typename + ", askForOptIn=" + this.askForOptIn + ", isOptedIn=" + this.isOptedIn + "}"; 
      return this.cachedToString;
    }
    
    public static final class OptInUserMapper implements ResponseFieldMapper<OptInUser> {
      @Override
      public UserRalviViaOptInQuery.OptInUser map(ResponseReader reader) {
        // Reads the fields in FIELDS order. A null __typename makes the constructor throw.
        String typename = reader.readString(UserRalviViaOptInQuery.OptInUser.FIELDS[0]);
        Boolean askForOptIn = reader.readBoolean(UserRalviViaOptInQuery.OptInUser.FIELDS[1]);
        Boolean isOptedIn = reader.readBoolean(UserRalviViaOptInQuery.OptInUser.FIELDS[2]);
        return new UserRalviViaOptInQuery.OptInUser(typename, askForOptIn, isOptedIn);
      }
    }
  }
  
  /**
   * The top-level data object, holding the nullable user field.
   */
  public static class OptInData implements Operation.Data {
    /**
     * Unlike the mutations, this field has no arguments, so the argument map is null. The flag
     * true makes user nullable.
     */
    final static ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forObject("user", "user", null, true, Collections.emptyList())
    };
    
    
    final UserRalviViaOptInQuery.OptInUser user;
    
    private transient volatile String cachedToString;
    
    private transient volatile int cachedHashCode;
    
    private transient volatile boolean hashCodeComputed;
    
    public OptInData(UserRalviViaOptInQuery.OptInUser user) {
      this.user = user;
    }
    
    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // When the user is absent, null is written instead of calling its marshaller.
            writer.writeObject(UserRalviViaOptInQuery.OptInData.FIELDS[0], UserRalviViaOptInQuery.OptInData.this.user != null ? UserRalviViaOptInQuery.OptInData.this.user.marshaller() : null);
          }
        };
    }
    
    public UserRalviViaOptInQuery.OptInUser getUser() {
      return this.user;
    }
    
    @Override
    public boolean equals(Object o) {
      if (o == this)
        return true; 
      if (o instanceof UserRalviViaOptInQuery.OptInData) {
        UserRalviViaOptInQuery.OptInData that = (UserRalviViaOptInQuery.OptInData)o;
        return (this.user == null) ? ((that.user == null)) : this.user.equals(that.user);
      } 
      return false;
    }
    
    @Override
    public int hashCode() {
      if (!this.hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        // With a null user, the result is 1 * 1000003 ^ 0 = 1000003.
        h ^= ((this.user == null) ? 0 : this.user.hashCode());
        this.cachedHashCode = h;
        this.hashCodeComputed = true;
      } 
      return this.cachedHashCode;
    }
    
    @Override
    public String toString() {
      if (this.cachedToString == null)
        this.cachedToString = "Data{user=" + this.user + "}"; 
      return this.cachedToString;
    }
    
    public static final class OptInDataMapper implements ResponseFieldMapper<UserRalviViaOptInQuery.OptInData> {
      /**
       * Created once per data mapper and reused on every map call.
       */
      final UserRalviViaOptInQuery.OptInUser.OptInUserMapper optInUserMapper = new UserRalviViaOptInQuery.OptInUser.OptInUserMapper();
      
      @Override
      public UserRalviViaOptInQuery.OptInData map(ResponseReader reader) {
        // The ObjectReader runs only when user holds an object. A JSON null leaves user null, so
        // callers of getUser() must check for null.
        UserRalviViaOptInQuery.OptInUser user = reader.<UserRalviViaOptInQuery.OptInUser>readObject(UserRalviViaOptInQuery.OptInData.FIELDS[0], new ResponseReader.ObjectReader<UserRalviViaOptInQuery.OptInUser>() {
              @Override
              public UserRalviViaOptInQuery.OptInUser read(ResponseReader reader) {
                return UserRalviViaOptInQuery.OptInData.OptInDataMapper.this.optInUserMapper.map(reader);
              }
            });
        return new UserRalviViaOptInQuery.OptInData(user);
      }
    }
  }
  
  /**
   * Has nothing to set, because the query takes no variables. build() always returns a new
   * instance.
   */
  public static final class Builder {
    Builder() {}
    
    public UserRalviViaOptInQuery build() {
      return new UserRalviViaOptInQuery();
    }
  }
}
