/*
 * Maps refresh intervals to lowercase wire strings such as "five_minutes"; safeValueOf compares
 * the whole string exactly, so "5m", "FIVE_MINUTES" or null all return $UNKNOWN rather than
 * throwing.
 */
package app.graphql.input;

/**
 * A valid refresh interval
 */
public enum RefreshInterval {
  DAILY("daily"), ONE_MINUTE("one_minute"), FIVE_MINUTES("five_minutes"), THIRTY_MINUTES("thirty_minutes"), ONE_HOUR("one_hour"), WEEKLY("weekly"), $UNKNOWN("$UNKNOWN");

  private final String value;

  RefreshInterval(String value) {
    this.value = value;
  }

  public String rawValue() {
    return this.value;
  }

  public static RefreshInterval safeValueOf(String value) {
    for (RefreshInterval enumValue : values()) {
      if (enumValue.value.equals(value)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
