/*
 * Maps five reward raw strings, such as MAKE_DEPOSIT, to constants. rawValue() returns the string
 * each constant was built with. safeValueOf scans values() for an exact match and returns $UNKNOWN
 * for null, for different casing, or for an unlisted string.
 */
package app.graphql.input;

/**
 * Reward types
 */
public enum RewardType {
    COMPLETE_COURSE("COMPLETE_COURSE"),
    ADD_STOCK("ADD_STOCK"),
    REDEEM_OFFER("REDEEM_OFFER"),
    MAKE_DEPOSIT("MAKE_DEPOSIT"),
    OPEN_INVESTMENT_ACCOUNT("OPEN_INVESTMENT_ACCOUNT"),
    /**
     * Constant for unknown enum values
     */
    $UNKNOWN("$UNKNOWN");

    private final String rawValue;

    RewardType(String rawValue) {
        this.rawValue = rawValue;
    }

    public String rawValue() {
        return rawValue;
    }

    public static RewardType safeValueOf(String rawValue) {
        for (RewardType enumValue : values()) {
            if (enumValue.rawValue.equals(rawValue)) {
                return enumValue;
            }
        }
        return $UNKNOWN;
    }
}
