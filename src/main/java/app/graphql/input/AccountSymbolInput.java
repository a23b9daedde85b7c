/*
 * Holds an account ID and a symbol as an immutable input value whose marshaller writes them as
 * GraphQL input fields. Outside this package, instances come only from the Builder, whose build()
 * fails when accountId or symbol is null, so equals and hashCode can dereference both without
 * checks. The hash is computed on the first call and cached in two volatile fields.
 */
package app.graphql.input;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;
import java.io.IOException;

public final class AccountSymbolInput implements InputType {
  private final String accountId;

  private final String symbol;

  private final Input<String> clientMutationId;

  /**
   * Cached hash; meaningful only once $hashCodeMemoized is true.
   */
  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  AccountSymbolInput(String accountId, String symbol, Input<String> clientMutationId) {
    this.accountId = accountId;
    this.symbol = symbol;
    this.clientMutationId = clientMutationId;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // accountId goes through the custom-scalar path with CustomType.ID, while symbol is
        // written as a plain string.
        writer.writeCustom("accountId", CustomType.ID, accountId);
        writer.writeString("symbol", symbol);
        // clientMutationId starts absent in the Builder; when absent, the key is left out of the
        // payload entirely rather than written as null.
        if (AccountSymbolInput.this.clientMutationId.defined) {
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
    if (o instanceof AccountSymbolInput) {
      AccountSymbolInput that = (AccountSymbolInput) o;
      return this.accountId.equals(that.accountId)
          && this.symbol.equals(that.symbol)
          && this.clientMutationId.equals(that.clientMutationId);
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= accountId.hashCode();
      h *= 1000003;
      h ^= symbol.hashCode();
      h *= 1000003;
      h ^= clientMutationId.hashCode();
      // The value is stored before the flag, so a thread that sees the flag set also sees the
      // value; concurrent first calls may both compute, which is harmless because the fields are
      // final.
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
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

    public AccountSymbolInput build() {
      Utils.checkNotNull(accountId, "accountId == null");
      Utils.checkNotNull(symbol, "symbol == null");
      return new AccountSymbolInput(accountId, symbol, clientMutationId);
    }
  }
}
