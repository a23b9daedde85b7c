/*
 * Describes a partner with a required name and id, optional descriptive text and image links, and
 * an optional nested stylesheet of card colors. PartnerFragmentMapper reads the nine entries of
 * the shared fields array in index order, delegating the stylesheet to PartnerStylesheetMapper.
 * The marshaller writes them back in the same order, handing the nested object its own marshaller.
 * The id entry is a custom scalar typed by CustomType.ID and goes through the custom-type read and
 * write methods rather than the string ones. Both classes cache their hash codes and string forms
 * after first use.
 */
package app.fragments2;

import java.util.Collections;

import app.model2.CustomType;

import com.apollographql.apollo.api.ResponseField;

import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;

public class PartnerFragment {
  /**
   * Only __typename, name and id are non-nullable here, matching the three checkNotNull calls in
   * the constructor. partnerStylesheet is an object entry and id a custom-type entry.
   */
  final static ResponseField[] fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("dataUsageDescription", "dataUsageDescription", null, true, Collections.emptyList()),
      ResponseField.forString("description", "description", null, true, Collections.emptyList()),
      ResponseField.forString("bannerUrl", "bannerUrl", null, true, Collections.emptyList()),
      ResponseField.forString("iconUrl", "iconUrl", null, true, Collections.emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.emptyList()),
      ResponseField.forObject("partnerStylesheet", "partnerStylesheet", null, true, Collections.emptyList()),
      ResponseField.forString("shortDescription", "shortDescription", null, true, Collections.emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList())
  };

  final String typename;

  final String dataUsageDescription;

  final String description;

  final String bannerUrl;

  final String iconUrl;

  final String name;

  /**
   * Deprecated, but still read, written, compared and hashed like the other fields.
   */
  @Deprecated
  final PartnerStylesheet partnerStylesheet;

  final String shortDescription;

  final String id;

  private transient volatile String stringCache;

  private transient volatile int hashCodeCache;

  private transient volatile boolean hashCodeComputed;

  /**
   * The nullable arguments are stored as given. A null typename, name or id throws from
   * Utils.checkNotNull with the matching message.
   */
  public PartnerFragment(String typename, String dataUsageDescription, String description,
      String bannerUrl, String iconUrl, String name, @Deprecated PartnerStylesheet partnerStylesheet,
      String shortDescription, String id) {
    this.typename = Utils.checkNotNull(typename, "__typename == null");
    this.dataUsageDescription = dataUsageDescription;
    this.description = description;
    this.bannerUrl = bannerUrl;
    this.iconUrl = iconUrl;
    this.name = Utils.checkNotNull(name, "name == null");
    this.partnerStylesheet = partnerStylesheet;
    this.shortDescription = shortDescription;
    this.id = Utils.checkNotNull(id, "id == null");
  }

  public String getBannerUrl() {
    return bannerUrl;
  }

  public String getDataUsageDescription() {
    return dataUsageDescription;
  }

  public String getDescription() {
    return description;
  }

  public String getIconUrl() {
    return iconUrl;
  }

  public String getId() {
    return id;
  }

  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString(fields[0], typename);
        writer.writeString(fields[1], dataUsageDescription);
        writer.writeString(fields[2], description);
        writer.writeString(fields[3], bannerUrl);
        writer.writeString(fields[4], iconUrl);
        writer.writeString(fields[5], name);
        // When there is no stylesheet, null is passed in place of a marshaller instead of calling
        // marshaller() on a null reference.
        writer.writeObject(fields[6], partnerStylesheet != null ? partnerStylesheet.marshaller() : null);
        writer.writeString(fields[7], shortDescription);
        // The cast requires fields[8] to be a ResponseField.CustomTypeField. Replacing that entry with another kind of
        // field makes this line throw ClassCastException.
        writer.writeCustom((ResponseField.CustomTypeField) fields[8], id);
      }
    };
  }

  public String getName() {
    return name;
  }

  public String getShortDescription() {
    return shortDescription;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PartnerFragment) {
      PartnerFragment that = (PartnerFragment) o;
      // Nullable fields use the null-safe pattern, where both null counts as equal. Required
      // fields call equals directly, since the constructor already rejected null for them.
      return this.typename.equals(that.typename)
       && (this.dataUsageDescription == null ? that.dataUsageDescription == null : this.dataUsageDescription.equals(that.dataUsageDescription))
       && (this.description == null ? that.description == null : this.description.equals(that.description))
       && (this.bannerUrl == null ? that.bannerUrl == null : this.bannerUrl.equals(that.bannerUrl))
       && (this.iconUrl == null ? that.iconUrl == null : this.iconUrl.equals(that.iconUrl))
       && this.name.equals(that.name)
       && (this.partnerStylesheet == null ? that.partnerStylesheet == null : this.partnerStylesheet.equals(that.partnerStylesheet))
       && (this.shortDescription == null ? that.shortDescription == null : this.shortDescription.equals(that.shortDescription))
       && this.id.equals(that.id);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Nine rounds of multiply-by-1000003-then-XOR, one per field in declaration order. Null
    // optional fields contribute 0, so an absent description and a description hashing to 0 add
    // the same amount.
    if (!hashCodeComputed) {
      int h = 1;
      h *= 1000003;
      h ^= typename.hashCode();
      h *= 1000003;
      h ^= (dataUsageDescription == null) ? 0 : dataUsageDescription.hashCode();
      h *= 1000003;
      h ^= (description == null) ? 0 : description.hashCode();
      h *= 1000003;
      h ^= (bannerUrl == null) ? 0 : bannerUrl.hashCode();
      h *= 1000003;
      h ^= (iconUrl == null) ? 0 : iconUrl.hashCode();
      h *= 1000003;
      h ^= name.hashCode();
      h *= 1000003;
      h ^= (partnerStylesheet == null) ? 0 : partnerStylesheet.hashCode();
      h *= 1000003;
      h ^= (shortDescription == null) ? 0 : shortDescription.hashCode();
      h *= 1000003;
      h ^= id.hashCode();
      hashCodeCache = h;
      hashCodeComputed = true;
    }
    return hashCodeCache;
  }

  @Override
  public String toString() {
    if (stringCache == null) {
      stringCache = "PartnerFragment{"
        + "__typename=" + typename + ", "
        + "dataUsageDescription=" + dataUsageDescription + ", "
        + "description=" + description + ", "
        + "bannerUrl=" + bannerUrl + ", "
        + "iconUrl=" + iconUrl + ", "
        + "name=" + name + ", "
        + "partnerStylesheet=" + partnerStylesheet + ", "
        + "shortDescription=" + shortDescription + ", "
        + "id=" + id
        + "}";
    }
    return stringCache;
  }

  /**
   * Nested object holding optional card background colors. Only its type name is required.
   */
  public static class PartnerStylesheet {
    final static ResponseField[] fields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("campaignCardBgColor", "campaignCardBgColor", null, true, Collections.emptyList()),
        ResponseField.forString("campaignCardBgGradientColor", "campaignCardBgGradientColor", null, true, Collections.emptyList())
    };

    final String typename;

    final String campaignCardBgColor;

    final String campaignCardBgGradientColor;

    private transient volatile String stringCache;

    private transient volatile int hashCodeCache;

    private transient volatile boolean hashCodeComputed;

    public PartnerStylesheet(String typename, String campaignCardBgColor,
        String campaignCardBgGradientColor) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.campaignCardBgColor = campaignCardBgColor;
      this.campaignCardBgGradientColor = campaignCardBgGradientColor;
    }

    /**
     * Writes the three entries in index order, matching the read order of PartnerStylesheetMapper.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(fields[0], typename);
          writer.writeString(fields[1], campaignCardBgColor);
          writer.writeString(fields[2], campaignCardBgGradientColor);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof PartnerStylesheet) {
        PartnerStylesheet that = (PartnerStylesheet) o;
        return this.typename.equals(that.typename)
         && (this.campaignCardBgColor == null ? that.campaignCardBgColor == null : this.campaignCardBgColor.equals(that.campaignCardBgColor))
         && (this.campaignCardBgGradientColor == null ? that.campaignCardBgGradientColor == null : this.campaignCardBgGradientColor.equals(that.campaignCardBgGradientColor));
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
        // A null color contributes 0 before the next multiply.
        h ^= (campaignCardBgColor == null) ? 0 : campaignCardBgColor.hashCode();
        h *= 1000003;
        h ^= (campaignCardBgGradientColor == null) ? 0 : campaignCardBgGradientColor.hashCode();
        hashCodeCache = h;
        hashCodeComputed = true;
      }
      return hashCodeCache;
    }

    @Override
    public String toString() {
      if (stringCache == null) {
        stringCache = "PartnerStylesheet{"
          + "__typename=" + typename + ", "
          + "campaignCardBgColor=" + campaignCardBgColor + ", "
          + "campaignCardBgGradientColor=" + campaignCardBgGradientColor
          + "}";
      }
      return stringCache;
    }

    public static final class PartnerStylesheetMapper implements ResponseFieldMapper<PartnerStylesheet> {
      @Override
      public PartnerStylesheet map(ResponseReader reader) {
        String __typename = reader.readString(fields[0]);
        String campaignCardBgColor = reader.readString(fields[1]);
        String campaignCardBgGradientColor = reader.readString(fields[2]);
        return new PartnerStylesheet(__typename, campaignCardBgColor, campaignCardBgGradientColor);
      }
    }
  }

  public static final class PartnerFragmentMapper implements ResponseFieldMapper<PartnerFragment> {
    /**
     * Created once per PartnerFragmentMapper and reused for every nested read.
     */
    final PartnerStylesheet.PartnerStylesheetMapper partnerStylesheetMapper = new PartnerStylesheet.PartnerStylesheetMapper();

    @Override
    public PartnerFragment map(ResponseReader reader) {
      String __typename = reader.readString(fields[0]);
      String dataUsageDescription = reader.readString(fields[1]);
      String description = reader.readString(fields[2]);
      String bannerUrl = reader.readString(fields[3]);
      String iconUrl = reader.readString(fields[4]);
      String name = reader.readString(fields[5]);
      // The nested reader builds the stylesheet through partnerStylesheetMapper. Because the field
      // is declared nullable, the result may be null, and the constructor accepts that.
      PartnerStylesheet partnerStylesheet = reader.readObject(fields[6], new ResponseReader.ObjectReader<PartnerStylesheet>() {
        @Override
        public PartnerStylesheet read(ResponseReader reader) {
          return partnerStylesheetMapper.map(reader);
        }
      });
      String shortDescription = reader.readString(fields[7]);
      // readCustomType returns Object, so the value is cast to String. The cast throws
      // ClassCastException if the value produced for CustomType.ID is of another type.
      String id = (String) reader.readCustomType((ResponseField.CustomTypeField) fields[8]);
      return new PartnerFragment(__typename, dataUsageDescription, description, bannerUrl, iconUrl, name, partnerStylesheet, shortDescription, id);
    }
  }
}
