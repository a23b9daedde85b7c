/*
 * Wraps one required nested achievement input plus an optional client mutation ID. The marshaller
 * writes the nested value under "userProfile" by delegating to the nested value's own marshaller,
 * so its optional fields appear only when they were set there. Equality and the cached hash rely
 * on the nested value's equals and hashCode.
 */
package app.graphql.input;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;
import java.io.IOException;

public final class UserProfileInput implements InputType {
  private final VirtualCurrencyAchievementInput userProfile;

  private final Input<String> clientMutationId;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  UserProfileInput(VirtualCurrencyAchievementInput userProfile,
      Input<String> clientMutationId) {
    this.userProfile = userProfile;
    this.clientMutationId = clientMutationId;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // No null check is needed here, because build() guarantees userProfile is non-null and the
        // constructor is package-private.
        writer.writeObject("userProfile", userProfile.marshaller());
        if (UserProfileInput.this.clientMutationId.defined) {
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
    if (o instanceof UserProfileInput) {
      UserProfileInput that = (UserProfileInput) o;
      return this.userProfile.equals(that.userProfile)
          && this.clientMutationId.equals(that.clientMutationId);
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= userProfile.hashCode();
      h *= 1000003;
      h ^= clientMutationId.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public static final class Builder {
    private VirtualCurrencyAchievementInput userProfile;

    private Input<String> clientMutationId = Input.absent();

    Builder() {
    }

    public Builder userProfile(VirtualCurrencyAchievementInput userProfile) {
      this.userProfile = userProfile;
      return this;
    }

    /**
     * Alias for userProfile(...); both set the same field, so whichever is called last wins.
     */
    public Builder virtualCurrencyAchievement(VirtualCurrencyAchievementInput userProfile) { return userProfile(userProfile); }

    public UserProfileInput build() {
      // Fails when neither setter was called, or when the last call passed null.
      Utils.checkNotNull(userProfile, "userProfile == null");
      return new UserProfileInput(userProfile, clientMutationId);
    }
  }
}
