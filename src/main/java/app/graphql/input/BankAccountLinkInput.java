/*
 * Carries up to eight optional string fields for a bank account link request and writes them as
 * GraphQL input through an InputFieldWriter. The Builder collects values, build() hands them
 * unchecked to the package-private constructor, and the resulting object has only final fields
 * apart from its lazily cached hash. Each marshaller() call returns a new callback that reads
 * those final fields, while equals and hashCode compare and mix the same eight Input wrappers in
 * the same order.
 */
package app.graphql.input;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import java.io.IOException;

/**
 * Every field is optional and held in an Input wrapper, which is what gets written, compared and
 * hashed.
 */
public final class BankAccountLinkInput implements InputType {
  private final Input<String> accountId;

  private final Input<String> publicToken;

  private final Input<String> institutionId;

  private final Input<String> provider;

  private final Input<String> providerId;

  private final Input<String> transferMethod;

  private final Input<String> accountNumber;

  private final Input<String> clientMutationId;

  /**
   * hashCodeValue holds the mixed hash once hashCodeCached is true; both are volatile, so a thread
   * that reads the flag as true also sees the value stored before it.
   */
  private transient volatile int hashCodeValue;

  private transient volatile boolean hashCodeCached;

  /**
   * Package-private, so callers go through Builder.build(); no argument is null-checked here, and
   * the wrappers the builder passes are non-null because each builder field starts at
   * Input.absent().
   */
  BankAccountLinkInput(Input<String> accountId, Input<String> publicToken,
      Input<String> institutionId, Input<String> provider, Input<String> providerId,
      Input<String> transferMethod, Input<String> accountNumber, Input<String> clientMutationId) {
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
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // Keys are written in declaration order, each only when its defined flag is set.
        if (accountId.defined) {
          // A wrapper that is defined but holds null is still written here, as an explicit null
          // for the key; only a wrapper that was never set is left out of the written input.
          writer.writeString("accountId", accountId.value);
        }
        if (publicToken.defined) {
          writer.writeString("publicToken", publicToken.value);
        }
        if (institutionId.defined) {
          writer.writeString("institutionId", institutionId.value);
        }
        if (provider.defined) {
          writer.writeString("provider", provider.value);
        }
        if (providerId.defined) {
          writer.writeString("providerId", providerId.value);
        }
        if (transferMethod.defined) {
          writer.writeString("transferMethod", transferMethod.value);
        }
        if (accountNumber.defined) {
          writer.writeString("accountNumber", accountNumber.value);
        }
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
    if (o instanceof BankAccountLinkInput) {
      BankAccountLinkInput that = (BankAccountLinkInput) o;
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
    // Computed on the first call only; if two threads race, both derive the same number from the
    // same final fields, so either store gives the same result.
    if (!hashCodeCached) {
      int h = 1;
      // Each step multiplies by 1000003 and XORs in the next field's hash, letting int overflow
      // wrap; with a single field x the result would be 1000003 ^ x.hashCode(), and the multiply
      // before each XOR makes field order change the result.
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
      // The value is stored before the flag is set, so a reader that sees hashCodeCached true
      // reads the finished hash, not a partial one.
      hashCodeValue = h;
      hashCodeCached = true;
    }
    return hashCodeValue;
  }

  /**
   * Only accountId, publicToken, provider and providerId have setters. institutionId,
   * transferMethod, accountNumber and clientMutationId always keep their Input.absent() defaults when
   * built here.
   */
  public static final class Builder {
    /**
     * Builder fields start absent rather than null, so build() never needs a null check and every
     * instance holds real wrappers.
     */
    private Input<String> accountId = Input.absent();

    private Input<String> publicToken = Input.absent();

    private Input<String> institutionId = Input.absent();

    private Input<String> provider = Input.absent();

    private Input<String> providerId = Input.absent();

    private Input<String> transferMethod = Input.absent();

    private Input<String> accountNumber = Input.absent();

    private Input<String> clientMutationId = Input.absent();

    Builder() {
    }

    public Builder accountId(String accountId) {
      // Input.fromNullable marks the wrapper defined even for a null argument, so accountId(null)
      // sends an explicit null while never calling the setter omits the key.
      this.accountId = Input.fromNullable(accountId);
      return this;
    }

    public Builder publicToken(String publicToken) {
      this.publicToken = Input.fromNullable(publicToken);
      return this;
    }

    public Builder provider(String provider) {
      this.provider = Input.fromNullable(provider);
      return this;
    }

    public Builder providerId(String providerId) {
      this.providerId = Input.fromNullable(providerId);
      return this;
    }

    /**
     * Nothing is required, so builder().build() yields an input whose marshaller writes no keys at
     * all.
     */
    public BankAccountLinkInput build() {
      return new BankAccountLinkInput(accountId, publicToken, institutionId, provider, providerId,
          transferMethod, accountNumber, clientMutationId);
    }
  }
}
