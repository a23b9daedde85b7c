/*
 * Maps the single known portal to its wire string; any other string, including null, resolves to
 * $UNKNOWN through safeValueOf's linear scan.
 */
package app.graphql.input;

/**
 * A client portal
 */
public enum ClientPortal {
  ATM_REWARDS_PORTAL("ATM_REWARDS_PORTAL"), $UNKNOWN("$UNKNOWN");

  private final String value;

  ClientPortal(String value) {
    this.value = value;
  }

  public String rawValue() {
    return this.value;
  }

  public static ClientPortal safeValueOf(String value) {
    for (ClientPortal enumValue : values()) {
      if (enumValue.value.equals(value)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
