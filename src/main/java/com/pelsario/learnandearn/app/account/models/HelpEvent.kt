package com.pelsario.learnandearn.app.account.models

/**
 * The help screen's loading state and the links its rows open. HelpViewModel posts them under
 * the names in the companion (app.factories.account.HelpViewState).
 */
sealed class HelpEvent {
    data class Loading(val isLoading: Boolean) : HelpEvent()
    object OpenServiceDesk : HelpEvent()
    object OpenPortal : HelpEvent()
    object OpenArticleA : HelpEvent()
    object OpenArticleB : HelpEvent()
    object OpenArticleC : HelpEvent()
    object OpenLicenses : HelpEvent()

    companion object {
        fun Loading(isLoading: Boolean): HelpEvent = HelpEvent.Loading(isLoading)
        val Faq: HelpEvent get() = OpenPortal
        val ContactUs: HelpEvent get() = OpenServiceDesk
        val PrivacyPolicy: HelpEvent get() = OpenArticleA
        val TermsOfService: HelpEvent get() = OpenArticleB
        val Disclaimers: HelpEvent get() = OpenArticleC
        val OpenSourceLicenses: HelpEvent get() = OpenLicenses
    }
}
