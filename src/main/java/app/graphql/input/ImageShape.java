/*
 * Maps image shapes to lowercase wire strings, for example CIRCLE to "circle";
 * safeValueOf("CIRCLE") finds no exact match and returns $UNKNOWN.
 */
package app.graphql.input;

/**
 * Image shape
 */
public enum ImageShape {
  FEATURED("featured"), CIRCLE("circle"), SQUIRCLE("squircle"), $UNKNOWN("$UNKNOWN");

  private final String value;

  ImageShape(String value) {
    this.value = value;
  }

  public String rawValue() {
    return this.value;
  }

  public static ImageShape safeValueOf(String value) {
    for (ImageShape enumValue : values()) {
      if (enumValue.value.equals(value)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
