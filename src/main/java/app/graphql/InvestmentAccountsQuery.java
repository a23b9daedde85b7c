/*
 * Fetches the current user's investment accounts with a GraphQL query that has no variables, and
 * maps the reply into immutable objects. A request carries the minified document, or operationId
 * when persisted queries are requested, with Operation.EMPTY_VARIABLES. On a reply,
 * Data.DataMapper reads the optional user. User2.UserMapper then reads its typename and an
 * optional list, mapping each item with InvestmentAccountMapper. Each account's fields come from
 * InvestmentAccountFragment, read at the same object level. Marshallers write the same shape back,
 * and toString and hashCode are computed on first use and cached.
 */
package app.graphql;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;
import app.fragments.InvestmentAccountFragment;
import okio.ByteString;

import java.util.Collections;
import java.util.List;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import java.io.IOException;
import okio.Buffer;
import okio.BufferedSource;

/**
 * A Query to retrieve InvestmentAccount.
 */
public final class InvestmentAccountsQuery implements Query<InvestmentAccountsQuery.Data, InvestmentAccountsQuery.Data, Operation.Variables> {
  /**
   * Includes every fragment the query spreads, nested ones too, since each spread must be defined
   * in the same request; minify strips line breaks and indentation before sending.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query InvestmentAccounts {\n  user {\n    __typename\n    investmentAccounts {\n      __typename\n      ...InvestmentAccountFragment\n    }\n  }\n}\nfragment InvestmentAccountFragment on InvestmentAccount {\n  __typename\n  id\n  status\n  house\n  summary {\n    __typename\n    equity {\n      __typename\n      equityValue\n    }\n  }\n  aggregated {\n    __typename\n    ...InvestmentAccountAggregatedFragment\n  }\n}\nfragment InvestmentAccountAggregatedFragment on InvestmentAccountAggregated {\n  __typename\n  aggregatedAddonInstruments {\n    __typename\n    ...AggregatedAddonInstrumentFragment\n  }\n  aggregatedCorePortfolio {\n    __typename\n    ...AggregatedCorePortfolioFragment\n  }\n}\nfragment AggregatedAddonInstrumentFragment on AggregatedAddonInstrument {\n  __typename\n  addonInstrument {\n    __typename\n    ...PartialAddonInstrumentFragment\n  }\n  equityPosition {\n    __typename\n    ...EquityPositionFragment\n  }\n  marketValue\n  status\n  unrealizedDayPL\n  unrealizedDayPLPercent\n  unrealizedPL\n  unrealizedPLPercent\n}\nfragment PartialAddonInstrumentFragment on AddonInstrument {\n  __typename\n  logo\n  name\n  symbol\n  inactive\n}\nfragment EquityPositionFragment on EquityPosition {\n  __typename\n  marketValue\n  mktPrice\n  symbol\n  unrealizedDayPL\n  unrealizedDayPLPercent\n  unrealizedPL\n}\nfragment AggregatedCorePortfolioFragment on AggregatedCorePortfolio {\n  __typename\n  equityPositions {\n    __typename\n    ...EquityPositionFragment\n  }\n  marketValue\n  name\n  status\n  unrealizedDayPL\n  unrealizedDayPLPercent\n  unrealizedPL\n  unrealizedPLPercent\n}");

  /**
   * name() returns this object; the string equals the operation name in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "InvestmentAccounts";
    }
  };

  /**
   * The query declares no variables, so the shared empty instance serves as variables().
   */
  private final Operation.Variables variables = Operation.EMPTY_VARIABLES;

  /**
   * No per-instance state beyond the constant variables, so any two instances compose identical
   * requests.
   */
  public InvestmentAccountsQuery() {
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * A new mapper is made on each call; it holds only child mappers.
   */
  @Override public ResponseFieldMapper<Data> responseFieldMapper() {
    return new Data.DataMapper();
  }

  @Override public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    // The composer reads name(), variables() and either queryDocument() or operationId() according
    // to the flags.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public Response<InvestmentAccountsQuery.Data> parse(final BufferedSource source, final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Apollo's parser maps the reply's data object through responseFieldMapper() and wrapData()
    // and gathers GraphQL errors into the Response.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<InvestmentAccountsQuery.Data> parse(final ByteString byteString, final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into an okio Buffer so the BufferedSource overload does the work.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<InvestmentAccountsQuery.Data> parse(final BufferedSource source) throws IOException {
    // Default scalar adapters; custom scalars need the two-argument overload.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<InvestmentAccountsQuery.Data> parse(final ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(final ScalarTypeAdapters scalarTypeAdapters) {
    // No automatic persisted query, full document included.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override public Operation.Variables variables() {
    return variables;
  }

  @Override public OperationName name() {
    return OPERATION_NAME;
  }

  @Override public String operationId() {
    // Fixed identifier of this query's document, used in place of the text for persisted-query
    // requests.
    return "ddcd5582a1e1f342ef2888b7677ee0fb72a3580a0d0601602a0c074b4a407ee4";
  }

  /**
   * Data is both the raw and the wrapped type, so it is returned unchanged.
   */
  @Override public Data wrapData(Data data) {
    return data;
  }

  public static class Data implements Operation.Data {
    /**
     * user is marked optional (true), so null is a valid value; the constructor, marshaller,
     * equals and hashCode all handle it.
     */
    static final ResponseField[] RESPONSE_FIELDS = {
        ResponseField.forObject("user", "user", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final User2 user;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public Data(User2 user) {
      this.user = user;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override public void marshal(ResponseWriter writer) {
          // A null user is written as a null object rather than calling marshaller() on it.
          writer.writeObject(RESPONSE_FIELDS[0], user != null ? user.marshaller() : null);
        }
      };
    }

    public User2 getUser() {
      return this.user;
    }

    @Override
    public String toString() {
      // Concurrent first calls may each build the same text; only work is repeated. Example: no
      // user gives "Data{user=null}".
      if (this.cachedToString == null) {
        this.cachedToString = "Data{"
          + "user=" + this.user
          + "}";
      }

      return this.cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        // Null-safe because user is optional.
        return ((this.user == null) ? (that.user == null) : this.user.equals(that.user));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The value is stored before the flag, so a thread that sees the flag also sees the value.
      // Example: a null user gives 1 * 1000003 ^ 0 = 1000003.
      if (!this.hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= (user == null) ? 0 : user.hashCode();
        this.cachedHashCode = h;
        this.hashCodeComputed = true;
      }
      return this.cachedHashCode;
    }

    public static final class DataMapper implements ResponseFieldMapper<Data> {
      final User2.UserMapper userMapper = new User2.UserMapper();

      @Override
      public Data map(ResponseReader reader) {
        // The ObjectReader runs only for a JSON object; null comes back as null, which Data keeps.
        final User2 user = reader.readObject(RESPONSE_FIELDS[0], new ResponseReader.ObjectReader<User2>() {
          @Override
          public User2 read(ResponseReader reader) {
            return userMapper.map(reader);
          }
        });
        return new Data(user);
      }
    }
    /**
     * Alias for getUser.
     */
    public User2 user() { return getUser(); }
  }

  public static class User2 {
    /**
     * __typename is required and investmentAccounts optional, so the constructor checks only the
     * typename.
     */
    static final ResponseField[] RESPONSE_FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forList("investmentAccounts", "investmentAccounts", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String typename;

    final List<InvestmentAccount> investmentAccounts;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public User2(String typename, List<InvestmentAccount> investmentAccounts) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      // Stored as given: null when the reply carries null, an empty list when the user has no
      // accounts.
      this.investmentAccounts = investmentAccounts;
    }

    public List<InvestmentAccount> getInvestmentAccounts() {
      return this.investmentAccounts;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(RESPONSE_FIELDS[0], typename);
          // Each item is cast to InvestmentAccount and written as a nested object through its own
          // marshaller; the list itself, null included, goes to writeList.
          writer.writeList(RESPONSE_FIELDS[1], investmentAccounts,new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeObject(((InvestmentAccount) item).marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if (this.cachedToString == null) {
        // The label reads User, not User2. Example: typename t and no list gives
        // "User{__typename=t, investmentAccounts=null}".
        this.cachedToString = "User{"
          + "__typename=" + this.typename + ", "
          + "investmentAccounts=" + this.investmentAccounts
          + "}";
      }

      return this.cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof User2) {
        User2 that = (User2) o;
        // The typename is compared directly because it cannot be null; the list is compared
        // null-safely.
        return ((this.typename.equals(that.typename)))
         && ((this.investmentAccounts == null) ? (that.investmentAccounts == null) : this.investmentAccounts.equals(that.investmentAccounts));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Two fields: (1000003 ^ t) * 1000003 ^ a, where t is the typename hash and a is the list
      // hash (0 when null); int overflow wraps.
      if (!this.hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (investmentAccounts == null) ? 0 : investmentAccounts.hashCode();
        this.cachedHashCode = h;
        this.hashCodeComputed = true;
      }
      return this.cachedHashCode;
    }

    public static final class UserMapper implements ResponseFieldMapper<User2> {
      final InvestmentAccount.InvestmentAccountMapper investmentAccountMapper = new InvestmentAccount.InvestmentAccountMapper();

      @Override
      public User2 map(ResponseReader reader) {
        final String typename = reader.readString(RESPONSE_FIELDS[0]);
        // The ListReader runs once per element, reading each as a nested object through the shared
        // investmentAccountMapper, so list order is kept.
        final List<InvestmentAccount> investmentAccounts = reader.readList(RESPONSE_FIELDS[1], new ResponseReader.ListReader<InvestmentAccount>() {
          @Override
          public InvestmentAccount read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<InvestmentAccount>() {
              @Override
              public InvestmentAccount read(ResponseReader reader) {
                return investmentAccountMapper.map(reader);
              }
            });
          }
        });
        return new User2(typename, investmentAccounts);
      }
    }
    /**
     * Alias for getInvestmentAccounts.
     */
    public List<InvestmentAccount> investmentAccounts() { return getInvestmentAccounts(); }
  }

  /**
   * Holds an account's __typename and its fragment data; the account fields themselves live in
   * InvestmentAccountFragment.
   */
  public static class InvestmentAccount {
    static final ResponseField[] RESPONSE_FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String typename;

    private final InvestmentAccount.Fragments fragments;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public InvestmentAccount(String typename, Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    @Override
    public String toString() {
      if (this.cachedToString == null) {
        this.cachedToString = "InvestmentAccount{"
          + "__typename=" + this.typename + ", "
          + "fragments=" + this.fragments
          + "}";
      }

      return this.cachedToString;
    }

    public Fragments getFragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(RESPONSE_FIELDS[0], typename);
          // The fragment writes into the same writer, so the account appears as one flat object
          // with __typename followed by the fragment's fields.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof InvestmentAccount) {
        InvestmentAccount that = (InvestmentAccount) o;
        return ((this.typename.equals(that.typename)))
         && ((this.fragments.equals(that.fragments)));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!this.hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        this.cachedHashCode = h;
        this.hashCodeComputed = true;
      }
      return this.cachedHashCode;
    }

    public static final class InvestmentAccountMapper implements ResponseFieldMapper<InvestmentAccount> {
      final Fragments.FragmentsMapper fragmentsMapper = new Fragments.FragmentsMapper();

      @Override
      public InvestmentAccount map(ResponseReader reader) {
        // Typename and fragment come from the same reader because the fragment's fields sit on the
        // account object itself, not in a child object.
        final String typename = reader.readString(RESPONSE_FIELDS[0]);
        final Fragments fragments = fragmentsMapper.map(reader);
        return new InvestmentAccount(typename, fragments);
      }
    }

    public static class Fragments {
      final InvestmentAccountFragment investmentAccountFragment;

      private transient volatile String cachedToString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeComputed;

      public Fragments(InvestmentAccountFragment investmentAccountFragment) {
        // The fragment is required, so an account whose fragment could not be read fails here.
        this.investmentAccountFragment = Utils.checkNotNull(investmentAccountFragment, "investmentAccountFragment == null");
      }

      public InvestmentAccountFragment getInvestmentAccountFragment() {
        return this.investmentAccountFragment;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            writer.writeFragment(investmentAccountFragment.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if (this.cachedToString == null) {
          this.cachedToString = "Fragments{"
            + "investmentAccountFragment=" + this.investmentAccountFragment
            + "}";
        }

        return this.cachedToString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return ((this.investmentAccountFragment.equals(that.investmentAccountFragment)));
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!this.hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= investmentAccountFragment.hashCode();
          this.cachedHashCode = h;
          this.hashCodeComputed = true;
        }
        return this.cachedHashCode;
      }

      public static final class FragmentsMapper implements ResponseFieldMapper<Fragments> {
        /**
         * A fragment entry: readFragment reads the fragment's fields from the current object
         * level.
         */
        static final ResponseField[] RESPONSE_FIELDS = {
            ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        /**
         * Made once per FragmentsMapper and reused for every account in the list.
         */
        final InvestmentAccountFragment.InvestmentAccountFragmentMapper investmentAccountFragmentMapper = new InvestmentAccountFragment.InvestmentAccountFragmentMapper();

        @Override
        public Fragments map(ResponseReader reader) {
          final InvestmentAccountFragment investmentAccountFragment = reader.readFragment(RESPONSE_FIELDS[0], new ResponseReader.ObjectReader<InvestmentAccountFragment>() {
            @Override
            public InvestmentAccountFragment read(ResponseReader reader) {
              return investmentAccountFragmentMapper.map(reader);
            }
          });
          return new Fragments(investmentAccountFragment);
        }
      }
      /**
       * Alias for getInvestmentAccountFragment.
       */
      public InvestmentAccountFragment investmentAccountFragment() { return getInvestmentAccountFragment(); }
    }
    /**
     * Alias for getFragments.
     */
    public Fragments fragments() { return getFragments(); }
  }

  /**
   * Nothing to set because the query takes no variables; build returns a new query on each call.
   */
  public static final class Builder {
    Builder() {
    }

    public InvestmentAccountsQuery build() {
      return new InvestmentAccountsQuery();
    }
  }
}
