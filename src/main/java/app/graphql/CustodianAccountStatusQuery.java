/*
 * Describes the CustodianAccountStatus GraphQL query and converts its JSON response into a tree of
 * immutable value objects, and can write that tree back out. Parsing starts at
 * responseFieldMapper(). DataMapper reads the user object and hands nested objects down a chain of
 * mappers: investment accounts, custodian, recurring deposits with their edges, nodes, fragment
 * data and page info, and the cash balance. Each mapper reads its class's FIELDS entries in array
 * order and passes the values to that class's constructor. Each marshaller() writes the same
 * FIELDS in the same order, so field tables, mappers and marshallers must stay aligned index by
 * index. The query declares no variables, so every instance sends the same document.
 */
package app.graphql;

import app.fragments.RecurringDepositFragment;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import app.graphql.input.CustomType;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import app.graphql.util.QueryUtils;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;
import okio.ByteString;
import java.util.Collections;
import java.util.List;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import java.io.IOException;
import okio.Buffer;
import okio.BufferedSource;

/**
 * Query for the user's investment accounts and the custodian's recurring deposits and cash balance.
 */
public final class CustodianAccountStatusQuery implements Query<CustodianAccountStatusQuery.Data, CustodianAccountStatusQuery.Data, Operation.Variables> {

    /**
     * The query text declares no variables, so the shared empty variables object is always used;
     * variables() returns it unchanged for every instance.
     */
    private final Operation.Variables variables = Operation.EMPTY_VARIABLES;

    /**
     * Entry point for response parsing. The returned DataMapper reads the top-level user object
     * and recursively builds every nested value class through the mappers held in its fields.
     */
    @Override
    public ResponseFieldMapper<Data> responseFieldMapper() {
        return new Data.DataMapper();
    }

    /**
     * Holds the full query text, with the RecurringDepositFragment definition appended after the
     * operation, and passes it through QueryUtils.compactQuery once when the class loads. Every
     * selection set asks for __typename, because each mapper reads a typename first and each
     * constructor rejects a null one. The literal first: 1000 here must match the argument map in
     * Custodian.FIELDS.
     */
    public static final String QUERY_DOCUMENT =
            QueryUtils.compactQuery("query CustodianAccountStatus {\n  user {\n    __typename\n    id\n    investmentAccounts {\n      __typename\n      id\n    }\n    custodian {\n      __typename\n      id\n      recurringDeposits(first: 1000) {\n        __typename\n        edges {\n          __typename\n          node {\n            __typename\n            ...RecurringDepositFragment\n          }\n          cursor\n        }\n        pageInfo {\n          __typename\n          hasNextPage\n          endCursor\n        }\n      }\n      cashBalance {\n        __typename\n        total\n      }\n    }\n  }\n}\nfragment RecurringDepositFragment on UserRecurringDeposit {\n  __typename\n  id\n  amount\n  createdAt\n  deactivatedAt\n  scheduledAt\n  deletedAt\n  paymentAccountId\n  paymentInterval\n  updatedAt\n  userId\n}");

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  /**
   * Delegates body building to Apollo's composer. The two flags decide whether the query text and
   * the persisted operation id go into the body.
   */
  @Override
  public ByteString composeRequestBody(boolean withErrors, boolean enableCaching, ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, withErrors, enableCaching, scalarTypeAdapters);
  }

  /**
   * Core parse path that the other parse overloads funnel into. SimpleOperationResponseParser
   * reads the JSON from the source and drives responseFieldMapper() over the data object to
   * produce the Response.
   */
  @Override
  public Response<CustodianAccountStatusQuery.Data> parse(final BufferedSource source, final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  /**
   * Wraps the bytes in a fresh okio Buffer so the BufferedSource overload can consume them; the
   * caller's ByteString itself is not consumed.
   */
  @Override
  public Response<CustodianAccountStatusQuery.Data> parse(final ByteString byteString, final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  /**
   * Falls back to ScalarTypeAdapters.DEFAULT. The custom ID fields then decode only if the default
   * adapters can handle CustomType.ID.
   */
  @Override
  public Response<CustodianAccountStatusQuery.Data> parse(final BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<CustodianAccountStatusQuery.Data> parse(final ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Uses withErrors false and enableCaching true with the caller's adapters. This is the same pair
   * of flags the no-argument overload below uses.
   */
  @Override
  public ByteString composeRequestBody(final ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Data is both the raw and the wrapped response type of this Query, so wrapping is the identity
   * and returns the same object.
   */
  @Override
  public Data wrapData(Data data) {
    return data;
  }

  /**
   * The builder holds no state because the query has no variables, so builder().build() gives an
   * instance equal in behaviour to any other.
   */
  public static CustodianAccountStatusQuery.Builder builder() {
    return new CustodianAccountStatusQuery.Builder();
  }

  @Override
  public Operation.Variables variables() {
    return variables;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Returns a fixed identifier string for this operation, the same for every instance. The request
   * body composer can send it in place of, or together with, the query text.
   */
  @Override
  public String operationId() {
    return "2719fec4587bf68e7d05b5aa638f35122107cd1638cab10ba3e6c90919d885f1";
  }

  /**
   * The package-private constructor means outside code obtains a Builder only through builder().
   */
  public static final class Builder {
    Builder() {
    }
    public CustodianAccountStatusQuery build() {
      return new CustodianAccountStatusQuery();
    }
  }

  /**
   * Root of the response tree, holding the single user field. It implements Operation.Data so the
   * parser can return it directly inside a Response.
   */
  public static class Data implements Operation.Data {
    /**
     * Marks user as optional (the fourth argument is true), so the constructor does not null-check
     * it and the marshaller writes null when it is absent.
     */
    static final ResponseField[] FIELDS = {
            ResponseField.forObject("user", "user", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final CustodianAccountStatusQuery.User2 user;

    /**
     * These three transient volatile fields form lazy caches for toString and hashCode. They are
     * sound because every model field is final and never changes after construction.
     */
    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    /**
     * A separate flag is kept instead of testing cachedHashCode against 0, so a hash that happens
     * to equal 0 is still cached rather than recomputed on every call.
     */
    private transient volatile boolean hashCodeComputed;

    public Data(CustodianAccountStatusQuery.User2 user) {
      this.user = user;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // The null test avoids calling marshaller() on a missing user; the writer then emits an
          // explicit null for the user key.
          writer.writeObject(FIELDS[0], user != null ? user.marshaller() : null);
        }
      };
    }

    public User2 getUser() {
      return user;
    }
    public User2 user() { return getUser(); }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        // Compares null-safely because user is optional; two Data objects that both lack a user
        // are equal.
        return ((this.user == null) ? (that.user == null) : this.user.equals(that.user));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Uses the multiply-by-1000003-then-XOR scheme found in every class here. For example, with
      // a null user h goes 1, then 1000003, then 1000003 ^ 0 = 1000003. Int overflow in the
      // multiplications simply wraps around. If two threads race, both compute the same value, and
      // the volatile write of the flag after cachedHashCode makes the stored hash visible to any
      // thread that sees the flag set.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= (user == null) ? 0 : user.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      // String concatenation never yields null, so after the first call the cached text is
      // returned. A race only builds the same string twice.
      if (cachedToString == null) {
        cachedToString = "Data{"
                + "user=" + user
                + "}";
      }
      return cachedToString;
    }

    /**
     * A single mapper instance owns one UserMapper and reuses it for every response it maps,
     * rather than building the nested mapper chain on each call.
     */
    public static final class DataMapper implements ResponseFieldMapper<Data> {
      final CustodianAccountStatusQuery.User2.UserMapper userMapper = new CustodianAccountStatusQuery.User2.UserMapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject calls the nested reader only when the user key holds an object. When the
        // response has null there, user stays null, which Data accepts.
        final CustodianAccountStatusQuery.User2 user = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<CustodianAccountStatusQuery.User2>() {
          @Override
          public CustodianAccountStatusQuery.User2 read(ResponseReader reader) {
            return userMapper.map(reader);
          }
        });
        return new Data(user);
      }
    }
  }

  /**
   * Holds the user object. The class is named User2 while its toString prints User{. Only typename
   * is required; id, investmentAccounts and custodian may each be null.
   */
  public static class User2 {
    /**
     * The index order here is the read order in UserMapper.map and the write order in
     * marshaller(): 0 typename, 1 id, 2 investmentAccounts, 3 custodian. Inserting a field means
     * updating all three places together.
     */
    static final ResponseField[] FIELDS = {
            ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forCustomType("id", "id", null, true, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forList("investmentAccounts", "investmentAccounts", null, true, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forObject("custodian", "custodian", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String typename;

    /**
     * Read from the ID custom scalar through the configured ScalarTypeAdapters but kept as a
     * String. It is optional, so it may be null.
     */
    final String id;

    /**
     * This list may be null when the response carries null for investmentAccounts, so callers of
     * getInvestmentAccounts() must handle null.
     */
    final List<CustodianAccountStatusQuery.InvestmentAccount> investmentAccounts;

    final CustodianAccountStatusQuery.Custodian custodian;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public User2(String typename, String id, List<CustodianAccountStatusQuery.InvestmentAccount> investmentAccounts,
                 CustodianAccountStatusQuery.Custodian custodian) {
      // typename is the only field required here; a null value fails at once with the message
      // __typename == null rather than later inside equals or hashCode.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.id = id;
      this.investmentAccounts = investmentAccounts;
      this.custodian = custodian;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // The cast is needed because writeCustom takes a CustomTypeField, which is what
          // forCustomType created at FIELDS[1].
          writer.writeCustom((ResponseField.CustomTypeField) FIELDS[1], id);
          // Each list element is written through its own marshaller so InvestmentAccount controls
          // its own output. The ListWriter casts raw items back to InvestmentAccount.
          writer.writeList(FIELDS[2], investmentAccounts, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeObject(((CustodianAccountStatusQuery.InvestmentAccount) item).marshaller());
              }
            }
          });
          writer.writeObject(FIELDS[3], custodian != null ? custodian.marshaller() : null);
        }
      };
    }

    public List<InvestmentAccount> getInvestmentAccounts() {
      return this.investmentAccounts;
    }
    public List<InvestmentAccount> investmentAccounts() { return getInvestmentAccounts(); }

    public Custodian getCustodian() {
      return this.custodian;
    }
    public Custodian custodian() { return getCustodian(); }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CustodianAccountStatusQuery.User2) {
        CustodianAccountStatusQuery.User2 that = (CustodianAccountStatusQuery.User2) o;
        // Compares typename directly because the constructor guarantees it is non-null. The
        // remaining three fields are optional and compared null-safely, so null equals only null.
        return this.typename.equals(that.typename)
                && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
                && ((this.investmentAccounts == null) ? (that.investmentAccounts == null) : this.investmentAccounts.equals(that.investmentAccounts))
                && ((this.custodian == null) ? (that.custodian == null) : this.custodian.equals(that.custodian));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003;
        h ^= (investmentAccounts == null) ? 0 : investmentAccounts.hashCode();
        h *= 1000003;
        h ^= (custodian == null) ? 0 : custodian.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        // The label reads User{ although the class is User2, so log output does not match the
        // class name.
        cachedToString = "User{"
                + "__typename=" + typename + ", "
                + "id=" + id + ", "
                + "investmentAccounts=" + investmentAccounts + ", "
                + "custodian=" + custodian
                + "}";
      }
      return cachedToString;
    }

    /**
     * Holds one mapper for the list elements and one for the custodian. Both are created once per
     * UserMapper and shared across every user it maps.
     */
    public static final class UserMapper implements ResponseFieldMapper<CustodianAccountStatusQuery.User2> {
      final CustodianAccountStatusQuery.InvestmentAccount.InvestmentAccountMapper investmentAccountMapper = new CustodianAccountStatusQuery.InvestmentAccount.InvestmentAccountMapper();

      final CustodianAccountStatusQuery.Custodian.CustodianMapper custodianMapper = new CustodianAccountStatusQuery.Custodian.CustodianMapper();

      @Override
      public CustodianAccountStatusQuery.User2 map(ResponseReader reader) {
        // Reads in FIELDS index order, matching the marshaller. readCustomType uses the
        // ScalarTypeAdapters registered for CustomType.ID to decode the id.
        final String typename = reader.readString(FIELDS[0]);
        final String id = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
        // Maps each list element as an object through investmentAccountMapper. An empty JSON array
        // gives an empty list, and a null array gives a null list.
        final List<CustodianAccountStatusQuery.InvestmentAccount> investmentAccounts = reader.readList(FIELDS[2], new ResponseReader.ListReader<CustodianAccountStatusQuery.InvestmentAccount>() {
          @Override
          public CustodianAccountStatusQuery.InvestmentAccount read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<CustodianAccountStatusQuery.InvestmentAccount>() {
              @Override
              public CustodianAccountStatusQuery.InvestmentAccount read(ResponseReader reader) {
                return investmentAccountMapper.map(reader);
              }
            });
          }
        });
        final CustodianAccountStatusQuery.Custodian custodian = reader.readObject(FIELDS[3], new ResponseReader.ObjectReader<CustodianAccountStatusQuery.Custodian>() {
          @Override
          public CustodianAccountStatusQuery.Custodian read(ResponseReader reader) {
            return custodianMapper.map(reader);
          }
        });
        // Only the typename check in the constructor can fail here. A missing id, account list or
        // custodian is passed through as null.
        return new CustodianAccountStatusQuery.User2(typename, id, investmentAccounts, custodian);
      }
    }
  }

  /**
   * Holds one entry of the user's investment accounts. Unlike User2, both typename and id are
   * required, so this class never holds null fields.
   */
  public static class InvestmentAccount {
    /**
     * id is declared non-optional here (fourth argument false), while the user's id in User2 is
     * optional; the constructor enforces the difference with checkNotNull.
     */
    static final ResponseField[] FIELDS = {
            ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList())
    };

    final String typename;

    final String id;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public InvestmentAccount(String typename, String id) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      // A null id from the response fails here with id == null, which aborts mapping of the whole
      // enclosing list and response.
      this.id = Utils.checkNotNull(id, "id == null");
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeCustom((ResponseField.CustomTypeField) FIELDS[1], id);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CustodianAccountStatusQuery.InvestmentAccount) {
        CustodianAccountStatusQuery.InvestmentAccount that = (CustodianAccountStatusQuery.InvestmentAccount) o;
        // Both fields are guaranteed non-null by the constructor, so plain equals calls are used
        // with no null guards.
        return this.typename.equals(that.typename)
                && this.id.equals(that.id);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "InvestmentAccount{"
                + "__typename=" + typename + ", "
                + "id=" + id
                + "}";
      }
      return cachedToString;
    }

    /**
     * Holds no nested mappers because the object has only scalar fields, which are read in FIELDS
     * order.
     */
    public static final class InvestmentAccountMapper implements ResponseFieldMapper<CustodianAccountStatusQuery.InvestmentAccount> {
      @Override
      public CustodianAccountStatusQuery.InvestmentAccount map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final String id = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
        return new CustodianAccountStatusQuery.InvestmentAccount(typename, id);
      }
    }
  }

  public static class Custodian {
    /**
     * The first=1000 argument map mirrors the literal first: 1000 in QUERY_DOCUMENT. Apollo uses
     * such argument maps when it keys stored field data, so change both together.
     * recurringDeposits is the only non-optional object field in this table.
     */
    static final ResponseField[] FIELDS = {
            ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forCustomType("id", "id", null, true, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forObject("recurringDeposits", "recurringDeposits", new UnmodifiableMapBuilder<String, Object>(1)
                    .put("first", 1000)
                    .build(), false, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forObject("cashBalance", "cashBalance", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String typename;

    final String id;

    final CustodianAccountStatusQuery.RecurringDeposits recurringDeposits;

    @Deprecated
    final CustodianAccountStatusQuery.CashBalance cashBalance;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public Custodian(String typename, String id, CustodianAccountStatusQuery.RecurringDeposits recurringDeposits,
                     @Deprecated CustodianAccountStatusQuery.CashBalance cashBalance) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.id = id;
      // A null recurringDeposits fails at construction, which lets marshaller, equals and hashCode
      // call it without null checks.
      this.recurringDeposits = Utils.checkNotNull(recurringDeposits, "recurringDeposits == null");
      this.cashBalance = cashBalance;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeCustom((ResponseField.CustomTypeField) FIELDS[1], id);
          // No null guard is needed here, unlike cashBalance on the next line, because the
          // constructor rejected a null recurringDeposits.
          writer.writeObject(FIELDS[2], recurringDeposits.marshaller());
          writer.writeObject(FIELDS[3], cashBalance != null ? cashBalance.marshaller() : null);
        }
      };
    }

    public String getId() {
      return this.id;
    }
    public String id() { return getId(); }

    public RecurringDeposits getRecurringDeposits() {
      return this.recurringDeposits;
    }
    public RecurringDeposits recurringDeposits() { return getRecurringDeposits(); }

    @Deprecated
    public CashBalance getCashBalance() {
      return this.cashBalance;
    }
    public CashBalance cashBalance() { return getCashBalance(); }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CustodianAccountStatusQuery.Custodian) {
        CustodianAccountStatusQuery.Custodian that = (CustodianAccountStatusQuery.Custodian) o;
        // recurringDeposits is compared directly because it is non-null by construction, while id
        // and cashBalance are compared null-safely.
        return this.typename.equals(that.typename)
                && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
                && this.recurringDeposits.equals(that.recurringDeposits)
                && ((this.cashBalance == null) ? (that.cashBalance == null) : this.cashBalance.equals(that.cashBalance));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003;
        h ^= recurringDeposits.hashCode();
        h *= 1000003;
        h ^= (cashBalance == null) ? 0 : cashBalance.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Custodian{"
                + "__typename=" + typename + ", "
                + "id=" + id + ", "
                + "recurringDeposits=" + recurringDeposits + ", "
                + "cashBalance=" + cashBalance
                + "}";
      }
      return cachedToString;
    }

    /**
     * Holds one mapper for the recurring deposits connection and one for the cash balance, each
     * reused across calls.
     */
    public static final class CustodianMapper implements ResponseFieldMapper<CustodianAccountStatusQuery.Custodian> {
      final CustodianAccountStatusQuery.RecurringDeposits.RecurringDepositsMapper recurringDepositsMapper = new CustodianAccountStatusQuery.RecurringDeposits.RecurringDepositsMapper();

      final CustodianAccountStatusQuery.CashBalance.CashBalanceMapper cashBalanceMapper = new CustodianAccountStatusQuery.CashBalance.CashBalanceMapper();

      @Override
      public CustodianAccountStatusQuery.Custodian map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final String id = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
        // If the response has null for recurringDeposits, the reader returns null and the
        // Custodian constructor then throws recurringDeposits == null.
        final CustodianAccountStatusQuery.RecurringDeposits recurringDeposits = reader.readObject(FIELDS[2], new ResponseReader.ObjectReader<CustodianAccountStatusQuery.RecurringDeposits>() {
          @Override
          public CustodianAccountStatusQuery.RecurringDeposits read(ResponseReader reader) {
            return recurringDepositsMapper.map(reader);
          }
        });
        // cashBalance is optional, so a null in the response gives a Custodian whose
        // getCashBalance() returns null.
        final CustodianAccountStatusQuery.CashBalance cashBalance = reader.readObject(FIELDS[3], new ResponseReader.ObjectReader<CustodianAccountStatusQuery.CashBalance>() {
          @Override
          public CustodianAccountStatusQuery.CashBalance read(ResponseReader reader) {
            return cashBalanceMapper.map(reader);
          }
        });
        return new CustodianAccountStatusQuery.Custodian(typename, id, recurringDeposits, cashBalance);
      }
    }
  }

  /**
   * Models a paginated connection of recurring deposits. edges may be null, while pageInfo is
   * required and carries hasNextPage and endCursor for the single page of at most 1000 items that
   * the query requests.
   */
  public static class RecurringDeposits {
    /**
     * Index order 0 typename, 1 edges, 2 pageInfo is shared by RecurringDepositsMapper.map and
     * marshaller(). edges is optional and pageInfo is required.
     */
    static final ResponseField[] FIELDS = {
            ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forList("edges", "edges", null, true, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forObject("pageInfo", "pageInfo", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String typename;

    final List<CustodianAccountStatusQuery.Edge> edges;

    final CustodianAccountStatusQuery.PageInfo pageInfo;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public RecurringDeposits(String typename, List<CustodianAccountStatusQuery.Edge> edges,
                             CustodianAccountStatusQuery.PageInfo pageInfo) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.edges = edges;
      // A null pageInfo fails here, so marshaller, equals and hashCode use it without checks.
      this.pageInfo = Utils.checkNotNull(pageInfo, "pageInfo == null");
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // Each edge writes itself through its own marshaller. The ListWriter casts the raw items
          // back to Edge.
          writer.writeList(FIELDS[1], edges, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeObject(((CustodianAccountStatusQuery.Edge) item).marshaller());
              }
            }
          });
          writer.writeObject(FIELDS[2], pageInfo.marshaller());
        }
      };
    }

    public List<Edge> getEdges() {
      return this.edges;
    }
    public List<Edge> edges() { return getEdges(); }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CustodianAccountStatusQuery.RecurringDeposits) {
        CustodianAccountStatusQuery.RecurringDeposits that = (CustodianAccountStatusQuery.RecurringDeposits) o;
        // edges is compared null-safely because it is optional, and pageInfo is compared directly
        // because it is required.
        return this.typename.equals(that.typename)
                && ((this.edges == null) ? (that.edges == null) : this.edges.equals(that.edges))
                && this.pageInfo.equals(that.pageInfo);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (edges == null) ? 0 : edges.hashCode();
        h *= 1000003;
        h ^= pageInfo.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "RecurringDeposits{"
                + "__typename=" + typename + ", "
                + "edges=" + edges + ", "
                + "pageInfo=" + pageInfo
                + "}";
      }
      return cachedToString;
    }

    /**
     * Holds the mapper for list items (Edge) and the one for pageInfo, both created once per
     * RecurringDepositsMapper.
     */
    public static final class RecurringDepositsMapper implements ResponseFieldMapper<CustodianAccountStatusQuery.RecurringDeposits> {
      final CustodianAccountStatusQuery.Edge.EdgeMapper edgeMapper = new CustodianAccountStatusQuery.Edge.EdgeMapper();

      final CustodianAccountStatusQuery.PageInfo.PageInfoMapper pageInfoMapper = new CustodianAccountStatusQuery.PageInfo.PageInfoMapper();

      @Override
      public CustodianAccountStatusQuery.RecurringDeposits map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        // Each edge object in the JSON array goes through edgeMapper, keeping the array order in
        // the resulting list.
        final List<CustodianAccountStatusQuery.Edge> edges = reader.readList(FIELDS[1], new ResponseReader.ListReader<CustodianAccountStatusQuery.Edge>() {
          @Override
          public CustodianAccountStatusQuery.Edge read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<CustodianAccountStatusQuery.Edge>() {
              @Override
              public CustodianAccountStatusQuery.Edge read(ResponseReader reader) {
                return edgeMapper.map(reader);
              }
            });
          }
        });
        // A null pageInfo in the response makes the RecurringDeposits constructor throw pageInfo
        // == null.
        final CustodianAccountStatusQuery.PageInfo pageInfo = reader.readObject(FIELDS[2], new ResponseReader.ObjectReader<CustodianAccountStatusQuery.PageInfo>() {
          @Override
          public CustodianAccountStatusQuery.PageInfo read(ResponseReader reader) {
            return pageInfoMapper.map(reader);
          }
        });
        return new CustodianAccountStatusQuery.RecurringDeposits(typename, edges, pageInfo);
      }
    }
  }

  /**
   * One position in the connection: an optional node carrying the deposit data and a required
   * cursor string marking that position.
   */
  public static class Edge {
    /**
     * Index order 0 typename, 1 node, 2 cursor is shared by EdgeMapper and the marshaller. node is
     * optional and cursor is required.
     */
    static final ResponseField[] FIELDS = {
            ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forObject("node", "node", null, true, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forString("cursor", "cursor", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String typename;

    final CustodianAccountStatusQuery.Node node;

    final String cursor;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public Edge(String typename, CustodianAccountStatusQuery.Node node, String cursor) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.node = node;
      // Requires the cursor. A missing cursor fails the whole edge, and with it the enclosing
      // deposit list.
      this.cursor = Utils.checkNotNull(cursor, "cursor == null");
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // The node is written only when present; otherwise the writer emits null for the node
          // key.
          writer.writeObject(FIELDS[1], node != null ? node.marshaller() : null);
          writer.writeString(FIELDS[2], cursor);
        }
      };
    }

    public Node getNode() {
      return this.node;
    }
    public Node node() { return getNode(); }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CustodianAccountStatusQuery.Edge) {
        CustodianAccountStatusQuery.Edge that = (CustodianAccountStatusQuery.Edge) o;
        // node is compared null-safely, while typename and cursor are non-null by construction and
        // compared directly.
        return this.typename.equals(that.typename)
                && ((this.node == null) ? (that.node == null) : this.node.equals(that.node))
                && this.cursor.equals(that.cursor);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (node == null) ? 0 : node.hashCode();
        h *= 1000003;
        h ^= cursor.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Edge{"
                + "__typename=" + typename + ", "
                + "node=" + node + ", "
                + "cursor=" + cursor
                + "}";
      }
      return cachedToString;
    }

    /**
     * A single NodeMapper is held and reused for every edge this mapper reads.
     */
    public static final class EdgeMapper implements ResponseFieldMapper<CustodianAccountStatusQuery.Edge> {
      final CustodianAccountStatusQuery.Node.NodeMapper nodeMapper = new CustodianAccountStatusQuery.Node.NodeMapper();

      @Override
      public CustodianAccountStatusQuery.Edge map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        // A null node in the response leaves the edge's node null, which Edge accepts.
        final CustodianAccountStatusQuery.Node node = reader.readObject(FIELDS[1], new ResponseReader.ObjectReader<CustodianAccountStatusQuery.Node>() {
          @Override
          public CustodianAccountStatusQuery.Node read(ResponseReader reader) {
            return nodeMapper.map(reader);
          }
        });
        // Reads the cursor last, matching index 2 in FIELDS and the marshaller's write order.
        final String cursor = reader.readString(FIELDS[2]);
        return new CustodianAccountStatusQuery.Edge(typename, node, cursor);
      }
    }
  }

  /**
   * Holds a node whose data comes from the RecurringDepositFragment selection. Its own fields are
   * only the typename and a Fragments holder, which the constructor requires to be non-null.
   */
  public static class Node {
    static final ResponseField[] FIELDS = {
            ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String typename;

    private final Fragments fragments;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * Both arguments are required. NodeMapper always supplies a Fragments object, and that object
     * in turn requires a non-null fragment.
     */
    public Node(String typename, CustodianAccountStatusQuery.Node.Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // The fragment's fields are written straight into the same writer after typename, so
          // they appear flat inside the node object, just as the fragment spread does in the
          // query.
          final Fragments fragments = Node.this.fragments;
          fragments.marshaller().marshal(writer);
        }
      };
    }

    public CustodianAccountStatusQuery.Node.Fragments getFragments() {
      return this.fragments;
    }
    public CustodianAccountStatusQuery.Node.Fragments fragments() { return getFragments(); }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CustodianAccountStatusQuery.Node) {
        CustodianAccountStatusQuery.Node that = (CustodianAccountStatusQuery.Node) o;
        // Equality depends on typename and the fragment holder, so two nodes are equal only when
        // their RecurringDepositFragment values are equal.
        return this.typename.equals(that.typename)
                && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Node{"
                + "__typename=" + typename + ", "
                + "fragments=" + fragments
                + "}";
      }
      return cachedToString;
    }

    /**
     * One FragmentsMapper is held and reused across every node.
     */
    public static final class NodeMapper implements ResponseFieldMapper<CustodianAccountStatusQuery.Node> {
      final CustodianAccountStatusQuery.Node.Fragments.FragmentsMapper fragmentsMapper = new CustodianAccountStatusQuery.Node.Fragments.FragmentsMapper();

      @Override
      public CustodianAccountStatusQuery.Node map(ResponseReader reader) {
        // Reads typename, then passes the same reader to the fragments mapper, because the
        // fragment's fields sit in the same JSON object as the node's typename.
        final String typename = reader.readString(FIELDS[0]);
        final Fragments fragments = fragmentsMapper.map(reader);
        return new CustodianAccountStatusQuery.Node(typename, fragments);
      }
    }

    /**
     * Wraps the RecurringDepositFragment read from a node. It lets the fragment's data be reached
     * through getFragments() while Node keeps only its typename.
     */
    public static class Fragments {
      final RecurringDepositFragment recurringDepositFragment;

      private transient volatile String cachedToString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeComputed;

      /**
       * The fragment is required, so a reader that returns null for it makes node construction
       * fail with recurringDepositFragment == null.
       */
      public Fragments(RecurringDepositFragment recurringDepositFragment) {
        this.recurringDepositFragment = Utils.checkNotNull(recurringDepositFragment, "recurringDepositFragment == null");
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // writeFragment merges the fragment's output into the enclosing node object rather
            // than nesting it under a key.
            writer.writeFragment(recurringDepositFragment.marshaller());
          }
        };
      }

      public RecurringDepositFragment getRecurringDepositFragment() {
        return this.recurringDepositFragment;
      }
      public RecurringDepositFragment recurringDepositFragment() { return getRecurringDepositFragment(); }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof CustodianAccountStatusQuery.Node.Fragments) {
          CustodianAccountStatusQuery.Node.Fragments that = (CustodianAccountStatusQuery.Node.Fragments) o;
          // Equality and hashing depend only on the wrapped fragment, using its own equals and
          // hashCode.
          return this.recurringDepositFragment.equals(that.recurringDepositFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= recurringDepositFragment.hashCode();
          cachedHashCode = h;
          hashCodeComputed = true;
        }
        return cachedHashCode;
      }

      @Override
      public String toString() {
        if (cachedToString == null) {
          cachedToString = "Fragments{"
                  + "recurringDepositFragment=" + recurringDepositFragment
                  + "}";
        }
        return cachedToString;
      }

      public static final class FragmentsMapper implements ResponseFieldMapper<CustodianAccountStatusQuery.Node.Fragments> {
        /**
         * The fragment entry is keyed on __typename with an empty condition list, so readFragment
         * is asked to read the fragment for every node regardless of its type.
         */
        static final ResponseField[] FIELDS = {
                ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        /**
         * One fragment mapper from RecurringDepositFragment is reused for every node.
         */
        final RecurringDepositFragment.Mapper recurringDepositFragmentMapper = new RecurringDepositFragment.Mapper();

        @Override
        public CustodianAccountStatusQuery.Node.Fragments map(ResponseReader reader) {
          // The nested ObjectReader hands the node's reader to RecurringDepositFragment.Mapper,
          // which reads the fragment's own fields (id, amount, timestamps and others) from the
          // same object.
          final RecurringDepositFragment recurringDepositFragment = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<RecurringDepositFragment>() {
            @Override
            public RecurringDepositFragment read(ResponseReader reader) {
              return recurringDepositFragmentMapper.map(reader);
            }
          });
          return new CustodianAccountStatusQuery.Node.Fragments(recurringDepositFragment);
        }
      }
    }
  }

  /**
   * Pagination state of the recurring deposits connection. hasNextPage is a required boolean, and
   * endCursor may be null.
   */
  public static class PageInfo {
    static final ResponseField[] FIELDS = {
            ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forBoolean("hasNextPage", "hasNextPage", null, false, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forString("endCursor", "endCursor", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String typename;

    /**
     * A primitive field, so it can never be null; the response must supply it, since FIELDS marks
     * it non-optional.
     */
    final boolean hasNextPage;

    /**
     * Optional, and left null when the response has no end cursor, for example when the page is
     * empty.
     */
    final String endCursor;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * Only typename is null-checked. hasNextPage cannot be null as a primitive, and endCursor is
     * allowed to be null.
     */
    public PageInfo(String typename, boolean hasNextPage, String endCursor) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.hasNextPage = hasNextPage;
      this.endCursor = endCursor;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeBoolean(FIELDS[1], hasNextPage);
          writer.writeString(FIELDS[2], endCursor);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CustodianAccountStatusQuery.PageInfo) {
        CustodianAccountStatusQuery.PageInfo that = (CustodianAccountStatusQuery.PageInfo) o;
        return this.typename.equals(that.typename)
                && this.hasNextPage == that.hasNextPage
                && ((this.endCursor == null) ? (that.endCursor == null) : this.endCursor.equals(that.endCursor));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        // Boolean.hashCode yields 1231 for true and 1237 for false. For example, with hasNextPage
        // true the step XORs 1231 into the running hash.
        h ^= Boolean.valueOf(hasNextPage).hashCode();
        h *= 1000003;
        h ^= (endCursor == null) ? 0 : endCursor.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "PageInfo{"
                + "__typename=" + typename + ", "
                + "hasNextPage=" + hasNextPage + ", "
                + "endCursor=" + endCursor
                + "}";
      }
      return cachedToString;
    }

    /**
     * Reads the three scalars in FIELDS order. readBoolean feeds the primitive field, and
     * endCursor may come back null.
     */
    public static final class PageInfoMapper implements ResponseFieldMapper<CustodianAccountStatusQuery.PageInfo> {
      @Override
      public CustodianAccountStatusQuery.PageInfo map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final boolean hasNextPage = reader.readBoolean(FIELDS[1]);
        final String endCursor = reader.readString(FIELDS[2]);
        return new CustodianAccountStatusQuery.PageInfo(typename, hasNextPage, endCursor);
      }
    }
  }

  /**
   * Holds the custodian's cash total, which Custodian exposes only through deprecated accessors.
   * Both fields are required.
   */
  public static class CashBalance {
    /**
     * total is read and written as a plain String scalar with no custom type adapter, so its text
     * is kept exactly as the response gives it.
     */
    static final ResponseField[] FIELDS = {
            ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forString("total", "total", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String typename;

    final String total;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public CashBalance(String typename, String total) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      // A null total fails construction, so getTotal() never returns null for an existing
      // CashBalance.
      this.total = Utils.checkNotNull(total, "total == null");
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeString(FIELDS[1], total);
        }
      };
    }

    public String getTotal() {
      return this.total;
    }
    public String total() { return getTotal(); }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CustodianAccountStatusQuery.CashBalance) {
        CustodianAccountStatusQuery.CashBalance that = (CustodianAccountStatusQuery.CashBalance) o;
        return this.typename.equals(that.typename)
                && this.total.equals(that.total);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= total.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "CashBalance{"
                + "__typename=" + typename + ", "
                + "total=" + total
                + "}";
      }
      return cachedToString;
    }

    /**
     * Reads typename and total in FIELDS order. A null total in the response makes the constructor
     * throw total == null.
     */
    public static final class CashBalanceMapper implements ResponseFieldMapper<CustodianAccountStatusQuery.CashBalance> {
      @Override
      public CustodianAccountStatusQuery.CashBalance map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final String total = reader.readString(FIELDS[1]);
        return new CustodianAccountStatusQuery.CashBalance(typename, total);
      }
    }
  }

  /**
   * Single shared name for this operation, returned by name() on every instance of the query.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "CustodianAccountStatus";
    }
  };
}
