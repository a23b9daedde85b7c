/*
 * Maps the order strings SERIAL and RANDOM to constants, returning $UNKNOWN for anything else.
 */
package app.graphql.input;

public enum OrderEnum {
  SERIAL("SERIAL"),

  RANDOM("RANDOM"),

  $UNKNOWN("$UNKNOWN");

  private final String value;

  OrderEnum(String value) {
    this.value = value;
  }

  public static OrderEnum safeValueOf(String value) {
    // The match is case-sensitive, so "random" yields $UNKNOWN.
    for (OrderEnum e : values()) {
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
