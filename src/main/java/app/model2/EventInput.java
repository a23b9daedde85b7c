package app.model2;

import r9.j_2;
import r9.k_2;

import app.graphql.util.f_2;
import app.graphql.util.g_2;
import app.graphql.util.r_2;

/**
 * Input object that wraps one OfferInput event.
 */
public final class EventInput implements k_2 {
  private transient volatile int __hashCode;

  private transient volatile boolean __hashCodeMemoized;

  private final OfferInput event;

  private final j_2<String> clientMutationId;

  EventInput(OfferInput event, j_2<String> clientMutationId) {
    this.event = event;
    this.clientMutationId = clientMutationId;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public f_2 a() {
    return new f_2() {
      @Override
      public void a(g_2 writer) {
        // event is never null here, because build() requires it, so calling a() on it is direct.
        writer.b("event", event.a());
        // clientMutationId is written only when its b flag is set.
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
    if (o instanceof EventInput) {
      EventInput that = (EventInput) o;
      return this.event.equals(that.event)
       && this.clientMutationId.equals(that.clientMutationId);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // __hashCode is stored before the volatile flag, so any thread that sees the flag true also
    // sees the stored value.
    if (!__hashCodeMemoized) {
      int h = 1;
      // 1 * 1000003 = 1000003, then XOR with the event's hash, multiply again and XOR with
      // clientMutationId's hash. Int overflow wraps.
      h *= 1000003;
      h ^= event.hashCode();
      h *= 1000003;
      h ^= clientMutationId.hashCode();
      __hashCode = h;
      __hashCodeMemoized = true;
    }
    return __hashCode;
  }

  public static final class Builder {
    private OfferInput event;

    private j_2<String> clientMutationId = j_2.a();

    Builder() {
    }

    public EventInput build() {
      r_2.b(event, "event == null");
      return new EventInput(event, clientMutationId);
    }

    public Builder setEvent(OfferInput event) {
      this.event = event;
      return this;
    }
  }
}
