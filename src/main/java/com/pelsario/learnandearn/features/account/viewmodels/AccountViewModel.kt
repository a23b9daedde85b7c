/*
 * Builds the account screen's rows and feeds the UI through three LiveData streams: the screen
 * state, one-off actions (loading flags, navigation, notices) and errors. init reads the stored
 * user and custodian, and refresh reads them from the network. Both also fetch recurring-deposit
 * info and strength tasks on the IO dispatcher, build the state on Default, then post it on Main.
 * Each row's click handler logs an analytics event and sets actionLiveData, so navigation travels
 * the same stream as the loading flags. The strength-task check and the guardian invite share are
 * separate one-shot flows that report through the same two streams.
 */
package com.pelsario.learnandearn.features.account.viewmodels

import android.content.res.Resources
import account.UserAccountStrengthTask
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.account.repository.AccountRepository
import app.account.repository.PaymentAccountRepository
import app.analytics2.FeatureFlags
import accountview.AccountAction
import accountview.AccountViewState
import app.graphql.input.RewardType
import app.graphql.input.UserType
import app.investing.model.Custodian
import app.itemlist.ListItem
import app.listitem.SpacerListItem
import app.listitem.TextListItem
import app.listitem.TextStyle
import app.listitems2.AccountStrengthBannerListItem
import app.listitems2.NavListItem
import app.session.AnalyticsLogger
import app.session.UserRepository
import app.support.BuildConfigFlags
import app.support.InviteLinkGenerator
import support.toPixelSize
import app.support.toPixels
import app.ui.snackbar.ContentModel
import com.pelsario.learnandearn.R
import com.pelsario.learnandearn.shared.data.networking.models.User
import com.pelsario.learnandearn.shared.ui.base.BaseViewModel
import app.deposit.model.AutoDepositInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Resources is held so that row titles, descriptions and pixel sizes are resolved here, before the
 * items reach the UI.
 */
class AccountViewModel constructor(
    private val resources: Resources,
    private val accountRepository: AccountRepository,
    private val userRepository: UserRepository,
    private val paymentAccountRepository: PaymentAccountRepository
) : BaseViewModel() {

    /**
     * Receives every exception caught in a coroutine here, and also invite-link failures reported
     * by InviteLinkGenerator's error callback.
     */
    val errorLiveData = MutableLiveData<Exception>()
    /**
     * Holds the latest screen state; init leaves the previous value in place when the user or
     * custodian is missing.
     */
    val stateLiveData = MutableLiveData<AccountViewState>()
    /**
     * Carries transient events; as MutableLiveData it keeps only the last value set, so a newer
     * action replaces one the observer has not yet seen.
     */
    val actionLiveData = MutableLiveData<AccountAction>()

    /**
     * Row order is fixed: top inset, 48dp spacer, header, optional strength banner with its
     * spacer, Account info, the custodial rows, then Activity, Settings and Help, then optional
     * Banking and Developer rows.
     */
    private fun buildItems(
        isCustodialUser: Boolean,
        autoDeposit: AutoDepositInfo,
        strengthTasks: List<UserAccountStrengthTask>
    ): List<ListItem> {
        val items: MutableList<ListItem> = mutableListOf()
        items.add(
            SpacerListItem(
                id = "id_inset",
                topInset = true
            )
        )
        items.add(
            SpacerListItem(
                id = "id_additional_space",
                heightDP = 48F.toPixelSize(resources)
            )
        )

        items.add(
            TextListItem(
                id = "id_header",
                text = resources.getString(R.string.your_account),
                style = TextStyle.TitleStyleVariant,
                paddingTop = 16F.toPixels(resources).toInt(),
                paddingBottom = 16F.toPixels(resources).toInt()
            )
        )

        // The banner appears only while at least one task is incomplete; an empty list gives 0 ==
        // 0 and no banner, so total is never zero in the progress division below. With 2 of 5
        // done, the tap logs progress "0.4".
        val completedStrengthTasks = strengthTasks.filter { it.completedAt != null }
        if (completedStrengthTasks.size != strengthTasks.size) {
            val complete = completedStrengthTasks.size
            val total = strengthTasks.size
            items.addAll(
                listOf(
                    AccountStrengthBannerListItem(
                        id = "account_strength_banner",
                        completedTasks = complete,
                        totalTasks = total,
                        onClick = {
                            AnalyticsLogger.track(
                                "button_tap.account_strength_banner",
                                mapOf("progress" to "${complete.toDouble() / total}")
                            )
                            actionLiveData.value =
                                AccountAction.StrengthBanner
                        }
                    ),
                    SpacerListItem(
                        id = "id_banner_space",
                        heightDP = 24F.toPixelSize(resources)
                    )
                )
            )
        }

        items.add(
            NavListItem(
                id = "id_1",
                iconRes = R.drawable.accountinfo,
                title = resources.getString(R.string.account_info),
                onClick = {
                    AnalyticsLogger.track("button_tap.account_account_info")
                    actionLiveData.value =
                        AccountAction.AccountInfo
                }
            )
        )

        // Deposit, auto-deposit and withdraw rows appear only for custodial users, which
        // createAccountState grants only to INDIVIDUAL users.
        if (isCustodialUser) {
            items.add(
                NavListItem(
                    id = "id_deposit_funds",
                    iconRes = R.drawable.ic_deposit,
                    title = resources.getString(R.string.deposit_funds),
                    onClick = {
                        AnalyticsLogger.track("button_tap.account_deposit_funds")
                        actionLiveData.value =
                            AccountAction.DepositFunds
                    }
                )
            )

            // The auto-deposit row needs a recurring deposit, and the non-null assertion below
            // relies on this check; its amount is formatted into the amount_per_week string.
            if (autoDeposit.recurringDeposit != null) {
                items.add(
                    NavListItem(
                        id = "id_auto_deposit",
                        iconRes = R.drawable.ic_auto_deposit,
                        title = resources.getString(R.string.auto_deposits),
                        description = resources.getString(
                            R.string.amount_per_week,
                            autoDeposit.recurringDeposit!!.amount
                        ),
                        onClick = {
                            AnalyticsLogger.track("button_tap.account_auto_deposit")
                            actionLiveData.value =
                                AccountAction.AutoDeposit
                        }
                    )
                )
            }

            items.add(
                NavListItem(
                    id = "id_withdraw_funds",
                    iconRes = R.drawable.ic_withdrawal,
                    title = resources.getString(R.string.withdraw_funds),
                    onClick = {
                        AnalyticsLogger.track("button_tap.account_withdraw_funds")
                        actionLiveData.value =
                            AccountAction.WithdrawFunds
                    }
                )
            )
        }

        // These three rows come after any custodial rows and are added for every user type;
        // Banking and Developer can only be appended after them.
        val extra = mutableListOf<ListItem>(
            NavListItem(
                id = "id_2",
                iconRes = R.drawable.activity,
                title = resources.getString(R.string.activity),
                onClick = {
                    AnalyticsLogger.track("button_tap.account_activity")
                    actionLiveData.value =
                        AccountAction.Activity
                }
            ),
            NavListItem(
                id = "id_3",
                iconRes = R.drawable.settings,
                title = resources.getString(R.string.settings),
                onClick = {
                    AnalyticsLogger.track("button_tap.account_settings")
                    actionLiveData.value =
                        AccountAction.Settings
                }
            ),
            NavListItem(
                id = "id_4",
                iconRes = R.drawable.help,
                title = resources.getString(R.string.help),
                onClick = {
                    AnalyticsLogger.track("button_tap.account_help_and_feedback")
                    actionLiveData.value =
                        AccountAction.HelpAndFeedback
                }
            )
        )

        // Banking needs both a custodial user and the withdraw-funds feature flag.
        if (isCustodialUser && FeatureFlags.isWithdrawFundsEnabled) {
            extra.add(
                NavListItem(
                    id = "id_banking",
                    iconRes = R.drawable.ic_bank,
                    title = resources.getString(R.string.banking),
                    onClick = {
                        AnalyticsLogger.track("button_tap.account_banking")
                        actionLiveData.value =
                            AccountAction.Banking
                    }
                )
            )
        }

        // The Developer row is only in development builds, and unlike the other rows its click
        // logs no analytics event.
        if (BuildConfigFlags.isDevelopment) {
            extra.add(
                NavListItem(
                    id = "id_developer",
                    iconRes = R.drawable.ic_account,
                    title = resources.getString(R.string.developer),
                    onClick = {
                        actionLiveData.value =
                            AccountAction.Developer
                    }
                )
            )
        }

        items.addAll(extra)

        return items
    }

    /**
     * INDIVIDUAL users get the custodial rows and a false first flag, and the custodian's deposits
     * are ignored. BENEFICIARY and every other type get no custodial rows, with the flag taken
     * from custodian.hasActiveDeposits(), so those two branches yield the same state.
     */
    private fun createAccountState(
        user: User,
        custodian: Custodian,
        autoDeposit: AutoDepositInfo,
        strengthTasks: List<UserAccountStrengthTask>
    ): AccountViewState {
        return when (user.userType) {
            UserType.INDIVIDUAL -> AccountViewState(
                false,
                buildItems(true, autoDeposit, strengthTasks)
            )
            UserType.BENEFICIARY ->
                AccountViewState(
                    custodian.hasActiveDeposits(),
                    buildItems(false, autoDeposit, strengthTasks)
                )
            else -> AccountViewState(
                custodian.hasActiveDeposits(),
                buildItems(false, autoDeposit, strengthTasks)
            )
        }
    }

    /**
     * Delegates to checkForAccountStrengthTaskCompletion, so both names run the same flow.
     */
    fun checkAccountStrengthTaskCompletion() = checkForAccountStrengthTaskCompletion()

    /**
     * Runs on Main so actionLiveData and errorLiveData can be set directly with .value.
     */
    fun checkForAccountStrengthTaskCompletion() {
        viewModelScope.launch(Dispatchers.Main) {
            try {
                val user = userRepository.getUser()
                // A null user also returns here, since null?.userType is not BENEFICIARY.
                if (user?.userType != UserType.BENEFICIARY) {
                    return@launch
                }

                val userAccountStrengthTasks = accountRepository.fetchUserAccountStrengthTasks()
                // Returning on an empty list also keeps the progress division below from dividing
                // by zero.
                if (userAccountStrengthTasks.isEmpty()) {
                    return@launch
                }

                // Only the first task whose reward opens an investment account is checked. If none
                // exists, task is null and nothing is posted.
                val task = userAccountStrengthTasks
                    .firstOrNull {
                        it.accountStrengthTask.rewardType == RewardType.OPEN_INVESTMENT_ACCOUNT
                    }
                val completedTasks = userAccountStrengthTasks.filter { it.completedAt != null }
                val completedTaskSize = completedTasks.size
                val isAllTasksCompleted = completedTaskSize == userAccountStrengthTasks.size
                // Notify once the investment account task is done and its notification not yet seen
                if (task?.completedAt != null && task.completedNotificationSeenAt == null) {
                    // With 3 of 4 tasks complete, progress is 0.75 and isAllTasksCompleted is
                    // false; the message is built from the completed count alone.
                    val accountStrengthProgress =
                        completedTaskSize.toDouble() / userAccountStrengthTasks.size
                    actionLiveData.value =
                        AccountAction.StrengthTaskCompleted(
                            ContentModel(
                                message = ContentModel.createMessage(resources, completedTaskSize),
                                progress = accountStrengthProgress,
                                task = task,
                                isAllTasksCompleted = isAllTasksCompleted
                            )
                        )
                }
            } catch (e: Exception) {
                // Only errorLiveData is set here, because this flow never posts a Loading action.
                errorLiveData.value = e
            }
        }
    }

    /**
     * Loading(true) is set before the coroutine starts, so the UI shows loading at once.
     */
    fun init() {
        actionLiveData.value =
            AccountAction.Loading(true)

        viewModelScope.launch(Dispatchers.Main) {
            try {
                // The four fetches run one after another, not in parallel, and the first one that
                // throws skips the rest and goes to the catch.
                val state = withContext(Dispatchers.IO) {
                    val user = userRepository.fetchDbUser()
                    val custodian = accountRepository.fetchCustodianCoroutine()
                    val autoDeposit = paymentAccountRepository.paymentAccountWithRecurringCoroutine()
                    val strengthTasks = accountRepository.fetchUserAccountStrengthTasks()
                    // Building the rows is CPU work, so it moves to Default, and its result is
                    // returned through the IO block to Main.
                    withContext(Dispatchers.Default) {
                        if (user != null && custodian != null) {
                            createAccountState(user, custodian, autoDeposit, strengthTasks)
                        } else {
                            null
                        }
                    }
                }
                // When the user or custodian is missing, no state is posted, but Loading(false) is
                // still sent so the spinner ends.
                if (state != null) {
                    stateLiveData.value = state
                }
                actionLiveData.value = AccountAction.Loading(false)
            } catch (e: Exception) {
                // Loading is cleared before the error is posted, so the observer sees loading end
                // before it sees the error.
                actionLiveData.value =
                    AccountAction.Loading(false)
                errorLiveData.value = e
            }
        }
    }

    /**
     * Unlike init, it reads the user and custodian from the network, and they are passed to
     * createAccountState with no null check.
     */
    fun refresh() {
        actionLiveData.value =
            AccountAction.Loading(true)
        viewModelScope.launch(Dispatchers.Main) {
            try {
                val state = withContext(Dispatchers.IO) {
                    val user = userRepository.fetchNetworkUser()
                    val custodian = accountRepository.fetchNetworkCustodianCoroutine()
                    val autoDeposit = paymentAccountRepository.paymentAccountWithRecurringCoroutine()
                    val strengthTasks = accountRepository.fetchUserAccountStrengthTasks()
                    withContext(Dispatchers.Default) {
                        createAccountState(user, custodian, autoDeposit, strengthTasks)
                    }
                }
                // Here Loading(false) is posted before the new state, the reverse of the order in
                // init.
                actionLiveData.value =
                    AccountAction.Loading(false)
                stateLiveData.value = state
            } catch (e: Exception) {
                actionLiveData.value =
                    AccountAction.Loading(false)
                errorLiveData.value = e
            }
        }
    }

    /**
     * Uses the stored user's custodial registration code; a null user or a null code sends nothing
     * but the two loading flags.
     */
    fun shareInviteCodeWithGuardian() {
        actionLiveData.value =
            AccountAction.Loading(true)
        viewModelScope.launch(Dispatchers.Main) {
            try {
                withContext(Dispatchers.IO) { userRepository.fetchDbUser() }?.also {
                    val custodialRegistrationCode = it.custodialRegistrationCode
                    if (custodialRegistrationCode != null) {
                        // Success posts an InviteLink action and failure goes to errorLiveData
                        // through the callbacks, bypassing the surrounding catch.
                        InviteLinkGenerator.createInviteLink(
                            custodialRegistrationCode,
                            { dynamicLink ->
                                actionLiveData.value =
                                    AccountAction.InviteLink(dynamicLink)
                            },
                            { e ->
                                errorLiveData.value = e
                            }
                        )
                    }
                }
                // Loading(false) is posted as soon as createInviteLink returns, not when one of
                // its callbacks runs.
                actionLiveData.value =
                    AccountAction.Loading(false)
            } catch (e: Exception) {
                actionLiveData.value =
                    AccountAction.Loading(false)
                errorLiveData.value = e
            }
        }
    }
}
