/*
 * Sends a variable-free GraphQL query and maps the single deviceAttestation object in the reply
 * into DeviceAttestation. Requests carry only QUERY_DOCUMENT with empty variables. Replies pass
 * from parse through SimpleOperationResponseParser into Data.Mapper and then
 * DeviceAttestation.Mapper. In each class the marshaller and the mapper index the same FIELDS
 * table, so both depend on its order.
 */
package app.graphql;

import app.graphql.input.CustomType;
import java.io.IOException;
import java.util.Collections;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import com.apollographql.apollo.api.internal.Utils;
import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

/**
 * Asks for this device's attestation state: the server's nonce, and when the device was attested.
 */
public final class DeviceAttestationQuery implements Query<DeviceAttestationQuery.Data, DeviceAttestationQuery.Data, Operation.Variables> {
  /**
   * Each field selected here has a matching entry in DeviceAttestation.FIELDS. Adding a field in
   * only one of the two places leaves it either unrequested or unread.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
      "query DeviceAttestation {\n"
      + "  deviceAttestation {\n"
      + "    __typename\n"
      + "    id\n"
      + "    nonceServer\n"
      + "    ctsProfileMatch\n"
      + "    basicIntegrity\n"
      + "    advice\n"
      + "    attestedAt\n"
      + "  }\n"
      + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "DeviceAttestation";
    }
  };

  /**
   * Returns a new mapper on each call; it holds only a nested DeviceAttestation.Mapper.
   */
  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  /**
   * The shorter overloads fix autoPersistQueries to false and withQueryDocument to true, so the
   * full document is sent.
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
   * All parse overloads end here. ByteString input is first wrapped in an okio Buffer, and a
   * missing adapter argument becomes ScalarTypeAdapters.DEFAULT; the adapters decide how id is
   * read as CustomType.ID.
   */
  @Override
  public Response<DeviceAttestationQuery.Data> parse(final BufferedSource source, final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<DeviceAttestationQuery.Data> parse(final ByteString byteString, final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<DeviceAttestationQuery.Data> parse(final BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<DeviceAttestationQuery.Data> parse(final ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * The query declares no variables, so there is no Builder or Variables class and the shared
   * empty instance is returned.
   */
  @Override
  public Operation.Variables variables() {
    return Operation.EMPTY_VARIABLES;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public String operationId() {
    return "dc9990c465f3a02730f0a09899c3999849160e44a5254c5a8da398c9a9a07155";
  }

  /**
   * The raw and wrapped data types are the same class, so nothing is wrapped.
   */
  @Override
  public DeviceAttestationQuery.Data wrapData(DeviceAttestationQuery.Data data) {
    return data;
  }

  public static class Data implements Operation.Data {
    /**
     * deviceAttestation is optional (the true flag), so a null in the reply leaves
     * Data.deviceAttestation null instead of failing.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forObject("deviceAttestation", "deviceAttestation", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final DeviceAttestation deviceAttestation;

    public Data(DeviceAttestation deviceAttestation) {
      this.deviceAttestation = deviceAttestation;
    }

    public DeviceAttestation deviceAttestation() {
      return this.deviceAttestation;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes the object back, or an explicit null, as the inverse of Data.Mapper.
          writer.writeObject(FIELDS[0], deviceAttestation != null ? deviceAttestation.marshaller() : null);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final DeviceAttestation.Mapper deviceAttestationFieldMapper = new DeviceAttestation.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The inner reader is called for the nested object and delegates to the one
        // DeviceAttestation.Mapper this mapper owns.
        final DeviceAttestation deviceAttestation = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<DeviceAttestation>() {
          @Override
          public DeviceAttestation read(ResponseReader reader) {
            return deviceAttestationFieldMapper.map(reader);
          }
        });
        return new Data(deviceAttestation);
      }
    }
  }

  /**
   * The verdict fields and attestedAt stay null until the server has checked an attestation of
   * this device. VerifyDeviceAttestationMutation reads the same selection into this class.
   */
  public static class DeviceAttestation {
    /**
     * Indices 0 to 6 are shared with the marshaller and the Mapper below. The false flags on
     * __typename, id and nonceServer match the constructor's null checks, and the other four
     * fields may be null.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("nonceServer", "nonceServer", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("ctsProfileMatch", "ctsProfileMatch", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("basicIntegrity", "basicIntegrity", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("advice", "advice", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("attestedAt", "attestedAt", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String typename;

    final String id;

    final String nonceServer;

    final Boolean ctsProfileMatch;

    final Boolean basicIntegrity;

    final String advice;

    final String attestedAt;

    /**
     * A missing __typename, id or nonceServer throws a NullPointerException here. ctsProfileMatch,
     * basicIntegrity, advice and attestedAt are kept as given.
     */
    public DeviceAttestation(String typename, String id, String nonceServer, Boolean ctsProfileMatch,
        Boolean basicIntegrity, String advice, String attestedAt) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.nonceServer = Utils.checkNotNull(nonceServer, "nonceServer == null");
      this.ctsProfileMatch = ctsProfileMatch;
      this.basicIntegrity = basicIntegrity;
      this.advice = advice;
      this.attestedAt = attestedAt;
    }

    public String id() {
      return this.id;
    }

    public String nonceServer() {
      return this.nonceServer;
    }

    public Boolean ctsProfileMatch() {
      return this.ctsProfileMatch;
    }

    public Boolean basicIntegrity() {
      return this.basicIntegrity;
    }

    public String advice() {
      return this.advice;
    }

    public String attestedAt() {
      return this.attestedAt;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // id goes through writeCustom with the CustomTypeField cast, so the adapter registered
          // for CustomType.ID decides how it appears in JSON.
          writer.writeCustom((ResponseField.CustomTypeField) FIELDS[1], id);
          writer.writeString(FIELDS[2], nonceServer);
          // The Boolean verdicts are written as given, null included, since their fields are
          // optional.
          writer.writeBoolean(FIELDS[3], ctsProfileMatch);
          writer.writeBoolean(FIELDS[4], basicIntegrity);
          writer.writeString(FIELDS[5], advice);
          writer.writeString(FIELDS[6], attestedAt);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<DeviceAttestation> {
      @Override
      public DeviceAttestation map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        // readCustomType returns an Object produced by the ID adapter. The cast to String throws
        // ClassCastException if that adapter yields another type.
        final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
        final String nonceServer = reader.readString(FIELDS[2]);
        final Boolean ctsProfileMatch = reader.readBoolean(FIELDS[3]);
        final Boolean basicIntegrity = reader.readBoolean(FIELDS[4]);
        final String advice = reader.readString(FIELDS[5]);
        final String attestedAt = reader.readString(FIELDS[6]);
        // The values are passed in FIELDS order to a constructor that checks only the three
        // required ones.
        return new DeviceAttestation(typename, id, nonceServer, ctsProfileMatch, basicIntegrity, advice, attestedAt);
      }
    }
  }
}
