/*
 * Sends a GraphQL query that fetches one add-on instrument by its symbol and turns the JSON reply
 * into immutable value objects. A caller builds the query with the constructor or the Builder,
 * which stores the symbol in Variables. The Apollo runtime reads queryDocument, variables() and
 * operationId() to compose the request, then calls responseFieldMapper() to parse the reply.
 * Parsing runs down a chain of mappers: DataMapper, then AddonInstrumentMapper, then
 * AddonInstrumentFragmentsMapper, then the fragment's own mapper. Each level's marshaller() writes
 * the same shape back out in the same order, and each value class caches its hashCode and toString
 * after first use.
 */
package app.graphql;

import app.fragments.AddonInstrumentFragment2;
import app.graphql.input.CustomType;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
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
import okio.ByteString;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import java.io.IOException;
import okio.Buffer;
import okio.BufferedSource;

public final class AddonInstrumentQuery implements Query<AddonInstrumentQuery.Data, AddonInstrumentQuery.Data, AddonInstrumentQuery.Variables> {
  /**
   * Minified once at class load. It declares $symbol as a non-null ID and includes both named
   * fragments. The ResponseField arrays and mappers below read the reply by these same field
   * names, so a renamed field here must be renamed there too.
   */
  public static final String queryDocument = QueryDocumentMinifier.minify("query AddonInstrument($symbol: ID!) {\n  addonInstrument(symbol: $symbol) {\n    __typename\n    ...FullAddonInstrumentFragment\n  }\n}\nfragment FullAddonInstrumentFragment on AddonInstrument {\n  __typename\n  labels {\n    __typename\n    emoji\n    label\n  }\n  inactive\n  logo\n  name\n  symbol\n  fundamentals {\n    __typename\n    ...InstrumentFundamentalsFragment\n  }\n}\nfragment InstrumentFundamentalsFragment on InstrumentFundamentals {\n  __typename\n  symbol\n  askPrice\n  description\n  dividend\n  dividendYield\n  fiftyTwoWeekHighPrice\n  fiftyTwoWeekLowPrice\n  highPrice\n  lowPrice\n  marketCap\n  peRatio\n  roe\n  closePrior\n}");

  /**
   * Single shared instance returned by name(); its string matches the operation name inside
   * queryDocument.
   */
  public static final OperationName operationName = new OperationName() {
    @Override
    public String name() {
      return "AddonInstrument";
    }
  };

  /**
   * Built once in the constructor and never replaced, so variables() returns the same symbol for
   * the life of the query.
   */
  private final AddonInstrumentQuery.Variables variables;

  /**
   * Throws on a null symbol before Variables is built, so every Variables made here holds a
   * non-null symbol.
   */
  public AddonInstrumentQuery(String symbol) {
    Utils.checkNotNull(symbol, "symbol == null");
    variables = new AddonInstrumentQuery.Variables(symbol);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Returns a fresh DataMapper on each call; the runtime uses it to turn the parsed reply into
   * Data.
   */
  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    return new Data.DataMapper();
  }

  @Override
  public String queryDocument() {
    return queryDocument;
  }

  /**
   * Every composeRequestBody overload ends in OperationRequestBodyComposer.compose with this
   * operation; the shorter overloads below pass false for requiresWrite and true for
   * refreshRequest.
   */
  @Override
  public ByteString composeRequestBody(final boolean requiresWrite, final boolean refreshRequest, final ScalarTypeAdapters options) {
    return OperationRequestBodyComposer.compose(this, requiresWrite, refreshRequest, options);
  }

  @Override
  public Response<AddonInstrumentQuery.Data> parse(final BufferedSource source, final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<AddonInstrumentQuery.Data> parse(final ByteString byteString, final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Wraps the bytes in an okio Buffer so that every parse overload ends in the BufferedSource
    // version, which hands this operation to SimpleOperationResponseParser.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<AddonInstrumentQuery.Data> parse(final BufferedSource source) throws IOException {
    // Falls back to ScalarTypeAdapters.DEFAULT when the caller gives no adapters.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<AddonInstrumentQuery.Data> parse(final ByteString byteString) throws IOException {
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
  public Variables variables() {
    return variables;
  }

  @Override
  public OperationName name() {
    return operationName;
  }

  /**
   * A literal constant returned on every call; editing queryDocument does not change it.
   */
  @Override
  public String operationId() {
    return "e235d068a2248a1053275531234864b2a24cc953af545665affeb17e3ad000c9";
  }

  /**
   * Data is both the raw and the wrapped type, so the data passes through unchanged.
   */
  @Override
  public Data wrapData(Data data) {
    return data;
  }

  public static class Data implements Operation.Data {
    /**
     * One optional object field whose symbol argument is bound to the $symbol variable through the
     * kind/variableName map, not to a literal value.
     */
    static final ResponseField[] responseFields = {
      ResponseField.forObject("addonInstrument", "addonInstrument", new UnmodifiableMapBuilder<String, Object>(1)
        .put("symbol", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "symbol")
          .build())
        .build(), true, Collections.emptyList())
    };

    /**
     * May be null, since the field is optional; equals, hashCode and marshaller all test for null
     * before using it.
     */
    final AddonInstrument addonInstrument;

    /**
     * Caches filled on first call. They are volatile, so a value written by one thread is seen by
     * others. Two threads may both compute one, but they store the same result because the source
     * field is final.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(AddonInstrument addonInstrument) {
      this.addonInstrument = addonInstrument;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes a JSON null for the field when addonInstrument is absent instead of calling a
          // nested marshaller.
          writer.writeObject(responseFields[0], addonInstrument != null ? addonInstrument.marshaller() : null);
        }
      };
    }

    public AddonInstrument getAddonInstrument() {
      return addonInstrument;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return (this.addonInstrument == null) ? (that.addonInstrument == null) : this.addonInstrument.equals(that.addonInstrument);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Worked example: with addonInstrument null, h = 1 * 1000003 ^ 0 = 1000003. The flag is set
      // after $hashCode, so a thread that sees the flag true also sees the stored hash.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (addonInstrument == null) ? 0 : addonInstrument.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "addonInstrument=" + addonInstrument
          + "}";
      }
      return $toString;
    }

    public static final class DataMapper implements ResponseFieldMapper<Data> {
      /**
       * One AddonInstrumentMapper is kept and reused for every reply this DataMapper reads.
       */
      final AddonInstrument.AddonInstrumentMapper addonInstrumentMapper = new AddonInstrument.AddonInstrumentMapper();

      @Override
      public Data map(ResponseReader reader) {
        // The nested addonInstrument object is handed to addonInstrumentMapper through the
        // callback. The result may be null because the field is optional, and Data accepts that.
        final AddonInstrument addonInstrument = reader.readObject(responseFields[0], new ResponseReader.ObjectReader<AddonInstrument>() {
          @Override
          public AddonInstrument read(ResponseReader reader) {
            return addonInstrumentMapper.map(reader);
          }
        });
        return new Data(addonInstrument);
      }
    }
    /**
     * Alias for getAddonInstrument.
     */
    public AddonInstrument addonInstrument() { return getAddonInstrument(); }
  }

  public static class AddonInstrument {
    /**
     * __typename is marked non-optional; the constructor throws if it arrives null.
     */
    static final ResponseField[] responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final AddonInstrumentFragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Both arguments pass Utils.checkNotNull, which lets equals and hashCode dereference the
     * fields without null tests.
     */
    public AddonInstrument(String typename, AddonInstrumentFragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public AddonInstrumentFragments getFragments() {
      return fragments;
    }

    /**
     * Writes __typename first, then lets the fragments write their fields into the same writer, so
     * the fragment's fields land in this object rather than in a nested one.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(responseFields[0], typename);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AddonInstrument) {
        AddonInstrument that = (AddonInstrument) o;
        return this.typename.equals(that.typename) && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // Worked example: h = (1000003 ^ typename.hashCode()) * 1000003 ^ fragments.hashCode().
        // Int overflow wraps silently, and swapping the two fields changes the result.
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "AddonInstrument{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    public static final class AddonInstrumentMapper implements ResponseFieldMapper<AddonInstrument> {
      final AddonInstrumentFragments.AddonInstrumentFragmentsMapper fragmentsMapper = new AddonInstrumentFragments.AddonInstrumentFragmentsMapper();

      @Override
      public AddonInstrument map(ResponseReader reader) {
        // Reads __typename, then passes the same reader to fragmentsMapper, so the fragment reads
        // its fields from this same JSON object; a null __typename makes the constructor throw.
        final String typename = reader.readString(responseFields[0]);
        final AddonInstrumentFragments fragments = fragmentsMapper.map(reader);
        return new AddonInstrument(typename, fragments);
      }
    }

    /**
     * Wrapper around the FullAddonInstrumentFragment selection. Its field is assigned only through
     * Utils.checkNotNull.
     */
    public static class AddonInstrumentFragments {
      final AddonInstrumentFragment2 fullAddonInstrumentFragment;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public AddonInstrumentFragments(AddonInstrumentFragment2 fullAddonInstrumentFragment) {
        this.fullAddonInstrumentFragment = Utils.checkNotNull(fullAddonInstrumentFragment, "fullAddonInstrumentFragment == null");
      }

      public AddonInstrumentFragment2 getFullAddonInstrumentFragment() {
        return fullAddonInstrumentFragment;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // writeFragment writes the fragment's fields straight into the enclosing object rather
            // than under a new key.
            writer.writeFragment(fullAddonInstrumentFragment.marshaller());
          }
        };
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof AddonInstrumentFragments) {
          AddonInstrumentFragments that = (AddonInstrumentFragments) o;
          // No null test is needed because the constructor refuses null.
          return this.fullAddonInstrumentFragment.equals(that.fullAddonInstrumentFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= fullAddonInstrumentFragment.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "fullAddonInstrumentFragment=" + fullAddonInstrumentFragment
            + "}";
        }
        return $toString;
      }

      public static final class AddonInstrumentFragmentsMapper implements ResponseFieldMapper<AddonInstrumentFragments> {
        /**
         * A fragment field keyed by __typename with an empty condition list; the reader uses it to
         * hand the current object to the fragment mapper.
         */
        static final ResponseField[] responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        final AddonInstrumentFragment2.AddonInstrumentFragmentMapper fullAddonInstrumentFragmentMapper = new AddonInstrumentFragment2.AddonInstrumentFragmentMapper();

        @Override
        public AddonInstrumentFragments map(ResponseReader reader) {
          // The same JSON object is read again as an AddonInstrumentFragment2; a null result makes
          // the AddonInstrumentFragments constructor throw.
          final AddonInstrumentFragment2 fullAddonInstrumentFragment = reader.readFragment(responseFields[0], new ResponseReader.ObjectReader<AddonInstrumentFragment2>() {
            @Override
            public AddonInstrumentFragment2 read(ResponseReader reader) {
              return fullAddonInstrumentFragmentMapper.map(reader);
            }
          });
          return new AddonInstrumentFragments(fullAddonInstrumentFragment);
        }
      }
      /**
       * Alias for getFullAddonInstrumentFragment.
       */
      public AddonInstrumentFragment2 addonInstrumentFragment() { return getFullAddonInstrumentFragment(); }
    }
    /**
     * Alias for getFragments.
     */
    public AddonInstrumentFragments fragments() { return getFragments(); }
  }

  /**
   * Holds the query's one variable twice: as the symbol field, which marshaller() writes, and in
   * valuesMap, which valueMap() exposes.
   */
  public static final class Variables extends Operation.Variables {
    private final transient Map<String, Object> valuesMap = new LinkedHashMap<>();

    private final String symbol;

    Variables(String symbol) {
      this.symbol = symbol;
      // The key must match $symbol in queryDocument.
      this.valuesMap.put("symbol", symbol);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Written as the ID custom scalar, so it is encoded by whatever adapter the active
          // ScalarTypeAdapters holds for CustomType.ID.
          writer.writeCustom("symbol", CustomType.ID, symbol);
        }
      };
    }

    @Override
    public Map<String, Object> valueMap() {
      // Read-only view: callers cannot add or remove entries, and LinkedHashMap keeps insertion
      // order.
      return Collections.unmodifiableMap(valuesMap);
    }
  }

  /**
   * Mutable, with no checks until build(); setters return this so calls can be chained.
   */
  public static final class Builder {
    private String symbol;

    Builder() {
    }

    public Builder setSymbol(String symbol) {
      this.symbol = symbol;
      return this;
    }

    public AddonInstrumentQuery build() {
      // Throws if setSymbol or id was never called or was given null.
      Utils.checkNotNull(symbol, "symbol == null");
      return new AddonInstrumentQuery(symbol);
    }
    /**
     * Alias for setSymbol.
     */
    public Builder id(String symbol) { return setSymbol(symbol); }
  }
}
