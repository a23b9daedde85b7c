package app.fragments;

import app.graphql.input.Currency2;
import app.graphql.input.CustomType;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import r9.q_2;
import app.graphql.util.m_2;
import app.graphql.util.n_2;
import app.graphql.util.o_2;
import app.graphql.util.p_2;
import app.graphql.util.r_2;

/**
 * Value for one user course with optional timing, reward, lessons and course. The Dates and the
 * lesson list are held by reference and must not be changed after construction, because toString
 * and hashCode cache their first result.
 */
public class UserCourseFragment {
  /**
   * Entries are addressed by position from both the marshaller and the mapper, so FIELDS[i] must
   * name the same property in both. id and the three timestamps carry a CustomType, and the mapper
   * casts their read values to String and Date.
   */
  static final q_2[] FIELDS = new q_2[] {
      q_2.h("__typename", "__typename", null, false, Collections.emptyList()),
      q_2.b("id", "id", null, false, CustomType.ID, Collections.emptyList()),
      q_2.b("expiresAt", "expiresAt", null, true, CustomType.ISO8601DATETIME, Collections.emptyList()),
      q_2.h("rewardAmount", "rewardAmount", null, true, Collections.emptyList()),
      q_2.h("rewardType", "rewardType", null, true, Collections.emptyList()),
      q_2.b("startedAt", "startedAt", null, true, CustomType.ISO8601DATETIME, Collections.emptyList()),
      q_2.b("completedAt", "completedAt", null, true, CustomType.ISO8601DATETIME, Collections.emptyList()),
      q_2.f("userCourseLessons", "userCourseLessons", null, true, Collections.emptyList()),
      q_2.g("course", "course", null, true, Collections.emptyList())
  };

  private transient volatile String $toString;

  private transient volatile int $hash;

  private transient volatile boolean $hashCodeMemoized;

  final String __typename;

  final String id;

  final Date expiresAt;

  final String rewardAmount;

  final Currency2 rewardType;

  final Date startedAt;

  final Date completedAt;

  final List<UserCourseLesson> userCourseLessons;

  final Course course;

  public UserCourseFragment(String __typename, String id,
      Date expiresAt, String rewardAmount, Currency2 rewardType,
      Date startedAt, Date completedAt,
      List<UserCourseLesson> userCourseLessons, Course course) {
    // Only __typename and id must be non-null, because equals and hashCode dereference them
    // directly. Every other property may be null and is compared null-safely.
    this.__typename = r_2.b(__typename, "__typename == null");
    this.id = r_2.b(id, "id == null");
    this.expiresAt = expiresAt;
    this.rewardAmount = rewardAmount;
    this.rewardType = rewardType;
    this.startedAt = startedAt;
    this.completedAt = completedAt;
    this.userCourseLessons = userCourseLessons;
    this.course = course;
  }

  public String getId() {
    return this.id;
  }

  public Date getExpiresAt() {
    return this.expiresAt;
  }

  public String getRewardAmount() {
    return this.rewardAmount;
  }

  public Currency2 getRewardType() {
    return this.rewardType;
  }

  public Date getStartedAt() {
    return this.startedAt;
  }

  public Date getCompletedAt() {
    return this.completedAt;
  }

  public List<UserCourseLesson> getUserCourseLessons() {
    return this.userCourseLessons;
  }

  public Course getCourse() {
    return this.course;
  }

  public n_2 marshaller() {
    return new n_2() {
      @Override
      public void a(p_2 writer) {
        writer.f(FIELDS[0], UserCourseFragment.this.__typename);
        writer.d((q_2.d_2) FIELDS[1], UserCourseFragment.this.id);
        writer.d((q_2.d_2) FIELDS[2], UserCourseFragment.this.expiresAt);
        writer.f(FIELDS[3], UserCourseFragment.this.rewardAmount);
        // The enum is written as its rawValue, the form the mapper reads back through
        // Currency2.safeValueOf. A null rewardType writes null.
        writer.f(FIELDS[4], UserCourseFragment.this.rewardType != null ? UserCourseFragment.this.rewardType.rawValue() : null);
        writer.d((q_2.d_2) FIELDS[5], UserCourseFragment.this.startedAt);
        writer.d((q_2.d_2) FIELDS[6], UserCourseFragment.this.completedAt);
        writer.g(FIELDS[7], UserCourseFragment.this.userCourseLessons, new p_2.b_2() {
          @Override
          public void a(List items, p_2.a_2 listItemWriter) {
            // The raw List is cast to UserCourseLesson elements. A null element would throw
            // NullPointerException at $item.marshaller().
            for (UserCourseLesson $item : (List<UserCourseLesson>) items) {
              listItemWriter.b($item.marshaller());
            }
          }
        });
        // A null course writes null instead of calling marshaller on it.
        writer.c(FIELDS[8], UserCourseFragment.this.course != null ? UserCourseFragment.this.course.marshaller() : null);
      }
    };
  }

  @Override
  public String toString() {
    // The string is built once, so later changes to a Date or to the lesson list would not appear
    // in it.
    if (this.$toString == null) {
      this.$toString = "UserCourseFragment{"
        + "__typename=" + this.__typename + ", "
        + "id=" + this.id + ", "
        + "expiresAt=" + this.expiresAt + ", "
        + "rewardAmount=" + this.rewardAmount + ", "
        + "rewardType=" + this.rewardType + ", "
        + "startedAt=" + this.startedAt + ", "
        + "completedAt=" + this.completedAt + ", "
        + "userCourseLessons=" + this.userCourseLessons + ", "
        + "course=" + this.course
        + "}";
    }
    return this.$toString;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof UserCourseFragment) {
      UserCourseFragment that = (UserCourseFragment) o;
      // Date compares by its millisecond value and List compares element by element in order.
      // Nulls match only nulls, which mirrors the 0 that hashCode uses for them.
      return this.__typename.equals(that.__typename)
       && this.id.equals(that.id)
       && (this.expiresAt == null ? that.expiresAt == null : this.expiresAt.equals(that.expiresAt))
       && (this.rewardAmount == null ? that.rewardAmount == null : this.rewardAmount.equals(that.rewardAmount))
       && (this.rewardType == null ? that.rewardType == null : this.rewardType.equals(that.rewardType))
       && (this.startedAt == null ? that.startedAt == null : this.startedAt.equals(that.startedAt))
       && (this.completedAt == null ? that.completedAt == null : this.completedAt.equals(that.completedAt))
       && (this.userCourseLessons == null ? that.userCourseLessons == null : this.userCourseLessons.equals(that.userCourseLessons))
       && (this.course == null ? that.course == null : this.course.equals(that.course));
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!this.$hashCodeMemoized) {
      // This mixing matches the other fragments: multiply by 1000003, then XOR the property's
      // hash, with a null property contributing 0.
      int h = 1;
      h *= 1000003;
      h ^= this.__typename.hashCode();
      h *= 1000003;
      h ^= this.id.hashCode();
      h *= 1000003;
      h ^= (this.expiresAt == null) ? 0 : this.expiresAt.hashCode();
      h *= 1000003;
      h ^= (this.rewardAmount == null) ? 0 : this.rewardAmount.hashCode();
      h *= 1000003;
      h ^= (this.rewardType == null) ? 0 : this.rewardType.hashCode();
      h *= 1000003;
      h ^= (this.startedAt == null) ? 0 : this.startedAt.hashCode();
      h *= 1000003;
      h ^= (this.completedAt == null) ? 0 : this.completedAt.hashCode();
      h *= 1000003;
      h ^= (this.userCourseLessons == null) ? 0 : this.userCourseLessons.hashCode();
      h *= 1000003;
      h ^= (this.course == null) ? 0 : this.course.hashCode();
      // The hash is stored before the volatile flag so that a reader who sees the flag as true
      // also sees the hash.
      $hash = h;
      $hashCodeMemoized = true;
    }
    return $hash;
  }

  public static final class UserCourseFragmentMapper implements m_2<UserCourseFragment> {
    /**
     * Created once per mapper and reused for every lesson and for the course it reads.
     */
    final UserCourseLesson.UserCourseLessonMapper userCourseLessonMapper = new UserCourseLesson.UserCourseLessonMapper();

    final Course.CourseMapper courseMapper = new Course.CourseMapper();

    @Override
    public UserCourseFragment a(o_2 reader) {
      final String __typename = reader.f(FIELDS[0]);
      final String id = (String) reader.b((q_2.d_2) FIELDS[1]);
      final Date expiresAt = (Date) reader.b((q_2.d_2) FIELDS[2]);
      final String rewardAmount = reader.f(FIELDS[3]);
      final String rewardTypeValue = reader.f(FIELDS[4]);
      // A null raw value yields a null rewardType without calling safeValueOf.
      final Currency2 rewardType = rewardTypeValue != null ? Currency2.safeValueOf(rewardTypeValue) : null;
      final Date startedAt = (Date) reader.b((q_2.d_2) FIELDS[5]);
      final Date completedAt = (Date) reader.b((q_2.d_2) FIELDS[6]);
      // Each lesson is read through its own item reader. The inner "reader" parameter shadows the
      // outer one and refers to the lesson object.
      final List<UserCourseLesson> userCourseLessons = reader.c(FIELDS[7], new o_2.b_2<UserCourseLesson>() {
        @Override
        public UserCourseLesson a(o_2.a_2 listItemReader) {
          return listItemReader.c(new o_2.c_2<UserCourseLesson>() {
            @Override
            public UserCourseLesson a(o_2 reader) {
              return userCourseLessonMapper.a(reader);
            }
          });
        }
      });
      // The inner "reader" refers to the nested course object, not to the user course.
      final Course course = reader.a(FIELDS[8], new o_2.c_2<Course>() {
        @Override
        public Course a(o_2 reader) {
          return courseMapper.a(reader);
        }
      });
      return new UserCourseFragment(__typename,id,expiresAt,rewardAmount,rewardType,startedAt,completedAt,userCourseLessons,course);
    }
  }

  /**
   * Nested course: it keeps __typename and delegates everything else to CourseFragments.
   */
  public static class Course {
    static final q_2[] FIELDS = new q_2[] {
        q_2.h("__typename", "__typename", null, false, Collections.emptyList()),
        q_2.h("__typename", "__typename", null, false, Collections.emptyList())
    };

    private transient volatile String $toString;

    private transient volatile int $hash;

    private transient volatile boolean $hashCodeMemoized;

    final String __typename;

    private final CourseFragments fragments;

    /**
     * fragments is dereferenced in equals, hashCode and marshaller without a null check, so it
     * must be non-null.
     */
    public Course(String __typename, CourseFragments fragments) {
      this.__typename = r_2.b(__typename, "__typename == null");
      this.fragments = r_2.b(fragments, "fragments == null");
    }

    public CourseFragments getFragments() {
      return fragments;
    }

    public n_2 marshaller() {
      return new n_2() {
        @Override
        public void a(p_2 writer) {
          // The fragments marshaller runs on this same writer, so its output lands at the same
          // level as __typename, not as a nested object.
          writer.f(FIELDS[0], Course.this.__typename);
          final n_2 $fragmentsMarshaller = Course.this.fragments.marshaller();
          $fragmentsMarshaller.a(writer);
        }
      };
    }

    @Override
    public String toString() {
      if (this.$toString == null) {
        this.$toString = "Course{"
          + "__typename=" + this.__typename + ", "
          + "fragments=" + this.fragments
          + "}";
      }
      return this.$toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Course) {
        Course that = (Course) o;
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!this.$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= this.fragments.hashCode();
        $hash = h;
        $hashCodeMemoized = true;
      }
      return $hash;
    }

    /**
     * Wraps the single fragment on the course. That fragment is dereferenced in equals, hashCode
     * and marshaller, so it must be non-null.
     */
    public static class CourseFragments {
      private transient volatile String $toString;

      private transient volatile int $hash;

      private transient volatile boolean $hashCodeMemoized;

      final UserCourseCourseFragment userCourseCourseFragment;

      public CourseFragments(UserCourseCourseFragment userCourseCourseFragment) {
        this.userCourseCourseFragment = r_2.b(userCourseCourseFragment, "userCourseCourseFragment == null");
      }

      public UserCourseCourseFragment getUserCourseCourseFragment() {
        return userCourseCourseFragment;
      }

      public n_2 marshaller() {
        return new n_2() {
          @Override
          public void a(p_2 writer) {
            writer.b(CourseFragments.this.userCourseCourseFragment.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if (this.$toString == null) {
          this.$toString = "Fragments{"
            + "userCourseCourseFragment=" + this.userCourseCourseFragment
            + "}";
        }
        return this.$toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof CourseFragments) {
          CourseFragments that = (CourseFragments) o;
          return this.userCourseCourseFragment.equals(that.userCourseCourseFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!this.$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= this.userCourseCourseFragment.hashCode();
          $hash = h;
          $hashCodeMemoized = true;
        }
        return $hash;
      }

      public static final class CourseFragmentsMapper implements m_2<CourseFragments> {
        static final q_2[] FIELDS = new q_2[] {
            q_2.d("__typename", "__typename", Collections.emptyList())
        };

        /**
         * Created once and reused for every course this mapper reads.
         */
        final UserCourseCourseFragment.UserCourseCourseFragmentMapper courseFragmentMapper = new UserCourseCourseFragment.UserCourseCourseFragmentMapper();

        @Override
        public CourseFragments a(o_2 reader) {
          UserCourseCourseFragment userCourseCourseFragment = reader.g(FIELDS[0], new o_2.c_2<UserCourseCourseFragment>() {
            @Override
            public UserCourseCourseFragment a(o_2 reader) {
              return courseFragmentMapper.a(reader);
            }
          });
          return new CourseFragments(userCourseCourseFragment);
        }
      }
    }

    public static final class CourseMapper implements m_2<Course> {
      final CourseFragments.CourseFragmentsMapper courseFragmentsMapper = new CourseFragments.CourseFragmentsMapper();

      @Override
      public Course a(o_2 reader) {
        // __typename is read first, and then the same reader goes to the fragments mapper,
        // mirroring how marshaller writes both at one level.
        final String __typename = reader.f(FIELDS[0]);
        final CourseFragments fragments = courseFragmentsMapper.a(reader);
        return new Course(__typename,fragments);
      }
    }
  }

  /**
   * Same shape as Course, wrapping a lesson fragment instead.
   */
  public static class UserCourseLesson {
    static final q_2[] FIELDS = new q_2[] {
        q_2.h("__typename", "__typename", null, false, Collections.emptyList()),
        q_2.h("__typename", "__typename", null, false, Collections.emptyList())
    };

    private transient volatile String $toString;

    private transient volatile int $hash;

    private transient volatile boolean $hashCodeMemoized;

    final String __typename;

    private final LessonFragments fragments;

    public UserCourseLesson(String __typename, LessonFragments fragments) {
      this.__typename = r_2.b(__typename, "__typename == null");
      this.fragments = r_2.b(fragments, "fragments == null");
    }

    public LessonFragments getFragments() {
      return fragments;
    }

    public n_2 marshaller() {
      return new n_2() {
        @Override
        public void a(p_2 writer) {
          // As in Course, the fragment output shares this writer and level with __typename.
          writer.f(FIELDS[0], UserCourseLesson.this.__typename);
          final n_2 $fragmentsMarshaller = UserCourseLesson.this.fragments.marshaller();
          $fragmentsMarshaller.a(writer);
        }
      };
    }

    @Override
    public String toString() {
      if (this.$toString == null) {
        this.$toString = "UserCourseLesson{"
          + "__typename=" + this.__typename + ", "
          + "fragments=" + this.fragments
          + "}";
      }
      return this.$toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof UserCourseLesson) {
        UserCourseLesson that = (UserCourseLesson) o;
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!this.$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= this.fragments.hashCode();
        $hash = h;
        $hashCodeMemoized = true;
      }
      return $hash;
    }

    /**
     * Wraps the single fragment on a lesson. It is dereferenced in equals, hashCode and
     * marshaller, so it must be non-null.
     */
    public static class LessonFragments {
      private transient volatile String $toString;

      private transient volatile int $hash;

      private transient volatile boolean $hashCodeMemoized;

      final UserCourseLessonFragment userCourseLessonFragment;

      public LessonFragments(UserCourseLessonFragment userCourseLessonFragment) {
        this.userCourseLessonFragment = r_2.b(userCourseLessonFragment, "userCourseLessonFragment == null");
      }

      public UserCourseLessonFragment getUserCourseLessonFragment() {
        return userCourseLessonFragment;
      }

      public n_2 marshaller() {
        return new n_2() {
          @Override
          public void a(p_2 writer) {
            writer.b(LessonFragments.this.userCourseLessonFragment.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if (this.$toString == null) {
          this.$toString = "Fragments{"
            + "userCourseLessonFragment=" + this.userCourseLessonFragment
            + "}";
        }
        return this.$toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof LessonFragments) {
          LessonFragments that = (LessonFragments) o;
          return this.userCourseLessonFragment.equals(that.userCourseLessonFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!this.$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= this.userCourseLessonFragment.hashCode();
          $hash = h;
          $hashCodeMemoized = true;
        }
        return $hash;
      }

      public static final class LessonFragmentsMapper implements m_2<LessonFragments> {
        static final q_2[] FIELDS = new q_2[] {
            q_2.d("__typename", "__typename", Collections.emptyList())
        };

        /**
         * Created once and reused for every lesson in the list.
         */
        final UserCourseLessonFragment.UserCourseLessonFragmentMapper lessonFragmentMapper = new UserCourseLessonFragment.UserCourseLessonFragmentMapper();

        @Override
        public LessonFragments a(o_2 reader) {
          UserCourseLessonFragment userCourseLessonFragment = reader.g(FIELDS[0], new o_2.c_2<UserCourseLessonFragment>() {
            @Override
            public UserCourseLessonFragment a(o_2 reader) {
              return lessonFragmentMapper.a(reader);
            }
          });
          return new LessonFragments(userCourseLessonFragment);
        }
      }
    }

    public static final class UserCourseLessonMapper implements m_2<UserCourseLesson> {
      final LessonFragments.LessonFragmentsMapper lessonFragmentsMapper = new LessonFragments.LessonFragmentsMapper();

      @Override
      public UserCourseLesson a(o_2 reader) {
        // The same reader feeds both __typename and the fragments, matching the single-level write
        // in marshaller.
        final String __typename = reader.f(FIELDS[0]);
        final LessonFragments fragments = lessonFragmentsMapper.a(reader);
        return new UserCourseLesson(__typename,fragments);
      }
    }
  }
}
