/*
 * Maps the two funding sources to identical uppercase wire strings; rawValue gives the string to
 * send, and safeValueOf maps unmatched or null input to $UNKNOWN.
 */
package app.graphql.input;

public enum FundingSource {
  USER_FUNDED("USER_FUNDED"), SPONSOR("SPONSOR"), $UNKNOWN("$UNKNOWN");

  private final String value;

  FundingSource(String value) {
    this.value = value;
  }

  public String rawValue() {
    return this.value;
  }

  public static FundingSource safeValueOf(String value) {
    for (FundingSource enumValue : values()) {
      if (enumValue.value.equals(value)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
