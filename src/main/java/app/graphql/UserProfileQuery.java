package app.graphql;

import app.fragments.UserProfileFragment;
import java.util.Collections;

/**
 * A fixed query with no variables that reads the current user's profile. The nesting is user, then
 * userProfile, then the fragment fields.
 */
public final class UserProfileQuery implements r9.o_2<UserProfileQuery.UserProfileData, UserProfileQuery.UserProfileData, r9.m_2.c_2> {
  /**
   * VirtualCurrencyEmojiFragment is defined here because UserProfileFragment spreads it, and a
   * document must define every fragment it uses. __typename is requested on user and userProfile
   * because their mappers read it through FIELDS[0].
   */
  public static final String QUERY = t9.k_2.a("query UserProfile {\n"
      + "  user {\n"
      + "    __typename\n"
      + "    userProfile {\n"
      + "      __typename\n"
      + "      ...UserProfileFragment\n"
      + "    }\n"
      + "  }\n"
      + "}\n"
      + "fragment UserProfileFragment on UserProfile {\n"
      + "  __typename\n"
      + "  id\n"
      + "  userId\n"
      + "  isJuniorAchievement\n"
      + "  virtualCurrencyEmoji {\n"
      + "    __typename\n"
      + "    ...VirtualCurrencyEmojiFragment\n"
      + "  }\n"
      + "  targetCashPercentage\n"
      + "}\n"
      + "fragment VirtualCurrencyEmojiFragment on VirtualCurrencyEmoji {\n"
      + "  __typename\n"
      + "  emoji\n"
      + "  id\n"
      + "  sortOrder\n"
      + "}");

  public static final r9.n_2 OPERATION_NAME = new r9.n_2() {
    @Override
    public String name() {
      // Matches the operation name declared in QUERY.
      return "UserProfile";
    }
  };

  private final r9.m_2.c_2 variables;

  public UserProfileQuery() {
    // QUERY declares no variables, so the shared empty value is used.
    this.variables = r9.m_2.a;
  }

  @Override
  public r9.n_2 name() {
    return OPERATION_NAME;
  }

  @Override
  public String c() {
    return QUERY;
  }

  @Override
  public UserProfileData d(UserProfileData data) {
    return data;
  }

  @Override
  public r9.m_2.c_2 f() {
    return variables;
  }

  @Override
  public t9.m_2<UserProfileData> b() {
    return new UserProfileData.UserProfileDataMapper();
  }

  @Override
  public fn.h_2 e(final boolean skipCache, final boolean subscribe,
      final r9.s_2 streamType) {
    return t9.h_2.a(this, skipCache, subscribe, streamType);
  }

  @Override
  public String a() {
    return "baea5b30a700f1e025a69ab512a0e8185d72466670e16e16addd27d832a84687";
  }

  public static UserProfileQueryBuilder builder() {
    return new UserProfileQueryBuilder();
  }

  public static final class UserProfileQueryBuilder {
    /**
     * Package-private, so outside this package builders come only from builder(). The query takes
     * no variables, so there is nothing to set.
     */
    UserProfileQueryBuilder() {
    }

    public UserProfileQuery build() {
      return new UserProfileQuery();
    }
  }

  /**
   * Top-level response data. user may be null, and so may userProfile inside it. Only the
   * __typename values and the fragment are required further down.
   */
  public static class UserProfileData implements r9.m_2.b_2 {
    static final r9.q_2[] FIELDS = new r9.q_2[] {
      r9.q_2.g("user", "user", null, true, Collections.emptyList())
    };

    final User2 user;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public UserProfileData(User2 user) {
      this.user = user;
    }

    @Override
    public t9.n_2 a() {
      return new t9.n_2() {
        @Override
        public void a(t9.p_2 writer) {
          // A null user is written as null instead of being dereferenced.
          writer.c(FIELDS[0], user != null ? user.marshaller() : null);
        }
      };
    }

    public User2 getUser() {
      return this.user;
    }

    @Override
    public String toString() {
      // The cached text captures user as printed on the first call. It stays valid to reuse
      // because the field is final.
      if (this.cachedToString == null) {
        this.cachedToString = "Data{"
          + "user=" + user
          + "}";
      }
      return this.cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof UserProfileData) {
        UserProfileData that = (UserProfileData) o;
        return ((this.user == null) ? (that.user == null) : this.user.equals(that.user));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // cachedHashCode is written before the volatile flag, so a reader that sees the flag also
      // sees the value. With a null user the result is 1 * 1000003 ^ 0 = 1000003.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= (user == null) ? 0 : user.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class UserProfileDataMapper implements t9.m_2<UserProfileData> {
      final User2.UserMapper userMapper = new User2.UserMapper();

      @Override
      public UserProfileData a(t9.o_2 reader) {
        final User2 user = reader.a(FIELDS[0], new t9.o_2.c_2<User2>() {
          @Override
          public User2 a(t9.o_2 reader) {
            return userMapper.a(reader);
          }
        });
        return new UserProfileData(user);
      }
    }
  }

  /**
   * FIELDS is ordered __typename then userProfile. The marshaller and the mapper use the same
   * indices, so keep all three in step.
   */
  public static class User2 {
    static final r9.q_2[] FIELDS = new r9.q_2[] {
      r9.q_2.h("__typename", "__typename", null, false, Collections.emptyList()),
      r9.q_2.g("userProfile", "userProfile", null, true, Collections.emptyList())
    };

    final String typename;

    final UserProfile userProfile;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public User2(String typename, UserProfile userProfile) {
      this.typename = t9.r_2.b(typename, "__typename == null");
      this.userProfile = userProfile;
    }

    public t9.n_2 marshaller() {
      return new t9.n_2() {
        @Override
        public void a(t9.p_2 writer) {
          writer.f(FIELDS[0], typename);
          // A missing profile is written as null, matching the nullable constructor argument.
          writer.c(FIELDS[1], userProfile != null ? userProfile.marshaller() : null);
        }
      };
    }

    public UserProfile getUserProfile() {
      return this.userProfile;
    }

    @Override
    public String toString() {
      if (this.cachedToString == null) {
        this.cachedToString = "User{"
          + "__typename=" + typename + ", "
          + "userProfile=" + userProfile
          + "}";
      }
      return this.cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof User2) {
        User2 that = (User2) o;
        return ((this.typename.equals(that.typename)) && ((this.userProfile == null) ? (that.userProfile == null) : this.userProfile.equals(that.userProfile)));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // With no profile, h = (1000003 ^ typename.hashCode()) * 1000003 ^ 0. Int overflow wraps,
      // which does no harm for a hash.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (userProfile == null) ? 0 : userProfile.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class UserMapper implements t9.m_2<User2> {
      final UserProfile.UserProfileMapper userProfileMapper = new UserProfile.UserProfileMapper();

      @Override
      public User2 a(t9.o_2 reader) {
        final String __typename = reader.f(FIELDS[0]);
        // The profile is a nested object, so it is read under FIELDS[1] with its own mapper.
        final UserProfile userProfile = reader.a(FIELDS[1], new t9.o_2.c_2<UserProfile>() {
          @Override
          public UserProfile a(t9.o_2 reader) {
            return userProfileMapper.a(reader);
          }
        });
        return new User2(__typename, userProfile);
      }
    }
  }

  /**
   * The profile object: its own __typename plus fragment data from the same level. equals and
   * hashCode dereference both without null checks.
   */
  public static class UserProfile {
    static final r9.q_2[] FIELDS = new r9.q_2[] {
      r9.q_2.h("__typename", "__typename", null, false, Collections.emptyList()),
      r9.q_2.h("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final UserProfileFragments fragments;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public UserProfile(String typename, UserProfileFragments fragments) {
      this.typename = t9.r_2.b(typename, "__typename == null");
      this.fragments = t9.r_2.b(fragments, "fragments == null");
    }

    public UserProfileFragments getFragments() {
      return this.fragments;
    }

    public t9.n_2 marshaller() {
      return new t9.n_2() {
        @Override
        public void a(t9.p_2 responseWriter) {
          responseWriter.f(FIELDS[0], typename);
          // The fragment marshaller gets the same writer, so its fields are written beside
          // __typename, as the in-place spread expects.
          final t9.n_2 responseFieldMarshaller = fragments.marshaller();
          responseFieldMarshaller.a(responseWriter);
        }
      };
    }

    @Override
    public String toString() {
      if (this.cachedToString == null) {
        this.cachedToString = "UserProfile{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return this.cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof UserProfile) {
        UserProfile that = (UserProfile) o;
        return ((this.typename.equals(that.typename)) && (this.fragments.equals(that.fragments)));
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

    public static final class UserProfileMapper implements t9.m_2<UserProfile> {
      final UserProfileFragments.UserProfileFragmentsMapper userProfileFragmentsMapper = new UserProfileFragments.UserProfileFragmentsMapper();

      @Override
      public UserProfile a(t9.o_2 reader) {
        // Both values come from the same reader because the spread puts the fragment's fields on
        // this object, not under a nested key.
        final String __typename = reader.f(FIELDS[0]);
        final UserProfileFragments fragments = userProfileFragmentsMapper.a(reader);
        return new UserProfile(__typename, fragments);
      }
    }

    /**
     * Holds the fragment spread on UserProfile. equals and hashCode use the fragment directly.
     */
    public static class UserProfileFragments {
      final UserProfileFragment userProfileFragment;

      private transient volatile String cachedToString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeComputed;

      public UserProfileFragments(UserProfileFragment userProfileFragment) {
        this.userProfileFragment = t9.r_2.b(userProfileFragment, "userProfileFragment == null");
      }

      public t9.n_2 marshaller() {
        return new t9.n_2() {
          @Override
          public void a(t9.p_2 writer) {
            writer.b(userProfileFragment.marshaller());
          }
        };
      }

      public UserProfileFragment getUserProfileFragment() {
        return this.userProfileFragment;
      }

      @Override
      public String toString() {
        if (this.cachedToString == null) {
          this.cachedToString = "Fragments{"
            + "userProfileFragment=" + userProfileFragment
            + "}";
        }
        return this.cachedToString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof UserProfileFragments) {
          UserProfileFragments that = (UserProfileFragments) o;
          return this.userProfileFragment.equals(that.userProfileFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        // The value is stored before the flag is set, as in the outer classes.
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= userProfileFragment.hashCode();
          cachedHashCode = h;
          hashCodeComputed = true;
        }
        return cachedHashCode;
      }

      public static final class UserProfileFragmentsMapper implements t9.m_2<UserProfileFragments> {
        static final r9.q_2[] FIELDS = new r9.q_2[] {
          r9.q_2.d("__typename", "__typename", Collections.emptyList())
        };

        final UserProfileFragment.UserProfileFragmentMapper userProfileFragmentMapper = new UserProfileFragment.UserProfileFragmentMapper();

        @Override
        public UserProfileFragments a(t9.o_2 reader) {
          // The fragment has no response key of its own, so it is read through a field definition
          // named after __typename.
          final UserProfileFragment userProfileFragment = reader.g(FIELDS[0], new t9.o_2.c_2<UserProfileFragment>() {
            @Override
            public UserProfileFragment a(t9.o_2 reader) {
              return userProfileFragmentMapper.a(reader);
            }
          });
          return new UserProfileFragments(userProfileFragment);
        }
      }
    }
  }
}
