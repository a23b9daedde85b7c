package app.graphql.input;

import r9.j_2;
import r9.k_2;
import app.graphql.util.f_2;
import app.graphql.util.g_2;
import app.graphql.util.r_2;

/**
 * phone is required; registrationParams is an optional nested CustodialRegistrationInput.
 */
public final class PhoneRegistrationInput implements k_2 {
  private final String phone;

  private final j_2<CustodialRegistrationInput> registrationParams;

  private transient volatile int hashCodeValue;

  private transient volatile boolean hashCodeCached;

  PhoneRegistrationInput(String phone, j_2<CustodialRegistrationInput> registrationParams) {
    this.phone = phone;
    this.registrationParams = registrationParams;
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
        // phone is written unconditionally as a plain string, with no flag check.
        writer.e("phone", phone);
        if (registrationParams.b) {
          // The null check avoids calling a() on a null wrapped value; in that case writer.b
          // receives null.
          writer.b("registrationParams", registrationParams.a != null ? registrationParams.a.a() : null);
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
      // With two fields, h = (1000003 ^ phone.hashCode()) * 1000003 ^
      // registrationParams.hashCode(), in wrapping int arithmetic.
      int h = 1;
      h *= 1000003;
      // phone is dereferenced directly, so equals and hashCode need a non-null phone.
      h ^= phone.hashCode();
      h *= 1000003;
      h ^= registrationParams.hashCode();
      hashCodeValue = h;
      hashCodeCached = true;
    }
    return hashCodeValue;
  }

  public static final class Builder {
    private String phone;

    private j_2<CustodialRegistrationInput> registrationParams = j_2.a();

    Builder() {
    }

    public Builder phone(String phone) {
      this.phone = phone;
      return this;
    }

    public Builder registrationParams(CustodialRegistrationInput registrationParams) {
      this.registrationParams = j_2.b(registrationParams);
      return this;
    }

    public PhoneRegistrationInput build() {
      r_2.b(phone, "phone == null");
      return new PhoneRegistrationInput(phone, registrationParams);
    }
  }
}
