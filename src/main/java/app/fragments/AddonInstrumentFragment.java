package app.fragments;

import java.util.Collections;
import java.util.List;
import r9.q_2;
import app.graphql.util.m_2;
import app.graphql.util.n_2;
import app.graphql.util.o_2;
import app.graphql.util.p_2;
import app.graphql.util.r_2;

/**
 * Immutable instrument selection with a list of labels. logo is the only nullable field, and the
 * only one whose FIELDS flag is true.
 */
public class AddonInstrumentFragment {
    /**
     * The marshaller and the mapper share this index order. FIELDS[1] is a list field, so it uses
     * its own list writer and list reader.
     */
    static final q_2[] FIELDS = {
            q_2.h("__typename", "__typename", null, false, Collections.emptyList()),
            q_2.f("labels", "labels", null, false, Collections.emptyList()),
            q_2.a("inactive", "inactive", null, false, Collections.emptyList()),
            q_2.h("logo", "logo", null, true, Collections.emptyList()),
            q_2.h("name", "name", null, false, Collections.emptyList()),
            q_2.h("symbol", "symbol", null, false, Collections.emptyList())
    };

    final String typename;

    final List<Label> labels;

    final boolean inactive;

    final String logo;

    final String name;

    final String symbol;

    private transient volatile String stringCache;

    private transient volatile int hashCodeValue;

    private transient volatile boolean hashCodeComputed;

    public AddonInstrumentFragment(String typename,
                            List<Label> labels,
                            boolean inactive,
                            String logo,
                            String name,
                            String symbol) {
        this.typename = r_2.b(typename, "__typename == null");
        // labels must be non-null. An empty list is allowed and writes no items.
        this.labels = r_2.b(labels, "labels == null");
        this.inactive = inactive;
        this.logo = logo;
        this.name = r_2.b(name, "name == null");
        this.symbol = r_2.b(symbol, "symbol == null");
    }

    public List<Label> labels() {
        return this.labels;
    }

    public boolean inactive() {
        return this.inactive;
    }

    public String logo() {
        return this.logo;
    }

    public String name() {
        return this.name;
    }

    public String symbol() {
        return this.symbol;
    }

    public n_2 marshaller() {
        return new n_2() {
            @Override
            public void a(p_2 writer) {
                writer.f(FIELDS[0], typename);
                // Items are written in list order, each as a nested object through Label's
                // marshaller.
                writer.g(FIELDS[1], labels, new p_2.b_2() {
                    @Override
                    public void a(List items, p_2.a_2 listItemWriter) {
                        for (Label item : (List<Label>) items) {
                            listItemWriter.b(item.marshaller());
                        }
                    }
                });
                writer.a(FIELDS[2], inactive);
                writer.f(FIELDS[3], logo);
                writer.f(FIELDS[4], name);
                writer.f(FIELDS[5], symbol);
            }
        };
    }

    @Override
    public String toString() {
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
            // List equality is element-wise and order-sensitive, so the same labels in a different
            // order are unequal.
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
        if (!hashCodeComputed) {
            int h = 1;
            h *= 1000003;
            h ^= typename.hashCode();
            h *= 1000003;
            h ^= labels.hashCode();
            h *= 1000003;
            // Boolean.hashCode gives 1231 for true and 1237 for false.
            h ^= Boolean.valueOf(inactive).hashCode();
            h *= 1000003;
            // A null logo contributes 0, consistent with equals treating two null logos as equal.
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

    public static final class AddonInstrumentFragmentMapper implements m_2<AddonInstrumentFragment> {
        final Label.LabelMapper labelMapper = new Label.LabelMapper();

        @Override
        public AddonInstrumentFragment a(o_2 reader) {
            final String typename = reader.f(FIELDS[0]);
            // Each list item is read through its own object reader and mapped by the shared
            // labelMapper.
            final List<Label> labels = reader.c(FIELDS[1], new o_2.b_2<Label>() {
                @Override
                public Label a(o_2.a_2 listItemReader) {
                    return listItemReader.c(new o_2.c_2<Label>() {
                        @Override
                        public Label a(o_2 reader) {
                            return labelMapper.a(reader);
                        }
                    });
                }
            });
            final boolean inactive = reader.e(FIELDS[2]);
            final String logo = reader.f(FIELDS[3]);
            final String name = reader.f(FIELDS[4]);
            final String symbol = reader.f(FIELDS[5]);
            return new AddonInstrumentFragment(typename, labels, inactive, logo, name, symbol);
        }
    }

    /**
     * A single label with an emoji and text. All three fields go through r_2.b.
     */
    public static class Label {
        static final q_2[] FIELDS = {
                q_2.h("__typename", "__typename", null, false, Collections.emptyList()),
                q_2.h("emoji", "emoji", null, false, Collections.emptyList()),
                q_2.h("label", "label", null, false, Collections.emptyList())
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
            this.typename = r_2.b(typename, "__typename == null");
            this.emoji = r_2.b(emoji, "emoji == null");
            this.label = r_2.b(label, "label == null");
        }

        public String emoji() {
            return this.emoji;
        }

        public String label() {
            return this.label;
        }

        public n_2 marshaller() {
            return new n_2() {
                @Override
                public void a(p_2 writer) {
                    writer.f(FIELDS[0], typename);
                    writer.f(FIELDS[1], emoji);
                    writer.f(FIELDS[2], label);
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

        public static final class LabelMapper implements m_2<Label> {
            @Override
            public Label a(o_2 reader) {
                final String typename = reader.f(FIELDS[0]);
                final String emoji = reader.f(FIELDS[1]);
                final String label = reader.f(FIELDS[2]);
                return new Label(typename, emoji, label);
            }
        }
    }
}
