package app.fragments;

import java.util.Collections;
import java.util.Date;
import java.util.List;
import app.graphql.input.CustomType;
import app.graphql.input.OrderEnum;
import r9.q_2;
import app.graphql.util.m_2;
import app.graphql.util.n_2;
import app.graphql.util.o_2;
import app.graphql.util.p_2;
import app.graphql.util.r_2;

/**
 * A user's lesson within a course: required identifiers, question order, lock flag, lesson and
 * questions, plus optional start and completion times.
 */
public class UserCourseLessonFragment {
  /**
   * Positions used by marshaller and Mapper: 0 __typename, 1 id, 2 questionOrderType, 3
   * userCourseId, 4 isLocked, 5 lesson, 6 questions, 7 startedAt, 8 completedAt. Entries 1, 3, 7
   * and 8 are built with q_2.b and a CustomType, and they are exactly the ones cast to q_2.d_2 in
   * both directions. Changing an entry's builder means changing those casts as well. Only entries
   * 7 and 8 pass true for nullability.
   */
  static final q_2[] $responseFields = {
    q_2.h("__typename", "__typename", null, false, Collections.emptyList()),
    q_2.b("id", "id", null, false, CustomType.ID, Collections.emptyList()),
    q_2.h("questionOrderType", "questionOrderType", null, false, Collections.emptyList()),
    q_2.b("userCourseId", "userCourseId", null, false, CustomType.ID, Collections.emptyList()),
    q_2.a("isLocked", "isLocked", null, false, Collections.emptyList()),
    q_2.g("lesson", "lesson", null, false, Collections.emptyList()),
    q_2.f("userCourseLessonQuestionsV2", "userCourseLessonQuestionsV2", null, false, Collections.emptyList()),
    q_2.b("startedAt", "startedAt", null, true, CustomType.ISO8601DATETIME, Collections.emptyList()),
    q_2.b("completedAt", "completedAt", null, true, CustomType.ISO8601DATETIME, Collections.emptyList())
  };

  final String typename;

  final String id;

  final OrderEnum questionOrderType;

  final String userCourseId;

  final boolean isLocked;

  final Lesson lesson;

  final List<UserCourseLessonQuestionsV2> userCourseLessonQuestionsV2;

  final Date startedAt;

  final Date completedAt;

  private transient volatile String $toString;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCode$Mutable;

  public UserCourseLessonFragment(String typename, String id,
      OrderEnum questionOrderType, String userCourseId, boolean isLocked,
      Lesson lesson, List<UserCourseLessonQuestionsV2> userCourseLessonQuestionsV2,
      Date startedAt, Date completedAt) {
    this.typename = r_2.b(typename, "__typename == null");
    this.id = r_2.b(id, "id == null");
    this.questionOrderType = r_2.b(questionOrderType, "questionOrderType == null");
    this.userCourseId = r_2.b(userCourseId, "userCourseId == null");
    // isLocked is a primitive, so it takes no r_2.b check.
    this.isLocked = isLocked;
    this.lesson = r_2.b(lesson, "lesson == null");
    this.userCourseLessonQuestionsV2 = r_2.b(userCourseLessonQuestionsV2, "userCourseLessonQuestionsV2 == null");
    // startedAt and completedAt may be null, matching their nullable entries. equals and hashCode
    // handle that case explicitly.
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

  public Date startedAt() {
    return this.startedAt;
  }

  public Date completedAt() {
    return this.completedAt;
  }

  public n_2 marshaller() {
    return new n_2() {
      @Override
      public void a(p_2 writer) {
        writer.f($responseFields[0], typename);
        writer.d((q_2.d_2) $responseFields[1], id);
        // Written as its raw string. Mapper turns that string back into an enum with
        // OrderEnum.safeValueOf.
        writer.f($responseFields[2], questionOrderType.rawValue());
        writer.d((q_2.d_2) $responseFields[3], userCourseId);
        writer.a($responseFields[4], isLocked);
        writer.c($responseFields[5], lesson.marshaller());
        writer.g($responseFields[6], userCourseLessonQuestionsV2, new p_2.b_2() {
          @Override
          public void a(List value, p_2.a_2 listItemWriter) {
            for (UserCourseLessonQuestionsV2 $item : (List<UserCourseLessonQuestionsV2>) value) {
              listItemWriter.b($item.marshaller());
            }
          }
        });
        // Null dates are handed to the writer unchanged. No default is substituted.
        writer.d((q_2.d_2) $responseFields[7], startedAt);
        writer.d((q_2.d_2) $responseFields[8], completedAt);
      }
    };
  }

  @Override
  public String toString() {
    if ($toString == null) {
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
      // Compares all nine fields. The dates are null-tolerant: two nulls match, but a null and a
      // set date do not.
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
    // Same caching rule as elsewhere. The flag is set once h is stored, and the value stays valid
    // only while the referenced objects are not changed.
    if (!$hashCode$Mutable) {
      // Multiply by 1000003, then XOR each field's hash, in declaration order. The int multiply
      // wraps, so 1000003 * 1000003 is stored as -721379959.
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
      // Boolean.hashCode is 1231 for true and 1237 for false, so the lock flag always changes the
      // hash.
      h ^= Boolean.valueOf(isLocked).hashCode();
      h *= 1000003;
      h ^= lesson.hashCode();
      h *= 1000003;
      h ^= userCourseLessonQuestionsV2.hashCode();
      h *= 1000003;
      // A null date contributes 0, which keeps the hash consistent with equals treating two nulls
      // as equal.
      h ^= (startedAt == null) ? 0 : startedAt.hashCode();
      h *= 1000003;
      h ^= (completedAt == null) ? 0 : completedAt.hashCode();
      $hashCode = h;
      $hashCode$Mutable = true;
    }
    return $hashCode;
  }

  /**
   * One question entry: __typename plus the fields of UserCourseLessonQuestionV2Fragment, kept at
   * the same object level.
   */
  public static class UserCourseLessonQuestionsV2 {
    static final q_2[] $responseFields = {
      q_2.h("__typename", "__typename", null, false, Collections.emptyList()),
      q_2.h("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCode$Mutable;

    public UserCourseLessonQuestionsV2(String typename, Fragments fragments) {
      this.typename = r_2.b(typename, "__typename == null");
      this.fragments = r_2.b(fragments, "fragments == null");
    }

    public Fragments fragments() {
      return this.fragments;
    }

    public n_2 marshaller() {
      return new n_2() {
        @Override
        public void a(p_2 writer) {
          writer.f($responseFields[0], typename);
          // The fragment writes into this same writer, so its fields sit beside __typename.
          fragments.marshaller().a(writer);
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

    public static class Fragments {
      final UserCourseLessonQuestionV2Fragment userCourseLessonQuestionV2Fragment;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCode$Mutable;

      public Fragments(
          UserCourseLessonQuestionV2Fragment userCourseLessonQuestionV2Fragment) {
        this.userCourseLessonQuestionV2Fragment = r_2.b(userCourseLessonQuestionV2Fragment, "userCourseLessonQuestionV2Fragment == null");
      }

      public UserCourseLessonQuestionV2Fragment userCourseLessonQuestionV2Fragment() {
        return this.userCourseLessonQuestionV2Fragment;
      }

      public n_2 marshaller() {
        return new n_2() {
          @Override
          public void a(p_2 writer) {
            writer.b(userCourseLessonQuestionV2Fragment.marshaller());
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

      public static final class Mapper implements m_2<Fragments> {
        static final q_2[] $responseFields = {
          q_2.d("__typename", "__typename", Collections.emptyList())
        };

        final UserCourseLessonQuestionV2Fragment.Mapper userCourseLessonQuestionV2FragmentFieldMapper = new UserCourseLessonQuestionV2Fragment.Mapper();

        @Override
        public Fragments a(o_2 reader) {
          // The fragment is read from the fields of the enclosing object.
          UserCourseLessonQuestionV2Fragment userCourseLessonQuestionV2Fragment = reader.g($responseFields[0], new o_2.c_2<UserCourseLessonQuestionV2Fragment>() {
            @Override
            public UserCourseLessonQuestionV2Fragment a(o_2 reader) {
              return userCourseLessonQuestionV2FragmentFieldMapper.a(reader);
            }
          });
          return new Fragments(userCourseLessonQuestionV2Fragment);
        }
      }
    }

    public static final class Mapper implements m_2<UserCourseLessonQuestionsV2> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public UserCourseLessonQuestionsV2 a(o_2 reader) {
        String typename = reader.f($responseFields[0]);
        Fragments fragments = fragmentsFieldMapper.a(reader);
        return new UserCourseLessonQuestionsV2(typename, fragments);
      }
    }
  }

  /**
   * The lesson: __typename plus LessonFragment fields at the same level, with equality and hash
   * built from both.
   */
  public static class Lesson {
    static final q_2[] $responseFields = {
      q_2.h("__typename", "__typename", null, false, Collections.emptyList()),
      q_2.h("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCode$Mutable;

    public Lesson(String typename, Fragments fragments) {
      this.typename = r_2.b(typename, "__typename == null");
      this.fragments = r_2.b(fragments, "fragments == null");
    }

    public Fragments fragments() {
      return this.fragments;
    }

    public n_2 marshaller() {
      return new n_2() {
        @Override
        public void a(p_2 writer) {
          writer.f($responseFields[0], typename);
          // Same-level write, mirrored by Mapper handing its reader to Fragments.Mapper.
          fragments.marshaller().a(writer);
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
        this.lessonFragment = r_2.b(lessonFragment, "lessonFragment == null");
      }

      public LessonFragment lessonFragment() {
        return this.lessonFragment;
      }

      public n_2 marshaller() {
        return new n_2() {
          @Override
          public void a(p_2 writer) {
            writer.b(lessonFragment.marshaller());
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

      public static final class Mapper implements m_2<Fragments> {
        static final q_2[] $responseFields = {
          q_2.d("__typename", "__typename", Collections.emptyList())
        };

        final LessonFragment.Mapper lessonFragmentFieldMapper = new LessonFragment.Mapper();

        @Override
        public Fragments a(o_2 reader) {
          // The fragment is read from the fields of the enclosing object.
          LessonFragment lessonFragment = reader.g($responseFields[0], new o_2.c_2<LessonFragment>() {
            @Override
            public LessonFragment a(o_2 reader) {
              return lessonFragmentFieldMapper.a(reader);
            }
          });
          return new Fragments(lessonFragment);
        }
      }
    }

    public static final class Mapper implements m_2<Lesson> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Lesson a(o_2 reader) {
        String typename = reader.f($responseFields[0]);
        Fragments fragments = fragmentsFieldMapper.a(reader);
        return new Lesson(typename, fragments);
      }
    }
  }

  /**
   * Reads fields by position in $responseFields. The child mappers are held as fields and reused
   * across calls.
   */
  public static final class Mapper implements m_2<UserCourseLessonFragment> {
    final Lesson.Mapper lessonFieldMapper = new Lesson.Mapper();

    final UserCourseLessonQuestionsV2.Mapper userCourseLessonQuestionsV2FieldMapper = new UserCourseLessonQuestionsV2.Mapper();

    @Override
    public UserCourseLessonFragment a(o_2 reader) {
      String typename = reader.f($responseFields[0]);
      String id = (String) reader.b((q_2.d_2) $responseFields[1]);
      // Read as a plain string here and converted only when the object is built.
      String questionOrderType = reader.f($responseFields[2]);
      String userCourseId = (String) reader.b((q_2.d_2) $responseFields[3]);
      // reader.e yields a primitive boolean, so there is no null case for isLocked.
      boolean isLocked = reader.e($responseFields[4]);
      Lesson lesson = reader.a($responseFields[5], new o_2.c_2<Lesson>() {
        @Override
        public Lesson a(o_2 reader) {
          return lessonFieldMapper.a(reader);
        }
      });
      // Each element is read through listItemReader.c and mapped by
      // userCourseLessonQuestionsV2FieldMapper.
      List<UserCourseLessonQuestionsV2> userCourseLessonQuestionsV2 = reader.c($responseFields[6], new o_2.b_2<UserCourseLessonQuestionsV2>() {
        @Override
        public UserCourseLessonQuestionsV2 a(o_2.a_2 listItemReader) {
          return listItemReader.c(new o_2.c_2<UserCourseLessonQuestionsV2>() {
            @Override
            public UserCourseLessonQuestionsV2 a(o_2 reader) {
              return userCourseLessonQuestionsV2FieldMapper.a(reader);
            }
          });
        }
      });
      // A null result stays null and is stored as-is, since these fields are nullable.
      Date startedAt = (Date) reader.b((q_2.d_2) $responseFields[7]);
      Date completedAt = (Date) reader.b((q_2.d_2) $responseFields[8]);
      // A null raw order becomes a null enum here, which then meets the constructor's r_2.b check
      // for questionOrderType.
      return new UserCourseLessonFragment(typename, id, questionOrderType != null ? OrderEnum.safeValueOf(questionOrderType) : null, userCourseId, isLocked, lesson, userCourseLessonQuestionsV2, startedAt, completedAt);
    }
  }
}
