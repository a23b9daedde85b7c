package app.graphql.input;

import java.util.Date;
import r9.j_2;
import r9.k_2;
import app.graphql.util.f_2;
import app.graphql.util.g_2;
import app.graphql.util.r_2;

public final class EventInput implements k_2 {

    private final String name;

    private final Date timestamp;

    private final j_2<Object> data;

    private volatile transient boolean hashCodeComputed;
    private volatile transient int cachedHashCode;

    EventInput(
        String name,
        Date timestamp,
        j_2<Object> data
    ) {
        this.name = name;
        this.timestamp = timestamp;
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
                writer.e("name", name);
                // timestamp goes through the ISO8601DATETIME scalar, whose className is
                // java.util.Date, matching the field type.
                writer.d("timestamp", CustomType.ISO8601DATETIME, timestamp);
                // data is written only when its b flag is true, while name and timestamp are
                // always written.
                if (data.b) {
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
        if (o instanceof EventInput) {
            EventInput that = (EventInput) o;
            return name.equals(that.name) && timestamp.equals(that.timestamp) && data.equals(that.data);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // cachedHashCode is stored before the volatile flag. Two threads may both compute it on a
        // first call, and they get the same value.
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

        private j_2<Object> data = j_2.a();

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

            this.data = j_2.b(data);
            return this;
        }

        /**
         * Neither name nor timestamp has a default, so each is passed to r_2.b before
         * construction.
         */
        public EventInput build() {
            r_2.b(name, "name == null");
            r_2.b(timestamp, "timestamp == null");
            return new EventInput(
                name,
                timestamp,
                data
            );
        }
    }
}
