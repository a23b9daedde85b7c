/*
 * Maps VERIFIED and UNVERIFIED to lowercase wire strings and back; safeValueOf returns $UNKNOWN
 * for "VERIFIED", null or any other unmatched string.
 */
package app.graphql.input;

public enum VerificationStatus {
  VERIFIED("verified"), UNVERIFIED("unverified"), $UNKNOWN("$UNKNOWN");

  private final String value;

  VerificationStatus(String value) {
    this.value = value;
  }

  public String rawValue() {
    return this.value;
  }

  public static VerificationStatus safeValueOf(String value) {
    for (VerificationStatus enumValue : values()) {
      if (enumValue.value.equals(value)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
