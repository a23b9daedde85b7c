package app.fragments;

import r9.q_2;
import app.graphql.util.m_2;
import app.graphql.util.n_2;
import app.graphql.util.o_2;
import app.graphql.util.p_2;
import app.graphql.util.r_2;
import app.graphql.input.CustomType;
import java.util.Arrays;
import java.util.Collections;

/**
 * AnswerMapper returns either AsAnswerV2 or AsMultipleChoiceAnswer. Only the concrete class tells
 * the two apart.
 */
public interface Answer {
    n_2 marshaller();

    class AsAnswerV2 implements Answer {
        /**
         * The marshaller and the mapper read these entries by index. Indexes 1 and 2 are cast to
         * q_2.d_2, so the two ID entries must keep those places.
         */
        static final q_2[] $responseFields = {
                q_2.h("__typename", "__typename", null, false, Collections.emptyList()),
                q_2.b("id", "id", null, false, CustomType.ID, Collections.emptyList()),
                q_2.b("questionId", "questionId", null, false, CustomType.ID, Collections.emptyList()),
                q_2.h("label", "label", null, false, Collections.emptyList())
        };

        final String typename;

        final String id;

        final String questionId;

        final String label;

        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        public AsAnswerV2(String typename, String id, String questionId, String label) {
            this.typename = r_2.b(typename, "__typename == null");
            this.id = r_2.b(id, "id == null");
            this.questionId = r_2.b(questionId, "questionId == null");
            this.label = r_2.b(label, "label == null");
        }

        @Override
        public n_2 marshaller() {
            return new n_2() {
                @Override
                public void a(p_2 writer) {
                    writer.f($responseFields[0], typename);
                    writer.d((q_2.d_2) $responseFields[1], id);
                    writer.d((q_2.d_2) $responseFields[2], questionId);
                    writer.f($responseFields[3], label);
                }
            };
        }


        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            // Neither answer class extends the other, so an AsAnswerV2 never equals an
            // AsMultipleChoiceAnswer, even when id, questionId and label all match.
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
            // The cache is valid because all four fields are final. The flag is written after the
            // hash, so a reader that sees it set also sees the value.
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

        public static final class AsAnswerV2Mapper implements m_2<AsAnswerV2> {
            @Override
            public AsAnswerV2 a(o_2 reader) {
                final String typename = reader.f($responseFields[0]);
                final String id = (String) reader.b((q_2.d_2) $responseFields[1]);
                final String questionId = (String) reader.b((q_2.d_2) $responseFields[2]);
                final String label = reader.f($responseFields[3]);
                return new AsAnswerV2(typename, id, questionId, label);
            }
        }

    }

    final class AnswerMapper implements m_2<Answer> {
        /**
         * Only a __typename listed here goes to the multiple-choice mapper. A new concrete answer
         * type needs its typename added here and its own check before the AsAnswerV2 fallback.
         * Otherwise it is read as AsAnswerV2, and any fields beyond those four are not read.
         */
        static final q_2[] $responseFields = {
                q_2.d("__typename", "__typename", Arrays.asList(new q_2.c_2[] {
                        q_2.c_2.a(new String[] {"MultipleChoiceAnswer"}) }))
        };

        final Answer.AsMultipleChoiceAnswer.AsMultipleChoiceAnswerMapper multipleChoiceAnswerMapper = new Answer.AsMultipleChoiceAnswer.AsMultipleChoiceAnswerMapper();

        final Answer.AsAnswerV2.AsAnswerV2Mapper asAnswerV2Mapper = new Answer.AsAnswerV2.AsAnswerV2Mapper();

        @Override
        public Answer a(o_2 reader) {
            Answer.AsMultipleChoiceAnswer multipleChoiceAnswer = reader.g($responseFields[0], new o_2.c_2<Answer.AsMultipleChoiceAnswer>() {
                @Override
                public Answer.AsMultipleChoiceAnswer a(o_2 reader) {
                    return multipleChoiceAnswerMapper.a(reader);
                }
            });
            // A null result means the response was not taken as a MultipleChoiceAnswer, so the
            // same reader is passed on to the fallback mapper.
            if (multipleChoiceAnswer != null) {
                return multipleChoiceAnswer;
            }
            // Any other typename is read as AsAnswerV2
            return asAnswerV2Mapper.a(reader);
        }
    }

    class AsMultipleChoiceAnswer implements Answer {
        /**
         * The first four entries match AsAnswerV2 in order and kind. isCorrect is last at index 4,
         * and the marshaller and mapper both read it by that index.
         */
        static final q_2[] $responseFields = {
                q_2.h("__typename", "__typename", null, false, Collections.emptyList()),
                q_2.b("id", "id", null, false, CustomType.ID, Collections.emptyList()),
                q_2.b("questionId", "questionId", null, false, CustomType.ID, Collections.emptyList()),
                q_2.h("label", "label", null, false, Collections.emptyList()),
                q_2.a("isCorrect", "isCorrect", null, false, Collections.emptyList())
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
            this.typename = r_2.b(typename, "__typename == null");
            this.id = r_2.b(id, "id == null");
            this.questionId = r_2.b(questionId, "questionId == null");
            this.label = r_2.b(label, "label == null");
            this.isCorrect = isCorrect;
        }

        @Override
        public n_2 marshaller() {
            return new n_2() {
                @Override
                public void a(p_2 writer) {
                    writer.f($responseFields[0], typename);
                    writer.d((q_2.d_2) $responseFields[1], id);
                    writer.d((q_2.d_2) $responseFields[2], questionId);
                    writer.f($responseFields[3], label);
                    writer.a($responseFields[4], isCorrect);
                }
            };
        }


        public String getId() {
            return id;
        }

        public boolean isCorrect() {
            return isCorrect;
        }

        public String getLabel() {
            return label;
        }

        public String getQuestionId() {
            return questionId;
        }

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
                // Starting from 1, the first step gives 1000003. Later multiplications overflow
                // and wrap in int arithmetic, which only scrambles the bits and never throws.
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= id.hashCode();
                h *= 1000003;
                h ^= questionId.hashCode();
                h *= 1000003;
                h ^= label.hashCode();
                h *= 1000003;
                // Boolean hashes are 1231 for true and 1237 for false, and 1231 ^ 1237 is 26.
                // Flipping only isCorrect therefore changes the hash by XOR 26.
                h ^= Boolean.valueOf(isCorrect).hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        @Override
        public String toString() {
            // A race may build this string more than once, and every build gives equal text.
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

        public static final class AsMultipleChoiceAnswerMapper implements m_2<AsMultipleChoiceAnswer> {

            @Override
            public AsMultipleChoiceAnswer a(o_2 reader) {
                final String typename = reader.f($responseFields[0]);
                final String id = (String) reader.b((q_2.d_2) $responseFields[1]);
                final String questionId = (String) reader.b((q_2.d_2) $responseFields[2]);
                final String label = reader.f($responseFields[3]);
                final boolean isCorrect = reader.e($responseFields[4]);
                return new AsMultipleChoiceAnswer(typename, id, questionId, label, isCorrect);
            }
        }
    }
}
