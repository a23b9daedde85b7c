/*
 * Defines a GraphQL mutation for an Apollo client. It holds the query text with every fragment it
 * spreads, one course-id input variable, and nested response classes that mirror the selection.
 * Sending goes through composeRequestBody, which passes this operation and its variables to the
 * library's request composer. Receiving goes through parse, which hands the response to a library
 * parser that uses responseFieldMapper(); Data.DataMapper then descends through
 * CreateUserCourseMapper, UserCourseMapper and FragmentsMapper into the shared UserCourseFragment
 * mapper. Each response class also has a marshaller that writes its fields back in the order its
 * mapper reads them. Response objects are immutable, and their hashCode and toString are computed
 * once and cached.
 */
package app.graphql;

import app.fragments.UserCourseFragment;
import app.graphql.input.CourseIdInput;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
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
 * Data is used for the raw and the wrapped response type, which is why wrapData can return its
 * argument unchanged.
 */
public final class CreateUserCourseMutation
  implements Mutation<CreateUserCourseMutation.Data, CreateUserCourseMutation.Data, CreateUserCourseMutation.Variables> {

  /**
   * The operation text is followed by every fragment it spreads, including nested ones, so the
   * server gets one self-contained document. The minifier strips the layout whitespace. The inline
   * "... on" selections add fields only when the runtime type matches. Any field added here also
   * needs matching entries in the RESPONSE_FIELDS arrays and mappers, or in the fragment classes
   * that read it.
   */
  public static final String OPERATION_DOCUMENT = QueryDocumentMinifier.minify("mutation createUserCourse($input: CreateUserCourseInput!) {\n" +
      "  createUserCourse(input: $input) {\n" +
      "    __typename\n" +
      "    errors\n" +
      "    userCourse {\n" +
      "      __typename\n" +
      "      ...UserCourseFragment\n" +
      "    }\n" +
      "  }\n" +
      "}\n" +
      "fragment UserCourseFragment on UserCourse {\n" +
      "  __typename\n" +
      "  id\n" +
      "  expiresAt\n" +
      "  rewardAmount\n" +
      "  rewardType\n" +
      "  startedAt\n" +
      "  completedAt\n" +
      "  userCourseLessons {\n" +
      "    __typename\n" +
      "    ...UserCourseLessonFragment\n" +
      "  }\n" +
      "  course {\n" +
      "    __typename\n" +
      "    ...UserCourseCourseFragment\n" +
      "  }\n" +
      "}\n" +
      "fragment UserCourseLessonFragment on UserCourseLesson {\n" +
      "  __typename\n" +
      "  id\n" +
      "  questionOrderType\n" +
      "  userCourseId\n" +
      "  isLocked\n" +
      "  lesson {\n" +
      "    __typename\n" +
      "    ...LessonFragment\n" +
      "  }\n" +
      "  userCourseLessonQuestionsV2 {\n" +
      "    __typename\n" +
      "    ...UserCourseLessonQuestionV2Fragment\n" +
      "  }\n" +
      "  startedAt\n" +
      "  completedAt\n" +
      "}\n" +
      "fragment LessonFragment on Lesson {\n" +
      "  __typename\n" +
      "  id\n" +
      "  name\n" +
      "  sortOrder\n" +
      "  status\n" +
      "  lessonIntroCards {\n" +
      "    __typename\n" +
      "    ...LessonIntroCardFragment\n" +
      "  }\n" +
      "}\n" +
      "fragment LessonIntroCardFragment on LessonIntroCard {\n" +
      "  __typename\n" +
      "  id\n" +
      "  sortOrder\n" +
      "  title\n" +
      "  ... on TextLessonIntroCard {\n" +
      "    body\n" +
      "  }\n" +
      "}\n" +
      "fragment UserCourseLessonQuestionV2Fragment on UserCourseLessonQuestionV2 {\n" +
      "  __typename\n" +
      "  id\n" +
      "  isAnswered\n" +
      "  sortOrder\n" +
      "  questionV2 {\n" +
      "    __typename\n" +
      "    ...QuestionV2Fragment\n" +
      "  }\n" +
      "}\n" +
      "fragment QuestionV2Fragment on QuestionV2 {\n" +
      "  __typename\n" +
      "  id\n" +
      "  lessonId\n" +
      "  questionType\n" +
      "  body\n" +
      "  hint\n" +
      "  sortOrder\n" +
      "  displayStyle\n" +
      "  answers {\n" +
      "    __typename\n" +
      "    ...AnswerV2Fragment\n" +
      "  }\n" +
      "  questionInfoCards {\n" +
      "    __typename\n" +
      "    ...QuestionInfoCardFragment\n" +
      "  }\n" +
      "}\n" +
      "fragment AnswerV2Fragment on AnswerV2 {\n" +
      "  __typename\n" +
      "  id\n" +
      "  questionId\n" +
      "  label\n" +
      "  ... on MultipleChoiceAnswer {\n" +
      "    isCorrect\n" +
      "  }\n" +
      "}\n" +
      "fragment QuestionInfoCardFragment on QuestionInfoCard {\n" +
      "  __typename\n" +
      "  id\n" +
      "  cardType\n" +
      "  questionId\n" +
      "  sortOrder\n" +
      "  status\n" +
      "  title\n" +
      "  ... on TextQuestionInfoCard {\n" +
      "    body\n" +
      "  }\n" +
      "}\n" +
      "fragment UserCourseCourseFragment on Course {\n" +
      "  __typename\n" +
      "  id\n" +
      "  title\n" +
      "  description\n" +
      "  isFeatured\n" +
      "  disclosure\n" +
      "  bannerImageUrl\n" +
      "  previewImageUrl\n" +
      "  bannerVideoUrl\n" +
      "  categories {\n" +
      "    __typename\n" +
      "    ...CategoryWithTopicCodeFragment\n" +
      "  }\n" +
      "  lessonUnlockType\n" +
      "  rewardAmount\n" +
      "  rewardType\n" +
      "  sponsor {\n" +
      "    __typename\n" +
      "    ...SponsorFragment\n" +
      "  }\n" +
      "  status\n" +
      "  authors {\n" +
      "    __typename\n" +
      "    ...AuthorFragment\n" +
      "  }\n" +
      "}\n" +
      "fragment CategoryWithTopicCodeFragment on Category {\n" +
      "  __typename\n" +
      "  id\n" +
      "  name\n" +
      "  emoji\n" +
      "  topicCategories {\n" +
      "    __typename\n" +
      "    topic {\n" +
      "      __typename\n" +
      "      code\n" +
      "    }\n" +
      "  }\n" +
      "}\n" +
      "fragment SponsorFragment on Sponsor {\n" +
      "  __typename\n" +
      "  id\n" +
      "  name\n" +
      "  brandColor\n" +
      "  logoImageUrl\n" +
      "}\n" +
      "fragment AuthorFragment on Author {\n" +
      "  __typename\n" +
      "  id\n" +
      "  bio\n" +
      "  companyName\n" +
      "  name\n" +
      "  profileImageUrl\n" +
      "  website\n" +
      "  authorSocialMediaAccounts {\n" +
      "    __typename\n" +
      "    ...AuthorSocialMediaAccountFragment\n" +
      "  }\n" +
      "}\n" +
      "fragment AuthorSocialMediaAccountFragment on AuthorSocialMediaAccount {\n" +
      "  __typename\n" +
      "  id\n" +
      "  profileUrl\n" +
      "  socialMediaApp {\n" +
      "    __typename\n" +
      "    ...SocialMediaAppFragment\n" +
      "  }\n" +
      "  username\n" +
      "}\n" +
      "fragment SocialMediaAppFragment on SocialMediaApp {\n" +
      "  __typename\n" +
      "  id\n" +
      "  name\n" +
      "  iconUrl\n" +
      "  url\n" +
      "}");

  /**
   * Shared by every instance; it returns the same name as the mutation declared in
   * OPERATION_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override public String name() {
      return "createUserCourse";
    }
  };

  /**
   * Set once in the constructor, so every call to variables() returns the same object.
   */
  private final CreateUserCourseMutation.Variables variables;

  /**
   * Variables are built once here and returned as-is by variables().
   */
  public CreateUserCourseMutation(CourseIdInput input) {
    // Rejects null before Variables is built, because Variables itself does not check its argument
    // and its marshaller dereferences input.
    Utils.checkNotNull(input, "input == null");
    variables = new CreateUserCourseMutation.Variables(input);
  }

  /**
   * The builder lets callers set input in steps; the null check is deferred to build().
   */
  public static CreateUserCourseMutation.Builder builder() {
    return new CreateUserCourseMutation.Builder();
  }

  /**
   * A new mapper is returned on each call; it starts at the top-level Data object of the response.
   */
  @Override
  public ResponseFieldMapper<CreateUserCourseMutation.Data> responseFieldMapper() {
    return new CreateUserCourseMutation.Data.DataMapper();
  }

  @Override
  public String queryDocument() {
    return OPERATION_DOCUMENT;
  }

  /**
   * The two flags are passed straight through to the library composer, which builds the request
   * body from this operation and its variables.
   */
  @Override
  public ByteString composeRequestBody(boolean cacheInvalidated, boolean logExceptions, ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, cacheInvalidated, logExceptions, scalarTypeAdapters);
  }

  /**
   * All other parse overloads end up here, so this is the single place where the response is
   * decoded.
   */
  @Override
  public Response<CreateUserCourseMutation.Data> parse(final BufferedSource source, final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<CreateUserCourseMutation.Data> parse(final ByteString byteString, final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into an okio Buffer, which is a BufferedSource, so the source-based
    // overload can do the decoding.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<CreateUserCourseMutation.Data> parse(final BufferedSource source) throws IOException {
    // Falls back to the library's default scalar adapters when the caller gives none.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<CreateUserCourseMutation.Data> parse(final ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Uses fixed flag values: false for cache invalidation and true for exception logging, the same
   * as the no-argument overload.
   */
  @Override
  public ByteString composeRequestBody(final ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public CreateUserCourseMutation.Variables variables() {
    return variables;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * A fixed identifier for this operation, returned unchanged on every call.
   */
  @Override
  public String operationId() {
    return "eb83a3922ce2086463ab13b525f7ec210447165658c6e896be09848bc1090e13";
  }

  @Override
  public CreateUserCourseMutation.Data wrapData(CreateUserCourseMutation.Data data) {
    return data;
  }

  /**
   * Collects the single input value; nothing is checked until build().
   */
  public static final class Builder {
    private CourseIdInput input;

    Builder() { }

    /**
     * Accepts null without complaint; the null only surfaces as an exception when build() is
     * called.
     */
    public Builder setInput(CourseIdInput input) {
      this.input = input;
      return this;
    }

    public CreateUserCourseMutation build() {
      // Fails fast when setInput or input was never called, or was given null.
      Utils.checkNotNull(input, "input == null");
      return new CreateUserCourseMutation(input);
    }
    /**
     * An alias for setInput that returns the same builder for chaining.
     */
    public Builder input(CourseIdInput input) { return setInput(input); }
  }

  /**
   * The root of the response. Unlike the nested classes, it allows its only field to be null,
   * matching the optional flag in RESPONSE_FIELDS.
   */
  public static class Data implements Operation.Data {
    /**
     * The argument map says that the field's "input" argument refers to the operation variable
     * named input rather than a literal value. The true flag marks the field as optional.
     */
    static final ResponseField[] RESPONSE_FIELDS = {
        ResponseField.forObject("createUserCourse", "createUserCourse", new UnmodifiableMapBuilder<String, Object>(1)
            .put("input", new UnmodifiableMapBuilder<String, Object>(2)
                .put("kind", "Variable")
                .put("variableName", "input")
                .build())
            .build(), true, Collections.emptyList())
    };

    final CreateUserCourseMutation.CreateUserCourse createUserCourse;

    /**
     * The three cache fields are transient so they stay out of serialized state. They are volatile
     * so a value cached by one thread is seen by others.
     */
    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeMemoized;

    /**
     * No null check here, because the createUserCourse field may be absent or null in the
     * response.
     */
    public Data(CreateUserCourseMutation.CreateUserCourse createUserCourse) {
      this.createUserCourse = createUserCourse;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null payload is written as a JSON null instead of calling marshaller() on it.
          writer.writeObject(RESPONSE_FIELDS[0], createUserCourse != null ? createUserCourse.marshaller() : null);
        }
      };
    }

    public CreateUserCourseMutation.CreateUserCourse getCreateUserCourse() {
      return this.createUserCourse;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CreateUserCourseMutation.Data) {
        CreateUserCourseMutation.Data that = (CreateUserCourseMutation.Data) o;
        // Null-safe comparison: two Data objects with null payloads are equal.
        return ((this.createUserCourse == null) ? (that.createUserCourse == null) : this.createUserCourse.equals(that.createUserCourse));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // A race can make two threads compute the same value. That is harmless: cachedHashCode is
      // written before the volatile flag, so a thread that sees the flag as true also sees the
      // hash.
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // With a null payload, the result is 1 * 1000003 ^ 0 = 1000003.
        h ^= (createUserCourse == null) ? 0 : createUserCourse.hashCode();
        cachedHashCode = h;
        hashCodeMemoized = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      // The string is built once. Because all fields are final, the cached text never goes stale.
      if (cachedToString == null) {
        cachedToString = "Data{"
          + "createUserCourse=" + createUserCourse
          + "}";
      }
      return cachedToString;
    }

    public static final class DataMapper implements ResponseFieldMapper<CreateUserCourseMutation.Data> {
      /**
       * One nested mapper is created per DataMapper and reused for every read.
       */
      final CreateUserCourseMutation.CreateUserCourse.CreateUserCourseMapper createUserCourseFieldMapper = new CreateUserCourseMutation.CreateUserCourse.CreateUserCourseMapper();

      @Override
      public CreateUserCourseMutation.Data map(ResponseReader reader) {
        // The reader calls the ObjectReader only when the field holds an object, so a null payload
        // leaves createUserCourse null.
        final CreateUserCourseMutation.CreateUserCourse createUserCourse = reader.readObject(RESPONSE_FIELDS[0], new ResponseReader.ObjectReader<CreateUserCourse>() {
          @Override
          public CreateUserCourse read(ResponseReader reader) {
            return createUserCourseFieldMapper.map(reader);
          }
        });
        return new CreateUserCourseMutation.Data(createUserCourse);
      }
    }
  }

  /**
   * The mutation's payload. The server's errors list and the created user course are both required
   * here.
   */
  public static class CreateUserCourse {
    /**
     * The order of entries defines the index used by the mapper and the marshaller: 0 is
     * __typename, 1 is errors, 2 is userCourse.
     */
    static final ResponseField[] RESPONSE_FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),

        ResponseField.forList("errors", "errors", null, false, Collections.emptyList()),

        ResponseField.forObject("userCourse", "userCourse", null, false, Collections.emptyList())
    };

    final String typename;

    final List<String> errors;

    final CreateUserCourseMutation.UserCourse userCourse;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeMemoized;

    /**
     * Each argument must be non-null; a missing field in the response makes mapping fail here with
     * a NullPointerException that carries the given message.
     */
    public CreateUserCourse(String typename, List<String> errors, CreateUserCourseMutation.UserCourse userCourse) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.errors = Utils.checkNotNull(errors, "errors == null");
      this.userCourse = Utils.checkNotNull(userCourse, "userCourse == null");
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(RESPONSE_FIELDS[0], typename);
          // The list writer casts each element to String, matching the List<String> field.
          writer.writeList(RESPONSE_FIELDS[1], errors, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (final Object $item: items) {
                listItemWriter.writeString((String) $item);
              }
            }
          });
          // userCourse is guaranteed non-null by the constructor, so its marshaller is called
          // without a guard.
          writer.writeObject(RESPONSE_FIELDS[2], userCourse.marshaller());
        }
      };
    }

    public List<String> getErrors() {
      return this.errors;
    }

    public CreateUserCourseMutation.UserCourse getUserCourse() {
      return this.userCourse;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CreateUserCourseMutation.CreateUserCourse) {
        CreateUserCourseMutation.CreateUserCourse that = (CreateUserCourseMutation.CreateUserCourse) o;
        // No null guards are needed, because the constructor rejects null for all three fields.
        return this.typename.equals(that.typename)
         && this.errors.equals(that.errors)
         && this.userCourse.equals(that.userCourse);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeMemoized) {
        int h = 1;
        // Each step multiplies by 1000003 and XORs in the next field's hash. int overflow wraps
        // silently, which is acceptable for a hash.
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= errors.hashCode();
        h *= 1000003;
        h ^= userCourse.hashCode();
        cachedHashCode = h;
        hashCodeMemoized = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "CreateUserCourse{"
          + "__typename=" + typename + ", "
          + "errors=" + errors + ", "
          + "userCourse=" + userCourse
          + "}";
      }
      return cachedToString;
    }

    public static final class CreateUserCourseMapper implements ResponseFieldMapper<CreateUserCourseMutation.CreateUserCourse> {
      final CreateUserCourseMutation.UserCourse.UserCourseMapper userCourseFieldMapper = new CreateUserCourseMutation.UserCourse.UserCourseMapper();

      @Override
      public CreateUserCourseMutation.CreateUserCourse map(ResponseReader reader) {
        // Fields are read in the order of RESPONSE_FIELDS. The results go straight into the
        // constructor, which checks each one for null.
        final String __typename = reader.readString(RESPONSE_FIELDS[0]);
        // Each list element is read as a string. An empty JSON array yields an empty list, which
        // passes the constructor's null check.
        final List<String> errors = reader.readList(RESPONSE_FIELDS[1], new ResponseReader.ListReader<String>() {
          @Override
          public String read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readString();
          }
        });
        // The reader runs userCourseFieldMapper only when the field is an object; a null here is
        // rejected by the constructor.
        final CreateUserCourseMutation.UserCourse userCourse = reader.readObject(RESPONSE_FIELDS[2], new ResponseReader.ObjectReader<UserCourse>() {
          @Override
          public UserCourse read(ResponseReader reader) {
            return userCourseFieldMapper.map(reader);
          }
        });
        return new CreateUserCourseMutation.CreateUserCourse(__typename, errors, userCourse);
      }
    }
  }

  /**
   * Wraps the spread UserCourseFragment. Its __typename and the fragment's fields all come from
   * the same JSON object.
   */
  public static class UserCourse {
    /**
     * The mapper and the marshaller use only index 0.
     */
    static final ResponseField[] RESPONSE_FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),

        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    final UserCourse.Fragments fragments;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeMemoized;

    /**
     * Both values are required. The Fragments object always holds a UserCourseFragment, which is
     * itself checked for null.
     */
    public UserCourse(String typename, UserCourse.Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(RESPONSE_FIELDS[0], typename);
          // The fragment writes its fields into the same writer, at the same level as __typename,
          // instead of a nested object. This mirrors how UserCourseMapper reads them.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    public UserCourse.Fragments getFragments() {
      return this.fragments;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CreateUserCourseMutation.UserCourse) {
        CreateUserCourseMutation.UserCourse that = (CreateUserCourseMutation.UserCourse) o;
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        cachedHashCode = h;
        hashCodeMemoized = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "UserCourse{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return cachedToString;
    }

    public static final class UserCourseMapper implements ResponseFieldMapper<CreateUserCourseMutation.UserCourse> {
      final CreateUserCourseMutation.UserCourse.Fragments.FragmentsMapper fragmentsFieldMapper = new CreateUserCourseMutation.UserCourse.Fragments.FragmentsMapper();

      @Override
      public CreateUserCourseMutation.UserCourse map(ResponseReader reader) {
        final String __typename = reader.readString(RESPONSE_FIELDS[0]);
        // The fragments are read from the same reader as __typename, because the fragment's fields
        // sit in this object and not under a child key.
        final CreateUserCourseMutation.UserCourse.Fragments fragments = fragmentsFieldMapper.map(reader);
        return new CreateUserCourseMutation.UserCourse(__typename, fragments);
      }
    }

    /**
     * Holds each fragment spread on the userCourse selection, which here is only
     * UserCourseFragment.
     */
    public static class Fragments {
      final UserCourseFragment userCourseFragment;

      private transient volatile String cachedToString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeMemoized;

      public Fragments(UserCourseFragment userCourseFragment) {
        this.userCourseFragment = Utils.checkNotNull(userCourseFragment, "userCourseFragment == null");
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // The fragment supplies its own marshaller; writeFragment lets it write its fields
            // into the enclosing object.
            final ResponseFieldMarshaller userCourseFragmentMarshaller = userCourseFragment.marshaller();
            writer.writeFragment(userCourseFragmentMarshaller);
          }
        };
      }

      public UserCourseFragment getUserCourseFragment() {
        return this.userCourseFragment;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof CreateUserCourseMutation.UserCourse.Fragments) {
          CreateUserCourseMutation.UserCourse.Fragments that = (CreateUserCourseMutation.UserCourse.Fragments) o;
          return this.userCourseFragment.equals(that.userCourseFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= userCourseFragment.hashCode();
          cachedHashCode = h;
          hashCodeMemoized = true;
        }
        return cachedHashCode;
      }

      @Override
      public String toString() {
        if (cachedToString == null) {
          cachedToString = "Fragments{"
            + "userCourseFragment=" + userCourseFragment
            + "}";
        }
        return cachedToString;
      }

      public static final class FragmentsMapper implements ResponseFieldMapper<CreateUserCourseMutation.UserCourse.Fragments> {
        /**
         * A fragment entry keyed by __typename with an empty list of conditions; readFragment uses
         * it to hand this same object to the fragment mapper.
         */
        static final ResponseField[] RESPONSE_FIELDS = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        /**
         * The mapper of the shared fragment class, which reads the fields listed in
         * UserCourseFragment in OPERATION_DOCUMENT.
         */
        final UserCourseFragment.UserCourseFragmentMapper userCourseFragmentFieldMapper = new UserCourseFragment.UserCourseFragmentMapper();

        @Override
        public CreateUserCourseMutation.UserCourse.Fragments map(ResponseReader reader) {
          // The result is passed to the Fragments constructor, so a null from readFragment fails
          // there with a NullPointerException.
          final UserCourseFragment userCourseFragment = reader.readFragment(RESPONSE_FIELDS[0], new ResponseReader.ObjectReader<UserCourseFragment>() {
            @Override
            public UserCourseFragment read(ResponseReader reader) {
              return userCourseFragmentFieldMapper.map(reader);
            }
          });
          return new CreateUserCourseMutation.UserCourse.Fragments(userCourseFragment);
        }
      }
    }
  }

  /**
   * Holds the one operation variable. The library uses the marshaller to serialize it and valueMap
   * for lookups by name.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * A LinkedHashMap keeps insertion order, so the variable names keep a stable order. The map is
     * transient and is not part of serialized state.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final CourseIdInput input;

    /**
     * Package-private and unchecked. The only caller in this code is the mutation constructor,
     * which has already rejected null.
     */
    Variables(CourseIdInput input) {
      this.input = input;
      valueMap.put("input", this.input);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // The key "input" must match the $input variable name in OPERATION_DOCUMENT. The input
          // object writes its own fields through its marshaller.
          writer.writeObject("input", input.marshaller());
        }
      };
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view, so callers cannot add or remove variables. The view still
      // reflects the internal map.
      return Collections.unmodifiableMap(valueMap);
    }
  }
}
