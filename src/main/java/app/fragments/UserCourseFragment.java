/*
 * Models a user's enrolment in a course as read from a GraphQL response: an id, optional
 * timestamps, a reward, a list of lessons and a nested course object. Reading starts at
 * UserCourseFragmentMapper. It reads scalars by FIELDS index, turns the reward string into a
 * Currency2, and delegates each list element to UserCourseLessonMapper and the course object to
 * CourseMapper. Those mappers read __typename and hand the same reader on to a fragments mapper,
 * which reads one named fragment type. Writing runs the other way through the marshaller()
 * methods, and every class caches its toString and hashCode after the first call.
 */
package app.fragments;

import app.graphql.input.Currency2;
import app.graphql.input.CustomType;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;

public class UserCourseFragment {
  /**
   * Indices 0 to 8 are shared by marshaller() and the mapper. id and the three timestamps are
   * declared with forCustomType, which is what makes the casts to ResponseField.CustomTypeField in
   * both places valid. The mapper then casts the values it reads to String and Date. Only
   * __typename and id are declared non-nullable.
   */
  static final ResponseField[] FIELDS = new ResponseField[] {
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

  private transient volatile String $toString;

  private transient volatile int $hash;

  private transient volatile boolean $hashCodeMemoized;

  final String __typename;

  final String id;

  /**
   * The Date objects are stored and returned by reference exactly as the constructor receives
   * them.
   */
  final Date expiresAt;

  final String rewardAmount;

  final Currency2 rewardType;

  final Date startedAt;

  final Date completedAt;

  /**
   * This list may be null. Its elements are nested lesson objects, each wrapping one lesson
   * fragment.
   */
  final List<UserCourseLesson> userCourseLessons;

  final Course course;

  public UserCourseFragment(String __typename, String id,
      Date expiresAt, String rewardAmount, Currency2 rewardType,
      Date startedAt, Date completedAt,
      List<UserCourseLesson> userCourseLessons, Course course) {
    // Only __typename and id are checked. Every other field may be null, and the other methods
    // null-check each of them.
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.id = Utils.checkNotNull(id, "id == null");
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
  public String id() { return getId(); }

  public Date getExpiresAt() {
    return this.expiresAt;
  }
  public Date expiresAt() { return getExpiresAt(); }

  public String getRewardAmount() {
    return this.rewardAmount;
  }
  public String rewardAmount() { return getRewardAmount(); }

  public Currency2 getRewardType() {
    return this.rewardType;
  }
  public Currency2 rewardType() { return getRewardType(); }

  public Date getStartedAt() {
    return this.startedAt;
  }
  public Date startedAt() { return getStartedAt(); }

  public Date getCompletedAt() {
    return this.completedAt;
  }
  public Date completedAt() { return getCompletedAt(); }

  public List<UserCourseLesson> getUserCourseLessons() {
    return this.userCourseLessons;
  }
  public List<UserCourseLesson> userCourseLessons() { return getUserCourseLessons(); }

  public Course getCourse() {
    return this.course;
  }
  public Course course() { return getCourse(); }

  /**
   * Writes the fields in FIELDS order. Nested objects are written through their own marshallers,
   * so the output mirrors what the mapper reads.
   */
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString(FIELDS[0], UserCourseFragment.this.__typename);
        // The cast succeeds only while FIELDS[1] is built with forCustomType; switching that entry
        // to another factory makes it throw ClassCastException here.
        writer.writeCustom((ResponseField.CustomTypeField) FIELDS[1], UserCourseFragment.this.id);
        writer.writeCustom((ResponseField.CustomTypeField) FIELDS[2], UserCourseFragment.this.expiresAt);
        writer.writeString(FIELDS[3], UserCourseFragment.this.rewardAmount);
        // rewardType goes back out as its raw string, or as null when it is absent. This reverses
        // the string-to-Currency2 step in the mapper.
        writer.writeString(FIELDS[4], UserCourseFragment.this.rewardType != null ? UserCourseFragment.this.rewardType.rawValue() : null);
        writer.writeCustom((ResponseField.CustomTypeField) FIELDS[5], UserCourseFragment.this.startedAt);
        writer.writeCustom((ResponseField.CustomTypeField) FIELDS[6], UserCourseFragment.this.completedAt);
        // The writer calls this callback with the list. Each element is written as an object
        // through its own marshaller. The cast to List<UserCourseLesson> is unchecked, and an
        // element must not be null because marshaller() is called on it.
        writer.writeList(FIELDS[7], UserCourseFragment.this.userCourseLessons, new ResponseWriter.ListWriter() {
          @Override
          public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
            for (UserCourseLesson $item : (List<UserCourseLesson>) items) {
              listItemWriter.writeObject($item.marshaller());
            }
          }
        });
        // A missing course is passed as a null marshaller rather than skipped, so the key is still
        // written.
        writer.writeObject(FIELDS[8], UserCourseFragment.this.course != null ? UserCourseFragment.this.course.marshaller() : null);
      }
    };
  }

  @Override
  public String toString() {
    // The Date, list and course values contribute their own toString text, which for the list
    // includes each lesson's cached text.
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
      // The list compares element by element in order through UserCourseLesson.equals, and course
      // compares through Course.equals. Each of those compares __typename and the wrapped
      // fragment.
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
    // This uses the same multiply-by-1000003-then-XOR scheme as the other classes, with null
    // fields contributing 0. The list's hash is built from each lesson's hashCode, which each
    // lesson caches itself.
    if (!this.$hashCodeMemoized) {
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
      $hash = h;
      $hashCodeMemoized = true;
    }
    return $hash;
  }

  /**
   * The lesson and course mappers are created once per UserCourseFragmentMapper and reused for
   * every list element and every map call.
   */
  public static final class UserCourseFragmentMapper implements ResponseFieldMapper<UserCourseFragment> {
    final UserCourseLesson.UserCourseLessonMapper userCourseLessonMapper = new UserCourseLesson.UserCourseLessonMapper();

    final Course.CourseMapper courseMapper = new Course.CourseMapper();

    @Override
    public UserCourseFragment map(ResponseReader reader) {
      final String __typename = reader.readString(FIELDS[0]);
      final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
      final Date expiresAt = (Date) reader.readCustomType((ResponseField.CustomTypeField) FIELDS[2]);
      final String rewardAmount = reader.readString(FIELDS[3]);
      final String rewardTypeValue = reader.readString(FIELDS[4]);
      // A null string becomes a null rewardType without calling safeValueOf. Any non-null string,
      // including one Currency2 may not know, is passed to Currency2.safeValueOf.
      final Currency2 rewardType = rewardTypeValue != null ? Currency2.safeValueOf(rewardTypeValue) : null;
      final Date startedAt = (Date) reader.readCustomType((ResponseField.CustomTypeField) FIELDS[5]);
      final Date completedAt = (Date) reader.readCustomType((ResponseField.CustomTypeField) FIELDS[6]);
      // The reader calls this ListReader for each element. Each element is read as a nested object
      // and built by the shared lesson mapper.
      final List<UserCourseLesson> userCourseLessons = reader.readList(FIELDS[7], new ResponseReader.ListReader<UserCourseLesson>() {
        @Override
        public UserCourseLesson read(ResponseReader.ListItemReader listItemReader) {
          return listItemReader.readObject(new ResponseReader.ObjectReader<UserCourseLesson>() {
            @Override
            public UserCourseLesson read(ResponseReader reader) {
              return userCourseLessonMapper.map(reader);
            }
          });
        }
      });
      // The nested course object is read with its own reader and built by the shared course
      // mapper.
      final Course course = reader.readObject(FIELDS[8], new ResponseReader.ObjectReader<Course>() {
        @Override
        public Course read(ResponseReader reader) {
          return courseMapper.map(reader);
        }
      });
      return new UserCourseFragment(__typename,id,expiresAt,rewardAmount,rewardType,startedAt,completedAt,userCourseLessons,course);
    }
  }

  /**
   * Wraps the nested course object as its __typename plus a holder for the single fragment read
   * from the same object.
   */
  public static class Course {
    static final ResponseField[] FIELDS = new ResponseField[] {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    private transient volatile String $toString;

    private transient volatile int $hash;

    private transient volatile boolean $hashCodeMemoized;

    final String __typename;

    /**
     * The constructor requires this to be non-null, so equals, hashCode and the marshaller use it
     * without checks.
     */
    private final CourseFragments fragments;

    public Course(String __typename, CourseFragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public CourseFragments getFragments() {
      return fragments;
    }
    public CourseFragments fragments() { return getFragments(); }

    /**
     * Writes __typename and then runs the fragment holder's marshaller against the same writer.
     * The fragment's fields therefore land in the course object itself rather than under a further
     * nested key.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], Course.this.__typename);
          final ResponseFieldMarshaller $fragmentsMarshaller = Course.this.fragments.marshaller();
          $fragmentsMarshaller.marshal(writer);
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
        // fragments needs no null check here because the constructor rejects null.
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
     * Holds exactly one required UserCourseCourseFragment and delegates marshalling, equality and
     * hashing to it.
     */
    public static class CourseFragments {
      private transient volatile String $toString;

      private transient volatile int $hash;

      private transient volatile boolean $hashCodeMemoized;

      final UserCourseCourseFragment userCourseCourseFragment;

      public CourseFragments(UserCourseCourseFragment userCourseCourseFragment) {
        this.userCourseCourseFragment = Utils.checkNotNull(userCourseCourseFragment, "userCourseCourseFragment == null");
      }

      public UserCourseCourseFragment getUserCourseCourseFragment() {
        return userCourseCourseFragment;
      }
      public UserCourseCourseFragment userCourseCourseFragment() { return getUserCourseCourseFragment(); }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // writeFragment hands over the fragment's own marshaller, which writes its fields into
            // the current object.
            writer.writeFragment(CourseFragments.this.userCourseCourseFragment.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if (this.$toString == null) {
          // The text begins with "Fragments{" rather than the class name, the same prefix
          // LessonFragments uses.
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

      /**
       * FIELDS holds one fragment entry keyed on __typename. readFragment uses it to read
       * UserCourseCourseFragment from the object the reader is positioned on.
       */
      public static final class CourseFragmentsMapper implements ResponseFieldMapper<CourseFragments> {
        static final ResponseField[] FIELDS = new ResponseField[] {
            ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        /**
         * A single fragment mapper is created per holder mapper and reused on every map call.
         */
        final UserCourseCourseFragment.Mapper courseFragmentMapper = new UserCourseCourseFragment.Mapper();

        @Override
        public CourseFragments map(ResponseReader reader) {
          UserCourseCourseFragment userCourseCourseFragment = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<UserCourseCourseFragment>() {
            @Override
            public UserCourseCourseFragment read(ResponseReader reader) {
              return courseFragmentMapper.map(reader);
            }
          });
          // If readFragment returns null, the constructor's non-null check fails here.
          return new CourseFragments(userCourseCourseFragment);
        }
      }
    }

    /**
     * Reads __typename and then passes the same reader, not a child reader, to the fragments
     * mapper, so the fragment reads from the same course object.
     */
    public static final class CourseMapper implements ResponseFieldMapper<Course> {
      final CourseFragments.CourseFragmentsMapper courseFragmentsMapper = new CourseFragments.CourseFragmentsMapper();

      @Override
      public Course map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final CourseFragments fragments = courseFragmentsMapper.map(reader);
        return new Course(__typename,fragments);
      }
    }
  }

  /**
   * Wraps each element of the lessons list as its __typename plus a holder for the single lesson
   * fragment. It follows the same pattern as Course.
   */
  public static class UserCourseLesson {
    static final ResponseField[] FIELDS = new ResponseField[] {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    private transient volatile String $toString;

    private transient volatile int $hash;

    private transient volatile boolean $hashCodeMemoized;

    final String __typename;

    private final LessonFragments fragments;

    public UserCourseLesson(String __typename, LessonFragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public LessonFragments getFragments() {
      return fragments;
    }
    public LessonFragments fragments() { return getFragments(); }

    /**
     * Writes __typename, then lets the fragment holder write the lesson fragment's fields into the
     * same object.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], UserCourseLesson.this.__typename);
          final ResponseFieldMarshaller $fragmentsMarshaller = UserCourseLesson.this.fragments.marshaller();
          $fragmentsMarshaller.marshal(writer);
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
     * Holds exactly one required UserCourseLessonFragment and delegates marshalling, equality and
     * hashing to it.
     */
    public static class LessonFragments {
      private transient volatile String $toString;

      private transient volatile int $hash;

      private transient volatile boolean $hashCodeMemoized;

      final UserCourseLessonFragment userCourseLessonFragment;

      public LessonFragments(UserCourseLessonFragment userCourseLessonFragment) {
        this.userCourseLessonFragment = Utils.checkNotNull(userCourseLessonFragment, "userCourseLessonFragment == null");
      }

      public UserCourseLessonFragment getUserCourseLessonFragment() {
        return userCourseLessonFragment;
      }
      public UserCourseLessonFragment userCourseLessonFragment() { return getUserCourseLessonFragment(); }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            writer.writeFragment(LessonFragments.this.userCourseLessonFragment.marshaller());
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
        // The hash is 1000003 ^ the fragment's hash, computed once and cached.
        if (!this.$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= this.userCourseLessonFragment.hashCode();
          $hash = h;
          $hashCodeMemoized = true;
        }
        return $hash;
      }

      /**
       * Reads the lesson fragment from the current object through the fragment entry keyed on
       * __typename, reusing one fragment mapper across calls. A null result is rejected by the
       * LessonFragments constructor.
       */
      public static final class LessonFragmentsMapper implements ResponseFieldMapper<LessonFragments> {
        static final ResponseField[] FIELDS = new ResponseField[] {
            ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        final UserCourseLessonFragment.Mapper lessonFragmentMapper = new UserCourseLessonFragment.Mapper();

        @Override
        public LessonFragments map(ResponseReader reader) {
          UserCourseLessonFragment userCourseLessonFragment = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<UserCourseLessonFragment>() {
            @Override
            public UserCourseLessonFragment read(ResponseReader reader) {
              return lessonFragmentMapper.map(reader);
            }
          });
          return new LessonFragments(userCourseLessonFragment);
        }
      }
    }

    /**
     * Reads __typename and then hands the same reader to the shared fragments mapper before
     * building the lesson. Both parts must be present because the constructor rejects null for
     * either.
     */
    public static final class UserCourseLessonMapper implements ResponseFieldMapper<UserCourseLesson> {
      final LessonFragments.LessonFragmentsMapper lessonFragmentsMapper = new LessonFragments.LessonFragmentsMapper();

      @Override
      public UserCourseLesson map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final LessonFragments fragments = lessonFragmentsMapper.map(reader);
        return new UserCourseLesson(__typename,fragments);
      }
    }
  }
}
