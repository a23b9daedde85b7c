/*
 * Wraps a required user type enum and an optional client mutation ID as an immutable input value.
 * The marshaller sends the enum's raw string, not its constant name, while equality and the cached
 * hash use the enum constant itself.
 */
package app.graphql.input;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;
import java.io.IOException;

public final class UserTypeInput implements InputType {
  private final UserType userType;

  private final Input<String> clientMutationId;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  UserTypeInput(UserType userType, Input<String> clientMutationId) {
    this.userType = userType;
    this.clientMutationId = clientMutationId;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // rawValue gives the lowercase wire form, so BENEFICIARY is written as "beneficiary"; a
        // $UNKNOWN value is written as the literal "$UNKNOWN".
        writer.writeString("userType", userType.rawValue());
        if (UserTypeInput.this.clientMutationId.defined) {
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
    if (o instanceof UserTypeInput) {
      UserTypeInput that = (UserTypeInput) o;
      return this.userType.equals(that.userType)
          && this.clientMutationId.equals(that.clientMutationId);
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      // Enum hashCode is identity-based, so this hash can differ between JVM runs while staying
      // stable within one run.
      h ^= userType.hashCode();
      h *= 1000003;
      h ^= clientMutationId.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public static final class Builder {
    private UserType userType;

    private Input<String> clientMutationId = Input.absent();

    Builder() {
    }

    public Builder userType(UserType userType) {
      this.userType = userType;
      return this;
    }

    public UserTypeInput build() {
      // Only userType can be null here, because clientMutationId defaults to absent.
      Utils.checkNotNull(userType, "userType == null");
      return new UserTypeInput(userType, clientMutationId);
    }
  }
}
