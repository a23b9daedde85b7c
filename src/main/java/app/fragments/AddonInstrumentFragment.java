/*
 * Models a GraphQL instrument fragment: a type name, a non-null list of Label objects, an inactive
 * flag, an optional logo, a name and a symbol. AddonInstrumentFragmentMapper builds an instance
 * from a ResponseReader and hands each list element to one shared Label.LabelMapper. marshaller()
 * writes the same fields back through a ResponseWriter, and each label is written by its own
 * marshaller. Both directions address the static FIELDS table by index, so the read order, the
 * write order and the table must stay aligned. Instances are immutable, and toString and hashCode
 * cache their results in transient volatile fields on first use.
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

public class AddonInstrumentFragment {
    /**
     * Entries 0 to 5 are used by position in marshaller() and in the mapper. The boolean argument
     * is true only for logo, and logo is the one reference field the constructor stores without a
     * null check.
     */
    static final ResponseField[] FIELDS = {
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
            ResponseField.forList("labels", "labels", null, false, Collections.emptyList()),
            ResponseField.forBoolean("inactive", "inactive", null, false, Collections.emptyList()),
            ResponseField.forString("logo", "logo", null, true, Collections.emptyList()),
            ResponseField.forString("name", "name", null, false, Collections.emptyList()),
            ResponseField.forString("symbol", "symbol", null, false, Collections.emptyList())
    };

    final String typename;

    /**
     * The list reference is null-checked in the constructor, but its elements are not checked.
     */
    final List<Label> labels;

    final boolean inactive;

    final String logo;

    final String name;

    final String symbol;

    /**
     * Stays null until the first toString call, which fills it.
     */
    private transient volatile String stringCache;

    /**
     * hashCode stores hashCodeValue before it sets hashCodeComputed. Both fields are volatile, so
     * a thread that reads the flag as true also sees the stored value.
     */
    private transient volatile int hashCodeValue;

    private transient volatile boolean hashCodeComputed;

    public AddonInstrumentFragment(String typename,
                            List<Label> labels,
                            boolean inactive,
                            String logo,
                            String name,
                            String symbol) {
        // A required field that is null fails here, at construction, with a message naming that
        // field. Later methods therefore dereference these fields without checks.
        this.typename = Utils.checkNotNull(typename, "__typename == null");
        this.labels = Utils.checkNotNull(labels, "labels == null");
        this.inactive = inactive;
        // logo may be null, so equals and hashCode give it a null-aware branch.
        this.logo = logo;
        this.name = Utils.checkNotNull(name, "name == null");
        this.symbol = Utils.checkNotNull(symbol, "symbol == null");
    }

    public List<Label> labels() {
        return this.labels;
    }

    public boolean inactive() {
        return this.inactive;
    }
    /**
     * Alias that returns the same value as inactive().
     */
    public boolean isInactive() { return inactive(); }

    public String logo() {
        return this.logo;
    }

    public String name() {
        return this.name;
    }

    public String symbol() {
        return this.symbol;
    }

    public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
            @Override
            public void marshal(ResponseWriter writer) {
                writer.writeString(FIELDS[0], typename);
                // The library hands the list back as a raw List, which is why the cast is
                // unchecked. Each label is written as a nested object by its own marshaller, in
                // list order.
                writer.writeList(FIELDS[1], labels, new ResponseWriter.ListWriter() {
                    @Override
                    public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                        for (Label item : (List<Label>) items) {
                            listItemWriter.writeObject(item.marshaller());
                        }
                    }
                });
                writer.writeBoolean(FIELDS[2], inactive);
                writer.writeString(FIELDS[3], logo);
                writer.writeString(FIELDS[4], name);
                writer.writeString(FIELDS[5], symbol);
            }
        };
    }

    @Override
    public String toString() {
        // The string is built once and then served from the cache. It therefore shows the labels
        // list as it was on the first call.
        if (stringCache == null) {
            stringCache = "AddonInstrumentFragment{"
                    + "__typename=" + typename + ", "
                    + "labels=" + labels + ", "
                    + "inactive=" + inactive + ", "
                    + "logo=" + logo + ", "
                    + "name=" + name + ", "
                    + "symbol=" + symbol
                    + "}";
        }
        return stringCache;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof AddonInstrumentFragment) {
            AddonInstrumentFragment that = (AddonInstrumentFragment) o;
            // logo is compared null-safely. Every other reference field is known to be non-null
            // because of the constructor checks.
            return this.typename.equals(that.typename)
                    && this.labels.equals(that.labels)
                    && this.inactive == that.inactive
                    && ((this.logo == null) ? (that.logo == null) : this.logo.equals(that.logo))
                    && this.name.equals(that.name)
                    && this.symbol.equals(that.symbol);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each step multiplies by 1000003 and XORs in the next field's hash, and int overflow
        // wraps silently. inactive contributes Boolean.hashCode, which is 1231 for true and 1237
        // for false. A null logo contributes 0, which matches equals treating two null logos as
        // equal.
        if (!hashCodeComputed) {
            int h = 1;
            h *= 1000003;
            h ^= typename.hashCode();
            h *= 1000003;
            h ^= labels.hashCode();
            h *= 1000003;
            h ^= Boolean.valueOf(inactive).hashCode();
            h *= 1000003;
            h ^= (logo == null) ? 0 : logo.hashCode();
            h *= 1000003;
            h ^= name.hashCode();
            h *= 1000003;
            h ^= symbol.hashCode();
            hashCodeValue = h;
            hashCodeComputed = true;
        }
        return hashCodeValue;
    }

    public static final class AddonInstrumentFragmentMapper implements ResponseFieldMapper<AddonInstrumentFragment> {
        /**
         * One LabelMapper is created per mapper instance and reused for every list element.
         */
        final Label.LabelMapper labelMapper = new Label.LabelMapper();

        @Override
        public AddonInstrumentFragment map(ResponseReader reader) {
            final String typename = reader.readString(FIELDS[0]);
            // Each list item is read as an object and mapped by labelMapper. The resulting list is
            // passed unchecked to the constructor, which rejects a null list.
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
            // Values arrive in FIELDS order. A null typename, name or symbol from the reader fails
            // in the constructor's checks, not in the mapper.
            return new AddonInstrumentFragment(typename, labels, inactive, logo, name, symbol);
        }
    }

    /**
     * A single label with an emoji and text. All three fields go through Utils.checkNotNull.
     */
    public static class Label {
        /**
         * The same index contract holds here: the marshaller and LabelMapper read and write
         * entries 0 to 2 by position.
         */
        static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("emoji", "emoji", null, false, Collections.emptyList()),
                ResponseField.forString("label", "label", null, false, Collections.emptyList())
        };

        final String typename;

        final String emoji;

        final String label;

        private transient volatile String stringCache;

        private transient volatile int hashCodeValue;

        private transient volatile boolean hashCodeComputed;

        public Label(String typename,
              String emoji,
              String label) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.emoji = Utils.checkNotNull(emoji, "emoji == null");
            this.label = Utils.checkNotNull(label, "label == null");
        }

        public String emoji() {
            return this.emoji;
        }

        public String label() {
            return this.label;
        }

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
        public String toString() {
            if (stringCache == null) {
                stringCache = "Label{"
                        + "__typename=" + typename + ", "
                        + "emoji=" + emoji + ", "
                        + "label=" + label
                        + "}";
            }
            return stringCache;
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
            // Uses the same multiply-and-XOR scheme as the outer class over three strings that are
            // known to be non-null. The result is computed once and cached.
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= emoji.hashCode();
                h *= 1000003;
                h ^= label.hashCode();
                hashCodeValue = h;
                hashCodeComputed = true;
            }
            return hashCodeValue;
        }

        public static final class LabelMapper implements ResponseFieldMapper<Label> {
            @Override
            public Label map(ResponseReader reader) {
                // Reads the fields in FIELDS order and leaves all null handling to the
                // constructor.
                final String typename = reader.readString(FIELDS[0]);
                final String emoji = reader.readString(FIELDS[1]);
                final String label = reader.readString(FIELDS[2]);
                return new Label(typename, emoji, label);
            }
        }
    }
}
