package app.fragments2;

import java.util.Collections;

import r9.q_2;

import app.graphql.util.m_2;
import app.graphql.util.n_2;
import app.graphql.util.o_2;
import app.graphql.util.p_2;
import app.graphql.util.r_2;

/**
 * Paging state made of two cursors and two flags. __typename is required, while both cursors are
 * optional.
 */
public class PageInfoFragment {
  final static q_2[] fields = {
      q_2.h("__typename", "__typename", null, false, Collections.emptyList()),
      q_2.h("endCursor", "endCursor", null, true, Collections.emptyList()),
      q_2.a("hasNextPage", "hasNextPage", null, false, Collections.emptyList()),
      q_2.a("hasPreviousPage", "hasPreviousPage", null, false, Collections.emptyList()),
      q_2.h("startCursor", "startCursor", null, true, Collections.emptyList())
  };

  final String typename;

  final String endCursor;

  final boolean hasNextPage;

  final boolean hasPreviousPage;

  final String startCursor;

  private transient volatile String stringCache;

  private transient volatile int hashCodeCache;

  private transient volatile boolean hashCodeComputed;

  public PageInfoFragment(String typename, String endCursor, boolean hasNextPage,
      boolean hasPreviousPage, String startCursor) {
    this.typename = r_2.b(typename, "__typename == null");
    // endCursor and startCursor are the only fields that may be null. equals and hashCode handle
    // null for them, and toString prints "null".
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

  public n_2 marshaller() {
    return new n_2() {
      @Override
      public void a(p_2 writer) {
        // Each write uses the same fields index the mapper reads from. Reordering the array
        // without updating both sides mismatches the values.
        writer.f(fields[0], typename);
        writer.f(fields[1], endCursor);
        writer.a(fields[2], hasNextPage);
        writer.a(fields[3], hasPreviousPage);
        writer.f(fields[4], startCursor);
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
      // The cursors are compared null-safely, so two null cursors count as equal.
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
      // Five values are folded in declaration order, each step computing h = (h * 1000003) ^
      // valueHash, with 0 for a null cursor.
      int h = 1;
      h *= 1000003;
      h ^= typename.hashCode();
      h *= 1000003;
      h ^= (endCursor == null) ? 0 : endCursor.hashCode();
      h *= 1000003;
      // Boolean.hashCode is 1231 for true and 1237 for false, so each flag changes the hash in a
      // fixed way.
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

  public static final class PageInfoFragmentMapper implements m_2<PageInfoFragment> {
    @Override
    public PageInfoFragment a(o_2 reader) {
      String __typename = reader.f(fields[0]);
      String endCursor = reader.f(fields[1]);
      boolean hasNextPage = reader.e(fields[2]);
      boolean hasPreviousPage = reader.e(fields[3]);
      String startCursor = reader.f(fields[4]);
      return new PageInfoFragment(__typename, endCursor, hasNextPage, hasPreviousPage, startCursor);
    }
  }
}
