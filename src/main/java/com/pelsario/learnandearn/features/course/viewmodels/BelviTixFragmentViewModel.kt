/*
 * Builds the data for a course-completion reward screen and exposes it as LiveData and Compose
 * state holders. init turns a BelviTixContent into a RedeemRewardContentModel of before and after
 * balance strings, then drives uiState through confetti states.
 * checkForAccountStrengthTaskCompletion fetches account-strength tasks and either dismisses or
 * shows completion progress. observeBalanceAndTransactions combines two balance sources with
 * RxJava, and the subscription is kept in disposables until onCleared. The coroutine flows run in
 * viewModelScope on Main, and all three flows report failures into the same error state, so the
 * latest failure wins.
 */
package com.pelsario.learnandearn.features.course.viewmodels

import android.content.res.Resources
import android.graphics.Bitmap
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.pelsario.learnandearn.R
import app.account.repository.AccountRepository
import app.session.UserProfileRepository
import com.pelsario.learnandearn.features.account.data.models.Balance
import com.pelsario.learnandearn.shared.ui.base.BaseViewModel
import app.content.RedeemRewardContentModel
import course.repository.UserCourseRepository
import belvitix.BelviTixContent
import app.course.detail.CompletionState
import app.graphql.input.RewardType
import app.ui.snackbar.ContentModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Flowable

class BelviTixFragmentViewModel(
    private val accountRepository: AccountRepository,
    private val userProfileRepository: UserProfileRepository,
    courseRepository: UserCourseRepository,
    private val resources: Resources
) : BaseViewModel() {

    /**
     * During init, observers see ConfettiEnabled(true), then ConfettiEnabled(false), then
     * EmojiConfetti, in that order.
     */
    private val uiState = MutableLiveData<CompletionState>()
    private val contentState = mutableStateOf(RedeemRewardContentModel())
    private val progressState = MutableLiveData<Boolean>()
    private val error = mutableStateOf<Exception?>(null)

    // setup data
    private val titleText = mutableStateOf("")
    private val subtitleText = mutableStateOf("")
    private val certificateimageUrl = mutableStateOf<Bitmap?>(null)

    /**
     * Clearing disposables ends the combineLatest subscription when the view model goes away.
     */
    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }

    /**
     * These return the mutable holders themselves, so callers can write to them as well as observe
     * them.
     */
    fun getUiState() = uiState
    fun getContentState() = contentState
    fun getError() = error
    fun getLoading() = progressState
    fun getCertificateImage() = certificateimageUrl
    fun getTitleText() = titleText
    fun getSubtitleText() = subtitleText

    fun checkForAccountStrengthTaskCompletion() {
        viewModelScope.launch(Dispatchers.Main) {
            try {
                val userAccountStrengthTasks = accountRepository.fetchUserAccountStrengthTasks()
                // An empty task list leaves uiState unchanged.
                if (userAccountStrengthTasks.isNotEmpty()) {
                    val userCompleteCourseTask = userAccountStrengthTasks.find {
                        it.accountStrengthTask.type == RewardType.COMPLETE_COURSE
                    }
                    // This counts every completed task, not just the course task.
                    val totalComplete = userAccountStrengthTasks.count {
                        it.completedAt != null
                    }
                    // Completion content is shown only when the course task exists, is completed
                    // and its notification has not been seen.
                    if (userCompleteCourseTask == null || userCompleteCourseTask.completedAt == null || userCompleteCourseTask.completedNotificationSeenAt != null) {
                        uiState.value = CompletionState.Dismissed
                    } else {
                        // For example, with 5 tasks of which 3 are complete, progress is 0.6 and
                        // isCompleted is false; with all 5 complete, it is 1.0 and true.
                        uiState.value = CompletionState.ContentCompletion(
                            ContentModel(
                                title = ContentModel.createTitle(resources, totalComplete),
                                progress = totalComplete.toDouble() / userAccountStrengthTasks.size.toDouble(),
                                task = userCompleteCourseTask,
                                isCompleted =  totalComplete == userAccountStrengthTasks.size
                            )
                        )
                    }
                }
            } catch (exception: Exception) {
                error.value = exception
            }
        }
    }

    /**
     * A null content returns before any state changes.
     */
    fun init(belviTixContent: BelviTixContent?) {
        if (belviTixContent == null) return
        uiState.value = CompletionState.ConfettiEnabled(true)
        viewModelScope.launch(Dispatchers.Main) {
            try {
                // A null profile ends the coroutine with uiState still at ConfettiEnabled(true).
                val userProfile = userProfileRepository.userProfileCoroutine() ?: return@launch

                // The model is built on the Default dispatcher, and resources are also read there.
                val redeemRewardContent = withContext(Dispatchers.Default) {
                    val reward = belviTixContent.rewardValue
                    // The before value omits the reward and the after value adds it. For a
                    // virtual-currency balance of 120 with a reward of 30.7, this gives "120" and
                    // then "150". For a cash balance of 12.5 with a reward of 2.0, it gives "12.5"
                    // and then "14.5".
                    val balanceBefore = formatAmount(
                        belviTixContent.isVirtualCurrencyReward,
                        belviTixContent.vcBalance,
                        belviTixContent.balance
                    )

                    val balanceAfter = formatAmount(
                        belviTixContent.isVirtualCurrencyReward,
                        belviTixContent.vcBalance,
                        belviTixContent.balance,
                        reward
                    )

                    val rewardBefore = belviTixContent.rewardAmount
                    // After redeeming, the earned figure is shown as zero in the matching unit.
                    val rewardAfter = if (belviTixContent.isVirtualCurrencyReward) {
                        "0"
                    } else {
                        "$0.00"
                    }


                    RedeemRewardContentModel(
                        balanceBefore = balanceBefore,
                        balanceAfter = balanceAfter,
                        earnedBefore = rewardBefore,
                        earnedAfter = rewardAfter,
                        isVirtualCurrencyReward = belviTixContent.isVirtualCurrencyReward,
                        vcEmoji = userProfile.virtualCurrencyEmoji.emoji,
                        footerMainCopy = resources.getString(R.string.course_complete),
                        courseName = belviTixContent.courseName,
                        sponsorImageUrl = belviTixContent.sponsorImageUrl,
                        completedFullCourse = true
                    )
                }

                // Confetti is turned off before the texts are set, and the emoji confetti is
                // posted last.
                uiState.value = CompletionState.ConfettiEnabled(false)
                titleText.value = redeemRewardContent.balanceBefore
                subtitleText.value = redeemRewardContent.earnedBefore
                contentState.value = redeemRewardContent
                val emoji = if (redeemRewardContent.isVirtualCurrencyReward) {
                    redeemRewardContent.vcEmoji
                } else {
                    resources.getString(R.string.emoji_flying_money)
                }
                uiState.value = CompletionState.EmojiConfetti(emoji)
            } catch (exception: Exception) {
                // Confetti is disabled on failure so that it does not stay on.
                uiState.value = CompletionState.ConfettiEnabled(false)
                error.value = exception
            }
        }
    }

    /**
     * combineLatest emits only after both sources have emitted, and each emission passes through
     * consumeBalances. The work subscribes on the io scheduler and delivers on the main thread.
     */
    fun observeBalanceAndTransactions() {
        disposables.add(
            Flowable.combineLatest(
                accountRepository.fetchBalance().toFlowable(),
                accountRepository.fetchVirtualCurrencyBalances().toFlowable(),
                { balance: Balance, vcBalances: List<*> -> consumeBalances(balance, vcBalances) }
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { onBalancesLoaded(it) },
                    { onBalancesFailed(it) }
                )
        )
    }

    private fun consumeBalances(balance: Balance, vcBalances: List<*>) {

    }

    /**
     * Success and failure both set progressState to true.
     */
    private fun onBalancesLoaded(unit: Unit) {
        progressState.value = true
    }

    private fun onBalancesFailed(throwable: Throwable) {
        progressState.value = true
        // Throwables that are not Exceptions are wrapped, so that the Exception-typed error state
        // can hold them.
        error.value = throwable as? Exception ?: Exception(throwable)
    }

    /**
     * The virtual-currency branch truncates the reward to an Int before adding it. The cash branch
     * uses Double.toString, which adds no currency formatting. The default values let callers
     * leave out reward to get the before value.
     */
    private fun formatAmount(
        isVirtualCurrencyBalance: Boolean,
        vcBalance: Int = 0,
        balance: Double = 0.0,
        reward: Double = 0.0
    ) = if (isVirtualCurrencyBalance) {
        (vcBalance + reward.toInt()).toString()
    } else {
        (balance + reward).toString()
    }
}
