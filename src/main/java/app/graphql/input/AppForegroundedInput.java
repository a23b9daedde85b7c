/*
 * Wraps one required timestamp as an input value, written as an ISO 8601 date-time custom scalar.
 * The Builder rejects a null timestamp, and the hash is computed once and then cached.
 */
package app.graphql.input;

import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;
import java.io.IOException;
import java.util.Date;

public final class AppForegroundedInput implements InputType {
  private final Date foregroundedAt;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  AppForegroundedInput(Date foregroundedAt) {
    this.foregroundedAt = foregroundedAt;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // Converting the Date to text is left to the writer's handling of
        // CustomType.ISO8601DATETIME.
        writer.writeCustom("foregroundedAt", CustomType.ISO8601DATETIME, foregroundedAt);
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
    if (o instanceof AppForegroundedInput) {
      AppForegroundedInput that = (AppForegroundedInput) o;
      // Date equality compares the millisecond instant, so two inputs built from equal timestamps
      // are equal.
      return this.foregroundedAt.equals(that.foregroundedAt);
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      // With one field, the cached hash is 1 * 1000003 XOR the Date's hash; for example, a Date
      // hash of 5 gives 1000003 ^ 5 = 1000006.
      int h = 1;
      h *= 1000003;
      h ^= foregroundedAt.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public static final class Builder {
    private Date foregroundedAt;

    Builder() {
    }

    public Builder foregroundedAt(Date foregroundedAt) {
      this.foregroundedAt = foregroundedAt;
      return this;
    }

    public AppForegroundedInput build() {
      Utils.checkNotNull(foregroundedAt, "foregroundedAt == null");
      return new AppForegroundedInput(foregroundedAt);
    }
  }
}
