/*
 * Maps user types to lowercase wire strings, for example CUSTODIAN to "custodian"; safeValueOf
 * needs that exact lowercase form and returns $UNKNOWN otherwise.
 */
package app.graphql.input;

public enum UserType {
  BENEFICIARY("beneficiary"), CUSTODIAN("custodian"), INDIVIDUAL("individual"), $UNKNOWN("$UNKNOWN");

  private final String value;

  UserType(String value) {
    this.value = value;
  }

  public String rawValue() {
    return this.value;
  }

  public static UserType safeValueOf(String value) {
    for (UserType enumValue : values()) {
      if (enumValue.value.equals(value)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
