package res

/**
 * Drawable resources of the offer search screen's list rows.
 */
object ListIcons {
    val noResultsIcon = R.drawable.ic_zero_state
    val resultsHeaderIcon = R.drawable.ic_search
}
