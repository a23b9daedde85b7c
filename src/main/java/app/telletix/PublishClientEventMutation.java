/*
 * Sends a GraphQL mutation that publishes one client event from an EventInput and turns the reply
 * into immutable value objects. The mutation object wraps the input in Variables, returns the
 * document and name, and hands request body building and parsing to the Apollo runtime. On
 * parsing, Data.DataMapper reads the nullable publishClientEvent object; PublishClientEventMapper
 * reads its __typename, an optional list of errors and an optional eventId, using ErrorMapper for
 * each list item. Each error holds its type name plus an EventErrorUnion fragment. Marshallers
 * write the same tree back, and the value classes cache toString text and hash codes after first
 * use.
 */
package app.telletix;

import app.fragments2.EventErrorUnion;
import app.model2.CustomType;
import app.model2.EventInput;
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

/**
 * Data stands for both the response type and the wrapped type, so wrapData returns what it is
 * given; implementing Mutation makes this a mutation operation rather than a query.
 */
public final class PublishClientEventMutation implements Mutation<PublishClientEventMutation.Data, PublishClientEventMutation.Data, PublishClientEventMutation.Variables> {
  /**
   * Asks for the errors list and eventId; the errors selection goes through
   * ClientEventUnionErrorsFragment, whose inline fragments choose ClientEventErrorFragment or
   * ErrorFragment by concrete type, and ClientEventErrorFragment in turn nests ClientEventFragment
   * and ErrorFragment. Every referenced fragment is defined in this one text, as GraphQL requires.
   * Minifying runs once, when the class loads.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("mutation PublishClientEvent($input: PublishClientEventInput!) {\n"
      + "  publishClientEvent(input: $input) {\n"
      + "    __typename\n"
      + "    errors {\n"
      + "      __typename\n"
      + "      ...ClientEventUnionErrorsFragment\n"
      + "    }\n"
      + "    eventId\n"
      + "  }\n"
      + "}\n"
      + "fragment ClientEventUnionErrorsFragment on ClientEventUnionErrors {\n"
      + "  __typename\n"
      + "  ... on ClientEventError {\n"
      + "    ... ClientEventErrorFragment\n"
      + "  }\n"
      + "  ... on Error {\n"
      + "    ... ErrorFragment\n"
      + "  }\n"
      + "}\n"
      + "fragment ClientEventErrorFragment on ClientEventError {\n"
      + "  __typename\n"
      + "  event {\n"
      + "    __typename\n"
      + "    ... ClientEventFragment\n"
      + "  }\n"
      + "  errors {\n"
      + "    __typename\n"
      + "    ... ErrorFragment\n"
      + "  }\n"
      + "}\n"
      + "fragment ClientEventFragment on ClientEvent {\n"
      + "  __typename\n"
      + "  data\n"
      + "  name\n"
      + "  partnerId\n"
      + "  partnerOfferId\n"
      + "  requestId\n"
      + "  servedImpressionId\n"
      + "}\n"
      + "fragment ErrorFragment on Error {\n"
      + "  __typename\n"
      + "  message\n"
      + "  path\n"
      + "}");

  /**
   * Same name as the mutation declared in QUERY_DOCUMENT; this one instance is shared by every
   * mutation object through name().
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "PublishClientEvent";
    }
  };

  /**
   * Set once in the constructor; variables() and every request body use this object.
   */
  private final app.telletix.PublishClientEventMutation.Variables variables;

  /**
   * The input variable is declared non-null in the document, so null is rejected before Variables
   * is built; build() in the builder checks the same.
   */
  public PublishClientEventMutation(EventInput input) {
    Utils.checkNotNull(input, "input == null");
    variables = new app.telletix.PublishClientEventMutation.Variables(input);
  }

  // Operation id.
  @Override
  public String operationId() {
    // A fixed string, the same for every instance whatever the input.
    return "3bbb441d425ec4b685a5f34ce5bb5d12089c9f698f5b661447668631dec0ca97";
  }

  // Mutation document.
  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  // Returns the response data unchanged.
  @Override
  public app.telletix.PublishClientEventMutation.Data wrapData(app.telletix.PublishClientEventMutation.Data data) {
    return data;
  }

  // Variables of this mutation.
  @Override
  public app.telletix.PublishClientEventMutation.Variables variables() {
    return variables;
  }

  // Mapper that reads the response data.
  @Override
  public ResponseFieldMapper<app.telletix.PublishClientEventMutation.Data> responseFieldMapper() {
    // A fresh mapper chain is made on each call; the mappers keep only references to child
    // mappers, so no state passes between replies.
    return new app.telletix.PublishClientEventMutation.Data.DataMapper();
  }

  @Override
  public ByteString composeRequestBody(boolean normalize, boolean modifyRespones,
      ScalarTypeAdapters cacheKeyResolver) {
    // Flags and adapters pass straight through to the composer, which builds the body from this
    // mutation's document, name and variables.
    return OperationRequestBodyComposer.compose(this, normalize, modifyRespones, cacheKeyResolver);
  }

  @Override
  public Response<PublishClientEventMutation.Data> parse(final BufferedSource source, final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // All the other parse overloads end here; the parser uses the mapper from
    // responseFieldMapper() and the given adapters to convert custom scalars such as the ID in
    // eventId.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<PublishClientEventMutation.Data> parse(final ByteString byteString, final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Buffer.write returns the buffer itself, so the bytes become an in-memory source parsed by
    // the overload above.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<PublishClientEventMutation.Data> parse(final BufferedSource source) throws IOException {
    // When the caller gives no adapters, ScalarTypeAdapters.DEFAULT converts custom scalars such
    // as eventId.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<PublishClientEventMutation.Data> parse(final ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(final ScalarTypeAdapters scalarTypeAdapters) {
    // Fixed flags false and true, as in the no-argument overload below, but with the caller's
    // adapters.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    // Same as the overload above, with ScalarTypeAdapters.DEFAULT as the adapters.
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * The builder holds the input until build(), where a missing input is rejected.
   */
  public static app.telletix.PublishClientEventMutation.Builder builder() {
    return new app.telletix.PublishClientEventMutation.Builder();
  }

  /**
   * Holds the single input variable as an EventInput object, exposed both as a map and as a
   * marshaller.
   */
  public static final class Variables extends Operation.Variables {
    private final EventInput input;

    /**
     * Transient, so left out of Java serialization; its only key is input.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    /**
     * Package-private and reached from the mutation constructor after it has rejected null, so
     * there is no check here.
     */
    Variables(EventInput input) {
      this.input = input;
      // The map stores the EventInput object itself under input, not its separate fields.
      this.valueMap.put("input", input);
    }

    // Read-only view of the variable values.
    @Override
    public Map<String, Object> valueMap() {
      // The wrapper reflects the live map rather than copying it; changes through it throw
      // UnsupportedOperationException.
      return Collections.unmodifiableMap(valueMap);
    }

    // Writes the input object.
    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // The input goes out as a nested object whose fields come from EventInput's own
          // marshaller.
          writer.writeObject("input", input.marshaller());
        }
      };
    }
  }

  /**
   * Root of the reply; its one field, publishClientEvent, may be null.
   */
  public static class Data implements Operation.Data {
    /**
     * The argument map binds the field's input argument to the variable named input, so its value
     * comes from Variables at request time; the true flag marks the field as nullable.
     */
    static final ResponseField[] $fields = {
      ResponseField.forObject("publishClientEvent", "publishClientEvent", new UnmodifiableMapBuilder<String, Object>(1)
        .put("input", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "input")
         .build())
       .build(), true, Collections.emptyList())
    };

    /**
     * Null when the reply holds null for publishClientEvent; the constructor accepts null.
     */
    final PublishClientEventMutation.PublishClientEvent publishClientEvent;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * A separate flag is needed because a hash of 0 is a valid result and cannot mark an empty
     * cache.
     */
    private transient volatile boolean $hashCodeMemoized;

    public Data(PublishClientEventMutation.PublishClientEvent publishClientEvent) {
      this.publishClientEvent = publishClientEvent;
    }

    // Marshaller of the response data.
    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes null rather than calling a marshaller when publishClientEvent is absent.
          writer.writeObject($fields[0], publishClientEvent != null ? publishClientEvent.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Concurrent first calls may each build the text; they produce equal strings, so only work
      // is repeated.
      if ($toString == null) {
        StringBuilder builder = new StringBuilder("Data{");
        builder.append("publishClientEvent=").append(publishClientEvent);
        builder.append("}");
        $toString = builder.toString();
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof PublishClientEventMutation.Data) {
        PublishClientEventMutation.Data that = (PublishClientEventMutation.Data) o;
        // Null-safe: two Data objects whose publishClientEvent is null are equal.
        return ((this.publishClientEvent == null) ? (that.publishClientEvent == null) : this.publishClientEvent.equals(that.publishClientEvent));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Worked example: with publishClientEvent null the result is 1 times 1000003, XOR 0, that is
      // 1000003; the flag is written after the value, so a reader that sees true also sees the
      // hash.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (publishClientEvent == null) ? 0 : publishClientEvent.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class DataMapper implements ResponseFieldMapper<app.telletix.PublishClientEventMutation.Data> {
      final PublishClientEventMutation.PublishClientEvent.PublishClientEventMapper publishClientEventFieldMapper = new PublishClientEventMutation.PublishClientEvent.PublishClientEventMapper();

      @Override
      public app.telletix.PublishClientEventMutation.Data map(ResponseReader reader) {
        // The ObjectReader gets a reader for the publishClientEvent object and hands it to the
        // child mapper, which is created once per DataMapper.
        final PublishClientEventMutation.PublishClientEvent publishClientEvent = reader.readObject($fields[0], new ResponseReader.ObjectReader<PublishClientEventMutation.PublishClientEvent>() {
          @Override
          public PublishClientEventMutation.PublishClientEvent read(ResponseReader reader) {
            return publishClientEventFieldMapper.map(reader);
          }
        });
        return new app.telletix.PublishClientEventMutation.Data(publishClientEvent);
      }
    }
  }

  /**
   * One entry of the errors list: the item's GraphQL type name plus the
   * ClientEventUnionErrorsFragment read from the same JSON object, held as an EventErrorUnion.
   * Both parts are required.
   */
  public static class Error {
    static final ResponseField[] $fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String __typename;

    private final PublishClientEventMutation.Error.Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Error(String __typename, PublishClientEventMutation.Error.Fragments fragments) {
      // Nulls are rejected here, so equals and hashCode can use both fields without checks.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($fields[0], __typename);
          // The fragment writes its fields into the same object right after __typename.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        StringBuilder builder = new StringBuilder("Error{");
        builder.append("__typename=").append(__typename).append(", ");
        builder.append("fragments=").append(fragments);
        builder.append("}");
        $toString = builder.toString();
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof PublishClientEventMutation.Error) {
        PublishClientEventMutation.Error that = (PublishClientEventMutation.Error) o;
        // Equal only when both the type name and the fragment are equal.
        return this.__typename.equals(that.__typename) && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // Worked example: h becomes 1000003 XOR the type name hash, then that times 1000003, XORed
        // with the fragments hash.
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads one list item; the fragments mapper is made once and reused for every item.
     */
    public static final class ErrorMapper implements ResponseFieldMapper<PublishClientEventMutation.Error> {
      final PublishClientEventMutation.Error.Fragments.ErrorFragmentsMapper fragmentsFieldMapper = new PublishClientEventMutation.Error.Fragments.ErrorFragmentsMapper();

      @Override
      public PublishClientEventMutation.Error map(ResponseReader reader) {
        // __typename is read first, then the same reader for this item goes to the fragments
        // mapper, so both parts come from one JSON object.
        final String __typename = reader.readString($fields[0]);
        final PublishClientEventMutation.Error.Fragments fragments = fragmentsFieldMapper.map(reader);
        return new PublishClientEventMutation.Error(__typename, fragments);
      }
    }

    /**
     * Wraps the single fragment spread in each errors item.
     */
    public static class Fragments {
      final EventErrorUnion clientEventUnionErrorsFragment;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(EventErrorUnion clientEventUnionErrorsFragment) {
        // The fragment is required; a null from the fragment mapper fails here.
        this.clientEventUnionErrorsFragment = Utils.checkNotNull(clientEventUnionErrorsFragment, "clientEventUnionErrorsFragment == null");
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // writeFragment merges the fragment's fields into the current item object.
            writer.writeFragment(clientEventUnionErrorsFragment.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          StringBuilder builder = new StringBuilder("Fragments{");
          builder.append("clientEventUnionErrorsFragment=").append(clientEventUnionErrorsFragment);
          builder.append("}");
          $toString = builder.toString();
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof PublishClientEventMutation.Error.Fragments) {
          PublishClientEventMutation.Error.Fragments that = (PublishClientEventMutation.Error.Fragments) o;
          return this.clientEventUnionErrorsFragment.equals(that.clientEventUnionErrorsFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= clientEventUnionErrorsFragment.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class ErrorFragmentsMapper implements ResponseFieldMapper<PublishClientEventMutation.Error.Fragments> {
        /**
         * No type conditions, so the union fragment is read for every errors item whatever its
         * __typename.
         */
        static final ResponseField[] $fields = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        final EventErrorUnion.EventErrorUnionMapper clientEventUnionErrorsFragmentFieldMapper = new EventErrorUnion.EventErrorUnionMapper();

        @Override
        public PublishClientEventMutation.Error.Fragments map(ResponseReader reader) {
          // readFragment passes the item's reader to EventErrorUnionMapper, which builds the
          // fragment.
          final EventErrorUnion clientEventUnionErrorsFragment = reader.readFragment(Fragments.ErrorFragmentsMapper.$fields[0], new ResponseReader.ObjectReader<EventErrorUnion>() {
            @Override
            public EventErrorUnion read(ResponseReader reader) {
              return clientEventUnionErrorsFragmentFieldMapper.map(reader);
            }
          });
          return new PublishClientEventMutation.Error.Fragments(clientEventUnionErrorsFragment);
        }
      }
    }
  }

  /**
   * Payload of publishClientEvent: the type name is required, while errors and eventId may each be
   * null.
   */
  public static class PublishClientEvent {
    /**
     * The mapper and marshaller refer to these entries by index, 0 for __typename, 1 for errors
     * and 2 for eventId, so the order must stay; eventId uses the custom scalar ID.
     */
    static final ResponseField[] $fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forList("errors", "errors", null, true, Collections.emptyList()),
      ResponseField.forCustomType("eventId", "eventId", null, true, CustomType.ID, Collections.emptyList())
    };

    final String __typename;

    /**
     * Null when the reply has no errors list; otherwise it holds Error objects in reply order.
     */
    final List<PublishClientEventMutation.Error> errors;

    /**
     * The ID scalar as converted by the adapters; null when the reply has none.
     */
    final String eventId;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public PublishClientEvent(String __typename, List<PublishClientEventMutation.Error> errors,
        String eventId) {
      // Only __typename is checked; errors and eventId are kept as given, null included.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.errors = errors;
      this.eventId = eventId;
    }

    /**
     * The raw List handed to the ListWriter is cast back to a list of Error, which is why the
     * unchecked warning is suppressed.
     */
    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($fields[0], __typename);
          // Each list item is written as an object by its own marshaller; every item must be
          // non-null, since the loop calls marshaller() on it.
          writer.writeList($fields[1], errors, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (PublishClientEventMutation.Error $item : (List<PublishClientEventMutation.Error>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
          // The field is cast to CustomTypeField so the writer can look up the adapter for ID.
          writer.writeCustom((ResponseField.CustomTypeField) $fields[2], eventId);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        StringBuilder builder = new StringBuilder("PublishClientEvent{");
        builder.append("__typename=").append(__typename).append(", ");
        builder.append("errors=").append(errors).append(", ");
        builder.append("eventId=").append(eventId);
        builder.append("}");
        $toString = builder.toString();
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof PublishClientEventMutation.PublishClientEvent) {
        PublishClientEventMutation.PublishClientEvent that = (PublishClientEventMutation.PublishClientEvent) o;
        // errors and eventId may be null, so they are compared null-safely; __typename never is.
        return this.__typename.equals(that.__typename)
         && ((this.errors == null) ? (that.errors == null) : this.errors.equals(that.errors))
         && ((this.eventId == null) ? (that.eventId == null) : this.eventId.equals(that.eventId));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Worked example: with errors and eventId both null, h is ((1000003 XOR t) times 1000003
        // XOR 0) times 1000003 XOR 0, where t is the type name hash.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (errors == null) ? 0 : errors.hashCode();
        h *= 1000003;
        h ^= (eventId == null) ? 0 : eventId.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class PublishClientEventMapper implements ResponseFieldMapper<PublishClientEventMutation.PublishClientEvent> {
      /**
       * Shared by all items of every errors list this mapper reads.
       */
      final PublishClientEventMutation.Error.ErrorMapper errorFieldMapper = new PublishClientEventMutation.Error.ErrorMapper();

      @Override
      public PublishClientEventMutation.PublishClientEvent map(ResponseReader reader) {
        final String __typename = reader.readString($fields[0]);
        // Each list item is read as an object and mapped by errorFieldMapper.
        final List<PublishClientEventMutation.Error> errors = reader.readList($fields[1], new ResponseReader.ListReader<PublishClientEventMutation.Error>() {
          @Override
          public PublishClientEventMutation.Error read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<PublishClientEventMutation.Error>() {
              @Override
              public PublishClientEventMutation.Error read(ResponseReader reader) {
                return errorFieldMapper.map(reader);
              }
            });
          }
        });
        // The cast assumes the adapter for ID yields a String; an adapter that returns another
        // type would throw ClassCastException here.
        final String eventId = (String) reader.readCustomType((ResponseField.CustomTypeField) $fields[2]);
        return new PublishClientEventMutation.PublishClientEvent(__typename, errors, eventId);
      }
    }
  }

  /**
   * Mutable holder for the input until build(); one builder can make several mutations.
   */
  public static final class Builder {
    private EventInput input;

    Builder() {
    }

    /**
     * Takes any value, null included; the check waits until build().
     */
    public Builder input(EventInput input) {
      this.input = input;
      return this;
    }

    public app.telletix.PublishClientEventMutation build() {
      // A missing input fails here, and the constructor checks it again.
      Utils.checkNotNull(input, "input == null");
      return new app.telletix.PublishClientEventMutation(input);
    }
  }

}
