package app.graphql;

import app.fragments.UserFragment;
import app.graphql.input.UserTypeInput;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Wraps the assignUserType mutation. Its one variable, input, is required (AssignUserInput! in the
 * document). The parsed Data is also the type returned to callers.
 */
public final class AssignUserTypeMutation
    implements r9.l_2<AssignUserTypeMutation.Data, AssignUserTypeMutation.Data, AssignUserTypeMutation.Variables> {
  // GraphQL document of this operation
  public static final String QUERY_DOCUMENT = t9.k_2.a("mutation assignUserType($input: AssignUserInput!) {\n"
      + "  assignUserType(input: $input) {\n"
      + "    __typename\n"
      + "    errors\n"
      + "    user {\n"
      + "      __typename\n"
      + "      ...UserFragment\n"
      + "    }\n"
      + "  }\n"
      + "}\n"
      + "fragment UserFragment on User {\n"
      + "  __typename\n"
      + "  id\n"
      + "  bannedAt\n"
      + "  email\n"
      + "  phone\n"
      + "  registrationCompletedAt\n"
      + "  phoneVerificationStatus\n"
      + "  custodialRegistrationCode\n"
      + "  token\n"
      + "  name\n"
      + "  attributionCode {\n"
      + "    __typename\n"
      + "    code\n"
      + "  }\n"
      + "  metadata {\n"
      + "    __typename\n"
      + "    ...UserMetadataFragment\n"
      + "  }\n"
      + "  userType\n"
      + "  askForOptIn(featureType: ATM_REWARDS_PORTAL)\n"
      + "  isOptedIn(featureType: ATM_REWARDS_PORTAL)\n"
      + "}\n"
      + "fragment UserMetadataFragment on UserMetadata {\n"
      + "  __typename\n"
      + "  streak\n"
      + "}");

  /**
   * Must stay equal to the operation name in QUERY_DOCUMENT ("mutation assignUserType").
   */
  public static final r9.n_2 OPERATION_NAME = new r9.n_2() {
    @Override
    public String name() {
      return "assignUserType";
    }
  };

  private final AssignUserTypeMutation.Variables variables;

  /**
   * input is checked before Variables is built, so no instance ever holds a null input.
   */
  public AssignUserTypeMutation(UserTypeInput input) {
    t9.r_2.b(input, "input == null");
    variables = new AssignUserTypeMutation.Variables(input);
  }

  public static AssignUserTypeMutationBuilder builder() {
    return new AssignUserTypeMutationBuilder();
  }

  @Override
  public String a() {
    return "2128df78b9ab90d7af146d749afb647144ffb3b3af131d15723dc5735a97f241";
  }

  @Override
  public String c() {
    return QUERY_DOCUMENT;
  }

  /**
   * Response and result share the Data type, so the same instance is returned unchanged.
   */
  @Override
  public Data d(Data data) {
    return data;
  }

  @Override
  public AssignUserTypeMutation.Variables f() {
    return variables;
  }

  @Override
  public t9.m_2<Data> b() {
    return new AssignUserTypeMutation.Data.AssignUserTypeMutationDataMapper();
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
   * Top-level response. FIELDS marks assignUserType as nullable, so it may be null. The marshaller
   * then passes null to the writer, and equals and hashCode treat null as a value.
   */
  public static class Data implements r9.m_2.b_2 {
    /**
     * The argument is bound to the operation variable named "input", not to a literal. That name
     * must match "$input" in QUERY_DOCUMENT and the "input" keys used in Variables.
     */
    static final r9.q_2[] FIELDS = {
        r9.q_2.g("assignUserType", "assignUserType", new t9.q_2<String, Object>(1)
            .b("input", new t9.q_2<String, Object>(2)
                .b("kind", "Variable")
                .b("variableName", "input").a())
            .a(), true, Collections.emptyList())
    };

    final AssignUserType assignUserType;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(AssignUserType assignUserType) {
      this.assignUserType = assignUserType;
    }

    public AssignUserType getAssignUserType() {
      return this.assignUserType;
    }

    @Override
    public t9.n_2 a() {
      return new t9.n_2() {
        @Override
        public void a(t9.p_2 writer) {
          writer.c(FIELDS[0], assignUserType != null ? assignUserType.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "assignUserType=" + assignUserType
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
        return ((this.assignUserType == null) ? (that.assignUserType == null) : this.assignUserType.equals(that.assignUserType));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same caching rule as the other types: the value is written before the flag. With a null
      // assignUserType, h = 1 * 1000003 ^ 0 = 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (assignUserType == null) ? 0 : assignUserType.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class AssignUserTypeMutationDataMapper implements t9.m_2<Data> {
      final AssignUserType.AssignUserTypeMapper assignUserTypeMapper = new AssignUserType.AssignUserTypeMapper();

      @Override
      public Data a(t9.o_2 reader) {
        final AssignUserType assignUserType;
        assignUserType = reader.a(FIELDS[0], new t9.o_2.c_2<AssignUserType>() {
          @Override
          public AssignUserType a(t9.o_2 reader) {
            AssignUserType result = assignUserTypeMapper.a(reader);
            return result;
          }
        });
        return new Data(assignUserType);
      }
    }
  }

  /**
   * Mutation payload. errors is required and may be empty. user is nullable in FIELDS and may be
   * null.
   */
  public static class AssignUserType {
    static final r9.q_2[] FIELDS = {
        r9.q_2.h("__typename", "__typename", null, false, Collections.emptyList()),
        r9.q_2.f("errors", "errors", null, false, Collections.emptyList()),
        r9.q_2.g("user", "user", null, true, Collections.emptyList())
    };

    final String __typename;

    final List<String> errors;

    final User2 user;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * __typename and errors go through the "== null" checks. user is stored unchecked because
     * FIELDS marks it nullable.
     */
    public AssignUserType(String __typename, List<String> errors, User2 user) {
      this.__typename = t9.r_2.b(__typename, "__typename == null");
      this.errors = t9.r_2.b(errors, "errors == null");
      this.user = user;
    }

    public List<String> getErrors() {
      return this.errors;
    }

    public User2 getUser() {
      return this.user;
    }

    public t9.n_2 marshaller() {
      return new t9.n_2() {
        @Override
        public void a(t9.p_2 writer) {
          writer.f(FIELDS[0], __typename);
          // Each error is written as a plain string, in list order.
          writer.g(FIELDS[1], errors, new t9.p_2.b_2() {
            @Override
            public void a(List list, t9.p_2.a_2 listItemWriter) {
              for (Object item : list) {
                listItemWriter.c((String) item);
              }
            }
          });
          // user is optional. When it is null, null is passed to the writer instead of a
          // marshaller.
          writer.c(FIELDS[2], user != null ? user.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "AssignUserType{"
          + "__typename=" + __typename + ", "
          + "errors=" + errors + ", "
          + "user=" + user
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AssignUserType) {
        AssignUserType that = (AssignUserType) o;
        // errors is compared with List.equals, so element order and duplicates count. user is the
        // only field that needs a null test.
        return this.__typename.equals(that.__typename)
         && this.errors.equals(that.errors)
         && ((this.user == null) ? (that.user == null) : this.user.equals(that.user));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The three-field form is h = (((1000003 ^ a) * 1000003 ^ b) * 1000003) ^ c, where c is 0
      // for a null user. The errors list is stored as passed and must not be changed after
      // construction, or the cached hash goes stale.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= errors.hashCode();
        h *= 1000003;
        h ^= (user == null) ? 0 : user.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class AssignUserTypeMapper implements t9.m_2<AssignUserType> {
      final User2.UserMapper userMapper = new User2.UserMapper();

      @Override
      public AssignUserType a(t9.o_2 reader) {
        // Reads follow the FIELDS order: __typename, errors, then user.
        final String __typename = reader.f(FIELDS[0]);
        final List<String> errors = reader.c(FIELDS[1], new t9.o_2.b_2<String>() {
          @Override
          public String a(t9.o_2.a_2 listItemReader) {
            final String item = listItemReader.b();
            return item;
          }
        });
        final User2 user = reader.a(FIELDS[2], new t9.o_2.c_2<User2>() {
          @Override
          public User2 a(t9.o_2 reader) {
            User2 result = userMapper.a(reader);
            return result;
          }
        });
        return new AssignUserType(__typename, errors, user);
      }
    }
  }

  /**
   * User object inside the payload. Its only own field is __typename. Everything else comes from
   * UserFragment, which the document spreads into this same object.
   */
  public static class User2 {
    static final r9.q_2[] FIELDS = {
        r9.q_2.h("__typename", "__typename", null, false, Collections.emptyList()),
        r9.q_2.h("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String __typename;

    private final AssignUserTypeMutation.User2.UserFragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public User2(String __typename, AssignUserTypeMutation.User2.UserFragments fragments) {
      this.__typename = t9.r_2.b(__typename, "__typename == null");
      this.fragments = t9.r_2.b(fragments, "fragments == null");
    }

    public AssignUserTypeMutation.User2.UserFragments getFragments() {
      return this.fragments;
    }

    public t9.n_2 marshaller() {
      return new t9.n_2() {
        @Override
        public void a(t9.p_2 writer) {
          writer.f(FIELDS[0], __typename);
          // The fragment's fields go into the same writer after __typename, with no nested object.
          fragments.marshaller().a(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "User{"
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
      if (o instanceof AssignUserTypeMutation.User2) {
        AssignUserTypeMutation.User2 that = (AssignUserTypeMutation.User2) o;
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

    public static final class UserMapper implements t9.m_2<AssignUserTypeMutation.User2> {
      final AssignUserTypeMutation.User2.UserFragments.UserFragmentsMapper fragmentsMapper = new UserFragments.UserFragmentsMapper();

      @Override
      public AssignUserTypeMutation.User2 a(t9.o_2 reader) {
        final String __typename = reader.f(FIELDS[0]);
        // The fragment is read from the same reader as __typename, so it sees this object's
        // fields.
        final AssignUserTypeMutation.User2.UserFragments fragments = fragmentsMapper.a(reader);
        return new AssignUserTypeMutation.User2(__typename, fragments);
      }
    }

    /**
     * Holder for the UserFragment spread. The fragment is required.
     */
    public static class UserFragments {
      final UserFragment userFragment;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public UserFragments(UserFragment userFragment) {
        this.userFragment = t9.r_2.b(userFragment, "userFragment == null");
      }

      public UserFragment getUserFragment() {
        return this.userFragment;
      }

      public t9.n_2 marshaller() {
        return new t9.n_2() {
          @Override
          public void a(t9.p_2 writer) {
            writer.b(userFragment.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "userFragment=" + userFragment
            + "}";
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof AssignUserTypeMutation.User2.UserFragments) {
          AssignUserTypeMutation.User2.UserFragments that = (AssignUserTypeMutation.User2.UserFragments) o;
          return this.userFragment.equals(that.userFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= userFragment.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class UserFragmentsMapper implements t9.m_2<AssignUserTypeMutation.User2.UserFragments> {
        static final r9.q_2[] FIELDS = {
            r9.q_2.d("__typename", "__typename", Collections.emptyList())
        };

        final UserFragment.UserFragmentMapper userFragmentMapper = new UserFragment.UserFragmentMapper();

        @Override
        public AssignUserTypeMutation.User2.UserFragments a(t9.o_2 reader) {
          final UserFragment userFragment;
          userFragment = reader.g(FIELDS[0], new t9.o_2.c_2<UserFragment>() {
            @Override
            public UserFragment a(t9.o_2 reader) {
              UserFragment result = userFragmentMapper.a(reader);
              return result;
            }
          });
          return new AssignUserTypeMutation.User2.UserFragments(userFragment);
        }
      }
    }
  }

  /**
   * Variables of the mutation. valueMap is filled once in the constructor and exposed only through
   * an unmodifiable view, so callers cannot add or remove entries.
   */
  public static final class Variables extends r9.m_2.c_2 {
    /**
     * transient, so Java serialization skips it. It holds the same input as the field below, under
     * the key "input".
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final UserTypeInput input;

    Variables(UserTypeInput input) {
      this.input = input;
      this.valueMap.put("input", input);
    }

    @Override
    public Map<String, Object> c() {
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public t9.f_2 b() {
      return new t9.f_2() {
        @Override
        public void a(t9.g_2 writer) {
          // The key "input" must match the variable name in QUERY_DOCUMENT and in Data.FIELDS. The
          // value is whatever input.marshal() returns.
          writer.b("input", input.marshal());
        }
      };
    }
  }

  /**
   * Mutable builder. setInput may be called any number of times, and the last value wins. build()
   * rejects a missing input with the same "input == null" message as the constructor.
   */
  public static final class AssignUserTypeMutationBuilder {
    private UserTypeInput input;

    AssignUserTypeMutationBuilder() {
    }

    public AssignUserTypeMutationBuilder setInput(UserTypeInput input) {
      this.input = input;
      return this;
    }

    public AssignUserTypeMutation build() {
      t9.r_2.b(input, "input == null");
      return new AssignUserTypeMutation(input);
    }
  }
}
