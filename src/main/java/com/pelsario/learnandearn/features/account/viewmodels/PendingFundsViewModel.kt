/*
 * Builds the pending-funds screen as a list of items. The list holds a close button, a title, an
 * explanation, a header with pending and total amounts, and a recent-activity title. After these
 * come either an empty message or the rewards newest first, then a bottom spacer. content starts
 * with a placeholder showing zero amounts and no rewards. load fetches the balance and rewards
 * from AccountRepository, merges them into one IntroViewBinding, and posts it on the main thread.
 * loading carries Visible(true/false) for progress and Hidden when close is tapped; refresh reruns
 * load.
 */
package com.pelsario.learnandearn.features.account.viewmodels

import android.content.res.Resources
import android.view.Gravity
import androidx.lifecycle.MutableLiveData
import app.account.repository.AccountRepository
import app.factories.account.IntroViewBinding
import app.factories.account.VisibilityState
import app.itemlist.ListItem
import app.investing.model.UserReward
import app.listitem.SpacerListItem
import app.listitem.TextListItem
import app.listitem.TextStyle
import app.listitems2.CloseListItem
import app.listitems2.TransactionHeader
import app.listitems2.TransactionListItem
import app.support.NumberFormatter
import support.toPixelSize
import app.ui.theme.toException
import com.pelsario.learnandearn.R
import com.pelsario.learnandearn.features.account.data.models.Balance
import com.pelsario.learnandearn.shared.ui.base.BaseViewModel
import java.util.Comparator
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Flowable

class PendingFundsViewModel(private val accountRepository: AccountRepository,
                            private val resources: Resources)
    : BaseViewModel() {

    val error = MutableLiveData<Exception>()
    /**
     * This initializer runs during construction, before loading is assigned. That is fine because
     * buildItems uses loading only inside the close button's click lambda, which cannot run until
     * construction has finished.
     */
    val content = MutableLiveData<IntroViewBinding>().also {
        it.setValue(IntroViewBinding(buildItems(pendingFunds = null, totalEarned = null, rewards = emptyList())))
    }
    val loading = MutableLiveData<VisibilityState>()

    private fun buildContent(balance: Balance, pendingUserRewards: List<UserReward>): IntroViewBinding {
        // The header's pending amount comes from balance.pending() and its total from
        // balance.total.
        return IntroViewBinding(buildItems(pendingFunds = balance.pending(),
                totalEarned = balance.total,
                rewards = pendingUserRewards))
    }

    private fun onContentLoaded(o3: IntroViewBinding) {
        loading.setValue(VisibilityState.Visible(false))
        content.setValue(o3)
    }

    private fun onContentError(e: Throwable) {
        loading.setValue(VisibilityState.Visible(false))
        error.setValue(e.toException())
    }

    private fun buildItems(pendingFunds: Double?, totalEarned: Double?, rewards: List<UserReward>): MutableList<ListItem> {
        val items = mutableListOf<ListItem>(CloseListItem("id_close", onClick = {
            loading.setValue(VisibilityState.Hidden)
        }))

        items.add(TextListItem(id = "id_title",
                style = TextStyle.Headline2Style,
                text = resources.getString(R.string.pending_funds)))

        items.add(TextListItem(id = "id_description",
                style = TextStyle.CopyStyle,
                text = resources.getString(R.string.temp_pending_explainer),
                paddingTop = 8f.toPixelSize(resources),
                paddingBottom = 48f.toPixelSize(resources)))

        // In the placeholder both amounts are null, so the header shows the formatted value of 0.0
        // for each.
        items.add(TransactionHeader(pendingEarned = NumberFormatter.formatAmount(pendingFunds ?: 0.0),
                        totalEarned = NumberFormatter.formatAmount(totalEarned ?: 0.0)))

        items.add(TextListItem(id = "id_title_recent_activity",
                style = TextStyle.TitleStyleVariant,
                text = resources.getString(R.string.recent_activity),
                paddingTop = 40f.toPixelSize(resources),
                paddingBottom = 16f.toPixelSize(resources)))

        // With no rewards, a single centered message replaces the transaction rows.
        if (rewards.isEmpty()) {
            items.add(TextListItem(id = "id_empty_recent_activity",
                    style = TextStyle.CopyStyle,
                    text = resources.getString(R.string.empty_recent_activity),
                    gravity = Gravity.CENTER_HORIZONTAL,
                    paddingTop = 16f.toPixelSize(resources),
                    paddingBottom = 16f.toPixelSize(resources)))
        } else {

            // Sorting happens before indexing, so each index is the display position. Appending it
            // keeps ids unique when titles repeat: two rewards from a course titled "Intro" get
            // ids "Intro0" and "Intro1".
            items.addAll(
                    rewards.sortedWith(RecentActivityComparator<UserReward>())
                            .mapIndexed { index, userReward ->
                                TransactionListItem(
                                        id = "${userReward.courseTitle}$index",
                                        label1 = userReward.courseTitle,
                                        label2 = userReward.rewardAmount,
                                        subLabel = NumberFormatter.formatDate(userReward.createdAt)
                                )
                            })
        }

        items.add(SpacerListItem(id = "id_bottom_space", bottomInset = true))

        return items
    }

    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }

    fun load() {
        loading.setValue(VisibilityState.Visible(true))

        // combineLatest emits only after both sources have emitted. Each source is a Single turned
        // into a Flowable, so it emits once and buildContent runs once per load. If either fetch
        // fails, the stream ends in onContentError.
        disposables.add(
                Flowable.combineLatest(accountRepository.fetchBalance().toFlowable(),
                        accountRepository.fetchUserRewards(null, true).toFlowable(),
                        { balance: Balance, rewards: List<UserReward> -> buildContent(balance, rewards) })
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                { o3 ->
                                    onContentLoaded(o3)
                                },
                                { e ->
                                    onContentError(e)
                                }))
    }

    /**
     * Shows the spinner again and rebuilds the whole list from fresh balance and rewards data.
     */
    fun refresh() {
        load()
    }

    // Newest rewards first.
    class RecentActivityComparator<T> : Comparator<UserReward> {
        /**
         * Passing o2 before o1 reverses the natural order, so a reward created at time 200 sorts
         * ahead of one created at time 100.
         */
        override fun compare(o1: UserReward, o2: UserReward) = compareValues(o2.createdAt.time, o1.createdAt.time)
    }
}
