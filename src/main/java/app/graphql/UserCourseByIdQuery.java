/*
 * Fetches one user course together with its lessons, questions, course, sponsor and author
 * details, all reached through a chain of fragment spreads, and maps the result into typed
 * objects. The id is wrapped once in `UserCourseByIdVariables`. It is used both for `valueMap()`
 * and for the variables marshaller. Parsing runs through `SimpleOperationResponseParser` with the
 * mapper chain Data → UserCourse → Fragments → UserCourseFragment, and each value class can write
 * itself back through its marshaller. Every value class caches `toString` and `hashCode` after the
 * first call.
 */
package app.graphql;

import app.fragments.UserCourseFragment;
import app.graphql.input.CustomType;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;
import okio.ByteString;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import java.io.IOException;
import okio.Buffer;
import okio.BufferedSource;

/**
 * Query that fetches one user course by id. It pairs a fixed document with one required variable
 * and maps the response into Data. The data and wrapped type parameters are both Data, so wrapData
 * returns its argument unchanged.
 */
public final class UserCourseByIdQuery
    implements Query<UserCourseByIdQuery.Data, UserCourseByIdQuery.Data, UserCourseByIdQuery.UserCourseByIdVariables> {
  /**
   * Minified once at class load. Only `UserCourseFragment` is spread at the top level; the other
   * fragment definitions are included because that fragment spreads them, directly or through
   * nested ones. A GraphQL document must carry every fragment it uses. The `... on
   * TextLessonIntroCard`, `MultipleChoiceAnswer` and `TextQuestionInfoCard` parts request extra
   * fields only for objects of those concrete types.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query UserCourseById($userCourseId: ID!) {\n"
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
   * Shared instance whose name matches the operation name in the document header.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "UserCourseById";
    }
  };

  /**
   * Created once in the constructor; `variables()` returns this same instance on every call.
   */
  private final UserCourseByIdVariables variables;

  /**
   * The document declares the variable as ID!, so the id goes through Utils.checkNotNull with the message
   * "userCourseId == null" before it is stored.
   */
  public UserCourseByIdQuery(String userCourseId) {
    Utils.checkNotNull(userCourseId, "userCourseId == null");
    variables = new UserCourseByIdVariables(userCourseId);
  }

  @Override
  public String operationId() {
    // A fixed string shared by every instance; it does not vary with the id.
    return "ec5c27ad60bd1a218e3fd1e38be79cfbb6f5bd503ab38071b93393fe29907fcd";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public UserCourseByIdVariables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    // A fresh mapper chain is built on each call, so separate parses never share mapper objects.
    return new Data.UserCourseByIdDataMapper();
  }

  @Override
  public Data wrapData(Data data) {
    return data;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public ByteString composeRequestBody(boolean firstFlag, boolean secondFlag, ScalarTypeAdapters settings) {
    // Passes both flags through unchanged; the shorter overloads below fix them to `false` and
    // `true`.
    return OperationRequestBodyComposer.compose(this, firstFlag, secondFlag, settings);
  }

  @Override
  public Response<UserCourseByIdQuery.Data> parse(final BufferedSource source, final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Every other `parse` overload ends up here.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<UserCourseByIdQuery.Data> parse(final ByteString byteString, final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Wraps the bytes in a new `Buffer`, which is a `BufferedSource`, so the overload above can
    // read them.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<UserCourseByIdQuery.Data> parse(final BufferedSource source) throws IOException {
    // Falls back to `ScalarTypeAdapters.DEFAULT` when no adapters are given; the `ByteString`
    // overload below does the same.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<UserCourseByIdQuery.Data> parse(final ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(final ScalarTypeAdapters scalarTypeAdapters) {
    // Fixed flags `false` and `true`; only the adapters come from the caller.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    // Same fixed flags, with the default adapters as well.
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  public static UserCourseByIdBuilder builder() {
    // Each call returns a fresh builder whose id starts as null.
    return new UserCourseByIdBuilder();
  }

  /**
   * Alternative to the constructor. setUserCourseId accepts any value, including null. build hands
   * the stored value to the same Utils.checkNotNull call the constructor makes, so a builder whose setter
   * was never called reaches that call with null.
   */
  public static final class UserCourseByIdBuilder {
    /**
     * Stays null until one of the two setters is called.
     */
    private String userCourseId;

    UserCourseByIdBuilder() {
    }

    public UserCourseByIdBuilder setUserCourseId(final String userCourseId) {
      this.userCourseId = userCourseId;
      return this;
    }

    public UserCourseByIdQuery build() {
      // Checked here and then again in the constructor it calls, so a null id is caught before any
      // variables object is built.
      Utils.checkNotNull(userCourseId, "userCourseId == null");
      return new UserCourseByIdQuery( userCourseId);
    }
    /**
     * Alias for `setUserCourseId`; it returns the same builder so calls can be chained.
     */
    public UserCourseByIdBuilder userCourseId(String userCourseId) { return setUserCourseId(userCourseId); }
  }

  /**
   * Response root holding the single `userCourse` object, or null.
   */
  public static class Data implements Operation.Data {
    /**
     * One object field whose `userCourseId` argument refers to the variable of the same name
     * instead of an inline value. The `true` flag marks the field as optional, in line with
     * `userCourse` being allowed to be null.
     */
    static final ResponseField[] RESPONSE_FIELDS = {
        ResponseField.forObject("userCourse", "userCourse",
            new UnmodifiableMapBuilder<String, Object>(1)
        .put("userCourseId", new UnmodifiableMapBuilder<String, Object>(2)
        .put("kind", "Variable")
        .put("variableName", "userCourseId")
        .build())
        .build(), true, Collections.emptyList())
    };

    /**
     * May be null. equals, hashCode and the marshaller() each test for null before using it.
     */
    final UserCourse userCourse;

    /**
     * Lazily filled caches for `toString` and `hashCode`. They are transient so they stay out of
     * serialized state, and volatile so other threads see the stored values.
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
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null `userCourse` is written as null, so no marshaller is called on it.
          writer.writeObject(RESPONSE_FIELDS[0], userCourse != null ? userCourse.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Computed on the first call and reused afterwards; the nested course's string is captured
      // at that moment.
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
      // With a null `userCourse`, h = 1 × 1000003 = 1000003, and XOR with 0 keeps it, so every
      // `Data` without a course hashes to 1000003. The hash is stored before the flag, so a reader
      // that sees the flag true also sees the hash.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (userCourse == null) ? 0 : userCourse.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class UserCourseByIdDataMapper implements ResponseFieldMapper<Data> {
      /**
       * Reused for the one object this mapper reads.
       */
      final UserCourse.UserCourseMapper userCourseFieldMapper = new UserCourse.UserCourseMapper();

      @Override
      public Data map(ResponseReader reader) {
        final UserCourse userCourse = reader.readObject(RESPONSE_FIELDS[0], new ResponseReader.ObjectReader<UserCourse>() {
          @Override
          public UserCourse read(ResponseReader reader) {
            return userCourseFieldMapper.map(reader);
          }
        });
        // `userCourse` is passed along exactly as `readObject` returned it, and `Data` accepts
        // null.
        return new Data(userCourse);
      }
    }
  }

  /**
   * The fetched course: its `__typename` plus the fragment that carries all of its fields.
   */
  public static class UserCourse {
    /**
     * Only index 0 is used by the mapper and the marshaller.
     */
    static final ResponseField[] RESPONSE_FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String __typename;

    private final Fragments fragments;

    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;

    /**
     * equals and hashCode dereference both fields with no null test, so both must be non-null.
     * Each is passed through Utils.checkNotNull with a matching message.
     */
    public UserCourse(String __typename, Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public Fragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // `__typename` goes out first, then the fragment writes into the same writer within the
          // same marshal call.
          writer.writeString(RESPONSE_FIELDS[0], __typename);
          fragments.marshaller().marshal(writer);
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
        // h becomes 1000003, is XORed with the typename hash, multiplied by 1000003 again (int
        // overflow wraps) and XORed with the fragments hash. Swapping the two field hashes
        // generally changes the result.
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class UserCourseMapper implements ResponseFieldMapper<UserCourse> {
      final Fragments.UserCourseFragmentsMapper fragmentsFieldMapper = new Fragments.UserCourseFragmentsMapper();

      @Override
      public UserCourse map(ResponseReader reader) {
        // Both reads share one reader: the typename comes first, and the fragment mapper then
        // reads the same response object.
        final String __typename = reader.readString(RESPONSE_FIELDS[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new UserCourse(__typename, fragments);
      }
    }

    /**
     * Holds the one fragment spread on `userCourse`; every course field lives inside it.
     */
    public static class Fragments {
      final UserCourseFragment userCourseFragment;

      private transient volatile String $toString;
      private transient volatile int $hashCode;
      private transient volatile boolean $hashCodeMemoized;

      public Fragments(UserCourseFragment userCourseFragment) {
        this.userCourseFragment = Utils.checkNotNull(userCourseFragment, "userCourseFragment == null");
      }

      public UserCourseFragment userCourseFragment() {
        return this.userCourseFragment;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // All course fields are written by the fragment's own marshaller.
            writer.writeFragment(userCourseFragment.marshaller());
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
          // No null test, because the constructor passed the field through `checkNotNull`.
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
       * Builds Fragments by reading UserCourseFragment through reader.readFragment, keyed on the single
       * __typename entry below. The shared fragment mapper is reused across calls.
       */
      public static final class UserCourseFragmentsMapper implements ResponseFieldMapper<Fragments> {
        static final ResponseField[] RESPONSE_FIELDS = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        final UserCourseFragment.UserCourseFragmentMapper userCourseFragmentFieldMapper = new UserCourseFragment.UserCourseFragmentMapper();

        @Override
        public Fragments map(ResponseReader reader) {
          final UserCourseFragment userCourseFragment = reader.readFragment(RESPONSE_FIELDS[0], new ResponseReader.ObjectReader<UserCourseFragment>() {
            @Override
            public UserCourseFragment read(ResponseReader reader) {
              return userCourseFragmentFieldMapper.map(reader);
            }
          });
          // A null fragment result reaches the `checkNotNull` call in the `Fragments` constructor.
          return new Fragments(userCourseFragment);
        }
      }
    }
  }

  /**
   * Variables for this query. valueMap is filled once, in the constructor. valueMap() exposes it
   * read-only, and marshaller() writes the same id typed as CustomType.ID.
   */
  public static final class UserCourseByIdVariables extends Operation.Variables {
    /**
     * Non-null whenever created through `UserCourseByIdQuery`, whose constructor checks the id
     * first.
     */
    private final String userCourseId;

    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    UserCourseByIdVariables(String userCourseId) {
      this.userCourseId = userCourseId;
      // Always put, because the variable is required. The map is filled only here, so `valueMap()`
      // always holds exactly the one key `userCourseId`.
      this.valueMap.put("userCourseId", userCourseId);
    }

    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // `writeCustom` pairs the id with `CustomType.ID` instead of writing it as a plain
          // string. `valueMap()`, by contrast, holds the raw string.
          writer.writeCustom("userCourseId", CustomType.ID, userCourseId);
        }
      };
    }
  }
}
