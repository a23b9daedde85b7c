/*
 * Has the same constants and wire strings as the commission unit enum; safeValueOf matches
 * exactly, so "Percentage" returns $UNKNOWN rather than PERCENTAGE.
 */
package app.graphql.input;

/**
 * Unit for fees
 */
public enum FeeUnit {
  USD("USD"), PERCENTAGE("PERCENTAGE"), $UNKNOWN("$UNKNOWN");

  private final String value;

  FeeUnit(String value) {
    this.value = value;
  }

  public String rawValue() {
    return this.value;
  }

  public static FeeUnit safeValueOf(String value) {
    for (FeeUnit enumValue : values()) {
      if (enumValue.value.equals(value)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
