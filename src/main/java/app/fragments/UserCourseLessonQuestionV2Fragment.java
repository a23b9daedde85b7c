/*
 * Turns a GraphQL lesson question entry into immutable value objects and writes them back out. The
 * top mapper reads __typename, id, isAnswered, sortOrder and the required questionV2 object in
 * FIELDS order. QuestionV2Mapper reads the nested __typename and then passes the same reader to
 * QuestionV2FragmentsMapper, which parses a QuestionV2Fragment. Marshalling retraces that path:
 * the nested __typename is written, then the fragment's fields are merged into the same object
 * through writeFragment. Each class caches its hashCode and toString lazily, relying on its data
 * fields being final.
 */
package app.fragments;

import java.util.Collections;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;
import app.graphql.input.CustomType;

public class UserCourseLessonQuestionV2Fragment {
    /**
     * All five entries are non-optional (false). map and marshal address them by position, so
     * their order has to stay in step with both methods.
     */
    static final ResponseField[] FIELDS = {
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
            ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList()),
            ResponseField.forBoolean("isAnswered", "isAnswered", null, false, Collections.emptyList()),
            ResponseField.forInt("sortOrder", "sortOrder", null, false, Collections.emptyList()),
            ResponseField.forObject("questionV2", "questionV2", null, false, Collections.emptyList())
    };

    final String typename;

    final String id;

    final boolean isAnswered;

    /**
     * A primitive int. A missing sortOrder cannot reach the constructor, because unboxing the null
     * throws in the mapper first.
     */
    final int sortOrder;

    final QuestionV2 questionV2;

    private transient volatile String cachedString;

    private transient volatile int cachedHashCode;

    /**
     * Marks cachedHashCode as valid. A separate flag is needed because 0 is a legitimate hash
     * value.
     */
    private transient volatile boolean hashCalculated;

    /**
     * typename, id and questionV2 go through Utils.checkNotNull. isAnswered and sortOrder are primitives, so
     * they cannot be null here.
     */
    public UserCourseLessonQuestionV2Fragment(String typename, String id, boolean isAnswered, int sortOrder, QuestionV2 questionV2) {
        this.typename = Utils.checkNotNull(typename, "__typename == null");
        this.id = Utils.checkNotNull(id, "id == null");
        this.isAnswered = isAnswered;
        this.sortOrder = sortOrder;
        this.questionV2 = Utils.checkNotNull(questionV2, "questionV2 == null");
    }

    public String getId() {
        return this.id;
    }
    public String id() { return getId(); }

    public boolean getIsAnswered() {
        return this.isAnswered;
    }
    public boolean isAnswered() { return getIsAnswered(); }

    /**
     * Returns a new marshaller on each call. It writes all five fields in FIELDS order, with no
     * null handling because every field is required.
     */
    public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
            @Override
            public void marshal(ResponseWriter writer) {
                writer.writeString(UserCourseLessonQuestionV2Fragment.FIELDS[0], UserCourseLessonQuestionV2Fragment.this.typename);
                writer.writeCustom((ResponseField.CustomTypeField) UserCourseLessonQuestionV2Fragment.FIELDS[1], UserCourseLessonQuestionV2Fragment.this.id);
                // The primitives are boxed because the writer methods take Boolean and Integer
                // objects.
                writer.writeBoolean(UserCourseLessonQuestionV2Fragment.FIELDS[2], Boolean.valueOf(UserCourseLessonQuestionV2Fragment.this.isAnswered));
                writer.writeInt(UserCourseLessonQuestionV2Fragment.FIELDS[3], Integer.valueOf(UserCourseLessonQuestionV2Fragment.this.sortOrder));
                writer.writeObject(UserCourseLessonQuestionV2Fragment.FIELDS[4], UserCourseLessonQuestionV2Fragment.this.questionV2.marshaller());
            }
        };
    }

    public QuestionV2 getQuestionV2() {
        return this.questionV2;
    }
    public QuestionV2 questionV2() { return getQuestionV2(); }

    @Override
    public boolean equals(Object o) {
        if (o == this)
            return true;
        if (o instanceof UserCourseLessonQuestionV2Fragment) {
            UserCourseLessonQuestionV2Fragment that = (UserCourseLessonQuestionV2Fragment)o;
            // Primitives are compared with == and the rest with equals. No null branches are
            // needed since the constructor checked typename, id and questionV2.
            return (this.typename.equals(that.typename) && this.id.equals(that.id) && this.isAnswered == that.isAnswered && this.sortOrder == that.sortOrder && this.questionV2.equals(that.questionV2));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Computed once and then cached. Concurrent first calls reach the same number because all
        // inputs are final.
        if (!this.hashCalculated) {
            int h = 1;
            h = (h * 1000003 ^ this.typename.hashCode()) * 1000003 ^ this.id.hashCode();
            // Boolean.hashCode contributes 1231 for true and 1237 for false.
            h = h * 1000003 ^ Boolean.valueOf(this.isAnswered).hashCode();
            // sortOrder is XORed in as it is, which equals Integer.hashCode. For example,
            // sortOrder 3 changes only the low bits of h * 1000003.
            h = (h * 1000003 ^ this.sortOrder) * 1000003;
            h ^= this.questionV2.hashCode();
            this.cachedHashCode = h;
            this.hashCalculated = true;
        }
        return this.cachedHashCode;
    }

    @Override
    public String toString() {
        if (this.cachedString == null)
            this.cachedString = "UserCourseLessonQuestionV2Fragment{__typename=" + this.typename + ", id=" + this.id + ", isAnswered=" + this.isAnswered + ", sortOrder=" + this.sortOrder + ", questionV2=" + this.questionV2 + "}";
        return this.cachedString;
    }

    public static final class UserCourseLessonQuestionV2FragmentMapper implements ResponseFieldMapper<UserCourseLessonQuestionV2Fragment> {
        final UserCourseLessonQuestionV2Fragment.QuestionV2.QuestionV2Mapper questionV2Mapper = new UserCourseLessonQuestionV2Fragment.QuestionV2.QuestionV2Mapper();

        @Override
        public UserCourseLessonQuestionV2Fragment map(ResponseReader reader) {
            // Java evaluates the arguments left to right, so the reader is consulted in FIELDS
            // order. A null isAnswered or sortOrder throws NullPointerException on unboxing before
            // the constructor runs, and a null questionV2 fails in Utils.checkNotNull.
            return new UserCourseLessonQuestionV2Fragment(reader.readString(UserCourseLessonQuestionV2Fragment.FIELDS[0]), (String)reader.readCustomType((ResponseField.CustomTypeField)UserCourseLessonQuestionV2Fragment.FIELDS[1]), reader.readBoolean(UserCourseLessonQuestionV2Fragment.FIELDS[2]).booleanValue(), reader.readInt(UserCourseLessonQuestionV2Fragment.FIELDS[3]).intValue(), (UserCourseLessonQuestionV2Fragment.QuestionV2)reader.readObject(UserCourseLessonQuestionV2Fragment.FIELDS[4], new ResponseReader.ObjectReader<UserCourseLessonQuestionV2Fragment.QuestionV2>() {
                @Override
                public UserCourseLessonQuestionV2Fragment.QuestionV2 read(ResponseReader reader) {
                    return UserCourseLessonQuestionV2Fragment.UserCourseLessonQuestionV2FragmentMapper.this.questionV2Mapper.map(reader);
                }
            }));
        }
    }

    /**
     * Holds the nested question's __typename plus a holder for its QuestionV2Fragment.
     */
    public static class QuestionV2 {
        static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
        };

        final String typename;

        private final UserCourseLessonQuestionV2Fragment.QuestionV2.QuestionV2Fragments fragments;

        private transient volatile String cachedString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCalculated;

        public QuestionV2(String typename, UserCourseLessonQuestionV2Fragment.QuestionV2.QuestionV2Fragments fragments) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        public UserCourseLessonQuestionV2Fragment.QuestionV2.QuestionV2Fragments getFragments() {
            return this.fragments;
        }
        public UserCourseLessonQuestionV2Fragment.QuestionV2.QuestionV2Fragments fragments() { return getFragments(); }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(UserCourseLessonQuestionV2Fragment.QuestionV2.FIELDS[0], UserCourseLessonQuestionV2Fragment.QuestionV2.this.typename);
                    // The fragment's fields are written into the same writer as __typename,
                    // matching QuestionV2Mapper, which reads both from one reader.
                    UserCourseLessonQuestionV2Fragment.QuestionV2.this.fragments.marshaller().marshal(writer);
                }
            };
        }

        @Override
        public boolean equals(Object o) {
            if (o == this)
                return true;
            if (o instanceof QuestionV2) {
                QuestionV2 that = (QuestionV2)o;
                return (this.typename.equals(that.typename) && this.fragments.equals(that.fragments));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashCalculated) {
                int h = 1;
                h = (h * 1000003 ^ this.typename.hashCode()) * 1000003;
                h ^= this.fragments.hashCode();
                this.cachedHashCode = h;
                this.hashCalculated = true;
            }
            return this.cachedHashCode;
        }

        @Override
        public String toString() {
            if (this.cachedString == null)
                this.cachedString = "QuestionV2{__typename=" + this.typename + ", fragments=" + this.fragments + "}";
            return this.cachedString;
        }

        public static final class QuestionV2Mapper implements ResponseFieldMapper<UserCourseLessonQuestionV2Fragment.QuestionV2> {
            final UserCourseLessonQuestionV2Fragment.QuestionV2.QuestionV2Fragments.QuestionV2FragmentsMapper fragmentsMapper = new UserCourseLessonQuestionV2Fragment.QuestionV2.QuestionV2Fragments.QuestionV2FragmentsMapper();

            @Override
            public UserCourseLessonQuestionV2Fragment.QuestionV2 map(ResponseReader reader) {
                // __typename is read before fragmentsMapper runs on the same reader. A null from
                // either step fails in the constructor.
                return new UserCourseLessonQuestionV2Fragment.QuestionV2(reader.readString(UserCourseLessonQuestionV2Fragment.QuestionV2.FIELDS[0]), this.fragmentsMapper.map(reader));
            }
        }

        public static class QuestionV2Fragments {
            final QuestionV2Fragment questionV2Fragment;

            private transient volatile String cachedString;

            private transient volatile int cachedHashCode;

            private transient volatile boolean hashCalculated;

            public QuestionV2Fragments(QuestionV2Fragment questionV2Fragment) {
                // The one wrapped fragment, required here, so equals, hashCode and the marshaller
                // use it without null checks.
                this.questionV2Fragment = Utils.checkNotNull(questionV2Fragment, "questionV2Fragment == null");
            }

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        // writeFragment merges the fragment's fields into the enclosing question
                        // object rather than nesting them.
                        writer.writeFragment(UserCourseLessonQuestionV2Fragment.QuestionV2.QuestionV2Fragments.this.questionV2Fragment.marshaller());
                    }
                };
            }

            public QuestionV2Fragment getQuestionV2Fragment() {
                return this.questionV2Fragment;
            }
            public QuestionV2Fragment questionV2Fragment() { return getQuestionV2Fragment(); }

            @Override
            public boolean equals(Object o) {
                if (o == this)
                    return true;
                if (o instanceof QuestionV2Fragments) {
                    QuestionV2Fragments that = (QuestionV2Fragments)o;
                    return this.questionV2Fragment.equals(that.questionV2Fragment);
                }
                return false;
            }

            @Override
            public int hashCode() {
                if (!this.hashCalculated) {
                    int h = 1;
                    // With h starting at 1, this yields 1000003 ^ questionV2Fragment.hashCode().
                    h = h * 1000003 ^ this.questionV2Fragment.hashCode();
                    this.cachedHashCode = h;
                    this.hashCalculated = true;
                }
                return this.cachedHashCode;
            }

            @Override
            public String toString() {
                if (this.cachedString == null)
                    this.cachedString = "Fragments{questionV2Fragment=" + this.questionV2Fragment + "}";
                return this.cachedString;
            }

            public static final class QuestionV2FragmentsMapper implements ResponseFieldMapper<UserCourseLessonQuestionV2Fragment.QuestionV2.QuestionV2Fragments> {
                /**
                 * This mapper's only entry is keyed on __typename and is passed to reader.readFragment.
                 */
                static final ResponseField[] FIELDS = {
                        ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
                };

                /**
                 * Created once per QuestionV2FragmentsMapper and reused for every map call.
                 */
                final QuestionV2Fragment.QuestionV2FragmentMapper questionV2FragmentMapper = new QuestionV2Fragment.QuestionV2FragmentMapper();

                @Override
                public UserCourseLessonQuestionV2Fragment.QuestionV2.QuestionV2Fragments map(ResponseReader reader) {
                    // readFragment uses the __typename entry and calls this ObjectReader to parse
                    // the fragment from the current object. A null result makes the
                    // QuestionV2Fragments constructor throw.
                    QuestionV2Fragment questionV2Fragment = (QuestionV2Fragment)reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<QuestionV2Fragment>() {
                        @Override
                        public QuestionV2Fragment read(ResponseReader reader) {
                            return UserCourseLessonQuestionV2Fragment.QuestionV2.QuestionV2Fragments.QuestionV2FragmentsMapper.this.questionV2FragmentMapper.map(reader);
                        }
                    });
                    return new UserCourseLessonQuestionV2Fragment.QuestionV2.QuestionV2Fragments(questionV2Fragment);
                }
            }
        }
    }
}
