package app.fragments;

import r9.q_2;
import app.graphql.util.m_2;
import app.graphql.util.n_2;
import app.graphql.util.o_2;
import app.graphql.util.p_2;
import app.graphql.util.r_2;
import app.graphql.input.CustomType;
import java.util.Collections;

/**
 * Immutable value joining a gift card, its id and the owning user. All four constructor arguments
 * go through r_2.b with a "name == null" message, and equals and hashCode dereference each one
 * without null checks.
 */
public class UserGiftCardFragment {
    /**
     * fields[1] and fields[3] are nested objects. They are written through writer.c with the child
     * marshaller and read through reader.a with a callback. The marshaller and the mapper share
     * these indices, so keep the order.
     */
    static final q_2[] fields = {
            q_2.h("__typename", "__typename", null, false, Collections.emptyList()),
            q_2.g("giftCard", "giftCard", null, false, Collections.emptyList()),
            q_2.b("id", "id", null, false, CustomType.ID, Collections.emptyList()),
            q_2.g("user", "user", null, false, Collections.emptyList())
    };

    final GiftCard giftCard;

    final String id;

    final User2 user;

    private transient volatile String cachedString;

    private transient volatile boolean hashComputed;

    private transient volatile int cachedHash;
    final String typename;


    public UserGiftCardFragment(final String __typename, final GiftCard giftCard, final String id, final User2 user) {
        this.typename = r_2.b(__typename, "__typename == null");
        this.giftCard = r_2.b(giftCard, "giftCard == null");
        this.id = r_2.b(id, "id == null");
        this.user = r_2.b(user, "user == null");
    }


    public GiftCard giftCard() {
        return this.giftCard;
    }


    public String id() {
        return this.id;
    }


    public n_2 marshaller() {
        return new n_2() {

            @Override
            public void a(p_2 writer) {
                writer.f(UserGiftCardFragment.fields[0], UserGiftCardFragment.this.typename);
                // The nested GiftCard is written by its own marshaller under the giftCard entry,
                // so it emits its typename and then its fragment group.
                writer.c(UserGiftCardFragment.fields[1], UserGiftCardFragment.this.giftCard.marshaller());
                writer.d((q_2.d_2) UserGiftCardFragment.fields[2], UserGiftCardFragment.this.id);
                writer.c(UserGiftCardFragment.fields[3], UserGiftCardFragment.this.user.marshaller());
            }
        };
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof UserGiftCardFragment) {
            UserGiftCardFragment that = (UserGiftCardFragment) o;
            return (( this.typename.equals(that.typename)) && ( this.giftCard.equals(that.giftCard)) && ( this.id.equals(that.id)) && ( this.user.equals(that.user)));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Same caching as the other fragments: the flag is set after cachedHash, and a racing
        // recomputation yields the same value from the final fields.
        if (! this.hashComputed) {
            int h = 1;
            h *= 1000003;
            h ^= this.typename.hashCode();
            h *= 1000003;
            h ^= this.giftCard.hashCode();
            h *= 1000003;
            h ^= this.id.hashCode();
            h *= 1000003;
            h ^= this.user.hashCode();
            this.cachedHash = h;
            this.hashComputed = true;
        }
        return this.cachedHash;
    }

    @Override
    public String toString() {
        if (this.cachedString == null) {
            this.cachedString = "UserGiftCardFragment{" +
                    "__typename=" + this.typename + ", " +
                    "giftCard=" + this.giftCard + ", " +
                    "id=" + this.id + ", " +
                    "user=" + this.user +
                    "}";
        }
        return this.cachedString;
    }

    public static final class UserGiftCardFragmentMapper implements m_2<UserGiftCardFragment> {
        /**
         * One child mapper per nested field. Each is created with this mapper and reused for every
         * read.
         */
        final GiftCard.GiftCardMapper giftCardFieldMapper = new GiftCard.GiftCardMapper();

        final User2.UserMapper userFieldMapper = new User2.UserMapper();


        public UserGiftCardFragmentMapper() {
        }

        @Override
        public UserGiftCardFragment a(o_2 reader) {
            // Read order is typename, giftCard, id, user, matching both the fields array and the
            // constructor parameters.
            return new UserGiftCardFragment(reader.f(fields[0]), reader.a(fields[1], new o_2.c_2<GiftCard>() {

                @Override
                public GiftCard a(o_2 reader) {
                    return UserGiftCardFragment.UserGiftCardFragmentMapper.this.giftCardFieldMapper.a(reader);
                }
            }), (String) reader.b((q_2.d_2) fields[2]), reader.a(fields[3], new o_2.c_2<User2>() {

                @Override
                public User2 a(o_2 reader) {
                    return UserGiftCardFragment.UserGiftCardFragmentMapper.this.userFieldMapper.a(reader);
                }
            }));
        }
    }

    /**
     * Wrapper for the user field, holding its own typename plus the UserFragments group.
     */
    public static class User2 {
        static final q_2[] fields = {
                q_2.h("__typename", "__typename", null, false, Collections.emptyList()), q_2.h("__typename", "__typename", null, false, Collections.emptyList())
        };

        private final UserFragments fragments;

        private transient volatile String cachedString;

        private transient volatile boolean hashComputed;

        private transient volatile int cachedHash;
        final String typename;


        public User2(final String __typename, final UserFragments fragments) {
            this.typename = r_2.b(__typename, "__typename == null");
            this.fragments = r_2.b(fragments, "fragments == null");
        }


        public n_2 marshaller() {
            return new n_2() {

                @Override
                public void a(p_2 writer) {
                    writer.f(User2.fields[0], User2.this.typename);
                    // No field is passed for the fragment group, unlike the giftCard and user
                    // entries above, which go through writer.c with their field. The same writer
                    // is handed on after typename.
                    User2.this.fragments.marshaller().a(writer);
                }
            };
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof User2) {
                User2 that = (User2) o;
                return (( this.typename.equals(that.typename)) && ( this.fragments.equals(that.fragments)));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (! this.hashComputed) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= this.fragments.hashCode();
                this.cachedHash = h;
                this.hashComputed = true;
            }
            return this.cachedHash;
        }

        @Override
        public String toString() {
            if (this.cachedString == null) {
                // The label reads User, not User2, so search log output for that name.
                this.cachedString = "User{" +
                        "__typename=" + this.typename + ", " +
                        "fragments=" + this.fragments +
                        "}";
            }
            return this.cachedString;
        }

        public static final class UserMapper implements m_2<User2> {
            final UserFragments.UserFragmentsMapper userFragmentsFieldMapper = new UserFragments.UserFragmentsMapper();


            public UserMapper() {
            }

            @Override
            public User2 a(o_2 reader) {
                // The fragments mapper gets the same reader right after typename; no nested field
                // is read for it.
                return new User2(reader.f(fields[0]), this.userFragmentsFieldMapper.a(reader));
            }
        }

        /**
         * Holds the single UserFragment for the user object, guarded by r_2.b with a "userFragment
         * == null" message.
         */
        public static class UserFragments {
            final UserFragment userFragment;

            private transient volatile String cachedString;

            private transient volatile boolean hashComputed;

            private transient volatile int cachedHash;


            public UserFragments(final UserFragment userFragment) {
                this.userFragment = r_2.b(userFragment, "userFragment == null");
            }


            public n_2 marshaller() {
                return new n_2() {

                    @Override
                    public void a(p_2 writer) {
                        // writer.b receives only the fragment marshaller, with no field.
                        writer.b(UserFragments.this.userFragment.marshaller());
                    }
                };
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof UserFragments) {
                    UserFragments that = (UserFragments) o;
                    return ( this.userFragment.equals(that.userFragment));
                }
                return false;
            }

            @Override
            public int hashCode() {
                if (! this.hashComputed) {
                    int h = 1;
                    h *= 1000003;
                    h ^= this.userFragment.hashCode();
                    this.cachedHash = h;
                    this.hashComputed = true;
                }
                return this.cachedHash;
            }

            @Override
            public String toString() {
                if (this.cachedString == null) {
                    this.cachedString = "Fragments{" +
                            "userFragment=" + this.userFragment +
                            "}";
                }
                return this.cachedString;
            }

            public static final class UserFragmentsMapper implements m_2<UserFragments> {
                /**
                 * This array belongs to the mapper and is separate from User2.fields. Its single
                 * entry is the one handed to reader.g below.
                 */
                static final q_2[] fields = {q_2.d("__typename", "__typename", Collections.emptyList())};

                final UserFragment.UserFragmentMapper userFragmentFieldMapper = new UserFragment.UserFragmentMapper();


                public UserFragmentsMapper() {
                }

                @Override
                public UserFragments a(o_2 reader) {
                    // The callback delegates to the UserFragmentMapper held by this mapper, so
                    // repeated reads reuse one instance.
                    return new UserFragments(reader.g(fields[0], new o_2.c_2<UserFragment>() {

                        @Override
                        public UserFragment a(o_2 reader) {
                            return UserFragmentsMapper.this.userFragmentFieldMapper.a(reader);
                        }
                    }));
                }
            }

        }

    }


    /**
     * Same shape as User2: a typename plus a GiftCardFragments group, which getFragments exposes.
     */
    public static class GiftCard {
        static final q_2[] fields = {
                q_2.h("__typename", "__typename", null, false, Collections.emptyList()), q_2.h("__typename", "__typename", null, false, Collections.emptyList())
        };

        private final GiftCardFragments fragments;

        private transient volatile String cachedString;

        private transient volatile boolean hashComputed;

        private transient volatile int cachedHash;
        final String typename;


        public GiftCard(final String __typename, final GiftCardFragments fragments) {
            this.typename = r_2.b(__typename, "__typename == null");
            this.fragments = r_2.b(fragments, "fragments == null");
        }


        public GiftCardFragments getFragments() {
            return this.fragments;
        }


        public n_2 marshaller() {
            return new n_2() {

                @Override
                public void a(p_2 writer) {
                    writer.f(GiftCard.fields[0], GiftCard.this.typename);
                    // As in User2, the fragment group is written with the same writer and no field
                    // of its own.
                    GiftCard.this.fragments.marshaller().a(writer);
                }
            };
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof GiftCard) {
                GiftCard that = (GiftCard) o;
                return (( this.typename.equals(that.typename)) && ( this.fragments.equals(that.fragments)));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (! this.hashComputed) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= this.fragments.hashCode();
                this.cachedHash = h;
                this.hashComputed = true;
            }
            return this.cachedHash;
        }

        @Override
        public String toString() {
            if (this.cachedString == null) {
                this.cachedString = "GiftCard{" +
                        "__typename=" + this.typename + ", " +
                        "fragments=" + this.fragments +
                        "}";
            }
            return this.cachedString;
        }

        public static final class GiftCardMapper implements m_2<GiftCard> {
            final GiftCardFragments.GiftCardFragmentsMapper giftCardFragmentsFieldMapper = new GiftCardFragments.GiftCardFragmentsMapper();


            public GiftCardMapper() {
            }

            @Override
            public GiftCard a(o_2 reader) {
                return new GiftCard(reader.f(fields[0]), this.giftCardFragmentsFieldMapper.a(reader));
            }
        }

        /**
         * Holds the single GiftCardFragment; r_2.b guards it with a "giftCardFragment == null"
         * message.
         */
        public static class GiftCardFragments {
            final GiftCardFragment giftCardFragment;

            private transient volatile String cachedString;

            private transient volatile boolean hashComputed;

            private transient volatile int cachedHash;


            public GiftCardFragments(final GiftCardFragment giftCardFragment) {
                this.giftCardFragment = r_2.b(giftCardFragment, "giftCardFragment == null");
            }


            public GiftCardFragment getGiftCardFragment() {
                return this.giftCardFragment;
            }


            public n_2 marshaller() {
                return new n_2() {

                    @Override
                    public void a(p_2 writer) {
                        writer.b(GiftCardFragments.this.giftCardFragment.marshaller());
                    }
                };
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof GiftCardFragments) {
                    GiftCardFragments that = (GiftCardFragments) o;
                    return ( this.giftCardFragment.equals(that.giftCardFragment));
                }
                return false;
            }

            @Override
            public int hashCode() {
                if (! this.hashComputed) {
                    int h = 1;
                    h *= 1000003;
                    h ^= this.giftCardFragment.hashCode();
                    this.cachedHash = h;
                    this.hashComputed = true;
                }
                return this.cachedHash;
            }

            @Override
            public String toString() {
                if (this.cachedString == null) {
                    this.cachedString = "Fragments{" +
                            "giftCardFragment=" + this.giftCardFragment +
                            "}";
                }
                return this.cachedString;
            }

            public static final class GiftCardFragmentsMapper implements m_2<GiftCardFragments> {
                /**
                 * Separate from GiftCard.fields; reader.g below uses its single entry.
                 */
                static final q_2[] fields = {q_2.d("__typename", "__typename", Collections.emptyList())};

                final GiftCardFragment.GiftCardFragmentMapper giftCardFragmentFieldMapper = new GiftCardFragment.GiftCardFragmentMapper();


                public GiftCardFragmentsMapper() {
                }

                @Override
                public GiftCardFragments a(o_2 reader) {
                    return new GiftCardFragments(reader.g(fields[0], new o_2.c_2<GiftCardFragment>() {

                        @Override
                        public GiftCardFragment a(o_2 reader) {
                            // The outer mapper is named in full because inside this anonymous
                            // callback a plain this would refer to the callback.
                            return UserGiftCardFragment.GiftCard.GiftCardFragments.GiftCardFragmentsMapper.this.giftCardFragmentFieldMapper.a(reader);
                        }
                    }));
                }
            }

        }

    }

}
