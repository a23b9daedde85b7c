/*
 * Builds and parses the GraphQL mutation that submits one attestation string, jws, and returns the
 * resulting attestation record together with any error strings. The constructor stores jws in
 * Variables, whose marshaller writes it into the request body that OperationRequestBodyComposer
 * composes from this operation. Parsing goes through SimpleOperationResponseParser, which hands
 * the reader to Data.Mapper. That mapper reads verifyDeviceAttestation with
 * VerifyDeviceAttestation.Mapper, which in turn reads the nested record with the mapper of
 * DeviceAttestationQuery.DeviceAttestation. The marshallers write the same fields back in the same
 * order, so each FIELDS array is the one list that reading and writing both index into.
 */
package app.graphql;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import com.apollographql.apollo.api.Mutation;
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
 * Sends this device's attestation (the JWS that Play services returned) for the server to check
 * against its nonce and record; reads back the device's attestation state and any errors.
 */
public final class VerifyDeviceAttestationMutation implements Mutation<VerifyDeviceAttestationMutation.Data, VerifyDeviceAttestationMutation.Data, VerifyDeviceAttestationMutation.Variables> {
  /**
   * The selection set here must match the FIELDS arrays and the nested DeviceAttestationQuery
   * mapper, since the reader looks fields up by those response names; minify only compacts the
   * whitespace of the text that is sent.
   */
  public static final String OPERATION_DOCUMENT = QueryDocumentMinifier.minify(
      "mutation VerifyDeviceAttestation($jws: String!) {\n"
      + "  verifyDeviceAttestation(input: {jws: $jws}) {\n"
      + "    __typename\n"
      + "    errors\n"
      + "    deviceAttestation {\n"
      + "      __typename\n"
      + "      id\n"
      + "      nonceServer\n"
      + "      ctsProfileMatch\n"
      + "      basicIntegrity\n"
      + "      advice\n"
      + "      attestedAt\n"
      + "    }\n"
      + "  }\n"
      + "}"
  );

  /**
   * One shared instance, returned by name(); its string is the operation name written in the
   * document above.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "VerifyDeviceAttestation";
    }
  };

  private final VerifyDeviceAttestationMutation.Variables variables;

  /**
   * jws is the only variable and is declared non-null (String!) in the document, so a null is
   * rejected here before any request is built.
   */
  public VerifyDeviceAttestationMutation(String jws) {
    Utils.checkNotNull(jws, "jws == null");
    variables = new VerifyDeviceAttestationMutation.Variables(jws);
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  @Override
  public String queryDocument() {
    return OPERATION_DOCUMENT;
  }

  /**
   * All three overloads delegate to the same composer; the shorter ones fix autoPersistQueries to
   * false and withQueryDocument to true, and the one with no argument also uses
   * ScalarTypeAdapters.DEFAULT, so by default the full document text is sent.
   */
  @Override
  public ByteString composeRequestBody(final boolean autoPersistQueries, final boolean withQueryDocument, final ScalarTypeAdapters scalarTypeAdapters) {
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

  /**
   * Every parse overload ends here: a ByteString is first written into an okio Buffer, and a call
   * without adapters uses ScalarTypeAdapters.DEFAULT.
   */
  @Override
  public Response<VerifyDeviceAttestationMutation.Data> parse(final BufferedSource source, final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<VerifyDeviceAttestationMutation.Data> parse(final ByteString byteString, final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<VerifyDeviceAttestationMutation.Data> parse(final BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<VerifyDeviceAttestationMutation.Data> parse(final ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public VerifyDeviceAttestationMutation.Variables variables() {
    return variables;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * A fixed identifier of this operation, which the composer can send in place of the document
   * text when persisted queries are used.
   */
  @Override
  public String operationId() {
    return "8bd51f68a40cf51d94711db2ce1224cb59b854931b9f48e9e4c61f43fd56585a";
  }

  /**
   * Data is both the raw and the wrapped type of this Mutation, so the parsed data is returned
   * unchanged.
   */
  @Override
  public VerifyDeviceAttestationMutation.Data wrapData(VerifyDeviceAttestationMutation.Data data) {
    return data;
  }

  public static final class Variables extends Operation.Variables {
    private final String jws;

    /**
     * transient keeps the map out of Java serialization; insertion order is kept, and valueMap()
     * hands out a read-only view of this same map rather than a copy.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String jws) {
      this.jws = jws;
      this.valueMap.put("jws", jws);
    }

    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      // Writes jws as a string input field under the same name as the document's $jws variable.
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeString("jws", jws);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * One entry, the nullable verifyDeviceAttestation object; its argument map records input with
     * jws marked as a Variable named jws, so the argument comes from the request's variables
     * rather than being fixed in the field.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forObject("verifyDeviceAttestation", "verifyDeviceAttestation", new UnmodifiableMapBuilder<String, Object>(1)
            .put("input", new UnmodifiableMapBuilder<String, Object>(1)
              .put("jws", new UnmodifiableMapBuilder<String, Object>(2)
                .put("kind", "Variable")
                .put("variableName", "jws")
                .build())
              .build())
            .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final VerifyDeviceAttestation verifyDeviceAttestation;

    public Data(VerifyDeviceAttestation verifyDeviceAttestation) {
      this.verifyDeviceAttestation = verifyDeviceAttestation;
    }

    public VerifyDeviceAttestation verifyDeviceAttestation() {
      return this.verifyDeviceAttestation;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null result is written as a null object instead of calling a marshaller.
          writer.writeObject(FIELDS[0], verifyDeviceAttestation != null ? verifyDeviceAttestation.marshaller() : null);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final VerifyDeviceAttestation.Mapper verifyDeviceAttestationFieldMapper = new VerifyDeviceAttestation.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // verifyDeviceAttestation is nullable, so the nested mapper runs only when the response
        // has an object there, and Data may hold null.
        final VerifyDeviceAttestation verifyDeviceAttestation = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<VerifyDeviceAttestation>() {
          @Override
          public VerifyDeviceAttestation read(ResponseReader reader) {
            return verifyDeviceAttestationFieldMapper.map(reader);
          }
        });
        return new Data(verifyDeviceAttestation);
      }
    }
  }

  /**
   * A refused attestation comes back with errors and no deviceAttestation.
   */
  public static class VerifyDeviceAttestation {
    /**
     * Marshaller and Mapper both address fields by index: 0 is the non-null __typename, 1 the
     * nullable list of error strings, 2 the nullable nested record.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("errors", "errors", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("deviceAttestation", "deviceAttestation", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String typename;

    final List<String> errors;

    final DeviceAttestationQuery.DeviceAttestation deviceAttestation;

    public VerifyDeviceAttestation(String typename, List<String> errors, DeviceAttestationQuery.DeviceAttestation deviceAttestation) {
      // __typename is required, so a response lacking it fails while mapping rather than yielding
      // an object without a type name.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.errors = errors;
      this.deviceAttestation = deviceAttestation;
    }

    public List<String> errors() {
      return this.errors;
    }

    public DeviceAttestationQuery.DeviceAttestation deviceAttestation() {
      return this.deviceAttestation;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // Each error string is written as one list item, in list order.
          writer.writeList(FIELDS[1], errors, new ResponseWriter.ListWriter<String>() {
            @Override
            public void write(List<? extends String> items, ResponseWriter.ListItemWriter listItemWriter) {
              for (String item : items) {
                listItemWriter.writeString(item);
              }
            }
          });
          writer.writeObject(FIELDS[2], deviceAttestation != null ? deviceAttestation.marshaller() : null);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<VerifyDeviceAttestation> {
      final DeviceAttestationQuery.DeviceAttestation.Mapper deviceAttestationFieldMapper = new DeviceAttestationQuery.DeviceAttestation.Mapper();

      @Override
      public VerifyDeviceAttestation map(ResponseReader reader) {
        // Reads the three fields by their FIELDS index; errors and deviceAttestation stay null
        // when the response omits them or sends null.
        final String typename = reader.readString(FIELDS[0]);
        final List<String> errors = reader.readList(FIELDS[1], new ResponseReader.ListReader<String>() {
          @Override
          public String read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readString();
          }
        });
        // The record has the same shape as in DeviceAttestationQuery, so that query's mapper is
        // reused; the nested fields of OPERATION_DOCUMENT must therefore keep to what that mapper
        // reads.
        final DeviceAttestationQuery.DeviceAttestation deviceAttestation = reader.readObject(FIELDS[2],
            new ResponseReader.ObjectReader<DeviceAttestationQuery.DeviceAttestation>() {
              @Override
              public DeviceAttestationQuery.DeviceAttestation read(ResponseReader reader) {
                return deviceAttestationFieldMapper.map(reader);
              }
            });
        return new VerifyDeviceAttestation(typename, errors, deviceAttestation);
      }
    }
  }
}
