/*
 * Carries the ID of a withdrawal request as an immutable input value, written as an ID custom
 * scalar with an optional client mutation ID. The Builder requires the request ID. Equality and
 * the lazily cached hash cover both fields, so the defined state of clientMutationId is part of
 * identity.
 */
package app.graphql.input;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;
import java.io.IOException;

public final class CancelWithdrawalInput implements InputType {
  private final String withdrawalRequestId;

  private final Input<String> clientMutationId;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  CancelWithdrawalInput(String withdrawalRequestId, Input<String> clientMutationId) {
    this.withdrawalRequestId = withdrawalRequestId;
    this.clientMutationId = clientMutationId;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        writer.writeCustom("withdrawalRequestId", CustomType.ID, withdrawalRequestId);
        // An absent clientMutationId, which is the Builder's default, leaves the key out of the
        // payload.
        if (CancelWithdrawalInput.this.clientMutationId.defined) {
          writer.writeString("clientMutationId", clientMutationId.value);
        }
      }
    };
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CancelWithdrawalInput) {
      CancelWithdrawalInput that = (CancelWithdrawalInput) o;
      return this.withdrawalRequestId.equals(that.withdrawalRequestId)
          && this.clientMutationId.equals(that.clientMutationId);
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      int h = 1;
      // The hash starts at 1, and for each field it multiplies by 1000003 and then XORs in that
      // field's hash, in declaration order; changing the order changes the value.
      h *= 1000003;
      h ^= withdrawalRequestId.hashCode();
      h *= 1000003;
      h ^= clientMutationId.hashCode();
      $hashCode = h;
      // Set after $hashCode, so a reader that sees true also sees the stored hash through volatile
      // ordering.
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public static final class Builder {
    private String withdrawalRequestId;

    private Input<String> clientMutationId = Input.absent();

    Builder() {
    }

    public Builder withdrawalRequestId(String withdrawalRequestId) {
      this.withdrawalRequestId = withdrawalRequestId;
      return this;
    }

    public CancelWithdrawalInput build() {
      Utils.checkNotNull(withdrawalRequestId, "withdrawalRequestId == null");
      return new CancelWithdrawalInput(withdrawalRequestId, clientMutationId);
    }
  }
}
