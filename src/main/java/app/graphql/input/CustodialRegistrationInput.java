/*
 * Carries one required registration code as GraphQL input, and is also nested inside
 * PhoneRegistrationInput as its optional registrationParams. build() checks the code before
 * construction, marshaller() writes it, and equals and hashCode rely on that check to read the
 * code directly.
 */
package app.graphql.input;

import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;
import java.io.IOException;

/**
 * A single required code, with no Input wrapper and no clientMutationId field, so the marshaller
 * writes it unconditionally.
 */
public final class CustodialRegistrationInput implements InputType {
  /**
   * A plain String rather than an Input wrapper, so the key is never omitted; when built through
   * Builder the value is also non-null.
   */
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
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        writer.writeString("custodialRegistrationCode", custodialRegistrationCode);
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
      // to Utils.checkNotNull first.
      return this.custodialRegistrationCode.equals(that.custodialRegistrationCode);
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!hashCodeCached) {
      int h = 1;
      h *= 1000003;
      // The result is 1000003 ^ custodialRegistrationCode.hashCode(), so equal codes give equal
      // hashes, in line with equals.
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
      // Fails here when the setter was never called or was called with null, so marshal never
      // writes a null code.
      Utils.checkNotNull(custodialRegistrationCode, "custodialRegistrationCode == null");
      return new CustodialRegistrationInput(custodialRegistrationCode);
    }
  }
}
