package search

/**
 * Receives the back, clear and search text events of a SearchToolbarView.
 */
interface SearchToolbarListener {
    fun onBackClicked()
    fun onSearchTextChanged(query: String?)

    /**
     * Reloads the full list once the search is cleared.
     */
    fun refreshAfterDelay()

    fun onSearchCleared() = refreshAfterDelay()
}
