package app.graphql.input;

import r9.j_2;
import r9.k_2;
import app.graphql.util.f_2;
import app.graphql.util.g_2;
import app.graphql.util.r_2;

/**
 * Both enums are required. clientMutationId is optional and has no builder setter, so it stays at
 * j_2.a().
 */
public final class FeatureFeedbackInput implements k_2 {
  private final ClientPortal featureType;

  private final ConfirmationAnswer responseType;

  private final j_2<String> clientMutationId;

  private transient volatile int hashCodeValue;

  private transient volatile boolean hashCodeCached;

  FeatureFeedbackInput(ClientPortal featureType, ConfirmationAnswer responseType,
      j_2<String> clientMutationId) {
    this.featureType = featureType;
    this.responseType = responseType;
    this.clientMutationId = clientMutationId;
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
        // Enums are written as their rawValue() strings. Both calls are unconditional, so a null
        // enum would fail here.
        writer.e("featureType", featureType.rawValue());
        writer.e("responseType", responseType.rawValue());
        if (clientMutationId.b) {
          writer.e("clientMutationId", clientMutationId.a);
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
      // Enum constants are singletons, so equals on them is an identity comparison.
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
      // Order matters: featureType, then responseType, then clientMutationId, each folded in after
      // multiplying by 1000003.
      h *= 1000003;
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

    private j_2<String> clientMutationId = j_2.a();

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
      // Both enums must be set before build; each is passed to r_2.b with its own message.
      r_2.b(featureType, "featureType == null");
      r_2.b(responseType, "responseType == null");
      return new FeatureFeedbackInput(featureType, responseType, clientMutationId);
    }
  }
}
