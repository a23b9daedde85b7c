package app.fragments;

import r9.q_2;
import app.graphql.util.m_2;
import app.graphql.util.n_2;
import app.graphql.util.o_2;
import app.graphql.util.p_2;
import app.graphql.util.r_2;
import app.graphql.input.CustomType;
import java.util.Collections;

public class VirtualCurrencyEmojiFragment {
  /**
   * The marshaller and the mapper read these entries by index, so the order here decides which
   * value each index holds. Index 2 is cast to q_2.d_2 in both, so the id entry must stay at that
   * index.
   */
  static final q_2[] $responseFields = {
    q_2.h("__typename", "__typename", null, false, Collections.emptyList()),
    q_2.h("emoji", "emoji", null, false, Collections.emptyList()),
    q_2.b("id", "id", null, false, CustomType.ID, Collections.emptyList()),
    q_2.e("sortOrder", "sortOrder", null, false, Collections.emptyList())
  };

  final String typename;

  final String emoji;

  final String id;

  final int sortOrder;

  private transient volatile String cachedToString;

  private transient volatile int cachedHashCode;

  private transient volatile boolean hashCodeComputed;

  public VirtualCurrencyEmojiFragment(String typename, String emoji, String id, int sortOrder) {
    this.typename = r_2.b(typename, "__typename == null");
    this.emoji = r_2.b(emoji, "emoji == null");
    this.id = r_2.b(id, "id == null");
    this.sortOrder = sortOrder;
  }

  public String getEmoji(){
    return emoji;
  }

  public String getId(){
    return id;
  }

  public n_2 marshaller() {
    return new n_2() {
      @Override
      public void a(p_2 writer) {
        writer.f($responseFields[0], typename);
        writer.f($responseFields[1], emoji);
        writer.d((q_2.d_2) $responseFields[2], id);
        writer.e($responseFields[3], sortOrder);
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
    // Caching the hash works only because every hashed field is final. cachedHashCode is written
    // before the volatile flag, so a thread that sees the flag as true also sees the hash. A race
    // at worst computes the same value twice.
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
      hashCodeComputed = true;
    }
    return cachedHashCode;
  }

  @Override
  public String toString() {
    // Two threads racing here may each build the string, but both get equal text, so either result
    // can be kept.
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

  public static final class EmojiFragmentMapper implements m_2<VirtualCurrencyEmojiFragment> {
    @Override
    public VirtualCurrencyEmojiFragment a(o_2 reader) {
      final String typename = reader.f($responseFields[0]);
      final String emoji = reader.f($responseFields[1]);
      final String id = (String) reader.b((q_2.d_2) $responseFields[2]);
      final int sortOrder = reader.h($responseFields[3]);
      return new VirtualCurrencyEmojiFragment(typename, emoji, id, sortOrder);
    }
  }
}
