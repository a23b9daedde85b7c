/*
 * Builds the requestPhoneLoginCode GraphQL mutation for the Apollo client and maps the server's
 * reply into typed objects. A PhoneMutationInput given to the constructor or the Builder becomes
 * the single input variable, which Variables writes out when composeRequestBody serializes the
 * operation. The response holds only a __typename and a list of error strings. parse passes it
 * through SimpleOperationResponseParser to RequestPhoneLoginCodeDataMapper and then to
 * RequestPhoneLoginCodeMapper. Each response class can write itself back through a marshaller that
 * uses the same FIELDS, and each caches toString and hashCode on first use.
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
import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import okio.ByteString;
import app.graphql.input.PhoneMutationInput;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import okio.Buffer;
import okio.BufferedSource;

public final class RequestPhoneLoginCodeMutation implements Mutation<RequestPhoneLoginCodeMutation.RequestPhoneLoginCodeData, RequestPhoneLoginCodeMutation.RequestPhoneLoginCodeData, RequestPhoneLoginCodeMutation.Variables> {
  /**
   * Minified once, when the class loads. The response selection here (__typename and errors) must
   * match the FIELDS of RequestPhoneLoginCode.
   */
  public static final String query = QueryDocumentMinifier.minify("mutation requestPhoneLoginCode($input: RequestPhoneLoginCodeInput!) {\n"
      + "  requestPhoneLoginCode(input: $input) {\n"
      + "    __typename\n"
      + "    errors\n"
      + "  }\n"
      + "}");

  /**
   * This name matches the one declared in the query text.
   */
  public static final OperationName operationName = new OperationName() {
    @Override
    public String name() {
      return "requestPhoneLoginCode";
    }
  };

  private final Variables variables;

  /**
   * A null input is rejected here, so Variables always wraps a real input.
   */
  public RequestPhoneLoginCodeMutation(PhoneMutationInput input) {
    Utils.checkNotNull(input, "input == null");
    variables = new Variables(input);
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  /**
   * Returns a new root mapper for each call; that mapper keeps its own nested mapper for reuse.
   */
  @Override
  public ResponseFieldMapper<RequestPhoneLoginCodeData> responseFieldMapper() {
    return new RequestPhoneLoginCodeData.RequestPhoneLoginCodeDataMapper();
  }

  @Override
  public String queryDocument() {
    return query;
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * Every parse overload ends up here, and the parser reads the data through
   * responseFieldMapper().
   */
  @Override
  public Response<RequestPhoneLoginCodeMutation.RequestPhoneLoginCodeData> parse(final BufferedSource source, final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<RequestPhoneLoginCodeMutation.RequestPhoneLoginCodeData> parse(final ByteString byteString, final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Wraps the ByteString in an okio Buffer so the BufferedSource overload does the parsing.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<RequestPhoneLoginCodeMutation.RequestPhoneLoginCodeData> parse(final BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<RequestPhoneLoginCodeMutation.RequestPhoneLoginCodeData> parse(final ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(final ScalarTypeAdapters scalarTypeAdapters) {
    // Both convenience overloads send the full query text and turn off automatic persisted
    // queries.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Variables variables() {
    return variables;
  }

  @Override
  public OperationName name() {
    return operationName;
  }

  @Override
  public String operationId() {
    return "5500b4f4624764f996882aa2359b309b82fb5f0cb953b743ab48e3e8105c9bc5";
  }

  /**
   * The raw data and the wrapped data are the same type, so nothing needs converting.
   */
  @Override
  public RequestPhoneLoginCodeData wrapData(RequestPhoneLoginCodeData data) {
    return data;
  }

  /**
   * The mutation's payload: a required typename and a required list of error strings, with no
   * other result data.
   */
  public static class RequestPhoneLoginCode {
    /**
     * Indexed by position (0 typename, 1 errors) in both the marshaller and the mapper, so keep
     * this order. The false flags mark both fields as required.
     */
    static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),

        ResponseField.forList("errors", "errors", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String typename;

    final List<String> errors;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    /**
     * The flag is kept apart from the hash because a real hash value of 0 would otherwise look
     * uncomputed.
     */
    private transient volatile boolean hashCodeComputed;

    /**
     * Neither argument may be null. An empty errors list is accepted and is kept as given.
     */
    public RequestPhoneLoginCode(String typename, List<String> errors) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.errors = Utils.checkNotNull(errors, "errors == null");
    }

    /**
     * Marshaller for this object
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeList(FIELDS[1], errors, new ResponseWriter.ListWriter() {
            @Override
            public void write(List list, ResponseWriter.ListItemWriter listItemWriter) {
              // The raw list from the writer is cast back to strings, and each entry is written as
              // one string item.
              for (String errors$item : (List<String>) list) {
                listItemWriter.writeString(errors$item);
              }
            }
          });
        }
      };
    }

    /**
     * The only field exposed by an accessor; the typename is kept for marshalling, toString and
     * equals.
     */
    public List<String> errors() {
      return this.errors;
    }

    @Override
    public String toString() {
      // Built lazily and then kept; a racing second build yields an equal string from the same
      // final fields.
      if (cachedToString == null) {
        StringBuilder builder = new StringBuilder();
        builder.append("RequestPhoneLoginCode{");
        builder.append("__typename=");
        builder.append(this.typename);
        builder.append(", ");
        builder.append("errors=");
        builder.append(this.errors);
        builder.append("}");
        cachedToString = builder.toString();
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof RequestPhoneLoginCode) {
        RequestPhoneLoginCode that = (RequestPhoneLoginCode) o;
        return this.typename.equals(that.typename)
         && this.errors.equals(that.errors);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Worked trace: 1 × 1000003, XOR typename's hash, × 1000003 again with int wraparound, then
      // XOR errors' hash. The value is stored before the volatile flag is set, so a thread that
      // reads the flag as true also sees it.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= errors.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class RequestPhoneLoginCodeMapper implements ResponseFieldMapper<RequestPhoneLoginCode> {
      @Override
      public RequestPhoneLoginCode map(ResponseReader reader) {
        // Reads typename, then errors, in FIELDS order; each list item is read as a string.
        final String typename = reader.readString(FIELDS[0]);
        final List<String> errors = reader.readList(FIELDS[1], new ResponseReader.ListReader<String>() {
          @Override
          public String read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readString();
          }
        });
        return new RequestPhoneLoginCode(typename, errors);
      }
    }
  }

  public static class RequestPhoneLoginCodeData implements Data {
    /**
     * The input argument is bound to the operation variable named input. The true flag allows the
     * whole requestPhoneLoginCode result to be null.
     */
    static final ResponseField[] FIELDS = {
        ResponseField.forObject("requestPhoneLoginCode", "requestPhoneLoginCode", new UnmodifiableMapBuilder<String, Object>(1)
        .put("input", new UnmodifiableMapBuilder<String, Object>(2)
        .put("kind", "Variable")
        .put("variableName", "input")
        .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * May be null, as FIELDS allows; the marshaller, equals and hashCode each check for it.
     */
    final RequestPhoneLoginCode requestPhoneLoginCode;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public RequestPhoneLoginCodeData(RequestPhoneLoginCode requestPhoneLoginCode) {
      this.requestPhoneLoginCode = requestPhoneLoginCode;
    }

    public RequestPhoneLoginCode requestPhoneLoginCode() {
      return this.requestPhoneLoginCode;
    }

    /**
     * Marshaller for this object
     */
    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null result becomes a null object in the output, with no marshaller call.
          writer.writeObject(FIELDS[0], requestPhoneLoginCode != null ? requestPhoneLoginCode.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        StringBuilder builder = new StringBuilder();
        builder.append("Data{");
        builder.append("requestPhoneLoginCode=");
        builder.append(this.requestPhoneLoginCode);
        builder.append("}");
        cachedToString = builder.toString();
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof RequestPhoneLoginCodeData) {
        RequestPhoneLoginCodeData that = (RequestPhoneLoginCodeData) o;
        // Two data objects are equal when both results are null, or when the results are equal.
        return (this.requestPhoneLoginCode == null) ? (that.requestPhoneLoginCode == null) : this.requestPhoneLoginCode.equals(that.requestPhoneLoginCode);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        // A null result contributes 0, giving a hash of 1000003.
        h ^= (requestPhoneLoginCode == null) ? 0 : requestPhoneLoginCode.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class RequestPhoneLoginCodeDataMapper implements ResponseFieldMapper<RequestPhoneLoginCodeData> {
      /**
       * Created once per data mapper and reused for each result it reads.
       */
      final RequestPhoneLoginCode.RequestPhoneLoginCodeMapper requestPhoneLoginCodeMapper = new RequestPhoneLoginCode.RequestPhoneLoginCodeMapper();

      @Override
      public RequestPhoneLoginCodeData map(ResponseReader reader) {
        // The reader calls this ObjectReader only when the response holds an object under
        // requestPhoneLoginCode.
        final RequestPhoneLoginCode requestPhoneLoginCode = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<RequestPhoneLoginCode>() {
          @Override
          public RequestPhoneLoginCode read(ResponseReader reader) {
            return requestPhoneLoginCodeMapper.map(reader);
          }
        });
        return new RequestPhoneLoginCodeData(requestPhoneLoginCode);
      }
    }
  }

  /**
   * Collects the input before construction; the setter itself allows null.
   */
  public static final class Builder {
    private PhoneMutationInput input;

    Builder() {
    }

    public Builder input(PhoneMutationInput input) {
      this.input = input;
      return this;
    }

    public RequestPhoneLoginCodeMutation build() {
      // Stops with Utils.checkNotNull if input was never set or was set to null.
      Utils.checkNotNull(input, "input == null");
      return new RequestPhoneLoginCodeMutation(input);
    }
  }

  /**
   * Exposes the single input variable both as a name-keyed map and as a marshaller for the request
   * body.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * Keeps insertion order and is skipped by Java serialization because it is transient.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final PhoneMutationInput input;

    Variables(PhoneMutationInput input) {
      this.input = input;
      // Stored under the key input to match the $input variable in the query.
      this.valueMap.put("input", input);
      }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // The input's own marshaller writes its fields as a nested object named input.
          writer.writeObject("input", input.marshaller());
        }
      };
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view and cannot change the variables map.
      return Collections.unmodifiableMap(valueMap);
    }
  }
}
