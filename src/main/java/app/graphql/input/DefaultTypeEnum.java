/*
 * Maps a GraphQL enum string to a constant, returning $UNKNOWN for any string not listed.
 */
package app.graphql.input;

public enum DefaultTypeEnum {
  /**
   * default
   */
  DEFAULT_("default"),

  $UNKNOWN("$UNKNOWN");

  private final String value;

  DefaultTypeEnum(String value) {
    this.value = value;
  }

  public static DefaultTypeEnum safeValueOf(String value) {
    for (DefaultTypeEnum e : values()) {
      // Exact, case-sensitive match; a null argument matches nothing.
      if (e.value.equals(value)) {
        return e;
      }
    }
    return $UNKNOWN;
  }

  public String rawValue() {
    return value;
  }
}
