/*
 * Sends feature feedback as GraphQL input built from two required enum values plus an optional
 * client mutation ID. The Builder stores the enums, build() refuses a missing one, and
 * marshaller() writes each enum as its raw string. equals and hashCode read the same three fields
 * and assume both enums are non-null, which the checks in build() provide.
 */
package app.graphql.input;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;
import java.io.IOException;

/**
 * Both enums are required. clientMutationId is optional and has no builder setter, so it stays at
 * Input.absent().
 */
public final class FeatureFeedbackInput implements InputType {
  /**
   * Kept as the enum constant; it is converted to a string only at marshal time, through
   * rawValue().
   */
  private final ClientPortal featureType;

  private final ConfirmationAnswer responseType;

  private final Input<String> clientMutationId;

  private transient volatile int hashCodeValue;

  private transient volatile boolean hashCodeCached;

  FeatureFeedbackInput(ClientPortal featureType, ConfirmationAnswer responseType,
      Input<String> clientMutationId) {
    this.featureType = featureType;
    this.responseType = responseType;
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
        // Both enums are written unconditionally and have rawValue() called on them directly,
        // which relies on the non-null values that build() guarantees.
        writer.writeString("featureType", featureType.rawValue());
        writer.writeString("responseType", responseType.rawValue());
        // Absent for instances from Builder, since it has no clientMutationId setter, so only the
        // two enum keys are written.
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
    if (o instanceof FeatureFeedbackInput) {
      FeatureFeedbackInput that = (FeatureFeedbackInput) o;
      // Enum constants compare by identity, so two inputs match only when both constants are the
      // same and the wrappers are equal.
      return this.featureType.equals(that.featureType)
          && this.responseType.equals(that.responseType)
          && this.clientMutationId.equals(that.clientMutationId);
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!hashCodeCached) {
      int h = 1;
      h *= 1000003;
      // Java enums inherit an identity-based hashCode, so this number can differ between JVM runs
      // even for equal inputs; it is meaningful only within one process.
      h ^= featureType.hashCode();
      h *= 1000003;
      h ^= responseType.hashCode();
      h *= 1000003;
      h ^= clientMutationId.hashCode();
      hashCodeValue = h;
      hashCodeCached = true;
    }
    return hashCodeValue;
  }

  public static final class Builder {
    private ClientPortal featureType;

    private ConfirmationAnswer responseType;

    private Input<String> clientMutationId = Input.absent();

    Builder() {
    }

    public Builder featureType(ClientPortal featureType) {
      this.featureType = featureType;
      return this;
    }

    public Builder responseType(ConfirmationAnswer responseType) {
      this.responseType = responseType;
      return this;
    }

    public FeatureFeedbackInput build() {
      // Both enums must be set before build; each is passed to Utils.checkNotNull with its own message.
      Utils.checkNotNull(featureType, "featureType == null");
      Utils.checkNotNull(responseType, "responseType == null");
      return new FeatureFeedbackInput(featureType, responseType, clientMutationId);
    }
  }
}
