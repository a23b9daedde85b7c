package app.factories.account

/**
 * The closed-account screen's loading state and where its rows lead. AccountClosedViewModel posts
 * them under the names in the companion (account.AccountClosedAction).
 */
sealed class AccountClosedAction {
    data class ShowAccountInfo(val accountInfo: DocumentsContentModel) : AccountClosedAction()
    data class Refreshing(val refreshing: Boolean) : AccountClosedAction()
    object OpenSupport : AccountClosedAction()

    companion object {
        fun IsTransition(refreshing: Boolean): AccountClosedAction = Refreshing(refreshing)
        fun Navigate(accountInfo: DocumentsContentModel): AccountClosedAction = ShowAccountInfo(accountInfo)
        val ContactSupport: AccountClosedAction get() = OpenSupport
    }
}
