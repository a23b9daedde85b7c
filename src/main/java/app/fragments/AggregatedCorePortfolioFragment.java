/*
 * Holds one aggregated portfolio read from a GraphQL response and can write it back as response
 * fields. AggregatedCorePortfolioFragmentMapper reads the nine entries of $responseFields in index
 * order, maps each list element through EquityPosition.EquityPositionMapper, and passes the values
 * to the constructor, which keeps them in final fields. marshaller() writes the same entries back
 * in the same order. Each EquityPosition carries its own __typename plus a Fragments holder
 * wrapping one EquityPositionFragment, read from and written to the same object as the position.
 * hashCode and toString are computed on first use and cached per instance.
 */
package app.fragments;

import app.graphql.input.HoldingStatus;
import java.util.Collections;
import java.util.List;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;

public class AggregatedCorePortfolioFragment {
  /**
   * Field descriptors shared by marshaller() and the mapper, addressed by index: 0 __typename, 1
   * equityPositions, 2 marketValue, 3 name, 4 status, 5 to 8 the four unrealized values. The
   * fourth argument is false for every entry, matching the constructor, which puts each reference
   * field through Utils.checkNotNull. Reordering entries means updating every index in both
   * places.
   */
  static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forList("equityPositions", "equityPositions", null, false, Collections.emptyList()),
      ResponseField.forDouble("marketValue", "marketValue", null, false, Collections.emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.emptyList()),
      ResponseField.forString("status", "status", null, false, Collections.emptyList()),
      ResponseField.forDouble("unrealizedDayPL", "unrealizedDayPL", null, false, Collections.emptyList()),
      ResponseField.forDouble("unrealizedDayPLPercent", "unrealizedDayPLPercent", null, false, Collections.emptyList()),
      ResponseField.forDouble("unrealizedPL", "unrealizedPL", null, false, Collections.emptyList()),
      ResponseField.forDouble("unrealizedPLPercent", "unrealizedPLPercent", null, false, Collections.emptyList())
  };

  final String __typename;

  final List<EquityPosition> equityPositions;

  final double marketValue;

  final String name;

  final HoldingStatus status;

  final double unrealizedDayPL;

  final double unrealizedDayPLPercent;

  final double unrealizedPL;

  final double unrealizedPLPercent;


  /**
   * $hashCodeMemoized and $hashCode cache hashCode() per instance. Transient keeps them out of
   * Java serialization, and volatile lets a thread that sees the flag true also see the stored
   * hash.
   */
  private transient volatile boolean $hashCodeMemoized;

  private transient volatile int $hashCode;

  /**
   * The four reference fields pass through Utils.checkNotNull with a "<name> == null" message. The five doubles
   * are primitives and are stored as given, including NaN or negative values.
   */
  public AggregatedCorePortfolioFragment(final String __typename,  final List<EquityPosition> equityPositions,  final double marketValue,  final String name,  final HoldingStatus status,  final double unrealizedDayPL,  final double unrealizedDayPLPercent,  final double unrealizedPL,  final double unrealizedPLPercent) {
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.equityPositions = Utils.checkNotNull(equityPositions, "equityPositions == null");
    this.marketValue = marketValue;
    this.name = Utils.checkNotNull(name, "name == null");
    this.status = Utils.checkNotNull(status, "status == null");
    this.unrealizedDayPL = unrealizedDayPL;
    this.unrealizedDayPLPercent = unrealizedDayPLPercent;
    this.unrealizedPL = unrealizedPL;
    this.unrealizedPLPercent = unrealizedPLPercent;
  }

  /**
   * Each getX accessor has an unprefixed alias that just delegates to it. No accessor is offered
   * for __typename.
   */
  public List<EquityPosition> getEquityPositions() {
    return this.equityPositions;
  }
  public List<EquityPosition> equityPositions() { return getEquityPositions(); }

  public double getMarketValue() {
    return this.marketValue;
  }
  public double marketValue() { return getMarketValue(); }

  public String getName() {
    return this.name;
  }
  public String name() { return getName(); }

  public HoldingStatus getStatus() {
    return this.status;
  }
  public HoldingStatus status() { return getStatus(); }

  public double getUnrealizedDayPL() {
    return this.unrealizedDayPL;
  }
  public double unrealizedDayPL() { return getUnrealizedDayPL(); }

  public double getUnrealizedDayPLPercent() {
    return this.unrealizedDayPLPercent;
  }
  public double unrealizedDayPLPercent() { return getUnrealizedDayPLPercent(); }

  public double getUnrealizedPL() {
    return this.unrealizedPL;
  }
  public double unrealizedPL() { return getUnrealizedPL(); }

  public double getUnrealizedPLPercent() {
    return this.unrealizedPLPercent;
  }
  public double unrealizedPLPercent() { return getUnrealizedPLPercent(); }

  /**
   * Returns a new marshaller on each call. It reads the instance's final fields only when marshal
   * runs, writing entries 0 through 8 in the same order the mapper reads them.
   */
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        // Each position is written as a nested object through its own marshaller, so its
        // __typename and fragment fields land inside that list item.
        writer.writeList($responseFields[1], equityPositions, new ResponseWriter.ListWriter() {
          @Override
          public void write(List list, ResponseWriter.ListItemWriter listItemWriter) {
            for (final EquityPosition $item : equityPositions) {
              listItemWriter.writeObject($item.marshaller());
            }
          }
        });
        writer.writeDouble($responseFields[2], marketValue);
        writer.writeString($responseFields[3], name);
        // status is written as its raw string rather than the enum name. It is not null-checked
        // here because the constructor put it through Utils.checkNotNull.
        writer.writeString($responseFields[4], status.rawValue());
        writer.writeDouble($responseFields[5], unrealizedDayPL);
        writer.writeDouble($responseFields[6], unrealizedDayPLPercent);
        writer.writeDouble($responseFields[7], unrealizedPL);
        writer.writeDouble($responseFields[8], unrealizedPLPercent);
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares all nine fields. The doubles go through Double.doubleToLongBits, so two NaN values
    // count as equal while 0.0 and -0.0 do not, which keeps equals consistent with the Double hash
    // values used in hashCode.
    if (o instanceof AggregatedCorePortfolioFragment) {
      AggregatedCorePortfolioFragment that = (AggregatedCorePortfolioFragment) o;
      return this.__typename.equals(that.__typename)
       && this.equityPositions.equals(that.equityPositions)
       && Double.doubleToLongBits(this.marketValue) == Double.doubleToLongBits(that.marketValue)
       && this.name.equals(that.name)
       && this.status.equals(that.status)
       && Double.doubleToLongBits(this.unrealizedDayPL) == Double.doubleToLongBits(that.unrealizedDayPL)
       && Double.doubleToLongBits(this.unrealizedDayPLPercent) == Double.doubleToLongBits(that.unrealizedDayPLPercent)
       && Double.doubleToLongBits(this.unrealizedPL) == Double.doubleToLongBits(that.unrealizedPL)
       && Double.doubleToLongBits(this.unrealizedPLPercent) == Double.doubleToLongBits(that.unrealizedPLPercent);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Computes h once: start at 1, and for each field in declaration order multiply by 1000003 and
    // then XOR the field's hash, with int overflow wrapping. The first step gives 1 * 1000003 =
    // 1000003, then 1000003 ^ __typename.hashCode(). $hashCode is stored before the flag is set,
    // so a reader that sees the flag true gets the finished value. Concurrent first calls may each
    // compute it and store the same result.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= __typename.hashCode();
      h *= 1000003;
      h ^= equityPositions.hashCode();
      h *= 1000003;
      h ^= Double.valueOf(marketValue).hashCode();
      h *= 1000003;
      h ^= name.hashCode();
      h *= 1000003;
      h ^= status.hashCode();
      h *= 1000003;
      h ^= Double.valueOf(unrealizedDayPL).hashCode();
      h *= 1000003;
      h ^= Double.valueOf(unrealizedDayPLPercent).hashCode();
      h *= 1000003;
      h ^= Double.valueOf(unrealizedPL).hashCode();
      h *= 1000003;
      h ^= Double.valueOf(unrealizedPLPercent).hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  @Override
  public String toString() {
    // Builds the string on the first call and keeps it in $toString. A race between first calls
    // only means it is built more than once.
    if ($toString == null) {
      $toString = "AggregatedCorePortfolioFragment{"
        + "__typename=" + __typename + ", "
        + "equityPositions=" + equityPositions + ", "
        + "marketValue=" + marketValue + ", "
        + "name=" + name + ", "
        + "status=" + status + ", "
        + "unrealizedDayPL=" + unrealizedDayPL + ", "
        + "unrealizedDayPLPercent=" + unrealizedDayPLPercent + ", "
        + "unrealizedPL=" + unrealizedPL + ", "
        + "unrealizedPLPercent=" + unrealizedPLPercent
        + "}";
    }
    return $toString;
  }

  private transient volatile String $toString;

  /**
   * Turns one response object into an AggregatedCorePortfolioFragment by reading the entries in
   * index order. Each mapper holds one EquityPositionMapper and reuses it for every list element.
   */
  public static final class AggregatedCorePortfolioFragmentMapper implements ResponseFieldMapper<AggregatedCorePortfolioFragment> {
    final EquityPosition.EquityPositionMapper equityPositionMapper = new EquityPosition.EquityPositionMapper();

    @Override
    public AggregatedCorePortfolioFragment map(ResponseReader reader) {
      final String __typename = reader.readString($responseFields[0]);
      // Each list element is read as an object and handed to the shared equityPositionMapper,
      // which reads that element's __typename and its fragment.
      final List<EquityPosition> equityPositions = reader.readList($responseFields[1], new ResponseReader.ListReader<EquityPosition>() {
        @Override
        public EquityPosition read(ResponseReader.ListItemReader listItemReader) {
          return listItemReader.readObject(new ResponseReader.ObjectReader<EquityPosition>() {
            @Override
            public EquityPosition read(ResponseReader reader) {
              return equityPositionMapper.map(reader);
            }
          });
        }
      });
      final double marketValue = reader.readDouble($responseFields[2]);
      final String name = reader.readString($responseFields[3]);
      final HoldingStatus status;
      String statusStr = reader.readString($responseFields[4]);
      // A missing status string becomes null here and still reaches the constructor, where status
      // goes through Utils.checkNotNull.
      status = statusStr != null ? HoldingStatus.safeValueOf(statusStr) : null;
      final double unrealizedDayPL = reader.readDouble($responseFields[5]);
      final double unrealizedDayPLPercent = reader.readDouble($responseFields[6]);
      final double unrealizedPL = reader.readDouble($responseFields[7]);
      final double unrealizedPLPercent = reader.readDouble($responseFields[8]);
      // A null from the reader for __typename, equityPositions or name makes the constructor
      // reject the result through Utils.checkNotNull, just as for status.
      return new AggregatedCorePortfolioFragment(__typename, equityPositions, marketValue, name, status, unrealizedDayPL, unrealizedDayPLPercent, unrealizedPL, unrealizedPLPercent);
    }
  }

  /**
   * One element of equityPositions: a __typename plus a Fragments holder whose data comes from the
   * same response object.
   */
  public static class EquityPosition {
    /**
     * Only entry 0 is used, by both the marshaller and the mapper.
     */
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String __typename;

    private final Fragments fragments;


    private transient volatile boolean $hashCodeMemoized;

    private transient volatile int $hashCode;

    public EquityPosition(final String __typename,  final Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public Fragments getFragments() {
      return this.fragments;
    }
    public Fragments fragments() { return getFragments(); }

    /**
     * Writes __typename, then lets the Fragments marshaller write the wrapped fragment into the
     * same writer, so the fragment's fields sit beside __typename in one object.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof EquityPosition) {
        EquityPosition that = (EquityPosition) o;
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Uses the same fold as the outer hashCode over two fields, ending as (1000003 ^
      // __typename.hashCode()) * 1000003 ^ fragments.hashCode(), with int overflow wrapping.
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

    private transient volatile String $toString;

    /**
     * Reads __typename at entry 0, then passes the same reader to FragmentsMapper, so the fragment
     * is read from the object the position came from.
     */
    public static final class EquityPositionMapper implements ResponseFieldMapper<EquityPosition> {
      final Fragments.FragmentsMapper fragmentsMapper = new Fragments.FragmentsMapper();

      @Override
      public EquityPosition map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = fragmentsMapper.map(reader);
        return new EquityPosition(__typename, fragments);
      }
    }

    /**
     * Wraps the single EquityPositionFragment that each equity position carries. The constructor
     * rejects null.
     */
    public static class Fragments {
      final EquityPositionFragment equityPositionFragment;


      private transient volatile boolean $hashCodeMemoized;

      private transient volatile int $hashCode;

      public Fragments(final EquityPositionFragment equityPositionFragment) {
        this.equityPositionFragment = Utils.checkNotNull(equityPositionFragment, "equityPositionFragment == null");
      }

      public EquityPositionFragment getEquityPositionFragment() {
        return this.equityPositionFragment;
      }
      public EquityPositionFragment equityPositionFragment() { return getEquityPositionFragment(); }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // writeFragment hands the fragment's marshaller to the current writer instead of
            // opening a nested field for it.
            writer.writeFragment(equityPositionFragment.marshaller());
          }
        };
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
        // With one field, h = 1000003 ^ equityPositionFragment.hashCode(). If that hash were 0, h
        // would be 1000003.
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= equityPositionFragment.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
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

      private transient volatile String $toString;

      public static final class FragmentsMapper implements ResponseFieldMapper<Fragments> {
        /**
         * The single fragment descriptor that readFragment below uses.
         */
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        final EquityPositionFragment.EquityPositionFragmentMapper equityPositionFragmentFieldMapper = new EquityPositionFragment.EquityPositionFragmentMapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // The ObjectReader delegates to the one EquityPositionFragmentMapper kept per
          // FragmentsMapper. A null result reaches the constructor, which rejects it.
          final EquityPositionFragment equityPositionFragment = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<EquityPositionFragment>() {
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
