/*
 * Holds the GraphQL mutation that cancels a withdrawal request, together with the typed model its
 * response is read into. A caller builds the operation from a CancelWithdrawalInput through the
 * constructor or the Builder, and the Apollo runtime serializes it with composeRequestBody, which
 * draws on queryDocument, name and the Variables marshaller. The server's JSON reply goes through
 * parse, which lets DataMapper build Data, then CancelWithdrawalRequest, then WithdrawalRequest,
 * whose Fragments holder delegates to WithdrawalRequestFragment. The marshallers on these types
 * walk the same tree the other way, writing each field under the ResponseField entries that the
 * mappers read.
 */
package app.graphql;

import app.fragments.WithdrawalRequestFragment;
import app.graphql.input.CancelWithdrawalInput;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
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
import okio.ByteString;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import java.io.IOException;
import okio.Buffer;
import okio.BufferedSource;

public final class CancelWithdrawalRequestMutation implements Mutation<CancelWithdrawalRequestMutation.Data, CancelWithdrawalRequestMutation.Data, CancelWithdrawalRequestMutation.Variables> {
  /**
   * The text is minified once, when the class loads, and the same string is returned by every
   * queryDocument call. The fragment definition is appended after the mutation so the
   * "...WithdrawalRequestFragment" spread in the selection can be resolved from this one document.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation cancelWithdrawalRequest($input: CancelWithdrawalRequestInput!) {\n"
      + "  cancelWithdrawalRequest(input: $input) {\n"
      + "    __typename\n"
      + "    errors\n"
      + "    withdrawalRequest {\n"
      + "      __typename\n"
      + "      ...WithdrawalRequestFragment\n"
      + "    }\n"
      + "  }\n"
      + "}\n"
      + "fragment WithdrawalRequestFragment on Withdrawal {\n"
      + "  __typename\n"
      + "  id\n"
      + "  deliveredAmount\n"
      + "  liquidate\n"
      + "  note\n"
      + "  requestedAmount\n"
      + "  progressStatus\n"
      + "  createdAt\n"
      + "}"
    );

  /**
   * A single shared instance, returned by name(), so every instance of this mutation reports the
   * same operation name.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "cancelWithdrawalRequest";
    }
  };

  /**
   * Built once in the constructor and never replaced, so the input an instance sends is fixed for
   * its whole life.
   */
  private final Variables variables;

  /**
   * Fails fast on a null input, because Variables stores the input without checking it and its
   * marshaller calls input.marshaller() unconditionally.
   */
  public CancelWithdrawalRequestMutation(CancelWithdrawalInput input) {
    Utils.checkNotNull(input, "input == null");
    this.variables = new Variables(input);
  }

  /**
   * Returns a fresh Builder with no input set; build() throws unless input(...) has been given a
   * non-null value first.
   */
  public static Builder builder() {
    return new Builder();
  }

  // Mapper that reads the response into Data
  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    return new Data.DataMapper();
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  /**
   * Hands the whole operation to OperationRequestBodyComposer, which reads queryDocument, name and
   * variables from this object, passing both flags through unchanged.
   */
  @Override
  public ByteString composeRequestBody(boolean postMainThread, boolean background, final ScalarTypeAdapters responseNormalizer) {
    return OperationRequestBodyComposer.compose(this, postMainThread, background, responseNormalizer);
  }

  /**
   * The overload the other parse methods end in. SimpleOperationResponseParser reads the JSON from
   * the source and uses this operation's responseFieldMapper, so the Data tree below is built by
   * DataMapper.
   */
  @Override
  public Response<CancelWithdrawalRequestMutation.Data> parse(final BufferedSource source, final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  /**
   * Copies the bytes into an okio Buffer so they can be read as a BufferedSource by the overload
   * above.
   */
  @Override
  public Response<CancelWithdrawalRequestMutation.Data> parse(final ByteString byteString, final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  /**
   * Uses ScalarTypeAdapters.DEFAULT; the fragment's scalar fields are then decoded with the
   * default adapters only.
   */
  @Override
  public Response<CancelWithdrawalRequestMutation.Data> parse(final BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<CancelWithdrawalRequestMutation.Data> parse(final ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Fixes postMainThread to false and background to true; the no-argument overload below passes
   * the same flags plus the default adapters.
   */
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
    return "86f523a56a1047d6ccbdac90952c6f6e21b0d742b60067d8a98ecc9031a8d5f4";
  }

  // Response data is passed through unchanged
  @Override
  public Data wrapData(Data data) {
    return data;
  }

  /**
   * The withdrawal object nested in the payload: it keeps its own __typename and puts every other
   * field in the Fragments holder, which wraps WithdrawalRequestFragment.
   */
  public static class WithdrawalRequest {
    static final ResponseField[] RESPONSE_FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    /**
     * Read from and written under RESPONSE_FIELDS[0]; the constructor rejects null, so a reply
     * that omits it makes mapping fail.
     */
    final String typename;

    private final Fragments fragments;

    /**
     * Lazily filled caches for toString and hashCode. The volatile fields let other threads see a
     * published value; two threads may both compute it, but they compute from the same final
     * fields.
     */
    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public WithdrawalRequest(String typename, Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public Fragments getFragments() {
      return this.fragments;
    }

    /**
     * Writes __typename first, then lets the fragment marshaller write its fields into the same
     * writer, so they land at the same object level and are not nested.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(RESPONSE_FIELDS[0], typename);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    /**
     * Compares by value, on typename and fragments, so two separately parsed responses carrying
     * the same data are equal.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof WithdrawalRequest) {
        WithdrawalRequest that = (WithdrawalRequest) o;
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    /**
     * Starts at 1 and, for each field, multiplies by 1000003 and XORs in that field's hash,
     * letting int overflow wrap. For example 1 × 1000003 = 1000003, XOR the typename hash, then
     * multiply by 1000003 again before mixing in the fragments hash.
     */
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

    /**
     * Built on the first call and reused afterwards; this is correct only because every field is
     * final.
     */
    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "WithdrawalRequest{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return cachedToString;
    }

    /**
     * Reads __typename and then passes the same reader, not a child reader, to FragmentsMapper, so
     * the fragment fields are read from this object's own level.
     */
    public static final class WithdrawalRequestMapper implements ResponseFieldMapper<WithdrawalRequest> {
      final Fragments.FragmentsMapper fragmentsFieldMapper = new Fragments.FragmentsMapper();

      @Override
      public WithdrawalRequest map(ResponseReader reader) {
        final String typename = reader.readString(RESPONSE_FIELDS[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new WithdrawalRequest(typename, fragments);
      }
    }

    /**
     * Wraps the single fragment spread on the withdrawal object; the constructor requires it to be
     * non-null.
     */
    public static class Fragments {
      final WithdrawalRequestFragment withdrawalRequestFragment;

      private transient volatile String cachedToString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeComputed;

      public Fragments(WithdrawalRequestFragment withdrawalRequestFragment) {
        this.withdrawalRequestFragment = Utils.checkNotNull(withdrawalRequestFragment, "withdrawalRequestFragment == null");
      }

      /**
       * Uses writeFragment rather than writeObject, so the fragment's fields are merged into the
       * enclosing object instead of being written as a nested object.
       */
      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            writer.writeFragment(withdrawalRequestFragment.marshaller());
          }
        };
      }

      public WithdrawalRequestFragment getWithdrawalRequestFragment() {
        return this.withdrawalRequestFragment;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.withdrawalRequestFragment.equals(that.withdrawalRequestFragment);
        }
        return false;
      }

      /**
       * Uses the same scheme as the outer hashCode with one field, giving 1000003 XOR the
       * fragment's hash.
       */
      @Override
      public int hashCode() {
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= withdrawalRequestFragment.hashCode();
          cachedHashCode = h;
          hashCodeComputed = true;
        }
        return cachedHashCode;
      }

      @Override
      public String toString() {
        if (cachedToString == null) {
          cachedToString = "Fragments{"
            + "withdrawalRequestFragment=" + withdrawalRequestFragment
            + "}";
        }
        return cachedToString;
      }

      /**
       * Its field entry is declared with forFragment, so the reader treats it as a fragment spread
       * and not as a named JSON field.
       */
      public static final class FragmentsMapper implements ResponseFieldMapper<Fragments> {
        final static ResponseField[] RESPONSE_FIELDS = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        final WithdrawalRequestFragment.WithdrawalRequestFragmentMapper withdrawalRequestFragmentMapper = new WithdrawalRequestFragment.WithdrawalRequestFragmentMapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // The anonymous ObjectReader hands the reader to the shared
          // WithdrawalRequestFragmentMapper, which builds the fragment object from the current
          // level of the response.
          final WithdrawalRequestFragment withdrawalRequestFragment = reader.readFragment(RESPONSE_FIELDS[0], new ResponseReader.ObjectReader<WithdrawalRequestFragment>() {
            @Override
            public WithdrawalRequestFragment read(ResponseReader reader) {
              return withdrawalRequestFragmentMapper.map(reader);
            }
          });
          return new Fragments(withdrawalRequestFragment);
        }
      }
      public WithdrawalRequestFragment withdrawalRequestFragment() { return getWithdrawalRequestFragment(); }
    }
    public Fragments fragments() { return getFragments(); }
  }

  /**
   * The mutation's payload: a typename, a non-null list of error strings and an optional
   * withdrawal object.
   */
  public static class CancelWithdrawalRequest {
    /**
     * The nullability flags match the constructor: errors is declared non-null and is checked
     * there, while withdrawalRequest is declared nullable and is stored as is.
     */
    static final ResponseField[] RESPONSE_FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forList("errors", "errors", null, false, Collections.emptyList()),
      ResponseField.forObject("withdrawalRequest", "withdrawalRequest", null, true, Collections.emptyList())
    };

    final String typename;

    final List<String> errors;

    final WithdrawalRequest withdrawalRequest;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public CancelWithdrawalRequest(String typename, List<String> errors, WithdrawalRequest withdrawalRequest) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.errors = Utils.checkNotNull(errors, "errors == null");
      // Unlike typename and errors, this field does not go through Utils.checkNotNull and may be null. The
      // marshaller, equals and hashCode all handle null.
      this.withdrawalRequest = withdrawalRequest;
    }

    public List<String> getErrors() {
      return this.errors;
    }

    /**
     * Writes fields in the same order the mapper reads them: typename, then the errors list item
     * by item, then the nested withdrawal object.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(RESPONSE_FIELDS[0], typename);
          writer.writeList(RESPONSE_FIELDS[1], errors, new ResponseWriter.ListWriter() {
            @Override
            public void write(List list, ResponseWriter.ListItemWriter listItemWriter) {
              // The raw List parameter is cast back to List<String>; this holds because the only
              // list passed here is the errors field.
              for (String $item : (List<String>) list) {
                listItemWriter.writeString($item);
              }
            }
          });
          // A missing withdrawal object is written as an explicit null rather than being skipped.
          writer.writeObject(RESPONSE_FIELDS[2], withdrawalRequest != null ? withdrawalRequest.marshaller() : null);
        }
      };
    }

    public WithdrawalRequest getWithdrawalRequest() {
      return this.withdrawalRequest;
    }

    /**
     * Null-aware on withdrawalRequest: two payloads that both lack the object are equal when their
     * typename and errors also match.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CancelWithdrawalRequest) {
        CancelWithdrawalRequest that = (CancelWithdrawalRequest) o;
        return this.typename.equals(that.typename)
         && this.errors.equals(that.errors)
         && ((this.withdrawalRequest == null) ? (that.withdrawalRequest == null) : this.withdrawalRequest.equals(that.withdrawalRequest));
      }
      return false;
    }

    /**
     * An absent withdrawalRequest contributes 0 to the last XOR, so it leaves the hash unchanged
     * apart from the final multiply by 1000003.
     */
    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= errors.hashCode();
        h *= 1000003;
        h ^= (withdrawalRequest == null) ? 0 : withdrawalRequest.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "CancelWithdrawalRequest{"
          + "__typename=" + typename + ", "
          + "errors=" + errors + ", "
          + "withdrawalRequest=" + withdrawalRequest
          + "}";
      }
      return cachedToString;
    }

    /**
     * Reads the fields in declaration order. errors items are read as plain strings, and the
     * nested object is built by the shared WithdrawalRequestMapper only when the response holds
     * one.
     */
    public static final class CancelWithdrawalRequestMapper implements ResponseFieldMapper<CancelWithdrawalRequest> {
      final WithdrawalRequest.WithdrawalRequestMapper withdrawalRequestFieldMapper = new WithdrawalRequest.WithdrawalRequestMapper();

      @Override
      public CancelWithdrawalRequest map(ResponseReader reader) {
        final String typename = reader.readString(RESPONSE_FIELDS[0]);
        final List<String> errors = reader.readList(RESPONSE_FIELDS[1], new ResponseReader.ListReader<String>() {
          @Override
          public String read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readString();
          }
        });
        final WithdrawalRequest withdrawalRequest = reader.readObject(RESPONSE_FIELDS[2], new ResponseReader.ObjectReader<WithdrawalRequest>() {
          @Override
          public WithdrawalRequest read(ResponseReader reader) {
            return withdrawalRequestFieldMapper.map(reader);
          }
        });
        return new CancelWithdrawalRequest(typename, errors, withdrawalRequest);
      }
    }
    public List<String> errors() { return getErrors(); }
    public WithdrawalRequest withdrawalRequest() { return getWithdrawalRequest(); }
  }

  /**
   * The root of the parsed response, wrapped around the single mutation field. wrapData returns it
   * unchanged, so it is also the operation's result type.
   */
  public static class Data implements Operation.Data {
    /**
     * The argument map tells the runtime that the field's input argument takes its value from the
     * operation variable named input, instead of from a literal value.
     */
    static final ResponseField[] RESPONSE_FIELDS = {
      ResponseField.forObject("cancelWithdrawalRequest", "cancelWithdrawalRequest", new UnmodifiableMapBuilder<String, Object>(1)
      .put("input", new UnmodifiableMapBuilder<String, Object>(2)
        .put("kind", "Variable")
        .put("variableName", "input")
        .build())
      .build(), true, Collections.emptyList())
    };

    final CancelWithdrawalRequest cancelWithdrawalRequest;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * Not null-checked, because the root field is declared nullable; every consumer of this field
     * tests for null.
     */
    public Data(CancelWithdrawalRequest cancelWithdrawalRequest) {
      this.cancelWithdrawalRequest = cancelWithdrawalRequest;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // As in the nested marshaller, an absent payload is written as null rather than omitted.
          writer.writeObject(RESPONSE_FIELDS[0], cancelWithdrawalRequest != null ? cancelWithdrawalRequest.marshaller() : null);
        }
      };
    }

    public CancelWithdrawalRequest getCancelWithdrawalRequest() {
      return this.cancelWithdrawalRequest;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return ((this.cancelWithdrawalRequest == null) ? (that.cancelWithdrawalRequest == null) : this.cancelWithdrawalRequest.equals(that.cancelWithdrawalRequest));
      }
      return false;
    }

    /**
     * Gives 1000003 when cancelWithdrawalRequest is null, since XOR with 0 leaves the value
     * unchanged.
     */
    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= (cancelWithdrawalRequest == null) ? 0 : cancelWithdrawalRequest.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Data{"
          + "cancelWithdrawalRequest=" + cancelWithdrawalRequest
          + "}";
      }
      return cachedToString;
    }

    /**
     * The entry point for response mapping, returned by responseFieldMapper and used by parse to
     * build the whole tree from the root field down.
     */
    public static final class DataMapper implements ResponseFieldMapper<Data> {
      final CancelWithdrawalRequest.CancelWithdrawalRequestMapper cancelWithdrawalRequestFieldMapper = new CancelWithdrawalRequest.CancelWithdrawalRequestMapper();

      @Override
      public Data map(ResponseReader reader) {
        final CancelWithdrawalRequest cancelWithdrawalRequest = reader.readObject(RESPONSE_FIELDS[0], new ResponseReader.ObjectReader<CancelWithdrawalRequest>() {
          @Override
          public CancelWithdrawalRequest read(ResponseReader reader) {
            return cancelWithdrawalRequestFieldMapper.map(reader);
          }
        });
        return new Data(cancelWithdrawalRequest);
      }
    }
    public CancelWithdrawalRequest cancelWithdrawalRequest() { return getCancelWithdrawalRequest(); }
  }

  /**
   * Carries the one operation variable in two forms: a map for the runtime to inspect, and a
   * marshaller that writes it into the request body.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * A LinkedHashMap keeps variables in insertion order. The field is transient, so only input
     * would be kept if the object were serialized.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final CancelWithdrawalInput input;

    /**
     * Package-private and does no null check of its own; the outer constructor checks input before
     * calling it.
     */
    Variables(CancelWithdrawalInput input) {
      this.input = input;
      this.valueMap.put("input", input);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Delegates to the input's own marshaller, which writes its fields as a nested object
          // under the "input" key.
          writer.writeObject("input", input.marshaller());
        }
      };
    }

    /**
     * Returns a read-only view, so callers cannot add or remove variables; the view still reflects
     * the backing map.
     */
    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }
  }

  /**
   * Collects the input step by step; it holds nothing else, so build() needs only that one value.
   */
  public static final class Builder {
    private CancelWithdrawalInput input;

    Builder() {
    }

    /**
     * Checks input here and again in the constructor, so a missing input is reported with the same
     * message on either path.
     */
    public CancelWithdrawalRequestMutation build() {
      Utils.checkNotNull(input, "input == null");
      return new CancelWithdrawalRequestMutation(input);
    }

    /**
     * Accepts null and overwrites any earlier value; the check is deferred until build() is
     * called.
     */
    public Builder input(CancelWithdrawalInput input) {
      this.input = input;
      return this;
    }
  }
}
