/*
 * Maps five employment raw strings to constants. safeValueOf scans values() in declaration order
 * and returns the first constant whose raw string equals the input. It returns $UNKNOWN for null,
 * for a case mismatch such as "employed", and for any unlisted string.
 */
package app.graphql.input;

/**
 * Employment status options
 */
public enum EmploymentStatus {
    EMPLOYED("EMPLOYED"),
    RETIRED("RETIRED"),
    STUDENT("STUDENT"),
    UNEMPLOYED("UNEMPLOYED"),
    SELF_EMPLOYED("SELF_EMPLOYED"),
    /**
     * Constant for unknown enum values
     */
    $UNKNOWN("$UNKNOWN");

    private final String rawValue;

    EmploymentStatus(String rawValue) {
        this.rawValue = rawValue;
    }

    public String rawValue() {
        return rawValue;
    }

    public static EmploymentStatus safeValueOf(String rawValue) {
        for (EmploymentStatus enumValue : values()) {
            if (enumValue.rawValue.equals(rawValue)) {
                return enumValue;
            }
        }
        return $UNKNOWN;
    }
}
