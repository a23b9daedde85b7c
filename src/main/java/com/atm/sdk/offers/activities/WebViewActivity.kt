/*
 * Shows one URL in an embedded web view and decides, for each navigation, whether a link stays in
 * the view or goes to another app. start() stores the URL as an extra with a trailing slash, and
 * onCreate reads it back, sets up the WebViewClient and loads it. The client sends navigations
 * through shouldOverrideUri or shouldOverrideUrl, which may launch mailto or view intents. Its
 * page callbacks drive the swipe-refresh spinner.
 */
package com.atm.sdk.offers.activities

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
import app.R
import app.navigation2.BaseActivity
import compat.ColorResolver
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.pelsario.learnandearn.shared.ui.base.WebActivityStartedWithoutUrlException
import app.ui.binding.WebViewBinding
import app.prefs.SnackbarFactory
import prefs.styleSwipeRefresh
import java.net.URI

class WebViewActivity : BaseActivity() {

    private fun canResolveIntent(intent: Intent) =
        intent.resolveActivity(this.packageManager) != null

    private fun shouldOverrideUri(uri: Uri?): Boolean {
        if (uri == null) return true

        val linkUrl = URI(intent?.extras?.getString(INTENT_EXTRA_URL))
        val webViewUrl = if (uri.toString().endsWith("/")) uri else Uri.parse("$uri/")
        if (webViewUrl.toString() == linkUrl.toString()) return false

        if (!isAllowedUrl(webViewUrl.toString())) return false

        if (uri.scheme == "mailto") openMailto(uri)
        else openLink(uri)

        return true
    }

    /**
     * String form of the same decision, used by the older WebViewClient callback. Here the URL is
     * compared with the launch extra exactly as given, without adding a trailing slash first.
     */
    private fun shouldOverrideUrl(url: String?): Boolean {
        if (url == null) return true

        if (url == intent?.extras?.getString(INTENT_EXTRA_URL)) return false
        if (!isAllowedUrl(url)) return false

        val uri = Uri.parse(url)
        if (uri?.scheme == "mailto") openMailto(uri)
        else uri?.let(::openLink)

        return true
    }

    // True when the URL is to be opened outside the web view.
    private fun isAllowedUrl(url: String) =
        !(
                url.contains("https://s3.amazonaws.com/blast-assets/mobile") ||
                        url.contains(getString(R.string.gbs_trademark_101)) ||
                        url.contains(getString(R.string.plaid_reauth_faq_url))
                )

    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView(url: String) {
        // Both shouldOverrideUrlLoading overloads are overridden, so the routing applies whichever
        // one the platform calls.
        binding.webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest
            ): Boolean {
                return shouldOverrideUri(request.url)
            }

            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                return shouldOverrideUrl(url)
            }

            // The spinner turns on whenever a page load starts and turns off when the page
            // finishes or a resource error is reported.
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                binding.srlWebview.isRefreshing = true
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                binding.srlWebview.isRefreshing = false
            }

            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                super.onReceivedError(view, request, error)
                binding.srlWebview.isRefreshing = false
            }
        }

        binding.webView.isVerticalScrollBarEnabled = true
        binding.webView.isHorizontalScrollBarEnabled = true
        binding.webView.settings?.javaScriptEnabled = true
        binding.webView.settings?.domStorageEnabled = true
        binding.webView.setBackgroundColor(ColorResolver.getColor(this, R.color.web_view_background))

        loadUrl(url)
    }

    private fun loadUrl(url: String) {
        binding.webView.loadUrl(url)
    }

    /**
     * When no installed activity can handle the intent, a snackbar is shown instead, so
     * startActivity is only called for a resolvable intent.
     */
    private fun openMailto(uri: Uri) {
        Intent(Intent.ACTION_SENDTO, uri).apply {
            if (canResolveIntent(this)) {
                startActivity(this)
            } else {
                SnackbarFactory.instance.makeSnackbar(
                    binding.contentLayout,
                    resources.getString(R.string.unable_to_follow_mailto)
                )?.show()
            }
        }
    }

    private fun openLink(uri: Uri) {
        Intent(Intent.ACTION_VIEW, uri).apply {
            if (canResolveIntent(this)) {
                startActivity(this)
            } else {
                SnackbarFactory.instance.makeSnackbar(
                    binding.contentLayout,
                    resources.getString(R.string.unable_to_follow_link)
                )?.show()
            }
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.back_enter, R.anim.back_exit)
    }

    /**
     * Built on first access with no synchronization, so it must only be touched from the main
     * thread. onCreate reaches it first through setContentView, so the web view and refresh layout
     * exist before setupWebView runs.
     */
    private val binding: WebViewBinding by lazy(LazyThreadSafetyMode.NONE) {
        WebViewBinding.inflate(layoutInflater)
    }

    @SuppressLint("MissingSuperCall")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        val url = intent?.extras?.getString(INTENT_EXTRA_URL)
        // With no URL there is nothing to show, so the missing extra is reported to Crashlytics
        // and the activity closes.
        if (url == null) {
            FirebaseCrashlytics.getInstance().recordException(WebActivityStartedWithoutUrlException())
            finish()
        } else {
            setupWebView(url)
            val swipeRefresh = binding.srlWebview
            swipeRefresh.styleSwipeRefresh()
            // Pull-to-refresh reloads the launch URL, not whatever page is currently shown.
            binding.srlWebview.setOnRefreshListener {
                loadUrl(url)
            }
        }
    }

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
