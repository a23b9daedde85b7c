/*
 * Defines a GraphQL query that fetches one user course for a required course id and maps the reply
 * into immutable value objects. The id is held in Variables, which marshals it into the request as
 * an ID custom scalar and also exposes it as a read-only map. On parsing, DataMapper reads the
 * nullable userCourseForUserAndCourse object. That object's mapper reads __typename and then
 * passes the same reader to FragmentsMapper, which builds a UserCourseFragment from the fields
 * spread into that object. Marshalling runs the same path in reverse, writing __typename and then
 * the fragment's fields into one object.
 */
package app.graphql;

import app.fragments.UserCourseFragment;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import app.graphql.input.CustomType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import app.graphql.util.QueryUtils;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;
import okio.ByteString;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import java.io.IOException;
import okio.Buffer;
import okio.BufferedSource;

public final class UserCourseByCourseIdQuery implements Query<UserCourseByCourseIdQuery.Data, UserCourseByCourseIdQuery.Data, UserCourseByCourseIdQuery.Variables> {
  /**
   * The query spreads UserCourseFragment, which spreads the other fragments in turn; GraphQL
   * requires every fragment reached this way to be defined in the same document, so adding a
   * spread to any of them means adding its definition here.
   */
  public static final String document = QueryUtils.compactQuery(
    "query UserCourseByCourseId($courseId: ID!) {\n"
      + "  userCourseForUserAndCourse(courseId: $courseId) {\n"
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
      + "}"
  );

  public static final OperationName operationName = new OperationName() {
    @Override
    public String name() {
      return "UserCourseByCourseId";
    }
  };

  /**
   * Set once in the constructor; both the builder and direct construction reach it through that
   * constructor.
   */
  private final Variables variables;

  public UserCourseByCourseIdQuery(String courseId) {
    // The query declares courseId as ID!, so a null id is refused here as well as in
    // Builder.build.
    Utils.checkNotNull(courseId, "courseId == null");
    variables = new Variables(courseId);
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    // A new mapper is made on each call; its nested mappers are created along with it.
    return new Data.DataMapper();
  }

  @Override
  public String queryDocument() {
    return document;
  }

  @Override
  public ByteString composeRequestBody(
      boolean withQueryDocument,
      boolean withAutoPersistQueries,
      ScalarTypeAdapters scalarTypeAdapters) {
    // Each request-body overload ends in OperationRequestBodyComposer, which reads the document,
    // name, id and variables from this query.
    return OperationRequestBodyComposer.compose(this, withQueryDocument, withAutoPersistQueries, scalarTypeAdapters);
  }

  @Override
  public Response<UserCourseByCourseIdQuery.Data> parse(final BufferedSource source, final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Each parse overload ends here, and the parser drives the mapper from responseFieldMapper
    // over the reply.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<UserCourseByCourseIdQuery.Data> parse(final ByteString byteString, final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into an okio Buffer so the BufferedSource overload can read them.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<UserCourseByCourseIdQuery.Data> parse(final BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<UserCourseByCourseIdQuery.Data> parse(final ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(final ScalarTypeAdapters scalarTypeAdapters) {
    // withQueryDocument is false and withAutoPersistQueries is true here, so a caller that wants
    // the query text in the body must use the three-argument overload.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Variables variables() {
    return variables;
  }

  @Override
  public OperationName name() {
    return operationName;
  }

  @Override
  public String operationId() {
    // Fixed identifier for this operation; it is returned as is and not computed from the document
    // at run time.
    return "311a36d98b3b838358985ed9ac7d3712f5b298413f87307187ab0cd7385dae92";
  }

  @Override
  public Data wrapData(Data data) {
    // Data is both the raw and the wrapped result type, so nothing is converted.
    return data;
  }

  /**
   * Holds the single query argument in two forms: a typed field that the marshaller writes, and an
   * insertion-ordered map that valueMap exposes.
   */
  public static final class Variables extends Operation.Variables {
    private final String courseId;

    /**
     * transient, so Java serialization skips this map; it is filled only in the constructor.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String courseId) {
      this.courseId = courseId;
      // The key has to match the $courseId variable name in the document.
      this.valueMap.put("courseId", courseId);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Written through the ID custom type, so the scalar adapters passed to
          // composeRequestBody decide how the string is encoded.
          writer.writeCustom("courseId", CustomType.ID, Variables.this.courseId);
        }
      };
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view, so callers cannot add or remove variables through it.
      return Collections.unmodifiableMap(valueMap);
    }
  }

  public static final class Builder {
    /**
     * Collected by setCourseId and checked only when build runs.
     */
    private String courseId;

    Builder() {
    }

    public Builder setCourseId(String courseId) {
      this.courseId = courseId;
      return this;
    }

    public UserCourseByCourseIdQuery build() {
      // Throws here, before the constructor runs, when setCourseId was never called or was given
      // null.
      Utils.checkNotNull(courseId, "courseId == null");
      return new UserCourseByCourseIdQuery(courseId);
    }
    /**
     * Alias of setCourseId, for property-style building.
     */
    public Builder courseId(String courseId) { return setCourseId(courseId); }
  }

  public static class Data implements Operation.Data {
    final UserCourseForUserAndCourse userCourseForUserAndCourse;

    /**
     * The arguments map marks courseId as a reference to the operation variable named courseId,
     * not a literal value; the field is optional, so Data accepts a null result.
     */
    static final ResponseField[] fields = {
      ResponseField.forObject("userCourseForUserAndCourse", "userCourseForUserAndCourse", new UnmodifiableMapBuilder<String, Object>(
        1)
        .put("courseId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "courseId")
          .build()).build(), true, Collections.emptyList())
    };

    public Data(UserCourseForUserAndCourse userCourseForUserAndCourse) {
      this.userCourseForUserAndCourse = userCourseForUserAndCourse;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null result is written as a null object instead of calling its marshaller.
          writer.writeObject(fields[0], userCourseForUserAndCourse != null ? userCourseForUserAndCourse.marshaller() : null);
        }
      };
    }

    public UserCourseForUserAndCourse getUserCourseForUserAndCourse() {
      return this.userCourseForUserAndCourse;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return ((this.userCourseForUserAndCourse == null) ? (that.userCourseForUserAndCourse == null) : this.userCourseForUserAndCourse.equals(that.userCourseForUserAndCourse));
      }
      return false;
    }

    /**
     * Cache for hashCode; hashCodeComputed records whether it is filled, because 0 can itself be a
     * real hash value.
     */
    private volatile int cachedHashCode;

    private volatile boolean hashCodeComputed;

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        // Example: with the result null, h = 1 * 1000003 ^ 0 = 1000003.
        h ^= (userCourseForUserAndCourse == null) ? 0 : userCourseForUserAndCourse.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    private volatile String cachedToString;

    @Override
    public String toString() {
      // Built on the first call and reused; two threads may both build it, and they get equal
      // strings.
      if (cachedToString == null) {
        cachedToString = "Data{"
          + "userCourseForUserAndCourse=" + userCourseForUserAndCourse
          + "}";
      }
      return cachedToString;
    }

    public static final class DataMapper implements ResponseFieldMapper<Data> {
      /**
       * One child mapper is kept per DataMapper and reused on each read.
       */
      final UserCourseForUserAndCourse.UserCourseForUserAndCourseMapper userCourseForUserAndCourseMapper = new UserCourseForUserAndCourse.UserCourseForUserAndCourseMapper();

      @Override
      public Data map(ResponseReader reader) {
        // The anonymous ObjectReader hands the nested reader to the child mapper to build the
        // object.
        final UserCourseForUserAndCourse userCourseForUserAndCourse = reader.readObject(fields[0], new ResponseReader.ObjectReader<UserCourseForUserAndCourse>() {
          @Override
          public UserCourseForUserAndCourse read(ResponseReader reader) {
            return userCourseForUserAndCourseMapper.map(reader);
          }
        });
        return new Data(userCourseForUserAndCourse);
      }
    }
  }

  /**
   * Holds the returned user course as its GraphQL type name plus the fragment data spread into the
   * same object.
   */
  public static class UserCourseForUserAndCourse {
    final String typename;

    private final Fragments fragments;

    /**
     * fields[0] is the __typename that the mapper reads and the marshaller writes.
     */
    static final ResponseField[] fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    public UserCourseForUserAndCourse(String typename, Fragments fragments) {
      // Both parts are required; a null in either throws here with its message, so equals,
      // hashCode and the marshaller use them without null checks.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public Fragments getFragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(fields[0], typename);
          // The fragment's fields go into the same writer right after __typename, so they land in
          // this object and not in a nested one.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof UserCourseForUserAndCourse) {
        UserCourseForUserAndCourse that = (UserCourseForUserAndCourse) o;
        return this.typename.equals(that.typename)
          && this.fragments.equals(that.fragments);
      }
      return false;
    }

    private volatile int cachedHashCode;

    private volatile boolean hashCodeComputed;

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        // Mixes typename first and fragments second, multiplying by 1000003 before each XOR; int
        // overflow wraps.
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    private volatile String cachedToString;

    @Override
    public String toString() {
      // Built on the first call and reused; two threads may both build it, and they get equal
      // strings.
      if (cachedToString == null) {
        cachedToString = "UserCourseForUserAndCourse{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return cachedToString;
    }

    public static final class UserCourseForUserAndCourseMapper implements ResponseFieldMapper<UserCourseForUserAndCourse> {
      /**
       * One FragmentsMapper is kept per mapper and reused on each read.
       */
      final Fragments.FragmentsMapper fragmentsMapper = new Fragments.FragmentsMapper();

      @Override
      public UserCourseForUserAndCourse map(ResponseReader reader) {
        final String typename = reader.readString(fields[0]);
        // The same reader is passed on, not a nested one, because the fragment's fields sit beside
        // __typename in the reply object.
        final Fragments fragments = fragmentsMapper.map(reader);
        return new UserCourseForUserAndCourse(typename, fragments);
      }
    }

    /**
     * Groups the fragment views of the user course object; it holds the single UserCourseFragment.
     */
    public static class Fragments {
      final UserCourseFragment userCourseFragment;

      public Fragments(UserCourseFragment userCourseFragment) {
        // A null fragment from the reader throws here, so every parsed user course must carry its
        // fragment data.
        this.userCourseFragment = Utils.checkNotNull(userCourseFragment, "userCourseFragment == null");
      }

      public UserCourseFragment getUserCourseFragment() {
        return this.userCourseFragment;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // The fragment marshaller's output is written through writeFragment into the object
            // that the enclosing marshaller is writing.
            writer.writeFragment(userCourseFragment.marshaller());
          }
        };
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

      private volatile int cachedHashCode;

      private volatile boolean hashCodeComputed;

      @Override
      public int hashCode() {
        // Computed once and reused; the fragment field is final and non-null, so h = 1000003 ^
        // userCourseFragment.hashCode() cannot go out of date.
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= userCourseFragment.hashCode();
          cachedHashCode = h;
          hashCodeComputed = true;
        }
        return cachedHashCode;
      }

      private volatile String cachedToString;

      @Override
      public String toString() {
        if (cachedToString == null) {
          cachedToString = "Fragments{"
            + "userCourseFragment=" + userCourseFragment
            + "}";
        }
        return cachedToString;
      }

      public static final class FragmentsMapper implements ResponseFieldMapper<Fragments> {
        final UserCourseFragment.UserCourseFragmentMapper userCourseFragmentMapper = new UserCourseFragment.UserCourseFragmentMapper();

        /**
         * The fragment is read through a field keyed on __typename with no conditions listed.
         */
        static final ResponseField[] fields = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        @Override
        public Fragments map(ResponseReader reader) {
          UserCourseFragment userCourseFragment = reader.readFragment(fields[0], new ResponseReader.ObjectReader<UserCourseFragment>() {
            @Override
            public UserCourseFragment read(ResponseReader reader) {
              // Delegates to the reused UserCourseFragmentMapper, which reads the fragment's own
              // fields from the reader it is given.
              return userCourseFragmentMapper.map(reader);
            }
          });
          return new Fragments(userCourseFragment);
        }
      }
    }
  }
}
