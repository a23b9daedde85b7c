/*
 * Sends a GraphQL mutation that submits one answer to a multiple-choice question, then maps the
 * server's reply into immutable value objects. The caller supplies a SubmitAnswerInput, either to
 * the constructor or through Builder. The input is kept in Variables and written as the "input"
 * variable when a request body is composed with the minified document. On a reply, parse passes
 * the JSON to Apollo's response parser, which calls responseFieldMapper. DataMapper and the nested
 * mappers then read the payload, its typename, its errors list and its userCourseLesson, whose
 * fields come from UserCourseLessonFragment read at the same object level. Each model has a
 * marshaller that writes the same shape back, and each caches toString and hashCode after first
 * use.
 */
package app.graphql;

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
import app.fragments.UserCourseLessonFragment;
import app.graphql.input.SubmitAnswerInput;
import okio.ByteString;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import java.io.IOException;
import okio.Buffer;
import okio.BufferedSource;

public final class AnswerMultipleChoiceSingleAnswerQuestionMutation implements Mutation<AnswerMultipleChoiceSingleAnswerQuestionMutation.Data, AnswerMultipleChoiceSingleAnswerQuestionMutation.Data, AnswerMultipleChoiceSingleAnswerQuestionMutation.Variables> {
  /**
   * The document carries the mutation together with every fragment it spreads, including nested
   * ones, because each spread must be defined in the same request. minify strips the line breaks
   * and indentation so the sent text is compact. The fields selected here must stay in step with
   * the RESPONSE_FIELDS arrays and the fragment mappers that read the reply.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("mutation answerMultipleChoiceSingleAnswerQuestion($input: AnswerMultipleChoiceSingleAnswerQuestionInput!) {\n  answerMultipleChoiceSingleAnswerQuestion(input: $input) {\n    __typename\n    errors\n    userCourseLesson {\n      __typename\n      ...UserCourseLessonFragment\n    }\n  }\n}\nfragment UserCourseLessonFragment on UserCourseLesson {\n  __typename\n  id\n  questionOrderType\n  userCourseId\n  isLocked\n  lesson {\n    __typename\n    ...LessonFragment\n  }\n  userCourseLessonQuestionsV2 {\n    __typename\n    ...UserCourseLessonQuestionV2Fragment\n  }\n  startedAt\n  completedAt\n}\nfragment LessonFragment on Lesson {\n  __typename\n  id\n  name\n  sortOrder\n  status\n  lessonIntroCards {\n    __typename\n    ...LessonIntroCardFragment\n  }\n}\nfragment LessonIntroCardFragment on LessonIntroCard {\n  __typename\n  id\n  sortOrder\n  title\n  ... on TextLessonIntroCard {\n    body\n  }\n}\nfragment UserCourseLessonQuestionV2Fragment on UserCourseLessonQuestionV2 {\n  __typename\n  id\n  isAnswered\n  sortOrder\n  questionV2 {\n    __typename\n    ...QuestionV2Fragment\n  }\n}\nfragment QuestionV2Fragment on QuestionV2 {\n  __typename\n  id\n  lessonId\n  questionType\n  body\n  hint\n  sortOrder\n  displayStyle\n  answers {\n    __typename\n    ...AnswerV2Fragment\n  }\n  questionInfoCards {\n    __typename\n    ...QuestionInfoCardFragment\n  }\n}\nfragment AnswerV2Fragment on AnswerV2 {\n  __typename\n  id\n  questionId\n  label\n  ... on MultipleChoiceAnswer {\n    isCorrect\n  }\n}\nfragment QuestionInfoCardFragment on QuestionInfoCard {\n  __typename\n  id\n  cardType\n  questionId\n  sortOrder\n  status\n  title\n  ... on TextQuestionInfoCard {\n    body\n  }\n}");

  /**
   * name() returns this object; the string equals the operation name declared in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "answerMultipleChoiceSingleAnswerQuestion";
    }
  };

  private final Variables variables;

  /**
   * Rejects a null input up front so Variables never holds null, which its marshaller relies on
   * when it calls input.marshaller().
   */
  public AnswerMultipleChoiceSingleAnswerQuestionMutation(SubmitAnswerInput input) {
    Utils.checkNotNull(input, "input == null");
    variables = new Variables(input);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * A new mapper is made on each call; it holds only child mappers, no per-response state.
   */
  @Override public ResponseFieldMapper<Data> responseFieldMapper() {
    return new Data.DataMapper();
  }

  @Override public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  /**
   * Hands this operation to Apollo's composer, which reads name(), variables() and either
   * queryDocument() or operationId() according to the two flags.
   */
  @Override public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * Apollo's parser reads the JSON reply, maps its data object through responseFieldMapper() and
   * wrapData(), and collects any GraphQL errors into the returned Response.
   */
  @Override
  public Response<AnswerMultipleChoiceSingleAnswerQuestionMutation.Data> parse(final BufferedSource source, final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  /**
   * Copies the bytes into an okio Buffer so the BufferedSource overload does the work.
   */
  @Override
  public Response<AnswerMultipleChoiceSingleAnswerQuestionMutation.Data> parse(final ByteString byteString, final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  /**
   * Uses Apollo's default scalar adapters; custom scalars need the two-argument overload.
   */
  @Override
  public Response<AnswerMultipleChoiceSingleAnswerQuestionMutation.Data> parse(final BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<AnswerMultipleChoiceSingleAnswerQuestionMutation.Data> parse(final ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * false and true mean no automatic persisted query and the full document included, the same as
   * the three-argument form called with those flags.
   */
  @Override
  public ByteString composeRequestBody(final ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override public Variables variables() {
    return variables;
  }

  @Override public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Fixed identifier of this operation's document, used in place of the text when persisted
   * queries are requested.
   */
  @Override public String operationId() {
    return "84dbde37733c348138c2d0d430e365d61184926a21f4b4a92811ac6cb6811619";
  }

  /**
   * Data is both the raw and the wrapped type in the Mutation signature, so it is returned as is.
   */
  @Override public Data wrapData(Data data) {
    return data;
  }

  /**
   * Marshalable variables object.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * Insertion-ordered copy of the single variable for valueMap(); transient keeps it out of Java
     * serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final SubmitAnswerInput input;

    /**
     * Package-private: instances come only from the mutation constructor, which has already
     * rejected a null input.
     */
    Variables(SubmitAnswerInput input) {
      this.input = input;
      this.valueMap.put("input", input);
    }

    /**
     * Writes input as a nested object under "input", matching $input in QUERY_DOCUMENT; the
     * object's own fields come from SubmitAnswerInput's marshaller, not from valueMap.
     */
    @Override public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeObject("input", input.marshaller());
        }
      };
    }

    /**
     * Read-only view, so callers cannot add or remove entries in the map.
     */
    @Override public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Single root field. The fourth argument, true, marks it optional, which is why Data accepts
     * and marshals null. Its argument map states that the field's input argument is the operation
     * variable named input rather than a literal value.
     */
    static final ResponseField[] RESPONSE_FIELDS = {
        ResponseField.forObject("answerMultipleChoiceSingleAnswerQuestion", "answerMultipleChoiceSingleAnswerQuestion", new UnmodifiableMapBuilder<String, Object>(1)
                .put("input", new UnmodifiableMapBuilder<String, Object>(2)
                .put("kind", "Variable")
                .put("variableName", "input")
                .build())
                .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final AnswerMultipleChoiceSingleAnswerQuestion answerMultipleChoiceSingleAnswerQuestion;

    /**
     * transient keeps these caches out of serialization, and volatile makes a value written by one
     * thread visible to others; the cached fields are final references, so one computation serves
     * every later call.
     */
    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public Data(AnswerMultipleChoiceSingleAnswerQuestion answerMultipleChoiceSingleAnswerQuestion) {
      this.answerMultipleChoiceSingleAnswerQuestion = answerMultipleChoiceSingleAnswerQuestion;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override public void marshal(ResponseWriter writer) {
          // A null payload is written as a null object instead of calling marshaller() on it.
          writer.writeObject(RESPONSE_FIELDS[0], answerMultipleChoiceSingleAnswerQuestion != null ? answerMultipleChoiceSingleAnswerQuestion.marshaller() : null);
        }
      };
    }

    public AnswerMultipleChoiceSingleAnswerQuestion getAnswerMultipleChoiceSingleAnswerQuestion() {
      return this.answerMultipleChoiceSingleAnswerQuestion;
    }

    @Override
    public String toString() {
      // Two threads may both build the string; each yields the same text, so the race only repeats
      // work. Example: a null payload gives "Data{answerMultipleChoiceSingleAnswerQuestion=null}".
      if (this.cachedToString == null) {
        this.cachedToString = "Data{"
          + "answerMultipleChoiceSingleAnswerQuestion=" + this.answerMultipleChoiceSingleAnswerQuestion
          + "}";
      }

      return this.cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        // Null-safe because the root field is optional.
        return ((this.answerMultipleChoiceSingleAnswerQuestion == null) ? (that.answerMultipleChoiceSingleAnswerQuestion == null) : this.answerMultipleChoiceSingleAnswerQuestion.equals(that.answerMultipleChoiceSingleAnswerQuestion));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The hash is stored before the flag is set, so through the volatile write order a thread
      // that sees hashCodeComputed as true also sees the stored value. Example: a null payload
      // gives 1 * 1000003 ^ 0 = 1000003.
      if (!this.hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= (answerMultipleChoiceSingleAnswerQuestion == null) ? 0 : answerMultipleChoiceSingleAnswerQuestion.hashCode();
        this.cachedHashCode = h;
        this.hashCodeComputed = true;
      }
      return this.cachedHashCode;
    }

    public static final class DataMapper implements ResponseFieldMapper<Data> {
      /**
       * Made once with the DataMapper and reused on every map call.
       */
      final AnswerMultipleChoiceSingleAnswerQuestion.AnswerMultipleChoiceSingleAnswerQuestionMapper answerMultipleChoiceSingleAnswerQuestionMapper = new AnswerMultipleChoiceSingleAnswerQuestion.AnswerMultipleChoiceSingleAnswerQuestionMapper();

      @Override
      public Data map(ResponseReader reader) {
        // The ObjectReader runs only when the field holds an object; a JSON null comes back as
        // null, which Data accepts.
        final AnswerMultipleChoiceSingleAnswerQuestion answerMultipleChoiceSingleAnswerQuestion = reader.readObject(RESPONSE_FIELDS[0], new ResponseReader.ObjectReader<AnswerMultipleChoiceSingleAnswerQuestion>() {
          @Override
          public AnswerMultipleChoiceSingleAnswerQuestion read(ResponseReader reader) {
            return answerMultipleChoiceSingleAnswerQuestionMapper.map(reader);
          }
        });
        return new Data(answerMultipleChoiceSingleAnswerQuestion);
      }
    }
  }

  public static class AnswerMultipleChoiceSingleAnswerQuestion {
    /**
     * All three fields are marked non-optional (false), matching the constructor's null checks;
     * errors is read as a list of strings and userCourseLesson as a nested object.
     */
    static final ResponseField[] RESPONSE_FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forList("errors", "errors", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forObject("userCourseLesson", "userCourseLesson", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String typename;

    final List<String> errors;

    final UserCourseLesson userCourseLesson;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * Every field is required: a reply missing any of them fails here with the named message
     * instead of yielding a partial object.
     */
    public AnswerMultipleChoiceSingleAnswerQuestion(String typename, List<String> errors,
        UserCourseLesson userCourseLesson) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.errors = Utils.checkNotNull(errors, "errors == null");
      this.userCourseLesson = Utils.checkNotNull(userCourseLesson, "userCourseLesson == null");
    }

    public List<String> getErrors() {
      return this.errors;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(RESPONSE_FIELDS[0], typename);
          // Items are cast to String one at a time; an empty list writes an empty array.
          writer.writeList(RESPONSE_FIELDS[1], errors,new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (String item : (List<String>) items) {
                listItemWriter.writeString(item);
              }
            }
          });
          // userCourseLesson cannot be null after the constructor, so its marshaller is called
          // without a guard.
          writer.writeObject(RESPONSE_FIELDS[2], userCourseLesson.marshaller());
        }
      };
    }

    public UserCourseLesson getUserCourseLesson() {
      return this.userCourseLesson;
    }

    @Override
    public String toString() {
      if (this.cachedToString == null) {
        this.cachedToString = "AnswerMultipleChoiceSingleAnswerQuestion{"
          + "__typename=" + this.typename + ", "
          + "errors=" + this.errors + ", "
          + "userCourseLesson=" + this.userCourseLesson
          + "}";
      }

      return this.cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AnswerMultipleChoiceSingleAnswerQuestion) {
        AnswerMultipleChoiceSingleAnswerQuestion that = (AnswerMultipleChoiceSingleAnswerQuestion) o;
        // No null guards are needed because the constructor rejected nulls.
        return ((this.typename.equals(that.typename)))
         && ((this.errors.equals(that.errors)))
         && ((this.userCourseLesson.equals(that.userCourseLesson)));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same scheme as Data, with one multiply-and-xor per field in declaration order and int
      // overflow wrapping: ((1000003 ^ t) * 1000003 ^ e) * 1000003 ^ u, where t, e and u are the
      // typename, errors and lesson hashes.
      if (!this.hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= errors.hashCode();
        h *= 1000003;
        h ^= userCourseLesson.hashCode();
        this.cachedHashCode = h;
        this.hashCodeComputed = true;
      }
      return this.cachedHashCode;
    }

    public static final class AnswerMultipleChoiceSingleAnswerQuestionMapper implements ResponseFieldMapper<AnswerMultipleChoiceSingleAnswerQuestion> {
      final UserCourseLesson.UserCourseLessonMapper userCourseLessonMapper = new UserCourseLesson.UserCourseLessonMapper();

      @Override
      public AnswerMultipleChoiceSingleAnswerQuestion map(ResponseReader reader) {
        // Reads the fields with the same array the marshaller writes with, so names and order stay
        // in step.
        final String typename = reader.readString(RESPONSE_FIELDS[0]);
        final List<String> errors = reader.readList(RESPONSE_FIELDS[1], new ResponseReader.ListReader<String>() {
          @Override
          public String read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readString();
          }
        });
        final UserCourseLesson userCourseLesson = reader.readObject(RESPONSE_FIELDS[2], new ResponseReader.ObjectReader<UserCourseLesson>() {
          @Override
          public UserCourseLesson read(ResponseReader reader) {
            return userCourseLessonMapper.map(reader);
          }
        });
        return new AnswerMultipleChoiceSingleAnswerQuestion(typename, errors, userCourseLesson);
      }
    }
  }

  /**
   * Holds the lesson's __typename and wraps its fragment data; the lesson's own fields live in
   * UserCourseLessonFragment.
   */
  public static class UserCourseLesson {
    static final ResponseField[] RESPONSE_FIELDS = {
            ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String typename;

    private final Fragments fragments;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public UserCourseLesson(String typename, Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    @Override
    public String toString() {
      if (this.cachedToString == null) {
        this.cachedToString = "UserCourseLesson{"
                + "__typename=" + this.typename + ", "
                + "fragments=" + this.fragments
                + "}";
      }

      return this.cachedToString;
    }

    public Fragments getFragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(RESPONSE_FIELDS[0], typename);
          // The fragment writes into the same writer, not a nested object, so the output is one
          // flat object: __typename followed by the fragment's fields.
          fragments.marshaller().marshal(writer);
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
        return ((this.typename.equals(that.typename)))
                && ((this.fragments.equals(that.fragments)));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!this.hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        this.cachedHashCode = h;
        this.hashCodeComputed = true;
      }
      return this.cachedHashCode;
    }

    public static final class UserCourseLessonMapper implements ResponseFieldMapper<UserCourseLesson> {
      final Fragments.FragmentsMapper fragmentsMapper = new Fragments.FragmentsMapper();

      @Override
      public UserCourseLesson map(ResponseReader reader) {
        // Typename and fragment are read from the same reader because a fragment spread adds
        // fields to the enclosing object instead of nesting them.
        final String typename = reader.readString(RESPONSE_FIELDS[0]);
        final Fragments fragments = fragmentsMapper.map(reader);
        return new UserCourseLesson(typename, fragments);
      }
    }

    /**
     * Groups the fragment spreads on this object, here only UserCourseLessonFragment, which the
     * constructor requires.
     */
    public static class Fragments {
      final UserCourseLessonFragment userCourseLessonFragment;

      private transient volatile String cachedToString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeComputed;

      public Fragments(UserCourseLessonFragment userCourseLessonFragment) {
        this.userCourseLessonFragment = Utils.checkNotNull(userCourseLessonFragment, "userCourseLessonFragment == null");
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            writer.writeFragment(userCourseLessonFragment.marshaller());
          }
        };
      }

      public UserCourseLessonFragment getUserCourseLessonFragment() {
        return this.userCourseLessonFragment;
      }

      @Override
      public String toString() {
        if (this.cachedToString == null) {
          this.cachedToString = "Fragments{"
                  + "userCourseLessonFragment=" + this.userCourseLessonFragment
                  + "}";
        }
        return this.cachedToString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return ((this.userCourseLessonFragment.equals(that.userCourseLessonFragment)));
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!this.hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= userCourseLessonFragment.hashCode();
          this.cachedHashCode = h;
          this.hashCodeComputed = true;
        }
        return this.cachedHashCode;
      }

      public static final class FragmentsMapper implements ResponseFieldMapper<Fragments> {
        /**
         * A fragment entry: readFragment reads the fragment's fields from the current object level
         * rather than from a child object.
         */
        static final ResponseField[] RESPONSE_FIELDS = {
                ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final UserCourseLessonFragment.Mapper userCourseLessonFragmentMapper = new UserCourseLessonFragment.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          final UserCourseLessonFragment userCourseLessonFragment = reader.readFragment(RESPONSE_FIELDS[0], new ResponseReader.ObjectReader<UserCourseLessonFragment>() {
            @Override
            public UserCourseLessonFragment read(ResponseReader reader) {
              return userCourseLessonFragmentMapper.map(reader);
            }
          });
          // The constructor rejects a null fragment, so a lesson whose fragment could not be read
          // fails here.
          return new Fragments(userCourseLessonFragment);
        }
      }
    }
  }

  /**
   * input may be set any number of times, and the last value wins; build rejects null before the
   * mutation constructor checks it again.
   */
  public static final class Builder {
    private SubmitAnswerInput input;

    Builder() {
    }

    public Builder setInput(SubmitAnswerInput input) {
      this.input = input;
      return this;
    }

    public AnswerMultipleChoiceSingleAnswerQuestionMutation build() {
      Utils.checkNotNull(input, "input == null");
      return new AnswerMultipleChoiceSingleAnswerQuestionMutation(input);
    }
    /**
     * Alias for setInput that returns the same builder for chaining.
     */
    public Builder input(SubmitAnswerInput input) { return setInput(input); }
  }
}
