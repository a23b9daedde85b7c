/*
 * Builds the createOneTimeDeposit GraphQL mutation for the Apollo client and turns the server's
 * JSON reply back into typed objects. A caller supplies a OneTimeDepositInput through the
 * constructor or the Builder. It is kept in Variables, whose marshaller writes it out as the input
 * variable when composeRequestBody serializes the operation. On the way back, parse hands the
 * bytes to SimpleOperationResponseParser. That parser drives CreateOneTimeDepositDataMapper, which
 * descends through CreateUserOneTimeDepositMapper, UserOneTimeDepositMapper and FragmentsMapper to
 * OneTimeDepositFragment's own mapper. Each response class also has a marshaller that writes the
 * same FIELDS back out, and each caches its toString and hashCode on first use.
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
import app.fragments.OneTimeDepositFragment;
import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import okio.ByteString;
import app.graphql.input.OneTimeDepositInput;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import okio.Buffer;
import okio.BufferedSource;

public final class CreateOneTimeDepositMutation implements Mutation<CreateOneTimeDepositMutation.CreateOneTimeDepositData, CreateOneTimeDepositMutation.CreateOneTimeDepositData, CreateOneTimeDepositMutation.Variables> {
  /**
   * Minified once, when the class loads. The selections here must match the FIELDS arrays below,
   * because the mappers and marshallers read and write fields only through those descriptors; the
   * deposit's own columns come from the fragment.
   */
  public static final String query = QueryDocumentMinifier.minify("mutation createOneTimeDeposit($input: CreateUserOneTimeDepositInput!) {\n"
      + "  createUserOneTimeDeposit(input: $input) {\n"
      + "    __typename\n"
      + "    userOneTimeDeposit {\n"
      + "      __typename\n"
      + "      ...OneTimeDepositFragment\n"
      + "    }\n"
      + "    errors\n"
      + "  }\n"
      + "}\n"
      + "fragment OneTimeDepositFragment on UserOneTimeDeposit {\n"
      + "  __typename\n"
      + "  id\n"
      + "  amount\n"
      + "  createdAt\n"
      + "  scheduledAt\n"
      + "  deletedAt\n"
      + "  updatedAt\n"
      + "  userId\n"
      + "}");

  /**
   * The name returned here is the same one that appears after the mutation keyword in the query
   * text.
   */
  public static final OperationName operationName = new OperationName() {
    @Override
    public String name() {
      return "createOneTimeDeposit";
    }
  };

  private final Variables variables;

  /**
   * Rejects a null input at construction, so every instance carries a non-null input variable.
   */
  public CreateOneTimeDepositMutation(OneTimeDepositInput input) {
    Utils.checkNotNull(input, "input == null");
    variables = new Variables(input);
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  /**
   * Each call returns a fresh root mapper. That mapper builds its nested mappers once as fields
   * and reuses them for every object it maps.
   */
  @Override
  public ResponseFieldMapper<CreateOneTimeDepositData> responseFieldMapper() {
    return new CreateOneTimeDepositData.CreateOneTimeDepositDataMapper();
  }

  @Override
  public String queryDocument() {
    return query;
  }

  /**
   * Passes both flags straight to OperationRequestBodyComposer together with this operation, so
   * its query text, name, id and variables all come from the methods of this class.
   */
  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * All parse overloads end here; the parser reads the JSON and maps the data through
   * responseFieldMapper().
   */
  @Override
  public Response<CreateOneTimeDepositMutation.CreateOneTimeDepositData> parse(final BufferedSource source, final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  /**
   * Wraps the bytes in an okio Buffer so the BufferedSource overload can do the parsing.
   */
  @Override
  public Response<CreateOneTimeDepositMutation.CreateOneTimeDepositData> parse(final ByteString byteString, final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<CreateOneTimeDepositMutation.CreateOneTimeDepositData> parse(final BufferedSource source) throws IOException {
    // With no adapters given, the default scalar adapters are used.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<CreateOneTimeDepositMutation.CreateOneTimeDepositData> parse(final ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(final ScalarTypeAdapters scalarTypeAdapters) {
    // Fixes autoPersistQueries to false and withQueryDocument to true, so the body always carries
    // the full query text.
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
    return "ce63c1aba04f64774d228dbfb35ad54ecd78ddc5df5ddbd714f3204248e655a9";
  }

  /**
   * The Mutation type parameters name the same class for both the raw data and the wrapped data,
   * so the data is returned unchanged.
   */
  @Override
  public CreateOneTimeDepositData wrapData(CreateOneTimeDepositData data) {
    return data;
  }

  /**
   * The mutation's payload: a deposit that may be absent, plus a list of error strings that is
   * always present.
   */
  public static class CreateUserOneTimeDeposit {
    /**
     * The marshaller and the mapper address these by index (0 typename, 1 deposit, 2 errors), so
     * the order must not change. The true flag marks userOneTimeDeposit as optional; false marks
     * the other two as required.
     */
    static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),

        ResponseField.forObject("userOneTimeDeposit", "userOneTimeDeposit", null, true, Collections.<ResponseField.Condition>emptyList()),

        ResponseField.forList("errors", "errors", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String typename;

    final UserOneTimeDeposit userOneTimeDeposit;

    final List<String> errors;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    /**
     * A separate flag is needed because a computed hash can itself be 0, so zero cannot mean "not
     * yet computed".
     */
    private transient volatile boolean hashCodeComputed;

    /**
     * The typename and errors must be non-null, while a null deposit is accepted; the marshaller
     * and equals both allow for a null deposit.
     */
    public CreateUserOneTimeDeposit(String typename, UserOneTimeDeposit userOneTimeDeposit,
        List<String> errors) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.userOneTimeDeposit = userOneTimeDeposit;
      this.errors = Utils.checkNotNull(errors, "errors == null");
    }

    /**
     * Marshaller for this object
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // A missing deposit is written as a null object instead of calling a marshaller on null.
          writer.writeObject(FIELDS[1], userOneTimeDeposit != null ? userOneTimeDeposit.marshaller() : null);
          writer.writeList(FIELDS[2], errors, new ResponseWriter.ListWriter() {
            @Override
            public void write(List list, ResponseWriter.ListItemWriter listItemWriter) {
              // The writer hands back a raw List, so it is cast to List<String> and each entry is
              // written as a string item.
              for (String errors$item : (List<String>) list) {
                listItemWriter.writeString(errors$item);
              }
            }
          });
        }
      };
    }

    public UserOneTimeDeposit userOneTimeDeposit() {
      return this.userOneTimeDeposit;
    }

    @Override
    public String toString() {
      // Built on first call and then reused. Two threads may both build it, but they produce equal
      // strings from the same final fields.
      if (cachedToString == null) {
        StringBuilder builder = new StringBuilder();
        builder.append("CreateUserOneTimeDeposit{");
        builder.append("__typename=");
        builder.append(this.typename);
        builder.append(", ");
        builder.append("userOneTimeDeposit=");
        builder.append(this.userOneTimeDeposit);
        builder.append(", ");
        builder.append("errors=");
        builder.append(this.errors);
        builder.append("}");
        cachedToString = builder.toString();
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CreateUserOneTimeDeposit) {
        CreateUserOneTimeDeposit that = (CreateUserOneTimeDeposit) o;
        // The deposit is compared null-aware, while typename and errors are known to be non-null
        // from the constructor.
        return this.typename.equals(that.typename)
         && (this.userOneTimeDeposit == null ? that.userOneTimeDeposit == null : this.userOneTimeDeposit.equals(that.userOneTimeDeposit))
         && this.errors.equals(that.errors);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Multiplies by 1000003 and XORs in each field in turn, letting int overflow wrap. Worked
      // trace: h = 1, then 1000003, then 1000003 ^ typename.hashCode(), then multiplied again, and
      // so on. A null deposit contributes 0. The hash is stored before the volatile flag is set,
      // so a thread that sees the flag also sees the hash.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (userOneTimeDeposit == null) ? 0 : userOneTimeDeposit.hashCode();
        h *= 1000003;
        h ^= errors.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class CreateUserOneTimeDepositMapper implements ResponseFieldMapper<CreateUserOneTimeDeposit> {
      /**
       * Created once per mapper and reused for every nested deposit that this mapper reads.
       */
      final UserOneTimeDeposit.UserOneTimeDepositMapper userOneTimeDepositMapper = new UserOneTimeDeposit.UserOneTimeDepositMapper();

      @Override
      public CreateUserOneTimeDeposit map(ResponseReader reader) {
        // Reads the fields in FIELDS order. The object reader is called only when the response
        // holds a deposit object.
        final String typename = reader.readString(FIELDS[0]);
        final UserOneTimeDeposit userOneTimeDeposit = reader.readObject(FIELDS[1], new ResponseReader.ObjectReader<UserOneTimeDeposit>() {
          @Override
          public UserOneTimeDeposit read(ResponseReader reader) {
            return userOneTimeDepositMapper.map(reader);
          }
        });
        final List<String> errors = reader.readList(FIELDS[2], new ResponseReader.ListReader<String>() {
          @Override
          public String read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readString();
          }
        });
        return new CreateUserOneTimeDeposit(typename, userOneTimeDeposit, errors);
      }
    }
    public UserOneTimeDeposit getUserOneTimeDeposit() { return userOneTimeDeposit(); }
  }

  /**
   * One deposit object: its __typename plus the fragment data read from the same JSON object.
   */
  public static class UserOneTimeDeposit {
    /**
     * Only FIELDS[0] is used by this class's marshaller and mapper.
     */
    static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),

        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String typename;

    private final Fragments fragments;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * Both arguments are required; fragments must be present even when only the typename is
     * wanted.
     */
    public UserOneTimeDeposit(String typename, Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    /**
     * Marshaller for this object
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // The fragment's fields are written with the same writer, so they sit beside __typename
          // in one object rather than under a nested key.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    public Fragments fragments() {
      return this.fragments;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        StringBuilder builder = new StringBuilder();
        builder.append("UserOneTimeDeposit{");
        builder.append("__typename=");
        builder.append(this.typename);
        builder.append(", ");
        builder.append("fragments=");
        builder.append(this.fragments);
        builder.append("}");
        cachedToString = builder.toString();
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof UserOneTimeDeposit) {
        UserOneTimeDeposit that = (UserOneTimeDeposit) o;
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class UserOneTimeDepositMapper implements ResponseFieldMapper<UserOneTimeDeposit> {
      final Fragments.FragmentsMapper fragmentsMapper = new Fragments.FragmentsMapper();

      @Override
      public UserOneTimeDeposit map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        // Uses the same reader after the typename, so the fragment fields are taken from this same
        // JSON object.
        final Fragments fragments = fragmentsMapper.map(reader);
        return new UserOneTimeDeposit(typename, fragments);
      }
    }

    public static class Fragments {
      final OneTimeDepositFragment oneTimeDepositFragment;

      private transient volatile String cachedToString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeComputed;

      public Fragments(OneTimeDepositFragment oneTimeDepositFragment) {
        // The fragment is required, which lets equals and hashCode call it without null checks.
        this.oneTimeDepositFragment = Utils.checkNotNull(oneTimeDepositFragment, "oneTimeDepositFragment == null");
      }

      /**
       * Marshaller for this fragment
       */
      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // Hands the fragment's own marshaller to writeFragment, so the fragment class decides
            // which fields are written.
            writer.writeFragment(oneTimeDepositFragment.marshaller());
          }
        };
      }

      public OneTimeDepositFragment fragmentOneTimeDepositFragment() {
        return this.oneTimeDepositFragment;
      }

      @Override
      public String toString() {
        if (cachedToString == null) {
          StringBuilder builder = new StringBuilder();
          builder.append("Fragments{");
          builder.append("oneTimeDepositFragment=");
          builder.append(this.oneTimeDepositFragment);
          builder.append("}");
          cachedToString = builder.toString();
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
          return this.oneTimeDepositFragment.equals(that.oneTimeDepositFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        // Worked trace: 1 × 1000003 = 1000003, then XOR with the fragment's hash; nothing else
        // feeds into it.
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= oneTimeDepositFragment.hashCode();
          cachedHashCode = h;
          hashCodeComputed = true;
        }
        return cachedHashCode;
      }

      public static final class FragmentsMapper implements ResponseFieldMapper<Fragments> {
        /**
         * Descriptor passed to readFragment for this fragment read; the fragment mapper reads the
         * actual deposit fields.
         */
        static final ResponseField[] FIELDS = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final OneTimeDepositFragment.OneTimeDepositFragmentMapper oneTimeDepositFragmentMapper = new OneTimeDepositFragment.OneTimeDepositFragmentMapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // The reader calls the ObjectReader to build the fragment from the current object, using
          // the mapper held in the field above.
          final OneTimeDepositFragment oneTimeDepositFragment = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<OneTimeDepositFragment>() {
            @Override
            public OneTimeDepositFragment read(ResponseReader reader) {
              return oneTimeDepositFragmentMapper.map(reader);
            }
          });
          return new Fragments(oneTimeDepositFragment);
        }
      }
      public OneTimeDepositFragment oneTimeDepositFragment() { return fragmentOneTimeDepositFragment(); }
    }
  }

  /**
   * Root of the response data; it holds the single top-level createUserOneTimeDeposit result.
   */
  public static class CreateOneTimeDepositData implements Data {
    /**
     * The argument map binds the field's input argument to the operation variable named input,
     * rather than to a literal value. The true flag lets the whole result be null.
     */
    static final ResponseField[] FIELDS = {
        ResponseField.forObject("createUserOneTimeDeposit", "createUserOneTimeDeposit", new UnmodifiableMapBuilder<String, Object>(1)
        .put("input", new UnmodifiableMapBuilder<String, Object>(2)
        .put("kind", "Variable")
        .put("variableName", "input")
        .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Holds the createUserOneTimeDeposit result and may be null; toString, equals and hashCode all
     * handle the null case.
     */
    final CreateUserOneTimeDeposit createOneTimeDeposit;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public CreateOneTimeDepositData(CreateUserOneTimeDeposit createOneTimeDeposit) {
      this.createOneTimeDeposit = createOneTimeDeposit;
    }

    public CreateUserOneTimeDeposit createOneTimeDeposit() {
      return this.createOneTimeDeposit;
    }

    /**
     * Marshaller for this object
     */
    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null result is written as a null object, so no marshaller is called on it.
          writer.writeObject(FIELDS[0], createOneTimeDeposit != null ? createOneTimeDeposit.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        StringBuilder builder = new StringBuilder();
        // The label uses the response key, createUserOneTimeDeposit, not the Java field name.
        builder.append("Data{");
        builder.append("createUserOneTimeDeposit=");
        builder.append(this.createOneTimeDeposit);
        builder.append("}");
        cachedToString = builder.toString();
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CreateOneTimeDepositData) {
        CreateOneTimeDepositData that = (CreateOneTimeDepositData) o;
        return (this.createOneTimeDeposit == null) ? (that.createOneTimeDeposit == null) : this.createOneTimeDeposit.equals(that.createOneTimeDeposit);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        // With a null result the hash is 1 × 1000003 ^ 0 = 1000003.
        h ^= (createOneTimeDeposit == null) ? 0 : createOneTimeDeposit.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class CreateOneTimeDepositDataMapper implements ResponseFieldMapper<CreateOneTimeDepositData> {
      final CreateUserOneTimeDeposit.CreateUserOneTimeDepositMapper createOneTimeDepositMapper = new CreateUserOneTimeDeposit.CreateUserOneTimeDepositMapper();

      @Override
      public CreateOneTimeDepositData map(ResponseReader reader) {
        // The nested mapper runs only when the response holds an object under this key.
        final CreateUserOneTimeDeposit createOneTimeDeposit = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<CreateUserOneTimeDeposit>() {
          @Override
          public CreateUserOneTimeDeposit read(ResponseReader reader) {
            return createOneTimeDepositMapper.map(reader);
          }
        });
        return new CreateOneTimeDepositData(createOneTimeDeposit);
      }
    }
    public CreateUserOneTimeDeposit getCreateOneTimeDeposit() { return createOneTimeDeposit(); }
  }

  /**
   * The setter accepts null, so a missing input is caught only when build runs.
   */
  public static final class Builder {
    private OneTimeDepositInput input;

    Builder() {
    }

    public Builder input(OneTimeDepositInput input) {
      this.input = input;
      return this;
    }

    public CreateOneTimeDepositMutation build() {
      // Fails through Utils.checkNotNull if input was never set, before the constructor makes the
      // same check.
      Utils.checkNotNull(input, "input == null");
      return new CreateOneTimeDepositMutation(input);
    }
  }

  /**
   * Holds the operation's single input variable in two forms: as a name-keyed map and as a
   * marshaller for the request body.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * LinkedHashMap keeps the variables in insertion order. The map is marked transient, so Java
     * serialization skips it.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final OneTimeDepositInput input;

    Variables(OneTimeDepositInput input) {
      this.input = input;
      // The key matches the $input variable that the query declares.
      this.valueMap.put("input", input);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // The input object's own marshaller writes its fields as a nested object under the input
          // name.
          writer.writeObject("input", input.marshaller());
        }
      };
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view, so callers cannot add or remove variables.
      return Collections.unmodifiableMap(valueMap);
    }
  }
  public static Builder builder() { return newBuilder(); }
}
