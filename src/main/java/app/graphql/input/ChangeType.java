/*
 * Maps the raw strings ADDED and REMOVED to constants. safeValueOf turns any other string,
 * including null, into $UNKNOWN instead of throwing the way valueOf would.
 */
package app.graphql.input;

/**
 * On created or deleted
 */
public enum ChangeType {
    ADDED("ADDED"),
    REMOVED("REMOVED"),
    /**
     * Constant for unknown enum values
     */
    $UNKNOWN("$UNKNOWN");

    private final String rawValue;

    ChangeType(String rawValue) {
        this.rawValue = rawValue;
    }

    public String rawValue() {
        return rawValue;
    }

    public static ChangeType safeValueOf(String rawValue) {
        for (ChangeType enumValue : values()) {
            if (enumValue.rawValue.equals(rawValue)) {
                return enumValue;
            }
        }
        return $UNKNOWN;
    }
}
