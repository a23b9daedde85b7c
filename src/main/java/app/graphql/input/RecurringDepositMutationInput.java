/*
 * GraphQL mutation input wrapping a required RecurringDepositInput under recurringDeposit, plus an
 * optional client mutation id. The marshaller writes the nested deposit by delegating to its own
 * marshaller. This produces a sub-object with amount and any defined optional fields, after which
 * the id is added only when defined. Equality and hashing defer to the nested input's value-based
 * equals and hashCode, so two wrappers around equal deposits are equal.
 */
package app.graphql.input;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;
import java.io.IOException;

public final class RecurringDepositMutationInput implements InputType {
  private final RecurringDepositInput recurringDeposit;

  private final Input<String> clientMutationId;

  private volatile transient int cachedHash;

  private volatile transient boolean hashComputed;

  RecurringDepositMutationInput(RecurringDepositInput recurringDeposit, Input<String> clientMutationId) {
    this.recurringDeposit = recurringDeposit;
    this.clientMutationId = clientMutationId;
  }

  public static RecurringDepositMutationInputBuilder builder() {
    return new RecurringDepositMutationInputBuilder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // Nested marshalling. The builder's null check ensures that recurringDeposit exists.
        writer.writeObject("recurringDeposit", RecurringDepositMutationInput.this.recurringDeposit.marshaller());
        if (RecurringDepositMutationInput.this.clientMutationId.defined) {
          writer.writeString("clientMutationId", (String)RecurringDepositMutationInput.this.clientMutationId.value);
        }
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this)
      return true; 
    if (o instanceof RecurringDepositMutationInput) {
      RecurringDepositMutationInput that = (RecurringDepositMutationInput)o;
      return (this.recurringDeposit.equals(that.recurringDeposit) && this.clientMutationId
        .equals(that.clientMutationId));
    } 
    return false;
  }

  @Override
  public int hashCode() {
    if (!this.hashComputed) {
      // Folds in the nested deposit's own cached hash and then the id wrapper, each via h = (h *
      // 1000003) ^ hash. The flag is written after cachedHash, so readers never see the flag set
      // while the hash is still unset.
      int h = 1;
      h *= 1000003;
      h ^= this.recurringDeposit.hashCode();
      h *= 1000003;
      h ^= this.clientMutationId.hashCode();
      this.cachedHash = h;
      this.hashComputed = true;
    } 
    return this.cachedHash;
  }

  public static final class RecurringDepositMutationInputBuilder {
    private RecurringDepositInput recurringDeposit;

    /**
     * Absent by default and never changed by this builder, so built instances omit
     * clientMutationId.
     */
    private Input<String> clientMutationId = Input.absent();

    RecurringDepositMutationInputBuilder() {
    }

    public RecurringDepositMutationInput build() {
      // Rejects a missing deposit before construction, because marshalling, equality and hashing
      // all dereference it.
      Utils.checkNotNull(this.recurringDeposit, "recurringDeposit == null");
      return new RecurringDepositMutationInput(this.recurringDeposit, this.clientMutationId);
    }

    public RecurringDepositMutationInputBuilder setRecurringDeposit(RecurringDepositInput recurringDeposit) {
      this.recurringDeposit = recurringDeposit;
      return this;
    }
    public RecurringDepositMutationInputBuilder recurringDeposit(RecurringDepositInput recurringDeposit) { return setRecurringDeposit(recurringDeposit); }
  }
}
