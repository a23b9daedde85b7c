/*
 * Names each action the account tab can ask for: singleton objects for plain navigations and data
 * classes for those that carry a value. The companion maps the view model's names onto these
 * classes, several onto the same one, so the fragment only needs the class cases.
 */
package app.factories.account

import app.investing.model.CustodianState
import app.ui.snackbar.ContentModel
import infomodal.InfoModalArgs

/**
 * One-shot events of the account tab. AccountViewModel posts them under the names in the
 * companion (accountview.AccountAction); AccountFragment2 handles them under the class names.
 */
sealed class AccountEvent {
    object OpenActivityFragment : AccountEvent()
    object OpenHelp : AccountEvent()
    object OpenSettings : AccountEvent()
    data class Refreshing(val isRefreshing: Boolean) : AccountEvent()
    object OpenAccountInfo : AccountEvent()
    object OpenBanking : AccountEvent()
    data class ShowInfoModal(val args: InfoModalArgs) : AccountEvent()
    object OpenDeveloper : AccountEvent()
    data class ShareInvite(val code: String) : AccountEvent()
    data class ShowCustodianStatus(val state: CustodianState) : AccountEvent()
    data class ShowHome(val account: ContentModel) : AccountEvent()
    object OpenStrength : AccountEvent()
    object OpenWithdraw : AccountEvent()
    object OpenDeposit : AccountEvent()
    object OpenInvites : AccountEvent()

    companion object {
        /**
         * Loading(b) builds Refreshing(b); being data classes, two with the same flag are equal.
         */
        fun Loading(isLoading: Boolean): AccountEvent = Refreshing(isLoading)
        /**
         * These getters return the singleton objects, so equality checks against them hold.
         */
        val StrengthBanner: AccountEvent get() = OpenStrength
        val AccountInfo: AccountEvent get() = OpenAccountInfo
        val DepositFunds: AccountEvent get() = OpenDeposit
        /**
         * AutoDeposit and DepositFunds both give OpenDeposit, so a handler cannot tell which of
         * them was posted.
         */
        val AutoDeposit: AccountEvent get() = OpenDeposit
        val WithdrawFunds: AccountEvent get() = OpenWithdraw
        val Activity: AccountEvent get() = OpenActivityFragment
        val Settings: AccountEvent get() = OpenSettings
        val HelpAndFeedback: AccountEvent get() = OpenHelp
        val Banking: AccountEvent get() = OpenBanking
        val Developer: AccountEvent get() = OpenDeveloper
        fun StrengthTaskCompleted(content: ContentModel): AccountEvent = ShowHome(content)
        /**
         * The link is stored in the property named code.
         */
        fun InviteLink(link: String): AccountEvent = ShareInvite(link)
    }
}
