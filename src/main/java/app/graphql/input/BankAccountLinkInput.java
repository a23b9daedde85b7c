package app.graphql.input;

import r9.j_2;
import r9.k_2;
import app.graphql.util.f_2;
import app.graphql.util.g_2;

/**
 * Every field is optional and held in a j_2 wrapper, which is what gets written, compared and
 * hashed.
 */
public final class BankAccountLinkInput implements k_2 {
  private final j_2<String> accountId;

  private final j_2<String> publicToken;

  private final j_2<String> institutionId;

  private final j_2<String> provider;

  private final j_2<String> providerId;

  private final j_2<String> transferMethod;

  private final j_2<String> accountNumber;

  private final j_2<String> clientMutationId;

  private transient volatile int hashCodeValue;

  private transient volatile boolean hashCodeCached;

  BankAccountLinkInput(j_2<String> accountId, j_2<String> publicToken,
      j_2<String> institutionId, j_2<String> provider, j_2<String> providerId,
      j_2<String> transferMethod, j_2<String> accountNumber, j_2<String> clientMutationId) {
    this.accountId = accountId;
    this.publicToken = publicToken;
    this.institutionId = institutionId;
    this.provider = provider;
    this.providerId = providerId;
    this.transferMethod = transferMethod;
    this.accountNumber = accountNumber;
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
        // Keys are written in declaration order, each only when its b flag is set.
        if (accountId.b) {
          writer.e("accountId", accountId.a);
        }
        if (publicToken.b) {
          writer.e("publicToken", publicToken.a);
        }
        if (institutionId.b) {
          writer.e("institutionId", institutionId.a);
        }
        if (provider.b) {
          writer.e("provider", provider.a);
        }
        if (providerId.b) {
          writer.e("providerId", providerId.a);
        }
        if (transferMethod.b) {
          writer.e("transferMethod", transferMethod.a);
        }
        if (accountNumber.b) {
          writer.e("accountNumber", accountNumber.a);
        }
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
    if (o instanceof BankAccountLinkInput) {
      BankAccountLinkInput that = (BankAccountLinkInput) o;
      // Equal only when all eight wrapped fields are equal; another class, or null, gives false.
      return this.accountId.equals(that.accountId)
          && this.publicToken.equals(that.publicToken)
          && this.institutionId.equals(that.institutionId)
          && this.provider.equals(that.provider)
          && this.providerId.equals(that.providerId)
          && this.transferMethod.equals(that.transferMethod)
          && this.accountNumber.equals(that.accountNumber)
          && this.clientMutationId.equals(that.clientMutationId);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 1000003 and then XORs in the next field, so the field order shapes
    // the result and int overflow wraps silently. A hash of 0 still counts as cached, because
    // completion is marked by the flag, which is written after the value.
    if (!hashCodeCached) {
      int h = 1;
      h *= 1000003;
      h ^= accountId.hashCode();
      h *= 1000003;
      h ^= publicToken.hashCode();
      h *= 1000003;
      h ^= institutionId.hashCode();
      h *= 1000003;
      h ^= provider.hashCode();
      h *= 1000003;
      h ^= providerId.hashCode();
      h *= 1000003;
      h ^= transferMethod.hashCode();
      h *= 1000003;
      h ^= accountNumber.hashCode();
      h *= 1000003;
      h ^= clientMutationId.hashCode();
      hashCodeValue = h;
      hashCodeCached = true;
    }
    return hashCodeValue;
  }

  /**
   * Only accountId, publicToken, provider and providerId have setters. institutionId,
   * transferMethod, accountNumber and clientMutationId always keep their j_2.a() defaults when
   * built here.
   */
  public static final class Builder {
    private j_2<String> accountId = j_2.a();

    private j_2<String> publicToken = j_2.a();

    private j_2<String> institutionId = j_2.a();

    private j_2<String> provider = j_2.a();

    private j_2<String> providerId = j_2.a();

    private j_2<String> transferMethod = j_2.a();

    private j_2<String> accountNumber = j_2.a();

    private j_2<String> clientMutationId = j_2.a();

    Builder() {
    }

    public Builder accountId(String accountId) {
      this.accountId = j_2.b(accountId);
      return this;
    }

    public Builder publicToken(String publicToken) {
      this.publicToken = j_2.b(publicToken);
      return this;
    }

    public Builder provider(String provider) {
      this.provider = j_2.b(provider);
      return this;
    }

    public Builder providerId(String providerId) {
      this.providerId = j_2.b(providerId);
      return this;
    }

    public BankAccountLinkInput build() {
      return new BankAccountLinkInput(accountId, publicToken, institutionId, provider, providerId,
          transferMethod, accountNumber, clientMutationId);
    }
  }
}
