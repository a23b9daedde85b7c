/*
 * Defines the createSessionToken GraphQL mutation for the Apollo client: it holds the query text,
 * the operation id and name, the request variables, and the types that read the JSON reply. A
 * caller builds it from a UserCredentialsInput, directly or through Builder, and Apollo sends it
 * using composeRequestBody. Apollo then turns the reply into typed objects through parse. Parsing
 * walks Data, then CreateSessionToken, then Session, and each level's mapper reads its fields by
 * index from a static $fields array. Each marshaller writes the same fields back in the same
 * order.
 */
package app.graphql;

import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.ResponseField;
import app.graphql.input.UserCredentialsInput;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import app.graphql.util.QueryUtils;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;
import okio.ByteString;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import java.io.IOException;
import okio.Buffer;
import okio.BufferedSource;

public final class CreateSessionTokenMutation implements Mutation<CreateSessionTokenMutation.Data, CreateSessionTokenMutation.Data, CreateSessionTokenMutation.Variables> {
    /**
     * Returned by operationId(). It is a fixed string constant that nothing here computes or
     * checks against QUERY_DOCUMENT, so editing the query text leaves it unchanged.
     */
    public static final String OPERATION_ID = "076c1163f3415c693fbe7191cb25528da34bbda63fbbf38e5d7f6a7adab15c64";

    /**
     * Compacted once at class load. The selection asks for __typename at each object level plus
     * session.token and errors, and these match the $fields arrays of CreateSessionToken and
     * Session below.
     */
    public static final String QUERY_DOCUMENT = QueryUtils.compactQuery("mutation createSessionToken($input: CreateSessionTokenInput!) {\n  createSessionToken(input: $input) {\n    __typename\n    session {\n      __typename\n      token\n    }\n    errors\n  }\n}");

    public static final OperationName OPERATION_NAME = new OperationName() {

        public String name() {
            return "createSessionToken";
        }
    };

    private final Variables variables;

    /**
     * Fails fast on a null input, so Variables.marshaller can call input.marshaller() without a
     * null check.
     */
    public CreateSessionTokenMutation(UserCredentialsInput input) {
        Utils.checkNotNull(input, "input == null");
        variables = new Variables(input);
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public ResponseFieldMapper<Data> responseFieldMapper() {
        // Returns a new DataMapper on each call; a mapper holds only its child mappers.
        return new Data.DataMapper();
    }
    
    @Override
    public String queryDocument() {
    	return QUERY_DOCUMENT;
    }

    @Override
    public ByteString composeRequestBody(boolean cachable, boolean found, ScalarTypeAdapters callback) {
        // The overloads without flags pass cachable=false and found=true to the same composer.
        return OperationRequestBodyComposer.compose(this, cachable, found, callback);
    }

    @Override
    public Response<CreateSessionTokenMutation.Data> parse(final BufferedSource source, final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
    }

    @Override
    public Response<CreateSessionTokenMutation.Data> parse(final ByteString byteString, final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // Copies the bytes into an okio Buffer so the BufferedSource overload handles every parse
        // path.
        return parse(new Buffer().write(byteString), scalarTypeAdapters);
    }

    @Override
    public Response<CreateSessionTokenMutation.Data> parse(final BufferedSource source) throws IOException {
        // The single-argument overloads fall back to ScalarTypeAdapters.DEFAULT, so custom scalars
        // need the two-argument forms.
        return parse(source, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public Response<CreateSessionTokenMutation.Data> parse(final ByteString byteString) throws IOException {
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
        return OPERATION_NAME;
    }

    @Override
    public String operationId() {
        return OPERATION_ID;
    }

    @Override
    public Data wrapData(Data data) {
        // Data serves as both the raw and the wrapped type, so no conversion is needed.
        return data;
    }

    public static class Data implements Operation.Data {
        /**
         * One nullable object field whose argument map is {"input": {"kind": "Variable",
         * "variableName": "input"}}. This binds the field argument to the operation variable named
         * "input" that Variables puts in its valueMap.
         */
        static final ResponseField[] $fields = { ResponseField.forObject("createSessionToken", "createSessionToken", new UnmodifiableMapBuilder(1).put("input", new UnmodifiableMapBuilder(2).put("kind", "Variable").put("variableName", "input").build()).build(), true, Collections.emptyList()) };

        final CreateSessionToken createSessionToken;

        /**
         * Lazily filled caches. They are volatile and the data fields are final, so two threads
         * may both compute a value, but both get the same result.
         */
        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public Data(CreateSessionToken createSessionToken) {
            this.createSessionToken = createSessionToken;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {

                public void marshal(ResponseWriter $writer) {
                    // A null createSessionToken is written as JSON null, which the nullable field
                    // in $fields allows.
                    $writer.writeObject($fields[0], createSessionToken != null ? createSessionToken.marshaller() : null);
                }
            };
        }

        public CreateSessionToken getCreateSessionToken() {
            return createSessionToken;
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Data{" + "createSessionToken=" + createSessionToken + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this)
            	return true; else if (o instanceof Data) {
                Data that = (Data) o;
                return ((this.createSessionToken == null) ? (that.createSessionToken == null) : this.createSessionToken.equals(that.createSessionToken));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // With a null createSessionToken the hash is 1 * 1000003 ^ 0 = 1000003. Otherwise the
            // child's hash is XORed into 1000003.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= ((createSessionToken == null) ? 0 : createSessionToken.hashCode());
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class DataMapper implements ResponseFieldMapper<Data> {
            /**
             * One Session mapper is nested inside this mapper and reused for every reply this
             * mapper reads.
             */
            final CreateSessionToken.CreateSessionTokenMapper createSessionTokenMapper = new CreateSessionToken.CreateSessionTokenMapper();

            public Data map(ResponseReader reader) {
                // The ObjectReader is called only when the field is present and non-null.
                // Otherwise createSessionToken stays null and Data is still built.
                final CreateSessionToken createSessionToken = reader.readObject($fields[0], new ResponseReader.ObjectReader<CreateSessionToken>() {

                    public CreateSessionToken read(ResponseReader reader) {
                        return createSessionTokenMapper.map(reader);
                    }
                });
                return new Data(createSessionToken);
            }
        }
    }

    public static class CreateSessionToken {
        /**
         * Order matters: the mapper and the marshaller address fields by index 0 (__typename,
         * required), 1 (session, nullable) and 2 (errors, a required list).
         */
        static final ResponseField[] $fields = { ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forObject("session", "session", null, true, Collections.emptyList()), ResponseField.forList("errors", "errors", null, false, Collections.emptyList()) };

        final String __typename;

        final Session session;

        final List<String> errors;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public CreateSessionToken(String __typename, Session session, List<String> errors) {
            // Because of these checks, a reply missing __typename or errors makes
            // CreateSessionTokenMapper throw rather than return a partial object.
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.session = session;
            this.errors = Utils.checkNotNull(errors, "errors == null");
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {

                public void marshal(ResponseWriter $writer) {
                    $writer.writeString($fields[0], __typename);
                    $writer.writeObject($fields[1], session != null ? session.marshaller() : null);
                    // Each list item is cast to String, matching the List<String> field.
                    $writer.writeList($fields[2], errors, new ResponseWriter.ListWriter() {
                		public void write(List list, ResponseWriter.ListItemWriter listItemWriter) {
			                for (Object errorsItem: list) {
			                    listItemWriter.writeString((String) errorsItem);
			                }
			            };
			        });
                }
            };
        }

        public Session getSession() {
            return session;
        }

        public List<String> getErrors() {
            return errors;
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "CreateSessionToken{" + "__typename=" + __typename + ", " + "session=" + session + ", " + "errors=" + errors + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this)
            	return true; else if (o instanceof CreateSessionToken) {
                CreateSessionToken that = (CreateSessionToken) o;
                // __typename and errors are compared directly because the constructor guarantees
                // they are non-null. Only session needs a null-safe comparison.
                return this.__typename.equals(that.__typename) && ((this.session == null) ? (that.session == null) : this.session.equals(that.session)) && this.errors.equals(that.errors);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Three multiply-and-XOR rounds, one for each field, in $fields order. A null session
            // adds 0 in its round.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= ((session == null) ? 0 : session.hashCode());
                h *= 1000003;
                h ^= this.errors.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class CreateSessionTokenMapper implements ResponseFieldMapper<CreateSessionToken> {
            final Session.SessionMapper sessionMapper = new Session.SessionMapper();

            public CreateSessionToken map(ResponseReader reader) {
                // Fields are read in the same index order the marshaller writes them.
                final String __typename = reader.readString($fields[0]);
                final Session session = reader.readObject($fields[1], new ResponseReader.ObjectReader<Session>() {

                    public Session read(ResponseReader reader) {
                        return sessionMapper.map(reader);
                    }
                });
                // Each list element is read as a plain string. The list itself must be present, or
                // the constructor check fails.
                final List<String> errors = reader.readList($fields[2], new ResponseReader.ListReader<String>() {

                    public String read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readString();
                    }
                });
                return new CreateSessionToken(__typename, session, errors);
            }
        }
    }

    public static class Session {
        /**
         * Index 0 is the required __typename and index 1 is the token, which may be null.
         */
        static final ResponseField[] $fields = { ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("token", "token", null, true, Collections.emptyList()) };

        final String __typename;

        final String token;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public Session(String __typename, String token) {
            // Only __typename is enforced; a null token passes through to getToken().
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.token = token;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {

                public void marshal(ResponseWriter $writer) {
                    // A null token is written as JSON null.
                    $writer.writeString($fields[0], __typename);
                    $writer.writeString($fields[1], token);
                }
            };
        }

        public String getToken() {
            return token;
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Session{" + "__typename=" + __typename + ", " + "token=" + token + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this)
            	return true; else if (o instanceof Session) {
                Session that = (Session) o;
                return this.__typename.equals(that.__typename) && ((this.token == null) ? (that.token == null) : this.token.equals(that.token));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Example: with a null token the result is (1000003 ^ typenameHash) * 1000003 ^ 0.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= ((token == null) ? 0 : token.hashCode());
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class SessionMapper implements ResponseFieldMapper<Session> {
            /**
             * Unlike the parent mappers, it reads only scalars, so it needs no nested readers.
             */
            public Session map(ResponseReader reader) {
                final String __typename = reader.readString($fields[0]);
                final String token = reader.readString($fields[1]);
                return new Session(__typename, token);
            }
        }
    }

    public static final class Variables extends Operation.Variables {
        private final UserCredentialsInput input;

        /**
         * Transient, so it is never serialized. The LinkedHashMap keeps entries in insertion
         * order, and here it holds the single key "input".
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        Variables(UserCredentialsInput input) {
            this.input = input;
            // The key must equal the variableName "input" used in Data.$fields and in
            // QUERY_DOCUMENT.
            this.valueMap.put("input", input);
        }

        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {

                public void marshal(InputFieldWriter writer) throws IOException {
                    // Delegates to the input's own marshaller to write the nested object under the
                    // "input" key.
                    writer.writeObject("input", input.marshaller());
                }
            };
        }

        @Override
        public Map<String, Object> valueMap() {
            // Returns a read-only view, so callers cannot add or replace variables.
            return Collections.unmodifiableMap(valueMap);
        }
    }

    public static final class Builder {
        /**
         * Stays null until input(...) is called, and build() rejects a null value.
         */
        private UserCredentialsInput input;

        Builder() {
        }

        public Builder input(UserCredentialsInput input) {
            this.input = input;
            return this;
        }

        public CreateSessionTokenMutation build() {
            // Checked here and again in the constructor, so a Builder without input fails at
            // build().
            Utils.checkNotNull(input, "input == null");
            return new CreateSessionTokenMutation(input);
        }
    }
}
