/*
 * Holds one GraphQL response object with two ID custom-type values, an order enum, a lock flag, a
 * nested lesson, a list of questions and two nullable ISO8601 datetime values. The outer Mapper
 * reads the nine $responseFields entries in order. It sends the lesson object to Lesson.Mapper and
 * each list element to UserCourseLessonQuestionsV2.Mapper, and each of those wraps the fragment it
 * reads in a Fragments holder. marshaller() writes the same nine entries in the same order. It
 * turns the enum back into its raw string and writes the custom types through writeCustom. As in
 * the other fragment classes, toString and hashCode are built on first use and cached.
 */
package app.fragments;

import java.util.Collections;
import java.util.Date;
import java.util.List;
import app.graphql.input.CustomType;
import app.graphql.input.OrderEnum;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;

public class UserCourseLessonFragment {
  /**
   * Positions used by marshaller and Mapper: 0 __typename, 1 id, 2 questionOrderType, 3
   * userCourseId, 4 isLocked, 5 lesson, 6 questions, 7 startedAt, 8 completedAt. Entries 1, 3, 7
   * and 8 are built with ResponseField.forCustomType and a CustomType, and they are exactly the ones cast to ResponseField.CustomTypeField in
   * both directions. Changing an entry's builder means changing those casts as well. Only entries
   * 7 and 8 pass true for nullability.
   */
  static final ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
    ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList()),
    ResponseField.forString("questionOrderType", "questionOrderType", null, false, Collections.emptyList()),
    ResponseField.forCustomType("userCourseId", "userCourseId", null, false, CustomType.ID, Collections.emptyList()),
    ResponseField.forBoolean("isLocked", "isLocked", null, false, Collections.emptyList()),
    ResponseField.forObject("lesson", "lesson", null, false, Collections.emptyList()),
    ResponseField.forList("userCourseLessonQuestionsV2", "userCourseLessonQuestionsV2", null, false, Collections.emptyList()),
    ResponseField.forCustomType("startedAt", "startedAt", null, true, CustomType.ISO8601DATETIME, Collections.emptyList()),
    ResponseField.forCustomType("completedAt", "completedAt", null, true, CustomType.ISO8601DATETIME, Collections.emptyList())
  };

  /**
   * Read from entry 0; equals, hashCode, toString and the marshaller use it, but it has no getter
   * here.
   */
  final String typename;

  /**
   * Read through readCustomType and cast to String by Mapper; the marshaller writes it back with
   * writeCustom on the same CustomType.ID entry.
   */
  final String id;

  /**
   * Held as OrderEnum. The marshaller writes it as the string from rawValue(), and Mapper builds
   * it from a string with OrderEnum.safeValueOf.
   */
  final OrderEnum questionOrderType;

  final String userCourseId;

  /**
   * Primitive, so equals compares it with == and hashCode boxes it through Boolean.valueOf.
   */
  final boolean isLocked;

  final Lesson lesson;

  final List<UserCourseLessonQuestionsV2> userCourseLessonQuestionsV2;

  /**
   * Along with completedAt, one of the only two fields that may be null. equals and hashCode guard
   * against null for both, and toString prints null as the text "null".
   */
  final Date startedAt;

  final Date completedAt;

  private transient volatile String $toString;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCode$Mutable;

  public UserCourseLessonFragment(String typename, String id,
      OrderEnum questionOrderType, String userCourseId, boolean isLocked,
      Lesson lesson, List<UserCourseLessonQuestionsV2> userCourseLessonQuestionsV2,
      Date startedAt, Date completedAt) {
    // The checks run in parameter order, so when several arguments are null the first one reported
    // is __typename, then id, and so on.
    this.typename = Utils.checkNotNull(typename, "__typename == null");
    this.id = Utils.checkNotNull(id, "id == null");
    this.questionOrderType = Utils.checkNotNull(questionOrderType, "questionOrderType == null");
    this.userCourseId = Utils.checkNotNull(userCourseId, "userCourseId == null");
    // isLocked is a primitive, so it takes no Utils.checkNotNull check.
    this.isLocked = isLocked;
    this.lesson = Utils.checkNotNull(lesson, "lesson == null");
    this.userCourseLessonQuestionsV2 = Utils.checkNotNull(userCourseLessonQuestionsV2, "userCourseLessonQuestionsV2 == null");
    // The two datetime values are stored without a check, which matches the true nullability flag
    // on entries 7 and 8.
    this.startedAt = startedAt;
    this.completedAt = completedAt;
  }

  public String id() {
    return this.id;
  }

  public OrderEnum questionOrderType() {
    return this.questionOrderType;
  }

  public String userCourseId() {
    return this.userCourseId;
  }

  public boolean isLocked() {
    return this.isLocked;
  }

  public Lesson lesson() {
    return this.lesson;
  }

  public List<UserCourseLessonQuestionsV2> userCourseLessonQuestionsV2() {
    return this.userCourseLessonQuestionsV2;
  }

  /**
   * May return null, unlike every other getter in this class.
   */
  public Date startedAt() {
    return this.startedAt;
  }

  public Date completedAt() {
    return this.completedAt;
  }

  /**
   * Each call returns a new marshaller that reads the fields only when marshal runs. Writes follow
   * positions 0 to 8 exactly.
   */
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], typename);
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
        // questionOrderType is non-null by construction, so rawValue() always has an object to act
        // on here.
        writer.writeString($responseFields[2], questionOrderType.rawValue());
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[3], userCourseId);
        writer.writeBoolean($responseFields[4], isLocked);
        writer.writeObject($responseFields[5], lesson.marshaller());
        // The raw List is cast back to its element type, and each element writes itself as one
        // list item. An empty list makes the loop write nothing.
        writer.writeList($responseFields[6], userCourseLessonQuestionsV2, new ResponseWriter.ListWriter() {
          @Override
          public void write(List value, ResponseWriter.ListItemWriter listItemWriter) {
            for (UserCourseLessonQuestionsV2 $item : (List<UserCourseLessonQuestionsV2>) value) {
              listItemWriter.writeObject($item.marshaller());
            }
          }
        });
        // startedAt and completedAt may be null here and go to writeCustom as they are.
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[7], startedAt);
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[8], completedAt);
      }
    };
  }

  @Override
  public String toString() {
    if ($toString == null) {
      // The null test is the only cache check. Building the string calls toString on lesson and on
      // the question list, which builds their cached strings too.
      $toString = "UserCourseLessonFragment{"
        + "__typename=" + typename + ", "
        + "id=" + id + ", "
        + "questionOrderType=" + questionOrderType + ", "
        + "userCourseId=" + userCourseId + ", "
        + "isLocked=" + isLocked + ", "
        + "lesson=" + lesson + ", "
        + "userCourseLessonQuestionsV2=" + userCourseLessonQuestionsV2 + ", "
        + "startedAt=" + startedAt + ", "
        + "completedAt=" + completedAt
        + "}";
    }
    return $toString;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof UserCourseLessonFragment) {
      UserCourseLessonFragment that = (UserCourseLessonFragment) o;
      // The seven required fields are compared directly because none can be null. Only the two
      // Dates go through a null-aware test, so two instances that both lack startedAt match on
      // that field.
      return this.typename.equals(that.typename)
       && this.id.equals(that.id)
       && this.questionOrderType.equals(that.questionOrderType)
       && this.userCourseId.equals(that.userCourseId)
       && this.isLocked == that.isLocked
       && this.lesson.equals(that.lesson)
       && this.userCourseLessonQuestionsV2.equals(that.userCourseLessonQuestionsV2)
       && (this.startedAt == null ? that.startedAt == null : this.startedAt.equals(that.startedAt))
       && (this.completedAt == null ? that.completedAt == null : this.completedAt.equals(that.completedAt));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Computed once over the nine fields in declaration order: multiply by 1000003, then XOR in
    // each field's hash, with int overflow wrapping. Boolean.valueOf(isLocked).hashCode() adds
    // 1231 for true and 1237 for false. A null Date adds 0, so a null completedAt leaves h equal
    // to the previous product.
    if (!$hashCode$Mutable) {
      int h = 1;
      h *= 1000003;
      h ^= typename.hashCode();
      h *= 1000003;
      h ^= id.hashCode();
      h *= 1000003;
      h ^= questionOrderType.hashCode();
      h *= 1000003;
      h ^= userCourseId.hashCode();
      h *= 1000003;
      h ^= Boolean.valueOf(isLocked).hashCode();
      h *= 1000003;
      h ^= lesson.hashCode();
      h *= 1000003;
      h ^= userCourseLessonQuestionsV2.hashCode();
      h *= 1000003;
      h ^= (startedAt == null) ? 0 : startedAt.hashCode();
      h *= 1000003;
      h ^= (completedAt == null) ? 0 : completedAt.hashCode();
      $hashCode = h;
      $hashCode$Mutable = true;
    }
    return $hashCode;
  }

  /**
   * One element of the question list: a type name plus a Fragments holder for
   * UserCourseLessonQuestionV2Fragment. The fragment is read from, and written to, the same
   * element object.
   */
  public static class UserCourseLessonQuestionsV2 {
    /**
     * Mapper and marshaller in this class use only entry 0.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCode$Mutable;

    public UserCourseLessonQuestionsV2(String typename, Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public Fragments fragments() {
      return this.fragments;
    }

    /**
     * Writes __typename and then lets Fragments write into the same writer, so the fragment's
     * fields sit beside __typename in the list item.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], typename);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "UserCourseLessonQuestionsV2{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof UserCourseLessonQuestionsV2) {
        UserCourseLessonQuestionsV2 that = (UserCourseLessonQuestionsV2) o;
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCode$Mutable) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCode$Mutable = true;
      }
      return $hashCode;
    }

    /**
     * Holds the question fragment. Its Mapper and marshaller work on the element's own reader and
     * writer rather than a nested field.
     */
    public static class Fragments {
      final UserCourseLessonQuestionV2Fragment userCourseLessonQuestionV2Fragment;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCode$Mutable;

      public Fragments(
          UserCourseLessonQuestionV2Fragment userCourseLessonQuestionV2Fragment) {
        this.userCourseLessonQuestionV2Fragment = Utils.checkNotNull(userCourseLessonQuestionV2Fragment, "userCourseLessonQuestionV2Fragment == null");
      }

      public UserCourseLessonQuestionV2Fragment userCourseLessonQuestionV2Fragment() {
        return this.userCourseLessonQuestionV2Fragment;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // writeFragment merges the fragment's output into the current list item.
            writer.writeFragment(userCourseLessonQuestionV2Fragment.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "userCourseLessonQuestionV2Fragment=" + userCourseLessonQuestionV2Fragment
            + "}";
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.userCourseLessonQuestionV2Fragment.equals(that.userCourseLessonQuestionV2Fragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCode$Mutable) {
          int h = 1;
          h *= 1000003;
          h ^= userCourseLessonQuestionV2Fragment.hashCode();
          $hashCode = h;
          $hashCode$Mutable = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        /**
         * Built once for each Fragments.Mapper and reused for every question element.
         */
        final UserCourseLessonQuestionV2Fragment.UserCourseLessonQuestionV2FragmentMapper userCourseLessonQuestionV2FragmentFieldMapper = new UserCourseLessonQuestionV2Fragment.UserCourseLessonQuestionV2FragmentMapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // The fragment is read from the fields of the enclosing object.
          UserCourseLessonQuestionV2Fragment userCourseLessonQuestionV2Fragment = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<UserCourseLessonQuestionV2Fragment>() {
            @Override
            public UserCourseLessonQuestionV2Fragment read(ResponseReader reader) {
              return userCourseLessonQuestionV2FragmentFieldMapper.map(reader);
            }
          });
          // A null returned by readFragment is rejected by the Fragments constructor.
          return new Fragments(userCourseLessonQuestionV2Fragment);
        }
      }
    }

    /**
     * Reads __typename first and then the fragment, both from the reader of one list element.
     */
    public static final class Mapper implements ResponseFieldMapper<UserCourseLessonQuestionsV2> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public UserCourseLessonQuestionsV2 map(ResponseReader reader) {
        String typename = reader.readString($responseFields[0]);
        Fragments fragments = fragmentsFieldMapper.map(reader);
        return new UserCourseLessonQuestionsV2(typename, fragments);
      }
    }
  }

  /**
   * The lesson object: a type name plus a Fragments holder for LessonFragment, read from and
   * written to the same object.
   */
  public static class Lesson {
    /**
     * Mapper and marshaller in this class use only entry 0.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCode$Mutable;

    public Lesson(String typename, Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public Fragments fragments() {
      return this.fragments;
    }

    /**
     * Writes __typename and then delegates to Fragments on the same writer, so LessonFragment's
     * fields land inside the lesson object.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], typename);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Lesson{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Lesson) {
        Lesson that = (Lesson) o;
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCode$Mutable) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCode$Mutable = true;
      }
      return $hashCode;
    }

    public static class Fragments {
      final LessonFragment lessonFragment;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCode$Mutable;

      public Fragments(LessonFragment lessonFragment) {
        this.lessonFragment = Utils.checkNotNull(lessonFragment, "lessonFragment == null");
      }

      public LessonFragment lessonFragment() {
        return this.lessonFragment;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // writeFragment merges LessonFragment's output into the lesson object rather than
            // opening a new field.
            writer.writeFragment(lessonFragment.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "lessonFragment=" + lessonFragment
            + "}";
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.lessonFragment.equals(that.lessonFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCode$Mutable) {
          int h = 1;
          h *= 1000003;
          h ^= lessonFragment.hashCode();
          $hashCode = h;
          $hashCode$Mutable = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        final LessonFragment.LessonFragmentMapper lessonFragmentFieldMapper = new LessonFragment.LessonFragmentMapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // The fragment is read from the fields of the enclosing object.
          LessonFragment lessonFragment = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<LessonFragment>() {
            @Override
            public LessonFragment read(ResponseReader reader) {
              return lessonFragmentFieldMapper.map(reader);
            }
          });
          // A null returned by readFragment fails the Fragments constructor's check.
          return new Fragments(lessonFragment);
        }
      }
    }

    /**
     * Reads __typename and then the fragment from the one lesson reader passed in by the outer
     * Mapper.
     */
    public static final class Mapper implements ResponseFieldMapper<Lesson> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Lesson map(ResponseReader reader) {
        String typename = reader.readString($responseFields[0]);
        Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Lesson(typename, fragments);
      }
    }
  }

  /**
   * Entry point for reading this fragment. Each instance creates its lesson and question mappers
   * once and reuses them for every map call.
   */
  public static final class Mapper implements ResponseFieldMapper<UserCourseLessonFragment> {
    final Lesson.Mapper lessonFieldMapper = new Lesson.Mapper();

    final UserCourseLessonQuestionsV2.Mapper userCourseLessonQuestionsV2FieldMapper = new UserCourseLessonQuestionsV2.Mapper();

    @Override
    public UserCourseLessonFragment map(ResponseReader reader) {
      // All nine values are read before the constructor runs, so a null required value is reported
      // only after every read has returned.
      String typename = reader.readString($responseFields[0]);
      // The cast assumes readCustomType returns a String for this ID entry; any other type throws
      // ClassCastException here. The same holds for userCourseId below.
      String id = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
      String questionOrderType = reader.readString($responseFields[2]);
      String userCourseId = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[3]);
      // reader.readBoolean yields a primitive boolean, so there is no null case for isLocked.
      boolean isLocked = reader.readBoolean($responseFields[4]);
      // The callback gets the reader for the nested lesson object, so Lesson.Mapper reads that
      // object's fields.
      Lesson lesson = reader.readObject($responseFields[5], new ResponseReader.ObjectReader<Lesson>() {
        @Override
        public Lesson read(ResponseReader reader) {
          return lessonFieldMapper.map(reader);
        }
      });
      // Each element is read through listItemReader.readObject and mapped by
      // userCourseLessonQuestionsV2FieldMapper.
      List<UserCourseLessonQuestionsV2> userCourseLessonQuestionsV2 = reader.readList($responseFields[6], new ResponseReader.ListReader<UserCourseLessonQuestionsV2>() {
        @Override
        public UserCourseLessonQuestionsV2 read(ResponseReader.ListItemReader listItemReader) {
          return listItemReader.readObject(new ResponseReader.ObjectReader<UserCourseLessonQuestionsV2>() {
            @Override
            public UserCourseLessonQuestionsV2 read(ResponseReader reader) {
              return userCourseLessonQuestionsV2FieldMapper.map(reader);
            }
          });
        }
      });
      // Casts to Date. A null result passes through the cast unchanged, which is how an absent
      // timestamp stays null all the way to the constructor.
      Date startedAt = (Date) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[7]);
      Date completedAt = (Date) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[8]);
      // A null raw order becomes a null enum here, which then meets the constructor's Utils.checkNotNull check
      // for questionOrderType.
      return new UserCourseLessonFragment(typename, id, questionOrderType != null ? OrderEnum.safeValueOf(questionOrderType) : null, userCourseId, isLocked, lesson, userCourseLessonQuestionsV2, startedAt, completedAt);
    }
  }
}
