package app.graphql;

import app.fragments.UserAccountStrengthTaskFragment;

import java.util.Collections;
import java.util.List;

/**
 * Wraps the UserAccountStrengthTasks query. The document declares no variables, and the parsed
 * Data is also the type returned to callers.
 */
public final class UserAccountStrengthTasksQuery
    implements r9.o_2<UserAccountStrengthTasksQuery.Data, UserAccountStrengthTasksQuery.Data, r9.m_2.c_2> {
  // GraphQL document of this operation
  public static final String QUERY_DOCUMENT = t9.k_2.a("query UserAccountStrengthTasks {\n"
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
   * This name must stay equal to the operation name in QUERY_DOCUMENT ("query
   * UserAccountStrengthTasks"). Change the two together.
   */
  public static final r9.n_2 OPERATION_NAME = new r9.n_2() {
    @Override
    public String name() {
      return "UserAccountStrengthTasks";
    }
  };

  /**
   * The document declares no variables, so this is always r9.m_2.a and the builder takes no
   * arguments.
   */
  private final r9.m_2.c_2 variables = r9.m_2.a;

  public static UserAccountStrengthTasksQueryBuilder builder() {
    return new UserAccountStrengthTasksQueryBuilder();
  }

  @Override
  public String a() {
    return "3f6503e2d538c2e335181cd73e49acfa149bd577bf2c3d67b141bad455931360";
  }

  @Override
  public String c() {
    return QUERY_DOCUMENT;
  }

  /**
   * Data is both the response type and the result type, so the same instance is returned
   * unchanged.
   */
  @Override
  public Data d(Data data) {
    return data;
  }

  @Override
  public r9.m_2.c_2 f() {
    return variables;
  }

  @Override
  public t9.m_2<Data> b() {
    return new Data.UserAccountStrengthTasksDataMapper();
  }

  @Override
  public fn.h_2 e(boolean useCache, boolean useHttpCache,
      r9.s_2 scalarTypeAdapters) {
    return t9.h_2.a(this, useCache, useHttpCache, scalarTypeAdapters);
  }

  @Override
  public r9.n_2 name() {
    return OPERATION_NAME;
  }

  /**
   * Top-level response. FIELDS marks userAccountStrengthTasks as nullable, so it may be null.
   * equals and hashCode treat null as a value of its own.
   */
  public static class Data implements r9.m_2.b_2 {
    static final r9.q_2[] FIELDS = {
        r9.q_2.f("userAccountStrengthTasks", "userAccountStrengthTasks", null, true, Collections.emptyList())
    };

    /**
     * The list is stored as passed, not copied. Callers must not change it afterwards. toString
     * and hashCode are cached on first use and would stop matching what equals sees.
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
    public t9.n_2 a() {
      return new t9.n_2() {
        @Override
        public void a(t9.p_2 writer) {
          // Each item writes its own fields through its marshaller, in list order.
          writer.g(FIELDS[0], userAccountStrengthTasks, new t9.p_2.b_2() {
            @Override
            public void a(List list, t9.p_2.a_2 listItemWriter) {
              for (Object item : list) {
                listItemWriter.b(((UserAccountStrengthTask) item).marshaller());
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
      // Caching is valid because the field is final. $hashCode is written before
      // $hashCodeMemoized, and both are volatile, so a thread that sees the flag set also sees the
      // value. Swapping the two writes could let another thread return 0. Two threads may both
      // compute, but they store the same result. With a null list, h = 1 * 1000003 ^ 0 = 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (userAccountStrengthTasks == null) ? 0 : userAccountStrengthTasks.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class UserAccountStrengthTasksDataMapper implements t9.m_2<Data> {
      /**
       * Created once per data mapper and reused for every list element.
       */
      final UserAccountStrengthTask.UserAccountStrengthTaskMapper taskMapper = new UserAccountStrengthTask.UserAccountStrengthTaskMapper();

      @Override
      public Data a(t9.o_2 reader) {
        // Every element of the list is parsed by the shared taskMapper.
        List<UserAccountStrengthTask> userAccountStrengthTasks = reader.c(FIELDS[0], new t9.o_2.b_2<UserAccountStrengthTask>() {
          @Override
          public UserAccountStrengthTask a(t9.o_2.a_2 listItemReader) {
            final UserAccountStrengthTask item;
            item = listItemReader.c(new t9.o_2.c_2<UserAccountStrengthTask>() {
              @Override
              public UserAccountStrengthTask a(t9.o_2 reader) {
                UserAccountStrengthTask result = taskMapper.a(reader);
                return result;
              }
            });
            return item;
          }
        });
        return new Data(userAccountStrengthTasks);
      }
    }
  }

  /**
   * One list entry. Its only own field is __typename. Everything else comes from
   * UserAccountStrengthTaskFragment, which the document spreads into this same object.
   */
  public static class UserAccountStrengthTask {
    static final r9.q_2[] FIELDS = {
        r9.q_2.h("__typename", "__typename", null, false, Collections.emptyList()),
        r9.q_2.h("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String __typename;

    private final UserAccountStrengthTaskFragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public UserAccountStrengthTask(String __typename, UserAccountStrengthTaskFragments fragments) {
      this.__typename = t9.r_2.b(__typename, "__typename == null");
      this.fragments = t9.r_2.b(fragments, "fragments == null");
    }

    public UserAccountStrengthTaskFragments getFragments() {
      return this.fragments;
    }

    /**
     * Writes __typename first. It then writes the fragment's fields into the same writer with no
     * nested object, matching the spread in the document.
     */
    public t9.n_2 marshaller() {
      return new t9.n_2() {
        @Override
        public void a(t9.p_2 writer) {
          writer.f(FIELDS[0], __typename);
          fragments.marshaller().a(writer);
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
        // Both fields are dereferenced without a null test. The constructor passes each through a
        // check labelled "== null".
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // This is the two-field form of the same scheme: h = ((1000003 ^ typenameHash) * 1000003) ^
      // fragmentsHash. Int overflow wraps silently. The value is written before the flag for the
      // same reason as in Data.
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

    public static final class UserAccountStrengthTaskMapper implements t9.m_2<UserAccountStrengthTask> {
      final UserAccountStrengthTaskFragments.UserAccountStrengthTaskFragmentsMapper fragmentsMapper = new UserAccountStrengthTaskFragments.UserAccountStrengthTaskFragmentsMapper();

      @Override
      public UserAccountStrengthTask a(t9.o_2 reader) {
        // __typename and the fragment are read from the same reader. The fragment therefore sees
        // the fields of this object rather than a nested one.
        final String __typename = reader.f(FIELDS[0]);
        final UserAccountStrengthTaskFragments fragments = fragmentsMapper.a(reader);
        return new UserAccountStrengthTask(__typename, fragments);
      }
    }

    /**
     * Holder for the fragment spread on this type. The fragment is required.
     */
    public static class UserAccountStrengthTaskFragments {
      final UserAccountStrengthTaskFragment userAccountStrengthTaskFragment;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public UserAccountStrengthTaskFragments(UserAccountStrengthTaskFragment userAccountStrengthTaskFragment) {
        this.userAccountStrengthTaskFragment = t9.r_2.b(userAccountStrengthTaskFragment, "userAccountStrengthTaskFragment == null");
      }

      public UserAccountStrengthTaskFragment getUserAccountStrengthTaskFragment() {
        return this.userAccountStrengthTaskFragment;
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

      public static final class UserAccountStrengthTaskFragmentsMapper implements t9.m_2<UserAccountStrengthTaskFragments> {
        static final r9.q_2[] FIELDS = {
            r9.q_2.d("__typename", "__typename", Collections.emptyList())
        };

        final UserAccountStrengthTaskFragment.UserAccountStrengthTaskFragmentMapper userAccountStrengthTaskFragmentMapper = new UserAccountStrengthTaskFragment.UserAccountStrengthTaskFragmentMapper();

        @Override
        public UserAccountStrengthTaskFragments a(t9.o_2 reader) {
          final UserAccountStrengthTaskFragment userAccountStrengthTaskFragment;
          userAccountStrengthTaskFragment = reader.g(FIELDS[0], new t9.o_2.c_2<UserAccountStrengthTaskFragment>() {
            @Override
            public UserAccountStrengthTaskFragment a(t9.o_2 reader) {
              UserAccountStrengthTaskFragment result = userAccountStrengthTaskFragmentMapper.a(reader);
              return result;
            }
          });
          return new UserAccountStrengthTaskFragments(userAccountStrengthTaskFragment);
        }
      }
    }
  }

  public static final class UserAccountStrengthTasksQueryBuilder {
    UserAccountStrengthTasksQueryBuilder() {
    }

    public UserAccountStrengthTasksQuery build() {
      return new UserAccountStrengthTasksQuery();
    }
  }
}
