/*
 * Maps the wire strings YES, NO and LATER to constants; safeValueOf matches case-sensitively and
 * returns $UNKNOWN for any other string, null included.
 */
package app.model2;

public enum Answer {
  YES("YES"),

  NO("NO"),

  LATER("LATER"),

  /**
   * Constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String value;

  Answer(String value) {
    this.value = value;
  }

  public static Answer safeValueOf(String s) {
    for (Answer e : values()) {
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
