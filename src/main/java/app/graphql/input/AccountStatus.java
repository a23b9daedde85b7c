/*
 * Maps each account status to the lowercase string used on the wire and back; safeValueOf compares
 * exactly, so "OPEN" or null yields $UNKNOWN while "open" yields OPEN.
 */
package app.graphql.input;

/**
 * Status of an `Account`
 */
public enum AccountStatus {
  PROVISIONING("provisioning"), OPEN("open"), OPEN_NO_TRADES("open_no_trades"), CLOSED("closed"), FAILED_KYC("failed_kyc"), FAILED_PROVISIONING("failed_provisioning"), PENDING_CLOSE("pending_close"), $UNKNOWN("$UNKNOWN");

  private final String value;

  AccountStatus(String value) {
    this.value = value;
  }

  public String rawValue() {
    return this.value;
  }

  public static AccountStatus safeValueOf(String value) {
    for (AccountStatus enumValue : values()) {
      if (enumValue.value.equals(value)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
