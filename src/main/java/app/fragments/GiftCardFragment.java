/*
 * Holds one gift card read from an Apollo GraphQL response as an immutable value, along with its
 * optional nested brand. GiftCardFragmentMapper reads the fields from a ResponseReader in FIELDS
 * order and builds the object. marshaller() writes the same fields back in the same order. The
 * brand is a GiftCardBrand wrapper: its mappers and marshallers pass the same reader or writer
 * down to a GiftCardBrandFragment, so the brand's fragment fields sit beside its __typename in one
 * object. Each class caches its toString and hashCode after the first call.
 */
package app.fragments;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;
import java.util.Collections;
import java.util.Date;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import app.graphql.input.CommissionUnit;
import app.graphql.input.CustomType;

public class GiftCardFragment {
  /**
   * Both marshal and map address these entries only by index, so reordering or inserting an entry
   * means updating every FIELDS[n] use below. The fourth argument of each entry marks the field as
   * nullable in the response.
   */
  static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("amount", "amount", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("cardNumber", "cardNumber", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("claimCode", "claimCode", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("customUrl", "customUrl", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("expirationDate", "expirationDate", null, true, CustomType.ISO8601DATETIME, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("giftCardBrand", "giftCardBrand", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("pin", "pin", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("unitOfMeasure", "unitOfMeasure", null, false, Collections.<ResponseField.Condition>emptyList())
  };

  final @NotNull String __typename;

  /**
   * A primitive, so an absent amount cannot be held as null here.
   */
  final double amount;

  final @Nullable String cardNumber;

  final @Nullable String claimCode;

  final @Nullable String customUrl;

  final @Nullable Date expirationDate;

  final @Nullable GiftCardBrand giftCardBrand;

  final @NotNull String id;

  final @Nullable String pin;

  /**
   * Kept as the CommissionUnit enum; marshal converts it back to its raw string.
   */
  final @NotNull CommissionUnit unitOfMeasure;

  /**
   * Built on the first toString call and reused; all fields are final, so the cached text cannot
   * go stale.
   */
  private transient volatile String $toString;

  /**
   * The cache needs a separate flag because a computed hash of 0 is a valid result and cannot mean
   * "not yet computed".
   */
  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  public GiftCardFragment(@NotNull String __typename, double amount, @Nullable String cardNumber,
      @Nullable String claimCode, @Nullable String customUrl, @Nullable Date expirationDate,
      @Nullable GiftCardBrand giftCardBrand, @NotNull String id, @Nullable String pin,
      @NotNull CommissionUnit unitOfMeasure) {
    // Only __typename, id and unitOfMeasure are rejected when null, matching the three entries in
    // FIELDS declared non-nullable; every other field may be null.
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.amount = amount;
    this.cardNumber = cardNumber;
    this.claimCode = claimCode;
    this.customUrl = customUrl;
    this.expirationDate = expirationDate;
    this.giftCardBrand = giftCardBrand;
    this.id = Utils.checkNotNull(id, "id == null");
    this.pin = pin;
    this.unitOfMeasure = Utils.checkNotNull(unitOfMeasure, "unitOfMeasure == null");
  }

  public double amount() {
    return this.amount;
  }

  public @Nullable String cardNumber() {
    return this.cardNumber;
  }

  public @Nullable String claimCode() {
    return this.claimCode;
  }

  public @Nullable String customUrl() {
    return this.customUrl;
  }

  public @Nullable GiftCardBrand giftCardBrand() {
    return this.giftCardBrand;
  }

  public @NotNull String id() {
    return this.id;
  }

  public @Nullable String pin() {
    return this.pin;
  }

  public @NotNull CommissionUnit unitOfMeasure() {
    return this.unitOfMeasure;
  }

  /**
   * Each call returns a new marshaller that reads this object's final fields, so it always writes
   * the values held at construction.
   */
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString(FIELDS[0], __typename);
        writer.writeDouble(FIELDS[1], amount);
        writer.writeString(FIELDS[2], cardNumber);
        writer.writeString(FIELDS[3], claimCode);
        writer.writeString(FIELDS[4], customUrl);
        // The cast is needed because writeCustom takes a CustomTypeField, and only entries built
        // with forCustomType have that type; a change to FIELDS[5] or FIELDS[7] would make this
        // cast fail at run time.
        writer.writeCustom((ResponseField.CustomTypeField) FIELDS[5], expirationDate);
        // A missing brand is written as a null object and not skipped, so the key is still present
        // in the output.
        writer.writeObject(FIELDS[6], giftCardBrand != null ? giftCardBrand.marshaller() : null);
        writer.writeCustom((ResponseField.CustomTypeField) FIELDS[7], id);
        writer.writeString(FIELDS[8], pin);
        // unitOfMeasure is non-null by construction, so rawValue() is called without a null check.
        writer.writeString(FIELDS[9], unitOfMeasure.rawValue());
      }
    };
  }

  @Override
  public String toString() {
    // If two threads race here, both build the same string from the same final fields, so either
    // result is correct.
    if ($toString == null) {
      $toString = "GiftCardFragment{"
        + "__typename=" + __typename + ", "
        + "amount=" + amount + ", "
        + "cardNumber=" + cardNumber + ", "
        + "claimCode=" + claimCode + ", "
        + "customUrl=" + customUrl + ", "
        + "expirationDate=" + expirationDate + ", "
        + "giftCardBrand=" + giftCardBrand + ", "
        + "id=" + id + ", "
        + "pin=" + pin + ", "
        + "unitOfMeasure=" + unitOfMeasure
        + "}";
    }
    return $toString;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof GiftCardFragment) {
      GiftCardFragment that = (GiftCardFragment) o;
      // The fields are compared in the same order as FIELDS; nullable ones count as equal when
      // both sides are null.
      return this.__typename.equals(that.__typename)
       && Double.doubleToLongBits(this.amount) == Double.doubleToLongBits(that.amount)
       && (this.cardNumber == null ? that.cardNumber == null : this.cardNumber.equals(that.cardNumber))
       && (this.claimCode == null ? that.claimCode == null : this.claimCode.equals(that.claimCode))
       && (this.customUrl == null ? that.customUrl == null : this.customUrl.equals(that.customUrl))
       && (this.expirationDate == null ? that.expirationDate == null : this.expirationDate.equals(that.expirationDate))
       && (this.giftCardBrand == null ? that.giftCardBrand == null : this.giftCardBrand.equals(that.giftCardBrand))
       && this.id.equals(that.id)
       && (this.pin == null ? that.pin == null : this.pin.equals(that.pin))
       && this.unitOfMeasure.equals(that.unitOfMeasure);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field is folded in by multiplying by 1000003 and then XOR-ing in its hash, with 0 for a
    // null. The first step gives 1 * 1000003 = 1000003, which is then XOR-ed with the __typename
    // hash. Overflow wraps silently, as in int arithmetic.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= __typename.hashCode();
      h *= 1000003;
      h ^= Double.valueOf(amount).hashCode();
      h *= 1000003;
      h ^= (cardNumber == null) ? 0 : cardNumber.hashCode();
      h *= 1000003;
      h ^= (claimCode == null) ? 0 : claimCode.hashCode();
      h *= 1000003;
      h ^= (customUrl == null) ? 0 : customUrl.hashCode();
      h *= 1000003;
      h ^= (expirationDate == null) ? 0 : expirationDate.hashCode();
      h *= 1000003;
      h ^= (giftCardBrand == null) ? 0 : giftCardBrand.hashCode();
      h *= 1000003;
      h ^= id.hashCode();
      h *= 1000003;
      h ^= (pin == null) ? 0 : pin.hashCode();
      h *= 1000003;
      h ^= unitOfMeasure.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  /**
   * Reads the fields in FIELDS order from the reader and passes them to the constructor, which
   * rejects a null for a non-nullable field.
   */
  public static final class GiftCardFragmentMapper implements ResponseFieldMapper<GiftCardFragment> {
    /**
     * Created once per mapper and reused for every map call that reaches a nested brand.
     */
    final GiftCardBrand.GiftCardBrandMapper giftCardBrandMapper = new GiftCardBrand.GiftCardBrandMapper();

    @Override
    public GiftCardFragment map(ResponseReader reader) {
      final String __typename = reader.readString(FIELDS[0]);
      final double amount = reader.readDouble(FIELDS[1]);
      final String cardNumber = reader.readString(FIELDS[2]);
      final String claimCode = reader.readString(FIELDS[3]);
      final String customUrl = reader.readString(FIELDS[4]);
      final Date expirationDate = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[5]);
      // The callback maps the nested brand object with a reader scoped to that object.
      final GiftCardBrand giftCardBrand = reader.readObject(FIELDS[6], new ResponseReader.ObjectReader<GiftCardBrand>() {
        @Override
        public GiftCardBrand read(ResponseReader reader) {
          return giftCardBrandMapper.map(reader);
        }
      });
      // The id comes through the ID custom type and is expected as a String here.
      final String id = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[7]);
      final String pin = reader.readString(FIELDS[8]);
      final String unitOfMeasureStr = reader.readString(FIELDS[9]);
      // A missing unit string is turned into null and not passed to safeValueOf, and the
      // constructor then rejects that null through checkNotNull.
      final CommissionUnit unitOfMeasure = unitOfMeasureStr != null ? CommissionUnit.safeValueOf(unitOfMeasureStr) : null;
      return new GiftCardFragment(__typename, amount, cardNumber, claimCode, customUrl, expirationDate, giftCardBrand, id, pin, unitOfMeasure);
    }
  }

  /**
   * Wraps the brand's __typename and the fragment data that describes the brand, held in
   * GiftCardBrandFragments.
   */
  public static class GiftCardBrand {
    /**
     * marshal and map only use index 0.
     */
    static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    /**
     * Private, and reached only through fragments(), so callers get brand details through the
     * contained fragment.
     */
    private final @NotNull GiftCardBrandFragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public GiftCardBrand(@NotNull String __typename, @NotNull GiftCardBrandFragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public @NotNull GiftCardBrandFragments fragments() {
      return this.fragments;
    }

    /**
     * Writes __typename and then hands the same writer to the fragments marshaller, so the
     * fragment's fields go into this brand's object and not into a nested one.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], __typename);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "GiftCardBrand{"
          + "__typename=" + __typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GiftCardBrand) {
        GiftCardBrand that = (GiftCardBrand) o;
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Uses the same multiply-then-XOR scheme as the outer class, over __typename and fragments.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads __typename and then runs the fragments mapper on the same reader, because the
     * fragment's fields come from the same response object as the brand itself.
     */
    public static final class GiftCardBrandMapper implements ResponseFieldMapper<GiftCardBrand> {
      final GiftCardBrandFragments.GiftCardBrandFragmentsMapper fragmentsMapper = new GiftCardBrandFragments.GiftCardBrandFragmentsMapper();

      @Override
      public GiftCardBrand map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final GiftCardBrandFragments fragments = fragmentsMapper.map(reader);
        return new GiftCardBrand(__typename, fragments);
      }
    }

    /**
     * Holds the single GiftCardBrandFragment spread into the brand selection.
     */
    public static class GiftCardBrandFragments {
      final @NotNull GiftCardBrandFragment giftCardBrandFragment;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public GiftCardBrandFragments(@NotNull GiftCardBrandFragment giftCardBrandFragment) {
        this.giftCardBrandFragment = Utils.checkNotNull(giftCardBrandFragment, "giftCardBrandFragment == null");
      }

      public @NotNull GiftCardBrandFragment giftCardBrandFragment() {
        return this.giftCardBrandFragment;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // writeFragment merges the fragment's own fields into the current object and does not
            // write them under a key.
            writer.writeFragment(giftCardBrandFragment.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "giftCardBrandFragment=" + giftCardBrandFragment
            + "}";
        }
        return $toString;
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
        // With only one field, the result is 1000003 XOR the fragment's hash: a fragment hash of 5
        // gives 1000003 ^ 5 = 1000006.
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= giftCardBrandFragment.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class GiftCardBrandFragmentsMapper implements ResponseFieldMapper<GiftCardBrandFragments> {
        /**
         * A fragment entry keyed on __typename, so the reader can use the object's type name when
         * it reads the fragment.
         */
        static final ResponseField[] FIELDS = {
            ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final GiftCardBrandFragment.GiftCardBrandFragmentMapper giftCardBrandFragmentMapper = new GiftCardBrandFragment.GiftCardBrandFragmentMapper();

        @Override
        public GiftCardBrandFragments map(ResponseReader reader) {
          // The callback maps the fragment from the same object the brand's __typename was read
          // from.
          final GiftCardBrandFragment giftCardBrandFragment = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<GiftCardBrandFragment>() {
            @Override
            public GiftCardBrandFragment read(ResponseReader reader) {
              return giftCardBrandFragmentMapper.map(reader);
            }
          });
          return new GiftCardBrandFragments(giftCardBrandFragment);
        }
      }
    }
  }
}
