/*
 * Holds a record that links a gift card object, an id and a user object, and converts it to and
 * from a GraphQL response. Reading starts in UserGiftCardFragmentMapper: it reads __typename,
 * hands the giftCard and user objects to GiftCardMapper and UserMapper through readObject
 * callbacks, and reads id as a custom type. Each nested mapper reads that object's __typename and
 * then passes the same reader to its fragments mapper, which calls readFragment to build a
 * GiftCardFragment or UserFragment. The marshallers walk the same tree in the same order, ending
 * in writeFragment, and every level caches its hash and string after the first call.
 */
package app.fragments;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;
import app.graphql.input.CustomType;
import java.util.Collections;

/**
 * Immutable value joining a gift card, its id and the owning user. All four constructor arguments
 * go through Utils.checkNotNull with a "name == null" message, and equals and hashCode dereference each one
 * without null checks.
 */
public class UserGiftCardFragment {
    /**
     * fields[1] and fields[3] are nested objects. They are written through writer.writeObject with the child
     * marshaller and read through reader.readObject with a callback. The marshaller and the mapper share
     * these indices, so keep the order.
     */
    static final ResponseField[] fields = {
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
            ResponseField.forObject("giftCard", "giftCard", null, false, Collections.emptyList()),
            ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList()),
            ResponseField.forObject("user", "user", null, false, Collections.emptyList())
    };

    final GiftCard giftCard;

    final String id;

    final User2 user;

    private transient volatile String cachedString;

    private transient volatile boolean hashComputed;

    private transient volatile int cachedHash;
    final String typename;


    public UserGiftCardFragment(final String __typename, final GiftCard giftCard, final String id, final User2 user) {
        this.typename = Utils.checkNotNull(__typename, "__typename == null");
        this.giftCard = Utils.checkNotNull(giftCard, "giftCard == null");
        this.id = Utils.checkNotNull(id, "id == null");
        this.user = Utils.checkNotNull(user, "user == null");
    }


    public GiftCard giftCard() {
        return this.giftCard;
    }


    public String id() {
        return this.id;
    }


    public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {

            @Override
            public void marshal(ResponseWriter writer) {
                writer.writeString(UserGiftCardFragment.fields[0], UserGiftCardFragment.this.typename);
                // writeObject receives the nested object's marshaller rather than a value, so
                // giftCard and user write their own contents under these entries. Both are
                // non-null after the constructor's checks, so marshaller() is called without a
                // guard.
                writer.writeObject(UserGiftCardFragment.fields[1], UserGiftCardFragment.this.giftCard.marshaller());
                writer.writeCustom((ResponseField.CustomTypeField) UserGiftCardFragment.fields[2], UserGiftCardFragment.this.id);
                writer.writeObject(UserGiftCardFragment.fields[3], UserGiftCardFragment.this.user.marshaller());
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
            // Equality delegates to GiftCard.equals and User2.equals, and each of those compares
            // its typename and its fragments holder.
            return (( this.typename.equals(that.typename)) && ( this.giftCard.equals(that.giftCard)) && ( this.id.equals(that.id)) && ( this.user.equals(that.user)));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Folds typename, giftCard, id and user in fields order. The nested hashCode calls return
        // each nested object's own cached value after their first use.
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
            // Nested objects render through their own toString, so the output contains
            // GiftCard{...} and User{...} inside this text.
            this.cachedString = "UserGiftCardFragment{" +
                    "__typename=" + this.typename + ", " +
                    "giftCard=" + this.giftCard + ", " +
                    "id=" + this.id + ", " +
                    "user=" + this.user +
                    "}";
        }
        return this.cachedString;
    }

    public static final class UserGiftCardFragmentMapper implements ResponseFieldMapper<UserGiftCardFragment> {
        /**
         * Created once per mapper instance and reused on every map call, as is userFieldMapper
         * below.
         */
        final GiftCard.GiftCardMapper giftCardFieldMapper = new GiftCard.GiftCardMapper();

        final User2.UserMapper userFieldMapper = new User2.UserMapper();


        public UserGiftCardFragmentMapper() {
        }

        @Override
        public UserGiftCardFragment map(ResponseReader reader) {
            // Reads in fields order: typename, then the giftCard object, then id, then the user
            // object. readObject calls the anonymous ObjectReader with a reader for the nested
            // object, and the callback forwards it to the stored nested mapper.
            return new UserGiftCardFragment(reader.readString(fields[0]), reader.readObject(fields[1], new ResponseReader.ObjectReader<GiftCard>() {

                @Override
                public GiftCard read(ResponseReader reader) {
                    // The qualified this reaches the enclosing mapper's field from inside the
                    // anonymous class.
                    return UserGiftCardFragment.UserGiftCardFragmentMapper.this.giftCardFieldMapper.map(reader);
                }
            }), (String) reader.readCustomType((ResponseField.CustomTypeField) fields[2]), reader.readObject(fields[3], new ResponseReader.ObjectReader<User2>() {

                @Override
                public User2 read(ResponseReader reader) {
                    return UserGiftCardFragment.UserGiftCardFragmentMapper.this.userFieldMapper.map(reader);
                }
            }));
        }
    }

    /**
     * Wraps the user object as its own __typename plus a UserFragments holder, both read from the
     * same object level.
     */
    public static class User2 {
        static final ResponseField[] fields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
        };

        /**
         * Never null after construction, and marshal, equals and hashCode call into it directly.
         */
        private final UserFragments fragments;

        private transient volatile String cachedString;

        private transient volatile boolean hashComputed;

        private transient volatile int cachedHash;
        final String typename;


        public User2(final String __typename, final UserFragments fragments) {
            this.typename = Utils.checkNotNull(__typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }


        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {

                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(User2.fields[0], User2.this.typename);
                    // No field is passed for the fragment group, unlike the giftCard and user
                    // entries above, which go through writer.writeObject with their field. The same writer
                    // is handed on after typename.
                    User2.this.fragments.marshaller().marshal(writer);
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
                // Compares typename first, then the UserFragments holder, whose equals compares
                // the single UserFragment.
                return (( this.typename.equals(that.typename)) && ( this.fragments.equals(that.fragments)));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Two-value form of the shared scheme: h becomes 1000003 XOR typename's hash, that is
            // multiplied by 1000003 with int wrapping, and the result is XORed with the fragments
            // hash.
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
                this.cachedString = "User{" +
                        "__typename=" + this.typename + ", " +
                        "fragments=" + this.fragments +
                        "}";
            }
            return this.cachedString;
        }

        public static final class UserMapper implements ResponseFieldMapper<User2> {
            /**
             * One fragments mapper per UserMapper, reused across map calls.
             */
            final UserFragments.UserFragmentsMapper userFragmentsFieldMapper = new UserFragments.UserFragmentsMapper();


            public UserMapper() {
            }

            @Override
            public User2 map(ResponseReader reader) {
                // typename is read before the fragments mapper runs. Both use the same reader, so
                // the fragment is read from this object rather than from a nested one.
                return new User2(reader.readString(fields[0]), this.userFragmentsFieldMapper.map(reader));
            }
        }

        /**
         * Holds the single UserFragment for the user object, guarded by Utils.checkNotNull with a "userFragment
         * == null" message.
         */
        public static class UserFragments {
            final UserFragment userFragment;

            private transient volatile String cachedString;

            private transient volatile boolean hashComputed;

            private transient volatile int cachedHash;


            public UserFragments(final UserFragment userFragment) {
                this.userFragment = Utils.checkNotNull(userFragment, "userFragment == null");
            }


            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {

                    @Override
                    public void marshal(ResponseWriter writer) {
                        // writer.writeFragment receives only the fragment marshaller, with no field.
                        writer.writeFragment(UserFragments.this.userFragment.marshaller());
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
                // With only one value the second multiply never runs, so the result is 1000003 XOR
                // userFragment.hashCode().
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

            public static final class UserFragmentsMapper implements ResponseFieldMapper<UserFragments> {
                /**
                 * This array belongs to the mapper and is separate from User2.fields. Its single
                 * entry is the one handed to reader.readFragment below.
                 */
                static final ResponseField[] fields = {ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};

                /**
                 * Created with this mapper and reused for every readFragment callback.
                 */
                final UserFragment.UserFragmentMapper userFragmentFieldMapper = new UserFragment.UserFragmentMapper();


                public UserFragmentsMapper() {
                }

                @Override
                public UserFragments map(ResponseReader reader) {
                    // readFragment gets the forFragment entry above and a callback that hands the
                    // reader to UserFragmentMapper. Its result becomes the single held fragment
                    // and must be non-null to pass the constructor's check.
                    return new UserFragments(reader.readFragment(fields[0], new ResponseReader.ObjectReader<UserFragment>() {

                        @Override
                        public UserFragment read(ResponseReader reader) {
                            return UserFragmentsMapper.this.userFragmentFieldMapper.map(reader);
                        }
                    }));
                }
            }

        }

    }


    /**
     * Mirrors User2 for the gift card object, holding its typename plus a GiftCardFragments holder
     * read from the same object level. Unlike User2, it exposes the holder through getFragments
     * and the fragments alias.
     */
    public static class GiftCard {
        static final ResponseField[] fields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
        };

        private final GiftCardFragments fragments;

        private transient volatile String cachedString;

        private transient volatile boolean hashComputed;

        private transient volatile int cachedHash;
        final String typename;


        public GiftCard(final String __typename, final GiftCardFragments fragments) {
            this.typename = Utils.checkNotNull(__typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }


        public GiftCardFragments getFragments() {
            return this.fragments;
        }
        /**
         * Alias that returns the same holder as getFragments.
         */
        public GiftCardFragments fragments() { return getFragments(); }


        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {

                @Override
                public void marshal(ResponseWriter writer) {
                    // typename goes first. The fragments marshaller then writes onto the same
                    // writer rather than through writeObject, as in User2.
                    writer.writeString(GiftCard.fields[0], GiftCard.this.typename);
                    GiftCard.this.fragments.marshaller().marshal(writer);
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
                // Equality requires both typename and the GiftCardFragments holder to match.
                return (( this.typename.equals(that.typename)) && ( this.fragments.equals(that.fragments)));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Same two-step scheme as User2.hashCode, computed once and then reused.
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

        public static final class GiftCardMapper implements ResponseFieldMapper<GiftCard> {
            /**
             * Created once per GiftCardMapper and reused on every map call.
             */
            final GiftCardFragments.GiftCardFragmentsMapper giftCardFragmentsFieldMapper = new GiftCardFragments.GiftCardFragmentsMapper();


            public GiftCardMapper() {
            }

            @Override
            public GiftCard map(ResponseReader reader) {
                // Reads typename first, then passes the same reader to the fragments mapper. A
                // null from either one fails the constructor's checks.
                return new GiftCard(reader.readString(fields[0]), this.giftCardFragmentsFieldMapper.map(reader));
            }
        }

        /**
         * Holds the single GiftCardFragment; Utils.checkNotNull guards it with a "giftCardFragment == null"
         * message.
         */
        public static class GiftCardFragments {
            final GiftCardFragment giftCardFragment;

            private transient volatile String cachedString;

            private transient volatile boolean hashComputed;

            private transient volatile int cachedHash;


            public GiftCardFragments(final GiftCardFragment giftCardFragment) {
                this.giftCardFragment = Utils.checkNotNull(giftCardFragment, "giftCardFragment == null");
            }


            public GiftCardFragment getGiftCardFragment() {
                return this.giftCardFragment;
            }
            /**
             * Alias that returns the same fragment as getGiftCardFragment.
             */
            public GiftCardFragment giftCardFragment() { return getGiftCardFragment(); }


            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {

                    @Override
                    public void marshal(ResponseWriter writer) {
                        // Hands only the fragment's marshaller to writeFragment, matching the
                        // readFragment call in the mapper below.
                        writer.writeFragment(GiftCardFragments.this.giftCardFragment.marshaller());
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
                // With a single value the result is 1000003 XOR giftCardFragment.hashCode().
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

            public static final class GiftCardFragmentsMapper implements ResponseFieldMapper<GiftCardFragments> {
                /**
                 * Separate from GiftCard.fields; reader.readFragment below uses its single entry.
                 */
                static final ResponseField[] fields = {ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};

                /**
                 * Reused on every map call of this mapper.
                 */
                final GiftCardFragment.GiftCardFragmentMapper giftCardFragmentFieldMapper = new GiftCardFragment.GiftCardFragmentMapper();


                public GiftCardFragmentsMapper() {
                }

                @Override
                public GiftCardFragments map(ResponseReader reader) {
                    // Passes this mapper's own forFragment entry and a callback that delegates to
                    // GiftCardFragmentMapper. The returned GiftCardFragment must be non-null to
                    // pass the constructor's check.
                    return new GiftCardFragments(reader.readFragment(fields[0], new ResponseReader.ObjectReader<GiftCardFragment>() {

                        @Override
                        public GiftCardFragment read(ResponseReader reader) {
                            // The fully qualified this reaches the mapper field from inside the
                            // anonymous ObjectReader.
                            return UserGiftCardFragment.GiftCard.GiftCardFragments.GiftCardFragmentsMapper.this.giftCardFragmentFieldMapper.map(reader);
                        }
                    }));
                }
            }

        }

    }

}
