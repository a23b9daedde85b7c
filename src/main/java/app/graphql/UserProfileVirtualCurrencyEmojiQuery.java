/*
 * Defines a parameterless GraphQL query, built on the Apollo runtime, that fetches the current
 * user's profile emoji object, and the immutable models its response is read into. The query text
 * is minified once into QUERY_DOCUMENT, and the composeRequestBody overloads send it through
 * OperationRequestBodyComposer. The parse overloads all end in SimpleOperationResponseParser,
 * which calls DataMapper; each mapper hands its nested object to the next mapper, from User2
 * through UserProfile and VirtualCurrencyEmoji down to the shared VirtualCurrencyEmojiFragment.
 * Each model has a marshaller that writes the same shape back out. user and userProfile may be
 * null, while virtualCurrencyEmoji and its fragment are required and are checked in the
 * constructors.
 */
package app.graphql;

import app.fragments.VirtualCurrencyEmojiFragment;
import java.util.Collections;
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
 * Data appears twice in the type parameters because wrapData returns the parsed data unchanged.
 * The operation takes no variables.
 */
public final class UserProfileVirtualCurrencyEmojiQuery implements Query<UserProfileVirtualCurrencyEmojiQuery.Data, UserProfileVirtualCurrencyEmojiQuery.Data, Operation.Variables> {
    /**
     * Minified once, when the class loads. The fragment definition has to travel in the same
     * document because the selection spreads it, and each field name here must match a
     * ResponseField name that the mappers below read.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
            "query UserProfileVirtualCurrencyEmoji {\n" +
                    "  user {\n" +
                    "    __typename\n" +
                    "    userProfile {\n" +
                    "      __typename\n" +
                    "      virtualCurrencyEmoji {\n" +
                    "        __typename\n" +
                    "        ...VirtualCurrencyEmojiFragment\n" +
                    "      }\n" +
                    "    }\n" +
                    "  }\n" +
                    "}\n" +
                    "fragment VirtualCurrencyEmojiFragment on VirtualCurrencyEmoji {\n" +
                    "  __typename\n" +
                    "  emoji\n" +
                    "  id\n" +
                    "  sortOrder\n" +
                    "}");

    /**
     * The query has no arguments, so the shared empty variables object is returned for every
     * instance.
     */
    private final Operation.Variables variables = Operation.EMPTY_VARIABLES;

    /**
     * The builder holds no settings, so each build() call gives an equivalent fresh query.
     */
    public static Builder builder() {
        return new Builder();
    }

    @Override
    public ResponseFieldMapper<Data> responseFieldMapper() {
        // A new mapper tree is created on every call, and each mapper builds and keeps its child
        // mappers as fields.
        return new Data.DataMapper();
    }

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    @Override
    public ByteString composeRequestBody(final boolean withOptimisticUpdates, final boolean useCache, final ScalarTypeAdapters responseNormalizer) {
        // The caller's cache and optimistic-update flags and scalar adapters are passed through
        // unchanged.
        return OperationRequestBodyComposer.compose(this, withOptimisticUpdates, useCache, responseNormalizer);
    }

    @Override
    public Response<UserProfileVirtualCurrencyEmojiQuery.Data> parse(final BufferedSource source, final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // Every parse overload ends here, and the parser fills the Response by calling
        // responseFieldMapper() on this query.
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
    }

    @Override
    public Response<UserProfileVirtualCurrencyEmojiQuery.Data> parse(final ByteString byteString, final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // Copies the bytes into an okio Buffer so that the BufferedSource overload can read them.
        return parse(new Buffer().write(byteString), scalarTypeAdapters);
    }

    @Override
    public Response<UserProfileVirtualCurrencyEmojiQuery.Data> parse(final BufferedSource source) throws IOException {
        // Uses the default adapters, since the fields this query reads are strings and objects.
        return parse(source, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public Response<UserProfileVirtualCurrencyEmojiQuery.Data> parse(final ByteString byteString) throws IOException {
        return parse(byteString, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public ByteString composeRequestBody(final ScalarTypeAdapters scalarTypeAdapters) {
        // Passes false for withOptimisticUpdates and true for useCache, in the same order as the
        // three-argument overload.
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
    }

    @Override
    public ByteString composeRequestBody() {
        // Same as the overload above, but with the default scalar adapters.
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public Operation.Variables variables() {
        return variables;
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    @Override
    public String operationId() {
        return "5b6f03bffa1e964bca65d634e039166ac5bfef724e03e3b087099a696492a698";
    }

    @Override
    public Data wrapData(Data data) {
        // Identity, because the data type and the wrapped type are the same class.
        return  data;
    }

    /**
     * Root of the response: a single user object read from the top-level "user" field.
     */
    public static class Data implements Operation.Data {
        /**
         * The fourth argument marks "user" as optional, so a missing or null user yields Data with
         * a null user instead of failing.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forObject("user", "user", null, true, Collections.emptyList())
        };

        /**
         * May be null, so every use below checks for null first.
         */
        final User2 user;

        /**
         * Cached result of toString; transient keeps it out of serialization, and volatile makes a
         * computed value visible to other threads.
         */
        private transient volatile String $toString;

        /**
         * If two threads race, both compute the same value, so the cache stays consistent without
         * locking.
         */
        private transient volatile int $hashCode;

        /**
         * A separate flag is needed because 0 is a valid hash code and could not serve as an
         * "unset" marker.
         */
        private transient volatile boolean $hashCodeMemoized;

        public Data(User2 user) {
            this.user = user;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // A null user is written as a null object, because its marshaller cannot be
                    // called.
                    writer.writeObject($responseFields[0], user != null ? user.marshaller() : null);
                }
            };
        }

        public User2 user() {
            return this.user;
        }

        @Override
        public String toString() {
            // The string is built once, since every field is final.
            if ($toString == null) {
                $toString = "Data{"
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
            if (o instanceof Data) {
                Data that = (Data) o;
                // Null-safe: two Data objects that both have a null user are equal.
                return ((this.user == null) ? (that.user == null) : this.user.equals(that.user));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Memoized. For a null user the result is 1 * 1000003 ^ 0 = 1000003.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= (user == null) ? 0 : user.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class DataMapper implements ResponseFieldMapper<Data> {
            /**
             * One child mapper is built per DataMapper and reused for each read.
             */
            final User2.UserMapper userFieldMapper = new User2.UserMapper();
            @Override
            public Data map(ResponseReader reader) {
                // The nested reader is positioned inside the "user" object, and UserMapper builds
                // a User2 from it.
                final User2 user = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<User2>() {
                    @Override
                    public User2 read(ResponseReader reader) {
                        return userFieldMapper.map(reader);
                    }
                });
                return new Data(user);
            }
        }
    }

    public static class User2 {
        /**
         * Positions matter: the marshaller and the mapper both index this array, with 0 for
         * __typename (required) and 1 for userProfile (optional).
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forObject("userProfile", "userProfile", null, true, Collections.emptyList())
        };

        final String __typename;

        final UserProfile userProfile;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public User2(String __typename, UserProfile userProfile) {
            // Throws NullPointerException with the given message if the response had no
            // __typename.
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.userProfile = userProfile;
        }

        /**
         * Writes fields in the same order that UserMapper reads them.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    writer.writeObject($responseFields[1], userProfile != null ? userProfile.marshaller() : null);
                }
            };
        }

        public UserProfile userProfile(){
            return this.userProfile;
        }

        @Override
        public String toString() {
            if ($toString == null) {
                // Labelled "User" rather than the class name User2.
                $toString = "User{"
                        + "__typename=" + __typename + ", "
                        + "userProfile=" + userProfile
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof User2) {
                User2 that = (User2) o;
                // __typename is known to be non-null from the constructor, so only userProfile
                // needs a null-safe comparison.
                return (this.__typename.equals(that.__typename))
                        && ((this.userProfile == null) ? (that.userProfile == null) : this.userProfile.equals(that.userProfile));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Computes ((1 * 1000003) ^ typenameHash) * 1000003 ^ profileHash, letting int
            // overflow wrap, and uses 0 for a null profile.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= (userProfile == null) ? 0 : userProfile.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class UserMapper implements ResponseFieldMapper<User2> {
            final UserProfile.UserProfileMapper userProfileFieldMapper = new UserProfile.UserProfileMapper();
            @Override
            public User2 map(ResponseReader reader) {
                // Reads __typename first, then the nested profile, matching the order of
                // $responseFields.
                final String __typename = reader.readString($responseFields[0]);
                final UserProfile userProfile = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<UserProfile>() {
                    @Override
                    public UserProfile read(ResponseReader reader) {
                        return userProfileFieldMapper.map(reader);
                    }
                });
                return new User2(__typename, userProfile);
            }
        }
    }

    public static class UserProfile {
        /**
         * virtualCurrencyEmoji is marked non-optional (false), unlike userProfile one level up.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forObject("virtualCurrencyEmoji", "virtualCurrencyEmoji", null, false, Collections.emptyList())
        };

        final String __typename;

        final VirtualCurrencyEmoji virtualCurrencyEmoji;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public UserProfile(String __typename, VirtualCurrencyEmoji virtualCurrencyEmoji) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            // A profile without an emoji object fails at construction, so no later code has to
            // handle a null emoji.
            this.virtualCurrencyEmoji = Utils.checkNotNull(virtualCurrencyEmoji, "virtualCurrencyEmoji == null");
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    // No null check is needed here because the constructor already rejected null.
                    writer.writeObject($responseFields[1], virtualCurrencyEmoji.marshaller());
                }
            };
        }

        public VirtualCurrencyEmoji virtualCurrencyEmoji(){
            return this.virtualCurrencyEmoji;
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "UserProfile{"
                        + "__typename=" + __typename + ", "
                        + "virtualCurrencyEmoji=" + virtualCurrencyEmoji
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof UserProfile) {
                UserProfile that = (UserProfile) o;
                // Both fields are non-null, so plain equals is used without null guards.
                return (this.__typename.equals(that.__typename))
                        && (this.virtualCurrencyEmoji.equals(that.virtualCurrencyEmoji));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                // Same mixing scheme as User2, but with no null branch because both fields are
                // required.
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= virtualCurrencyEmoji.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class UserProfileMapper implements ResponseFieldMapper<UserProfile> {
            final VirtualCurrencyEmoji.VirtualCurrencyEmojiMapper virtualCurrencyEmojiFieldMapper = new VirtualCurrencyEmoji.VirtualCurrencyEmojiMapper();
            @Override
            public UserProfile map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                // The emoji's own mapper reads __typename and the fragment fields from inside the
                // nested object.
                final VirtualCurrencyEmoji virtualCurrencyEmoji = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<VirtualCurrencyEmoji>() {
                    @Override
                    public VirtualCurrencyEmoji read(ResponseReader reader) {
                        return virtualCurrencyEmojiFieldMapper.map(reader);
                    }
                });
                return new UserProfile(__typename, virtualCurrencyEmoji);
            }
        }
    }

    public static class VirtualCurrencyEmoji {
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
        };

        /**
         * Read from index 0 of $responseFields in both the mapper and the marshaller.
         */
        final String __typename;

        /**
         * Wraps the spread fragment so callers reach the emoji, id and sortOrder values through
         * fragments().virtualCurrencyEmojiFragment().
         */
        private final Fragments fragments;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public VirtualCurrencyEmoji(String __typename, Fragments fragments) {
            // Both arguments are required, and a missing one throws NullPointerException.
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // __typename is written before the fragment so that it sits alongside the
                    // fragment's fields in the output.
                    writer.writeString($responseFields[0], __typename);
                    // The fragment fields are written into this same object
                    fragments.marshaller().marshal(writer);
                }
            };
        }

        public Fragments fragments(){
            return fragments;
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "VirtualCurrencyEmoji{"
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
            if (o instanceof VirtualCurrencyEmoji) {
                VirtualCurrencyEmoji that = (VirtualCurrencyEmoji) o;
                // Two emoji objects are equal only if their type names match and their fragment
                // contents match.
                return (this.__typename.equals(that.__typename))
                        && (this.fragments.equals(that.fragments));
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
                // Takes the memoized hash of Fragments, which in turn comes from the fragment
                // object.
                h ^= fragments.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class VirtualCurrencyEmojiMapper implements ResponseFieldMapper<VirtualCurrencyEmoji> {
            final Fragments.FragmentsMapper fragmentsFieldMapper = new Fragments.FragmentsMapper();
            @Override
            public VirtualCurrencyEmoji map(ResponseReader reader) {
                // Reads __typename at this level before mapping the fragment.
                final String __typename = reader.readString($responseFields[0]);
                // The fragment mapper gets the same reader, not a nested one, because the
                // fragment's fields are in the same JSON object as __typename.
                final Fragments fragments = fragmentsFieldMapper.map(reader);
                return new VirtualCurrencyEmoji(__typename, fragments);
            }
        }

        /**
         * Holds the fragment types that this selection spreads; here there is one, and it is
         * required.
         */
        public static class Fragments {
            final VirtualCurrencyEmojiFragment virtualCurrencyEmojiFragment;

            private transient volatile String $toString;

            private transient volatile int $hashCode;

            private transient volatile boolean $hashCodeMemoized;

            public Fragments(VirtualCurrencyEmojiFragment virtualCurrencyEmojiFragment) {
                // Rejects a null fragment, so the accessor and equals can rely on a non-null
                // value.
                this.virtualCurrencyEmojiFragment = Utils.checkNotNull(virtualCurrencyEmojiFragment, "virtualCurrencyEmojiFragment == null");
            }

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        // writeFragment merges the fragment's fields into the object being written
                        // instead of nesting them.
                        writer.writeFragment(virtualCurrencyEmojiFragment.marshaller());
                    }
                };
            }

            public VirtualCurrencyEmojiFragment virtualCurrencyEmojiFragment(){
                return this.virtualCurrencyEmojiFragment;
            }

            @Override
            public String toString() {
                if ($toString == null) {
                    $toString = "Fragments{"
                            + "virtualCurrencyEmojiFragment=" + virtualCurrencyEmojiFragment
                            + "}";
                }
                return $toString;
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof Fragments) {
                    Fragments that = (Fragments) o;
                    // Equality is delegated entirely to the fragment object.
                    return (this.virtualCurrencyEmojiFragment.equals(that.virtualCurrencyEmojiFragment));
                }
                return false;
            }

            @Override
            public int hashCode() {
                if (!$hashCodeMemoized) {
                    int h = 1;
                    h *= 1000003;
                    // Starts from 1 * 1000003, then XORs in the fragment's hash.
                    h ^= virtualCurrencyEmojiFragment.hashCode();
                    $hashCode = h;
                    $hashCodeMemoized = true;
                }
                return $hashCode;
            }

            public static final class FragmentsMapper implements ResponseFieldMapper<Fragments> {
                /**
                 * A fragment entry keyed on __typename, which readFragment uses to read the
                 * fragment from the current object.
                 */
                static final ResponseField[] $responseFields = {
                        ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
                };

                /**
                 * One fragment mapper is created per FragmentsMapper and reused on each map call.
                 */
                final VirtualCurrencyEmojiFragment.EmojiFragmentMapper virtualCurrencyEmojiFragmentFieldMapper = new VirtualCurrencyEmojiFragment.EmojiFragmentMapper();

                @Override
                public Fragments map(ResponseReader reader) {
                    // The callback maps the fragment's fields from the current object, and the
                    // result is then wrapped in Fragments.
                    final VirtualCurrencyEmojiFragment virtualCurrencyEmojiFragment = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<VirtualCurrencyEmojiFragment>() {
                        @Override
                        public VirtualCurrencyEmojiFragment read(ResponseReader reader) {
                            return virtualCurrencyEmojiFragmentFieldMapper.map(reader);
                        }
                    });
                    return new Fragments(virtualCurrencyEmojiFragment);
                }
            }
        }
    }
    /**
     * Carries no state; build() simply creates a query instance.
     */
    public static final class Builder {

        /**
         * Package-private, so code outside this package gets a Builder only through builder().
         */
        Builder() {
        }

        public UserProfileVirtualCurrencyEmojiQuery build() {
            return new UserProfileVirtualCurrencyEmojiQuery();
        }
    }

    /**
     * One shared instance is returned by every query's name(); the string matches the operation
     * name in QUERY_DOCUMENT's header.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "UserProfileVirtualCurrencyEmoji";
        }
    };
}
