package app.graphql.input;

import r9.j_2;
import r9.k_2;
import app.graphql.util.f_2;
import app.graphql.util.g_2;
import app.graphql.util.r_2;

/**
 * Pairs a required account ID with a required symbol. clientMutationId has no builder setter and
 * keeps its j_2.a() default.
 */
public final class AccountSymbolInput2 implements k_2 {
  private final String accountId;

  private final String symbol;

  private final j_2<String> clientMutationId;

  private transient volatile int hashCodeValue;

  private transient volatile boolean hashCodeCached;

  AccountSymbolInput2(String accountId, String symbol, j_2<String> clientMutationId) {
    this.accountId = accountId;
    this.symbol = symbol;
    this.clientMutationId = clientMutationId;
  }

  public static Builder builder() {
    return new Builder();
  }

  // Marshaller that writes the fields of this input.
  @Override
  public f_2 a() {
    return new f_2() {
      @Override
      public void a(g_2 writer) {
        // accountId goes through d as CustomType.ID while symbol goes through e as a plain string;
        // both are always written.
        writer.d("accountId", CustomType.ID, accountId);
        writer.e("symbol", symbol);
        if (clientMutationId.b) {
          writer.e("clientMutationId", clientMutationId.a);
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
      // having passed both to r_2.b.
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

    private j_2<String> clientMutationId = j_2.a();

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
      r_2.b(accountId, "accountId == null");
      r_2.b(symbol, "symbol == null");
      return new AccountSymbolInput2(accountId, symbol, clientMutationId);
    }
  }
}
