/*
 * Lists the event names sent to Leanplum, one singleton per event.
 * AnalyticsTracker.trackLeanplumEvent sends name as the Leanplum event string, so renaming a
 * string splits that event's history in Leanplum.
 */
package app.analytics2

sealed class LeanplumEvent(val name: String) {
    object RegistrationEvent: LeanplumEvent("registration")
    object PhoneVerifyEvent: LeanplumEvent("phone_verify")
    object OnboardingCompleteEvent: LeanplumEvent("onboarding_complete")
    object FirstClassCodeEvent: LeanplumEvent("first_class_code")
    object FirstParentInviteEvent: LeanplumEvent("first_parent_invite")
    object LessonStartEvent: LeanplumEvent("lesson_start")
    object LessonCompleteEvent: LeanplumEvent("lesson_complete")
    object CourseBannerVideoResumeEvent: LeanplumEvent("course_banner_video_resume")
    object CourseBannerVideoStartEvent: LeanplumEvent("course_banner_video_start")
    object CourseBannerVideoFinishEvent: LeanplumEvent("course_banner_video_finish")
    object CourseBannerVideoPauseEvent: LeanplumEvent("course_banner_video_pause")
    /**
     * This object is reported under the name "course_complete"; trackCourseCompleted reaches it
     * through trackBelviTix.
     */
    object BelviTixEvent: LeanplumEvent("course_complete")
    object CourseStartEvent: LeanplumEvent("course_start")
    object FirstStockPurchaseEvent: LeanplumEvent("first_stock_purchase")
    object ShareToGuardianClickEvent: LeanplumEvent("share_to_guardian_click")
    /**
     * The remind and skip click names carry an _android suffix, unlike the other events here.
     */
    object RemindGuardianClickEvent: LeanplumEvent("remind_guardian_click_android")
    object SkipRemindGuardianClickEvent: LeanplumEvent("skip_remind_guardian_click_android")
    object SkipClassCodeEvent: LeanplumEvent("skip_class_code")

    /**
     * Sent by PaymentTracker.trackOrderRequest with caller-supplied parameters.
     */
    object OrderRequestEvent: LeanplumEvent("order_request")
}
