package app.graphql.input;

import r9.j_2;
import r9.k_2;
import app.graphql.util.f_2;
import app.graphql.util.g_2;

/**
 * Credentials input whose four fields are all optional j_2 wrappers.
 */
public final class CredentialsInput implements k_2 {
  private final j_2<String> email;

  private final j_2<String> password;

  private final j_2<String> phone;

  private final j_2<String> code;

  private transient volatile int hashCodeValue;

  private transient volatile boolean hashCodeCached;

  CredentialsInput(j_2<String> email, j_2<String> password, j_2<String> phone,
      j_2<String> code) {
    this.email = email;
    this.password = password;
    this.phone = phone;
    this.code = code;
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
        // Fields are written in declaration order; a field whose b flag is unset produces no
        // writer call.
        if (email.b) {
          writer.e("email", email.a);
        }
        if (password.b) {
          writer.e("password", password.a);
        }
        if (phone.b) {
          writer.e("phone", phone.a);
        }
        if (code.b) {
          writer.e("code", code.a);
        }
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CredentialsInput) {
      CredentialsInput that = (CredentialsInput) o;
      return this.email.equals(that.email)
          && this.password.equals(that.password)
          && this.phone.equals(that.phone)
          && this.code.equals(that.code);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Fields are folded in declaration order, multiplying by 1000003 before each XOR; reordering
    // them changes every hash.
    if (!hashCodeCached) {
      int h = 1;
      h *= 1000003;
      h ^= email.hashCode();
      h *= 1000003;
      h ^= password.hashCode();
      h *= 1000003;
      h ^= phone.hashCode();
      h *= 1000003;
      h ^= code.hashCode();
      hashCodeValue = h;
      hashCodeCached = true;
    }
    return hashCodeValue;
  }

  /**
   * Only code and phone have setters; email and password always keep their j_2.a() defaults when
   * built here.
   */
  public static final class Builder {
    private j_2<String> email = j_2.a();

    private j_2<String> password = j_2.a();

    private j_2<String> phone = j_2.a();

    private j_2<String> code = j_2.a();

    Builder() {
    }

    public Builder code(String code) {
      this.code = j_2.b(code);
      return this;
    }

    public Builder phone(String phone) {
      this.phone = j_2.b(phone);
      return this;
    }

    public CredentialsInput build() {
      return new CredentialsInput(email, password, phone, code);
    }
  }
}
