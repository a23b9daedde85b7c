/*
 * Holds one GraphQL response object: a type name, a list of add-on instruments and one core
 * portfolio. The top-level Mapper reads these three values from a ResponseReader. It hands each
 * list element to AggregatedAddonInstrument.Mapper and the portfolio object to
 * AggregatedCorePortfolio.Mapper. Each of those reads its own __typename and then uses its
 * Fragments.Mapper to read a nested fragment from the same object's fields. marshaller() walks the
 * same tree in the same field order, and each nested value writes itself through its own
 * marshaller. Every class here builds its toString and hashCode on first use and caches them in
 * transient volatile fields.
 */
package app.fragments;

import java.util.Collections;
import java.util.List;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;

public class InvestmentAccountAggregatedFragment {
  /**
   * Marshaller and Mapper address these entries by position: 0 is __typename, 1 the instrument
   * list, 2 the core portfolio. Inserting or reordering an entry shifts every index after it. Each
   * entry passes false in the nullability slot, which matches the Utils.checkNotNull checks in the constructor.
   */
  static final ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
    ResponseField.forList("aggregatedAddonInstruments", "aggregatedAddonInstruments", null, false, Collections.emptyList()),
    ResponseField.forObject("aggregatedCorePortfolio", "aggregatedCorePortfolio", null, false, Collections.emptyList())
  };

  /**
   * The value read at position 0. It has no getter here, but equals, hashCode, toString and the
   * marshaller all use it.
   */
  final String typename;

  /**
   * Never null once constructed. The marshaller writes the elements in list order, and equals
   * compares them with List.equals, so two lists holding the same elements in a different order
   * are not equal.
   */
  final List<AggregatedAddonInstrument> aggregatedAddonInstruments;

  final AggregatedCorePortfolio aggregatedCorePortfolio;

  /**
   * Built the first time toString runs and returned after that. Transient keeps it out of Java
   * serialization, and volatile makes the stored string visible to other threads. Two threads on a
   * fresh instance may both build it; they build equal strings from the same final fields.
   */
  private transient volatile String $toString;

  /**
   * Holds the cached hash, which is valid only once $hashCode$Mutable is true.
   */
  private transient volatile int $hashCode;

  /**
   * Set after $hashCode is stored. Both fields are volatile, so a thread that reads true here also
   * sees the stored hash.
   */
  private transient volatile boolean $hashCode$Mutable;

  /**
   * A null for any of the three arguments makes Utils.checkNotNull fail before the object exists,
   * so every other method can dereference these fields without a guard.
   */
  public InvestmentAccountAggregatedFragment(String typename,
      List<AggregatedAddonInstrument> aggregatedAddonInstruments,
      AggregatedCorePortfolio aggregatedCorePortfolio) {
    // Every field goes through Utils.checkNotNull with a message naming it. The order of these checks decides
    // which field is reported first.
    this.typename = Utils.checkNotNull(typename, "__typename == null");
    this.aggregatedAddonInstruments = Utils.checkNotNull(aggregatedAddonInstruments, "aggregatedAddonInstruments == null");
    this.aggregatedCorePortfolio = Utils.checkNotNull(aggregatedCorePortfolio, "aggregatedCorePortfolio == null");
  }

  /**
   * Returns the stored field itself, so the caller holds the same list that equals, hashCode and
   * the marshaller use.
   */
  public List<AggregatedAddonInstrument> aggregatedAddonInstruments() {
    return this.aggregatedAddonInstruments;
  }

  public AggregatedCorePortfolio aggregatedCorePortfolio() {
    return this.aggregatedCorePortfolio;
  }

  /**
   * Each call returns a new marshaller. It reads the fields only when marshal runs, writing
   * __typename, then the instrument list, then the portfolio, at positions 0, 1 and 2.
   */
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], typename);
        // The ListWriter gets the list back as a raw List and casts it. Each element then writes
        // itself as one list item through its own marshaller, and an empty list makes the loop
        // write nothing.
        writer.writeList($responseFields[1], aggregatedAddonInstruments, new ResponseWriter.ListWriter() {
          @Override
          public void write(List value, ResponseWriter.ListItemWriter listItemWriter) {
            for (AggregatedAddonInstrument $item : (List<AggregatedAddonInstrument>) value) {
              listItemWriter.writeObject($item.marshaller());
            }
          }
        });
        // The portfolio's marshaller writes its own __typename and then, through its Fragments,
        // the fragment's fields into this same nested object.
        writer.writeObject($responseFields[2], aggregatedCorePortfolio.marshaller());
      }
    };
  }

  @Override
  public String toString() {
    // The null test is the only cache check. Building the string calls toString on the list and on
    // the portfolio, which builds their cached strings too.
    if ($toString == null) {
      $toString = "InvestmentAccountAggregatedFragment{"
        + "__typename=" + typename + ", "
        + "aggregatedAddonInstruments=" + aggregatedAddonInstruments + ", "
        + "aggregatedCorePortfolio=" + aggregatedCorePortfolio
        + "}";
    }
    return $toString;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof InvestmentAccountAggregatedFragment) {
      InvestmentAccountAggregatedFragment that = (InvestmentAccountAggregatedFragment) o;
      // Compares all three fields with equals and needs no null guards because the constructor
      // rejects nulls. A null o fails instanceof and reaches the final false.
      return this.typename.equals(that.typename)
       && this.aggregatedAddonInstruments.equals(that.aggregatedAddonInstruments)
       && this.aggregatedCorePortfolio.equals(that.aggregatedCorePortfolio);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Computed once. Start at 1, then for each field multiply by 1000003 and XOR in that field's
    // hash; int overflow wraps without error. For field hashes a, b and c the result is
    // ((((1000003 ^ a) * 1000003) ^ b) * 1000003) ^ c.
    if (!$hashCode$Mutable) {
      int h = 1;
      h *= 1000003;
      h ^= typename.hashCode();
      h *= 1000003;
      h ^= aggregatedAddonInstruments.hashCode();
      h *= 1000003;
      h ^= aggregatedCorePortfolio.hashCode();
      $hashCode = h;
      $hashCode$Mutable = true;
    }
    return $hashCode;
  }

  /**
   * One element of the instrument list: a type name plus a Fragments holder. The Fragments holder
   * reads its fragment from, and writes it to, the same object that carries this type name.
   */
  public static class AggregatedAddonInstrument {
    /**
     * Mapper and marshaller in this class use only entry 0.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCode$Mutable;

    public AggregatedAddonInstrument(String typename,
        Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public Fragments fragments() {
      return this.fragments;
    }

    /**
     * Writes __typename and then lets Fragments write into this same writer, so the fragment's
     * fields sit beside __typename rather than in a nested object.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], typename);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "AggregatedAddonInstrument{"
          + "__typename=" + typename + ", "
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
      if (o instanceof AggregatedAddonInstrument) {
        AggregatedAddonInstrument that = (AggregatedAddonInstrument) o;
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCode$Mutable) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCode$Mutable = true;
      }
      return $hashCode;
    }

    /**
     * Holds the AggregatedAddonInstrumentFragment for one list element. Its Mapper and marshaller
     * work on the reader and writer of the enclosing element.
     */
    public static class Fragments {
      final AggregatedAddonInstrumentFragment aggregatedAddonInstrumentFragment;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCode$Mutable;

      public Fragments(AggregatedAddonInstrumentFragment aggregatedAddonInstrumentFragment) {
        this.aggregatedAddonInstrumentFragment = Utils.checkNotNull(aggregatedAddonInstrumentFragment, "aggregatedAddonInstrumentFragment == null");
      }

      public AggregatedAddonInstrumentFragment aggregatedAddonInstrumentFragment() {
        return this.aggregatedAddonInstrumentFragment;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // writeFragment merges the fragment's own output into the current object rather than
            // opening a new field.
            writer.writeFragment(aggregatedAddonInstrumentFragment.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "aggregatedAddonInstrumentFragment=" + aggregatedAddonInstrumentFragment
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
          return this.aggregatedAddonInstrumentFragment.equals(that.aggregatedAddonInstrumentFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCode$Mutable) {
          // Applies the same scheme to a single field: 1 * 1000003, then XOR the fragment's hash.
          // A fragment hash of 0 gives 1000003.
          int h = 1;
          h *= 1000003;
          h ^= aggregatedAddonInstrumentFragment.hashCode();
          $hashCode = h;
          $hashCode$Mutable = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        /**
         * Created once for each Mapper and reused for every element that Mapper reads.
         */
        final AggregatedAddonInstrumentFragment.Mapper aggregatedAddonInstrumentFragmentFieldMapper = new AggregatedAddonInstrumentFragment.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // The fragment is read from the fields of the enclosing object.
          AggregatedAddonInstrumentFragment aggregatedAddonInstrumentFragment = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<AggregatedAddonInstrumentFragment>() {
            @Override
            public AggregatedAddonInstrumentFragment read(ResponseReader reader) {
              return aggregatedAddonInstrumentFragmentFieldMapper.map(reader);
            }
          });
          // Whatever readFragment returned goes to the constructor, so a null is rejected there.
          return new Fragments(aggregatedAddonInstrumentFragment);
        }
      }
    }

    /**
     * Reads __typename first and then the fragment from the same reader; both come from one list
     * element's object.
     */
    public static final class Mapper implements ResponseFieldMapper<AggregatedAddonInstrument> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public AggregatedAddonInstrument map(ResponseReader reader) {
        String typename = reader.readString($responseFields[0]);
        Fragments fragments = fragmentsFieldMapper.map(reader);
        return new AggregatedAddonInstrument(typename, fragments);
      }
    }
  }

  /**
   * The portfolio object: a type name plus a Fragments holder for AggregatedCorePortfolioFragment,
   * laid out like AggregatedAddonInstrument.
   */
  public static class AggregatedCorePortfolio {
    /**
     * Mapper and marshaller in this class use only entry 0.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCode$Mutable;

    public AggregatedCorePortfolio(String typename,
        Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public Fragments fragments() {
      return this.fragments;
    }

    /**
     * Writes __typename and then delegates to Fragments on the same writer, so the fragment's
     * fields share the portfolio object.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], typename);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "AggregatedCorePortfolio{"
          + "__typename=" + typename + ", "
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
      if (o instanceof AggregatedCorePortfolio) {
        AggregatedCorePortfolio that = (AggregatedCorePortfolio) o;
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCode$Mutable) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCode$Mutable = true;
      }
      return $hashCode;
    }

    /**
     * Holds the AggregatedCorePortfolioFragment. Its Mapper reads the fragment from the portfolio
     * object's own fields.
     */
    public static class Fragments {
      final AggregatedCorePortfolioFragment aggregatedCorePortfolioFragment;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCode$Mutable;

      public Fragments(AggregatedCorePortfolioFragment aggregatedCorePortfolioFragment) {
        this.aggregatedCorePortfolioFragment = Utils.checkNotNull(aggregatedCorePortfolioFragment, "aggregatedCorePortfolioFragment == null");
      }

      public AggregatedCorePortfolioFragment aggregatedCorePortfolioFragment() {
        return this.aggregatedCorePortfolioFragment;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            writer.writeFragment(aggregatedCorePortfolioFragment.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "aggregatedCorePortfolioFragment=" + aggregatedCorePortfolioFragment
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
          return this.aggregatedCorePortfolioFragment.equals(that.aggregatedCorePortfolioFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCode$Mutable) {
          int h = 1;
          h *= 1000003;
          h ^= aggregatedCorePortfolioFragment.hashCode();
          $hashCode = h;
          $hashCode$Mutable = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        final AggregatedCorePortfolioFragment.AggregatedCorePortfolioFragmentMapper aggregatedCorePortfolioFragmentFieldMapper = new AggregatedCorePortfolioFragment.AggregatedCorePortfolioFragmentMapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // The fragment is read from the fields of the enclosing object.
          AggregatedCorePortfolioFragment aggregatedCorePortfolioFragment = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<AggregatedCorePortfolioFragment>() {
            @Override
            public AggregatedCorePortfolioFragment read(ResponseReader reader) {
              return aggregatedCorePortfolioFragmentFieldMapper.map(reader);
            }
          });
          // A null returned by readFragment fails the Fragments constructor's check.
          return new Fragments(aggregatedCorePortfolioFragment);
        }
      }
    }

    /**
     * Reads __typename and then the fragment from the one portfolio reader it is given.
     */
    public static final class Mapper implements ResponseFieldMapper<AggregatedCorePortfolio> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public AggregatedCorePortfolio map(ResponseReader reader) {
        String typename = reader.readString($responseFields[0]);
        Fragments fragments = fragmentsFieldMapper.map(reader);
        return new AggregatedCorePortfolio(typename, fragments);
      }
    }
  }

  /**
   * Entry point for reading this fragment. Each instance builds its two child mappers once and
   * reuses them across map calls and list elements.
   */
  public static final class Mapper implements ResponseFieldMapper<InvestmentAccountAggregatedFragment> {
    final AggregatedAddonInstrument.Mapper aggregatedAddonInstrumentFieldMapper = new AggregatedAddonInstrument.Mapper();

    final AggregatedCorePortfolio.Mapper aggregatedCorePortfolioFieldMapper = new AggregatedCorePortfolio.Mapper();

    @Override
    public InvestmentAccountAggregatedFragment map(ResponseReader reader) {
      // Reads in the same order as the marshaller writes: __typename, then the list, then the
      // portfolio.
      String typename = reader.readString($responseFields[0]);
      // Each element is read through listItemReader.readObject and mapped by
      // aggregatedAddonInstrumentFieldMapper.
      List<AggregatedAddonInstrument> aggregatedAddonInstruments = reader.readList($responseFields[1], new ResponseReader.ListReader<AggregatedAddonInstrument>() {
        @Override
        public AggregatedAddonInstrument read(ResponseReader.ListItemReader listItemReader) {
          return listItemReader.readObject(new ResponseReader.ObjectReader<AggregatedAddonInstrument>() {
            @Override
            public AggregatedAddonInstrument read(ResponseReader reader) {
              return aggregatedAddonInstrumentFieldMapper.map(reader);
            }
          });
        }
      });
      // The reader handed to the callback is the one for the nested portfolio object, so
      // AggregatedCorePortfolio.Mapper reads that object's fields.
      AggregatedCorePortfolio aggregatedCorePortfolio = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<AggregatedCorePortfolio>() {
        @Override
        public AggregatedCorePortfolio read(ResponseReader reader) {
          return aggregatedCorePortfolioFieldMapper.map(reader);
        }
      });
      // Whatever the reader returned goes straight to the constructor, so its Utils.checkNotNull checks apply
      // to these values.
      return new InvestmentAccountAggregatedFragment(typename, aggregatedAddonInstruments, aggregatedCorePortfolio);
    }
  }
}
