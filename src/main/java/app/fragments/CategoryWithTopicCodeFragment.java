/*
 * Holds one category from a GraphQL response as final field values: a type name, an id, a name, an
 * emoji and an optional list of topic categories, where each category wraps a topic that has a
 * type name and a code. The class also converts these values to and from the Apollo response
 * format. Reading works from the top down: CategoryWithTopicCodeFragmentMapper reads the scalar
 * fields through the FIELDS descriptors, then reads each list entry with TopicCategoryMapper,
 * which passes the nested object to TopicMapper. Writing follows the same tree through
 * marshaller(), with each level passing its children's marshallers to the ResponseWriter. Each of
 * the three value classes caches its hashCode and toString results in transient volatile fields
 * after the first call.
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
import app.graphql.input.CustomType;

/**
 * All five fields are final and assigned only in the constructor, so the cached hash and string
 * are built from references that are never reassigned.
 */
public class CategoryWithTopicCodeFragment {
    /**
     * Both the mapper and the marshaller look up these descriptors by position: 0 is __typename, 1
     * is the ID custom type, 2 is name, 3 is emoji and 4 is topicCategories. Reordering the array
     * without updating both sides breaks reading and writing. Only topicCategories passes true as
     * the optional flag; the others pass false.
     */
    static final ResponseField[] FIELDS = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList()), ResponseField.forString("name", "name", null, false, Collections.emptyList()), ResponseField.forString("emoji", "emoji", null, false, Collections.emptyList()), ResponseField.forList("topicCategories", "topicCategories", null, true, Collections.emptyList())};
    /**
     * Cached toString result, where null means it has not been built yet; being transient, it is
     * left out of Java serialization.
     */
    private transient volatile String $toString;
    /**
     * hashCode stores this value before it sets the flag below, and both fields are volatile, so a
     * thread that sees the flag as true also sees the stored hash; two threads racing on the first
     * call just both compute it.
     */
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    final String typename;
    final String id;
    final String name;
    final String emoji;
    final List<TopicCategory> topicCategories;

    /**
     * equals and hashCode dereference the four string fields without null checks, and this is safe
     * only because checkNotNull rejects a null for each of them here, naming the field in the
     * message.
     */
    public CategoryWithTopicCodeFragment(String typename, String id, String name, String emoji, List<TopicCategory> topicCategories) {
        this.typename = Utils.checkNotNull(typename, "__typename == null");
        this.id = Utils.checkNotNull(id, "id == null");
        this.name = Utils.checkNotNull(name, "name == null");
        this.emoji = Utils.checkNotNull(emoji, "emoji == null");
        // This is the only field stored without Utils.checkNotNull, so a null list is kept as is.
        this.topicCategories = topicCategories;
    }

    public String getEmoji() {
        return this.emoji;
    }
    /**
     * Each unprefixed accessor in this class simply delegates to its get-prefixed form.
     */
    public String emoji() { return getEmoji(); }

    public String getId() {
        return this.id;
    }
    public String id() { return getId(); }

    /**
     * Returns a new CategoryMarshaller on each call; as an inner class, it reads this instance's
     * fields at the time marshal runs.
     */
    public ResponseFieldMarshaller marshaller() {
        return new CategoryMarshaller();
    }

    public String getName() {
        return this.name;
    }
    public String name() { return getName(); }

    public List<TopicCategory> getTopicCategories() {
        return this.topicCategories;
    }
    public List<TopicCategory> topicCategories() { return getTopicCategories(); }

    /**
     * The four required strings are compared directly because the constructor guarantees they are
     * non-null, while topicCategories gets an explicit null branch: two null lists are equal, and
     * a null list never equals a non-null one.
     */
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
            // Each step XORs the running value with one field's hash and multiplies by 1000003 in
            // int arithmetic that wraps on overflow. For example, a typename hash of 65 gives 65 ^
            // 1000003 = 999938, and 999938 * 1000003 wraps to -786380154 before the id hash is
            // XORed in. A null list contributes 0, which keeps the result consistent with equals.
            this.$hashCode = ((((((((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.id.hashCode()) * 1000003) ^ this.name.hashCode()) * 1000003) ^ this.emoji.hashCode()) * 1000003) ^ (this.topicCategories == null ? 0 : this.topicCategories.hashCode());
            this.$hashCodeMemoized = true;
        }
        return this.$hashCode;
    }

    public String toString() {
        // Built on the first call and then reused; threads racing on that first call may each
        // build the string.
        if (this.$toString == null) {
            this.$toString = "CategoryWithTopicCodeFragment{__typename=" + this.typename + ", id=" + this.id + ", name=" + this.name + ", emoji=" + this.emoji + ", topicCategories=" + this.topicCategories + "}";
        }
        return this.$toString;
    }

    /**
     * Writes the elements of topicCategories for CategoryMarshaller; each element is emitted as a
     * nested object through that element's own marshaller.
     */
    class TopicCategoriesWriter implements ResponseWriter.ListWriter {
        TopicCategoriesWriter() {
        }

        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
            // The unchecked cast means any element that is not a TopicCategory fails with
            // ClassCastException during iteration, and a null element fails when
            // $item.marshaller() is called.
            for (TopicCategory $item : (List<TopicCategory>) items) {
                listItemWriter.writeObject($item.marshaller());
            }
        }
    }

    /**
     * Writes one value per descriptor in FIELDS order; the id goes through writeCustom with the
     * descriptor cast to CustomTypeField, which mirrors the mapper's readCustomType call.
     */
    class CategoryMarshaller implements ResponseFieldMarshaller {
        CategoryMarshaller() {
        }

        public void marshal(ResponseWriter writer) {
            writer.writeString(CategoryWithTopicCodeFragment.FIELDS[0], CategoryWithTopicCodeFragment.this.typename);
            writer.writeCustom((ResponseField.CustomTypeField) CategoryWithTopicCodeFragment.FIELDS[1], CategoryWithTopicCodeFragment.this.id);
            writer.writeString(CategoryWithTopicCodeFragment.FIELDS[2], CategoryWithTopicCodeFragment.this.name);
            writer.writeString(CategoryWithTopicCodeFragment.FIELDS[3], CategoryWithTopicCodeFragment.this.emoji);
            // The list is handed to writer.writeList as is, null included, together with a fresh item
            // writer.
            writer.writeList(CategoryWithTopicCodeFragment.FIELDS[4], CategoryWithTopicCodeFragment.this.topicCategories, new TopicCategoriesWriter());
        }
    }

    /**
     * Leaf of the object tree: a type name and a code, both required by the constructor.
     */
    public static class Topic {
        /**
         * Both entries are required strings; TopicMapper reads index 0 and then index 1, and the
         * marshaller writes them in the same order.
         */
        static final ResponseField[] FIELDS = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("code", "code", null, false, Collections.emptyList())};
        private transient volatile String $toString;
        private transient volatile boolean $hashCodeMemoized;
        private transient volatile int $hashCode;
        final String typename;
        final String code;

        public Topic(String typename, String code) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.code = Utils.checkNotNull(code, "code == null");
        }

        public String getCode() {
            return this.code;
        }
        public String code() { return getCode(); }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(Topic.FIELDS[0], Topic.this.typename);
                    writer.writeString(Topic.FIELDS[1], Topic.this.code);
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
                // Same XOR-and-multiply scheme as the enclosing class, with only two fields: the
                // typename hash, XORed with 1000003, multiplied by 1000003, then XORed with the
                // code's hash.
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

        /**
         * Has no fields, so one instance can serve many reads; TopicCategoryMapper keeps a single
         * instance and reuses it for every nested topic.
         */
        public static final class TopicMapper implements ResponseFieldMapper<Topic> {
            public Topic map(ResponseReader reader) {
                return new Topic(reader.readString(Topic.FIELDS[0]), reader.readString(Topic.FIELDS[1]));
            }
        }
    }

    /**
     * Element type of the topicCategories list: one required Topic under its own type name.
     */
    public static class TopicCategory {
        /**
         * Index 1 is built with forObject, so the topic is read with readObject and written with
         * writeObject instead of as a scalar.
         */
        static final ResponseField[] FIELDS = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forObject("topic", "topic", null, false, Collections.emptyList())};
        private transient volatile String $toString;
        private transient volatile boolean $hashCodeMemoized;
        private transient volatile int $hashCode;
        final String typename;
        final Topic topic;

        public TopicCategory(String typename, Topic topic) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.topic = Utils.checkNotNull(topic, "topic == null");
        }

        public ResponseFieldMarshaller marshaller() {
            return new TopicCategoryMarshaller();
        }

        public Topic getTopic() {
            return this.topic;
        }
        public Topic topic() { return getTopic(); }

        public boolean equals(Object object) {
            if (object == this) {
                return true;
            }
            if (!(object instanceof TopicCategory)) {
                return false;
            }
            TopicCategory that = (TopicCategory) object;
            // Equality delegates to Topic.equals, so two categories that hold distinct but equal
            // Topic instances compare equal.
            if (this.typename.equals(that.typename) && this.topic.equals(that.topic)) {
                return true;
            }
            return false;
        }

        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                // Folds in topic.hashCode, which keeps the hash consistent with equals, since
                // equals also delegates to the topic.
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

        class TopicCategoryMarshaller implements ResponseFieldMarshaller {
            TopicCategoryMarshaller() {
            }

            public void marshal(ResponseWriter writer) {
                writer.writeString(TopicCategory.FIELDS[0], TopicCategory.this.typename);
                // Reading mirrors this step: reader.readObject with a TopicMapper callback rebuilds the
                // topic.
                writer.writeObject(TopicCategory.FIELDS[1], TopicCategory.this.topic.marshaller());
            }
        }

        public static final class TopicCategoryMapper implements ResponseFieldMapper<TopicCategory> {
            /**
             * Holds a Topic.TopicMapper, created once for each TopicCategoryMapper and reused for
             * every nested topic it reads.
             */
            final Topic.TopicMapper topicCategoryMapper = new Topic.TopicMapper();

            public TopicCategory map(ResponseReader reader) {
                // The type name is read before the nested topic, following FIELDS order; the
                // readObject callback passes the nested reader to the Topic mapper, and if the
                // result is null, the constructor's checkNotNull rejects it.
                return new TopicCategory(reader.readString(TopicCategory.FIELDS[0]), reader.readObject(TopicCategory.FIELDS[1], new ResponseReader.ObjectReader<Topic>() {
                    public Topic read(ResponseReader reader) {
                        return TopicCategoryMapper.this.topicCategoryMapper.map(reader);
                    }
                }));
            }
        }
    }

    /**
     * Entry point for reading a whole category; its single TopicCategoryMapper is shared by every
     * list element within one map call and across calls on the same mapper instance.
     */
    public static final class CategoryWithTopicCodeFragmentMapper implements ResponseFieldMapper<CategoryWithTopicCodeFragment> {
        final TopicCategory.TopicCategoryMapper topicMapper = new TopicCategory.TopicCategoryMapper();

        public CategoryWithTopicCodeFragment map(ResponseReader reader) {
            // The scalars are read into locals in FIELDS order before the list is read.
            String typename = reader.readString(CategoryWithTopicCodeFragment.FIELDS[0]);
            // The custom-type value is cast directly to String, so a reader that returns any other
            // type for the ID scalar fails here with ClassCastException.
            String id = (String) reader.readCustomType((ResponseField.CustomTypeField) CategoryWithTopicCodeFragment.FIELDS[1]);
            String name = reader.readString(CategoryWithTopicCodeFragment.FIELDS[2]);
            String emoji = reader.readString(CategoryWithTopicCodeFragment.FIELDS[3]);
            // Each entry is read through listItemReader.readObject with the shared mapper. The resulting
            // list reaches the constructor as returned, null included.
            return new CategoryWithTopicCodeFragment(typename, id, name, emoji, reader.readList(CategoryWithTopicCodeFragment.FIELDS[4], new ResponseReader.ListReader<TopicCategory>() {
                // Called once for each list entry; readObject switches the item reader into object
                // mode so that the entry is parsed as a nested TopicCategory.
                public TopicCategory read(ResponseReader.ListItemReader listItemReader) {
                    return listItemReader.readObject(new ResponseReader.ObjectReader<TopicCategory>() {
                        public TopicCategory read(ResponseReader reader) {
                            return CategoryWithTopicCodeFragmentMapper.this.topicMapper.map(reader);
                        }
                    });
                }
            }));
        }
    }
}
