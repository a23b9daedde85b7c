/*
 * Maps the two activity states to identical uppercase wire strings; safeValueOf needs an exact,
 * case-sensitive match, so "active" or null returns $UNKNOWN.
 */
package app.graphql.input;

/**
 * The status of an activity
 */
public enum ActivityStatus {
  ACTIVE("ACTIVE"), INACTIVE("INACTIVE"), $UNKNOWN("$UNKNOWN");

  private final String value;

  ActivityStatus(String value) {
    this.value = value;
  }

  public String rawValue() {
    return this.value;
  }

  public static ActivityStatus safeValueOf(String value) {
    for (ActivityStatus enumValue : values()) {
      if (enumValue.value.equals(value)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
