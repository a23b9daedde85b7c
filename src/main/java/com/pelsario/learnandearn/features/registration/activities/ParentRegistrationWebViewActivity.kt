/*
 * Hosts the parent registration web flow in a WebView and links it to native screens. Each
 * incoming intent goes through handleIntent to JSInterfaceViewModel. The view model's jsResult
 * LiveData answers with a script to inject, a URL to load, or None, which hands off to the splash
 * screen. Each answer is cleared once handled. Page JavaScript calls back through the object
 * registered as "JSI" to toggle the spinner, request a session, share, log analytics or leave.
 * Links to other web hosts open in outside apps, and back navigation walks WebView history before
 * asking to leave.
 */
package com.pelsario.learnandearn.features.registration.activities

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
import androidx.lifecycle.ViewModelProvider
import androidx.webkit.SafeBrowsingResponseCompat
import androidx.webkit.WebViewClientCompat
import androidx.webkit.WebViewFeature

import com.pelsario.learnandearn.R
import com.pelsario.learnandearn.features.landing.activities.LogoutActivity
import com.pelsario.learnandearn.features.landing.activities.SplashScreenActivity
import com.pelsario.learnandearn.features.registration.data.AdjustEventObject
import com.pelsario.learnandearn.features.registration.data.JsonShareObject
import com.pelsario.learnandearn.features.registration.data.LEAnalyticObject
import com.pelsario.learnandearn.features.registration.viewmodels.JSInterfaceViewModel
import com.pelsario.learnandearn.shared.ui.base.BaseActivity
import com.squareup.moshi.Moshi

import app.session.AnalyticsLogger
import app.analytics2.AnalyticsTracker
import app.support.AppLog
import app.support.BuildConfigFlags
import app.support.configureSwipeRefresh
import app.ui.theme.loadJavascript
import app.ui.theme.shareObject
import app.ui.binding2.ParentRegistrationWebviewBinding
import web.bridge.LoadRequest
import web.bridge.NavAction
import com.google.android.material.dialog.MaterialAlertDialogBuilder as MaterialDialogBuilder
import compat.ColorResolver

import java.io.IOException
import javax.inject.Inject

class ParentRegistrationWebViewActivity: BaseActivity() {
    companion object {
        /**
         * Puts a deep link in the intent data and adds no extras. handleIntent sends link-bank
         * paths as a Redirect; any other link falls back to a Load with a null attribution code.
         */
        fun startWithData(context: Context, data: Uri) {
            val intent = Intent(context, ParentRegistrationWebViewActivity::class.java)
            intent.data = data
            context.startActivity(intent)
        }

        /**
         * The startedForResult flag is read by jsOnBackPressed: true closes the screen directly,
         * while false shows the leave confirmation first.
         */
        fun start(context: Context, attributionCode: String?, startedForResult: Boolean = true) {
            val intent = Intent(context, ParentRegistrationWebViewActivity::class.java)
            intent.putExtra("intent_extra_attribution_code", attributionCode)
            intent.putExtra("intent_extra_started_for_result", startedForResult)
            context.startActivity(intent)
        }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private val viewModel: JSInterfaceViewModel by viewModels { viewModelFactory }
    /**
     * NONE thread safety is enough because binding is only touched on the main thread; every
     * JavaScript callback switches there with runOnUiThread before using it.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ParentRegistrationWebviewBinding.inflate(layoutInflater)
    }

    @SuppressLint("MissingSuperCall")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setFullScreen(false)
        setContentView(binding.root)
        // Views, the WebView client and the JSI bridge are set up, and jsResult is observed,
        // before handleIntent asks for the first load.
        initViews()
        observeViewModel()
        AnalyticsLogger.track("screen_view.parent_webview")
        // Recreation restores the saved web state and loads the root authority only if nothing
        // could be restored. Later intents arrive through onNewIntent.
        if (savedInstanceState == null || binding.wvWebview.restoreState(savedInstanceState) == null) {
            handleIntent(intent)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stores the WebView's back/forward history in the bundle that onCreate later tries to
        // restore.
        binding.wvWebview.saveState(outState)
    }

    override fun onNewIntent(intent: Intent) {
        // setIntent is not called here, so the intent property still holds the launching intent,
        // and jsOnBackPressed and the splash hand-off read its extras and data.
        super.onNewIntent(intent)
        handleIntent(intent)
    }

    fun handleIntent(intent: Intent?) {
        // Example: the path "/app-navigator/parent/link-bank/abc" becomes a Redirect carrying the
        // whole URI string, but "/app-navigator/parent/link-bank" without the trailing slash falls
        // through. A null intent, data or path gives a Load with no code.
        if (intent?.data?.path?.startsWith("/app-navigator/parent/link-bank/") == true) {
            viewModel.loadRootAuthority(NavAction.Redirect(intent?.data.toString()))
            return
        }
        viewModel.loadRootAuthority(NavAction.Load(intent?.extras?.getString("intent_extra_attribution_code")))
    }

    fun initViews() {
        binding.srlWebview.configureSwipeRefresh()
        // Pull to refresh starts disabled. isExternal enables it for non-web schemes, and the
        // refresh listener is only attached when a Url result arrives.
        binding.srlWebview.isEnabled = false
        setupWebView()
    }

    fun observeViewModel() {
        viewModel.jsResult.observe(this) {
            it?.run {
                if (this is LoadRequest.Script) {
                    binding.wvWebview.loadJavascript(jsScript)
                } else if (this is LoadRequest.Url) {
                    loadUrl(url)
                    binding.srlWebview.configureSwipeRefresh()
                    // The listener is replaced on every Url result, so a pull always reloads the
                    // most recent URL the view model sent.
                    binding.srlWebview.setOnRefreshListener {
                        this@ParentRegistrationWebViewActivity.loadUrl(url)
                    }
                } else if (this == LoadRequest.None) {
                    // start launcher
                    SplashScreenActivity.start(this@ParentRegistrationWebViewActivity, intent.data)
                    // The splash screen receives the launching intent's data, so a deep link is
                    // passed on before this screen closes.
                    finish()
                }
                // Clearing the value stops the retained LiveData from replaying the same request
                // to the new observer after recreation. The null it sends out is skipped by the
                // it?.run guard.
                viewModel.jsResult.value = null // consume result
            }
        }
    }

    /**
     * Returns true when an outside app was started, which tells the WebView not to load the URL.
     * If no app can handle it, ActivityNotFoundException reaches the caller.
     */
    private fun openExternal(uri: Uri): Boolean {
        if (isExternal(uri)) {
            startActivity(Intent(Intent.ACTION_VIEW, uri))
            return true
        }

        return false
    }

    // Web links outside the app's own host open externally; other schemes except plaidlink re-enable pull to refresh
    private fun isExternal(uri: Uri): Boolean {
        // The host check ignores letter case. A URI with no scheme takes the else branch, so it
        // also turns refresh on and stays in the WebView.
        return when (uri.scheme) {
            "http", "https" -> !uri.host.equals("app.webhost.example", ignoreCase = true)
            "plaidlink" -> false
            else -> {
                binding.srlWebview.isEnabled = true
                false
            }
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView() {
        binding.wvWebview.webViewClient = object : WebViewClientCompat() {
            override fun onSafeBrowsingHit(
                view: WebView,
                request: WebResourceRequest,
                threatType: Int,
                callback: SafeBrowsingResponseCompat,
            ) {
                // backToSafety(true) reports the hit and sends the WebView back away from the
                // flagged page.
                if (WebViewFeature.isFeatureSupported(WebViewFeature.SAFE_BROWSING_RESPONSE_BACK_TO_SAFETY)) {
                    callback.backToSafety(true)
                    Toast.makeText(view.context, "Unsafe web page blocked.", Toast.LENGTH_LONG).show()
                }
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // Together with onPageStarted, the refresh spinner follows the page load: on at
                // start, off at finish.
                binding.srlWebview.isRefreshing = false
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                binding.srlWebview.isRefreshing = true
            }

            // When no app handles an outside link, the fallback returns the default decision, so
            // the WebView tries the URL itself.
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                return try {
                    openExternal(request.url)
                } catch (ex: ActivityNotFoundException) {
                    super.shouldOverrideUrlLoading(view, request)
                }
            }

            @Suppress("DEPRECATION")
            override fun shouldOverrideUrlLoading(view: WebView, url: String?): Boolean {
                if (url == null) return super.shouldOverrideUrlLoading(view, url)
                return try {
                    openExternal(Uri.parse(url))
                } catch (ex: Exception) {
                    super.shouldOverrideUrlLoading(view, url)
                }
            }
        }
        // Remote debugging of page content is turned on only in development builds.
        if (BuildConfigFlags.isDevelopment) WebView.setWebContentsDebuggingEnabled(true)
        binding.wvWebview.isVerticalScrollBarEnabled = true
        binding.wvWebview.isHorizontalScrollBarEnabled = true
        binding.wvWebview.settings.javaScriptEnabled = true
        binding.wvWebview.settings.domStorageEnabled = true
        // Page scripts reach the methods below through the global name "JSI". The WebView calls
        // them on its own background thread, not the main thread.
        binding.wvWebview.addJavascriptInterface(JavascriptInterface(), "JSI")
        binding.wvWebview.setBackgroundColor(ColorResolver.getColor(this, R.color.light_grey))
    }

    private fun loadUrl(url: String) {
        binding.wvWebview.loadUrl(url)
    }

    /**
     * An inner class, so each callback can reach binding, viewModel, intent and finish of the
     * hosting activity.
     */
    private inner class JavascriptInterface {
        @Keep
        @android.webkit.JavascriptInterface
        fun jsShowLoading(json: String) {
            runOnUiThread {
                binding.srlWebview.isRefreshing = true
            }
        }

        @Keep
        @android.webkit.JavascriptInterface
        fun jsHideLoading(json: String) {
            runOnUiThread {
                binding.srlWebview.isRefreshing = false
            }
        }

        @Keep
        @android.webkit.JavascriptInterface
        fun jsOnGetWebViewSession(json: String) {
            runOnUiThread {
                viewModel.requestSession()
            }
        }

        @Keep
        @android.webkit.JavascriptInterface
        fun jsOnTokenInvalid(json: String) {
            runOnUiThread {
                // The screen closes right after the logout screen starts, so this WebView does not
                // stay behind it.
                LogoutActivity.start(this@ParentRegistrationWebViewActivity, true)
                finish()
            }
        }

        @Keep
        @android.webkit.JavascriptInterface
        fun jsOnShare(json: String) {
            AppLog.debug("ParentRegistrationWebViewActivity", "jsOnShare")
            runOnUiThread {
                try {
                    // A new Moshi instance is built on every call. A JSON null gives a null object
                    // and nothing is shared. An IOException from parsing is caught and the call is
                    // dropped.
                    val moshi = Moshi.Builder().build()
                    val jsonAdapter = moshi.adapter(JsonShareObject::class.java)
                    val obj = jsonAdapter.fromJson(json)
                    obj?.run {
                        shareObject(this@ParentRegistrationWebViewActivity, obj)
                    }
                } catch (_: IOException) {

                }
            }
        }

        @Keep
        @android.webkit.JavascriptInterface
        fun jsTrackLEAnalyticEvent(json: String) {
            runOnUiThread {
                try {
                    val moshi = Moshi.Builder().build()
                    val jsonAdapter = moshi.adapter(LEAnalyticObject::class.java)
                    // Parsed the same way as jsOnShare; only a non-null object is passed to
                    // AnalyticsLogger.
                    val obj = jsonAdapter.fromJson(json)
                    obj?.run {
                        AnalyticsLogger.trackAnalyticObject(this)
                    }
                } catch (_: IOException) {

                }
            }
        }

        @Keep
        @android.webkit.JavascriptInterface
        fun jsTrackAdjustEvent(json: String) {
            runOnUiThread {
                try {
                    val moshi = Moshi.Builder().build()
                    val jsonAdapter = moshi.adapter(AdjustEventObject::class.java)
                    // Parsed the same way as jsOnShare; only a non-null object is passed to
                    // AnalyticsTracker.
                    val obj = jsonAdapter.fromJson(json)
                    obj?.run {
                        AnalyticsTracker.trackAdjustEvent(this)
                    }
                } catch (_: IOException) {

                }
            }
        }

        @Keep
        @android.webkit.JavascriptInterface
        fun jsOnLogout(json: String) {
            AppLog.debug("ParentRegistrationWebViewActivity", "jsOnLogout")
            runOnUiThread {
                LogoutActivity.start(this@ParentRegistrationWebViewActivity)
                finish()
            }
        }

        @Keep
        @android.webkit.JavascriptInterface
        fun jsOnBackPressed(json: String) {
            AppLog.debug("ParentRegistrationWebViewActivity", "jsOnBackPressed")
            runOnUiThread {
                // Example: start(ctx, code) stores true and the screen closes; start(ctx, code,
                // false) asks first. After startWithData there are no extras, so the check gives
                // null, which is not true, and the confirmation is shown.
                if (intent.extras?.getBoolean("intent_extra_started_for_result", true) == true) {
                    finish()
                } else {
                    showLeaveConfirmation()
                }
            }
        }
    }

    override fun onBackPressed() {
        // Hardware back steps through the WebView's history first and only asks to leave when none
        // is left.
        if (binding.wvWebview.canGoBack()) {
            binding.wvWebview.goBack(); return
        }
        showLeaveConfirmation()
    }

    private fun showLeaveConfirmation() {
        MaterialDialogBuilder(this, R.style.MaterialDialog).apply {
            setTitle(getString(R.string.leave_confirmation_title))
            setMessage(R.string.are_you_sure_you_want_to_leave)
            setPositiveButton(getString(R.string.yes)) { dialog, _ ->
                dialog.dismiss()
                LogoutActivity.start(context)
                finish()
            }
            setNegativeButton(getString(R.string.no)) { dialog, _ ->
                dialog.dismiss()
            }
            // Not cancelable, so only Yes, which logs out and closes the screen, or No can close
            // the dialog.
            setCancelable(false)
            show()
        }
    }

}
