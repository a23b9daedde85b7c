/*
 * Describes one offer event sent to the server. requestId and name are required plain strings,
 * while partnerOfferId, servedImpressionId, partnerId and data are optional Input values. Builder
 * collects the values, with short and long setter names that do the same thing, and build checks
 * the two required fields. marshal writes requestId and the three id fields as the ID scalar and
 * data as the JSON scalar. equals compares all six fields, and hashCode folds them in the same
 * order and caches the result.
 */
package app.model2;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;

import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;
import java.io.IOException;

public final class OfferInput implements InputType {
  private transient volatile int __hashCode;

  private transient volatile boolean __hashCodeMemoized;

  /**
   * Required and non-null after build(); both requestId() and getRequestId() return it.
   */
  private final String requestId;

  private final String name;

  /**
   * Optional fields use Apollo's Input: an absent Input leaves the key out of the output, while a
   * defined Input whose value is null writes an explicit null.
   */
  private final Input<String> partnerOfferId;

  private final Input<String> servedImpressionId;

  private final Input<String> partnerId;

  private final Input<Object> data;

  OfferInput(String requestId, String name, Input<String> partnerOfferId,
      Input<String> servedImpressionId, Input<String> partnerId, Input<Object> data) {
    this.requestId = requestId;
    this.name = name;
    this.partnerOfferId = partnerOfferId;
    this.servedImpressionId = servedImpressionId;
    this.partnerId = partnerId;
    this.data = data;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // requestId and name are always written. Each optional field is written only when its defined
        // flag is set.
        writer.writeCustom("requestId", CustomType.ID, requestId);
        writer.writeString("name", name);
        if (partnerOfferId.defined) {
          writer.writeCustom("partnerOfferId", CustomType.ID, partnerOfferId.value != null ? partnerOfferId.value : null);
        }
        if (servedImpressionId.defined) {
          writer.writeCustom("servedImpressionId", CustomType.ID, servedImpressionId.value != null ? servedImpressionId.value : null);
        }
        if (partnerId.defined) {
          writer.writeCustom("partnerId", CustomType.ID, partnerId.value != null ? partnerId.value : null);
        }
        if (data.defined) {
          writer.writeCustom("data", CustomType.JSON, data.value != null ? data.value : null);
        }
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof OfferInput) {
      OfferInput that = (OfferInput) o;
      // requestId and name are dereferenced directly, which holds for any instance from build()
      // because it rejects null for both.
      return this.requestId.equals(that.requestId)
       && this.name.equals(that.name)
       && this.partnerOfferId.equals(that.partnerOfferId)
       && this.servedImpressionId.equals(that.servedImpressionId)
       && this.partnerId.equals(that.partnerId)
       && this.data.equals(that.data);
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!__hashCodeMemoized) {
      int h = 1;
      // Six rounds of h = h * 1000003 ^ fieldHash, starting from 1, taken in the same field order
      // that equals compares, so equal objects get equal hashes.
      h *= 1000003;
      h ^= requestId.hashCode();
      h *= 1000003;
      h ^= name.hashCode();
      h *= 1000003;
      h ^= partnerOfferId.hashCode();
      h *= 1000003;
      h ^= servedImpressionId.hashCode();
      h *= 1000003;
      h ^= partnerId.hashCode();
      h *= 1000003;
      h ^= data.hashCode();
      __hashCode = h;
      __hashCodeMemoized = true;
    }
    return __hashCode;
  }

  public String requestId() {
    return requestId;
  }

  public String getRequestId() {
    return requestId;
  }

  public static final class Builder {
    private String requestId;

    private String name;

    private Input<String> partnerOfferId = Input.absent();

    private Input<String> servedImpressionId = Input.absent();

    private Input<String> partnerId = Input.absent();

    private Input<Object> data = Input.absent();

    Builder() {
    }

    /**
     * requestId and name must be set before build; the optional fields stay at Input.absent() unless a
     * setter is called.
     */
    public OfferInput build() {
      Utils.checkNotNull(requestId, "requestId == null");
      Utils.checkNotNull(name, "name == null");
      return new OfferInput(requestId, name, partnerOfferId, servedImpressionId, partnerId, data);
    }

    /**
     * fromNullable marks the field as defined even when data is null, so setData(null) writes an
     * explicit JSON null; if setData is never called, the key is left out.
     */
    public Builder setData(Object data) {
      this.data = Input.fromNullable(data);
      return this;
    }

    /**
     * Stored as a plain field, not an Input, so passing null here makes build() fail rather than
     * writing a null name.
     */
    public Builder setName(String name) {
      this.name = name;
      return this;
    }

    public Builder setPartnerId(String partnerId) {
      this.partnerId = Input.fromNullable(partnerId);
      return this;
    }

    public Builder setPartnerOfferId(String partnerOfferId) {
      this.partnerOfferId = Input.fromNullable(partnerOfferId);
      return this;
    }

    public Builder setRequestId(String requestId) {
      this.requestId = requestId;
      return this;
    }

    public Builder setServedImpressionId(String servedImpressionId) {
      this.servedImpressionId = Input.fromNullable(servedImpressionId);
      return this;
    }

    /**
     * The short-named aliases delegate to the set methods, so both styles can be mixed on one
     * builder, and the later call for a field wins.
     */
    public Builder requestId(String requestId) { return setRequestId(requestId); }

    public Builder name(String name) { return setName(name); }

    public Builder servedImpressionId(String servedImpressionId) { return setServedImpressionId(servedImpressionId); }

    public Builder partnerId(String partnerId) { return setPartnerId(partnerId); }

    public Builder partnerOfferId(String partnerOfferId) { return setPartnerOfferId(partnerOfferId); }

    public Builder data(Object data) { return setData(data); }
  }
}
