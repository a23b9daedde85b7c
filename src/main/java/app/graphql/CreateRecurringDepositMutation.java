/*
 * Builds a GraphQL mutation that creates a user recurring deposit from one input object, and turns
 * the server's JSON reply into a tree of immutable value objects. The mutation object holds its
 * variables and exposes the document, operation id, name and root mapper.
 * OperationRequestBodyComposer and SimpleOperationResponseParser use these to write requests and
 * read replies. Parsing runs top-down through the nested mappers: payload, then typename, deposit
 * and errors, then the deposit's typename and fragment, sharing one ResponseReader. Each value
 * object's marshaller writes the same tree back out, and each value object lazily caches its
 * hashCode and toString.
 */
package app.graphql;

import app.fragments.*;
import com.apollographql.apollo.api.*;
import app.graphql.input.*;
import app.graphql.util.*;
import com.apollographql.apollo.api.internal.*;
import okio.ByteString;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.io.IOException;
import okio.Buffer;
import okio.BufferedSource;

public final class CreateRecurringDepositMutation implements Mutation<CreateRecurringDepositMutation.CreateRecurringDepositData, CreateRecurringDepositMutation.CreateRecurringDepositData, CreateRecurringDepositMutation.CreateRecurringDepositVariables> {
  /**
   * The operation and its fragment definition travel together in one compacted string; the
   * response names selected here are the names the FIELDS arrays below look up, so a field renamed
   * here must be renamed there too.
   */
  public static final String QUERY_DOCUMENT = QueryUtils.compactQuery(
    "mutation createRecurringDeposit($input: CreateUserRecurringDepositInput!) {\n"
        + "  createUserRecurringDeposit(input: $input) {\n"
        + "    __typename\n"
        + "    userRecurringDeposit {\n"
        + "      __typename\n"
        + "      ...RecurringDepositFragment\n"
        + "    }\n"
        + "    errors\n"
        + "  }\n"
        + "}\n"
        + "fragment RecurringDepositFragment on UserRecurringDeposit {\n"
        + "  __typename\n"
        + "  id\n"
        + "  amount\n"
        + "  createdAt\n"
        + "  deactivatedAt\n"
        + "  scheduledAt\n"
        + "  deletedAt\n"
        + "  paymentAccountId\n"
        + "  paymentInterval\n"
        + "  updatedAt\n"
        + "  userId\n"
        + "}"
  );

  /**
   * Built once in the constructor and never replaced, so every request body composed from this
   * instance carries the same input.
   */
  private final CreateRecurringDepositVariables variables;

  /**
   * Null input fails here with "input == null", so variables() never wraps a null input.
   */
  public CreateRecurringDepositMutation(RecurringDepositMutationInput input) {
    Utils.checkNotNull(input, "input == null");
    this.variables = new CreateRecurringDepositVariables(input);
  }

  /**
   * Alternative to the constructor; the builder repeats the null check when build() is called.
   */
  public static CreateRecurringDepositBuilder builder() {
    return new CreateRecurringDepositBuilder();
  }

  @Override
  public ResponseFieldMapper<CreateRecurringDepositData> responseFieldMapper() {
    return new CreateRecurringDepositData.CreateRecurringDepositDataMapper();
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public ByteString composeRequestBody(boolean retryOnFailure, boolean chainIdentifiers,
      ScalarTypeAdapters normalizer) {
    // Both flags are passed through unchanged; the no-flag overloads below fix them to false and
    // true.
    return OperationRequestBodyComposer.compose(this, retryOnFailure, chainIdentifiers, normalizer);
  }

  @Override
  public Response<CreateRecurringDepositMutation.CreateRecurringDepositData> parse(final BufferedSource source, final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<CreateRecurringDepositMutation.CreateRecurringDepositData> parse(final ByteString byteString, final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into a fresh okio Buffer so byte-string and stream input share one parsing
    // path.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<CreateRecurringDepositMutation.CreateRecurringDepositData> parse(final BufferedSource source) throws IOException {
    // Falls back to the default scalar adapters when the caller supplies none.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<CreateRecurringDepositMutation.CreateRecurringDepositData> parse(final ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(final ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public CreateRecurringDepositVariables variables() {
    return variables;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public String operationId() {
    // Constant returned as this operation's id; nothing here derives it from QUERY_DOCUMENT, so
    // editing the document leaves this value unchanged.
    return "3689460cabc9d870639e4774fd1532b3800f5c8e0444bf9bc8d3ac5caa9ee6d3";
  }

  /**
   * The returned name matches the name written after "mutation" in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "createRecurringDeposit";
    }
  };

  @Override
  public CreateRecurringDepositData wrapData(CreateRecurringDepositData data) {
    // Identity, because the data type and the wrapped type are the same class here.
    return data;
  }

  /**
   * Root of a parsed reply; holds the one top-level payload, which may be null.
   */
  public static class CreateRecurringDepositData implements Operation.Data {
    // The "input" argument is bound to the operation variable of the same name.
    static final ResponseField[] FIELDS = new ResponseField[]{
      ResponseField.forObject(
        "createUserRecurringDeposit",
        "createUserRecurringDeposit",
        new UnmodifiableMapBuilder(1)
          .put("input", new UnmodifiableMapBuilder(2)
          .put("kind", "Variable")
          .put("variableName", "input")
          .build())
        .build(),
        true,
        Collections.emptyList()
      )
    };

    /**
     * Declared optional (the true flag in FIELDS), so it is null when the server returns null for
     * the payload.
     */
    final CreateUserRecurringDeposit createUserRecurringDeposit;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    /**
     * Kept apart from cachedHashCode because a computed hash may itself be 0, so 0 cannot mark
     * "not yet computed"; transient keeps both out of serialized form.
     */
    private transient volatile boolean hashCalculated;

    public CreateRecurringDepositData(CreateUserRecurringDeposit createUserRecurringDeposit) {
      this.createUserRecurringDeposit = createUserRecurringDeposit;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null payload is written as an explicit null object instead of being skipped.
          writer.writeObject(FIELDS[0], createUserRecurringDeposit != null ? createUserRecurringDeposit.marshaller() : null);
        }
      };
    }

    public CreateUserRecurringDeposit getCreateUserRecurringDeposit() {
      return this.createUserRecurringDeposit;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CreateRecurringDepositData) {
        CreateRecurringDepositData that = (CreateRecurringDepositData) o;
        // Two instances with null payloads are equal; otherwise equality defers to the payload's
        // equals.
        return (this.createUserRecurringDeposit == null) ? (that.createUserRecurringDeposit == null) : this.createUserRecurringDeposit.equals(that.createUserRecurringDeposit);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Computed on first call only. Two threads may both compute it, but they get the same number
      // since the field is final. Example: with a null payload h stays 1000003 ^ 0 = 1000003.
      if (!hashCalculated) {
        int h = 1000003;
        h ^= createUserRecurringDeposit == null ? 0 : createUserRecurringDeposit.hashCode();
        cachedHashCode = h;
        hashCalculated = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      // Built once, so the string reflects the nested objects' toString at the first call.
      if (cachedToString == null) {
        cachedToString = "Data{"
            + "createUserRecurringDeposit=" + createUserRecurringDeposit
            + "}";
      }
      return cachedToString;
    }

    public static final class CreateRecurringDepositDataMapper implements ResponseFieldMapper<CreateRecurringDepositData> {
      /**
       * One child mapper is created per data mapper and reused for every reply it maps.
       */
      final CreateUserRecurringDeposit.CreateUserRecurringDepositMapper createUserRecurringDepositMapper = new CreateUserRecurringDeposit.CreateUserRecurringDepositMapper();

      @Override
      public CreateRecurringDepositData map(ResponseReader reader) {
        // The callback hands the nested reader to the payload mapper; the resulting object, or
        // null, becomes the root's only field.
        final CreateUserRecurringDeposit createUserRecurringDeposit = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<CreateUserRecurringDeposit>() {
          @Override
          public CreateUserRecurringDeposit read(ResponseReader reader) {
              return createUserRecurringDepositMapper.map(reader);
          }
        });
        return new CreateRecurringDepositData(createUserRecurringDeposit);
      }
    }
  }

  /**
   * Payload of the mutation: typename and error list are required, while the created deposit may
   * be absent.
   */
  public static class CreateUserRecurringDeposit {
    /**
     * Indexes are fixed by use: [0] typename, [1] deposit (optional), [2] errors (required); the
     * marshaller and mapper both address fields by these positions.
     */
    static final ResponseField[] FIELDS = new ResponseField[]{
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forObject("userRecurringDeposit", "userRecurringDeposit", null, true, Collections.emptyList()),
      ResponseField.forList("errors", "errors", null, false, Collections.emptyList())
    };

    final String typename;

    final UserRecurringDeposit userRecurringDeposit;

    final List<String> errors;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCalculated;

    public CreateUserRecurringDeposit(String typename, UserRecurringDeposit userRecurringDeposit,
        List<String> errors) {
      // Both checks throw on null, so a reply missing __typename or errors fails while the object
      // is built instead of later.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.userRecurringDeposit = userRecurringDeposit;
      this.errors = Utils.checkNotNull(errors, "errors == null");
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeObject(FIELDS[1], userRecurringDeposit != null ? userRecurringDeposit.marshaller() : null);
          // The writer passes the list back as a raw List, so the loop casts it to List<String>
          // and writes each entry as a string item in order.
          writer.writeList(FIELDS[2], errors, new ResponseWriter.ListWriter() {
            @Override
            public void write(List value, ResponseWriter.ListItemWriter listItemWriter) {
              for (final String current$Error : (List<String>) value) {
                listItemWriter.writeString(current$Error);
              }
            }
          });
        }
      };
    }

    public UserRecurringDeposit getUserRecurringDeposit() {
      return this.userRecurringDeposit;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CreateUserRecurringDeposit) {
        CreateUserRecurringDeposit that = (CreateUserRecurringDeposit) o;
        // All three parts must match; the deposit comparison treats two nulls as equal.
        return this.typename.equals(that.typename)
            && (this.userRecurringDeposit == null ? that.userRecurringDeposit == null : this.userRecurringDeposit.equals(that.userRecurringDeposit))
            && this.errors.equals(that.errors);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCalculated) {
        // Each step multiplies by 1000003 before XOR-ing the next field, so the field order
        // affects the result. Example: h goes 1 → 1000003 → 1000003 ^ typename hash, and so on;
        // int overflow simply wraps.
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= userRecurringDeposit == null ? 0 : userRecurringDeposit.hashCode();
        h *= 1000003;
        h ^= errors.hashCode();
        cachedHashCode = h;
        hashCalculated = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "CreateUserRecurringDeposit{"
            + "__typename=" + typename + ", "
            + "userRecurringDeposit=" + userRecurringDeposit + ", "
            + "errors=" + errors
            + "}";
      }
      return cachedToString;
    }

    public static final class CreateUserRecurringDepositMapper implements ResponseFieldMapper<CreateUserRecurringDeposit> {
      final UserRecurringDeposit.UserRecurringDepositMapper userRecurringDepositMapper = new UserRecurringDeposit.UserRecurringDepositMapper();

      @Override
      public CreateUserRecurringDeposit map(ResponseReader reader) {
        // Reads follow the FIELDS order: typename, then the optional deposit, then the error
        // strings.
        final String typename = reader.readString(FIELDS[0]);
        final UserRecurringDeposit userRecurringDeposit = reader.readObject(FIELDS[1], new ResponseReader.ObjectReader<UserRecurringDeposit>() {
          @Override
          public UserRecurringDeposit read(ResponseReader reader) {
              return userRecurringDepositMapper.map(reader);
          }
        });
        // The callback is run once per list element and reads each element as a plain string.
        final List<String> errors = reader.readList(FIELDS[2], new ResponseReader.ListReader<String>() {
          @Override
          public String read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readString();
          }
        });
        // The constructor's null checks apply here, so an absent typename or errors list throws at
        // this point.
        return new CreateUserRecurringDeposit(typename, userRecurringDeposit, errors);
      }
    }
  }

  /**
   * Created deposit as returned by the mutation: its typename plus the fragment that carries the
   * deposit's actual fields.
   */
  public static class UserRecurringDeposit {
    static final ResponseField[] FIELDS = new ResponseField[]{
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final UserRecurringDepositFragments fragments;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCalculated;

    public UserRecurringDeposit(String typename,
        UserRecurringDepositFragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      // Unlike the payload's deposit, the fragment wrapper here is mandatory.
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public UserRecurringDepositFragments getFragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // The fragments write into the same writer rather than a nested object, so their fields
          // sit beside __typename in one JSON object.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof UserRecurringDeposit) {
        UserRecurringDeposit that = (UserRecurringDeposit) o;
        return this.typename.equals(that.typename)
            && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCalculated) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        cachedHashCode = h;
        hashCalculated = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "UserRecurringDeposit{"
            + "__typename=" + typename + ", "
            + "fragments=" + fragments
            + "}";
      }
      return cachedToString;
    }

    public static final class UserRecurringDepositMapper implements ResponseFieldMapper<UserRecurringDeposit> {
      final UserRecurringDepositFragments.UserRecurringDepositFragmentsMapper fragmentsMapper = new UserRecurringDepositFragments.UserRecurringDepositFragmentsMapper();

      @Override
      public UserRecurringDeposit map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        // Fragment fields are read from the same response object.
        final UserRecurringDepositFragments fragments = fragmentsMapper.map(reader);
        return new UserRecurringDeposit(typename, fragments);
      }
    }

    /**
     * Holds the one fragment selected on the deposit; it is required, and equality and hashing
     * depend on it alone.
     */
    public static class UserRecurringDepositFragments {
      final RecurringDepositFragment recurringDepositFragment;

      private transient volatile String cachedToString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCalculated;

      public UserRecurringDepositFragments(RecurringDepositFragment recurringDepositFragment) {
        this.recurringDepositFragment = Utils.checkNotNull(recurringDepositFragment, "recurringDepositFragment == null");
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // writeFragment merges the fragment's fields into the enclosing object instead of
            // nesting them.
            writer.writeFragment(recurringDepositFragment.marshaller());
          }
        };
      }

      public RecurringDepositFragment getRecurringDepositFragment() {
        return this.recurringDepositFragment;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof UserRecurringDepositFragments) {
          UserRecurringDepositFragments that = (UserRecurringDepositFragments) o;
          return this.recurringDepositFragment.equals(that.recurringDepositFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCalculated) {
          int h = 1;
          h *= 1000003;
          h ^= recurringDepositFragment.hashCode();
          cachedHashCode = h;
          hashCalculated = true;
        }
        return cachedHashCode;
      }

      @Override
      public String toString() {
        if (cachedToString == null) {
          cachedToString = "Fragments{"
              + "recurringDepositFragment=" + recurringDepositFragment
              + "}";
        }
        return cachedToString;
      }

      public static final class UserRecurringDepositFragmentsMapper implements ResponseFieldMapper<UserRecurringDepositFragments> {
        /**
         * Single fragment descriptor, keyed on __typename with an empty conditions list; it is the
         * field handed to readFragment in map.
         */
        static final ResponseField[] FIELDS = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        final RecurringDepositFragment.Mapper recurringDepositFragmentMapper = new RecurringDepositFragment.Mapper();

        @Override
        public UserRecurringDepositFragments map(ResponseReader reader) {
          // The mapped fragment goes straight into the constructor, which throws if it is null.
          final RecurringDepositFragment recurringDepositFragment = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<RecurringDepositFragment>() {
            @Override
            public RecurringDepositFragment read(ResponseReader reader) {
                return recurringDepositFragmentMapper.map(reader);
            }
          });
          return new UserRecurringDepositFragments(recurringDepositFragment);
        }
      }
      /**
       * Same value as getRecurringDepositFragment, offered under the shorter name.
       */
      public RecurringDepositFragment recurringDepositFragment() { return getRecurringDepositFragment(); }
    }
    /**
     * Same value as getFragments, offered under the shorter name.
     */
    public UserRecurringDepositFragments fragments() { return getFragments(); }
  }

  /**
   * Collects the input and checks it only in build(), so setInput(null) is accepted until build()
   * is called.
   */
  public static final class CreateRecurringDepositBuilder {
    private RecurringDepositMutationInput input;

    CreateRecurringDepositBuilder() {
    }

    public CreateRecurringDepositMutation build() {
      // Same message as the mutation constructor, so a missing input reports identically from
      // either entry point.
      Utils.checkNotNull(input, "input == null");
      return new CreateRecurringDepositMutation(input);
    }

    public CreateRecurringDepositBuilder setInput(RecurringDepositMutationInput input) {
      this.input = input;
      return this;
    }
    /**
     * Same as setInput, under the shorter name.
     */
    public CreateRecurringDepositBuilder input(RecurringDepositMutationInput input) { return setInput(input); }
  }

  /**
   * Holds the single $input variable both as a typed field and as an entry in the name-to-value
   * map.
   */
  public static final class CreateRecurringDepositVariables extends Operation.Variables {
    /**
     * LinkedHashMap keeps insertion order; transient keeps the map out of serialized form, while
     * the typed input field stays.
     */
    private final transient Map<String, Object> variableValues;

    private final RecurringDepositMutationInput input;

    CreateRecurringDepositVariables(RecurringDepositMutationInput input) {
      this.variableValues = new LinkedHashMap<>();

      this.input = input;
      // The key must match the $input name declared in QUERY_DOCUMENT.
      this.variableValues.put("input", input);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // The input object writes its own fields under "input" through its marshaller.
          writer.writeObject("input", input.marshaller());
        }
      };
    }

    @Override public Map<String, Object> valueMap() {
      // Read-only view: callers cannot add or remove variables, though later changes to the
      // backing map would show through.
      return Collections.unmodifiableMap(variableValues);
    }
  }
}
