/*
 * Describes one GraphQL mutation, assignAddon, for a client built on the Apollo runtime. It holds
 * the minified query text, a fixed operation name and id, and the single required input variable.
 * Callers build an instance through the constructor or the Builder. The runtime asks it for a
 * request body, whose variables come from Variables.marshaller, and then parses the reply with
 * Data.DataMapper, which hands the nested object to AssignAddonMapper. Data and AssignAddon are
 * immutable value objects that can be written back out through their marshallers and cache their
 * hash codes and string forms after first use.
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
import app.graphql.input.AccountSymbolInput;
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

public final class AssignAddOnMutation implements Mutation<AssignAddOnMutation.Data, AssignAddOnMutation.Data, AssignAddOnMutation.Variables> {
  /**
   * Minified once at class load. The variable $input is declared non-null and passed straight into
   * the assignAddon field, whose selection of __typename and errors matches the two entries of
   * AssignAddon.FIELDS.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("mutation assignAddOn($input: AssignAddonInput!) {\n"
      + "  assignAddon(input: $input) {\n"
      + "    __typename\n"
      + "    errors\n"
      + "  }\n"
      + "}");

  /**
   * Shared by every instance; name() returns this same object rather than building one per call.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "assignAddOn";
    }
  };

  private final Variables variables;

  /**
   * Rejects a null input before any Variables object exists, so variables() never holds a null
   * input and the Variables marshaller can dereference it without a check.
   */
  public AssignAddOnMutation(AccountSymbolInput input) {
    Utils.checkNotNull(input, "input == null");
    variables = new Variables(input);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * A new DataMapper, with its own nested AssignAddonMapper, is created for every call.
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
   * Both flags and the scalar adapters go to the library composer unchanged. The two shorter
   * overloads further down fix autoPersistQueries to false and withQueryDocument to true.
   */
  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public Response<AssignAddOnMutation.Data> parse(final BufferedSource source, final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  /**
   * Wraps the bytes in an in-memory okio Buffer so the BufferedSource overload does the actual
   * parsing. The overloads without adapters fall back to ScalarTypeAdapters.DEFAULT.
   */
  @Override
  public Response<AssignAddOnMutation.Data> parse(final ByteString byteString, final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<AssignAddOnMutation.Data> parse(final BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<AssignAddOnMutation.Data> parse(final ByteString byteString) throws IOException {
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
  public AssignAddOnMutation.Variables variables() {
    return variables;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * A constant string for this operation class, returned unchanged whatever the variables are.
   */
  @Override
  public String operationId() {
    return "d8d32ccbb8e01482fa7f273e5e24edfe6d8a86ce008d5b4c63e2002785b87424";
  }

  /**
   * Data is both the response data type and the wrapped type in the Mutation signature, so no
   * conversion is needed.
   */
  @Override
  public Data wrapData(Data data) {
    return data;
  }

  /**
   * Collects the input before construction. build() repeats the constructor's null check, so a
   * Builder with no input set fails at build time.
   */
  public static final class Builder {
    private AccountSymbolInput input;

    Builder() {

    }

    public Builder setInput(AccountSymbolInput input) {
      this.input = input;
      return this;
    }

    public AssignAddOnMutation build() {
      Utils.checkNotNull(input, "input == null");
      return new AssignAddOnMutation(input);
    }
    /**
     * Same as setInput; both return the builder for chaining.
     */
    public Builder variables(AccountSymbolInput input) { return setInput(input); }
  }

  /**
   * Holds the one variable under the key input, matching the $input name in QUERY_DOCUMENT.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * LinkedHashMap keeps insertion order. Being transient, it is left out of Java serialisation
     * of this object.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<String, Object>();

    private final AccountSymbolInput input;

    Variables(AccountSymbolInput input) {
      this.input = input;
      this.valueMap.put("input", input);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Writes the variable as a nested object under the key input, leaving the field-by-field
          // encoding to AccountSymbolInput's own marshaller.
          writer.writeObject("input", Variables.this.input.marshaller());
        }
      };
    }

    /**
     * Callers get a read-only view, so the map cannot be changed from outside after construction.
     */
    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }
  }

  public static class Data implements Operation.Data {


    final AssignAddon assignAddon;

    /**
     * The single entry is the assignAddon field. Its argument map binds the input argument to the
     * operation variable named input. The true flag marks the field optional, so a null result is
     * accepted.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forObject("assignAddon", "assignAddon", new UnmodifiableMapBuilder<String, Object>(1)
        .put("input", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "input")
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * No null check here: a null assignAddon stands for the field being null in the reply.
     */
    public Data(AssignAddon assignAddon) {
      this.assignAddon = assignAddon;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes null for the field when there is no result, instead of calling a nested
          // marshaller.
          writer.writeObject(FIELDS[0], assignAddon != null ? assignAddon.marshaller() : null);
        }
      };
    }

    public AssignAddon getAssignAddon() {
      return this.assignAddon;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return ((this.assignAddon == null) ? (that.assignAddon == null) : this.assignAddon.equals(that.assignAddon));
      }
      return false;
    }

    /**
     * Built on the first toString call and reused afterwards; the fields it reads are final, so
     * the cached text cannot go stale.
     */
    private transient volatile String cachedToString;

    @Override
    public String toString() {
      if (this.cachedToString == null) {
        this.cachedToString = "Data{"
          + "assignAddon=" + assignAddon
          + "}";
      }
      return this.cachedToString;
    }

    private transient volatile int cachedHashCode;
    private transient volatile boolean hashCodeComputed;

    /**
     * Computed once. With assignAddon null the result is 1 * 1000003 ^ 0 = 1000003; otherwise it
     * is 1000003 XOR the nested hash. cachedHashCode is written before the volatile flag, so a
     * thread that sees the flag set also sees the value.
     */
    @Override
    public int hashCode() {
      if (!this.hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= (assignAddon == null) ? 0 : this.assignAddon.hashCode();
        this.cachedHashCode = h;
        this.hashCodeComputed = true;
      }
      return this.cachedHashCode;
    }

    public static final class DataMapper implements ResponseFieldMapper<Data> {
      /**
       * readObject passes the nested JSON object to the ObjectReader, which delegates to the
       * shared AssignAddonMapper. A null field yields a null AssignAddon, which Data accepts.
       */
      @Override
      public Data map(ResponseReader reader) {
        final AssignAddon assignAddon = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<AssignAddon>() {
              public
              AssignAddon read(
                ResponseReader reader) {
                return assignAddonMapper.map(reader);
              }
            });
        return new Data(
            assignAddon);
      }
      final AssignAddon.AssignAddonMapper assignAddonMapper = new AssignAddon.AssignAddonMapper();
    }
    public AssignAddon assignAddon() { return getAssignAddon(); }
  }

  /**
   * The payload of assignAddon: its GraphQL type name and a list of error strings, both required.
   */
  public static class AssignAddon {


    final String typename;

    final List<String> errors;

    /**
     * Order matters, because the marshaller and mapper below address the fields by index: 0 for
     * __typename and 1 for errors.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections
          .<ResponseField.Condition>emptyList()),
      ResponseField.forList("errors", "errors", null, false, Collections
          .<ResponseField.Condition>emptyList())
    };

    /**
     * Both values must be non-null. A reply with a null __typename or errors list fails here with
     * the given message rather than producing a partial object.
     */
    public AssignAddon(String typename, List<String> errors) {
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
          final ResponseField[] fields = FIELDS;
          writer.writeString(fields[0], AssignAddon.this.typename);
          // Each list entry is written as a plain string through the ListItemWriter; an empty
          // errors list writes no items.
          writer.writeList(fields[1], AssignAddon.this.errors, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter list) {
              for (String errorsItem : (List<String>) items) {
                list.writeString(errorsItem);
              }
            }
          });
        }
      };
    }


    /**
     * Compares field by field. The constructor guarantees that typename and errors are non-null,
     * so no null guard is needed.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AssignAddon) {
        AssignAddon that = (AssignAddon) o;
        return this.typename.equals(that.typename)
         && this.errors.equals(that.errors);
      }
      return false;
    }

    private transient volatile String cachedToString;

    @Override
    public String toString() {
      if (this.cachedToString == null) {
        this.cachedToString = "AssignAddon{"
          + "__typename=" + typename + ", "
          + "errors=" + errors
          + "}";
      }
      return this.cachedToString;
    }

    private transient volatile int cachedHashCode;
    private transient volatile boolean hashCodeComputed;

    /**
     * Same scheme as Data.hashCode, folding typename then errors: h = ((1 * 1000003) ^
     * typename.hashCode()) * 1000003 ^ errors.hashCode(), cached after the first call.
     */
    @Override
    public int hashCode() {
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

    public static final class AssignAddonMapper implements ResponseFieldMapper<AssignAddon> {
      /**
       * Reads __typename, then each errors item as a string, and passes both to the constructor,
       * which rejects nulls.
       */
      @Override
      public AssignAddon map(ResponseReader reader) {
        final ResponseField[] fields = FIELDS;
        final String typename = reader.readString(fields[0]);
        final List<String> errors = reader.readList(fields[1], new ResponseReader.ListReader<String>() {
          @Override
          public String read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readString();
          }
        });
        return new AssignAddon(typename, errors);
      }
    }
    public List<String> errors() { return getErrors(); }
  }
}
