/*
 * Models a gift card offer from a GraphQL response as an immutable value of thirteen response
 * values, two of which are nested objects (gift card brand and sponsor).
 * SponsorGiftCardOfferTypeFragmentMapper reads each value from a ResponseReader in responseFields
 * order. It turns the two enum strings into PaymentMethod and FeeUnit and hands the nested objects
 * to their own mappers. marshaller() writes the same values back in the same order. Each nested
 * object keeps its type name plus a wrapper around one reusable fragment, read and written through
 * readFragment/writeFragment on the same reader or writer rather than as a child object. Every
 * class here caches its hash code and string form after first use.
 */
package app.fragments;

import app.graphql.input.CustomType;
import app.graphql.input.FeeUnit;
import app.graphql.input.PaymentMethod;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.util.Collections;

public class SponsorGiftCardOfferTypeFragment {
  /**
   * Index-addressed descriptors shared by marshaller() and the mapper; entry i must match the i-th
   * read and write in both. All are non-optional and carry no conditions. Enums travel as plain
   * strings (6 and 7), and nested objects use forObject (2 and 11).
   */
  static final ResponseField[] responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("description", "description", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("giftCardBrand", "giftCardBrand", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("isRedeemable", "isRedeemable", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("offerAmount", "offerAmount", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("offerType", "offerType", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("offerUnitOfMeasure", "offerUnitOfMeasure", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("plApplicable", "plApplicable", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("plCost", "plCost", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("redemptionDescription", "redemptionDescription", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("sponsor", "sponsor", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("title", "title", null, false, Collections.<ResponseField.Condition>emptyList())
  };

  final String typename;

  final String description;

  final GiftCardBrand giftCardBrand;

  final String id;

  final boolean isRedeemable;

  final double offerAmount;

  final PaymentMethod offerType;

  final FeeUnit offerUnitOfMeasure;

  final int plApplicable;

  final int plCost;

  /**
   * Although deprecated, this value is still required non-null, still read by the mapper and still
   * written by the marshaller.
   */
  @Deprecated
  final String redemptionDescription;

  final Sponsor sponsor;

  final String title;

  private transient volatile String cachedString;

  private transient volatile int cachedHashCode;

  private transient volatile boolean hashCodeComputed;

  /**
   * Reference arguments must be non-null or the matching checkNotNull throws with a "<name> ==
   * null" message. The primitive arguments (isRedeemable, offerAmount, plApplicable, plCost) need
   * no check.
   */
  public SponsorGiftCardOfferTypeFragment(String typename, String description,
      GiftCardBrand giftCardBrand, String id, boolean isRedeemable,
      double offerAmount, PaymentMethod offerType, FeeUnit offerUnitOfMeasure,
      int plApplicable, int plCost, @Deprecated String redemptionDescription,
      Sponsor sponsor, String title) {
    this.typename = Utils.checkNotNull(typename, "__typename == null");
    this.description = Utils.checkNotNull(description, "description == null");
    this.giftCardBrand = Utils.checkNotNull(giftCardBrand, "giftCardBrand == null");
    this.id = Utils.checkNotNull(id, "id == null");
    this.isRedeemable = isRedeemable;
    this.offerAmount = offerAmount;
    this.offerType = Utils.checkNotNull(offerType, "offerType == null");
    this.offerUnitOfMeasure = Utils.checkNotNull(offerUnitOfMeasure, "offerUnitOfMeasure == null");
    this.plApplicable = plApplicable;
    this.plCost = plCost;
    this.redemptionDescription = Utils.checkNotNull(redemptionDescription, "redemptionDescription == null");
    this.sponsor = Utils.checkNotNull(sponsor, "sponsor == null");
    this.title = Utils.checkNotNull(title, "title == null");
  }

  public String getDescription() {
    return description;
  }
  public String description() { return getDescription(); }

  public GiftCardBrand getGiftCardBrand() {
    return giftCardBrand;
  }
  public GiftCardBrand giftCardBrand() { return getGiftCardBrand(); }

  public String getId() {
    return id;
  }
  public String id() { return getId(); }

  public boolean isRedeemable() {
    return isRedeemable;
  }

  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString(responseFields[0], typename);
        writer.writeString(responseFields[1], description);
        // Nested objects are written by handing writeObject the child's own marshaller, which then
        // writes its type name and fragment.
        writer.writeObject(responseFields[2], giftCardBrand.marshaller());
        writer.writeCustom((ResponseField.CustomTypeField) responseFields[3], id);
        writer.writeBoolean(responseFields[4], isRedeemable);
        writer.writeDouble(responseFields[5], offerAmount);
        // Enums are sent as their rawValue string. The mapper turns that string back with
        // safeValueOf, so the two sides must agree on the raw form.
        writer.writeString(responseFields[6], offerType.rawValue());
        writer.writeString(responseFields[7], offerUnitOfMeasure.rawValue());
        writer.writeInt(responseFields[8], plApplicable);
        writer.writeInt(responseFields[9], plCost);
        // Written unconditionally; the deprecation does not drop it from the payload.
        writer.writeString(responseFields[10], redemptionDescription);
        writer.writeObject(responseFields[11], sponsor.marshaller());
        writer.writeString(responseFields[12], title);
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SponsorGiftCardOfferTypeFragment) {
      SponsorGiftCardOfferTypeFragment that = (SponsorGiftCardOfferTypeFragment) o;
      // Compares offerAmount by doubleToLongBits rather than ==, so NaN equals NaN while 0.0 and
      // -0.0 differ. This matches Double.hashCode used in hashCode(), keeping equal objects'
      // hashes equal.
      return this.typename.equals(that.typename)
          && this.description.equals(that.description)
          && this.giftCardBrand.equals(that.giftCardBrand)
          && this.id.equals(that.id)
          && this.isRedeemable == that.isRedeemable
          && Double.doubleToLongBits(this.offerAmount) == Double.doubleToLongBits(that.offerAmount)
          && this.offerType.equals(that.offerType)
          && this.offerUnitOfMeasure.equals(that.offerUnitOfMeasure)
          && this.plApplicable == that.plApplicable
          && this.plCost == that.plCost
          && this.redemptionDescription.equals(that.redemptionDescription)
          && this.sponsor.equals(that.sponsor)
          && this.title.equals(that.title);
    }
    return false;
  }

  public double getOfferAmount() {
    return offerAmount;
  }
  public double offerAmount() { return getOfferAmount(); }

  public PaymentMethod getOfferType() {
    return offerType;
  }
  public PaymentMethod offerType() { return getOfferType(); }

  public FeeUnit getOfferUnitOfMeasure() {
    return offerUnitOfMeasure;
  }
  public FeeUnit offerUnitOfMeasure() { return getOfferUnitOfMeasure(); }

  @Override
  public int hashCode() {
    // Same multiply-by-1000003-then-XOR fold as the other classes, over all thirteen values in
    // declaration order. Changing the order changes every cached hash.
    if (!hashCodeComputed) {
      int h = 1;
      h *= 1000003;
      h ^= typename.hashCode();
      h *= 1000003;
      h ^= description.hashCode();
      h *= 1000003;
      h ^= giftCardBrand.hashCode();
      h *= 1000003;
      h ^= id.hashCode();
      h *= 1000003;
      // Boolean.hashCode gives 1231 for true and 1237 for false, so the two states fold in
      // differently.
      h ^= Boolean.valueOf(isRedeemable).hashCode();
      h *= 1000003;
      // Double.hashCode XORs the high and low 32 bits of doubleToLongBits, which agrees with the
      // bitwise comparison in equals.
      h ^= Double.valueOf(offerAmount).hashCode();
      h *= 1000003;
      h ^= offerType.hashCode();
      h *= 1000003;
      h ^= offerUnitOfMeasure.hashCode();
      h *= 1000003;
      // Int fields are XORed in directly as their own hash; for example plApplicable 1 flips only
      // the lowest bit of h.
      h ^= plApplicable;
      h *= 1000003;
      h ^= plCost;
      h *= 1000003;
      h ^= redemptionDescription.hashCode();
      h *= 1000003;
      h ^= sponsor.hashCode();
      h *= 1000003;
      h ^= title.hashCode();
      cachedHashCode = h;
      hashCodeComputed = true;
    }
    return cachedHashCode;
  }

  public int getPlApplicable() {
    return plApplicable;
  }
  public int plApplicable() { return getPlApplicable(); }

  public int getPlCost() {
    return plCost;
  }
  public int plCost() { return getPlCost(); }

  @Deprecated()
  public String getRedemptionDescription() {
    return redemptionDescription;
  }
  public String redemptionDescription() { return getRedemptionDescription(); }

  public Sponsor getSponsor() {
    return sponsor;
  }
  public Sponsor sponsor() { return getSponsor(); }

  public String getTitle() {
    return title;
  }
  public String title() { return getTitle(); }

  @Override
  public String toString() {
    // Built once and reused; nested objects contribute their own cached toString, so the whole
    // tree is rendered only on first call.
    if (cachedString == null) {
      cachedString = "SponsorGiftCardOfferTypeFragment{"
        + "__typename=" + typename
        + ", description=" + description
        + ", giftCardBrand=" + giftCardBrand
        + ", id=" + id
        + ", isRedeemable=" + isRedeemable
        + ", offerAmount=" + offerAmount
        + ", offerType=" + offerType
        + ", offerUnitOfMeasure=" + offerUnitOfMeasure
        + ", plApplicable=" + plApplicable
        + ", plCost=" + plCost
        + ", redemptionDescription=" + redemptionDescription
        + ", sponsor=" + sponsor
        + ", title=" + title
        + "}";
    }
    return cachedString;
  }

  /**
   * Holds child mappers as fields, created once per mapper instance and reused for every map call.
   */
  public static final class SponsorGiftCardOfferTypeFragmentMapper implements ResponseFieldMapper<SponsorGiftCardOfferTypeFragment> {
    final GiftCardBrand.GiftCardBrandMapper giftCardBrandMapper = new GiftCardBrand.GiftCardBrandMapper();

    final Sponsor.SponsorMapper sponsorMapper = new Sponsor.SponsorMapper();

    @Override
    public SponsorGiftCardOfferTypeFragment map(ResponseReader reader) {
      final String typename = reader.readString(responseFields[0]);
      final String description = reader.readString(responseFields[1]);
      // The anonymous ObjectReader gives the reader a callback that it runs against the nested
      // object's own reader, where giftCardBrandMapper builds the GiftCardBrand.
      final GiftCardBrand giftCardBrand = reader.readObject(responseFields[2], new ResponseReader.ObjectReader<GiftCardBrand>() {
        @Override
        public GiftCardBrand read(ResponseReader reader) {
          return giftCardBrandMapper.map(reader);
        }
      });
      final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) responseFields[3]);
      final boolean isRedeemable = reader.readBoolean(responseFields[4]);
      final double offerAmount = reader.readDouble(responseFields[5]);
      // A null string leaves offerType null, which the constructor then rejects. Otherwise
      // safeValueOf converts the string to a PaymentMethod.
      final String offerTypeValue = reader.readString(responseFields[6]);
      final PaymentMethod offerType;
      offerType = offerTypeValue != null ? PaymentMethod.safeValueOf(offerTypeValue) : null;
      final String offerUnitOfMeasureValue = reader.readString(responseFields[7]);
      final FeeUnit offerUnitOfMeasure;
      // Same null-guarded conversion for the unit of measure, producing a FeeUnit or null.
      offerUnitOfMeasure = offerUnitOfMeasureValue != null ? FeeUnit.safeValueOf(offerUnitOfMeasureValue) : null;
      final int plApplicable = reader.readInt(responseFields[8]);
      final int plCost = reader.readInt(responseFields[9]);
      final String redemptionDescription = reader.readString(responseFields[10]);
      final Sponsor sponsor = reader.readObject(responseFields[11], new ResponseReader.ObjectReader<Sponsor>() {
        @Override
        public Sponsor read(ResponseReader reader) {
          return sponsorMapper.map(reader);
        }
      });
      final String title = reader.readString(responseFields[12]);
      // Arguments go in constructor order, which differs from nothing else here but must stay
      // aligned with the constructor's parameter list.
      return new SponsorGiftCardOfferTypeFragment(
          typename,
          description,
          giftCardBrand,
          id,
          isRedeemable,
          offerAmount,
          offerType,
          offerUnitOfMeasure,
          plApplicable,
          plCost,
          redemptionDescription,
          sponsor,
          title
      );
    }
  }

  /**
   * Wraps the sponsor object: its type name plus a SponsorFragments holder whose fragment fields
   * live in the same response object.
   */
  public static class Sponsor {
    /**
     * Only entry 0 is used, by both the marshaller and the mapper below.
     */
    static final ResponseField[] responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String typename;

    private final SponsorFragments fragments;

    private transient volatile String cachedString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public Sponsor(String typename, SponsorFragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public SponsorFragments getFragments() {
      return fragments;
    }
    public SponsorFragments fragments() { return getFragments(); }

    /**
     * Writes the type name first and then lets the fragments holder write its fragment into this
     * same writer, so sponsor fields and fragment fields end up side by side.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(responseFields[0], typename);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Sponsor) {
        Sponsor that = (Sponsor) o;
        return this.typename.equals(that.typename)
                && this.fragments.equals(that.fragments);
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
        h ^= fragments.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      if (cachedString == null) {
        cachedString = "Sponsor{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return cachedString;
    }

    /**
     * Reads the type name and then the fragment from the same reader, matching the flat layout the
     * marshaller writes.
     */
    public static final class SponsorMapper implements ResponseFieldMapper<Sponsor> {
      final SponsorFragments.SponsorFragmentsMapper fragmentsMapper = new SponsorFragments.SponsorFragmentsMapper();


      @Override
      public Sponsor map(ResponseReader reader) {
        final String typename = reader.readString(responseFields[0]);
        final SponsorFragments fragments = fragmentsMapper.map(reader);
        return new Sponsor(typename, fragments);
      }
    }

    /**
     * Holds the single SponsorFragment spread into the sponsor object. equals, hashCode and
     * toString all depend on that fragment alone.
     */
    public static class SponsorFragments {
      final SponsorFragment sponsorFragment;

      private transient volatile String cachedString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeComputed;

      public SponsorFragments(SponsorFragment sponsorFragment) {
        this.sponsorFragment = Utils.checkNotNull(sponsorFragment, "sponsorFragment == null");
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            final ResponseFieldMarshaller fragmentMarshaller = sponsorFragment.marshaller();
            // writeFragment merges the fragment's fields into the current object instead of
            // nesting them under a key.
            writer.writeFragment(fragmentMarshaller);
          }
        };
      }

      public SponsorFragment getSponsorFragment() {
        return this.sponsorFragment;
      }
      public SponsorFragment sponsorFragment() { return getSponsorFragment(); }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof SponsorFragments) {
          SponsorFragments that = (SponsorFragments) o;
          return this.sponsorFragment.equals(that.sponsorFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        // One fold step only: h becomes 1000003 XOR the fragment's hash, so a fragment hashing to
        // 0 gives 1000003.
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= sponsorFragment.hashCode();
          cachedHashCode = h;
          hashCodeComputed = true;
        }
        return cachedHashCode;
      }

      @Override
      public String toString() {
        if (cachedString == null) {
          cachedString = "Fragments{"
            + "sponsorFragment=" + sponsorFragment
            + "}";
        }
        return cachedString;
      }

      public static final class SponsorFragmentsMapper implements ResponseFieldMapper<SponsorFragments> {
        /**
         * Single fragment descriptor keyed on __typename with no conditions, used to pull the
         * fragment out of the enclosing object.
         */
        static final ResponseField[] fields = {
            ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final SponsorFragment.SponsorFragmentMapper sponsorFragmentMapper = new SponsorFragment.SponsorFragmentMapper();

        @Override
        public SponsorFragments map(ResponseReader reader) {
          // readFragment invokes the callback with a reader over the enclosing object, and
          // sponsorFragmentMapper builds the SponsorFragment from it. A null result is rejected by
          // the SponsorFragments constructor.
          final SponsorFragment sponsorFragment = reader.readFragment(fields[0], new ResponseReader.ObjectReader<SponsorFragment>() {
            @Override
            public SponsorFragment read(ResponseReader reader) {
              return sponsorFragmentMapper.map(reader);
            }
          });
          return new SponsorFragments(sponsorFragment);
        }
      }
    }
  }

  /**
   * Wraps the gift card brand object the same way Sponsor wraps the sponsor: a type name plus a
   * holder for one spread fragment.
   */
  public static class GiftCardBrand {
    static final ResponseField[] responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String typename;

    private final GiftCardBrandFragments fragments;

    private transient volatile String cachedString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public GiftCardBrand(String typename, GiftCardBrandFragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public GiftCardBrandFragments getFragments() {
      return fragments;
    }
    public GiftCardBrandFragments fragments() { return getFragments(); }

    /**
     * Type name first, then the fragment's fields merged into the same writer by the holder's
     * marshaller.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(responseFields[0], typename);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GiftCardBrand) {
        GiftCardBrand that = (GiftCardBrand) o;
        return this.typename.equals(that.typename)
                && this.fragments.equals(that.fragments);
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
        h ^= fragments.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      if (cachedString == null) {
        cachedString = "GiftCardBrand{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return cachedString;
    }

    public static final class GiftCardBrandMapper implements ResponseFieldMapper<GiftCardBrand> {
      final GiftCardBrandFragments.GiftCardBrandFragmentsMapper fragmentsMapper = new GiftCardBrandFragments.GiftCardBrandFragmentsMapper();

      @Override
      public GiftCardBrand map(ResponseReader reader) {
        final String typename = reader.readString(responseFields[0]);
        // The fragment is read from the same reader as the type name, not from a nested object.
        final GiftCardBrandFragments fragments = fragmentsMapper.map(reader);
        return new GiftCardBrand(typename, fragments);
      }
    }

    /**
     * Holds the one GiftCardBrandFragment spread into the brand object; identity, hash and string
     * form come from that fragment alone.
     */
    public static class GiftCardBrandFragments {
      final GiftCardBrandFragment giftCardBrandFragment;

      private transient volatile String cachedString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeComputed;

      public GiftCardBrandFragments(GiftCardBrandFragment giftCardBrandFragment) {
        this.giftCardBrandFragment = Utils.checkNotNull(giftCardBrandFragment, "giftCardBrandFragment == null");
      }

      public GiftCardBrandFragment getGiftCardBrandFragment() {
        return this.giftCardBrandFragment;
      }
      public GiftCardBrandFragment giftCardBrandFragment() { return getGiftCardBrandFragment(); }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            final ResponseFieldMarshaller fragmentMarshaller = giftCardBrandFragment.marshaller();
            // writeFragment places the fragment's fields directly into the brand object rather
            // than under a separate key.
            writer.writeFragment(fragmentMarshaller);
          }
        };
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof GiftCardBrandFragments) {
          GiftCardBrandFragments that = (GiftCardBrandFragments) o;
          return this.giftCardBrandFragment.equals(that.giftCardBrandFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= giftCardBrandFragment.hashCode();
          cachedHashCode = h;
          hashCodeComputed = true;
        }
        return cachedHashCode;
      }

      @Override
      public String toString() {
        if (cachedString == null) {
          cachedString = "Fragments{"
            + "giftCardBrandFragment=" + giftCardBrandFragment
            + "}";
        }
        return cachedString;
      }

      public static final class GiftCardBrandFragmentsMapper implements ResponseFieldMapper<GiftCardBrandFragments> {
        static final ResponseField[] fields = {
            ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        /**
         * Created once per mapper and reused across every map call.
         */
        final GiftCardBrandFragment.GiftCardBrandFragmentMapper giftCardBrandFragmentsMapper = new GiftCardBrandFragment.GiftCardBrandFragmentMapper();

        @Override
        public GiftCardBrandFragments map(ResponseReader reader) {
          // The callback maps the fragment from the enclosing brand object's reader. A null
          // fragment fails the constructor's non-null check.
          final GiftCardBrandFragment giftCardBrandFragment = reader.readFragment(fields[0], new ResponseReader.ObjectReader<GiftCardBrandFragment>() {
            @Override
            public GiftCardBrandFragment read(ResponseReader reader) {
              return giftCardBrandFragmentsMapper.map(reader);
            }
          });
          return new GiftCardBrandFragments(giftCardBrandFragment);
        }
      }
    }
  }
}
