/*
 * Holds one course read from a GraphQL response and converts it both ways with the Apollo response
 * API. CourseFragmentMapper reads each value from a ResponseReader by its position in FIELDS,
 * turns enum text into ExecutionMode, Currency2 and ActivityStatus values, and builds an object
 * whose fields are all final. marshaller() writes the same values back to a ResponseWriter in the
 * same FIELDS order. Each nested category, lesson, sponsor and author is a wrapper holding
 * __typename plus a Fragments holder, whose mapper reads one named fragment from the same reader.
 * Every type here computes its toString text and hash code on first use and caches them in
 * volatile fields.
 */
package app.fragments;

import app.graphql.input.ActivityStatus;
import app.graphql.input.CustomType;
import app.graphql.input.Currency2;
import app.graphql.input.ExecutionMode;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;
import org.jetbrains.annotations.NotNull;

import java.util.Collections;
import java.util.List;

/**
 * <p>A GraphQL fragment is a set of fields on a type. This enables:
 *
 * <ul>
 * <li>Reuse of common field selections.
 * <li>Specifying conditions on which these common fields will apply (ie if the object is of a particular type).
 * </ul>
 *
 * <p>This class holds the fields selected for a course.
 */
public class CourseFragment {
  /**
   * Both the marshaller and the mapper use these descriptors by index, so entry i must stay paired
   * with the same value in both places. Adding, removing or reordering an entry means updating
   * every FIELDS[n] use below. The fifth argument marks a field optional (true) or required
   * (false). The required ones (__typename, id, title, isFeatured, lessonUnlockType, status) match
   * the values the constructor rejects when null, apart from the primitive isFeatured.
   */
  static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList()),
      ResponseField.forString("title", "title", null, false, Collections.emptyList()),
      ResponseField.forString("description", "description", null, true, Collections.emptyList()),
      ResponseField.forString("disclosure", "disclosure", null, true, Collections.emptyList()),
      ResponseField.forBoolean("isFeatured", "isFeatured", null, false, Collections.emptyList()),
      ResponseField.forString("bannerImageUrl", "bannerImageUrl", null, true, Collections.emptyList()),
      ResponseField.forString("previewImageUrl", "previewImageUrl", null, true, Collections.emptyList()),
      ResponseField.forString("bannerVideoUrl", "bannerVideoUrl", null, true, Collections.emptyList()),
      ResponseField.forList("categories", "categories", null, true, Collections.emptyList()),
      ResponseField.forString("lessonUnlockType", "lessonUnlockType", null, false, Collections.emptyList()),
      ResponseField.forList("lessons", "lessons", null, true, Collections.emptyList()),
      ResponseField.forString("rewardAmount", "rewardAmount", null, true, Collections.emptyList()),
      ResponseField.forString("rewardType", "rewardType", null, true, Collections.emptyList()),
      ResponseField.forObject("sponsor", "sponsor", null, true, Collections.emptyList()),
      ResponseField.forString("status", "status", null, false, Collections.emptyList()),
      ResponseField.forList("authors", "authors", null, true, Collections.emptyList())};

  /**
   * Has no getter. It is read and written through FIELDS[0] and still takes part in equals,
   * hashCode and toString, so two courses that differ only in __typename are not equal.
   */
  final String typename;

  final String id;

  final String title;

  final String description;

  final String disclosure;

  final boolean isFeatured;

  final String bannerImageUrl;

  final String previewImageUrl;

  final String bannerVideoUrl;

  /**
   * The list is kept exactly as passed in, not copied. If a caller changes it after toString or
   * hashCode has run, the cached results keep describing the old contents.
   */
  final List<Category> categories;

  /**
   * Travels as plain text in the response (FIELDS[10] is a string field). It is converted to this
   * enum by the mapper and back to text by rawValue() in the marshaller.
   */
  final ExecutionMode lessonUnlockType;

  final List<Lesson> lessons;

  final String rewardAmount;

  /**
   * Optional, unlike status and lessonUnlockType. Both the marshaller and equals therefore guard
   * it against null before use.
   */
  final Currency2 rewardType;

  final Sponsor sponsor;

  final ActivityStatus status;

  final List<Author> authors;

  /**
   * Filled in on the first toString call. volatile makes the finished string visible to other
   * threads. If two threads race, both build the same text from the final fields, and either
   * result is fine to keep.
   */
  private transient volatile String toStringValue;

  /**
   * Only meaningful once hashCodeComputed is true. Until then it holds the default 0, which must
   * not be returned.
   */
  private transient volatile int hashCodeValue;

  /**
   * Written after hashCodeValue. Because both fields are volatile, a thread that sees true here
   * also sees the stored hash.
   */
  private transient volatile boolean hashCodeComputed;

  /**
   * Only typename, id, title, lessonUnlockType and status are checked. A null in any of them
   * throws at construction with a message such as "title == null". Every other reference may be
   * null, and the lists are stored without copying.
   */
  public CourseFragment(@NotNull String typename,
                        @NotNull String id,
                        @NotNull String title,
                        String description,
                        String disclosure,
                        boolean isFeatured,
                        String bannerImageUrl,
                        String previewImageUrl,
                        String bannerVideoUrl,
                        List<Category> categories,
                        @NotNull ExecutionMode lessonUnlockType,
                        List<Lesson> lessons,
                        String rewardAmount,
                        Currency2 rewardType,
                        Sponsor sponsor,
                        @NotNull ActivityStatus status,
                        List<Author> authors) {
    // Checking here lets equals, hashCode and the marshaller dereference these five fields with no
    // null guard.
    this.typename = Utils.checkNotNull(typename, "__typename == null");
    this.id = Utils.checkNotNull(id, "id == null");
    this.title = Utils.checkNotNull(title, "title == null");
    // Optional values are assigned unchecked. Every later use of them has to treat null as a
    // normal value.
    this.description = description;
    this.disclosure = disclosure;
    this.isFeatured = isFeatured;
    this.bannerImageUrl = bannerImageUrl;
    this.previewImageUrl = previewImageUrl;
    this.bannerVideoUrl = bannerVideoUrl;
    this.categories = categories;
    this.lessonUnlockType = Utils.checkNotNull(lessonUnlockType, "lessonUnlockType == null");
    this.lessons = lessons;
    this.rewardAmount = rewardAmount;
    this.rewardType = rewardType;
    this.sponsor = sponsor;
    this.status = Utils.checkNotNull(status, "status == null");
    this.authors = authors;
  }

  /**
   * The unique identifier of the entity.
   */
  @NotNull
  public String getId() {
    return this.id;
  }
  /**
   * Each short-named method simply delegates to its get-prefixed twin, so both names always return
   * the same value.
   */
  @NotNull public String id() { return getId(); }

  /**
   * The title of the entity.
   */
  @NotNull
  public String getTitle() {
    return this.title;
  }
  @NotNull public String title() { return getTitle(); }

  /**
   * textual description of the entity.
   */
  public String getDescription() {
    return this.description;
  }
  public String description() { return getDescription(); }

  /**
   * activity disclosure.
   */
  public String getDisclosure() {
    return this.disclosure;
  }
  public String disclosure() { return getDisclosure(); }

  /**
   * if the current entity is marked as featured.
   */
  public boolean isFeatured() {
    // The only accessor without a short-named alias, since its own name already has no get prefix.
    return this.isFeatured;
  }

  /**
   * url for banner image.
   */
  public String getBannerImageUrl() {
    return this.bannerImageUrl;
  }
  public String bannerImageUrl() { return getBannerImageUrl(); }

  /**
   * url for preview image.
   */
  public String getPreviewImageUrl() {
    return this.previewImageUrl;
  }
  public String previewImageUrl() { return getPreviewImageUrl(); }

  /**
   * url for banner video.
   */
  public String getBannerVideoUrl() {
    return this.bannerVideoUrl;
  }
  public String bannerVideoUrl() { return getBannerVideoUrl(); }

  /**
   * Returns the stored list itself, or null when the response had no categories. The same holds
   * for getLessons and getAuthors.
   */
  public List<Category> getCategories() {
    return this.categories;
  }
  public List<Category> categories() { return getCategories(); }

  /**
   * Never null, because the constructor rejects a null value.
   */
  @NotNull
  public ExecutionMode getLessonUnlockType() {
    return this.lessonUnlockType;
  }
  @NotNull public ExecutionMode lessonUnlockType() { return getLessonUnlockType(); }

  public List<Lesson> getLessons() {
    return this.lessons;
  }
  public List<Lesson> lessons() { return getLessons(); }

  /**
   * the reward amount.
   */
  public String getRewardAmount() {
    return this.rewardAmount;
  }
  public String rewardAmount() { return getRewardAmount(); }

  /**
   * the reward type.
   */
  public Currency2 getRewardType() {
    return this.rewardType;
  }
  public Currency2 rewardType() { return getRewardType(); }

  /**
   * the sponsor entity.
   */
  public Sponsor getSponsor() {
    return this.sponsor;
  }
  public Sponsor sponsor() { return getSponsor(); }

  /**
   * Never null for the same reason. The marshaller relies on this when it calls status.rawValue()
   * without a guard.
   */
  @NotNull
  public ActivityStatus getStatus() {
    return this.status;
  }
  @NotNull public ActivityStatus status() { return getStatus(); }

  public List<Author> getAuthors() {
    return this.authors;
  }
  public List<Author> authors() { return getAuthors(); }

  /**
   * Returns a new marshaller on each call. It reads this object's fields through
   * CourseFragment.this when marshal runs, so the output reflects whatever the stored lists hold
   * at that moment.
   */
  @NotNull
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(@NotNull ResponseWriter writer) {
        // The writes follow FIELDS from index 0 to 16, each with the descriptor at the same index
        // the mapper reads from.
        writer.writeString(FIELDS[0], CourseFragment.this.typename);
        // writeCustom needs the CustomTypeField subtype. The cast holds because FIELDS[1] is built
        // with forCustomType.
        writer.writeCustom((ResponseField.CustomTypeField) FIELDS[1], CourseFragment.this.id);
        writer.writeString(FIELDS[2], CourseFragment.this.title);
        writer.writeString(FIELDS[3], CourseFragment.this.description);
        writer.writeString(FIELDS[4], CourseFragment.this.disclosure);
        writer.writeBoolean(FIELDS[5], CourseFragment.this.isFeatured);
        writer.writeString(FIELDS[6], CourseFragment.this.bannerImageUrl);
        writer.writeString(FIELDS[7], CourseFragment.this.previewImageUrl);
        writer.writeString(FIELDS[8], CourseFragment.this.bannerVideoUrl);
        // Each category is written as a nested object through its own marshaller, which adds that
        // category's __typename and fragment fields.
        writer.writeList(FIELDS[9], CourseFragment.this.categories, new ResponseWriter.ListWriter() {
          @Override
          public void write(List items, @NotNull ResponseWriter.ListItemWriter listItemWriter) {
            // The raw List parameter is cast back to Category. This holds because the list passed
            // in is always this.categories.
            for (Category item : (List<Category>) items) {
              listItemWriter.writeObject(item.marshaller());
            }
          }
        });
        // No null check is needed, unlike rewardType below, because the constructor rejects a null
        // lessonUnlockType.
        writer.writeString(FIELDS[10], CourseFragment.this.lessonUnlockType.rawValue());
        writer.writeList(FIELDS[11], CourseFragment.this.lessons, new ResponseWriter.ListWriter() {
          @Override
          public void write(List items, @NotNull ResponseWriter.ListItemWriter listItemWriter) {
            for (Lesson item : (List<Lesson>) items) {
              listItemWriter.writeObject(item.marshaller());
            }
          }
        });
        writer.writeString(FIELDS[12], CourseFragment.this.rewardAmount);
        // An absent reward type is written as a null string. Calling rawValue() on null would
        // throw instead.
        writer.writeString(FIELDS[13], CourseFragment.this.rewardType != null ? CourseFragment.this.rewardType.rawValue() : null);
        // A missing sponsor is written as a null object. Otherwise the sponsor's own marshaller
        // writes its __typename and fragment.
        writer.writeObject(FIELDS[14], CourseFragment.this.sponsor != null ? CourseFragment.this.sponsor.marshaller() : null);
        // Written as text so the mapper can read it back with readString and
        // ActivityStatus.safeValueOf.
        writer.writeString(FIELDS[15], CourseFragment.this.status.rawValue());
        writer.writeList(FIELDS[16], CourseFragment.this.authors, new ResponseWriter.ListWriter() {
          @Override
          public void write(List items, @NotNull ResponseWriter.ListItemWriter listItemWriter) {
            for (Author item : (List<Author>) items) {
              listItemWriter.writeObject(item.marshaller());
            }
          }
        });
      }
    };
  }

  /**
   * Builds the text once and then returns the cached string. Null fields show up as "null", for
   * example "description=null".
   */
  @Override
  public String toString() {
    if (this.toStringValue == null) {
      // Nested values are rendered through their own toString. A category therefore appears as
      // Category{__typename=..., fragments=Fragments{...}} inside the list text.
      this.toStringValue = "CourseFragment{"
        + "__typename=" + this.typename + ", "
        + "id=" + this.id + ", "
        + "title=" + this.title + ", "
        + "description=" + this.description + ", "
        + "disclosure=" + this.disclosure + ", "
        + "isFeatured=" + this.isFeatured + ", "
        + "bannerImageUrl=" + this.bannerImageUrl + ", "
        + "previewImageUrl=" + this.previewImageUrl + ", "
        + "bannerVideoUrl=" + this.bannerVideoUrl + ", "
        + "categories=" + this.categories + ", "
        + "lessonUnlockType=" + this.lessonUnlockType + ", "
        + "lessons=" + this.lessons + ", "
        + "rewardAmount=" + this.rewardAmount + ", "
        + "rewardType=" + this.rewardType + ", "
        + "sponsor=" + this.sponsor + ", "
        + "status=" + this.status + ", "
        + "authors=" + this.authors
        + "}";
    }
    return this.toStringValue;
  }

  /**
   * Compares all seventeen fields, including __typename. Because hashCode mixes the same fields,
   * equal objects always get equal hash codes.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // instanceof is false for null, so equals(null) falls through and returns false.
    if (o instanceof CourseFragment) {
      CourseFragment that = (CourseFragment) o;
      // Required fields are compared directly because the constructor guarantees they are
      // non-null. Enum fields are compared with equals, which for enums means identity.
      return this.typename.equals(that.typename)
       && this.id.equals(that.id)
       && this.title.equals(that.title)
       && (this.description == null ? that.description == null : this.description.equals(that.description))
       && (this.disclosure == null ? that.disclosure == null : this.disclosure.equals(that.disclosure))
       && this.isFeatured == that.isFeatured
       && (this.bannerImageUrl == null ? that.bannerImageUrl == null : this.bannerImageUrl.equals(that.bannerImageUrl))
       && (this.previewImageUrl == null ? that.previewImageUrl == null : this.previewImageUrl.equals(that.previewImageUrl))
       && (this.bannerVideoUrl == null ? that.bannerVideoUrl == null : this.bannerVideoUrl.equals(that.bannerVideoUrl))
       && (this.categories == null ? that.categories == null : this.categories.equals(that.categories))
       && this.lessonUnlockType.equals(that.lessonUnlockType)
       && (this.lessons == null ? that.lessons == null : this.lessons.equals(that.lessons))
       && (this.rewardAmount == null ? that.rewardAmount == null : this.rewardAmount.equals(that.rewardAmount))
       && (this.rewardType == null ? that.rewardType == null : this.rewardType.equals(that.rewardType))
       && (this.sponsor == null ? that.sponsor == null : this.sponsor.equals(that.sponsor))
       && this.status.equals(that.status)
       && (this.authors == null ? that.authors == null : this.authors.equals(that.authors));
    }
    return false;
  }

  /**
   * Computed once and then served from hashCodeValue. The fields mixed in are the ones equals
   * compares.
   */
  @Override
  public int hashCode() {
    if (!this.hashCodeComputed) {
      // For each field, multiply by 1000003 and then XOR that field's hash, with int overflow
      // wrapping. The first step gives 1 * 1000003 = 1000003, which is then XORed with typename's
      // hash. A null optional field contributes 0, but the multiply still runs, so its position
      // still shifts later fields.
      int h = 1;
      h *= 1000003;
      h ^= this.typename.hashCode();
      h *= 1000003;
      h ^= this.id.hashCode();
      h *= 1000003;
      h ^= this.title.hashCode();
      h *= 1000003;
      h ^= (this.description == null) ? 0 : this.description.hashCode();
      h *= 1000003;
      h ^= (this.disclosure == null) ? 0 : this.disclosure.hashCode();
      h *= 1000003;
      // Boolean.hashCode yields 1231 for true and 1237 for false, so featured and unfeatured
      // courses mix in different values.
      h ^= Boolean.valueOf(this.isFeatured).hashCode();
      h *= 1000003;
      h ^= (this.bannerImageUrl == null) ? 0 : this.bannerImageUrl.hashCode();
      h *= 1000003;
      h ^= (this.previewImageUrl == null) ? 0 : this.previewImageUrl.hashCode();
      h *= 1000003;
      h ^= (this.bannerVideoUrl == null) ? 0 : this.bannerVideoUrl.hashCode();
      h *= 1000003;
      h ^= (this.categories == null) ? 0 : this.categories.hashCode();
      h *= 1000003;
      h ^= this.lessonUnlockType.hashCode();
      h *= 1000003;
      h ^= (this.lessons == null) ? 0 : this.lessons.hashCode();
      h *= 1000003;
      h ^= (this.rewardAmount == null) ? 0 : this.rewardAmount.hashCode();
      h *= 1000003;
      h ^= (this.rewardType == null) ? 0 : this.rewardType.hashCode();
      h *= 1000003;
      h ^= (this.sponsor == null) ? 0 : this.sponsor.hashCode();
      h *= 1000003;
      h ^= this.status.hashCode();
      h *= 1000003;
      h ^= (this.authors == null) ? 0 : this.authors.hashCode();
      // The value must be stored before the flag is set. If the order were reversed, another
      // thread could see the flag and return the default 0.
      this.hashCodeValue = h;
      this.hashCodeComputed = true;
    }
    return this.hashCodeValue;
  }

  /**
   * Builds a CourseFragment from one response object. The mapper keeps no per-read state besides
   * its child mappers, so one instance can map many objects.
   */
  public static final class CourseFragmentMapper implements ResponseFieldMapper<CourseFragment> {
    /**
     * The child mappers are created once per CourseFragmentMapper and reused for every list
     * element and the sponsor.
     */
    final Category.CategoryMapper categoryMapper = new Category.CategoryMapper();

    final Lesson.LessonMapper lessonMapper = new Lesson.LessonMapper();

    final Sponsor.SponsorMapper sponsorMapper = new Sponsor.SponsorMapper();

    final Author.AuthorMapper authorMapper = new Author.AuthorMapper();

    @Override
    @NotNull
    public CourseFragment map(@NotNull ResponseReader reader) {
      // The reads follow FIELDS from index 0 to 16, each with the descriptor the marshaller writes
      // with at the same index.
      final String typename = reader.readString(FIELDS[0]);
      // readCustomType returns Object for the ID custom type. This code casts it to String, which
      // is the type the id field stores.
      final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
      final String title = reader.readString(FIELDS[2]);
      final String description = reader.readString(FIELDS[3]);
      final String disclosure = reader.readString(FIELDS[4]);
      // Read into a primitive, matching the field's required flag in FIELDS[5].
      final boolean isFeatured = reader.readBoolean(FIELDS[5]);
      final String bannerImageUrl = reader.readString(FIELDS[6]);
      final String previewImageUrl = reader.readString(FIELDS[7]);
      final String bannerVideoUrl = reader.readString(FIELDS[8]);
      // Each list item is read as a nested object and handed to categoryMapper, which reads
      // __typename and then the category fragment from that item's reader.
      final List<Category> categories = reader.readList(FIELDS[9], new ResponseReader.ListReader<Category>() {
        @Override
        public Category read(@NotNull ResponseReader.ListItemReader listItemReader) {
          return listItemReader.readObject(new ResponseReader.ObjectReader<Category>() {
            @Override
            public Category read(@NotNull ResponseReader reader) {
              return categoryMapper.map(reader);
            }
          });
        }
      });
      // Enum fields arrive as text and are converted in a second step.
      final String lessonUnlockType = reader.readString(FIELDS[10]);
      // Only a null text gives a null reference here. A null then reaches the constructor and
      // fails with "lessonUnlockType == null", so a response lacking this required field cannot
      // produce a course.
      final ExecutionMode lessonUnlockTypeReference = lessonUnlockType != null ? ExecutionMode.safeValueOf(lessonUnlockType) : null;
      final List<Lesson> lessons = reader.readList(FIELDS[11], new ResponseReader.ListReader<Lesson>() {
        @Override
        public Lesson read(@NotNull ResponseReader.ListItemReader listItemReader) {
          return listItemReader.readObject(new ResponseReader.ObjectReader<Lesson>() {
            @Override
            public Lesson read(@NotNull ResponseReader reader) {
              return lessonMapper.map(reader);
            }
          });
        }
      });
      final String rewardAmount = reader.readString(FIELDS[12]);
      final String rewardType = reader.readString(FIELDS[13]);
      // Because rewardType is optional, a null text simply yields a null Currency2 and the course
      // is still built.
      final Currency2 rewardTypeReference = rewardType != null ? Currency2.safeValueOf(rewardType) : null;
      // A null sponsor in the response leaves sponsor null, which the constructor accepts.
      final Sponsor sponsor = reader.readObject(FIELDS[14], new ResponseReader.ObjectReader<Sponsor>() {
        @Override
        public Sponsor read(@NotNull ResponseReader reader) {
          return sponsorMapper.map(reader);
        }
      });
      final String status = reader.readString(FIELDS[15]);
      // Same conversion as lessonUnlockType. A null status text ends in the constructor's "status
      // == null" failure.
      final ActivityStatus statusReference = status != null ? ActivityStatus.safeValueOf(status) : null;
      final List<Author> authors = reader.readList(FIELDS[16], new ResponseReader.ListReader<Author>() {
        @Override
        public Author read(@NotNull ResponseReader.ListItemReader listItemReader) {
          return listItemReader.readObject(new ResponseReader.ObjectReader<Author>() {
            @Override
            public Author read(@NotNull ResponseReader reader) {
              return authorMapper.map(reader);
            }
          });
        }
      });
      // The arguments follow the constructor's parameter order. The required-value checks happen
      // inside the constructor, not in this mapper.
      return new CourseFragment(typename, id, title, description, disclosure, isFeatured, bannerImageUrl, previewImageUrl, bannerVideoUrl, categories, lessonUnlockTypeReference, lessons, rewardAmount, rewardTypeReference, sponsor, statusReference, authors);
    }
  }

  /**
   * A category of the course, read through its fragment.
   */
  public static class Category {
    /**
     * Only FIELDS[0] is used by the code shown here, both to write and to read the category's
     * __typename.
     */
    static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};

    /**
     * Stored separately from the fragment so equals and hashCode can tell categories apart by
     * response type.
     */
    final String typename;

    /**
     * Never null, because it is checked in the constructor. This is the only path to the
     * category's actual data.
     */
    private final CategoryFragments fragments;

    private transient volatile String toStringValue;

    private transient volatile int hashCodeValue;

    private transient volatile boolean hashCodeComputed;

    /**
     * Both arguments are required. A null typename throws "__typename == null" and a null
     * fragments object throws "fragments == null".
     */
    public Category(@NotNull String typename, @NotNull CategoryFragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    @NotNull
    public CategoryFragments getFragments() {
      return this.fragments;
    }
    @NotNull public CategoryFragments fragments() { return getFragments(); }

    /**
     * Writes __typename first, then lets the fragments holder write into the same writer. The
     * category's fields therefore sit beside __typename rather than under a separate key.
     */
    @NotNull
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(@NotNull ResponseWriter writer) {
          writer.writeString(FIELDS[0], Category.this.typename);
          Category.this.fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if (this.toStringValue == null) {
        this.toStringValue = "Category{"
          + "__typename=" + this.typename + ", "
          + "fragments=" + this.fragments
          + "}";
      }
      return this.toStringValue;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // Compares __typename and the fragments holder, whose equality in turn comes down to the
      // wrapped fragment's equals.
      if (o instanceof Category) {
        Category that = (Category) o;
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The same mix as the course hash over two fields. The result is ((1000003 ^ typenameHash) *
      // 1000003) ^ fragmentsHash, with int overflow wrapping.
      if (!this.hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= this.fragments.hashCode();
        this.hashCodeValue = h;
        this.hashCodeComputed = true;
      }
      return this.hashCodeValue;
    }

    /**
     * Reads one category from a reader already positioned on that category's object.
     */
    public static final class CategoryMapper implements ResponseFieldMapper<Category> {
      final CategoryFragments.CategoryFragmentsMapper categoryFragmentsMapper = new CategoryFragments.CategoryFragmentsMapper();

      @Override
      @NotNull
      public Category map(@NotNull ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        // The fragments mapper is given the same reader that just supplied __typename. The
        // fragment is read from this object, not from a nested one.
        final CategoryFragments fragments = categoryFragmentsMapper.map(reader);
        return new Category(typename, fragments);
      }
    }

    /**
     * Holds the single fragment a category carries. It is kept apart from Category so the fragment
     * can be marshalled and mapped on its own.
     */
    public static class CategoryFragments {
      final CategoryWithTopicCodeFragment categoryWithTopicCodeFragment;

      private transient volatile String toStringValue;

      private transient volatile int hashCodeValue;

      private transient volatile boolean hashCodeComputed;

      /**
       * The fragment is required. A category cannot be built without one.
       */
      public CategoryFragments(@NotNull CategoryWithTopicCodeFragment categoryWithTopicCodeFragment) {
        this.categoryWithTopicCodeFragment = Utils.checkNotNull(categoryWithTopicCodeFragment, "categoryWithTopicCodeFragment == null");
      }

      @NotNull
      public CategoryWithTopicCodeFragment getCategoryWithTopicCodeFragment() {
        return this.categoryWithTopicCodeFragment;
      }
      @NotNull public CategoryWithTopicCodeFragment categoryWithTopicCodeFragment() { return getCategoryWithTopicCodeFragment(); }

      @NotNull
      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(@NotNull ResponseWriter writer) {
            // writeFragment receives the fragment's marshaller and writes through the writer that
            // Category's marshaller passed in.
            writer.writeFragment(CategoryFragments.this.categoryWithTopicCodeFragment.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if (this.toStringValue == null) {
          // The label reads "Fragments{" rather than the class name. In log output, all four
          // holder types in this document therefore look alike apart from the inner field name.
          this.toStringValue = "Fragments{"
            + "categoryWithTopicCodeFragment=" + this.categoryWithTopicCodeFragment
            + "}";
        }
        return this.toStringValue;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof CategoryFragments) {
          CategoryFragments that = (CategoryFragments) o;
          return this.categoryWithTopicCodeFragment.equals(that.categoryWithTopicCodeFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        // With one field this reduces to 1000003 ^ fragmentHash. For example, a fragment hashing
        // to 0 gives 1000003.
        if (!this.hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= this.categoryWithTopicCodeFragment.hashCode();
          this.hashCodeValue = h;
          this.hashCodeComputed = true;
        }
        return this.hashCodeValue;
      }

      /**
       * Turns the current reader into a CategoryFragments by delegating the whole read to the
       * fragment's own mapper.
       */
      public static final class CategoryFragmentsMapper implements ResponseFieldMapper<CategoryFragments> {
        final CategoryWithTopicCodeFragment.CategoryWithTopicCodeFragmentMapper categoryWithTopicCodeFragmentMapper = new CategoryWithTopicCodeFragment.CategoryWithTopicCodeFragmentMapper();

        /**
         * A fragment descriptor keyed on __typename. readFragment uses it to read the fragment
         * from the reader's current object.
         */
        static final ResponseField[] FIELDS = {ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};

        @Override
        @NotNull
        public CategoryFragments map(@NotNull ResponseReader reader) {
          // The inner mapper reads from the reader that readFragment supplies. Its result goes
          // straight into the constructor, so a null result throws there.
          final CategoryWithTopicCodeFragment categoryWithTopicCodeFragment = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<CategoryWithTopicCodeFragment>() {
            @Override
            public CategoryWithTopicCodeFragment read(@NotNull ResponseReader reader) {
              return categoryWithTopicCodeFragmentMapper.map(reader);
            }
          });
          return new CategoryFragments(categoryWithTopicCodeFragment);
        }
      }
    }
  }

  /**
   * A lesson of the course, read through its fragment.
   */
  public static class Lesson {
    /**
     * Lesson has the same shape as Category: __typename plus a fragments holder. It is written and
     * read through FIELDS[0] in the same way.
     */
    static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};

    final String typename;

    private final LessonFragments fragments;

    private transient volatile String toStringValue;

    private transient volatile int hashCodeValue;

    private transient volatile boolean hashCodeComputed;

    /**
     * Rejects a null typename or fragments object, so equals and hashCode below never meet null.
     */
    public Lesson(@NotNull String typename, @NotNull LessonFragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    @NotNull
    public LessonFragments getFragments() {
      return this.fragments;
    }
    @NotNull public LessonFragments fragments() { return getFragments(); }

    /**
     * Writes __typename, then the lesson fragment, into one writer, the same order the mapper
     * reads them.
     */
    @NotNull
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(@NotNull ResponseWriter writer) {
          writer.writeString(FIELDS[0], Lesson.this.typename);
          Lesson.this.fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if (this.toStringValue == null) {
        this.toStringValue = "Lesson{"
          + "__typename=" + this.typename + ", "
          + "fragments=" + this.fragments
          + "}";
      }
      return this.toStringValue;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Lesson) {
        Lesson that = (Lesson) o;
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Mixes typename and then fragments, so swapping their order would change every lesson hash.
      if (!this.hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= this.fragments.hashCode();
        this.hashCodeValue = h;
        this.hashCodeComputed = true;
      }
      return this.hashCodeValue;
    }

    /**
     * Reads one lesson from the item reader that the course mapper's lesson list passes in.
     */
    public static final class LessonMapper implements ResponseFieldMapper<Lesson> {
      final LessonFragments.LessonFragmentsMapper lessonFragmentsMapper = new LessonFragments.LessonFragmentsMapper();

      @Override
      @NotNull
      public Lesson map(@NotNull ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final LessonFragments fragments = lessonFragmentsMapper.map(reader);
        return new Lesson(typename, fragments);
      }
    }

    /**
     * Wraps the lesson fragment so it can be compared, hashed and marshalled as one unit.
     */
    public static class LessonFragments {
      final LessonFragment lessonFragment;

      private transient volatile String toStringValue;

      private transient volatile int hashCodeValue;

      private transient volatile boolean hashCodeComputed;

      public LessonFragments(@NotNull LessonFragment lessonFragment) {
        this.lessonFragment = Utils.checkNotNull(lessonFragment, "lessonFragment == null");
      }

      @NotNull
      public LessonFragment getLessonFragment() {
        return this.lessonFragment;
      }
      @NotNull public LessonFragment lessonFragment() { return getLessonFragment(); }

      @NotNull
      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(@NotNull ResponseWriter writer) {
            // The lesson fragment writes its own fields through its marshaller into the writer
            // passed down from Lesson.
            writer.writeFragment(LessonFragments.this.lessonFragment.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if (this.toStringValue == null) {
          this.toStringValue = "Fragments{"
            + "lessonFragment=" + this.lessonFragment
            + "}";
        }
        return this.toStringValue;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof LessonFragments) {
          LessonFragments that = (LessonFragments) o;
          return this.lessonFragment.equals(that.lessonFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        // A single XOR after one multiply, giving 1000003 ^ lessonFragmentHash.
        if (!this.hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= this.lessonFragment.hashCode();
          this.hashCodeValue = h;
          this.hashCodeComputed = true;
        }
        return this.hashCodeValue;
      }

      /**
       * Delegates the read to the lesson fragment's mapper through a fragment descriptor on
       * __typename.
       */
      public static final class LessonFragmentsMapper implements ResponseFieldMapper<LessonFragments> {
        final LessonFragment.LessonFragmentMapper lessonFragmentMapper = new LessonFragment.LessonFragmentMapper();

        static final ResponseField[] FIELDS = {ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};

        @Override
        @NotNull
        public LessonFragments map(@NotNull ResponseReader reader) {
          // readFragment hands the inner mapper a reader. The mapper's result is required by the
          // LessonFragments constructor.
          final LessonFragment lessonFragment = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<LessonFragment>() {
            @Override
            public LessonFragment read(@NotNull ResponseReader reader) {
              return lessonFragmentMapper.map(reader);
            }
          });
          return new LessonFragments(lessonFragment);
        }
      }
    }
  }

  /**
   * The sponsor of the course, read through its fragment.
   */
  public static class Sponsor {
    /**
     * Sponsor has the same __typename-plus-fragments shape as Category and Lesson, but a course
     * holds at most one sponsor instead of a list.
     */
    static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};

    final String typename;

    private final SponsorFragments fragments;

    private transient volatile String toStringValue;

    private transient volatile int hashCodeValue;

    private transient volatile boolean hashCodeComputed;

    /**
     * Both values are required here, even though the course's sponsor field itself may be null.
     */
    public Sponsor(@NotNull String typename, @NotNull SponsorFragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    @NotNull
    public SponsorFragments getFragments() {
      return this.fragments;
    }
    @NotNull public SponsorFragments fragments() { return getFragments(); }

    /**
     * The course marshaller calls this only when a sponsor is present. Otherwise it writes a null
     * object instead.
     */
    @NotNull
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(@NotNull ResponseWriter writer) {
          writer.writeString(FIELDS[0], Sponsor.this.typename);
          Sponsor.this.fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if (this.toStringValue == null) {
        this.toStringValue = "Sponsor{"
          + "__typename=" + this.typename + ", "
          + "fragments=" + this.fragments
          + "}";
      }
      return this.toStringValue;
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
      // Gives the same two-step mix as the other wrappers, so a sponsor's hash changes with both
      // its __typename and its fragment.
      if (!this.hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= this.fragments.hashCode();
        this.hashCodeValue = h;
        this.hashCodeComputed = true;
      }
      return this.hashCodeValue;
    }

    /**
     * Called from the course mapper's readObject callback for the sponsor field.
     */
    public static final class SponsorMapper implements ResponseFieldMapper<Sponsor> {
      final SponsorFragments.SponsorFragmentsMapper sponsorFragmentsMapper = new SponsorFragments.SponsorFragmentsMapper();

      @Override
      @NotNull
      public Sponsor map(@NotNull ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final SponsorFragments fragments = sponsorFragmentsMapper.map(reader);
        return new Sponsor(typename, fragments);
      }
    }

    /**
     * Holds the sponsor fragment. Equality and hashing pass straight through to that fragment.
     */
    public static class SponsorFragments {
      final SponsorFragment sponsorFragment;

      private transient volatile String toStringValue;

      private transient volatile int hashCodeValue;

      private transient volatile boolean hashCodeComputed;

      public SponsorFragments(@NotNull SponsorFragment sponsorFragment) {
        this.sponsorFragment = Utils.checkNotNull(sponsorFragment, "sponsorFragment == null");
      }

      @NotNull
      public SponsorFragment getSponsorFragment() {
        return this.sponsorFragment;
      }
      @NotNull public SponsorFragment sponsorFragment() { return getSponsorFragment(); }

      @NotNull
      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(@NotNull ResponseWriter writer) {
            // Writes the sponsor fragment into the writer that Sponsor's marshaller already used
            // for __typename.
            writer.writeFragment(SponsorFragments.this.sponsorFragment.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if (this.toStringValue == null) {
          this.toStringValue = "Fragments{"
            + "sponsorFragment=" + this.sponsorFragment
            + "}";
        }
        return this.toStringValue;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof SponsorFragments) {
          SponsorFragments that = (SponsorFragments) o;
          return this.sponsorFragment.equals(that.sponsorFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!this.hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= this.sponsorFragment.hashCode();
          this.hashCodeValue = h;
          this.hashCodeComputed = true;
        }
        return this.hashCodeValue;
      }

      /**
       * Reads the sponsor fragment through the sponsor fragment's own mapper, using the fragment
       * descriptor below.
       */
      public static final class SponsorFragmentsMapper implements ResponseFieldMapper<SponsorFragments> {
        final SponsorFragment.SponsorFragmentMapper sponsorFragmentMapper = new SponsorFragment.SponsorFragmentMapper();

        static final ResponseField[] FIELDS = {ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};

        @Override
        @NotNull
        public SponsorFragments map(@NotNull ResponseReader reader) {
          // A null result from the inner mapper fails in the SponsorFragments constructor with
          // "sponsorFragment == null".
          final SponsorFragment sponsorFragment = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<SponsorFragment>() {
            @Override
            public SponsorFragment read(@NotNull ResponseReader reader) {
              return sponsorFragmentMapper.map(reader);
            }
          });
          return new SponsorFragments(sponsorFragment);
        }
      }
    }
  }

  /**
   * An author of the course, read through its fragment.
   */
  public static class Author {
    /**
     * Author follows the same __typename-plus-fragments layout, and FIELDS[0] again supplies the
     * __typename descriptor.
     */
    static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};

    final String typename;

    private final AuthorFragments fragments;

    private transient volatile String toStringValue;

    private transient volatile int hashCodeValue;

    private transient volatile boolean hashCodeComputed;

    /**
     * Null checks here let every other Author method use both fields without guards.
     */
    public Author(@NotNull String typename, @NotNull AuthorFragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    @NotNull
    public AuthorFragments getFragments() {
      return this.fragments;
    }
    @NotNull public AuthorFragments fragments() { return getFragments(); }

    /**
     * Writes __typename and then the author fragment into one writer. The mapper reads them back
     * in that same order.
     */
    @NotNull
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(@NotNull ResponseWriter writer) {
          writer.writeString(FIELDS[0], Author.this.typename);
          Author.this.fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if (this.toStringValue == null) {
        this.toStringValue = "Author{"
          + "__typename=" + this.typename + ", "
          + "fragments=" + this.fragments
          + "}";
      }
      return this.toStringValue;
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
      if (!this.hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= this.fragments.hashCode();
        this.hashCodeValue = h;
        this.hashCodeComputed = true;
      }
      return this.hashCodeValue;
    }

    /**
     * Called once per element of the course's authors list, reusing one AuthorFragmentsMapper each
     * time.
     */
    public static final class AuthorMapper implements ResponseFieldMapper<Author> {
      final AuthorFragments.AuthorFragmentsMapper authorFragmentsMapper = new AuthorFragments.AuthorFragmentsMapper();

      @Override
      @NotNull
      public Author map(@NotNull ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final AuthorFragments fragments = authorFragmentsMapper.map(reader);
        return new Author(typename, fragments);
      }
    }

    /**
     * Holds the author fragment, which is the only source of an author's data beyond __typename.
     */
    public static class AuthorFragments {
      final AuthorFragment authorFragment;

      private transient volatile String toStringValue;

      private transient volatile int hashCodeValue;

      private transient volatile boolean hashCodeComputed;

      public AuthorFragments(@NotNull AuthorFragment authorFragment) {
        this.authorFragment = Utils.checkNotNull(authorFragment, "authorFragment == null");
      }

      @NotNull
      public AuthorFragment getAuthorFragment() {
        return this.authorFragment;
      }
      @NotNull public AuthorFragment authorFragment() { return getAuthorFragment(); }

      @NotNull
      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(@NotNull ResponseWriter writer) {
            // The author fragment marshals itself into the writer passed down from Author.
            writer.writeFragment(AuthorFragments.this.authorFragment.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if (this.toStringValue == null) {
          this.toStringValue = "Fragments{"
            + "authorFragment=" + this.authorFragment
            + "}";
        }
        return this.toStringValue;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof AuthorFragments) {
          AuthorFragments that = (AuthorFragments) o;
          return this.authorFragment.equals(that.authorFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        // Works out to 1000003 ^ authorFragmentHash, computed once and cached.
        if (!this.hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= this.authorFragment.hashCode();
          this.hashCodeValue = h;
          this.hashCodeComputed = true;
        }
        return this.hashCodeValue;
      }

      /**
       * Maps the reader's current object to an AuthorFragments by way of the author fragment's
       * mapper.
       */
      public static final class AuthorFragmentsMapper implements ResponseFieldMapper<AuthorFragments> {
        final AuthorFragment.AuthorFragmentMapper authorFragmentMapper = new AuthorFragment.AuthorFragmentMapper();

        static final ResponseField[] FIELDS = {ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};

        @Override
        @NotNull
        public AuthorFragments map(@NotNull ResponseReader reader) {
          // Uses the __typename fragment descriptor, which every holder mapper in this document
          // uses the same way.
          final AuthorFragment authorFragment = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<AuthorFragment>() {
            @Override
            public AuthorFragment read(@NotNull ResponseReader reader) {
              return authorFragmentMapper.map(reader);
            }
          });
          // Fails with "authorFragment == null" if the fragment read produced nothing.
          return new AuthorFragments(authorFragment);
        }
      }
    }
  }
}
