// Stand-in for the outside SDK UserLeap (in-app surveys, later named Sprig), which no registry
// serves. It keeps the visitor's identity and attributes until logout, and answers every tracked
// event as an account with no survey to show would: NO_SURVEY, so there is never one to present.
package com.userleap

import androidx.fragment.app.FragmentActivity

object UserLeap {
    private var userIdentifier: String? = null
    private var emailAddress: String? = null
    private var locale: String? = null
    private val visitorAttributes = mutableMapOf<String, String>()

    fun setUserIdentifier(identifier: String) {
        userIdentifier = identifier
    }

    fun setEmailAddress(email: String) {
        emailAddress = email
    }

    fun setLocale(locale: String) {
        this.locale = locale
    }

    fun setVisitorAttribute(key: String, value: String) {
        visitorAttributes[key] = value
    }

    fun logout() {
        userIdentifier = null
        emailAddress = null
        locale = null
        visitorAttributes.clear()
    }

    fun track(event: String, handler: (SurveyState) -> Unit) {
        handler(SurveyState.NO_SURVEY)
    }

    // Only a READY answer leads here, and none is ever given, so there is nothing to show.
    fun presentSurvey(activity: FragmentActivity) {
    }
}
