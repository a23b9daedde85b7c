package app.model2;

import java.util.List;

import r9.j_2;
import r9.k_2;

import app.graphql.util.f_2;
import app.graphql.util.g_2;
import app.graphql.util.r_2;

/**
 * Input object for a batch of offer events. The events list is stored as passed, not copied.
 */
public final class BatchEventsInput implements k_2 {
  private transient volatile int __hashCode;

  private transient volatile boolean __hashCodeMemoized;

  private final List<OfferInput> events;

  private final j_2<String> clientMutationId;

  BatchEventsInput(List<OfferInput> events, j_2<String> clientMutationId) {
    this.events = events;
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
        // Null items are written as null list entries, not skipped.
        writer.c("events", new g_2.b_2() {
          @Override
          public void a(g_2.a_2 listItemWriter) {
            for (OfferInput _item : events) {
              listItemWriter.b(_item != null ? _item.a() : null);
            }
          }
        });
        // clientMutationId is written only when its b flag is set; otherwise the field is left
        // out.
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
    if (o instanceof BatchEventsInput) {
      BatchEventsInput that = (BatchEventsInput) o;
      return this.events.equals(that.events)
       && this.clientMutationId.equals(that.clientMutationId);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // __hashCode is written before the flag, and both are volatile, so a thread that sees the flag
    // also sees the value. Racing first calls just compute the same value twice.
    if (!__hashCodeMemoized) {
      int h = 1;
      // Int overflow wraps: 1 * 1000003 = 1000003, then XOR with the events hash.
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

    private j_2<String> clientMutationId = j_2.a();

    Builder() {
    }

    public BatchEventsInput build() {
      r_2.b(events, "events == null");
      return new BatchEventsInput(events, clientMutationId);
    }

    public Builder setEvents(List<OfferInput> events) {
      this.events = events;
      return this;
    }
  }
}
