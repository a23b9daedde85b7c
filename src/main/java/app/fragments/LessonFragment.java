/*
 * Holds one lesson read from a GraphQL response, with its nested intro cards, and writes it back
 * out as response fields. LessonFragmentMapper reads the six FIELDS entries by index and converts
 * the status string to ActivityStatus. It maps each list element through LessonIntroCardMapper,
 * which passes the same reader to FragmentsMapper and then to LessonIntroCardFragment's mapper.
 * marshaller walks the same FIELDS indices in the same order, so reading and writing share one
 * layout. All fields are final, and equals, hashCode and toString cover every field, with the hash
 * and string cached in volatile fields after the first call.
 */
package app.fragments;

import app.graphql.input.ActivityStatus;
import app.graphql.input.CustomType;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.util.Collections;
import java.util.List;

public class LessonFragment {
    /**
     * The mapper and marshaller share this index order: 0 __typename, 1 id, 2 name, 3 sortOrder, 4
     * status, 5 lessonIntroCards. The fourth factory argument marks a field optional. Only
     * sortOrder and lessonIntroCards pass true, the same two constructor arguments that skip the
     * null check.
     */
    static final ResponseField[] FIELDS = new ResponseField[]{
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forInt("sortOrder", "sortOrder", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("status", "status", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forList("lessonIntroCards", "lessonIntroCards", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String typename;

    final String id;

    final String name;

    final Integer sortOrder;

    /**
     * Stored as the enum, but on the wire it is the string from rawValue(). The mapper turns that
     * string back with ActivityStatus.safeValueOf.
     */
    final ActivityStatus status;

    final List<LessonIntroCard> lessonIntroCards;

    /**
     * Built on the first toString call and reused after that. transient keeps it out of Java
     * serialization, and volatile lets a value stored by one thread be seen by others.
     */
    private transient volatile String cachedToString;

    /**
     * Meaningful only once hashCodeCalculated is true. A separate flag is needed because 0 is both
     * the int default and a possible real hash.
     */
    private transient volatile int cachedHashCode;

    /**
     * Set only after cachedHashCode has been written; hashCode explains why that order matters.
     */
    private transient volatile boolean hashCodeCalculated;

    /**
     * sortOrder and lessonIntroCards are stored as given and may be null. The other four go
     * through Utils.checkNotNull with a message naming the field, and equals, hashCode and marshaller
     * dereference them with no null check.
     */
    public LessonFragment(String typename, String id, String name, Integer sortOrder, ActivityStatus status, List<LessonIntroCard> lessonIntroCards) {
        this.typename = Utils.checkNotNull(typename, "__typename == null");
        this.id = Utils.checkNotNull(id, "id == null");
        this.name = Utils.checkNotNull(name, "name == null");
        this.sortOrder = sortOrder;
        this.status = Utils.checkNotNull(status, "status == null");
        this.lessonIntroCards = lessonIntroCards;
    }

    public String getId() {
        return this.id;
    }
    /**
     * This short name and each similar pair below forward to the get-prefixed getter, so both
     * names return the same field.
     */
    public String id() { return getId(); }

    public List<LessonIntroCard> getLessonIntroCards() {
        return this.lessonIntroCards;
    }
    public List<LessonIntroCard> lessonIntroCards() { return getLessonIntroCards(); }

    /**
     * Each call returns a new marshaller that reads this instance's fields when marshal runs and
     * writes them in FIELDS index order. status goes out through rawValue(), the reverse of the
     * mapper's safeValueOf step.
     */
    public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
            @Override
            public void marshal(ResponseWriter writer) {
                writer.writeString(FIELDS[0], LessonFragment.this.typename);
                writer.writeCustom((ResponseField.CustomTypeField) FIELDS[1], LessonFragment.this.id);
                writer.writeString(FIELDS[2], LessonFragment.this.name);
                writer.writeInt(FIELDS[3], LessonFragment.this.sortOrder);
                writer.writeString(FIELDS[4], LessonFragment.this.status.rawValue());
                // Each card is written as a nested object through its own marshaller, so a card's
                // __typename and fragment fields stay together inside one list element.
                writer.writeList(FIELDS[5], LessonFragment.this.lessonIntroCards, new ResponseWriter.ListWriter() {
                    @Override
                    public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                        for (Object item : items) {
                            // The ListWriter receives a raw List, hence the cast. An element of
                            // any other type fails here with ClassCastException.
                            listItemWriter.writeObject(((LessonIntroCard) item).marshaller());
                        }
                    }
                });
            }
        };
    }

    public String getName() {
        return this.name;
    }
    public String name() { return getName(); }

    public Integer getSortOrder() {
        return this.sortOrder;
    }
    public Integer sortOrder() { return getSortOrder(); }

    @Override
    public boolean equals(Object o) {
        // Identity short-cut. Otherwise only another LessonFragment can match, and a null argument
        // fails the instanceof test and falls through to false.
        if (o == this) {
            return true;
        }
        if (o instanceof LessonFragment) {
            LessonFragment that = (LessonFragment) o;
            // The four required fields are compared directly. sortOrder and lessonIntroCards use
            // null-aware checks, so two lessons that both lack sortOrder match on that field,
            // while null and 0 do not.
            return this.typename.equals(that.typename)
                && this.id.equals(that.id)
                && this.name.equals(that.name)
                && ((this.sortOrder == null) ? (that.sortOrder == null) : this.sortOrder.equals(that.sortOrder))
                && this.status.equals(that.status)
                && ((this.lessonIntroCards == null) ? (that.lessonIntroCards == null) : this.lessonIntroCards.equals(that.lessonIntroCards));
        }
        return false;
    }

    public ActivityStatus getStatus() {
        return this.status;
    }
    public ActivityStatus status() { return getStatus(); }

    @Override
    public int hashCode() {
        // If two threads race here, each computes the same value from final fields, so either
        // stored result is correct.
        if (!this.hashCodeCalculated) {
            // Each round multiplies by 1000003 and then XORs in one field's hash, and int overflow
            // wraps silently. After the first multiply h is 1000003. A null sortOrder XORs in 0,
            // which leaves h unchanged from the multiply before it.
            int h = 1;
            h *= 1000003;
            h ^= this.typename.hashCode();
            h *= 1000003;
            h ^= this.id.hashCode();
            h *= 1000003;
            h ^= this.name.hashCode();
            h *= 1000003;
            h ^= ((this.sortOrder == null) ? 0 : this.sortOrder.hashCode());
            h *= 1000003;
            h ^= this.status.hashCode();
            h *= 1000003;
            h ^= ((this.lessonIntroCards == null) ? 0 : this.lessonIntroCards.hashCode());
            // cachedHashCode is written before the flag, so any thread that sees
            // hashCodeCalculated as true also sees the stored hash. Swapping the two writes could
            // let a reader return the default 0.
            this.cachedHashCode = h;
            this.hashCodeCalculated = true;
        }
        return this.cachedHashCode;
    }

    @Override
    public String toString() {
        // String concatenation prints a missing optional field as the text null, as in
        // sortOrder=null. The card list is printed through its own toString.
        if (this.cachedToString == null) {
            this.cachedToString = "LessonFragment{"
                + "__typename=" + this.typename + ", "
                + "id=" + this.id + ", "
                + "name=" + this.name + ", "
                + "sortOrder=" + this.sortOrder + ", "
                + "status=" + this.status + ", "
                + "lessonIntroCards=" + this.lessonIntroCards
                + "}";
        }
        return this.cachedToString;
    }

    /**
     * Reads each field through its FIELDS entry and hands the results straight to the constructor.
     * A required field that comes back null therefore fails in the constructor's null check, not
     * in this method.
     */
    public static final class LessonFragmentMapper implements ResponseFieldMapper<LessonFragment> {
        final LessonIntroCard.LessonIntroCardMapper lessonIntroCardMapper = new LessonIntroCard.LessonIntroCardMapper();

        @Override
        public LessonFragment map(ResponseReader reader) {
            String typename = reader.readString(FIELDS[0]);
            String id = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
            String name = reader.readString(FIELDS[2]);
            // The Integer stays boxed, so an absent sortOrder remains null instead of failing the
            // way an int assignment would.
            Integer sortOrder = reader.readInt(FIELDS[3]);
            // status stays null when the raw value is absent. The constructor then passes that
            // null to Utils.checkNotNull with "status == null".
            ActivityStatus status = null;
            String rawValue = reader.readString(FIELDS[4]);
            if (rawValue != null) {
                status = ActivityStatus.safeValueOf(rawValue);
            }
            // The ListReader runs once per element. Each element is read as a nested object and
            // mapped by the one shared lessonIntroCardMapper.
            List<LessonIntroCard> lessonIntroCards = reader.readList(FIELDS[5], new ResponseReader.ListReader<LessonIntroCard>() {
                @Override
                public LessonIntroCard read(ResponseReader.ListItemReader listItemReader) {
                    return listItemReader.readObject(new ResponseReader.ObjectReader<LessonIntroCard>() {
                        @Override
                        public LessonIntroCard read(ResponseReader reader) {
                            return lessonIntroCardMapper.map(reader);
                        }
                    });
                }
            });
            return new LessonFragment(typename, id, name, sortOrder, status, lessonIntroCards);
        }
    }

    /**
     * One element of lessonIntroCards: the element's own __typename plus a Fragments wrapper that
     * holds the card content.
     */
    public static class LessonIntroCard {
        /**
         * This class's mapper and marshaller read and write only index 0.
         */
        static final ResponseField[] FIELDS = new ResponseField[]{
            ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
        };

        final String typename;

        /**
         * Never null after construction, so marshaller, equals and hashCode call it directly.
         */
        private final LessonIntroCard.Fragments fragments;

        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeCalculated;

        public LessonIntroCard(String typename, LessonIntroCard.Fragments fragments) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        public LessonIntroCard.Fragments getFragments() {
            return this.fragments;
        }
        public LessonIntroCard.Fragments fragments() { return getFragments(); }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], LessonIntroCard.this.typename);
                    // The fragment's marshaller gets this same writer, so its fields are written
                    // right after this card's __typename.
                    LessonIntroCard.this.fragments.marshaller().marshal(writer);
                }
            };
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof LessonIntroCard) {
                LessonIntroCard that = (LessonIntroCard) o;
                // Both fields are non-null by construction, so they are compared without null
                // checks.
                return this.typename.equals(that.typename)
                    && this.fragments.equals(that.fragments);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeCalculated) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= this.fragments.hashCode();
                this.cachedHashCode = h;
                this.hashCodeCalculated = true;
            }
            return this.cachedHashCode;
        }

        @Override
        public String toString() {
            if (this.cachedToString == null) {
                this.cachedToString = "LessonIntroCard{"
                    + "__typename=" + this.typename + ", "
                    + "fragments=" + this.fragments
                    + "}";
            }
            return this.cachedToString;
        }

        /**
         * The same reader goes to fragmentsMapper after __typename is read, so the fragment's
         * fields come from this card's own object.
         */
        public static final class LessonIntroCardMapper implements ResponseFieldMapper<LessonIntroCard> {
            final LessonIntroCard.Fragments.FragmentsMapper fragmentsMapper = new LessonIntroCard.Fragments.FragmentsMapper();

            @Override
            public LessonIntroCard map(ResponseReader reader) {
                String typename = reader.readString(FIELDS[0]);
                LessonIntroCard.Fragments fragments = this.fragmentsMapper.map(reader);
                return new LessonIntroCard(typename, fragments);
            }
        }

        /**
         * Wraps the card's single LessonIntroCardFragment, which the constructor requires to be
         * non-null.
         */
        public static class Fragments {
            final LessonIntroCardFragment lessonIntroCardFragment;

            private transient volatile String cachedToString;

            private transient volatile int cachedHashCode;

            private transient volatile boolean hashCodeCalculated;

            public Fragments(LessonIntroCardFragment lessonIntroCardFragment) {
                this.lessonIntroCardFragment = Utils.checkNotNull(lessonIntroCardFragment, "lessonIntroCardFragment == null");
            }

            public LessonIntroCardFragment getLessonIntroCardFragment() {
                return this.lessonIntroCardFragment;
            }
            public LessonIntroCardFragment lessonIntroCardFragment() { return getLessonIntroCardFragment(); }

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        // writeFragment receives the fragment's own marshaller, which writes
                        // whichever concrete card shape that instance is.
                        writer.writeFragment(LessonIntroCard.Fragments.this.lessonIntroCardFragment.marshaller());
                    }
                };
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof LessonIntroCard.Fragments) {
                    LessonIntroCard.Fragments that = (LessonIntroCard.Fragments) o;
                    // Equality is delegated entirely to the fragment's equals, so the result
                    // depends on that fragment's concrete class.
                    return this.lessonIntroCardFragment.equals(that.lessonIntroCardFragment);
                }
                return false;
            }

            @Override
            public int hashCode() {
                if (!this.hashCodeCalculated) {
                    int h = 1;
                    h *= 1000003;
                    // With a single field the hash is simply 1000003 XOR the fragment's hash.
                    h ^= this.lessonIntroCardFragment.hashCode();
                    this.cachedHashCode = h;
                    this.hashCodeCalculated = true;
                }
                return this.cachedHashCode;
            }

            @Override
            public String toString() {
                if (this.cachedToString == null) {
                    this.cachedToString = "Fragments{"
                        + "lessonIntroCardFragment=" + this.lessonIntroCardFragment
                        + "}";
                }
                return this.cachedToString;
            }

            public static final class FragmentsMapper implements ResponseFieldMapper<LessonIntroCard.Fragments> {
                /**
                 * This array is separate from LessonIntroCard.FIELDS. Its single __typename entry
                 * is the one passed to reader.readFragment for the nested fragment.
                 */
                static final ResponseField[] FIELDS = new ResponseField[]{
                    ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
                };

                final LessonIntroCardFragment.LessonIntroCardFragmentMapper lessonIntroCardFragmentMapper = new LessonIntroCardFragment.LessonIntroCardFragmentMapper();

                @Override
                public LessonIntroCard.Fragments map(ResponseReader reader) {
                    // readFragment passes a reader to this ObjectReader. Whatever the fragment
                    // mapper returns goes to the constructor, which rejects null.
                    LessonIntroCardFragment lessonIntroCardFragment = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<LessonIntroCardFragment>() {
                        @Override
                        public LessonIntroCardFragment read(ResponseReader reader) {
                            return lessonIntroCardFragmentMapper.map(reader);
                        }
                    });
                    return new LessonIntroCard.Fragments(lessonIntroCardFragment);
                }
            }
        }
    }
}
