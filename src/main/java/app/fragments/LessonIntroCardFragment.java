/*
 * Models an intro card fragment that comes in two shapes: a plain card with id, sortOrder and an
 * optional title, and a text card that adds a required body. LessonIntroCardFragmentMapper first
 * tries the text shape through a type-conditioned fragment read, then falls back to the plain
 * shape on the same reader. Callers receive the interface and must check the concrete class to
 * reach getBody. Each shape keeps its own FIELDS array, read by its mapper and written by its
 * marshaller in the same index order. Both shapes are value types whose equals, hashCode and
 * toString cover every field, with the hash and string cached after first use.
 */
package app.fragments;

import app.graphql.input.CustomType;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.util.Arrays;
import java.util.Collections;

/**
 * Common read surface for both card shapes. marshaller lets a holder write a card without knowing
 * which class it has.
 */
public interface LessonIntroCardFragment {
    String getId();
    /**
     * Each default short-named method forwards to its get-prefixed counterpart, so implementations
     * only need to supply the getters.
     */
    default String id() { return getId(); }

    String getTitle();
    default String title() { return getTitle(); }

    /**
     * Returned as int, so unlike LessonFragment's Integer sortOrder, no card can report a missing
     * sort order.
     */
    int getSortOrder();
    default int sortOrder() { return getSortOrder(); }

    ResponseFieldMarshaller marshaller();

    /**
     * Creates one mapper per shape once and reuses them on every map call.
     */
    final class LessonIntroCardFragmentMapper implements ResponseFieldMapper<LessonIntroCardFragment> {
        /**
         * Only map reads this single conditioned fragment field; neither shape's marshaller writes
         * it.
         */
        static final ResponseField[] FIELDS = new ResponseField[]{
            ResponseField.forFragment("__typename", "__typename", Arrays.asList(new ResponseField.Condition[]{
                ResponseField.Condition.typeCondition(new String[]{"TextLessonIntroCard"})
            }))
        };

        final LessonIntroCardFragment.AsTextLessonIntroCard.AsTextLessonIntroCardMapper asTextLessonIntroCardMapper = new LessonIntroCardFragment.AsTextLessonIntroCard.AsTextLessonIntroCardMapper();

        final LessonIntroCardFragment.AsLessonIntroCard.AsLessonIntroCardMapper asLessonIntroCardMapper = new LessonIntroCardFragment.AsLessonIntroCard.AsLessonIntroCardMapper();

        @Override
        public LessonIntroCardFragment map(ResponseReader reader) {
            // The text variant is read only when the type condition matches; otherwise the plain card is used
            LessonIntroCardFragment.AsTextLessonIntroCard asTextLessonIntroCard = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<LessonIntroCardFragment.AsTextLessonIntroCard>() {
                @Override
                public LessonIntroCardFragment.AsTextLessonIntroCard read(ResponseReader reader) {
                    return LessonIntroCardFragmentMapper.this.asTextLessonIntroCardMapper.map(reader);
                }
            });
            // A non-null result means the text shape matched and was fully mapped. Returning here
            // skips the plain mapper, so the common fields are not read a second time.
            if (asTextLessonIntroCard != null) {
                return asTextLessonIntroCard;
            }
            // The fallback reuses the same reader, so a card whose type does not match still
            // yields an AsLessonIntroCard built from the common fields.
            return this.asLessonIntroCardMapper.map(reader);
        }
    }

    /**
     * Plain card shape, also used as the fallback for every card the text condition does not
     * match.
     */
    class AsLessonIntroCard implements LessonIntroCardFragment {
        /**
         * The order 0 __typename, 1 id, 2 sortOrder, 3 title matches the mapper's reads and the
         * marshaller's writes. title is the only entry marked optional.
         */
        static final ResponseField[] FIELDS = new ResponseField[]{
            ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forInt("sortOrder", "sortOrder", null, false, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forString("title", "title", null, true, Collections.<ResponseField.Condition>emptyList())
        };

        final String typename;

        final String id;

        final int sortOrder;

        final String title;

        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeCalculated;

        /**
         * title may be null, and typename and id go through Utils.checkNotNull. sortOrder is a primitive, so it
         * can never be null here.
         */
        public AsLessonIntroCard(String typename, String id, int sortOrder, String title) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.id = Utils.checkNotNull(id, "id == null");
            this.sortOrder = sortOrder;
            this.title = title;
        }

        /**
         * title may be written as null, since the constructor lets it through. sortOrder is
         * written from the stored int.
         */
        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(AsLessonIntroCard.FIELDS[0], AsLessonIntroCard.this.typename);
                    writer.writeCustom((ResponseField.CustomTypeField) AsLessonIntroCard.FIELDS[1], AsLessonIntroCard.this.id);
                    writer.writeInt(AsLessonIntroCard.FIELDS[2], AsLessonIntroCard.this.sortOrder);
                    writer.writeString(AsLessonIntroCard.FIELDS[3], AsLessonIntroCard.this.title);
                }
            };
        }

        @Override
        public String getId() {
            return this.id;
        }

        @Override
        public String getTitle() {
            return this.title;
        }

        @Override
        public int getSortOrder() {
            return this.sortOrder;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            // Only another AsLessonIntroCard can match. An AsTextLessonIntroCard with the same id,
            // sortOrder and title is not equal, because neither class extends the other.
            if (o instanceof LessonIntroCardFragment.AsLessonIntroCard) {
                LessonIntroCardFragment.AsLessonIntroCard that = (LessonIntroCardFragment.AsLessonIntroCard) o;
                return this.typename.equals(that.typename)
                    && this.id.equals(that.id)
                    && this.sortOrder == that.sortOrder
                    && ((this.title == null) ? (that.title == null) : this.title.equals(that.title));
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
                h ^= this.id.hashCode();
                h *= 1000003;
                // The int sortOrder is XORed in directly rather than through a hashCode call. For
                // example, a sortOrder of 3 flips the two lowest bits of the running value.
                h ^= this.sortOrder;
                h *= 1000003;
                h ^= ((this.title == null) ? 0 : this.title.hashCode());
                this.cachedHashCode = h;
                this.hashCodeCalculated = true;
            }
            return this.cachedHashCode;
        }

        @Override
        public String toString() {
            // A null title prints as title=null.
            if (this.cachedToString == null) {
                this.cachedToString = "AsLessonIntroCard{"
                    + "__typename=" + this.typename + ", "
                    + "id=" + this.id + ", "
                    + "sortOrder=" + this.sortOrder + ", "
                    + "title=" + this.title
                    + "}";
            }
            return this.cachedToString;
        }

        /**
         * Holds no state, so one instance can map any number of cards. typename and id are checked
         * for null only in the constructor.
         */
        public static final class AsLessonIntroCardMapper implements ResponseFieldMapper<LessonIntroCardFragment.AsLessonIntroCard> {
            @Override
            public LessonIntroCardFragment.AsLessonIntroCard map(ResponseReader reader) {
                String typename = reader.readString(FIELDS[0]);
                String id = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
                // Assigning to int unboxes the value returned by reader.readInt. A null there throws
                // NullPointerException before the constructor is reached.
                int sortOrder = reader.readInt(FIELDS[2]);
                String title = reader.readString(FIELDS[3]);
                return new LessonIntroCardFragment.AsLessonIntroCard(typename, id, sortOrder, title);
            }
        }
    }

    /**
     * Text card shape, returned when the type condition matches. It has the same common fields as
     * AsLessonIntroCard plus body.
     */
    class AsTextLessonIntroCard implements LessonIntroCardFragment {
        /**
         * Indices 0 to 3 mirror AsLessonIntroCard.FIELDS. Index 4 is body, which is marked
         * required, unlike title.
         */
        static final ResponseField[] FIELDS = new ResponseField[]{
            ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forInt("sortOrder", "sortOrder", null, false, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forString("title", "title", null, true, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forString("body", "body", null, false, Collections.<ResponseField.Condition>emptyList())
        };

        final String typename;

        final String id;

        final int sortOrder;

        final String title;

        final String body;

        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeCalculated;

        /**
         * Unlike the plain shape, body is required: it goes through Utils.checkNotNull while title
         * stays nullable.
         */
        public AsTextLessonIntroCard(String typename, String id, int sortOrder, String title, String body) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.id = Utils.checkNotNull(id, "id == null");
            this.sortOrder = sortOrder;
            this.title = title;
            this.body = Utils.checkNotNull(body, "body == null");
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(AsTextLessonIntroCard.FIELDS[0], AsTextLessonIntroCard.this.typename);
                    writer.writeCustom((ResponseField.CustomTypeField) AsTextLessonIntroCard.FIELDS[1], AsTextLessonIntroCard.this.id);
                    writer.writeInt(AsTextLessonIntroCard.FIELDS[2], AsTextLessonIntroCard.this.sortOrder);
                    writer.writeString(AsTextLessonIntroCard.FIELDS[3], AsTextLessonIntroCard.this.title);
                    writer.writeString(AsTextLessonIntroCard.FIELDS[4], AsTextLessonIntroCard.this.body);
                }
            };
        }

        @Override
        public String getId() {
            return this.id;
        }

        @Override
        public String getTitle() {
            return this.title;
        }

        @Override
        public int getSortOrder() {
            return this.sortOrder;
        }

        /**
         * Not part of the interface, so code holding a LessonIntroCardFragment must check for and
         * cast to this class to read the body.
         */
        public String getBody() {
            return this.body;
        }
        public String body() { return getBody(); }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof LessonIntroCardFragment.AsTextLessonIntroCard) {
                LessonIntroCardFragment.AsTextLessonIntroCard that = (LessonIntroCardFragment.AsTextLessonIntroCard) o;
                // Same comparison as the plain shape, with body compared last and without a null
                // check because the constructor guarantees it.
                return this.typename.equals(that.typename)
                    && this.id.equals(that.id)
                    && this.sortOrder == that.sortOrder
                    && ((this.title == null) ? (that.title == null) : this.title.equals(that.title))
                    && this.body.equals(that.body);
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
                h ^= this.id.hashCode();
                h *= 1000003;
                h ^= this.sortOrder;
                h *= 1000003;
                h ^= ((this.title == null) ? 0 : this.title.hashCode());
                h *= 1000003;
                // body is hashed last with no null check, relying on the constructor's non-null
                // rule.
                h ^= this.body.hashCode();
                this.cachedHashCode = h;
                this.hashCodeCalculated = true;
            }
            return this.cachedHashCode;
        }

        @Override
        public String toString() {
            if (this.cachedToString == null) {
                this.cachedToString = "AsTextLessonIntroCard{"
                    + "__typename=" + this.typename + ", "
                    + "id=" + this.id + ", "
                    + "sortOrder=" + this.sortOrder + ", "
                    + "title=" + this.title + ", "
                    + "body=" + this.body
                    + "}";
            }
            return this.cachedToString;
        }

        /**
         * Reads all five fields in index order before constructing. A null sortOrder fails while
         * being unboxed to int, before title and body are read, while a null body reaches the
         * constructor's check.
         */
        public static final class AsTextLessonIntroCardMapper implements ResponseFieldMapper<LessonIntroCardFragment.AsTextLessonIntroCard> {
            @Override
            public LessonIntroCardFragment.AsTextLessonIntroCard map(ResponseReader reader) {
                String typename = reader.readString(FIELDS[0]);
                String id = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
                int sortOrder = reader.readInt(FIELDS[2]);
                String title = reader.readString(FIELDS[3]);
                String body = reader.readString(FIELDS[4]);
                return new LessonIntroCardFragment.AsTextLessonIntroCard(typename, id, sortOrder, title, body);
            }
        }
    }
}
