/*
 * Builds the account info screen from the current user and user profile and publishes it through
 * private live data reached by accessor methods. loadAccountInfo reads both from the network, and
 * reloadAccountInfo reads them from local sources. Each load raises a loading flag and pairs the
 * two sources with Flowable.combineLatest. Each pair becomes a view state through buildInfoState,
 * and the flag is lowered on success or error. The rows built there post their click actions on
 * the same live data as the loading flag.
 */
package com.pelsario.learnandearn.features.account.viewmodels

import account.AccountInfoAction
import account.AccountInfoViewState
import android.content.res.Resources
import androidx.lifecycle.MutableLiveData
import com.pelsario.learnandearn.R
import com.pelsario.learnandearn.application.LearnAndEarnApplication
import com.pelsario.learnandearn.shared.data.networking.models.User
import com.pelsario.learnandearn.shared.ui.base.BaseViewModel
import app.ui.theme.toException
import app.graphql.input.UserType
import app.itemlist.ListItem
import app.listitem.TextListItem
import app.listitem.TextStyle
import app.listitems2.NavListItem
import app.listitems2.TransactionListItem
import app.model.UserProfile
import app.session.UserProfileRepository
import app.session.UserRepository
import app.support.NumberFormatter
import app.support.toPixels
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

/**
 * app is handed to the phone number formatter; resources supplies strings and dp-to-pixel
 * conversions.
 */
class AccountInfoViewModel(
    val app: LearnAndEarnApplication,
    val resources: Resources,
    private val userRepository: UserRepository,
    private val userProfileRepository: UserProfileRepository,
) : BaseViewModel() {

    private val contentLiveData = MutableLiveData<AccountInfoViewState>()
    /**
     * Carries the IsTransition flag and also the row click actions ShowClassCode,
     * ChangePointsEmoji and NavigateToDocuments.
     */
    private val loadingLiveData = MutableLiveData<AccountInfoAction>()
    private val errorLiveData = MutableLiveData<Exception>()

    /**
     * Puts the user first in the Pair, the order mapToContentState reads back.
     */
    private fun combineUserAndProfile(
        user: User,
        userProfile: UserProfile
    ): Pair<User, UserProfile> {
        return Pair(user, userProfile)
    }

    private fun mapToContentState(it: Pair<User, UserProfile>) =
        buildInfoState(it.first, it.second)

    /**
     * Publishes content before lowering the transition flag.
     */
    private fun onContentLoaded(it: AccountInfoViewState) {
        contentLiveData.setValue(it)
        loadingLiveData.setValue(AccountInfoAction.IsTransition(false))
    }

    private fun onContentError(it: Throwable) {
        errorLiveData.setValue(toException(it))
        loadingLiveData.setValue(AccountInfoAction.IsTransition(false))
    }

    /**
     * Call on the main thread, since setValue runs before subscribing. combineLatest waits until
     * both sources have emitted once, then emits a new pair whenever either one emits. Each later
     * user emission therefore rebuilds and republishes the whole state, and an error from either
     * source ends the stream in onContentError. map sits before observeOn, so buildInfoState runs
     * on whatever thread the sources emit on, and only the callbacks move to the main thread.
     */
    fun loadAccountInfo() {
        loadingLiveData.setValue(AccountInfoAction.IsTransition(true))
        disposables.add(
            // Combines the user and the profile from the network calls
            Flowable.combineLatest(
                userRepository.networkUser(),
                userProfileRepository.networkUserProfile().toFlowable(),
                ::combineUserAndProfile
            )
                .subscribeOn(Schedulers.io())
                .map { mapToContentState(it) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { this@AccountInfoViewModel.onContentLoaded(it) },
                    { this@AccountInfoViewModel.onContentError(it) }
                )
        )
    }

    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }

    /**
     * Both accessor forms below return the same live data instances.
     */
    fun loadingLiveData(): MutableLiveData<AccountInfoAction> = loadingLiveData

    fun contentLiveData(): MutableLiveData<AccountInfoViewState> = contentLiveData

    fun errorLiveData(): MutableLiveData<Exception> = errorLiveData

    fun getLoadingLiveData() = loadingLiveData

    fun getContentLiveData() = contentLiveData

    fun getErrorLiveData() = errorLiveData

    /**
     * Same pipeline as loadAccountInfo, fed from local sources; its combiner and callbacks behave
     * the same as their network counterparts.
     */
    fun reloadAccountInfo() {
        loadingLiveData.setValue(AccountInfoAction.IsTransition(true))
        disposables.add(
            // Combines the user and the profile from the local store
            // (a profile not stored yet, as after a login, is fetched and stored)
            Flowable.combineLatest(
                userRepository.dbUserSingle().toFlowable(),
                userProfileRepository.userProfile().toFlowable(),
                ::combineUserWithProfile
            )
                .subscribeOn(Schedulers.io())
                .map { mapToRetryState(it) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { this@AccountInfoViewModel.onRetryLoaded(it) },
                    { this@AccountInfoViewModel.onRetryError(it) }
                )
        )
    }

    private fun combineUserWithProfile(
        user: User,
        userProfile: UserProfile
    ): Pair<User, UserProfile> {
        return Pair(user, userProfile)
    }

    private fun mapToRetryState(it: Pair<User, UserProfile>) = buildInfoState(it.first, it.second)

    private fun onRetryLoaded(it: AccountInfoViewState) {
        contentLiveData.setValue(it)
        loadingLiveData.setValue(AccountInfoAction.IsTransition(false))
    }

    private fun onRetryError(it: Throwable) {
        errorLiveData.setValue(toException(it))
        loadingLiveData.setValue(AccountInfoAction.IsTransition(false))
    }

    /**
     * Title, profile header, email, class code and points emoji rows are always present, while the
     * name, phone and documents rows depend on the user, giving 5 to 8 items. For example, a user
     * with a null name, a phone the formatter rejects and a non-individual type yields exactly 5
     * rows.
     */
    private fun buildInfoState(
        user: User,
        userProfile: UserProfile,
    ): AccountInfoViewState {
        val items = mutableListOf<ListItem>(
            TextListItem(
                id = "title",
                text = resources.getString(R.string.account_info),
                style = TextStyle.TitleStyle,
            ),
            TextListItem(
                id = "id_title_profile",
                text = resources.getString(R.string.profile),
                style = TextStyle.TitleStyleVariant,
                paddingTop = 16f.toPixels(resources).toInt(),
                paddingBottom = 16f.toPixels(resources).toInt(),
            ),
        )

        if (user.name != null) {
            items += TransactionListItem(
                "id_name",
                resources.getString(R.string.name),
                user.name
            )
        }

        // Adds the phone row only when formatPhoneNumber returns non-null, and shows the formatted
        // text rather than the raw phone.
        NumberFormatter.formatPhoneNumber(app, user.phone)?.let {
            items += TransactionListItem(
                "id_phone",
                resources.getString(R.string.phone_title_case),
                it
            )
        }

        // The email row is always added; a null email shows as empty text.
        items += TransactionListItem(
            "id_email",
            resources.getString(R.string.email),
            user.email ?: ""
        )

        // The click lambdas capture this user and profile, so a tap reports the values that built
        // this row even after a newer state is published.
        items += TransactionListItem(
            "id_class_code",
            resources.getString(R.string.class_code),
            user.attributionCode,
            onClick = {
                loadingLiveData.setValue(AccountInfoAction.ShowClassCode(user.attributionCode))
            }
        )

        items += TransactionListItem(
            "id_points_emoji",
            resources.getString(R.string.points_emoji),
            userProfile.virtualCurrencyEmoji.emoji,
            onClick = {
                loadingLiveData.setValue(AccountInfoAction.ChangePointsEmoji(userProfile.virtualCurrencyEmoji))
            }
        )

        // Only users of type INDIVIDUAL get the documents row.
        if (user.userType == UserType.INDIVIDUAL) {
            items += NavListItem(
                "id_statements_and_documents",
                label = resources.getString(R.string.documents_and_statements),
                onClick = {
                    loadingLiveData.setValue(AccountInfoAction.NavigateToDocuments)
                }
            )
        }

        return AccountInfoViewState(items)
    }
}
