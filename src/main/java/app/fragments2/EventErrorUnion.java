/*
 * Models a GraphQL union of error types: a response object is decoded into one of three
 * implementations, chosen by its __typename. EventErrorUnionMapper first tries a fragment
 * conditioned on ClientEventError, then one conditioned on Error. If neither yields a value, it
 * falls back to UnknownError, which keeps only the type name. The two typed variants each hold the
 * type name plus a wrapper around a single fragment object, and their marshallers write the type
 * name and then delegate to that wrapper. Each class caches its hash code and string form after
 * first computing them.
 */
package app.fragments2;

import java.util.Arrays;
import java.util.Collections;

import com.apollographql.apollo.api.ResponseField;

import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;

public interface EventErrorUnion {
  /**
   * Each implementation supplies its own marshaller, so a caller can write any variant back
   * through a ResponseWriter without knowing which one it holds.
   */
  ResponseFieldMarshaller marshaller();

  // Fallback for any __typename that has no dedicated variant.
  class UnknownError implements EventErrorUnion {
    static final ResponseField[] fields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    /**
     * The only data kept for an unmatched type; no other entry of the response object is read for
     * it.
     */
    final String typename;

    private transient volatile String stringCache;

    private transient volatile int hashCodeCache;

    private transient volatile boolean hashCodeComputed;

    public UnknownError(String typename) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(fields[0], typename);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof UnknownError) {
        UnknownError that = (UnknownError) o;
        return this.typename.equals(that.typename);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // With one field, the hash is 1000003 XOR the type name's hash. A type name hashing to 65
      // gives 999938.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        hashCodeCache = h;
        hashCodeComputed = true;
      }
      return hashCodeCache;
    }

    @Override
    public String toString() {
      if (stringCache == null) {
        stringCache = "AsClientEventUnionErrors{"
          + "__typename=" + typename
          + "}";
      }
      return stringCache;
    }

    /**
     * Reads only the __typename entry. The union mapper calls it only after both typed fragment
     * reads return null.
     */
    public static final class UnknownErrorMapper implements ResponseFieldMapper<UnknownError> {
      @Override
      public UnknownError map(ResponseReader reader) {
        String __typename = reader.readString(fields[0]);
        return new UnknownError(__typename);
      }
    }
  }

  class ErrorVariant implements EventErrorUnion {
    static final ResponseField[] fields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    /**
     * Wraps the single ErrorFragment that carries this variant's message and path.
     */
    private final ErrorFragments fragments;

    private transient volatile String cachedString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * Both arguments are required, and each goes through Utils.checkNotNull with its own "== null" message.
     */
    public ErrorVariant(String typename, ErrorFragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // The type name is written first, then the fragment content. The fragment's own
          // marshaller writes __typename again through the same writer.
          writer.writeString(fields[0], typename);
          final ResponseFieldMarshaller $fragmentMarshaller = fragments.marshaller();
          $fragmentMarshaller.marshal(writer);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ErrorVariant) {
        ErrorVariant that = (ErrorVariant) o;
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Hashes the type name and then the fragments wrapper, so objects that are equal under
      // equals get equal hashes.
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

    @Override
    public String toString() {
      if (cachedString == null) {
        cachedString = "AsError{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return cachedString;
    }

    public static final class ErrorVariantMapper implements ResponseFieldMapper<ErrorVariant> {
      final ErrorFragments.ErrorFragmentsMapper fragmentsMapper = new ErrorFragments.ErrorFragmentsMapper();

      @Override
      public ErrorVariant map(ResponseReader reader) {
        // The type name is read first, and then the fragments mapper reads the error entries from
        // the same reader, so both come from one response object.
        String __typename = reader.readString(fields[0]);
        ErrorFragments fragments = fragmentsMapper.map(reader);
        return new ErrorVariant(__typename, fragments);
      }
    }

    /**
     * Groups this variant's fragment data. Here that is exactly one ErrorFragment, and equals,
     * hashCode and toString all rely on it alone.
     */
    public static class ErrorFragments {
      final ErrorFragment errorFragment;

      private transient volatile String cachedString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeComputed;

      public ErrorFragments(ErrorFragment errorFragment) {
        this.errorFragment = Utils.checkNotNull(errorFragment, "errorFragment == null");
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // The fragment's marshaller goes to writeFragment, which has it write its entries into
            // the current object rather than under a nested key.
            final ResponseFieldMarshaller errorFragmentMarshaller = errorFragment.marshaller();
            writer.writeFragment(errorFragmentMarshaller);
          }
        };
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof ErrorFragments) {
          final ErrorFragments that = (ErrorFragments) o;
          return this.errorFragment.equals(that.errorFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= errorFragment.hashCode();
          cachedHashCode = h;
          hashCodeComputed = true;
        }
        return cachedHashCode;
      }

      @Override
      public String toString() {
        if (cachedString == null) {
          cachedString = "Fragments{"
            + "errorFragment=" + errorFragment
            + "}";
        }
        return cachedString;
      }

      public static final class ErrorFragmentsMapper implements ResponseFieldMapper<ErrorFragments> {
        /**
         * This forFragment entry carries no type condition, unlike the two entries in
         * EventErrorUnionMapper.
         */
        final static ResponseField[] fields = {
            ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        /**
         * Created once per fragments mapper and reused on every read.
         */
        final ErrorFragment.ErrorFragmentMapper errorFragmentMapper = new ErrorFragment.ErrorFragmentMapper();

        @Override
        public ErrorFragments map(ResponseReader reader) {
          // No null check follows, unlike in the union mapper. The result goes straight to the
          // ErrorFragments constructor, which passes it through Utils.checkNotNull.
          final ErrorFragment errorFragment = reader.readFragment(fields[0], new ResponseReader.ObjectReader<ErrorFragment>() {
            @Override
            public ErrorFragment read(ResponseReader reader) {
              return errorFragmentMapper.map(reader);
            }
          });
          return new ErrorFragments(errorFragment);
        }
      }
    }
  }

  class ClientEventErrorVariant implements EventErrorUnion {
    static final ResponseField[] fields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final ClientEventErrorFragments fragments;

    private transient volatile String cachedString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public ClientEventErrorVariant(String typename, ClientEventErrorFragments fragments) {
      // Both values are required. A null for either throws before the object exists.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Same sequence as ErrorVariant: the type name, then the fragments wrapper, whose
          // marshaller passes the ClientEventErrorFragment's marshaller to writeFragment.
          writer.writeString(fields[0], typename);
          final ResponseFieldMarshaller $fragmentMarshaller = fragments.marshaller();
          $fragmentMarshaller.marshal(writer);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ClientEventErrorVariant) {
        ClientEventErrorVariant that = (ClientEventErrorVariant) o;
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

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

    @Override
    public String toString() {
      if (cachedString == null) {
        cachedString = "AsClientEventError{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return cachedString;
    }

    public static final class ClientEventErrorVariantMapper implements ResponseFieldMapper<ClientEventErrorVariant> {
      final ClientEventErrorFragments.ClientEventErrorFragmentsMapper fragmentsMapper = new ClientEventErrorFragments.ClientEventErrorFragmentsMapper();

      @Override
      public ClientEventErrorVariant map(ResponseReader reader) {
        // Same order as ErrorVariantMapper: the type name first, then the fragment entries from
        // the same reader.
        String __typename = reader.readString(fields[0]);
        ClientEventErrorFragments fragments = fragmentsMapper.map(reader);
        return new ClientEventErrorVariant(__typename, fragments);
      }
    }

    /**
     * Same shape as ErrorFragments, but wrapping one ClientEventErrorFragment.
     */
    public static class ClientEventErrorFragments {
      final ClientEventErrorFragment clientEventErrorFragment;

      private transient volatile String cachedString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeComputed;

      public ClientEventErrorFragments(ClientEventErrorFragment clientEventErrorFragment) {
        this.clientEventErrorFragment = Utils.checkNotNull(clientEventErrorFragment, "clientEventErrorFragment == null");
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            final ResponseFieldMarshaller clientEventErrorFragmentMarshaller = clientEventErrorFragment.marshaller();
            writer.writeFragment(clientEventErrorFragmentMarshaller);
          }
        };
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof ClientEventErrorFragments) {
          final ClientEventErrorFragments that = (ClientEventErrorFragments) o;
          return this.clientEventErrorFragment.equals(that.clientEventErrorFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= clientEventErrorFragment.hashCode();
          cachedHashCode = h;
          hashCodeComputed = true;
        }
        return cachedHashCode;
      }

      @Override
      public String toString() {
        if (cachedString == null) {
          cachedString = "Fragments{"
            + "clientEventErrorFragment=" + clientEventErrorFragment
            + "}";
        }
        return cachedString;
      }

      public static final class ClientEventErrorFragmentsMapper implements ResponseFieldMapper<ClientEventErrorFragments> {
        final static ResponseField[] fields = {
            ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        final ClientEventErrorFragment.ClientEventErrorFragmentMapper clientEventErrorFragmentMapper = new ClientEventErrorFragment.ClientEventErrorFragmentMapper();

        @Override
        public ClientEventErrorFragments map(ResponseReader reader) {
          // No null check follows. A null result reaches the constructor, which rejects it through
          // Utils.checkNotNull.
          final ClientEventErrorFragment clientEventErrorFragment = reader.readFragment(fields[0], new ResponseReader.ObjectReader<ClientEventErrorFragment>() {
            @Override
            public ClientEventErrorFragment read(ResponseReader reader) {
              return clientEventErrorFragmentMapper.map(reader);
            }
          });
          return new ClientEventErrorFragments(clientEventErrorFragment);
        }
      }
    }
  }

  // Tries each typed variant in turn and falls back to the untyped one.
  final class EventErrorUnionMapper implements ResponseFieldMapper<EventErrorUnion> {
    /**
     * Index 0 matches only type ClientEventError and index 1 only type Error. map reads index 0
     * first and index 1 only if index 0 gave nothing.
     */
    final static ResponseField[] fields = {
        ResponseField.forFragment("__typename", "__typename", Arrays.asList(
                new ResponseField.Condition[]{ResponseField.Condition.typeCondition(new String[]{"ClientEventError"})})),
        ResponseField.forFragment("__typename", "__typename", Arrays.asList(
                new ResponseField.Condition[]{ResponseField.Condition.typeCondition(new String[]{"Error"})}))
    };

    /**
     * One mapper per possible outcome, each created once with this union mapper and reused on
     * every call.
     */
    final ClientEventErrorVariant.ClientEventErrorVariantMapper clientEventErrorVariantMapper = new ClientEventErrorVariant.ClientEventErrorVariantMapper();

    final ErrorVariant.ErrorVariantMapper errorVariantMapper = new ErrorVariant.ErrorVariantMapper();

    final UnknownError.UnknownErrorMapper unknownErrorMapper = new UnknownError.UnknownErrorMapper();

    @Override
    public EventErrorUnion map(ResponseReader reader) {
      // A null result is taken as "condition not met", and the next option is tried.
      final ClientEventErrorVariant clientEventErrorVariant = reader.readFragment(fields[0], new ResponseReader.ObjectReader<ClientEventErrorVariant>() {
        @Override
        public ClientEventErrorVariant read(ResponseReader reader) {
          return clientEventErrorVariantMapper.map(reader);
        }
      });
      // Returning at the first non-null result means later options are never read for this object.
      if (clientEventErrorVariant != null) {
        return clientEventErrorVariant;
      }
      final ErrorVariant errorVariant = reader.readFragment(fields[1], new ResponseReader.ObjectReader<ErrorVariant>() {
        @Override
        public ErrorVariant read(ResponseReader reader) {
          return errorVariantMapper.map(reader);
        }
      });
      if (errorVariant != null) {
        return errorVariant;
      }
      // Reached only when both typed reads returned null. Any other __typename becomes an
      // UnknownError holding just its name.
      return unknownErrorMapper.map(reader);
    }
  }
}
