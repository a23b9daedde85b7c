/*
 * Defines the Adjust event tokens the app reports, one singleton per tracked action.
 * AnalyticsTracker.trackAdjustToken passes a token's string straight into a new AdjustEvent, so
 * each string must match a token configured in Adjust.
 */
package app.analytics2

/**
 * Despite its name, name holds the Adjust token string itself, not a readable label.
 */
sealed class AdjustEventToken(val name: String) {
    object FirstClassCodeToken: AdjustEventToken("36ene5")
    object SkipClassCodeToken: AdjustEventToken("2hggap")

    object OnboardingToken: AdjustEventToken("hf7pwc")
    object RegistrationToken: AdjustEventToken("9j5ef7")
    object PhoneVerifyToken: AdjustEventToken("iyixmq")
    object ParentInviteToken: AdjustEventToken("k1q5tr")

    object LessonStartToken: AdjustEventToken("b7x96i")
    object LessonCompleteToken: AdjustEventToken("erbmaa")
    object CourseStartToken: AdjustEventToken("2sw9rw")
    object BelviTixToken: AdjustEventToken("29wnmf")
    object FirstStockPurchaseToken: AdjustEventToken("2lyba1")
}
