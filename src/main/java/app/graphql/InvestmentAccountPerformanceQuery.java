/*
 * Describes the InvestmentAccountPerformance GraphQL query, which takes a required account id and
 * an optional period, and turns the reply into a list of date and equity points. Callers create it
 * through Builder or the constructor, both of which pack the arguments into Variables; the client
 * writes those into the request with the Variables marshaller and identifies the operation by its
 * document and operationId. On reply, parse gives DataMapper a reader, which reads the list and
 * hands each element to PerformanceMapper. The period argument is sent only when its Input is
 * defined, so a period that was never set and an explicit null period reach the server
 * differently.
 */
package app.graphql;

import app.graphql.input.CustomType;
import com.apollographql.apollo.api.Input;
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
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import okio.ByteString;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import java.io.IOException;
import okio.Buffer;
import okio.BufferedSource;

public final class InvestmentAccountPerformanceQuery implements Query<InvestmentAccountPerformanceQuery.Data, InvestmentAccountPerformanceQuery.Data, InvestmentAccountPerformanceQuery.Variables> {
  /**
   * $accountId is declared ID! and so is required, while $period is a nullable String; the reply
   * fields date and equity are requested as plain scalars.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query InvestmentAccountPerformance($accountId: ID!, $period: String) {\n"
      + "  investmentAccountPerformance(accountId: $accountId, period: $period) {\n"
      + "    __typename\n"
      + "    date\n"
      + "    equity\n"
      + "  }\n"
      + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override public String name() {
      return "InvestmentAccountPerformance";
    }
  };

  /**
   * Set once in the constructor; it holds both arguments for request composition and variable
   * lookups.
   */
  private final Variables variables;

  /**
   * Both parameters must be non-null, but for period that applies to the Input wrapper only: pass
   * Input.absent() to leave the argument out, or an Input holding null to send an explicit null.
   */
  public InvestmentAccountPerformanceQuery(String accountId, Input<String> period) {
    Utils.checkNotNull(accountId, "accountId == null");
    Utils.checkNotNull(period, "period == null");
    this.variables = new Variables(accountId, period);
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override public ResponseFieldMapper<Data> responseFieldMapper() {
    return new Data.DataMapper();
  }

  @Override public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override public ByteString composeRequestBody(final boolean autoPersistQueries, final boolean withQueryDocument, final ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public Response<InvestmentAccountPerformanceQuery.Data> parse(final BufferedSource source, final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Each of the other parse overloads ends up here; the parser uses responseFieldMapper to build
    // Data from the JSON "data" object.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<InvestmentAccountPerformanceQuery.Data> parse(final ByteString byteString, final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Wrapping the bytes in an okio Buffer reuses the streaming parse path.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<InvestmentAccountPerformanceQuery.Data> parse(final BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<InvestmentAccountPerformanceQuery.Data> parse(final ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(final ScalarTypeAdapters scalarTypeAdapters) {
    // Default body: no automatic persisted queries, and the full document text is always included.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override public Variables variables() {
    return variables;
  }

  @Override public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Fixed identifier for this operation, used by the composer when persisted queries are enabled.
   */
  @Override public String operationId() {
    return "dbf5e658562b20a683756e73a811c11ca487212bc18e711223ea62730980575e";
  }

  @Override public Data wrapData(Data data) {
    return data;
  }

  /**
   * Gives the same two arguments in two forms: valueMap for lookups by name, and marshaller for
   * writing them into the request body.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * LinkedHashMap keeps insertion order, so the map always lists accountId before period.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final String accountId;

    private final Input<String> period;

    Variables(String accountId, Input<String> period) {
      this.accountId = accountId;
      this.period = period;
      this.valueMap.put("accountId", accountId);
      // An absent period is left out of the map entirely, while a defined period is stored even
      // when its value is null, so the key's presence tells the two cases apart.
      if (period.defined) {
        this.valueMap.put("period", period.value);
      }
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // writeCustom routes the id through whatever adapter ScalarTypeAdapters holds for
          // CustomType.ID, so its encoding depends on how the client was configured.
          writer.writeCustom("accountId", CustomType.ID, accountId);
          // The same defined check as in the constructor keeps the written request in step with
          // valueMap.
          if (period.defined) {
            writer.writeString("period", period.value);
          }
        }
      };
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view, so they cannot change the backing map.
      return Collections.unmodifiableMap(valueMap);
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Each argument is recorded as a reference to a variable by name rather than as a fixed value,
     * so the library can look up the real argument values from this operation's variables when it
     * needs them; the list is marked optional.
     */
    static final ResponseField[] RESPONSE_FIELDS = {
      ResponseField.forList("investmentAccountPerformance", "investmentAccountPerformance", new UnmodifiableMapBuilder<String, Object>(2)
        .put("accountId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "accountId")
        .build())
        .put("period", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "period")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final List<Performance> investmentAccountPerformance;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public Data(List<Performance> investmentAccountPerformance) {
      this.investmentAccountPerformance = investmentAccountPerformance;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Each data point is written as a nested object through its own marshaller, in list
          // order.
          writer.writeList(RESPONSE_FIELDS[0], investmentAccountPerformance, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Performance $item : (List<Performance>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
        }
      };
    }

    public List<Performance> getInvestmentAccountPerformance() {
      return this.investmentAccountPerformance;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        // Null-tolerant comparison: two Data objects whose lists are both null count as equal.
        return ((this.investmentAccountPerformance == null) ? (that.investmentAccountPerformance == null) : this.investmentAccountPerformance.equals(that.investmentAccountPerformance));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        // With a null list the result is 1 * 1000003 ^ 0 = 1000003; the value is cached, so later
        // changes to the list's contents are not reflected.
        h ^= (investmentAccountPerformance == null) ? 0 : investmentAccountPerformance.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Data{"
          + "investmentAccountPerformance=" + investmentAccountPerformance
          + "}";
      }
      return cachedToString;
    }

    public static final class DataMapper implements ResponseFieldMapper<Data> {
      final Performance.PerformanceMapper performanceMapper = new Performance.PerformanceMapper();

      @Override
      public Data map(ResponseReader reader) {
        // readList calls this reader once per element, and readObject steps into the element's
        // object before PerformanceMapper reads its three fields.
        final List<Performance> investmentAccountPerformance = reader.readList(RESPONSE_FIELDS[0], new ResponseReader.ListReader<Performance>() {
          @Override
          public Performance read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Performance>() {
              @Override
              public Performance read(ResponseReader reader) {
                return performanceMapper.map(reader);
              }
            });
          }
        });
        // The list stays null here when the server returned null for the field.
        return new Data(investmentAccountPerformance);
      }
    }
    public List<Performance> investmentAccountPerformance() { return getInvestmentAccountPerformance(); }
  }

  /**
   * One point in the series; date and equity are kept as the server's raw strings, with no parsing
   * into dates or numbers.
   */
  public static class Performance {
    static final ResponseField[] RESPONSE_FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("date", "date", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("equity", "equity", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String typename;

    final String date;

    final String equity;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public Performance(String typename, String date, String equity) {
      // All three fields are required, so a reply element lacking any of them makes checkNotNull
      // throw and the whole mapping fails.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.date = Utils.checkNotNull(date, "date == null");
      this.equity = Utils.checkNotNull(equity, "equity == null");
    }

    public String getDate() {
      return this.date;
    }

    public String getEquity() {
      return this.equity;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes the fields in the same order as RESPONSE_FIELDS, which is also the order the
          // mapper reads them.
          writer.writeString(RESPONSE_FIELDS[0], typename);
          writer.writeString(RESPONSE_FIELDS[1], date);
          writer.writeString(RESPONSE_FIELDS[2], equity);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Performance) {
        Performance that = (Performance) o;
        return this.typename.equals(that.typename)
         && this.date.equals(that.date)
         && this.equity.equals(that.equity);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        // Multiplying before each XOR makes field order matter, so swapping date and equity values
        // changes the hash.
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= date.hashCode();
        h *= 1000003;
        h ^= equity.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "InvestmentAccountPerformance{"
          + "__typename=" + typename + ", "
          + "date=" + date + ", "
          + "equity=" + equity
          + "}";
      }
      return cachedToString;
    }

    public static final class PerformanceMapper implements ResponseFieldMapper<Performance> {
      @Override
      public Performance map(ResponseReader reader) {
        // Each read uses the matching descriptor from RESPONSE_FIELDS; a field missing from the
        // reply reaches the constructor as null and is rejected there.
        final String typename = reader.readString(RESPONSE_FIELDS[0]);
        final String date = reader.readString(RESPONSE_FIELDS[1]);
        final String equity = reader.readString(RESPONSE_FIELDS[2]);
        return new Performance(typename, date, equity);
      }
    }
    public String date() { return getDate(); }
    public String equity() { return getEquity(); }
  }

  public static final class Builder {
    private String accountId;

    /**
     * Defaults to absent, so a builder whose setPeriod is never called produces a request with no
     * period argument.
     */
    private Input<String> period = Input.absent();

    Builder() {
    }

    public Builder setAccountId(String accountId) {
      this.accountId = accountId;
      return this;
    }

    public Builder setPeriod(String period) {
      // fromNullable marks the input as defined even for null, so setPeriod(null) sends an
      // explicit null period instead of leaving the argument out.
      this.period = Input.fromNullable(period);
      return this;
    }

    public InvestmentAccountPerformanceQuery build() {
      // accountId has no default and must be set before build; otherwise this throws a
      // NullPointerException with the message "accountId == null".
      Utils.checkNotNull(accountId, "accountId == null");
      return new InvestmentAccountPerformanceQuery(accountId, period);
    }
  }
}
