/*
 * Maps commission units to uppercase wire strings; safeValueOf scans all constants for an exact
 * match, so "usd" or null falls back to $UNKNOWN.
 */
package app.graphql.input;

/**
 * Unit for commission fees
 */
public enum CommissionUnit {
  USD("USD"), PERCENTAGE("PERCENTAGE"), $UNKNOWN("$UNKNOWN");

  private final String value;

  CommissionUnit(String value) {
    this.value = value;
  }

  public String rawValue() {
    return this.value;
  }

  public static CommissionUnit safeValueOf(String value) {
    for (CommissionUnit enumValue : values()) {
      if (enumValue.value.equals(value)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
