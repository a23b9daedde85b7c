/*
 * Holds the call-to-action, terms and disclosure texts of a partner offer, all as strings, and
 * moves them to and from a GraphQL response through the shared FIELDS table. Mapper.map reads each
 * FIELDS entry with readString and passes the values to the constructor in table order.
 * marshaller() returns a callback that writes the same entries back in the same order. Apart from
 * the lazily filled toString and hashCode caches, instances never change, and two of them are
 * equal when all seven values match.
 */
package app.fragments2;

import java.util.Collections;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;

public class PartnerOfferDetailFragment {
  /**
   * marshaller() and Mapper read and write this array by index, so its order must match those
   * calls. The fourth argument is false only for __typename, the one value passed through Utils.checkNotNull in
   * the constructor.
   */
  static final ResponseField[] FIELDS = {
          ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
          ResponseField.forString("ctaTitle", "ctaTitle", null, true, Collections.emptyList()),
          ResponseField.forString("ctaUrl", "ctaUrl", null, true, Collections.emptyList()),
          ResponseField.forString("termsAndConditionsUrl", "termsAndConditionsUrl", null, true, Collections.emptyList()),
          ResponseField.forString("description", "description", null, true, Collections.emptyList()),
          ResponseField.forString("disclosure", "disclosure", null, true, Collections.emptyList()),
          ResponseField.forString("disclosureMd", "disclosureMd", null, true, Collections.emptyList())
  };

  /**
   * Used by the FIELDS[0] round trip and by equals, hashCode and toString. Unlike the other six
   * fields, it has neither a getter nor an alias method.
   */
  final String __typename;

  final String ctaTitle;

  final String ctaUrl;

  final String termsAndConditionsUrl;

  final String description;

  final String disclosure;

  final String disclosureMd;

  // Lazily computed and cached by toString() and hashCode().
  private transient volatile String $toString;

  private transient volatile int $hashCode;

  /**
   * Set only after $hashCode is stored, and kept apart from it so that a computed hash of 0 still
   * counts as cached. Both fields are volatile, so a thread that reads true here also sees the
   * stored hash. Two threads racing through hashCode compute the same value from the final fields.
   */
  private transient volatile boolean $hashCodeMemoized;

  public PartnerOfferDetailFragment(String __typename, String ctaTitle,
      String ctaUrl, String termsAndConditionsUrl,
      String description, String disclosure, String disclosureMd) {
    // Only __typename goes through Utils.checkNotNull. equals and hashCode call methods on it directly, while
    // the other six fields are compared and hashed with null guards.
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.ctaTitle = ctaTitle;
    this.ctaUrl = ctaUrl;
    this.termsAndConditionsUrl = termsAndConditionsUrl;
    this.description = description;
    this.disclosure = disclosure;
    this.disclosureMd = disclosureMd;
  }

  public String getCtaTitle() {
    return this.ctaTitle;
  }

  public String getCtaUrl() {
    return this.ctaUrl;
  }

  public String getTermsAndConditionsUrl() {
    return this.termsAndConditionsUrl;
  }

  public String getDescription() {
    return this.description;
  }

  public String getDisclosure() {
    return this.disclosure;
  }

  public String getDisclosureMd() {
    return this.disclosureMd;
  }

  /**
   * Each call returns a new marshaller bound to this instance, and nothing is written until its
   * marshal method runs. Null optional fields are passed to writeString as null.
   */
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      public void marshal(ResponseWriter writer) {
        writer.writeString(FIELDS[0], PartnerOfferDetailFragment.this.__typename);
        writer.writeString(FIELDS[1], PartnerOfferDetailFragment.this.ctaTitle);
        writer.writeString(FIELDS[2], PartnerOfferDetailFragment.this.ctaUrl);
        writer.writeString(FIELDS[3], PartnerOfferDetailFragment.this.termsAndConditionsUrl);
        writer.writeString(FIELDS[4], PartnerOfferDetailFragment.this.description);
        writer.writeString(FIELDS[5], PartnerOfferDetailFragment.this.disclosure);
        writer.writeString(FIELDS[6], PartnerOfferDetailFragment.this.disclosureMd);
      }
    };
  }

  /**
   * Two nulls match and a null never matches a non-null value. The && chain stops at the first
   * field that differs.
   */
  public boolean equals(Object o) {
    if (o == this)
      return true;
    if (o instanceof PartnerOfferDetailFragment) {
      PartnerOfferDetailFragment that = (PartnerOfferDetailFragment)o;
      return (this.__typename.equals(that.__typename) && ((this.ctaTitle == null) ? (
      that.ctaTitle == null) : this.ctaTitle.equals(that.ctaTitle)) && ((this.ctaUrl == null) ? (
      that.ctaUrl == null) : this.ctaUrl.equals(that.ctaUrl)) && ((this.termsAndConditionsUrl == null) ? (
      that.termsAndConditionsUrl == null) : this.termsAndConditionsUrl.equals(that.termsAndConditionsUrl)) && ((this.description == null) ? (
      that.description == null) : this.description.equals(that.description)) && ((this.disclosure == null) ? (
      that.disclosure == null) : this.disclosure.equals(that.disclosure)) && ((this.disclosureMd == null) ? (
      that.disclosureMd == null) : this.disclosureMd.equals(that.disclosureMd)));
    }
    return false;
  }

  /**
   * Starts from 1 and, for each of the seven fields in FIELDS order, multiplies by 1000003 and
   * then XORs in that field's hash, using 0 for null; int overflow wraps. Example: with __typename
   * hash t and the other six fields null, the result is (1000003 ^ t) multiplied by 1000003 six
   * more times. A null field therefore still changes the value, and field order matters.
   */
  public int hashCode() {
    if (!this.$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= this.__typename.hashCode();
      h *= 1000003;
      h ^= ((this.ctaTitle == null) ? 0 : this.ctaTitle.hashCode());
      h *= 1000003;
      h ^= ((this.ctaUrl == null) ? 0 : this.ctaUrl.hashCode());
      h *= 1000003;
      h ^= ((this.termsAndConditionsUrl == null) ? 0 : this.termsAndConditionsUrl.hashCode());
      h *= 1000003;
      h ^= ((this.description == null) ? 0 : this.description.hashCode());
      h *= 1000003;
      h ^= ((this.disclosure == null) ? 0 : this.disclosure.hashCode());
      h *= 1000003;
      h ^= ((this.disclosureMd == null) ? 0 : this.disclosureMd.hashCode());
      this.$hashCode = h;
      this.$hashCodeMemoized = true;
    }
    return this.$hashCode;
  }

  /**
   * Built once. String concatenation turns a null field into the text null. A concurrent first
   * call may build the string twice, but the text is the same because every field is final.
   */
  public String toString() {
    if (this.$toString == null) {
      this
          .$toString = "PartnerOfferDetailFragment{__typename=" + this.__typename + ", ctaTitle=" + this.ctaTitle + ", ctaUrl=" + this.ctaUrl + ", termsAndConditionsUrl=" + this.termsAndConditionsUrl + ", description=" + this.description + ", disclosure=" + this.disclosure + ", disclosureMd=" + this.disclosureMd + "}";
    }
    return this.$toString;
  }

  /**
   * Has no state. map reads the seven strings by FIELDS index, so a null __typename from the
   * reader reaches the constructor's Utils.checkNotNull call.
   */
  public static final class Mapper implements ResponseFieldMapper<PartnerOfferDetailFragment> {
    public PartnerOfferDetailFragment map(ResponseReader reader) {
      return new PartnerOfferDetailFragment(reader.readString(PartnerOfferDetailFragment.FIELDS[0]), reader
          .readString(PartnerOfferDetailFragment.FIELDS[1]), reader.readString(PartnerOfferDetailFragment.FIELDS[2]), reader
          .readString(PartnerOfferDetailFragment.FIELDS[3]), reader.readString(PartnerOfferDetailFragment.FIELDS[4]), reader
          .readString(PartnerOfferDetailFragment.FIELDS[5]), reader.readString(PartnerOfferDetailFragment.FIELDS[6]));
    }
  }
  /**
   * Alias accessors that return the same values as the get-prefixed methods.
   */
  public String ctaTitle() { return getCtaTitle(); }
  public String ctaUrl() { return getCtaUrl(); }
  public String description() { return getDescription(); }
  public String disclosure() { return getDisclosure(); }
  public String disclosureMd() { return getDisclosureMd(); }
  public String termsAndConditionsUrl() { return getTermsAndConditionsUrl(); }
}
