/*
 * Describes the parameterless addonInstruments GraphQL query for the Apollo client and turns the
 * server's reply into immutable value objects. The client takes the query text or a ready request
 * body from a query instance, then passes the raw reply to parse, which gives DataMapper a reader.
 * DataMapper reads the list and hands each element to AddonInstrumentMapper, which reads
 * __typename and lets FragmentsMapper read the remaining fields from the same JSON object into an
 * AddonInstrumentFragment. The marshallers walk the same tree in the other direction to write the
 * objects back out, and each value class caches its hashCode and toString after first use.
 */
package app.graphql;

import app.fragments.AddonInstrumentFragment;
import app.fragments.AddonInstrumentFragment.AddonInstrumentFragmentMapper;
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
import java.util.Collections;
import java.util.List;
import okio.ByteString;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import java.io.IOException;
import okio.Buffer;
import okio.BufferedSource;

public final class AddonInstrumentsQuery implements Query<AddonInstrumentsQuery.Data, AddonInstrumentsQuery.Data, Operation.Variables> {
  /**
   * The fragment definition has to travel in the same document as the query that spreads it,
   * because GraphQL resolves fragment names only within one document; minify compacts the
   * whitespace before the text is stored and sent.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query addonInstruments {\n"
      + "  addonInstruments {\n"
      + "    __typename\n"
      + "    ...AddonInstrumentFragment\n"
      + "  }\n"
      + "}\n"
      + "fragment AddonInstrumentFragment on AddonInstrument {\n"
      + "  __typename\n"
      + "  labels {\n"
      + "    __typename\n"
      + "    emoji\n"
      + "    label\n"
      + "  }\n"
      + "  inactive\n"
      + "  logo\n"
      + "  name\n"
      + "  symbol\n"
      + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override public String name() {
      return "addonInstruments";
    }
  };

  /**
   * The query takes no arguments, so every instance reports the shared empty variables object and
   * the request carries no variable values.
   */
  private final Operation.Variables variables = Operation.EMPTY_VARIABLES;

  public static Builder builder() {
    return new Builder();
  }

  @Override public ResponseFieldMapper<Data> responseFieldMapper() {
    return new Data.DataMapper();
  }

  @Override public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  /**
   * The two flags control whether the body carries automatic persisted query data and whether it
   * includes the full QUERY_DOCUMENT text; the composer reads the operation name, id and variables
   * from this object.
   */
  @Override public ByteString composeRequestBody(final boolean autoPersistQueries, final boolean withQueryDocument, final ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * Each of the other parse overloads ends up here; the parser uses responseFieldMapper to build
   * Data from the JSON "data" object.
   */
  @Override
  public Response<AddonInstrumentsQuery.Data> parse(final BufferedSource source, final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<AddonInstrumentsQuery.Data> parse(final ByteString byteString, final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Wrapping the bytes in an okio Buffer lets in-memory replies go through the same streaming
    // parse path as network sources.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<AddonInstrumentsQuery.Data> parse(final BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<AddonInstrumentsQuery.Data> parse(final ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(final ScalarTypeAdapters scalarTypeAdapters) {
    // Default body: no automatic persisted queries, and the full document text is always included.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override public Operation.Variables variables() {
    return variables;
  }

  @Override public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Fixed identifier for this operation, used by the composer when persisted queries are enabled.
   */
  @Override public String operationId() {
    return "f69d2c0a5a53a1c5461b3cb072d27f67466a8979c5bd081b8b7a03eaa18fd0b7";
  }

  /**
   * The response data and the wrapped result are the same type here, so no conversion takes place.
   */
  @Override public Data wrapData(Data data) {
    return data;
  }

  public static class Data implements Operation.Data {
    /**
     * The last-but-one argument marks the list as optional, so a null from the server is accepted
     * and stored as a null list.
     */
    static final ResponseField[] RESPONSE_FIELDS = {
      ResponseField.forList("addonInstruments", "addonInstruments", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final List<AddonInstrument> addonInstruments;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    /**
     * A separate flag is needed because a computed hash can legitimately be 0, which the int field
     * alone could not tell apart from "not computed yet".
     */
    private transient volatile boolean hashCodeComputed;

    public Data(List<AddonInstrument> addonInstruments) {
      this.addonInstruments = addonInstruments;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Each element is written as a nested object through its own marshaller, keeping the
          // list order of the response.
          writer.writeList(RESPONSE_FIELDS[0], addonInstruments, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (AddonInstrument $item : (List<AddonInstrument>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
        }
      };
    }

    public List<AddonInstrument> getAddonInstruments() {
      return this.addonInstruments;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        // Null-tolerant comparison: two Data objects whose lists are both null count as equal, and
        // a null list never equals a non-null one, even an empty one.
        return ((this.addonInstruments == null) ? (that.addonInstruments == null) : this.addonInstruments.equals(that.addonInstruments));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Computed on first call and then reused. For example, with a null list h becomes 1 *
      // 1000003 = 1000003, then 1000003 ^ 0 = 1000003; later changes to the list's contents would
      // not be reflected in the cached value.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= (addonInstruments == null) ? 0 : addonInstruments.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      // Built once from the list's toString at that moment and reused on every later call.
      if (cachedToString == null) {
        cachedToString = "Data{"
          + "addonInstruments=" + addonInstruments
          + "}";
      }
      return cachedToString;
    }

    public static final class DataMapper implements ResponseFieldMapper<Data> {
      /**
       * A single item mapper is created per DataMapper and reused for every element of the list.
       */
      final AddonInstrument.AddonInstrumentMapper addonInstrumentMapper = new AddonInstrument.AddonInstrumentMapper();

      @Override
      public Data map(ResponseReader reader) {
        // readList calls this reader once per element, and readObject steps into each element's
        // JSON object before delegating to the item mapper.
        final List<AddonInstrument> addonInstruments = reader.readList(RESPONSE_FIELDS[0], new ResponseReader.ListReader<AddonInstrument>() {
          @Override
          public AddonInstrument read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<AddonInstrument>() {
              @Override
              public AddonInstrument read(ResponseReader reader) {
                return addonInstrumentMapper.map(reader);
              }
            });
          }
        });
        // The list stays null here when the server returned null for addonInstruments.
        return new Data(addonInstruments);
      }
    }
    public List<AddonInstrument> addonInstruments() { return getAddonInstruments(); }
  }

  /**
   * One list element: its required __typename plus the fragment fields, which are held in a nested
   * Fragments object rather than in fields of this class.
   */
  public static class AddonInstrument {
    static final ResponseField[] RESPONSE_FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String typename;

    final Fragments fragments;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public AddonInstrument(String typename, Fragments fragments) {
      // checkNotNull throws a NullPointerException with the given message, so an element whose
      // __typename or fragment data did not map fails the whole mapping.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public Fragments getFragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(RESPONSE_FIELDS[0], typename);
          // The fragment's marshaller writes into the same writer, so its fields end up in the
          // same JSON object as __typename and the output keeps the flat shape of the server
          // reply.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AddonInstrument) {
        AddonInstrument that = (AddonInstrument) o;
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        // Multiplying before each XOR makes field order matter: h = ((1000003 ^
        // typename.hashCode()) * 1000003) ^ fragments.hashCode().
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
      if (cachedToString == null) {
        cachedToString = "AddonInstrument{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return cachedToString;
    }

    public static final class AddonInstrumentMapper implements ResponseFieldMapper<AddonInstrument> {
      final Fragments.FragmentsMapper fragmentsMapper = new Fragments.FragmentsMapper();

      @Override
      public AddonInstrument map(ResponseReader reader) {
        // __typename is read first, then the same reader, still positioned on this element's
        // object, is passed to the fragments mapper so the fragment reads its fields from this
        // object as well.
        final String typename = reader.readString(RESPONSE_FIELDS[0]);
        final Fragments fragments = fragmentsMapper.map(reader);
        return new AddonInstrument(typename, fragments);
      }
    }

    public static class Fragments {
      final AddonInstrumentFragment addonInstrumentFragment;

      private transient volatile String cachedToString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeComputed;

      public Fragments(AddonInstrumentFragment addonInstrumentFragment) {
        // A Fragments instance always holds a fragment; mapping results that yield null fail here.
        this.addonInstrumentFragment = Utils.checkNotNull(addonInstrumentFragment, "addonInstrumentFragment == null");
      }

      public AddonInstrumentFragment getAddonInstrumentFragment() {
        return this.addonInstrumentFragment;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // writeFragment merges the fragment's fields into the enclosing object instead of
            // opening a nested one.
            writer.writeFragment(addonInstrumentFragment.marshaller());
          }
        };
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.addonInstrumentFragment.equals(that.addonInstrumentFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= addonInstrumentFragment.hashCode();
          cachedHashCode = h;
          hashCodeComputed = true;
        }
        return cachedHashCode;
      }

      @Override
      public String toString() {
        if (cachedToString == null) {
          cachedToString = "Fragments{"
            + "addonInstrumentFragment=" + addonInstrumentFragment
            + "}";
        }
        return cachedToString;
      }

      public static final class FragmentsMapper implements ResponseFieldMapper<Fragments> {
        /**
         * The fragment descriptor is keyed on __typename, and its empty condition list places no
         * type restriction on when the fragment is read.
         */
        static final ResponseField[] RESPONSE_FIELDS = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final AddonInstrumentFragmentMapper addonInstrumentFragmentMapper = new AddonInstrumentFragmentMapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // readFragment runs the object reader against the current object, and the shared
          // fragment mapper builds the AddonInstrumentFragment from it.
          final AddonInstrumentFragment addonInstrumentFragment = reader.readFragment(RESPONSE_FIELDS[0], new ResponseReader.ObjectReader<AddonInstrumentFragment>() {
            @Override
            public AddonInstrumentFragment read(ResponseReader reader) {
              return addonInstrumentFragmentMapper.map(reader);
            }
          });
          return new Fragments(addonInstrumentFragment);
        }
      }
      public AddonInstrumentFragment addonInstrumentFragment() { return getAddonInstrumentFragment(); }
    }
    public Fragments fragments() { return getFragments(); }
  }

  /**
   * The builder takes no settings because the query has no variables; it only creates a new
   * instance.
   */
  public static final class Builder {
    Builder() {
    }

    public AddonInstrumentsQuery build() {
      return new AddonInstrumentsQuery();
    }
  }
}
