/*
 * Builds a GraphQL mutation that sends one FeatureFeedbackInput as the variable $input and turns
 * the JSON reply into a tree of immutable value objects. A caller creates the operation through
 * builder() or the constructor. The network layer then calls composeRequestBody and later parse.
 * Parsing hands a reader to Data.Mapper, which descends through
 * CreateUserFeatureOptInResponse.Mapper and UserFeatureOptInResponse.Mapper down to the fragment's
 * own mapper. Each response class keeps a FIELDS array that both its mapper and its marshaller
 * index by position, so reading and writing walk the fields in the same order. The value classes
 * cache their toString and hashCode results in volatile fields after first use.
 */
package app.graphql;

import app.fragments.UserFeatureOptInResponseFragment;
import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import app.graphql.input.FeatureFeedbackInput;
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

public final class CreateUserFeatureOptInResponseMutation implements Mutation<CreateUserFeatureOptInResponseMutation.Data,
		CreateUserFeatureOptInResponseMutation.Data,
		CreateUserFeatureOptInResponseMutation.Variables> {
	/**
	 * Holds the query text sent to the server, including the fragment definition that it spreads.
	 * compactQuery runs once at class load, so every request reuses the same string. The selection
	 * set must stay in step with the FIELDS arrays and mappers below, because those mappers read
	 * only the fields they name.
	 */
	public static final String OPERATION_DOCUMENT = QueryUtils.compactQuery(
			"mutation createUserFeatureOptInResponse($input: CreateUserFeatureOptInResponseInput!) {\n"
					+ "  createUserFeatureOptInResponse(input: $input) {\n"
					+ "    __typename\n"
					+ "    userFeatureOptInResponse {\n"
					+ "      __typename\n"
					+ "      ...UserFeatureOptInResponseFragment\n"
					+ "    }\n"
					+ "    errors\n"
					+ "  }\n"
					+ "}\n"
					+ "fragment UserFeatureOptInResponseFragment on UserFeatureOptInResponse {\n"
					+ "  __typename\n"
					+ "  id\n"
					+ "  createdAt\n"
					+ "  featureType\n"
					+ "  responseType\n"
					+ "  updatedAt\n"
					+ "  userId\n"
					+ "}");
	/**
	 * A single shared instance that name() returns. Its string matches the operation name declared
	 * in OPERATION_DOCUMENT.
	 */
	public static final OperationName OPERATION_NAME = new OperationName() {
		@Override
		public String name() {
			return "createUserFeatureOptInResponse";
		}
	};

	/**
	 * The one input variable, set once in the constructor. variables() exposes it when the request
	 * body is composed.
	 */
	private final CreateUserFeatureOptInResponseMutation.Variables variables;

	/**
	 * Entry point for the fluent form. build() applies the same non-null input rule as the
	 * constructor.
	 */
	public static CreateUserFeatureOptInResponseMutation.Builder builder() {
		return new Builder();
	}

	/**
	 * Returns a fresh root mapper on each call. The response parser uses it to turn the reply's
	 * data object into Data.
	 */
	@Override
	public ResponseFieldMapper<CreateUserFeatureOptInResponseMutation.Data> responseFieldMapper() {
		return new Data.Mapper();
	}

	@Override
	public String queryDocument() {
		return OPERATION_DOCUMENT;
	}

	/**
	 * Passes both flags straight to the composer. The two overloads below fix bypassCache to false
	 * and fromEngaged to true.
	 */
	@Override
	public ByteString composeRequestBody(boolean bypassCache,
			boolean fromEngaged, ScalarTypeAdapters scalarTypeAdapters) {
		return OperationRequestBodyComposer.compose(this, bypassCache, fromEngaged, scalarTypeAdapters);
	}

	/**
	 * The other three parse overloads all end up here, so a change to parsing needs to be made in
	 * one place only.
	 */
	@Override
	public Response<CreateUserFeatureOptInResponseMutation.Data> parse(final BufferedSource source, final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
		return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
	}

	@Override
	public Response<CreateUserFeatureOptInResponseMutation.Data> parse(final ByteString byteString, final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
		// Copies the bytes into an okio Buffer so that the ByteString path can reuse the
		// BufferedSource overload.
		return parse(new Buffer().write(byteString), scalarTypeAdapters);
	}

	@Override
	public Response<CreateUserFeatureOptInResponseMutation.Data> parse(final BufferedSource source) throws IOException {
		// Uses the default scalar adapters when the caller supplies none.
		return parse(source, ScalarTypeAdapters.DEFAULT);
	}

	@Override
	public Response<CreateUserFeatureOptInResponseMutation.Data> parse(final ByteString byteString) throws IOException {
		return parse(byteString, ScalarTypeAdapters.DEFAULT);
	}

	@Override
	public ByteString composeRequestBody(final ScalarTypeAdapters scalarTypeAdapters) {
		// Behaves like the three-argument overload with bypassCache false and fromEngaged true.
		return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
	}

	@Override
	public ByteString composeRequestBody() {
		return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
	}

	@Override
	public CreateUserFeatureOptInResponseMutation.Variables variables() {
		return variables;
	}

	/**
	 * Rejects a null input up front, so Variables and its marshaller can dereference input without
	 * checking it again.
	 */
	public CreateUserFeatureOptInResponseMutation(final FeatureFeedbackInput input) {
		Utils.checkNotNull(input, "input == null");

		this.variables = new CreateUserFeatureOptInResponseMutation.Variables(input);
	}

	/**
	 * Data serves as both the raw type and the wrapped type, so the value is returned unchanged.
	 */
	@Override
	public CreateUserFeatureOptInResponseMutation.Data wrapData(
			CreateUserFeatureOptInResponseMutation.Data data) {
		return data;
	}

	@Override
	public OperationName name() {
		return OPERATION_NAME;
	}

	/**
	 * Returns a constant identifier string that does not depend on the variables.
	 */
	@Override
	public String operationId() {
		return "731608ce9b6814edc5a9fce1d5e8cc5576b218389f147599c003ceede12975cd";
	}

	/**
	 * Carries the mutation's variables in two forms: valueMap() for lookups by name, and
	 * marshaller() for writing them into the request JSON.
	 */
	public static final class Variables extends Operation.Variables {
		private final FeatureFeedbackInput input;

		/**
		 * Maps each variable name to its value and keeps insertion order. Being transient, the map
		 * is excluded from Java serialization.
		 */
		private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

		Variables(FeatureFeedbackInput input) {
			this.input = input;
			// The key "input" matches $input in OPERATION_DOCUMENT and the variableName recorded
			// in Data.FIELDS.
			this.valueMap.put("input", input);
		}

		@Override
		public InputFieldMarshaller marshaller() {
			return new InputFieldMarshaller() {
				@Override
				public void marshal(InputFieldWriter writer) throws IOException {
					// Writes the input object under the name "input", using the object's own
					// marshaller for its nested fields.
					writer.writeObject("input", input.marshaller());
				}
			};
		}

		@Override
		public Map<String, Object> valueMap() {
			// Returns a read-only view so callers cannot change the variables after construction.
			return Collections.unmodifiableMap(valueMap);
		}
	}

	/**
	 * A mutable collector. input() may be called any number of times, and the last value wins.
	 */
	public static final class Builder {
		private FeatureFeedbackInput input;

		Builder() {
		}

		public Builder input(FeatureFeedbackInput input) {
			this.input = input;
			return this;
		}

		public CreateUserFeatureOptInResponseMutation build() {
			// Fails with "input == null" if input() was never called or was last given null.
			Utils.checkNotNull(input, "input == null");
			return new CreateUserFeatureOptInResponseMutation(input);
		}
	}

	public static class Data implements Operation.Data {
		/**
		 * Declares the single root field. The argument map says the server's "input" argument
		 * comes from the variable named input. The true flag marks the field as nullable, so a
		 * missing object is allowed at this level.
		 */
		static final ResponseField[] FIELDS = new ResponseField[] {
				ResponseField.forObject("createUserFeatureOptInResponse", "createUserFeatureOptInResponse",
						new UnmodifiableMapBuilder(1)
								.put("input", new UnmodifiableMapBuilder(2)
										.put("kind", "Variable")
										.put("variableName", "input")
										.build())
								.build(), true, Collections.emptyList())
		};

		final CreateUserFeatureOptInResponseMutation.CreateUserFeatureOptInResponse createUserFeatureOptInResponse;

		/**
		 * The caches are filled lazily and are volatile so that a value one thread writes becomes
		 * visible to other threads.
		 */
		private transient volatile String cachedToString;

		private transient volatile int cachedHashCode;

		/**
		 * Separates "not yet computed" from a real hash code that happens to be 0.
		 */
		private transient volatile boolean hashCodeComputed;

		/**
		 * Accepts null, matching the nullable root field.
		 */
		public Data(
				final CreateUserFeatureOptInResponseMutation.CreateUserFeatureOptInResponse createUserFeatureOptInResponse) {
			this.createUserFeatureOptInResponse = createUserFeatureOptInResponse;
		}

		public CreateUserFeatureOptInResponseMutation.CreateUserFeatureOptInResponse getCreateUserFeatureOptInResponse() {
			return this.createUserFeatureOptInResponse;
		}

		@Override
		public ResponseFieldMarshaller marshaller() {
			return new ResponseFieldMarshaller() {
				@Override
				public void marshal(ResponseWriter writer) {
					// Writes an explicit null when the reply carried no object.
					writer.writeObject(FIELDS[0], createUserFeatureOptInResponse != null
							? createUserFeatureOptInResponse.marshaller() : null);
				}
			};
		}

		@Override
		public String toString() {
			// The string is built on the first call only, and every later call returns that same
			// string.
			if (cachedToString == null) {
				cachedToString = "Data{"
						+ "createUserFeatureOptInResponse=" + createUserFeatureOptInResponse
						+ "}";
			}
			return cachedToString;
		}

		@Override
		public boolean equals(Object o) {
			if (o == this) {
				return true;
			}
			// Compares only the nested object and treats two nulls as equal.
			if (o instanceof Data) {
				Data that = (Data) o;
				return ((this.createUserFeatureOptInResponse == null) ? (that.createUserFeatureOptInResponse
						== null) : this.createUserFeatureOptInResponse.equals(that.createUserFeatureOptInResponse));
			}
			return false;
		}

		@Override
		public int hashCode() {
			// Starts h at 1, multiplies by 1000003, then XORs in the field's hash. With a null
			// field the result is 1 * 1000003 ^ 0 = 1000003. Threads that call this at the same
			// time may each compute it, but they store the same value.
			if (!hashCodeComputed) {
				int h = 1;
				h *= 1000003;
				h ^= (createUserFeatureOptInResponse == null) ? 0 : createUserFeatureOptInResponse.hashCode();
				cachedHashCode = h;
				hashCodeComputed = true;
			}
			return cachedHashCode;
		}

		public static final class Mapper implements ResponseFieldMapper<CreateUserFeatureOptInResponseMutation.Data> {
			/**
			 * Creates one nested mapper per Data.Mapper and reuses it for every read.
			 */
			final CreateUserFeatureOptInResponseMutation.CreateUserFeatureOptInResponse.Mapper
					createUserFeatureOptInResponseFieldMapper = new CreateUserFeatureOptInResponse.Mapper();

			@Override
			public CreateUserFeatureOptInResponseMutation.Data map(ResponseReader reader) {
				// readObject passes the callback a reader scoped to the nested JSON object, and
				// the nested mapper reads its fields from that reader.
				final CreateUserFeatureOptInResponseMutation.CreateUserFeatureOptInResponse createUserFeatureOptInResponse = reader.readObject(FIELDS[0],
						new ResponseReader.ObjectReader<CreateUserFeatureOptInResponseMutation
								.CreateUserFeatureOptInResponse>() {
							@Override
							public CreateUserFeatureOptInResponseMutation.CreateUserFeatureOptInResponse read(
									ResponseReader reader) {
								return createUserFeatureOptInResponseFieldMapper.map(reader);
							}
						});
				return new Data(createUserFeatureOptInResponse);
			}
		}
	}

	/**
	 * The mutation's payload: the __typename, the saved record together with its fragment, and the
	 * list of error strings from the server.
	 */
	public static class CreateUserFeatureOptInResponse {
		/**
		 * The code depends on this index order: 0 is __typename, 1 is userFeatureOptInResponse and
		 * 2 is errors, in both marshaller() and Mapper.map(). All three fields are declared
		 * non-null.
		 */
		static final ResponseField[] FIELDS = new ResponseField[] {
				ResponseField.forString("__typename", "__typename", null, false, Collections
						.emptyList()),
				ResponseField.forObject("userFeatureOptInResponse", "userFeatureOptInResponse", null, false, Collections
						.emptyList()),
				ResponseField.forList("errors", "errors", null, false, Collections.emptyList())
		};

		final String typename;

		final CreateUserFeatureOptInResponseMutation.UserFeatureOptInResponse userFeatureOptInResponse;

		final List<String> errors;

		private transient volatile String cachedToString;

		private transient volatile int cachedHashCode;

		private transient volatile boolean hashCodeComputed;

		/**
		 * Checks each argument for null. A reply that omits the record or the errors list
		 * therefore makes mapping fail instead of producing a partial object.
		 */
		public CreateUserFeatureOptInResponse(final String typename,
				final CreateUserFeatureOptInResponseMutation.UserFeatureOptInResponse userFeatureOptInResponse,
				final List<String> errors) {
			this.typename = Utils.checkNotNull(typename, "__typename == null");
			this.userFeatureOptInResponse = Utils.checkNotNull(userFeatureOptInResponse,
					"userFeatureOptInResponse == null");
			this.errors = Utils.checkNotNull(errors, "errors == null");
		}

		public CreateUserFeatureOptInResponseMutation.UserFeatureOptInResponse getUserFeatureOptInResponse() {
			return this.userFeatureOptInResponse;
		}

		public ResponseFieldMarshaller marshaller() {
			return new ResponseFieldMarshaller() {
				@Override
				public void marshal(ResponseWriter writer) {
					writer.writeString(FIELDS[0], typename);
					// The constructor guarantees the record is non-null, so its marshaller is
					// called without a check.
					writer.writeObject(FIELDS[1], userFeatureOptInResponse.marshaller());
					// The callback casts the raw list back to strings and writes each item in list
					// order.
					writer.writeList(FIELDS[2], errors, new ResponseWriter.ListWriter() {
						@Override
						public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
							for (final String listItem : (List<String>) items) {
								listItemWriter.writeString(listItem);
							}
						}
					});
				}
			};
		}

		@Override
		public String toString() {
			if (cachedToString == null) {
				// The nested record's own toString is embedded, so that object's cached string is
				// reused here.
				cachedToString = "CreateUserFeatureOptInResponse{"
						+ "__typename=" + typename + ", "
						+ "userFeatureOptInResponse=" + userFeatureOptInResponse + ", "
						+ "errors=" + errors
						+ "}";
			}
			return cachedToString;
		}

		@Override
		public boolean equals(Object o) {
			if (o == this) {
				return true;
			}
			if (o instanceof CreateUserFeatureOptInResponse) {
				CreateUserFeatureOptInResponse that = (CreateUserFeatureOptInResponse) o;
				return ((this.typename == null) ? (that.typename == null) : this.typename.equals(that
						.typename))
						&& ((this.userFeatureOptInResponse == null)
						? (that.userFeatureOptInResponse == null)
						: this.userFeatureOptInResponse.equals(that.userFeatureOptInResponse))
						&& ((this.errors == null) ? (that.errors == null) : this.errors.equals(that.errors));
			}
			return false;
		}

		@Override
		public int hashCode() {
			// Follows the same scheme as Data.hashCode, repeated per field: multiply by 1000003,
			// then XOR in the next field's hash, in the order typename, record, errors.
			if (!hashCodeComputed) {
				int h = 1;
				h *= 1000003;
				h ^= (typename == null) ? 0 : typename.hashCode();
				h *= 1000003;
				h ^= (userFeatureOptInResponse == null) ? 0 : userFeatureOptInResponse.hashCode();
				h *= 1000003;
				h ^= (errors == null) ? 0 : errors.hashCode();
				cachedHashCode = h;
				hashCodeComputed = true;
			}
			return cachedHashCode;
		}

		public static final class Mapper
				implements ResponseFieldMapper<CreateUserFeatureOptInResponseMutation.CreateUserFeatureOptInResponse> {
			final CreateUserFeatureOptInResponseMutation.UserFeatureOptInResponse.Mapper
					userFeatureOptInResponseFieldMapper = new CreateUserFeatureOptInResponseMutation
					.UserFeatureOptInResponse.Mapper();

			@Override
			public CreateUserFeatureOptInResponseMutation.CreateUserFeatureOptInResponse map(ResponseReader reader) {
				// Reads the fields in FIELDS order and passes each value to the constructor, which
				// performs the null checks.
				final String __typename = reader.readString(FIELDS[0]);
				final CreateUserFeatureOptInResponseMutation.UserFeatureOptInResponse userFeatureOptInResponse = reader
						.readObject(FIELDS[1],
								new ResponseReader.ObjectReader<CreateUserFeatureOptInResponseMutation
										.UserFeatureOptInResponse>() {
									@Override
									public CreateUserFeatureOptInResponseMutation.UserFeatureOptInResponse read(
											ResponseReader reader) {
										return userFeatureOptInResponseFieldMapper.map(reader);
									}
								});
				// Reads each list item as a plain string, keeping the order of the JSON array.
				final List<String> errors = reader.readList(FIELDS[2], new ResponseReader.ListReader<String>() {
					@Override
					public String read(ResponseReader.ListItemReader listItemReader) {
						return listItemReader.readString();
					}
				});
				return new CreateUserFeatureOptInResponse(__typename, userFeatureOptInResponse, errors);
			}
		}
	}

	/**
	 * Wraps the saved record: its __typename plus the fields that the fragment spread selects,
	 * which are held in Fragments.
	 */
	public static class UserFeatureOptInResponse {
		/**
		 * Only index 0 is read, by both marshaller() and Mapper.
		 */
		static final ResponseField[] FIELDS = new ResponseField[] {
				ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
				ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
		};

		final String typename;

		/**
		 * A fragment-typed view of the same JSON object that supplied typename.
		 */
		private final CreateUserFeatureOptInResponseMutation.UserFeatureOptInResponse.Fragments fragments;

		private transient volatile String cachedToString;

		private transient volatile int cachedHashCode;

		private transient volatile boolean hashCodeComputed;

		public UserFeatureOptInResponse(final String typename,
				final CreateUserFeatureOptInResponseMutation.UserFeatureOptInResponse.Fragments fragments) {
			this.typename = Utils.checkNotNull(typename, "__typename == null");
			this.fragments = Utils.checkNotNull(fragments, "fragments == null");
		}

		public CreateUserFeatureOptInResponseMutation.UserFeatureOptInResponse.Fragments getFragments() {
			return this.fragments;
		}

		public ResponseFieldMarshaller marshaller() {
			return new ResponseFieldMarshaller() {
				@Override
				public void marshal(ResponseWriter writer) {
					writer.writeString(FIELDS[0], typename);
					// Writes the fragment's fields into the same writer, so they sit beside
					// __typename in one flat object rather than under a nested key.
					fragments.marshaller().marshal(writer);
				}
			};
		}

		@Override
		public String toString() {
			if (cachedToString == null) {
				cachedToString = "UserFeatureOptInResponse{"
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
			if (o instanceof UserFeatureOptInResponse) {
				UserFeatureOptInResponse that = (UserFeatureOptInResponse) o;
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

		public static final class Mapper
				implements ResponseFieldMapper<CreateUserFeatureOptInResponseMutation.UserFeatureOptInResponse> {
			final Fragments.Mapper fragmentsMapper = new Fragments.Mapper();

			@Override
			public CreateUserFeatureOptInResponseMutation.UserFeatureOptInResponse map(ResponseReader reader) {
				final String __typename = reader.readString(FIELDS[0]);
				// Passes the same reader along, so the fragment mapper reads from the JSON object
				// that also supplied __typename.
				final CreateUserFeatureOptInResponseMutation.UserFeatureOptInResponse.Fragments fragments = fragmentsMapper
						.map(reader);
				return new UserFeatureOptInResponse(__typename, fragments);
			}
		}

		/**
		 * Groups the fragment views of a single object. This class holds exactly one.
		 */
		public static class Fragments {
			final UserFeatureOptInResponseFragment userFeatureOptInResponseFragment;

			private transient volatile String cachedToString;

			private transient volatile int cachedHashCode;

			private transient volatile boolean hashCodeComputed;

			public Fragments(
					final UserFeatureOptInResponseFragment userFeatureOptInResponseFragment) {
				// The fragment is required: a reply where it cannot be read fails here.
				this.userFeatureOptInResponseFragment = Utils.checkNotNull(userFeatureOptInResponseFragment,
						"userFeatureOptInResponseFragment == null");
			}

			public UserFeatureOptInResponseFragment getUserFeatureOptInResponseFragment() {
				return this.userFeatureOptInResponseFragment;
			}

			public ResponseFieldMarshaller marshaller() {
				return new ResponseFieldMarshaller() {
					@Override
					public void marshal(ResponseWriter writer) {
						writer.writeFragment(userFeatureOptInResponseFragment.marshaller());
					}
				};
			}

			@Override
			public String toString() {
				if (cachedToString == null) {
					cachedToString = "Fragments{"
							+ "userFeatureOptInResponseFragment=" + userFeatureOptInResponseFragment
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
					// Needs no null branch because the constructor rejects a null fragment.
					return this.userFeatureOptInResponseFragment.equals(that.userFeatureOptInResponseFragment);
				}
				return false;
			}

			@Override
			public int hashCode() {
				if (!hashCodeComputed) {
					int h = 1;
					h *= 1000003;
					// With one field the hash is 1000003 XOR the fragment's hash.
					h ^= userFeatureOptInResponseFragment.hashCode();
					cachedHashCode = h;
					hashCodeComputed = true;
				}
				return cachedHashCode;
			}

			public static final class Mapper implements
					ResponseFieldMapper<CreateUserFeatureOptInResponseMutation.UserFeatureOptInResponse.Fragments> {
				/**
				 * A fragment entry keyed on __typename. readFragment uses it to read the
				 * fragment's fields from the current object.
				 */
				static final ResponseField[] FIELDS = new ResponseField[] {
						ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
				};

				/**
				 * One fragment mapper per Fragments.Mapper, reused on every map call.
				 */
				final UserFeatureOptInResponseFragment.UserFeatureOptInResponseFragmentMapper userFeatureOptInResponseFragmentMapper =
						new UserFeatureOptInResponseFragment.UserFeatureOptInResponseFragmentMapper();

				@Override
				public CreateUserFeatureOptInResponseMutation.UserFeatureOptInResponse.Fragments map(
						ResponseReader reader) {
					// The callback hands the reader to the fragment's own mapper, which knows the
					// fragment's field list.
					final UserFeatureOptInResponseFragment userFeatureOptInResponseFragment =
							reader.readFragment(FIELDS[0],
									new ResponseReader.ObjectReader<UserFeatureOptInResponseFragment>() {
								@Override
								public UserFeatureOptInResponseFragment read(ResponseReader reader) {
									return userFeatureOptInResponseFragmentMapper.map(reader);
								}
							});
					return new CreateUserFeatureOptInResponseMutation.UserFeatureOptInResponse.Fragments(
							userFeatureOptInResponseFragment);
				}
			}
		}
	}
}
