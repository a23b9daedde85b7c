package app.fragments;

import java.util.Collections;
import java.util.List;
import r9.q_2;
import app.graphql.util.m_2;
import app.graphql.util.n_2;
import app.graphql.util.o_2;
import app.graphql.util.p_2;
import app.graphql.util.r_2;
import app.graphql.input.CustomType;

/**
 * topicCategories is the only field that may be null. equals, hashCode and toString each handle
 * that case.
 */
public class CategoryWithTopicCodeFragment {
    /**
     * The marshaller and mapper use positions 0 to 4 by index. FIELDS[4] is the only descriptor
     * built with true as its fourth argument.
     */
    static final q_2[] FIELDS = new q_2[]{q_2.h("__typename", "__typename", null, false, Collections.emptyList()), q_2.b("id", "id", null, false, CustomType.ID, Collections.emptyList()), q_2.h("name", "name", null, false, Collections.emptyList()), q_2.h("emoji", "emoji", null, false, Collections.emptyList()), q_2.f("topicCategories", "topicCategories", null, true, Collections.emptyList())};
    /**
     * These caches are transient and reset after deserialization. A race between threads only
     * repeats the same computation.
     */
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    final String typename;
    final String id;
    final String name;
    final String emoji;
    final List<TopicCategory> topicCategories;

    public CategoryWithTopicCodeFragment(String typename, String id, String name, String emoji, List<TopicCategory> topicCategories) {
        this.typename = r_2.b(typename, "__typename == null");
        this.id = r_2.b(id, "id == null");
        this.name = r_2.b(name, "name == null");
        this.emoji = r_2.b(emoji, "emoji == null");
        // This is the only field stored without r_2.b, so a null list is kept as is.
        this.topicCategories = topicCategories;
    }

    public String getEmoji() {
        return this.emoji;
    }

    public String getId() {
        return this.id;
    }

    public n_2 marshaller() {
        return new CategoryMarshaller();
    }

    public String getName() {
        return this.name;
    }

    public List<TopicCategory> getTopicCategories() {
        return this.topicCategories;
    }

    public boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof CategoryWithTopicCodeFragment)) {
            return false;
        }
        CategoryWithTopicCodeFragment that = (CategoryWithTopicCodeFragment) object;
        if (!this.typename.equals(that.typename) || !this.id.equals(that.id) || !this.name.equals(that.name) || !this.emoji.equals(that.emoji)) {
            return false;
        }
        // null equals only null. Otherwise List.equals compares the elements in order.
        if (this.topicCategories == null) {
            if (that.topicCategories != null) {
                return false;
            }
        } else if (!this.topicCategories.equals(that.topicCategories)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Computed once, then cached; topicCategories may be null
        if (!this.$hashCodeMemoized) {
            // A null list adds 0 to the final XOR, while an empty list adds its List.hashCode of
            // 1, so the two hash differently.
            this.$hashCode = ((((((((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.id.hashCode()) * 1000003) ^ this.name.hashCode()) * 1000003) ^ this.emoji.hashCode()) * 1000003) ^ (this.topicCategories == null ? 0 : this.topicCategories.hashCode());
            // The flag is written after the value, so a reader that sees true also sees the stored
            // hash.
            this.$hashCodeMemoized = true;
        }
        return this.$hashCode;
    }

    public String toString() {
        if (this.$toString == null) {
            this.$toString = "CategoryWithTopicCodeFragment{__typename=" + this.typename + ", id=" + this.id + ", name=" + this.name + ", emoji=" + this.emoji + ", topicCategories=" + this.topicCategories + "}";
        }
        return this.$toString;
    }

    /**
     * Items are written in list order, each through its own marshaller. An empty list writes no
     * items, and a null element throws NullPointerException at $item.marshaller().
     */
    class TopicCategoriesWriter implements p_2.b_2 {
        TopicCategoriesWriter() {
        }

        public void a(List items, p_2.a_2 listItemWriter) {
            // The raw List from the interface is cast, so any element that is not a TopicCategory
            // fails here with ClassCastException.
            for (TopicCategory $item : (List<TopicCategory>) items) {
                listItemWriter.b($item.marshaller());
            }
        }
    }

    class CategoryMarshaller implements n_2 {
        CategoryMarshaller() {
        }

        public void a(p_2 writer) {
            writer.f(CategoryWithTopicCodeFragment.FIELDS[0], CategoryWithTopicCodeFragment.this.typename);
            writer.d((q_2.d_2) CategoryWithTopicCodeFragment.FIELDS[1], CategoryWithTopicCodeFragment.this.id);
            writer.f(CategoryWithTopicCodeFragment.FIELDS[2], CategoryWithTopicCodeFragment.this.name);
            writer.f(CategoryWithTopicCodeFragment.FIELDS[3], CategoryWithTopicCodeFragment.this.emoji);
            // The list is handed to writer.g as is, null included, together with a fresh item
            // writer.
            writer.g(CategoryWithTopicCodeFragment.FIELDS[4], CategoryWithTopicCodeFragment.this.topicCategories, new TopicCategoriesWriter());
        }
    }

    public static class Topic {
        static final q_2[] FIELDS = new q_2[]{q_2.h("__typename", "__typename", null, false, Collections.emptyList()), q_2.h("code", "code", null, false, Collections.emptyList())};
        private transient volatile String $toString;
        private transient volatile boolean $hashCodeMemoized;
        private transient volatile int $hashCode;
        final String typename;
        final String code;

        public Topic(String typename, String code) {
            this.typename = r_2.b(typename, "__typename == null");
            this.code = r_2.b(code, "code == null");
        }

        public String getCode() {
            return this.code;
        }

        public n_2 marshaller() {
            return new n_2() {
                public void a(p_2 writer) {
                    writer.f(Topic.FIELDS[0], Topic.this.typename);
                    writer.f(Topic.FIELDS[1], Topic.this.code);
                }
            };
        }

        public boolean equals(Object object) {
            if (object == this) {
                return true;
            }
            if (!(object instanceof Topic)) {
                return false;
            }
            Topic that = (Topic) object;
            if (this.typename.equals(that.typename) && this.code.equals(that.code)) {
                return true;
            }
            return false;
        }

        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                this.$hashCode = ((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.code.hashCode();
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Topic{__typename=" + this.typename + ", code=" + this.code + "}";
            }
            return this.$toString;
        }

        public static final class TopicMapper implements m_2<Topic> {
            public Topic a(o_2 reader) {
                // Reads __typename and then code, in the order of Topic.FIELDS.
                return new Topic(reader.f(Topic.FIELDS[0]), reader.f(Topic.FIELDS[1]));
            }
        }
    }

    public static class TopicCategory {
        /**
         * FIELDS[1] is the nested topic, written through Topic's marshaller and read back with
         * TopicMapper.
         */
        static final q_2[] FIELDS = new q_2[]{q_2.h("__typename", "__typename", null, false, Collections.emptyList()), q_2.g("topic", "topic", null, false, Collections.emptyList())};
        private transient volatile String $toString;
        private transient volatile boolean $hashCodeMemoized;
        private transient volatile int $hashCode;
        final String typename;
        final Topic topic;

        public TopicCategory(String typename, Topic topic) {
            this.typename = r_2.b(typename, "__typename == null");
            this.topic = r_2.b(topic, "topic == null");
        }

        public n_2 marshaller() {
            return new TopicCategoryMarshaller();
        }

        public Topic getTopic() {
            return this.topic;
        }

        public boolean equals(Object object) {
            if (object == this) {
                return true;
            }
            if (!(object instanceof TopicCategory)) {
                return false;
            }
            TopicCategory that = (TopicCategory) object;
            if (this.typename.equals(that.typename) && this.topic.equals(that.topic)) {
                return true;
            }
            return false;
        }

        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                this.$hashCode = ((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.topic.hashCode();
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "TopicCategory{__typename=" + this.typename + ", topic=" + this.topic + "}";
            }
            return this.$toString;
        }

        class TopicCategoryMarshaller implements n_2 {
            TopicCategoryMarshaller() {
            }

            public void a(p_2 writer) {
                writer.f(TopicCategory.FIELDS[0], TopicCategory.this.typename);
                // Reading mirrors this step: reader.a with a TopicMapper callback rebuilds the
                // topic.
                writer.c(TopicCategory.FIELDS[1], TopicCategory.this.topic.marshaller());
            }
        }

        public static final class TopicCategoryMapper implements m_2<TopicCategory> {
            final Topic.TopicMapper topicCategoryMapper = new Topic.TopicMapper();

            public TopicCategory a(o_2 reader) {
                return new TopicCategory(reader.f(TopicCategory.FIELDS[0]), reader.a(TopicCategory.FIELDS[1], new o_2.c_2<Topic>() {
                    public Topic a(o_2 reader) {
                        return TopicCategoryMapper.this.topicCategoryMapper.a(reader);
                    }
                }));
            }
        }
    }

    public static final class CategoryWithTopicCodeFragmentMapper implements m_2<CategoryWithTopicCodeFragment> {
        /**
         * One mapper instance is shared across every list item.
         */
        final TopicCategory.TopicCategoryMapper topicMapper = new TopicCategory.TopicCategoryMapper();

        public CategoryWithTopicCodeFragment a(o_2 reader) {
            String typename = reader.f(CategoryWithTopicCodeFragment.FIELDS[0]);
            String id = (String) reader.b((q_2.d_2) CategoryWithTopicCodeFragment.FIELDS[1]);
            String name = reader.f(CategoryWithTopicCodeFragment.FIELDS[2]);
            String emoji = reader.f(CategoryWithTopicCodeFragment.FIELDS[3]);
            // Each entry is read through listItemReader.c with the shared mapper. The resulting
            // list reaches the constructor as returned, null included.
            return new CategoryWithTopicCodeFragment(typename, id, name, emoji, reader.c(CategoryWithTopicCodeFragment.FIELDS[4], new o_2.b_2<TopicCategory>() {
                public TopicCategory a(o_2.a_2 listItemReader) {
                    return listItemReader.c(new o_2.c_2<TopicCategory>() {
                        public TopicCategory a(o_2 reader) {
                            return CategoryWithTopicCodeFragmentMapper.this.topicMapper.a(reader);
                        }
                    });
                }
            }));
        }
    }
}
