/*
 * Fetches the list of virtual-currency emojis with a query that takes no variables, and parses
 * each returned object through an emoji fragment. The query class exposes the document, operation
 * id, name and root mapper to OperationRequestBodyComposer and SimpleOperationResponseParser,
 * which build requests and read replies. The root mapper reads the optional list; for each element
 * EmojiMapper reads the typename, then hands the same reader to the fragments mapper, which builds
 * VirtualCurrencyEmojiFragment. Marshallers write the same tree back out, and each value object
 * lazily caches its hashCode and toString.
 */
package app.graphql;

import app.fragments.*;
import com.apollographql.apollo.api.*;
import app.graphql.util.*;
import com.apollographql.apollo.api.internal.*;
import okio.ByteString;
import java.util.Collections;
import java.util.List;
import java.io.IOException;
import okio.Buffer;
import okio.BufferedSource;

public final class VirtualCurrencyEmojisQuery implements Query<VirtualCurrencyEmojisQuery.VirtualCurrencyEmojisData, VirtualCurrencyEmojisQuery.VirtualCurrencyEmojisData, Operation.Variables> {
  /**
   * Query text and fragment definition are compacted into one string; the names selected here are
   * the names the FIELDS arrays read.
   */
  public static final String QUERY_DOCUMENT = QueryUtils.compactQuery(
    "query VirtualCurrencyEmojis {\n"
        + "  virtualCurrencyEmojis {\n"
        + "    __typename\n"
        + "    ...VirtualCurrencyEmojiFragment\n"
        + "  }\n"
        + "}\n"
        + "fragment VirtualCurrencyEmojiFragment on VirtualCurrencyEmoji {\n"
        + "  __typename\n"
        + "  emoji\n"
        + "  id\n"
        + "  sortOrder\n"
        + "}"
  );

  /**
   * The query has no variables, so the shared empty instance is used and no constructor argument
   * is needed.
   */
  private final Operation.Variables variables = Operation.EMPTY_VARIABLES;

  @Override
  public ResponseFieldMapper<VirtualCurrencyEmojisData> responseFieldMapper() {
    return new VirtualCurrencyEmojisData.VirtualCurrencyEmojisDataMapper();
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public ByteString composeRequestBody(boolean retryOnFailure, boolean chainIdentifiers,
      ScalarTypeAdapters normalizer) {
    // Both flags are passed through unchanged; the no-flag overloads fix them to false and true.
    return OperationRequestBodyComposer.compose(this, retryOnFailure, chainIdentifiers, normalizer);
  }

  @Override
  public Response<VirtualCurrencyEmojisQuery.VirtualCurrencyEmojisData> parse(final BufferedSource source, final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<VirtualCurrencyEmojisQuery.VirtualCurrencyEmojisData> parse(final ByteString byteString, final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into a fresh okio Buffer so both input kinds use the stream parser.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<VirtualCurrencyEmojisQuery.VirtualCurrencyEmojisData> parse(final BufferedSource source) throws IOException {
    // Falls back to the default scalar adapters when the caller supplies none.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<VirtualCurrencyEmojisQuery.VirtualCurrencyEmojisData> parse(final ByteString byteString) throws IOException {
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
  public Operation.Variables variables() {
    return variables;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public String operationId() {
    // Constant returned as this query's id; nothing here derives it from QUERY_DOCUMENT, so
    // editing the document leaves this value unchanged.
    return "d6bf4136d544b5ff97e59fd699016f4174060d08cec52d7f181845574ebb670e";
  }

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      // Matches the name written after "query" in QUERY_DOCUMENT.
      return "VirtualCurrencyEmojis";
    }
  };

  @Override
  public VirtualCurrencyEmojisData wrapData(VirtualCurrencyEmojisData data) {
    // Identity, because the data type and the wrapped type are the same class.
    return data;
  }

  /**
   * Root of a parsed reply; holds the emoji list, which is null when the server returns null for
   * it.
   */
  public static class VirtualCurrencyEmojisData implements Operation.Data {
    /**
     * One list field, marked optional by the true flag, read and written at index 0.
     */
    static final ResponseField[] FIELDS = new ResponseField[]{ResponseField.forList("virtualCurrencyEmojis", "virtualCurrencyEmojis", null, true, Collections.emptyList())};

    final List<VirtualCurrencyEmoji> virtualCurrencyEmojis;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCalculated;

    public VirtualCurrencyEmojisData(List<VirtualCurrencyEmoji> virtualCurrencyEmojis) {
      this.virtualCurrencyEmojis = virtualCurrencyEmojis;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // The writer passes the list back raw; each element is cast and written as an object
          // through its own marshaller, keeping list order.
          writer.writeList(FIELDS[0], virtualCurrencyEmojis, new ResponseWriter.ListWriter() {
            @Override
            public void write(List value, ResponseWriter.ListItemWriter listItemWriter) {
              for (final VirtualCurrencyEmoji current$virtualCurrencyEmoji : (List<VirtualCurrencyEmoji>) value) {
                listItemWriter.writeObject(current$virtualCurrencyEmoji.marshaller());
              }
            }
          });
        }
      };
    }

    public List<VirtualCurrencyEmoji> getVirtualCurrencyEmojis() {
      return this.virtualCurrencyEmojis;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof VirtualCurrencyEmojisData) {
        VirtualCurrencyEmojisData that = (VirtualCurrencyEmojisData) o;
        // Two null lists are equal; otherwise List.equals compares element by element in order.
        return (this.virtualCurrencyEmojis == null) ? (that.virtualCurrencyEmojis == null) : this.virtualCurrencyEmojis.equals(that.virtualCurrencyEmojis);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCalculated) {
        // Example: a null list gives 1000003 ^ 0 = 1000003, while an empty list has hash 1, giving
        // 1000003 ^ 1 = 1000002, so the two cases hash differently.
        int h = 1000003;
        h ^= virtualCurrencyEmojis == null ? 0 : virtualCurrencyEmojis.hashCode();
        cachedHashCode = h;
        hashCalculated = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Data{"
            + "virtualCurrencyEmojis=" + virtualCurrencyEmojis
            + "}";
      }
      return cachedToString;
    }

    public static final class VirtualCurrencyEmojisDataMapper implements ResponseFieldMapper<VirtualCurrencyEmojisData> {
      /**
       * One element mapper is created per data mapper and reused for every list element.
       */
      final VirtualCurrencyEmoji.EmojiMapper emojiMapper = new VirtualCurrencyEmoji.EmojiMapper();

      @Override
      public VirtualCurrencyEmojisData map(ResponseReader reader) {
        // The outer callback runs once per element and opens that element as an object; the inner
        // callback maps it with the shared EmojiMapper.
        final List<VirtualCurrencyEmoji> virtualCurrencyEmojis = reader.readList(FIELDS[0], new ResponseReader.ListReader<VirtualCurrencyEmoji>() {
          @Override
          public VirtualCurrencyEmoji read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<VirtualCurrencyEmoji>() {
              @Override
              public VirtualCurrencyEmoji read(ResponseReader reader) {
                return emojiMapper.map(reader);
              }
            });
          }
        });
        return new VirtualCurrencyEmojisData(virtualCurrencyEmojis);
      }
    }
    public List<VirtualCurrencyEmoji> virtualCurrencyEmojis() { return getVirtualCurrencyEmojis(); }
  }

  /**
   * One emoji object: its typename plus the fragment holding emoji, id and sortOrder.
   */
  public static class VirtualCurrencyEmoji {
    static final ResponseField[] FIELDS = new ResponseField[]{
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};

    final String typename;

    private final VirtualCurrencyEmojiFragments fragments;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCalculated;

    public VirtualCurrencyEmoji(String typename, VirtualCurrencyEmojiFragments fragments) {
      // Both parts are required; a reply element missing __typename fails while the object is
      // built.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public VirtualCurrencyEmojiFragments getFragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // Fragment fields are written into the same writer, so they sit beside __typename in one
          // object.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof VirtualCurrencyEmoji) {
        VirtualCurrencyEmoji that = (VirtualCurrencyEmoji) o;
        return this.typename.equals(that.typename)
            && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCalculated) {
        // Multiplying by 1000003 before each XOR makes field order matter: h goes 1 → 1000003 →
        // 1000003 ^ typename hash → that times 1000003 (int overflow wraps) → XOR fragments hash.
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        cachedHashCode = h;
        hashCalculated = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      // Built once, so it reflects the fragment's toString at the first call.
      if (cachedToString == null) {
        cachedToString = "VirtualCurrencyEmoji{"
            + "__typename=" + typename + ", "
            + "fragments=" + fragments
            + "}";
      }
      return cachedToString;
    }

    public static final class EmojiMapper implements ResponseFieldMapper<VirtualCurrencyEmoji> {
      /**
       * One fragments mapper is created per element mapper and reused for every element.
       */
      final VirtualCurrencyEmojiFragments.VirtualCurrencyEmojiFragmentsMapper fragmentsMapper = new VirtualCurrencyEmojiFragments.VirtualCurrencyEmojiFragmentsMapper();

      @Override
      public VirtualCurrencyEmoji map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        // Fragment fields are read from the same response object.
        final VirtualCurrencyEmojiFragments fragments = fragmentsMapper.map(reader);
        return new VirtualCurrencyEmoji(typename, fragments);
      }
    }

    /**
     * Holds the one fragment selected on each emoji; it is required, and equality and hashing
     * depend on it alone.
     */
    public static class VirtualCurrencyEmojiFragments {
      final VirtualCurrencyEmojiFragment virtualCurrencyEmojiFragment;

      private transient volatile String cachedToString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCalculated;

      public VirtualCurrencyEmojiFragments(
          VirtualCurrencyEmojiFragment virtualCurrencyEmojiFragment) {
        this.virtualCurrencyEmojiFragment = Utils.checkNotNull(virtualCurrencyEmojiFragment, "virtualCurrencyEmojiFragment == null");
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // writeFragment merges the fragment's fields into the enclosing emoji object instead
            // of nesting them.
            writer.writeFragment(virtualCurrencyEmojiFragment.marshaller());
          }
        };
      }

      public VirtualCurrencyEmojiFragment getVirtualCurrencyEmojiFragment() {
        return this.virtualCurrencyEmojiFragment;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof VirtualCurrencyEmojiFragments) {
          VirtualCurrencyEmojiFragments that = (VirtualCurrencyEmojiFragments) o;
          return this.virtualCurrencyEmojiFragment.equals(that.virtualCurrencyEmojiFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCalculated) {
          int h = 1;
          h *= 1000003;
          h ^= virtualCurrencyEmojiFragment.hashCode();
          cachedHashCode = h;
          hashCalculated = true;
        }
        return cachedHashCode;
      }

      @Override
      public String toString() {
        if (cachedToString == null) {
          cachedToString = "Fragments{"
              + "virtualCurrencyEmojiFragment=" + virtualCurrencyEmojiFragment
              + "}";
        }
        return cachedToString;
      }

      public static final class VirtualCurrencyEmojiFragmentsMapper implements ResponseFieldMapper<VirtualCurrencyEmojiFragments> {
        /**
         * Single fragment descriptor, keyed on __typename with an empty conditions list; it is the
         * field handed to readFragment in map.
         */
        static final ResponseField[] FIELDS = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        final VirtualCurrencyEmojiFragment.EmojiFragmentMapper virtualCurrencyEmojiFragmentMapper = new VirtualCurrencyEmojiFragment.EmojiFragmentMapper();

        @Override
        public VirtualCurrencyEmojiFragments map(ResponseReader reader) {
          // The mapped fragment goes straight into the constructor, which throws if it is null.
          final VirtualCurrencyEmojiFragment virtualCurrencyEmojiFragment = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<VirtualCurrencyEmojiFragment>() {
            @Override
            public VirtualCurrencyEmojiFragment read(ResponseReader reader) {
                return virtualCurrencyEmojiFragmentMapper.map(reader);
            }
          });
          return new VirtualCurrencyEmojiFragments(virtualCurrencyEmojiFragment);
        }
      }
      /**
       * Same value as getVirtualCurrencyEmojiFragment, offered under the shorter name.
       */
      public VirtualCurrencyEmojiFragment virtualCurrencyEmojiFragment() { return getVirtualCurrencyEmojiFragment(); }
    }
    /**
     * Same value as getFragments, offered under the shorter name.
     */
    public VirtualCurrencyEmojiFragments fragments() { return getFragments(); }
  }
}
