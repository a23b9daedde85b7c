/*
 * Holds one aggregated add-on instrument entry from a GraphQL response and converts it both ways
 * between the Apollo reader/writer and immutable Java objects. Mapper reads the nine top-level
 * fields in FIELDS order, hands the two object fields to the nested AddonInstrument and
 * EquityPosition mappers, and passes the values to the constructor, which rejects a null
 * __typename, addonInstrument or status. marshaller() walks the same FIELDS indices in the same
 * order to write the object back out. Each nested object carries its __typename plus a Fragments
 * holder whose single fragment is read from and written to that same object level. Every class
 * caches its toString text and hash after first use.
 */
package app.fragments;

import com.apollographql.apollo.api.ResponseField;
import app.graphql.input.StockStatus;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.util.Collections;

public class AggregatedAddonInstrumentFragment {
  /**
   * Field descriptors shared by the Mapper and the marshaller, which both address entries by
   * index, so reordering or inserting an entry means updating every FIELDS[n] use below. The
   * fourth argument is Apollo's optional flag: false for __typename, addonInstrument and status,
   * matching the constructor's null checks, and true for the position and the five money figures.
   */
  static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forObject("addonInstrument", "addonInstrument", null, false, Collections.emptyList()),
      ResponseField.forObject("equityPosition", "equityPosition", null, true, Collections.emptyList()),
      ResponseField.forDouble("marketValue", "marketValue", null, true, Collections.emptyList()),
      ResponseField.forString("status", "status", null, false, Collections.emptyList()),
      ResponseField.forDouble("unrealizedDayPL", "unrealizedDayPL", null, true, Collections.emptyList()),
      ResponseField.forDouble("unrealizedDayPLPercent", "unrealizedDayPLPercent", null, true, Collections.emptyList()),
      ResponseField.forDouble("unrealizedPL", "unrealizedPL", null, true, Collections.emptyList()),
      ResponseField.forDouble("unrealizedPLPercent", "unrealizedPLPercent", null, true, Collections.emptyList())
  };

  final String __typename;

  final AddonInstrument addonInstrument;

  final EquityPosition equityPosition;

  final Double marketValue;

  /**
   * Enum parsed from the raw string held under FIELDS[4], and written back through rawValue()
   * rather than the Java constant name.
   */
  final StockStatus status;

  final Double unrealizedDayPL;

  final Double unrealizedDayPLPercent;

  final Double unrealizedPL;

  final Double unrealizedPLPercent;

  /**
   * Lazily built toString text; transient keeps it out of Java serialization and volatile makes a
   * value stored by one thread visible to the others.
   */
  private transient volatile String $toString;

  /**
   * Cached hash; it only counts once $hashCodeMemoized is true, because 0 is also a possible hash
   * result and cannot mark "not computed".
   */
  private transient volatile int $hashCode;

  /**
   * Set only after $hashCode is stored, so a thread that reads true also sees the finished hash
   * rather than the default 0.
   */
  private transient volatile boolean $hashCodeMemoized;

  /**
   * Utils.checkNotNull throws with the given message when __typename, addonInstrument or status is
   * null; equityPosition and all Double figures are stored as given, null included.
   */
  public AggregatedAddonInstrumentFragment(String __typename,
      AddonInstrument addonInstrument, EquityPosition equityPosition,
      Double marketValue, StockStatus status,
      Double unrealizedDayPL, Double unrealizedDayPLPercent,
      Double unrealizedPL, Double unrealizedPLPercent) {
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.addonInstrument = Utils.checkNotNull(addonInstrument, "addonInstrument == null");
    this.equityPosition = equityPosition;
    this.marketValue = marketValue;
    this.status = Utils.checkNotNull(status, "status == null");
    this.unrealizedDayPL = unrealizedDayPL;
    this.unrealizedDayPLPercent = unrealizedDayPLPercent;
    this.unrealizedPL = unrealizedPL;
    this.unrealizedPLPercent = unrealizedPLPercent;
  }

  public AddonInstrument addonInstrument() {
    return this.addonInstrument;
  }

  /**
   * May return null; the marshaller and equals both allow for that.
   */
  public EquityPosition equityPosition() {
    return this.equityPosition;
  }

  public Double marketValue() {
    return this.marketValue;
  }

  public StockStatus status() {
    return this.status;
  }

  public Double unrealizedDayPL() {
    return this.unrealizedDayPL;
  }

  public Double unrealizedDayPLPercent() {
    return this.unrealizedDayPLPercent;
  }

  public Double unrealizedPL() {
    return this.unrealizedPL;
  }

  public Double unrealizedPLPercent() {
    return this.unrealizedPLPercent;
  }

  /**
   * Returns a new callback on each call; it writes the fields with the same FIELDS indices and in
   * the same order that Mapper.map reads them.
   */
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString(FIELDS[0], __typename);
        // addonInstrument is non-null by construction, so its marshaller is called directly;
        // equityPosition is optional and written as null when absent.
        writer.writeObject(FIELDS[1], addonInstrument.marshaller());
        writer.writeObject(FIELDS[2], equityPosition != null ? equityPosition.marshaller() : null);
        writer.writeDouble(FIELDS[3], marketValue);
        // status is non-null by construction, so rawValue() is safe to call without a guard.
        writer.writeString(FIELDS[4], status.rawValue());
        writer.writeDouble(FIELDS[5], unrealizedDayPL);
        writer.writeDouble(FIELDS[6], unrealizedDayPLPercent);
        writer.writeDouble(FIELDS[7], unrealizedPL);
        writer.writeDouble(FIELDS[8], unrealizedPLPercent);
      }
    };
  }

  @Override
  public String toString() {
    // Concurrent first calls may each build the string; whichever write lands last is kept and
    // later calls reuse it.
    if ($toString == null) {
      $toString = "AggregatedAddonInstrumentFragment{"
        + "__typename=" + __typename + ", "
        + "addonInstrument=" + addonInstrument + ", "
        + "equityPosition=" + equityPosition + ", "
        + "marketValue=" + marketValue + ", "
        + "status=" + status + ", "
        + "unrealizedDayPL=" + unrealizedDayPL + ", "
        + "unrealizedDayPLPercent=" + unrealizedDayPLPercent + ", "
        + "unrealizedPL=" + unrealizedPL + ", "
        + "unrealizedPLPercent=" + unrealizedPLPercent
        + "}";
    }
    return $toString;
  }

  @Override
  public boolean equals(Object o) {
    // Identity shortcut before the field-by-field comparison.
    if (o == this) {
      return true;
    }
    if (o instanceof AggregatedAddonInstrumentFragment) {
      AggregatedAddonInstrumentFragment that = (AggregatedAddonInstrumentFragment) o;
      // The three required fields are compared directly because the constructor guarantees them
      // non-null; nullable fields count as equal when both sides are null. Double.equals treats
      // NaN as equal to NaN and 0.0 as different from -0.0, unlike ==.
      return this.__typename.equals(that.__typename)
       && this.addonInstrument.equals(that.addonInstrument)
       && (this.equityPosition == null ? that.equityPosition == null : this.equityPosition.equals(that.equityPosition))
       && (this.marketValue == null ? that.marketValue == null : this.marketValue.equals(that.marketValue))
       && this.status.equals(that.status)
       && (this.unrealizedDayPL == null ? that.unrealizedDayPL == null : this.unrealizedDayPL.equals(that.unrealizedDayPL))
       && (this.unrealizedDayPLPercent == null ? that.unrealizedDayPLPercent == null : this.unrealizedDayPLPercent.equals(that.unrealizedDayPLPercent))
       && (this.unrealizedPL == null ? that.unrealizedPL == null : this.unrealizedPL.equals(that.unrealizedPL))
       && (this.unrealizedPLPercent == null ? that.unrealizedPLPercent == null : this.unrealizedPLPercent.equals(that.unrealizedPLPercent));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field applies h = (h * 1000003) ^ fieldHash in declaration order, with null
    // contributing 0 and int overflow wrapping silently. For example, the first round gives 1 *
    // 1000003 = 1000003, which is then XORed with the __typename hash before the next
    // multiplication.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= this.__typename.hashCode();
      h *= 1000003;
      h ^= this.addonInstrument.hashCode();
      h *= 1000003;
      h ^= (this.equityPosition == null) ? 0 : this.equityPosition.hashCode();
      h *= 1000003;
      h ^= (this.marketValue == null) ? 0 : this.marketValue.hashCode();
      h *= 1000003;
      h ^= this.status.hashCode();
      h *= 1000003;
      h ^= (this.unrealizedDayPL == null) ? 0 : this.unrealizedDayPL.hashCode();
      h *= 1000003;
      h ^= (this.unrealizedDayPLPercent == null) ? 0 : this.unrealizedDayPLPercent.hashCode();
      h *= 1000003;
      h ^= (this.unrealizedPL == null) ? 0 : this.unrealizedPL.hashCode();
      h *= 1000003;
      h ^= (this.unrealizedPLPercent == null) ? 0 : this.unrealizedPLPercent.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  /**
   * Builds a fragment from the reader's current object; the two nested mappers are created once
   * with this Mapper and reused for every map call.
   */
  public static final class Mapper implements ResponseFieldMapper<AggregatedAddonInstrumentFragment> {
    final AddonInstrument.Mapper addonInstrumentFieldMapper = new AddonInstrument.Mapper();

    final EquityPosition.Mapper equityPositionFieldMapper = new EquityPosition.Mapper();

    @Override
    public AggregatedAddonInstrumentFragment map(ResponseReader reader) {
      // Values are read in FIELDS order, and each nullable read returns null when the response has
      // no value for that field.
      final String __typename = reader.readString(FIELDS[0]);
      // The anonymous ObjectReader hands the nested object's reader to the shared AddonInstrument
      // mapper.
      final AddonInstrument addonInstrument = reader.readObject(FIELDS[1], new ResponseReader.ObjectReader<AddonInstrument>() {
        @Override
        public AddonInstrument read(ResponseReader reader) {
          return addonInstrumentFieldMapper.map(reader);
        }
      });
      // Same delegation for the optional equityPosition; a null in the response yields null
      // without calling the nested mapper.
      final EquityPosition equityPosition = reader.readObject(FIELDS[2], new ResponseReader.ObjectReader<EquityPosition>() {
        @Override
        public EquityPosition read(ResponseReader reader) {
          return equityPositionFieldMapper.map(reader);
        }
      });
      final Double marketValue = reader.readDouble(FIELDS[3]);
      final StockStatus status;
      String statusStr = reader.readString(FIELDS[4]);
      // A missing status string becomes null here, and the constructor then rejects it through
      // checkNotNull, so map throws instead of returning an object without a status.
      status = statusStr != null ? StockStatus.safeValueOf(statusStr) : null;
      final Double unrealizedDayPL = reader.readDouble(FIELDS[5]);
      final Double unrealizedDayPLPercent = reader.readDouble(FIELDS[6]);
      final Double unrealizedPL = reader.readDouble(FIELDS[7]);
      final Double unrealizedPLPercent = reader.readDouble(FIELDS[8]);
      return new AggregatedAddonInstrumentFragment(__typename, addonInstrument, equityPosition, marketValue, status, unrealizedDayPL, unrealizedDayPLPercent, unrealizedPL, unrealizedPLPercent);
    }
  }

  /**
   * Wrapper for the addonInstrument object: its __typename plus a Fragments holder whose data is
   * read from this same response object.
   */
  public static class AddonInstrument {
    static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String __typename;

    /**
     * Never null; holds the fragment-typed view of this same object.
     */
    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public AddonInstrument(String __typename, Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public Fragments fragments() {
      return this.fragments;
    }

    /**
     * Writes __typename, then lets the fragments marshaller write into the same writer, so the
     * fragment's fields sit beside __typename in one object.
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
        $toString = "AddonInstrument{"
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
      if (o instanceof AddonInstrument) {
        AddonInstrument that = (AddonInstrument) o;
        // Both fields are non-null by construction, so neither comparison needs a null guard.
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same scheme as the outer hashCode over two fields: ((1000003 ^ typenameHash) * 1000003) ^
      // fragmentsHash.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= this.fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads __typename, then passes the same reader, not a child reader, to the Fragments mapper
     * so the fragment is parsed from this object's own fields.
     */
    public static final class Mapper implements ResponseFieldMapper<AddonInstrument> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public AddonInstrument map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new AddonInstrument(__typename, fragments);
      }
    }

    /**
     * Holds the one PartialAddonInstrumentFragment view of the enclosing AddonInstrument; it is
     * required, so constructing without it throws.
     */
    public static class Fragments {
      final PartialAddonInstrumentFragment partialAddonInstrumentFragment;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(
          PartialAddonInstrumentFragment partialAddonInstrumentFragment) {
        this.partialAddonInstrumentFragment = Utils.checkNotNull(partialAddonInstrumentFragment, "partialAddonInstrumentFragment == null");
      }

      public PartialAddonInstrumentFragment partialAddonInstrumentFragment() {
        return this.partialAddonInstrumentFragment;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // writeFragment lets the fragment's marshaller write into the current object instead
            // of nesting its fields under a new key.
            writer.writeFragment(partialAddonInstrumentFragment.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "partialAddonInstrumentFragment=" + partialAddonInstrumentFragment
            + "}";
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.partialAddonInstrumentFragment.equals(that.partialAddonInstrumentFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        // With a single field the hash reduces to 1000003 ^
        // partialAddonInstrumentFragment.hashCode().
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= this.partialAddonInstrumentFragment.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        static final ResponseField[] $FIELDS = {
            ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        /**
         * Created once per Fragments.Mapper and reused for every read.
         */
        final PartialAddonInstrumentFragment.PartialAddonInstrumentFragmentMapper partialAddonInstrumentFragmentFieldMapper = new PartialAddonInstrumentFragment.PartialAddonInstrumentFragmentMapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // readFragment runs the ObjectReader against the current object, and the callback
          // delegates the body to the reusable fragment mapper.
          final PartialAddonInstrumentFragment partialAddonInstrumentFragment = reader.readFragment($FIELDS[0], new ResponseReader.ObjectReader<PartialAddonInstrumentFragment>() {
            @Override
            public PartialAddonInstrumentFragment read(ResponseReader reader) {
              return partialAddonInstrumentFragmentFieldMapper.map(reader);
            }
          });
          return new Fragments(partialAddonInstrumentFragment);
        }
      }
    }
  }

  /**
   * Same shape as AddonInstrument, but its Fragments holds an EquityPositionFragment; the outer
   * fragment allows this whole object to be null.
   */
  public static class EquityPosition {
    static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String __typename;

    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public EquityPosition(String __typename, Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public Fragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // __typename first, then the fragment's fields written into the same writer, mirroring
          // EquityPosition.Mapper.
          writer.writeString(FIELDS[0], __typename);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "EquityPosition{"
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
      if (o instanceof EquityPosition) {
        EquityPosition that = (EquityPosition) o;
        // Both fields are guaranteed non-null by the constructor, so they are compared directly.
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // ((1000003 ^ typenameHash) * 1000003) ^ fragmentsHash, cached after the first call.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= this.fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads __typename and then the equity fragment from the same reader; the fragments mapper is
     * created once and reused.
     */
    public static final class Mapper implements ResponseFieldMapper<EquityPosition> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public EquityPosition map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new EquityPosition(__typename, fragments);
      }
    }

    /**
     * Wraps the required EquityPositionFragment view of the enclosing object; a null argument
     * makes the constructor throw.
     */
    public static class Fragments {
      final EquityPositionFragment equityPositionFragment;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(EquityPositionFragment equityPositionFragment) {
        this.equityPositionFragment = Utils.checkNotNull(equityPositionFragment, "equityPositionFragment == null");
      }

      public EquityPositionFragment equityPositionFragment() {
        return this.equityPositionFragment;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // The fragment writes its own fields into the current object rather than under a
            // nested key.
            writer.writeFragment(equityPositionFragment.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "equityPositionFragment=" + equityPositionFragment
            + "}";
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.equityPositionFragment.equals(that.equityPositionFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        // Single-field hash: 1000003 ^ equityPositionFragment.hashCode().
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= this.equityPositionFragment.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        static final ResponseField[] $FIELDS = {
            ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        final EquityPositionFragment.EquityPositionFragmentMapper equityPositionFragmentFieldMapper = new EquityPositionFragment.EquityPositionFragmentMapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // Delegates the fragment body to the mapper instance held by this Mapper, so no new
          // mapper is built per read.
          final EquityPositionFragment equityPositionFragment = reader.readFragment($FIELDS[0], new ResponseReader.ObjectReader<EquityPositionFragment>() {
            @Override
            public EquityPositionFragment read(ResponseReader reader) {
              return equityPositionFragmentFieldMapper.map(reader);
            }
          });
          return new Fragments(equityPositionFragment);
        }
      }
    }
  }
}
