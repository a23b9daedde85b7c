/*
 * Maps the string "text" to TEXT and every other string, including null, to $UNKNOWN.
 */
package app.graphql.input;

public enum TextTypeEnum {
  /**
   * text
   */
  TEXT("text"),

  $UNKNOWN("$UNKNOWN");

  private final String value;

  TextTypeEnum(String value) {
    this.value = value;
  }

  public static TextTypeEnum safeValueOf(String value) {
    for (TextTypeEnum e : values()) {
      if (e.value.equals(value)) {
        return e;
      }
    }
    return $UNKNOWN;
  }

  /**
   * Returns the wire string, so TEXT gives "text".
   */
  public String rawValue() {
    return value;
  }
}
