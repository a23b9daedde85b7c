/*
 * Maps the wire strings FIXED and PERCENTAGE to constants; safeValueOf matches exactly and falls
 * back to $UNKNOWN for anything else, null included, rather than throwing.
 */
package app.model2;

public enum DiscountType {
  FIXED("FIXED"),

  PERCENTAGE("PERCENTAGE"),

  /**
   * Constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String value;

  DiscountType(String value) {
    this.value = value;
  }

  public static DiscountType safeValueOf(String s) {
    for (DiscountType e : values()) {
      if (e.value.equals(s)) {
        return e;
      }
    }
    return $UNKNOWN;
  }

  public String rawValue() {
    return this.value;
  }
}
