/*
 * Maps OWNED, PENDING_BUY and PENDING_SELL to constants. safeValueOf compares each constant's raw
 * string with the input using equals, so null never matches and falls through to $UNKNOWN, as does
 * any other string.
 */
package app.graphql.input;

/**
 * Stock status
 */
public enum StockStatus {
    OWNED("OWNED"),
    PENDING_BUY("PENDING_BUY"),
    PENDING_SELL("PENDING_SELL"),
    /**
     * Constant for unknown enum values
     */
    $UNKNOWN("$UNKNOWN");

    private final String rawValue;

    StockStatus(String rawValue) {
        this.rawValue = rawValue;
    }

    public String rawValue() {
        return rawValue;
    }

    public static StockStatus safeValueOf(String rawValue) {
        for (StockStatus enumValue : values()) {
            if (enumValue.rawValue.equals(rawValue)) {
                return enumValue;
            }
        }
        return $UNKNOWN;
    }
}
