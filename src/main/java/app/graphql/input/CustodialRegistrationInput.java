package app.graphql.input;

import r9.k_2;
import app.graphql.util.f_2;
import app.graphql.util.g_2;
import app.graphql.util.r_2;

/**
 * A single required code, with no j_2 wrapper and no clientMutationId field, so the marshaller
 * writes it unconditionally.
 */
public final class CustodialRegistrationInput implements k_2 {
  private final String custodialRegistrationCode;

  private transient volatile int hashCodeValue;

  private transient volatile boolean hashCodeCached;

  CustodialRegistrationInput(String custodialRegistrationCode) {
    this.custodialRegistrationCode = custodialRegistrationCode;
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
        writer.e("custodialRegistrationCode", custodialRegistrationCode);
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CustodialRegistrationInput) {
      CustodialRegistrationInput that = (CustodialRegistrationInput) o;
      // Dereferences the code directly, so equality needs a non-null code; build() passes the code
      // to r_2.b first.
      return this.custodialRegistrationCode.equals(that.custodialRegistrationCode);
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!hashCodeCached) {
      // With one field, h = 1000003 ^ code.hashCode(). A hash of 0 still counts as cached through
      // the flag.
      int h = 1;
      h *= 1000003;
      h ^= custodialRegistrationCode.hashCode();
      hashCodeValue = h;
      hashCodeCached = true;
    }
    return hashCodeValue;
  }

  public static final class Builder {
    private String custodialRegistrationCode;

    Builder() {
    }

    public Builder custodialRegistrationCode(String custodialRegistrationCode) {
      this.custodialRegistrationCode = custodialRegistrationCode;
      return this;
    }

    public CustodialRegistrationInput build() {
      r_2.b(custodialRegistrationCode, "custodialRegistrationCode == null");
      return new CustodialRegistrationInput(custodialRegistrationCode);
    }
  }
}
