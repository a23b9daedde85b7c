/*
 * Shows the URL from the intent extra in a WebView with pull-to-refresh. start() adds a trailing
 * slash to the URL. If the extra is missing, onCreate logs a non-fatal exception to Crashlytics
 * and closes. Both shouldOverrideUrlLoading overloads decide for each navigation. Returning false
 * lets the WebView load the link. Returning true means the activity handled it, by opening mail or
 * another app, or by ignoring a null link. Page start, finish and error callbacks drive the
 * refresh spinner, and loadPage logs an analytics screen name before each load.
 */
package com.pelsario.learnandearn.shared.ui.base

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.pelsario.learnandearn.R
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.ui.binding2.WebViewBinding
import androidx.core.content.ContextCompat
import java.net.URI
import app.support.SnackbarHelper
import app.support.configureSwipeRefresh

class WebViewActivity : BaseActivity() {
    /**
     * Inflated on first use in onCreate; the unsynchronised lazy is only touched on the main
     * thread.
     */
    private val binding: WebViewBinding by lazy(LazyThreadSafetyMode.NONE) { WebViewBinding.inflate(layoutInflater) }

    @SuppressLint("MissingSuperCall")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.getRoot())

        // Returning before setupWebView leaves no client or refresh listener attached to a closing
        // activity.
        val url = intent?.extras?.getString(INTENT_EXTRA_URL)
        if (url == null) {
            FirebaseCrashlytics.getInstance().recordException(WebActivityStartedWithoutUrlException())
            finish()
            return
        }

        setupWebView(url)
        binding.srlWebview.configureSwipeRefresh()
        // A refresh reloads the starting URL, not the page currently shown, and logs the screen
        // again.
        binding.srlWebview.setOnRefreshListener { loadPage(url) }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Back always leaves the activity rather than stepping through the WebView's history.
        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_exit_to_right)
    }

    private fun handleShouldOverrideUrlLoading(uri: Uri?): Boolean {
        // A null link is reported as handled, so the WebView does not load it.
        if (uri == null) return true
        val url = intent?.extras?.getString(INTENT_EXTRA_URL)
        val currentUri = URI(url)
        var uri2: Uri = uri
        if (!uri2.toString().endsWith("/")) uri2 = Uri.parse("$uri/")
        if (uri2.toString() == currentUri.toString()) return false
        if (!isInAppUrl(uri2.toString())) return false
        // The scheme check uses the slashed copy, but the original URI without the slash goes to
        // the mail app.
        if (uri2.scheme == "mailto") {
            openMailto(uri)
            return true
        }

        openLink(uri)
        return true
    }

    private fun handleUrlString(urlString: String?): Boolean {
        if (urlString == null) return true
        val url = this.intent?.extras?.getString("intent_extra_url")
        // The string is compared exactly, with no slash added, unlike the Uri overload.
        if (urlString == url) return false
        if (!isInAppUrl(urlString)) return false
        val uri = Uri.parse(urlString)
        if (uri != null && uri.scheme == "mailto") {
            this.openMailto(uri)
            return true
        } else {
            if (uri != null) this.openLink(uri)
            return true
        }
    }

    // True when the URL is to be opened outside this web view
    private fun isInAppUrl(url: String): Boolean {
        // && binds tighter than ||. So a URL under the asset, terms or privacy prefixes gives
        // false, unless it also starts with one of the last two strings, which gives true whatever
        // the other checks say.
        return !url.startsWith("https://s3.example/app-assets/mobile") &&
            !url.startsWith(getString(R.string.blast_terms_url)) &&
            !url.startsWith(getString(R.string.blast_privacy_policy_url)) ||
            url.startsWith(getString(R.string.gbs_trademark_101)) ||
            url.startsWith(getString(R.string.plaid_reauth_faq_url))
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView(url: String) {
        binding.webView.webViewClient = object : WebViewClient() {
            // The spinner turns on when a page starts and off when it finishes or an error
            // arrives.
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                binding.srlWebview.setRefreshing(false)
            }

            // The older overload takes a string and goes through handleUrlString.
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean =
                this@WebViewActivity.handleUrlString(url)

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                binding.srlWebview.setRefreshing(true)
            }

            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?) {
                super.onReceivedError(view, request, error)
                binding.srlWebview.setRefreshing(false)
            }

            // The newer overload goes through the Uri-based handler.
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest
            ): Boolean {
                return this@WebViewActivity.handleShouldOverrideUrlLoading(request.url)
            }
        }

        binding.webView.setVerticalScrollBarEnabled(true)
        binding.webView.setHorizontalScrollBarEnabled(true)
        binding.webView.settings?.javaScriptEnabled = true
        binding.webView.settings?.domStorageEnabled = true
        // A transparent background lets the layout behind show through before the page paints.
        binding.webView.setBackgroundColor(ContextCompat.getColor(this, R.color.transparent))
        loadPage(url)
    }

    private fun loadPage(url: String) {
        // Each case matches only when the whole string equals the resource, including any slash
        // start() appended; anything else is logged as "webview".
        when (url) {
            getString(R.string.blast_terms_url) -> analytics.trackScreen("legal_terms")
            getString(R.string.blast_privacy_policy_url) -> analytics.trackScreen("legal_privacy")
            getString(R.string.gbs_101_url) -> analytics.trackScreen("gbs_101_help")
            getString(R.string.plaid_reauth_faq_url) -> analytics.trackScreen("bank_reauth_learn_more")
            else -> analytics.trackScreen("webview")
        }
        binding.webView.loadUrl(url)
    }

    private fun openMailto(uri: Uri) {
        // SENDTO with the mailto URI asks only email apps to open a draft.
        val mailToIntent = Intent(Intent.ACTION_SENDTO, uri)
        // A snackbar is shown instead of starting an activity that cannot resolve; show() is skipped
        // when makeSnackbar returns null.
        if (mailToIntent.canResolveIntent()) startActivity(mailToIntent)
        else
            SnackbarHelper.makeSnackbar(
                    binding.contentLayout, getResources().getString(R.string.unable_to_follow_mailto))
                ?.show()
    }

    private fun openLink(uri: Uri) {
        val intent = Intent(Intent.ACTION_VIEW, uri)
        if (intent.canResolveIntent()) startActivity(intent)
        else
            SnackbarHelper.makeSnackbar(
                    binding.contentLayout, getResources().getString(R.string.unable_to_follow_link))
                ?.show()
    }

    /**
     * Null from resolveActivity means no installed activity takes the intent, so starting it would
     * throw.
     */
    private fun Intent.canResolveIntent() = resolveActivity(packageManager) != null

    companion object {
        private const val INTENT_EXTRA_URL = "intent_extra_url"

        fun start(context: Context, url: String) {
            val intent = Intent(context, WebViewActivity::class.java)
            if (!url.endsWith("/")) {
                intent.putExtra(INTENT_EXTRA_URL, "$url/")
            } else {
                intent.putExtra(INTENT_EXTRA_URL, url)
            }
            context.startActivity(intent)
        }
    }
}
