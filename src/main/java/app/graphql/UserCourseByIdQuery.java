package app.graphql;

import app.fragments.UserCourseFragment;
import app.graphql.input.CustomType;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Query that fetches one user course by id. It pairs a fixed document with one required variable
 * and maps the response into Data. The data and wrapped type parameters are both Data, so d
 * returns its argument unchanged.
 */
public final class UserCourseByIdQuery
    implements r9.o_2<UserCourseByIdQuery.Data, UserCourseByIdQuery.Data, UserCourseByIdQuery.UserCourseByIdVariables> {
  /**
   * The operation name and the $userCourseId variable here must match OPERATION_NAME and the key
   * written by UserCourseByIdVariables. Every fragment spread used, such as ...UserCourseFragment,
   * has its definition appended below. Dropping one leaves a spread with no definition.
   */
  public static final String QUERY_DOCUMENT = t9.k_2.a("query UserCourseById($userCourseId: ID!) {\n"
      + "  userCourse(userCourseId: $userCourseId) {\n"
      + "    __typename\n"
      + "    ...UserCourseFragment\n"
      + "  }\n"
      + "}\n"
      + "fragment UserCourseFragment on UserCourse {\n"
      + "  __typename\n"
      + "  id\n"
      + "  expiresAt\n"
      + "  rewardAmount\n"
      + "  rewardType\n"
      + "  startedAt\n"
      + "  completedAt\n"
      + "  userCourseLessons {\n"
      + "    __typename\n"
      + "    ...UserCourseLessonFragment\n"
      + "  }\n"
      + "  course {\n"
      + "    __typename\n"
      + "    ...UserCourseCourseFragment\n"
      + "  }\n"
      + "}\n"
      + "fragment UserCourseLessonFragment on UserCourseLesson {\n"
      + "  __typename\n"
      + "  id\n"
      + "  questionOrderType\n"
      + "  userCourseId\n"
      + "  isLocked\n"
      + "  lesson {\n"
      + "    __typename\n"
      + "    ...LessonFragment\n"
      + "  }\n"
      + "  userCourseLessonQuestionsV2 {\n"
      + "    __typename\n"
      + "    ...UserCourseLessonQuestionV2Fragment\n"
      + "  }\n"
      + "  startedAt\n"
      + "  completedAt\n"
      + "}\n"
      + "fragment LessonFragment on Lesson {\n"
      + "  __typename\n"
      + "  id\n"
      + "  name\n"
      + "  sortOrder\n"
      + "  status\n"
      + "  lessonIntroCards {\n"
      + "    __typename\n"
      + "    ...LessonIntroCardFragment\n"
      + "  }\n"
      + "}\n"
      + "fragment LessonIntroCardFragment on LessonIntroCard {\n"
      + "  __typename\n"
      + "  id\n"
      + "  sortOrder\n"
      + "  title\n"
      + "  ... on TextLessonIntroCard {\n"
      + "    body\n"
      + "  }\n"
      + "}\n"
      + "fragment UserCourseLessonQuestionV2Fragment on UserCourseLessonQuestionV2 {\n"
      + "  __typename\n"
      + "  id\n"
      + "  isAnswered\n"
      + "  sortOrder\n"
      + "  questionV2 {\n"
      + "    __typename\n"
      + "    ...QuestionV2Fragment\n"
      + "  }\n"
      + "}\n"
      + "fragment QuestionV2Fragment on QuestionV2 {\n"
      + "  __typename\n"
      + "  id\n"
      + "  lessonId\n"
      + "  questionType\n"
      + "  body\n"
      + "  hint\n"
      + "  sortOrder\n"
      + "  displayStyle\n"
      + "  answers {\n"
      + "    __typename\n"
      + "    ...AnswerV2Fragment\n"
      + "  }\n"
      + "  questionInfoCards {\n"
      + "    __typename\n"
      + "    ...QuestionInfoCardFragment\n"
      + "  }\n"
      + "}\n"
      + "fragment AnswerV2Fragment on AnswerV2 {\n"
      + "  __typename\n"
      + "  id\n"
      + "  questionId\n"
      + "  label\n"
      + "  ... on MultipleChoiceAnswer {\n"
      + "    isCorrect\n"
      + "  }\n"
      + "}\n"
      + "fragment QuestionInfoCardFragment on QuestionInfoCard {\n"
      + "  __typename\n"
      + "  id\n"
      + "  cardType\n"
      + "  questionId\n"
      + "  sortOrder\n"
      + "  status\n"
      + "  title\n"
      + "  ... on TextQuestionInfoCard {\n"
      + "    body\n"
      + "  }\n"
      + "}\n"
      + "fragment UserCourseCourseFragment on Course {\n"
      + "  __typename\n"
      + "  id\n"
      + "  title\n"
      + "  description\n"
      + "  isFeatured\n"
      + "  disclosure\n"
      + "  bannerImageUrl\n"
      + "  previewImageUrl\n"
      + "  bannerVideoUrl\n"
      + "  categories {\n"
      + "    __typename\n"
      + "    ...CategoryWithTopicCodeFragment\n"
      + "  }\n"
      + "  lessonUnlockType\n"
      + "  rewardAmount\n"
      + "  rewardType\n"
      + "  sponsor {\n"
      + "    __typename\n"
      + "    ...SponsorFragment\n"
      + "  }\n"
      + "  status\n"
      + "  authors {\n"
      + "    __typename\n"
      + "    ...AuthorFragment\n"
      + "  }\n"
      + "}\n"
      + "fragment CategoryWithTopicCodeFragment on Category {\n"
      + "  __typename\n"
      + "  id\n"
      + "  name\n"
      + "  emoji\n"
      + "  topicCategories {\n"
      + "    __typename\n"
      + "    topic {\n"
      + "      __typename\n"
      + "      code\n"
      + "    }\n"
      + "  }\n"
      + "}\n"
      + "fragment SponsorFragment on Sponsor {\n"
      + "  __typename\n"
      + "  id\n"
      + "  name\n"
      + "  brandColor\n"
      + "  logoImageUrl\n"
      + "}\n"
      + "fragment AuthorFragment on Author {\n"
      + "  __typename\n"
      + "  id\n"
      + "  bio\n"
      + "  companyName\n"
      + "  name\n"
      + "  profileImageUrl\n"
      + "  website\n"
      + "  authorSocialMediaAccounts {\n"
      + "    __typename\n"
      + "    ...AuthorSocialMediaAccountFragment\n"
      + "  }\n"
      + "}\n"
      + "fragment AuthorSocialMediaAccountFragment on AuthorSocialMediaAccount {\n"
      + "  __typename\n"
      + "  id\n"
      + "  profileUrl\n"
      + "  socialMediaApp {\n"
      + "    __typename\n"
      + "    ...SocialMediaAppFragment\n"
      + "  }\n"
      + "  username\n"
      + "}\n"
      + "fragment SocialMediaAppFragment on SocialMediaApp {\n"
      + "  __typename\n"
      + "  id\n"
      + "  name\n"
      + "  iconUrl\n"
      + "  url\n"
      + "}");

  /**
   * Must equal the operation name in QUERY_DOCUMENT, "UserCourseById", letter for letter and case
   * included.
   */
  public static final r9.n_2 OPERATION_NAME = new r9.n_2() {
    @Override
    public String name() {
      return "UserCourseById";
    }
  };

  private final UserCourseByIdVariables variables;

  /**
   * The document declares the variable as ID!, so the id goes through t9.r_2.b with the message
   * "userCourseId == null" before it is stored.
   */
  public UserCourseByIdQuery(String userCourseId) {
    t9.r_2.b(userCourseId, "userCourseId == null");
    variables = new UserCourseByIdVariables(userCourseId);
  }

  @Override
  public String a() {
    // Fixed string, the same for every instance and unaffected by the variable value.
    return "ec5c27ad60bd1a218e3fd1e38be79cfbb6f5bd503ab38071b93393fe29907fcd";
  }

  @Override
  public String c() {
    return QUERY_DOCUMENT;
  }

  @Override
  public UserCourseByIdVariables f() {
    return variables;
  }

  @Override
  public t9.m_2<Data> b() {
    return new Data.UserCourseByIdDataMapper();
  }

  @Override
  public Data d(Data data) {
    return data;
  }

  @Override
  public r9.n_2 name() {
    return OPERATION_NAME;
  }

  @Override
  public fn.h_2 e(boolean firstFlag, boolean secondFlag, r9.s_2 settings) {
    return t9.h_2.a(this, firstFlag, secondFlag, settings);
  }

  public static UserCourseByIdBuilder builder() {
    return new UserCourseByIdBuilder();
  }

  /**
   * Alternative to the constructor. setUserCourseId accepts any value, including null. build hands
   * the stored value to the same t9.r_2.b call the constructor makes, so a builder whose setter
   * was never called reaches that call with null.
   */
  public static final class UserCourseByIdBuilder {
    private String userCourseId;

    UserCourseByIdBuilder() {
    }

    public UserCourseByIdBuilder setUserCourseId(final String userCourseId) {
      this.userCourseId = userCourseId;
      return this;
    }

    public UserCourseByIdQuery build() {
      t9.r_2.b(userCourseId, "userCourseId == null");
      return new UserCourseByIdQuery( userCourseId);
    }
  }

  public static class Data implements r9.m_2.b_2 {
    /**
     * The argument map binds userCourseId to the variable named "userCourseId". That name must
     * match $userCourseId in QUERY_DOCUMENT and the key put into UserCourseByIdVariables.valueMap.
     */
    static final r9.q_2[] RESPONSE_FIELDS = {
        r9.q_2.g("userCourse", "userCourse",
            new t9.q_2<String, Object>(1)
        .b("userCourseId", new t9.q_2<String, Object>(2)
        .b("kind", "Variable")
        .b("variableName", "userCourseId")
        .a())
        .a(), true, Collections.emptyList())
    };

    /**
     * May be null. equals, hashCode and the marshaller in a() each test for null before using it.
     */
    final UserCourse userCourse;

    /**
     * The cached text and hash are built on first use from final fields. Two threads may both
     * compute them on a first call, but both get the same value, so the race only repeats work.
     */
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;

    public Data(UserCourse userCourse) {
      this.userCourse = userCourse;
    }

    public UserCourse userCourse() {
      return this.userCourse;
    }

    @Override
    public t9.n_2 a() {
      return new t9.n_2() {
        @Override
        public void a(t9.p_2 writer) {
          writer.c(RESPONSE_FIELDS[0], userCourse != null ? userCourse.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "userCourse=" + userCourse
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return ((this.userCourse == null) ? (that.userCourse == null) : this.userCourse.equals(that.userCourse));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // With userCourse null: h = 1 * 1000003 = 1000003, and XOR with 0 leaves 1000003.
        int h = 1;
        h *= 1000003;
        h ^= (userCourse == null) ? 0 : userCourse.hashCode();
        // Store the hash before raising the flag. Both fields are volatile, so a thread that reads
        // the flag as true also sees this value. Swapping the two lines could let a reader return
        // 0.
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class UserCourseByIdDataMapper implements t9.m_2<Data> {
      final UserCourse.UserCourseMapper userCourseFieldMapper = new UserCourse.UserCourseMapper();

      @Override
      public Data a(t9.o_2 reader) {
        // Field 0 is read through a nested reader that delegates to userCourseFieldMapper. That
        // mapper is created once with this mapper and reused on every call.
        final UserCourse userCourse = reader.a(RESPONSE_FIELDS[0], new t9.o_2.c_2<UserCourse>() {
          @Override
          public UserCourse a(t9.o_2 reader) {
            return userCourseFieldMapper.a(reader);
          }
        });
        return new Data(userCourse);
      }
    }
  }

  /**
   * Response object for the userCourse field. It holds the __typename plus the fields of
   * UserCourseFragment, kept in Fragments.
   */
  public static class UserCourse {
    static final r9.q_2[] RESPONSE_FIELDS = {
        r9.q_2.h("__typename", "__typename", null, false, Collections.emptyList()),
        r9.q_2.h("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String __typename;

    private final Fragments fragments;

    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;

    /**
     * equals and hashCode dereference both fields with no null test, so both must be non-null.
     * Each is passed through t9.r_2.b with a matching message.
     */
    public UserCourse(String __typename, Fragments fragments) {
      this.__typename = t9.r_2.b(__typename, "__typename == null");
      this.fragments = t9.r_2.b(fragments, "fragments == null");
    }

    public Fragments fragments() {
      return this.fragments;
    }

    public t9.n_2 marshaller() {
      return new t9.n_2() {
        @Override
        public void a(t9.p_2 writer) {
          // __typename is written first. The fragment then writes its fields into this same
          // writer, not into a nested field. This mirrors UserCourseMapper, which reads both from
          // one reader.
          writer.f(RESPONSE_FIELDS[0], __typename);
          fragments.marshaller().a(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "UserCourse{"
          + "__typename=" + __typename + ", "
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
      if (o instanceof UserCourse) {
        UserCourse that = (UserCourse) o;
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        // h = ((1000003 ^ typenameHash) * 1000003) ^ fragmentsHash. The int products overflow and
        // wrap, which only mixes the bits.
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class UserCourseMapper implements t9.m_2<UserCourse> {
      final Fragments.UserCourseFragmentsMapper fragmentsFieldMapper = new Fragments.UserCourseFragmentsMapper();

      @Override
      public UserCourse a(t9.o_2 reader) {
        // __typename is read first, then the same reader is handed to the fragments mapper, in the
        // same order the marshaller writes them.
        final String __typename = reader.f(RESPONSE_FIELDS[0]);
        final Fragments fragments = fragmentsFieldMapper.a(reader);
        return new UserCourse(__typename, fragments);
      }
    }

    public static class Fragments {
      final UserCourseFragment userCourseFragment;

      private transient volatile String $toString;
      private transient volatile int $hashCode;
      private transient volatile boolean $hashCodeMemoized;

      public Fragments(UserCourseFragment userCourseFragment) {
        this.userCourseFragment = t9.r_2.b(userCourseFragment, "userCourseFragment == null");
      }

      public UserCourseFragment userCourseFragment() {
        return this.userCourseFragment;
      }

      public t9.n_2 marshaller() {
        return new t9.n_2() {
          @Override
          public void a(t9.p_2 writer) {
            writer.b(userCourseFragment.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "userCourseFragment=" + userCourseFragment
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
          return this.userCourseFragment.equals(that.userCourseFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= userCourseFragment.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      /**
       * Builds Fragments by reading UserCourseFragment through reader.g, keyed on the single
       * __typename entry below. The shared fragment mapper is reused across calls.
       */
      public static final class UserCourseFragmentsMapper implements t9.m_2<Fragments> {
        static final r9.q_2[] RESPONSE_FIELDS = {
          r9.q_2.d("__typename", "__typename", Collections.emptyList())
        };

        final UserCourseFragment.UserCourseFragmentMapper userCourseFragmentFieldMapper = new UserCourseFragment.UserCourseFragmentMapper();

        @Override
        public Fragments a(t9.o_2 reader) {
          final UserCourseFragment userCourseFragment = reader.g(RESPONSE_FIELDS[0], new t9.o_2.c_2<UserCourseFragment>() {
            @Override
            public UserCourseFragment a(t9.o_2 reader) {
              return userCourseFragmentFieldMapper.a(reader);
            }
          });
          return new Fragments(userCourseFragment);
        }
      }
    }
  }

  /**
   * Variables for this query. valueMap is filled once, in the constructor. c() exposes it
   * read-only, and b() writes the same id typed as CustomType.ID.
   */
  public static final class UserCourseByIdVariables extends r9.m_2.c_2 {
    private final String userCourseId;

    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    UserCourseByIdVariables(String userCourseId) {
      this.userCourseId = userCourseId;
      this.valueMap.put("userCourseId", userCourseId);
    }

    @Override
    public Map<String, Object> c() {
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public t9.f_2 b() {
      return new t9.f_2() {
        @Override
        public void a(t9.g_2 writer) {
          writer.d("userCourseId", CustomType.ID, userCourseId);
        }
      };
    }
  }
}
