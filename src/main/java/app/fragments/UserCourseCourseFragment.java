package app.fragments;

import java.util.Collections;
import java.util.List;
import r9.q_2;
import app.graphql.util.m_2;
import app.graphql.util.n_2;
import app.graphql.util.o_2;
import app.graphql.util.p_2;
import app.graphql.util.r_2;
import app.graphql.input.ActivityStatus;
import app.graphql.input.Currency2;
import app.graphql.input.CustomType;
import app.graphql.input.ExecutionMode;

/**
 * Value object for one course read from a GraphQL response. Mapper builds it from a reader and
 * marshaller() writes it back. Both address fields only by position in FIELDS, so inserting or
 * reordering an entry shifts every index after it in both places. The fourth argument to each q_2
 * factory is false exactly for the fields the constructor passes through r_2.b, and for the
 * primitive isFeatured.
 */
public class UserCourseCourseFragment {
  // Response fields, in the order the marshaller writes them and the mapper reads them
  static final q_2[] FIELDS = {
    q_2.h("__typename", "__typename", null, false, Collections.emptyList()), 
    q_2.b("id", "id", null, false, CustomType.ID, Collections.emptyList()), 
    q_2.h("title", "title", null, false, Collections.emptyList()), 
    q_2.h("description", "description", null, true, Collections.emptyList()), 
    q_2.a("isFeatured", "isFeatured", null, false, Collections.emptyList()), 
    q_2.h("disclosure", "disclosure", null, true, Collections.emptyList()), 
    q_2.h("bannerImageUrl", "bannerImageUrl", null, true, Collections.emptyList()), 
    q_2.h("previewImageUrl", "previewImageUrl", null, true, Collections.emptyList()), 
    q_2.h("bannerVideoUrl", "bannerVideoUrl", null, true, Collections.emptyList()), 
    q_2.f("categories", "categories", null, true, Collections.emptyList()), 
    q_2.h("lessonUnlockType", "lessonUnlockType", null, false, Collections.emptyList()), 
    q_2.h("rewardAmount", "rewardAmount", null, true, Collections.emptyList()), 
    q_2.h("rewardType", "rewardType", null, true, Collections.emptyList()), 
    q_2.g("sponsor", "sponsor", null, true, Collections.emptyList()), 
    q_2.h("status", "status", null, false, Collections.emptyList()), 
    q_2.f("authors", "authors", null, true, Collections.emptyList())
  };

  final String typename;

  final String id;

  final String title;

  final String description;

  final boolean isFeatured;

  final String disclosure;

  final String bannerImageUrl;

  final String previewImageUrl;

  final String bannerVideoUrl;

  final List<Category> categories;

  final ExecutionMode lessonUnlockType;

  final String rewardAmount;

  final Currency2 rewardType;

  final Sponsor sponsor;

  final ActivityStatus status;

  final List<Author> authors;

  private transient volatile String cachedToString;

  private transient volatile int cachedHashCode;

  private transient volatile boolean hashCodeMemoized;

  /**
   * typename, id, title, lessonUnlockType and status go through r_2.b, and marshaller, equals and
   * hashCode later dereference them unchecked. The other reference arguments may be null. The two
   * lists are stored by reference, not copied.
   */
  public UserCourseCourseFragment(String typename, String id,
      String title, String description, boolean isFeatured,
      String disclosure, String bannerImageUrl,
      String previewImageUrl, String bannerVideoUrl,
      List<Category> categories, ExecutionMode lessonUnlockType,
      String rewardAmount, Currency2 rewardType, Sponsor sponsor,
      ActivityStatus status, List<Author> authors) {
    this.typename = r_2.b(typename, "__typename == null");
    this.id = r_2.b(id, "id == null");
    this.title = r_2.b(title, "title == null");
    this.description = description;
    this.isFeatured = isFeatured;
    this.disclosure = disclosure;
    this.bannerImageUrl = bannerImageUrl;
    this.previewImageUrl = previewImageUrl;
    this.bannerVideoUrl = bannerVideoUrl;
    this.categories = categories;
    this.lessonUnlockType = r_2.b(lessonUnlockType, "lessonUnlockType == null");
    this.rewardAmount = rewardAmount;
    this.rewardType = rewardType;
    this.sponsor = sponsor;
    this.status = r_2.b(status, "status == null");
    this.authors = authors;
  }

  public String id() {
    return this.id;
  }

  public String title() {
    return this.title;
  }

  public String description() {
    return this.description;
  }

  public boolean isFeatured() {
    return this.isFeatured;
  }

  public String disclosure() {
    return this.disclosure;
  }

  public String bannerImageUrl() {
    return this.bannerImageUrl;
  }

  public String previewImageUrl() {
    return this.previewImageUrl;
  }

  public String bannerVideoUrl() {
    return this.bannerVideoUrl;
  }

  public List<Category> categories() {
    return this.categories;
  }

  public ExecutionMode lessonUnlockType() {
    return this.lessonUnlockType;
  }

  public String rewardAmount() {
    return this.rewardAmount;
  }

  public Currency2 rewardType() {
    return this.rewardType;
  }

  public Sponsor sponsor() {
    return this.sponsor;
  }

  public ActivityStatus status() {
    return this.status;
  }

  public List<Author> authors() {
    return this.authors;
  }

  public n_2 marshaller() {
    return new n_2() {
      @Override
      public void a(p_2 writer) {
        writer.f(FIELDS[0], typename);
        writer.d((q_2.d_2) FIELDS[1], id);
        writer.f(FIELDS[2], title);
        writer.f(FIELDS[3], description);
        writer.a(FIELDS[4], isFeatured);
        writer.f(FIELDS[5], disclosure);
        writer.f(FIELDS[6], bannerImageUrl);
        writer.f(FIELDS[7], previewImageUrl);
        writer.f(FIELDS[8], bannerVideoUrl);
        // Elements are written in list order, each through its own marshaller.
        writer.g(FIELDS[9], categories, new p_2.b_2() {
          @Override
          public void a(List items, p_2.a_2 listItemWriter) {
            for (Category item : (List<Category>)items) {
              listItemWriter.b(item.marshaller());
            }
          }
        });
        // rawValue() is called with no null check, relying on lessonUnlockType being non-null.
        // rewardType on the line below writes null when absent instead.
        writer.f(FIELDS[10], lessonUnlockType.rawValue());
        writer.f(FIELDS[11], rewardAmount);
        writer.f(FIELDS[12], rewardType != null ? rewardType.rawValue() : null);
        // An absent sponsor is written as an explicit null value.
        writer.c(FIELDS[13], sponsor != null ? sponsor.marshaller() : null);
        // Same reliance on a non-null status as lessonUnlockType above.
        writer.f(FIELDS[14], status.rawValue());
        writer.g(FIELDS[15], authors, new p_2.b_2() {
          @Override
          public void a(List items, p_2.a_2 listItemWriter) {
            for (Author item : (List<Author>)items) {
              listItemWriter.b(item.marshaller());
            }
          }
        });
      }
    };
  }

  @Override
  public String toString() {
    // Two threads may both build the string. The result is the same because the fields are final,
    // though list contents are captured as they were on the first call.
    if (cachedToString == null) {
      cachedToString = "UserCourseCourseFragment{"
        + "__typename=" + typename + ", "
        + "id=" + id + ", "
        + "title=" + title + ", "
        + "description=" + description + ", "
        + "isFeatured=" + isFeatured + ", "
        + "disclosure=" + disclosure + ", "
        + "bannerImageUrl=" + bannerImageUrl + ", "
        + "previewImageUrl=" + previewImageUrl + ", "
        + "bannerVideoUrl=" + bannerVideoUrl + ", "
        + "categories=" + categories + ", "
        + "lessonUnlockType=" + lessonUnlockType + ", "
        + "rewardAmount=" + rewardAmount + ", "
        + "rewardType=" + rewardType + ", "
        + "sponsor=" + sponsor + ", "
        + "status=" + status + ", "
        + "authors=" + authors
        + "}";
    }
    return this.cachedToString;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof UserCourseCourseFragment) {
      UserCourseCourseFragment that = (UserCourseCourseFragment) o;
      // typename, id, title, lessonUnlockType and status are dereferenced without a null check, so
      // they must never be null here. The nullable fields use the null-safe form. Adding a field
      // means adding it here and in hashCode.
      return this.typename.equals(that.typename)
       && this.id.equals(that.id)
       && this.title.equals(that.title)
       && (this.description == null ? that.description == null : this.description.equals(that.description))
       && this.isFeatured == that.isFeatured
       && (this.disclosure == null ? that.disclosure == null : this.disclosure.equals(that.disclosure))
       && (this.bannerImageUrl == null ? that.bannerImageUrl == null : this.bannerImageUrl.equals(that.bannerImageUrl))
       && (this.previewImageUrl == null ? that.previewImageUrl == null : this.previewImageUrl.equals(that.previewImageUrl))
       && (this.bannerVideoUrl == null ? that.bannerVideoUrl == null : this.bannerVideoUrl.equals(that.bannerVideoUrl))
       && (this.categories == null ? that.categories == null : this.categories.equals(that.categories))
       && this.lessonUnlockType.equals(that.lessonUnlockType)
       && (this.rewardAmount == null ? that.rewardAmount == null : this.rewardAmount.equals(that.rewardAmount))
       && (this.rewardType == null ? that.rewardType == null : this.rewardType.equals(that.rewardType))
       && (this.sponsor == null ? that.sponsor == null : this.sponsor.equals(that.sponsor))
       && this.status.equals(that.status)
       && (this.authors == null ? that.authors == null : this.authors.equals(that.authors));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Threads that race here may each compute the hash. They get the same value because every
    // field is final. The lists are hashed by content on the first call, so the cached value holds
    // only while the category and author lists are not changed afterwards.
    if (!hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      // Each step multiplies by 1000003 and then XORs in one field's hash, in declaration order.
      // Overflow wraps silently, as Java int arithmetic does. The field set must stay in step with
      // equals.
      h ^= typename.hashCode();
      h *= 1000003;
      h ^= id.hashCode();
      h *= 1000003;
      h ^= title.hashCode();
      h *= 1000003;
      // A null nullable field contributes 0. This matches equals, which treats two nulls as equal.
      h ^= (description == null) ? 0 : description.hashCode();
      h *= 1000003;
      // Boolean.hashCode gives 1231 for true and 1237 for false.
      h ^= Boolean.valueOf(isFeatured).hashCode();
      h *= 1000003;
      h ^= (disclosure == null) ? 0 : disclosure.hashCode();
      h *= 1000003;
      h ^= (bannerImageUrl == null) ? 0 : bannerImageUrl.hashCode();
      h *= 1000003;
      h ^= (previewImageUrl == null) ? 0 : previewImageUrl.hashCode();
      h *= 1000003;
      h ^= (bannerVideoUrl == null) ? 0 : bannerVideoUrl.hashCode();
      h *= 1000003;
      h ^= (categories == null) ? 0 : categories.hashCode();
      h *= 1000003;
      h ^= lessonUnlockType.hashCode();
      h *= 1000003;
      h ^= (rewardAmount == null) ? 0 : rewardAmount.hashCode();
      h *= 1000003;
      h ^= (rewardType == null) ? 0 : rewardType.hashCode();
      h *= 1000003;
      h ^= (sponsor == null) ? 0 : sponsor.hashCode();
      h *= 1000003;
      h ^= status.hashCode();
      h *= 1000003;
      h ^= (authors == null) ? 0 : authors.hashCode();
      // cachedHashCode is written before hashCodeMemoized. Both are volatile, so a thread that
      // sees the flag set also sees the finished hash. Swapping these two lines would let another
      // thread return the default 0.
      cachedHashCode = h;
      hashCodeMemoized = true;
    }
    return cachedHashCode;
  }

  public static class Category {
    static final q_2[] FIELDS = {
      q_2.h("__typename", "__typename", null, false, Collections.emptyList()), 
      q_2.h("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final Category.Fragments fragments;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeMemoized;

    public Category(String typename, Category.Fragments fragments) {
      this.typename = r_2.b(typename, "__typename == null");
      this.fragments = r_2.b(fragments, "fragments == null");
    }

    public Category.Fragments fragments() {
      return this.fragments;
    }

    public n_2 marshaller() {
      return new n_2() {
        @Override
        public void a(p_2 writer) {
          writer.f(FIELDS[0], typename);
          // The fragment's fields go into the same writer right after __typename, not as a nested
          // object. This matches Fragments.Mapper, which reads from the same reader.
          fragments.marshaller().a(writer);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Category{"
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
      if (o instanceof Category) {
        Category that = (Category) o;
        // typename and fragments are both required, so neither side needs a null check.
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        cachedHashCode = h;
        hashCodeMemoized = true;
      }
      return cachedHashCode;
    }

    public static class Fragments {
      final CategoryWithTopicCodeFragment categoryWithTopicCodeFragment;

      private transient volatile String cachedToString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeMemoized;

      public Fragments(CategoryWithTopicCodeFragment categoryWithTopicCodeFragment) {
        this.categoryWithTopicCodeFragment = r_2.b(categoryWithTopicCodeFragment, "categoryWithTopicCodeFragment == null");
      }

      public CategoryWithTopicCodeFragment categoryWithTopicCodeFragment() {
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
      public String toString() {
        if (cachedToString == null) {
          cachedToString = "Fragments{"
            + "categoryWithTopicCodeFragment=" + categoryWithTopicCodeFragment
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
          // Equality rests only on the wrapped fragment, matching hashCode below.
          return this.categoryWithTopicCodeFragment.equals(that.categoryWithTopicCodeFragment);
        }
        // Any non-Fragments object, including null, is unequal.
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          // With one field, h = 1 * 1000003 = 1000003, then XOR the field hash. For a field hash
          // of 5 that gives 1000003 ^ 5 = 1000006.
          h ^= categoryWithTopicCodeFragment.hashCode();
          cachedHashCode = h;
          hashCodeMemoized = true;
        }
        return cachedHashCode;
      }

      public static final class Mapper implements m_2<Category.Fragments> {
        // Fragment spread read from the same response object
        static final q_2[] $responseFields = {
          q_2.d("__typename", "__typename", Collections.emptyList())
        };

        final CategoryWithTopicCodeFragment.Mapper categoryWithTopicCodeFragmentFieldMapper = new CategoryWithTopicCodeFragment.Mapper();

        @Override
        public Category.Fragments a(o_2 reader) {
          // The spread is read under the same __typename key that Category.Mapper reads first. The
          // fragment mapper then reads its own fields from the same object.
          final CategoryWithTopicCodeFragment categoryWithTopicCodeFragment = reader.g($responseFields[0], new o_2.c_2<CategoryWithTopicCodeFragment>() {
            @Override
            public CategoryWithTopicCodeFragment a(o_2 reader) {
              return categoryWithTopicCodeFragmentFieldMapper.a(reader);
            }
          });
          return new Category.Fragments(categoryWithTopicCodeFragment);
        }
      }
    }

    public static final class Mapper implements m_2<Category> {
      final Category.Fragments.Mapper fragmentsFieldMapper = new Category.Fragments.Mapper();

      @Override
      public Category a(o_2 reader) {
        final String typename = reader.f(FIELDS[0]);
        // Reads from the same reader as typename, because the fragment's fields sit on this object
        // rather than under a separate key.
        final Category.Fragments fragments = fragmentsFieldMapper.a(reader);
        return new Category(typename, fragments);
      }
    }
  }
  public static class Sponsor {
    static final q_2[] FIELDS = {
      q_2.h("__typename", "__typename", null, false, Collections.emptyList()), 
      q_2.h("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final Sponsor.Fragments fragments;

    private transient volatile String cachedString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeMemoized;

    public Sponsor(String typename, Sponsor.Fragments fragments) {
      this.typename = r_2.b(typename, "__typename == null");
      this.fragments = r_2.b(fragments, "fragments == null");
    }

    public Sponsor.Fragments fragments() {
      return this.fragments;
    }

    public n_2 marshaller() {
      return new n_2() {
        @Override
        public void a(p_2 writer) {
          writer.f(FIELDS[0], typename);
          // Same flattening into the parent writer as in Category.
          fragments.marshaller().a(writer);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedString == null) {
        cachedString = "Sponsor{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return this.cachedString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Sponsor) {
        Sponsor that = (Sponsor) o;
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        cachedHashCode = h;
        hashCodeMemoized = true;
      }
      return cachedHashCode;
    }

    public static class Fragments {
      final SponsorFragment sponsorFragment;

      private transient volatile String cachedString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeMemoized;

      public Fragments(SponsorFragment sponsorFragment) {
        this.sponsorFragment = r_2.b(sponsorFragment, "sponsorFragment == null");
      }

      public SponsorFragment sponsorFragment() {
        return this.sponsorFragment;
      }

      public n_2 marshaller() {
        return new n_2() {
          @Override
          public void a(p_2 writer) {
            writer.b(sponsorFragment.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if (cachedString == null) {
          cachedString = "Fragments{"
            + "sponsorFragment=" + sponsorFragment
            + "}";
        }
        return this.cachedString;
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
        if (!hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= sponsorFragment.hashCode();
          cachedHashCode = h;
          hashCodeMemoized = true;
        }
        return cachedHashCode;
      }

      public static final class Mapper implements m_2<Sponsor.Fragments> {
        // Fragment spread read from the same response object
        static final q_2[] $responseFields = {
          q_2.d("__typename", "__typename", Collections.emptyList())
        };

        final SponsorFragment.Mapper sponsorFragmentFieldMapper = new SponsorFragment.Mapper();

        @Override
        public Sponsor.Fragments a(o_2 reader) {
          final SponsorFragment sponsorFragment = reader.g($responseFields[0], new o_2.c_2<SponsorFragment>() {
            @Override
            public SponsorFragment a(o_2 reader) {
              return sponsorFragmentFieldMapper.a(reader);
            }
          });
          return new Sponsor.Fragments(sponsorFragment);
        }
      }
    }

    public static final class Mapper implements m_2<Sponsor> {
      final Sponsor.Fragments.Mapper fragmentsFieldMapper = new Sponsor.Fragments.Mapper();

      @Override
      public Sponsor a(o_2 reader) {
        final String typename = reader.f(FIELDS[0]);
        // Reads from the same reader as typename, as in Category.Mapper.
        final Sponsor.Fragments fragments = fragmentsFieldMapper.a(reader);
        return new Sponsor(typename, fragments);
      }
    }
  }
  public static class Author {
    static final q_2[] FIELDS = {
      q_2.h("__typename", "__typename", null, false, Collections.emptyList()), 
      q_2.h("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final Author.Fragments fragments;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeMemoized;

    public Author(String typename, Author.Fragments fragments) {
      this.typename = r_2.b(typename, "__typename == null");
      this.fragments = r_2.b(fragments, "fragments == null");
    }

    public Author.Fragments fragments() {
      return this.fragments;
    }

    public n_2 marshaller() {
      return new n_2() {
        @Override
        public void a(p_2 writer) {
          writer.f(FIELDS[0], typename);
          // Same flattening into the parent writer as in Category.
          fragments.marshaller().a(writer);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Author{"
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
      if (o instanceof Author) {
        Author that = (Author) o;
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        cachedHashCode = h;
        hashCodeMemoized = true;
      }
      return cachedHashCode;
    }

    public static class Fragments {
      final AuthorFragment authorFragment;

      private transient volatile String cachedToString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeMemoized;

      public Fragments(AuthorFragment authorFragment) {
        this.authorFragment = r_2.b(authorFragment, "authorFragment == null");
      }

      public AuthorFragment authorFragment() {
        return this.authorFragment;
      }

      public n_2 marshaller() {
        return new n_2() {
          @Override
          public void a(p_2 writer) {
            writer.b(authorFragment.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if (cachedToString == null) {
          cachedToString = "Fragments{"
            + "authorFragment=" + authorFragment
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
          return this.authorFragment.equals(that.authorFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= authorFragment.hashCode();
          cachedHashCode = h;
          hashCodeMemoized = true;
        }
        return cachedHashCode;
      }

      public static final class Mapper implements m_2<Author.Fragments> {
        // Fragment spread read from the same response object
        static final q_2[] $responseFields = {
          q_2.d("__typename", "__typename", Collections.emptyList())
        };

        final AuthorFragment.Mapper authorFragmentFieldMapper = new AuthorFragment.Mapper();

        @Override
        public Author.Fragments a(o_2 reader) {
          final AuthorFragment authorFragment = reader.g($responseFields[0], new o_2.c_2<AuthorFragment>() {
            @Override
            public AuthorFragment a(o_2 reader) {
              return authorFragmentFieldMapper.a(reader);
            }
          });
          return new Author.Fragments(authorFragment);
        }
      }
    }

    public static final class Mapper implements m_2<Author> {
      final Author.Fragments.Mapper fragmentsFieldMapper = new Author.Fragments.Mapper();

      @Override
      public Author a(o_2 reader) {
        final String typename = reader.f(FIELDS[0]);
        // Reads from the same reader as typename, as in Category.Mapper.
        final Author.Fragments fragments = fragmentsFieldMapper.a(reader);
        return new Author(typename, fragments);
      }
    }
  }

  public static final class Mapper implements m_2<UserCourseCourseFragment> {
    /**
     * Child mappers are created once per Mapper and reused for every list element and the sponsor.
     */
    final Category.Mapper categoryFieldMapper = new Category.Mapper();

    final Sponsor.Mapper sponsorFieldMapper = new Sponsor.Mapper();

    final Author.Mapper authorFieldMapper = new Author.Mapper();

    @Override
    public UserCourseCourseFragment a(o_2 reader) {
      final String typename = reader.f(FIELDS[0]);
      // id is read through the custom-scalar path declared with CustomType.ID. The cast throws
      // ClassCastException if that path yields anything other than a String.
      final String id = (String) reader.b((q_2.d_2) FIELDS[1]);
      final String title = reader.f(FIELDS[2]);
      final String description = reader.f(FIELDS[3]);
      final boolean isFeatured = reader.e(FIELDS[4]);
      final String disclosure = reader.f(FIELDS[5]);
      final String bannerImageUrl = reader.f(FIELDS[6]);
      final String previewImageUrl = reader.f(FIELDS[7]);
      final String bannerVideoUrl = reader.f(FIELDS[8]);
      // Each element is read through categoryFieldMapper, so the result keeps the response order.
      final List<Category> categories = reader.c(FIELDS[9], new o_2.b_2<Category>() {
        @Override
        public Category a(o_2.a_2 listItemReader) {
          return listItemReader.c(new o_2.c_2<Category>() {
            @Override
            public Category a(o_2 reader) {
              return categoryFieldMapper.a(reader);
            }
          });
        }
      });
      final String lessonUnlockType = reader.f(FIELDS[10]);
      final String rewardAmount = reader.f(FIELDS[11]);
      final String rewardType = reader.f(FIELDS[12]);
      final Sponsor sponsor = reader.a(FIELDS[13], new o_2.c_2<Sponsor>() {
        @Override
        public Sponsor a(o_2 reader) {
          return sponsorFieldMapper.a(reader);
        }
      });
      final String status = reader.f(FIELDS[14]);
      final List<Author> authors = reader.c(FIELDS[15], new o_2.b_2<Author>() {
        @Override
        public Author a(o_2.a_2 listItemReader) {
          return listItemReader.c(new o_2.c_2<Author>() {
            @Override
            public Author a(o_2 reader) {
              return authorFieldMapper.a(reader);
            }
          });
        }
      });
      // This is the only place raw strings become enum values. Each is converted only when
      // non-null, so a missing lessonUnlockType or status reaches the constructor as null.
      // rewardType has no such check in the constructor and may stay null.
      return new UserCourseCourseFragment(typename, id, title, description, isFeatured, disclosure, bannerImageUrl, previewImageUrl, bannerVideoUrl, categories, lessonUnlockType != null ? ExecutionMode.safeValueOf(lessonUnlockType) : null, rewardAmount, rewardType != null ? Currency2.safeValueOf(rewardType) : null, sponsor, status != null ? ActivityStatus.safeValueOf(status) : null, authors);
    }
  }
}
