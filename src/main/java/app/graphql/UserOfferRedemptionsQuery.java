/*
 * Builds a GraphQL query with three optional Boolean filters and maps its response into a tree of
 * Data, UserOfferRedemptions, Edge and Node objects, where each node carries its fields through
 * the shared UserOfferRedemptionFragment. Each filter is wrapped in Input, so an unset filter is
 * left out of both the variable map and the written variables, while a filter set to null is still
 * sent as an explicit null. Parsing runs through SimpleOperationResponseParser into Data.Mapper,
 * whose chain of mappers descends object by object and list item by item. The marshaller methods
 * walk the same tree back out through a ResponseWriter, and every value class caches its toString
 * and hashCode after the first call.
 */
package app.graphql;

import app.fragments.UserOfferRedemptionFragment;
import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Response;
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
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;
import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

/**
 * The user's offer redemptions; each flag that is set narrows the list to active, completed or
 * expired ones.
 */
public final class UserOfferRedemptionsQuery implements Query<UserOfferRedemptionsQuery.Data, UserOfferRedemptionsQuery.Data, UserOfferRedemptionsQuery.Variables> {
  /**
   * The fragment definition travels in the same document because the node selection spreads it.
   * The __typename selected at each level supplies the non-null typename fields that the mappers
   * below read.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
      "query UserOfferRedemptions($active: Boolean, $completed: Boolean, $expired: Boolean) {\n"
      + "  userOfferRedemptions(active: $active, completed: $completed, expired: $expired) {\n"
      + "    __typename\n"
      + "    edges {\n"
      + "      __typename\n"
      + "      node {\n"
      + "        __typename\n"
      + "        ...UserOfferRedemptionFragment\n"
      + "      }\n"
      + "    }\n"
      + "  }\n"
      + "}\n"
      + "fragment UserOfferRedemptionFragment on UserOfferRedemption {\n"
      + "  __typename\n"
      + "  createdAt\n"
      + "  id\n"
      + "  offerAmount\n"
      + "  offerFulfilledAt\n"
      + "  offerSource\n"
      + "  offerSourceEntityId\n"
      + "  offerTransactionId\n"
      + "  offerType\n"
      + "  plCost\n"
      + "  plRedeemedAt\n"
      + "  plRedemptionTransactionId\n"
      + "  userId\n"
      + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "UserOfferRedemptions";
    }
  };

  private final UserOfferRedemptionsQuery.Variables variables;

  /**
   * The Input wrappers themselves must be non-null; pass Input.absent() to leave a filter out of
   * the request entirely.
   */
  public UserOfferRedemptionsQuery(Input<Boolean> active, Input<Boolean> completed, Input<Boolean> expired) {
    Utils.checkNotNull(active, "active == null");
    Utils.checkNotNull(completed, "completed == null");
    Utils.checkNotNull(expired, "expired == null");
    variables = new UserOfferRedemptionsQuery.Variables(active, completed, expired);
  }

  /**
   * A builder with no setters called produces a query that sends none of the three filter
   * arguments.
   */
  public static UserOfferRedemptionsQuery.Builder builder() {
    return new UserOfferRedemptionsQuery.Builder();
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public ByteString composeRequestBody(final boolean autoPersistQueries, final boolean withQueryDocument, final ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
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
  public Response<UserOfferRedemptionsQuery.Data> parse(final BufferedSource source, final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<UserOfferRedemptionsQuery.Data> parse(final ByteString byteString, final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<UserOfferRedemptionsQuery.Data> parse(final BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<UserOfferRedemptionsQuery.Data> parse(final ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public UserOfferRedemptionsQuery.Variables variables() {
    return variables;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public String operationId() {
    return "3e8f92319be584bec1aa48949cfd151fa48f29f40257529f79e8ea700e296a8d";
  }

  @Override
  public UserOfferRedemptionsQuery.Data wrapData(UserOfferRedemptionsQuery.Data data) {
    return data;
  }

  public static final class Builder {
    private Input<Boolean> active = Input.absent();

    private Input<Boolean> completed = Input.absent();

    private Input<Boolean> expired = Input.absent();

    Builder() {
    }

    public Builder active(Boolean active) {
      // Input.fromNullable marks the input as defined even for null. A null argument therefore
      // sends an explicit null for the filter rather than omitting it.
      this.active = Input.fromNullable(active);
      return this;
    }

    public Builder completed(Boolean completed) {
      this.completed = Input.fromNullable(completed);
      return this;
    }

    public Builder expired(Boolean expired) {
      this.expired = Input.fromNullable(expired);
      return this;
    }

    public UserOfferRedemptionsQuery build() {
      // No null checks are needed here because each field starts as Input.absent() and the setters
      // only ever replace it with another Input.
      return new UserOfferRedemptionsQuery(active, completed, expired);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final Input<Boolean> active;

    private final Input<Boolean> completed;

    private final Input<Boolean> expired;

    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    /**
     * Only defined inputs become map entries. Example: builder().active(true).build() yields the
     * map {active=true}, with completed and expired absent from it.
     */
    Variables(Input<Boolean> active, Input<Boolean> completed, Input<Boolean> expired) {
      this.active = active;
      if (active.defined) {
        this.valueMap.put("active", active.value);
      }
      this.completed = completed;
      if (completed.defined) {
        this.valueMap.put("completed", completed.value);
      }
      this.expired = expired;
      if (expired.defined) {
        this.valueMap.put("expired", expired.value);
      }
    }

    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // These checks mirror the valueMap rules, so an absent filter is skipped when the
          // variables are written, just as it is left out of the map.
          if (active.defined) {
            writer.writeBoolean("active", active.value);
          }
          if (completed.defined) {
            writer.writeBoolean("completed", completed.value);
          }
          if (expired.defined) {
            writer.writeBoolean("expired", expired.value);
          }
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The argument map points each of the three arguments at the variable of the same name. The
     * true flag makes the field optional, so Data can hold a null userOfferRedemptions.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forObject("userOfferRedemptions", "userOfferRedemptions", new UnmodifiableMapBuilder<String, Object>(3)
            .put("active", new UnmodifiableMapBuilder<String, Object>(2)
              .put("kind", "Variable")
              .put("variableName", "active")
              .build())
            .put("completed", new UnmodifiableMapBuilder<String, Object>(2)
              .put("kind", "Variable")
              .put("variableName", "completed")
              .build())
            .put("expired", new UnmodifiableMapBuilder<String, Object>(2)
              .put("kind", "Variable")
              .put("variableName", "expired")
              .build())
            .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final UserOfferRedemptions userOfferRedemptions;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public Data(UserOfferRedemptions userOfferRedemptions) {
      this.userOfferRedemptions = userOfferRedemptions;
    }

    public UserOfferRedemptions userOfferRedemptions() {
      return this.userOfferRedemptions;
    }

    @Override public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null object is written as null instead of calling marshaller() on it.
          writer.writeObject(FIELDS[0], userOfferRedemptions != null ? userOfferRedemptions.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Data{"
          + "userOfferRedemptions=" + userOfferRedemptions
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return ((this.userOfferRedemptions == null) ? (that.userOfferRedemptions == null) : this.userOfferRedemptions.equals(that.userOfferRedemptions));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= (userOfferRedemptions == null) ? 0 : userOfferRedemptions.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * The mapper is created once per Data.Mapper and reused on every map call.
       */
      final UserOfferRedemptions.Mapper userOfferRedemptionsFieldMapper = new UserOfferRedemptions.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The ObjectReader only runs when the response holds an object for this field; a null
        // field yields a null userOfferRedemptions.
        final UserOfferRedemptions userOfferRedemptions = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<UserOfferRedemptions>() {
          @Override
          public UserOfferRedemptions read(ResponseReader reader) {
            return userOfferRedemptionsFieldMapper.map(reader);
          }
        });
        return new Data(userOfferRedemptions);
      }
    }
  }

  public static class UserOfferRedemptions {
    /**
     * The false flag makes __typename required, while edges is an optional list that may be null
     * or hold null items.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("edges", "edges", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final List<Edge> edges;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public UserOfferRedemptions(String __typename, List<Edge> edges) {
      // A missing __typename throws NullPointerException here, so the mapping of the whole
      // response fails at this point.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.edges = edges;
    }

    public String __typename() {
      return this.__typename;
    }

    public List<Edge> edges() {
      return this.edges;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], __typename);
          // Null items are written as null objects, so the list keeps its length and the position
          // of each item.
          writer.writeList(FIELDS[1], edges, new ResponseWriter.ListWriter<Edge>() {
            @Override
            public void write(List<? extends Edge> items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Edge item : items) {
                listItemWriter.writeObject(item != null ? item.marshaller() : null);
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "UserOfferRedemptions{"
          + "__typename=" + __typename + ", "
          + "edges=" + edges
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof UserOfferRedemptions) {
        UserOfferRedemptions that = (UserOfferRedemptions) o;
        // __typename is compared directly because the constructor guarantees it is non-null; edges
        // is compared null-safely.
        return this.__typename.equals(that.__typename)
          && ((this.edges == null) ? (that.edges == null) : this.edges.equals(that.edges));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Fields are mixed in declaration order, and int overflow wraps silently. Example: with null
      // edges the result is ((1000003 ^ typenameHash) * 1000003) ^ 0, so reordering these steps
      // would change every hash.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (edges == null) ? 0 : edges.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<UserOfferRedemptions> {
      final Edge.Mapper edgesFieldMapper = new Edge.Mapper();

      @Override
      public UserOfferRedemptions map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        // The ListReader runs once per list element, and each element is read as an object through
        // the shared Edge.Mapper.
        final List<Edge> edges = reader.readList(FIELDS[1], new ResponseReader.ListReader<Edge>() {
          @Override
          public Edge read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Edge>() {
              @Override
              public Edge read(ResponseReader reader) {
                return edgesFieldMapper.map(reader);
              }
            });
          }
        });
        return new UserOfferRedemptions(__typename, edges);
      }
    }
  }

  public static class Edge {
    /**
     * node is optional, so an edge may carry a null node.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("node", "node", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final Node node;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public Edge(String __typename, Node node) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.node = node;
    }

    public String __typename() {
      return this.__typename;
    }

    public Node node() {
      return this.node;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], __typename);
          // A null node is written as null instead of calling node.marshaller().
          writer.writeObject(FIELDS[1], node != null ? node.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Edge{"
          + "__typename=" + __typename + ", "
          + "node=" + node
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Edge) {
        Edge that = (Edge) o;
        return this.__typename.equals(that.__typename)
          && ((this.node == null) ? (that.node == null) : this.node.equals(that.node));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (node == null) ? 0 : node.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Edge> {
      final Node.Mapper nodeFieldMapper = new Node.Mapper();

      @Override
      public Edge map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        // The ObjectReader runs only for a non-null node object and delegates to the Node.Mapper
        // held by this mapper.
        final Node node = reader.readObject(FIELDS[1], new ResponseReader.ObjectReader<Node>() {
          @Override
          public Node read(ResponseReader reader) {
            return nodeFieldMapper.map(reader);
          }
        });
        return new Edge(__typename, node);
      }
    }
  }

  public static class Node {
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    private final Fragments fragments;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public Node(String __typename, Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // A Node cannot exist without its Fragments, and Fragments in turn requires the fragment
      // object.
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public Fragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], __typename);
          // The fragment's fields are written into the same writer right after __typename, so they
          // sit at the node's level rather than under a nested object.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Node{"
          + "__typename=" + __typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Node) {
        Node that = (Node) o;
        // Both fields are non-null by construction, so they are compared without null guards.
        return this.__typename.equals(that.__typename)
          && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Node> {
      final Fragments.FragmentsMapper fragmentsFieldMapper = new Fragments.FragmentsMapper();

      @Override
      public Node map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        // The fragment mapper reads from the same reader as the node, because the fragment's
        // fields sit in the node's own JSON object.
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Node(__typename, fragments);
      }
    }

    /**
     * Holds the one fragment that the query spreads into each node.
     */
    public static class Fragments {
      final UserOfferRedemptionFragment userOfferRedemptionFragment;

      private transient volatile String cachedToString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeComputed;

      public Fragments(UserOfferRedemptionFragment userOfferRedemptionFragment) {
        this.userOfferRedemptionFragment = Utils.checkNotNull(userOfferRedemptionFragment, "userOfferRedemptionFragment == null");
      }

      public UserOfferRedemptionFragment userOfferRedemptionFragment() {
        return this.userOfferRedemptionFragment;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // writeFragment writes the fragment's fields into the current object instead of
            // nesting them under a field name.
            writer.writeFragment(userOfferRedemptionFragment.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if (cachedToString == null) {
          cachedToString = "Fragments{"
            + "userOfferRedemptionFragment=" + userOfferRedemptionFragment
            + "}";
        }
        return cachedToString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.userOfferRedemptionFragment.equals(that.userOfferRedemptionFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= userOfferRedemptionFragment.hashCode();
          cachedHashCode = h;
          hashCodeComputed = true;
        }
        return cachedHashCode;
      }

      public static final class FragmentsMapper implements ResponseFieldMapper<Fragments> {
        /**
         * A fragment entry keyed on __typename with no conditions listed; it is passed to
         * readFragment below.
         */
        static final ResponseField[] FIELDS = new ResponseField[] {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final UserOfferRedemptionFragment.UserOfferRedemptionFragmentMapper userOfferRedemptionFragmentFieldMapper = new UserOfferRedemptionFragment.UserOfferRedemptionFragmentMapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // If readFragment returns null, the Fragments constructor throws NullPointerException,
          // so mapping this node fails.
          final UserOfferRedemptionFragment userOfferRedemptionFragment = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<UserOfferRedemptionFragment>() {
            @Override
            public UserOfferRedemptionFragment read(ResponseReader reader) {
              return userOfferRedemptionFragmentFieldMapper.map(reader);
            }
          });
          return new Fragments(userOfferRedemptionFragment);
        }
      }
    }
  }
}
