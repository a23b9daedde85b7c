/*
 * Maps listing categories to lowercase snake-case wire strings; safeValueOf("recently_added")
 * returns RECENTLY_ADDED, while the constant name "RECENTLY_ADDED" or null falls through to
 * $UNKNOWN.
 */
package app.graphql.input;

/**
 * listing category enum
 */
public enum ListingCategory {
  POPULAR("popular"), SUGGESTED("suggested"), RECENTLY_ADDED("recently_added"), $UNKNOWN("$UNKNOWN");

  private final String value;

  ListingCategory(String value) {
    this.value = value;
  }

  public String rawValue() {
    return this.value;
  }

  public static ListingCategory safeValueOf(String value) {
    for (ListingCategory enumValue : values()) {
      if (enumValue.value.equals(value)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
