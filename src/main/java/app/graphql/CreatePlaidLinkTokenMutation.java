/*
 * Defines a GraphQL mutation for the Apollo client that asks the server to create a link token and
 * reads back the token, its expiration and any error strings. A caller builds it from a
 * ClientMutationIdInput through the constructor or Builder. The Apollo runtime then calls
 * variables() and composeRequestBody to send it, and parse or responseFieldMapper to read the
 * reply. The reply is read through three nested levels, CreatePlaidLinkTokenData, CreateLinkToken
 * and PlaidLinkToken, each with a static FIELDS array that its Mapper reads and its marshaller
 * writes in the same order. Response objects never change after construction except for lazily
 * cached toString and hashCode values.
 */
package app.graphql;

import app.graphql.input.ClientMutationIdInput;
import app.graphql.input.CustomType;
import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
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
import java.io.IOException;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import okio.ByteString;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import okio.Buffer;
import okio.BufferedSource;

/**
 * The same CreatePlaidLinkTokenData type fills both the data and wrapper type slots of Mutation,
 * which is why wrapData below can return its argument unchanged.
 */
public final class CreatePlaidLinkTokenMutation implements Mutation<CreatePlaidLinkTokenMutation.CreatePlaidLinkTokenData, CreatePlaidLinkTokenMutation.CreatePlaidLinkTokenData, CreatePlaidLinkTokenMutation.CreatePlaidLinkTokenVariables> {
  /**
   * Minified at class load; the selection set here must match the FIELDS arrays of the three
   * response classes, or the mappers will look up fields the server never returns.
   */
  public static final String OPERATION_DOCUMENT = QueryDocumentMinifier.minify("mutation createPlaidLinkToken($input: CreateLinkTokenInput!) {\n"
      + "  createLinkToken(input: $input) {\n"
      + "    __typename\n"
      + "    errors\n"
      + "    plaidLinkToken {\n"
      + "      __typename\n"
      + "      expiration\n"
      + "      linkToken\n"
      + "    }\n"
      + "  }\n"
      + "}");

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "createPlaidLinkToken";
    }
  };

  /**
   * Built once in the constructor and never replaced, so every request composed from this instance
   * sends the same input.
   */
  private final CreatePlaidLinkTokenMutation.CreatePlaidLinkTokenVariables variables;

  /**
   * Rejects a null input immediately, so variables() and the marshaller can call
   * input.marshaller() without a null check.
   */
  public CreatePlaidLinkTokenMutation(@NotNull ClientMutationIdInput input) {
    Utils.checkNotNull(input, "input == null");
    variables = new CreatePlaidLinkTokenMutation.CreatePlaidLinkTokenVariables(input);
  }

  /**
   * The Builder is an alternative to the constructor and applies the same null check when build()
   * is called.
   */
  public static CreatePlaidLinkTokenMutation.Builder builder() {
    return new CreatePlaidLinkTokenMutation.Builder();
  }

  @Override public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Returns a fixed id string that the request composer can send along with or in place of the
   * document text.
   */
  @Override public String operationId() {
    return "bd1e0e8491f06249efd779a9d2fada07bce17c02e260a47e8fb01d6dfdef0708";
  }

  @Override public String queryDocument() {
    return OPERATION_DOCUMENT;
  }

  @Override public CreatePlaidLinkTokenMutation.CreatePlaidLinkTokenVariables variables() {
    return variables;
  }

  /**
   * A new mapper is returned on each call; the mapper chain holds no mutable state, so this is
   * only an allocation choice.
   */
  @Override public ResponseFieldMapper<CreatePlaidLinkTokenMutation.CreatePlaidLinkTokenData> responseFieldMapper() {
    return new CreatePlaidLinkTokenMutation.CreatePlaidLinkTokenData.Mapper();
  }

  @Override public CreatePlaidLinkTokenMutation.CreatePlaidLinkTokenData wrapData(
      CreatePlaidLinkTokenMutation.CreatePlaidLinkTokenData data) {
    return data;
  }

  /**
   * The composer reads variables() and queryDocument() from this object; withQueryDocument false
   * leaves out the text.
   */
  @Override public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * Each parse overload ends up here; the parser walks the JSON reply with responseFieldMapper()
   * and the given scalar adapters.
   */
  @Override
  public Response<CreatePlaidLinkTokenMutation.CreatePlaidLinkTokenData> parse(final BufferedSource source, final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  /**
   * Copies the bytes into an okio Buffer so the BufferedSource overload can do the actual parsing.
   */
  @Override
  public Response<CreatePlaidLinkTokenMutation.CreatePlaidLinkTokenData> parse(final ByteString byteString, final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  /**
   * Uses ScalarTypeAdapters.DEFAULT, so the expiration field is decoded only if the default
   * adapters handle the ISO8601DATETIME type.
   */
  @Override
  public Response<CreatePlaidLinkTokenMutation.CreatePlaidLinkTokenData> parse(final BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<CreatePlaidLinkTokenMutation.CreatePlaidLinkTokenData> parse(final ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(final ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  /**
   * Always sends the full query document with persisted queries turned off, the same as calling
   * the adapter overload with false and true.
   */
  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * The setter accepts null without complaint; the check is deferred to build(), so a Builder
   * whose input was never set fails only there.
   */
  public static final class Builder {
    private @NotNull ClientMutationIdInput input;

    Builder() {
    }

    public Builder input(@NotNull ClientMutationIdInput input) {
      this.input = input;
      return this;
    }

    /**
     * Throws if input was never set or was set to null, before the constructor repeats the same
     * check.
     */
    public CreatePlaidLinkTokenMutation build() {
      Utils.checkNotNull(input, "input == null");
      return new CreatePlaidLinkTokenMutation(input);
    }
  }

  /**
   * Holds the single $input variable both as a map for the runtime and as a marshaller that writes
   * it into the request JSON.
   */
  public static final class CreatePlaidLinkTokenVariables extends Operation.Variables {
    private final ClientMutationIdInput input;

    /**
     * LinkedHashMap keeps insertion order; with one "input" entry the map order matters only if
     * more variables are added later.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    CreatePlaidLinkTokenVariables(@NotNull ClientMutationIdInput input) {
      this.input = input;
      this.valueMap.put("input", input);
    }

    /**
     * Hands out a read-only view, so callers cannot add or remove variables, although the view
     * reflects the backing map.
     */
    @Override public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    /**
     * Writes the "input" object by delegating to ClientMutationIdInput's own marshaller, which
     * decides which of its fields appear.
     */
    @Override public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeObject("input", input.marshaller());
        }
      };
    }
  }

  /**
   * Root of the response tree, holding the optional createLinkToken object returned under the
   * mutation's data key.
   */
  public static class CreatePlaidLinkTokenData implements Operation.Data {
    /**
     * The argument map mirrors createLinkToken(input: $input): a Variable-kind entry pointing at
     * "input". The true flag marks the field as optional, so a null object is allowed.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forObject("createLinkToken", "createLinkToken", new UnmodifiableMapBuilder<String, Object>(1)
        .put("input", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "input")
        .build()).build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Null when the server returns no createLinkToken object; the marshaller then writes an
     * explicit null.
     */
    final @Nullable CreatePlaidLinkTokenMutation.CreateLinkToken createLinkToken;

    /**
     * The cache fields are volatile and filled without locking; two threads may compute the same
     * value, which is harmless because every field they read is final.
     */
    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    /**
     * A separate flag is needed because a computed hash of 0 could not be told apart from "not yet
     * computed" by cachedHashCode alone.
     */
    private transient volatile boolean hashCodeComputed;

    public CreatePlaidLinkTokenData(@Nullable CreatePlaidLinkTokenMutation.CreateLinkToken createLinkToken) {
      this.createLinkToken = createLinkToken;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeObject(FIELDS[0], createLinkToken != null ? createLinkToken.marshaller() : null);
        }
      };
    }

    public @Nullable CreatePlaidLinkTokenMutation.CreateLinkToken createLinkToken() {
      return this.createLinkToken;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Data{"
          + "createLinkToken=" + createLinkToken
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CreatePlaidLinkTokenMutation.CreatePlaidLinkTokenData) {
        CreatePlaidLinkTokenMutation.CreatePlaidLinkTokenData that = (CreatePlaidLinkTokenMutation.CreatePlaidLinkTokenData) o;
        return ((this.createLinkToken == null) ? (that.createLinkToken == null) : this.createLinkToken.equals(that.createLinkToken));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Multiply-then-XOR per field; with createLinkToken null the result is 1 * 1000003 ^ 0 =
      // 1000003.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= (createLinkToken == null) ? 0 : createLinkToken.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    /**
     * Reads FIELDS[0] as a nested object and hands the nested reader to the CreateLinkToken
     * mapper; the reader returns null for an absent or null object.
     */
    public static final class Mapper implements ResponseFieldMapper<CreatePlaidLinkTokenMutation.CreatePlaidLinkTokenData> {
      /**
       * Kept as a field so one nested mapper serves every map call; it holds no per-call state.
       */
      final CreatePlaidLinkTokenMutation.CreateLinkToken.Mapper createLinkTokenFieldMapper = new CreatePlaidLinkTokenMutation.CreateLinkToken.Mapper();

      @Override
      public CreatePlaidLinkTokenMutation.CreatePlaidLinkTokenData map(ResponseReader reader) {
        final @Nullable CreatePlaidLinkTokenMutation.CreateLinkToken createLinkToken = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<CreatePlaidLinkTokenMutation.CreateLinkToken>() {
          @Override
          public @NotNull CreatePlaidLinkTokenMutation.CreateLinkToken read(ResponseReader reader) {
            return createLinkTokenFieldMapper.map(reader);
          }
        });
        return new CreatePlaidLinkTokenMutation.CreatePlaidLinkTokenData(createLinkToken);
      }
    }
    /**
     * Bean-style alias for createLinkToken(), with identical behaviour.
     */
    public CreatePlaidLinkTokenMutation.CreateLinkToken getCreateLinkToken() { return createLinkToken(); }
  }

  /**
   * Middle level of the reply, holding the typename, a list of error strings and the optional
   * token object.
   */
  public static class CreateLinkToken {
    /**
     * The false flags make __typename and errors required, while plaidLinkToken is optional;
     * Mapper and marshaller both index this array as 0, 1 and 2.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("errors", "errors", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("plaidLinkToken", "plaidLinkToken", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String typename;

    /**
     * Stored exactly as received, without a copy, so equals and the cached hash depend on the
     * caller leaving this list unchanged.
     */
    final @NotNull List<String> errors;

    final @Nullable CreatePlaidLinkTokenMutation.PlaidLinkToken plaidLinkToken;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * Throws on a null typename or errors list, so a reply missing either required field fails at
     * construction instead of producing a half-filled object.
     */
    public CreateLinkToken(@NotNull String typename, @NotNull List<String> errors,
        @Nullable CreatePlaidLinkTokenMutation.PlaidLinkToken plaidLinkToken) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.errors = Utils.checkNotNull(errors, "errors == null");
      this.plaidLinkToken = plaidLinkToken;
    }

    public @NotNull List<String> errors() {
      return this.errors;
    }

    public @Nullable CreatePlaidLinkTokenMutation.PlaidLinkToken plaidLinkToken() {
      return this.plaidLinkToken;
    }

    /**
     * Writes fields in FIELDS order, recreating the JSON shape that Mapper reads, with
     * plaidLinkToken written as null when absent.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // The list writer receives a raw List and casts it to List<String>; each element is
          // written as a plain string.
          writer.writeList(FIELDS[1], errors, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (String $item : (List<String>) items) {
                listItemWriter.writeString($item);
              }
            }
          });
          writer.writeObject(FIELDS[2], plaidLinkToken != null ? plaidLinkToken.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "CreateLinkToken{"
          + "__typename=" + typename + ", "
          + "errors=" + errors + ", "
          + "plaidLinkToken=" + plaidLinkToken
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CreatePlaidLinkTokenMutation.CreateLinkToken) {
        CreatePlaidLinkTokenMutation.CreateLinkToken that = (CreatePlaidLinkTokenMutation.CreateLinkToken) o;
        // Typename and errors are compared directly because the constructor guarantees both are
        // non-null; only plaidLinkToken needs the null branch.
        return ((this.typename.equals(that.typename)) && (this.errors.equals(that.errors)))
         && ((this.plaidLinkToken == null) ? (that.plaidLinkToken == null) : this.plaidLinkToken.equals(that.plaidLinkToken));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // For three fields the result is ((1000003 ^ typeHash) * 1000003 ^ errorsHash) * 1000003 ^
      // tokenHash, with a null token contributing 0.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= errors.hashCode();
        h *= 1000003;
        h ^= (plaidLinkToken == null) ? 0 : plaidLinkToken.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<CreatePlaidLinkTokenMutation.CreateLinkToken> {
      final CreatePlaidLinkTokenMutation.PlaidLinkToken.Mapper plaidLinkTokenFieldMapper = new CreatePlaidLinkTokenMutation.PlaidLinkToken.Mapper();

      @Override
      public CreatePlaidLinkTokenMutation.CreateLinkToken map(ResponseReader reader) {
        // Reads fields strictly in FIELDS order; a null typename or errors list reaching the
        // constructor throws there.
        final @NotNull String typename = reader.readString(FIELDS[0]);
        final @NotNull List<String> errors = reader.readList(FIELDS[1], new ResponseReader.ListReader<String>() {
          @Override
          public String read(ResponseReader.ListItemReader reader) {
            return reader.readString();
          }
        });
        // The ObjectReader is called only when the object is present, so the PlaidLinkToken mapper
        // never sees a null reader.
        final @Nullable CreatePlaidLinkTokenMutation.PlaidLinkToken plaidLinkToken = reader.readObject(FIELDS[2], new ResponseReader.ObjectReader<CreatePlaidLinkTokenMutation.PlaidLinkToken>() {
          @Override
          public @NotNull CreatePlaidLinkTokenMutation.PlaidLinkToken read(ResponseReader reader) {
            return plaidLinkTokenFieldMapper.map(reader);
          }
        });
        return new CreatePlaidLinkTokenMutation.CreateLinkToken(typename, errors, plaidLinkToken);
      }
    }
    public List<String> getErrors() { return errors(); }
    public CreatePlaidLinkTokenMutation.PlaidLinkToken getPlaidLinkToken() { return plaidLinkToken(); }
  }

  /**
   * Innermost level, carrying the typename plus the optional expiration and link token string.
   */
  public static class PlaidLinkToken {
    /**
     * Expiration is declared as the ISO8601DATETIME custom type, so its value comes from whatever
     * adapter the ScalarTypeAdapters map holds for that type.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("expiration", "expiration", null, true, CustomType.ISO8601DATETIME, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("linkToken", "linkToken", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String typename;

    final @Nullable Date expiration;

    final @Nullable String linkToken;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * Only typename is checked; a reply with no expiration or link token still builds, with those
     * fields left null.
     */
    public PlaidLinkToken(@NotNull String typename, @Nullable Date expiration, @Nullable String linkToken) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.expiration = expiration;
      this.linkToken = linkToken;
    }

    public @Nullable Date expiration() {
      return this.expiration;
    }

    public @Nullable String linkToken() {
      return this.linkToken;
    }

    /**
     * Writes expiration through the custom-type path, so the same scalar adapter that decoded it
     * also encodes it.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // The cast is valid because FIELDS[1] was built with forCustomType.
          writer.writeCustom((ResponseField.CustomTypeField) FIELDS[1], expiration);
          writer.writeString(FIELDS[2], linkToken);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "PlaidLinkToken{"
          + "__typename=" + typename + ", "
          + "expiration=" + expiration + ", "
          + "linkToken=" + linkToken
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CreatePlaidLinkTokenMutation.PlaidLinkToken) {
        CreatePlaidLinkTokenMutation.PlaidLinkToken that = (CreatePlaidLinkTokenMutation.PlaidLinkToken) o;
        return ((this.typename.equals(that.typename)) && ((this.expiration == null) ? (that.expiration == null) : this.expiration.equals(that.expiration)))
         && ((this.linkToken == null) ? (that.linkToken == null) : this.linkToken.equals(that.linkToken));
      }
      return false;
    }

    /**
     * Same multiply-XOR scheme as the other levels, over typename, expiration and linkToken in
     * that order; a null field contributes 0.
     */
    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (expiration == null) ? 0 : expiration.hashCode();
        h *= 1000003;
        h ^= (linkToken == null) ? 0 : linkToken.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    /**
     * Stateless mapper that reads the three fields and builds the object, relying on the
     * constructor to reject a null typename.
     */
    public static final class Mapper implements ResponseFieldMapper<CreatePlaidLinkTokenMutation.PlaidLinkToken> {
      @Override
      public CreatePlaidLinkTokenMutation.PlaidLinkToken map(ResponseReader reader) {
        final @NotNull String typename = reader.readString(FIELDS[0]);
        // The adapter's result is cast to Date, so an adapter registered for ISO8601DATETIME that
        // yields another type makes this line throw ClassCastException.
        final @Nullable Date expiration = (Date) reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
        final @Nullable String linkToken = reader.readString(FIELDS[2]);
        return new CreatePlaidLinkTokenMutation.PlaidLinkToken(typename, expiration, linkToken);
      }
    }
    /**
     * Bean-style aliases for expiration() and linkToken(); both may return null.
     */
    public Date getExpiration() { return expiration(); }
    public String getLinkToken() { return linkToken(); }
  }
}
