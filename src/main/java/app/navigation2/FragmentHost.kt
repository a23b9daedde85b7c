package app.navigation2

/**
 * What a BaseFragment asks of the activity that shows it. Both BaseActivity classes, the offers
 * SDK's (this package) and the app's (shared.ui.base), provide it.
 */
interface FragmentHost {
    fun applyStatusBarStyle(isLight: Boolean)
    fun handleError(throwable: Throwable)
}
