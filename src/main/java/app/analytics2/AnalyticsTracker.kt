/*
 * Routes app analytics to three backends: AnalyticsLogger for generic events, Adjust for
 * token-based attribution events, and Leanplum for named events and screen states. The nested
 * trackers group calls by area, and most user actions report to both Adjust and Leanplum. Several
 * methods are aliases that forward to other methods, sometimes across trackers, so one action can
 * be reached by more than one name. No state is kept here; each call goes straight to the SDKs.
 */
package app.analytics2

import app.analytics2.LeanplumEvent.*
import app.analytics2.ScreenName.*
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.pelsario.learnandearn.features.registration.data.AdjustEventObject
import com.leanplum.Leanplum
import app.session.AnalyticsLogger

object AnalyticsTracker {
    fun trackEvent(name: String, params: Map<String, String>? = null) = AnalyticsLogger.track(name, params)

    /**
     * Every map entry becomes an Adjust partner parameter; a null params map sends the event with
     * no parameters.
     */
    fun trackAdjustEvent(adjustEventObject: AdjustEventObject) {
        val adjustEvent = AdjustEvent(adjustEventObject.eventToken)
        adjustEventObject.params?.forEach {
            adjustEvent.addPartnerParameter(it.key, it.value)
        }
        Adjust.trackEvent(adjustEvent)
    }

    /**
     * Uses the token string stored in name, with no extra parameters.
     */
    fun trackAdjustToken(event: AdjustEventToken) {
        Adjust.trackEvent(AdjustEvent(event.name))
    }

    /**
     * Sends a one-off Leanplum event under the event's string name, with optional parameters.
     */
    fun trackLeanplumEvent(event: LeanplumEvent, params: Map<String, String>? = null) {
        Leanplum.track(event.name, params)
    }

    /**
     * Unlike trackLeanplumEvent, this moves the Leanplum session to a named state, which is how
     * screens are recorded here.
     */
    fun advanceLeanplumState(state: ScreenName, params: Map<String, String>? = null) {
        Leanplum.advanceTo(state.name, params)
    }

    /**
     * Every read returns the same ScreenTracker singleton, so Events.trackHelpScreen() and
     * ScreenTracker.trackHelpScreen() are the same call.
     */
    val Events get() = ScreenTracker

    object ScreenTracker {
        fun trackAccountInfoScreen() {
            advanceLeanplumState(AccountInfoScreen)
        }

        fun trackFundingScreen() {
            advanceLeanplumState(FundingScreen)
        }

        fun trackHelpScreen() {
            advanceLeanplumState(HelpScreen)
        }

        fun trackSettingsScreen() {
            advanceLeanplumState(SettingsScreen)
        }

        fun trackWithdrawFundsScreen() {
            advanceLeanplumState(WithdrawFundsScreen)
        }

        /**
         * Forwards to PaymentTracker, which advances Leanplum to the Explore state.
         */
        fun trackExploreScreen() = PaymentTracker.trackExploreScreen()

        /**
         * Forwards to ActivityTracker, which advances Leanplum to the Home state.
         */
        fun trackHomeScreen() = ActivityTracker.trackHomeScreen()
    }

    /**
     * Each onboarding step sends its Adjust token first and then the matching Leanplum event.
     */
    object OnboardingTracker {
        fun trackRegistration() {
            trackAdjustToken(AdjustEventToken.RegistrationToken)
            trackLeanplumEvent(RegistrationEvent)
        }

        /**
         * A first parent invite produces one Adjust event and two Leanplum events: the invite
         * itself and a share-to-guardian click.
         */
        fun trackFirstParentInvite() {
            trackAdjustToken(AdjustEventToken.ParentInviteToken)

            trackLeanplumEvent(FirstParentInviteEvent)
            trackLeanplumEvent(ShareToGuardianClickEvent)
        }

        fun trackFirstClassCode() {
            trackAdjustToken(AdjustEventToken.FirstClassCodeToken)
            trackLeanplumEvent(FirstClassCodeEvent)
        }

        fun trackPhoneVerify() {
            trackAdjustToken(AdjustEventToken.PhoneVerifyToken)
            trackLeanplumEvent(PhoneVerifyEvent)
        }

        fun trackSkipClassCode() {
            trackAdjustToken(AdjustEventToken.SkipClassCodeToken)
            trackLeanplumEvent(SkipClassCodeEvent)
        }

        fun trackOnboardingComplete() {
            trackAdjustToken(AdjustEventToken.OnboardingToken)
            trackLeanplumEvent(OnboardingCompleteEvent)
        }
    }

    /**
     * Course and lesson progress events; the banner video methods send to Leanplum only, while
     * course and lesson milestones also send an Adjust token.
     */
    object ActivityTracker {
        fun trackCourseBannerVideoStart(params: Map<String, String>) {
            trackLeanplumEvent(CourseBannerVideoStartEvent, params)
        }

        fun trackCourseBannerVideoPause(params: Map<String, String>) {
            trackLeanplumEvent(CourseBannerVideoPauseEvent, params)
        }

        fun trackCourseBannerVideoResume(params: Map<String, String>) {
            trackLeanplumEvent(CourseBannerVideoResumeEvent, params)
        }

        fun trackCourseBannerVideoFinish(params: Map<String, String>) {
            trackLeanplumEvent(CourseBannerVideoFinishEvent, params)
        }

        /**
         * Sends BelviTixToken to Adjust and BelviTixEvent, whose Leanplum name is
         * "course_complete"; the caller's params go only to Leanplum.
         */
        fun trackBelviTix(params: Map<String, String>) {
            trackAdjustToken(AdjustEventToken.BelviTixToken)
            trackLeanplumEvent(BelviTixEvent, params)
        }

        fun trackCourseStart(params: Map<String, String>) {
            trackAdjustToken(AdjustEventToken.CourseStartToken)
            trackLeanplumEvent(CourseStartEvent, params)
        }

        fun trackLessonStart(params: Map<String, String>) {
            trackAdjustToken(AdjustEventToken.LessonStartToken)
            trackLeanplumEvent(LessonStartEvent, params)
        }

        fun trackLessonComplete(params: Map<String, String>) {
            trackAdjustToken(AdjustEventToken.LessonCompleteToken)
            trackLeanplumEvent(LessonCompleteEvent, params)
        }

        fun trackHomeScreen() {
            advanceLeanplumState(HomeScreen)
        }

        /**
         * These four aliases forward to the methods above; trackCourseCompleted routes to
         * trackBelviTix, so completing a course reports the BelviTix token and "course_complete".
         */
        fun trackCourseStarted(params: Map<String, String>) = trackCourseStart(params)

        fun trackLessonStarted(params: Map<String, String>) = trackLessonStart(params)

        fun trackLessonCompleted(params: Map<String, String>) = trackLessonComplete(params)

        fun trackCourseCompleted(params: Map<String, String>) = trackBelviTix(params)
    }

    /**
     * The course banner video player reports through the activity events.
     */
    val CourseBanner = ActivityTracker

    /**
     * Guardian reminder, order and funding events plus their screen states.
     */
    object PaymentTracker {
        /**
         * Builds the Leanplum params from fixed keys, for example userId "u1" and balance "5.00"
         * give user_id=u1 and pending_account_balance=5.00.
         */
        fun trackSkipRemindGuardianClick(userId: String, pendingAccountBalance: String) {
            trackLeanplumEvent(
                SkipRemindGuardianClickEvent,
                mapOf("user_id" to userId, "pending_account_balance" to pendingAccountBalance)
            )
        }

        fun trackRemindGuardianClick(userId: String, pendingAccountBalance: String) {
            trackLeanplumEvent(
                RemindGuardianClickEvent,
                mapOf("user_id" to userId, "pending_account_balance" to pendingAccountBalance)
            )
        }

        fun trackOrderRequest(params: Map<String, String>) {
            trackLeanplumEvent(OrderRequestEvent, params)
        }

        fun trackExploreScreen() {
            advanceLeanplumState(ExploreScreen)
        }

        fun trackIndividualMoreInfoNeededScreen() {
            advanceLeanplumState(IndividualMoreInfoNeededScreen)
        }

        fun trackRemindGuardianScreen() {
            advanceLeanplumState(RemindGuardianScreen)
        }

        fun trackFirstStockPurchase() {
            trackAdjustToken(AdjustEventToken.FirstStockPurchaseToken)
            trackLeanplumEvent(FirstStockPurchaseEvent)
        }

        fun trackFirstStockPurchaseEvent() = trackFirstStockPurchase()

        fun trackOrderRequestParams(params: Map<String, String>) = trackOrderRequest(params)

        /**
         * Forwards to trackRemindGuardianClick, so transactionId is sent under user_id and
         * transactionDescription under pending_account_balance.
         */
        fun trackPendingBalanceDeposit(transactionId: String, transactionDescription: String) =
            trackRemindGuardianClick(transactionId, transactionDescription)

        /**
         * Forwards to trackSkipRemindGuardianClick with the same key mapping: transactionId as
         * user_id, transactionDescription as pending_account_balance.
         */
        fun trackPendingBalanceWithdraw(transactionId: String, transactionDescription: String) =
            trackSkipRemindGuardianClick(transactionId, transactionDescription)

        /**
         * Advances Leanplum to the RemindGuardian state rather than sending a skip event.
         */
        fun trackSkipRemindGuardian() = trackRemindGuardianScreen()
    }
}
