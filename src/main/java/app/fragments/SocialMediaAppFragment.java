/*
 * Holds one social media app record from a GraphQL response. SocialMediaAppFragmentMapper reads
 * its five values from a ResponseReader in FIELDS order into an immutable instance, and
 * marshaller() writes them back in the same order. Only iconUrl may be null, and toString and
 * hashCode are computed once and then cached.
 */
package app.fragments;

import app.graphql.input.CustomType;
import java.util.Collections;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;

public class SocialMediaAppFragment {
  /**
   * The marshaller and the mapper both address these by position. The fourth argument marks
   * iconUrl as the only optional field, matching the one constructor parameter left unchecked.
   */
  final static ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.emptyList()),
      ResponseField.forString("iconUrl", "iconUrl", null, true, Collections.emptyList()),
      ResponseField.forString("url", "url", null, false, Collections.emptyList())
  };

  final String typename;

  final String id;

  final String name;

  final String iconUrl;

  final String url;

  private transient volatile String stringCache;

  private transient volatile int hashCodeValue;

  private transient volatile boolean hashCodeComputed;

  /**
   * Throws NullPointerException if __typename, id, name or url is null.
   */
  public SocialMediaAppFragment(String typename, String id, String name, String iconUrl, String url
  ) {
    this.typename = Utils.checkNotNull(typename, "__typename == null");
    this.id = Utils.checkNotNull(id, "id == null");
    this.name = Utils.checkNotNull(name, "name == null");
    this.iconUrl = iconUrl;
    this.url = Utils.checkNotNull(url, "url == null");
  }

  public String id() {
    return this.id;
  }

  public String name() {
    return this.name;
  }

  public String iconUrl() {
    return this.iconUrl;
  }

  public String url() {
    return this.url;
  }

  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString(FIELDS[0], typename);
        // id is declared as the ID custom type, so it is written through writeCustom with its
        // descriptor cast to CustomTypeField.
        writer.writeCustom((ResponseField.CustomTypeField) FIELDS[1], id);
        writer.writeString(FIELDS[2], name);
        writer.writeString(FIELDS[3], iconUrl);
        writer.writeString(FIELDS[4], url);
      }
    };
  }

  @Override
  public String toString() {
    if (stringCache == null) {
      stringCache = "SocialMediaAppFragment{"
          + "__typename=" + typename + ", "
          + "id=" + id + ", "
          + "name=" + name + ", "
          + "iconUrl=" + iconUrl + ", "
          + "url=" + url
          + "}";
    }
    return stringCache;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SocialMediaAppFragment) {
      SocialMediaAppFragment that = (SocialMediaAppFragment) o;
      // Only iconUrl needs a null-aware comparison, since the other four fields are non-null by
      // construction.
      return this.typename.equals(that.typename)
          && this.id.equals(that.id)
          && this.name.equals(that.name)
          && ((this.iconUrl == null) ? (that.iconUrl == null) : this.iconUrl.equals(that.iconUrl))
          && this.url.equals(that.url);
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!hashCodeComputed) {
      // Five rounds of multiplying by 1000003 and then XORing, in field order, with a null iconUrl
      // contributing 0 and overflow wrapping.
      int h = 1;
      h *= 1000003;
      h ^= typename.hashCode();
      h *= 1000003;
      h ^= id.hashCode();
      h *= 1000003;
      h ^= name.hashCode();
      h *= 1000003;
      h ^= (iconUrl == null) ? 0 : iconUrl.hashCode();
      h *= 1000003;
      h ^= url.hashCode();
      hashCodeValue = h;
      hashCodeComputed = true;
    }
    return hashCodeValue;
  }

  public static final class SocialMediaAppFragmentMapper implements ResponseFieldMapper<SocialMediaAppFragment> {
    @Override
    public SocialMediaAppFragment map(ResponseReader reader) {
      final String typename = reader.readString(FIELDS[0]);
      // The ID custom type value is cast to String, so the reader must yield a String here. A null
      // required value makes the constructor throw.
      final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
      final String name = reader.readString(FIELDS[2]);
      final String iconUrl = reader.readString(FIELDS[3]);
      final String url = reader.readString(FIELDS[4]);
      return new SocialMediaAppFragment(typename, id, name, iconUrl, url);
    }
  }
}
