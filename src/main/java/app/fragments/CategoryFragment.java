/*
 * Holds an immutable record of four required GraphQL response values (type name, id, name, emoji).
 * CategoryFragmentMapper reads them from a ResponseReader in responseFields order and passes them
 * to the constructor, which rejects nulls. marshaller() writes them back in that same order.
 * Equality, hash and string form use all four values, and the hash and string are cached after
 * first use.
 */
package app.fragments;

import app.graphql.input.CustomType;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.util.Collections;

public class CategoryFragment {
  /**
   * Field descriptors shared by the marshaller and the mapper and addressed by index: 0 type name,
   * 1 id as the ID custom type, 2 name, 3 emoji. Reordering the entries changes what both sides
   * read and write.
   */
  static final ResponseField[] responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("emoji", "emoji", null, false, Collections.<ResponseField.Condition>emptyList())
  };

  final String typename;

  final String id;

  final String name;

  final String emoji;

  /**
   * Lazy caches for toString and hashCode. Every value field is final, so the caches never go
   * stale, and threads that race to fill them store identical results.
   */
  private transient volatile String cachedString;

  private transient volatile int cachedHashCode;

  private transient volatile boolean hashCodeComputed;

  public CategoryFragment(String typename, String id, String name,
      String emoji) {
    this.typename = Utils.checkNotNull(typename, "__typename == null");
    this.id = Utils.checkNotNull(id, "id == null");
    this.name = Utils.checkNotNull(name, "name == null");
    this.emoji = Utils.checkNotNull(emoji, "emoji == null");
  }

  public String getEmoji() {
    return emoji;
  }
  public String emoji() { return getEmoji(); }

  public String getId() {
    return id;
  }
  public String id() { return getId(); }

  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString(responseFields[0], typename);
        // The id is a custom scalar, so it is written through the CustomTypeField cast, mirroring
        // readCustomType in the mapper.
        writer.writeCustom((ResponseField.CustomTypeField) responseFields[1], id);
        writer.writeString(responseFields[2], name);
        writer.writeString(responseFields[3], emoji);
      }
    };
  }

  public String getName() {
    return name;
  }
  public String name() { return getName(); }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CategoryFragment) {
      CategoryFragment that = (CategoryFragment) o;
      return this.typename.equals(that.typename)
          && this.id.equals(that.id)
          && this.name.equals(that.name)
          && this.emoji.equals(that.emoji);
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!hashCodeComputed) {
      // Starts at 1, then for each field multiplies by 1000003 and XORs in that field's hash,
      // letting int overflow wrap. For example, if only the type name were folded in and it hashed
      // to 0, h would be 1000003.
      int h = 1;
      h *= 1000003;
      h ^= typename.hashCode();
      h *= 1000003;
      h ^= id.hashCode();
      h *= 1000003;
      h ^= name.hashCode();
      h *= 1000003;
      h ^= emoji.hashCode();
      cachedHashCode = h;
      hashCodeComputed = true;
    }
    return cachedHashCode;
  }

  @Override
  public String toString() {
    if (cachedString == null) {
      cachedString = "CategoryFragment{"
        + "__typename=" + typename
        + ", id=" + id
        + ", name=" + name
        + ", emoji=" + emoji
        + "}";
    }
    return cachedString;
  }

  public static final class CategoryFragmentMapper implements ResponseFieldMapper<CategoryFragment> {
    @Override
    public CategoryFragment map(ResponseReader reader) {
      final String typename = reader.readString(responseFields[0]);
      // readCustomType returns Object, so this cast throws ClassCastException if the ID adapter
      // yields something other than a String. A null from the reader is rejected by the
      // constructor.
      final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) responseFields[1]);
      final String name = reader.readString(responseFields[2]);
      final String emoji = reader.readString(responseFields[3]);
      return new CategoryFragment(
          typename,
          id,
          name,
          emoji
      );
    }
  }
}
