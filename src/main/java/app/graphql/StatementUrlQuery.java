/*
 * Builds a GraphQL query that takes two required ID variables and returns one nullable string
 * field, then parses the reply into a StatementUrlData. A caller creates the query directly or
 * through Builder, and both reject null arguments before Variables is built. Variables serves two
 * roles: it is a name-to-value map, and it is a marshaller that writes each value as the ID custom
 * scalar. OperationRequestBodyComposer reads this object to compose request bodies.
 * SimpleOperationResponseParser asks responseFieldMapper for a StatementUrlData.Mapper to read the
 * returned field, and wrapData hands that data back unchanged.
 */
package app.graphql;

import app.graphql.input.CustomType;
import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Response;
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
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;
import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

/**
 * Asks for the download address of one statement file of an account.
 */
public final class StatementUrlQuery implements Query<StatementUrlQuery.StatementUrlData, StatementUrlQuery.StatementUrlData, StatementUrlQuery.Variables> {
  /**
   * The document is minified once, when the class loads. The variable names declared here must
   * match the keys put into Variables and the variableName entries in StatementUrlData.FIELDS, or
   * the arguments would not line up.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
      "query StatementUrl($accountId: ID!, $fileKey: ID!) {\n"
      + "  statementUrl(accountId: $accountId, fileKey: $fileKey)\n"
      + "}"
  );

  /**
   * name() returns this single shared instance, and its name matches the operation name written in
   * QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "StatementUrl";
    }
  };

  private final StatementUrlQuery.Variables variables;

  /**
   * Both IDs are checked here, so Variables can store them without checks of its own; a null
   * argument throws NullPointerException.
   */
  public StatementUrlQuery(String accountId, String fileKey) {
    Utils.checkNotNull(accountId, "accountId == null");
    Utils.checkNotNull(fileKey, "fileKey == null");
    variables = new StatementUrlQuery.Variables(accountId, fileKey);
  }

  public static StatementUrlQuery.Builder builder() {
    return new StatementUrlQuery.Builder();
  }

  @Override
  public ResponseFieldMapper<StatementUrlData> responseFieldMapper() {
    return new StatementUrlData.Mapper();
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public ByteString composeRequestBody(final boolean autoPersistQueries, final boolean withQueryDocument, final ScalarTypeAdapters scalarTypeAdapters) {
    // The caller's flags are passed through unchanged. The two overloads below fix
    // autoPersistQueries to false and withQueryDocument to true, so they always send the full
    // document.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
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
  public Response<StatementUrlQuery.StatementUrlData> parse(final BufferedSource source, final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Every other parse overload ends up here; the parser reads the response and maps its data
    // through responseFieldMapper().
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<StatementUrlQuery.StatementUrlData> parse(final ByteString byteString, final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // The bytes are wrapped in an Okio Buffer so that ByteString input goes through the same
    // stream-based parser.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<StatementUrlQuery.StatementUrlData> parse(final BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<StatementUrlQuery.StatementUrlData> parse(final ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public StatementUrlQuery.Variables variables() {
    return variables;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public String operationId() {
    // A fixed identifier for the operation; it is handed to the request body composer through this
    // Operation method.
    return "68cc740f7157bfdc4791270be7228c9a5ed885aa5f5ae73309be882b5431467f";
  }

  @Override
  public StatementUrlQuery.StatementUrlData wrapData(StatementUrlQuery.StatementUrlData data) {
    // The data type and the wrapped type are the same, so there is nothing to convert.
    return data;
  }

  /**
   * The fields stay null until their setters are called, so build() throws unless both accountId
   * and fileKey were set.
   */
  public static final class Builder {
    private String accountId;

    private String fileKey;

    Builder() {
    }

    public Builder accountId(String accountId) {
      this.accountId = accountId;
      return this;
    }

    public Builder fileKey(String fileKey) {
      this.fileKey = fileKey;
      return this;
    }

    public StatementUrlQuery build() {
      Utils.checkNotNull(accountId, "accountId == null");
      Utils.checkNotNull(fileKey, "fileKey == null");
      return new StatementUrlQuery(accountId, fileKey);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final String accountId;

    private final String fileKey;

    /**
     * Entries are added in the order accountId, then fileKey, and LinkedHashMap keeps that order
     * when the map is iterated.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String accountId, String fileKey) {
      this.accountId = accountId;
      this.valueMap.put("accountId", accountId);
      this.fileKey = fileKey;
      this.valueMap.put("fileKey", fileKey);
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view of the live map, so they cannot add or remove variables.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Both values are written as CustomType.ID, so the ID adapter in the supplied
          // ScalarTypeAdapters decides how they are encoded.
          writer.writeCustom("accountId", CustomType.ID, accountId);
          writer.writeCustom("fileKey", CustomType.ID, fileKey);
        }
      };
    }
  }

  public static class StatementUrlData implements Operation.Data {
    /**
     * The single entry describes the statementUrl field. Its argument map points at the two
     * variables by name, and the true flag marks the field as optional, so a null value is
     * accepted.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("statementUrl", "statementUrl", new UnmodifiableMapBuilder<String, Object>(2)
            .put("accountId", new UnmodifiableMapBuilder<String, Object>(2)
              .put("kind", "Variable")
              .put("variableName", "accountId")
              .build())
            .put("fileKey", new UnmodifiableMapBuilder<String, Object>(2)
              .put("kind", "Variable")
              .put("variableName", "fileKey")
              .build())
            .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Null when the server returns null for the field.
     */
    final String statementUrl;

    /**
     * These three caches are filled lazily. If two threads race, each computes the same value, so
     * the result is harmless; volatile makes each write visible to other threads.
     */
    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public StatementUrlData(String statementUrl) {
      this.statementUrl = statementUrl;
    }

    public String statementUrl() {
      return this.statementUrl;
    }

    @Override public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], statementUrl);
        }
      };
    }

    @Override
    public String toString() {
      // The string is built on the first call only; later calls return the cached value.
      if (cachedToString == null) {
        cachedToString = "StatementUrlData{"
          + "statementUrl=" + statementUrl
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof StatementUrlData) {
        StatementUrlData that = (StatementUrlData) o;
        // Null-safe: two instances that both hold null are equal.
        return ((this.statementUrl == null) ? (that.statementUrl == null) : this.statementUrl.equals(that.statementUrl));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // A separate flag is needed because a computed hash could itself be 0. The hash is stored
      // before the flag is set, so a thread that reads the flag as true also sees the hash.
      // Example: a null statementUrl gives 1 * 1000003 ^ 0 = 1000003.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= (statementUrl == null) ? 0 : statementUrl.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<StatementUrlData> {

      @Override
      public StatementUrlData map(ResponseReader reader) {
        // Returns null when the field is null in the response; StatementUrlData accepts that.
        final String statementUrl = reader.readString(FIELDS[0]);
        return new StatementUrlData(statementUrl);
      }
    }
  }
}
