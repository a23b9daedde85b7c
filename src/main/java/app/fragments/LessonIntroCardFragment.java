package app.fragments;

import app.graphql.input.CustomType;
import r9.q_2;
import app.graphql.util.m_2;
import app.graphql.util.n_2;
import app.graphql.util.o_2;
import app.graphql.util.p_2;
import app.graphql.util.r_2;

import java.util.Arrays;
import java.util.Collections;

/**
 * A lesson intro card. AsTextLessonIntroCard adds a required body, and AsLessonIntroCard is
 * returned for any other card.
 */
public interface LessonIntroCardFragment {
    String getId();

    String getTitle();

    int getSortOrder();

    n_2 marshaller();

    final class LessonIntroCardFragmentMapper implements m_2<LessonIntroCardFragment> {
        /**
         * The condition limits this entry to objects whose __typename is TextLessonIntroCard.
         */
        static final q_2[] FIELDS = new q_2[]{
            q_2.d("__typename", "__typename", Arrays.asList(new q_2.c_2[]{
                q_2.c_2.a(new String[]{"TextLessonIntroCard"})
            }))
        };

        /**
         * Both variant mappers are built once per fragment mapper and reused for every card.
         */
        final LessonIntroCardFragment.AsTextLessonIntroCard.AsTextLessonIntroCardMapper asTextLessonIntroCardMapper = new LessonIntroCardFragment.AsTextLessonIntroCard.AsTextLessonIntroCardMapper();

        final LessonIntroCardFragment.AsLessonIntroCard.AsLessonIntroCardMapper asLessonIntroCardMapper = new LessonIntroCardFragment.AsLessonIntroCard.AsLessonIntroCardMapper();

        @Override
        public LessonIntroCardFragment a(o_2 reader) {
            // The text variant is read only when the type condition matches; otherwise the plain card is used
            LessonIntroCardFragment.AsTextLessonIntroCard asTextLessonIntroCard = reader.g(FIELDS[0], new o_2.c_2<LessonIntroCardFragment.AsTextLessonIntroCard>() {
                @Override
                public LessonIntroCardFragment.AsTextLessonIntroCard a(o_2 reader) {
                    return LessonIntroCardFragmentMapper.this.asTextLessonIntroCardMapper.a(reader);
                }
            });
            // The text variant must be tried first so a TextLessonIntroCard keeps its body. The
            // plain mapper then reads from the same reader.
            if (asTextLessonIntroCard != null) {
                return asTextLessonIntroCard;
            }
            return this.asLessonIntroCardMapper.a(reader);
        }
    }

    /**
     * The fallback variant, with no body. The mapper returns it whenever the text condition does
     * not match.
     */
    class AsLessonIntroCard implements LessonIntroCardFragment {
        /**
         * The mapper and marshaller use positional indices. title is the only entry declared with
         * true, and it is the only field left nullable.
         */
        static final q_2[] FIELDS = new q_2[]{
            q_2.h("__typename", "__typename", null, false, Collections.<q_2.c_2>emptyList()),
            q_2.b("id", "id", null, false, CustomType.ID, Collections.<q_2.c_2>emptyList()),
            q_2.e("sortOrder", "sortOrder", null, false, Collections.<q_2.c_2>emptyList()),
            q_2.h("title", "title", null, true, Collections.<q_2.c_2>emptyList())
        };

        final String typename;

        final String id;

        final int sortOrder;

        final String title;

        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeCalculated;

        /**
         * title may be null, and typename and id go through r_2.b. sortOrder is a primitive, so it
         * can never be null here.
         */
        public AsLessonIntroCard(String typename, String id, int sortOrder, String title) {
            this.typename = r_2.b(typename, "__typename == null");
            this.id = r_2.b(id, "id == null");
            this.sortOrder = sortOrder;
            this.title = title;
        }

        @Override
        public n_2 marshaller() {
            return new n_2() {
                @Override
                public void a(p_2 writer) {
                    writer.f(AsLessonIntroCard.FIELDS[0], AsLessonIntroCard.this.typename);
                    writer.d((q_2.d_2) AsLessonIntroCard.FIELDS[1], AsLessonIntroCard.this.id);
                    writer.e(AsLessonIntroCard.FIELDS[2], AsLessonIntroCard.this.sortOrder);
                    writer.f(AsLessonIntroCard.FIELDS[3], AsLessonIntroCard.this.title);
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
            if (o instanceof LessonIntroCardFragment.AsLessonIntroCard) {
                LessonIntroCardFragment.AsLessonIntroCard that = (LessonIntroCardFragment.AsLessonIntroCard) o;
                // title compares null-safely, so two null titles are equal. sortOrder compares by
                // value.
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
                // sortOrder is an int, so its value itself is XORed in. For example, a sortOrder
                // of 3 flips the two lowest bits of h.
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

        public static final class AsLessonIntroCardMapper implements m_2<LessonIntroCardFragment.AsLessonIntroCard> {
            @Override
            public LessonIntroCardFragment.AsLessonIntroCard a(o_2 reader) {
                String typename = reader.f(FIELDS[0]);
                String id = reader.b((q_2.d_2) FIELDS[1]);
                // Assigning to int unboxes the value returned by reader.h. A null there throws
                // NullPointerException before the constructor is reached.
                int sortOrder = reader.h(FIELDS[2]);
                String title = reader.f(FIELDS[3]);
                return new LessonIntroCardFragment.AsLessonIntroCard(typename, id, sortOrder, title);
            }
        }
    }

    /**
     * The text card: the same fields as AsLessonIntroCard plus a body.
     */
    class AsTextLessonIntroCard implements LessonIntroCardFragment {
        /**
         * Indices 0 to 3 match AsLessonIntroCard in order, and body is appended at 4, so the
         * shared indices keep their meaning in both classes.
         */
        static final q_2[] FIELDS = new q_2[]{
            q_2.h("__typename", "__typename", null, false, Collections.<q_2.c_2>emptyList()),
            q_2.b("id", "id", null, false, CustomType.ID, Collections.<q_2.c_2>emptyList()),
            q_2.e("sortOrder", "sortOrder", null, false, Collections.<q_2.c_2>emptyList()),
            q_2.h("title", "title", null, true, Collections.<q_2.c_2>emptyList()),
            q_2.h("body", "body", null, false, Collections.<q_2.c_2>emptyList())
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
         * body is required, like typename and id; only title may be null.
         */
        public AsTextLessonIntroCard(String typename, String id, int sortOrder, String title, String body) {
            this.typename = r_2.b(typename, "__typename == null");
            this.id = r_2.b(id, "id == null");
            this.sortOrder = sortOrder;
            this.title = title;
            this.body = r_2.b(body, "body == null");
        }

        @Override
        public n_2 marshaller() {
            return new n_2() {
                @Override
                public void a(p_2 writer) {
                    writer.f(AsTextLessonIntroCard.FIELDS[0], AsTextLessonIntroCard.this.typename);
                    writer.d((q_2.d_2) AsTextLessonIntroCard.FIELDS[1], AsTextLessonIntroCard.this.id);
                    writer.e(AsTextLessonIntroCard.FIELDS[2], AsTextLessonIntroCard.this.sortOrder);
                    writer.f(AsTextLessonIntroCard.FIELDS[3], AsTextLessonIntroCard.this.title);
                    writer.f(AsTextLessonIntroCard.FIELDS[4], AsTextLessonIntroCard.this.body);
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

        public String getBody() {
            return this.body;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof LessonIntroCardFragment.AsTextLessonIntroCard) {
                LessonIntroCardFragment.AsTextLessonIntroCard that = (LessonIntroCardFragment.AsTextLessonIntroCard) o;
                // title compares null-safely. body is dereferenced directly because construction
                // guarantees it is non-null.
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
                // The int sortOrder is XORed in directly, without a hashCode call.
                h ^= this.sortOrder;
                h *= 1000003;
                h ^= ((this.title == null) ? 0 : this.title.hashCode());
                h *= 1000003;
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

        public static final class AsTextLessonIntroCardMapper implements m_2<LessonIntroCardFragment.AsTextLessonIntroCard> {
            @Override
            public LessonIntroCardFragment.AsTextLessonIntroCard a(o_2 reader) {
                String typename = reader.f(FIELDS[0]);
                String id = reader.b((q_2.d_2) FIELDS[1]);
                // The int assignment unboxes here as well, so a null sortOrder throws
                // NullPointerException.
                int sortOrder = reader.h(FIELDS[2]);
                String title = reader.f(FIELDS[3]);
                String body = reader.f(FIELDS[4]);
                return new LessonIntroCardFragment.AsTextLessonIntroCard(typename, id, sortOrder, title, body);
            }
        }
    }
}
