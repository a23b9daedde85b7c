/*
 * Holds two optional settings, an emoji ID string and a boolean flag, as an immutable input value.
 * Each is written only when defined, so a builder with no setters called produces an object with
 * no keys. The user profile input nests this marshaller's output through writeObject, and equality
 * and the lazily cached hash compare the Input wrappers.
 */
package app.graphql.input;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import java.io.IOException;

public final class VirtualCurrencyAchievementInput implements InputType {
  private final Input<String> virtualCurrencyEmojiId;

  private final Input<Boolean> juniorAchievementFlag;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  VirtualCurrencyAchievementInput(Input<String> virtualCurrencyEmojiId,
      Input<Boolean> juniorAchievementFlag) {
    this.virtualCurrencyEmojiId = virtualCurrencyEmojiId;
    this.juniorAchievementFlag = juniorAchievementFlag;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        if (VirtualCurrencyAchievementInput.this.virtualCurrencyEmojiId.defined) {
          writer.writeString("virtualCurrencyEmojiId", virtualCurrencyEmojiId.value);
        }
        if (VirtualCurrencyAchievementInput.this.juniorAchievementFlag.defined) {
          // The wire key is "isJuniorAchievement", not the field name, so renaming the field
          // leaves the payload unchanged.
          writer.writeBoolean("isJuniorAchievement", juniorAchievementFlag.value);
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
    if (o instanceof VirtualCurrencyAchievementInput) {
      VirtualCurrencyAchievementInput that = (VirtualCurrencyAchievementInput) o;
      return this.virtualCurrencyEmojiId.equals(that.virtualCurrencyEmojiId)
          && this.juniorAchievementFlag.equals(that.juniorAchievementFlag);
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= virtualCurrencyEmojiId.hashCode();
      h *= 1000003;
      h ^= juniorAchievementFlag.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public static final class Builder {
    private Input<String> virtualCurrencyEmojiId = Input.absent();

    private Input<Boolean> juniorAchievementFlag = Input.absent();

    Builder() {
    }

    public Builder virtualCurrencyEmojiId(String virtualCurrencyEmojiId) {
      this.virtualCurrencyEmojiId = Input.fromNullable(virtualCurrencyEmojiId);
      return this;
    }

    public Builder juniorAchievementFlag(Boolean juniorAchievementFlag) {
      // fromNullable keeps a null argument as defined, so juniorAchievementFlag(null) sends an
      // explicit null, while skipping the call omits the key.
      this.juniorAchievementFlag = Input.fromNullable(juniorAchievementFlag);
      return this;
    }

    /**
     * No checks are made, because both fields are optional and start absent.
     */
    public VirtualCurrencyAchievementInput build() {
      return new VirtualCurrencyAchievementInput(virtualCurrencyEmojiId, juniorAchievementFlag);
    }
  }
}
