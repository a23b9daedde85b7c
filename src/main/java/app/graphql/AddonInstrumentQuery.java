package app.graphql;

import app.fragments.AddonInstrumentFragment2;
import app.graphql.input.CustomType;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Query for a single addon instrument looked up by symbol. The response is kept as a
 * FullAddonInstrumentFragment selection.
 */
public final class AddonInstrumentQuery implements r9.o_2<AddonInstrumentQuery.Data, AddonInstrumentQuery.Data, AddonInstrumentQuery.Variables> {
  /**
   * The fragment text here must match the fields read by AddonInstrumentFragment2.
   * InstrumentFundamentalsFragment is nested inside it, so both definitions have to be sent.
   */
  public static final String queryDocument = t9.k_2.a("query AddonInstrument($symbol: ID!) {\n  addonInstrument(symbol: $symbol) {\n    __typename\n    ...FullAddonInstrumentFragment\n  }\n}\nfragment FullAddonInstrumentFragment on AddonInstrument {\n  __typename\n  labels {\n    __typename\n    emoji\n    label\n  }\n  inactive\n  logo\n  name\n  symbol\n  fundamentals {\n    __typename\n    ...InstrumentFundamentalsFragment\n  }\n}\nfragment InstrumentFundamentalsFragment on InstrumentFundamentals {\n  __typename\n  symbol\n  askPrice\n  description\n  dividend\n  dividendYield\n  fiftyTwoWeekHighPrice\n  fiftyTwoWeekLowPrice\n  highPrice\n  lowPrice\n  marketCap\n  peRatio\n  roe\n  closePrior\n}");

  /**
   * Must stay equal to the operation name in queryDocument.
   */
  public static final r9.n_2 operationName = new r9.n_2() {
    @Override
    public String name() {
      return "AddonInstrument";
    }
  };

  private final AddonInstrumentQuery.Variables variables;

  /**
   * The symbol is checked here, and again in Builder.build() before it reaches this constructor.
   */
  public AddonInstrumentQuery(String symbol) {
    t9.r_2.b(symbol, "symbol == null");
    variables = new AddonInstrumentQuery.Variables(symbol);
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public t9.m_2<Data> b() {
    return new Data.DataMapper();
  }

  @Override
  public String c() {
    return queryDocument;
  }

  @Override
  public fn.h_2 e(final boolean requiresWrite, final boolean refreshRequest, final r9.s_2 options) {
    return t9.h_2.a(this, requiresWrite, refreshRequest, options);
  }

  @Override
  public Variables f() {
    return variables;
  }

  @Override
  public r9.n_2 name() {
    return operationName;
  }

  @Override
  public String a() {
    // Fixed string. Nothing here computes it from queryDocument.
    return "e235d068a2248a1053275531234864b2a24cc953af545665affeb17e3ad000c9";
  }

  @Override
  public Data d(Data data) {
    return data;
  }

  public static class Data implements r9.m_2.b_2 {
    /**
     * "symbol" is bound to the variable of the same name. Variables stores and writes it under
     * that key.
     */
    static final r9.q_2[] responseFields = {
      r9.q_2.g("addonInstrument", "addonInstrument", new t9.q_2<String, Object>(1)
        .b("symbol", new t9.q_2<String, Object>(2)
          .b("kind", "Variable")
          .b("variableName", "symbol")
          .a())
        .a(), true, Collections.emptyList())
    };

    final AddonInstrument addonInstrument;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * No symbol match can give a null addonInstrument. Callers of getAddonInstrument() must handle
     * that.
     */
    public Data(AddonInstrument addonInstrument) {
      this.addonInstrument = addonInstrument;
    }

    @Override
    public t9.n_2 a() {
      return new t9.n_2() {
        @Override
        public void a(t9.p_2 writer) {
          // A null instrument is written as null, not marshalled.
          writer.c(responseFields[0], addonInstrument != null ? addonInstrument.marshaller() : null);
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
      // Same scheme as the other memoized hashes. An absent instrument hashes to 1 * 1000003 ^ 0 =
      // 1000003.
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

    public static final class DataMapper implements t9.m_2<Data> {
      final AddonInstrument.AddonInstrumentMapper addonInstrumentMapper = new AddonInstrument.AddonInstrumentMapper();

      @Override
      public Data a(t9.o_2 reader) {
        final AddonInstrument addonInstrument = reader.a(responseFields[0], new t9.o_2.c_2<AddonInstrument>() {
          @Override
          public AddonInstrument a(t9.o_2 reader) {
            return addonInstrumentMapper.a(reader);
          }
        });
        return new Data(addonInstrument);
      }
    }
  }

  /**
   * Holds __typename plus the fragment. Both are read from the same object level.
   */
  public static class AddonInstrument {
    static final r9.q_2[] responseFields = {
      r9.q_2.h("__typename", "__typename", null, false, Collections.emptyList()),
      r9.q_2.h("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final AddonInstrumentFragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public AddonInstrument(String typename, AddonInstrumentFragments fragments) {
      this.typename = t9.r_2.b(typename, "__typename == null");
      this.fragments = t9.r_2.b(fragments, "fragments == null");
    }

    public AddonInstrumentFragments getFragments() {
      return fragments;
    }

    public t9.n_2 marshaller() {
      return new t9.n_2() {
        @Override
        public void a(t9.p_2 writer) {
          writer.f(responseFields[0], typename);
          // The fragment's fields go into the same writer after __typename, keeping one flat
          // object.
          fragments.marshaller().a(writer);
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

    public static final class AddonInstrumentMapper implements t9.m_2<AddonInstrument> {
      final AddonInstrumentFragments.AddonInstrumentFragmentsMapper fragmentsMapper = new AddonInstrumentFragments.AddonInstrumentFragmentsMapper();

      @Override
      public AddonInstrument a(t9.o_2 reader) {
        final String typename = reader.f(responseFields[0]);
        // The fragment mapper reads from the same reader, right after __typename.
        final AddonInstrumentFragments fragments = fragmentsMapper.a(reader);
        return new AddonInstrument(typename, fragments);
      }
    }

    /**
     * Wrapper around the FullAddonInstrumentFragment selection. Its field is assigned only through
     * t9.r_2.b.
     */
    public static class AddonInstrumentFragments {
      final AddonInstrumentFragment2 fullAddonInstrumentFragment;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public AddonInstrumentFragments(AddonInstrumentFragment2 fullAddonInstrumentFragment) {
        this.fullAddonInstrumentFragment = t9.r_2.b(fullAddonInstrumentFragment, "fullAddonInstrumentFragment == null");
      }

      public AddonInstrumentFragment2 getFullAddonInstrumentFragment() {
        return fullAddonInstrumentFragment;
      }

      public t9.n_2 marshaller() {
        return new t9.n_2() {
          @Override
          public void a(t9.p_2 writer) {
            writer.b(fullAddonInstrumentFragment.marshaller());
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

      public static final class AddonInstrumentFragmentsMapper implements t9.m_2<AddonInstrumentFragments> {
        static final r9.q_2[] responseFields = {
          r9.q_2.d("__typename", "__typename", Collections.emptyList())
        };

        final AddonInstrumentFragment2.AddonInstrumentFragmentMapper fullAddonInstrumentFragmentMapper = new AddonInstrumentFragment2.AddonInstrumentFragmentMapper();

        @Override
        public AddonInstrumentFragments a(t9.o_2 reader) {
          // The fragment is built by its own mapper from the same reader.
          final AddonInstrumentFragment2 fullAddonInstrumentFragment = reader.g(responseFields[0], new t9.o_2.c_2<AddonInstrumentFragment2>() {
            @Override
            public AddonInstrumentFragment2 a(t9.o_2 reader) {
              return fullAddonInstrumentFragmentMapper.a(reader);
            }
          });
          return new AddonInstrumentFragments(fullAddonInstrumentFragment);
        }
      }
    }
  }

  /**
   * Holds the single ID variable. Key names must match "$symbol" in queryDocument.
   */
  public static final class Variables extends r9.m_2.c_2 {
    private final transient Map<String, Object> valuesMap = new LinkedHashMap<>();

    private final String symbol;

    Variables(String symbol) {
      this.symbol = symbol;
      this.valuesMap.put("symbol", symbol);
    }

    @Override
    public t9.f_2 b() {
      return new t9.f_2() {
        @Override
        public void a(t9.g_2 writer) {
          // Written as an ID to match the declared type "ID!". Writing it as a plain string would
          // not match the declaration.
          writer.d("symbol", CustomType.ID, symbol);
        }
      };
    }

    @Override
    public Map<String, Object> c() {
      // Read-only view, so callers cannot change the variables after construction.
      return Collections.unmodifiableMap(valuesMap);
    }
  }

  public static final class Builder {
    private String symbol;

    Builder() {
    }

    public Builder setSymbol(String symbol) {
      this.symbol = symbol;
      return this;
    }

    /**
     * Fails early here if setSymbol was never called.
     */
    public AddonInstrumentQuery build() {
      t9.r_2.b(symbol, "symbol == null");
      return new AddonInstrumentQuery(symbol);
    }
  }
}
