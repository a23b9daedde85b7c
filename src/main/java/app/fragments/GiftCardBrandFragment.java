/*
 * Holds a gift card brand read from a GraphQL response: a required type name, brand colour, id and
 * name, plus seven optional text fields. GiftCardBrandFragmentMapper reads the eleven FIELDS
 * entries in order with a ResponseReader and passes them to the constructor. marshaller() writes
 * them back in the same order with a ResponseWriter. Fields are final, and the hash code and
 * string form are cached on first use.
 */
package app.fragments;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;
import java.util.Collections;
import app.graphql.input.CustomType;

public class GiftCardBrandFragment {
  /**
   * Positions 0 to 10 are used by both the mapper and the marshaller, so reordering an entry means
   * updating both. The seven entries marked true are nullable and match the fields the constructor
   * stores without a check; id is a custom scalar of CustomType.ID rather than a plain string.
   */
  static final ResponseField[] FIELDS = new ResponseField[] {
    ResponseField.forString("__typename", "__typename", null,
        false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("brandColor", "brandColor", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("description", "description", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("disclaimer", "disclaimer", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("iconImageUrl", "iconImageUrl", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("logoImageUrl", "logoImageUrl", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("redemptionInstructions", "redemptionInstructions", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("shortDescription", "shortDescription", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("terms", "terms", null, true, Collections.<ResponseField.Condition>emptyList())
  };

  final String typename;

  final String brandColor;

  final String description;

  final String disclaimer;

  final String iconImageUrl;

  /**
   * Read and written as the ID custom scalar, held here as a String.
   */
  final String id;

  final String logoImageUrl;

  final String name;

  final String redemptionInstructions;

  final String shortDescription;

  final String terms;

  /**
   * Caches for toString() and hashCode(); transient keeps them out of Java serialization and
   * volatile lets other threads see a stored value.
   */
  private transient volatile String $toString;

  private transient volatile int $hashCode;

  /**
   * Written after $hashCode, so a thread that reads true also sees the stored hash, and a computed
   * hash of 0 is still cached.
   */
  private transient volatile boolean $hashCodeMemoized;

  /**
   * typename, brandColor, id and name must be non-null; the other seven arguments may be null and
   * are stored as given.
   */
  public GiftCardBrandFragment(String typename, String brandColor,
      String description, String disclaimer, String iconImageUrl,
      String id, String logoImageUrl, String name,
      String redemptionInstructions, String shortDescription,
      String terms) {
    this.typename = Utils.checkNotNull(typename, "__typename == null");
    this.brandColor = Utils.checkNotNull(brandColor, "brandColor == null");
    this.description = description;
    this.disclaimer = disclaimer;
    this.iconImageUrl = iconImageUrl;
    this.id = Utils.checkNotNull(id, "id == null");
    this.logoImageUrl = logoImageUrl;
    this.name = Utils.checkNotNull(name, "name == null");
    this.redemptionInstructions = redemptionInstructions;
    this.shortDescription = shortDescription;
    this.terms = terms;
  }

  public String getBrandColor() {
    return this.brandColor;
  }
  public String brandColor() { return getBrandColor(); }

  public String getDescription() {
    return this.description;
  }
  public String description() { return getDescription(); }

  public String getDisclaimer() {
    return this.disclaimer;
  }
  public String disclaimer() { return getDisclaimer(); }

  public String getIconImageUrl() {
    return this.iconImageUrl;
  }
  public String iconImageUrl() { return getIconImageUrl(); }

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
        writer.writeString(FIELDS[0], typename);
        writer.writeString(FIELDS[1], brandColor);
        // Nullable fields are passed to the writer as they are, including when null.
        writer.writeString(FIELDS[2], description);
        writer.writeString(FIELDS[3], disclaimer);
        writer.writeString(FIELDS[4], iconImageUrl);
        // The cast to CustomTypeField holds because FIELDS[5] was built with forCustomType;
        // writeCustom applies the ID custom type to the value.
        writer.writeCustom((ResponseField.CustomTypeField) FIELDS[5], id);
        writer.writeString(FIELDS[6], logoImageUrl);
        writer.writeString(FIELDS[7], name);
        writer.writeString(FIELDS[8], redemptionInstructions);
        writer.writeString(FIELDS[9], shortDescription);
        writer.writeString(FIELDS[10], terms);
      }
    };
  }

  public String getName() {
    return this.name;
  }
  public String name() { return getName(); }

  public String getRedemptionInstructions() {
    return this.redemptionInstructions;
  }
  public String redemptionInstructions() { return getRedemptionInstructions(); }

  public String getShortDescription() {
    return this.shortDescription;
  }
  public String shortDescription() { return getShortDescription(); }

  public String getTerms() {
    return this.terms;
  }
  public String terms() { return getTerms(); }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // instanceof is false for null, so equals(null) returns false.
    if (o instanceof GiftCardBrandFragment) {
      GiftCardBrandFragment that = (GiftCardBrandFragment) o;
      // Required fields are compared with equals directly; each optional field matches only when
      // both are null or both hold equal strings.
      return this.typename.equals(that.typename)
       && this.brandColor.equals(that.brandColor)
       && (this.description == null ? that.description == null : this.description.equals(that.description))
       && (this.disclaimer == null ? that.disclaimer == null : this.disclaimer.equals(that.disclaimer))
       && (this.iconImageUrl == null ? that.iconImageUrl == null : this.iconImageUrl.equals(that.iconImageUrl))
       && this.id.equals(that.id)
       && (this.logoImageUrl == null ? that.logoImageUrl == null : this.logoImageUrl.equals(that.logoImageUrl))
       && this.name.equals(that.name)
       && (this.redemptionInstructions == null ? that.redemptionInstructions == null : this.redemptionInstructions.equals(that.redemptionInstructions))
       && (this.shortDescription == null ? that.shortDescription == null : this.shortDescription.equals(that.shortDescription))
       && (this.terms == null ? that.terms == null : this.terms.equals(that.terms));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Start at 1, and for each of the 11 fields multiply by 1000003 then XOR in the field's hash,
    // using 0 for a null optional field; the first step gives 1000003 XOR typename's hash.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= typename.hashCode();
      h *= 1000003;
      h ^= brandColor.hashCode();
      h *= 1000003;
      h ^= (description == null) ? 0 : description.hashCode();
      h *= 1000003;
      h ^= (disclaimer == null) ? 0 : disclaimer.hashCode();
      h *= 1000003;
      h ^= (iconImageUrl == null) ? 0 : iconImageUrl.hashCode();
      h *= 1000003;
      h ^= id.hashCode();
      h *= 1000003;
      h ^= (logoImageUrl == null) ? 0 : logoImageUrl.hashCode();
      h *= 1000003;
      h ^= name.hashCode();
      h *= 1000003;
      h ^= (redemptionInstructions == null) ? 0 : redemptionInstructions.hashCode();
      h *= 1000003;
      h ^= (shortDescription == null) ? 0 : shortDescription.hashCode();
      h *= 1000003;
      h ^= (terms == null) ? 0 : terms.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  @Override
  public String toString() {
    // Built once; null optional fields print as "null" through string concatenation.
    if ($toString == null) {
      $toString = "GiftCardBrandFragment{"
        + "__typename=" + typename + ", "
        + "brandColor=" + brandColor + ", "
        + "description=" + description + ", "
        + "disclaimer=" + disclaimer + ", "
        + "iconImageUrl=" + iconImageUrl + ", "
        + "id=" + id + ", "
        + "logoImageUrl=" + logoImageUrl + ", "
        + "name=" + name + ", "
        + "redemptionInstructions=" + redemptionInstructions + ", "
        + "shortDescription=" + shortDescription + ", "
        + "terms=" + terms
        + "}";
    }
    return $toString;
  }

  /**
   * Holds no state, so one instance can map any number of responses.
   */
  public static final class GiftCardBrandFragmentMapper implements ResponseFieldMapper<GiftCardBrandFragment> {
    @Override
    public GiftCardBrandFragment map(ResponseReader reader) {
      // Each value is read at its FIELDS index; a null __typename, brandColor, id or name makes
      // the constructor throw.
      final String __typename = reader.readString(FIELDS[0]);
      final String brandColor = reader.readString(FIELDS[1]);
      final String description = reader.readString(FIELDS[2]);
      final String disclaimer = reader.readString(FIELDS[3]);
      final String iconImageUrl = reader.readString(FIELDS[4]);
      // readCustomType returns the value for the ID custom type, assigned here to a String to
      // match the field.
      final String id = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[5]);
      final String logoImageUrl = reader.readString(FIELDS[6]);
      final String name = reader.readString(FIELDS[7]);
      final String redemptionInstructions = reader.readString(FIELDS[8]);
      final String shortDescription = reader.readString(FIELDS[9]);
      final String terms = reader.readString(FIELDS[10]);
      return new GiftCardBrandFragment(__typename, brandColor, description, disclaimer, iconImageUrl, id, logoImageUrl, name, redemptionInstructions, shortDescription, terms);
    }
  }
}
