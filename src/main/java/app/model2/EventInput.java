/*
 * Wraps a single OfferInput together with an optional clientMutationId and writes them as a
 * GraphQL input object. Builder requires the event and starts clientMutationId as absent; it has
 * no setter for that field. equals compares both fields, and hashCode folds them together once and
 * caches the result.
 */
package app.model2;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;

import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;
import java.io.IOException;

public final class EventInput implements InputType {
  private transient volatile int __hashCode;

  /**
   * Set only after __hashCode has been stored, so hashCode does the work once per instance; both
   * fields are transient, so the cache is not serialized.
   */
  private transient volatile boolean __hashCodeMemoized;

  private final OfferInput event;

  private final Input<String> clientMutationId;

  EventInput(OfferInput event, Input<String> clientMutationId) {
    this.event = event;
    this.clientMutationId = clientMutationId;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // event is never null here, because build() requires it, so calling marshaller() on it is direct.
        writer.writeObject("event", event.marshaller());
        // clientMutationId is written only when its defined flag is set.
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
    if (o instanceof EventInput) {
      EventInput that = (EventInput) o;
      return this.event.equals(that.event)
       && this.clientMutationId.equals(that.clientMutationId);
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!__hashCodeMemoized) {
      int h = 1;
      // Same mixing as the other inputs: start from 1, then h = h * 1000003 ^ fieldHash for event
      // and then clientMutationId; swapping the order changes the result.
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

    private Input<String> clientMutationId = Input.absent();

    Builder() {
    }

    public EventInput build() {
      // A builder whose setEvent was never called, or was given null, fails here before any
      // EventInput exists.
      Utils.checkNotNull(event, "event == null");
      return new EventInput(event, clientMutationId);
    }

    public Builder setEvent(OfferInput event) {
      this.event = event;
      return this;
    }
  }
}
