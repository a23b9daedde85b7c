/*
 * Models one user-course record from a GraphQL response as a tree of value objects, and converts
 * it in both directions through Apollo's ResponseReader and ResponseWriter. Each value class keeps
 * a static RESPONSE_FIELDS array. Its nested mapper reads those fields by index and calls the
 * constructor, and marshaller() writes the same fields back by the same indices. Mappers hold
 * child mappers and call them for nested objects and lists. Reading therefore descends from
 * SlimUserCourseFragment into UserCourseLesson, UserCourseLessonQuestion, Lesson, LessonIntroCard
 * and Course. Every value class caches its hashCode and toString on first use.
 */
package app.fragments;

import app.graphql.input.Currency2;
import app.graphql.input.CustomType;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;
import com.apollographql.apollo.api.ResponseField;

import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * Top-level value object. Only typename and id are required; every other field may be null, which
 * matches the optional flags in RESPONSE_FIELDS.
 */
public class SlimUserCourseFragment {
  /**
   * Index order here is a contract. marshal() and the mapper address entries by position, from 0
   * for __typename through 8 for course, so inserting or reordering an entry must be matched in
   * both places. The fourth argument marks a field optional, and only __typename and id are
   * non-optional. For the ISO8601DATETIME fields the mapper casts the custom-type value to Date,
   * so whatever the reader produces for that type must be a Date.
   */
  static final ResponseField[] RESPONSE_FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList()),
      ResponseField.forCustomType("expiresAt", "expiresAt", null, true, CustomType.ISO8601DATETIME, Collections.emptyList()),
      ResponseField.forString("rewardAmount", "rewardAmount", null, true, Collections.emptyList()),
      ResponseField.forString("rewardType", "rewardType", null, true, Collections.emptyList()),
      ResponseField.forCustomType("startedAt", "startedAt", null, true, CustomType.ISO8601DATETIME, Collections.emptyList()),
      ResponseField.forCustomType("completedAt", "completedAt", null, true, CustomType.ISO8601DATETIME, Collections.emptyList()),
      ResponseField.forList("userCourseLessons", "userCourseLessons", null, true, Collections.emptyList()),
      ResponseField.forObject("course", "course", null, true, Collections.emptyList())
  };

  /**
   * Holds the GraphQL __typename; the constructor rejects null, so it is never null afterwards.
   */
  final String typename;

  final String id;

  final Date expiresAt;

  final String rewardAmount;

  /**
   * Read from a string field but stored as Currency2. marshal() writes it back through rawValue().
   */
  final Currency2 rewardType;

  final Date startedAt;

  final Date completedAt;

  final List<UserCourseLesson> userCourseLessons;

  final Course course;

  /**
   * Lazily built toString text. transient keeps it out of Java serialization, and volatile makes a
   * stored value visible to other threads.
   */
  private transient volatile String cachedToString;

  private transient volatile int cachedHashCode;

  /**
   * Needed beside cachedHashCode because a computed hash can legitimately be 0, so 0 cannot mean
   * "not yet computed".
   */
  private transient volatile boolean hashCodeComputed;

  public SlimUserCourseFragment(String typename, String id,
      Date expiresAt, String rewardAmount, Currency2 rewardType,
      Date startedAt, Date completedAt,
      List<UserCourseLesson> userCourseLessons, Course course) {
    // checkNotNull fails with the given message when its argument is null, so a response without
    // __typename or id cannot build this object. The remaining fields are stored by reference as
    // given, null included.
    this.typename = Utils.checkNotNull(typename, "__typename == null");
    this.id = Utils.checkNotNull(id, "id == null");
    this.expiresAt = expiresAt;
    this.rewardAmount = rewardAmount;
    this.rewardType = rewardType;
    this.startedAt = startedAt;
    this.completedAt = completedAt;
    this.userCourseLessons = userCourseLessons;
    this.course = course;
  }

  public String id() {
    return this.id;
  }

  public Date expiresAt() {
    return this.expiresAt;
  }

  public String rewardAmount() {
    return this.rewardAmount;
  }

  public Currency2 rewardType() {
    return this.rewardType;
  }

  public Date startedAt() {
    return this.startedAt;
  }

  public Date completedAt() {
    return this.completedAt;
  }

  public List<UserCourseLesson> userCourseLessons() {
    return this.userCourseLessons;
  }

  public Course course() {
    return this.course;
  }

  /**
   * Each call returns a new marshaller that writes this instance's fields into a ResponseWriter,
   * in RESPONSE_FIELDS order. The anonymous class reads the enclosing final fields.
   */
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(
          ResponseWriter writer) {
        writer.writeString(RESPONSE_FIELDS[0], typename);
        writer.writeCustom((ResponseField.CustomTypeField) RESPONSE_FIELDS[1], id);
        writer.writeCustom((ResponseField.CustomTypeField) RESPONSE_FIELDS[2], expiresAt);
        writer.writeString(RESPONSE_FIELDS[3], rewardAmount);
        // A null rewardType writes a null string instead of calling rawValue() on null.
        writer.writeString(RESPONSE_FIELDS[4], rewardType != null ? rewardType.rawValue() : null);
        writer.writeCustom((ResponseField.CustomTypeField) RESPONSE_FIELDS[5], startedAt);
        writer.writeCustom((ResponseField.CustomTypeField) RESPONSE_FIELDS[6], completedAt);
        // The ListWriter callback casts each element to UserCourseLesson and writes it through
        // that lesson's own marshaller. Lessons and their questions are therefore written
        // recursively.
        writer.writeList(RESPONSE_FIELDS[7], userCourseLessons, new ResponseWriter.ListWriter() {
          @Override
          public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
            for (Object item : items) {
              listItemWriter.writeObject(((UserCourseLesson) item).marshaller());
            }
          }
        });
        // A null course is passed as a null marshaller rather than dereferenced.
        writer.writeObject(RESPONSE_FIELDS[8], course != null ? course.marshaller() : null);
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    // Identity shortcut: an object always equals itself, and this skips the field comparisons.
    if (o == this) {
      return true;
    }
    if (o instanceof SlimUserCourseFragment) {
      SlimUserCourseFragment that = (SlimUserCourseFragment) o;
      // typename and id are compared directly because the constructor guarantees both are
      // non-null. Each optional field treats two nulls as equal and a null against a non-null as
      // unequal. Dates compare through Date.equals, that is, by their millisecond instants. The
      // lesson lists compare element by element under the List.equals contract.
      return this.typename.equals(that.typename)
       && this.id.equals(that.id)
       && (this.expiresAt == null ? that.expiresAt == null : this.expiresAt.equals(that.expiresAt))
       && (this.rewardAmount == null ? that.rewardAmount == null : this.rewardAmount.equals(that.rewardAmount))
       && (this.rewardType == null ? that.rewardType == null : this.rewardType.equals(that.rewardType))
       && (this.startedAt == null ? that.startedAt == null : this.startedAt.equals(that.startedAt))
       && (this.completedAt == null ? that.completedAt == null : this.completedAt.equals(that.completedAt))
       && (this.userCourseLessons == null ? that.userCourseLessons == null : this.userCourseLessons.equals(that.userCourseLessons))
       && (this.course == null ? that.course == null : this.course.equals(that.course));
    }
    // Also reached for a null argument, since instanceof is false for null.
    return false;
  }

  @Override
  public int hashCode() {
    // Built once per instance. Start at 1, then for each field multiply by 1000003 and XOR in that
    // field's hash, using 0 when the field is null. Multiplication overflow wraps silently in int
    // arithmetic. Field order affects the result, so reordering these steps changes every hash
    // value. The field set matches equals, which keeps equal objects at equal hashes.
    if (!hashCodeComputed) {
      int h = 1;
      h *= 1000003;
      h ^= this.typename.hashCode();
      h *= 1000003;
      h ^= this.id.hashCode();
      h *= 1000003;
      h ^= (expiresAt == null) ? 0 : expiresAt.hashCode();
      h *= 1000003;
      h ^= (rewardAmount == null) ? 0 : rewardAmount.hashCode();
      h *= 1000003;
      h ^= (rewardType == null) ? 0 : rewardType.hashCode();
      h *= 1000003;
      h ^= (startedAt == null) ? 0 : startedAt.hashCode();
      h *= 1000003;
      h ^= (completedAt == null) ? 0 : completedAt.hashCode();
      h *= 1000003;
      h ^= (userCourseLessons == null) ? 0 : userCourseLessons.hashCode();
      h *= 1000003;
      h ^= (course == null) ? 0 : course.hashCode();
      // cachedHashCode is written before the volatile flag. A thread that then reads
      // hashCodeComputed as true also sees the stored hash.
      cachedHashCode = h;
      hashCodeComputed = true;
    }
    return cachedHashCode;
  }

  @Override
  public String toString() {
    // Built on the first call; later calls return the cached text.
    if (cachedToString == null) {
      StringBuilder builder = new StringBuilder();
      builder.append("SlimUserCourseFragment{");
      // StringBuilder.append writes the text "null" for a null field, so optional fields print
      // without extra checks.
      builder.append("__typename=").append(typename).append(", ");
      builder.append("id=").append(id).append(", ");
      builder.append("expiresAt=").append(expiresAt).append(", ");
      builder.append("rewardAmount=").append(rewardAmount).append(", ");
      builder.append("rewardType=").append(rewardType).append(", ");
      builder.append("startedAt=").append(startedAt).append(", ");
      builder.append("completedAt=").append(completedAt).append(", ");
      builder.append("userCourseLessons=").append(userCourseLessons).append(", ");
      builder.append("course=").append(course);
      builder.append("}");
      cachedToString = builder.toString();
    }
    return cachedToString;
  }

  /**
   * Turns a ResponseReader positioned on this object into a SlimUserCourseFragment. The two child
   * mappers are created once per mapper instance and reused for every lesson and for the course it
   * reads.
   */
  public static final class SlimUserCourseFragmentMapper implements ResponseFieldMapper<SlimUserCourseFragment> {
    final UserCourseLesson.UserCourseLessonMapper userCourseLessonMapper = new UserCourseLesson.UserCourseLessonMapper();

    final Course.CourseMapper courseMapper = new Course.CourseMapper();

    @Override
    public SlimUserCourseFragment map(ResponseReader reader) {
      // Reads follow the RESPONSE_FIELDS indices one by one. If __typename or id comes back null,
      // the constructor call at the end fails with its checkNotNull message.
      final String __typename = reader.readString(RESPONSE_FIELDS[0]);
      final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) RESPONSE_FIELDS[1]);
      final Date expiresAt = (Date) reader.readCustomType((ResponseField.CustomTypeField) RESPONSE_FIELDS[2]);
      final String rewardAmount = reader.readString(RESPONSE_FIELDS[3]);
      String rewardTypeValue = reader.readString(RESPONSE_FIELDS[4]);
      // A null string stays a null rewardType; any other string is converted through
      // Currency2.safeValueOf.
      final Currency2 rewardType = rewardTypeValue != null ? Currency2.safeValueOf(rewardTypeValue) : null;
      final Date startedAt = (Date) reader.readCustomType((ResponseField.CustomTypeField) RESPONSE_FIELDS[5]);
      final Date completedAt = (Date) reader.readCustomType((ResponseField.CustomTypeField) RESPONSE_FIELDS[6]);
      // The ListReader is called once per list element. Each element is read as an object and
      // handed to the shared UserCourseLessonMapper.
      final List<UserCourseLesson> userCourseLessons = reader.readList(RESPONSE_FIELDS[7], new ResponseReader.ListReader<UserCourseLesson>() {
        @Override
        public UserCourseLesson read(
            ResponseReader.ListItemReader listItemReader) {
          return listItemReader.readObject(new ResponseReader.ObjectReader<UserCourseLesson>() {
            @Override
            public UserCourseLesson read(ResponseReader reader) {
              return userCourseLessonMapper.map(reader);
            }
          });
        }
      });
      // The ObjectReader is just a callback; the shared CourseMapper does the field reading for
      // the nested course.
      final Course course = reader.readObject(RESPONSE_FIELDS[8], new ResponseReader.ObjectReader<Course>() {
        @Override
        public Course read(ResponseReader reader) {
          return courseMapper.map(reader);
        }
      });
      return new SlimUserCourseFragment(__typename, id, expiresAt, rewardAmount, rewardType, startedAt, completedAt, userCourseLessons, course);
    }
  }

  /**
   * One lesson entry of the user course. Unlike the top-level class, all four fields are required.
   */
  public static class UserCourseLesson {
    /**
     * lesson and userCourseLessonQuestions are non-optional here, and the constructor applies the
     * same rule with checkNotNull. Indices 0 to 3 are shared by marshal() and the mapper.
     */
    static final ResponseField[] RESPONSE_FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList()),
        ResponseField.forObject("lesson", "lesson", null, false, Collections.emptyList()),
        ResponseField.forList("userCourseLessonQuestions", "userCourseLessonQuestions", null, false, Collections.emptyList())
    };

    final String typename;

    final String id;

    final Lesson lesson;

    final List<UserCourseLessonQuestion> userCourseLessonQuestions;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public UserCourseLesson(String typename, String id, Lesson lesson,
        List<UserCourseLessonQuestion> userCourseLessonQuestions) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      // A lesson or question list absent from the response makes construction fail with the named
      // message.
      this.lesson = Utils.checkNotNull(lesson, "lesson == null");
      this.userCourseLessonQuestions = Utils.checkNotNull(userCourseLessonQuestions, "userCourseLessonQuestions == null");
    }

    public List<UserCourseLessonQuestion> userCourseLessonQuestions() {
      return this.userCourseLessonQuestions;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(
            ResponseWriter writer) {
          writer.writeString(RESPONSE_FIELDS[0], typename);
          writer.writeCustom((ResponseField.CustomTypeField) RESPONSE_FIELDS[1], id);
          // lesson is dereferenced without a null check; the constructor already guarantees it is
          // non-null.
          writer.writeObject(RESPONSE_FIELDS[2], lesson.marshaller());
          // Each question is cast to UserCourseLessonQuestion and written through its own
          // marshaller.
          writer.writeList(RESPONSE_FIELDS[3], userCourseLessonQuestions, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeObject(((UserCourseLessonQuestion) item).marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof UserCourseLesson) {
        UserCourseLesson that = (UserCourseLesson) o;
        // No null handling is needed, because the constructor rejects null in every field of this
        // class.
        return this.typename.equals(that.typename)
         && this.id.equals(that.id)
         && this.lesson.equals(that.lesson)
         && this.userCourseLessonQuestions.equals(that.userCourseLessonQuestions);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same multiply-then-XOR scheme as the top-level class, over four required fields, so no
      // null branches appear.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= this.id.hashCode();
        h *= 1000003;
        h ^= this.lesson.hashCode();
        h *= 1000003;
        h ^= this.userCourseLessonQuestions.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        StringBuilder builder = new StringBuilder();
        builder.append("UserCourseLesson{");
        builder.append("__typename=").append(typename).append(", ");
        builder.append("id=").append(id).append(", ");
        builder.append("lesson=").append(lesson).append(", ");
        builder.append("userCourseLessonQuestions=").append(userCourseLessonQuestions);
        builder.append("}");
        cachedToString = builder.toString();
      }
      return cachedToString;
    }

    /**
     * One LessonMapper and one question mapper are reused across every element this mapper
     * instance reads.
     */
    public static final class UserCourseLessonMapper implements ResponseFieldMapper<UserCourseLesson> {
      final Lesson.LessonMapper lessonMapper = new Lesson.LessonMapper();

      final UserCourseLessonQuestion.UserCourseLessonQuestionMapper userCourseLessonQuestionMapper = new UserCourseLessonQuestion.UserCourseLessonQuestionMapper();

      @Override
      public UserCourseLesson map(ResponseReader reader) {
        // Reads proceed in RESPONSE_FIELDS order: typename, id, the nested lesson object, then the
        // question list.
        final String __typename = reader.readString(RESPONSE_FIELDS[0]);
        final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) RESPONSE_FIELDS[1]);
        final Lesson lesson = reader.readObject(RESPONSE_FIELDS[2], new ResponseReader.ObjectReader<Lesson>() {
          @Override
          public Lesson read(ResponseReader reader) {
            return lessonMapper.map(reader);
          }
        });
        final List<UserCourseLessonQuestion> userCourseLessonQuestions = reader.readList(RESPONSE_FIELDS[3], new ResponseReader.ListReader<UserCourseLessonQuestion>() {
          @Override
          public UserCourseLessonQuestion read(
              ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<UserCourseLessonQuestion>() {
              @Override
              public UserCourseLessonQuestion read(ResponseReader reader) {
                return userCourseLessonQuestionMapper.map(reader);
              }
            });
          }
        });
        return new UserCourseLesson(__typename, id, lesson, userCourseLessonQuestions);
      }
    }
  }

  /**
   * Leaf type holding a typename and a primitive boolean, so isAnswered has no null state once
   * constructed.
   */
  public static class UserCourseLessonQuestion {
    static final ResponseField[] RESPONSE_FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forBoolean("isAnswered", "isAnswered", null, false, Collections.emptyList())
    };

    final String typename;

    final boolean isAnswered;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public UserCourseLessonQuestion(String typename, boolean isAnswered) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.isAnswered = isAnswered;
    }

    public boolean isAnswered() {
      return this.isAnswered;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(
            ResponseWriter writer) {
          writer.writeString(RESPONSE_FIELDS[0], typename);
          writer.writeBoolean(RESPONSE_FIELDS[1], isAnswered);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof UserCourseLessonQuestion) {
        UserCourseLessonQuestion that = (UserCourseLessonQuestion) o;
        // Primitive booleans compare with ==; only typename needs equals.
        return this.typename.equals(that.typename)
         && this.isAnswered == that.isAnswered;
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        // Boolean.hashCode gives 1231 for true and 1237 for false, so the last step XORs one of
        // those two values into h.
        h ^= Boolean.valueOf(this.isAnswered).hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        StringBuilder builder = new StringBuilder();
        builder.append("UserCourseLessonQuestion{");
        builder.append("__typename=").append(typename).append(", ");
        builder.append("isAnswered=").append(isAnswered);
        builder.append("}");
        cachedToString = builder.toString();
      }
      return cachedToString;
    }

    public static final class UserCourseLessonQuestionMapper implements ResponseFieldMapper<UserCourseLessonQuestion> {
      @Override
      public UserCourseLessonQuestion map(ResponseReader reader) {
        // Reads __typename at index 0 and isAnswered at index 1, then builds the question.
        final String __typename = reader.readString(RESPONSE_FIELDS[0]);
        final boolean isAnswered = reader.readBoolean(RESPONSE_FIELDS[1]);
        return new UserCourseLessonQuestion(__typename, isAnswered);
      }
    }
  }

  /**
   * Lesson with required typename and id and an optional list of intro cards, so lessonIntroCards
   * may be null after mapping.
   */
  public static class Lesson {
    static final ResponseField[] RESPONSE_FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList()),
        ResponseField.forList("lessonIntroCards", "lessonIntroCards", null, true, Collections.emptyList())
    };

    final String typename;

    final String id;

    final List<LessonIntroCard> lessonIntroCards;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public Lesson(String typename, String id,
        List<LessonIntroCard> lessonIntroCards) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      // Stored without a null check because field 2 is marked optional.
      this.lessonIntroCards = lessonIntroCards;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(
            ResponseWriter writer) {
          writer.writeString(RESPONSE_FIELDS[0], typename);
          writer.writeCustom((ResponseField.CustomTypeField) RESPONSE_FIELDS[1], id);
          // The ListWriter callback casts each item to LessonIntroCard and writes it through that
          // card's marshaller.
          writer.writeList(RESPONSE_FIELDS[2], lessonIntroCards, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeObject(((LessonIntroCard) item).marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Lesson) {
        Lesson that = (Lesson) o;
        return this.typename.equals(that.typename)
         && this.id.equals(that.id)
         && (this.lessonIntroCards == null ? that.lessonIntroCards == null : this.lessonIntroCards.equals(that.lessonIntroCards));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= this.id.hashCode();
        h *= 1000003;
        // A null card list contributes 0 to the hash, the same rule the equals method applies to
        // null.
        h ^= (lessonIntroCards == null) ? 0 : lessonIntroCards.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        StringBuilder builder = new StringBuilder();
        builder.append("Lesson{");
        builder.append("__typename=").append(typename).append(", ");
        builder.append("id=").append(id).append(", ");
        builder.append("lessonIntroCards=").append(lessonIntroCards);
        builder.append("}");
        cachedToString = builder.toString();
      }
      return cachedToString;
    }

    /**
     * Holds one LessonIntroCardMapper that is reused for every card in the list.
     */
    public static final class LessonMapper implements ResponseFieldMapper<Lesson> {
      final LessonIntroCard.LessonIntroCardMapper lessonIntroCardMapper = new LessonIntroCard.LessonIntroCardMapper();

      @Override
      public Lesson map(ResponseReader reader) {
        final String __typename = reader.readString(RESPONSE_FIELDS[0]);
        final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) RESPONSE_FIELDS[1]);
        // Each list element is read as an object by the shared card mapper, in response order.
        final List<LessonIntroCard> lessonIntroCards = reader.readList(RESPONSE_FIELDS[2], new ResponseReader.ListReader<LessonIntroCard>() {
          @Override
          public LessonIntroCard read(
              ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<LessonIntroCard>() {
              @Override
              public LessonIntroCard read(ResponseReader reader) {
                return lessonIntroCardMapper.map(reader);
              }
            });
          }
        });
        return new Lesson(__typename, id, lessonIntroCards);
      }
    }
  }

  /**
   * Leaf type with two required fields; equality and hash depend only on typename and id.
   */
  public static class LessonIntroCard {
    static final ResponseField[] RESPONSE_FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList())
    };

    final String typename;

    final String id;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public LessonIntroCard(String typename, String id) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(
            ResponseWriter writer) {
          writer.writeString(RESPONSE_FIELDS[0], typename);
          writer.writeCustom((ResponseField.CustomTypeField) RESPONSE_FIELDS[1], id);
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
        return this.typename.equals(that.typename)
         && this.id.equals(that.id);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        // Example: if typename were "A", whose String hash is 65, h goes from 1 to 1000003, then
        // 1000003 XOR 65 = 999938 before the id step multiplies again.
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= this.id.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        StringBuilder builder = new StringBuilder();
        builder.append("LessonIntroCard{");
        builder.append("__typename=").append(typename).append(", ");
        builder.append("id=").append(id);
        builder.append("}");
        cachedToString = builder.toString();
      }
      return cachedToString;
    }

    public static final class LessonIntroCardMapper implements ResponseFieldMapper<LessonIntroCard> {
      @Override
      public LessonIntroCard map(ResponseReader reader) {
        final String __typename = reader.readString(RESPONSE_FIELDS[0]);
        // The id custom-type value is cast to String, so the value produced for the ID type must
        // be a String.
        final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) RESPONSE_FIELDS[1]);
        return new LessonIntroCard(__typename, id);
      }
    }
  }

  /**
   * A course wrapper that holds its typename plus a SlimCourseFragment, carried inside
   * CourseFragments.
   */
  public static class Course {
    /**
     * Index 0 supplies __typename for reading and writing. The fragment's own fields are reached
     * through CourseFragments, not through this array.
     */
    static final ResponseField[] RESPONSE_FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final CourseFragments fragments;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public Course(String typename, CourseFragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      // A Course cannot exist without its fragments holder, so fragments() never returns null.
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public CourseFragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(
            ResponseWriter writer) {
          writer.writeString(RESPONSE_FIELDS[0], typename);
          // The fragments marshaller runs against this same writer rather than through a nested
          // writeObject, so its output stays at the course level next to __typename.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Course) {
        Course that = (Course) o;
        // Equality delegates to CourseFragments, and through it to SlimCourseFragment.equals.
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= this.fragments.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        StringBuilder builder = new StringBuilder();
        builder.append("Course{");
        builder.append("__typename=").append(typename).append(", ");
        builder.append("fragments=").append(fragments);
        builder.append("}");
        cachedToString = builder.toString();
      }
      return cachedToString;
    }

    /**
     * Reads a course in two steps against one reader: first __typename, then the fragment through
     * FragmentsMapper.
     */
    public static final class CourseMapper implements ResponseFieldMapper<Course> {
      final CourseFragments.FragmentsMapper fragmentsMapper = new CourseFragments.FragmentsMapper();

      @Override
      public Course map(ResponseReader reader) {
        final String __typename = reader.readString(RESPONSE_FIELDS[0]);
        // The same reader is passed on unchanged, so the fragment is read from the course object's
        // own fields, not from a nested object.
        final CourseFragments fragments = fragmentsMapper.map(reader);
        return new Course(__typename, fragments);
      }
    }

    /**
     * Wraps the single fragment spread used by Course. The constructor requires it to be non-null.
     */
    public static class CourseFragments {
      final SlimCourseFragment slimCourseFragment;

      private transient volatile String cachedToString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeComputed;

      public CourseFragments(SlimCourseFragment slimCourseFragment) {
        this.slimCourseFragment = Utils.checkNotNull(slimCourseFragment, "slimCourseFragment == null");
      }

      public SlimCourseFragment slimCourseFragment() {
        return this.slimCourseFragment;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // writeFragment receives the SlimCourseFragment marshaller and writes into the current
            // object.
            writer.writeFragment(slimCourseFragment.marshaller());
          }
        };
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof CourseFragments) {
          CourseFragments that = (CourseFragments) o;
          return this.slimCourseFragment.equals(that.slimCourseFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        // Hash of a single field under the same scheme: 1 times 1000003, XOR the fragment's hash.
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= this.slimCourseFragment.hashCode();
          cachedHashCode = h;
          hashCodeComputed = true;
        }
        return cachedHashCode;
      }

      @Override
      public String toString() {
        if (cachedToString == null) {
          StringBuilder builder = new StringBuilder();
          builder.append("Fragments{");
          builder.append("slimCourseFragment=").append(slimCourseFragment);
          builder.append("}");
          cachedToString = builder.toString();
        }
        return cachedToString;
      }

      public static final class FragmentsMapper implements ResponseFieldMapper<CourseFragments> {
        /**
         * The single entry is the fragment field handed to readFragment, keyed on __typename.
         */
        final static ResponseField[] RESPONSE_FIELDS = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        /**
         * Created once per FragmentsMapper and reused for every course this mapper reads.
         */
        final SlimCourseFragment.SlimCourseFragmentMapper slimCourseFragmentMapper = new SlimCourseFragment.SlimCourseFragmentMapper();

        @Override
        public CourseFragments map(ResponseReader reader) {
          final SlimCourseFragment slimCourseFragment = reader.readFragment(RESPONSE_FIELDS[0], new ResponseReader.ObjectReader<SlimCourseFragment>() {
            @Override
            public SlimCourseFragment read(ResponseReader reader) {
              return slimCourseFragmentMapper.map(reader);
            }
          });
          // If readFragment yields null, this constructor fails with "slimCourseFragment == null",
          // and so does the Course built around it.
          return new CourseFragments(slimCourseFragment);
        }
      }
    }
  }
}
