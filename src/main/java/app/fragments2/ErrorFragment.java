package app.fragments2;

import java.util.Collections;
import java.util.List;

import r9.q_2;

import app.graphql.util.m_2;
import app.graphql.util.n_2;
import app.graphql.util.o_2;
import app.graphql.util.p_2;
import app.graphql.util.r_2;

/**
 * An error fragment holding a type name, a message and path segments. All three are required
 * constructor arguments.
 */
public class ErrorFragment {
  final static q_2[] fields = {
      q_2.h("__typename", "__typename", null, false, Collections.emptyList()),
      q_2.h("message", "message", null, false, Collections.emptyList()),
      q_2.f("path", "path", null, false, Collections.emptyList())
  };

  final String typename;

  final String message;

  final List<String> path;

  private transient volatile String stringCache;

  private transient volatile int hashCodeCache;

  private transient volatile boolean hashCodeComputed;

  public ErrorFragment(String typename, String message, List<String> path) {
    this.typename = r_2.b(typename, "__typename == null");
    this.message = r_2.b(message, "message == null");
    this.path = r_2.b(path, "path == null");
  }

  public n_2 marshaller() {
    return new n_2() {
      @Override
      public void a(p_2 writer) {
        writer.f(fields[0], typename);
        writer.f(fields[1], message);
        // The item writer casts each element to String, so path may hold only strings. Items are
        // written in list order.
        writer.g(fields[2], path, new p_2.b_2() {
          @Override
          public void a(List items, p_2.a_2 listItemWriter) {
            for (Object item : items) {
              listItemWriter.c((String) item);
            }
          }
        });
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ErrorFragment) {
      ErrorFragment that = (ErrorFragment) o;
      // path is compared with List.equals, so the same segments in a different order make two
      // fragments unequal.
      return this.typename.equals(that.typename)
       && this.message.equals(that.message)
       && this.path.equals(that.path);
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
      h ^= message.hashCode();
      h *= 1000003;
      h ^= path.hashCode();
      hashCodeCache = h;
      hashCodeComputed = true;
    }
    return hashCodeCache;
  }

  @Override
  public String toString() {
    if (stringCache == null) {
      stringCache = "ErrorFragment{"
        + "__typename=" + typename + ", "
        + "message=" + message + ", "
        + "path=" + path
        + "}";
    }
    return stringCache;
  }

  public static final class ErrorFragmentMapper implements m_2<ErrorFragment> {
    @Override
    public ErrorFragment a(o_2 reader) {
      String __typename = reader.f(fields[0]);
      String message = reader.f(fields[1]);
      // Each list item is read as a string. The resulting list is passed to the constructor as the
      // reader returned it.
      List<String> path = reader.c(fields[2], new o_2.b_2<String>() {
        @Override
        public String a(o_2.a_2 listItemReader) {
          return listItemReader.b();
        }
      });
      return new ErrorFragment(__typename, message, path);
    }
  }
}
