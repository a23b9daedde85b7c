/*
 * Hosts the registration web app in a WebView and links it to native screens. onCreate sets up the
 * layout, turns off the swipe-refresh gesture and starts observing the view model's jsResult. Only
 * then does it ask the view model to load the root authority. Each LoadRequest that arrives either
 * sets up the WebView and loads a URL or runs a script, and the handler then sets jsResult back to
 * null. Links whose scheme, host or port differ from the web app's go to an ACTION_VIEW intent
 * instead of the WebView. Page JavaScript calls back through the object registered as "JSI", and
 * every callback moves to the UI thread before it acts.
 */
package com.pelsario.learnandearn.features.registration.activities

import app.session.AnalyticsLogger
import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.annotation.Keep
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.webkit.SafeBrowsingResponseCompat
import androidx.webkit.WebViewClientCompat
import androidx.webkit.WebViewFeature
import web.bridge.LoadRequest
import web.bridge.NavAction
import com.pelsario.learnandearn.R
import com.pelsario.learnandearn.features.home.activities.HomeActivity
import com.pelsario.learnandearn.features.landing.activities.LogoutActivity
import com.pelsario.learnandearn.features.registration.data.AdjustEventObject
import com.pelsario.learnandearn.features.registration.data.JsonShareObject
import com.pelsario.learnandearn.features.registration.data.LEAnalyticObject
import com.pelsario.learnandearn.features.registration.viewmodels.JSInterfaceViewModel
import com.pelsario.learnandearn.shared.ui.base.BaseActivity
import com.squareup.moshi.Moshi
import app.ui.binding2.ParentRegistrationWebviewBinding
import app.ui.theme.loadJavascript
import app.ui.theme.shareObject
import app.support.AppLog
import app.support.BuildConfigFlags
import app.support.configureSwipeRefresh
import app.analytics2.AnalyticsTracker
import java.io.IOException
import javax.inject.Inject

class IndividualAccountWebViewActivity : BaseActivity() {

    /**
     * Injected before onCreate runs, and it must be set before viewModel is first read, because
     * the viewModels delegate builds the view model with this factory.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Inflated on first access without locking, so it must only be touched from the main thread.
     * The JavaScript callbacks respect this by going through runOnUiThread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { ParentRegistrationWebviewBinding.inflate(layoutInflater) }
    private val viewModel: JSInterfaceViewModel by viewModels { viewModelFactory }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView(startUrl: String) {
        // Installed again on every URL request, so each LoadRequest.Url rebuilds the client and
        // re-registers the JavaScript object.
        binding.wvWebview.webViewClient = object : WebViewClientCompat() {
            override fun onSafeBrowsingHit(
                view: WebView,
                request: WebResourceRequest,
                threatType: Int,
                callback: SafeBrowsingResponseCompat
            ) {
                // The page is sent back and the toast shown only when the WebView supports
                // back-to-safety; otherwise this override does nothing.
                if (WebViewFeature.isFeatureSupported(WebViewFeature.SAFE_BROWSING_RESPONSE_BACK_TO_SAFETY)) {
                    callback.backToSafety(true)
                    Toast.makeText(view.context, "Unsafe web page blocked.", Toast.LENGTH_LONG)
                        .show()
                }
            }

            // Together with onPageStarted, this makes the refresh spinner follow the page load
            // even though the swipe gesture is turned off.
            override fun onPageFinished(webView: WebView?, url: String?) {
                super.onPageFinished(webView, url)
                binding.srlWebview.isRefreshing = false
            }

            override fun onPageStarted(webView: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(webView, url, favicon)
                binding.srlWebview.isRefreshing = true
            }

            // Returning true stops the WebView from loading the link because an external app got
            // it. Returning false lets the WebView load it. If no app can handle the intent, the
            // default behaviour is used instead.
            override fun shouldOverrideUrlLoading(
                webView: WebView,
                request: WebResourceRequest
            ): Boolean = try {
                openIfExternal(request.url)
            } catch (e: ActivityNotFoundException) {
                super.shouldOverrideUrlLoading(webView, request)
            }

            // Older overload used by earlier API levels. A null URL, or any exception while
            // parsing or launching, falls back to the default handling.
            @Suppress("DEPRECATION")
            override fun shouldOverrideUrlLoading(webView: WebView?, url: String?): Boolean =
                if (url == null) {
                    super.shouldOverrideUrlLoading(webView, url)
                } else try {
                    openIfExternal(Uri.parse(url))
                } catch (e: Exception) {
                    super.shouldOverrideUrlLoading(webView, url)
                }
        }
        // Remote debugging of the page is turned on only when this build flag is set.
        if (BuildConfigFlags.isLegacyMode) {
            WebView.setWebContentsDebuggingEnabled(true)
        }
        binding.wvWebview.isVerticalScrollBarEnabled = true
        binding.wvWebview.isHorizontalScrollBarEnabled = true
        binding.wvWebview.settings.javaScriptEnabled = true
        binding.wvWebview.settings.domStorageEnabled = true
        // Page scripts reach the JavascriptInterface methods under this name, for example
        // JSI.jsOnShare(payload).
        binding.wvWebview.addJavascriptInterface(JavascriptInterface(), "JSI")
        binding.wvWebview.setBackgroundColor(ContextCompat.getColor(this, R.color.light_grey))

        loadUrl(startUrl)
    }

    private fun loadUrl(startUrl: String) {
        binding.wvWebview.loadUrl(startUrl)
    }

    /**
     * Returns true only after the external intent has been started. Any ActivityNotFoundException
     * reaches the caller's catch.
     */
    private fun openIfExternal(url: Uri): Boolean {
        return if (isExternalUrl(url.toString())) {
            startActivity(Intent(Intent.ACTION_VIEW, url))
            true
        } else {
            false
        }
    }

    /**
     * A null URL counts as internal. The environment constant matches no branch, so the else
     * branch always supplies the base URL.
     */
    private fun isExternalUrl(url: String?): Boolean {
        var isExternalUrl = false
        if (url != null) {
            // Base URL of the web app for the build environment
            val startUrl = when ("production") {
                "development" -> {
                    "https://dev.app.portal.example"
                }

                "staging" -> {
                    "https://stage.app.portal.example"
                }

                "prod" -> {
                    "https://app.portal.example"
                }

                else -> {
                    "https://app.portal.example"
                }
            }
            val baseUri = Uri.parse(startUrl)
            val targetUri = Uri.parse(url)
            // Uri.getPort gives -1 when no port is written. So a link that differs only in the
            // letter case of its host is internal, while one with an explicit port such as 8443 is
            // external. A relative link has a null scheme, never matches and counts as external.
            isExternalUrl = !(targetUri.scheme.equals(baseUri.scheme, ignoreCase = true) &&
                targetUri.host.equals(baseUri.host, ignoreCase = true) &&
                targetUri.port == baseUri.port)
        }
        return isExternalUrl
    }

    /**
     * Setting jsResult back to null means a later observer is not given the same request again.
     * The null this emits lands in the early return, so no reset loop starts.
     */
    private fun handleViewState(activity: IndividualAccountWebViewActivity, uiEvent: LoadRequest?) {
        when (uiEvent) {
            null -> return
            is LoadRequest.Script -> {
                loadJavascript(activity.binding.wvWebview, uiEvent.jsScript)
            }
            is LoadRequest.Url ->  {
                activity.setupWebView(uiEvent.url)
                // The refresh listener reloads the same URL, but it only fires if the swipe
                // gesture is turned back on.
                activity.binding.srlWebview.setOnRefreshListener { retryLoad(activity, uiEvent) }
            }
            LoadRequest.None -> Unit
        }
        activity.viewModel.jsResult.value = null
    }

    /**
     * The cast is safe only because this is called just from the Url branch.
     */
    private fun  retryLoad(activity: IndividualAccountWebViewActivity, uiEvent: LoadRequest) {
        activity.loadUrl((uiEvent as LoadRequest.Url).url)
    }

    // region Factory methods

    companion object {
        private const val TAG = "IndividualAccountWebViewActivity"

        /**
         * startedForResult defaults to true and is only stored as an extra. The activity is always
         * started with plain startActivity.
         */
        fun launch(context: Context, startedForResult: Boolean = true) {
            val intent = Intent(context, IndividualAccountWebViewActivity::class.java).run {
                putExtra("intent_extra_started_for_result", startedForResult)
            }
            context.startActivity(intent)
        }
        // endregion
    }

    /**
     * Turns off only the pull gesture. The code can still show the spinner through isRefreshing.
     */
    fun disableSwipeRefresh() {
        binding.srlWebview.configureSwipeRefresh()
        binding.srlWebview.isEnabled = false
    }

    /**
     * Steps back through the WebView's own history first, and closes the screen only when the page
     * history is empty.
     */
    override fun onBackPressed() {
        when {
            binding.wvWebview.canGoBack() -> {
                binding.wvWebview.goBack()
            }
            else -> {
                finish()
            }
        }
    }

    @SuppressLint("MissingSuperCall")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setFullScreen(false)

        setContentView(binding.root)

        // Runs after setContentView, so the swipe layout is already attached to the window.
        disableSwipeRefresh()

        observeViewModel()
        AnalyticsLogger.track("screen_view.individual_webview")

        // The observer is already registered at this point, so the LoadRequest this triggers is
        // handled by handleViewState.
        viewModel.loadRootAuthority(NavAction.Stay)
    }

    fun observeViewModel()  {
        viewModel.jsResult.observe(this) { event -> handleViewState(this, event) }
    }

    /**
     * The WebView calls these methods on a background thread, not the UI thread. Every method
     * therefore posts its work with runOnUiThread before it touches views or activities. Only
     * members annotated with JavascriptInterface can be seen by the page, and several ignore their
     * json argument.
     */
    private inner class JavascriptInterface {

        @android.webkit.JavascriptInterface
        @Keep
        fun jsOnBackPressed(json: String) {
            AppLog.d(TAG, "jsOnBackPressed")
            runOnUiThread { finish() }
        }

        @android.webkit.JavascriptInterface
        @Keep
        fun jsOnGetWebViewSession(json: String) {
            runOnUiThread { viewModel.requestSession() }
        }

        @android.webkit.JavascriptInterface
        @Keep
        fun jsOnLogout(json: String) {
            AppLog.d(TAG, "jsOnLogout")
            runOnUiThread {
                // Closes every activity of this task before the logout screen starts, so Back
                // cannot return to the registration page.
                finishAffinity()
                LogoutActivity.start(this@IndividualAccountWebViewActivity)
            }
        }

        @android.webkit.JavascriptInterface
        @Keep
        fun jsOnTokenInvalid(json: String) {
            runOnUiThread {
                finishAffinity()
                // Same as jsOnLogout, except the logout screen is told to continue to login.
                LogoutActivity.start(this@IndividualAccountWebViewActivity, navigateToLogin = true)
            }
        }

        @android.webkit.JavascriptInterface
        @Keep
        fun jsOnRegistrationComplete(json: String) {
            runOnUiThread {
                // Clears the registration flow so that Home becomes the only screen left in the
                // task.
                finishAffinity()
                HomeActivity.start(this@IndividualAccountWebViewActivity)
            }
        }

        @android.webkit.JavascriptInterface
        @Keep
        fun jsOnShare(json: String) {
            AppLog.d(TAG, "jsOnShare")
            runOnUiThread {
                var jsonSharedObject: JsonShareObject? = null
                // An IOException while parsing is swallowed. The object then stays null and
                // nothing is shared.
                try {
                    val moshi = Moshi.Builder().build()
                    val jsonAdapter = moshi.adapter(JsonShareObject::class.java)
                    jsonSharedObject = jsonAdapter.fromJson(json)
                } catch (e: IOException) {
                }
                jsonSharedObject?.apply { shareObject(this@IndividualAccountWebViewActivity, this) }
            }
        }

        @android.webkit.JavascriptInterface
        @Keep
        fun jsShowLoading(json: String) {
            runOnUiThread { binding.srlWebview.isRefreshing = true }
        }

        @android.webkit.JavascriptInterface
        @Keep
        fun jsHideLoading(json: String) {
            runOnUiThread {
                binding.srlWebview.isRefreshing = false
            }
        }

        @android.webkit.JavascriptInterface
        @Keep
        fun jsTrackAdjustEvent(json: String) {
            runOnUiThread {
                var jsonAdjustObject: AdjustEventObject? = null
                // A payload that cannot be read leaves the object null, and no event is sent.
                try {
                    val moshi = Moshi.Builder().build()
                    val jsonAdapter = moshi.adapter(AdjustEventObject::class.java)
                    jsonAdjustObject = jsonAdapter.fromJson(json)
                } catch (exception: IOException) {
                }
                jsonAdjustObject?.apply { AnalyticsTracker.trackAdjustEvent(this) }
            }
        }

        @androidx.annotation.Keep
        @android.webkit.JavascriptInterface
        fun jsTrackLEAnalyticEvent(
            json: String
        ) {
            runOnUiThread {
                var jsonLEAnalyticObject: LEAnalyticObject? = null
                // Parsing works the same way as in the two callbacks above: a failure is
                // swallowed, and nothing is tracked.
                try {
                    val moshi = Moshi.Builder().build()
                    val jsonAdapter = moshi.adapter(LEAnalyticObject::class.java)
                    jsonLEAnalyticObject = jsonAdapter.fromJson(json)
                } catch (exception: IOException) {
                }
                jsonLEAnalyticObject?.apply { AnalyticsLogger.trackAnalyticObject(this) }
            }
        }

    }
}
