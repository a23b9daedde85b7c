/*
 * Holds pagination state for a connection: start and end cursors, plus flags telling whether more
 * pages exist after or before. The mapper reads the five entries of the shared fields array in
 * index order, and the marshaller writes them in the same order, so the array and both methods
 * must change together. Only the type name is required. Both cursors may be null, and the two
 * flags are primitives.
 */
package app.fragments2;

import java.util.Collections;

import com.apollographql.apollo.api.ResponseField;

import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;

public class PageInfoFragment {
  final static ResponseField[] fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("endCursor", "endCursor", null, true, Collections.emptyList()),
      ResponseField.forBoolean("hasNextPage", "hasNextPage", null, false, Collections.emptyList()),
      ResponseField.forBoolean("hasPreviousPage", "hasPreviousPage", null, false, Collections.emptyList()),
      ResponseField.forString("startCursor", "startCursor", null, true, Collections.emptyList())
  };

  final String typename;

  final String endCursor;

  final boolean hasNextPage;

  final boolean hasPreviousPage;

  final String startCursor;

  private transient volatile String stringCache;

  private transient volatile int hashCodeCache;

  private transient volatile boolean hashCodeComputed;

  /**
   * Cursors are stored as given, null included. Only typename is checked.
   */
  public PageInfoFragment(String typename, String endCursor, boolean hasNextPage,
      boolean hasPreviousPage, String startCursor) {
    this.typename = Utils.checkNotNull(typename, "__typename == null");
    this.endCursor = endCursor;
    this.hasNextPage = hasNextPage;
    this.hasPreviousPage = hasPreviousPage;
    this.startCursor = startCursor;
  }

  public String getEndCursor() {
    return endCursor;
  }

  public boolean getHasNextPage() {
    return hasNextPage;
  }

  public boolean getHasPreviousPage() {
    return hasPreviousPage;
  }

  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString(fields[0], typename);
        writer.writeString(fields[1], endCursor);
        writer.writeBoolean(fields[2], hasNextPage);
        writer.writeBoolean(fields[3], hasPreviousPage);
        writer.writeString(fields[4], startCursor);
      }
    };
  }

  public String getStartCursor() {
    return startCursor;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PageInfoFragment) {
      PageInfoFragment that = (PageInfoFragment) o;
      // Cursors compare null-safely: two nulls are equal, while a null and a non-null are not.
      return this.typename.equals(that.typename)
       && (this.endCursor == null ? that.endCursor == null : this.endCursor.equals(that.endCursor))
       && this.hasNextPage == that.hasNextPage
       && this.hasPreviousPage == that.hasPreviousPage
       && (this.startCursor == null ? that.startCursor == null : this.startCursor.equals(that.startCursor));
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!hashCodeComputed) {
      int h = 1;
      h *= 1000003;
      h ^= typename.hashCode();
      h *= 1000003;
      // A null cursor contributes 0 to the XOR, the same as a string whose hash is 0.
      h ^= (endCursor == null) ? 0 : endCursor.hashCode();
      h *= 1000003;
      // Boolean.hashCode is 1231 for true and 1237 for false, so each flag changes the result.
      h ^= Boolean.valueOf(hasNextPage).hashCode();
      h *= 1000003;
      h ^= Boolean.valueOf(hasPreviousPage).hashCode();
      h *= 1000003;
      h ^= (startCursor == null) ? 0 : startCursor.hashCode();
      hashCodeCache = h;
      hashCodeComputed = true;
    }
    return hashCodeCache;
  }

  @Override
  public String toString() {
    if (stringCache == null) {
      stringCache = "PageInfoFragment{"
        + "__typename=" + typename + ", "
        + "endCursor=" + endCursor + ", "
        + "hasNextPage=" + hasNextPage + ", "
        + "hasPreviousPage=" + hasPreviousPage + ", "
        + "startCursor=" + startCursor
        + "}";
    }
    return stringCache;
  }

  public static final class PageInfoFragmentMapper implements ResponseFieldMapper<PageInfoFragment> {
    @Override
    public PageInfoFragment map(ResponseReader reader) {
      // Reads indexes 0 to 4 in order, mirroring the marshaller's write order.
      String __typename = reader.readString(fields[0]);
      String endCursor = reader.readString(fields[1]);
      boolean hasNextPage = reader.readBoolean(fields[2]);
      boolean hasPreviousPage = reader.readBoolean(fields[3]);
      String startCursor = reader.readString(fields[4]);
      return new PageInfoFragment(__typename, endCursor, hasNextPage, hasPreviousPage, startCursor);
    }
  }
}
