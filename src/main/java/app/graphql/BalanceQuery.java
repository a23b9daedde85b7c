package app.graphql;

import app.fragments.BalanceFragment;
import java.util.Collections;

/**
 * A fixed query with no variables. Every instance is built from the same constant text and the
 * shared empty variables value.
 */
public final class BalanceQuery implements r9.o_2<BalanceQuery.BalanceData, BalanceQuery.BalanceData, r9.m_2.c_2> {
  /**
   * __typename is requested on balance because BalanceMapper reads it through FIELDS[0]. The other
   * fields appear only in the fragment definition, which must be in this same document for the
   * spread to resolve.
   */
  public static final String QUERY = t9.k_2.a("query Balance {\n"
      + "  balance {\n"
      + "    __typename\n"
      + "    ...BalanceFragment\n"
      + "  }\n"
      + "}\n"
      + "fragment BalanceFragment on Balance {\n"
      + "  __typename\n"
      + "  cashAvailable\n"
      + "  cashTotal\n"
      + "  earned\n"
      + "  equitiesTotal\n"
      + "  pending\n"
      + "  total\n"
      + "  withdrawalAllowed\n"
      + "  withdrawn\n"
      + "}");

  public static final r9.n_2 OPERATION_NAME = new r9.n_2() {
    @Override
    public String name() {
      // Matches the operation name declared in QUERY.
      return "Balance";
    }
  };

  private final r9.m_2.c_2 variables;

  public BalanceQuery() {
    // QUERY declares no variables, so the shared empty value is used.
    this.variables = r9.m_2.a;
  }

  @Override
  public r9.n_2 name() {
    return OPERATION_NAME;
  }

  @Override
  public String c() {
    return QUERY;
  }

  @Override
  public BalanceData d(BalanceData data) {
    return data;
  }

  @Override
  public r9.m_2.c_2 f() {
    return variables;
  }

  @Override
  public t9.m_2<BalanceData> b() {
    return new BalanceData.BalanceDataMapper();
  }

  @Override
  public fn.h_2 e(final boolean skipCache, final boolean subscribe,
      final r9.s_2 streamType) {
    return t9.h_2.a(this, skipCache, subscribe, streamType);
  }

  @Override
  public String a() {
    return "2b1ee9484546cc7af63623976e14415a1c32f3c0ae697b88a7ba10ba357746dc";
  }

  public static BalanceQueryBuilder builder() {
    return new BalanceQueryBuilder();
  }

  public static final class BalanceQueryBuilder {
    /**
     * Package-private, so outside this package builders come only from builder(). There is nothing
     * to set because the query takes no variables.
     */
    BalanceQueryBuilder() {
    }

    public BalanceQuery build() {
      return new BalanceQuery();
    }
  }

  /**
   * Top-level response data. balance may be null: the constructor accepts it, and marshalling,
   * equals and hashCode all handle the null case.
   */
  public static class BalanceData implements r9.m_2.b_2 {
    static final r9.q_2[] FIELDS = new r9.q_2[] {
      r9.q_2.g("balance", "balance", null, true, Collections.emptyList())
    };

    final Balance2 balance;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public BalanceData(Balance2 balance) {
      this.balance = balance;
    }

    @Override
    public t9.n_2 a() {
      return new t9.n_2() {
        @Override
        public void a(t9.p_2 writer) {
          // A null balance is written as null instead of being dereferenced.
          writer.c(FIELDS[0], balance != null ? balance.marshaller() : null);
        }
      };
    }

    public Balance2 getBalance() {
      return this.balance;
    }

    @Override
    public String toString() {
      // Two threads may build the string at the same time. Both get equal text because the field
      // is final.
      if (this.cachedToString == null) {
        this.cachedToString = "Data{"
          + "balance=" + balance
          + "}";
      }
      return this.cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof BalanceData) {
        BalanceData that = (BalanceData) o;
        return ((this.balance == null) ? (that.balance == null) : this.balance.equals(that.balance));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // cachedHashCode is written before the volatile flag, so a thread that sees hashCodeComputed
      // true also sees the value. Keep this order. With a null balance the result is 1 * 1000003 ^
      // 0 = 1000003.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= (balance == null) ? 0 : balance.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class BalanceDataMapper implements t9.m_2<BalanceData> {
      final Balance2.BalanceMapper balanceMapper = new Balance2.BalanceMapper();

      @Override
      public BalanceData a(t9.o_2 reader) {
        final Balance2 balance = reader.a(FIELDS[0], new t9.o_2.c_2<Balance2>() {
          @Override
          public Balance2 a(t9.o_2 reader) {
            return balanceMapper.a(reader);
          }
        });
        return new BalanceData(balance);
      }
    }
  }

  /**
   * The balance object: its own __typename plus fragment data read from the same level. equals and
   * hashCode dereference both without null checks, so both are expected to be non-null.
   */
  public static class Balance2 {
    static final r9.q_2[] FIELDS = new r9.q_2[] {
      r9.q_2.h("__typename", "__typename", null, false, Collections.emptyList()),
      r9.q_2.h("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final BalanceFragments fragments;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public Balance2(String typename, BalanceFragments fragments) {
      this.typename = t9.r_2.b(typename, "__typename == null");
      this.fragments = t9.r_2.b(fragments, "fragments == null");
    }

    public BalanceFragments getFragments() {
      return this.fragments;
    }

    public t9.n_2 marshaller() {
      return new t9.n_2() {
        @Override
        public void a(t9.p_2 responseWriter) {
          responseWriter.f(FIELDS[0], typename);
          // The fragment marshaller gets the same writer, so its fields are written beside
          // __typename. This mirrors how the fragment is spread in place in the query.
          final t9.n_2 responseFieldMarshaller = fragments.marshaller();
          responseFieldMarshaller.a(responseWriter);
        }
      };
    }

    @Override
    public String toString() {
      if (this.cachedToString == null) {
        this.cachedToString = "Balance{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return this.cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Balance2) {
        Balance2 that = (Balance2) o;
        return ((this.typename.equals(that.typename)) && (this.fragments.equals(that.fragments)));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // h = (1000003 ^ typename hash) * 1000003 ^ fragments hash. Int overflow wraps, which does
      // no harm for a hash. The flag is set last, as in BalanceData.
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

    public static final class BalanceMapper implements t9.m_2<Balance2> {
      final BalanceFragments.BalanceFragmentsMapper balanceFragmentsMapper = new BalanceFragments.BalanceFragmentsMapper();

      @Override
      public Balance2 a(t9.o_2 reader) {
        // Both values come from the same reader because the spread puts the fragment's fields on
        // this object, not under a key of their own.
        final String __typename = reader.f(FIELDS[0]);
        final BalanceFragments fragments = balanceFragmentsMapper.a(reader);
        return new Balance2(__typename, fragments);
      }
    }

    /**
     * Holds the fragment spread on Balance. equals and hashCode use the fragment directly.
     */
    public static class BalanceFragments {
      final BalanceFragment balanceFragment;

      private transient volatile String cachedToString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeComputed;

      public BalanceFragments(BalanceFragment balanceFragment) {
        this.balanceFragment = t9.r_2.b(balanceFragment, "balanceFragment == null");
      }

      public BalanceFragment getBalanceFragment() {
        return this.balanceFragment;
      }

      public t9.n_2 marshaller() {
        return new t9.n_2() {
          @Override
          public void a(t9.p_2 writer) {
            writer.b(balanceFragment.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if (this.cachedToString == null) {
          this.cachedToString = "Fragments{"
            + "balanceFragment=" + balanceFragment
            + "}";
        }
        return this.cachedToString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof BalanceFragments) {
          BalanceFragments that = (BalanceFragments) o;
          return this.balanceFragment.equals(that.balanceFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= balanceFragment.hashCode();
          cachedHashCode = h;
          hashCodeComputed = true;
        }
        return cachedHashCode;
      }

      public static final class BalanceFragmentsMapper implements t9.m_2<BalanceFragments> {
        static final r9.q_2[] FIELDS = new r9.q_2[] {
          r9.q_2.d("__typename", "__typename", Collections.emptyList())
        };

        final BalanceFragment.BalanceFragmentMapper balanceFragmentMapper = new BalanceFragment.BalanceFragmentMapper();

        @Override
        public BalanceFragments a(t9.o_2 reader) {
          // The fragment has no response key of its own, so it is read through a field definition
          // named after __typename.
          final BalanceFragment balanceFragment = reader.g(FIELDS[0], new t9.o_2.c_2<BalanceFragment>() {
            @Override
            public BalanceFragment a(t9.o_2 reader) {
              return balanceFragmentMapper.a(reader);
            }
          });
          return new BalanceFragments(balanceFragment);
        }
      }
    }
  }
}
