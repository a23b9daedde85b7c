/*
 * Defines a GraphQL query with no arguments that asks whether the market is open and turns the
 * JSON reply into immutable value objects. A request body is built from the static document and
 * the empty variables. A reply is parsed by SimpleOperationResponseParser, which uses the
 * DataMapper from responseFieldMapper to build Data and, when the marketStatus object is present,
 * a MarketStatus. Each mapper reads through its type's static ResponseField array, and each
 * marshaller writes back through the same array, so reading and writing share one field list per
 * type.
 */
package app.graphql;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import app.graphql.util.QueryUtils;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;
import okio.ByteString;
import java.util.Collections;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import java.io.IOException;
import okio.Buffer;
import okio.BufferedSource;

public final class IsMarketOpenQuery implements Query<IsMarketOpenQuery.Data, IsMarketOpenQuery.Data, Operation.Variables> {
  /**
   * Query text sent to the server; its selection has to match the ResponseField arrays below, or
   * the mappers will ask for fields the reply does not carry.
   */
  public static final String document = QueryUtils.compactQuery(
    "query IsMarketOpen {\n"
      + "  marketStatus {\n"
      + "    __typename\n"
      + "    isOpen\n"
      + "  }\n"
      + "}"
  );

  public static final OperationName operationName = new OperationName() {
    @Override
    public String name() {
      return "IsMarketOpen";
    }
  };

  /**
   * The query takes no arguments, so every instance shares the library's empty variables object.
   */
  private final Operation.Variables variables = Operation.EMPTY_VARIABLES;

  public IsMarketOpenQuery() {
  }

  /**
   * Builder has no setters; build() only calls the public constructor.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    // A new mapper is made on each call; DataMapper's only state is a MarketStatusMapper, which
    // has no fields.
    return new Data.DataMapper();
  }

  @Override
  public String queryDocument() {
    return document;
  }

  @Override
  public ByteString composeRequestBody(
      boolean withQueryDocument,
      boolean withAutoPersistQueries,
      ScalarTypeAdapters scalarTypeAdapters) {
    // Each request-body overload ends in OperationRequestBodyComposer, which is given this query
    // so it can read the document, name, id and variables.
    return OperationRequestBodyComposer.compose(this, withQueryDocument, withAutoPersistQueries, scalarTypeAdapters);
  }

  @Override
  public Response<IsMarketOpenQuery.Data> parse(final BufferedSource source, final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Each parse overload ends here, and the parser drives the mapper from responseFieldMapper
    // over the reply.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<IsMarketOpenQuery.Data> parse(final ByteString byteString, final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into an okio Buffer so the BufferedSource overload can read them.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<IsMarketOpenQuery.Data> parse(final BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<IsMarketOpenQuery.Data> parse(final ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(final ScalarTypeAdapters scalarTypeAdapters) {
    // withQueryDocument is false and withAutoPersistQueries is true here, so a caller that wants
    // the query text in the body must use the three-argument overload.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Operation.Variables variables() {
    return variables;
  }

  @Override
  public OperationName name() {
    return operationName;
  }

  @Override
  public String operationId() {
    // Fixed identifier for this operation; it is returned as is and not computed from the document
    // at run time.
    return "211d70cb0965d32eb20cba201e4ee291694ec9be840a7d6ec29a5fc0f43dba3c";
  }

  @Override
  public Data wrapData(Data data) {
    // Data is both the raw and the wrapped result type, so nothing is converted.
    return data;
  }


  public static final class Builder {
    Builder() {
    }

    public IsMarketOpenQuery build() {
      return new IsMarketOpenQuery();
    }
  }

  public static class Data implements Operation.Data {
    final MarketStatus marketStatus;

    /**
     * The object field is marked optional, so Data may hold a null marketStatus.
     */
    static final ResponseField[] fields = {
      ResponseField.forObject("marketStatus", "marketStatus", null, true, Collections.emptyList())
    };

    public Data(MarketStatus marketStatus) {
      this.marketStatus = marketStatus;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null marketStatus is written as a null object instead of calling its marshaller.
          writer.writeObject(fields[0], marketStatus != null ? marketStatus.marshaller() : null);
        }
      };
    }

    public MarketStatus getMarketStatus() {
      return this.marketStatus;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return ((this.marketStatus == null) ? (that.marketStatus == null) : this.marketStatus.equals(that.marketStatus));
      }
      return false;
    }

    /**
     * Cache for hashCode; hashCodeComputed records whether it is filled, because 0 can itself be a
     * real hash value.
     */
    private volatile int cachedHashCode;

    private volatile boolean hashCodeComputed;

    @Override
    public int hashCode() {
      // Computed once and then reused; marketStatus is final, so the cached value cannot go out of
      // date.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        // Example: with marketStatus null, h = 1 * 1000003 ^ 0 = 1000003.
        h ^= (marketStatus == null) ? 0 : marketStatus.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    private volatile String cachedToString;

    @Override
    public String toString() {
      // Built on the first call and reused; two threads may both build it, and they get equal
      // strings.
      if (cachedToString == null) {
        cachedToString = "Data{"
          + "marketStatus=" + marketStatus
          + "}";
      }
      return cachedToString;
    }

    public static final class DataMapper implements ResponseFieldMapper<Data> {
      /**
       * One MarketStatusMapper is kept per DataMapper and reused on each read.
       */
      final MarketStatus.MarketStatusMapper marketStatusMapper = new MarketStatus.MarketStatusMapper();

      @Override
      public Data map(ResponseReader reader) {
        // The anonymous ObjectReader hands the nested reader to marketStatusMapper to build the
        // child object.
        final MarketStatus marketStatus = reader.readObject(fields[0], new ResponseReader.ObjectReader<MarketStatus>() {
          @Override
          public MarketStatus read(ResponseReader reader) {
            return marketStatusMapper.map(reader);
          }
        });
        return new Data(marketStatus);
      }
    }
    public MarketStatus marketStatus() { return getMarketStatus(); }
  }

  /**
   * Holds one marketStatus object from the reply: its GraphQL type name and whether the market is
   * open.
   */
  public static class MarketStatus {
    final String typename;

    final boolean isOpen;

    /**
     * Order matters: the mapper and the marshaller use index 0 for __typename and index 1 for
     * isOpen.
     */
    static final ResponseField[] fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forBoolean("isOpen", "isOpen", null, false, Collections.emptyList())
    };

    public MarketStatus(String typename, boolean isOpen) {
      // __typename is required; a null typename makes checkNotNull throw with the given message.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.isOpen = isOpen;
    }

    public boolean getIsOpen() {
      return this.isOpen;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(fields[0], typename);
          writer.writeBoolean(fields[1], isOpen);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof MarketStatus) {
        MarketStatus that = (MarketStatus) o;
        // typename is never null after construction, so it is compared without a null check.
        return this.typename.equals(that.typename)
          && this.isOpen == that.isOpen;
      }
      return false;
    }

    private volatile int cachedHashCode;

    private volatile boolean hashCodeComputed;

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        // Example: h1 = 1000003 ^ typename.hashCode(), then h = h1 * 1000003 ^ 1231 when open or ^
        // 1237 when closed, these being Boolean.hashCode values; int overflow wraps.
        h ^= Boolean.valueOf(isOpen).hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    private volatile String cachedToString;

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "MarketStatus{"
          + "__typename=" + typename + ", "
          + "isOpen=" + isOpen
          + "}";
      }
      return cachedToString;
    }

    public static final class MarketStatusMapper implements ResponseFieldMapper<MarketStatus> {
      @Override
      public MarketStatus map(ResponseReader reader) {
        // Reads __typename before isOpen, the same order in which the marshaller writes them.
        final String typename = reader.readString(fields[0]);
        final boolean isOpen = reader.readBoolean(fields[1]);
        return new MarketStatus(typename, isOpen);
      }
    }
  }
}
