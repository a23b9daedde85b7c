/*
 * Holds four optional credential strings and writes each to a GraphQL input only when its wrapper
 * is defined. The Builder fills wrappers, build() passes all four to the package-private
 * constructor without checks, and the instance then serves marshaller(), equals and hashCode from
 * the same final fields. Because only phone and code can become defined through this Builder, an
 * instance built here writes at most those two keys.
 */
package app.graphql.input;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import java.io.IOException;

/**
 * Credentials input whose four fields are all optional Input wrappers.
 */
public final class CredentialsInput implements InputType {
  private final Input<String> email;

  private final Input<String> password;

  private final Input<String> phone;

  private final Input<String> code;

  private transient volatile int hashCodeValue;

  private transient volatile boolean hashCodeCached;

  CredentialsInput(Input<String> email, Input<String> password, Input<String> phone,
      Input<String> code) {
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
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // Keys follow declaration order; a field that is defined with a null value is written as
        // an explicit null rather than skipped.
        if (email.defined) {
          writer.writeString("email", email.value);
        }
        if (password.defined) {
          writer.writeString("password", password.value);
        }
        if (phone.defined) {
          writer.writeString("phone", phone.value);
        }
        if (code.defined) {
          writer.writeString("code", code.value);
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
    // Cached after the first call; the fields are mixed in the order email, password, phone, code,
    // so reordering them here changes the hash values but not equality.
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
   * Only code and phone have setters; email and password always keep their Input.absent() defaults when
   * built here.
   */
  public static final class Builder {
    private Input<String> email = Input.absent();

    private Input<String> password = Input.absent();

    private Input<String> phone = Input.absent();

    private Input<String> code = Input.absent();

    Builder() {
    }

    public Builder code(String code) {
      // fromNullable makes the wrapper defined even for null, so code(null) sends an explicit
      // null, while leaving code unset omits the key.
      this.code = Input.fromNullable(code);
      return this;
    }

    public Builder phone(String phone) {
      this.phone = Input.fromNullable(phone);
      return this;
    }

    /**
     * No field is required, so builder().build() gives an input whose marshaller writes no keys.
     */
    public CredentialsInput build() {
      return new CredentialsInput(email, password, phone, code);
    }
  }
}
