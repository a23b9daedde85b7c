package app.graphql;

import app.fragments.PaymentAccountFragment;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Query that lists payment accounts with three optional arguments. The data and wrapped type
 * parameters are both Data, so d returns its argument unchanged.
 */
public final class PaymentAccountsQuery
    implements r9.o_2<PaymentAccountsQuery.Data, PaymentAccountsQuery.Data, PaymentAccountsQuery.PaymentAccountsVariables> {
  /**
   * None of $linked, $limit or $page carries "!", so each may be left out of the request.
   * "paymentAccounts" here must match OPERATION_NAME case for case, including the lower-case first
   * letter.
   */
  public static final String QUERY_DOCUMENT = t9.k_2.a("query paymentAccounts($linked: Boolean, $limit: Int, $page: Int) {\n"
      + "  paymentAccounts(linked: $linked, limit: $limit, page: $page) {\n"
      + "    __typename\n"
      + "    ...PaymentAccountFragment\n"
      + "  }\n"
      + "}\n"
      + "fragment PaymentAccountFragment on PaymentAccount {\n"
      + "  __typename\n"
      + "  id\n"
      + "  name\n"
      + "  displayAccountNumber\n"
      + "  transferMethod\n"
      + "  status\n"
      + "  allowDeposit\n"
      + "  allowWithdrawal\n"
      + "  gatewayWithdrawalFee\n"
      + "  deletedAt\n"
      + "  requireReauth\n"
      + "  accountBalance\n"
      + "}");

  /**
   * Must equal the operation name in QUERY_DOCUMENT, lower-case "p" included.
   */
  public static final r9.n_2 OPERATION_NAME = new r9.n_2() {
    @Override
    public String name() {
      return "paymentAccounts";
    }
  };

  private final PaymentAccountsVariables variables;

  /**
   * Each wrapper object, not its contents, passes through t9.r_2.b with a "== null" message. The
   * builder supplies r9.j_2.a() for all three.
   */
  public PaymentAccountsQuery(r9.j_2<Boolean> linked,
      r9.j_2<Integer> limit, r9.j_2<Integer> page) {
    t9.r_2.b(linked, "linked == null");
    t9.r_2.b(limit, "limit == null");
    t9.r_2.b(page, "page == null");
    variables = new PaymentAccountsVariables(linked, limit, page);
  }

  @Override
  public String a() {
    // Fixed string, the same for every instance and unaffected by the variable values.
    return "69e2c2107921e32e9350bb96530218bfb983336e9449d5261bbffc2f0ff566d7";
  }

  @Override
  public String c() {
    return QUERY_DOCUMENT;
  }

  @Override
  public PaymentAccountsVariables f() {
    return variables;
  }

  @Override
  public t9.m_2<Data> b() {
    return new Data.PaymentAccountsDataMapper();
  }

  @Override
  public Data d(Data data) {
    return data;
  }

  @Override
  public r9.n_2 name() {
    return OPERATION_NAME;
  }

  @Override
  public fn.h_2 e(boolean firstFlag, boolean secondFlag, r9.s_2 settings) {
    return t9.h_2.a(this, firstFlag, secondFlag, settings);
  }

  public static PaymentAccountsBuilder builder() {
    return new PaymentAccountsBuilder();
  }

  public static final class PaymentAccountsBuilder {
    /**
     * Starting values for the three arguments. build passes the fields exactly as they are held.
     */
    private r9.j_2<Boolean> linked = r9.j_2.a();

    private r9.j_2<Integer> limit = r9.j_2.a();

    private r9.j_2<Integer> page = r9.j_2.a();

    PaymentAccountsBuilder() {
    }

    public PaymentAccountsQuery build() {
      return new PaymentAccountsQuery(linked, limit, page);
    }
  }

  public static class Data implements r9.m_2.b_2 {
    /**
     * Binds each argument to the variable of the same name. The three names must match the
     * declarations in QUERY_DOCUMENT and the keys in PaymentAccountsVariables.
     */
    static final r9.q_2[] RESPONSE_FIELDS = {
        r9.q_2.f("paymentAccounts", "paymentAccounts",
            new t9.q_2<String, Object>(3)
        .b("linked", new t9.q_2<String, Object>(2)
        .b("kind", "Variable")
        .b("variableName", "linked")
        .a())
        .b("limit", new t9.q_2<String, Object>(2)
        .b("kind", "Variable")
        .b("variableName", "limit")
        .a())
        .b("page", new t9.q_2<String, Object>(2)
        .b("kind", "Variable")
        .b("variableName", "page")
        .a())
        .a(), true, Collections.emptyList())
    };

    /**
     * May be null, and equals and hashCode test for that. When present, the marshaller
     * dereferences every item, so the list must hold no null elements.
     */
    final List<PaymentAccount> paymentAccounts;

    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;

    public Data(List<PaymentAccount> paymentAccounts) {
      this.paymentAccounts = paymentAccounts;
    }

    public List<PaymentAccount> paymentAccounts() {
      return this.paymentAccounts;
    }

    @Override
    public t9.n_2 a() {
      return new t9.n_2() {
        @Override
        public void a(t9.p_2 writer) {
          writer.g(RESPONSE_FIELDS[0], paymentAccounts, new t9.p_2.b_2() {
            @Override
            public void a(List items, t9.p_2.a_2 listItemWriter) {
              // Unchecked cast from the raw list given to the callback. An element that is not a
              // PaymentAccount throws ClassCastException here.
              for (PaymentAccount paymentAccount : (List<PaymentAccount>) items) {
                listItemWriter.b(paymentAccount.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "paymentAccounts=" + paymentAccounts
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
        return ((this.paymentAccounts == null) ? (that.paymentAccounts == null) : this.paymentAccounts.equals(that.paymentAccounts));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // With a null list: h = 1000003 ^ 0 = 1000003. An empty list hashes to 1, giving 1000003 ^
        // 1 = 1000002.
        int h = 1;
        h *= 1000003;
        h ^= (paymentAccounts == null) ? 0 : paymentAccounts.hashCode();
        // The hash is stored before the flag is set. With both volatile, a thread that sees the
        // flag also sees the hash.
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class PaymentAccountsDataMapper implements t9.m_2<Data> {
      final PaymentAccount.PaymentAccountMapper paymentAccountFieldMapper = new PaymentAccount.PaymentAccountMapper();

      @Override
      public Data a(t9.o_2 reader) {
        // Each list item goes through listItemReader.c into the single shared
        // paymentAccountFieldMapper.
        final List<PaymentAccount> paymentAccounts = reader.c(RESPONSE_FIELDS[0], new t9.o_2.b_2<PaymentAccount>() {
          @Override
          public PaymentAccount a(t9.o_2.a_2 listItemReader) {
            return listItemReader.c(new t9.o_2.c_2<PaymentAccount>() {
              @Override
              public PaymentAccount a(t9.o_2 reader) {
                return paymentAccountFieldMapper.a(reader);
              }
            });
          }
        });
        return new Data(paymentAccounts);
      }
    }
  }

  public static class PaymentAccount {
    static final r9.q_2[] RESPONSE_FIELDS = {
        r9.q_2.h("__typename", "__typename", null, false, Collections.emptyList()),
        r9.q_2.h("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String __typename;

    private final Fragments fragments;

    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;

    /**
     * equals and hashCode dereference both fields with no null test, so both must be non-null.
     */
    public PaymentAccount(String __typename, Fragments fragments) {
      this.__typename = t9.r_2.b(__typename, "__typename == null");
      this.fragments = t9.r_2.b(fragments, "fragments == null");
    }

    public Fragments fragments() {
      return this.fragments;
    }

    public t9.n_2 marshaller() {
      return new t9.n_2() {
        @Override
        public void a(t9.p_2 writer) {
          // Same order as PaymentAccountMapper: __typename first, then the fragment's fields into
          // this same writer.
          writer.f(RESPONSE_FIELDS[0], __typename);
          fragments.marshaller().a(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "PaymentAccount{"
          + "__typename=" + __typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof PaymentAccount) {
        PaymentAccount that = (PaymentAccount) o;
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class PaymentAccountMapper implements t9.m_2<PaymentAccount> {
      final Fragments.PaymentAccountFragmentsMapper fragmentsFieldMapper = new Fragments.PaymentAccountFragmentsMapper();

      @Override
      public PaymentAccount a(t9.o_2 reader) {
        final String __typename = reader.f(RESPONSE_FIELDS[0]);
        final Fragments fragments = fragmentsFieldMapper.a(reader);
        return new PaymentAccount(__typename, fragments);
      }
    }

    public static class Fragments {
      final PaymentAccountFragment paymentAccountFragment;

      private transient volatile String $toString;
      private transient volatile int $hashCode;
      private transient volatile boolean $hashCodeMemoized;

      public Fragments(PaymentAccountFragment paymentAccountFragment) {
        this.paymentAccountFragment = t9.r_2.b(paymentAccountFragment, "paymentAccountFragment == null");
      }

      public PaymentAccountFragment paymentAccountFragment() {
        return this.paymentAccountFragment;
      }

      public t9.n_2 marshaller() {
        return new t9.n_2() {
          @Override
          public void a(t9.p_2 writer) {
            writer.b(paymentAccountFragment.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "paymentAccountFragment=" + paymentAccountFragment
            + "}";
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.paymentAccountFragment.equals(that.paymentAccountFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= paymentAccountFragment.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class PaymentAccountFragmentsMapper implements t9.m_2<Fragments> {
        static final r9.q_2[] RESPONSE_FIELDS = {
          r9.q_2.d("__typename", "__typename", Collections.emptyList())
        };

        final PaymentAccountFragment.PaymentAccountFragmentMapper paymentAccountFragmentFieldMapper = new PaymentAccountFragment.PaymentAccountFragmentMapper();

        @Override
        public Fragments a(t9.o_2 reader) {
          final PaymentAccountFragment paymentAccountFragment = reader.g(RESPONSE_FIELDS[0], new t9.o_2.c_2<PaymentAccountFragment>() {
            @Override
            public PaymentAccountFragment a(t9.o_2 reader) {
              return paymentAccountFragmentFieldMapper.a(reader);
            }
          });
          return new Fragments(paymentAccountFragment);
        }
      }
    }
  }

  /**
   * Keeps the three wrappers. valueMap is filled once, in the constructor, and as a LinkedHashMap
   * it lists keys in the order linked, limit, page.
   */
  public static final class PaymentAccountsVariables extends r9.m_2.c_2 {
    private final r9.j_2<Boolean> linked;

    private final r9.j_2<Integer> limit;

    private final r9.j_2<Integer> page;

    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    PaymentAccountsVariables(r9.j_2<Boolean> linked, r9.j_2<Integer> limit,
        r9.j_2<Integer> page) {
      this.linked = linked;
      this.limit = limit;
      this.page = page;
      // only variables that were set are sent
      if (linked.b) {
        this.valueMap.put("linked", linked.a);
      }
      if (limit.b) {
        this.valueMap.put("limit", limit.a);
      }
      if (page.b) {
        this.valueMap.put("page", page.a);
      }
    }

    @Override
    public Map<String, Object> c() {
      return Collections.unmodifiableMap(valueMap);
    }

    /**
     * Applies the same .b tests to the same final fields as the constructor, so the variables
     * written here match the keys in c(). linked goes through writer.f and the two integers
     * through writer.a.
     */
    @Override
    public t9.f_2 b() {
      return new t9.f_2() {
        @Override
        public void a(t9.g_2 writer) {
          if (linked.b) {
            writer.f("linked", linked.a);
          }
          if (limit.b) {
            writer.a("limit", limit.a);
          }
          if (page.b) {
            writer.a("page", page.a);
          }
        }
      };
    }
  }
}
