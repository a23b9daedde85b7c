/*
 * Maps NO, YES and MAYBE to identical uppercase wire strings and back; unmatched strings,
 * including null and lowercase forms, become $UNKNOWN.
 */
package app.graphql.input;

public enum ConfirmationAnswer {
  NO("NO"), YES("YES"), MAYBE("MAYBE"), $UNKNOWN("$UNKNOWN");

  private final String value;

  ConfirmationAnswer(String value) {
    this.value = value;
  }

  public String rawValue() {
    return this.value;
  }

  public static ConfirmationAnswer safeValueOf(String value) {
    for (ConfirmationAnswer enumValue : values()) {
      if (enumValue.value.equals(value)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
