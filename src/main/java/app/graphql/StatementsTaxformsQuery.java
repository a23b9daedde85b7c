/*
 * Builds a GraphQL query for the tax-form statements of one account between two dates, and maps
 * the reply into Java objects. The query object keeps the three mandatory variables and gives its
 * document text and variables to Apollo's request composer. TaxformData.Mapper reads the
 * statementsTaxforms list, using TaxformStatement.Mapper for each item and
 * TaxformStatementFragments.Mapper for the shared StatementFragment fields. Marshallers write
 * fields in the order the mappers read them, so parsed data can be serialized back with the same
 * layout. Result objects compute their toString and hashCode once and keep them.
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

public final class StatementsTaxformsQuery implements Query<StatementsTaxformsQuery.TaxformData, StatementsTaxformsQuery.TaxformData, StatementsTaxformsQuery.TaxformVariables> {
  /**
   * Query text including the StatementFragment definition that the selection spreads. The three
   * variables are non-null, as the constructor enforces. compactQuery runs once, at class load.
   */
  public static final String QUERY_DOCUMENT = QueryUtils.compactQuery("query StatementsTaxforms($accountId: ID!, $startDate: String!, $endDate: String!) {\n"
      + "  statementsTaxforms(accountId: $accountId, startDate: $startDate, endDate: $endDate) {\n"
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
      return "StatementsTaxforms";
    }
  };

  /**
   * Assigned only in the constructor; shared by variables(), the request composer and the variable
   * marshaller.
   */
  private final TaxformVariables variables;

  /**
   * Checks each argument for null before creating TaxformVariables, which itself accepts anything.
   * A failed check throws NullPointerException with the named message.
   */
  public StatementsTaxformsQuery(String accountId, String startDate,
      String endDate) {
    Utils.checkNotNull(accountId, "accountId == null");
    Utils.checkNotNull(startDate, "startDate == null");
    Utils.checkNotNull(endDate, "endDate == null");
    variables = new TaxformVariables(accountId, startDate, endDate);
  }

  /**
   * An alternative to the constructor; build() performs the same checks.
   */
  public static TaxformQueryBuilder builder() {
    return new TaxformQueryBuilder();
  }

  @Override
  public String queryDocument() {
    return app.graphql.StatementsTaxformsQuery.QUERY_DOCUMENT;
  }

  @Override
  public TaxformVariables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<TaxformData> responseFieldMapper() {
    // A new mapper per call; parsing starts from it at the top-level data object.
    return new TaxformData.Mapper();
  }

  @Override
  public TaxformData wrapData(TaxformData data) {
    // The data and wrapped types are identical, so the input is returned as is.
    return data;
  }

  @Override
  public ByteString composeRequestBody(boolean cacheEnable, boolean cacheMiss,
      ScalarTypeAdapters callback) {
    // Full form with caller-chosen flags; the shorter overloads below pass false and true.
    return OperationRequestBodyComposer.compose(this, cacheEnable, cacheMiss, callback);
  }

  @Override
  public Response<StatementsTaxformsQuery.TaxformData> parse(final BufferedSource source, final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Every other parse overload delegates here. The parser walks the JSON and builds TaxformData
    // via responseFieldMapper().
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<StatementsTaxformsQuery.TaxformData> parse(final ByteString byteString, final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Wraps the bytes in an okio Buffer to reuse the BufferedSource path.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<StatementsTaxformsQuery.TaxformData> parse(final BufferedSource source) throws IOException {
    // This overload and the ByteString one supply ScalarTypeAdapters.DEFAULT when no adapters are
    // given.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<StatementsTaxformsQuery.TaxformData> parse(final ByteString byteString) throws IOException {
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
    // A fixed identifier returned unchanged on every call, whatever the variables.
    return "c12d94bc7d2e3cb23728c833be031ca0910dc3be5b91fd2a535f0b6ec3ed6054";
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * One element of the statementsTaxforms list: __typename plus the StatementFragment fields.
   */
  public static class TaxformStatement {
    /**
     * FIELDS[0] describes __typename for both reading and writing.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final TaxformStatementFragments fragments;

    /**
     * Lazily filled caches: transient excludes them from serialization, and volatile publishes
     * them across threads.
     */
    private transient volatile String toString;

    private transient volatile int hashCode;

    /**
     * Stored after hashCode, so reading true guarantees the hash is visible. Concurrent first
     * calls may each compute and store the same value.
     */
    private transient volatile boolean hashCodeMemoized;

    public TaxformStatement(String typename,
        TaxformStatementFragments fragments) {
      // Neither part may be null, since equals and hashCode use them without checks.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public TaxformStatementFragments getFragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes __typename, then the fragment fields into the same writer, in the order Mapper
          // reads them.
          writer.writeString(FIELDS[0], typename);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if (toString == null) {
        toString = "StatementsTaxform{"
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
      if (o instanceof TaxformStatement) {
        TaxformStatement that = (TaxformStatement) o;
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Seeds h with 1, then for each field multiplies by 1000003 and XORs in that field's hash;
      // overflow wraps in int arithmetic. For zero field hashes: 1000003, then 1000003 * 1000003
      // wrapped to -721379959, and XOR 0 leaves that value.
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
     * Groups the StatementFragment selection of one tax-form statement apart from its __typename.
     */
    public static class TaxformStatementFragments {
      final StatementFragment statementFragment;

      private transient volatile String toString;

      private transient volatile int hashCode;

      private transient volatile boolean hashCodeMemoized;

      public TaxformStatementFragments(StatementFragment statementFragment) {
        this.statementFragment = Utils.checkNotNull(statementFragment, "statementFragment == null");
      }

      public StatementFragment getStatementFragment() {
        return this.statementFragment;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // writeFragment puts the fragment's fields into the current statement object instead
            // of nesting them under a new key.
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
        if (o instanceof TaxformStatementFragments) {
          TaxformStatementFragments that = (TaxformStatementFragments) o;
          return this.statementFragment.equals(that.statementFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        // For a fragment hash of 2 the result is 1000003 ^ 2 = 1000001, since only the
        // second-lowest bit flips.
        if (!hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= statementFragment.hashCode();
          hashCode = h;
          hashCodeMemoized = true;
        }
        return hashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<TaxformStatementFragments> {
        /**
         * Fragment descriptor: its fields are read from the object already being read, not from a
         * child.
         */
        static final ResponseField[] FIELDS = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        /**
         * Built once per mapper and reused for each list element.
         */
        final StatementFragment.StatementFragmentMapper statementFragmentFieldMapper = new StatementFragment.StatementFragmentMapper();

        @Override
        public TaxformStatementFragments map(ResponseReader reader) {
          // The callback passes the current object to StatementFragment's mapper. A null result is
          // rejected by the constructor below.
          final StatementFragment statementFragment = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<StatementFragment>() {
            @Override
            public StatementFragment read(ResponseReader reader) {
              return statementFragmentFieldMapper.map(reader);
            }
          });
          return new TaxformStatementFragments(statementFragment);
        }
      }
      public StatementFragment statementFragment() { return getStatementFragment(); }
    }

    public static final class Mapper implements ResponseFieldMapper<TaxformStatement> {
      final TaxformStatementFragments.Mapper taxformStatementFragmentsFieldMapper = new TaxformStatementFragments.Mapper();

      @Override
      public TaxformStatement map(ResponseReader reader) {
        // __typename is read first, and the same reader is then handed to the fragments mapper, so
        // both come from one object.
        final String __typename = reader.readString(FIELDS[0]);
        final TaxformStatementFragments taxformStatementFragments = taxformStatementFragmentsFieldMapper.map(reader);
        return new TaxformStatement(__typename, taxformStatementFragments);
      }
    }
    public TaxformStatementFragments fragments() { return getFragments(); }
  }

  /**
   * Root of the parsed reply, holding the statementsTaxforms list.
   */
  public static class TaxformData implements Operation.Data {
    /**
     * Argument entries of kind Variable point each argument at the operation variable of that
     * name, matching the keys in TaxformVariables.valueMap. The true flag makes the list optional.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forList("statementsTaxforms", "statementsTaxforms", new UnmodifiableMapBuilder<String, Object>(3)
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

    final List<TaxformStatement> statementsTaxforms;

    private transient volatile String toString;

    private transient volatile int hashCode;

    private transient volatile boolean hashCodeMemoized;

    /**
     * Accepts a null list; equals, hashCode and toString treat null explicitly.
     */
    public TaxformData(List<TaxformStatement> statementsTaxforms) {
      this.statementsTaxforms = statementsTaxforms;
    }

    public List<TaxformStatement> getStatementsTaxforms() {
      return this.statementsTaxforms;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(final ResponseWriter writer) {
          // Each item is cast to TaxformStatement and written as a nested object, in list order.
          writer.writeList(FIELDS[0], statementsTaxforms, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeObject(((TaxformStatement) item).marshaller());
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
          + "statementsTaxforms=" + statementsTaxforms
          + "}";
      }
      return toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof TaxformData) {
        TaxformData that = (TaxformData) o;
        // Treats two null lists as equal and null versus non-null as unequal; otherwise
        // List.equals compares the elements in order.
        return (this.statementsTaxforms == null) ? (that.statementsTaxforms == null) : this.statementsTaxforms.equals(that.statementsTaxforms);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // A null list adds 0, so TaxformData without a list hashes to 1000003.
        h ^= (statementsTaxforms == null) ? 0 : statementsTaxforms.hashCode();
        hashCode = h;
        hashCodeMemoized = true;
      }
      return hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<TaxformData> {
      final TaxformStatement.Mapper taxformStatementFieldMapper = new TaxformStatement.Mapper();

      @Override
      public TaxformData map(ResponseReader reader) {
        // The list reader is invoked per element and maps each element object with the shared
        // TaxformStatement.Mapper.
        final List<TaxformStatement> statementsTaxforms = reader.readList(FIELDS[0], new ResponseReader.ListReader<TaxformStatement>() {
          @Override
          public TaxformStatement read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<TaxformStatement>() {
              @Override
              public TaxformStatement read(ResponseReader reader) {
                return taxformStatementFieldMapper.map(reader);
              }
            });
          }
        });
        return new TaxformData(statementsTaxforms);
      }
    }
    public List<TaxformStatement> statementsTaxforms() { return getStatementsTaxforms(); }
  }

  public static final class TaxformVariables extends Operation.Variables {
    /**
     * Insertion order is kept, so valueMap() returns accountId, startDate, endDate in that
     * sequence.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final String accountId;

    private final String startDate;

    private final String endDate;

    /**
     * No checks here; the only caller shown, the query constructor, has already rejected nulls.
     */
    TaxformVariables(String accountId, String startDate,
        String endDate) {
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
          // accountId is written through the adapter for the custom ID scalar and both dates as
          // strings, as the ID! and String! declarations require.
          writer.writeCustom("accountId", CustomType.ID, accountId);
          writer.writeString("startDate", startDate);
          writer.writeString("endDate", endDate);
        }
      };
    }

    @Override
    public Map<String, Object> valueMap() {
      // A read-only view, so callers cannot alter the query's variables through it.
      return Collections.unmodifiableMap(valueMap);
    }
  }

  /**
   * Collects values in any order, allows overwriting, and defers every check to build().
   */
  public static final class TaxformQueryBuilder {
    private String accountId;

    private String startDate;

    private String endDate;

    TaxformQueryBuilder() {
    }

    public TaxformQueryBuilder accountId(String accountId) {
      this.accountId = accountId;
      return this;
    }

    public TaxformQueryBuilder startDate(String startDate) {
      this.startDate = startDate;
      return this;
    }

    public TaxformQueryBuilder endDate(String endDate) {
      this.endDate = endDate;
      return this;
    }

    /**
     * Checks accountId, startDate, endDate in that order and throws on the first null; the
     * constructor checks them again.
     */
    public StatementsTaxformsQuery build() {
      Utils.checkNotNull(accountId, "accountId == null");
      Utils.checkNotNull(startDate, "startDate == null");
      Utils.checkNotNull(endDate, "endDate == null");
      return new StatementsTaxformsQuery(accountId, startDate, endDate);
    }
  }
}
