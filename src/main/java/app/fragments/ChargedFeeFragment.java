/*
 * Holds one charged fee read from a GraphQL response and converts it in both directions with the
 * Apollo response API. The mapper reads each entry of $responseFields by index from a
 * ResponseReader and passes the values to the constructor. marshaller() writes the same entries
 * back to a ResponseWriter in the same order, so both sides depend on the order of that array.
 * Each discount in the list goes through a nested chain of mappers, which reads its __typename and
 * then its embedded fragment from the same object. All fields are final, so the equality, hash and
 * string forms are computed once and then cached.
 */
package app.fragments;

import app.graphql.input.CustomType;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;

public class ChargedFeeFragment {
  /**
   * The indices tie the mapper to the marshaller: entry 0 is read first and written first. Index 3
   * is cast to CustomTypeField because it is the one entry built with forCustomType. Only
   * description is declared optional (the true flag), which matches the constructor, where
   * description is the one reference left unchecked.
   */
  static final ResponseField[] $responseFields =  {
    ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
    ResponseField.forDouble("amount", "amount", null, false, Collections.emptyList()),
    ResponseField.forDouble("baseAmount", "baseAmount", null, false, Collections.emptyList()),
    ResponseField.forCustomType("chargedAt", "chargedAt", null, false, CustomType.ISO8601DATETIME, Collections.emptyList()),
    ResponseField.forList("chargedFeeDiscounts", "chargedFeeDiscounts", null, false, Collections.emptyList()),
    ResponseField.forString("description", "description", null, true, Collections.emptyList())
  };

  final String typename;

  final double amount;

  final double baseAmount;

  final Date chargedAt;

  final List<ChargedFeeDiscount> chargedFeeDiscounts;

  final String description;

  /**
   * Built lazily by toString(); null means the string has not been built yet.
   */
  private transient volatile String cachedToString;

  /**
   * Works with hashCodeComputed to cache hashCode(). The separate flag is needed because a
   * computed hash of 0 would look the same as a hash that was never computed.
   */
  private transient volatile int cachedHashCode;

  private transient volatile boolean hashCodeComputed;

  public ChargedFeeFragment(
      String typename,
      double amount,
      double baseAmount,
      Date chargedAt,
      List<ChargedFeeDiscount> chargedFeeDiscounts,
      String description
  ) {
    // checkNotNull returns its argument when it is non-null, so the check and the assignment
    // happen in one step. A null from a reader fails here with the named message rather than later
    // in equals or hashCode, which dereference this field without checking.
    this.typename = Utils.checkNotNull(typename, "__typename == null");
    this.amount = amount;
    this.baseAmount = baseAmount;
    this.chargedAt = Utils.checkNotNull(chargedAt, "chargedAt == null");
    this.chargedFeeDiscounts = Utils.checkNotNull(chargedFeeDiscounts, "chargedFeeDiscounts == null");
    // description may be null; equals, hashCode and toString each handle that case on their own.
    this.description = description;
  }

  public double amount() {
    return this.amount;
  }

  public double baseAmount() {
    return this.baseAmount;
  }

  public Date chargedAt() {
    return this.chargedAt;
  }

  public List<ChargedFeeDiscount> chargedFeeDiscounts() {
    return this.chargedFeeDiscounts;
  }

  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0],ChargedFeeFragment.this.typename );
        writer.writeDouble($responseFields[1],ChargedFeeFragment.this.amount );
        writer.writeDouble($responseFields[2],ChargedFeeFragment.this.baseAmount );
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[3],ChargedFeeFragment.this.chargedAt );
        // Each list element is written through writeObject by its own marshaller. Every item must
        // therefore be a ChargedFeeDiscount, or the cast throws ClassCastException.
        writer.writeList($responseFields[4],ChargedFeeFragment.this.chargedFeeDiscounts ,new ResponseWriter.ListWriter() {
          @Override
          public void write(List items, ResponseWriter.ListItemWriter writer) {
            for (final Object item : items) {
              writer.writeObject(((ChargedFeeDiscount) item).marshaller());
            }
          }
        });
        writer.writeString($responseFields[5],ChargedFeeFragment.this.description );
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ChargedFeeFragment) {
      ChargedFeeFragment that = (ChargedFeeFragment) o;
      // Doubles are compared by their bit patterns, which agrees with the Double hash used in
      // hashCode. Two NaN amounts count as equal, while 0.0 and -0.0 do not.
      return (this.typename.equals(that.typename)) 
       && (Double.doubleToLongBits(this.amount)==Double.doubleToLongBits(that.amount)) 
       && (Double.doubleToLongBits(this.baseAmount)==Double.doubleToLongBits(that.baseAmount)) 
       && (this.chargedAt.equals(that.chargedAt)) 
       && (this.chargedFeeDiscounts.equals(that.chargedFeeDiscounts)) 
       && ((this.description == null) ? (that.description == null) : this.description.equals(that.description));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 1000003 and then XORs in the next field; int overflow wraps
    // silently. The order of the fields therefore changes the result. Two threads may both run
    // this block, but they compute and store the same value.
    if (!hashCodeComputed) {
      int h = 1;
      h *= 1000003;
      h ^= this.typename.hashCode();
      h *= 1000003;
      h ^= Double.valueOf(this.amount).hashCode();
      h *= 1000003;
      h ^= Double.valueOf(this.baseAmount).hashCode();
      h *= 1000003;
      h ^= this.chargedAt.hashCode();
      h *= 1000003;
      h ^= this.chargedFeeDiscounts.hashCode();
      h *= 1000003;
      // A null description contributes 0, which is consistent with equals treating two nulls as
      // equal.
      h ^= (this.description == null) ? 0 : this.description.hashCode();
      cachedHashCode = h;
      // The flag is set after cachedHashCode. Both are volatile, so a thread that sees the flag as
      // true also sees the stored hash.
      hashCodeComputed = true;
    }
    return cachedHashCode;
  }

  @Override
  public String toString() {
    if (cachedToString == null) {
      cachedToString = "ChargedFeeFragment{"
        + "__typename=" + typename + ", "
        + "amount=" + amount + ", "
        + "baseAmount=" + baseAmount + ", "
        + "chargedAt=" + chargedAt + ", "
        + "chargedFeeDiscounts=" + chargedFeeDiscounts + ", "
        + "description=" + description
        + "}";
    }
    return cachedToString;
  }

  /**
   * Holds a single discount mapper and reuses it for every element of the list on every map call.
   */
  public static final class ChargedFeeFragmentMapper implements ResponseFieldMapper<ChargedFeeFragment> {
    final ChargedFeeDiscount.ChargedFeeDiscountMapper chargedFeeDiscountFieldMapper = new ChargedFeeDiscount.ChargedFeeDiscountMapper();

    @Override
    public ChargedFeeFragment map(ResponseReader reader) {
      // Java evaluates arguments from left to right, so the reader is asked for the fields in the
      // same order as $responseFields. The Date cast assumes that the adapter for ISO8601DATETIME
      // yields a Date; any other type fails with ClassCastException.
      return new ChargedFeeFragment(reader.readString($responseFields[0]),reader.readDouble($responseFields[1]),reader.readDouble($responseFields[2]),(Date) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[3]),reader.readList($responseFields[4],new ResponseReader.ListReader<ChargedFeeDiscount>() {

        @Override
        public ChargedFeeDiscount read(ResponseReader.ListItemReader listItemReader) {
          // Each list item is read as an object and handed to the shared discount mapper, which
          // returns one ChargedFeeDiscount per element.
          return  listItemReader.readObject(new ResponseReader.ObjectReader<ChargedFeeDiscount>() {
            @Override
            public ChargedFeeDiscount read(ResponseReader reader) {
              return chargedFeeDiscountFieldMapper.map(reader);
            }
          });
        }
      }),reader.readString($responseFields[5])
      );

    }
  }

  /**
   * Wraps one list element: its __typename plus a holder for the fragment that carries its
   * remaining fields.
   */
  public static class ChargedFeeDiscount {
    static final ResponseField[] $responseFields =  {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final ChargedFeeDiscountFragments fragments;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public ChargedFeeDiscount(
        String typename,
        ChargedFeeDiscountFragments fragments
    ) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public ChargedFeeDiscountFragments getFragments() {
      return this.fragments;
    }
    public ChargedFeeDiscountFragments fragments() { return getFragments(); }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0],ChargedFeeDiscount.this.typename );
          // The fragment writes into this same writer rather than into a nested object, so its
          // fields end up next to __typename in one output object. This mirrors how the mapper
          // reads them.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ChargedFeeDiscount) {
        ChargedFeeDiscount that = (ChargedFeeDiscount) o;
        return (this.typename.equals(that.typename)) 
         && (this.fragments.equals(that.fragments));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= this.fragments.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "ChargedFeeDiscount{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return cachedToString;
    }

    public static final class ChargedFeeDiscountMapper implements ResponseFieldMapper<ChargedFeeDiscount> {
      final ChargedFeeDiscountFragments.ChargedFeeDiscountFragmentsMapper chargedFeeDiscountFragmentsFieldMapper = new ChargedFeeDiscountFragments.ChargedFeeDiscountFragmentsMapper();

      @Override
      public ChargedFeeDiscount map(ResponseReader reader) {
        // After __typename is read, the same reader is passed on, so the fragments mapper works on
        // the same response object.
        return new ChargedFeeDiscount(reader.readString($responseFields[0])
        ,chargedFeeDiscountFragmentsFieldMapper.map(reader)
        );

      }
    }

    /**
     * Holds the single embedded fragment; equality and hashing of the owner compare it as one
     * value.
     */
    public static class ChargedFeeDiscountFragments {
      final ChargedFeeDiscountFragment chargedFeeDiscountFragment;

      private transient volatile String cachedToString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeComputed;

      public ChargedFeeDiscountFragments(
          ChargedFeeDiscountFragment chargedFeeDiscountFragment
      ) {
        this.chargedFeeDiscountFragment = Utils.checkNotNull(chargedFeeDiscountFragment, "chargedFeeDiscountFragment == null");
      }

      public ChargedFeeDiscountFragment getChargedFeeDiscountFragment() {
        return this.chargedFeeDiscountFragment;
      }
      public ChargedFeeDiscountFragment chargedFeeDiscountFragment() { return getChargedFeeDiscountFragment(); }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // writeFragment hands the current writer to the fragment's marshaller, which keeps the
            // fragment's fields at this object's level.
            writer.writeFragment(chargedFeeDiscountFragment.marshaller());
          }
        };
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof ChargedFeeDiscountFragments) {
          ChargedFeeDiscountFragments that = (ChargedFeeDiscountFragments) o;
          return this.chargedFeeDiscountFragment.equals(that.chargedFeeDiscountFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          // With one component, the result is 1000003 XOR the fragment's hash; a fragment hash of
          // 0 gives 1000003.
          h ^= this.chargedFeeDiscountFragment.hashCode();
          cachedHashCode = h;
          hashCodeComputed = true;
        }
        return cachedHashCode;
      }

      @Override
      public String toString() {
        if (cachedToString == null) {
          cachedToString = "Fragments{"
            + "chargedFeeDiscountFragment=" + chargedFeeDiscountFragment
            + "}";
        }
        return cachedToString;
      }

      public static final class ChargedFeeDiscountFragmentsMapper implements ResponseFieldMapper<ChargedFeeDiscountFragments> {
        // The embedded fragment is read from the same object as its owner
        static final ResponseField[] $responseFields =  {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        final ChargedFeeDiscountFragment.ChargedFeeDiscountFragmentMapper chargedFeeDiscountFragmentFieldMapper = new ChargedFeeDiscountFragment.ChargedFeeDiscountFragmentMapper();

        @Override
        public ChargedFeeDiscountFragments map(ResponseReader reader) {
          // readFragment gives this reader's object to the ObjectReader. If the ObjectReader
          // yields null, the constructor's checkNotNull rejects it.
          return new ChargedFeeDiscountFragments(reader.readFragment($responseFields[0],new ResponseReader.ObjectReader<ChargedFeeDiscountFragment>() {
            @Override
            public ChargedFeeDiscountFragment read(ResponseReader reader) {
              return chargedFeeDiscountFragmentFieldMapper.map(reader);
            }
          })
          );

        }
      }
    }
  }
}
