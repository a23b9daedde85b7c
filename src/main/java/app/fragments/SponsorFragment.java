/*
 * Holds five string fields, __typename, id and name plus an optional brandColor and logoImageUrl,
 * and converts them to and from Apollo's response format. SponsorFragmentMapper reads FIELDS in
 * order into the constructor, and marshaller() writes them back in the same order. An instance is
 * immutable and caches its hashCode and toString on first use.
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

public class SponsorFragment {
  /**
   * The marshaller and the mapper index this array 0 to 4 in this order. Index 1 must remain the
   * ResponseField.forCustomType entry because both cast it to ResponseField.CustomTypeField. The two entries passing true are the optional
   * fields.
   */
  static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList()), ResponseField.forString("name", "name", null, false, Collections.emptyList()), ResponseField.forString("brandColor", "brandColor", null, true, Collections.emptyList()), ResponseField.forString("logoImageUrl", "logoImageUrl", null, true, Collections.emptyList())};

  final String typename;

  final String id;

  final String name;

  final String brandColor;

  final String logoImageUrl;

  /**
   * Built on the first toString call and reused afterwards, which holds because every field is
   * final.
   */
  private transient volatile String stringCache;

  /**
   * Paired with hashCodeMemoized because 0 is a legal hash and cannot signal "not computed".
   */
  private transient volatile int hashCode;

  private transient volatile boolean hashCodeMemoized;

  public SponsorFragment(String typename, String id, String name,
      String brandColor, String logoImageUrl) {
    // __typename, id and name are rejected when null. brandColor and logoImageUrl are stored as
    // given and may be null.
    this.typename = Utils.checkNotNull(typename, "__typename == null");
    this.id = Utils.checkNotNull(id, "id == null");
    this.name = Utils.checkNotNull(name, "name == null");
    this.brandColor = brandColor;
    this.logoImageUrl = logoImageUrl;
  }

  public String getBrandColor() {
    return this.brandColor;
  }
  public String brandColor() { return getBrandColor(); }

  public String getId() {
    return this.id;
  }
  public String id() { return getId(); }

  public String getLogoImageUrl() {
    return this.logoImageUrl;
  }
  public String logoImageUrl() { return getLogoImageUrl(); }

  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString(FIELDS[0], SponsorFragment.this.typename);
        // The cast depends on FIELDS[1] being the forCustomType entry, so the writer treats id as
        // the CustomType.ID scalar.
        writer.writeCustom(     (ResponseField.CustomTypeField) FIELDS[1], SponsorFragment.this.id);
        writer.writeString(FIELDS[2], SponsorFragment.this.name);
        writer.writeString(FIELDS[3], SponsorFragment.this.brandColor);
        writer.writeString(FIELDS[4], SponsorFragment.this.logoImageUrl);
      }
    };
  }

  public String getName() {
    return this.name;
  }
  public String name() { return getName(); }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SponsorFragment) {
      SponsorFragment that = (SponsorFragment) o;
      // Required fields use String.equals directly. The two optional ones count null as equal only
      // to null.
      return (this.typename.equals(that.typename))
       && (this.id.equals(that.id))
       && (this.name.equals(that.name))
       && ((this.brandColor == null) ? (that.brandColor == null) : this.brandColor.equals(that.brandColor))
       && ((this.logoImageUrl == null) ? (that.logoImageUrl == null) : this.logoImageUrl.equals(that.logoImageUrl));
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!hashCodeMemoized) {
      // Five multiply-then-XOR rounds in field order. A null optional field XORs in 0, so when
      // both are null the last two rounds only multiply by 1000003.
      int h = 1;
      h *= 1000003;
      h ^= typename.hashCode();
      h *= 1000003;
      h ^= id.hashCode();
      h *= 1000003;
      h ^= name.hashCode();
      h *= 1000003;
      h ^= (brandColor == null) ? 0 : brandColor.hashCode();
      h *= 1000003;
      h ^= (logoImageUrl == null) ? 0 : logoImageUrl.hashCode();
      hashCode = h;
      hashCodeMemoized = true;
    }
    return hashCode;
  }

  @Override
  public String toString() {
    if (stringCache == null) {
      // Null optional fields print as the text null, for example brandColor=null.
      stringCache = "SponsorFragment{"
        + "__typename=" + typename + ", "
        + "id=" + id + ", "
        + "name=" + name + ", "
        + "brandColor=" + brandColor + ", "
        + "logoImageUrl=" + logoImageUrl
        + "}";
    }
    return stringCache;
  }

  public static final class SponsorFragmentMapper implements ResponseFieldMapper<SponsorFragment> {
    @Override
    public SponsorFragment map(ResponseReader reader) {
      final String typename = reader.readString(FIELDS[0]);
      // readCustomType returns Object, and the cast assumes the ID scalar arrives as a String.
      final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
      final String name = reader.readString(FIELDS[2]);
      final String brandColor = reader.readString(FIELDS[3]);
      final String logoImageUrl = reader.readString(FIELDS[4]);
      // A null returned for __typename, id or name fails in the constructor's checks instead of
      // yielding a partial SponsorFragment.
      return new SponsorFragment(typename, id, name, brandColor, logoImageUrl);
    }
  }
}
