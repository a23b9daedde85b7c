/*
 * Holds one account-strength task entry for a user, read from an Apollo GraphQL response as an
 * immutable value: its id, sort position, completion times, and the task it refers to.
 * UserAccountStrengthTaskFragmentMapper reads the fields from a ResponseReader in FIELDS order and
 * builds the object. marshaller() writes the same fields back in that order. The linked task is an
 * AccountStrengthTask wrapper whose Fragments share the same reader and writer, so the task
 * fragment's fields sit beside the task's __typename in one object. toString and hashCode are
 * worked out once and cached.
 */
package app.fragments;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;
import java.util.Collections;
import java.util.Date;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import app.graphql.input.CustomType;

public class UserAccountStrengthTaskFragment {
  /**
   * Index order is shared by marshal and map, which address entries only by position. Only the two
   * ISO-8601 timestamps are nullable.
   */
  static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("sortOrder", "sortOrder", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("completedAt", "completedAt", null, true, CustomType.ISO8601DATETIME, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("completedNotificationSeenAt", "completedNotificationSeenAt", null, true, CustomType.ISO8601DATETIME, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("accountStrengthTask", "accountStrengthTask", null, false, Collections.<ResponseField.Condition>emptyList())
  };

  final @NotNull String __typename;

  final @NotNull String id;

  /**
   * A primitive int, so the mapper must get a value for it; a missing value cannot be held as
   * null.
   */
  final int sortOrder;

  /**
   * Null means the response gave no completion time.
   */
  final @Nullable Date completedAt;

  final @Nullable Date completedNotificationSeenAt;

  final @NotNull AccountStrengthTask accountStrengthTask;

  private transient volatile String $toString;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  public UserAccountStrengthTaskFragment(@NotNull String __typename, @NotNull String id,
      int sortOrder, @Nullable Date completedAt, @Nullable Date completedNotificationSeenAt,
      @NotNull AccountStrengthTask accountStrengthTask) {
    // Only the fields declared non-nullable in FIELDS are checked; the two timestamps may be null.
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.id = Utils.checkNotNull(id, "id == null");
    this.sortOrder = sortOrder;
    this.completedAt = completedAt;
    this.completedNotificationSeenAt = completedNotificationSeenAt;
    this.accountStrengthTask = Utils.checkNotNull(accountStrengthTask, "accountStrengthTask == null");
  }

  public @NotNull String id() {
    return this.id;
  }

  public int sortOrder() {
    return this.sortOrder;
  }

  public @Nullable Date completedAt() {
    return this.completedAt;
  }

  public @Nullable Date completedNotificationSeenAt() {
    return this.completedNotificationSeenAt;
  }

  public @NotNull AccountStrengthTask accountStrengthTask() {
    return this.accountStrengthTask;
  }

  /**
   * Writes all six fields in FIELDS order, and the nested task is written as an object through its
   * own marshaller.
   */
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString(FIELDS[0], __typename);
        // The cast is needed because writeCustom requires a CustomTypeField, which is what
        // forCustomType produced for this entry.
        writer.writeCustom((ResponseField.CustomTypeField) FIELDS[1], id);
        writer.writeInt(FIELDS[2], sortOrder);
        writer.writeCustom((ResponseField.CustomTypeField) FIELDS[3], completedAt);
        writer.writeCustom((ResponseField.CustomTypeField) FIELDS[4], completedNotificationSeenAt);
        // No null check is needed, because the constructor guarantees accountStrengthTask is
        // non-null.
        writer.writeObject(FIELDS[5], accountStrengthTask.marshaller());
      }
    };
  }

  @Override
  public String toString() {
    // Built once; the fields are final, so the cached text always matches the object.
    if ($toString == null) {
      $toString = "UserAccountStrengthTaskFragment{"
        + "__typename=" + __typename + ", "
        + "id=" + id + ", "
        + "sortOrder=" + sortOrder + ", "
        + "completedAt=" + completedAt + ", "
        + "completedNotificationSeenAt=" + completedNotificationSeenAt + ", "
        + "accountStrengthTask=" + accountStrengthTask
        + "}";
    }
    return $toString;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof UserAccountStrengthTaskFragment) {
      UserAccountStrengthTaskFragment that = (UserAccountStrengthTaskFragment) o;
      // sortOrder is compared with == because it is a primitive; the nullable timestamps are equal
      // when both are null or equals() holds.
      return this.__typename.equals(that.__typename)
       && this.id.equals(that.id)
       && this.sortOrder == that.sortOrder
       && (this.completedAt == null ? that.completedAt == null : this.completedAt.equals(that.completedAt))
       && (this.completedNotificationSeenAt == null ? that.completedNotificationSeenAt == null : this.completedNotificationSeenAt.equals(that.completedNotificationSeenAt))
       && this.accountStrengthTask.equals(that.accountStrengthTask);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field is folded in by multiplying by 1000003 and then XOR-ing in its hash, with 0 for a
    // null timestamp. The flag is separate because a hash of 0 is a valid result.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= __typename.hashCode();
      h *= 1000003;
      h ^= id.hashCode();
      h *= 1000003;
      // An int is its own hash, so sortOrder is XOR-ed in directly: after h *= 1000003, a
      // sortOrder of 2 flips only bit 1 of h.
      h ^= sortOrder;
      h *= 1000003;
      h ^= (completedAt == null) ? 0 : completedAt.hashCode();
      h *= 1000003;
      h ^= (completedNotificationSeenAt == null) ? 0 : completedNotificationSeenAt.hashCode();
      h *= 1000003;
      h ^= accountStrengthTask.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  /**
   * Reads the fields in FIELDS order and builds the object; the constructor rejects a null for any
   * non-nullable field.
   */
  public static final class UserAccountStrengthTaskFragmentMapper implements ResponseFieldMapper<UserAccountStrengthTaskFragment> {
    final AccountStrengthTask.AccountStrengthTaskMapper accountStrengthTaskMapper = new AccountStrengthTask.AccountStrengthTaskMapper();

    @Override
    public UserAccountStrengthTaskFragment map(ResponseReader reader) {
      final String __typename = reader.readString(FIELDS[0]);
      final String id = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
      final int sortOrder = reader.readInt(FIELDS[2]);
      final Date completedAt = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[3]);
      final Date completedNotificationSeenAt = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[4]);
      // The callback maps the nested task object with a reader scoped to that object, using the
      // mapper field created once above.
      final AccountStrengthTask accountStrengthTask = reader.readObject(FIELDS[5], new ResponseReader.ObjectReader<AccountStrengthTask>() {
        @Override
        public AccountStrengthTask read(ResponseReader reader) {
          return accountStrengthTaskMapper.map(reader);
        }
      });
      // The argument order must match the constructor's parameter order, which differs from
      // nothing else here but is easy to swap for the two Date values.
      return new UserAccountStrengthTaskFragment(__typename, id, sortOrder, completedAt, completedNotificationSeenAt, accountStrengthTask);
    }
  }

  /**
   * Wraps the task's __typename and the Fragments holding the AccountStrengthTaskFragment that
   * describes it.
   */
  public static class AccountStrengthTask {
    /**
     * marshal and map only use index 0.
     */
    static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    private final @NotNull Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public AccountStrengthTask(@NotNull String __typename, @NotNull Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public @NotNull Fragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], __typename);
          // The same writer is passed down, so the fragment's fields are merged into this task
          // object and not nested under a key.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "AccountStrengthTask{"
          + "__typename=" + __typename + ", "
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
      if (o instanceof AccountStrengthTask) {
        AccountStrengthTask that = (AccountStrengthTask) o;
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Uses the same multiply-then-XOR scheme over __typename and fragments.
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

    /**
     * Reads __typename and then runs the fragments mapper on the same reader, because the
     * fragment's fields belong to the same response object.
     */
    public static final class AccountStrengthTaskMapper implements ResponseFieldMapper<AccountStrengthTask> {
      final Fragments.FragmentsMapper fragmentsMapper = new Fragments.FragmentsMapper();

      @Override
      public AccountStrengthTask map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        // The reader is still positioned on the task object here, which the fragment mapping
        // depends on.
        final Fragments fragments = fragmentsMapper.map(reader);
        return new AccountStrengthTask(__typename, fragments);
      }
    }

    /**
     * Holds the single AccountStrengthTaskFragment spread into the task selection.
     */
    public static class Fragments {
      final @NotNull AccountStrengthTaskFragment accountStrengthTaskFragment;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(@NotNull AccountStrengthTaskFragment accountStrengthTaskFragment) {
        this.accountStrengthTaskFragment = Utils.checkNotNull(accountStrengthTaskFragment, "accountStrengthTaskFragment == null");
      }

      public @NotNull AccountStrengthTaskFragment accountStrengthTaskFragment() {
        return this.accountStrengthTaskFragment;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // writeFragment merges the fragment's fields into the current object.
            writer.writeFragment(accountStrengthTaskFragment.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "accountStrengthTaskFragment=" + accountStrengthTaskFragment
            + "}";
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.accountStrengthTaskFragment.equals(that.accountStrengthTaskFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        // With one field, the result is 1000003 XOR the fragment's hash; a fragment hash of 0
        // gives 1000003.
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= accountStrengthTaskFragment.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class FragmentsMapper implements ResponseFieldMapper<Fragments> {
        /**
         * A fragment entry keyed on __typename, so the reader can use the object's type name when
         * it reads the fragment.
         */
        static final ResponseField[] FIELDS = {
            ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final AccountStrengthTaskFragment.AccountStrengthTaskFragmentMapper accountStrengthTaskFragmentMapper = new AccountStrengthTaskFragment.AccountStrengthTaskFragmentMapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // The callback maps the fragment from the task object's own fields.
          final AccountStrengthTaskFragment accountStrengthTaskFragment = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<AccountStrengthTaskFragment>() {
            @Override
            public AccountStrengthTaskFragment read(ResponseReader reader) {
              return accountStrengthTaskFragmentMapper.map(reader);
            }
          });
          return new Fragments(accountStrengthTaskFragment);
        }
      }
    }
  }
}
