/*
 * Describes one GraphQL query that fetches a course by its ID, with its lessons, categories,
 * sponsor and authors, and maps the JSON reply into value objects whose fields are final. A caller
 * builds the query with a non-null course ID. Variables stores that ID and writes it as an ID
 * custom scalar when the request body is composed. On a reply, parse hands the source to the
 * library parser. The parser drives Data.DataMapper, then Course.CourseMapper, then
 * Course.Fragments.FragmentsMapper, and finally CourseFragment's own mapper. Each value class has
 * a marshaller that writes the same shape back out, and each caches its toString and hashCode
 * after first use.
 */
package app.graphql;

import app.fragments.CourseFragment;
import app.graphql.input.CustomType;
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
import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import okio.ByteString;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import okio.Buffer;
import okio.BufferedSource;

public final class CourseByIdQuery implements Query<CourseByIdQuery.Data, CourseByIdQuery.Data, CourseByIdQuery.Variables> {
  /**
   * Minified once at class load and returned unchanged by queryDocument. The variable name
   * $courseId must match the key used in Variables and the argument reference in
   * Data.RESPONSE_FIELDS, or the server gets an unbound variable.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query CourseById($courseId: ID!) {\n"
      + "  course(courseId: $courseId) {\n"
      + "    __typename\n"
      + "    ...CourseFragment\n"
      + "  }\n"
      + "}\n"
      + "fragment CourseFragment on Course {\n"
      + "  __typename\n"
      + "  id\n"
      + "  title\n"
      + "  description\n"
      + "  disclosure\n"
      + "  isFeatured\n"
      + "  bannerImageUrl\n"
      + "  previewImageUrl\n"
      + "  previewImageUrl\n"
      + "  bannerVideoUrl\n"
      + "  categories {\n"
      + "    __typename\n"
      + "    ...CategoryWithTopicCodeFragment\n"
      + "  }\n"
      + "  lessonUnlockType\n"
      + "  lessons {\n"
      + "    __typename\n"
      + "    ...LessonFragment\n"
      + "  }\n"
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
   * One shared instance, returned by name(). Its string matches the operation name declared in
   * QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "CourseById";
    }
  };

  private final Variables variables;

  /**
   * Fails fast on a null ID, so every instance carries a variable. Builder.build applies the same
   * check before calling this constructor.
   */
  public CourseByIdQuery(String courseId) {
    Utils.checkNotNull(courseId, "courseId == null");
    variables = new Variables(courseId);
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  /**
   * The query declares one type for both raw and wrapped data, so the parsed Data is passed
   * through unchanged.
   */
  @Override
  public Data wrapData(Data data) {
    return data;
  }

  @Override
  public Variables variables() {
    return variables;
  }

  /**
   * Creates a new mapper on each call. The mapper keeps only its nested mappers and holds no
   * per-response state.
   */
  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    return new Data.DataMapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Both flags and the adapters go straight to the library composer. This class adds no logic of
   * its own here.
   */
  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public Response<CourseByIdQuery.Data> parse(final BufferedSource source, final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  /**
   * Wraps the bytes in an in-memory Buffer so that the BufferedSource overload does the actual
   * parsing.
   */
  @Override
  public Response<CourseByIdQuery.Data> parse(final ByteString byteString, final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  /**
   * Uses the default scalar adapters, so no caller-registered adapter is involved in reading the
   * reply.
   */
  @Override
  public Response<CourseByIdQuery.Data> parse(final BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<CourseByIdQuery.Data> parse(final ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Same defaults as the no-argument form: auto-persist off and query text included. Only the
   * scalar adapters are chosen by the caller.
   */
  @Override
  public ByteString composeRequestBody(final ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Constant identifier handed to the library for this operation. It does not vary with the course
   * ID.
   */
  @Override public String operationId() {
    return "a1d24844644dca558e8502ffa8910a44d3d28a8c8910fa0ca0756973a0457a19";
  }

  /**
   * Mutable builder. Setters may be called in any order or repeated, and the last value wins;
   * build rejects a course ID that is still null.
   */
  public static final class Builder {
    private String courseId;

    Builder() {
    }

    public Builder setCourseId(String courseId) {
      this.courseId = courseId;
      return this;
    }

    public CourseByIdQuery build() {
      Utils.checkNotNull(courseId, "courseId == null");
      return new CourseByIdQuery(courseId);
    }
    /**
     * Alias for setCourseId, with the same chaining and last-value-wins behaviour.
     */
    public Builder courseId(String courseId) { return setCourseId(courseId); }
  }

  /**
   * Keeps the course ID in two places: in valueMap for the library's name-to-value view, and in a
   * field that the marshaller writes.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * Insertion-ordered, and callers only ever see it through an unmodifiable view, so the single
     * entry cannot be changed from outside.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final String courseId;

    Variables(String courseId) {
      this.courseId = courseId;
      this.valueMap.put("courseId", courseId);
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
          // Written as the ID custom scalar, so the adapters passed to composeRequestBody decide
          // how the string is encoded.
          writer.writeCustom("courseId", CustomType.ID, courseId);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * One root field, course. Its courseId argument is a reference to the query variable rather
     * than a literal value, and the true flag marks the field optional, so a null course is
     * accepted.
     */
    static final ResponseField[] RESPONSE_FIELDS = {
      ResponseField.forObject("course", "course", new UnmodifiableMapBuilder(1)
        .put("courseId", new UnmodifiableMapBuilder(2)
        .put("kind", "Variable")
        .put("variableName", "courseId")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Null when the reply has no course for the ID; the constructor does not reject null.
     */
    final Course course;

    /**
     * Built lazily and then reused. If two threads race, each builds the string from the same
     * final field and the results are equal.
     */
    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    /**
     * Written after cachedHashCode. Because both fields are volatile, a thread that reads true
     * here also sees the stored hash.
     */
    private transient volatile boolean hashCodeComputed;

    public Data(Course course) {
      this.course = course;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Passes null instead of a marshaller when there is no course, so the field is written
          // as null.
          writer.writeObject(RESPONSE_FIELDS[0], course != null ? course.marshaller() : null);
        }
      };
    }

    public Course getCourse() {
      return this.course;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Data{"
          + "course=" + course
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        // Null-safe comparison, so two Data objects that both lack a course compare equal.
        return ((this.course == null) ? (that.course == null) : this.course.equals(that.course));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Example: with a null course, h = 1 * 1000003 ^ 0 = 1000003. That value is cached and
      // returned on every later call.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= (course == null) ? 0 : course.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class DataMapper implements ResponseFieldMapper<Data> {
      final Course.CourseMapper courseMapper = new Course.CourseMapper();

      @Override
      public Data map(ResponseReader reader) {
        // The inner reader runs only when the field holds an object. A null course comes back as
        // null here and gives a Data with no course.
        final Course course = reader.readObject(RESPONSE_FIELDS[0], new ResponseReader.ObjectReader<Course>() {
          @Override
          public Course read(ResponseReader reader) {
            return courseMapper.map(reader);
          }
        });
        return new Data(course);
      }
    }
  }

  /**
   * Course wrapper: the server's type name plus the fragment data, which carries every actual
   * course field.
   */
  public static class Course {
    /**
     * Only index 0 is read or written by this class; all fragment fields travel through Fragments.
     */
    static final ResponseField[] RESPONSE_FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
      , ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final Fragments fragments;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public Course(String __typename, Fragments fragments) {
      // Both parts are required, so a reply without __typename or fragment data fails here instead
      // of later.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(RESPONSE_FIELDS[0], __typename);
          // The fragment writes its fields through the same writer, so they land in this course
          // object next to __typename.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    public Fragments getFragments() {
      return this.fragments;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Course{"
          + "__typename=" + __typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Course) {
        Course that = (Course) o;
        // No null checks are needed because the constructor rejects null for both fields.
        return (this.__typename.equals(that.__typename))
          && (this.fragments.equals(that.fragments));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        // h = (1000003 ^ typeHash) * 1000003 ^ fragmentsHash. Int multiplication wraps silently on
        // overflow, so the result may be negative, which is fine for hashing.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    /**
     * Holds the parsed CourseFragment, so every course field is reached through the shared
     * fragment class and its mapper.
     */
    public static class Fragments {
      private final CourseFragment courseFragment;

      public Fragments(CourseFragment courseFragment) {
        this.courseFragment = Utils.checkNotNull(courseFragment, "courseFragment == null");
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // writeFragment lets the fragment's own marshaller write its fields into the current
            // object without nesting them.
            writer.writeFragment(courseFragment.marshaller());
          }
        };
      }

      public CourseFragment getCourseFragment() {
        return this.courseFragment;
      }

      @Override
      public String toString() {
        if (cachedToString == null) {
          cachedToString = "Fragments{"
            + "courseFragment=" + courseFragment
            + "}";
        }
        return cachedToString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return (this.courseFragment.equals(that.courseFragment));
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= courseFragment.hashCode();
          cachedHashCode = h;
          hashCodeComputed = true;
        }
        return cachedHashCode;
      }

      /**
       * Fragments' own cache fields. They follow the same lazy pattern as Course, with the flag
       * written after the hash.
       */
      private transient volatile String cachedToString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeComputed;

      public static final class FragmentsMapper implements ResponseFieldMapper<Fragments> {
        /**
         * The single fragment entry is keyed on __typename and has no conditions attached.
         */
        static final ResponseField[] RESPONSE_FIELDS = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final CourseFragment.CourseFragmentMapper courseFragmentMapper = new CourseFragment.CourseFragmentMapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // Reads the fragment's fields from the same reader the course mapper holds, so both see
          // the same course object.
          final CourseFragment courseFragment = reader.readFragment(RESPONSE_FIELDS[0], new ResponseReader.ObjectReader<CourseFragment>() {
            @Override
            public CourseFragment read(ResponseReader reader) {
              return courseFragmentMapper.map(reader);
            }
          });
          return new Fragments(courseFragment);
        }
      }
    }

    public static final class CourseMapper implements ResponseFieldMapper<Course> {
      final Fragments.FragmentsMapper fragmentsMapper = new Fragments.FragmentsMapper();

      @Override
      public Course map(ResponseReader reader) {
        // Reads the type name first, then lets the fragments mapper read the remaining fields from
        // the same reader.
        final String __typename = reader.readString(RESPONSE_FIELDS[0]);
        final Fragments fragments = fragmentsMapper.map(reader);
        return new Course(__typename, fragments);
      }
    }
  }
}
