/*
 * GraphQL input wrapping a required nested AmountInput2 under the field userOneTimeDeposit, plus
 * an optional client mutation id. Marshalling hands the nested object to that input's own
 * marshaller, so its amount is written inside a sub-object. The optional id is emitted only when
 * defined. Equality and the cached hash combine both fields in declaration order.
 */
package app.graphql.input;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;
import java.io.IOException;

public final class OneTimeDepositInput implements InputType {
  private final AmountInput2 userOneTimeDeposit;

  private final Input<String> clientMutationId;

  private volatile transient int cachedHash;

  private volatile transient boolean hashComputed;

  OneTimeDepositInput(AmountInput2 userOneTimeDeposit, Input<String> clientMutationId) {
    this.userOneTimeDeposit = userOneTimeDeposit;
    this.clientMutationId = clientMutationId;
  }

  public static OneTimeDepositInputBuilder builder() {
    return new OneTimeDepositInputBuilder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // Writes the amount as a nested object. The builder's null check guarantees that
        // userOneTimeDeposit is present.
        writer.writeObject("userOneTimeDeposit", OneTimeDepositInput.this.userOneTimeDeposit.marshaller());
        if (OneTimeDepositInput.this.clientMutationId.defined) {
          writer.writeString("clientMutationId", (String)OneTimeDepositInput.this.clientMutationId.value);
        }
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this)
      return true; 
    if (o instanceof OneTimeDepositInput) {
      OneTimeDepositInput that = (OneTimeDepositInput)o;
      return (this.userOneTimeDeposit.equals(that.userOneTimeDeposit) && this.clientMutationId
        .equals(that.clientMutationId));
    } 
    return false;
  }

  @Override
  public int hashCode() {
    if (!this.hashComputed) {
      int h = 1;
      // Each field is folded in as h = (h * 1000003) ^ field.hashCode(), so field order changes
      // the result. Equal inputs yield equal hashes because AmountInput2 hashes by value.
      h *= 1000003;
      h ^= this.userOneTimeDeposit.hashCode();
      h *= 1000003;
      h ^= this.clientMutationId.hashCode();
      this.cachedHash = h;
      this.hashComputed = true;
    } 
    return this.cachedHash;
  }

  public static final class OneTimeDepositInputBuilder {
    private AmountInput2 userOneTimeDeposit;

    /**
     * Stays absent because this builder has no setter for it. The optional id is therefore never
     * marshaled for instances made by the builder.
     */
    private Input<String> clientMutationId = Input.absent();

    OneTimeDepositInputBuilder() {
    }

    public OneTimeDepositInput build() {
      Utils.checkNotNull(this.userOneTimeDeposit, "userOneTimeDeposit == null");
      return new OneTimeDepositInput(this.userOneTimeDeposit, this.clientMutationId);
    }

    public OneTimeDepositInputBuilder setUserOneTimeDeposit(AmountInput2 userOneTimeDeposit) {
      this.userOneTimeDeposit = userOneTimeDeposit;
      return this;
    }
    /**
     * Alias that stores the given AmountInput2 exactly as setUserOneTimeDeposit does.
     */
    public OneTimeDepositInputBuilder amount(AmountInput2 userOneTimeDeposit) { return setUserOneTimeDeposit(userOneTimeDeposit); }
  }
}
