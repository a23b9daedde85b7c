/*
 * Defines one GraphQL mutation that sends a single input variable and reads back the payload's
 * __typename and errors list. A caller creates the operation from a ClientMutationInput, either
 * through the constructor or through Builder. The client then calls composeRequestBody to
 * serialize the query text and Variables, and one of the parse overloads to read the reply. Every
 * parse overload ends in SimpleOperationResponseParser, which walks MutationData.Mapper and then
 * RequestPhoneVerificationPayload.Mapper. Each data class has a marshaller that writes the same
 * fields back in the same order, final fields, and a lazily memoized hashCode and toString.
 */
package app.graphql;

import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import app.graphql.input.ClientMutationInput;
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
import okio.ByteString;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import java.io.IOException;
import okio.Buffer;
import okio.BufferedSource;

public final class RequestPhoneVerificationCodeMutation implements Mutation<RequestPhoneVerificationCodeMutation.MutationData,
    RequestPhoneVerificationCodeMutation.MutationData, RequestPhoneVerificationCodeMutation.Variables> {

  /**
   * The selected names requestPhoneVerification, __typename and errors must match the
   * ResponseField entries below, because the mappers read the response by those names; $input is
   * filled from Variables.
   */
  public static final String document = QueryUtils.compactQuery("mutation requestPhoneVerificationCode($input: RequestPhoneVerificationInput!) {\n"
      + "  requestPhoneVerification(input: $input) {\n"
      + "    __typename\n"
      + "    errors\n"
      + "  }\n"
      + "}");

  /**
   * Shared instance whose name() matches the operation name written in the query text above.
   */
  public static final OperationName operationName = new OperationName() {
    @Override
    public String name() {
      return "requestPhoneVerificationCode";
    }
  };

  /**
   * Built once in the constructor and returned as-is by variables(), so each operation instance
   * carries one fixed input.
   */
  private final Variables variables;

  /**
   * Rejects a null input before building Variables, so Variables.marshaller can call
   * input.marshaller() without its own check.
   */
  public RequestPhoneVerificationCodeMutation(ClientMutationInput input) {
    Utils.checkNotNull(input, "input == null");
    variables = new Variables(input);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * A fixed string returned for every instance; it does not vary with the input.
   */
  @Override
  public String operationId() {
    return "a3dbe841429c157216c38694ebb80e91c71b21269d27cab3c81e2a3194a548fc";
  }

  @Override
  public String queryDocument() {
    return document;
  }

  /**
   * Identity, because the parsed data type and the exposed data type are the same class.
   */
  @Override
  public MutationData wrapData(MutationData data) {
    return data;
  }

  @Override
  public ResponseFieldMapper<MutationData> responseFieldMapper() {
    // A new mapper per call; it holds only a nested payload mapper and no per-response state.
    return new MutationData.Mapper();
  }

  @Override
  public Variables variables() {
    return variables;
  }

  @Override
  public OperationName name() {
    return operationName;
  }

  /**
   * Every composeRequestBody overload delegates to OperationRequestBodyComposer; the two shorter
   * overloads fix the two flags to false and true.
   */
  @Override
  public ByteString composeRequestBody(boolean refetch, boolean notifyAfterSubscribe, ScalarTypeAdapters responseFetcher) {
    return OperationRequestBodyComposer.compose(this, refetch, notifyAfterSubscribe, responseFetcher);
  }

  /**
   * The one real parsing path: the other three overloads wrap a ByteString in an okio Buffer,
   * supply ScalarTypeAdapters.DEFAULT, or both, and then end here.
   */
  @Override
  public Response<RequestPhoneVerificationCodeMutation.MutationData> parse(final BufferedSource source, final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<RequestPhoneVerificationCodeMutation.MutationData> parse(final ByteString byteString, final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<RequestPhoneVerificationCodeMutation.MutationData> parse(final BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<RequestPhoneVerificationCodeMutation.MutationData> parse(final ByteString byteString) throws IOException {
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

  /**
   * Root of the response, holding the single top-level field, which may be null because its
   * ResponseField is marked optional.
   */
  public static class MutationData implements Operation.Data {
    /**
     * Declares requestPhoneVerification as an optional object whose input argument is bound to the
     * operation variable named input (kind Variable), matching $input in the query text.
     */
    static final ResponseField[] RESPONSE_FIELDS = {
      ResponseField.forObject("requestPhoneVerification", "requestPhoneVerification", new UnmodifiableMapBuilder(1)
        .put("input", new UnmodifiableMapBuilder(2)
          .put("kind", "Variable")
          .put("variableName", "input")
        .build())
      .build(), true, Collections.emptyList())
    };

    final RequestPhoneVerificationPayload requestPhoneVerification;

    /**
     * These caches are transient, so serialization skips them, and volatile, so a value stored by
     * one thread is seen by others.
     */
    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeMemoized;

    public MutationData(RequestPhoneVerificationPayload requestPhoneVerification) {
      this.requestPhoneVerification = requestPhoneVerification;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null payload is written as a null object rather than left out, so the marshalled
          // output still carries the field.
          writer.writeObject(RESPONSE_FIELDS[0], requestPhoneVerification != null ? requestPhoneVerification.marshaller() : null);
        }
      };
    }

    public RequestPhoneVerificationPayload getRequestPhoneVerification() {
      return this.requestPhoneVerification;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof MutationData) {
        MutationData that = (MutationData) o;
        // Equality rests on the payload alone; two roots that both have a null payload are equal.
        return ((this.requestPhoneVerification == null) ? (that.requestPhoneVerification == null) : this.requestPhoneVerification.equals(that.requestPhoneVerification));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // cachedHashCode is stored before the flag is set, so a thread that sees hashCodeMemoized as
      // true also sees the hash. With a null payload the result is 1 * 1000003 ^ 0 = 1000003.
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (requestPhoneVerification == null) ? 0 : requestPhoneVerification.hashCode();
        cachedHashCode = h;
        hashCodeMemoized = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      // Concurrent first calls may each build the string, but they build identical text, so which
      // write lands last does not matter.
      if (cachedToString == null) {
        cachedToString = "Data{"
          + "requestPhoneVerification=" + requestPhoneVerification
          + "}";
      }
      return cachedToString;
    }

    public static final class Mapper implements ResponseFieldMapper<MutationData> {
      final RequestPhoneVerificationPayload.Mapper requestPhoneVerificationPayloadMapper = new RequestPhoneVerificationPayload.Mapper();

      @Override
      public MutationData map(ResponseReader reader) {
        // When the field value is null, readObject returns null without calling the nested reader,
        // and the root keeps a null payload.
        final RequestPhoneVerificationPayload requestPhoneVerification = reader.readObject(RESPONSE_FIELDS[0], new ResponseReader.ObjectReader<RequestPhoneVerificationPayload>() {
          @Override
          public RequestPhoneVerificationPayload read(ResponseReader reader) {
            return requestPhoneVerificationPayloadMapper.map(reader);
          }
        });
        return new MutationData(requestPhoneVerification);
      }
    }
  }

  public static class RequestPhoneVerificationPayload {
    /**
     * Both fields are marked non-optional, and the constructor rejects null for either, so a reply
     * whose payload lacks errors fails to map.
     */
    static final ResponseField[] RESPONSE_FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forList("errors", "errors", null, false, Collections.emptyList())
    };

    final String typename;

    final List<String> errors;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public RequestPhoneVerificationPayload(String typename, List<String> errors) {
      // checkNotNull returns its argument, so the check and the assignment happen in one step.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.errors = Utils.checkNotNull(errors, "errors == null");
    }

    public List<String> getErrors() {
      return errors;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(RESPONSE_FIELDS[0], typename);
          // Each item is cast to String, matching the List<String> that the mapper built.
          writer.writeList(RESPONSE_FIELDS[1], errors, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeString((String) item);
              }
            }
          });
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof RequestPhoneVerificationPayload) {
        RequestPhoneVerificationPayload that = (RequestPhoneVerificationPayload) o;
        return this.typename.equals(that.typename)
         && this.errors.equals(that.errors);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // For two fields the hash is ((1000003 ^ typename.hashCode()) * 1000003) ^
      // errors.hashCode(), with int overflow wrapping; errors.hashCode() follows the List contract
      // over its strings.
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

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "RequestPhoneVerification{"
          + "__typename=" + typename + ", "
          + "errors=" + errors
          + "}";
      }
      return cachedToString;
    }

    public static final class Mapper implements ResponseFieldMapper<RequestPhoneVerificationPayload> {
      @Override
      public RequestPhoneVerificationPayload map(ResponseReader reader) {
        // Reads __typename first and errors second, the same order the marshaller writes them.
        final String typename = reader.readString(RESPONSE_FIELDS[0]);
        final List<String> errors = reader.readList(RESPONSE_FIELDS[1], new ResponseReader.ListReader<String>() {
          @Override
          public String read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readString();
          }
        });
        return new RequestPhoneVerificationPayload(typename, errors);
      }
    }
  }

  /**
   * The constructor is package-private, so outside code obtains one through builder(); input stays
   * null until setInput is called.
   */
  public static final class Builder {
    private ClientMutationInput input;

    Builder() {
    }

    public Builder setInput(ClientMutationInput input) {
      this.input = input;
      return this;
    }

    public RequestPhoneVerificationCodeMutation build() {
      // Fails on a missing input before construction; the constructor then repeats the same check.
      Utils.checkNotNull(input, "input == null");
      return new RequestPhoneVerificationCodeMutation(input);
    }
  }

  /**
   * Holds the one variable in two forms: the field used by marshaller() and the map exposed
   * through valueMap().
   */
  public static final class Variables extends Operation.Variables {
    private final ClientMutationInput input;

    /**
     * LinkedHashMap keeps insertion order; it is transient, so serialization leaves it out.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(ClientMutationInput input) {
      this.input = input;
      // The key must equal the variable name $input used in the query text.
      this.valueMap.put("input", input);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Serializes the variable by handing it to the input object's own marshaller under the
          // key input.
          writer.writeObject("input", input.marshaller());
        }
      };
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view; the map itself is written only in the constructor.
      return Collections.unmodifiableMap(valueMap);
    }
  }
}
