/*
 * Maps the wire strings BANNER, BASIC_WHITE, BASIC_CLEAR and GRID to constants; safeValueOf
 * returns $UNKNOWN for unmatched input, including null, instead of throwing.
 */
package app.model2;

public enum Template {
  BANNER("BANNER"),

  BASIC_WHITE("BASIC_WHITE"),

  BASIC_CLEAR("BASIC_CLEAR"),

  GRID("GRID"),

  /**
   * Constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String value;

  Template(String value) {
    this.value = value;
  }

  public static Template safeValueOf(String s) {
    for (Template e : values()) {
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
