/*
 * Describes the GraphQL query changePaymentAccountAllowed, which takes no variables and returns
 * one required object holding a type name and a status. The runtime gets the request body from the
 * composer overloads, which include the minified query text. It then parses the reply through
 * Data.DataMapper, which passes the nested object to ChangePaymentAccountAllowedMapper, and that
 * mapper turns the raw status string into a WithdrawalState. Every level is non-null: a missing
 * object, type name or status makes a constructor fail during mapping. The value classes cache
 * their hash codes and string forms after first use.
 */
package app.graphql;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;
import app.graphql.input.WithdrawalState;
import java.util.Collections;
import okio.ByteString;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import java.io.IOException;
import okio.Buffer;
import okio.BufferedSource;

public final class IsChangePaymentAccountAllowedQuery implements Query<IsChangePaymentAccountAllowedQuery.Data, IsChangePaymentAccountAllowedQuery.Data, Operation.Variables> {
  /**
   * Selects __typename and status inside changePaymentAccountAllowed. Those two names must line up
   * with ChangePaymentAccountAllowed.FIELDS, which the mapper reads by index.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query isChangePaymentAccountAllowed {\n"
      + "  changePaymentAccountAllowed {\n"
      + "    __typename\n"
      + "    status\n"
      + "  }\n"
      + "}");

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "isChangePaymentAccountAllowed";
    }
  };

  /**
   * The library's shared empty-variables object, returned by variables(). The query declares no
   * variables, so nothing is marshalled for them.
   */
  private final Operation.Variables emptyVariables = Operation.EMPTY_VARIABLES;

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    return new Data.DataMapper();
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  /**
   * Passes the flags through unchanged. The overloads below fix autoPersistQueries to false and
   * withQueryDocument to true.
   */
  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public Response<IsChangePaymentAccountAllowedQuery.Data> parse(final BufferedSource source, final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  /**
   * Copies the bytes into an okio Buffer and reuses the BufferedSource overload; the adapter-less
   * overloads use ScalarTypeAdapters.DEFAULT.
   */
  @Override
  public Response<IsChangePaymentAccountAllowedQuery.Data> parse(final ByteString byteString, final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<IsChangePaymentAccountAllowedQuery.Data> parse(final BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<IsChangePaymentAccountAllowedQuery.Data> parse(final ByteString byteString) throws IOException {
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
  public Operation.Variables variables() {
    return emptyVariables;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Constant string for this operation, the same for every instance.
   */
  @Override
  public String operationId() {
    return "02d309c6db034f9f308516575a8455da69ae18f28294276c0feeb29a5f770aca";
  }

  @Override
  public Data wrapData(Data data) {
    return data;
  }

  public static class Data implements Operation.Data {


    final ChangePaymentAccountAllowed changePaymentAccountAllowed;

    /**
     * The false flag marks changePaymentAccountAllowed as non-optional, matching the null check in
     * the constructor.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forObject("changePaymentAccountAllowed", "changePaymentAccountAllowed", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * A null object, as when the reply has null for this field, fails here. This means
     * getChangePaymentAccountAllowed never returns null.
     */
    public Data(ChangePaymentAccountAllowed changePaymentAccountAllowed) {
      this.changePaymentAccountAllowed = Utils.checkNotNull(changePaymentAccountAllowed, "changePaymentAccountAllowed == null");
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // No null guard is needed, because the constructor guarantees the field is set.
          writer.writeObject(FIELDS[0], changePaymentAccountAllowed.marshaller());
        }
      };
    }

    public ChangePaymentAccountAllowed getChangePaymentAccountAllowed() {
      return this.changePaymentAccountAllowed;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return this.changePaymentAccountAllowed.equals(that.changePaymentAccountAllowed);
      }
      return false;
    }

    private transient volatile String cachedToString;

    @Override
    public String toString() {
      if (this.cachedToString == null) {
        this.cachedToString = "Data{"
          + "changePaymentAccountAllowed=" + changePaymentAccountAllowed
          + "}";
      }
      return this.cachedToString;
    }

    private transient volatile int cachedHashCode;
    private transient volatile boolean hashCodeComputed;

    /**
     * Computed once and cached: 1 * 1000003 = 1000003, then XOR with the nested hash. The value is
     * written before the volatile flag is set.
     */
    @Override
    public int hashCode() {
      if (!this.hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= this.changePaymentAccountAllowed.hashCode();
        this.cachedHashCode = h;
        this.hashCodeComputed = true;
      }
      return this.cachedHashCode;
    }

    public static final class DataMapper implements ResponseFieldMapper<Data> {
      @Override
      public Data map(ResponseReader reader) {
        // readObject delegates the nested object to the shared ChangePaymentAccountAllowedMapper
        // held as a field of this mapper.
        final ChangePaymentAccountAllowed changePaymentAccountAllowed = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<ChangePaymentAccountAllowed>() {
              public
              ChangePaymentAccountAllowed read(
                ResponseReader reader) {
                return changePaymentAccountAllowedMapper.map(reader);
              }
            });
        return new Data(
            changePaymentAccountAllowed);
      }
      final ChangePaymentAccountAllowed.ChangePaymentAccountAllowedMapper changePaymentAccountAllowedMapper = new ChangePaymentAccountAllowed.ChangePaymentAccountAllowedMapper();
    }
  }

  /**
   * Status object made of a type name and a WithdrawalState, both required.
   */
  public static class ChangePaymentAccountAllowed {


    final String typename;

    final WithdrawalState status;

    /**
     * status is declared as a string field because it travels as the enum's raw text. The mapper
     * and marshaller convert between that text and WithdrawalState.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections
          .<ResponseField.Condition>emptyList()),
      ResponseField.forString("status", "status", null, false, Collections
          .<ResponseField.Condition>emptyList())
    };

    public ChangePaymentAccountAllowed(String typename,
        WithdrawalState status) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.status = Utils.checkNotNull(status, "status == null");
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          final ResponseField[] fields = FIELDS;
          writer.writeString(fields[0], ChangePaymentAccountAllowed.this.typename);
          // Writes the enum back in its raw string form via rawValue(), the reverse of the
          // conversion done in the mapper.
          writer.writeString(fields[1], ChangePaymentAccountAllowed.this.status.rawValue());
        }
      };
    }


    public WithdrawalState getStatus() {
      return this.status;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ChangePaymentAccountAllowed) {
        ChangePaymentAccountAllowed that = (ChangePaymentAccountAllowed) o;
        // Both fields are guaranteed non-null by the constructor, so equals can call them
        // directly.
        return this.typename.equals(that.typename)
         && this.status.equals(that.status);
      }
      return false;
    }

    private transient volatile String cachedToString;

    @Override
    public String toString() {
      if (this.cachedToString == null) {
        this.cachedToString = "ChangePaymentAccountAllowed{"
          + "__typename=" + typename + ", "
          + "status=" + status
          + "}";
      }
      return this.cachedToString;
    }

    private transient volatile int cachedHashCode;
    private transient volatile boolean hashCodeComputed;

    /**
     * h = ((1000003 ^ typename.hashCode()) * 1000003) ^ status.hashCode(), computed on the first
     * call and then reused.
     */
    @Override
    public int hashCode() {
      if (!this.hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= this.status.hashCode();
        this.cachedHashCode = h;
        this.hashCodeComputed = true;
      }
      return this.cachedHashCode;
    }

    public static final class ChangePaymentAccountAllowedMapper implements ResponseFieldMapper<ChangePaymentAccountAllowed> {
      /**
       * Reads __typename, then the status text. A null text stays null and is rejected by the
       * constructor; non-null text is converted with WithdrawalState.safeValueOf.
       */
      @Override
      public ChangePaymentAccountAllowed map(ResponseReader reader) {
        final ResponseField[] fields = FIELDS;
        final String typename = reader.readString(fields[0]);
        final WithdrawalState status;
        String value = null;
        value = reader.readString(fields[1]);
        status = value != null ? WithdrawalState.safeValueOf(value) : null;
        return new ChangePaymentAccountAllowed(typename, status);
      }
    }
  }
}
