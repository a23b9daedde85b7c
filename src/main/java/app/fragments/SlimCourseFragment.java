package app.fragments;

import app.graphql.input.Currency2;
import app.graphql.input.CustomType;
import java.util.Collections;
import java.util.List;
import r9.q_2;
import app.graphql.util.m_2;
import app.graphql.util.n_2;
import app.graphql.util.o_2;
import app.graphql.util.p_2;
import app.graphql.util.r_2;

/**
 * Immutable course summary read from a GraphQL response. __typename, id and title are required,
 * while the other seven may be null. equals, hashCode and the marshaller all allow for those
 * nulls.
 */
public class SlimCourseFragment {
  /**
   * Descriptors indexed by position in the marshaller and mapper. The fourth argument is false
   * exactly for the three fields the constructor puts through r_2.b, and true for those it stores
   * as given; keep the two in step. Entry 1 is built with q_2.b and CustomType.ID and is cast to
   * q_2.d_2 later, so it must stay at index 1.
   */
  static final q_2[] $responseFields = {
      q_2.h("__typename", "__typename", null, false, Collections.emptyList()),
      q_2.b("id", "id", null, false, CustomType.ID, Collections.emptyList()),
      q_2.h("title", "title", null, false, Collections.emptyList()),
      q_2.h("bannerImageUrl", "bannerImageUrl", null, true, Collections.emptyList()),
      q_2.h("previewImageUrl", "previewImageUrl", null, true, Collections.emptyList()),
      q_2.h("bannerVideoUrl", "bannerVideoUrl", null, true, Collections.emptyList()),
      q_2.h("rewardAmount", "rewardAmount", null, true, Collections.emptyList()),
      q_2.h("rewardType", "rewardType", null, true, Collections.emptyList()),
      q_2.g("sponsor", "sponsor", null, true, Collections.emptyList()),
      q_2.f("categories", "categories", null, true, Collections.emptyList())
  };

  final String __typename;

  final String id;

  final String title;

  final String bannerImageUrl;

  final String previewImageUrl;

  final String bannerVideoUrl;

  final String rewardAmount;

  final Currency2 rewardType;

  final Sponsor sponsor;

  final List<Category> categories;


  private transient volatile boolean $hashCodeMemoized;

  private transient volatile int $hashCode;

  /**
   * Only __typename, id and title go through r_2.b. The optional fields, sponsor and categories
   * included, stay null when absent.
   */
  public SlimCourseFragment(final String __typename,  final String id,  final String title,  final String bannerImageUrl,  final String previewImageUrl, final String bannerVideoUrl,  final String rewardAmount,  final Currency2 rewardType, final Sponsor sponsor,  final List<Category> categories) {
    this.__typename = r_2.b(__typename, "__typename == null");
    this.id = r_2.b(id, "id == null");
    this.title = r_2.b(title, "title == null");
    this.bannerImageUrl = bannerImageUrl;
    this.previewImageUrl = previewImageUrl;
    this.bannerVideoUrl = bannerVideoUrl;
    this.rewardAmount = rewardAmount;
    this.rewardType = rewardType;
    this.sponsor = sponsor;
    this.categories = categories;
  }

  public String getId() {
    return this.id;
  }

  public String getTitle() {
    return this.title;
  }

  public String getBannerImageUrl() {
    return this.bannerImageUrl;
  }

  public String getPreviewImageUrl() {
    return  this.previewImageUrl;
  }

  public String getBannerVideoUrl() {
    return this.bannerVideoUrl;
  }

  public String getRewardAmount() {
    return this.rewardAmount;
  }

  public Currency2 getRewardType() {
    return this.rewardType;
  }

  public Sponsor getSponsor() {
    return sponsor;
  }

  public List<Category> getCategories() {
    return this.categories;
  }


  public n_2 marshaller() {
    return new n_2() {
      @Override
      public void a(p_2 writer) {
        writer.f($responseFields[0], __typename);
        // The cast needs entry 1 to be a q_2.d_2. Any other entry at that index throws
        // ClassCastException here and in the mapper.
        writer.d((q_2.d_2) $responseFields[1], id);
        writer.f($responseFields[2], title);
        writer.f($responseFields[3], bannerImageUrl);
        writer.f($responseFields[4], previewImageUrl);
        writer.f($responseFields[5], bannerVideoUrl);
        writer.f($responseFields[6], rewardAmount);
        // An absent rewardType or sponsor is passed on as null rather than dereferenced.
        writer.f($responseFields[7], rewardType != null ? rewardType.rawValue() : null);
        writer.c($responseFields[8], sponsor != null ? sponsor.marshaller() : null);

        // Each category writes through its own marshaller, in list order.
        writer.g($responseFields[9], categories, new p_2.b_2() {
          @Override
          public void a(List list, p_2.a_2 listItemWriter) {
            for (final Category $item : categories) {
              listItemWriter.b($item.marshaller());
            }
          }
        });
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SlimCourseFragment) {
      SlimCourseFragment that = (SlimCourseFragment) o;
      // The three required fields are dereferenced directly because the constructor routed them
      // through r_2.b. Optional fields count null and null as equal, and null and a value as
      // unequal.
      return this.__typename.equals(that.__typename)
          && this.id.equals(that.id)
          && this.title.equals(that.title)
          && (this.bannerImageUrl == null ? that.bannerImageUrl == null : this.bannerImageUrl.equals(that.bannerImageUrl))
          && (this.previewImageUrl == null ? that.previewImageUrl == null : this.previewImageUrl.equals(that.previewImageUrl))
          && (this.bannerVideoUrl == null ? that.bannerVideoUrl == null : this.bannerVideoUrl.equals(that.bannerVideoUrl))
          && (this.rewardAmount == null ? that.rewardAmount == null : this.rewardAmount.equals(that.rewardAmount))
          && (this.rewardType == null ? that.rewardType == null : this.rewardType.equals(that.rewardType))
          && (this.sponsor == null ? that.sponsor == null : this.sponsor.equals(that.sponsor))
          && (this.categories == null ? that.categories == null : this.categories.equals(that.categories));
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
      h ^= id.hashCode();
      h *= 1000003;
      h ^= title.hashCode();
      h *= 1000003;
      // A null optional field contributes 0 to the XOR, so that step only multiplies. With h = 2
      // before a null field, the next two steps give 2000006 and then 2000006 again.
      h ^= (bannerImageUrl == null) ? 0 : bannerImageUrl.hashCode();
      h *= 1000003;
      h ^= (previewImageUrl == null) ? 0 : previewImageUrl.hashCode();
      h *= 1000003;
      h ^= (bannerVideoUrl == null) ? 0 : bannerVideoUrl.hashCode();
      h *= 1000003;
      h ^= (rewardAmount == null) ? 0 : rewardAmount.hashCode();
      h *= 1000003;
      h ^= (rewardType == null) ? 0 : rewardType.hashCode();
      h *= 1000003;
      h ^= (sponsor == null) ? 0 : sponsor.hashCode();
      h *= 1000003;
      h ^= (categories == null) ? 0 : categories.hashCode();
      // The hash is stored before the flag. Both are volatile, so a reader that sees the flag as
      // true also sees this hash.
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  @Override
  public String toString() {
    // Built once and then reused. Concurrent first calls may each build it; the last write is
    // kept.
    if ($toString == null) {
      $toString = "SlimCourseFragment{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "title=" + title + ", "
          + "bannerImageUrl=" + bannerImageUrl + ", "
          + "previewImageUrl=" + previewImageUrl + ", "
          + "bannerVideoUrl=" + bannerVideoUrl + ", "
          + "rewardAmount=" + rewardAmount + ", "
          + "rewardType=" + rewardType + ", "
          + "sponsor=" + sponsor + ", "
          + "categories=" + categories
          + "}";
    }
    return $toString;
  }

  private transient volatile String $toString;

  /**
   * One sponsor mapper and one category mapper are created per mapper instance and reused for
   * every course it reads.
   */
  public static final class SlimCourseFragmentMapper implements m_2<SlimCourseFragment> {
    final Sponsor.SponsorMapper sponsorMapper = new Sponsor.SponsorMapper();

    final Category.CategoryMapper categoryMapper = new Category.CategoryMapper();

    @Override
    public SlimCourseFragment a(o_2 reader) {
      final String __typename = reader.f($responseFields[0]);
      // id is read through the ID-typed entry, with the same cast the marshaller relies on.
      final String id = reader.b((q_2.d_2) $responseFields[1]);
      final String title = reader.f($responseFields[2]);
      final String bannerImageUrl = reader.f($responseFields[3]);
      final String previewImageUrl = reader.f($responseFields[4]);
      final String bannerVideoUrl = reader.f($responseFields[5]);
      final String rewardAmount = reader.f($responseFields[6]);

      final Currency2 rewardType;
      final String rewardTypeStr = reader.f($responseFields[7]);
      // A missing rewardType string stays null. Any string present is handed to
      // Currency2.safeValueOf.
      rewardType = rewardTypeStr != null ? Currency2.safeValueOf(rewardTypeStr) : null;

      // The nested sponsor object is mapped by the shared sponsorMapper.
      final Sponsor sponsor = reader.a($responseFields[8], new o_2.c_2<Sponsor>() {
        @Override
        public Sponsor a(o_2 reader) {
          return sponsorMapper.a(reader);
        }
      });

      // Each list item is mapped as an object by the shared categoryMapper.
      final List<Category> categories = reader.c($responseFields[9], new o_2.b_2<Category>() {
        @Override
        public Category a(o_2.a_2 listItemReader) {
          return listItemReader.c(new o_2.c_2<Category>() {
            @Override
            public Category a(o_2 reader) {
              return categoryMapper.a(reader);
            }
          });
        }
      });
      return new SlimCourseFragment(__typename, id, title, bannerImageUrl, previewImageUrl, bannerVideoUrl, rewardAmount, rewardType, sponsor, categories);
    }
  }

  /**
   * Sponsor: its __typename plus the SponsorFragment fields, both carried in the same object.
   */
  public static class Sponsor {
    static final q_2[] $responseFields = {
        q_2.h("__typename", "__typename", null, false, Collections.emptyList()),
        q_2.h("__typename", "__typename", null, false, Collections.emptyList())
    };
    final String __typename;
    private final Fragments fragments;
    private transient volatile boolean $hashCodeMemoized;
    private transient volatile int $hashCode;

    public Sponsor(final String __typename,  final Fragments fragments) {
      this.__typename = r_2.b(__typename, "__typename == null");
      this.fragments = r_2.b(fragments, "fragments == null");
    }

    public Fragments getFragments() {
      return fragments;
    }

    public n_2 marshaller() {
      return new n_2() {
        @Override
        public void a(p_2 writer) {
          writer.f($responseFields[0], __typename);
          // The same writer is handed on, so the sponsor fragment's fields sit beside __typename.
          fragments.marshaller().a(writer);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Sponsor) {
        Sponsor that = (Sponsor) o;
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

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Sponsor{"
            + "__typename=" + __typename + ", "
            + "fragments=" + fragments
            + "}";
      }
      return $toString;
    }

    private transient volatile String $toString;

    public static final class SponsorMapper implements m_2<Sponsor> {
      final Fragments.FragmentsMapper fragmentsMapper = new Fragments.FragmentsMapper();

      @Override
      public Sponsor a(o_2 reader) {
        final String __typename = reader.f($responseFields[0]);
        // The reader is shared, so the fragment reads from the sponsor's own object.
        final Fragments fragments = fragmentsMapper.a(reader);
        return new Sponsor(__typename, fragments);
      }
    }

    public static class Fragments {
      final SponsorFragment sponsorFragment;
      private transient volatile boolean $hashCodeMemoized;
      private transient volatile int $hashCode;

      public Fragments(final SponsorFragment sponsorFragment) {
        this.sponsorFragment = r_2.b(sponsorFragment, "sponsorFragment == null");
      }

      public n_2 marshaller() {
        return new n_2() {
          @Override
          public void a(p_2 writer) {
            writer.b(sponsorFragment.marshaller());
          }
        };
      }

      public SponsorFragment getSponsorFragment() {
        return sponsorFragment;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.sponsorFragment.equals(that.sponsorFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          // Single-field hash: 1000003 XORed with the fragment's hash.
          int h = 1;
          h *= 1000003;
          h ^= sponsorFragment.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
              + "sponsorFragment=" + sponsorFragment
              + "}";
        }
        return $toString;
      }

      private transient volatile String $toString;

      public static final class FragmentsMapper implements m_2<Fragments> {
        static final q_2[] $responseFields = {
            q_2.d("__typename", "__typename", Collections.emptyList())
        };

        final SponsorFragment.SponsorFragmentMapper sponsorFragmentFieldMapper = new SponsorFragment.SponsorFragmentMapper();

        @Override
        public Fragments a(o_2 reader) {
          final SponsorFragment sponsorFragment = reader.g($responseFields[0], new o_2.c_2<SponsorFragment>() {
            @Override
            public SponsorFragment a(o_2 reader) {
              return sponsorFragmentFieldMapper.a(reader);
            }
          });
          return new Fragments(sponsorFragment);
        }
      }
    }
  }

  /**
   * Category: its __typename plus the CategoryWithTopicCodeFragment fields, both in the same
   * object.
   */
  public static class Category {
    static final q_2[] $responseFields = {
        q_2.h("__typename", "__typename", null, false, Collections.emptyList()),
        q_2.h("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String __typename;

    private final Fragments fragments;


    private transient volatile boolean $hashCodeMemoized;

    private transient volatile int $hashCode;

    public Category(final String __typename,  final Fragments fragments) {
      this.__typename = r_2.b(__typename, "__typename == null");
      this.fragments = r_2.b(fragments, "fragments == null");
    }

    public Fragments getFragments() {
      return this.fragments;
    }

    public n_2 marshaller() {
      return new n_2() {
        @Override
        public void a(p_2 writer) {
          writer.f($responseFields[0], __typename);
          // The same writer is handed on, so the fragment's fields sit beside __typename.
          fragments.marshaller().a(writer);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Category) {
        Category that = (Category) o;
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

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Category{"
          + "__typename=" + __typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    private transient volatile String $toString;

    public static final class CategoryMapper implements m_2<Category> {
      final Fragments.FragmentsMapper fragmentsMapper = new Fragments.FragmentsMapper();

      @Override
      public Category a(o_2 reader) {
        final String __typename = reader.f($responseFields[0]);
        // The reader is shared, so the fragment reads from this category's own object.
        final Fragments fragments = fragmentsMapper.a(reader);
        return new Category(__typename, fragments);
      }
    }

    public static class Fragments {
      final CategoryWithTopicCodeFragment categoryWithTopicCodeFragment;


      private transient volatile boolean $hashCodeMemoized;

      private transient volatile int $hashCode;

      public Fragments(final CategoryWithTopicCodeFragment categoryWithTopicCodeFragment) {
        this.categoryWithTopicCodeFragment = r_2.b(categoryWithTopicCodeFragment, "categoryWithTopicCodeFragment == null");
      }

      public CategoryWithTopicCodeFragment getCategoryWithTopicCodeFragment() {
        return this.categoryWithTopicCodeFragment;
      }

      public n_2 marshaller() {
        return new n_2() {
          @Override
          public void a(p_2 writer) {
            writer.b(categoryWithTopicCodeFragment.marshaller());
          }
        };
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.categoryWithTopicCodeFragment.equals(that.categoryWithTopicCodeFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= categoryWithTopicCodeFragment.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "categoryWithTopicCodeFragment=" + categoryWithTopicCodeFragment
            + "}";
        }
        return $toString;
      }

      private transient volatile String $toString;

      public static final class FragmentsMapper implements m_2<Fragments> {
        static final q_2[] $responseFields = {
          q_2.d("__typename", "__typename", Collections.emptyList())
        };

        final CategoryWithTopicCodeFragment.CategoryWithTopicCodeFragmentMapper categoryWithTopicCodeFragmentFieldMapper = new CategoryWithTopicCodeFragment.CategoryWithTopicCodeFragmentMapper();

        @Override
        public Fragments a(o_2 reader) {
          final CategoryWithTopicCodeFragment categoryWithTopicCodeFragment = reader.g($responseFields[0], new o_2.c_2<CategoryWithTopicCodeFragment>() {
            @Override
            public CategoryWithTopicCodeFragment a(o_2 reader) {
              return categoryWithTopicCodeFragmentFieldMapper.a(reader);
            }
          });
          return new Fragments(categoryWithTopicCodeFragment);
        }
      }
    }
  }
}
