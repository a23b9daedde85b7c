package app.graphql.input;

public enum Currency2 {
  USD("usd"),
  PL("pl"),

  /**
   * Returned for raw values that match no other constant.
   */
  $UNKNOWN("$UNKNOWN");

  private final String value;

  Currency2(String value) {
    this.value = value;
  }

  /**
   * @return The raw enum value.
   */
  public String rawValue() {
    return value;
  }

  /**
   * Matching is exact and case-sensitive, so "USD" or null yields $UNKNOWN.
   */
  public static Currency2 safeValueOf(String value) {
    for (Currency2 enumValue : values()) {
      if(enumValue.value.equals(value)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
