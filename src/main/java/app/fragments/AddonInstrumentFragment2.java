/*
 * Holds an instrument record read from a GraphQL response and can write it back out: type name,
 * labels, inactive flag, optional logo, name, symbol and a nested fundamentals object.
 * AddonInstrumentFragmentMapper reads the FIELDS entries in order through a ResponseReader,
 * building each Label with LabelMapper and the Fundamentals with FundamentalsMapper, then calls
 * the constructor. marshaller() walks the same FIELDS entries in the same order with a
 * ResponseWriter. Fundamentals adds only its type name and reads and writes its
 * InstrumentFundamentalsFragment through Fragments on the same reader or writer. Each class keeps
 * final fields and caches its hash code and string form on first use.
 */
package app.fragments;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;
import java.util.Collections;
import java.util.List;

public class AddonInstrumentFragment2 {
  /**
   * Field descriptors addressed by position as FIELDS[0] to FIELDS[6] in both the mapper and the
   * marshaller, so inserting or reordering an entry shifts every index in both. Only logo is
   * marked nullable (true), which matches the constructor: it leaves logo unchecked and rejects
   * null for every other reference field.
   */
  static final ResponseField[] FIELDS = new ResponseField[] {
    ResponseField.forString("__typename", "__typename", null,
        false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forList("labels", "labels", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forBoolean("inactive", "inactive", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("logo", "logo", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("symbol", "symbol", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forObject("fundamentals", "fundamentals", null, false, Collections.<ResponseField.Condition>emptyList())
  };

  final String typename;

  final List<Label> labels;

  final boolean inactive;

  final String logo;

  final String name;

  final String symbol;

  final Fundamentals fundamentals;

  /**
   * Lazily built result of toString(); transient keeps it out of Java serialization and volatile
   * makes a value stored by one thread visible to others.
   */
  private transient volatile String $toString;

  private transient volatile int $hashCode;

  /**
   * Set only after $hashCode is stored, so a thread that reads true also sees the stored hash; a
   * separate flag is needed because a computed hash of 0 cannot mark "not yet computed".
   */
  private transient volatile boolean $hashCodeMemoized;

  /**
   * Rejects null for typename, labels, name, symbol and fundamentals through Utils.checkNotNull
   * with the quoted message; logo may be null and inactive is a primitive. The labels list is
   * stored as passed in.
   */
  public AddonInstrumentFragment2(String typename, List<Label> labels, boolean inactive,
      String logo, String name, String symbol, Fundamentals fundamentals) {
    this.typename = Utils.checkNotNull(typename, "__typename == null");
    this.labels = Utils.checkNotNull(labels, "labels == null");
    this.inactive = inactive;
    this.logo = logo;
    this.name = Utils.checkNotNull(name, "name == null");
    this.symbol = Utils.checkNotNull(symbol, "symbol == null");
    this.fundamentals = Utils.checkNotNull(fundamentals, "fundamentals == null");
  }

  public Fundamentals getFundamentals() {
    return this.fundamentals;
  }
  public Fundamentals fundamentals() { return getFundamentals(); }

  public boolean isInactive() {
    return this.inactive;
  }

  public List<Label> getLabels() {
    return this.labels;
  }
  public List<Label> labels() { return getLabels(); }

  public String getLogo() {
    return this.logo;
  }
  public String logo() { return getLogo(); }

  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString(FIELDS[0], typename);
        // Each Label is written through its own marshaller, so list items come out in the order of
        // the labels list.
        writer.writeList(FIELDS[1], labels, new ResponseWriter.ListWriter() {
          @Override
          public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
            // The ListWriter receives the list as a raw List; the cast holds because the list
            // passed to writeList is the labels field.
            for (Label $item : (List<Label>) items) {
              listItemWriter.writeObject($item.marshaller());
            }
          }
        });
        writer.writeBoolean(FIELDS[2], inactive);
        writer.writeString(FIELDS[3], logo);
        writer.writeString(FIELDS[4], name);
        writer.writeString(FIELDS[5], symbol);
        // fundamentals cannot be null after construction, so this call does not meet a null field.
        writer.writeObject(FIELDS[6], fundamentals.marshaller());
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AddonInstrumentFragment2) {
      AddonInstrumentFragment2 that = (AddonInstrumentFragment2) o;
      // Compares every field, logo null-aware; labels uses List.equals, so the same labels in a
      // different order make two fragments unequal.
      return this.typename.equals(that.typename)
       && this.labels.equals(that.labels)
       && this.inactive == that.inactive
       && (this.logo == null ? that.logo == null : this.logo.equals(that.logo))
       && this.name.equals(that.name)
       && this.symbol.equals(that.symbol)
       && this.fundamentals.equals(that.fundamentals);
    }
    return false;
  }

  public String getName() {
    return this.name;
  }
  public String name() { return getName(); }

  public String getSymbol() {
    return this.symbol;
  }
  public String symbol() { return getSymbol(); }

  @Override
  public int hashCode() {
    // Computed once: start at 1, and for each field multiply by 1000003 then XOR in the field's
    // hash, with a null logo contributing 0; the first step turns 1 into 1000003 before the XOR
    // with typename's hash, and later products wrap around in int arithmetic. The fields are
    // final, so a thread racing to compute it gets the same value.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= typename.hashCode();
      h *= 1000003;
      h ^= labels.hashCode();
      h *= 1000003;
      // Boolean.hashCode is 1231 for true and 1237 for false, so the flag changes the hash.
      h ^= Boolean.valueOf(inactive).hashCode();
      h *= 1000003;
      h ^= (logo == null) ? 0 : logo.hashCode();
      h *= 1000003;
      h ^= name.hashCode();
      h *= 1000003;
      h ^= symbol.hashCode();
      h *= 1000003;
      h ^= fundamentals.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  @Override
  public String toString() {
    // Built once from all fields; the labels list and fundamentals contribute their own cached
    // toString() output.
    if ($toString == null) {
      $toString = "FullAddonInstrumentFragment{"
        + "__typename=" + typename + ", "
        + "labels=" + labels + ", "
        + "inactive=" + inactive + ", "
        + "logo=" + logo + ", "
        + "name=" + name + ", "
        + "symbol=" + symbol + ", "
        + "fundamentals=" + fundamentals
        + "}";
    }
    return $toString;
  }

  public static final class AddonInstrumentFragmentMapper implements ResponseFieldMapper<AddonInstrumentFragment2> {
    /**
     * Both nested mappers are created once per AddonInstrumentFragmentMapper and reused for every
     * label and every fundamentals object that map() reads.
     */
    final Label.LabelMapper labelMapper = new Label.LabelMapper();

    final Fundamentals.FundamentalsMapper fundamentalsMapper = new Fundamentals.FundamentalsMapper();

    @Override
    public AddonInstrumentFragment2 map(ResponseReader reader) {
      // Values are read in FIELDS order and passed straight to the constructor, so a null for any
      // non-nullable field surfaces there as the checkNotNull failure.
      final String __typename = reader.readString(FIELDS[0]);
      // Each list item is read as an object and handed to labelMapper.
      final List<Label> labels = reader.readList(FIELDS[1], new ResponseReader.ListReader<Label>() {
        @Override
        public Label read(ResponseReader.ListItemReader listItemReader) {
          return listItemReader.readObject(new ResponseReader.ObjectReader<Label>() {
            @Override
            public Label read(ResponseReader reader) {
              return labelMapper.map(reader);
            }
          });
        }
      });
      final boolean inactive = reader.readBoolean(FIELDS[2]);
      final String logo = reader.readString(FIELDS[3]);
      final String name = reader.readString(FIELDS[4]);
      final String symbol = reader.readString(FIELDS[5]);
      final Fundamentals fundamentals = reader.readObject(FIELDS[6], new ResponseReader.ObjectReader<Fundamentals>() {
        @Override
        public Fundamentals read(ResponseReader reader) {
          return fundamentalsMapper.map(reader);
        }
      });
      return new AddonInstrumentFragment2(__typename, labels, inactive, logo, name, symbol, fundamentals);
    }
  }

  public static class Label {
    /**
     * Positions 0 to 2 are used by LabelMapper and marshaller(); all three fields are
     * non-nullable, matching the constructor's checks.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null,
          false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("emoji", "emoji", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("label", "label", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String typename;

    final String emoji;

    final String label;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * All three arguments must be non-null.
     */
    public Label(String typename, String emoji, String label) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.emoji = Utils.checkNotNull(emoji, "emoji == null");
      this.label = Utils.checkNotNull(label, "label == null");
    }

    public String getEmoji() {
      return this.emoji;
    }
    public String emoji() { return getEmoji(); }

    public String getLabel() {
      return this.label;
    }
    public String label() { return getLabel(); }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeString(FIELDS[1], emoji);
          writer.writeString(FIELDS[2], label);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Label) {
        Label that = (Label) o;
        return this.typename.equals(that.typename)
         && this.emoji.equals(that.emoji)
         && this.label.equals(that.label);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= emoji.hashCode();
        h *= 1000003;
        h ^= label.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Label{"
          + "__typename=" + typename + ", "
          + "emoji=" + emoji + ", "
          + "label=" + label
          + "}";
      }
      return $toString;
    }

    public static final class LabelMapper implements ResponseFieldMapper<Label> {
      @Override
      public Label map(ResponseReader reader) {
        // Reads type name, emoji and label in FIELDS order; a null for any of them makes the
        // constructor throw.
        final String __typename = reader.readString(FIELDS[0]);
        final String emoji = reader.readString(FIELDS[1]);
        final String label = reader.readString(FIELDS[2]);
        return new Label(__typename, emoji, label);
      }
    }
  }

  public static class Fundamentals {
    /**
     * Both entries describe __typename; map() and marshaller() touch only FIELDS[0], and the
     * fragment's own fields come through Fragments on the same reader or writer.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null,
          false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null,
          false, Collections.<ResponseField.Condition>emptyList())
    };

    final String typename;

    /**
     * Holds the InstrumentFundamentalsFragment whose fields are read from and written to the same
     * object as __typename.
     */
    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Fundamentals(String typename, Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public Fragments getFragments() {
      return this.fragments;
    }
    public Fragments fragments() { return getFragments(); }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // The fragments marshaller writes into this same writer rather than under a nested key,
          // so its fields land beside __typename.
          final ResponseFieldMarshaller marshaller = fragments.marshaller();
          marshaller.marshal(writer);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Fundamentals) {
        Fundamentals that = (Fundamentals) o;
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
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
        $toString = "Fundamentals{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    public static final class FundamentalsMapper implements ResponseFieldMapper<Fundamentals> {
      final AddonInstrumentFragment2.Fundamentals.Fragments.FragmentsMapper fragmentsMapper = new Fragments.FragmentsMapper();

      @Override
      public Fundamentals map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        // The same reader is passed on, not a nested one, so the fragment's fields are read from
        // this object alongside __typename; fragmentsMapper is created once per FundamentalsMapper
        // and reused.
        final Fragments fragments = fragmentsMapper.map(reader);
        return new Fundamentals(__typename, fragments);
      }
    }

    public static class Fragments {
      final InstrumentFundamentalsFragment instrumentFundamentalsFragment;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(InstrumentFundamentalsFragment instrumentFundamentalsFragment) {
        // A null fragment is rejected, so FragmentsMapper fails whenever readFragment yields null.
        this.instrumentFundamentalsFragment = Utils.checkNotNull(instrumentFundamentalsFragment, "instrumentFundamentalsFragment == null");
      }

      public InstrumentFundamentalsFragment getInstrumentFundamentalsFragment() {
        return this.instrumentFundamentalsFragment;
      }
      public InstrumentFundamentalsFragment instrumentFundamentalsFragment() { return getInstrumentFundamentalsFragment(); }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // writeFragment emits the fragment's fields into the current object.
            writer.writeFragment(instrumentFundamentalsFragment.marshaller());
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
          return this.instrumentFundamentalsFragment.equals(that.instrumentFundamentalsFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= instrumentFundamentalsFragment.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "instrumentFundamentalsFragment=" + instrumentFundamentalsFragment
            + "}";
        }
        return $toString;
      }

      public static final class FragmentsMapper implements ResponseFieldMapper<Fragments> {
        /**
         * The single fragment descriptor is keyed on __typename with an empty condition list.
         */
        static final ResponseField[] FIELDS = new ResponseField[] {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final InstrumentFundamentalsFragment.InstrumentFundamentalsFragmentMapper instrumentFundamentalsFragmentMapper = new InstrumentFundamentalsFragment.InstrumentFundamentalsFragmentMapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // readFragment hands the reader to this ObjectReader, which maps it with
          // instrumentFundamentalsFragmentMapper.
          final InstrumentFundamentalsFragment instrumentFundamentalsFragment = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<InstrumentFundamentalsFragment>() {
            @Override
            public InstrumentFundamentalsFragment read(ResponseReader reader) {
              return instrumentFundamentalsFragmentMapper.map(reader);
            }
          });
          return new Fragments(instrumentFundamentalsFragment);
        }
      }
    }
  }
}
