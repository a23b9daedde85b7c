/*
 * Runs a phone-number registration and onboarding flow: each user action calls a repository
 * through RxJava (or, in one case, a coroutine) and writes the result into LiveData or Compose
 * state that the screens observe. viewState carries the next Route, navigationEvents carries
 * one-off WebEvent signals, and loadingState is set true before most calls and back to false in
 * both the success and error branches. The attribution stored by refreshUser is read again by
 * sendPhoneCode, routeRegistrationUser and resolveNextState to choose between the custodian
 * class-code screen and age selection. Work is subscribed on Schedulers.io and observed on the
 * main thread, so the LiveData value setters run on the main thread, and every subscription is
 * added to compositeDisposable.
 */
package com.pelsario.learnandearn.features.registration.viewmodels

import app.accounts.AccountType
import app.accounts.AgeOption
import android.content.res.Resources
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.model.VirtualCurrencyEmoji
import app.session.UserRepository
import app.session.UserWithSession
import app.session.AnalyticsLogger
import app.session.UserProfileRepository
import com.pelsario.learnandearn.R
import com.pelsario.learnandearn.shared.data.networking.models.User
import com.pelsario.learnandearn.shared.data.repository.UserError
import com.pelsario.learnandearn.shared.ui.base.BaseViewModel
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.navigation.Route
import web.bridge.WebEvent
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.schedulers.Schedulers
import app.analytics2.AnalyticsTracker
import app.support.InviteLinkGenerator
import app.ui.theme.Attribution
import app.ui.theme.toException
import app.graphql.input.UserType
import app.tour.TourPageState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Takes Resources so that the tour texts can be resolved once, when the instance is built.
 */
class RegistrationV2ViewModel(
    private val resources: Resources,
    private val userRepository: UserRepository,
    private val userProfileRepository: UserProfileRepository
) : BaseViewModel() {

    /**
     * Holds the current screen. Each completed step writes the next Route here, and because it is
     * exposed as MutableLiveData, observers can set it too.
     */
    private val _viewState = MutableLiveData<Route>()
    val viewState: MutableLiveData<Route>
        get() = _viewState

    /**
     * Carries one-off WebEvent signals (Failed, Started, Finished, Idle, Navigate) apart from the
     * route.
     */
    private val _navigationEvents = MutableLiveData<WebEvent>()
    val navigationEvents: MutableLiveData<WebEvent>
        get() = _navigationEvents

    private val _loadingState = MutableLiveData<Boolean>(false)
    val loadingState: MutableLiveData<Boolean>
        get() = _loadingState

    /**
     * Holds the attribution, which is null until refreshUser stores one. Its value becomes the
     * parameter of several routes, and the Attribution.Path case selects the custodian path.
     */
    private val _userStateLiveData = MutableLiveData<Attribution?>(null)
    val userStateLiveData: MutableLiveData<Attribution?>
        get() = _userStateLiveData

    /**
     * Stays empty until loadVirtualCurrencies succeeds, and a failed load leaves it unchanged.
     */
    private val _virtualCurrenciesState = mutableStateOf<List<VirtualCurrencyEmoji>>(emptyList())
    val virtualCurrenciesState: MutableState<List<VirtualCurrencyEmoji>>
        get() = _virtualCurrenciesState

    /**
     * Set only from the emoji returned by the server in selectEmoji, not from the argument passed
     * in.
     */
    private val _selectedEmojiState = mutableStateOf<VirtualCurrencyEmoji?>(null)
    val selectedEmojiState: MutableState<VirtualCurrencyEmoji?>
        get() = _selectedEmojiState

    /**
     * Three tour pages are built at construction, so their titles and subtitles are fixed strings
     * from the Resources given then.
     */
    private val _classTours = listOf<TourPageState>(
        TourPageState(
            R.drawable.img_tour_1_learn,
            resources.getString(R.string.onboard_tour_1_title),
            resources.getString(R.string.onboard_tour_1_subtitle)
        ),
        TourPageState(
            R.drawable.img_tour_2_earn,
            resources.getString(R.string.onboard_tour_2_title),
            resources.getString(R.string.onboard_tour_2_subtitle)
        ),
        TourPageState(
            R.drawable.img_tour_3_invest,
            resources.getString(R.string.onboard_tour_3_title),
            resources.getString(R.string.onboard_tour_3_subtitle)
        )
    )
    val classToursList: List<TourPageState>
        get() = _classTours

    private val _tourPage = mutableStateOf<Int>(0)

    /**
     * Always routes to EnterPhoneNumberRoute, whichever screen is showing.
     */
    private val _backAction = {
        _viewState.value = Route.EnterPhoneNumberRoute
    }

    private val _phoneInputState = mutableStateOf<String>("")
    val phoneInputState: MutableState<String>
        get() = _phoneInputState

    /**
     * Filled only when sendPhoneCode fails.
     */
    private val _phoneErrorState = mutableStateOf<Exception?>(null)
    val phoneErrorState: MutableState<Exception?>
        get() = _phoneErrorState

    private val _snackbarMessageState = mutableStateOf<String>("")
    val snackbarMessageState: MutableState<String>
        get() = _snackbarMessageState

    /**
     * Filled only when verifyPhoneCode fails, so code-verification errors are kept apart from
     * phone-entry errors.
     */
    private val _registrationErrorState = mutableStateOf<Exception?>(null)
    val registrationError: MutableState<Exception?>
        get() = _registrationErrorState

    private val _ageSelectionState = mutableStateOf<AgeOption?>(null)
    val ageSelectionState: MutableState<AgeOption?>
        get() = _ageSelectionState

    /**
     * Records the last membership answer from submitMembership before its server call finishes.
     */
    private val _membershipSelectionState = mutableStateOf<Boolean?>(null)

    private val _classCodeInputState = mutableStateOf<String>("")
    val classCodeInputState: MutableState<String>
        get() = _classCodeInputState

    /**
     * Gets UserError.InvalidClassCode when the server rejects a code, or the converted throwable
     * when the request fails.
     */
    private val _classCodeErrState = mutableStateOf<Exception?>(null)
    val classCodeError: MutableState<Exception?>
        get() = _classCodeErrState

    /**
     * Cleared back to null by resetClassCodeState.
     */
    private val _objectiveSelectionState = mutableStateOf<AccountType?>(null)
    val objectiveSelectionState: MutableState<AccountType?>
        get() = _objectiveSelectionState

    val backAction: () -> Unit
        get() = _backAction

    /**
     * These aliases return the same state objects as phoneInputState, phoneErrorState,
     * classCodeInputState, objectiveSelectionState and classToursList, so a write through either
     * name is seen through both.
     */
    val phoneInput: MutableState<String>
        get() = _phoneInputState
    val phoneError: MutableState<Exception?>
        get() = _phoneErrorState
    val classCodeInput: MutableState<String>
        get() = _classCodeInputState
    val objectiveSelection: MutableState<AccountType?>
        get() = _objectiveSelectionState
    val classTours: List<TourPageState>
        get() = _classTours

    /**
     * Like the aliases above, these getters hand out the backing state objects themselves rather
     * than copies.
     */
    fun getAgeSelection(): MutableState<AgeOption?> = _ageSelectionState

    fun getVirtualCurrencies(): MutableState<List<VirtualCurrencyEmoji>> = _virtualCurrenciesState

    fun getSelectedEmoji(): MutableState<VirtualCurrencyEmoji?> = _selectedEmojiState

    /**
     * Delegates to fetchCurrentUser, which moves to HomeRoute on success.
     */
    fun loadUserProfile() = fetchCurrentUser()

    /**
     * Sends WebEvent.Failed, the same event fetchClassCodeStatus sends when the stored user has a
     * valid class code.
     */
    fun emitCloseEvent() {
        _navigationEvents.value = WebEvent.Failed
    }

    fun emitDismiss() {
        _navigationEvents.value = WebEvent.Started
    }

    /**
     * The tap is logged before the request is made. Success moves to VerifiedPhoneNumberRoute, and
     * a failure goes to registrationError rather than phoneError.
     */
    fun verifyPhoneCode(phone: String, code: String) {
        AnalyticsLogger.AnalyticsEvents.track("button_tap.mobile_code_next")

        _loadingState.value = true
        compositeDisposable.add(userRepository.loginWithPhoneCode(phone, code)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                _viewState.value = Route.VerifiedPhoneNumberRoute
                _loadingState.value = false
            }, {
                _loadingState.value = false
                _registrationErrorState.value = it.toException()
            }))

    }

    /**
     * Passes the stored attribution, which is null if refreshUser has not run, to createUser2.
     * Success routes to VerifyPhoneNumberRoute carrying the phone number so the next screen can
     * verify or resend with it.
     */
    fun sendPhoneCode(phone: String) {
        _loadingState.value = true
        compositeDisposable.add(userRepository.createUser2(phone, _userStateLiveData.value)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                _viewState.value = Route.VerifyPhoneNumberRoute(phone)
                _loadingState.value = false
            }, {
                _phoneErrorState.value = it.toException()
                _loadingState.value = false
            }))
    }

    fun setClassCodeInput(code: String) {
        _classCodeInputState.value = code
    }

    /**
     * A failure is only recorded to Crashlytics and the emoji list keeps its old value.
     */
    fun loadVirtualCurrencies() {
        _loadingState.value = true
        compositeDisposable.add(userProfileRepository.virtualCurrencyEmojis()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                _virtualCurrenciesState.value = it
                _loadingState.value = false
            }, {
                FirebaseCrashlytics.getInstance().recordException(it)
                _loadingState.value = false
            }))
    }

    /**
     * subscribeOn moves the subscription to io wherever it sits in the chain, while observeOn
     * keeps the callbacks on the main thread. On success, isJapanese true leads to
     * IndividualPortalRoute and false to ClassCodeRoute. A failure is only recorded and the route
     * stays as it was.
     */
    fun selectEmoji(emoji: VirtualCurrencyEmoji, isJapanese: Boolean) {
        _loadingState.value = true
        compositeDisposable.add(userProfileRepository.selectEmoji(emoji.emojiId)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({
                AnalyticsLogger.AnalyticsEvents.track(
                    "button_tap.onboarding_choose_emoji",
                    mapOf("emoji" to it.virtualCurrencyEmoji.getEmojiName())
                )
                _selectedEmojiState.value = it.virtualCurrencyEmoji
                _loadingState.value = false
                _viewState.value =
                    if (isJapanese) Route.IndividualPortalRoute else Route.ClassCodeRoute
            }, {
                FirebaseCrashlytics.getInstance().recordException(it)
                _loadingState.value = false
            }))
    }

    /**
     * Under13 stops at AgeRestrictedRoute with no server call. Aged13To17 first sets the user type
     * to BENEFICIARY and shows JaResponseRoute(userName) only once that succeeds. Every other
     * option goes straight to ObjectivePickerRoute, and the type is chosen later in
     * selectObjective.
     */
    fun selectAge(age: AgeOption, userName: String?) {
        AnalyticsLogger.AnalyticsEvents.track("button_tap.select_age_next")
        when(age) {
            AgeOption.Under13 -> {
                AnalyticsLogger.AnalyticsEvents.track("button_tap.under_13")
                _viewState.value = Route.AgeRestrictedRoute
            }
            AgeOption.Aged13To17 -> {
                AnalyticsLogger.AnalyticsEvents.track("button_tap.between_13_to_18")
                setUserTypeAndThen(UserType.BENEFICIARY) {
                    _viewState.value = Route.JaResponseRoute(userName)
                }
            }
            else -> {
                AnalyticsLogger.AnalyticsEvents.track("button_tap.over_18")
                _viewState.value = Route.ObjectivePickerRoute
            }
        }

    }

    /**
     * block runs only after the type change succeeds, and before loading is cleared. On failure,
     * loading is cleared, no error state is set and the route does not change.
     */
    private fun setUserTypeAndThen(userType: UserType, block: () -> Unit) {
        // Set user type for user
        _loadingState.value = true
        compositeDisposable.add(userRepository.changeUserTypeOf(userType)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                block()
                _loadingState.value = false
            }, {
                _loadingState.value = false
            }))
    }

    /**
     * The attribution is stored before the request, so the Path check in resolveNextState reads
     * this new value. Success routes by resolveNextState.
     */
    fun refreshUser(userState: Attribution?) {
        _userStateLiveData.value = userState
        _loadingState.value = true
        compositeDisposable.add(
            userRepository.networkSession()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    _viewState.value = resolveNextState(it, userState)
                    _loadingState.value = false

                }, {
                    // A failed session fetch (no one is signed in) starts the flow at the tour,
                    // rather than leaving the user on the current screen.
                    _loadingState.value = false
                    _viewState.value = Route.TourRoute
                })
        )
    }

    /**
     * Reads the stored user, gives it a type through fetchUserAfterObjective when it has none, and
     * then, only if it has a custodialRegistrationCode, builds an invite link. The link is sent as
     * WebEvent.Navigate, and errors from link creation are only recorded.
     */
    fun checkCustodialStatus() {
        _loadingState.value = true
        compositeDisposable.add(
            userRepository.dbUserSingle()
                .toFlowable()
                .flatMap { fetchUserAfterObjective(it) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    val code = it.custodialRegistrationCode
                    if (code != null) {
                        AnalyticsTracker.OnboardingTracker.trackFirstParentInvite()
                        InviteLinkGenerator.createInviteLink(code, {
                            _navigationEvents.value = WebEvent.Navigate(it)
                        }, { exception: Exception ->
                            FirebaseCrashlytics.getInstance().recordException(exception)
                        })
                    }

                    _loadingState.value = false
                }, {
                    FirebaseCrashlytics.getInstance().recordException(it)
                    _loadingState.value = false
                })
        )

    }

    // A user without a type is made a beneficiary first
    private fun fetchUserAfterObjective(it: User): Flowable<User> =
        if (it.userType == null) userRepository.changeUserTypeOf(UserType.BENEFICIARY) else Flowable.fromCallable { it }

    /**
     * Does not set loading to true itself, but clears it on failure. Success hands the session to
     * routeRegistrationUser.
     */
    fun checkUserOnboarding() {
        compositeDisposable.add(
            userRepository.networkSession()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    routeRegistrationUser(it)
                }, {
                    _loadingState.value = false
                })
        )
    }

    /**
     * Subscribes to refreshLastActive. Success moves to HomeRoute, and a failure only clears
     * loading.
     */
    fun fetchCurrentUser() {
        _loadingState.value = true
        compositeDisposable.add(
            userRepository.refreshLastActive
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    _viewState.value = Route.HomeRoute
                    _loadingState.value = false
                }, {
                    _loadingState.value = false
                })
        )
    }

    /**
     * Takes the custodian branch when the attribution is a Path, the user's type is null or
     * CUSTODIAN, and registration is not completed. For example, Path attribution with type null
     * goes through changeUserTypeOf(CUSTODIAN), then a fresh session, then
     * CustodianClassCodeRoute(attribution value). A BENEFICIARY user skips this branch.
     */
    private fun routeRegistrationUser(it: UserWithSession) {
        val userState = _userStateLiveData.value
        if (userState is Attribution.Path && (it.user.userType == null || it.user.userType == UserType.CUSTODIAN) && it.user.registrationCompletedAt == null) {
            // An existing custodian skips the type-change call. fromCallable only emits something
            // to drive flatMap, which ignores the value and fetches the session again.
            compositeDisposable.add(
                (if (it.user.userType == UserType.CUSTODIAN) Flowable.fromCallable { it } else userRepository.changeUserTypeOf(
                    UserType.CUSTODIAN
                )).subscribeOn(Schedulers.io())
                    .flatMap { userRepository.fetchNetworkSession().toFlowable() }
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        _viewState.value = createClassCodeState(it, _userStateLiveData.value?.value)
                    }, {
                        // On failure, routing falls back to refreshUser with the stored
                        // attribution, which routes to TourRoute if that fetch also fails.
                        refreshUser(_userStateLiveData.value)
                    })
            )
            return
        }

        // The !! depends on this null check. The LiveData value is read again but is not changed
        // in between on this thread.
        if (_userStateLiveData.value?.value != null) {
            val code = _userStateLiveData.value?.value!!
            updateClassCode(code)
        }
        // refreshUser starts right after updateClassCode is launched, so routing does not wait for
        // the class code to be applied.
        refreshUser(_userStateLiveData.value)
    }

    /**
     * The when has no else branch, so it must cover every AccountType. Loading is cleared in both
     * branches but is never set to true here.
     */
    fun selectObjective(objective: AccountType) {
        val userType = when (objective) {
            AccountType.IndividualAccount -> UserType.INDIVIDUAL
            AccountType.ParentAccount -> UserType.CUSTODIAN
        }

        compositeDisposable.add((userRepository.changeUserTypeOf(userType))
            .subscribeOn(Schedulers.io())
            .flatMap {
                userRepository.networkSession()
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // IndividualAccount goes to the emoji picker with true. ParentAccount goes to the
                // custodian class-code screen with the attribution value.
                if (objective == AccountType.IndividualAccount) {
                    _viewState.value = Route.EmojiPickerRoute(true)
                } else {
                    _viewState.value = createClassCodeState(it, _userStateLiveData.value?.value)
                }
                _loadingState.value = false
            }, {
                FirebaseCrashlytics.getInstance().recordException(it)
                _loadingState.value = false
            }))
    }


    /**
     * An unverified phone always leads back to VerifyPhoneNumberRoute. For a verified, completed
     * user, BENEFICIARY or INDIVIDUAL goes home, CUSTODIAN goes to the class-code screen, and any
     * other type goes to age selection. For a verified but incomplete BENEFICIARY, a valid class
     * code goes to ClassCodeRoute, otherwise age selection.
     */
    private fun resolveNextState(
        userWithSession: UserWithSession,
        userState: Attribution?
    ): Route {
        if (userWithSession.user.phoneVerificationStatus) {
            return if (userWithSession.user.registrationCompletedAt != null) {
                when (userWithSession.user.userType) {
                    UserType.BENEFICIARY, UserType.INDIVIDUAL -> Route.HomeRoute
                    UserType.CUSTODIAN -> createClassCodeState(userWithSession, userState?.value)
                    else -> {
                        Route.AgeSelectorRoute(userState?.value)
                    }
                }
            } else {
                when (userWithSession.user.userType) {
                    UserType.BENEFICIARY -> if (userWithSession.user.hasValidClassCode()) Route.ClassCodeRoute else Route.AgeSelectorRoute(
                        userState?.value
                    )
                    UserType.CUSTODIAN -> {
                        // Reads the stored LiveData rather than the userState parameter.
                        // refreshUser stores that same value just before the request, so the two
                        // agree on that path.
                        if (_userStateLiveData.value is Attribution.Path) createClassCodeState(
                            userWithSession,
                            userState?.value
                        ) else Route.AgeSelectorRoute(userState?.value)
                    }
                    else -> {
                        Route.AgeSelectorRoute(userState?.value)
                    }
                }
            }
        }
        // A null phone number becomes an empty string.
        return Route.VerifyPhoneNumberRoute(userWithSession.user.phone ?: "")
    }

    /**
     * The session argument is not read; the route is built only from r.
     */
    private fun createClassCodeState(
        it: UserWithSession,
        r: String?
    ): Route.CustodianClassCodeRoute {
        return Route.CustodianClassCodeRoute(r)
    }

    /**
     * The result of isDatabaseAvailable is ignored, and success only sends the Started event. With
     * no subscribeOn, the work runs on whatever scheduler the repository stream uses, or on the
     * calling thread.
     */
    fun checkPhoneRegistered() {
        _loadingState.value = true
        compositeDisposable.add(
            userRepository.isDatabaseAvailable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    emitDismiss()
                    _loadingState.value = false
                }, {
                    _loadingState.value = false
                })
        )
    }

    /**
     * verifyEmailCode is given the class code and returns a Boolean. true moves to the emoji
     * picker with false, and false sets InvalidClassCode while staying on the current screen.
     */
    fun submitClassCode(classCode: String) {
        AnalyticsLogger.AnalyticsEvents.track("button_tap.class_code_next")
        AnalyticsTracker.OnboardingTracker.trackFirstClassCode()
        _loadingState.value = true
        compositeDisposable.add(
            userRepository.verifyEmailCode(classCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (it) {
                        _viewState.value = Route.EmojiPickerRoute(false)
                    } else {
                        _classCodeErrState.value = UserError.InvalidClassCode
                    }

                    _loadingState.value = false
                }, {
                    _classCodeErrState.value = it.toException()
                    _loadingState.value = false
                })
        )
    }

    /**
     * Both the success and error branches go to EnterClassCodeRoute(phone), so a failed flag
     * update never blocks the flow. No loading state is shown.
     */
    fun submitMembership(isJa: Boolean, phone: String?) {
        AnalyticsLogger.AnalyticsEvents.track(
            if (isJa) "button_tap.ja_membership_yes" else "button_tap.ja_membership_no"
        )
        _membershipSelectionState.value = isJa
        compositeDisposable.add(userProfileRepository.setProfileFlag(isJa)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                _viewState.value = Route.EnterClassCodeRoute(phone)
            }, {
                _viewState.value = Route.EnterClassCodeRoute(phone)
            }))
    }

    // MARK: - Resend Code
    fun resendPhoneCode(phone: String) {
        // Finished is sent only when the server returns true. A false result or an error only
        // clears loading.
        AnalyticsLogger.AnalyticsEvents.track("button_tap.mobile_code_resend")

        _loadingState.value = true
        compositeDisposable.add(userRepository.resendVerificationCode(phone)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (it) {
                    _navigationEvents.value = WebEvent.Finished
                }
                _loadingState.value = false
            }, {
                _loadingState.value = false
            })
        )
    }

    // MARK: - Skip Class Code
    fun skipClassCode() {
        // A JA profile sends WebEvent.Idle. A non-JA profile, or a failure to load the profile,
        // goes to the emoji picker, so an error is treated like a non-JA user.
        AnalyticsLogger.AnalyticsEvents.track("button_tap.class_code_no_code")
        AnalyticsTracker.OnboardingTracker.trackSkipClassCode()

        compositeDisposable.add(userProfileRepository.userProfile()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (it.isJA) {
                    _navigationEvents.value = WebEvent.Idle
                } else {
                    _viewState.value = Route.EmojiPickerRoute(false)
                }
            }, {
                _viewState.value = Route.EmojiPickerRoute(false)
            }))
    }

    /**
     * Clears the chosen objective and then sends the same Started event as emitDismiss.
     */
    fun resetClassCodeState() {
        _objectiveSelectionState.value = null
        emitDismiss()
    }

    /**
     * applyClassCode runs on the IO dispatcher inside a Main-scoped coroutine. Any Exception is
     * swallowed, loading is cleared either way, and the route is left to the caller.
     */
    private fun updateClassCode(classCode: String) {
        _loadingState.value = true
        viewModelScope.launch(Dispatchers.Main) {
            try {
                withContext(Dispatchers.IO) { userRepository.applyClassCode(classCode) }
                _loadingState.value = false
            } catch (e: Exception) {
                _loadingState.value = false
            }
        }
    }

    /**
     * A valid class code sends Failed and an invalid one sends Started, the same events as
     * emitCloseEvent and emitDismiss. A failure is only recorded, and no event is sent.
     */
    fun fetchClassCodeStatus() {
        compositeDisposable.add(userRepository.dbUserSingle()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (it.hasValidClassCode()) {
                    _navigationEvents.value = WebEvent.Failed
                } else {
                    _navigationEvents.value = WebEvent.Started
                }
            }, {
                FirebaseCrashlytics.getInstance().recordException(it)
            }))
    }
}
