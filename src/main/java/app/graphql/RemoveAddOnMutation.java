/*
 * Describes the GraphQL mutation removeAddOn for the Apollo runtime, with an AccountSymbolInput2
 * as its one variable, and builds or parses wire payloads through Apollo's request composer and
 * response parser. A caller creates it with the constructor or the Builder. The client writes the
 * variables through RemoveAddOnVariables.marshaller and parses responses with
 * RemoveAddOnDataMapper, which hands the nested removeAddon object to RemoveAddonPayloadMapper.
 * The payload carries a required list of error strings, and its FIELDS array must mirror the
 * query's selection set. Both response classes are immutable, cache their hash code and string
 * lazily, and offer extra accessor aliases that delegate to the getters.
 */
package app.graphql;

import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.ResponseField;
import app.graphql.input.AccountSymbolInput2;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import okio.ByteString;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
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

public final class RemoveAddOnMutation implements Mutation<RemoveAddOnMutation.RemoveAddOnData, RemoveAddOnMutation.RemoveAddOnData, RemoveAddOnMutation.RemoveAddOnVariables> {
  /**
   * Sent through QueryUtils.compactQuery once, at class load. The selection (__typename and
   * errors) must match RemoveAddonPayload.FIELDS.
   */
  public static final String QUERY_DOCUMENT = QueryUtils.compactQuery("mutation removeAddOn($input: RemoveAddonInput!) {\n  removeAddon(input: $input) {\n    __typename\n    errors\n  }\n}");
  
  /**
   * Shared instance returned from name(). It must equal the operation name inside QUERY_DOCUMENT,
   * lower-case first letter included, because the server selects the operation by that name.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
      @Override
      public String name() {
        return "removeAddOn";
      }
    };
  
  private final RemoveAddOnVariables variables;
  
  /**
   * A null input is rejected before the variables object is built, because the variables
   * marshaller calls input.marshaller() without a check.
   */
  public RemoveAddOnMutation(AccountSymbolInput2 input) {
    Utils.checkNotNull(input, "input == null");
    this.variables = new RemoveAddOnVariables(input);
  }
  
  public static Builder builder() {
    return new Builder();
  }
  
  @Override
  public ResponseFieldMapper<RemoveAddOnData> responseFieldMapper() {
    return new RemoveAddOnData.RemoveAddOnDataMapper();
  }
  
  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }
  
  /**
   * The most general overload: the two flags choose whether a persisted-query hash is used and
   * whether the query text is included, and the adapters are passed straight through.
   */
  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters cacheHeaders) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, cacheHeaders);
  }

  /**
   * All parse overloads end here. The parser reads the JSON response and maps its data with
   * responseFieldMapper().
   */
  @Override
  public Response<RemoveAddOnMutation.RemoveAddOnData> parse(final BufferedSource source, final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<RemoveAddOnMutation.RemoveAddOnData> parse(final ByteString byteString, final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into an okio Buffer so they go through the BufferedSource overload.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<RemoveAddOnMutation.RemoveAddOnData> parse(final BufferedSource source) throws IOException {
    // Uses ScalarTypeAdapters.DEFAULT, which has no custom scalar adapters. The response holds
    // only Strings and a list of Strings.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<RemoveAddOnMutation.RemoveAddOnData> parse(final ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(final ScalarTypeAdapters scalarTypeAdapters) {
    // With false and true, the full query text is sent and persisted-query mode is off.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }
  
  @Override
  public RemoveAddOnVariables variables() {
    return this.variables;
  }
  
  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }
  
  /**
   * The data type and the wrapped type are the same class here, so the argument comes back
   * unchanged.
   */
  @Override
  public RemoveAddOnData wrapData(RemoveAddOnData data) {
    return data;
  }
  
  /**
   * Fixed identifier that the library can send instead of the query text for persisted queries. It
   * is a literal, so it does not change when QUERY_DOCUMENT is edited.
   */
  @Override
  public String operationId() {
    return "b037630e6a3dfff9e54cb2193b812828f22e29dae8272eb8d7c41d48ada3583a";
  }
  
  /**
   * Carries the single $input variable as a read-only map and as a marshaller that writes the
   * variables JSON.
   */
  public static final class RemoveAddOnVariables extends Operation.Variables {
    /**
     * Keeps insertion order, and transient leaves it out of Java serialization of this object.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();
    
    private final AccountSymbolInput2 input;
    
    /**
     * Package-private, so input has already been null-checked by the outer constructor.
     */
    RemoveAddOnVariables(AccountSymbolInput2 input) {
      this.input = input;
      this.valueMap.put("input", input);
    }
    
    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
          @Override
          public void marshal(InputFieldWriter writer) throws IOException {
            // Writes the nested input object under the key input, using AccountSymbolInput2's own
            // marshaller. The key matches $input in the query text.
            writer.writeObject("input", RemoveAddOnMutation.RemoveAddOnVariables.this.input.marshaller());
          }
        };
    }
    
    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view, so the stored variables cannot be changed by callers.
      return Collections.unmodifiableMap(this.valueMap);
    }
  }
  
  public static final class Builder {
    private AccountSymbolInput2 input;
    
    Builder() {}
    
    public Builder input(AccountSymbolInput2 input) {
      this.input = input;
      return this;
    }
    
    public RemoveAddOnMutation build() {
      // Repeats the constructor's null check, so build() throws unless input() or variables() was
      // called with a non-null value.
      Utils.checkNotNull(this.input, "input == null");
      return new RemoveAddOnMutation(this.input);
    }
    /**
     * An alias that sets the same field as input(), so whichever of the two is called last wins.
     */
    public Builder variables(AccountSymbolInput2 input) { return input(input); }
  }
  
  /**
   * The top-level data object, holding the single removeAddon field.
   */
  public static class RemoveAddOnData implements Operation.Data {
    /**
     * The argument map records that removeAddon's input argument comes from the variable named
     * input. The flag true makes the field nullable.
     */
    final static ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forObject("removeAddon", "removeAddon", new UnmodifiableMapBuilder(1)
          .put("input", new UnmodifiableMapBuilder(2)
            .put("kind", "Variable")
            .put("variableName", "input")
            .build())
          .build(), true, Collections.emptyList())
    };
    
    
    /**
     * May be null, because the field is optional.
     */
    final RemoveAddOnMutation.RemoveAddonPayload removeAddon;
    
    private transient volatile String cachedToString;
    
    private transient volatile int cachedHashCode;
    
    private transient volatile boolean hashCodeComputed;
    
    public RemoveAddOnData(RemoveAddOnMutation.RemoveAddonPayload removeAddon) {
      this.removeAddon = removeAddon;
    }
    
    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // When the payload is absent, null is written rather than calling marshaller() on it.
            writer.writeObject(RemoveAddOnMutation.RemoveAddOnData.FIELDS[0], RemoveAddOnMutation.RemoveAddOnData.this.removeAddon != null ? RemoveAddOnMutation.RemoveAddOnData.this.removeAddon.marshaller() : null);
          }
        };
    }
    
    public RemoveAddOnMutation.RemoveAddonPayload getRemoveAddon() {
      return this.removeAddon;
    }
    
    @Override
    public boolean equals(Object o) {
      if (o == this)
        return true; 
      if (o instanceof RemoveAddOnData) {
        RemoveAddOnData that = (RemoveAddOnData)o;
        return (this.removeAddon == null) ? ((that.removeAddon == null)) : this.removeAddon.equals(that.removeAddon);
      } 
      return false;
    }
    
    @Override
    public int hashCode() {
      if (!this.hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        // With a null removeAddon, the result is 1 * 1000003 ^ 0 = 1000003. The flag is set after
        // the hash, so a thread that reads the flag as true also sees that value.
        h ^= ((this.removeAddon == null) ? 0 : this.removeAddon.hashCode());
        this.cachedHashCode = h;
        this.hashCodeComputed = true;
      } 
      return this.cachedHashCode;
    }
    
    @Override
    public String toString() {
      if (this.cachedToString == null)
        this.cachedToString = "Data{removeAddon=" + this.removeAddon + "}"; 
      return this.cachedToString;
    }
    
    public static final class RemoveAddOnDataMapper implements ResponseFieldMapper<RemoveAddOnData> {
      /**
       * Created once per data mapper and reused on every map call.
       */
      final RemoveAddOnMutation.RemoveAddonPayload.RemoveAddonPayloadMapper removeAddonPayloadMapper = new RemoveAddOnMutation.RemoveAddonPayload.RemoveAddonPayloadMapper();
      
      @Override
      public RemoveAddOnMutation.RemoveAddOnData map(ResponseReader reader) {
        // The ObjectReader runs only when removeAddon holds an object. A JSON null leaves the
        // field null.
        RemoveAddOnMutation.RemoveAddonPayload removeAddon = reader.<RemoveAddOnMutation.RemoveAddonPayload>readObject(RemoveAddOnMutation.RemoveAddOnData.FIELDS[0], new ResponseReader.ObjectReader<RemoveAddOnMutation.RemoveAddonPayload>() {
              @Override
              public RemoveAddOnMutation.RemoveAddonPayload read(ResponseReader reader) {
                return RemoveAddOnMutation.RemoveAddOnData.RemoveAddOnDataMapper.this.removeAddonPayloadMapper.map(reader);
              }
            });
        return new RemoveAddOnMutation.RemoveAddOnData(removeAddon);
      }
    }
    /**
     * Alias for getRemoveAddon() that returns the same reference.
     */
    public RemoveAddOnMutation.RemoveAddonPayload removeAddon() { return getRemoveAddon(); }
  }
  
  /**
   * Result of removeAddon: the GraphQL type name plus a list of error message strings.
   */
  public static class RemoveAddonPayload {
    /**
     * Index 0 is __typename and index 1 is errors, and neither is optional. The mapper and
     * marshaller read them by these positions.
     */
    final static ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forList("errors", "errors", null, false, Collections.emptyList())
    };
    
    
    final String typename;
    
    final List<String> errors;
    
    private transient volatile String cachedToString;
    
    private transient volatile int cachedHashCode;
    
    private transient volatile boolean hashCodeComputed;
    
    /**
     * Both values are required, so a response with a null errors list fails here instead of
     * producing a payload.
     */
    public RemoveAddonPayload(String typename, List<String> errors) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.errors = Utils.checkNotNull(errors, "errors == null");
    }
    
    public List<String> getErrors() {
      return this.errors;
    }
    
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            writer.writeString(RemoveAddOnMutation.RemoveAddonPayload.FIELDS[0], RemoveAddOnMutation.RemoveAddonPayload.this.typename);
            // The list is written element by element through a ListWriter callback. The raw List
            // parameter is cast back to List<String>, matching the element type read by the
            // mapper.
            writer.writeList(RemoveAddOnMutation.RemoveAddonPayload.FIELDS[1], RemoveAddOnMutation.RemoveAddonPayload.this.errors, new ResponseWriter.ListWriter() {
                  @Override
                  public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                    for (String errors : (List<String>) items)
                      listItemWriter.writeString(errors); 
                  }
                });
          }
        };
    }
    
    @Override
    public boolean equals(Object o) {
      if (o == this)
        return true; 
      if (o instanceof RemoveAddonPayload) {
        RemoveAddonPayload that = (RemoveAddonPayload)o;
        // Both fields are non-null after construction, so they are compared directly. List
        // equality is element-wise and depends on order.
        return (this.typename.equals(that.typename) && this.errors.equals(that.errors));
      } 
      return false;
    }
    
    @Override
    public int hashCode() {
      // Worked form: h = ((1 * 1000003) ^ typename.hashCode()) * 1000003 ^ errors.hashCode(), with
      // int overflow wrapping. An empty errors list contributes its list hash, which is 1.
      if (!this.hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= this.errors.hashCode();
        this.cachedHashCode = h;
        this.hashCodeComputed = true;
      } 
      return this.cachedHashCode;
    }
    
    @Override
    public String toString() {
      if (this.cachedToString == null)
        this
          .cachedToString = "RemoveAddon{__typename=" + this.typename + ", errors=" + this.errors + "}"; 
      return this.cachedToString;
    }
    
    public static final class RemoveAddonPayloadMapper implements ResponseFieldMapper<RemoveAddonPayload> {
      @Override
      public RemoveAddOnMutation.RemoveAddonPayload map(ResponseReader reader) {
        String typename = reader.readString(RemoveAddOnMutation.RemoveAddonPayload.FIELDS[0]);
        // Each list item is read as a String. The resulting list is passed to the constructor,
        // which throws if the reader produced null for the whole field.
        List<String> errors = reader.readList(RemoveAddOnMutation.RemoveAddonPayload.FIELDS[1], new ResponseReader.ListReader<String>() {
              @Override
              public String read(ResponseReader.ListItemReader listItemReader) {
                return listItemReader.readString();
              }
            });
        return new RemoveAddOnMutation.RemoveAddonPayload(typename, errors);
      }
    }
    /**
     * Alias for getErrors() that returns the same list reference.
     */
    public List<String> errorMessages() { return getErrors(); }
  }
}
