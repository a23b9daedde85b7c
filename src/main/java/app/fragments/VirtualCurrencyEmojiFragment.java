/*
 * Holds one emoji entry with its id and sort order as an immutable value that is read from and
 * written to a GraphQL response. The static field table fixes the positions that both the
 * marshaller and EmojiFragmentMapper use, so the two agree on field order. Null strings are
 * rejected when an instance is built, and the hash code and string form are computed once and then
 * cached.
 */
package app.fragments;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;
import app.graphql.input.CustomType;
import java.util.Collections;

public class VirtualCurrencyEmojiFragment {
  /**
   * The marshaller and the mapper read these entries by index, so the order here decides which
   * value each index holds. Index 2 is cast to ResponseField.CustomTypeField in both, so the id entry must stay at that
   * index.
   */
  static final ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
    ResponseField.forString("emoji", "emoji", null, false, Collections.emptyList()),
    ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList()),
    ResponseField.forInt("sortOrder", "sortOrder", null, false, Collections.emptyList())
  };

  final String typename;

  final String emoji;

  final String id;

  final int sortOrder;

  private transient volatile String cachedToString;

  private transient volatile int cachedHashCode;

  private transient volatile boolean hashCodeComputed;

  /**
   * typename, emoji and id must be non-null, and sortOrder is a primitive, so it needs no check.
   */
  public VirtualCurrencyEmojiFragment(String typename, String emoji, String id, int sortOrder) {
    this.typename = Utils.checkNotNull(typename, "__typename == null");
    this.emoji = Utils.checkNotNull(emoji, "emoji == null");
    this.id = Utils.checkNotNull(id, "id == null");
    this.sortOrder = sortOrder;
  }

  public String getEmoji(){
    return emoji;
  }

  public String getId(){
    return id;
  }

  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], typename);
        writer.writeString($responseFields[1], emoji);
        // The id is written through the custom-type path, so the CustomType.ID adapter converts it
        // on output.
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[2], id);
        writer.writeInt($responseFields[3], sortOrder);
      }
    };
  }

  public int getSortOrder(){
    return sortOrder;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof VirtualCurrencyEmojiFragment) {
      VirtualCurrencyEmojiFragment that = (VirtualCurrencyEmojiFragment) o;
      return this.typename.equals(that.typename)
       && this.emoji.equals(that.emoji)
       && this.id.equals(that.id)
       && this.sortOrder == that.sortOrder;
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Uses the same multiply-then-XOR steps over the fields as the other generated types, but XORs
    // the int sortOrder in directly. For example, after the id step h is multiplied by 1000003
    // once more and then XORed with 5 when sortOrder is 5.
    if (!hashCodeComputed) {
      int h = 1;
      h *= 1000003;
      h ^= typename.hashCode();
      h *= 1000003;
      h ^= emoji.hashCode();
      h *= 1000003;
      h ^= id.hashCode();
      h *= 1000003;
      h ^= sortOrder;
      cachedHashCode = h;
      // The hash is stored before the volatile flag is set, so any thread that reads the flag as
      // true also sees the hash.
      hashCodeComputed = true;
    }
    return cachedHashCode;
  }

  @Override
  public String toString() {
    if (cachedToString == null) {
      cachedToString = "VirtualCurrencyEmojiFragment{"
        + "__typename=" + typename + ", "
        + "emoji=" + emoji + ", "
        + "id=" + id + ", "
        + "sortOrder=" + sortOrder
        + "}";
    }
    return cachedToString;
  }

  public static final class EmojiFragmentMapper implements ResponseFieldMapper<VirtualCurrencyEmojiFragment> {
    @Override
    public VirtualCurrencyEmojiFragment map(ResponseReader reader) {
      final String typename = reader.readString($responseFields[0]);
      final String emoji = reader.readString($responseFields[1]);
      // readCustomType returns Object, so the ID adapter must produce a String or this cast throws
      // ClassCastException.
      final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[2]);
      final int sortOrder = reader.readInt($responseFields[3]);
      // A null typename, emoji or id from the reader makes the constructor throw instead of
      // building a partial fragment.
      return new VirtualCurrencyEmojiFragment(typename, emoji, id, sortOrder);
    }
  }
}
