/*
 * Maps CASH and GIFTCARD to identical wire strings; safeValueOf returns $UNKNOWN whenever no
 * constant's string equals the argument, null included.
 */
package app.graphql.input;

public enum PaymentMethod {
  CASH("CASH"), GIFTCARD("GIFTCARD"), $UNKNOWN("$UNKNOWN");

  private final String value;

  PaymentMethod(String value) {
    this.value = value;
  }

  public String rawValue() {
    return this.value;
  }

  public static PaymentMethod safeValueOf(String value) {
    for (PaymentMethod enumValue : values()) {
      if (enumValue.value.equals(value)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
