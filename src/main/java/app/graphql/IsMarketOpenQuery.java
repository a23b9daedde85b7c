package app.graphql;

import app.graphql.api.Operation;
import app.graphql.api.OperationName;
import app.graphql.api.Query;
import app.graphql.api.ResponseField;
import app.graphql.api.ScalarTypeAdapters;
import app.graphql.util.Marshaller;
import app.graphql.util.QueryUtils;
import app.graphql.util.RequestBodyComposer;
import app.graphql.util.ResponseMapper;
import app.graphql.util.ResponseReader;
import app.graphql.util.ResponseWriter;
import app.graphql.util.Utils;
import app.rx.ByteString;
import java.util.Collections;

/**
 * Takes no variables, and Data serves as both the raw and the normalized result, so normalize
 * hands back its argument unchanged.
 */
public final class IsMarketOpenQuery implements Query<IsMarketOpenQuery.Data, IsMarketOpenQuery.Data, Operation.Variables> {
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

  private final Operation.Variables variables = Operation.EMPTY_VARIABLES;

  public IsMarketOpenQuery() {
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public ResponseMapper<Data> responseFieldMapper() {
    return new Data.DataMapper();
  }

  @Override
  public String queryDocument() {
    return document;
  }

  @Override
  public ByteString observe(
      boolean withQueryDocument,
      boolean withAutoPersistQueries,
      ScalarTypeAdapters scalarTypeAdapters) {
    return RequestBodyComposer.compose(this, withQueryDocument, withAutoPersistQueries, scalarTypeAdapters);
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
    return "211d70cb0965d32eb20cba201e4ee291694ec9be840a7d6ec29a5fc0f43dba3c";
  }

  @Override
  public Data normalize(Data data) {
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
     * marketStatus is declared nullable here, so the marshaller, equals and hashCode below all
     * allow a null value.
     */
    static final ResponseField[] fields = {
      ResponseField.forObject("marketStatus", "marketStatus", null, true, Collections.emptyList())
    };

    public Data(MarketStatus marketStatus) {
      this.marketStatus = marketStatus;
    }

    @Override
    public Marshaller marshaller() {
      return new Marshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // An absent marketStatus is still written, as an explicit null, rather than being left
          // out.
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

    private volatile int cachedHashCode;

    private volatile boolean hashCodeComputed;

    @Override
    public int hashCode() {
      // The hash is computed once and then reused; this is only valid because marketStatus is
      // final. Threads that race here compute the same value.
      if (!hashCodeComputed) {
        int h = 1;
        // With a null marketStatus the result is 1 * 1000003 ^ 0 = 1000003.
        h *= 1000003;
        h ^= (marketStatus == null) ? 0 : marketStatus.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    private volatile String cachedToString;

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Data{"
          + "marketStatus=" + marketStatus
          + "}";
      }
      return cachedToString;
    }

    public static final class DataMapper implements ResponseMapper<Data> {
      final MarketStatus.MarketStatusMapper marketStatusMapper = new MarketStatus.MarketStatusMapper();

      @Override
      public Data map(ResponseReader reader) {
        final MarketStatus marketStatus = reader.readObject(fields[0], new ResponseReader.ObjectReader<MarketStatus>() {
          @Override
          public MarketStatus read(ResponseReader reader) {
            return marketStatusMapper.map(reader);
          }
        });
        return new Data(marketStatus);
      }
    }
  }

  public static class MarketStatus {
    final String typename;

    final boolean isOpen;

    /**
     * The index order is relied on: 0 is __typename and 1 is isOpen, in both the marshaller and
     * the mapper.
     */
    static final ResponseField[] fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forBoolean("isOpen", "isOpen", null, false, Collections.emptyList())
    };

    public MarketStatus(String typename, boolean isOpen) {
      // typename must be non-null, because equals, hashCode and toString use it without a null
      // check.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.isOpen = isOpen;
    }

    public boolean getIsOpen() {
      return this.isOpen;
    }

    public Marshaller marshaller() {
      return new Marshaller() {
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
        // Boolean.hashCode gives 1231 for true and 1237 for false, so isOpen always changes the
        // hash.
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

    public static final class MarketStatusMapper implements ResponseMapper<MarketStatus> {
      @Override
      public MarketStatus map(ResponseReader reader) {
        // Both fields are read from one response object, in the same order as the fields array.
        final String typename = reader.readString(fields[0]);
        final boolean isOpen = reader.readBoolean(fields[1]);
        return new MarketStatus(typename, isOpen);
      }
    }
  }
}
