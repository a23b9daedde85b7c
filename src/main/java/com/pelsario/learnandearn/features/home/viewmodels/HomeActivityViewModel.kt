/*
 * Drives the home screen: it loads the user's opt-in status into a notification and tab
 * visibility, and decides whether tapping earn-more sends an offers event or emits a default
 * navigation. It also persists the seen state of an account strength task and stores a class code
 * only for users without an attribution code. Every coroutine runs on the main dispatcher so it
 * can assign LiveData values directly, and each one reports failures to the shared errors
 * LiveData. The single-line methods near the end forward to the main ones under other names.
 */
package com.pelsario.learnandearn.features.home.viewmodels

import account.UserAccountStrengthTask
import app.account.repository.AccountRepository
import android.content.res.Resources
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.pelsario.learnandearn.application.LearnAndEarnApplication
import com.pelsario.learnandearn.shared.ui.base.BaseViewModel
import app.ui.theme.EnvironmentParser
import homeevents.NavigationEvent
import homeevents.StrengthNotification
import homeevents.RalviViaState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.telletix.EventsBridge
import sdkconfig.OfferConfig
import app.session.UserRepository
import app.ui.components.DepositType

class HomeActivityViewModel(
    private val application: LearnAndEarnApplication,
    private val accountRepository: AccountRepository,
    private val userRepository: UserRepository,
    resources: Resources
) : BaseViewModel() {

    /**
     * Each caught Exception from the launched coroutines is assigned here; observers see only the
     * latest one.
     */
    val errors: MutableLiveData<Exception> = MutableLiveData()
    /**
     * Starts at None, and snackbarState returns this same object, so a write through either name
     * is seen by both.
     */
    val accountType: MutableState<DepositType> = mutableStateOf(DepositType.None)

    /**
     * Stays null until init finishes, so observers must treat null as nothing to show yet.
     */
    val strengthNotification: MutableLiveData<StrengthNotification?> = MutableLiveData(null)

    /**
     * Only assigned on the path where the user is not an opted-in individual account; the
     * event-sending path never sets it.
     */
    val navigationEvent: MutableLiveData<NavigationEvent> = MutableLiveData()

    /**
     * Loads the rewards portal opt-in status and publishes it as a strength notification.
     */
    fun init() {
        // Running on Main allows the plain value setters below, since LiveData.setValue requires
        // the main thread.
        viewModelScope.launch(Dispatchers.Main) {
            try {
                val optedIntoHnw = userRepository.getRalviViaOptInStatus()
                // A null status counts as not opted in: null gives false for both the notification
                // and the tab, and true gives true for both.
                strengthNotification.value = StrengthNotification(
                    showNotification = optedIntoHnw ?: false
                )
                // The home activity shows the rewards-portal tab from this state.
                ralviViaState.value = RalviViaState(isVisible = optedIntoHnw ?: false)
            } catch (ex: Exception) {
                errors.value = ex
            }
        }
    }

    fun initATMOffers() {
        viewModelScope.launch(Dispatchers.Main) {
            try {
                val user = userRepository.fetchNetworkUser()
                // The explicit == true makes a null isOptedIn fail the check, so that user gets
                // the default navigation.
                if (user.isIndividualAccount() && user.isOptedIn == true) {
                    // The fetched user's id is passed as the udid of the SDK configuration.
                    EventsBridge.INSTANCE.create().sendEvent(
                        application.applicationContext,
                        createSdkConfig(user.id),
                        null,
                        null
                    )
                } else {
                    navigationEvent.value = NavigationEvent.Default
                }
            } catch (ex: Exception) {
                errors.value = ex
            }

        }
    }

    fun setAccountStrengthNotificationSeen(userAccountStrengthTask: UserAccountStrengthTask) {
        viewModelScope.launch(Dispatchers.Main) {
            try {
                // Only the repository write moves to IO; an exception thrown there propagates out
                // of withContext and is caught back on Main.
                withContext(Dispatchers.IO) {
                    accountRepository.updateUserAccountStrengthTask(userAccountStrengthTask)
                }
            } catch (ex: Exception) {
                errors.value = ex
            }
        }
    }

    fun setAccountType(type: DepositType) {
        accountType.value = type
    }

    fun updateClassCode(classCode: String) {
        viewModelScope.launch(Dispatchers.Main) {
            try {
                withContext(Dispatchers.IO) {
                    // If getUser returns null, the safe call yields null and the class code is
                    // still written.
                    val user = userRepository.getUser()
                    // Only set the class code when the user has no attribution code yet
                    if (user?.attributionCode == null) {
                        userRepository.updateClassCode(classCode)
                    }
                }
            } catch (ex: Exception) {
                errors.value = ex
            }
        }
    }

    /**
     * Returns the accountType instance itself, not a copy, so setDepositType changes what the
     * snackbar reads.
     */
    val snackbarState: MutableState<DepositType> get() = accountType

    /** The rewards portal menu item's visibility; the activity clears it once applied. */
    val ralviViaState: MutableLiveData<RalviViaState?> = MutableLiveData(null)

    /**
     * Alias for init.
     */
    fun initialize() = init()

    /**
     * The attribution code is stored through the class-code path, so it is also skipped when one
     * already exists.
     */
    fun setAttributionCode(attributionCode: String) = updateClassCode(attributionCode)

    /**
     * Alias for setAccountType.
     */
    fun setDepositType(type: DepositType) = setAccountType(type)

    /** The snackbar shows the task's completion once: showing it marks the notification seen. */
    fun setContentKey(key: UserAccountStrengthTask) = setAccountStrengthNotificationSeen(key)

    /**
     * Runs the network-user check again on every click.
     */
    fun onEarnMoreClicked() = initATMOffers()

    // Builds the offers SDK configuration for the given user id
    private fun createSdkConfig(udid: String): OfferConfig =
        OfferConfig(
            udid = udid,
            partnerId = "YOUR_PARTNER_ID",
            environment = EnvironmentParser.parseEnvironment("production"),
            secret = "YOUR_SDK_SECRET",
            isDebug = false,
            hideHnW = false,
            hideHnWPromoTrack = false,
            hidePromotions = false,
            hideAntoExpress = false,
            logoUrl = null,
            mtaVersion = "1.18.0",
            mtaPackageName = "com.pelsario.learnandearn"
        )
}
