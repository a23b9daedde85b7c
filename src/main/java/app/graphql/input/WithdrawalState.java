/*
 * Maps OK and WITHDRAWAL_IN_PROGRESS to identical wire strings; safeValueOf returns $UNKNOWN when
 * no constant matches exactly, such as for null or lowercase input.
 */
package app.graphql.input;

public enum WithdrawalState {
  OK("OK"), WITHDRAWAL_IN_PROGRESS("WITHDRAWAL_IN_PROGRESS"), $UNKNOWN("$UNKNOWN");

  private final String value;

  WithdrawalState(String value) {
    this.value = value;
  }

  public String rawValue() {
    return this.value;
  }

  public static WithdrawalState safeValueOf(String value) {
    for (WithdrawalState enumValue : values()) {
      if (enumValue.value.equals(value)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
