package account

/**
 * The account emoji picker's progress and its close signal. EmojiPickerViewModel posts them as
 * app.factories.account.EmojiPickerViewState; a saved emoji closes the picker.
 */
abstract class NavigationResult {
    data class Loading(val isLoading: Boolean) : NavigationResult()
    object Close : NavigationResult()

    companion object {
        fun Loading(isLoading: Boolean): NavigationResult = NavigationResult.Loading(isLoading)
        val EmojiSaved: NavigationResult get() = Close
    }
}
