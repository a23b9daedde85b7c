package app.graphql;

import app.fragments.UserAccountStrengthTaskFragment;
import app.graphql.input.TaskCompletionInput;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Mutation that sends one TaskCompletionInput and returns the changed task together with any error
 * strings. The request text, variables and response mappers below are hand-matched by name, so
 * renaming a field in one place means renaming it in all of them.
 */
public final class UpdateUserAccountStrengthTaskMutation implements r9.l_2<UpdateUserAccountStrengthTaskMutation.Data, UpdateUserAccountStrengthTaskMutation.Data, UpdateUserAccountStrengthTaskMutation.Variables> {
  /**
   * The fragment definitions after the mutation must list the same fields that
   * UserAccountStrengthTaskFragment reads. The selection asks for __typename at every object level
   * because the mappers read it first.
   */
  public static final String queryDocument = t9.k_2.a("mutation updateUserAccountStrengthTask($input: UpdateUserAccountStrengthTaskInput!) {\n  updateUserAccountStrengthTask(input: $input) {\n    __typename\n    userAccountStrengthTask {\n      __typename\n      ... UserAccountStrengthTaskFragment\n    }\n    errors\n  }\n}\nfragment UserAccountStrengthTaskFragment on UserAccountStrengthTask {\n  __typename\n  id\n  sortOrder\n  completedAt\n  completedNotificationSeenAt\n  accountStrengthTask {\n    __typename\n    ...AccountStrengthTaskFragment\n  }\n}\nfragment AccountStrengthTaskFragment on AccountStrengthTask {\n  __typename\n  id\n  taskType\n  title\n}");

  /**
   * Must stay equal to the operation name written in queryDocument.
   */
  public static final r9.n_2 operationName = new r9.n_2() {
    @Override
    public String name() {
      return "updateUserAccountStrengthTask";
    }
  };

  private final UpdateUserAccountStrengthTaskMutation.Variables variables;

  /**
   * Both the builder and this constructor pass input through t9.r_2.b. The value is stored only
   * inside Variables.
   */
  public UpdateUserAccountStrengthTaskMutation(TaskCompletionInput input) {
    t9.r_2.b(input, "input == null");
    variables = new UpdateUserAccountStrengthTaskMutation.Variables(input);
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public t9.m_2<Data> b() {
    return new Data.DataMapper();
  }

  @Override
  public String c() {
    return queryDocument;
  }

  @Override
  public fn.h_2 e(final boolean requiresWrite, final boolean refreshRequest, final r9.s_2 options) {
    return t9.h_2.a(this, requiresWrite, refreshRequest, options);
  }

  @Override
  public Variables f() {
    return variables;
  }

  @Override
  public r9.n_2 name() {
    return operationName;
  }

  @Override
  public String a() {
    // Fixed string returned unchanged. Nothing here derives it from queryDocument, so editing the
    // document does not change it.
    return "0fc7ac7a972c6f921a9afa5c3b522fb28e38d0c5a62aea4588d34678f03cfbf9";
  }

  /**
   * Both type parameters are Data, so the response is handed back as-is.
   */
  @Override
  public Data d(Data data) {
    return data;
  }

  /**
   * Top-level response holder. Its one field may be null, and equals, hashCode and the marshaller
   * all accept that.
   */
  public static class Data implements r9.m_2.b_2 {
    /**
     * The argument map binds "input" to the variable named "input". That name must match the key
     * used in Variables.
     */
    static final r9.q_2[] responseFields = {
      r9.q_2.g("updateUserAccountStrengthTask", "updateUserAccountStrengthTask", new t9.q_2<String, Object>(1)
        .b("input", new t9.q_2<String, Object>(2)
          .b("kind", "Variable")
          .b("variableName", "input")
          .a())
        .a(), true, Collections.emptyList())
    };

    final UpdateTask updateUserAccountStrengthTask;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(UpdateTask updateUserAccountStrengthTask) {
      this.updateUserAccountStrengthTask = updateUserAccountStrengthTask;
    }

    @Override
    public t9.n_2 a() {
      return new t9.n_2() {
        @Override
        public void a(t9.p_2 writer) {
          // A missing result is written as null instead of calling into a null object.
          writer.c(responseFields[0], updateUserAccountStrengthTask != null ? updateUserAccountStrengthTask.marshaller() : null);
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
      // The fields are final, so the cached hash stays valid. Two threads may both compute it and
      // get the same value. The flag is set after the value, so a reader who sees the flag also
      // sees the hash. With a null field, h is 1 * 1000003 ^ 0 = 1000003.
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
      // Built once and cached. Because the fields are final, the string cannot go stale.
      if ($toString == null) {
        $toString = "Data{"
          + "updateUserAccountStrengthTask=" + updateUserAccountStrengthTask
          + "}";
      }
      return $toString;
    }

    public static final class DataMapper implements t9.m_2<Data> {
      final UpdateTask.UpdateTaskMapper updateTaskMapper = new UpdateTask.UpdateTaskMapper();

      @Override
      public Data a(t9.o_2 reader) {
        final UpdateTask updateUserAccountStrengthTask = reader.a(responseFields[0], new t9.o_2.c_2<UpdateTask>() {
          @Override
          public UpdateTask a(t9.o_2 reader) {
            return updateTaskMapper.a(reader);
          }
        });
        return new Data(updateUserAccountStrengthTask);
      }
    }
  }

  /**
   * Payload of the mutation: type name, the updated task and a list of error strings. A request
   * can come back with errors and still carry a task.
   */
  public static class UpdateTask {
    static final r9.q_2[] responseFields = {
      r9.q_2.h("__typename", "__typename", null, false, Collections.emptyList()),
      r9.q_2.g("userAccountStrengthTask", "userAccountStrengthTask", null, false, Collections.emptyList()),
      r9.q_2.f("errors", "errors", null, false, Collections.emptyList())
    };

    final String typename;

    final UserAccountStrengthTask userAccountStrengthTask;

    final List<String> errors;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * equals, hashCode and toString use all three fields without null guards. They depend on the
     * values given here being non-null.
     */
    public UpdateTask(String typename, UserAccountStrengthTask userAccountStrengthTask, List<String> errors) {
      this.typename = t9.r_2.b(typename, "__typename == null");
      this.userAccountStrengthTask = t9.r_2.b(userAccountStrengthTask, "userAccountStrengthTask == null");
      this.errors = t9.r_2.b(errors, "errors == null");
    }

    public t9.n_2 marshaller() {
      return new t9.n_2() {
        @Override
        public void a(t9.p_2 writer) {
          writer.f(responseFields[0], typename);
          writer.c(responseFields[1], userAccountStrengthTask.marshaller());
          // Strings are written in list order. An empty list writes an empty array, not null.
          writer.g(responseFields[2], errors, new t9.p_2.b_2() {
            @Override
            public void a(List items, t9.p_2.a_2 listItemWriter) {
              for (String item : (List<String>) items) {
                listItemWriter.c(item);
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
        // The errors list takes part in equality, so two payloads with the same errors in a
        // different order are not equal.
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
        $toString = "UpdateUserAccountStrengthTask{"
          + "__typename=" + typename + ", "
          + "userAccountStrengthTask=" + userAccountStrengthTask + ", "
          + "errors=" + errors
          + "}";
      }
      return $toString;
    }

    public static final class UpdateTaskMapper implements t9.m_2<UpdateTask> {
      final UserAccountStrengthTask.UserAccountStrengthTaskMapper userAccountStrengthTaskMapper = new UserAccountStrengthTask.UserAccountStrengthTaskMapper();

      @Override
      public UpdateTask a(t9.o_2 reader) {
        // Fields are read in the order of responseFields.
        final String typename = reader.f(responseFields[0]);
        final UserAccountStrengthTask userAccountStrengthTask = reader.a(responseFields[1], new t9.o_2.c_2<UserAccountStrengthTask>() {
          @Override
          public UserAccountStrengthTask a(t9.o_2 reader) {
            return userAccountStrengthTaskMapper.a(reader);
          }
        });
        final List<String> errors = reader.c(responseFields[2], new t9.o_2.b_2<String>() {
          @Override
          public String a(t9.o_2.a_2 listItemReader) {
            return listItemReader.b();
          }
        });
        return new UpdateTask(typename, userAccountStrengthTask, errors);
      }
    }
  }

  /**
   * The task is read from the same object level as its fragment, not from a nested object. Both
   * share one reader and one writer.
   */
  public static class UserAccountStrengthTask {
    static final r9.q_2[] responseFields = {
      r9.q_2.h("__typename", "__typename", null, false, Collections.emptyList()),
      r9.q_2.h("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public UserAccountStrengthTask(String typename, Fragments fragments) {
      this.typename = t9.r_2.b(typename, "__typename == null");
      this.fragments = t9.r_2.b(fragments, "fragments == null");
    }

    public t9.n_2 marshaller() {
      return new t9.n_2() {
        @Override
        public void a(t9.p_2 writer) {
          writer.f(responseFields[0], typename);
          // The fragment writes its fields into the same writer, directly after __typename, so the
          // output stays one flat object.
          fragments.marshaller().a(writer);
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

    public static class Fragments {
      final UserAccountStrengthTaskFragment userAccountStrengthTaskFragment;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(UserAccountStrengthTaskFragment userAccountStrengthTaskFragment) {
        this.userAccountStrengthTaskFragment = t9.r_2.b(userAccountStrengthTaskFragment, "userAccountStrengthTaskFragment == null");
      }

      public t9.n_2 marshaller() {
        return new t9.n_2() {
          @Override
          public void a(t9.p_2 writer) {
            writer.b(userAccountStrengthTaskFragment.marshaller());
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

      public static final class UserAccountStrengthTaskFragmentsMapper implements t9.m_2<Fragments> {
        static final r9.q_2[] responseFields = {
          r9.q_2.d("__typename", "__typename", Collections.emptyList())
        };

        final UserAccountStrengthTaskFragment.UserAccountStrengthTaskFragmentMapper userAccountStrengthTaskFragmentMapper = new UserAccountStrengthTaskFragment.UserAccountStrengthTaskFragmentMapper();

        @Override
        public Fragments a(t9.o_2 reader) {
          final UserAccountStrengthTaskFragment userAccountStrengthTaskFragment = reader.g(responseFields[0], new t9.o_2.c_2<UserAccountStrengthTaskFragment>() {
            @Override
            public UserAccountStrengthTaskFragment a(t9.o_2 reader) {
              return userAccountStrengthTaskFragmentMapper.a(reader);
            }
          });
          return new Fragments(userAccountStrengthTaskFragment);
        }
      }
    }

    public static final class UserAccountStrengthTaskMapper implements t9.m_2<UserAccountStrengthTask> {
      final Fragments.UserAccountStrengthTaskFragmentsMapper fragmentsMapper = new Fragments.UserAccountStrengthTaskFragmentsMapper();

      @Override
      public UserAccountStrengthTask a(t9.o_2 reader) {
        final String typename = reader.f(responseFields[0]);
        // The fragment mapper gets the same reader that just supplied __typename.
        final Fragments fragments = fragmentsMapper.a(reader);
        return new UserAccountStrengthTask(typename, fragments);
      }
    }
  }

  /**
   * valuesMap keys and the names written in b() must match the $variables declared in
   * queryDocument.
   */
  public static final class Variables extends r9.m_2.c_2 {
    /**
     * Insertion order is kept. The map is transient, so it is left out of default serialization.
     */
    private final transient Map<String, Object> valuesMap = new LinkedHashMap<>();

    private final TaskCompletionInput input;

    Variables(TaskCompletionInput input) {
      this.input = input;
      this.valuesMap.put("input", input);
    }

    @Override
    public t9.f_2 b() {
      return new t9.f_2() {
        @Override
        public void a(t9.g_2 writer) {
          writer.b("input", input.marshaller());
        }
      };
    }

    @Override
    public Map<String, Object> c() {
      // Callers get a read-only view and cannot add or replace variables.
      return Collections.unmodifiableMap(valuesMap);
    }
  }

  /**
   * Every setter is optional until build().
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
      t9.r_2.b(input, "input == null");
      return new UpdateUserAccountStrengthTaskMutation(input);
    }
  }
}
