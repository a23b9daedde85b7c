/*
 * Defines one GraphQL query for the Apollo client. It asks for a list of bars, each with a close
 * value and a timestamp, for a given symbol, period and compression setting. The query object
 * keeps its three required variables in Variables, which writes them into the request body. The
 * reply is read through Data.DataMapper, which hands each list item to AddonInstrumentBarMapper.
 * Data and AddonInstrumentBar can be written back through their marshallers, in the order of their
 * FIELDS arrays, and both the constructor and Builder reject null variables.
 */
package app.graphql;

import app.graphql.input.CustomType;
import app.graphql.input.RefreshInterval;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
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
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import okio.Buffer;
import okio.BufferedSource;

public final class AddOnInstrumentBarDataQuery implements Query<AddOnInstrumentBarDataQuery.Data, AddOnInstrumentBarDataQuery.Data, AddOnInstrumentBarDataQuery.Variables> {
  /**
   * Minified query text sent to the server. Its three variables are all declared non-null (the
   * trailing !), which is why every way of building this query rejects null symbol, period and
   * compression. The selected field names must match the FIELDS arrays below, because the readers
   * look values up by those names.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query AddOnInstrumentBarData($symbol: ID!, $period: String!, $compression: CompressionTypeEnum!) {\n  addonInstrumentBar(symbol: $symbol, period: $period, compression: $compression) {\n    __typename\n    close\n    timestamp\n  }\n}");

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "AddOnInstrumentBarData";
    }
  };

  private final AddOnInstrumentBarDataQuery.Variables variables;

  /**
   * Checks each argument before building Variables, so the query never holds a null variable. A
   * null argument throws with the message given, for example "symbol == null".
   */
  public AddOnInstrumentBarDataQuery(@NotNull String symbol, @NotNull String period,
      @NotNull RefreshInterval compression) {
    Utils.checkNotNull(symbol, "symbol == null");
    Utils.checkNotNull(period, "period == null");
    Utils.checkNotNull(compression, "compression == null");
    variables = new AddOnInstrumentBarDataQuery.Variables(symbol, period, compression);
  }

  @NotNull
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    // A new mapper is returned on each call; the client uses it to turn the parsed reply into
    // Data.
    return new Data.DataMapper();
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @NotNull
  @Override
  public ByteString composeRequestBody(boolean useCache, boolean optimistic, ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, useCache, optimistic, scalarTypeAdapters);
  }

  @Override
  public Response<AddOnInstrumentBarDataQuery.Data> parse(final BufferedSource source, final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<AddOnInstrumentBarDataQuery.Data> parse(final ByteString byteString, final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into an okio Buffer so that the BufferedSource overload does the actual
    // parsing.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<AddOnInstrumentBarDataQuery.Data> parse(final BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<AddOnInstrumentBarDataQuery.Data> parse(final ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(final ScalarTypeAdapters scalarTypeAdapters) {
    // Passes false and true for the two flags that the three-argument overload names useCache and
    // optimistic.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @NotNull
  @Override
  public AddOnInstrumentBarDataQuery.Variables variables() {
    return variables;
  }

  @NotNull
  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @NotNull
  @Override
  public String operationId() {
    // Constant id returned as is; nothing in this class computes it from QUERY_DOCUMENT.
    return "5bbacb90381cae18078207b94971263c84e659d1a9771c2e0056fd2d1d3a0e1c";
  }

  @NotNull
  @Override
  public AddOnInstrumentBarDataQuery.Data wrapData(AddOnInstrumentBarDataQuery.Data data) {
    // Data is both the response type and the wrapped type of this query, so it is returned
    // unchanged.
    return data;
  }

  public static class Data implements Operation.Data {
    /**
     * A single list field whose three arguments each point at the variable of the same name (kind
     * Variable), so their values come from Variables at run time. The true marks the field as
     * optional, which is why the list may be null.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
        ResponseField.forList("addonInstrumentBar", "addonInstrumentBar", new UnmodifiableMapBuilder<String, Object>(3)
          .put("symbol", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "symbol")
          .build())
          .put("period", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "period")
          .build())
          .put("compression", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "compression")
          .build())
        .build(), true, Collections.emptyList())
    };

    @Nullable
    final List<AddonInstrumentBar> addonInstrumentBars;

    /**
     * Caches for toString and hashCode, built on first use from the final fields. They are
     * transient so they are not serialized, and volatile so a value cached on one thread is seen
     * by others.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(@Nullable List<AddonInstrumentBar> addonInstrumentBars) {
      this.addonInstrumentBars = addonInstrumentBars;
    }

    @NotNull
    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes each bar through its own marshaller. The cast is unchecked because ListWriter
          // hands the items over as a raw List.
          writer.writeList(FIELDS[0], addonInstrumentBars, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, @NotNull ResponseWriter.ListItemWriter listItemWriter) {
              for (final AddonInstrumentBar $item : (List<AddonInstrumentBar>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
        }
      };
    }

    @Nullable
    public List<AddonInstrumentBar> addonInstrumentBar() {
      return this.addonInstrumentBars;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "addonInstrumentBar=" + addonInstrumentBars
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        // Two Data are equal when both lists are null, or when the lists are equal element by
        // element, which relies on AddonInstrumentBar.equals.
        return (this.addonInstrumentBars == null ? that.addonInstrumentBars == null : this.addonInstrumentBars.equals(that.addonInstrumentBars));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Computes the hash on the first call and caches it. A separate flag is used because 0 could
      // be a real hash. Example: with a null list, h = 1 * 1000003 ^ 0 = 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (addonInstrumentBars == null) ? 0 : addonInstrumentBars.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class DataMapper implements ResponseFieldMapper<Data> {
      final AddonInstrumentBar.AddonInstrumentBarMapper addonInstrumentBarMapper = new AddonInstrumentBar.AddonInstrumentBarMapper();

      @NotNull
      @Override
      public Data map(ResponseReader reader) {
        // Reads the list field and maps each item as an object through the one shared
        // addonInstrumentBarMapper. If the field is null in the reply, the list is null, which
        // Data accepts.
        final List<AddonInstrumentBar> addonInstrumentBars = reader.readList(FIELDS[0], new ResponseReader.ListReader<AddonInstrumentBar>() {
          @Override
          public AddonInstrumentBar read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<AddonInstrumentBar>() {
              @Override
              public AddonInstrumentBar read(ResponseReader reader) {
                return addonInstrumentBarMapper.map(reader);
              }
            });
          }
        });
        return new Data(addonInstrumentBars);
      }
    }
    public List<AddonInstrumentBar> addonInstrumentBars() { return this.addonInstrumentBars; }
  }

  /**
   * One bar of the reply. All three fields are required strings, so the constructor throws if any
   * of them is null. close and timestamp stay as the strings that were read; nothing here parses
   * them into numbers or dates.
   */
  public static class AddonInstrumentBar {
    static final ResponseField[] FIELDS = new ResponseField[] {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("close", "close", null, false, Collections.emptyList()), ResponseField.forString("timestamp", "timestamp", null, false, Collections.emptyList())
    };

    @NotNull
    final String __typename;

    @NotNull
    final String close;

    @NotNull
    final String timestamp;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public AddonInstrumentBar(@NotNull String __typename, @NotNull String close,
        @NotNull String timestamp) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.close = Utils.checkNotNull(close, "close == null");
      this.timestamp = Utils.checkNotNull(timestamp, "timestamp == null");
    }

    @NotNull
    public String close() {
      return this.close;
    }

    @NotNull
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes the fields with the same FIELDS entries, and in the same order, that the mapper
          // reads them with.
          writer.writeString(FIELDS[0], __typename);
          writer.writeString(FIELDS[1], close);
          writer.writeString(FIELDS[2], timestamp);
        }
      };
    }

    @NotNull
    public String timestamp() {
      return this.timestamp;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "AddonInstrumentBar{"
          + "__typename=" + __typename + ", "
          + "close=" + close + ", "
          + "timestamp=" + timestamp
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AddonInstrumentBar) {
        AddonInstrumentBar that = (AddonInstrumentBar) o;
        // Compares all three fields without null checks, since the constructor guarantees none is
        // null.
        return this.__typename.equals(that.__typename)
         && this.close.equals(that.close)
         && this.timestamp.equals(that.timestamp);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Folds the three field hashes into h in field order, multiplying by 1000003 before each
      // XOR. The result depends on which field holds which value, so swapping close and timestamp
      // changes the hash.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= close.hashCode();
        h *= 1000003;
        h ^= timestamp.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class AddonInstrumentBarMapper implements ResponseFieldMapper<AddonInstrumentBar> {
      @NotNull
      @Override
      public AddonInstrumentBar map(ResponseReader reader) {
        // Reads each value by its FIELDS entry. If any value comes back null, it fails the
        // constructor's null check.
        final String __typename = reader.readString(FIELDS[0]);
        final String close = reader.readString(FIELDS[1]);
        final String timestamp = reader.readString(FIELDS[2]);
        return new AddonInstrumentBar(__typename, close, timestamp);
      }
    }
  }

  /**
   * Holds the variables in two forms: final fields used by marshaller(), and a map in the
   * insertion order symbol, period, compression, exposed read-only by valueMap().
   */
  public static final class Variables extends Operation.Variables {
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final String symbol;

    private final String period;

    private final RefreshInterval compression;

    /**
     * Does no null checks of its own; the query's constructor checks all three values before
     * calling it.
     */
    Variables(@NotNull String symbol, @NotNull String period, @NotNull RefreshInterval compression) {
      this.symbol = symbol;
      this.period = period;
      this.compression = compression;
      this.valueMap.put("symbol", symbol);
      this.valueMap.put("period", period);
      this.valueMap.put("compression", compression);
    }

    @NotNull
    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // symbol is written as the custom ID type, so the scalar adapters passed to
          // composeRequestBody handle it. compression goes out as the enum's rawValue string, to
          // fill the CompressionTypeEnum variable in QUERY_DOCUMENT.
          writer.writeCustom("symbol", CustomType.ID, symbol);
          writer.writeString("period", period);
          writer.writeString("compression", compression.rawValue());
        }
      };
    }

    @NotNull
    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view, so callers cannot change the variables after the query is built.
      return Collections.unmodifiableMap(valueMap);
    }
  }

  /**
   * The setters accept any value, null included, and can be called in any order; missing values
   * are caught only in build().
   */
  public static final class Builder {
    private String symbol;

    private String period;

    private RefreshInterval compression;

    Builder() {
    }

    public Builder symbol(String symbol) {
      this.symbol = symbol;
      return this;
    }

    public Builder period(String period) {
      this.period = period;
      return this;
    }

    public Builder compression(RefreshInterval compression) {
      this.compression = compression;
      return this;
    }

    /**
     * Checks symbol, then period, then compression, so the failure message names the first one
     * that is null.
     */
    public AddOnInstrumentBarDataQuery build() {
      Utils.checkNotNull(symbol, "symbol == null");
      Utils.checkNotNull(period, "period == null");
      Utils.checkNotNull(compression, "compression == null");
      return new AddOnInstrumentBarDataQuery(symbol, period, compression);
    }
  }
}
