/*
 * Holds one course record read from a GraphQL response and can write the same record back out.
 * UserCourseCourseFragment.Mapper reads each top-level field from a ResponseReader in FIELDS
 * order. It hands the categories, sponsor and authors sub-objects to the nested Category, Sponsor
 * and Author mappers, turns the three enum strings into enum values, and builds the immutable
 * object. marshaller() walks the same positions in the same order to a ResponseWriter. Each nested
 * type reads its own __typename, then lets its Fragments mapper read a separate fragment type from
 * that same response object. Each value class caches its toString and hashCode in volatile fields
 * on first use, which relies on their inputs not changing.
 */
package app.fragments;

import java.util.Collections;
import java.util.List;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;
import app.graphql.input.ActivityStatus;
import app.graphql.input.Currency2;
import app.graphql.input.CustomType;
import app.graphql.input.ExecutionMode;

/**
 * Value object for one course read from a GraphQL response. Mapper builds it from a reader and
 * marshaller() writes it back. Both address fields only by position in FIELDS, so inserting or
 * reordering an entry shifts every index after it in both places. The fourth argument to each ResponseField
 * factory is false exactly for the fields the constructor passes through Utils.checkNotNull, and for the
 * primitive isFeatured.
 */
public class UserCourseCourseFragment {
  // Response fields, in the order the marshaller writes them and the mapper reads them
  static final ResponseField[] FIELDS = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), 
    ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList()), 
    ResponseField.forString("title", "title", null, false, Collections.emptyList()), 
    ResponseField.forString("description", "description", null, true, Collections.emptyList()), 
    ResponseField.forBoolean("isFeatured", "isFeatured", null, false, Collections.emptyList()), 
    ResponseField.forString("disclosure", "disclosure", null, true, Collections.emptyList()), 
    ResponseField.forString("bannerImageUrl", "bannerImageUrl", null, true, Collections.emptyList()), 
    ResponseField.forString("previewImageUrl", "previewImageUrl", null, true, Collections.emptyList()), 
    ResponseField.forString("bannerVideoUrl", "bannerVideoUrl", null, true, Collections.emptyList()), 
    ResponseField.forList("categories", "categories", null, true, Collections.emptyList()), 
    ResponseField.forString("lessonUnlockType", "lessonUnlockType", null, false, Collections.emptyList()), 
    ResponseField.forString("rewardAmount", "rewardAmount", null, true, Collections.emptyList()), 
    ResponseField.forString("rewardType", "rewardType", null, true, Collections.emptyList()), 
    ResponseField.forObject("sponsor", "sponsor", null, true, Collections.emptyList()), 
    ResponseField.forString("status", "status", null, false, Collections.emptyList()), 
    ResponseField.forList("authors", "authors", null, true, Collections.emptyList())
  };

  /**
   * Type name reported by the response for this object; required, and written back first through
   * FIELDS[0].
   */
  final String typename;

  /**
   * Filled by the mapper from a custom-type read cast to String, so whatever the reader yields for
   * CustomType.ID must be a String.
   */
  final String id;

  final String title;

  final String description;

  /**
   * Primitive, so it has no null case; its hash contribution is the Boolean hash, 1231 for true
   * and 1237 for false.
   */
  final boolean isFeatured;

  final String disclosure;

  final String bannerImageUrl;

  final String previewImageUrl;

  final String bannerVideoUrl;

  /**
   * May be null; equals and hashCode keep null apart from an empty list, since null hashes to 0
   * while an empty list hashes to 1 and the two are never equal.
   */
  final List<Category> categories;

  /**
   * Held as an enum but carried in the response as a plain string: the mapper converts with
   * safeValueOf and the marshaller converts back with rawValue().
   */
  final ExecutionMode lessonUnlockType;

  final String rewardAmount;

  /**
   * Optional enum; the mapper converts only a non-null string, and the marshaller writes null back
   * when it is absent.
   */
  final Currency2 rewardType;

  final Sponsor sponsor;

  /**
   * Required enum converted like lessonUnlockType; a null status string reaches the constructor as
   * null and fails its check.
   */
  final ActivityStatus status;

  final List<Author> authors;

  /**
   * Built on the first toString call; volatile so a string built by one thread is visible to
   * others, and two racing threads each build an equal string.
   */
  private transient volatile String cachedToString;

  /**
   * Zero is a possible hash, so a separate flag, not a zero test, marks the value as computed.
   */
  private transient volatile int cachedHashCode;

  /**
   * hashCode writes cachedHashCode before setting this flag, so a thread that reads true here also
   * sees the stored hash.
   */
  private transient volatile boolean hashCodeMemoized;

  /**
   * typename, id, title, lessonUnlockType and status go through Utils.checkNotNull, and marshaller, equals and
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
    // The messages name the response key (__typename) rather than the parameter, so a failure
    // points at the GraphQL field.
    this.typename = Utils.checkNotNull(typename, "__typename == null");
    this.id = Utils.checkNotNull(id, "id == null");
    this.title = Utils.checkNotNull(title, "title == null");
    this.description = description;
    this.isFeatured = isFeatured;
    this.disclosure = disclosure;
    this.bannerImageUrl = bannerImageUrl;
    this.previewImageUrl = previewImageUrl;
    this.bannerVideoUrl = bannerVideoUrl;
    this.categories = categories;
    // The mapper passes null when the lessonUnlockType string is null, so such a response is
    // rejected here rather than later in marshaller.
    this.lessonUnlockType = Utils.checkNotNull(lessonUnlockType, "lessonUnlockType == null");
    this.rewardAmount = rewardAmount;
    this.rewardType = rewardType;
    this.sponsor = sponsor;
    this.status = Utils.checkNotNull(status, "status == null");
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

  /**
   * Returns the stored list itself, shared with this object and with the cached toString and hash,
   * which do not follow later changes to it.
   */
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

  /**
   * Each call returns a new marshaller that reads this object's fields only when marshal runs;
   * write order and FIELDS indexes must stay in step with Mapper.map.
   */
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString(FIELDS[0], typename);
        // FIELDS[1] was built with forCustomType, so the cast holds and the writer encodes id as
        // CustomType.ID.
        writer.writeCustom((ResponseField.CustomTypeField) FIELDS[1], id);
        writer.writeString(FIELDS[2], title);
        writer.writeString(FIELDS[3], description);
        writer.writeBoolean(FIELDS[4], isFeatured);
        writer.writeString(FIELDS[5], disclosure);
        writer.writeString(FIELDS[6], bannerImageUrl);
        writer.writeString(FIELDS[7], previewImageUrl);
        writer.writeString(FIELDS[8], bannerVideoUrl);
        // Categories go out as a list of nested objects, each produced by that Category's own
        // marshaller, which writes its __typename followed by its fragment fields.
        writer.writeList(FIELDS[9], categories, new ResponseWriter.ListWriter() {
          @Override
          public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
            for (Category item : (List<Category>)items) {
              listItemWriter.writeObject(item.marshaller());
            }
          }
        });
        // No null check, because the constructor already rejected a null lessonUnlockType;
        // rawValue() gives back the response string.
        writer.writeString(FIELDS[10], lessonUnlockType.rawValue());
        writer.writeString(FIELDS[11], rewardAmount);
        // rewardType is optional, so an absent enum becomes a null string instead of a
        // dereference.
        writer.writeString(FIELDS[12], rewardType != null ? rewardType.rawValue() : null);
        // Likewise an absent sponsor is written as null instead of calling its marshaller.
        writer.writeObject(FIELDS[13], sponsor != null ? sponsor.marshaller() : null);
        // status cannot be null after construction, so rawValue() is called directly.
        writer.writeString(FIELDS[14], status.rawValue());
        // Authors use the same per-item pattern as categories, with Author's marshaller.
        writer.writeList(FIELDS[15], authors, new ResponseWriter.ListWriter() {
          @Override
          public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
            for (Author item : (List<Author>)items) {
              listItemWriter.writeObject(item.marshaller());
            }
          }
        });
      }
    };
  }

  @Override
  public String toString() {
    // Concatenates every field in FIELDS order; nested objects contribute their own cached
    // toString, and lists print their elements the same way.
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
      // Required fields are compared directly since they cannot be null; each nullable one uses
      // the null-matches-only-null pattern. These are the same sixteen fields hashCode reads, so
      // equal objects get equal hashes; instanceof also lets a subclass instance compare equal.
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
    // Computed once and then reused; list hashes are taken at that moment, so later changes to a
    // shared list are not reflected.
    if (!hashCodeMemoized) {
      int h = 1;
      // Each step multiplies the running value by 1000003 with wrapping int arithmetic and XORs in
      // one field's hash, so field order matters; the first two steps give 1 * 1000003 = 1000003,
      // then 1000003 ^ typename.hashCode().
      h *= 1000003;
      h ^= typename.hashCode();
      h *= 1000003;
      h ^= id.hashCode();
      h *= 1000003;
      h ^= title.hashCode();
      h *= 1000003;
      // A null optional field XORs in 0, but the multiply still runs, so it still shifts every
      // later field's contribution.
      h ^= (description == null) ? 0 : description.hashCode();
      h *= 1000003;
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
      // The hash is stored before the flag; reversing these writes could let another thread see
      // the flag set while cachedHashCode is still 0.
      cachedHashCode = h;
      hashCodeMemoized = true;
    }
    return cachedHashCode;
  }

  /**
   * One element of the categories list: a required __typename plus a required Fragments holder for
   * the fields a separate fragment type reads from the same object.
   */
  public static class Category {
    /**
     * Category's mapper reads __typename through FIELDS[0], and its marshaller writes it through
     * the same entry.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), 
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final Category.Fragments fragments;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeMemoized;

    /**
     * Both arguments must be non-null, so equals and hashCode dereference them without checks.
     */
    public Category(String typename, Category.Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public Category.Fragments fragments() {
      return this.fragments;
    }

    /**
     * Writes __typename, then lets the fragments marshaller write into the same writer, so the
     * fragment's fields land in this list item's object and not under a nested key.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          fragments.marshaller().marshal(writer);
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
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same scheme as the outer hash over two required fields: ((1000003 ^ typename.hashCode()) *
      // 1000003) ^ fragments.hashCode(), in wrapping int arithmetic.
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

    /**
     * Holds the CategoryWithTopicCodeFragment read from the same response object as Category; it
     * is required and decides equality and hashing alone.
     */
    public static class Fragments {
      final CategoryWithTopicCodeFragment categoryWithTopicCodeFragment;

      private transient volatile String cachedToString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeMemoized;

      public Fragments(CategoryWithTopicCodeFragment categoryWithTopicCodeFragment) {
        this.categoryWithTopicCodeFragment = Utils.checkNotNull(categoryWithTopicCodeFragment, "categoryWithTopicCodeFragment == null");
      }

      public CategoryWithTopicCodeFragment categoryWithTopicCodeFragment() {
        return this.categoryWithTopicCodeFragment;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // Hands the fragment's marshaller to writeFragment on the current writer with no field
            // key, matching how the mapper reads it from the enclosing object.
            writer.writeFragment(categoryWithTopicCodeFragment.marshaller());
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
          return this.categoryWithTopicCodeFragment.equals(that.categoryWithTopicCodeFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= categoryWithTopicCodeFragment.hashCode();
          cachedHashCode = h;
          hashCodeMemoized = true;
        }
        return cachedHashCode;
      }

      /**
       * Reads a CategoryWithTopicCodeFragment from the reader it is given, which is the reader of
       * the Category object itself.
       */
      public static final class Mapper implements ResponseFieldMapper<Category.Fragments> {
        // Fragment spread read from the same response object
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        /**
         * Created once per Mapper and reused for every category that Mapper reads.
         */
        final CategoryWithTopicCodeFragment.CategoryWithTopicCodeFragmentMapper categoryWithTopicCodeFragmentFieldMapper = new CategoryWithTopicCodeFragment.CategoryWithTopicCodeFragmentMapper();

        @Override
        public Category.Fragments map(ResponseReader reader) {
          // readFragment is keyed on the __typename entry and calls back with a reader where the
          // fragment mapper runs; the result goes straight into Fragments, whose constructor
          // rejects null.
          final CategoryWithTopicCodeFragment categoryWithTopicCodeFragment = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<CategoryWithTopicCodeFragment>() {
            @Override
            public CategoryWithTopicCodeFragment read(ResponseReader reader) {
              return categoryWithTopicCodeFragmentFieldMapper.map(reader);
            }
          });
          return new Category.Fragments(categoryWithTopicCodeFragment);
        }
      }
    }

    /**
     * Reads in the marshaller's write order: __typename first, then the fragment, both from one
     * reader.
     */
    public static final class Mapper implements ResponseFieldMapper<Category> {
      final Category.Fragments.Mapper fragmentsFieldMapper = new Category.Fragments.Mapper();

      @Override
      public Category map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        // The same reader is passed on, not a nested one, because the fragment's fields sit in the
        // category object itself.
        final Category.Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Category(typename, fragments);
      }
    }
  }
  /**
   * The course's optional sponsor object, shaped like Category: a required __typename and a
   * required Fragments holder wrapping a SponsorFragment.
   */
  public static class Sponsor {
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), 
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final Sponsor.Fragments fragments;

    private transient volatile String cachedString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeMemoized;

    /**
     * Both parts are required; equals and hashCode rely on that and dereference them unchecked.
     */
    public Sponsor(String typename, Sponsor.Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public Sponsor.Fragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // As in Category, the sponsor fragment's fields are written into this same sponsor
          // object after __typename.
          fragments.marshaller().marshal(writer);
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
      // Same two-field hash as Category, computed once and published through hashCodeMemoized.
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

    /**
     * Holds the required SponsorFragment; equality and hashing depend only on it.
     */
    public static class Fragments {
      final SponsorFragment sponsorFragment;

      private transient volatile String cachedString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeMemoized;

      public Fragments(SponsorFragment sponsorFragment) {
        this.sponsorFragment = Utils.checkNotNull(sponsorFragment, "sponsorFragment == null");
      }

      public SponsorFragment sponsorFragment() {
        return this.sponsorFragment;
      }

      /**
       * Writes the sponsor fragment with writeFragment into the current writer, the counterpart of
       * readFragment in the Mapper below.
       */
      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            writer.writeFragment(sponsorFragment.marshaller());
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

      /**
       * Mirrors Category.Fragments.Mapper, with one SponsorFragment mapper created per instance
       * and reused.
       */
      public static final class Mapper implements ResponseFieldMapper<Sponsor.Fragments> {
        // Fragment spread read from the same response object
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        final SponsorFragment.SponsorFragmentMapper sponsorFragmentFieldMapper = new SponsorFragment.SponsorFragmentMapper();

        @Override
        public Sponsor.Fragments map(ResponseReader reader) {
          // The fragment is read from the sponsor object's own reader, keyed on the __typename
          // entry.
          final SponsorFragment sponsorFragment = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<SponsorFragment>() {
            @Override
            public SponsorFragment read(ResponseReader reader) {
              return sponsorFragmentFieldMapper.map(reader);
            }
          });
          return new Sponsor.Fragments(sponsorFragment);
        }
      }
    }

    /**
     * Reads __typename and then the sponsor fragment from the sponsor object's reader; the outer
     * mapper supplies that reader through readObject.
     */
    public static final class Mapper implements ResponseFieldMapper<Sponsor> {
      final Sponsor.Fragments.Mapper fragmentsFieldMapper = new Sponsor.Fragments.Mapper();

      @Override
      public Sponsor map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final Sponsor.Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Sponsor(typename, fragments);
      }
    }
  }
  /**
   * One element of the authors list, built like Category but around an AuthorFragment.
   */
  public static class Author {
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), 
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final Author.Fragments fragments;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeMemoized;

    /**
     * Both arguments are required, as in Category and Sponsor.
     */
    public Author(String typename, Author.Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public Author.Fragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // Author fragment fields follow __typename in the same object, not under a key of their
          // own.
          fragments.marshaller().marshal(writer);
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
      // Same two-field hash as Category and Sponsor, so equal typename and fragments hashes give
      // equal values across these types, while equals still rejects a different class.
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

    /**
     * Holds the required AuthorFragment, written and read through the fragment calls rather than a
     * named field.
     */
    public static class Fragments {
      final AuthorFragment authorFragment;

      private transient volatile String cachedToString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeMemoized;

      public Fragments(AuthorFragment authorFragment) {
        this.authorFragment = Utils.checkNotNull(authorFragment, "authorFragment == null");
      }

      public AuthorFragment authorFragment() {
        return this.authorFragment;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // writeFragment keeps the author fragment's fields in the enclosing author object.
            writer.writeFragment(authorFragment.marshaller());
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

      /**
       * Mirrors the other Fragments mappers, reusing one AuthorFragment mapper per instance.
       */
      public static final class Mapper implements ResponseFieldMapper<Author.Fragments> {
        // Fragment spread read from the same response object
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        final AuthorFragment.AuthorFragmentMapper authorFragmentFieldMapper = new AuthorFragment.AuthorFragmentMapper();

        @Override
        public Author.Fragments map(ResponseReader reader) {
          // Reads from the author item's own reader, keyed on the __typename entry.
          final AuthorFragment authorFragment = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<AuthorFragment>() {
            @Override
            public AuthorFragment read(ResponseReader reader) {
              return authorFragmentFieldMapper.map(reader);
            }
          });
          return new Author.Fragments(authorFragment);
        }
      }
    }

    public static final class Mapper implements ResponseFieldMapper<Author> {
      final Author.Fragments.Mapper fragmentsFieldMapper = new Author.Fragments.Mapper();

      @Override
      public Author map(ResponseReader reader) {
        // __typename is read before the fragment, matching the marshaller's write order.
        final String typename = reader.readString(FIELDS[0]);
        final Author.Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Author(typename, fragments);
      }
    }
  }

  /**
   * Top-level entry point that builds one course from a ResponseReader; the three nested mappers
   * are created once per instance and reused for each list item and for the sponsor.
   */
  public static final class Mapper implements ResponseFieldMapper<UserCourseCourseFragment> {
    final Category.Mapper categoryFieldMapper = new Category.Mapper();

    final Sponsor.Mapper sponsorFieldMapper = new Sponsor.Mapper();

    final Author.Mapper authorFieldMapper = new Author.Mapper();

    @Override
    public UserCourseCourseFragment map(ResponseReader reader) {
      final String typename = reader.readString(FIELDS[0]);
      // readCustomType returns Object; the cast fails with ClassCastException unless the value
      // produced for CustomType.ID is a String.
      final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
      final String title = reader.readString(FIELDS[2]);
      final String description = reader.readString(FIELDS[3]);
      // isFeatured is read into a primitive, matching its non-nullable FIELDS entry.
      final boolean isFeatured = reader.readBoolean(FIELDS[4]);
      final String disclosure = reader.readString(FIELDS[5]);
      final String bannerImageUrl = reader.readString(FIELDS[6]);
      final String previewImageUrl = reader.readString(FIELDS[7]);
      final String bannerVideoUrl = reader.readString(FIELDS[8]);
      // Each list item is read as an object and passed to categoryFieldMapper with that item's own
      // reader.
      final List<Category> categories = reader.readList(FIELDS[9], new ResponseReader.ListReader<Category>() {
        @Override
        public Category read(ResponseReader.ListItemReader listItemReader) {
          return listItemReader.readObject(new ResponseReader.ObjectReader<Category>() {
            @Override
            public Category read(ResponseReader reader) {
              return categoryFieldMapper.map(reader);
            }
          });
        }
      });
      // Enum-valued fields are read as raw strings here and converted only when the object is
      // built.
      final String lessonUnlockType = reader.readString(FIELDS[10]);
      final String rewardAmount = reader.readString(FIELDS[11]);
      final String rewardType = reader.readString(FIELDS[12]);
      // The sponsor object's reader goes to sponsorFieldMapper, which reads its __typename and
      // fragment from it.
      final Sponsor sponsor = reader.readObject(FIELDS[13], new ResponseReader.ObjectReader<Sponsor>() {
        @Override
        public Sponsor read(ResponseReader reader) {
          return sponsorFieldMapper.map(reader);
        }
      });
      final String status = reader.readString(FIELDS[14]);
      // Authors are read item by item like categories, through authorFieldMapper.
      final List<Author> authors = reader.readList(FIELDS[15], new ResponseReader.ListReader<Author>() {
        @Override
        public Author read(ResponseReader.ListItemReader listItemReader) {
          return listItemReader.readObject(new ResponseReader.ObjectReader<Author>() {
            @Override
            public Author read(ResponseReader reader) {
              return authorFieldMapper.map(reader);
            }
          });
        }
      });
      // Each enum string is converted only when non-null; a null lessonUnlockType or status stays
      // null and the constructor rejects it, while a null rewardType is kept. For example, a null
      // status string ends here with the status == null message.
      return new UserCourseCourseFragment(typename, id, title, description, isFeatured, disclosure, bannerImageUrl, previewImageUrl, bannerVideoUrl, categories, lessonUnlockType != null ? ExecutionMode.safeValueOf(lessonUnlockType) : null, rewardAmount, rewardType != null ? Currency2.safeValueOf(rewardType) : null, sponsor, status != null ? ActivityStatus.safeValueOf(status) : null, authors);
    }
  }
}
