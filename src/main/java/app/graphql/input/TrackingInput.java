/*
 * Groups two optional nested inputs and an optional client mutation ID into one immutable input
 * value. Each nested value is marshalled as an object through its own marshaller, so an
 * app-foregrounded input's fields appear nested under "appForegrounded". Every field starts absent
 * and build() checks nothing, so an empty builder yields an input that writes no keys.
 */
package app.graphql.input;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import java.io.IOException;

public final class TrackingInput implements InputType {
  private final Input<AppForegroundedInput> appForegrounded;

  private final Input<EventInput> trackingEvent;

  private final Input<String> clientMutationId;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  TrackingInput(Input<AppForegroundedInput> appForegrounded,
      Input<EventInput> trackingEvent, Input<String> clientMutationId) {
    this.appForegrounded = appForegrounded;
    this.trackingEvent = trackingEvent;
    this.clientMutationId = clientMutationId;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        if (TrackingInput.this.appForegrounded.defined) {
          // A defined field may still hold null; in that case writeObject receives a null
          // marshaller and writes an explicit null instead of omitting the key.
          writer.writeObject("appForegrounded", appForegrounded.value != null ? appForegrounded.value.marshaller() : null);
        }
        if (TrackingInput.this.trackingEvent.defined) {
          writer.writeObject("trackingEvent", trackingEvent.value != null ? trackingEvent.value.marshaller() : null);
        }
        if (TrackingInput.this.clientMutationId.defined) {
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
    if (o instanceof TrackingInput) {
      TrackingInput that = (TrackingInput) o;
      return this.appForegrounded.equals(that.appForegrounded)
          && this.trackingEvent.equals(that.trackingEvent)
          && this.clientMutationId.equals(that.clientMutationId);
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= appForegrounded.hashCode();
      h *= 1000003;
      h ^= trackingEvent.hashCode();
      h *= 1000003;
      h ^= clientMutationId.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public static final class Builder {
    private Input<AppForegroundedInput> appForegrounded = Input.absent();

    private Input<EventInput> trackingEvent = Input.absent();

    private Input<String> clientMutationId = Input.absent();

    Builder() {
    }

    public Builder appForegrounded(AppForegroundedInput appForegrounded) {
      // Input.fromNullable marks the field defined even for a null argument, so calling
      // appForegrounded(null) sends a null, while never calling it omits the field.
      this.appForegrounded = Input.fromNullable(appForegrounded);
      return this;
    }

    public Builder trackingEvent(EventInput trackingEvent) {
      this.trackingEvent = Input.fromNullable(trackingEvent);
      return this;
    }

    /**
     * With no required fields there are no null checks; all three Inputs are non-null because the
     * Builder starts them absent and the setters replace them through fromNullable.
     */
    public TrackingInput build() {
      return new TrackingInput(appForegrounded, trackingEvent, clientMutationId);
    }
  }
}
