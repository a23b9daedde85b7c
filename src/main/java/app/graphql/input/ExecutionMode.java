/*
 * Maps SERIAL and PARALLEL to identical wire strings; safeValueOf returns $UNKNOWN for any string
 * without an exact, case-sensitive match, including null.
 */
package app.graphql.input;

public enum ExecutionMode {
  SERIAL("SERIAL"), PARALLEL("PARALLEL"), $UNKNOWN("$UNKNOWN");

  private final String value;

  ExecutionMode(String value) {
    this.value = value;
  }

  public String rawValue() {
    return this.value;
  }

  public static ExecutionMode safeValueOf(String value) {
    for (ExecutionMode enumValue : values()) {
      if (enumValue.value.equals(value)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
