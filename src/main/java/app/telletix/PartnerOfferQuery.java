package app.telletix;

import app.fragments2.PartnerOfferFragment;
import app.model2.CustomType;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Query for one partner offer by id and served impression id. The nested classes hold its
 * variables, the parsed response and the mappers that build that response.
 */
public final class PartnerOfferQuery implements r9.o_2<PartnerOfferQuery.Data, PartnerOfferQuery.Data, PartnerOfferQuery.Variables> {
  /**
   * The variable names declared here, $id and $servedImpressionId, must match the keys in
   * Variables and the "variableName" entries in Data.$fields. Every fragment spread in the query
   * has its definition appended to this same string.
   */
  public static final String QUERY_DOCUMENT = t9.k_2.a("query PartnerOffer($id: ID!, $servedImpressionId: ID!) {\n"
      + "  findPartnerOffer(id: $id, servedImpressionId: $servedImpressionId) {\n"
      + "    __typename\n"
      + "    ...PartnerOfferFragment\n"
      + "  }\n"
      + "}\n"
      + "fragment PartnerOfferFragment on PartnerOffer {\n"
      + "  __typename\n"
      + "  id\n"
      + "  completedAt\n"
      + "  updatedAt\n"
      + "  createdAt\n"
      + "  details {\n"
      + "    __typename\n"
      + "    ... PartnerOfferDetailFragment\n"
      + "  }\n"
      + "  myResponse {\n"
      + "    __typename\n"
      + "    ... UserPartnerBidResponseFragment\n"
      + "  }\n"
      + "  myProgress {\n"
      + "    __typename\n"
      + "    nodes {\n"
      + "      __typename\n"
      + "      ...PartnerOfferProgressFragment\n"
      + "    }\n"
      + "  }\n"
      + "  myTransactions {\n"
      + "    __typename\n"
      + "    nodes {\n"
      + "      __typename\n"
      + "      ...TransactionFragment\n"
      + "    }\n"
      + "  }\n"
      + "  potentialRewardTotal {\n"
      + "    __typename\n"
      + "    ... PotentialRewardTotalFragment\n"
      + "  }\n"
      + "  partner {\n"
      + "    __typename\n"
      + "    ...PartnerFragment\n"
      + "  }\n"
      + "  priorityOrder\n"
      + "  servedImpressionId\n"
      + "}\n"
      + "fragment PartnerOfferDetailFragment on PartnerOfferDetail {\n"
      + "  __typename\n"
      + "  ctaTitle\n"
      + "  ctaUrl\n"
      + "  termsAndConditionsUrl\n"
      + "  description\n"
      + "  disclosure\n"
      + "  disclosureMd\n"
      + "}\n"
      + "fragment UserPartnerBidResponseFragment on UserPartnerBidResponse {\n"
      + "  __typename\n"
      + "  actionChoice\n"
      + "  actionTakenAt\n"
      + "  createdAt\n"
      + "  id\n"
      + "  updatedAt\n"
      + "}\n"
      + "fragment PotentialRewardTotalFragment on PartnerOfferPotentialRewardTotal {\n"
      + "  __typename\n"
      + "  amount\n"
      + "  rewardType\n"
      + "}\n"
      + "fragment PartnerFragment on Partner {\n"
      + "  __typename\n"
      + "  dataUsageDescription\n"
      + "  description\n"
      + "  bannerUrl\n"
      + "  iconUrl\n"
      + "  name\n"
      + "  partnerStylesheet {\n"
      + "    __typename\n"
      + "    campaignCardBgColor\n"
      + "    campaignCardBgGradientColor\n"
      + "  }\n"
      + "  shortDescription\n"
      + "  id\n"
      + "}\n"
      + "fragment PartnerOfferProgressFragment on PartnerOfferProgress {\n"
      + "  __typename\n"
      + "  displayName\n"
      + "  eventName\n"
      + "  id\n"
      + "  completedAt\n"
      + "  maxCompletionTimes\n"
      + "  timesCompleted\n"
      + "}\n"
      + "fragment TransactionFragment on Transaction {\n"
      + "  __typename\n"
      + "  amount\n"
      + "  createdAt\n"
      + "  id\n"
      + "  status\n"
      + "  updatedAt\n"
      + "}");

  public static final r9.n_2 OPERATION_NAME = new r9.n_2() {
    @Override
    public String name() {
      return "PartnerOffer";
    }
  };

  private final app.telletix.PartnerOfferQuery.Variables variables;

  /**
   * Both ids pass the same null checks that Builder.build applies before they reach Variables.
   */
  public PartnerOfferQuery(String id, String servedImpressionId) {
    t9.r_2.b(id, "id == null");
    t9.r_2.b(servedImpressionId, "servedImpressionId == null");
    variables = new app.telletix.PartnerOfferQuery.Variables(id, servedImpressionId);
  }

  // Operation id.
  @Override
  public String a() {
    // This is a fixed string. Nothing here recomputes it from QUERY_DOCUMENT, so editing the
    // document leaves this value as it is.
    return "386d6eac46b10a93c80a54bfa88ca5b683dbbc59b315efadf9eae08537f30949";
  }

  // Query document.
  @Override
  public String c() {
    return QUERY_DOCUMENT;
  }

  // Returns the response data unchanged.
  @Override
  public app.telletix.PartnerOfferQuery.Data d(app.telletix.PartnerOfferQuery.Data data) {
    return data;
  }

  // Variables of this query.
  @Override
  public app.telletix.PartnerOfferQuery.Variables f() {
    return variables;
  }

  // Mapper that reads the response data.
  @Override
  public t9.m_2<app.telletix.PartnerOfferQuery.Data> b() {
    return new app.telletix.PartnerOfferQuery.Data.DataMapper();
  }

  @Override
  public fn.h_2 e(boolean normalize, boolean modifyRespones,
      r9.s_2 cacheKeyResolver) {
    return t9.h_2.a(this, normalize, modifyRespones, cacheKeyResolver);
  }

  @Override
  public r9.n_2 name() {
    return OPERATION_NAME;
  }

  public static app.telletix.PartnerOfferQuery.Builder builder() {
    return new app.telletix.PartnerOfferQuery.Builder();
  }

  /**
   * Holds the two ids twice: once as fields the marshaller writes, and once in valueMap for lookup
   * by name.
   */
  public static final class Variables extends r9.m_2.c_2 {
    private final String id;

    private final String servedImpressionId;

    /**
     * LinkedHashMap keeps "id" before "servedImpressionId", in the order they are put. Being
     * transient keeps it out of Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String id, String servedImpressionId) {
      this.id = id;
      this.servedImpressionId = servedImpressionId;
      this.valueMap.put("id", id);
      this.valueMap.put("servedImpressionId", servedImpressionId);
    }

    // Read-only view of the variable values.
    @Override
    public Map<String, Object> c() {
      return Collections.unmodifiableMap(valueMap);
    }

    // Writes the variables as ID values.
    @Override
    public t9.f_2 b() {
      return new t9.f_2() {
        @Override
        public void a(t9.g_2 writer) {
          // Both values are written as the ID custom type, matching the ID! types declared in
          // QUERY_DOCUMENT.
          writer.d("id", CustomType.ID, id);
          writer.d("servedImpressionId", CustomType.ID, servedImpressionId);
        }
      };
    }
  }

  /**
   * Top-level response. findPartnerOffer may be null: the constructor does not check it, and the
   * marshaller, equals and hashCode all handle null.
   */
  public static class Data implements r9.m_2.b_2 {
    /**
     * Argument map for findPartnerOffer. Each argument points at the query variable of the same
     * name instead of carrying a literal value.
     */
    static final r9.q_2[] $fields = {
      r9.q_2.g("findPartnerOffer", "findPartnerOffer", new t9.q_2<String, Object>(2)
        .b("id", new t9.q_2<String, Object>(2)
          .b("kind", "Variable")
          .b("variableName", "id")
         .a())
        .b("servedImpressionId", new t9.q_2<String, Object>(2)
          .b("kind", "Variable")
          .b("variableName", "servedImpressionId")
         .a())
       .a(), true, Collections.emptyList())
    };

    final app.telletix.PartnerOfferQuery.FindPartnerOffer findPartnerOffer;

    /**
     * Built once and reused, since every field it prints is final. Threads that race here each
     * build an equal string.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(app.telletix.PartnerOfferQuery.FindPartnerOffer findPartnerOffer) {
      this.findPartnerOffer = findPartnerOffer;
    }

    public app.telletix.PartnerOfferQuery.FindPartnerOffer findPartnerOffer() {
      return this.findPartnerOffer;
    }

    // Marshaller of the response data.
    @Override
    public t9.n_2 a() {
      return new t9.n_2() {
        @Override
        public void a(t9.p_2 writer) {
          writer.c($fields[0], findPartnerOffer != null ? findPartnerOffer.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        StringBuilder builder = new StringBuilder("Data{");
        builder.append("findPartnerOffer=").append(findPartnerOffer);
        builder.append("}");
        $toString = builder.toString();
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof PartnerOfferQuery.Data) {
        PartnerOfferQuery.Data that = (PartnerOfferQuery.Data) o;
        return ((this.findPartnerOffer == null) ? (that.findPartnerOffer == null) : this.findPartnerOffer.equals(that.findPartnerOffer));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // h starts as 1 * 1000003 = 1000003. A null findPartnerOffer leaves it at 1000003 ^ 0 =
      // 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (findPartnerOffer == null) ? 0 : findPartnerOffer.hashCode();
        // $hashCode must be written before $hashCodeMemoized. With both volatile, a thread that
        // sees the flag true also sees the hash; the reverse order could expose 0.
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class DataMapper implements t9.m_2<app.telletix.PartnerOfferQuery.Data> {
      final PartnerOfferQuery.FindPartnerOffer.FindPartnerOfferMapper findPartnerOfferFieldMapper = new PartnerOfferQuery.FindPartnerOffer.FindPartnerOfferMapper();

      @Override
      public app.telletix.PartnerOfferQuery.Data a(t9.o_2 reader) {
        final app.telletix.PartnerOfferQuery.FindPartnerOffer findPartnerOffer = reader.a($fields[0], new t9.o_2.c_2<app.telletix.PartnerOfferQuery.FindPartnerOffer>() {
          @Override
          public app.telletix.PartnerOfferQuery.FindPartnerOffer a(t9.o_2 reader) {
            return findPartnerOfferFieldMapper.a(reader);
          }
        });
        return new app.telletix.PartnerOfferQuery.Data(findPartnerOffer);
      }
    }
  }

  /**
   * Typed wrapper for findPartnerOffer: its __typename plus the fields brought in through
   * PartnerOfferFragment.
   */
  public static class FindPartnerOffer {
    static final r9.q_2[] $fields = {
      r9.q_2.h("__typename", "__typename", null, false, Collections.emptyList()),
      r9.q_2.h("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String __typename;

    private final FindPartnerOffer.Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public FindPartnerOffer(String __typename, app.telletix.PartnerOfferQuery.FindPartnerOffer.Fragments fragments) {
      // Both values are required, so equals and hashCode use them without null checks.
      this.__typename = t9.r_2.b(__typename, "__typename == null");
      this.fragments = t9.r_2.b(fragments, "fragments == null");
    }

    public FindPartnerOffer.Fragments fragments() {
      return this.fragments;
    }

    public t9.n_2 marshaller() {
      return new t9.n_2() {
        @Override
        public void a(t9.p_2 writer) {
          writer.f($fields[0], __typename);
          // The fragment writes into the same writer right after __typename, because the query
          // spreads PartnerOfferFragment directly into findPartnerOffer rather than nesting it
          // under a field.
          fragments.marshaller().a(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        StringBuilder builder = new StringBuilder("FindPartnerOffer{");
        builder.append("__typename=").append(__typename).append(", ");
        builder.append("fragments=").append(fragments);
        builder.append("}");
        $toString = builder.toString();
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof PartnerOfferQuery.FindPartnerOffer) {
        PartnerOfferQuery.FindPartnerOffer that = (PartnerOfferQuery.FindPartnerOffer) o;
        return this.__typename.equals(that.__typename) && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Two fields mix as ((1000003 ^ typenameHash) * 1000003) ^ fragmentsHash. Int overflow in
        // the multiply wraps around.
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

    public static final class FindPartnerOfferMapper implements t9.m_2<app.telletix.PartnerOfferQuery.FindPartnerOffer> {
      final FindPartnerOffer.Fragments.FindPartnerOfferFragmentsMapper fragmentsFieldMapper = new FindPartnerOffer.Fragments.FindPartnerOfferFragmentsMapper();

      @Override
      public app.telletix.PartnerOfferQuery.FindPartnerOffer a(t9.o_2 reader) {
        final String __typename = reader.f($fields[0]);
        // The fragment is read from the same reader, not from a child object, so it sees the same
        // fields as __typename.
        final app.telletix.PartnerOfferQuery.FindPartnerOffer.Fragments fragments = fragmentsFieldMapper.a(reader);
        return new app.telletix.PartnerOfferQuery.FindPartnerOffer(__typename, fragments);
      }
    }

    /**
     * Holds the named fragment spread. partnerOfferFragment is required, so equals and hashCode
     * skip null checks.
     */
    public static class Fragments {
      final PartnerOfferFragment partnerOfferFragment;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(PartnerOfferFragment partnerOfferFragment) {
        this.partnerOfferFragment = t9.r_2.b(partnerOfferFragment, "partnerOfferFragment == null");
      }

      public PartnerOfferFragment partnerOfferFragment() {
        return this.partnerOfferFragment;
      }

      public t9.n_2 marshaller() {
        return new t9.n_2() {
          @Override
          public void a(t9.p_2 writer) {
            writer.b(partnerOfferFragment.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          StringBuilder builder = new StringBuilder("Fragments{");
          builder.append("partnerOfferFragment=").append(partnerOfferFragment);
          builder.append("}");
          $toString = builder.toString();
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof PartnerOfferQuery.FindPartnerOffer.Fragments) {
          PartnerOfferQuery.FindPartnerOffer.Fragments that = (PartnerOfferQuery.FindPartnerOffer.Fragments) o;
          return this.partnerOfferFragment.equals(that.partnerOfferFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= partnerOfferFragment.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class FindPartnerOfferFragmentsMapper implements t9.m_2<app.telletix.PartnerOfferQuery.FindPartnerOffer.Fragments> {
        static final r9.q_2[] $fields = {
          r9.q_2.d("__typename", "__typename", Collections.emptyList())
        };

        final PartnerOfferFragment.PartnerOfferFragmentMapper partnerOfferFragmentFieldMapper = new PartnerOfferFragment.PartnerOfferFragmentMapper();

        @Override
        public app.telletix.PartnerOfferQuery.FindPartnerOffer.Fragments a(t9.o_2 reader) {
          // This $fields entry belongs to the mapper and is separate from
          // FindPartnerOffer.$fields.
          final PartnerOfferFragment partnerOfferFragment = reader.g(Fragments.FindPartnerOfferFragmentsMapper.$fields[0], new t9.o_2.c_2<PartnerOfferFragment>() {
            @Override
            public PartnerOfferFragment a(t9.o_2 reader) {
              return partnerOfferFragmentFieldMapper.a(reader);
            }
          });
          return new PartnerOfferQuery.FindPartnerOffer.Fragments(partnerOfferFragment);
        }
      }
    }
  }

  public static final class Builder {
    private String id;

    private String servedImpressionId;

    /**
     * Package-private; callers start from PartnerOfferQuery.builder().
     */
    Builder() {
    }

    /**
     * Setters take any value, null included. The ids are checked only in build().
     */
    public Builder id(String id) {
      this.id = id;
      return this;
    }

    public Builder servedImpressionId(String servedImpressionId) {
      this.servedImpressionId = servedImpressionId;
      return this;
    }

    public app.telletix.PartnerOfferQuery build() {
      t9.r_2.b(id, "id == null");
      t9.r_2.b(servedImpressionId, "servedImpressionId == null");
      return new app.telletix.PartnerOfferQuery(id, servedImpressionId);
    }
  }

}
