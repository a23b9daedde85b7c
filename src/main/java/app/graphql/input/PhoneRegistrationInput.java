/*
 * Builds the phone registration payload: a required phone string plus an optional nested
 * CustodialRegistrationInput. The Builder wraps the nested value with Input.fromNullable, build()
 * checks only the phone, and marshaller() writes the phone and then, if the wrapper is defined,
 * delegates to the nested object's own marshaller. equals and hashCode combine the phone with the
 * wrapper.
 */
package app.graphql.input;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;
import java.io.IOException;

public final class PhoneRegistrationInput implements InputType {
  private final String phone;

  /**
   * Absent by default; registrationParams(null) makes it defined with a null value, which takes
   * the null branch in marshal and writes an explicit null object.
   */
  private final Input<CustodialRegistrationInput> registrationParams;

  private transient volatile int hashCodeValue;

  private transient volatile boolean hashCodeCached;

  PhoneRegistrationInput(String phone, Input<CustodialRegistrationInput> registrationParams) {
    this.phone = phone;
    this.registrationParams = registrationParams;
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
        // Written first and unconditionally; build() guarantees that phone is non-null.
        writer.writeString("phone", phone);
        if (registrationParams.defined) {
          // The null check avoids calling marshaller() on a null wrapped value; in that case writer.writeObject
          // receives null.
          writer.writeObject("registrationParams", registrationParams.value != null ? registrationParams.value.marshaller() : null);
        }
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PhoneRegistrationInput) {
      PhoneRegistrationInput that = (PhoneRegistrationInput) o;
      return this.phone.equals(that.phone)
          && this.registrationParams.equals(that.registrationParams);
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!hashCodeCached) {
      int h = 1;
      h *= 1000003;
      h ^= phone.hashCode();
      h *= 1000003;
      // The phone's hash is mixed in first, so h is 1000003 ^ phone.hashCode() before the second
      // multiply brings in the wrapper's hash.
      h ^= registrationParams.hashCode();
      hashCodeValue = h;
      hashCodeCached = true;
    }
    return hashCodeValue;
  }

  public static final class Builder {
    private String phone;

    private Input<CustodialRegistrationInput> registrationParams = Input.absent();

    Builder() {
    }

    public Builder phone(String phone) {
      this.phone = phone;
      return this;
    }

    public Builder registrationParams(CustodialRegistrationInput registrationParams) {
      this.registrationParams = Input.fromNullable(registrationParams);
      return this;
    }

    public PhoneRegistrationInput build() {
      // Only phone is required; registrationParams may stay absent, in which case its key is not
      // written.
      Utils.checkNotNull(phone, "phone == null");
      return new PhoneRegistrationInput(phone, registrationParams);
    }
  }
}
