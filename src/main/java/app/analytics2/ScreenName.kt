/*
 * Lists the Leanplum state names that AnalyticsTracker.advanceLeanplumState passes to
 * Leanplum.advanceTo when a screen is shown.
 */
package app.analytics2

sealed class ScreenName(val name: String) {
    object HomeScreen: ScreenName("Home")
    object ExploreScreen: ScreenName("Explore")
    object IndividualMoreInfoNeededScreen: ScreenName("IndividualMoreInfoNeeded")
    object RemindGuardianScreen: ScreenName("RemindGuardian")
    object FundingScreen: ScreenName("Funding")
    object WithdrawFundsScreen: ScreenName("WithdrawFunds")
    object AccountInfoScreen: ScreenName("AccountInfo")
    object SettingsScreen: ScreenName("Settings")
    object HelpScreen: ScreenName("Help")
}
