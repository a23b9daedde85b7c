// Stand-in for the outside SDK UserLeap (in-app surveys, later named Sprig), which no registry
// serves. It keeps the visitor's identity and attributes until logout. A tracked event is answered
// READY when a survey was set up for it (setUpSurvey, which only a test or run calls, stands in for
// the account's survey targeting) and NO_SURVEY otherwise; presentSurvey then shows that survey's
// page in a web view in the app's bottom sheet, as the SDK does, once.
package com.userleap

import android.webkit.WebView
import androidx.fragment.app.FragmentActivity
import app.survey.SurveyBottomSheetFragment
import webview.SprigWebController

object UserLeap {
    private var userIdentifier: String? = null
    private var emailAddress: String? = null
    private var locale: String? = null
    private val visitorAttributes = mutableMapOf<String, String>()
    private val surveys = mutableMapOf<String, String>()   // event -> survey page (HTML)
    private var readyEvent: String? = null

    /** Sets up the survey shown for [event] (its page's HTML); null takes it down. Tests and runs only. */
    fun setUpSurvey(event: String, page: String?) {
        if (page == null) surveys.remove(event) else surveys[event] = page
    }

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
        readyEvent = null
    }

    fun track(event: String, handler: (SurveyState) -> Unit) {
        readyEvent = if (event in surveys) event else null
        handler(if (readyEvent != null) SurveyState.READY else SurveyState.NO_SURVEY)
    }

    // Shows the survey the last READY answer was for; a shown survey is not shown again.
    fun presentSurvey(activity: FragmentActivity) {
        val page = readyEvent?.let { surveys.remove(it) } ?: return
        readyEvent = null
        val webView = WebView(activity)
        webView.loadDataWithBaseURL(null, page, "text/html", "utf-8", null)
        SurveyBottomSheetFragment.create(SprigWebController(webView)).show(activity.supportFragmentManager, "userleap_survey")
    }
}
