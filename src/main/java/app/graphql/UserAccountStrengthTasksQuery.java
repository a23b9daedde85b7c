/*
 * Describes the UserAccountStrengthTasks GraphQL query, which takes no variables, and turns its
 * response into a list of task objects for the Apollo client runtime. OperationRequestBodyComposer
 * builds requests from the document, the name and the empty variables. Responses go through
 * SimpleOperationResponseParser into the mapper chain Data → UserAccountStrengthTask →
 * UserAccountStrengthTaskFragments → UserAccountStrengthTaskFragment. Each task keeps only its
 * __typename and reads everything else through the fragment, from the same JSON object. The
 * response classes can write themselves back out through marshallers, and they memoize toString
 * and hashCode in volatile fields.
 */
package app.graphql;

import app.fragments.UserAccountStrengthTaskFragment;

import java.util.Collections;
import java.util.List;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;
import okio.ByteString;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import java.io.IOException;
import okio.Buffer;
import okio.BufferedSource;

/**
 * Has no instance state besides the fixed empty variables, so every instance behaves the same way.
 */
public final class UserAccountStrengthTasksQuery
    implements Query<UserAccountStrengthTasksQuery.Data, UserAccountStrengthTasksQuery.Data, Operation.Variables> {
  // GraphQL document of this operation
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query UserAccountStrengthTasks {\n"
      + "  userAccountStrengthTasks {\n"
      + "    __typename\n"
      + "    ...UserAccountStrengthTaskFragment\n"
      + "  }\n"
      + "}\n"
      + "fragment UserAccountStrengthTaskFragment on UserAccountStrengthTask {\n"
      + "  __typename\n"
      + "  id\n"
      + "  sortOrder\n"
      + "  completedAt\n"
      + "  completedNotificationSeenAt\n"
      + "  accountStrengthTask {\n"
      + "    __typename\n"
      + "    ...AccountStrengthTaskFragment\n"
      + "  }\n"
      + "}\n"
      + "fragment AccountStrengthTaskFragment on AccountStrengthTask {\n"
      + "  __typename\n"
      + "  id\n"
      + "  taskType\n"
      + "  title\n"
      + "}");

  /**
   * Returned by name(); the string matches the query name in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "UserAccountStrengthTasks";
    }
  };

  /**
   * The document declares no variables, so this is always Operation.EMPTY_VARIABLES and the builder takes no
   * arguments.
   */
  private final Operation.Variables variables = Operation.EMPTY_VARIABLES;

  /**
   * The builder holds no settings; its build() only calls the default constructor.
   */
  public static UserAccountStrengthTasksQueryBuilder builder() {
    return new UserAccountStrengthTasksQueryBuilder();
  }

  @Override
  public String operationId() {
    // A fixed identifier string passed to the runtime along with the document; it is returned as
    // is.
    return "3f6503e2d538c2e335181cd73e49acfa149bd577bf2c3d67b141bad455931360";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public Data wrapData(Data data) {
    // The parsed data and the wrapped data share the Data type, so the value is returned
    // unchanged.
    return data;
  }

  @Override
  public Operation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    // Returns a new mapper on each call; the mapper carries the task mapper used for each list
    // element.
    return new Data.UserAccountStrengthTasksDataMapper();
  }

  @Override
  public ByteString composeRequestBody(boolean useCache, boolean useHttpCache,
      ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, useCache, useHttpCache, scalarTypeAdapters);
  }

  @Override
  public Response<UserAccountStrengthTasksQuery.Data> parse(final BufferedSource source, final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Every parse overload ends here, after the others have filled in a Buffer or the DEFAULT
    // adapters.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<UserAccountStrengthTasksQuery.Data> parse(final ByteString byteString, final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into an okio Buffer so that the BufferedSource overload does the parsing.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<UserAccountStrengthTasksQuery.Data> parse(final BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<UserAccountStrengthTasksQuery.Data> parse(final ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(final ScalarTypeAdapters scalarTypeAdapters) {
    // useCache false and useHttpCache true are the defaults, shared with the no-argument overload.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Response root: a list of tasks under userAccountStrengthTasks, and the list itself may be
   * null.
   */
  public static class Data implements Operation.Data {
    /**
     * The true flag marks the list as optional, and the Data constructor accepts null for it.
     */
    static final ResponseField[] FIELDS = {
        ResponseField.forList("userAccountStrengthTasks", "userAccountStrengthTasks", null, true, Collections.emptyList())
    };

    /**
     * May be null, so equals and hashCode both check for that.
     */
    final List<UserAccountStrengthTask> userAccountStrengthTasks;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(List<UserAccountStrengthTask> userAccountStrengthTasks) {
      this.userAccountStrengthTasks = userAccountStrengthTasks;
    }

    public List<UserAccountStrengthTask> getUserAccountStrengthTasks() {
      return this.userAccountStrengthTasks;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeList(FIELDS[0], userAccountStrengthTasks, new ResponseWriter.ListWriter() {
            @Override
            public void write(List list, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : list) {
                // The cast holds for lists built by the data mapper, where every element is a
                // UserAccountStrengthTask.
                listItemWriter.writeObject(((UserAccountStrengthTask) item).marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "userAccountStrengthTasks=" + userAccountStrengthTasks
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
        return ((this.userAccountStrengthTasks == null) ? (that.userAccountStrengthTasks == null) : this.userAccountStrengthTasks.equals(that.userAccountStrengthTasks));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // Worked values: a null list gives 1000003 ^ 0 = 1000003, and an empty list, whose
        // List.hashCode is 1, gives 1000003 ^ 1 = 1000002.
        h ^= (userAccountStrengthTasks == null) ? 0 : userAccountStrengthTasks.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class UserAccountStrengthTasksDataMapper implements ResponseFieldMapper<Data> {
      /**
       * A single task mapper, reused for every element of the list.
       */
      final UserAccountStrengthTask.UserAccountStrengthTaskMapper taskMapper = new UserAccountStrengthTask.UserAccountStrengthTaskMapper();

      @Override
      public Data map(ResponseReader reader) {
        List<UserAccountStrengthTask> userAccountStrengthTasks = reader.readList(FIELDS[0], new ResponseReader.ListReader<UserAccountStrengthTask>() {
          @Override
          public UserAccountStrengthTask read(ResponseReader.ListItemReader listItemReader) {
            final UserAccountStrengthTask item;
            // Each element is read as an object and handed to the shared task mapper, so the
            // elements come out in response order.
            item = listItemReader.readObject(new ResponseReader.ObjectReader<UserAccountStrengthTask>() {
              @Override
              public UserAccountStrengthTask read(ResponseReader reader) {
                UserAccountStrengthTask result = taskMapper.map(reader);
                return result;
              }
            });
            return item;
          }
        });
        // The list from readList is stored as is, including when it is null.
        return new Data(userAccountStrengthTasks);
      }
    }
    /**
     * Alias that returns the same list as getUserAccountStrengthTasks.
     */
    public List<UserAccountStrengthTask> userAccountStrengthTasks() { return getUserAccountStrengthTasks(); }
  }

  /**
   * One task entry; it keeps __typename itself and gets id, sortOrder, the completion times and
   * the nested task through its fragment.
   */
  public static class UserAccountStrengthTask {
    /**
     * Only FIELDS[0] is read or written.
     */
    static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String __typename;

    private final UserAccountStrengthTaskFragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public UserAccountStrengthTask(String __typename, UserAccountStrengthTaskFragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // Both values are required, so an element without __typename or fragment data fails mapping
      // here.
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public UserAccountStrengthTaskFragments getFragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], __typename);
          // Writes the fragment's fields into the same writer right after __typename, so they sit
          // directly in the task object.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "UserAccountStrengthTask{"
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
      if (o instanceof UserAccountStrengthTask) {
        UserAccountStrengthTask that = (UserAccountStrengthTask) o;
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class UserAccountStrengthTaskMapper implements ResponseFieldMapper<UserAccountStrengthTask> {
      final UserAccountStrengthTaskFragments.UserAccountStrengthTaskFragmentsMapper fragmentsMapper = new UserAccountStrengthTaskFragments.UserAccountStrengthTaskFragmentsMapper();

      @Override
      public UserAccountStrengthTask map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        // The fragments mapper gets the same reader, so the fragment fields are read from this
        // element and not from a nested object.
        final UserAccountStrengthTaskFragments fragments = fragmentsMapper.map(reader);
        return new UserAccountStrengthTask(__typename, fragments);
      }
    }

    /**
     * Holds the one fragment spread on the task, and that fragment is required.
     */
    public static class UserAccountStrengthTaskFragments {
      final UserAccountStrengthTaskFragment userAccountStrengthTaskFragment;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public UserAccountStrengthTaskFragments(UserAccountStrengthTaskFragment userAccountStrengthTaskFragment) {
        this.userAccountStrengthTaskFragment = Utils.checkNotNull(userAccountStrengthTaskFragment, "userAccountStrengthTaskFragment == null");
      }

      public UserAccountStrengthTaskFragment getUserAccountStrengthTaskFragment() {
        return this.userAccountStrengthTaskFragment;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // writeFragment lets the fragment's marshaller write into the current object.
            writer.writeFragment(userAccountStrengthTaskFragment.marshaller());
          }
        };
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

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof UserAccountStrengthTaskFragments) {
          UserAccountStrengthTaskFragments that = (UserAccountStrengthTaskFragments) o;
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

      public static final class UserAccountStrengthTaskFragmentsMapper implements ResponseFieldMapper<UserAccountStrengthTaskFragments> {
        static final ResponseField[] FIELDS = {
            ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        /**
         * Created once per fragments mapper and reused on each read.
         */
        final UserAccountStrengthTaskFragment.UserAccountStrengthTaskFragmentMapper userAccountStrengthTaskFragmentMapper = new UserAccountStrengthTaskFragment.UserAccountStrengthTaskFragmentMapper();

        @Override
        public UserAccountStrengthTaskFragments map(ResponseReader reader) {
          final UserAccountStrengthTaskFragment userAccountStrengthTaskFragment;
          // The ObjectReader forwards the reader to UserAccountStrengthTaskFragmentMapper, which
          // builds the fragment from the element's fields.
          userAccountStrengthTaskFragment = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<UserAccountStrengthTaskFragment>() {
            @Override
            public UserAccountStrengthTaskFragment read(ResponseReader reader) {
              UserAccountStrengthTaskFragment result = userAccountStrengthTaskFragmentMapper.map(reader);
              return result;
            }
          });
          return new UserAccountStrengthTaskFragments(userAccountStrengthTaskFragment);
        }
      }
      /**
       * Alias for getUserAccountStrengthTaskFragment.
       */
      public UserAccountStrengthTaskFragment userAccountStrengthTaskFragment() { return getUserAccountStrengthTaskFragment(); }
    }
    /**
     * Alias for getFragments; both return the same object.
     */
    public UserAccountStrengthTaskFragments fragments() { return getFragments(); }
  }

  /**
   * Holds no settings because the query declares no variables.
   */
  public static final class UserAccountStrengthTasksQueryBuilder {
    UserAccountStrengthTasksQueryBuilder() {
    }

    public UserAccountStrengthTasksQuery build() {
      return new UserAccountStrengthTasksQuery();
    }
  }
}
