/*
 * Maps the GraphQL question-type strings to constants, returning $UNKNOWN for any string outside
 * the six listed.
 */
package app.graphql.input;

public enum QuestionTypeEnum {
  /**
   * multiple_choice_single_answer
   */
  MULTIPLE_CHOICE_SINGLE_ANSWER("multiple_choice_single_answer"),

  /**
   * multiple_choice_multiple_answer
   */
  MULTIPLE_CHOICE_MULTIPLE_ANSWER("multiple_choice_multiple_answer"),

  /**
   * true_or_false
   */
  TRUE_OR_FALSE("true_or_false"),

  /**
   * numerical_slider
   */
  NUMERICAL_SLIDER("numerical_slider"),

  /**
   * categorization
   */
  CATEGORIZATION("categorization"),

  /**
   * fill_in_the_blank
   */
  FILL_IN_THE_BLANK("fill_in_the_blank"),

  $UNKNOWN("$UNKNOWN");

  private final String value;

  QuestionTypeEnum(String value) {
    this.value = value;
  }

  public static QuestionTypeEnum safeValueOf(String value) {
    // Linear scan over all seven constants, including $UNKNOWN; matching is exact, so
    // "True_Or_False" returns $UNKNOWN while "true_or_false" returns TRUE_OR_FALSE.
    for (QuestionTypeEnum e : values()) {
      if (e.value.equals(value)) {
        return e;
      }
    }
    return $UNKNOWN;
  }

  /**
   * Returns the lowercase wire string, for example "fill_in_the_blank" for FILL_IN_THE_BLANK, not
   * the constant's name.
   */
  public String rawValue() {
    return value;
  }
}
