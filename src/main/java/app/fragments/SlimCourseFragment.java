/*
 * Holds one course record read from a GraphQL response and can write it back as response fields.
 * SlimCourseFragmentMapper reads the ten entries of $responseFields in index order: the id goes
 * through the custom-type reader, the reward type string becomes a Currency2, and the sponsor and
 * each category go through their own nested mappers, after which the mapper calls the constructor.
 * marshaller() writes the same entries in the same order. Sponsor and Category share one shape: a
 * __typename plus a Fragments holder wrapping a single fragment that is read from and written to
 * the same object. Every class here caches its hashCode and toString per instance.
 */
package app.fragments;

import app.graphql.input.Currency2;
import app.graphql.input.CustomType;
import java.util.Collections;
import java.util.List;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;

public class SlimCourseFragment {
  /**
   * Descriptors indexed by position in the marshaller and mapper. The fourth argument is false
   * exactly for the three fields the constructor puts through Utils.checkNotNull, and true for those it stores
   * as given; keep the two in step. Entry 1 is built with ResponseField.forCustomType and CustomType.ID and is cast to
   * ResponseField.CustomTypeField later, so it must stay at index 1.
   */
  static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList()),
      ResponseField.forString("title", "title", null, false, Collections.emptyList()),
      ResponseField.forString("bannerImageUrl", "bannerImageUrl", null, true, Collections.emptyList()),
      ResponseField.forString("previewImageUrl", "previewImageUrl", null, true, Collections.emptyList()),
      ResponseField.forString("bannerVideoUrl", "bannerVideoUrl", null, true, Collections.emptyList()),
      ResponseField.forString("rewardAmount", "rewardAmount", null, true, Collections.emptyList()),
      ResponseField.forString("rewardType", "rewardType", null, true, Collections.emptyList()),
      ResponseField.forObject("sponsor", "sponsor", null, true, Collections.emptyList()),
      ResponseField.forList("categories", "categories", null, true, Collections.emptyList())
  };

  final String __typename;

  /**
   * Read through the custom-type reader for CustomType.ID but held here as a String.
   */
  final String id;

  final String title;

  final String bannerImageUrl;

  final String previewImageUrl;

  final String bannerVideoUrl;

  final String rewardAmount;

  /**
   * Null when the response has no reward type. Otherwise the mapper fills it with
   * Currency2.safeValueOf applied to the raw string.
   */
  final Currency2 rewardType;

  final Sponsor sponsor;

  /**
   * May be null, like sponsor. Null and an empty list are different values for equals and
   * hashCode.
   */
  final List<Category> categories;


  /**
   * Per-instance hash cache, checked and filled by hashCode() in the same way as in the nested
   * classes.
   */
  private transient volatile boolean $hashCodeMemoized;

  private transient volatile int $hashCode;

  /**
   * Only __typename, id and title go through Utils.checkNotNull. The optional fields, sponsor and categories
   * included, stay null when absent.
   */
  public SlimCourseFragment(final String __typename,  final String id,  final String title,  final String bannerImageUrl,  final String previewImageUrl, final String bannerVideoUrl,  final String rewardAmount,  final Currency2 rewardType, final Sponsor sponsor,  final List<Category> categories) {
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.id = Utils.checkNotNull(id, "id == null");
    this.title = Utils.checkNotNull(title, "title == null");
    this.bannerImageUrl = bannerImageUrl;
    this.previewImageUrl = previewImageUrl;
    this.bannerVideoUrl = bannerVideoUrl;
    this.rewardAmount = rewardAmount;
    this.rewardType = rewardType;
    this.sponsor = sponsor;
    this.categories = categories;
  }

  /**
   * Each getter has an unprefixed alias that delegates to it. No getter is offered for __typename.
   */
  public String getId() {
    return this.id;
  }
  public String id() { return getId(); }

  public String getTitle() {
    return this.title;
  }
  public String title() { return getTitle(); }

  public String getBannerImageUrl() {
    return this.bannerImageUrl;
  }
  public String bannerImageUrl() { return getBannerImageUrl(); }

  public String getPreviewImageUrl() {
    return  this.previewImageUrl;
  }
  public String previewImageUrl() { return getPreviewImageUrl(); }

  public String getBannerVideoUrl() {
    return this.bannerVideoUrl;
  }
  public String bannerVideoUrl() { return getBannerVideoUrl(); }

  public String getRewardAmount() {
    return this.rewardAmount;
  }
  public String rewardAmount() { return getRewardAmount(); }

  public Currency2 getRewardType() {
    return this.rewardType;
  }
  public Currency2 rewardType() { return getRewardType(); }

  public Sponsor getSponsor() {
    return sponsor;
  }
  public Sponsor sponsor() { return getSponsor(); }

  public List<Category> getCategories() {
    return this.categories;
  }
  public List<Category> categories() { return getCategories(); }


  /**
   * Returns a fresh marshaller on each call that writes entries 0 to 9 in the mapper's reading
   * order. The nullable strings are written exactly as held, null included.
   */
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        // The cast needs entry 1 to be a ResponseField.CustomTypeField. Any other entry at that index throws
        // ClassCastException here and in the mapper.
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
        writer.writeString($responseFields[2], title);
        writer.writeString($responseFields[3], bannerImageUrl);
        writer.writeString($responseFields[4], previewImageUrl);
        writer.writeString($responseFields[5], bannerVideoUrl);
        writer.writeString($responseFields[6], rewardAmount);
        // The enum goes out as its raw string, or as null when absent, so the mapper can turn it
        // back with Currency2.safeValueOf.
        writer.writeString($responseFields[7], rewardType != null ? rewardType.rawValue() : null);
        // A null sponsor writes a null object. Otherwise the Sponsor marshaller fills the nested
        // object with the sponsor's __typename and fragment.
        writer.writeObject($responseFields[8], sponsor != null ? sponsor.marshaller() : null);

        // categories is handed to writeList as held, and each Category is written as its own
        // nested object through its marshaller.
        writer.writeList($responseFields[9], categories, new ResponseWriter.ListWriter() {
          @Override
          public void write(List list, ResponseWriter.ListItemWriter listItemWriter) {
            for (final Category $item : categories) {
              listItemWriter.writeObject($item.marshaller());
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
      // through Utils.checkNotNull. Optional fields count null and null as equal, and null and a value as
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
    // Folds all ten fields with the multiply-by-1000003-then-XOR step. An absent optional field
    // contributes 0, so the XOR after that field's multiply leaves h unchanged. A null categories
    // therefore hashes differently from an empty list, whose List.hashCode is 1. The hash is
    // stored before the flag flips, so a reader that sees the flag set reads the finished value.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= __typename.hashCode();
      h *= 1000003;
      h ^= id.hashCode();
      h *= 1000003;
      h ^= title.hashCode();
      h *= 1000003;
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
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  @Override
  public String toString() {
    // Built once and reused. Absent optional fields print through string concatenation as the text
    // null, for example bannerImageUrl=null.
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

  /**
   * Cache for toString, transient and volatile like the hash fields.
   */
  private transient volatile String $toString;

  /**
   * Reads one response object into a SlimCourseFragment. One SponsorMapper and one CategoryMapper
   * are created per mapper and reused for every object it maps.
   */
  public static final class SlimCourseFragmentMapper implements ResponseFieldMapper<SlimCourseFragment> {
    final Sponsor.SponsorMapper sponsorMapper = new Sponsor.SponsorMapper();

    final Category.CategoryMapper categoryMapper = new Category.CategoryMapper();

    @Override
    public SlimCourseFragment map(ResponseReader reader) {
      final String __typename = reader.readString($responseFields[0]);
      // readCustomType is given the CustomType.ID descriptor from entry 1, and its generic result
      // is taken here as a String.
      final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
      final String title = reader.readString($responseFields[2]);
      final String bannerImageUrl = reader.readString($responseFields[3]);
      final String previewImageUrl = reader.readString($responseFields[4]);
      final String bannerVideoUrl = reader.readString($responseFields[5]);
      final String rewardAmount = reader.readString($responseFields[6]);

      final Currency2 rewardType;
      // A missing reward type string short-circuits to null without calling Currency2.safeValueOf.
      final String rewardTypeStr = reader.readString($responseFields[7]);
      rewardType = rewardTypeStr != null ? Currency2.safeValueOf(rewardTypeStr) : null;

      // readObject runs sponsorMapper on the nested sponsor object. Entry 8 is declared optional,
      // and the constructor stores a null sponsor as given.
      final Sponsor sponsor = reader.readObject($responseFields[8], new ResponseReader.ObjectReader<Sponsor>() {
        @Override
        public Sponsor read(ResponseReader reader) {
          return sponsorMapper.map(reader);
        }
      });

      // Each category element is read as an object through the shared categoryMapper.
      final List<Category> categories = reader.readList($responseFields[9], new ResponseReader.ListReader<Category>() {
        @Override
        public Category read(ResponseReader.ListItemReader listItemReader) {
          return listItemReader.readObject(new ResponseReader.ObjectReader<Category>() {
            @Override
            public Category read(ResponseReader reader) {
              return categoryMapper.map(reader);
            }
          });
        }
      });
      // Only a null __typename, id or title makes the constructor reject the result. Every other
      // value may be null.
      return new SlimCourseFragment(__typename, id, title, bannerImageUrl, previewImageUrl, bannerVideoUrl, rewardAmount, rewardType, sponsor, categories);
    }
  }

  /**
   * The sponsor nested object: a __typename plus a Fragments holder wrapping one SponsorFragment
   * read from the same object.
   */
  public static class Sponsor {
    /**
     * Only entry 0 is used, by both the marshaller and the mapper.
     */
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };
    final String __typename;
    private final Fragments fragments;
    private transient volatile boolean $hashCodeMemoized;
    private transient volatile int $hashCode;

    public Sponsor(final String __typename,  final Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public Fragments getFragments() {
      return fragments;
    }
    public Fragments fragments() { return getFragments(); }

    /**
     * Writes __typename, then delegates to the Fragments marshaller on the same writer, so the
     * SponsorFragment's fields share the sponsor object.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          fragments.marshaller().marshal(writer);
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
        // Both fields are non-null once the constructor has run, so they are compared without null
        // guards.
        return this.__typename.equals(that.__typename)
            && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // h ends as (1000003 ^ __typename.hashCode()) * 1000003 ^ fragments.hashCode(), with int
      // overflow wrapping.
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

    /**
     * Reads __typename, then hands the same reader to FragmentsMapper, so the fragment comes from
     * this sponsor object.
     */
    public static final class SponsorMapper implements ResponseFieldMapper<Sponsor> {
      final Fragments.FragmentsMapper fragmentsMapper = new Fragments.FragmentsMapper();

      @Override
      public Sponsor map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = fragmentsMapper.map(reader);
        return new Sponsor(__typename, fragments);
      }
    }

    /**
     * Holder for the one SponsorFragment a sponsor carries. Its constructor rejects null.
     */
    public static class Fragments {
      final SponsorFragment sponsorFragment;
      private transient volatile boolean $hashCodeMemoized;
      private transient volatile int $hashCode;

      public Fragments(final SponsorFragment sponsorFragment) {
        this.sponsorFragment = Utils.checkNotNull(sponsorFragment, "sponsorFragment == null");
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // writeFragment lets the fragment's marshaller write into the current object rather
            // than under a field of its own.
            writer.writeFragment(sponsorFragment.marshaller());
          }
        };
      }

      public SponsorFragment getSponsorFragment() {
        return sponsorFragment;
      }
      public SponsorFragment sponsorFragment() { return getSponsorFragment(); }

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
        // With one field, h = 1000003 ^ sponsorFragment.hashCode().
        if (!$hashCodeMemoized) {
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

      /**
       * Reads the SponsorFragment through readFragment with the single forFragment descriptor. One
       * SponsorFragmentMapper is kept per FragmentsMapper.
       */
      public static final class FragmentsMapper implements ResponseFieldMapper<Fragments> {
        static final ResponseField[] $responseFields = {
            ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        final SponsorFragment.SponsorFragmentMapper sponsorFragmentFieldMapper = new SponsorFragment.SponsorFragmentMapper();

        @Override
        public Fragments map(ResponseReader reader) {
          final SponsorFragment sponsorFragment = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<SponsorFragment>() {
            @Override
            public SponsorFragment read(ResponseReader reader) {
              return sponsorFragmentFieldMapper.map(reader);
            }
          });
          return new Fragments(sponsorFragment);
        }
      }
    }
  }

  /**
   * One element of categories, shaped like Sponsor but wrapping a CategoryWithTopicCodeFragment.
   */
  public static class Category {
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String __typename;

    private final Fragments fragments;


    private transient volatile boolean $hashCodeMemoized;

    private transient volatile int $hashCode;

    public Category(final String __typename,  final Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public Fragments getFragments() {
      return this.fragments;
    }
    public Fragments fragments() { return getFragments(); }

    /**
     * Uses the same write order as Sponsor: __typename first, then the wrapped fragment into the
     * same writer.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          fragments.marshaller().marshal(writer);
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
      // Uses the same two-field fold as Sponsor.hashCode. Categories that are equal get equal
      // values, because equals compares exactly these two parts.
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

    /**
     * SlimCourseFragmentMapper calls this once per list element. It reads __typename and passes
     * the same element reader on to FragmentsMapper.
     */
    public static final class CategoryMapper implements ResponseFieldMapper<Category> {
      final Fragments.FragmentsMapper fragmentsMapper = new Fragments.FragmentsMapper();

      @Override
      public Category map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = fragmentsMapper.map(reader);
        return new Category(__typename, fragments);
      }
    }

    /**
     * Holder for one CategoryWithTopicCodeFragment, which the constructor requires to be non-null.
     */
    public static class Fragments {
      final CategoryWithTopicCodeFragment categoryWithTopicCodeFragment;


      private transient volatile boolean $hashCodeMemoized;

      private transient volatile int $hashCode;

      public Fragments(final CategoryWithTopicCodeFragment categoryWithTopicCodeFragment) {
        this.categoryWithTopicCodeFragment = Utils.checkNotNull(categoryWithTopicCodeFragment, "categoryWithTopicCodeFragment == null");
      }

      public CategoryWithTopicCodeFragment getCategoryWithTopicCodeFragment() {
        return this.categoryWithTopicCodeFragment;
      }
      public CategoryWithTopicCodeFragment categoryWithTopicCodeFragment() { return getCategoryWithTopicCodeFragment(); }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // As in Sponsor.Fragments, the fragment writes straight into the category's own
            // object.
            writer.writeFragment(categoryWithTopicCodeFragment.marshaller());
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
        // With one field, h = 1000003 ^ categoryWithTopicCodeFragment.hashCode().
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

      /**
       * Each CategoryMapper owns one of these, and each holds one
       * CategoryWithTopicCodeFragmentMapper that it reuses for every category it reads.
       */
      public static final class FragmentsMapper implements ResponseFieldMapper<Fragments> {
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        final CategoryWithTopicCodeFragment.CategoryWithTopicCodeFragmentMapper categoryWithTopicCodeFragmentFieldMapper = new CategoryWithTopicCodeFragment.CategoryWithTopicCodeFragmentMapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // A null result from readFragment reaches the constructor, and Utils.checkNotNull
          // rejects it there.
          final CategoryWithTopicCodeFragment categoryWithTopicCodeFragment = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<CategoryWithTopicCodeFragment>() {
            @Override
            public CategoryWithTopicCodeFragment read(ResponseReader reader) {
              return categoryWithTopicCodeFragmentFieldMapper.map(reader);
            }
          });
          return new Fragments(categoryWithTopicCodeFragment);
        }
      }
    }
  }
}
