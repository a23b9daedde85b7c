package app.model2;

import r9.j_2;
import r9.k_2;

import app.graphql.util.f_2;
import app.graphql.util.g_2;
import app.graphql.util.r_2;

/**
 * Input object for one offer event. requestId and name are required; the other fields are
 * optional.
 */
public final class OfferInput implements k_2 {
  private transient volatile int __hashCode;

  private transient volatile boolean __hashCodeMemoized;

  private final String requestId;

  private final String name;

  private final j_2<String> partnerOfferId;

  private final j_2<String> servedImpressionId;

  private final j_2<String> partnerId;

  private final j_2<Object> data;

  OfferInput(String requestId, String name, j_2<String> partnerOfferId,
      j_2<String> servedImpressionId, j_2<String> partnerId, j_2<Object> data) {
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
  public f_2 a() {
    return new f_2() {
      @Override
      public void a(g_2 writer) {
        // requestId and name are always written. Each optional field is written only when its b
        // flag is set.
        writer.d("requestId", CustomType.ID, requestId);
        writer.e("name", name);
        if (partnerOfferId.b) {
          writer.d("partnerOfferId", CustomType.ID, partnerOfferId.a != null ? partnerOfferId.a : null);
        }
        if (servedImpressionId.b) {
          writer.d("servedImpressionId", CustomType.ID, servedImpressionId.a != null ? servedImpressionId.a : null);
        }
        if (partnerId.b) {
          writer.d("partnerId", CustomType.ID, partnerId.a != null ? partnerId.a : null);
        }
        if (data.b) {
          // data is sent as the JSON custom scalar, so any Object may be passed.
          writer.d("data", CustomType.JSON, data.a != null ? data.a : null);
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
      // Calls equals directly on requestId and name, relying on build() having rejected nulls for
      // both.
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
    // __hashCode is stored before the volatile flag, so a reader that sees the flag also sees the
    // value. Racing first calls compute the same result.
    if (!__hashCodeMemoized) {
      int h = 1;
      // Each step multiplies by 1000003 and XORs in the next field's hash, with int overflow
      // wrapping. Field order matters: swapping two fields changes the result.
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

  public static final class Builder {
    private String requestId;

    private String name;

    private j_2<String> partnerOfferId = j_2.a();

    private j_2<String> servedImpressionId = j_2.a();

    private j_2<String> partnerId = j_2.a();

    private j_2<Object> data = j_2.a();

    Builder() {
    }

    /**
     * requestId and name must be set before build; the optional fields stay at j_2.a() unless a
     * setter is called.
     */
    public OfferInput build() {
      r_2.b(requestId, "requestId == null");
      r_2.b(name, "name == null");
      return new OfferInput(requestId, name, partnerOfferId, servedImpressionId, partnerId, data);
    }

    public Builder setData(Object data) {
      this.data = j_2.b(data);
      return this;
    }

    public Builder setName(String name) {
      this.name = name;
      return this;
    }

    public Builder setPartnerId(String partnerId) {
      this.partnerId = j_2.b(partnerId);
      return this;
    }

    public Builder setPartnerOfferId(String partnerOfferId) {
      this.partnerOfferId = j_2.b(partnerOfferId);
      return this;
    }

    public Builder setRequestId(String requestId) {
      this.requestId = requestId;
      return this;
    }

    public Builder setServedImpressionId(String servedImpressionId) {
      this.servedImpressionId = j_2.b(servedImpressionId);
      return this;
    }
  }
}
