package res

/**
 * String resources of the offer search screen's answer rows.
 */
object AnswerState {
    val noResultsText = R.string.sorry_looks_like_nothing_here
    val resultsHeaderText = R.string.search_results_header
}
