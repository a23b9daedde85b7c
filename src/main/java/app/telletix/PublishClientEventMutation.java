package app.telletix;

import app.fragments2.EventErrorUnion;
import app.model2.CustomType;
import app.model2.EventInput;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Mutation that publishes one client event. It returns the event id and any errors reported for
 * that event.
 */
public final class PublishClientEventMutation implements r9.l_2<PublishClientEventMutation.Data, PublishClientEventMutation.Data, PublishClientEventMutation.Variables> {
  /**
   * There is only one variable, $input. Its name must match the "input" key in Variables and the
   * "variableName" in Data.$fields. ClientEventUnionErrorsFragment has one branch for
   * ClientEventError and one for Error, each with its own spread; all of them are defined further
   * down this string.
   */
  public static final String QUERY_DOCUMENT = t9.k_2.a("mutation PublishClientEvent($input: PublishClientEventInput!) {\n"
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

  public static final r9.n_2 OPERATION_NAME = new r9.n_2() {
    @Override
    public String name() {
      return "PublishClientEvent";
    }
  };

  private final app.telletix.PublishClientEventMutation.Variables variables;

  public PublishClientEventMutation(EventInput input) {
    // input passes the same null check that Builder.build applies.
    t9.r_2.b(input, "input == null");
    variables = new app.telletix.PublishClientEventMutation.Variables(input);
  }

  // Operation id.
  @Override
  public String a() {
    // This is a fixed string. Nothing here recomputes it from QUERY_DOCUMENT, so editing the
    // document leaves it unchanged.
    return "3bbb441d425ec4b685a5f34ce5bb5d12089c9f698f5b661447668631dec0ca97";
  }

  // Mutation document.
  @Override
  public String c() {
    return QUERY_DOCUMENT;
  }

  // Returns the response data unchanged.
  @Override
  public app.telletix.PublishClientEventMutation.Data d(app.telletix.PublishClientEventMutation.Data data) {
    return data;
  }

  // Variables of this mutation.
  @Override
  public app.telletix.PublishClientEventMutation.Variables f() {
    return variables;
  }

  // Mapper that reads the response data.
  @Override
  public t9.m_2<app.telletix.PublishClientEventMutation.Data> b() {
    return new app.telletix.PublishClientEventMutation.Data.DataMapper();
  }

  @Override
  public fn.h_2 e(boolean normalize, boolean modifyRespones,
      r9.s_2 cacheKeyResolver) {
    return t9.h_2.a(this, normalize, modifyRespones, cacheKeyResolver);
  }

  @Override
  public r9.n_2 name() {
    return OPERATION_NAME;
  }

  public static app.telletix.PublishClientEventMutation.Builder builder() {
    return new app.telletix.PublishClientEventMutation.Builder();
  }

  /**
   * Wraps the single input object under the key "input".
   */
  public static final class Variables extends r9.m_2.c_2 {
    private final EventInput input;

    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(EventInput input) {
      this.input = input;
      this.valueMap.put("input", input);
    }

    // Read-only view of the variable values.
    @Override
    public Map<String, Object> c() {
      return Collections.unmodifiableMap(valueMap);
    }

    // Writes the input object.
    @Override
    public t9.f_2 b() {
      return new t9.f_2() {
        @Override
        public void a(t9.g_2 writer) {
          // input is written through its own marshaller as a nested object, not as a scalar. It
          // has already passed the constructor's null check.
          writer.b("input", input.marshaller());
        }
      };
    }
  }

  /**
   * Top-level response. publishClientEvent may be null, and the marshaller, equals and hashCode
   * all allow for that.
   */
  public static class Data implements r9.m_2.b_2 {
    /**
     * The input argument refers to the $input variable rather than to a literal value.
     */
    static final r9.q_2[] $fields = {
      r9.q_2.g("publishClientEvent", "publishClientEvent", new t9.q_2<String, Object>(1)
        .b("input", new t9.q_2<String, Object>(2)
          .b("kind", "Variable")
          .b("variableName", "input")
         .a())
       .a(), true, Collections.emptyList())
    };

    final PublishClientEventMutation.PublishClientEvent publishClientEvent;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(PublishClientEventMutation.PublishClientEvent publishClientEvent) {
      this.publishClientEvent = publishClientEvent;
    }

    // Marshaller of the response data.
    @Override
    public t9.n_2 a() {
      return new t9.n_2() {
        @Override
        public void a(t9.p_2 writer) {
          writer.c($fields[0], publishClientEvent != null ? publishClientEvent.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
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
        return ((this.publishClientEvent == null) ? (that.publishClientEvent == null) : this.publishClientEvent.equals(that.publishClientEvent));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // A null publishClientEvent gives 1 * 1000003 ^ 0 = 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (publishClientEvent == null) ? 0 : publishClientEvent.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class DataMapper implements t9.m_2<app.telletix.PublishClientEventMutation.Data> {
      final PublishClientEventMutation.PublishClientEvent.PublishClientEventMapper publishClientEventFieldMapper = new PublishClientEventMutation.PublishClientEvent.PublishClientEventMapper();

      @Override
      public app.telletix.PublishClientEventMutation.Data a(t9.o_2 reader) {
        final PublishClientEventMutation.PublishClientEvent publishClientEvent = reader.a($fields[0], new t9.o_2.c_2<PublishClientEventMutation.PublishClientEvent>() {
          @Override
          public PublishClientEventMutation.PublishClientEvent a(t9.o_2 reader) {
            return publishClientEventFieldMapper.a(reader);
          }
        });
        return new app.telletix.PublishClientEventMutation.Data(publishClientEvent);
      }
    }
  }

  /**
   * Inside this class the simple name Error means this nested type, which shadows java.lang.Error.
   * Code here that needs the JDK class must use its full name.
   */
  public static class Error {
    static final r9.q_2[] $fields = {
      r9.q_2.h("__typename", "__typename", null, false, Collections.emptyList()),
      r9.q_2.h("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String __typename;

    private final PublishClientEventMutation.Error.Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Both values are required, so equals and hashCode use them without null checks.
     */
    public Error(String __typename, PublishClientEventMutation.Error.Fragments fragments) {
      this.__typename = t9.r_2.b(__typename, "__typename == null");
      this.fragments = t9.r_2.b(fragments, "fragments == null");
    }

    public t9.n_2 marshaller() {
      return new t9.n_2() {
        @Override
        public void a(t9.p_2 writer) {
          writer.f($fields[0], __typename);
          // The union fragment writes into the same writer after __typename, because the query
          // spreads ClientEventUnionErrorsFragment directly into each errors item.
          fragments.marshaller().a(writer);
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
        return this.__typename.equals(that.__typename) && this.fragments.equals(that.fragments);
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

    public static final class ErrorMapper implements t9.m_2<PublishClientEventMutation.Error> {
      final PublishClientEventMutation.Error.Fragments.ErrorFragmentsMapper fragmentsFieldMapper = new PublishClientEventMutation.Error.Fragments.ErrorFragmentsMapper();

      @Override
      public PublishClientEventMutation.Error a(t9.o_2 reader) {
        final String __typename = reader.f($fields[0]);
        // The fragment is read from the same reader as __typename, not from a nested field.
        final PublishClientEventMutation.Error.Fragments fragments = fragmentsFieldMapper.a(reader);
        return new PublishClientEventMutation.Error(__typename, fragments);
      }
    }

    public static class Fragments {
      /**
       * Holds the result of the ClientEventUnionErrorsFragment spread; it is required.
       */
      final EventErrorUnion clientEventUnionErrorsFragment;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(EventErrorUnion clientEventUnionErrorsFragment) {
        this.clientEventUnionErrorsFragment = t9.r_2.b(clientEventUnionErrorsFragment, "clientEventUnionErrorsFragment == null");
      }

      public t9.n_2 marshaller() {
        return new t9.n_2() {
          @Override
          public void a(t9.p_2 writer) {
            writer.b(clientEventUnionErrorsFragment.marshaller());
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

      public static final class ErrorFragmentsMapper implements t9.m_2<PublishClientEventMutation.Error.Fragments> {
        static final r9.q_2[] $fields = {
          r9.q_2.d("__typename", "__typename", Collections.emptyList())
        };

        final EventErrorUnion.EventErrorUnionMapper clientEventUnionErrorsFragmentFieldMapper = new EventErrorUnion.EventErrorUnionMapper();

        @Override
        public PublishClientEventMutation.Error.Fragments a(t9.o_2 reader) {
          final EventErrorUnion clientEventUnionErrorsFragment = reader.g(Fragments.ErrorFragmentsMapper.$fields[0], new t9.o_2.c_2<EventErrorUnion>() {
            @Override
            public EventErrorUnion a(t9.o_2 reader) {
              return clientEventUnionErrorsFragmentFieldMapper.a(reader);
            }
          });
          return new PublishClientEventMutation.Error.Fragments(clientEventUnionErrorsFragment);
        }
      }
    }
  }

  /**
   * Result of publishClientEvent. Only __typename is required. errors and eventId may each be
   * null, and equals and hashCode treat null as a value of its own.
   */
  public static class PublishClientEvent {
    static final r9.q_2[] $fields = {
      r9.q_2.h("__typename", "__typename", null, false, Collections.emptyList()),
      r9.q_2.f("errors", "errors", null, true, Collections.emptyList()),
      r9.q_2.b("eventId", "eventId", null, true, CustomType.ID, Collections.emptyList())
    };

    final String __typename;

    /**
     * The list is stored as given. Changing it after construction would leave the cached toString
     * and hashCode stale.
     */
    final List<PublishClientEventMutation.Error> errors;

    final String eventId;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public PublishClientEvent(String __typename, List<PublishClientEventMutation.Error> errors,
        String eventId) {
      this.__typename = t9.r_2.b(__typename, "__typename == null");
      this.errors = errors;
      this.eventId = eventId;
    }

    /**
     * The list callback receives a raw List, so each item is cast to Error. An item of another
     * type would fail with ClassCastException.
     */
    @SuppressWarnings("unchecked")
    public t9.n_2 marshaller() {
      return new t9.n_2() {
        @Override
        public void a(t9.p_2 writer) {
          writer.f($fields[0], __typename);
          // Each Error writes through its own marshaller as a separate list item.
          writer.g($fields[1], errors, new t9.p_2.b_2() {
            @Override
            public void a(List items, t9.p_2.a_2 listItemWriter) {
              for (PublishClientEventMutation.Error $item : (List<PublishClientEventMutation.Error>) items) {
                listItemWriter.b($item.marshaller());
              }
            }
          });
          // This cast relies on $fields[2] being the field declared with CustomType.ID.
          writer.d((r9.q_2.d_2) $fields[2], eventId);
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
        return this.__typename.equals(that.__typename)
         && ((this.errors == null) ? (that.errors == null) : this.errors.equals(that.errors))
         && ((this.eventId == null) ? (that.eventId == null) : this.eventId.equals(that.eventId));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // With __typename hash t and both nullable fields null, this gives ((1000003 ^ t) * 1000003
      // ^ 0) * 1000003 ^ 0.
      if (!$hashCodeMemoized) {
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

    public static final class PublishClientEventMapper implements t9.m_2<PublishClientEventMutation.PublishClientEvent> {
      final PublishClientEventMutation.Error.ErrorMapper errorFieldMapper = new PublishClientEventMutation.Error.ErrorMapper();

      @Override
      public PublishClientEventMutation.PublishClientEvent a(t9.o_2 reader) {
        final String __typename = reader.f($fields[0]);
        // Each list item is a nested object handed to ErrorMapper.
        final List<PublishClientEventMutation.Error> errors = reader.c($fields[1], new t9.o_2.b_2<PublishClientEventMutation.Error>() {
          @Override
          public PublishClientEventMutation.Error a(t9.o_2.a_2 listItemReader) {
            return listItemReader.c(new t9.o_2.c_2<PublishClientEventMutation.Error>() {
              @Override
              public PublishClientEventMutation.Error a(t9.o_2 reader) {
                return errorFieldMapper.a(reader);
              }
            });
          }
        });
        // The field is declared with CustomType.ID, and the value read for it is cast to String.
        final String eventId = (String) reader.b((r9.q_2.d_2) $fields[2]);
        return new PublishClientEventMutation.PublishClientEvent(__typename, errors, eventId);
      }
    }
  }

  public static final class Builder {
    private EventInput input;

    Builder() {
    }

    public Builder input(EventInput input) {
      this.input = input;
      return this;
    }

    /**
     * The setter accepts null; input is checked only here and again in the constructor.
     */
    public app.telletix.PublishClientEventMutation build() {
      t9.r_2.b(input, "input == null");
      return new app.telletix.PublishClientEventMutation(input);
    }
  }

}
