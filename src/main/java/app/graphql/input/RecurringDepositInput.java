/*
 * GraphQL input describing a recurring deposit. It has a required amount string and two optional
 * fields: a payment account id sent as the custom ID scalar, and a payment interval string. The
 * builder sets the optional fields through Input.fromNullable, so calling a setter, even with
 * null, marks the field defined. Never calling a setter leaves the field absent and omitted from
 * the payload. The marshaller writes amount first and each optional field only when defined.
 * equals and the cached hash span all three fields.
 */
package app.graphql.input;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;
import java.io.IOException;

public final class RecurringDepositInput implements InputType {
  private final String amount;

  /**
   * Absent means the field is omitted. Defined with a null value means an explicit null is sent.
   */
  private final Input<String> paymentAccountId;

  private final Input<String> paymentInterval;

  private volatile transient int cachedHash;

  private volatile transient boolean hashComputed;

  RecurringDepositInput(String amount, Input<String> paymentAccountId, Input<String> paymentInterval) {
    this.amount = amount;
    this.paymentAccountId = paymentAccountId;
    this.paymentInterval = paymentInterval;
  }

  public static RecurringDepositInputBuilder builder() {
    return new RecurringDepositInputBuilder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        writer.writeString("amount", RecurringDepositInput.this.amount);
        if (RecurringDepositInput.this.paymentAccountId.defined) {
          // Written through writeCustom with CustomType.ID, so the value is serialized as the ID
          // scalar rather than as a plain string.
          writer.writeCustom("paymentAccountId", CustomType.ID, (RecurringDepositInput.this.paymentAccountId.value != null) ? RecurringDepositInput.this.paymentAccountId.value : null);
        }
        if (RecurringDepositInput.this.paymentInterval.defined) {
          writer.writeString("paymentInterval", (String)RecurringDepositInput.this.paymentInterval.value);
        }
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this)
      return true; 
    if (o instanceof RecurringDepositInput) {
      RecurringDepositInput that = (RecurringDepositInput)o;
      return (this.amount.equals(that.amount) && this.paymentAccountId
        .equals(that.paymentAccountId) && this.paymentInterval
        .equals(that.paymentInterval));
    } 
    return false;
  }

  @Override
  public int hashCode() {
    if (!this.hashComputed) {
      // The three fields are folded in order, each as h = (h * 1000003) ^ field.hashCode().
      // cachedHash is stored before the volatile flag, so a thread that sees the flag reads the
      // finished value.
      int h = 1;
      h *= 1000003;
      h ^= this.amount.hashCode();
      h *= 1000003;
      h ^= this.paymentAccountId.hashCode();
      h *= 1000003;
      h ^= this.paymentInterval.hashCode();
      this.cachedHash = h;
      this.hashComputed = true;
    } 
    return this.cachedHash;
  }

  public static final class RecurringDepositInputBuilder {
    private String amount;

    private Input<String> paymentAccountId = Input.absent();

    private Input<String> paymentInterval = Input.absent();

    RecurringDepositInputBuilder() {
    }

    public RecurringDepositInputBuilder setAmount(String amount) {
      this.amount = amount;
      return this;
    }

    public RecurringDepositInput build() {
      // Amount is the only required field. The optional fields may remain absent.
      Utils.checkNotNull(this.amount, "amount == null");
      return new RecurringDepositInput(this.amount, this.paymentAccountId, this.paymentInterval);
    }

    public RecurringDepositInputBuilder setPaymentAccountId(String paymentAccountId) {
      // fromNullable marks the field defined even for null. A null argument therefore produces an
      // explicit null in the payload rather than omitting the field.
      this.paymentAccountId = Input.fromNullable(paymentAccountId);
      return this;
    }

    public RecurringDepositInputBuilder setPaymentInterval(String paymentInterval) {
      this.paymentInterval = Input.fromNullable(paymentInterval);
      return this;
    }
    public RecurringDepositInputBuilder paymentAccountId(String paymentAccountId) { return setPaymentAccountId(paymentAccountId); }
    public RecurringDepositInputBuilder amount(String amount) { return setAmount(amount); }
    /**
     * Alias that forwards to setPaymentInterval, so the value lands in the paymentInterval field.
     */
    public RecurringDepositInputBuilder frequency(String paymentInterval) { return setPaymentInterval(paymentInterval); }
  }
}
