/*
 * Holds one question taken from a GraphQL response and converts it between that response and Java
 * objects. QuestionV2FragmentMapper pulls each field through a ResponseReader using the
 * descriptors in QUESTION_FIELDS and builds an immutable instance, handing each answer and info
 * card to a nested mapper. marshaller walks the same descriptors in the same order to write the
 * object out again. Answer and QuestionInfoCard each keep a __typename plus a fragments holder,
 * and that holder delegates to app.fragments.Answer or app.fragments.QuestionInfoCard, read from
 * the same response object. Every class here caches its toString and hashCode after the first
 * call.
 */
package app.fragments;

import app.graphql.input.CustomType;
import app.graphql.input.DefaultTypeEnum;
import app.graphql.input.QuestionTypeEnum;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;
import java.util.Collections;
import java.util.List;

public class QuestionV2Fragment {
  /**
   * Field descriptors addressed by position: the mapper and the marshaller both refer to them as
   * QUESTION_FIELDS[n], so inserting or reordering an entry shifts every index below. Only hint is
   * marked nullable (the true flag). id and lessonId use the ID custom scalar, and questionType
   * and displayStyle travel as plain strings that are converted to enums.
   */
  static final ResponseField[] QUESTION_FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("lessonId", "lessonId", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("questionType", "questionType", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("body", "body", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("hint", "hint", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("sortOrder", "sortOrder", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("displayStyle", "displayStyle", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("answers", "answers", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("questionInfoCards", "questionInfoCards", null, false, Collections.<ResponseField.Condition>emptyList())
  };

  final String typename;

  final String id;

  final String lessonId;

  /**
   * Enum form of the response's questionType string; the marshaller writes it back through
   * rawValue.
   */
  final QuestionTypeEnum questionType;

  final String body;

  /**
   * The only nullable field, so equals and hashCode each handle null for it separately.
   */
  final String hint;

  /**
   * Primitive int, so it can never be null and equals compares it with ==.
   */
  final int sortOrder;

  final DefaultTypeEnum displayStyle;

  final List<Answer> answers;

  final List<QuestionInfoCard> questionInfoCards;

  /**
   * Lazily built toString result; transient so serialization skips it, and volatile so a value
   * stored by one thread is visible to others.
   */
  private transient volatile String toStringCache;

  private transient volatile int hashCodeCache;

  /**
   * Separate flag because 0 is a legitimate hash value, so hashCodeCache alone cannot tell a
   * computed hash from an unset one.
   */
  private transient volatile boolean hashCodeCalculated;

  /**
   * Utils.checkNotNull rejects null for every argument except hint and throws NullPointerException
   * with the given message; the list references are stored as they are passed in.
   */
  public QuestionV2Fragment(String typename, String id, String lessonId, QuestionTypeEnum questionType, String body, String hint, int sortOrder, DefaultTypeEnum displayStyle, List<Answer> answers, List<QuestionInfoCard> questionInfoCards) {
    this.typename = Utils.checkNotNull(typename, "__typename == null");
    this.id = Utils.checkNotNull(id, "id == null");
    this.lessonId = Utils.checkNotNull(lessonId, "lessonId == null");
    this.questionType = Utils.checkNotNull(questionType, "questionType == null");
    this.body = Utils.checkNotNull(body, "body == null");
    this.hint = hint;
    this.sortOrder = sortOrder;
    this.displayStyle = Utils.checkNotNull(displayStyle, "displayStyle == null");
    this.answers = Utils.checkNotNull(answers, "answers == null");
    this.questionInfoCards = Utils.checkNotNull(questionInfoCards, "questionInfoCards == null");
  }

  /**
   * Returns a new marshaller on each call; it reads this object's final fields and writes them in
   * QUESTION_FIELDS order.
   */
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString(QUESTION_FIELDS[0], typename);
        // id and lessonId go through writeCustom because their descriptors are CustomTypeField
        // instances; the cast relies on the entry at that index being built with forCustomType.
        writer.writeCustom((ResponseField.CustomTypeField) QUESTION_FIELDS[1], id);
        writer.writeCustom((ResponseField.CustomTypeField) QUESTION_FIELDS[2], lessonId);
        // The enum is written as its raw string, the same form the mapper reads at index 3 and
        // converts back with safeValueOf.
        writer.writeString(QUESTION_FIELDS[3], questionType.rawValue());
        writer.writeString(QUESTION_FIELDS[4], body);
        // hint may be null here, matching the single nullable descriptor.
        writer.writeString(QUESTION_FIELDS[5], hint);
        writer.writeInt(QUESTION_FIELDS[6], sortOrder);
        writer.writeString(QUESTION_FIELDS[7], displayStyle.rawValue());
        // The list writer receives the answers list and writes each element, in list order, as a
        // nested object using that answer's own marshaller.
        writer.writeList(QUESTION_FIELDS[8], answers, new ResponseWriter.ListWriter() {
          @Override
          public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
            for (Answer item : (List<Answer>) items) {
              listItemWriter.writeObject(item.marshaller());
            }
          }
        });
        // Same per-element pattern for info cards, each written through its own marshaller.
        writer.writeList(QUESTION_FIELDS[9], questionInfoCards, new ResponseWriter.ListWriter() {
          @Override
          public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
            for (QuestionInfoCard item : (List<QuestionInfoCard>) items) {
              listItemWriter.writeObject(item.marshaller());
            }
          }
        });
      }
    };
  }

  /**
   * id for this question
   */
  public String getId() {
    return this.id;
  }
  /**
   * Alias for getId; both accessor styles return the same field.
   */
  public String id() { return getId(); }

  /**
   * Question type
   */
  public QuestionTypeEnum getQuestionType() {
    return this.questionType;
  }
  public QuestionTypeEnum questionType() { return getQuestionType(); }

  /**
   * Question body content
   */
  public String getBody() {
    return this.body;
  }
  public String body() { return getBody(); }

  /**
   * Question hint content
   */
  public String getHint() {
    return this.hint;
  }
  public String hint() { return getHint(); }

  /**
   * Question Answers
   */
  public List<Answer> getAnswers() {
    return this.answers;
  }
  public List<Answer> answers() { return getAnswers(); }

  /**
   * Question Info Card
   */
  public List<QuestionInfoCard> getQuestionInfoCards() {
    return this.questionInfoCards;
  }
  public List<QuestionInfoCard> questionInfoCards() { return getQuestionInfoCards(); }

  @Override
  public String toString() {
    // Builds the text once. Threads racing on the first call all build the same text from final
    // fields, so any of their writes gives the same result.
    if (this.toStringCache == null) {
      this.toStringCache = "QuestionV2Fragment{"
        + "__typename=" + typename + ", "
        + "id=" + id + ", "
        + "lessonId=" + lessonId + ", "
        + "questionType=" + questionType + ", "
        + "body=" + body + ", "
        + "hint=" + hint + ", "
        + "sortOrder=" + sortOrder + ", "
        + "displayStyle=" + displayStyle + ", "
        + "answers=" + answers + ", "
        + "questionInfoCards=" + questionInfoCards
        + "}";
    }
    return this.toStringCache;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof QuestionV2Fragment) {
      QuestionV2Fragment that = (QuestionV2Fragment) o;
      // Compares every field. hint uses a null-aware check, and the two lists compare element by
      // element through List.equals, which calls Answer.equals and QuestionInfoCard.equals.
      return this.typename.equals(that.typename)
       && this.id.equals(that.id)
       && this.lessonId.equals(that.lessonId)
       && this.questionType.equals(that.questionType)
       && this.body.equals(that.body)
       && ((this.hint == null) ? (that.hint == null) : this.hint.equals(that.hint))
       && this.sortOrder == that.sortOrder
       && this.displayStyle.equals(that.displayStyle)
       && this.answers.equals(that.answers)
       && this.questionInfoCards.equals(that.questionInfoCards);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // hashCodeCache is written before the volatile flag, so a thread that sees the flag set also
    // sees the stored value.
    if (!hashCodeCalculated) {
      // Each step multiplies by 1000003 and XORs in the next field's hash, with int overflow
      // wrapping. Example: the first multiply gives 1000003; if typename's hash were 3, the XOR
      // gives 1000000, because 1000003 ends in binary 000011.
      int h = 1;
      h *= 1000003;
      h ^= typename.hashCode();
      h *= 1000003;
      h ^= id.hashCode();
      h *= 1000003;
      h ^= lessonId.hashCode();
      h *= 1000003;
      h ^= questionType.hashCode();
      h *= 1000003;
      h ^= body.hashCode();
      h *= 1000003;
      // A null hint contributes 0, consistent with the null-aware comparison in equals.
      h ^= (hint == null) ? 0 : hint.hashCode();
      h *= 1000003;
      // sortOrder is already an int, so it is XORed in directly.
      h ^= sortOrder;
      h *= 1000003;
      h ^= displayStyle.hashCode();
      h *= 1000003;
      h ^= answers.hashCode();
      h *= 1000003;
      h ^= questionInfoCards.hashCode();
      hashCodeCache = h;
      hashCodeCalculated = true;
    }
    return hashCodeCache;
  }

  /**
   * Builds a QuestionV2Fragment from a reader positioned on one question object. The two nested
   * mappers are created once per mapper instance and reused for every list element.
   */
  public static final class QuestionV2FragmentMapper implements ResponseFieldMapper<QuestionV2Fragment> {
    final Answer.AnswerMapper answerFieldMapper = new Answer.AnswerMapper();

    final QuestionInfoCard.QuestionInfoCardMapper questionInfoCardFieldMapper = new QuestionInfoCard.QuestionInfoCardMapper();

    @Override
    public QuestionV2Fragment map(ResponseReader reader) {
      // Reads follow QUESTION_FIELDS order, each one keyed by its descriptor.
      final String __typename = reader.readString(QUESTION_FIELDS[0]);
      final String id = reader.readCustomType((ResponseField.CustomTypeField) QUESTION_FIELDS[1]);
      final String lessonId = reader.readCustomType((ResponseField.CustomTypeField) QUESTION_FIELDS[2]);
      final String questionTypeValue = reader.readString(QUESTION_FIELDS[3]);
      // A null string becomes a null enum, which the constructor then rejects with
      // NullPointerException; a non-null string goes through QuestionTypeEnum.safeValueOf.
      final QuestionTypeEnum questionType = questionTypeValue != null ? QuestionTypeEnum.safeValueOf(questionTypeValue) : null;
      final String body = reader.readString(QUESTION_FIELDS[4]);
      final String hint = reader.readString(QUESTION_FIELDS[5]);
      final int sortOrder = reader.readInt(QUESTION_FIELDS[6]);
      final String displayStyleValue = reader.readString(QUESTION_FIELDS[7]);
      // Same null handling as questionType, using DefaultTypeEnum.safeValueOf.
      final DefaultTypeEnum displayStyle = displayStyleValue != null ? DefaultTypeEnum.safeValueOf(displayStyleValue) : null;
      // Each list element is read as a nested object and handed to answerFieldMapper. The inner
      // readers shadow the outer reader's name, so that map call sees only the element's own
      // fields.
      final List<Answer> answers = reader.readList(QUESTION_FIELDS[8], new ResponseReader.ListReader<Answer>() {
        @Override
        public Answer read(ResponseReader.ListItemReader reader) {
          return reader.readObject(new ResponseReader.ObjectReader<Answer>() {
            @Override
            public Answer read(ResponseReader reader) {
              return answerFieldMapper.map(reader);
            }
          });
        }
      });
      // Same nested-object reading for info cards, through questionInfoCardFieldMapper.
      final List<QuestionInfoCard> questionInfoCards = reader.readList(QUESTION_FIELDS[9], new ResponseReader.ListReader<QuestionInfoCard>() {
        @Override
        public QuestionInfoCard read(ResponseReader.ListItemReader reader) {
          return reader.readObject(new ResponseReader.ObjectReader<QuestionInfoCard>() {
            @Override
            public QuestionInfoCard read(ResponseReader reader) {
              return questionInfoCardFieldMapper.map(reader);
            }
          });
        }
      });
      // All null checks happen in this constructor, so a required field that came back null fails
      // here rather than during the reads.
      return new QuestionV2Fragment(__typename, id, lessonId, questionType, body, hint, sortOrder, displayStyle, answers, questionInfoCards);
    }
  }

  /**
   * One element of the answers list. It stores the element's __typename and an AnswerFragments
   * holder, whose data comes from the same response object rather than from a nested one.
   */
  public static class Answer {
    static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String typename;

    private final Answer.AnswerFragments fragments;

    private transient volatile String toStringCache;

    private transient volatile int hashCodeCache;

    private transient volatile boolean hashCodeCalculated;

    public Answer(String typename, Answer.AnswerFragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    /**
     * Writes __typename first, then lets the fragments holder write into the same writer, so the
     * fragment's fields land in the same object as __typename.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          final QuestionV2Fragment.Answer.AnswerFragments $fragments = fragments;
          $fragments.marshaller().marshal(writer);
        }
      };
    }

    public Answer.AnswerFragments getFragments() {
      return this.fragments;
    }
    public Answer.AnswerFragments fragments() { return getFragments(); }

    @Override
    public String toString() {
      if (this.toStringCache == null) {
        this.toStringCache = "Answer{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return this.toStringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Answer) {
        Answer that = (Answer) o;
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeCalculated) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        hashCodeCache = h;
        hashCodeCalculated = true;
      }
      return hashCodeCache;
    }

    /**
     * Reads __typename, then passes the same reader, not a child reader, to the fragments mapper,
     * so the fragment's fields are taken from this answer object.
     */
    public static final class AnswerMapper implements ResponseFieldMapper<QuestionV2Fragment.Answer> {
      final Answer.AnswerFragments.AnswerFragmentsMapper answerFragmentsFieldMapper = new Answer.AnswerFragments.AnswerFragmentsMapper();

      @Override
      public QuestionV2Fragment.Answer map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final QuestionV2Fragment.Answer.AnswerFragments fragments = answerFragmentsFieldMapper.map(reader);
        return new QuestionV2Fragment.Answer(__typename, fragments);
      }
    }

    /**
     * Holds the parsed app.fragments.Answer for one answer element; equality and hashing depend on
     * that object alone.
     */
    public static class AnswerFragments {
      final app.fragments.Answer answerV2Fragment;

      private transient volatile String toStringCache;

      private transient volatile int hashCodeCache;

      private transient volatile boolean hashCodeCalculated;

      public AnswerFragments(app.fragments.Answer answerV2Fragment) {
        this.answerV2Fragment = Utils.checkNotNull(answerV2Fragment, "answerV2Fragment == null");
      }

      public app.fragments.Answer getAnswerV2Fragment() {
        return this.answerV2Fragment;
      }
      /**
       * Second name for getAnswerV2Fragment; both return the same field.
       */
      public app.fragments.Answer answerFragment() { return getAnswerV2Fragment(); }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // The fragment's marshaller goes through writeFragment on the current writer rather
            // than under a field name of its own.
            writer.writeFragment(answerV2Fragment.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if (this.toStringCache == null) {
          // Labelled Fragments rather than AnswerFragments, so log output from the two holder
          // classes differs only in the inner field name.
          this.toStringCache = "Fragments{"
            + "answerV2Fragment=" + answerV2Fragment
            + "}";
        }
        return this.toStringCache;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof AnswerFragments) {
          AnswerFragments that = (AnswerFragments) o;
          return this.answerV2Fragment.equals(that.answerV2Fragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        // Single-field form of the hash, 1000003 ^ answerV2Fragment.hashCode(); for example,
        // 1000000 if that hash were 3.
        if (!hashCodeCalculated) {
          int h = 1;
          h *= 1000003;
          h ^= answerV2Fragment.hashCode();
          hashCodeCache = h;
          hashCodeCalculated = true;
        }
        return hashCodeCache;
      }

      public static final class AnswerFragmentsMapper implements ResponseFieldMapper<QuestionV2Fragment.Answer.AnswerFragments> {
        /**
         * Fragment descriptor keyed on __typename, passed to readFragment together with the object
         * reader below.
         */
        static final ResponseField[] $FIELDS = {
            ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final app.fragments.Answer.AnswerMapper answerV2FragmentFieldMapper = new app.fragments.Answer.AnswerMapper();

        @Override
        public QuestionV2Fragment.Answer.AnswerFragments map(ResponseReader reader) {
          // The value readFragment returns goes straight to the constructor, which throws
          // NullPointerException if it is null.
          final app.fragments.Answer answerV2Fragment = reader.readFragment($FIELDS[0], new ResponseReader.ObjectReader<app.fragments.Answer>() {
            @Override
            public app.fragments.Answer read(ResponseReader reader) {
              return answerV2FragmentFieldMapper.map(reader);
            }
          });
          return new QuestionV2Fragment.Answer.AnswerFragments(answerV2Fragment);
        }
      }
    }
  }

  /**
   * Counterpart of Answer for the questionInfoCards list, delegating to
   * app.fragments.QuestionInfoCard instead.
   */
  public static class QuestionInfoCard {
    static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String typename;

    private final QuestionInfoCard.QuestionInfoCardFragments fragments;

    private transient volatile String toStringCache;

    private transient volatile int hashCodeCache;

    private transient volatile boolean hashCodeCalculated;

    public QuestionInfoCard(String typename, QuestionInfoCard.QuestionInfoCardFragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    /**
     * Same layout as Answer: __typename first, then the holder writes the card fragment into the
     * same writer.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          final QuestionV2Fragment.QuestionInfoCard.QuestionInfoCardFragments $fragments = fragments;
          $fragments.marshaller().marshal(writer);
        }
      };
    }

    public QuestionInfoCard.QuestionInfoCardFragments getFragments() {
      return this.fragments;
    }
    public QuestionInfoCard.QuestionInfoCardFragments fragments() { return getFragments(); }

    @Override
    public String toString() {
      if (this.toStringCache == null) {
        this.toStringCache = "QuestionInfoCard{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return this.toStringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof QuestionInfoCard) {
        QuestionInfoCard that = (QuestionInfoCard) o;
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeCalculated) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        hashCodeCache = h;
        hashCodeCalculated = true;
      }
      return hashCodeCache;
    }

    /**
     * Like AnswerMapper, it hands this card's own reader to the fragments mapper instead of a
     * nested one.
     */
    public static final class QuestionInfoCardMapper implements ResponseFieldMapper<QuestionV2Fragment.QuestionInfoCard> {
      final QuestionInfoCard.QuestionInfoCardFragments.QuestionInfoCardFragmentsMapper questionInfoCardFragmentsFieldMapper = new QuestionInfoCard.QuestionInfoCardFragments.QuestionInfoCardFragmentsMapper();

      @Override
      public QuestionV2Fragment.QuestionInfoCard map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final QuestionV2Fragment.QuestionInfoCard.QuestionInfoCardFragments fragments = questionInfoCardFragmentsFieldMapper.map(reader);
        return new QuestionV2Fragment.QuestionInfoCard(__typename, fragments);
      }
    }

    /**
     * Holds the parsed app.fragments.QuestionInfoCard for one card; equality and hashing depend on
     * it alone.
     */
    public static class QuestionInfoCardFragments {
      final app.fragments.QuestionInfoCard questionInfoCardFragment;

      private transient volatile String toStringCache;

      private transient volatile int hashCodeCache;

      private transient volatile boolean hashCodeCalculated;

      public QuestionInfoCardFragments(app.fragments.QuestionInfoCard questionInfoCardFragment) {
        this.questionInfoCardFragment = Utils.checkNotNull(questionInfoCardFragment, "questionInfoCardFragment == null");
      }

      public app.fragments.QuestionInfoCard getQuestionInfoCardFragment() {
        return this.questionInfoCardFragment;
      }
      /**
       * Second name for getQuestionInfoCardFragment; both return the same field.
       */
      public app.fragments.QuestionInfoCard questionInfoCard() { return getQuestionInfoCardFragment(); }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            writer.writeFragment(questionInfoCardFragment.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if (this.toStringCache == null) {
          this.toStringCache = "Fragments{"
            + "questionInfoCardFragment=" + questionInfoCardFragment
            + "}";
        }
        return this.toStringCache;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof QuestionInfoCardFragments) {
          QuestionInfoCardFragments that = (QuestionInfoCardFragments) o;
          return this.questionInfoCardFragment.equals(that.questionInfoCardFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        // Same single-field hash as AnswerFragments, cached behind the flag.
        if (!hashCodeCalculated) {
          int h = 1;
          h *= 1000003;
          h ^= questionInfoCardFragment.hashCode();
          hashCodeCache = h;
          hashCodeCalculated = true;
        }
        return hashCodeCache;
      }

      public static final class QuestionInfoCardFragmentsMapper implements ResponseFieldMapper<QuestionV2Fragment.QuestionInfoCard.QuestionInfoCardFragments> {
        static final ResponseField[] $FIELDS = {
            ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final app.fragments.QuestionInfoCard.QuestionInfoCardMapper questionInfoCardFieldMapper = new app.fragments.QuestionInfoCard.QuestionInfoCardMapper();

        @Override
        public QuestionV2Fragment.QuestionInfoCard.QuestionInfoCardFragments map(ResponseReader reader) {
          // The fragment is read from the current object by the shared QuestionInfoCard mapper; a
          // null result fails in the constructor.
          final app.fragments.QuestionInfoCard questionInfoCardFragment = reader.readFragment($FIELDS[0], new ResponseReader.ObjectReader<app.fragments.QuestionInfoCard>() {
            @Override
            public app.fragments.QuestionInfoCard read(ResponseReader reader) {
              return questionInfoCardFieldMapper.map(reader);
            }
          });
          return new QuestionV2Fragment.QuestionInfoCard.QuestionInfoCardFragments(questionInfoCardFragment);
        }
      }
    }
  }
}
