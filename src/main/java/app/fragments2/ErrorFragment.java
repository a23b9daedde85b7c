/*
 * Holds an error object with a type name, a message and a path of string segments, and converts it
 * from and back to a response through Apollo's reader and writer. The mapper and the marshaller
 * share the static fields array, so indexes 0, 1 and 2 must keep meaning typename, message and
 * path in both. Instances keep final fields and cache their hash code and string form after the
 * first call.
 */
package app.fragments2;

import java.util.Collections;
import java.util.List;

import com.apollographql.apollo.api.ResponseField;

import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;

public class ErrorFragment {
  /**
   * All three entries are declared non-nullable, matching the constructor, which rejects null for
   * each value.
   */
  final static ResponseField[] fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("message", "message", null, false, Collections.emptyList()),
      ResponseField.forList("path", "path", null, false, Collections.emptyList())
  };

  final String typename;

  final String message;

  final List<String> path;

  private transient volatile String stringCache;

  private transient volatile int hashCodeCache;

  private transient volatile boolean hashCodeComputed;

  /**
   * Any null argument throws from Utils.checkNotNull with the given message, so a response missing
   * one of these fields fails at construction.
   */
  public ErrorFragment(String typename, String message, List<String> path) {
    this.typename = Utils.checkNotNull(typename, "__typename == null");
    this.message = Utils.checkNotNull(message, "message == null");
    this.path = Utils.checkNotNull(path, "path == null");
  }

  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString(fields[0], typename);
        writer.writeString(fields[1], message);
        // Each path element is written as a string. The loop casts items back to String because
        // the list-writer callback receives a raw List.
        writer.writeList(fields[2], path, new ResponseWriter.ListWriter() {
          @Override
          public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
            for (Object item : items) {
              listItemWriter.writeString((String) item);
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
      return this.typename.equals(that.typename)
       && this.message.equals(that.message)
       && this.path.equals(that.path);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Computed on the first call only. Starting from 1, each step multiplies by 1000003 and XORs
    // in one field's hash, and int overflow wraps silently. For example, a typename hash of 65
    // makes the first step 1000003 ^ 65 = 999938.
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

  public static final class ErrorFragmentMapper implements ResponseFieldMapper<ErrorFragment> {
    @Override
    public ErrorFragment map(ResponseReader reader) {
      String __typename = reader.readString(fields[0]);
      String message = reader.readString(fields[1]);
      // The list reader turns every element into a string, in the order the response lists them.
      List<String> path = reader.readList(fields[2], new ResponseReader.ListReader<String>() {
        @Override
        public String read(ResponseReader.ListItemReader listItemReader) {
          return listItemReader.readString();
        }
      });
      return new ErrorFragment(__typename, message, path);
    }
  }
}
