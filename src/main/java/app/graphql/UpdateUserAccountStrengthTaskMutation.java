/*
 * Sends a GraphQL mutation that updates one user account strength task from a TaskCompletionInput
 * and maps the reply into immutable value objects. The constructor or the Builder stores the input
 * in Variables, whose marshaller writes it as the $input object. The Apollo runtime composes the
 * body from queryDocument, variables() and operationId(), then parses the reply with
 * responseFieldMapper(). The reply passes through DataMapper, UpdateTaskMapper,
 * UserAccountStrengthTaskMapper and the Fragments mapper down to UserAccountStrengthTaskFragment.
 * Each marshaller() writes the same shape back, and hash codes and strings are cached per instance
 * after first use.
 */
package app.graphql;

import app.fragments.UserAccountStrengthTaskFragment;
import app.graphql.input.TaskCompletionInput;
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

public final class UpdateUserAccountStrengthTaskMutation implements Mutation<UpdateUserAccountStrengthTaskMutation.Data, UpdateUserAccountStrengthTaskMutation.Data, UpdateUserAccountStrengthTaskMutation.Variables> {
  /**
   * Minified once at class load. It declares $input as a non-null
   * UpdateUserAccountStrengthTaskInput and selects the task plus an errors field. The task comes
   * through UserAccountStrengthTaskFragment, which itself nests AccountStrengthTaskFragment. The
   * ResponseField arrays below read the reply by these same names, so a renamed field here must be
   * renamed there too.
   */
  public static final String queryDocument = QueryDocumentMinifier.minify("mutation updateUserAccountStrengthTask($input: UpdateUserAccountStrengthTaskInput!) {\n  updateUserAccountStrengthTask(input: $input) {\n    __typename\n    userAccountStrengthTask {\n      __typename\n      ... UserAccountStrengthTaskFragment\n    }\n    errors\n  }\n}\nfragment UserAccountStrengthTaskFragment on UserAccountStrengthTask {\n  __typename\n  id\n  sortOrder\n  completedAt\n  completedNotificationSeenAt\n  accountStrengthTask {\n    __typename\n    ...AccountStrengthTaskFragment\n  }\n}\nfragment AccountStrengthTaskFragment on AccountStrengthTask {\n  __typename\n  id\n  taskType\n  title\n}");

  /**
   * Shared instance returned by name(); the string matches the mutation name in queryDocument,
   * including its lowercase first letter.
   */
  public static final OperationName operationName = new OperationName() {
    @Override
    public String name() {
      return "updateUserAccountStrengthTask";
    }
  };

  /**
   * Set once in the constructor; variables() returns this same instance on every call.
   */
  private final UpdateUserAccountStrengthTaskMutation.Variables variables;

  /**
   * Both the builder and this constructor pass input through Utils.checkNotNull. The value is stored only
   * inside Variables.
   */
  public UpdateUserAccountStrengthTaskMutation(TaskCompletionInput input) {
    Utils.checkNotNull(input, "input == null");
    variables = new UpdateUserAccountStrengthTaskMutation.Variables(input);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Returns a new DataMapper on each call; apart from their child mappers, the mappers keep no
   * state between reads.
   */
  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    return new Data.DataMapper();
  }

  @Override
  public String queryDocument() {
    return queryDocument;
  }

  /**
   * Every composeRequestBody overload ends in OperationRequestBodyComposer.compose with this
   * mutation; the shorter overloads pass false for requiresWrite and true for refreshRequest.
   */
  @Override
  public ByteString composeRequestBody(final boolean requiresWrite, final boolean refreshRequest, final ScalarTypeAdapters options) {
    return OperationRequestBodyComposer.compose(this, requiresWrite, refreshRequest, options);
  }

  @Override
  public Response<UpdateUserAccountStrengthTaskMutation.Data> parse(final BufferedSource source, final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<UpdateUserAccountStrengthTaskMutation.Data> parse(final ByteString byteString, final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Wraps the bytes in an okio Buffer so that all parse overloads meet in the BufferedSource
    // version; overloads without adapters use ScalarTypeAdapters.DEFAULT.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<UpdateUserAccountStrengthTaskMutation.Data> parse(final BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<UpdateUserAccountStrengthTaskMutation.Data> parse(final ByteString byteString) throws IOException {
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
  public Variables variables() {
    return variables;
  }

  @Override
  public OperationName name() {
    return operationName;
  }

  @Override
  public String operationId() {
    // A literal constant returned on every call; editing queryDocument does not change it.
    return "0fc7ac7a972c6f921a9afa5c3b522fb28e38d0c5a62aea4588d34678f03cfbf9";
  }

  @Override
  public Data wrapData(Data data) {
    // Raw and wrapped data are the same type, so data is returned as is.
    return data;
  }

  public static class Data implements Operation.Data {
    /**
     * One optional object field whose input argument is bound to the $input variable through the
     * kind/variableName map, not to a literal value.
     */
    static final ResponseField[] responseFields = {
      ResponseField.forObject("updateUserAccountStrengthTask", "updateUserAccountStrengthTask", new UnmodifiableMapBuilder<String, Object>(1)
        .put("input", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "input")
          .build())
        .build(), true, Collections.emptyList())
    };

    /**
     * Null when the reply has no result for the field; every method here checks for that before
     * using it.
     */
    final UpdateTask updateUserAccountStrengthTask;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(UpdateTask updateUserAccountStrengthTask) {
      this.updateUserAccountStrengthTask = updateUserAccountStrengthTask;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes a JSON null for the field when the result is absent instead of calling a nested
          // marshaller.
          writer.writeObject(responseFields[0], updateUserAccountStrengthTask != null ? updateUserAccountStrengthTask.marshaller() : null);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return (this.updateUserAccountStrengthTask == null) ? (that.updateUserAccountStrengthTask == null) : this.updateUserAccountStrengthTask.equals(that.updateUserAccountStrengthTask);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Worked example: for a null result, h = 1 * 1000003 ^ 0 = 1000003, and that value is reused
      // afterwards. The volatile flag is set after $hashCode, so a thread that sees it true also
      // sees the stored hash.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (updateUserAccountStrengthTask == null) ? 0 : updateUserAccountStrengthTask.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "updateUserAccountStrengthTask=" + updateUserAccountStrengthTask
          + "}";
      }
      return $toString;
    }

    public static final class DataMapper implements ResponseFieldMapper<Data> {
      /**
       * One UpdateTaskMapper is kept and reused for every reply this DataMapper reads.
       */
      final UpdateTask.UpdateTaskMapper updateTaskMapper = new UpdateTask.UpdateTaskMapper();

      @Override
      public Data map(ResponseReader reader) {
        // The nested object is handed to updateTaskMapper through the callback; the result may be
        // null because the field is optional, and Data accepts that.
        final UpdateTask updateUserAccountStrengthTask = reader.readObject(responseFields[0], new ResponseReader.ObjectReader<UpdateTask>() {
          @Override
          public UpdateTask read(ResponseReader reader) {
            return updateTaskMapper.map(reader);
          }
        });
        return new Data(updateUserAccountStrengthTask);
      }
    }
  }

  public static class UpdateTask {
    /**
     * Three fields, in the order they are both written and read: __typename, the task object and
     * the errors list, all marked non-optional.
     */
    static final ResponseField[] responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forObject("userAccountStrengthTask", "userAccountStrengthTask", null, false, Collections.emptyList()),
      ResponseField.forList("errors", "errors", null, false, Collections.emptyList())
    };

    final String typename;

    final UserAccountStrengthTask userAccountStrengthTask;

    /**
     * List of strings; an empty list is accepted, but null is not.
     */
    final List<String> errors;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * All three arguments pass Utils.checkNotNull, so a reply missing the task or the errors list
     * fails here rather than later in equals or hashCode.
     */
    public UpdateTask(String typename, UserAccountStrengthTask userAccountStrengthTask, List<String> errors) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.userAccountStrengthTask = Utils.checkNotNull(userAccountStrengthTask, "userAccountStrengthTask == null");
      this.errors = Utils.checkNotNull(errors, "errors == null");
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(responseFields[0], typename);
          writer.writeObject(responseFields[1], userAccountStrengthTask.marshaller());
          // The ListWriter receives the same list as items and casts it back to List<String>; each
          // entry is written as a string in list order.
          writer.writeList(responseFields[2], errors, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (String item : (List<String>) items) {
                listItemWriter.writeString(item);
              }
            }
          });
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof UpdateTask) {
        UpdateTask that = (UpdateTask) o;
        // The constructor guarantees all three fields are non-null, so no null tests are needed;
        // the lists compare element by element in order.
        return this.typename.equals(that.typename)
         && this.userAccountStrengthTask.equals(that.userAccountStrengthTask)
         && this.errors.equals(that.errors);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // Worked example of the mixing: h = ((1000003 ^ t) * 1000003 ^ u) * 1000003 ^ e, where t,
        // u and e are the three field hashes. Int overflow wraps silently, and swapping two fields
        // changes the result.
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= userAccountStrengthTask.hashCode();
        h *= 1000003;
        h ^= errors.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // The label uses the GraphQL field name rather than the Java class name.
        $toString = "UpdateUserAccountStrengthTask{"
          + "__typename=" + typename + ", "
          + "userAccountStrengthTask=" + userAccountStrengthTask + ", "
          + "errors=" + errors
          + "}";
      }
      return $toString;
    }

    public static final class UpdateTaskMapper implements ResponseFieldMapper<UpdateTask> {
      final UserAccountStrengthTask.UserAccountStrengthTaskMapper userAccountStrengthTaskMapper = new UserAccountStrengthTask.UserAccountStrengthTaskMapper();

      @Override
      public UpdateTask map(ResponseReader reader) {
        // Reads in responseFields order: __typename, then the nested task through
        // userAccountStrengthTaskMapper, then errors.
        final String typename = reader.readString(responseFields[0]);
        final UserAccountStrengthTask userAccountStrengthTask = reader.readObject(responseFields[1], new ResponseReader.ObjectReader<UserAccountStrengthTask>() {
          @Override
          public UserAccountStrengthTask read(ResponseReader reader) {
            return userAccountStrengthTaskMapper.map(reader);
          }
        });
        // Each list item is read as a string; if readList returns null, the UpdateTask constructor
        // throws.
        final List<String> errors = reader.readList(responseFields[2], new ResponseReader.ListReader<String>() {
          @Override
          public String read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readString();
          }
        });
        return new UpdateTask(typename, userAccountStrengthTask, errors);
      }
    }
  }

  public static class UserAccountStrengthTask {
    /**
     * __typename is marked non-optional; the constructor throws if it arrives null.
     */
    static final ResponseField[] responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public UserAccountStrengthTask(String typename, Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    /**
     * Writes __typename first, then lets the fragments write their fields into the same writer, so
     * both share one JSON object.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(responseFields[0], typename);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof UserAccountStrengthTask) {
        UserAccountStrengthTask that = (UserAccountStrengthTask) o;
        return this.typename.equals(that.typename) && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "UserAccountStrengthTask{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    /**
     * Wraps the UserAccountStrengthTaskFragment selection; because the constructor refuses null,
     * equals and hashCode use the field without null tests.
     */
    public static class Fragments {
      final UserAccountStrengthTaskFragment userAccountStrengthTaskFragment;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(UserAccountStrengthTaskFragment userAccountStrengthTaskFragment) {
        this.userAccountStrengthTaskFragment = Utils.checkNotNull(userAccountStrengthTaskFragment, "userAccountStrengthTaskFragment == null");
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // writeFragment writes the fragment's fields into the enclosing object rather than
            // under a new key.
            writer.writeFragment(userAccountStrengthTaskFragment.marshaller());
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
          return this.userAccountStrengthTaskFragment.equals(that.userAccountStrengthTaskFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= userAccountStrengthTaskFragment.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "userAccountStrengthTaskFragment=" + userAccountStrengthTaskFragment
            + "}";
        }
        return $toString;
      }

      public static final class UserAccountStrengthTaskFragmentsMapper implements ResponseFieldMapper<Fragments> {
        /**
         * A fragment field keyed by __typename with an empty condition list; the reader uses it to
         * hand the current object to the fragment mapper.
         */
        static final ResponseField[] responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        final UserAccountStrengthTaskFragment.UserAccountStrengthTaskFragmentMapper userAccountStrengthTaskFragmentMapper = new UserAccountStrengthTaskFragment.UserAccountStrengthTaskFragmentMapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // The same JSON object as the enclosing task is read again as a
          // UserAccountStrengthTaskFragment; a null result makes the Fragments constructor throw.
          final UserAccountStrengthTaskFragment userAccountStrengthTaskFragment = reader.readFragment(responseFields[0], new ResponseReader.ObjectReader<UserAccountStrengthTaskFragment>() {
            @Override
            public UserAccountStrengthTaskFragment read(ResponseReader reader) {
              return userAccountStrengthTaskFragmentMapper.map(reader);
            }
          });
          return new Fragments(userAccountStrengthTaskFragment);
        }
      }
    }

    public static final class UserAccountStrengthTaskMapper implements ResponseFieldMapper<UserAccountStrengthTask> {
      /**
       * Kept and reused for each task this mapper reads.
       */
      final Fragments.UserAccountStrengthTaskFragmentsMapper fragmentsMapper = new Fragments.UserAccountStrengthTaskFragmentsMapper();

      @Override
      public UserAccountStrengthTask map(ResponseReader reader) {
        // Reads __typename, then gives the same reader to fragmentsMapper, so both read one JSON
        // object.
        final String typename = reader.readString(responseFields[0]);
        final Fragments fragments = fragmentsMapper.map(reader);
        return new UserAccountStrengthTask(typename, fragments);
      }
    }
  }

  /**
   * valuesMap keys and the names written in marshaller() must match the $variables declared in
   * queryDocument.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * LinkedHashMap keeps insertion order, so valueMap() lists variables in the order they were
     * added.
     */
    private final transient Map<String, Object> valuesMap = new LinkedHashMap<>();

    private final TaskCompletionInput input;

    /**
     * Package-private; the outer constructor calls it only after its own null check on input.
     */
    Variables(TaskCompletionInput input) {
      this.input = input;
      this.valuesMap.put("input", input);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Writes input as a nested JSON object under the key input, using the input's own
          // marshaller for its fields.
          writer.writeObject("input", input.marshaller());
        }
      };
    }

    @Override
    public Map<String, Object> valueMap() {
      // Read-only view of valuesMap; callers cannot change the map through it.
      return Collections.unmodifiableMap(valuesMap);
    }
  }

  /**
   * Collects input without checking it; build() performs the null check.
   */
  public static final class Builder {
    private TaskCompletionInput input;

    Builder() {
    }

    public Builder setInput(TaskCompletionInput input) {
      this.input = input;
      return this;
    }

    public UpdateUserAccountStrengthTaskMutation build() {
      // Throws if setInput or input was never called or was given null.
      Utils.checkNotNull(input, "input == null");
      return new UpdateUserAccountStrengthTaskMutation(input);
    }
    /**
     * Alias for setInput.
     */
    public Builder input(TaskCompletionInput input) { return setInput(input); }
  }
}
