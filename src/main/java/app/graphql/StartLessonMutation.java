/*
 * Builds the startLesson GraphQL mutation. It sends one UserCourseLessonMutationInput as $input
 * and maps the reply into Data, StartLesson and UserCourseLesson value objects. The request goes
 * out through composeRequestBody and the reply comes back through parse. During parsing,
 * Data.Mapper, StartLesson.Mapper and UserCourseLesson.Mapper each read one level and hand a
 * scoped reader down, ending in UserCourseLessonFragment's mapper for the lesson's fields. Each
 * response class reads and writes its fields by index into its own FIELDS array, so mapping and
 * marshalling share that order. The value objects cache toString and hashCode after first use.
 */
package app.graphql;

import app.fragments.UserCourseLessonFragment;
import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import app.graphql.input.UserCourseLessonMutationInput;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import app.graphql.util.QueryUtils;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.Utils;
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

public final class StartLessonMutation implements Mutation<StartLessonMutation.Data, StartLessonMutation.Data,
		StartLessonMutation.Variables> {
	/**
	 * The document carries the whole fragment chain that the UserCourseLessonFragment spread
	 * needs: the lesson, its intro cards, its questions, their answers and their info cards. The
	 * classes in this file read only __typename, errors and the top fragment, and leave every
	 * deeper field to that fragment's mapper.
	 */
	public static final String OPERATION_DOCUMENT = QueryUtils.compactQuery(
			"mutation startLesson($input: StartLessonInput!) {\n"
	 		+ "  startLesson(input: $input) {\n"
	 		+ "    __typename\n"
	 		+ "    errors\n"
	 		+ "    userCourseLesson {\n"
	 		+ "      __typename\n"
	 		+ "      ...UserCourseLessonFragment\n"
	 		+ "    }\n"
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
	 		+ "}");
	/**
	 * A single shared instance whose name matches the operation name declared in
	 * OPERATION_DOCUMENT.
	 */
	public static final OperationName OPERATION_NAME = new OperationName() {
		@Override
		public String name() {
			return "startLesson";
		}
	};

	/**
	 * Set once by the constructor and read by the request composer through variables().
	 */
	private final StartLessonMutation.Variables variables;

	public static StartLessonMutation.Builder builder() {
		return new Builder();
	}

	/**
	 * Each call returns a new root mapper that the parser uses for the reply's data object.
	 */
	@Override
	public ResponseFieldMapper<StartLessonMutation.Data> responseFieldMapper() {
		return new Data.Mapper();
	}

	@Override
	public String queryDocument() {
		return OPERATION_DOCUMENT;
	}

	/**
	 * Forwards both flags unchanged. The shorter overloads pass false and true for them.
	 */
	@Override
	public ByteString composeRequestBody(boolean bypassCache,
			boolean fromEngaged, ScalarTypeAdapters scalarTypeAdapters) {
		return OperationRequestBodyComposer.compose(this, bypassCache, fromEngaged, scalarTypeAdapters);
	}

	@Override
	public Response<StartLessonMutation.Data> parse(final BufferedSource source, final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
		// The single parse overload that does the work; the other three delegate here.
		return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
	}

	@Override
	public Response<StartLessonMutation.Data> parse(final ByteString byteString, final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
		// Buffers the ByteString so the BufferedSource overload can read it.
		return parse(new Buffer().write(byteString), scalarTypeAdapters);
	}

	@Override
	public Response<StartLessonMutation.Data> parse(final BufferedSource source) throws IOException {
		// Defaults to ScalarTypeAdapters.DEFAULT when no adapters are given.
		return parse(source, ScalarTypeAdapters.DEFAULT);
	}

	@Override
	public Response<StartLessonMutation.Data> parse(final ByteString byteString) throws IOException {
		return parse(byteString, ScalarTypeAdapters.DEFAULT);
	}

	@Override
	public ByteString composeRequestBody(final ScalarTypeAdapters scalarTypeAdapters) {
		return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
	}

	@Override
	public ByteString composeRequestBody() {
		// Equivalent to calling the adapter overload with the default adapters.
		return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
	}

	@Override
	public StartLessonMutation.Variables variables() {
		return variables;
	}

	/**
	 * A null input is rejected immediately, which lets Variables and its marshaller use input
	 * freely.
	 */
	public StartLessonMutation(final UserCourseLessonMutationInput input) {
		Utils.checkNotNull(input, "input == null");

		this.variables = new StartLessonMutation.Variables(input);
	}

	/**
	 * Returns the value unchanged, because the raw and wrapped data types are the same.
	 */
	@Override
	public StartLessonMutation.Data wrapData(StartLessonMutation.Data data) {
		return data;
	}

	@Override
	public OperationName name() {
		return OPERATION_NAME;
	}

	@Override
	public String operationId() {
		// Returns a fixed identifier string, independent of the input.
		return "04dd2a549dbb39fd1244a9610320b7f91a86a814c437af23ccd9dfb6c3043ead";
	}

	/**
	 * Exposes the variables both as a name-to-value map and as a marshaller that writes them into
	 * the request JSON.
	 */
	public static final class Variables extends Operation.Variables {
		private final UserCourseLessonMutationInput input;

		/**
		 * Keeps variables in insertion order. Being transient, it is skipped by Java
		 * serialization.
		 */
		private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

		Variables(UserCourseLessonMutationInput input) {
			this.input = input;
			// "input" must match $input in the document and the variableName in Data.FIELDS.
			this.valueMap.put("input", input);
		}

		@Override
		public InputFieldMarshaller marshaller() {
			return new InputFieldMarshaller() {
				@Override
				public void marshal(InputFieldWriter writer) throws IOException {
					// Delegates the nested fields to the input object's own marshaller.
					writer.writeObject("input", input.marshaller());
				}
			};
		}

		@Override
		public Map<String, Object> valueMap() {
			// Wraps the map read-only so the variables stay fixed after construction.
			return Collections.unmodifiableMap(valueMap);
		}
	}

	/**
	 * Collects the input before build(). Repeated input() calls overwrite the previous value.
	 */
	public static final class Builder {
		private UserCourseLessonMutationInput input;

		Builder() {
		}

		public Builder input(UserCourseLessonMutationInput input) {
			this.input = input;
			return this;
		}

		public StartLessonMutation build() {
			// Fails with "input == null" when no input was supplied.
			Utils.checkNotNull(input, "input == null");
			return new StartLessonMutation(input);
		}
	}

	public static class Data implements Operation.Data {
		/**
		 * The root field startLesson takes its "input" argument from the variable of the same
		 * name. The true flag marks it nullable, so Data accepts a null startLesson.
		 */
		static final ResponseField[] FIELDS = new ResponseField[] {
				ResponseField.forObject("startLesson", "startLesson", new UnmodifiableMapBuilder(1)
						.put("input", new UnmodifiableMapBuilder(2)
								.put("kind", "Variable")
								.put("variableName", "input")
								.build())
						.build(), true, Collections.emptyList())
		};

		final StartLessonMutation.StartLesson startLesson;

		/**
		 * These are lazy, volatile caches. hashCodeComputed tells an uncomputed hash apart from a
		 * real hash of 0.
		 */
		private transient volatile String cachedToString;

		private transient volatile int cachedHashCode;

		private transient volatile boolean hashCodeComputed;

		/**
		 * May receive null when the server returns no startLesson object.
		 */
		public Data(final StartLessonMutation.StartLesson startLesson) {
			this.startLesson = startLesson;
		}

		public StartLessonMutation.StartLesson getStartLesson() {
			return this.startLesson;
		}

		@Override
		public ResponseFieldMarshaller marshaller() {
			return new ResponseFieldMarshaller() {
				@Override
				public void marshal(ResponseWriter writer) {
					// Writes null explicitly when startLesson is absent.
					writer.writeObject(FIELDS[0], startLesson != null ? startLesson.marshaller() : null);
				}
			};
		}

		@Override
		public String toString() {
			if (cachedToString == null) {
				cachedToString = "Data{"
						+ "startLesson=" + startLesson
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
				// Two Data objects are equal when both hold null or when their startLesson objects
				// are equal.
				return ((this.startLesson == null) ? (that.startLesson == null) : this.startLesson.equals
						(that.startLesson));
			}
			return false;
		}

		@Override
		public int hashCode() {
			// The hash is 1 multiplied by 1000003, XORed with startLesson's hash. For a null field
			// this gives 1000003. Threads racing on the first call store the same value.
			if (!hashCodeComputed) {
				int h = 1;
				h *= 1000003;
				h ^= (startLesson == null) ? 0 : startLesson.hashCode();
				cachedHashCode = h;
				hashCodeComputed = true;
			}
			return cachedHashCode;
		}

		public static final class Mapper implements ResponseFieldMapper<StartLessonMutation.Data> {
			/**
			 * One StartLesson mapper per Data.Mapper, reused on every read.
			 */
			final StartLesson.Mapper startLessonFieldMapper = new StartLesson.Mapper();

			@Override
			public StartLessonMutation.Data map(ResponseReader reader) {
				// readObject scopes the reader to the startLesson JSON object before the nested
				// mapper reads from it.
				final StartLessonMutation.StartLesson startLesson = reader.readObject(FIELDS[0],
						new ResponseReader.ObjectReader<StartLessonMutation.StartLesson>() {
					@Override
					public StartLessonMutation.StartLesson read(ResponseReader reader) {
						return startLessonFieldMapper.map(reader);
					}
				});
				return new StartLessonMutation.Data(startLesson);
			}
		}
	}

	/**
	 * The mutation's payload: __typename, the server's error strings and the started user course
	 * lesson.
	 */
	public static class StartLesson {
		/**
		 * Positions matter: 0 is __typename, 1 is errors and 2 is userCourseLesson, used
		 * identically by marshaller() and Mapper.map(). All three are declared non-null.
		 */
		static final ResponseField[] FIELDS = new ResponseField[] {
				ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
				ResponseField.forList("errors", "errors", null, false, Collections.emptyList()),
				ResponseField.forObject("userCourseLesson", "userCourseLesson", null, false, Collections
						.emptyList())
		};

		final String typename;

		final List<String> errors;

		final StartLessonMutation.UserCourseLesson userCourseLesson;

		private transient volatile String cachedToString;

		private transient volatile int cachedHashCode;

		private transient volatile boolean hashCodeComputed;

		/**
		 * Every argument must be non-null. A reply that lacks errors or userCourseLesson makes
		 * mapping throw.
		 */
		public StartLesson(final String typename, final List<String> errors,
				final StartLessonMutation.UserCourseLesson userCourseLesson) {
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
					writer.writeString(FIELDS[0], typename);
					// Writes the errors in list order after casting the raw list back to strings.
					writer.writeList(FIELDS[1], errors, new ResponseWriter.ListWriter() {
						@Override
						public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
							for (final String listItem : (List<String>) items) {
								listItemWriter.writeString(listItem);
							}
						}
					});
					// The constructor has already guaranteed userCourseLesson is non-null, so its
					// marshaller is called directly.
					writer.writeObject(FIELDS[2], userCourseLesson.marshaller());
				}
			};
		}

		public StartLessonMutation.UserCourseLesson getUserCourseLesson() {
			return this.userCourseLesson;
		}

		@Override
		public String toString() {
			if (cachedToString == null) {
				cachedToString = "StartLesson{"
						+ "__typename=" + typename + ", "
						+ "errors=" + errors + ", "
						+ "userCourseLesson=" + userCourseLesson
						+ "}";
			}
			return cachedToString;
		}

		@Override
		public boolean equals(Object o) {
			if (o == this) {
				return true;
			}
			if (o instanceof StartLesson) {
				StartLesson that = (StartLesson) o;
				return ((this.typename == null) ? (that.typename == null) : this.typename.equals(that
						.typename))
						&& ((this.errors == null) ? (that.errors == null) : this.errors.equals(that.errors))
						&& ((this.userCourseLesson == null) ? (that.userCourseLesson == null) : this
						.userCourseLesson.equals(that.userCourseLesson));
			}
			return false;
		}

		@Override
		public int hashCode() {
			// For each field in turn, h is multiplied by 1000003 and XORed with that field's hash,
			// in the order typename, errors, userCourseLesson.
			if (!hashCodeComputed) {
				int h = 1;
				h *= 1000003;
				h ^= (typename == null) ? 0 : typename.hashCode();
				h *= 1000003;
				h ^= (errors == null) ? 0 : errors.hashCode();
				h *= 1000003;
				h ^= (userCourseLesson == null) ? 0 : userCourseLesson.hashCode();
				cachedHashCode = h;
				hashCodeComputed = true;
			}
			return cachedHashCode;
		}

		public static final class Mapper implements ResponseFieldMapper<StartLessonMutation.StartLesson> {
			final UserCourseLesson.Mapper userCourseLessonFieldMapper = new UserCourseLesson.Mapper();

			@Override
			public StartLessonMutation.StartLesson map(ResponseReader reader) {
				// The fields are read in FIELDS order, and the constructor then validates them.
				final String __typename = reader.readString(FIELDS[0]);
				// Each element of the errors array is read as a string.
				final List<String> errors = reader.readList(FIELDS[1], new ResponseReader.ListReader<String>() {
					@Override
					public String read(ResponseReader.ListItemReader listItemReader) {
						return listItemReader.readString();
					}
				});
				final StartLessonMutation.UserCourseLesson userCourseLesson = reader.readObject(FIELDS[2],
						new ResponseReader.ObjectReader<StartLessonMutation.UserCourseLesson>() {
							@Override
							public StartLessonMutation.UserCourseLesson read(ResponseReader reader) {
								return userCourseLessonFieldMapper.map(reader);
							}
						});
				return new StartLessonMutation.StartLesson(__typename, errors, userCourseLesson);
			}
		}
	}

	/**
	 * Holds the lesson's __typename plus its fragment view, so callers reach the lesson fields
	 * through getFragments().
	 */
	public static class UserCourseLesson {
		/**
		 * Only index 0 is read, both when writing and when mapping.
		 */
		static final ResponseField[] FIELDS = new ResponseField[] {
				ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
				ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
		};

		final String typename;

		private final StartLessonMutation.UserCourseLesson.Fragments fragments;

		private transient volatile String cachedToString;

		private transient volatile int cachedHashCode;

		private transient volatile boolean hashCodeComputed;

		public UserCourseLesson(final String typename,
				final StartLessonMutation.UserCourseLesson.Fragments fragments) {
			this.typename = Utils.checkNotNull(typename, "__typename == null");
			this.fragments = Utils.checkNotNull(fragments, "fragments == null");
		}

		public StartLessonMutation.UserCourseLesson.Fragments getFragments() {
			return this.fragments;
		}

		public ResponseFieldMarshaller marshaller() {
			return new ResponseFieldMarshaller() {
				@Override
				public void marshal(ResponseWriter writer) {
					writer.writeString(FIELDS[0], typename);
					// The fragment's fields go into the same writer, so they end up flat beside
					// __typename.
					fragments.marshaller().marshal(writer);
				}
			};
		}

		@Override
		public String toString() {
			if (cachedToString == null) {
				cachedToString = "UserCourseLesson{"
						+ "__typename=" + typename + ", "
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
			if (o instanceof UserCourseLesson) {
				UserCourseLesson that = (UserCourseLesson) o;
				return ((this.typename == null) ? (that.typename == null) : this.typename.equals(that
						.typename))
						&& ((this.fragments == null) ? (that.fragments == null) : this.fragments.equals(that
						.fragments));
			}
			return false;
		}

		@Override
		public int hashCode() {
			if (!hashCodeComputed) {
				int h = 1;
				h *= 1000003;
				h ^= (typename == null) ? 0 : typename.hashCode();
				h *= 1000003;
				h ^= (fragments == null) ? 0 : fragments.hashCode();
				cachedHashCode = h;
				hashCodeComputed = true;
			}
			return cachedHashCode;
		}

		public static final class Mapper implements ResponseFieldMapper<StartLessonMutation.UserCourseLesson> {
			final StartLessonMutation.UserCourseLesson.Fragments.Mapper fragmentsMapper = new StartLessonMutation
					.UserCourseLesson.Fragments.Mapper();

			@Override
			public StartLessonMutation.UserCourseLesson map(ResponseReader reader) {
				final String __typename = reader.readString(FIELDS[0]);
				// The same reader is passed on, so the fragment's fields come from the object that
				// also supplied __typename.
				final StartLessonMutation.UserCourseLesson.Fragments fragments = fragmentsMapper.map(reader);
				return new StartLessonMutation.UserCourseLesson(__typename, fragments);
			}
		}

		/**
		 * Holds the one fragment view of a user course lesson object.
		 */
		public static class Fragments {
			final UserCourseLessonFragment userCourseLessonFragment;

			private transient volatile String cachedToString;

			private transient volatile int cachedHashCode;

			private transient volatile boolean hashCodeComputed;

			public Fragments(final UserCourseLessonFragment userCourseLessonFragment) {
				// Rejects a null fragment, which is why equals and hashCode below dereference it
				// without a check.
				this.userCourseLessonFragment = Utils.checkNotNull(userCourseLessonFragment,
						"userCourseLessonFragment == null");
			}

			public UserCourseLessonFragment getUserCourseLessonFragment() {
				return this.userCourseLessonFragment;
			}

			public ResponseFieldMarshaller marshaller() {
				return new ResponseFieldMarshaller() {
					@Override
					public void marshal(ResponseWriter writer) {
						writer.writeFragment(userCourseLessonFragment.marshaller());
					}
				};
			}

			@Override
			public String toString() {
				if (cachedToString == null) {
					cachedToString = "Fragments{"
							+ "userCourseLessonFragment=" + userCourseLessonFragment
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
					return this.userCourseLessonFragment.equals(that.userCourseLessonFragment);
				}
				return false;
			}

			@Override
			public int hashCode() {
				if (!hashCodeComputed) {
					int h = 1;
					h *= 1000003;
					// With a single field, the hash is 1000003 XOR the fragment's hash.
					h ^= userCourseLessonFragment.hashCode();
					cachedHashCode = h;
					hashCodeComputed = true;
				}
				return cachedHashCode;
			}

			public static final class Mapper implements ResponseFieldMapper<StartLessonMutation.UserCourseLesson.Fragments> {
				/**
				 * A fragment entry keyed on __typename that readFragment uses to read the fragment
				 * from the current object.
				 */
				static final ResponseField[] FIELDS = new ResponseField[] {
						ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
				};

				/**
				 * One fragment mapper, created per Fragments.Mapper and reused for each map call.
				 */
				final UserCourseLessonFragment.Mapper userCourseLessonFragmentMapper = new UserCourseLessonFragment
						.Mapper();

				@Override
				public StartLessonMutation.UserCourseLesson.Fragments map(ResponseReader reader) {
					// The callback hands the reader to UserCourseLessonFragment's mapper, which
					// reads every field the fragment selects, including its nested lesson and
					// questions.
					final UserCourseLessonFragment userCourseLessonFragment = reader.readFragment(FIELDS[0],
							new ResponseReader.ObjectReader<UserCourseLessonFragment>() {
								@Override
								public UserCourseLessonFragment read(ResponseReader reader) {
									return userCourseLessonFragmentMapper.map(reader);
								}
							});
					return new StartLessonMutation.UserCourseLesson.Fragments(userCourseLessonFragment);
				}
			}
		}
	}
}
