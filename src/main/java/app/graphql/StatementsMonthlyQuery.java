/*
 * Builds a GraphQL query for the monthly statements of one account between a start date and an end
 * date, and turns the JSON reply back into Java objects. The query object holds the three required
 * variables and hands the document text and variables to Apollo's request composer. Replies are
 * parsed through MonthlyData.Mapper, which maps each list item with MonthlyStatement.Mapper and
 * then the shared StatementFragment through MonthlyStatementFragments.Mapper. Each marshaller
 * writes fields in the same order its mapper reads them, so a parsed result can be written back
 * out with the same shape. Result objects cache their string form and hash code after the first
 * call.
 */
package app.graphql;

import app.fragments.StatementFragment;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import app.graphql.input.CustomType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import app.graphql.util.QueryUtils;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;
import okio.ByteString;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import java.io.IOException;
import okio.Buffer;
import okio.BufferedSource;

public final class StatementsMonthlyQuery implements Query<StatementsMonthlyQuery.MonthlyData, StatementsMonthlyQuery.MonthlyData, StatementsMonthlyQuery.MonthlyVariables> {
  /**
   * The fragment definition sits in the same string because the selection spreads
   * StatementFragment. All three variables are declared non-null, matching the constructor's
   * checks. compactQuery runs once, when the class loads.
   */
  public static final String QUERY_DOCUMENT = QueryUtils.compactQuery("query StatementsMonthly($accountId: ID!, $startDate: String!, $endDate: String!) {\n"
      + "  statementsMonthly(accountId: $accountId, startDate: $startDate, endDate: $endDate) {\n"
      + "    __typename\n"
      + "    ...StatementFragment\n"
      + "  }\n"
      + "}\n"
      + "fragment StatementFragment on Statement {\n"
      + "  __typename\n"
      + "  displayName\n"
      + "  fileKey\n"
      + "}");

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "StatementsMonthly";
    }
  };

  /**
   * Set once in the constructor and read by variables(), the request composer and the marshaller.
   */
  private final MonthlyVariables variables;

  /**
   * Rejects each null argument before building the variables, because MonthlyVariables does no
   * checks of its own. Utils.checkNotNull throws a NullPointerException carrying the given
   * message.
   */
  public StatementsMonthlyQuery(String accountId, String startDate,
      String endDate) {
    Utils.checkNotNull(accountId, "accountId == null");
    Utils.checkNotNull(startDate, "startDate == null");
    Utils.checkNotNull(endDate, "endDate == null");
    variables = new MonthlyVariables(accountId, startDate, endDate);
  }

  public static MonthlyQueryBuilder builder() {
    return new MonthlyQueryBuilder();
  }

  @Override
  public String queryDocument() {
    return app.graphql.StatementsMonthlyQuery.QUERY_DOCUMENT;
  }

  @Override
  public MonthlyVariables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<MonthlyData> responseFieldMapper() {
    // Returns a fresh mapper on each call; it is the entry point that turns the top-level data
    // object into MonthlyData.
    return new MonthlyData.Mapper();
  }

  @Override
  public MonthlyData wrapData(MonthlyData data) {
    return data;
  }

  @Override
  public ByteString composeRequestBody(boolean cacheEnable, boolean cacheMiss,
      ScalarTypeAdapters callback) {
    // Lets the caller set both boolean flags; the two shorter overloads below fix them to false
    // and true.
    return OperationRequestBodyComposer.compose(this, cacheEnable, cacheMiss, callback);
  }

  @Override
  public Response<StatementsMonthlyQuery.MonthlyData> parse(final BufferedSource source, final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Every other parse overload ends here. The parser reads the JSON and uses
    // responseFieldMapper() to build MonthlyData.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<StatementsMonthlyQuery.MonthlyData> parse(final ByteString byteString, final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into an okio Buffer so the BufferedSource overload can read them.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<StatementsMonthlyQuery.MonthlyData> parse(final BufferedSource source) throws IOException {
    // Without explicit adapters, this overload and the ByteString one fall back to
    // ScalarTypeAdapters.DEFAULT.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<StatementsMonthlyQuery.MonthlyData> parse(final ByteString byteString) throws IOException {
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
  public String operationId() {
    // A constant identifier, the same on every call and independent of the variables.
    return "139166883d3c00c6678c0aa0d24671b19f2074e7f7bf679d314266d34a50a1b0";
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * One element of the statementsMonthly list: its __typename plus the fields selected by
   * StatementFragment.
   */
  public static class MonthlyStatement {
    /**
     * FIELDS[0] is the descriptor used both to read and to write __typename.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final MonthlyStatementFragments fragments;

    /**
     * Lazy caches: transient keeps them out of Java serialization, and volatile makes a value
     * written by one thread visible to others.
     */
    private transient volatile String toString;

    private transient volatile int hashCode;

    /**
     * Set after hashCode, so a thread that sees true also sees the stored hash. Two racing threads
     * may both compute it and store the same value.
     */
    private transient volatile boolean hashCodeMemoized;

    public MonthlyStatement(String typename,
        MonthlyStatementFragments fragments) {
      // Both parts are required, because equals and hashCode dereference them without null checks.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public MonthlyStatementFragments getFragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes __typename first and then lets the fragments write into the same writer,
          // mirroring the order in which Mapper reads them.
          writer.writeString(FIELDS[0], typename);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if (toString == null) {
        toString = "StatementsMonthly{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof MonthlyStatement) {
        MonthlyStatement that = (MonthlyStatement) o;
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Starts at 1, then for each field multiplies by 1000003 and XORs in that field's hash; int
      // overflow wraps silently. With both field hashes 0, h becomes 1000003, then 1000003 *
      // 1000003 wraps to -721379959, and XOR 0 leaves it there.
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        hashCode = h;
        hashCodeMemoized = true;
      }
      return hashCode;
    }

    /**
     * Holds the StatementFragment selection for one statement, apart from __typename.
     */
    public static class MonthlyStatementFragments {
      final StatementFragment statementFragment;

      private transient volatile String toString;

      private transient volatile int hashCode;

      private transient volatile boolean hashCodeMemoized;

      public MonthlyStatementFragments(StatementFragment statementFragment) {
        this.statementFragment = Utils.checkNotNull(statementFragment, "statementFragment == null");
      }

      public StatementFragment getStatementFragment() {
        return this.statementFragment;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // Writes the fragment through writeFragment, so its fields go into the enclosing
            // statement object rather than a nested one.
            final StatementFragment $statementFragment = statementFragment;
            writer.writeFragment($statementFragment.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if (toString == null) {
          toString = "Fragments{"
            + "statementFragment=" + statementFragment
            + "}";
        }
        return toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof MonthlyStatementFragments) {
          MonthlyStatementFragments that = (MonthlyStatementFragments) o;
          return this.statementFragment.equals(that.statementFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        // For a fragment hash of 5 the result is 1 * 1000003 ^ 5 = 1000006, because 5 only flips
        // the lowest three bits of 1000003.
        if (!hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= statementFragment.hashCode();
          hashCode = h;
          hashCodeMemoized = true;
        }
        return hashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<MonthlyStatementFragments> {
        /**
         * A fragment descriptor, so the reader takes the fragment's fields from the current
         * object, not from a child field.
         */
        static final ResponseField[] FIELDS = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        /**
         * Created once per mapper and reused for every list element.
         */
        final StatementFragment.StatementFragmentMapper statementFragmentFieldMapper = new StatementFragment.StatementFragmentMapper();

        @Override
        public MonthlyStatementFragments map(ResponseReader reader) {
          // The callback hands the current object to StatementFragment's mapper. A null result
          // fails in the constructor below.
          final StatementFragment statementFragment = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<StatementFragment>() {
            @Override
            public StatementFragment read(ResponseReader reader) {
              return statementFragmentFieldMapper.map(reader);
            }
          });
          return new MonthlyStatementFragments(statementFragment);
        }
      }
      public StatementFragment statementFragment() { return getStatementFragment(); }
    }

    public static final class Mapper implements ResponseFieldMapper<MonthlyStatement> {
      final MonthlyStatementFragments.Mapper monthlyStatementFragmentsFieldMapper = new MonthlyStatementFragments.Mapper();

      @Override
      public MonthlyStatement map(ResponseReader reader) {
        // Reads __typename, then passes the same reader on, so both parts come from one JSON
        // object.
        final String __typename = reader.readString(FIELDS[0]);
        final MonthlyStatementFragments monthlyStatementFragments = monthlyStatementFragmentsFieldMapper.map(reader);
        return new MonthlyStatement(__typename, monthlyStatementFragments);
      }
    }
    public MonthlyStatementFragments fragments() { return getFragments(); }
  }

  /**
   * Root of the response, holding the statementsMonthly list.
   */
  public static class MonthlyData implements Operation.Data {
    /**
     * Each argument entry of kind Variable names the operation variable that supplies its value,
     * matching the keys in MonthlyVariables.valueMap. The true flag marks the list as optional.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forList("statementsMonthly", "statementsMonthly", new UnmodifiableMapBuilder<String, Object>(3)
        .put("accountId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "accountId")
        .build())
        .put("startDate", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "startDate")
        .build())
        .put("endDate", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "endDate")
        .build())
      .build(), true, Collections.emptyList())
    };

    final List<MonthlyStatement> statementsMonthly;

    private transient volatile String toString;

    private transient volatile int hashCode;

    private transient volatile boolean hashCodeMemoized;

    public MonthlyData(List<MonthlyStatement> statementsMonthly) {
      // There is no null check: a null list is accepted, and equals, hashCode and toString each
      // handle it.
      this.statementsMonthly = statementsMonthly;
    }

    public List<MonthlyStatement> getStatementsMonthly() {
      return this.statementsMonthly;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(final ResponseWriter writer) {
          // Casts each element back to MonthlyStatement and writes it as a nested object, keeping
          // the list order.
          writer.writeList(FIELDS[0], statementsMonthly, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeObject(((MonthlyStatement) item).marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if (toString == null) {
        toString = "Data{"
          + "statementsMonthly=" + statementsMonthly
          + "}";
      }
      return toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof MonthlyData) {
        MonthlyData that = (MonthlyData) o;
        // Two null lists are equal, and a null list never equals a non-null one; otherwise
        // List.equals compares the items in order.
        return (this.statementsMonthly == null) ? (that.statementsMonthly == null) : this.statementsMonthly.equals(that.statementsMonthly);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // A null list contributes 0, so Data without a list hashes to 1000003 ^ 0 = 1000003.
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (statementsMonthly == null) ? 0 : statementsMonthly.hashCode();
        hashCode = h;
        hashCodeMemoized = true;
      }
      return hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<MonthlyData> {
      final MonthlyStatement.Mapper monthlyStatementFieldMapper = new MonthlyStatement.Mapper();

      @Override
      public MonthlyData map(ResponseReader reader) {
        // readList calls this reader once per element; each element is read as an object by the
        // shared MonthlyStatement.Mapper.
        final List<MonthlyStatement> statementsMonthly = reader.readList(FIELDS[0], new ResponseReader.ListReader<MonthlyStatement>() {
          @Override
          public MonthlyStatement read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<MonthlyStatement>() {
              @Override
              public MonthlyStatement read(ResponseReader reader) {
                return monthlyStatementFieldMapper.map(reader);
              }
            });
          }
        });
        return new MonthlyData(statementsMonthly);
      }
    }
    public List<MonthlyStatement> statementsMonthly() { return getStatementsMonthly(); }
  }

  public static final class MonthlyVariables extends Operation.Variables {
    /**
     * LinkedHashMap keeps insertion order, so valueMap() yields accountId, startDate, endDate in
     * that order.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final String accountId;

    private final String startDate;

    private final String endDate;

    /**
     * Package-private and unchecked; the query constructor rejects nulls before calling it.
     */
    MonthlyVariables(String accountId, String startDate, String endDate) {
      this.accountId = accountId;
      this.startDate = startDate;
      this.endDate = endDate;
      this.valueMap.put("accountId", accountId);
      this.valueMap.put("startDate", startDate);
      this.valueMap.put("endDate", endDate);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // accountId goes through the adapter for the custom ID scalar, and the dates are written
          // as plain strings, matching the ID! and String! declarations.
          writer.writeCustom("accountId", CustomType.ID, accountId);
          writer.writeString("startDate", startDate);
          writer.writeString("endDate", endDate);
        }
      };
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view, so callers cannot change the variables the query holds.
      return Collections.unmodifiableMap(valueMap);
    }
  }

  /**
   * A mutable builder: values may be set in any order and overwritten, and nothing is checked
   * until build().
   */
  public static final class MonthlyQueryBuilder {
    private String accountId;

    private String startDate;

    private String endDate;

    MonthlyQueryBuilder() {
    }

    public MonthlyQueryBuilder accountId(String accountId) {
      this.accountId = accountId;
      return this;
    }

    public MonthlyQueryBuilder startDate(String startDate) {
      this.startDate = startDate;
      return this;
    }

    public MonthlyQueryBuilder endDate(String endDate) {
      this.endDate = endDate;
      return this;
    }

    /**
     * Fails on the first missing value, checking accountId, then startDate, then endDate. The
     * constructor repeats these checks.
     */
    public StatementsMonthlyQuery build() {
      Utils.checkNotNull(accountId, "accountId == null");
      Utils.checkNotNull(startDate, "startDate == null");
      Utils.checkNotNull(endDate, "endDate == null");
      return new StatementsMonthlyQuery(accountId, startDate, endDate);
    }
  }
}
