/*
 * Holds a statement entry from a GraphQL response: a type name, a display name and a file key read
 * through the ID custom type. The nested mapper reads the three values in FIELDS order, passing
 * the file key through the custom type adapter and casting it to String. The constructor rejects
 * any null value. marshaller writes the values back in the same order, and equals, hashCode and
 * toString use all three fields, with hashCode and toString caching their results.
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

public class StatementFragment {
  /**
   * The marshaller and mapper cast FIELDS[2] to CustomTypeField, so that entry must stay a custom
   * type field at that index.
   */
  static final ResponseField[] FIELDS = new ResponseField[] {
    ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("displayName", "displayName", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forCustomType("fileKey", "fileKey", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList())
  };

  final String typename;

  final String displayName;

  final String fileKey;

  private transient volatile String cachedToString;

  private transient volatile int cachedHashCode;

  private transient volatile boolean hashCodeComputed;

  public StatementFragment(String typename, String displayName,
      String fileKey) {
    this.typename = Utils.checkNotNull(typename, "__typename == null");
    this.displayName = Utils.checkNotNull(displayName, "displayName == null");
    // All three fields are required, so a response missing any of them fails here instead of
    // yielding a partial object.
    this.fileKey = Utils.checkNotNull(fileKey, "fileKey == null");
  }

  public String getDisplayName() {
    return this.displayName;
  }
  public String displayName() { return getDisplayName(); }

  public String getFileKey() {
    return this.fileKey;
  }
  public String fileKey() { return getFileKey(); }

  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString(FIELDS[0], typename);
        writer.writeString(FIELDS[1], displayName);
        // fileKey is written through the ID adapter, the counterpart of readCustomType in the
        // mapper.
        writer.writeCustom((ResponseField.CustomTypeField) FIELDS[2], fileKey);
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof StatementFragment) {
      StatementFragment that = (StatementFragment) o;
      return this.typename.equals(that.typename)
       && this.displayName.equals(that.displayName)
       && this.fileKey.equals(that.fileKey);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The hash is computed once: start at 1, then for each field multiply by 1000003 and XOR in
    // its hash. The value can be kept because all three fields are final.
    if (!hashCodeComputed) {
      int h = 1;
      h *= 1000003;
      h ^= typename.hashCode();
      h *= 1000003;
      h ^= displayName.hashCode();
      h *= 1000003;
      h ^= fileKey.hashCode();
      cachedHashCode = h;
      hashCodeComputed = true;
    }
    return cachedHashCode;
  }

  @Override
  public String toString() {
    // The string is built on first use and then reused. Two threads may both build it, but both
    // produce the same text.
    if (cachedToString == null) {
      cachedToString = "StatementFragment{"
        + "__typename=" + typename + ", "
        + "displayName=" + displayName + ", "
        + "fileKey=" + fileKey
        + "}";
    }
    return cachedToString;
  }

  public static final class StatementFragmentMapper implements ResponseFieldMapper<StatementFragment> {
    @Override
    public StatementFragment map(ResponseReader reader) {
      final String __typename = reader.readString(FIELDS[0]);
      final String displayName = reader.readString(FIELDS[1]);
      // If the ID adapter yields anything other than a String, this cast throws
      // ClassCastException.
      final String fileKey = (String) reader.readCustomType((ResponseField.CustomTypeField) FIELDS[2]);
      return new StatementFragment(__typename, displayName, fileKey);
    }
  }
}
