/*
 * Models a question info card as a polymorphic GraphQL result. The QuestionInfoCard interface
 * exposes a marshaller and a card type, and two immutable implementations carry the fields.
 * QuestionInfoCardMapper first tries to read the response as a TextQuestionInfoCard fragment
 * through a type condition. A non-null result becomes an AsTextQuestionInfoCard, which adds a body
 * field; otherwise the same reader is mapped as an AsQuestionInfoCard. In both implementations the
 * enum fields travel as strings, written with rawValue() and read back through safeValueOf, and
 * the marshaller and mapper both address the static FIELDS tables by index.
 */
package app.fragments;

import app.graphql.input.ActivityStatus;
import app.graphql.input.CustomType;
import app.graphql.input.TextTypeEnum;
import java.util.Arrays;
import java.util.Collections;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;

public interface QuestionInfoCard {


    /**
     * Returns a marshaller that writes the implementation's fields in its own FIELDS order.
     */
    ResponseFieldMarshaller marshaller();

    /**
     * Non-null in both implementations, because each constructor checks it.
     */
    TextTypeEnum cardType();


    class AsQuestionInfoCard implements QuestionInfoCard {
        /**
         * The marshaller and the mapper both address these entries by index, so an insert or
         * reorder must be mirrored in both. The boolean argument is true only for title, the one
         * field the constructor stores without a Utils.checkNotNull check.
         */
        static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList()),
                ResponseField.forString("cardType", "cardType", null, false, Collections.emptyList()),
                ResponseField.forCustomType("questionId", "questionId", null, false, CustomType.ID, Collections.emptyList()),
                ResponseField.forInt("sortOrder", "sortOrder", null, false, Collections.emptyList()),
                ResponseField.forString("status", "status", null, false, Collections.emptyList()),
                ResponseField.forString("title", "title", null, true, Collections.emptyList())
        };

        final String typename;

        final String id;

        /**
         * Held as an enum in memory but carried as a string in both directions.
         */
        final TextTypeEnum cardType;

        final String questionId;

        /**
         * Compared with == in equals and XORed directly into hashCode.
         */
        final int sortOrder;

        final ActivityStatus status;

        final String title;

        /**
         * Built by the first toString call and reused afterwards.
         */
        private transient volatile String stringCache;

        private transient volatile int hashCodeValue;

        private transient volatile boolean hashCodeComputed;

        public AsQuestionInfoCard(String typename,
                           String id,
                           TextTypeEnum cardType,
                           String questionId,
                           int sortOrder,
                           ActivityStatus status,
                           String title) {
            // Every reference field except title goes through Utils.checkNotNull with a message naming it.
            // sortOrder is a primitive, so it cannot be null.
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.id = Utils.checkNotNull(id, "id == null");
            this.cardType = Utils.checkNotNull(cardType, "cardType == null");
            this.questionId = Utils.checkNotNull(questionId, "questionId == null");
            this.sortOrder = sortOrder;
            this.status = Utils.checkNotNull(status, "status == null");
            this.title = title;
        }

        @Override
        public TextTypeEnum cardType() {
            return this.cardType;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], typename);
                    // This cast requires FIELDS[1] to be a ResponseField.CustomTypeField. Any other entry type at that
                    // index throws ClassCastException.
                    writer.writeCustom((ResponseField.CustomTypeField) FIELDS[1], id);
                    // The enum is written as its raw string value, which is the form the mapper
                    // turns back into an enum with TextTypeEnum.safeValueOf.
                    writer.writeString(FIELDS[2], cardType.rawValue());
                    writer.writeCustom((ResponseField.CustomTypeField) FIELDS[3], questionId);
                    writer.writeInt(FIELDS[4], sortOrder);
                    writer.writeString(FIELDS[5], status.rawValue());
                    // title may be null here, which matches the nullable flag on FIELDS[6].
                    writer.writeString(FIELDS[6], title);
                }
            };
        }

        @Override
        public String toString() {
            // String concatenation renders a null title as the text null.
            if (stringCache == null) {
                stringCache = "AsQuestionInfoCard{"
                        + "__typename=" + typename + ", "
                        + "id=" + id + ", "
                        + "cardType=" + cardType + ", "
                        + "questionId=" + questionId + ", "
                        + "sortOrder=" + sortOrder + ", "
                        + "status=" + status + ", "
                        + "title=" + title
                        + "}";
            }
            return stringCache;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            // Only another AsQuestionInfoCard can be equal. An AsTextQuestionInfoCard with the
            // same shared fields is never equal, because neither class extends the other.
            if (o instanceof AsQuestionInfoCard) {
                AsQuestionInfoCard that = (AsQuestionInfoCard) o;
                return this.typename.equals(that.typename)
                        && this.id.equals(that.id)
                        && this.cardType.equals(that.cardType)
                        && this.questionId.equals(that.questionId)
                        && this.sortOrder == that.sortOrder
                        && this.status.equals(that.status)
                        && ((this.title == null) ? (that.title == null) : this.title.equals(that.title));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // The sortOrder step XORs the raw int with no hashCode call. For example, a sortOrder
            // of 3 flips the two lowest bits of the running value after it is multiplied by
            // 1000003. A null title contributes 0, which keeps hashCode consistent with the
            // null-safe comparison in equals.
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= id.hashCode();
                h *= 1000003;
                h ^= cardType.hashCode();
                h *= 1000003;
                h ^= questionId.hashCode();
                h *= 1000003;
                h ^= sortOrder;
                h *= 1000003;
                h ^= status.hashCode();
                h *= 1000003;
                h ^= (title == null) ? 0 : title.hashCode();
                hashCodeValue = h;
                hashCodeComputed = true;
            }
            return hashCodeValue;
        }

        public static final class AsQuestionInfoCardMapper implements ResponseFieldMapper<AsQuestionInfoCard> {
            @Override
            public AsQuestionInfoCard map(ResponseReader reader) {
                final String typename = reader.readString(FIELDS[0]);
                // The cast to CustomTypeField is the same constraint the marshaller places on
                // FIELDS[1]. The read value is then cast to String.
                final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
                final String cardTypeStr = reader.readString(FIELDS[2]);
                // A missing cardType or status string becomes null here. It is passed on to the
                // constructor's Utils.checkNotNull checks rather than handled in the mapper.
                final TextTypeEnum cardType = cardTypeStr != null ? TextTypeEnum.safeValueOf(cardTypeStr) : null;
                final String questionId = (String) reader.readCustomType((ResponseField.CustomTypeField) FIELDS[3]);
                final int sortOrder = reader.readInt(FIELDS[4]);
                final String statusStr = reader.readString(FIELDS[5]);
                final ActivityStatus status = statusStr != null ? ActivityStatus.safeValueOf(statusStr) : null;
                final String title = reader.readString(FIELDS[6]);
                // All nulls gathered above reach the constructor, so a missing required field
                // fails there and not here.
                return new AsQuestionInfoCard(typename, id, cardType, questionId, sortOrder, status, title);
            }
        }
    }


    class AsTextQuestionInfoCard implements QuestionInfoCard {
        /**
         * Extends the AsQuestionInfoCard table with body at index 7. Entries 0 to 6 are the same,
         * and title is again the only nullable entry.
         */
        static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList()),
                ResponseField.forString("cardType", "cardType", null, false, Collections.emptyList()),
                ResponseField.forCustomType("questionId", "questionId", null, false, CustomType.ID, Collections.emptyList()),
                ResponseField.forInt("sortOrder", "sortOrder", null, false, Collections.emptyList()),
                ResponseField.forString("status", "status", null, false, Collections.emptyList()),
                ResponseField.forString("title", "title", null, true, Collections.emptyList()),
                ResponseField.forString("body", "body", null, false, Collections.emptyList())
        };

        final String typename;

        final String id;

        final TextTypeEnum cardType;

        final String questionId;

        final int sortOrder;

        final ActivityStatus status;

        final String title;

        /**
         * Required, unlike title, and checked in the constructor.
         */
        final String body;

        private transient volatile String stringCache;

        private transient volatile int hashCodeValue;

        private transient volatile boolean hashCodeComputed;

        public AsTextQuestionInfoCard(String typename,
                               String id,
                               TextTypeEnum cardType,
                               String questionId,
                               int sortOrder,
                               ActivityStatus status,
                               String title,
                               String body) {
            // Applies the same checks as AsQuestionInfoCard plus a check on body, so title is the
            // only reference stored unchecked.
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.id = Utils.checkNotNull(id, "id == null");
            this.cardType = Utils.checkNotNull(cardType, "cardType == null");
            this.questionId = Utils.checkNotNull(questionId, "questionId == null");
            this.sortOrder = sortOrder;
            this.status = Utils.checkNotNull(status, "status == null");
            this.title = title;
            this.body = Utils.checkNotNull(body, "body == null");
        }

        public String id() {
            return this.id;
        }


        @Override
        public TextTypeEnum cardType() {
            return this.cardType;
        }


        public String questionId() {
            return this.questionId;
        }

        public String title() {
            return this.title;
        }

        public String body() {
            return this.body;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], typename);
                    writer.writeCustom((ResponseField.CustomTypeField) FIELDS[1], id);
                    // rawValue() is called on cardType and status without a guard, which relies on
                    // the constructor having rejected nulls for both.
                    writer.writeString(FIELDS[2], cardType.rawValue());
                    writer.writeCustom((ResponseField.CustomTypeField) FIELDS[3], questionId);
                    writer.writeInt(FIELDS[4], sortOrder);
                    writer.writeString(FIELDS[5], status.rawValue());
                    writer.writeString(FIELDS[6], title);
                    // body is written last, at the index from which the mapper reads it.
                    writer.writeString(FIELDS[7], body);
                }
            };
        }

        @Override
        public String toString() {
            if (stringCache == null) {
                stringCache = "AsTextQuestionInfoCard{"
                        + "__typename=" + typename + ", "
                        + "id=" + id + ", "
                        + "cardType=" + cardType + ", "
                        + "questionId=" + questionId + ", "
                        + "sortOrder=" + sortOrder + ", "
                        + "status=" + status + ", "
                        + "title=" + title + ", "
                        + "body=" + body
                        + "}";
            }
            return stringCache;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            // Equality covers all eight fields, and title is compared null-safely.
            if (o instanceof AsTextQuestionInfoCard) {
                AsTextQuestionInfoCard that = (AsTextQuestionInfoCard) o;
                return this.typename.equals(that.typename)
                        && this.id.equals(that.id)
                        && this.cardType.equals(that.cardType)
                        && this.questionId.equals(that.questionId)
                        && this.sortOrder == that.sortOrder
                        && this.status.equals(that.status)
                        && ((this.title == null) ? (that.title == null) : this.title.equals(that.title))
                        && this.body.equals(that.body);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Uses the same scheme as AsQuestionInfoCard with one more multiply-and-XOR step for
            // body at the end. Cards that differ only in body therefore usually hash differently.
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= id.hashCode();
                h *= 1000003;
                h ^= cardType.hashCode();
                h *= 1000003;
                h ^= questionId.hashCode();
                h *= 1000003;
                h ^= sortOrder;
                h *= 1000003;
                h ^= status.hashCode();
                h *= 1000003;
                h ^= (title == null) ? 0 : title.hashCode();
                h *= 1000003;
                h ^= body.hashCode();
                hashCodeValue = h;
                hashCodeComputed = true;
            }
            return hashCodeValue;
        }

        public static final class AsTextQuestionInfoCardMapper implements ResponseFieldMapper<AsTextQuestionInfoCard> {
            @Override
            public AsTextQuestionInfoCard map(ResponseReader reader) {
                final String typename = reader.readString(FIELDS[0]);
                final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
                final String cardTypeStr = reader.readString(FIELDS[2]);
                // Uses the same conversion as AsQuestionInfoCardMapper, and the status conversion
                // below follows the same pattern.
                final TextTypeEnum cardType = cardTypeStr != null ? TextTypeEnum.safeValueOf(cardTypeStr) : null;
                final String questionId = (String) reader.readCustomType((ResponseField.CustomTypeField) FIELDS[3]);
                final int sortOrder = reader.readInt(FIELDS[4]);
                final String statusStr = reader.readString(FIELDS[5]);
                final ActivityStatus status = statusStr != null ? ActivityStatus.safeValueOf(statusStr) : null;
                final String title = reader.readString(FIELDS[6]);
                // body is read last, and a null value here is rejected by the constructor.
                final String body = reader.readString(FIELDS[7]);
                return new AsTextQuestionInfoCard(typename, id, cardType, questionId, sortOrder, status, title, body);
            }
        }
    }


    /**
     * Chooses between the two implementations for one response object. It holds one mapper of each
     * kind and reuses them across calls.
     */
    final class QuestionInfoCardMapper implements ResponseFieldMapper<QuestionInfoCard> {
        final AsTextQuestionInfoCard.AsTextQuestionInfoCardMapper asTextQuestionInfoCardMapper = new AsTextQuestionInfoCard.AsTextQuestionInfoCardMapper();
        /**
         * The single fragment entry carries a type condition that names only TextQuestionInfoCard.
         * readFragment uses this condition to decide whether to run the text mapper.
         */
        static final ResponseField[] FIELDS = {
                ResponseField.forFragment("__typename", "__typename", Arrays.asList(
                        ResponseField.Condition.typeCondition(new String[]{"TextQuestionInfoCard"})
                ))
        };

        final AsQuestionInfoCard.AsQuestionInfoCardMapper asQuestionInfoCardMapper = new AsQuestionInfoCard.AsQuestionInfoCardMapper();

        @Override
        public QuestionInfoCard map(ResponseReader reader) {
            final AsTextQuestionInfoCard asTextQuestionInfoCard = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<AsTextQuestionInfoCard>() {
                @Override
                public AsTextQuestionInfoCard read(ResponseReader reader) {
                    return asTextQuestionInfoCardMapper.map(reader);
                }
            });
            // A non-null fragment result means the type condition matched, so the text card is
            // returned directly.
            if (asTextQuestionInfoCard != null) {
                return asTextQuestionInfoCard;
            }

            // This fallback maps the same reader's fields as a plain AsQuestionInfoCard, so every
            // object that did not yield a text card ends here.
            return asQuestionInfoCardMapper.map(reader);
        }
    }
}
