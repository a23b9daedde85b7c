/*
 * Holds one record read from a GraphQL response that carries topic and category ids together with
 * a nested category object, and converts it in both directions with the Apollo response API. The
 * mapper reads the nine entries of $responseFields in index order and builds the instance. The
 * marshaller writes them back in the same order, so the array order, the constructor's parameter
 * order and both methods must stay aligned. The nested category is read by CategoryMapper, which
 * takes its __typename and then hands the same reader to CategoryFragmentsMapper for the embedded
 * fragment. Equality, hash and string forms are computed lazily and cached; this relies on every
 * field being final.
 */
package app.fragments;

import app.graphql.input.CustomType;
import java.util.Collections;
import java.util.Date;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;

public class TopicCategoryFragment {
  /**
   * Every entry is declared required (the false flag). The constructor enforces this with
   * checkNotNull for each reference field, and sortOrder and isFilterable are primitives. The five
   * forCustomType entries are exactly the ones that both the mapper and the marshaller cast to
   * CustomTypeField. Changing the kind of an entry here means changing the matching read call and
   * write call as well.
   */
  static final ResponseField[] $responseFields =  {
    ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
    ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList()),
    ResponseField.forCustomType("categoryId", "categoryId", null, false, CustomType.ID, Collections.emptyList()),
    ResponseField.forObject("category", "category", null, false, Collections.emptyList()),
    ResponseField.forCustomType("createdAt", "createdAt", null, false, CustomType.ISO8601DATETIME, Collections.emptyList()),
    ResponseField.forInt("sortOrder", "sortOrder", null, false, Collections.emptyList()),
    ResponseField.forCustomType("topicId", "topicId", null, false, CustomType.ID, Collections.emptyList()),
    ResponseField.forBoolean("isFilterable", "isFilterable", null, false, Collections.emptyList()),
    ResponseField.forCustomType("updatedAt", "updatedAt", null, false, CustomType.ISO8601DATETIME, Collections.emptyList())
  };

  final String typename;

  final String id;

  final String categoryId;

  final Category category;

  final Date createdAt;

  final int sortOrder;

  final String topicId;

  final boolean isFilterable;

  final Date updatedAt;

  /**
   * Built lazily by toString(); null means the string has not been built yet.
   */
  private transient volatile String cachedToString;

  /**
   * Works with hashCodeComputed to cache hashCode(). The flag is needed because a hash that
   * happens to be 0 must still count as computed.
   */
  private transient volatile int cachedHashCode;

  private transient volatile boolean hashCodeComputed;

  public TopicCategoryFragment(
      String typename,
      String id,
      String categoryId,
      Category category,
      Date createdAt,
      int sortOrder,
      String topicId,
      boolean isFilterable,
      Date updatedAt
  ) {
    // A null for any reference field stops construction here with the named message. This is why
    // equals and hashCode can dereference every reference field without a null check.
    this.typename = Utils.checkNotNull(typename, "__typename == null");
    this.id = Utils.checkNotNull(id, "id == null");
    this.categoryId = Utils.checkNotNull(categoryId, "categoryId == null");
    this.category = Utils.checkNotNull(category, "category == null");
    this.createdAt = Utils.checkNotNull(createdAt, "createdAt == null");
    // Any int is accepted, including zero and negative values; nothing here checks its range.
    this.sortOrder = sortOrder;
    this.topicId = Utils.checkNotNull(topicId, "topicId == null");
    this.isFilterable = isFilterable;
    this.updatedAt = Utils.checkNotNull(updatedAt, "updatedAt == null");
  }

  public String id() {
    return this.id;
  }

  public Category category() {
    return this.category;
  }

  public int sortOrder() {
    return this.sortOrder;
  }

  public boolean isFilterable() {
    return this.isFilterable;
  }

  public Date updatedAt() {
    return this.updatedAt;
  }

  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0],TopicCategoryFragment.this.typename );
        // Entries cast to ResponseField.CustomTypeField are exactly those declared with a CustomType. IDs travel as
        // Strings and timestamps as Dates.
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1],TopicCategoryFragment.this.id );
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[2],TopicCategoryFragment.this.categoryId );
        // The category is written as a nested object through its own marshaller. By contrast, the
        // fragments inside Category share their owner's writer.
        writer.writeObject($responseFields[3],TopicCategoryFragment.this.category.marshaller());
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[4],TopicCategoryFragment.this.createdAt );
        writer.writeInt($responseFields[5],TopicCategoryFragment.this.sortOrder );
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[6],TopicCategoryFragment.this.topicId );
        writer.writeBoolean($responseFields[7],TopicCategoryFragment.this.isFilterable );
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[8],TopicCategoryFragment.this.updatedAt );
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof TopicCategoryFragment) {
      TopicCategoryFragment that = (TopicCategoryFragment) o;
      // Compares every field, including the nested category, whose equals in turn compares its
      // __typename and its fragment holder. The two primitives are compared with ==.
      return (this.typename.equals(that.typename)) 
       && (this.id.equals(that.id)) 
       && (this.categoryId.equals(that.categoryId)) 
       && (this.category.equals(that.category)) 
       && (this.createdAt.equals(that.createdAt)) 
       && (this.sortOrder==that.sortOrder) 
       && (this.topicId.equals(that.topicId)) 
       && (this.isFilterable==that.isFilterable) 
       && (this.updatedAt.equals(that.updatedAt));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 1000003 and then XORs in a field, with int overflow wrapping.
    // sortOrder is XORed in directly, so a sortOrder of 5 flips the low bits of h by 5.
    // isFilterable adds the fixed Boolean hash, which is 1231 for true and 1237 for false.
    if (!hashCodeComputed) {
      int h = 1;
      h *= 1000003;
      h ^= this.typename.hashCode();
      h *= 1000003;
      h ^= this.id.hashCode();
      h *= 1000003;
      h ^= this.categoryId.hashCode();
      h *= 1000003;
      h ^= this.category.hashCode();
      h *= 1000003;
      h ^= this.createdAt.hashCode();
      h *= 1000003;
      h ^= this.sortOrder;
      h *= 1000003;
      h ^= this.topicId.hashCode();
      h *= 1000003;
      h ^= Boolean.valueOf(this.isFilterable).hashCode();
      h *= 1000003;
      h ^= this.updatedAt.hashCode();
      // cachedHashCode is stored before the flag is set. Both are volatile, so a thread that sees
      // hashCodeComputed as true also sees the stored hash.
      cachedHashCode = h;
      hashCodeComputed = true;
    }
    return cachedHashCode;
  }

  @Override
  public String toString() {
    // Built once per instance; the nested category contributes its own cached string. If two
    // threads race, both may build the same text.
    if (cachedToString == null) {
      cachedToString = "TopicCategoryFragment{"
        + "__typename=" + typename + ", "
        + "id=" + id + ", "
        + "categoryId=" + categoryId + ", "
        + "category=" + category + ", "
        + "createdAt=" + createdAt + ", "
        + "sortOrder=" + sortOrder + ", "
        + "topicId=" + topicId + ", "
        + "isFilterable=" + isFilterable + ", "
        + "updatedAt=" + updatedAt
        + "}";
    }
    return cachedToString;
  }

  /**
   * One CategoryMapper is created for each TopicCategoryFragmentMapper and reused on every map
   * call.
   */
  public static final class TopicCategoryFragmentMapper implements ResponseFieldMapper<TopicCategoryFragment> {
    final Category.CategoryMapper categoryFieldMapper = new Category.CategoryMapper();

    @Override
    public TopicCategoryFragment map(ResponseReader reader) {
      // Arguments are evaluated from left to right, so the reader is asked for the fields in array
      // order. Each (String) or (Date) cast assumes that the adapter for that CustomType yields
      // that Java type; a different type fails with ClassCastException.
      return new TopicCategoryFragment(
        reader.readString($responseFields[0]),
        (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]),
        (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[2]),
        reader.readObject($responseFields[3], new ResponseReader.ObjectReader<Category>() {
          @Override
          public Category read(ResponseReader reader) {
            return categoryFieldMapper.map(reader);
          }
        }),
        (Date) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[4]),
        reader.readInt($responseFields[5]),
        (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[6]),
        reader.readBoolean($responseFields[7]),
        (Date) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[8])
      );
    }
  }

  /**
   * Nested category: keeps only its __typename directly and places the rest of its fields in
   * CategoryFragments.
   */
  public static class Category {
    static final ResponseField[] $responseFields =  {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final CategoryFragments fragments;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public Category(
        String typename,
        CategoryFragments fragments
    ) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public CategoryFragments getFragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0],Category.this.typename );
          // The fragment fields are written into this same writer, next to __typename. This
          // mirrors CategoryMapper, which reads them from the same reader.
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
        return (this.typename.equals(that.typename)) 
         && (this.fragments.equals(that.fragments));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= this.fragments.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Category{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return cachedToString;
    }

    public static final class CategoryMapper implements ResponseFieldMapper<Category> {
      final CategoryFragments.CategoryFragmentsMapper categoryFragmentsFieldMapper = new CategoryFragments.CategoryFragmentsMapper();

      @Override
      public Category map(ResponseReader reader) {
        // The same reader is passed on, so the fragment fields come from the category object
        // itself and not from a child object.
        return new Category(reader.readString($responseFields[0])
        ,categoryFragmentsFieldMapper.map(reader)
        );

      }
    }

    /**
     * Holds the single CategoryFragment; equality and hashing defer entirely to it.
     */
    public static class CategoryFragments {
      final CategoryFragment categoryFragment;

      private transient volatile String cachedToString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeComputed;

      public CategoryFragments(
          CategoryFragment categoryFragment
      ) {
        this.categoryFragment = Utils.checkNotNull(categoryFragment, "categoryFragment == null");
      }

      public CategoryFragment getCategoryFragment() {
        return this.categoryFragment;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // writeFragment lets the fragment's marshaller write into the current object instead
            // of a nested one.
            writer.writeFragment(categoryFragment.marshaller());
          }
        };
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof CategoryFragments) {
          CategoryFragments that = (CategoryFragments) o;
          return this.categoryFragment.equals(that.categoryFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          // With one component, the result is 1000003 XOR the fragment's hash; a fragment hash of
          // 7 gives 1000003 ^ 7 = 1000004.
          h ^= this.categoryFragment.hashCode();
          cachedHashCode = h;
          hashCodeComputed = true;
        }
        return cachedHashCode;
      }

      @Override
      public String toString() {
        if (cachedToString == null) {
          cachedToString = "Fragments{"
            + "categoryFragment=" + categoryFragment
            + "}";
        }
        return cachedToString;
      }

      public static final class CategoryFragmentsMapper implements ResponseFieldMapper<CategoryFragments> {
        // The embedded fragment is read from the same object as its owner
        static final ResponseField[] $responseFields =  {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        final CategoryFragment.CategoryFragmentMapper categoryFragmentFieldMapper = new CategoryFragment.CategoryFragmentMapper();

        @Override
        public CategoryFragments map(ResponseReader reader) {
          // If the ObjectReader yields null, checkNotNull in the CategoryFragments constructor
          // rejects it with the named message.
          return new CategoryFragments(reader.readFragment($responseFields[0],new ResponseReader.ObjectReader<CategoryFragment>() {
            @Override
            public CategoryFragment read(ResponseReader reader) {
              return categoryFragmentFieldMapper.map(reader);
            }
          })
          );

        }
      }
    }
  }
}
