/*
 * Represents a GraphQL Offer value as one of four immutable variants and converts it between the
 * response reader and writer. OfferMapper decides the variant: it tries three type-conditioned
 * fragment reads in a fixed order, returns the first that yields an object, and otherwise builds
 * the plain AsOffer from __typename alone. Each sponsor or user-funded variant pairs its
 * __typename with a Fragments holder, which wraps exactly one fragment object. Marshalling runs
 * the other way: the variant writes __typename, then delegates to its holder, which hands the
 * wrapped fragment's marshaller to writeFragment. Every class caches its hash code and string form
 * lazily after first use.
 */
package app.fragments;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;
import java.util.Arrays;
import java.util.Collections;

/**
 * Common type for the four variants, so callers can serialize any offer without knowing which
 * variant OfferMapper produced.
 */
public interface Offer {

  public abstract ResponseFieldMarshaller marshaller();

  /**
   * Fallback variant built when none of the three type conditions in OfferMapper matches; it keeps
   * nothing but the __typename string.
   */
  public static class AsOffer implements Offer {
    /**
     * Field descriptor shared by the marshaller and the mapper, so reading and writing use the
     * same response name and the same required (non-optional) flag.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String typename;

    public AsOffer(String typename) {
      // A null __typename throws here with the given message, so a response lacking __typename
      // fails in the mapper rather than later.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      // A new marshaller is built on each call; it captures this instance and writes only the
      // __typename entry.
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AsOffer) {
        AsOffer that = (AsOffer) o;
        // Equality requires the same variant class, so an AsOffer never equals a sponsor or
        // user-funded variant even when both hold the same __typename.
        return this.typename.equals(that.typename);
      }
      return false;
    }

    /**
     * Lazily filled hash cache; volatile lets other threads see the cached value once the flag is
     * set.
     */
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    @Override
    public int hashCode() {
      // The hash starts at 1, is multiplied by 1000003, then XORed with the field hash, which
      // gives 1000003 ^ typename.hashCode(); two threads racing here compute the same value, so
      // recomputation is harmless.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        $hashCode = h;
        // The flag is written after the value, so any thread that reads the flag as true through
        // the volatile field also sees the stored hash.
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;
    @Override
    public String toString() {
      // The string is built once and reused; the instance is immutable, so the cached text cannot
      // go stale.
      if ($toString == null) {
        $toString = "AsOffer{"
          + "__typename=" + typename
          + "}";
      }
      return $toString;
    }

    /**
     * Reads only __typename from the current reader; OfferMapper calls it last, once every
     * type-conditioned read has returned null.
     */
    public static final class AsOfferMapper implements ResponseFieldMapper<AsOffer> {
      @Override
      public AsOffer map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        return new AsOffer(typename);
      }
    }
  }

  /**
   * Variant built when the response's type satisfies the SponsorOffer condition; it holds
   * __typename together with the wrapped SponsorOfferFragment.
   */
  public static class AsSponsorOffer implements Offer {
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String typename;

    /**
     * Non-null holder for the sponsor offer fragment; its own marshaller writes the fragment's
     * fields.
     */
    private final SponsorOfferFragments fragments;

    public AsSponsorOffer(String typename, SponsorOfferFragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      // Both arguments are required, so a mapper that produced no fragment fails here with
      // "fragments == null".
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // __typename is written first, then the fragment's fields are written through the same
          // writer via the holder's marshaller.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    /**
     * getFragments and fragments() return the same holder; the alias just delegates.
     */
    public SponsorOfferFragments getFragments() {
      return this.fragments;
    }
    public SponsorOfferFragments fragments() { return getFragments(); }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AsSponsorOffer) {
        AsSponsorOffer that = (AsSponsorOffer) o;
        // Both the typename and the fragment holder must match; the holder in turn compares the
        // wrapped fragment.
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    @Override
    public int hashCode() {
      // Each field is folded in by multiplying by 1000003 and then XORing: with typename hash t
      // and holder hash f the result is ((1000003 ^ t) * 1000003) ^ f, and int overflow simply
      // wraps.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= this.fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "AsSponsorOffer{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    /**
     * One fragments mapper is created per instance and reused for every map call.
     */
    public static final class AsSponsorOfferMapper implements ResponseFieldMapper<AsSponsorOffer> {
      final SponsorOfferFragments.SponsorOfferFragmentsMapper fragmentsMapper = new SponsorOfferFragments.SponsorOfferFragmentsMapper();

      @Override
      public AsSponsorOffer map(ResponseReader reader) {
        // __typename and the fragment are both read from the same reader, because the fragment's
        // fields sit alongside __typename in one response object.
        final String typename = reader.readString(FIELDS[0]);
        final SponsorOfferFragments fragments = fragmentsMapper.map(reader);
        return new AsSponsorOffer(typename, fragments);
      }
    }

    /**
     * Holder for the single sponsor offer fragment, kept separate from the variant so that
     * equality, hashing and marshalling of the fragment stay in one place.
     */
    public static class SponsorOfferFragments {
      final SponsorOfferFragment sponsorOfferFragment;

      public SponsorOfferFragments(SponsorOfferFragment sponsorOfferFragment) {
        this.sponsorOfferFragment = Utils.checkNotNull(sponsorOfferFragment, "sponsorOfferFragment == null");
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // The wrapped fragment's marshaller goes to writeFragment instead of writeObject, so
            // no nested object is written under a field name.
            writer.writeFragment(sponsorOfferFragment.marshaller());
          }
        };
      }

      public SponsorOfferFragment getSponsorOfferFragment() {
        return this.sponsorOfferFragment;
      }
      public SponsorOfferFragment sponsorOfferFragment() { return getSponsorOfferFragment(); }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof SponsorOfferFragments) {
          SponsorOfferFragments that = (SponsorOfferFragments) o;
          return this.sponsorOfferFragment.equals(that.sponsorOfferFragment);
        }
        return false;
      }

      private transient volatile int $hashCode;
      private transient volatile boolean $hashCodeMemoized;
      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= this.sponsorOfferFragment.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      private transient volatile String $toString;
      @Override
      public String toString() {
        if ($toString == null) {
          // Prints "Fragments{" rather than the class name, so log output alone does not tell
          // which variant's holder this is.
          $toString = "Fragments{"
            + "sponsorOfferFragment=" + sponsorOfferFragment
            + "}";
        }
        return $toString;
      }

      /**
       * Builds the holder by reading the sponsor offer fragment through a fragment field that
       * carries no type condition, unlike the fields OfferMapper uses.
       */
      public static final class SponsorOfferFragmentsMapper implements ResponseFieldMapper<SponsorOfferFragments> {
        static final ResponseField[] FIELDS = new ResponseField[] {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final SponsorOfferFragment.SponsorOfferFragmentMapper sponsorOfferFragmentMapper = new SponsorOfferFragment.SponsorOfferFragmentMapper();

        @Override
        public SponsorOfferFragments map(ResponseReader reader) {
          // readFragment passes the nested reader to the ObjectReader callback, which forwards it
          // to the reused fragment mapper; the parameter deliberately shadows the outer reader.
          final SponsorOfferFragment sponsorOfferFragment = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<SponsorOfferFragment>() {
            @Override
            public SponsorOfferFragment read(ResponseReader reader) {
              return sponsorOfferFragmentMapper.map(reader);
            }
          });
          // The holder constructor rejects a null fragment, so a fragment read that produced
          // nothing ends in an exception here.
          return new SponsorOfferFragments(sponsorOfferFragment);
        }
      }
    }
  }

  /**
   * Variant built for the SponsorGiftCardOfferType condition, with the same shape as
   * AsSponsorOffer but wrapping a SponsorGiftCardOfferTypeFragment.
   */
  public static class AsSponsorGiftCardOfferType implements Offer {
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String typename;

    private final SponsorGiftCardOfferTypeFragments fragments;

    public AsSponsorGiftCardOfferType(String typename,
        SponsorGiftCardOfferTypeFragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // Same order as the other variants: __typename first, then the gift card fragment's
          // fields through the same writer.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    public SponsorGiftCardOfferTypeFragments getFragments() {
      return this.fragments;
    }
    public SponsorGiftCardOfferTypeFragments fragments() { return getFragments(); }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AsSponsorGiftCardOfferType) {
        AsSponsorGiftCardOfferType that = (AsSponsorGiftCardOfferType) o;
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    @Override
    public int hashCode() {
      // Uses the same multiply-then-XOR scheme as the other variants, so swapping the two fields
      // would change the result.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= this.fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "AsSponsorGiftCardOfferType{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    public static final class AsSponsorGiftCardOfferTypeMapper implements ResponseFieldMapper<AsSponsorGiftCardOfferType> {
      final SponsorGiftCardOfferTypeFragments.SponsorGiftCardOfferTypeFragmentsMapper fragmentsMapper = new SponsorGiftCardOfferTypeFragments.SponsorGiftCardOfferTypeFragmentsMapper();

      @Override
      public AsSponsorGiftCardOfferType map(ResponseReader reader) {
        // __typename and the fragment fields are read from one reader, in the same order the
        // marshaller writes them.
        final String typename = reader.readString(FIELDS[0]);
        final SponsorGiftCardOfferTypeFragments fragments = fragmentsMapper.map(reader);
        return new AsSponsorGiftCardOfferType(typename, fragments);
      }
    }

    /**
     * Holder for the single gift card offer fragment; equality and hashing depend only on that
     * fragment.
     */
    public static class SponsorGiftCardOfferTypeFragments {
      final SponsorGiftCardOfferTypeFragment sponsorGiftCardOfferTypeFragment;

      public SponsorGiftCardOfferTypeFragments(
          SponsorGiftCardOfferTypeFragment sponsorGiftCardOfferTypeFragment) {
        this.sponsorGiftCardOfferTypeFragment = Utils.checkNotNull(sponsorGiftCardOfferTypeFragment, "sponsorGiftCardOfferTypeFragment == null");
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            writer.writeFragment(sponsorGiftCardOfferTypeFragment.marshaller());
          }
        };
      }

      public SponsorGiftCardOfferTypeFragment getSponsorGiftCardOfferTypeFragment() {
        return this.sponsorGiftCardOfferTypeFragment;
      }
      public SponsorGiftCardOfferTypeFragment sponsorGiftCardOfferTypeFragment() { return getSponsorGiftCardOfferTypeFragment(); }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof SponsorGiftCardOfferTypeFragments) {
          SponsorGiftCardOfferTypeFragments that = (SponsorGiftCardOfferTypeFragments) o;
          return this.sponsorGiftCardOfferTypeFragment.equals(that.sponsorGiftCardOfferTypeFragment);
        }
        return false;
      }

      private transient volatile int $hashCode;
      private transient volatile boolean $hashCodeMemoized;
      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= this.sponsorGiftCardOfferTypeFragment.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      private transient volatile String $toString;
      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "sponsorGiftCardOfferTypeFragment=" + sponsorGiftCardOfferTypeFragment
            + "}";
        }
        return $toString;
      }

      public static final class SponsorGiftCardOfferTypeFragmentsMapper implements ResponseFieldMapper<SponsorGiftCardOfferTypeFragments> {
        static final ResponseField[] FIELDS = new ResponseField[] {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final SponsorGiftCardOfferTypeFragment.SponsorGiftCardOfferTypeFragmentMapper sponsorGiftCardOfferTypeFragmentMapper = new SponsorGiftCardOfferTypeFragment.SponsorGiftCardOfferTypeFragmentMapper();

        @Override
        public SponsorGiftCardOfferTypeFragments map(ResponseReader reader) {
          // The callback receives the nested reader and delegates to the reused gift card fragment
          // mapper.
          final SponsorGiftCardOfferTypeFragment sponsorGiftCardOfferTypeFragment = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<SponsorGiftCardOfferTypeFragment>() {
            @Override
            public SponsorGiftCardOfferTypeFragment read(ResponseReader reader) {
              return sponsorGiftCardOfferTypeFragmentMapper.map(reader);
            }
          });
          return new SponsorGiftCardOfferTypeFragments(sponsorGiftCardOfferTypeFragment);
        }
      }
    }
  }

  /**
   * Variant built for the UserFundedOffer condition; it wraps a UserFundedOfferFragment and,
   * unlike the sponsor variants, declares no getter for its holder.
   */
  public static class AsUserFundedOffer implements Offer {
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String typename;

    private final UserFundedOfferFragments fragments;

    public AsUserFundedOffer(String typename, UserFundedOfferFragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // The holder writes the user-funded fragment's fields right after __typename.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AsUserFundedOffer) {
        AsUserFundedOffer that = (AsUserFundedOffer) o;
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= this.fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "AsUserFundedOffer{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    public static final class AsUserFundedOfferMapper implements ResponseFieldMapper<AsUserFundedOffer> {
      final UserFundedOfferFragments.UserFundedOfferFragmentsMapper fragmentsMapper = new UserFundedOfferFragments.UserFundedOfferFragmentsMapper();

      @Override
      public AsUserFundedOffer map(ResponseReader reader) {
        // Reads __typename and then the fragment fields from the same reader; a null fragment
        // makes the holder constructor throw.
        final String typename = reader.readString(FIELDS[0]);
        final UserFundedOfferFragments fragments = fragmentsMapper.map(reader);
        return new AsUserFundedOffer(typename, fragments);
      }
    }

    /**
     * Holder for the single user-funded offer fragment; it offers no accessor, so the fragment is
     * used only through marshalling, equality, hashing and toString.
     */
    public static class UserFundedOfferFragments {
      final UserFundedOfferFragment userFundedOfferFragment;

      public UserFundedOfferFragments(UserFundedOfferFragment userFundedOfferFragment) {
        this.userFundedOfferFragment = Utils.checkNotNull(userFundedOfferFragment, "userFundedOfferFragment == null");
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            writer.writeFragment(userFundedOfferFragment.marshaller());
          }
        };
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof UserFundedOfferFragments) {
          UserFundedOfferFragments that = (UserFundedOfferFragments) o;
          return this.userFundedOfferFragment.equals(that.userFundedOfferFragment);
        }
        return false;
      }

      private transient volatile int $hashCode;
      private transient volatile boolean $hashCodeMemoized;
      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= this.userFundedOfferFragment.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      private transient volatile String $toString;
      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "userFundedOfferFragment=" + userFundedOfferFragment
            + "}";
        }
        return $toString;
      }

      public static final class UserFundedOfferFragmentsMapper implements ResponseFieldMapper<UserFundedOfferFragments> {
        static final ResponseField[] FIELDS = new ResponseField[] {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final UserFundedOfferFragment.UserFundedOfferFragmentMapper userFundedOfferFragmentMapper = new UserFundedOfferFragment.UserFundedOfferFragmentMapper();

        @Override
        public UserFundedOfferFragments map(ResponseReader reader) {
          // The ObjectReader bridges the nested reader to the reused
          // UserFundedOfferFragmentMapper.
          final UserFundedOfferFragment userFundedOfferFragment = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<UserFundedOfferFragment>() {
            @Override
            public UserFundedOfferFragment read(ResponseReader reader) {
              return userFundedOfferFragmentMapper.map(reader);
            }
          });
          return new UserFundedOfferFragments(userFundedOfferFragment);
        }
      }
    }
  }

  /**
   * Entry point for reading an Offer; it owns one mapper per variant and picks the variant by type
   * condition.
   */
  public final class OfferMapper implements ResponseFieldMapper<Offer> {
    /**
     * Each entry is a __typename fragment field restricted to one type name; index 0 is gift card,
     * 1 is sponsor and 2 is user funded, matching the order of the reads in map.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forFragment("__typename", "__typename", Arrays.asList(
        ResponseField.Condition.typeCondition(new String[] {
          "SponsorGiftCardOfferType"
        })
      )),
      ResponseField.forFragment("__typename", "__typename", Arrays.asList(
        ResponseField.Condition.typeCondition(new String[] {
          "SponsorOffer"
        })
      )),
      ResponseField.forFragment("__typename", "__typename", Arrays.asList(
        ResponseField.Condition.typeCondition(new String[] {
          "UserFundedOffer"
        })
      ))
    };

    /**
     * The variant mappers are fields so they are created once per OfferMapper and reused on every
     * map call.
     */
    final AsSponsorGiftCardOfferType.AsSponsorGiftCardOfferTypeMapper asSponsorGiftCardOfferTypeMapper = new AsSponsorGiftCardOfferType.AsSponsorGiftCardOfferTypeMapper();

    final AsSponsorOffer.AsSponsorOfferMapper asSponsorOfferMapper = new AsSponsorOffer.AsSponsorOfferMapper();

    final AsUserFundedOffer.AsUserFundedOfferMapper asUserFundedOfferMapper = new AsUserFundedOffer.AsUserFundedOfferMapper();

    final AsOffer.AsOfferMapper asOfferMapper = new AsOffer.AsOfferMapper();

    // Tries each concrete type condition in turn; falls back to the plain AsOffer.
    @Override
    public Offer map(ResponseReader reader) {
      // A read whose type condition does not match yields null, which is how the code skips a
      // variant without throwing.
      final AsSponsorGiftCardOfferType asSponsorGiftCardOfferType = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<AsSponsorGiftCardOfferType>() {
        @Override
        public AsSponsorGiftCardOfferType read(ResponseReader reader) {
          return asSponsorGiftCardOfferTypeMapper.map(reader);
        }
      });
      // The first non-null result wins, so reordering these blocks changes which variant is chosen
      // only if a type could satisfy more than one condition.
      if (asSponsorGiftCardOfferType != null) {
        return asSponsorGiftCardOfferType;
      }
      final AsSponsorOffer asSponsorOffer = reader.readFragment(FIELDS[1], new ResponseReader.ObjectReader<AsSponsorOffer>() {
        @Override
        public AsSponsorOffer read(ResponseReader reader) {
          return asSponsorOfferMapper.map(reader);
        }
      });
      if (asSponsorOffer != null) {
        return asSponsorOffer;
      }
      final AsUserFundedOffer asUserFundedOffer = reader.readFragment(FIELDS[2], new ResponseReader.ObjectReader<AsUserFundedOffer>() {
        @Override
        public AsUserFundedOffer read(ResponseReader reader) {
          return asUserFundedOfferMapper.map(reader);
        }
      });
      if (asUserFundedOffer != null) {
        return asUserFundedOffer;
      }
      // Reached for any __typename outside the three listed names; the result then keeps nothing
      // but that typename.
      return asOfferMapper.map(reader);
    }
  }
}
