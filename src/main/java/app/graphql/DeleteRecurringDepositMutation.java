/*
 * Defines the GraphQL mutation that deletes a user's recurring deposit, created from an
 * IdMutationInput either by the constructor or by Builder, which wraps the input in Variables.
 * When a request is sent, composeRequestBody passes this operation to Apollo's composer, which
 * combines the minified document, the operation id and the Variables marshaller. On the way back,
 * parse hands the response to Data.DataMapper. That mapper reads the deleteUserRecurringDeposit
 * payload, then the optional userRecurringDeposit inside it, whose fields come from
 * RecurringDepositFragment through Fragments.FragmentsMapper. Each response class builds its
 * toString and hash code once, on first use, from its final fields.
 */
package app.graphql;

import app.fragments.RecurringDepositFragment;
import app.graphql.input.IdMutationInput;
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
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import okio.ByteString;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import okio.Buffer;
import okio.BufferedSource;

public final class DeleteRecurringDepositMutation implements Mutation<DeleteRecurringDepositMutation.Data, DeleteRecurringDepositMutation.Data, DeleteRecurringDepositMutation.Variables> {

  /**
   * The fragment definition travels in the same document as the mutation, so its field list must
   * match what RecurringDepositFragment.Mapper reads. The text is minified once, when the class
   * loads.
   */
  public static final String OPERATION_DOCUMENT = QueryDocumentMinifier.minify("mutation deleteRecurringDeposit($input: DeleteUserRecurringDepositInput!) {\n"
      + "  deleteUserRecurringDeposit(input: $input) {\n"
      + "    __typename\n"
      + "    userRecurringDeposit {\n"
      + "      __typename\n"
      + "      ...RecurringDepositFragment\n"
      + "    }\n"
      + "    errors\n"
      + "  }\n"
      + "}\n"
      + "fragment RecurringDepositFragment on UserRecurringDeposit {\n"
      + "  __typename\n"
      + "  id\n"
      + "  amount\n"
      + "  createdAt\n"
      + "  deactivatedAt\n"
      + "  scheduledAt\n"
      + "  deletedAt\n"
      + "  paymentAccountId\n"
      + "  paymentInterval\n"
      + "  updatedAt\n"
      + "  userId\n"
      + "}");

  /**
   * Returned by name() so Apollo can label the operation; the string matches the operation name in
   * OPERATION_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {

    @Override
    public String name() {
      return "deleteRecurringDeposit";
    }

  };

  private final DeleteRecurringDepositMutation.Variables variables;

  /**
   * Fails fast on a null input, so Variables and its marshaller can use input without checking for
   * null.
   */
  public DeleteRecurringDepositMutation(IdMutationInput input) {
    Utils.checkNotNull(input, "input == null");
    variables = new DeleteRecurringDepositMutation.Variables(input);
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public ResponseFieldMapper<DeleteRecurringDepositMutation.Data> responseFieldMapper() {
    return new DeleteRecurringDepositMutation.Data.DataMapper();
  }

  @Override
  public String queryDocument() {
    return OPERATION_DOCUMENT;
  }

  /**
   * Hands composition to Apollo's composer; the flags decide whether the query text and the
   * persisted-query hash are put into the body.
   */
  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public Response<DeleteRecurringDepositMutation.Data> parse(final BufferedSource source, final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  /**
   * Wraps the bytes in an okio Buffer so that every parse overload ends in the BufferedSource
   * version.
   */
  @Override
  public Response<DeleteRecurringDepositMutation.Data> parse(final ByteString byteString, final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<DeleteRecurringDepositMutation.Data> parse(final BufferedSource source) throws IOException {
    // Uses the default scalar adapters, so no custom scalar mapping is applied.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<DeleteRecurringDepositMutation.Data> parse(final ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(final ScalarTypeAdapters scalarTypeAdapters) {
    // Asks for a body without auto-persisting and with the full query text included.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public DeleteRecurringDepositMutation.Variables variables() {
    return variables;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public String operationId() {
    // A fixed identifier for this operation; it is a constant and is not computed from
    // OPERATION_DOCUMENT at run time, so editing the document does not change it.
    return "1ff19c9b44359bae97b4dcfece88dcfe0f2f0138e327f82133a5939b8524f53e";
  }

  @Override
  public DeleteRecurringDepositMutation.Data wrapData(DeleteRecurringDepositMutation.Data data) {
    return data;
  }

  /**
   * Collects the input in steps; input(...) must be called before build(), or build() throws.
   */
  public static final class Builder {

    private IdMutationInput input;

    Builder() {
    }

    public DeleteRecurringDepositMutation.Builder input(IdMutationInput input) {
      this.input = input;
      return this;
    }

    public DeleteRecurringDepositMutation build() {
      Utils.checkNotNull(input, "input == null");
      return new DeleteRecurringDepositMutation(input);
    }
  }

  /**
   * The "input" key in valueMap and in the marshaller must match the $input variable that the
   * document declares.
   */
  public static final class Variables extends Operation.Variables {

    /**
     * Marked transient so Java serialization skips the map; a LinkedHashMap keeps the order in
     * which variables were added.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final IdMutationInput input;

    Variables(IdMutationInput input) {
      this.input = input;
      this.valueMap.put("input", input);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Writes the input as a nested JSON object, using the input type's own marshaller to
          // emit its fields.
          writer.writeObject("input", input.marshaller());
        }
      };
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view, so callers cannot add or remove variables.
      return Collections.unmodifiableMap(valueMap);
    }
  }

  public static class Data implements Operation.Data {

    /**
     * The argument is bound to the "input" variable and is not a literal; the true flag marks the
     * field as optional, so Data may hold a null payload.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
        ResponseField.forObject("deleteUserRecurringDeposit", "deleteUserRecurringDeposit", new UnmodifiableMapBuilder<String, Object>(1)
          .put("input", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "input")
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final DeleteRecurringDepositMutation.DeleteUserRecurringDeposit deleteUserRecurringDeposit;

    /**
     * These caches are volatile, so a value written by one thread is visible to the others. A race
     * can compute the same value twice, but each run gives an equal result.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(DeleteRecurringDepositMutation.DeleteUserRecurringDeposit deleteUserRecurringDeposit) {
      this.deleteUserRecurringDeposit = deleteUserRecurringDeposit;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null payload is written as a JSON null, so no marshaller is called on a missing
          // object.
          writer.writeObject(FIELDS[0], deleteUserRecurringDeposit != null ? deleteUserRecurringDeposit.marshaller() : null);
        }
      };
    }

    public DeleteRecurringDepositMutation.DeleteUserRecurringDeposit deleteUserRecurringDeposit() {
      return this.deleteUserRecurringDeposit;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "deleteUserRecurringDeposit=" + deleteUserRecurringDeposit
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof DeleteRecurringDepositMutation.Data) {
        DeleteRecurringDepositMutation.Data that = (DeleteRecurringDepositMutation.Data) o;
        // Two Data objects are equal when both payloads are null or both are equal.
        return (this.deleteUserRecurringDeposit == null) ? (that.deleteUserRecurringDeposit == null) : this.deleteUserRecurringDeposit.equals(that.deleteUserRecurringDeposit);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Starts from 1, multiplies by 1000003 and XORs in the payload's hash; a null payload adds
      // 0, which gives 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (deleteUserRecurringDeposit == null) ? 0 : deleteUserRecurringDeposit.hashCode();
        $hashCode = h;
        // The flag is set only after $hashCode is stored, so a reader that sees it true also sees
        // the stored hash.
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class DataMapper implements ResponseFieldMapper<DeleteRecurringDepositMutation.Data> {

      /**
       * One mapper instance is created per DataMapper and reused for each payload read.
       */
      final DeleteRecurringDepositMutation.DeleteUserRecurringDeposit.DeleteUserRecurringDepositMapper deleteUserRecurringDepositFieldMapper = new DeleteRecurringDepositMutation.DeleteUserRecurringDeposit.DeleteUserRecurringDepositMapper();

      @Override
      public DeleteRecurringDepositMutation.Data map(ResponseReader reader) {
        // The ObjectReader passes the nested reader to the payload mapper, which reads the
        // payload's own fields.
        final DeleteRecurringDepositMutation.DeleteUserRecurringDeposit deleteUserRecurringDeposit = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<DeleteRecurringDepositMutation.DeleteUserRecurringDeposit>() {
          @Override
          public DeleteRecurringDepositMutation.DeleteUserRecurringDeposit read(ResponseReader reader) {
            return deleteUserRecurringDepositFieldMapper.map(reader);
          }
        });
        return new DeleteRecurringDepositMutation.Data(deleteUserRecurringDeposit);
      }
    }
    /**
     * Getter-style alias that returns the same value as deleteUserRecurringDeposit().
     */
    public DeleteRecurringDepositMutation.DeleteUserRecurringDeposit getDeleteUserRecurringDeposit() { return deleteUserRecurringDeposit(); }
  }

  public static class DeleteUserRecurringDeposit {

    /**
     * The marshaller and the mapper both use these positions: 0 is __typename, 1 is the deposit
     * object and 2 is the errors list. __typename and errors are marked non-optional; the deposit
     * may be null.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forObject("userRecurringDeposit", "userRecurringDeposit", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forList("errors", "errors", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String typeName;

    final DeleteRecurringDepositMutation.UserRecurringDeposit userRecurringDeposit;

    final List<String> errors;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public DeleteUserRecurringDeposit(String typeName, DeleteRecurringDepositMutation.UserRecurringDeposit userRecurringDeposit,
        List<String> errors) {
      // __typename and errors must be present, so a null for either one throws here, while
      // userRecurringDeposit may be null.
      this.typeName = Utils.checkNotNull(typeName, "__typename == null");
      this.userRecurringDeposit = userRecurringDeposit;
      this.errors = Utils.checkNotNull(errors, "errors == null");
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typeName);
          writer.writeObject(FIELDS[1], userRecurringDeposit != null ? userRecurringDeposit.marshaller() : null);
          // Each list item is cast to String, which matches the List<String> the constructor
          // accepts.
          writer.writeList(FIELDS[2], errors, new ResponseWriter.ListWriter() {
            @Override
            public void write(List list, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : list) {
                listItemWriter.writeString((String) item);
              }
            }
          });
        }
      };
    }

    public DeleteRecurringDepositMutation.UserRecurringDeposit userRecurringDeposit() {
      return this.userRecurringDeposit;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "DeleteUserRecurringDeposit{"
          + "__typename=" + typeName + ", "
          + "userRecurringDeposit=" + userRecurringDeposit + ", "
          + "errors=" + errors
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof DeleteRecurringDepositMutation.DeleteUserRecurringDeposit) {
        DeleteRecurringDepositMutation.DeleteUserRecurringDeposit that = (DeleteRecurringDepositMutation.DeleteUserRecurringDeposit) o;
        // Only userRecurringDeposit needs a null-safe comparison, because the constructor rejects
        // nulls in the other two fields.
        return this.typeName.equals(that.typeName)
         && ((this.userRecurringDeposit == null) ? (that.userRecurringDeposit == null) : this.userRecurringDeposit.equals(that.userRecurringDeposit))
         && this.errors.equals(that.errors);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Uses the same multiply-and-XOR scheme across three fields in declaration order; a null
      // deposit adds 0 at its step.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typeName.hashCode();
        h *= 1000003;
        h ^= (userRecurringDeposit == null) ? 0 : userRecurringDeposit.hashCode();
        h *= 1000003;
        h ^= errors.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class DeleteUserRecurringDepositMapper implements ResponseFieldMapper<DeleteRecurringDepositMutation.DeleteUserRecurringDeposit> {

      final DeleteRecurringDepositMutation.UserRecurringDeposit.UserRecurringDepositMapper userRecurringDepositFieldMapper = new DeleteRecurringDepositMutation.UserRecurringDeposit.UserRecurringDepositMapper();

      @Override
      public DeleteRecurringDepositMutation.DeleteUserRecurringDeposit map(ResponseReader reader) {
        // Fields are read in FIELDS order, and the payload is built only after all three have been
        // read.
        final String typeName = reader.readString(FIELDS[0]);
        final DeleteRecurringDepositMutation.UserRecurringDeposit userRecurringDeposit = reader.readObject(FIELDS[1], new ResponseReader.ObjectReader<DeleteRecurringDepositMutation.UserRecurringDeposit>() {
          @Override
          public DeleteRecurringDepositMutation.UserRecurringDeposit read(ResponseReader reader) {
            return userRecurringDepositFieldMapper.map(reader);
          }
        });
        // The ListReader is called once per element and reads each item as a String.
        final List<String> errors = reader.readList(FIELDS[2], new ResponseReader.ListReader<String>() {
          @Override
          public String read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readString();
          }
        });
        return new DeleteRecurringDepositMutation.DeleteUserRecurringDeposit(typeName, userRecurringDeposit, errors);
      }
    }
    public DeleteRecurringDepositMutation.UserRecurringDeposit getUserRecurringDeposit() { return userRecurringDeposit(); }
  }

  public static class UserRecurringDeposit {

    /**
     * Only FIELDS[0] is used in this class, both to read and to write __typename.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String typeName;

    final DeleteRecurringDepositMutation.UserRecurringDeposit.Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public UserRecurringDeposit(String typeName, DeleteRecurringDepositMutation.UserRecurringDeposit.Fragments fragments) {
      // A deposit object always carries its fragment data, so a null for either argument throws
      // here.
      this.typeName = Utils.checkNotNull(typeName, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typeName);
          // The fragment's fields are written into the same writer, so they sit beside __typename
          // and not under a nested key.
          final DeleteRecurringDepositMutation.UserRecurringDeposit.Fragments $fragments = fragments;
          if ($fragments != null) {
            $fragments.marshaller().marshal(writer);
          }
        }
      };
    }

    public DeleteRecurringDepositMutation.UserRecurringDeposit.Fragments fragments() {
      return this.fragments;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "UserRecurringDeposit{"
          + "__typename=" + typeName + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof DeleteRecurringDepositMutation.UserRecurringDeposit) {
        DeleteRecurringDepositMutation.UserRecurringDeposit that = (DeleteRecurringDepositMutation.UserRecurringDeposit) o;
        return this.typeName.equals(that.typeName)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typeName.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class UserRecurringDepositMapper implements ResponseFieldMapper<DeleteRecurringDepositMutation.UserRecurringDeposit> {

      final DeleteRecurringDepositMutation.UserRecurringDeposit.Fragments.FragmentsMapper fragmentsFieldMapper = new DeleteRecurringDepositMutation.UserRecurringDeposit.Fragments.FragmentsMapper();

      @Override
      public DeleteRecurringDepositMutation.UserRecurringDeposit map(ResponseReader reader) {
        final String typeName = reader.readString(FIELDS[0]);
        // Fragments are read from the same reader as __typename, because a fragment spread adds
        // fields at this level and not inside a child object.
        final DeleteRecurringDepositMutation.UserRecurringDeposit.Fragments fragments = fragmentsFieldMapper.map(reader);
        return new DeleteRecurringDepositMutation.UserRecurringDeposit(typeName, fragments);
      }
    }

    /**
     * Holds the data that came from the RecurringDepositFragment spread on a deposit object.
     */
    public static class Fragments {

      final RecurringDepositFragment recurringDepositFragment;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(RecurringDepositFragment recurringDepositFragment) {
        // The fragment is required, so equals and hashCode below compare it without a null check.
        this.recurringDepositFragment = Utils.checkNotNull(recurringDepositFragment, "recurringDepositFragment == null");
      }

      public RecurringDepositFragment recurringDepositFragment() {
        return this.recurringDepositFragment;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // writeFragment writes the fragment's fields at the current level, which mirrors how
            // FragmentsMapper reads them.
            writer.writeFragment(recurringDepositFragment.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "recurringDepositFragment=" + recurringDepositFragment
            + "}";
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof DeleteRecurringDepositMutation.UserRecurringDeposit.Fragments) {
          DeleteRecurringDepositMutation.UserRecurringDeposit.Fragments that = (DeleteRecurringDepositMutation.UserRecurringDeposit.Fragments) o;
          // Equality depends only on the fragment, since the fragment is this holder's only data.
          return this.recurringDepositFragment.equals(that.recurringDepositFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          // For example, a fragment whose hash is f gives 1000003 ^ f.
          h ^= recurringDepositFragment.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class FragmentsMapper implements ResponseFieldMapper<DeleteRecurringDepositMutation.UserRecurringDeposit.Fragments> {

        /**
         * The fragment is read through a __typename-keyed fragment field that has no type
         * conditions.
         */
        static final ResponseField[] FIELDS = new ResponseField[] {
            ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final RecurringDepositFragment.Mapper recurringDepositFragmentFieldMapper = new RecurringDepositFragment.Mapper();

        @Override
        public DeleteRecurringDepositMutation.UserRecurringDeposit.Fragments map(ResponseReader reader) {
          // readFragment passes the reader positioned at this object to the fragment mapper, which
          // reads the fragment's fields.
          final RecurringDepositFragment recurringDepositFragment = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<RecurringDepositFragment>() {
            @Override
            public RecurringDepositFragment read(ResponseReader reader) {
              return recurringDepositFragmentFieldMapper.map(reader);
            }
          });
          return new DeleteRecurringDepositMutation.UserRecurringDeposit.Fragments(recurringDepositFragment);
        }
      }
    }
  }
}
