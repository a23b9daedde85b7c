/*
 * Models a GraphQL answer as one of two immutable value types and picks between them when a
 * response is read. AnswerMapper first asks the reader for a fragment under a MultipleChoiceAnswer
 * type condition and, when that yields null, maps the same reader as a plain AsAnswerV2. Each
 * concrete type keeps a static field table that its marshaller and nested mapper index by
 * position, so reading and writing share one set of field definitions. Instances reject null
 * strings when built, and they compute their hash code and string form once and cache them, which
 * holds because every data field is final.
 */
package app.fragments;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;
import app.graphql.input.CustomType;
import java.util.Arrays;
import java.util.Collections;

public interface Answer {
    /**
     * Each implementation returns a marshaller that writes its own fields to a ResponseWriter in
     * the order of its own $responseFields table.
     */
    ResponseFieldMarshaller marshaller();

    /**
     * Answer with an id, question id and label but no correctness flag. It never equals an
     * AsMultipleChoiceAnswer, even with the same four values, because equals only accepts its own
     * class.
     */
    class AsAnswerV2 implements Answer {
        /**
         * The marshaller and the mapper read these entries by index. Indexes 1 and 2 are cast to
         * ResponseField.CustomTypeField, so the two ID entries must keep those places.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList()),
                ResponseField.forCustomType("questionId", "questionId", null, false, CustomType.ID, Collections.emptyList()),
                ResponseField.forString("label", "label", null, false, Collections.emptyList())
        };

        final String typename;

        final String id;

        final String questionId;

        final String label;

        /**
         * Set on the first toString call and reused after that; volatile so other threads see it,
         * and two threads racing here only build equal strings.
         */
        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        /**
         * Marks cachedHashCode as filled in, because 0 is a valid hash and so a zero check could
         * not tell "not computed" from a real result.
         */
        private transient volatile boolean hashCodeComputed;

        /**
         * Each argument must be non-null, and checkNotNull throws with the given message
         * otherwise, so a mapper that reads an absent value fails here.
         */
        public AsAnswerV2(String typename, String id, String questionId, String label) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.id = Utils.checkNotNull(id, "id == null");
            this.questionId = Utils.checkNotNull(questionId, "questionId == null");
            this.label = Utils.checkNotNull(label, "label == null");
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // Writes in table order using the same entries the mapper reads, so a written
                    // object can be read back into an equal one.
                    writer.writeString($responseFields[0], typename);
                    writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
                    writer.writeCustom((ResponseField.CustomTypeField) $responseFields[2], questionId);
                    writer.writeString($responseFields[3], label);
                }
            };
        }


        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            // The check is on the exact sibling class, so comparing with the other Answer type
            // falls through to false.
            if (o instanceof AsAnswerV2) {
                AsAnswerV2 that = (AsAnswerV2) o;
                return this.typename.equals(that.typename)
                        && this.id.equals(that.id)
                        && this.questionId.equals(that.questionId)
                        && this.label.equals(that.label);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Starts at 1 and, for each field in turn, multiplies by 1000003 and then XORs in that
            // field's hash, letting int overflow wrap. The first step gives 1 * 1000003 = 1000003
            // before the typename hash is mixed in. Threads that race here compute the same value.
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= id.hashCode();
                h *= 1000003;
                h ^= questionId.hashCode();
                h *= 1000003;
                h ^= label.hashCode();
                // The hash is stored before the flag is set, so a thread that sees the volatile
                // flag as true also sees the stored hash.
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        @Override
        public String toString() {
            if (cachedToString == null) {
                cachedToString = "AsAnswerV2{"
                        + "__typename=" + typename + ", "
                        + "id=" + id + ", "
                        + "questionId=" + questionId + ", "
                        + "label=" + label
                        + "}";
            }
            return cachedToString;
        }

        public static final class AsAnswerV2Mapper implements ResponseFieldMapper<AsAnswerV2> {
            @Override
            public AsAnswerV2 map(ResponseReader reader) {
                final String typename = reader.readString($responseFields[0]);
                // readCustomType returns Object, so the adapter for CustomType.ID must produce a
                // String or this cast throws ClassCastException.
                final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
                final String questionId = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[2]);
                final String label = reader.readString($responseFields[3]);
                return new AsAnswerV2(typename, id, questionId, label);
            }
        }

    }

    /**
     * Decides which concrete Answer to build from one response object, and only the
     * multiple-choice case is tried through a type condition.
     */
    final class AnswerMapper implements ResponseFieldMapper<Answer> {
        /**
         * One fragment entry whose type condition names MultipleChoiceAnswer, which limits the
         * fragment read below to that typename.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forFragment("__typename", "__typename", Arrays.asList(new ResponseField.Condition[] {
                        ResponseField.Condition.typeCondition(new String[] {"MultipleChoiceAnswer"}) }))
        };

        /**
         * Neither sub-mapper holds state, so one of each is made per AnswerMapper and reused on
         * every map call.
         */
        final Answer.AsMultipleChoiceAnswer.AsMultipleChoiceAnswerMapper multipleChoiceAnswerMapper = new Answer.AsMultipleChoiceAnswer.AsMultipleChoiceAnswerMapper();

        final Answer.AsAnswerV2.AsAnswerV2Mapper asAnswerV2Mapper = new Answer.AsAnswerV2.AsAnswerV2Mapper();

        @Override
        public Answer map(ResponseReader reader) {
            // The object reader passes the fragment reader on to the multiple-choice mapper, which
            // reads its five fields from it.
            Answer.AsMultipleChoiceAnswer multipleChoiceAnswer = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<Answer.AsMultipleChoiceAnswer>() {
                @Override
                public Answer.AsMultipleChoiceAnswer read(ResponseReader reader) {
                    return multipleChoiceAnswerMapper.map(reader);
                }
            });
            // The multiple-choice read has to come first, because the fallback accepts any object
            // that has the four shared fields.
            if (multipleChoiceAnswer != null) {
                return multipleChoiceAnswer;
            }
            // Any other typename is read as AsAnswerV2
            return asAnswerV2Mapper.map(reader);
        }
    }

    /**
     * Answer with the four shared fields plus an isCorrect flag, built only when the fragment read
     * under the MultipleChoiceAnswer condition returns a value.
     */
    class AsMultipleChoiceAnswer implements Answer {
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList()),
                ResponseField.forCustomType("questionId", "questionId", null, false, CustomType.ID, Collections.emptyList()),
                ResponseField.forString("label", "label", null, false, Collections.emptyList()),
                ResponseField.forBoolean("isCorrect", "isCorrect", null, false, Collections.emptyList())
        };

        final String typename;

        final String id;

        final String questionId;

        final String label;

        final boolean isCorrect;

        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        public AsMultipleChoiceAnswer(String typename, String id, String questionId, String label, boolean isCorrect) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.id = Utils.checkNotNull(id, "id == null");
            this.questionId = Utils.checkNotNull(questionId, "questionId == null");
            this.label = Utils.checkNotNull(label, "label == null");
            this.isCorrect = isCorrect;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], typename);
                    writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
                    writer.writeCustom((ResponseField.CustomTypeField) $responseFields[2], questionId);
                    writer.writeString($responseFields[3], label);
                    writer.writeBoolean($responseFields[4], isCorrect);
                }
            };
        }


        /**
         * Both the get-prefixed getters and the short aliases return the same field, and each
         * alias simply calls its getter.
         */
        public String getId() {
            return id;
        }
        public String id() { return getId(); }

        public boolean isCorrect() {
            return isCorrect;
        }

        public String getLabel() {
            return label;
        }
        public String label() { return getLabel(); }

        public String getQuestionId() {
            return questionId;
        }
        public String questionId() { return getQuestionId(); }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof AsMultipleChoiceAnswer) {
                AsMultipleChoiceAnswer that = (AsMultipleChoiceAnswer) o;
                return this.typename.equals(that.typename)
                        && this.id.equals(that.id)
                        && this.questionId.equals(that.questionId)
                        && this.label.equals(that.label)
                        && this.isCorrect == that.isCorrect;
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
                h ^= id.hashCode();
                h *= 1000003;
                h ^= questionId.hashCode();
                h *= 1000003;
                h ^= label.hashCode();
                h *= 1000003;
                // Boolean hash codes are 1231 for true and 1237 for false, so the flag changes the
                // final hash.
                h ^= Boolean.valueOf(isCorrect).hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        @Override
        public String toString() {
            if (cachedToString == null) {
                cachedToString = "AsMultipleChoiceAnswer{"
                        + "__typename=" + typename + ", "
                        + "id=" + id + ", "
                        + "questionId=" + questionId + ", "
                        + "label=" + label + ", "
                        + "isCorrect=" + isCorrect
                        + "}";
            }
            return cachedToString;
        }

        public static final class AsMultipleChoiceAnswerMapper implements ResponseFieldMapper<AsMultipleChoiceAnswer> {

            @Override
            public AsMultipleChoiceAnswer map(ResponseReader reader) {
                final String typename = reader.readString($responseFields[0]);
                final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
                final String questionId = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[2]);
                final String label = reader.readString($responseFields[3]);
                // Index 4 is the only boolean entry, and it is read last so that the reads follow
                // the table order.
                final boolean isCorrect = reader.readBoolean($responseFields[4]);
                return new AsMultipleChoiceAnswer(typename, id, questionId, label, isCorrect);
            }
        }
    }
}
