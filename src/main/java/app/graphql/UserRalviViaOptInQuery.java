package app.graphql;

import api.CacheHeaders;
import api.OperationDefinition;
import api.OperationName;
import api.Query;
import api.ResponseField;
import java.util.Collections;
import reactive.Observable;
import app.graphql.util.ArgumentsBuilder;
import app.graphql.util.Marshaller;
import app.graphql.util.QueryUtils;
import app.graphql.util.ResponseMapper;
import app.graphql.util.ResponseReader;
import app.graphql.util.ResponseWriter;
import util.RxHelper;
import app.graphql.util.Utils;

public final class UserRalviViaOptInQuery implements Query<UserRalviViaOptInQuery.OptInData, UserRalviViaOptInQuery.OptInData, OperationDefinition.Variables> {
  /**
   * The field names and arguments here must match OptInUser.FIELDS, because the mapper reads the
   * response by those names.
   */
  public static final String QUERY_DOCUMENT = QueryUtils.compactQuery("query UserRalviViaOptIn {\n  user {\n    __typename\n    askForOptIn(featureType: ATM_REWARDS_PORTAL)\n    isOptedIn(featureType: ATM_REWARDS_PORTAL)\n  }\n}");
  
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "UserRalviViaOptIn";
    }
  };
  
  /**
   * The query declares no variables, so every instance shares the empty set.
   */
  private final OperationDefinition.Variables variables = OperationDefinition.EMPTY_VARIABLES;
  
  public static Builder builder() {
    return new Builder();
  }
  
  @Override
  public ResponseMapper<OptInData> responseFieldMapper() {
    return new OptInData.OptInDataMapper();
  }
  
  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }
  
  @Override
  public Observable composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, CacheHeaders cacheHeaders) {
    return RxHelper.requestBody(this, autoPersistQueries, withQueryDocument, cacheHeaders);
  }
  
  @Override
  public OperationDefinition.Variables variables() {
    return this.variables;
  }
  
  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }
  
  @Override
  public OptInData wrapData(OptInData data) {
    return data;
  }
  
  @Override
  public String operationId() {
    return "868e2ba4a6acba0bb8bb43b01a168d4a287e409e921d1513002ab5660c5a9149";
  }
  
  public static class OptInUser {
    /**
     * The marshaller and mapper index this array by position, so entries 0 to 2 must keep this
     * order. The fourth argument is false only for __typename, which matches the constructor's
     * null check.
     */
    final static ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forBoolean("askForOptIn", "askForOptIn", new ArgumentsBuilder(1).put("featureType", "ATM_REWARDS_PORTAL").build(), true, Collections.emptyList()),
      ResponseField.forBoolean("isOptedIn", "isOptedIn", new ArgumentsBuilder(1).put("featureType", "ATM_REWARDS_PORTAL").build(), true, Collections.emptyList())
    };
    
    
    final String typename;
    
    final Boolean askForOptIn;
    
    final Boolean isOptedIn;
    
    /**
     * These are lazily filled caches. If two threads race, both compute the same value from final
     * fields, so the race does no harm. They are transient so they are never serialized.
     */
    private transient volatile String cachedToString;
    
    private transient volatile int cachedHashCode;
    
    private transient volatile boolean hashCodeComputed;
    
    /**
     * Only __typename is required. Either flag may be null when the response carries null for it.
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
    
    public Marshaller marshaller() {
      return new Marshaller() {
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
        // Two null flags count as equal, and a null flag never equals a non-null one.
        return (this.typename.equals(that.typename) && ((this.askForOptIn == null) ? (that.askForOptIn == null) : this.askForOptIn.equals(that.askForOptIn)) && ((this.isOptedIn == null) ? (that.isOptedIn == null) : this.isOptedIn.equals(that.isOptedIn)));
      } 
      return false;
    }
    
    @Override
    public int hashCode() {
      if (!this.hashCodeComputed) {
        int h = 1;
        // Multiply and XOR per field, with int overflow wrapping silently. For OptInData with a
        // null user the result is 1 * 1000003 ^ 0 = 1000003.
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= ((this.askForOptIn == null) ? 0 : this.askForOptIn.hashCode());
        h *= 1000003;
        h ^= ((this.isOptedIn == null) ? 0 : this.isOptedIn.hashCode());
        // The hash is stored before the flag is set. A thread that sees hashCodeComputed as true
        // then also sees the stored hash, since both fields are volatile.
        this.cachedHashCode = h;
        this.hashCodeComputed = true;
      } 
      return this.cachedHashCode;
    }
    
    @Override
    public String toString() {
      // Built once. The fields are final, so the cached text never goes stale.
      if (this.cachedToString == null)
        this
          .cachedToString = "User{__typename=" + this.typename + ", askForOptIn=" + this.askForOptIn + ", isOptedIn=" + this.isOptedIn + "}"; 
      return this.cachedToString;
    }
    
    public static final class OptInUserMapper implements ResponseMapper<OptInUser> {
      @Override
      public UserRalviViaOptInQuery.OptInUser map(ResponseReader reader) {
        // The fields are read in FIELDS order; a null __typename fails in the constructor.
        String typename = reader.readString(UserRalviViaOptInQuery.OptInUser.FIELDS[0]);
        Boolean askForOptIn = reader.readBoolean(UserRalviViaOptInQuery.OptInUser.FIELDS[1]);
        Boolean isOptedIn = reader.readBoolean(UserRalviViaOptInQuery.OptInUser.FIELDS[2]);
        return new UserRalviViaOptInQuery.OptInUser(typename, askForOptIn, isOptedIn);
      }
    }
  }
  
  public static class OptInData implements OperationDefinition.Data {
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
    public Marshaller marshaller() {
      return new Marshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // A null user is written as an explicit null object rather than left out.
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
    
    public static final class OptInDataMapper implements ResponseMapper<UserRalviViaOptInQuery.OptInData> {
      /**
       * One nested mapper is created per data mapper and reused for every read.
       */
      final UserRalviViaOptInQuery.OptInUser.OptInUserMapper optInUserMapper = new UserRalviViaOptInQuery.OptInUser.OptInUserMapper();
      
      @Override
      public UserRalviViaOptInQuery.OptInData map(ResponseReader reader) {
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
  
  public static final class Builder {
    Builder() {}
    
    /**
     * There is nothing to configure, since the query takes no arguments.
     */
    public UserRalviViaOptInQuery build() {
      return new UserRalviViaOptInQuery();
    }
  }
}
