package app.registration.actions

/**
 * A registration screen that moves on when the user continues.
 */
interface ContinueAction {
    fun onContinue()
}
