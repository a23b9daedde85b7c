/*
 * Defines a GraphQL mutation that sends one UserMutationInput as the $input variable and turns the
 * response into a typed tree of Data, UpdateUserPayload, User and Fragments objects. A caller
 * makes the mutation through the constructor or through Builder, and the networking layer then
 * asks it for the query document, operation name, operation id and a request body built from
 * Variables. Responses go through parse, which hands the source to SimpleOperationResponseParser
 * together with this operation. That parser uses responseFieldMapper, which starts a chain of
 * mappers: DataMapper, then UpdateUserPayloadMapper, then UserMapper, then FragmentsMapper, then
 * UserFragment's own mapper. Each value class also has a marshaller that writes back the same
 * fields, at the same indexes, that its mapper reads, and each caches its toString and hashCode
 * after the first call.
 */
package app.graphql;

import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import app.fragments.UserFragment;
import app.graphql.input.UserMutationInput;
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
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import java.io.IOException;
import okio.Buffer;
import okio.BufferedSource;

/**
 * The only per-instance state is the Variables object made in the constructor, and no method here
 * changes it, so one instance can be composed and parsed any number of times.
 */
public final class UpdateUserMutation
        implements Mutation<UpdateUserMutation.Data, UpdateUserMutation.Data, UpdateUserMutation.Variables> {
    /**
     * Minified once at class load, so queryDocument and the request body return the same text. The
     * fragment definitions sit in the same string because the selection spreads UserFragment,
     * which spreads UserMetadataFragment, and GraphQL requires every spread fragment to be defined
     * in the document that is sent.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("mutation updateUser($input: UpdateUserInput!) {\n"
            + "  updateUser(input: $input) {\n"
            + "    __typename\n"
            + "    user {\n"
            + "      __typename\n"
            + "      ...UserFragment\n"
            + "    }\n"
            + "    errors\n"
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
     * Anonymous constant returned by name(); its string matches the operation name declared in
     * QUERY_DOCUMENT.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "updateUser";
        }
    };

    /**
     * Set once in the constructor and handed out unchanged by variables().
     */
    private final Variables variables;

    public UpdateUserMutation(@NotNull UserMutationInput input) {
        // Rejecting null here means variables() never carries a null input into the request body.
        Utils.checkNotNull(input, "input == null");
        this.variables = new Variables(input);
    }

    /**
     * Fluent alternative to the constructor; both paths end in the same null check on the input.
     */
    public static Builder builder() {
        return new Builder();
    }


    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    /**
     * Data is both the raw and the wrapped type of this operation, so no conversion is needed and
     * the argument is returned as is.
     */
    @Override
    public Data wrapData(@NotNull Data data) {
        return data;
    }

    @Override
    public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
            ScalarTypeAdapters scalarTypeAdapters) {
        // OperationRequestBodyComposer reads this operation's document, name, id and variables
        // through the methods below; the two flags choose persisted-query behaviour and whether
        // the document text is included.
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    @Override
    public Response<UpdateUserMutation.Data> parse(final BufferedSource source, final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // Every other parse overload ends here; the parser drives responseFieldMapper() over the
        // response data to build the Data tree.
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
    }

    @Override
    public Response<UpdateUserMutation.Data> parse(final ByteString byteString, final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // Copies the bytes into an okio Buffer so they can be read as a BufferedSource by the
        // overload above.
        return parse(new Buffer().write(byteString), scalarTypeAdapters);
    }

    @Override
    public Response<UpdateUserMutation.Data> parse(final BufferedSource source) throws IOException {
        // Falls back to the default scalar adapters when the caller supplies none.
        return parse(source, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public Response<UpdateUserMutation.Data> parse(final ByteString byteString) throws IOException {
        return parse(byteString, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public ByteString composeRequestBody(final ScalarTypeAdapters scalarTypeAdapters) {
        // Fixed flags: no persisted query, document text included. composeRequestBody() below
        // passes the same flags with the default adapters, so it gives the same bytes as
        // composeRequestBody(ScalarTypeAdapters.DEFAULT).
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

    @Override
    public String operationId() {
        // Constant string that does not depend on the variables, so every instance reports the
        // same id.
        return "bf8b3595c2632bba1e4752b6d13f9096b0d234d5d20057230033563b5e338d2e";
    }

    @Override
    public Variables variables() {
        return variables;
    }

    @Override
    public ResponseFieldMapper<Data> responseFieldMapper() {
        // Builds a new DataMapper on each call. Each mapper keeps its child mapper as a field, so
        // one parse reuses those children for the nested reads.
        return new Data.DataMapper();
    }

    /**
     * Mutable holder: setInput stores whatever it is given, null included, and the check is
     * deferred to build().
     */
    public static final class Builder {
        private UserMutationInput input;

        Builder() {
        }

        public Builder setInput(@NotNull UserMutationInput input) {
            this.input = input;
            return this;
        }

        public UpdateUserMutation build() {
            // Fails when setInput was never called or was given null, before the constructor
            // repeats the same check.
            Utils.checkNotNull(input, "input == null");
            return new UpdateUserMutation(input);
        }
    }

    /**
     * Keeps the input as a field for marshalling and also in valueMap under "input", the name of
     * the $input variable declared in QUERY_DOCUMENT.
     */
    public static final class Variables extends Operation.Variables {
        private final @NotNull
        UserMutationInput input;

        /**
         * LinkedHashMap keeps insertion order; marked transient so Java serialization skips it.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        Variables(@NotNull UserMutationInput input) {
            this.input = input;
            this.valueMap.put("input", input);
        }


        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(@NotNull InputFieldWriter writer) throws IOException {
                    // Writes the input as a nested object, with its fields supplied by the input's
                    // own marshaller. The key must match the variable name in the document, or
                    // $input would be missing from the request.
                    writer.writeObject("input", input.marshaller());
                }
            };
        }


        @Override
        public Map<String, Object> valueMap() {
            // Callers get a read-only view, so the map cannot drift away from the input field.
            return Collections.unmodifiableMap(valueMap);
        }
    }

    /**
     * Root of the response tree. It holds only the updateUser field, which is null when the
     * response gives no object for it.
     */
    public static class Data implements Operation.Data {
        /**
         * Single optional field (the true flag). Its argument map {input: {kind: Variable,
         * variableName: input}} records that the updateUser argument takes its value from the
         * $input variable rather than from a literal.
         */
        static final ResponseField[] FIELDS = {ResponseField.forObject("updateUser", "updateUser",
                new UnmodifiableMapBuilder<String, Object>(1)
                        .put("input", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "input").build())
                        .build(),
                true, Collections.<ResponseField.Condition>emptyList())};

        final @Nullable
        UpdateUserPayload updateUser;

        private transient volatile String cachedToString;

        /**
         * Caches for hashCode. A separate hashCodeComputed flag is needed because 0 is a valid
         * hash and so cannot mark "not yet computed".
         */
        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        public Data(@Nullable UpdateUserPayload updateUser) {
            this.updateUser = updateUser;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(@NotNull ResponseWriter writer) {
                    // Passes null instead of a marshaller when updateUser is absent, so the field
                    // is written as null.
                    writer.writeObject(FIELDS[0], updateUser != null ? updateUser.marshaller() : null);
                }
            };
        }

        public @Nullable
        UpdateUserPayload getUpdateUser() {
            return this.updateUser;
        }

        @Override
        public String toString() {
            // Built lazily once. The fields are final, so the cached text stays accurate, and two
            // threads racing here only build the same string twice.
            if (this.cachedToString == null) {
                this.cachedToString = "Data{"
                        + "updateUser=" + updateUser
                        + "}";
            }
            return this.cachedToString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Data) {
                Data that = (Data) o;
                // Null-safe comparison: two Data objects that both have a null updateUser are
                // equal.
                return ((this.updateUser == null) ? (that.updateUser == null) : this.updateUser.equals(that.updateUser));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                // Worked example with updateUser null: h = 1 * 1000003 = 1000003, then 1000003 ^ 0
                // = 1000003, which is cached. Every class in this file uses the same
                // multiply-then-xor step once per field.
                int h = 1;
                h *= 1000003;
                h ^= (this.updateUser == null) ? 0 : this.updateUser.hashCode();
                // The hash is stored before the flag is set; both are volatile, so a thread that
                // sees the flag as true also sees the stored hash.
                this.cachedHashCode = h;
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        public static final class DataMapper implements ResponseFieldMapper<Data> {
            /**
             * One payload mapper per DataMapper, reused for each updateUser object that this
             * mapper reads.
             */
            final UpdateUserPayload.UpdateUserPayloadMapper updateUserPayloadMapper =
                    new UpdateUserPayload.UpdateUserPayloadMapper();

            @Override
            public Data map(@NotNull ResponseReader reader) {
                final @Nullable
                UpdateUserPayload updateUser = reader.readObject(Data.FIELDS[0], new ResponseReader.ObjectReader<UpdateUserPayload>() {
                    @Override
                    public UpdateUserPayload read(@NotNull ResponseReader reader) {
                        return updateUserPayloadMapper.map(reader);
                    }
                });
                return new Data(updateUser);
            }
        }
    }

    /**
     * Mirrors the updateUser selection: a type name, an optional user and a required list of error
     * strings.
     */
    public static class UpdateUserPayload {
        /**
         * The marshaller and the mapper both work by these indexes: 0 for __typename, 1 for user,
         * 2 for errors. Of the three, only user is marked optional.
         */
        static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forObject("user", "user", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forList("errors", "errors", null, false, Collections.<ResponseField.Condition>emptyList())};

        final @NotNull
        String typename;

        final @Nullable
        User user;

        final @NotNull
        List<String> errors;

        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        /**
         * typename and errors must be non-null, so a payload missing either fails here instead of
         * later in the getters.
         */
        public UpdateUserPayload(@NotNull String typename, @Nullable User user, @NotNull List<String> errors) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.user = user;
            this.errors = Utils.checkNotNull(errors, "errors == null");
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(@NotNull ResponseWriter writer) {
                    writer.writeString(FIELDS[0], typename);
                    writer.writeObject(FIELDS[1], user != null ? user.marshaller() : null);
                    // Each element is written as a string; the raw List handed back is the errors
                    // list, hence the unchecked cast.
                    writer.writeList(FIELDS[2], errors, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List items, @NotNull ResponseWriter.ListItemWriter listItemWriter) {
                            for (String item : (List<String>) items) {
                                listItemWriter.writeString(item);
                            }
                        }
                    });
                }
            };
        }

        public @Nullable
        User getUser() {
            return user;
        }

        public @NotNull
        List<String> getErrors() {
            // Returns the stored list itself, not a copy.
            return errors;
        }

        @Override
        public String toString() {
            if (cachedToString == null) {
                // The label reads UpdateUser rather than the class name.
                cachedToString = "UpdateUser{"
                        + "__typename=" + typename + ", "
                        + "user=" + user + ", "
                        + "errors=" + errors
                        + "}";
            }
            return cachedToString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof UpdateUserPayload) {
                UpdateUserPayload that = (UpdateUserPayload) o;
                // Compares all three fields; user gets a null-safe check because it is the only
                // nullable one.
                return this.typename.equals(that.typename)
                        && ((this.user == null) ? (that.user == null) : this.user.equals(that.user))
                        && this.errors.equals(that.errors);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                // With user null the steps are: h = 1000003 ^ typename hash, then h = h * 1000003
                // ^ 0, then h = h * 1000003 ^ errors hash.
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= (this.user == null) ? 0 : this.user.hashCode();
                h *= 1000003;
                h ^= this.errors.hashCode();
                this.cachedHashCode = h;
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        public static final class UpdateUserPayloadMapper implements ResponseFieldMapper<UpdateUserPayload> {
            /**
             * One UserMapper per payload mapper, reused for each user object that this mapper
             * reads.
             */
            final User.UserMapper userMapper = new User.UserMapper();

            @Override
            public UpdateUserPayload map(@NotNull ResponseReader reader) {
                // Reads the fields in FIELDS order: the type name, then the user through
                // userMapper on its nested object, then each error item as a plain string.
                final @NotNull
                String typename = reader.readString(UpdateUserPayload.FIELDS[0]);
                final @Nullable
                User user = reader.readObject(UpdateUserPayload.FIELDS[1], new ResponseReader.ObjectReader<User>() {
                    @Override
                    public User read(@NotNull ResponseReader reader) {
                        return userMapper.map(reader);
                    }
                });
                final @NotNull
                List<String> errors = reader.readList(UpdateUserPayload.FIELDS[2], new ResponseReader.ListReader<String>() {
                    @Override
                    public String read(@NotNull ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readString();
                    }
                });
                // A null typename or errors from the reader makes this constructor call fail,
                // which stops the mapping of the payload.
                return new UpdateUserPayload(typename, user, errors);
            }
        }
    }

    /**
     * Holds the user object's own __typename plus the fields collected by UserFragment, both read
     * from the same JSON object.
     */
    public static class User {
        static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())};
        final @NotNull
        String typename;

        final @NotNull
        Fragments fragments;

        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        public User(@NotNull String typename, @NotNull Fragments fragments) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(@NotNull ResponseWriter writer) {
                    writer.writeString(FIELDS[0], typename);
                    // The fragment marshaller writes into this same writer, so the fragment's
                    // fields end up beside __typename in one object rather than under a nested
                    // key.
                    final ResponseFieldMarshaller $fragmentsMarshaller = fragments.marshaller();
                    $fragmentsMarshaller.marshal(writer);
                }
            };
        }

        public @NotNull
        Fragments getFragments() {
            return this.fragments;
        }

        @Override
        public String toString() {
            if (this.cachedToString == null) {
                this.cachedToString = "User{"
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
            if (o instanceof User) {
                User that = (User) o;
                // Both fields are non-null by construction, so no null checks are needed here.
                return this.typename.equals(that.typename) && this.fragments.equals(that.fragments);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= this.fragments.hashCode();
                this.cachedHashCode = h;
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        public static final class UserMapper implements ResponseFieldMapper<User> {
            final Fragments.FragmentsMapper fragmentsMapper = new Fragments.FragmentsMapper();

            @Override
            public User map(@NotNull ResponseReader reader) {
                final @NotNull
                String typename = reader.readString(User.FIELDS[0]);
                final @NotNull
                Fragments fragments = fragmentsMapper.map(reader);
                return new User(typename, fragments);
            }
        }

        /**
         * Wrapper for the named fragments spread into the user selection; UserFragment is the only
         * one here and it is required.
         */
        public static class Fragments {
            final @NotNull
            UserFragment userFragment;

            private transient volatile String cachedToString;

            private transient volatile int cachedHashCode;

            private transient volatile boolean hashCodeComputed;

            public Fragments(@NotNull UserFragment userFragment) {
                this.userFragment = Utils.checkNotNull(userFragment, "userFragment == null");
            }

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(@NotNull ResponseWriter writer) {
                        final ResponseFieldMarshaller $userFragmentMarshaller = userFragment.marshaller();
                        // Hands the fragment's own marshaller to the writer as a fragment instead
                        // of as a named field.
                        writer.writeFragment($userFragmentMarshaller);
                    }
                };
            }

            public @NotNull
            UserFragment getUserFragment() {
                return this.userFragment;
            }

            @Override
            public String toString() {
                if (this.cachedToString == null) {
                    this.cachedToString = "Fragments{"
                            + "userFragment=" + userFragment
                            + "}";
                }
                return this.cachedToString;
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof Fragments) {
                    Fragments that = (Fragments) o;
                    // Equality and hashing rest entirely on UserFragment's own equals and
                    // hashCode.
                    return this.userFragment.equals(that.userFragment);
                }
                return false;
            }

            @Override
            public int hashCode() {
                if (!this.hashCodeComputed) {
                    int h = 1;
                    h *= 1000003;
                    h ^= this.userFragment.hashCode();
                    this.cachedHashCode = h;
                    this.hashCodeComputed = true;
                }
                return this.cachedHashCode;
            }

            public static final class FragmentsMapper implements ResponseFieldMapper<Fragments> {
                /**
                 * Describes the fragment spread to readFragment; it is keyed on __typename and
                 * carries an empty condition list.
                 */
                final static ResponseField[] FIELDS = {ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())};

                /**
                 * One UserFragment mapper per FragmentsMapper, reused for each user that this
                 * mapper reads.
                 */
                final UserFragment.UserFragmentMapper userFragmentMapper = new UserFragment.UserFragmentMapper();

                @Override
                public Fragments map(@NotNull ResponseReader reader) {
                    final UserFragment userFragment = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<UserFragment>() {
                        @Override
                        public UserFragment read(@NotNull ResponseReader reader) {
                            return userFragmentMapper.map(reader);
                        }
                    });
                    // userFragment is required, so if the reader returns null the Fragments
                    // constructor check fails and the mapping of the enclosing user stops.
                    return new Fragments(userFragment);
                }
            }
        }
    }
}
