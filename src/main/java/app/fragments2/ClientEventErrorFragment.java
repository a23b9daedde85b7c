/*
 * Models a GraphQL response object that holds a required event and an optional list of errors, and
 * converts it both ways with the Apollo response reader and writer. Reading starts at
 * ClientEventErrorFragmentMapper. It reads __typename, hands the event object to EventMapper and
 * each error object to ErrorItemMapper. Those mappers read their own __typename and then pass the
 * same reader to a fragments mapper, which builds a ClientEventFragment or an ErrorFragment.
 * Writing walks the same tree in the same order through the nested marshaller methods. Each data
 * class keeps its fields final and caches its hash code and string form on first use.
 */
package app.fragments2;

import java.util.Collections;
import java.util.List;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;

public class ClientEventErrorFragment {
  /**
   * Field descriptors in read and write order, addressed by index from both the mapper and the
   * marshaller: FIELDS[0] is __typename, FIELDS[1] is the event object and FIELDS[2] is the errors
   * list. Only the errors list is flagged optional.
   */
  static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),

      ResponseField.forObject("event", "event", null, false, Collections.<ResponseField.Condition>emptyList()),

      ResponseField.forList("errors", "errors", null, true, Collections.<ResponseField.Condition>emptyList())
  };

  final String typename;

  final Event event;

  /**
   * May be null, matching the optional errors descriptor; the constructor stores the list as
   * given, and equals and hashCode handle null separately.
   */
  final List<ErrorItem> errors;

  private transient volatile String stringCache;

  /**
   * Filled lazily by hashCode. The value is stored here before hashCodeComputed is set, so a
   * thread that sees the volatile flag as true also sees the stored hash. The transient modifier
   * keeps these caches out of Java serialization.
   */
  private transient volatile int hashCodeCache;

  private transient volatile boolean hashCodeComputed;

  /**
   * typename and event are rejected when null, so equals, hashCode and the marshaller call methods
   * on them without checks; errors is kept even when null.
   */
  public ClientEventErrorFragment(String typename, Event event, List<ErrorItem> errors) {
    this.typename = Utils.checkNotNull(typename, "__typename == null");
    this.event = Utils.checkNotNull(event, "event == null");
    this.errors = errors;
  }

  /**
   * Returns a new marshaller on each call. It writes __typename, then the event as a nested object
   * through the event's own marshaller, then the errors list.
   */
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString(FIELDS[0], ClientEventErrorFragment.this.typename);
        writer.writeObject(FIELDS[1], ClientEventErrorFragment.this.event.marshaller());
        writer.writeList(FIELDS[2], ClientEventErrorFragment.this.errors, new ResponseWriter.ListWriter() {
          @Override
          public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
            for (Object item : items) {
              // Each list element is cast to ErrorItem, so a list holding any other type throws
              // ClassCastException while writing.
              listItemWriter.writeObject(((ClientEventErrorFragment.ErrorItem)item).marshaller());
            }
          }
        });
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this)
      return true;
    if (o instanceof ClientEventErrorFragment) {
      ClientEventErrorFragment that = (ClientEventErrorFragment)o;
      // typename and event are compared with equals directly because the constructor never lets
      // them be null; errors counts as equal when both sides are null.
      return (this.typename.equals(that.typename) && this.event.equals(that.event) && ((this.errors == null) ? (that.errors == null) : this.errors.equals(that.errors)));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Built once from the three fields. h starts at 1, and for each field in order it is
    // multiplied by 1000003 and then XORed with that field's hash; a null errors list contributes
    // 0. Example: after the first field, h is 1000003 XOR typename.hashCode(), and later
    // multiplications wrap on int overflow.
    if (!this.hashCodeComputed) {
      int h = 1;
      h *= 1000003;
      h ^= this.typename.hashCode();
      h *= 1000003;
      h ^= this.event.hashCode();
      h *= 1000003;
      h ^= ((this.errors == null) ? 0 : this.errors.hashCode());
      this.hashCodeCache = h;
      this.hashCodeComputed = true;
    }
    return this.hashCodeCache;
  }

  @Override
  public String toString() {
    // Built on first call and reused; event and errors print through their own toString methods.
    if (this.stringCache == null)
      this.stringCache = "ClientEventErrorFragment{__typename=" + this.typename + ", event=" + this.event + ", errors=" + this.errors + "}";
    return this.stringCache;
  }

  /**
   * Wraps the event object: its own __typename plus an EventFragments that holds the
   * ClientEventFragment read from the same JSON object.
   */
  public static class Event {
    static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),

        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String typename;

    private final ClientEventErrorFragment.Event.EventFragments fragments;

    private transient volatile String stringCache;

    private transient volatile int hashCodeCache;

    private transient volatile boolean hashCodeComputed;

    public Event(String typename, ClientEventErrorFragment.Event.EventFragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], ClientEventErrorFragment.Event.this.typename);
          // The fragment's fields are written with the same writer rather than as a nested object,
          // so they sit beside __typename in one JSON object; EventMapper reads them back the same
          // way.
          ClientEventErrorFragment.Event.this.fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this)
        return true;
      if (o instanceof Event) {
        ClientEventErrorFragment.Event that = (ClientEventErrorFragment.Event)o;
        return (this.typename.equals(that.typename) && this.fragments.equals(that.fragments));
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
        this.hashCodeCache = h;
        this.hashCodeComputed = true;
      }
      return this.hashCodeCache;
    }

    @Override
    public String toString() {
      if (this.stringCache == null)
        this.stringCache = "Event{__typename=" + this.typename + ", fragments=" + this.fragments + "}";
      return this.stringCache;
    }

    /**
     * Holds the fragment spread for the event; the ClientEventFragment inside is required by the
     * constructor.
     */
    public static class EventFragments {
      final ClientEventFragment clientEventFragment;

      private transient volatile String stringCache;

      private transient volatile int hashCodeCache;

      private transient volatile boolean hashCodeComputed;

      public EventFragments(ClientEventFragment clientEventFragment) {
        this.clientEventFragment = Utils.checkNotNull(clientEventFragment, "clientEventFragment == null");
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // Delegates to the ClientEventFragment marshaller through writeFragment, mirroring the
            // readFragment call in EventFragmentsMapper.
            writer.writeFragment(ClientEventErrorFragment.Event.EventFragments.this.clientEventFragment.marshaller());
          }
        };
      }

      @Override
      public boolean equals(Object o) {
        if (o == this)
          return true;
        if (o instanceof EventFragments) {
          ClientEventErrorFragment.Event.EventFragments that = (ClientEventErrorFragment.Event.EventFragments)o;
          return this.clientEventFragment.equals(that.clientEventFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!this.hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= this.clientEventFragment.hashCode();
          this.hashCodeCache = h;
          this.hashCodeComputed = true;
        }
        return this.hashCodeCache;
      }

      @Override
      public String toString() {
        if (this.stringCache == null)
          this.stringCache = "Fragments{clientEventFragment=" + this.clientEventFragment + "}";
        return this.stringCache;
      }

      /**
       * Reads the fragment through a forFragment descriptor and delegates to one
       * ClientEventFragmentMapper, which is created with this mapper and reused on every map call.
       */
      public static final class EventFragmentsMapper implements ResponseFieldMapper<ClientEventErrorFragment.Event.EventFragments> {
        static final ResponseField[] FIELDS = {
            ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final ClientEventFragment.ClientEventFragmentMapper clientEventFragmentMapper = new ClientEventFragment.ClientEventFragmentMapper();

        @Override
        public ClientEventErrorFragment.Event.EventFragments map(ResponseReader reader) {
          ClientEventFragment clientEventFragment = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<ClientEventFragment>() {
            @Override
            public ClientEventFragment read(ResponseReader reader) {
              return ClientEventErrorFragment.Event.EventFragments.EventFragmentsMapper.this.clientEventFragmentMapper.map(reader);
            }
          });
          // If readFragment yields null, the constructor rejects it, so a missing fragment fails
          // here instead of producing a partial object.
          return new ClientEventErrorFragment.Event.EventFragments(clientEventFragment);
        }
      }
    }

    /**
     * Reads __typename with Event.FIELDS[0], then passes the same reader to the fragments mapper,
     * so both come from one JSON object; this order matches the Event marshaller.
     */
    public static final class EventMapper implements ResponseFieldMapper<ClientEventErrorFragment.Event> {
      final ClientEventErrorFragment.Event.EventFragments.EventFragmentsMapper fragmentsMapper = new ClientEventErrorFragment.Event.EventFragments.EventFragmentsMapper();

      @Override
      public ClientEventErrorFragment.Event map(ResponseReader reader) {
        String typename = reader.readString(FIELDS[0]);
        ClientEventErrorFragment.Event.EventFragments fragments = this.fragmentsMapper.map(reader);
        return new ClientEventErrorFragment.Event(typename, fragments);
      }
    }
  }

  /**
   * Entry point for building a ClientEventErrorFragment from a response. The child mappers are
   * fields, so one instance serves repeated map calls.
   */
  public static final class ClientEventErrorFragmentMapper implements ResponseFieldMapper<ClientEventErrorFragment> {
    final ClientEventErrorFragment.Event.EventMapper eventMapper = new ClientEventErrorFragment.Event.EventMapper();

    final ClientEventErrorFragment.ErrorItem.ErrorItemMapper errorMapper = new ClientEventErrorFragment.ErrorItem.ErrorItemMapper();

    @Override
    public ClientEventErrorFragment map(ResponseReader reader) {
      String typename = reader.readString(FIELDS[0]);
      // The event is read as a nested object and built by EventMapper; a null result is rejected
      // by the constructor.
      ClientEventErrorFragment.Event event = reader.readObject(FIELDS[1], new ResponseReader.ObjectReader<ClientEventErrorFragment.Event>() {
        @Override
        public ClientEventErrorFragment.Event read(ResponseReader reader) {
          return ClientEventErrorFragment.ClientEventErrorFragmentMapper.this.eventMapper.map(reader);
        }
      });
      // Each list entry is read as an object and built by ErrorItemMapper; a null list passes
      // through to the constructor, which accepts it.
      List<ClientEventErrorFragment.ErrorItem> errors = reader.readList(FIELDS[2], new ResponseReader.ListReader<ClientEventErrorFragment.ErrorItem>() {
        @Override
        public ClientEventErrorFragment.ErrorItem read(ResponseReader.ListItemReader listItemReader) {
          return listItemReader.readObject(new ResponseReader.ObjectReader<ClientEventErrorFragment.ErrorItem>() {
            @Override
            public ClientEventErrorFragment.ErrorItem read(ResponseReader reader) {
              return ClientEventErrorFragment.ClientEventErrorFragmentMapper.this.errorMapper.map(reader);
            }
          });
        }
      });
      return new ClientEventErrorFragment(typename, event, errors);
    }
  }

  /**
   * Same shape as Event, but for one error entry: __typename plus an ErrorItemFragments that
   * carries an ErrorFragment.
   */
  public static class ErrorItem {
    static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),

        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String typename;

    private final ClientEventErrorFragment.ErrorItem.ErrorItemFragments fragments;

    private transient volatile String stringCache;

    private transient volatile int hashCodeCache;

    private transient volatile boolean hashCodeComputed;

    public ErrorItem(String typename, ClientEventErrorFragment.ErrorItem.ErrorItemFragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], ClientEventErrorFragment.ErrorItem.this.typename);
          // As in Event, the fragment's fields share this writer and this JSON object.
          ClientEventErrorFragment.ErrorItem.this.fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this)
        return true;
      if (o instanceof ErrorItem) {
        ClientEventErrorFragment.ErrorItem that = (ClientEventErrorFragment.ErrorItem)o;
        return (this.typename.equals(that.typename) && this.fragments.equals(that.fragments));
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
        this.hashCodeCache = h;
        this.hashCodeComputed = true;
      }
      return this.hashCodeCache;
    }

    @Override
    public String toString() {
      if (this.stringCache == null)
        this.stringCache = "Error{__typename=" + this.typename + ", fragments=" + this.fragments + "}";
      return this.stringCache;
    }

    /**
     * Holds the fragment spread for one error; the ErrorFragment inside is required.
     */
    public static class ErrorItemFragments {
      final ErrorFragment errorFragment;

      private transient volatile String stringCache;

      private transient volatile int hashCodeCache;

      private transient volatile boolean hashCodeComputed;

      public ErrorItemFragments(ErrorFragment errorFragment) {
        this.errorFragment = Utils.checkNotNull(errorFragment, "errorFragment == null");
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // Delegates to the ErrorFragment marshaller, mirroring readFragment in
            // ErrorItemFragmentsMapper.
            writer.writeFragment(ClientEventErrorFragment.ErrorItem.ErrorItemFragments.this.errorFragment.marshaller());
          }
        };
      }

      @Override
      public boolean equals(Object o) {
        if (o == this)
          return true;
        if (o instanceof ErrorItemFragments) {
          ClientEventErrorFragment.ErrorItem.ErrorItemFragments that = (ClientEventErrorFragment.ErrorItem.ErrorItemFragments)o;
          return this.errorFragment.equals(that.errorFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!this.hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= this.errorFragment.hashCode();
          this.hashCodeCache = h;
          this.hashCodeComputed = true;
        }
        return this.hashCodeCache;
      }

      @Override
      public String toString() {
        if (this.stringCache == null)
          this.stringCache = "Fragments{errorFragment=" + this.errorFragment + "}";
        return this.stringCache;
      }

      public static final class ErrorItemFragmentsMapper implements ResponseFieldMapper<ClientEventErrorFragment.ErrorItem.ErrorItemFragments> {
        static final ResponseField[] FIELDS = {
            ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        /**
         * Created once per mapper instance and reused for each error read.
         */
        final ErrorFragment.ErrorFragmentMapper errorFragmentMapper = new ErrorFragment.ErrorFragmentMapper();

        @Override
        public ClientEventErrorFragment.ErrorItem.ErrorItemFragments map(ResponseReader reader) {
          ErrorFragment errorFragment = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<ErrorFragment>() {
            @Override
            public ErrorFragment read(ResponseReader reader) {
              return ClientEventErrorFragment.ErrorItem.ErrorItemFragments.ErrorItemFragmentsMapper.this.errorFragmentMapper.map(reader);
            }
          });
          // A null ErrorFragment from readFragment is rejected by the constructor.
          return new ClientEventErrorFragment.ErrorItem.ErrorItemFragments(errorFragment);
        }
      }
    }

    /**
     * Reads ErrorItem.FIELDS[0], then hands the same reader to the fragments mapper, in the order
     * the ErrorItem marshaller writes them.
     */
    public static final class ErrorItemMapper implements ResponseFieldMapper<ClientEventErrorFragment.ErrorItem> {
      final ClientEventErrorFragment.ErrorItem.ErrorItemFragments.ErrorItemFragmentsMapper fragmentsMapper = new ClientEventErrorFragment.ErrorItem.ErrorItemFragments.ErrorItemFragmentsMapper();

      @Override
      public ClientEventErrorFragment.ErrorItem map(ResponseReader reader) {
        String typename = reader.readString(FIELDS[0]);
        ClientEventErrorFragment.ErrorItem.ErrorItemFragments fragments = this.fragmentsMapper.map(reader);
        return new ClientEventErrorFragment.ErrorItem(typename, fragments);
      }
    }
  }
}
