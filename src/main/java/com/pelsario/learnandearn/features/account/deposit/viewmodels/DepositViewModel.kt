/*
 * Drives the deposit screen: it loads the payment account and any recurring deposit, checks the
 * typed amount, and submits it as a one-time or weekly deposit. Progress moves through uiState
 * stages: the load gives FinishedStage, ContinueStage or EnabledStage(false), a valid amount gives
 * CompleteStage, and a successful submit gives StartStage. Compose state holds the input, its
 * error text, the payment account and the existing weekly amount, while loadingLiveData and
 * errorLiveData report work and failures. Rx subscriptions go into disposables; account strength
 * task work runs in viewModelScope coroutines and can also post a ContentModelState.
 */
package com.pelsario.learnandearn.features.account.deposit.viewmodels

import android.content.res.Resources
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import account.PaymentAccount
import account.UserAccountStrengthTask
import app.account.repository.AccountRepository
import app.account.repository.PaymentAccountRepository
import app.deposit.model.AutoDepositInfo
import app.deposit.model.DepositResult
import app.graphql.input.RewardType
import app.investing.model.UserRecurringDeposit
import app.session.AnalyticsLogger
import app.state.ContentState
import app.ui.components.DepositType
import app.ui.snackbar.ContentModel
import app.ui.theme.toException
import com.pelsario.learnandearn.R
import com.pelsario.learnandearn.shared.ui.base.BaseViewModel
import donation.DonationAmount
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

class DepositViewModel(
    private val paymentAccountRepository: PaymentAccountRepository,
    val accountRepository: AccountRepository,
    val resources: Resources
) : BaseViewModel() {

    val uiState = MutableLiveData<ContentState>()
    val errorLiveData = MutableLiveData<Exception>()
    val loadingLiveData = MutableLiveData(false)

    val amountError = mutableStateOf<String?>(null)
    val accountStrength = mutableStateOf<PaymentAccount?>(null)
    /**
     * Starts as a weekly deposit of 5.0 until the screen replaces it.
     */
    val depositInput = mutableStateOf<DonationAmount>(DonationAmount.WeeklyAmount(5.0))
    val fixedDepositInput = mutableStateOf<DonationAmount.WeeklyAmount?>(null)
    val depositType = mutableStateOf<DepositType>(DepositType.None)

    private fun onAutoDepositLoaded(from: String?, autoDepositInfo: AutoDepositInfo) {
        accountStrength.value = autoDepositInfo.paymentAccount
        // Set only when the recurring deposit has an amount; otherwise any earlier value stays.
        autoDepositInfo.recurringDeposit?.amount?.let { fixedDepositInput.value = DonationAmount.WeeklyAmount(it.toDouble()) }

        // Without a payment account the flow ends here; otherwise the screen view is tracked
        val nextState = if (autoDepositInfo.paymentAccount == null) {
            ContentState.Stage.FinishedStage
        } else {
            // is_auto_deposit_active is sent as the string "true" or "false"; nav_from is added
            // only when a source was given.
            val eventProps = mutableMapOf(
                "is_auto_deposit_active" to (autoDepositInfo.recurringDeposit != null).toString()
            )
            from?.let { eventProps["nav_from"] = it }
            AnalyticsLogger.AnalyticsEvents.track("screen_view.deposit_funds", eventProps)
            ContentState.Stage.ContinueStage
        }
        uiState.postValue(nextState)
        loadingLiveData.postValue(false)
    }

    /**
     * The error itself is not posted to errorLiveData; the screen only sees the disabled stage.
     */
    private fun onAutoDepositLoadError(error: Throwable) {
        loadingLiveData.postValue(false)
        uiState.postValue(ContentState.Stage.EnabledStage(false))
    }

    /**
     * Bounds are inclusive: 1 and 200 pass, 0.5 gives the minimum message, and 200.01 gives the
     * maximum message, which is the only case also tracked. A null amount gives the empty message.
     * Only a clean result moves uiState to CompleteStage; an error leaves the stage as it was.
     */
    fun validateAmount() {
        val amount = depositInput.value.getAmount()
        amountError.value = when {
            amount == null -> resources.getString(R.string.deposit_amount_cannot_be_empty)
            amount > 200 -> {
                AnalyticsLogger.AnalyticsEvents.track("state.deposit_funds_max_error", depositInput.value.toMap())
                resources.getString(R.string.deposit_amount_cannot_exceed_200)
            }
            amount < 1 -> resources.getString(R.string.deposit_amount_must_be_at_least_1)
            else -> null
        }
        if (amountError.value == null) {
            uiState.postValue(ContentState.Stage.CompleteStage)
        }
    }

    /**
     * Both submit paths share loadingLiveData and errorLiveData, so a failure of either shows the
     * same way; success moves to StartStage and drops the returned result.
     */
    private fun submitAmountDeposit(amount: Double) {
        loadingLiveData.postValue(true)
        disposables.add(
            paymentAccountRepository.createOneTimeDeposit(amount)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onAmountDepositSuccess, this::onAmountDepositError)
        )
    }

    private fun onAmountDepositSuccess(depositResult: DepositResult) {
        loadingLiveData.postValue(false)
        uiState.postValue(ContentState.Stage.StartStage)
    }

    private fun onAmountDepositError(error: Throwable) {
        loadingLiveData.postValue(false)
        errorLiveData.postValue(error.toException())
    }

    private fun submitFixedDeposit(amount: Double) {
        loadingLiveData.postValue(true)
        disposables.add(
            paymentAccountRepository.enableAutoDeposit(amount)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onFixedDepositSuccess, this::onFixedDepositError)
        )
    }

    private fun onFixedDepositSuccess(depositResult: UserRecurringDeposit) {
        loadingLiveData.postValue(false)
        uiState.postValue(ContentState.Stage.StartStage)
    }

    private fun onFixedDepositError(error: Throwable) {
        loadingLiveData.postValue(false)
        errorLiveData.postValue(error.toException())
    }

    fun setAccountStrengthNotificationSeen(userAccountStrengthTask: UserAccountStrengthTask) {
        // The update runs on the IO dispatcher; any Exception it throws is posted to errorLiveData
        // as is, without toException.
        viewModelScope.launch(Dispatchers.Main) {
            try {
                withContext(Dispatchers.IO) {
                    accountRepository.updateUserAccountStrengthTask(userAccountStrengthTask)
                }
            } catch (e: Exception) {
                errorLiveData.postValue(e)
            }
        }
    }

    fun markAccountStrengthSeen(userAccountStrengthTask: UserAccountStrengthTask) =
        setAccountStrengthNotificationSeen(userAccountStrengthTask)

    fun setDepositType(type: DepositType) {
        depositType.value = type
    }

    fun checkAccountStrengthTaskCompletion() = checkForAccountStrengthTaskCompletion()

    fun checkForAccountStrengthTaskCompletion() {
        viewModelScope.launch(Dispatchers.Main) {
            try {
                val tasks = accountRepository.fetchUserAccountStrengthTasks()
                // An empty list posts nothing, which also keeps the progress division from
                // dividing by zero.
                if (tasks.isNotEmpty()) {
                    val completedTask = tasks.firstOrNull { it.accountStrengthTask.rewardType == RewardType.MAKE_DEPOSIT }
                    // completedCount counts every finished task, not only the deposit one: with 4
                    // tasks and 3 finished, progress is 0.75 and isCompleted is false; with 4 of 4
                    // it is 1.0 and true.
                    val completedCount = tasks.count { it.completedAt != null }
                    // Show progress only when the deposit task is done and its notification not yet seen
                    if (completedTask != null && completedTask.completedAt != null && completedTask.completedNotificationSeenAt == null) {
                        val content = ContentModel(
                            title = ContentModel.toTitle(resources, completedCount),
                            progress = completedCount.toDouble() / tasks.size,
                            task = completedTask,
                            isCompleted = completedCount == tasks.size
                        )
                        uiState.postValue(ContentState.ContentModelState(content))
                    }
                }
            } catch (e: Exception) {
                errorLiveData.postValue(e)
            }
        }
    }

    fun submitDeposit() {
          // A null amount submits nothing. Range checks happen only in validateAmount; here the
          // input's subtype alone picks the one-time or the weekly call.
          depositInput.value.getAmount()?.let {
            when (depositInput.value) {
                is DonationAmount.OneTimeAmount -> submitAmountDeposit(it)
                is DonationAmount.WeeklyAmount -> submitFixedDeposit(it)
            }
        }
    }

    /**
     * Reads the payment account again after a bank was linked; the stage is left to the caller.
     */
    fun refreshAccountStatus() {
        // Leaves loadingLiveData untouched; on failure the error goes to errorLiveData and
        // accountStrength keeps its old value.
        disposables.add(
            paymentAccountRepository.paymentAccountFlow()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ accountStrength.value = it.paymentAccount }, { errorLiveData.postValue(it.toException()) })
        )
    }

    /**
     * The loading card's read of the payment account. The stage is left to the screen's own load: running that load
     * again let its late answer take the user back from the confirmation to the amount.
     */
    fun loadAccount() = refreshAccountStatus()

    /**
     * Unlike refreshAccountStatus, this sets loading and a stage through onAutoDepositLoaded or
     * onAutoDepositLoadError; from is used only as the nav_from analytics property.
     */
    fun loadDepositScreen(from: String? = null) {
        loadingLiveData.postValue(true)
        disposables.add(
            paymentAccountRepository.paymentAccountFlow()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    onAutoDepositLoaded(from, it)
                }, this::onAutoDepositLoadError)
        )
    }
}
