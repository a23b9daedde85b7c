/*
 * Holds one topic read from a GraphQL response, together with its list of categories.
 * TopicFragmentMapper reads the eleven FIELDS entries in order, turns the status string into an
 * ActivityStatus and hands each list item to TopicCategoryMapper. TopicCategoryMapper reads the
 * item's type name and passes the same reader to FragmentsMapper, which builds the embedded
 * TopicCategoryFragment. marshaller() walks the same tree: each TopicCategory writes its type name
 * and then lets its Fragments write the fragment. Every class here caches toString and hashCode on
 * first use.
 */
package app.fragments;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;
import app.graphql.input.ActivityStatus;
import app.graphql.input.CustomType;

import java.util.Collections;
import java.util.Date;
import java.util.List;

public class TopicFragment {
  /**
   * marshaller() and TopicFragmentMapper both use these indexes. The boolean argument marks
   * nullability: only attributionPartnerCode, logoUrl and topicCategories may be absent. These are
   * the references the constructor leaves unchecked.
   */
  static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList()),
      ResponseField.forString("attributionPartnerCode", "attributionPartnerCode", null, true, Collections.emptyList()),
      ResponseField.forString("code", "code", null, false, Collections.emptyList()),
      ResponseField.forCustomType("createdAt", "createdAt", null, false, CustomType.ISO8601DATETIME, Collections.emptyList()),
      ResponseField.forString("logoUrl", "logoUrl", null, true, Collections.emptyList()),
      ResponseField.forInt("sortOrder", "sortOrder", null, false, Collections.emptyList()),
      ResponseField.forString("status", "status", null, false, Collections.emptyList()),
      ResponseField.forString("title", "title", null, false, Collections.emptyList()),
      ResponseField.forList("topicCategories", "topicCategories", null, true, Collections.emptyList()),
      ResponseField.forCustomType("updatedAt", "updatedAt", null, false, CustomType.ISO8601DATETIME, Collections.emptyList())
  };

  final String typename;

  final String id;

  final String attributionPartnerCode;

  final String code;

  final Date createdAt;

  final String logoUrl;

  final int sortOrder;

  /**
   * Held as an ActivityStatus but carried as a string. marshaller writes rawValue(), and the
   * mapper converts back through ActivityStatus.safeValueOf.
   */
  final ActivityStatus status;

  final String title;

  /**
   * May be null when the response has no list. hashCode and equals treat null as a value of its
   * own.
   */
  final List<TopicCategory> topicCategories;

  final Date updatedAt;

  private transient volatile String cachedToString;

  private transient volatile int cachedHashCode;

  /**
   * Set only after cachedHashCode is written, so a thread that sees it true also sees the cached
   * hash.
   */
  private transient volatile boolean hashCodeComputed;

  /**
   * Nullable references and the primitive sortOrder are stored as given. Every other reference is
   * checked and rejected with NullPointerException naming the field. The Date and List references
   * are assigned directly, not copied.
   */
  public TopicFragment(String typename, String id,
      String attributionPartnerCode, String code, Date createdAt,
      String logoUrl, int sortOrder, ActivityStatus status, String title,
      List<TopicCategory> topicCategories, Date updatedAt) {
    this.typename = Utils.checkNotNull(typename, "__typename == null");
    this.id = Utils.checkNotNull(id, "id == null");
    this.attributionPartnerCode = attributionPartnerCode;
    this.code = Utils.checkNotNull(code, "code == null");
    this.createdAt = Utils.checkNotNull(createdAt, "createdAt == null");
    this.logoUrl = logoUrl;
    this.sortOrder = sortOrder;
    this.status = Utils.checkNotNull(status, "status == null");
    this.title = Utils.checkNotNull(title, "title == null");
    this.topicCategories = topicCategories;
    this.updatedAt = Utils.checkNotNull(updatedAt, "updatedAt == null");
  }

  public String getId() {
    return this.id;
  }

  public String getAttributionPartnerCode() {
    return this.attributionPartnerCode;
  }

  public String getCode() {
    return this.code;
  }

  public String getLogoUrl() {
    return this.logoUrl;
  }

  public int getSortOrder() {
    return this.sortOrder;
  }

  public ActivityStatus getStatus() {
    return this.status;
  }

  public String getTitle() {
    return this.title;
  }

  public List<TopicCategory> getTopicCategories() {
    return this.topicCategories;
  }

  /**
   * Writes entries in FIELDS order. The id and both dates go through writeCustom with their
   * CustomTypeField, because FIELDS declares them as custom scalars (CustomType.ID and
   * CustomType.ISO8601DATETIME).
   */
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString(FIELDS[0], TopicFragment.this.typename);
        writer.writeCustom((ResponseField.CustomTypeField) FIELDS[1], TopicFragment.this.id);
        writer.writeString(FIELDS[2], TopicFragment.this.attributionPartnerCode);
        writer.writeString(FIELDS[3], TopicFragment.this.code);
        writer.writeCustom((ResponseField.CustomTypeField) FIELDS[4], TopicFragment.this.createdAt);
        writer.writeString(FIELDS[5], TopicFragment.this.logoUrl);
        writer.writeInt(FIELDS[6], TopicFragment.this.sortOrder);
        writer.writeString(FIELDS[7], TopicFragment.this.status.rawValue());
        writer.writeString(FIELDS[8], TopicFragment.this.title);
        writer.writeList(FIELDS[9], TopicFragment.this.topicCategories, new ResponseWriter.ListWriter() {
          @Override
          public void write(List list, ResponseWriter.ListItemWriter listItemWriter) {
            // The raw list is cast back to TopicCategory items. Each item is written as a nested
            // object by its own marshaller, which also writes the embedded fragment.
            for (TopicFragment.TopicCategory $item : (List<TopicFragment.TopicCategory>) list) {
              listItemWriter.writeObject($item.marshaller());
            }
          }
        });
        writer.writeCustom((ResponseField.CustomTypeField) FIELDS[10], TopicFragment.this.updatedAt);
      }
    };
  }

  @Override
  public String toString() {
    // The cached string reflects the field values at the first call, including the contents of the
    // Date and list objects at that moment.
    if (this.cachedToString == null) {
      this.cachedToString = "TopicFragment{__typename=" + this.typename + ", id=" + this.id + ", attributionPartnerCode=" + this.attributionPartnerCode + ", code=" + this.code + ", createdAt=" + this.createdAt + ", logoUrl=" + this.logoUrl + ", sortOrder=" + this.sortOrder + ", status=" + this.status + ", title=" + this.title + ", topicCategories=" + this.topicCategories + ", updatedAt=" + this.updatedAt + "}";
    }
    return this.cachedToString;
  }

  @Override
  public int hashCode() {
    // Uses the same multiply-then-XOR scheme over all eleven fields, and a null field contributes
    // 0. The int sortOrder is XORed in directly: with sortOrder 7, that step turns the running
    // value h into h ^ 7.
    if (!this.hashCodeComputed) {
      int h = 1;
      h *= 1000003;
      h ^= this.typename.hashCode();
      h *= 1000003;
      h ^= this.id.hashCode();
      h *= 1000003;
      h ^= (this.attributionPartnerCode == null) ? 0 : this.attributionPartnerCode.hashCode();
      h *= 1000003;
      h ^= this.code.hashCode();
      h *= 1000003;
      h ^= this.createdAt.hashCode();
      h *= 1000003;
      h ^= (this.logoUrl == null) ? 0 : this.logoUrl.hashCode();
      h *= 1000003;
      h ^= this.sortOrder;
      h *= 1000003;
      h ^= this.status.hashCode();
      h *= 1000003;
      h ^= this.title.hashCode();
      h *= 1000003;
      h ^= (this.topicCategories == null) ? 0 : this.topicCategories.hashCode();
      h *= 1000003;
      h ^= this.updatedAt.hashCode();
      this.cachedHashCode = h;
      this.hashCodeComputed = true;
    }
    return this.cachedHashCode;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof TopicFragment) {
      TopicFragment that = (TopicFragment) o;
      // Fields are compared in declaration order. Only the three nullable references get
      // null-aware checks, since the constructor rules out null for the rest.
      return this.typename.equals(that.typename)
       && this.id.equals(that.id)
       && ((this.attributionPartnerCode == null) ? (that.attributionPartnerCode == null) : this.attributionPartnerCode.equals(that.attributionPartnerCode))
       && this.code.equals(that.code)
       && this.createdAt.equals(that.createdAt)
       && ((this.logoUrl == null) ? (that.logoUrl == null) : this.logoUrl.equals(that.logoUrl))
       && this.sortOrder == that.sortOrder
       && this.status.equals(that.status)
       && this.title.equals(that.title)
       && ((this.topicCategories == null) ? (that.topicCategories == null) : this.topicCategories.equals(that.topicCategories))
       && this.updatedAt.equals(that.updatedAt);
    }
    return false;
  }

  /**
   * Creates one TopicCategoryMapper per instance and reuses it for every list item.
   */
  public static final class TopicFragmentMapper implements ResponseFieldMapper<TopicFragment> {
    final TopicCategory.TopicCategoryMapper topicCategoryMapper = new TopicCategory.TopicCategoryMapper();

    @Override
    public TopicFragment map(ResponseReader reader) {
      final String typename = reader.readString(FIELDS[0]);
      // readCustomType returns Object, so the cast relies on the registered id adapter yielding a
      // String and the date adapter yielding a Date.
      final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
      final String attributionPartnerCode = reader.readString(FIELDS[2]);
      final String code = reader.readString(FIELDS[3]);
      final Date createdAt = (Date) reader.readCustomType((ResponseField.CustomTypeField) FIELDS[4]);
      final String logoUrl = reader.readString(FIELDS[5]);
      final int sortOrder = reader.readInt(FIELDS[6]);
      final String statusStr = reader.readString(FIELDS[7]);
      // A missing status leaves null here, and the constructor then rejects it with
      // NullPointerException.
      final ActivityStatus status = statusStr != null ? ActivityStatus.safeValueOf(statusStr) : null;
      final String title = reader.readString(FIELDS[8]);
      // The list reader runs once per element. Each element is read as an object and mapped by the
      // shared topicCategoryMapper.
      final List<TopicCategory> topicCategories = reader.readList(FIELDS[9], new ResponseReader.ListReader<TopicCategory>() {
        @Override
        public TopicCategory read(ResponseReader.ListItemReader listItemReader) {
          return listItemReader.readObject(new ResponseReader.ObjectReader<TopicCategory>() {
            @Override
            public TopicCategory read(ResponseReader reader) {
              return topicCategoryMapper.map(reader);
            }
          });
        }
      });
      final Date updatedAt = (Date) reader.readCustomType((ResponseField.CustomTypeField) FIELDS[10]);
      return new TopicFragment(typename, id, attributionPartnerCode, code, createdAt, logoUrl, sortOrder, status, title, topicCategories, updatedAt);
    }
  }

  /**
   * One element of topicCategories: a type name plus the fragment data carried in the same
   * response object.
   */
  public static class TopicCategory {
    /**
     * Both marshaller and mapper in this class use only index 0. The fragment itself is located
     * through FragmentsMapper.FIELDS.
     */
    static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final Fragments fragments;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * Both arguments are required; a null for either throws NullPointerException with the given
     * message.
     */
    public TopicCategory(String typename, Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public Fragments getFragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], TopicCategory.this.typename);
          // The same writer is passed on, so the fragment's output lands at this object's level
          // after __typename instead of in a nested object.
          final Fragments $fragments = TopicCategory.this.fragments;
          $fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if (this.cachedToString == null) {
        this.cachedToString = "TopicCategory{__typename=" + this.typename + ", fragments=" + this.fragments + "}";
      }
      return this.cachedToString;
    }

    @Override
    public int hashCode() {
      // With two fields: start at 1, multiply to 1000003, XOR the typename hash, multiply by
      // 1000003 again with wrapping, then XOR the fragments hash.
      if (!this.hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= this.fragments.hashCode();
        this.cachedHashCode = h;
        this.hashCodeComputed = true;
      }
      return this.cachedHashCode;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof TopicCategory) {
        TopicCategory that = (TopicCategory) o;
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    public static final class TopicCategoryMapper implements ResponseFieldMapper<TopicCategory> {
      /**
       * One FragmentsMapper is created per TopicCategoryMapper and reused for every category it
       * maps.
       */
      final Fragments.FragmentsMapper fragmentsMapper = new Fragments.FragmentsMapper();

      @Override
      public TopicCategory map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        // The same reader is handed on after __typename is read, so the fragment is read from this
        // object's fields.
        final Fragments fragments = fragmentsMapper.map(reader);
        return new TopicCategory(typename, fragments);
      }
    }

    /**
     * Wraps the single fragment embedded in each category. The wrapper keeps its own cached hash
     * and string, like the outer classes.
     */
    public static class Fragments {
      final TopicCategoryFragment topicCategoryFragment;

      private transient volatile String cachedToString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeComputed;

      public Fragments(TopicCategoryFragment topicCategoryFragment) {
        this.topicCategoryFragment = Utils.checkNotNull(topicCategoryFragment, "topicCategoryFragment == null");
      }

      public TopicCategoryFragment getTopicCategoryFragment() {
        return this.topicCategoryFragment;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // The whole write goes to the TopicCategoryFragment's own marshaller; this class adds
            // no fields of its own.
            final ResponseFieldMarshaller $topicCategoryFragmentMarshaller = Fragments.this.topicCategoryFragment.marshaller();
            writer.writeFragment($topicCategoryFragmentMarshaller);
          }
        };
      }

      @Override
      public String toString() {
        if (this.cachedToString == null) {
          this.cachedToString = "Fragments{topicCategoryFragment=" + this.topicCategoryFragment + "}";
        }
        return this.cachedToString;
      }

      @Override
      public int hashCode() {
        if (!this.hashCodeComputed) {
          // With one field, the result is (1 * 1000003) ^ topicCategoryFragment.hashCode().
          int h = 1;
          h *= 1000003;
          h ^= this.topicCategoryFragment.hashCode();
          this.cachedHashCode = h;
          this.hashCodeComputed = true;
        }
        return this.cachedHashCode;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.topicCategoryFragment.equals(that.topicCategoryFragment);
        }
        return false;
      }

      public static final class FragmentsMapper implements ResponseFieldMapper<Fragments> {
        /**
         * The fragment entry that readFragment uses, keyed on __typename. It is kept apart from
         * TopicCategory.FIELDS.
         */
        static final ResponseField[] FIELDS = {
            ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        /**
         * Reused for every category; it maps the fragment's own fields from the reader it is
         * given.
         */
        final TopicCategoryFragment.TopicCategoryFragmentMapper categoryMapper = new TopicCategoryFragment.TopicCategoryFragmentMapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // The fragment is read from the current object through readFragment. If the reader
          // returns null, the Fragments constructor rejects it.
          final TopicCategoryFragment topicCategoryFragment = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<TopicCategoryFragment>() {
            @Override
            public TopicCategoryFragment read(ResponseReader reader) {
              return categoryMapper.map(reader);
            }
          });
          return new Fragments(topicCategoryFragment);
        }
      }
    }
  }
}
