/*
 * Maps transfer states to identical uppercase wire strings and back; safeValueOf scans every
 * constant for an exact match and returns $UNKNOWN for null, lowercase or unlisted states instead
 * of throwing.
 */
package app.graphql.input;

/**
 * Transfer Status
 */
public enum TransferStatus {
  PENDING("PENDING"), SHARES_SETTLING("SHARES_SETTLING"), TRANSFERRING("TRANSFERRING"), COMPLETE("COMPLETE"), CANCELED("CANCELED"), ERROR("ERROR"), $UNKNOWN("$UNKNOWN");

  private final String value;

  TransferStatus(String value) {
    this.value = value;
  }

  public String rawValue() {
    return this.value;
  }

  public static TransferStatus safeValueOf(String value) {
    for (TransferStatus enumValue : values()) {
      if (enumValue.value.equals(value)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
