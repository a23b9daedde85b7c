/*
 * Maps the raw strings OWNED, PARTIAL_OWNED and PENDING_BUY to constants. safeValueOf returns the
 * matching constant by exact, case-sensitive comparison, and $UNKNOWN for null or any other
 * string.
 */
package app.graphql.input;

public enum HoldingStatus {
    OWNED("OWNED"),
    PARTIAL_OWNED("PARTIAL_OWNED"),
    PENDING_BUY("PENDING_BUY"),
    /**
     * Constant for unknown enum values
     */
    $UNKNOWN("$UNKNOWN");

    private final String rawValue;

    HoldingStatus(String rawValue) {
        this.rawValue = rawValue;
    }

    public String rawValue() {
        return rawValue;
    }

    public static HoldingStatus safeValueOf(String rawValue) {
        for (HoldingStatus enumValue : values()) {
            if (enumValue.rawValue.equals(rawValue)) {
                return enumValue;
            }
        }
        return $UNKNOWN;
    }
}
