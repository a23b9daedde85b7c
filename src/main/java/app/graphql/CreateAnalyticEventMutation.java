/*
 * Describes the GraphQL mutation CreateAnalyticEvent for the Apollo runtime, with a TrackingInput
 * as its one variable, and builds or parses wire payloads through Apollo's request composer and
 * response parser. A caller creates it with the constructor or the Builder. The client then writes
 * the variables through CreateAnalyticEventVariables.marshaller, and parses responses with
 * CreateAnalyticEventDataMapper, which hands the nested object to AnalyticEventPayloadMapper. The
 * FIELDS arrays must mirror the selection set in QUERY_DOCUMENT, because the readers and writers
 * look fields up by those descriptors and by array index. Response objects are immutable and cache
 * their hash code and string on first use.
 */
package app.graphql;

import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.ResponseField;
import app.graphql.input.TrackingInput;
import java.util.Collections;
import java.util.LinkedHashMap;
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

public final class CreateAnalyticEventMutation implements Mutation<CreateAnalyticEventMutation.CreateAnalyticEventData, CreateAnalyticEventMutation.CreateAnalyticEventData, CreateAnalyticEventMutation.CreateAnalyticEventVariables> {
  /**
   * The raw text goes through QueryUtils.compactQuery once, at class load. The selection here
   * (__typename and clientMutationId) is what the FIELDS arrays below must match, so a change to
   * one needs the same change to the other.
   */
  public static final String QUERY_DOCUMENT = QueryUtils.compactQuery("mutation CreateAnalyticEvent($input: CreateAnalyticEventInput!) {\n  createAnalyticEvent(input: $input) {\n    __typename\n    clientMutationId\n  }\n}");
  
  /**
   * One shared anonymous instance is returned from name(). Its string must equal the operation
   * name written in QUERY_DOCUMENT, because a GraphQL server picks the operation to run by that
   * name.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
      @Override
      public String name() {
        return "CreateAnalyticEvent";
      }
    };
  
  private final CreateAnalyticEventVariables variables;
  
  /**
   * A null input is rejected here, before the variables object exists. The variables marshaller
   * later calls input.marshaller() without a check, so it relies on this.
   */
  public CreateAnalyticEventMutation(TrackingInput input) {
    Utils.checkNotNull(input, "input == null");
    this.variables = new CreateAnalyticEventVariables(input);
  }
  
  /**
   * Gives the same result as the constructor, but the null check is deferred until build().
   */
  public static Builder builder() {
    return new Builder();
  }
  
  @Override
  public ResponseFieldMapper<CreateAnalyticEventData> responseFieldMapper() {
    return new CreateAnalyticEventData.CreateAnalyticEventDataMapper();
  }
  
  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }
  
  /**
   * Every other composeRequestBody overload can be expressed through this one. The two flags
   * choose whether a persisted-query hash is used and whether the full query text is included, and
   * the adapters argument goes straight to the composer.
   */
  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters cacheHeaders) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, cacheHeaders);
  }

  /**
   * All four parse overloads end here. The parser reads the JSON response and maps its data object
   * with responseFieldMapper().
   */
  @Override
  public Response<CreateAnalyticEventMutation.CreateAnalyticEventData> parse(final BufferedSource source, final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<CreateAnalyticEventMutation.CreateAnalyticEventData> parse(final ByteString byteString, final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into an okio Buffer so they can take the BufferedSource path above.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<CreateAnalyticEventMutation.CreateAnalyticEventData> parse(final BufferedSource source) throws IOException {
    // Uses ScalarTypeAdapters.DEFAULT, which registers no custom scalar adapters. The fields this
    // response selects are plain Strings.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<CreateAnalyticEventMutation.CreateAnalyticEventData> parse(final ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(final ScalarTypeAdapters scalarTypeAdapters) {
    // The flags false and true mean no persisted-query mode, with the full query text sent. Only
    // the adapters come from the caller.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }
  
  @Override
  public CreateAnalyticEventVariables variables() {
    return this.variables;
  }
  
  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }
  
  /**
   * The data type and the wrapped type are the same class here, so wrapping returns its argument
   * unchanged.
   */
  @Override
  public CreateAnalyticEventData wrapData(CreateAnalyticEventData data) {
    return data;
  }
  
  /**
   * Fixed identifier that the library can send in place of QUERY_DOCUMENT for persisted queries.
   * It is a literal, so editing the query text does not change it.
   */
  @Override
  public String operationId() {
    return "efa643185041f63bf5eebf58f52eb3a2b78c9ddc0efc3564031e917d2d3fb86d";
  }
  
  /**
   * Holds the single $input variable in two forms: valueMap for generic inspection, and
   * marshaller() for writing the variables JSON.
   */
  public static final class CreateAnalyticEventVariables extends Operation.Variables {
    /**
     * LinkedHashMap keeps insertion order, and transient leaves the map out of Java serialization
     * of this object.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();
    
    private final TrackingInput input;
    
    /**
     * Package-private, so the only route in is the outer constructor, which has already
     * null-checked input.
     */
    CreateAnalyticEventVariables(TrackingInput input) {
      this.input = input;
      this.valueMap.put("input", input);
    }
    
    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
          @Override
          public void marshal(InputFieldWriter writer) throws IOException {
            // Hands the nested object to TrackingInput's own marshaller and writes it under the
            // key input, matching $input in the query text.
            writer.writeObject("input", CreateAnalyticEventMutation.CreateAnalyticEventVariables.this.input.marshaller());
          }
        };
    }
    
    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view, so callers cannot change the variables after construction.
      return Collections.unmodifiableMap(this.valueMap);
    }
  }
  
  public static final class Builder {
    private TrackingInput input;
    
    Builder() {}
    
    public Builder input(TrackingInput input) {
      this.input = input;
      return this;
    }
    
    /**
     * Repeats the constructor's null check, so calling build() without calling input() first
     * throws.
     */
    public CreateAnalyticEventMutation build() {
      Utils.checkNotNull(this.input, "input == null");
      return new CreateAnalyticEventMutation(this.input);
    }
  }
  
  /**
   * The object returned under createAnalyticEvent in the response.
   */
  public static class AnalyticEventPayload {
    /**
     * The order of these descriptors is fixed. The marshaller and mapper use index 0 for
     * __typename, which is not optional, and index 1 for clientMutationId, which is optional.
     */
    final static ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("clientMutationId", "clientMutationId", null, true, Collections.emptyList())
    };
    
    
    final String typename;
    
    final String clientMutationId;
    
    /**
     * Built lazily. If two threads race, each builds the same string, because every field it reads
     * is final.
     */
    private transient volatile String cachedToString;
    
    private transient volatile int cachedHashCode;
    
    /**
     * Written only after cachedHashCode. Since both fields are volatile, a thread that reads true
     * here also sees the stored hash.
     */
    private transient volatile boolean hashCodeComputed;
    
    /**
     * Only __typename is required. A null clientMutationId is accepted, matching its optional
     * descriptor.
     */
    public AnalyticEventPayload(String typename, String clientMutationId) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.clientMutationId = clientMutationId;
    }
    
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            writer.writeString(CreateAnalyticEventMutation.AnalyticEventPayload.FIELDS[0], CreateAnalyticEventMutation.AnalyticEventPayload.this.typename);
            writer.writeString(CreateAnalyticEventMutation.AnalyticEventPayload.FIELDS[1], CreateAnalyticEventMutation.AnalyticEventPayload.this.clientMutationId);
          }
        };
    }
    
    @Override
    public boolean equals(Object o) {
      if (o == this)
        return true; 
      if (o instanceof AnalyticEventPayload) {
        AnalyticEventPayload that = (AnalyticEventPayload)o;
        // typename cannot be null after construction, so equals is called on it directly.
        // clientMutationId may be null, so it is compared null-safely.
        return (this.typename.equals(that.typename) && ((this.clientMutationId == null) ? (that.clientMutationId == null) : this.clientMutationId.equals(that.clientMutationId)));
      } 
      return false;
    }
    
    @Override
    public int hashCode() {
      // Each field is mixed in by multiplying by 1000003 and then applying XOR, and int overflow
      // just wraps. With a null clientMutationId, h = ((1 * 1000003) ^ typename.hashCode()) *
      // 1000003 ^ 0.
      if (!this.hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= ((this.clientMutationId == null) ? 0 : this.clientMutationId.hashCode());
        this.cachedHashCode = h;
        this.hashCodeComputed = true;
      } 
      return this.cachedHashCode;
    }
    
    @Override
    public String toString() {
      // Note the label: it prints CreateAnalyticEvent, the response field name, not the class
      // name.
      if (this.cachedToString == null)
        this
          .cachedToString = "CreateAnalyticEvent{__typename=" + this.typename + ", clientMutationId=" + this.clientMutationId + "}"; 
      return this.cachedToString;
    }
    
    public static final class AnalyticEventPayloadMapper implements ResponseFieldMapper<AnalyticEventPayload> {
      @Override
      public CreateAnalyticEventMutation.AnalyticEventPayload map(ResponseReader reader) {
        // Reads the fields in FIELDS order. If the reader yields null for __typename, the
        // constructor's check throws.
        String typename = reader.readString(CreateAnalyticEventMutation.AnalyticEventPayload.FIELDS[0]);
        String clientMutationId = reader.readString(CreateAnalyticEventMutation.AnalyticEventPayload.FIELDS[1]);
        return new CreateAnalyticEventMutation.AnalyticEventPayload(typename, clientMutationId);
      }
    }
  }
  
  /**
   * The top-level data object of the response, holding the single createAnalyticEvent field.
   */
  public static class CreateAnalyticEventData implements Operation.Data {
    /**
     * The argument map records that the field's input argument takes its value from the variable
     * named input rather than from a literal. The flag true marks the field as nullable.
     */
    final static ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forObject("createAnalyticEvent", "createAnalyticEvent", new UnmodifiableMapBuilder(1)
          .put("input", new UnmodifiableMapBuilder(2)
            .put("kind", "Variable")
            .put("variableName", "input")
            .build())
          .build(), true, Collections.emptyList())
    };
    
    
    /**
     * May be null, because the field's descriptor is optional.
     */
    final CreateAnalyticEventMutation.AnalyticEventPayload createAnalyticEvent;
    
    private transient volatile String cachedToString;
    
    private transient volatile int cachedHashCode;
    
    private transient volatile boolean hashCodeComputed;
    
    public CreateAnalyticEventData(CreateAnalyticEventMutation.AnalyticEventPayload createAnalyticEvent) {
      this.createAnalyticEvent = createAnalyticEvent;
    }
    
    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // When the payload is absent, null is written instead of calling marshaller() on it.
            writer.writeObject(CreateAnalyticEventMutation.CreateAnalyticEventData.FIELDS[0], CreateAnalyticEventMutation.CreateAnalyticEventData.this.createAnalyticEvent != null ? CreateAnalyticEventMutation.CreateAnalyticEventData.this.createAnalyticEvent.marshaller() : null);
          }
        };
    }
    
    @Override
    public boolean equals(Object o) {
      if (o == this)
        return true; 
      if (o instanceof CreateAnalyticEventData) {
        CreateAnalyticEventData that = (CreateAnalyticEventData)o;
        return (this.createAnalyticEvent == null) ? ((that.createAnalyticEvent == null)) : this.createAnalyticEvent.equals(that.createAnalyticEvent);
      } 
      return false;
    }
    
    @Override
    public int hashCode() {
      // When the payload is null, the result is 1 * 1000003 ^ 0 = 1000003.
      if (!this.hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= ((this.createAnalyticEvent == null) ? 0 : this.createAnalyticEvent.hashCode());
        this.cachedHashCode = h;
        this.hashCodeComputed = true;
      } 
      return this.cachedHashCode;
    }
    
    @Override
    public String toString() {
      if (this.cachedToString == null)
        this.cachedToString = "Data{createAnalyticEvent=" + this.createAnalyticEvent + "}"; 
      return this.cachedToString;
    }
    
    public static final class CreateAnalyticEventDataMapper implements ResponseFieldMapper<CreateAnalyticEventData> {
      /**
       * One payload mapper is created per data mapper and reused on every map call.
       */
      final CreateAnalyticEventMutation.AnalyticEventPayload.AnalyticEventPayloadMapper analyticEventPayloadMapper = new CreateAnalyticEventMutation.AnalyticEventPayload.AnalyticEventPayloadMapper();
      
      @Override
      public CreateAnalyticEventMutation.CreateAnalyticEventData map(ResponseReader reader) {
        // readObject calls this ObjectReader only when the field holds an object. A JSON null
        // leaves createAnalyticEvent as null.
        CreateAnalyticEventMutation.AnalyticEventPayload createAnalyticEvent = reader.<CreateAnalyticEventMutation.AnalyticEventPayload>readObject(CreateAnalyticEventMutation.CreateAnalyticEventData.FIELDS[0], new ResponseReader.ObjectReader<CreateAnalyticEventMutation.AnalyticEventPayload>() {
              @Override
              public CreateAnalyticEventMutation.AnalyticEventPayload read(ResponseReader reader) {
                return CreateAnalyticEventMutation.CreateAnalyticEventData.CreateAnalyticEventDataMapper.this.analyticEventPayloadMapper.map(reader);
              }
            });
        return new CreateAnalyticEventMutation.CreateAnalyticEventData(createAnalyticEvent);
      }
    }
  }
}
