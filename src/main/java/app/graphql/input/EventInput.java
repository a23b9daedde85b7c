/*
 * Carries a named event with a timestamp and optional JSON data as a GraphQL input object. Builder
 * collects the three values, and build() rejects a missing name or timestamp. marshaller() writes
 * name as a string and timestamp through the ISO8601DATETIME custom scalar. It then writes the
 * optional data through the JSON scalar. equals and hashCode compare all three fields, and the
 * hash is cached after its first computation.
 */
package app.graphql.input;

import java.util.Date;
import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;
import java.io.IOException;

public final class EventInput implements InputType {

    private final String name;

    /**
     * This is a java.util.Date, so equals and hashCode on it depend on its millisecond value.
     */
    private final Date timestamp;

    private final Input<Object> data;

    private volatile transient boolean hashCodeComputed;
    private volatile transient int cachedHashCode;

    EventInput(
        String name,
        Date timestamp,
        Input<Object> data
    ) {
        this.name = name;
        this.timestamp = timestamp;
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
                writer.writeString("name", name);
                // The Date object itself is handed to the writer. Turning it into text is left to
                // how the writer handles CustomType.ISO8601DATETIME.
                writer.writeCustom("timestamp", CustomType.ISO8601DATETIME, timestamp);
                // data is written only when its defined flag is true, while name and timestamp are
                // always written.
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
        if (o instanceof EventInput) {
            EventInput that = (EventInput) o;
            // name and timestamp are dereferenced without null checks. For instances made through
            // Builder, build() has already ensured that neither is null.
            return name.equals(that.name) && timestamp.equals(that.timestamp) && data.equals(that.data);
        }
        return false;
    }

    @Override
    public int hashCode() {
        if (!hashCodeComputed) {
            int h = 1;
            h = 1000003 * h ^ name.hashCode();
            h = 1000003 * h ^ timestamp.hashCode();
            h = 1000003 * h ^ data.hashCode();
            cachedHashCode = h;
            hashCodeComputed = true;
        }
        return cachedHashCode;
    }

    public static final class Builder {
        private String name;

        private Date timestamp;

        private Input<Object> data = Input.absent();

        Builder() {
        }

        public Builder setName(String name) {

            this.name = name;
            return this;
        }

        public Builder setTimestamp(Date timestamp) {

            this.timestamp = timestamp;
            return this;
        }

        public Builder setData(Object data) {

            // fromNullable sets defined even for null. So setData(null) sends an explicit JSON
            // null, while never calling setData omits data entirely.
            this.data = Input.fromNullable(data);
            return this;
        }

        /**
         * Neither name nor timestamp has a default, so each is passed to Utils.checkNotNull before
         * construction.
         */
        public EventInput build() {
            Utils.checkNotNull(name, "name == null");
            Utils.checkNotNull(timestamp, "timestamp == null");
            return new EventInput(
                name,
                timestamp,
                data
            );
        }
    }
}
