package app.listeners

/**
 * Receives the primary button clicks and the search text of a SearchHeaderBar.
 */
interface SearchHeaderBarListener {
    fun onPrimaryClicked()
    fun onSearchTextChanged(text: String)
}
