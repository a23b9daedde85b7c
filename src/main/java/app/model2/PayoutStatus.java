/*
 * Maps payout status strings to constants. The wire values are mixed-case, such as TransferPending
 * and ChargeBack, and safeValueOf matches them exactly, returning $UNKNOWN for any other string or
 * null.
 */
package app.model2;

public enum PayoutStatus {
  PENDING("Pending"),

  HOLD("Hold"),

  VOIDED("Voided"),

  TRANSFERPENDING("TransferPending"),

  SETTLED("Settled"),

  CHARGEBACK("ChargeBack"),

  EARNED("Earned"),

  FAILED("Failed"),

  /**
   * Constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String value;

  PayoutStatus(String value) {
    this.value = value;
  }

  public static PayoutStatus safeValueOf(String s) {
    for (PayoutStatus e : values()) {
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
