/*
 * Holds a batch of OfferInput events plus an optional clientMutationId, and writes them out as a
 * GraphQL input object through the Apollo marshaller. Instances come from Builder, which requires
 * a non-null events list and starts clientMutationId as absent. The shown Builder has no setter
 * for clientMutationId, so it stays absent when built that way. Equality and the cached hash cover
 * both fields.
 */
package app.model2;

import java.util.List;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;

import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;
import java.io.IOException;

public final class BatchEventsInput implements InputType {
  /**
   * Cached hash, valid only once __hashCodeMemoized is true. The hash is stored before the flag is
   * set, and both fields are volatile, so a thread that sees the flag also sees the stored value.
   */
  private transient volatile int __hashCode;

  private transient volatile boolean __hashCodeMemoized;

  private final List<OfferInput> events;

  private final Input<String> clientMutationId;

  BatchEventsInput(List<OfferInput> events, Input<String> clientMutationId) {
    this.events = events;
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
        writer.writeList("events", new InputFieldWriter.ListWriter() {
          @Override
          public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
            for (OfferInput _item : events) {
              // A null entry in the list is written as a null object instead of failing on
              // marshaller().
              listItemWriter.writeObject(_item != null ? _item.marshaller() : null);
            }
          }
        });
        // clientMutationId is written only when its defined flag is set; otherwise the field is left
        // out.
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
    if (o instanceof BatchEventsInput) {
      BatchEventsInput that = (BatchEventsInput) o;
      return this.events.equals(that.events)
       && this.clientMutationId.equals(that.clientMutationId);
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!__hashCodeMemoized) {
      int h = 1;
      // Each field is folded in as h = h * 1000003 ^ fieldHash, starting from 1, so the first step
      // gives 1000003 ^ events.hashCode(); int overflow simply wraps.
      h *= 1000003;
      h ^= events.hashCode();
      h *= 1000003;
      h ^= clientMutationId.hashCode();
      __hashCode = h;
      __hashCodeMemoized = true;
    }
    return __hashCode;
  }

  public static final class Builder {
    private List<OfferInput> events;

    private Input<String> clientMutationId = Input.absent();

    Builder() {
    }

    public BatchEventsInput build() {
      // Fails if setEvents was never called or was given null; an empty list passes and is written
      // as an empty events list.
      Utils.checkNotNull(events, "events == null");
      return new BatchEventsInput(events, clientMutationId);
    }

    public Builder setEvents(List<OfferInput> events) {
      this.events = events;
      return this;
    }
  }
}
