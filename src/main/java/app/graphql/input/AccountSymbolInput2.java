package app.graphql.input;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;
import java.io.IOException;

/**
 * Pairs a required account ID with a required symbol. clientMutationId has no builder setter and
 * keeps its Input.absent() default.
 */
public final class AccountSymbolInput2 implements InputType {
  private final String accountId;

  private final String symbol;

  private final Input<String> clientMutationId;

  private transient volatile int hashCodeValue;

  private transient volatile boolean hashCodeCached;

  AccountSymbolInput2(String accountId, String symbol, Input<String> clientMutationId) {
    this.accountId = accountId;
    this.symbol = symbol;
    this.clientMutationId = clientMutationId;
  }

  public static Builder builder() {
    return new Builder();
  }

  // Marshaller that writes the fields of this input.
  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // accountId goes through writeCustom as CustomType.ID while symbol goes through writeString as a plain string;
        // both are always written.
        writer.writeCustom("accountId", CustomType.ID, accountId);
        writer.writeString("symbol", symbol);
        if (clientMutationId.defined) {
          writer.writeString("clientMutationId", clientMutationId.value);
        }
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AccountSymbolInput2) {
      AccountSymbolInput2 that = (AccountSymbolInput2) o;
      // accountId and symbol are dereferenced directly, so equality and hashing depend on build()
      // having passed both to Utils.checkNotNull.
      return this.accountId.equals(that.accountId)
          && this.symbol.equals(that.symbol)
          && this.clientMutationId.equals(that.clientMutationId);
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!hashCodeCached) {
      // With three fields, h = ((1000003 ^ a) * 1000003 ^ s) * 1000003 ^ m, wrapping on int
      // overflow.
      int h = 1;
      h *= 1000003;
      h ^= accountId.hashCode();
      h *= 1000003;
      h ^= symbol.hashCode();
      h *= 1000003;
      h ^= clientMutationId.hashCode();
      hashCodeValue = h;
      hashCodeCached = true;
    }
    return hashCodeValue;
  }

  public static final class Builder {
    private String accountId;

    private String symbol;

    private Input<String> clientMutationId = Input.absent();

    Builder() {
    }

    public Builder accountId(String accountId) {
      this.accountId = accountId;
      return this;
    }

    public Builder symbol(String symbol) {
      this.symbol = symbol;
      return this;
    }

    public AccountSymbolInput2 build() {
      Utils.checkNotNull(accountId, "accountId == null");
      Utils.checkNotNull(symbol, "symbol == null");
      return new AccountSymbolInput2(accountId, symbol, clientMutationId);
    }
  }
}
