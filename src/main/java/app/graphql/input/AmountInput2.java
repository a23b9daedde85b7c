/*
 * Immutable GraphQL input object holding one required amount string. It is created through its
 * nested builder and serialized by the marshaller it hands to Apollo. The builder rejects a null
 * amount, which equals, hashCode and the marshaller all rely on. The hash is computed lazily on
 * first use and then cached.
 */
package app.graphql.input;

import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;
import java.io.IOException;

public final class AmountInput2 implements InputType {
  private final String amount;

  /**
   * Holds the hash once hashComputed is true. It is excluded from serialization, so it is
   * recomputed after deserialization.
   */
  private volatile transient int cachedHash;

  private volatile transient boolean hashComputed;

  AmountInput2(String amount) {
    this.amount = amount;
  }

  public static AmountInputBuilder builder() {
    return new AmountInputBuilder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        writer.writeString("amount", AmountInput2.this.amount);
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this)
      return true; 
    if (o instanceof AmountInput2) {
      AmountInput2 that = (AmountInput2)o;
      return this.amount.equals(that.amount);
    } 
    return false;
  }

  @Override
  public int hashCode() {
    // The hash is computed once. For amount "a" (hashCode 97) the result is (1 * 1000003) ^ 97 =
    // 999970. Threads racing here compute the same value. cachedHash is stored before the volatile
    // flag, so a reader that sees the flag also sees the hash.
    if (!this.hashComputed) {
      int h = 1;
      h *= 1000003;
      h ^= this.amount.hashCode();
      this.cachedHash = h;
      this.hashComputed = true;
    } 
    return this.cachedHash;
  }

  public static final class AmountInputBuilder {
    private String amount;

    AmountInputBuilder() {
    }

    public AmountInputBuilder setAmount(String amount) {
      this.amount = amount;
      return this;
    }

    public AmountInput2 build() {
      // Fails here rather than later, because equals, hashCode and marshalling all dereference the
      // amount.
      Utils.checkNotNull(this.amount, "amount == null");
      return new AmountInput2(this.amount);
    }
    public AmountInputBuilder amount(String amount) { return setAmount(amount); }
  }
}
