/*
 * Runs the Plaid Link flow inside an embedded WebView, with the view model's uiState deciding what
 * the screen shows: the Link URL to load, the refresh spinner, errors, and a success result that
 * finishes the activity. Every navigation in the page goes through routePlaidUri. Web links open
 * outside the app, while plaidlink URIs are parsed into query maps, logged to analytics with
 * account fields removed, and turned into view model calls or dialogs. On create and on each new
 * intent, a matching redirect deep link resumes Link; any other intent fetches a fresh link token.
 * Intent extras for an unlink id and a reauth token change how a connected callback is handled and
 * which success message is returned.
 */
package com.pelsario.learnandearn.features.account.activities

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.webkit.SafeBrowsingResponseCompat
import androidx.webkit.WebViewClientCompat
import androidx.webkit.WebViewFeature
import app.session.AnalyticsLogger
import com.pelsario.learnandearn.R
import com.pelsario.learnandearn.features.account.viewmodels.PlaidLinkViewModel
import com.pelsario.learnandearn.shared.ui.base.BaseActivity
import compat.ColorResolver
import app.ui.binding2.PlaidLinkBinding
import com.google.android.material.dialog.MaterialAlertDialogBuilder as MaterialDialogBuilder
import javax.inject.Inject
import app.factories.account.ExportState
import app.support.AppLog
import app.support.BuildConfigFlags
import util.fromHtml

/** Hosts Plaid Link within a [WebView], managing token exchange and UI interactions. */
class PlaidLinkActivity : BaseActivity() {

  /**
   * The viewModels delegate reads this factory the first time viewModel is accessed, so it must be
   * injected before observeViewModel runs in onCreate.
   */
  @Inject lateinit var viewModelFactory: ViewModelProvider.Factory

  private val viewModel: PlaidLinkViewModel by viewModels { viewModelFactory }

  /**
   * Inflated on first access, which is the setContentView call in onCreate. NONE is used because
   * the binding is only touched from UI callbacks.
   */
  private val binding by lazy(LazyThreadSafetyMode.NONE) { PlaidLinkBinding.inflate(layoutInflater) }

  /** Plaid keys that are left out of the parameters sent with the plaid_event analytics event. */
  private val plaidKeys: List<String> =
    listOf(
      "public_token",
      "account_id",
      "account_mask",
      "account_name",
      "account_type",
      "account_subtype",
      "accounts",
    )

  init {
    registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { handlePlaidResult(it) }
  }

  private fun showError(exception: Throwable) = handleError(exception)

  private fun configureLayout(fullScreen: Boolean) = setFullScreen(fullScreen)

  companion object Launcher {
    // The uri becomes the intent data, which onCreate then checks against the redirect deep link
    // paths. A null activity launches nothing.
    fun launch(activity: Activity?, uri: Uri) {
      if (activity == null) return
      Intent(activity, PlaidLinkActivity::class.java)
        .apply { data = uri }
        .also(activity::startActivity)
    }

    /**
     * Opens Plaid Link UI to connect a bank account
     *
     * @param activity the activity launching Plaid Link
     * @param resultLauncher the [ActivityResultLauncher] for the [Intent]
     * @param unlinkExistingId the ID of the existing account to unlink
     * @param paymentAccountId the ID of the payment account
     * @param reauthToken link token for an existing bank
     */
    fun launchForResult(
      activity: Activity?,
      resultLauncher: ActivityResultLauncher<Intent>,
      unlinkExistingId: String? = null,
      paymentAccountId: String? = null,
      reauthToken: String? = null,
    ) {
      // With a null activity nothing is launched, so the caller's launcher never receives a
      // result.
      if (activity == null) return
      val intent = Intent(activity, PlaidLinkActivity::class.java)
      // Extras are only added when non-null, so getUnlinkExistingId and getReauthToken read back
      // null when they were omitted.
      unlinkExistingId?.let {
        intent.putExtra("intent_extra_unlink_existing_id", unlinkExistingId)
      }
      reauthToken?.let { intent.putExtra("intent_extra_reauth_token", reauthToken) }
      paymentAccountId?.let {
        intent.putExtra("intent_extra_payment_account_id", paymentAccountId)
      }
      resultLauncher.launch(intent)
    }
  }

  private fun showExitDialog() {
    // The isFinishing guard keeps a dialog from being attached to an activity that is already
    // closing. Setting it non-cancelable means the user must choose one of the two buttons.
    if (!isFinishing) {
      MaterialDialogBuilder(this, R.style.MaterialDialog).apply {
        setTitle(getString(R.string.plaid_link_exit_dialog_title))
        setMessage(fromHtml(getString(R.string.plaid_link_exit_dialog_message)))
        setPositiveButton(getString(R.string.exit)) { di, _ -> onExitConfirmed(di) }
        setNegativeButton(getString(R.string.cancel)) { di, _ -> onExitCancelled(di) }
        setCancelable(false)
        show()
      }
    }
  }

  private fun onExitConfirmed(di: DialogInterface) {
    di.dismiss()
    // The caller receives a cancelled result with no data intent.
    setResult(RESULT_CANCELED)
    finish()
  }

  /**
   * Staying in Link fetches a new link token, and the resulting Exported state reloads the WebView
   * with a fresh Link session.
   */
  private fun onExitCancelled(di: DialogInterface) = viewModel.fetchLinkToken().also { di.dismiss() }

  /**
   * Shown when a connected callback reports a non-checking subtype. Both buttons only dismiss the
   * dialog, so no account is linked and the WebView stays where it was.
   */
  private fun showCheckingAccountDialog() {
    if (!isFinishing) {
      MaterialDialogBuilder(this, R.style.MaterialDialog).apply {
        setTitle(getString(R.string.please_select_a_checking_account))
        setMessage(fromHtml(getString(R.string.select_a_checking_account_rationale)))
        setPositiveButton(getString(R.string.ok)) { di, _ -> onCheckingAccountOk(di) }
        setNeutralButton(getString(R.string.cancel)) { di, _ -> onCheckingAccountCancel(di) }
        setCancelable(false)
        show()
      }
    }
  }

  private fun onCheckingAccountOk(di: DialogInterface) = di.dismiss()

  private fun onCheckingAccountCancel(di: DialogInterface) = di.dismiss()

  private fun showUnableToLinkDialog() {
    // Reached for the ERROR codes INSUFFICIENT_CREDENTIALS and INTERNAL_SERVER_ERROR. The only way
    // out is Try again, which starts over with a new link token.
    if (!isFinishing) {
      MaterialDialogBuilder(this, R.style.MaterialDialog).apply {
        setTitle(getString(R.string.unable_to_link_dialog_title))
        setMessage(fromHtml(getString(R.string.unable_to_link_dialog_message)))
        setPositiveButton(getString(R.string.try_again)) { di, _ -> onRetryClicked(di) }
        setCancelable(false)
        show()
      }
    }
  }

  private fun onRetryClicked(di: DialogInterface) {
    di.dismiss()
    viewModel.fetchLinkToken()
  }

  /**
   * Filters event parameters sent on the plaid_event analytics event
   *
   * @param params The parameters to be filtered
   * @return A map of filtered parameters
   */
  private fun filterEventParams(params: HashMap<String, String>) =
    params.keys
      .filter { it !in plaidKeys }
      .mapNotNull { key -> params[key]?.let { key to it } }
      .toMap()

  /** ID of an existing account to unlink, if passed in the intent extras */
  private fun getUnlinkExistingId() = intent?.extras?.getString("intent_extra_unlink_existing_id")

  /** Initialize the basic UI container for the Plaid WebView */
  private fun initUi() {
    // The user cannot pull to refresh. The spinner is still set in code, and routePlaidUri
    // re-enables the gesture for URIs it does not handle.
    binding.swipeRefreshLayout.isEnabled = false
    setupWebView()
  }

  /** Register observers for view model state changes. */
  private fun observeViewModel() {
    // Observing with the activity as owner means states are only delivered while the activity is
    // active.
    viewModel.uiState.observe(this, ::onViewStateChanged)
  }

  /**
   * Handler for all emitted view model state changes.
   *
   * @param state The current state of the view model
   */
  private fun onViewStateChanged(state: ExportState?) {
    state?.let {
      when (it) {
        is ExportState.ExportFailed -> {
          showError(it.exception)
        }

        is ExportState.Exporting -> {
          // The spinner follows the view model's progress flag.
          binding.swipeRefreshLayout.isRefreshing = it.inProgress
        }

        is ExportState.Exported -> {
          AppLog.debug("Plaid", "URL: ${it.url}")
          // After this load, the page-start and page-finish callbacks take over the spinner.
          binding.webView.loadUrl(it.url)
        }

        // ExportIdle is treated as a completed link. The message is "linked" when no unlink id was
        // passed and "changed" when one was.
        ExportState.ExportIdle -> {
          val data =
            Intent().apply {
              putExtra("result_intent_extra_is_success", true)
              putExtra(
                "result_intent_extra_message",
                if (getUnlinkExistingId() == null) getString(R.string.your_bank_was_successfully_linked)
                else getString(R.string.your_bank_was_successfully_changed),
              )
            }
          setResult(RESULT_OK, data)
          finish()
        }

        else -> Unit
      }
      viewModel.uiState.value = null
    }
  }

  /**
   * The Link page needs JavaScript and DOM storage, both of which are enabled below.
   */
  @SuppressLint("SetJavaScriptEnabled")
  private fun setupWebView() {
    binding.webView.apply {
      webViewClient =
        object : WebViewClientCompat() {

          override fun onSafeBrowsingHit(
            view: WebView,
            request: WebResourceRequest,
            threatType: Int,
            callback: SafeBrowsingResponseCompat,
          ) {
            // The WebView has prevented the user from navigating to a page that is considered
            // unsafe based on the Safe Browsing API.
            // We want to return back, if the feature `BACK_TO_SAFETY` is available.
            if (WebViewFeature.isFeatureSupported(WebViewFeature.SAFE_BROWSING_RESPONSE_BACK_TO_SAFETY)) {
              // Asks the WebView to go back from the blocked page and report the hit, then tells
              // the user why.
              callback.backToSafety(true)
              Toast.makeText(view.context, "Unsafe web page blocked.", Toast.LENGTH_LONG).show()
            }
          }

          override fun onPageFinished(view: WebView?, s: String?) {
            super.onPageFinished(view, s)
            binding.swipeRefreshLayout.isRefreshing = false
          }

          override fun onPageStarted(view: WebView?, s: String?, bitmap: Bitmap?) {
            super.onPageStarted(view, s, bitmap)
            binding.swipeRefreshLayout.isRefreshing = true
          }

          // routePlaidUri throws ActivityNotFoundException when no app can open an http(s) link.
          // In that case the URL gets the default handling instead.
          override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean =
            try {
              routePlaidUri(request.url)
            } catch (e: ActivityNotFoundException) {
              super.shouldOverrideUrlLoading(view, request)
            }

          @Deprecated(message = "Deprecated in Java")
          override fun shouldOverrideUrlLoading(view: WebView?, s: String?): Boolean =
            if (s == null) {
              super.shouldOverrideUrlLoading(view, s)
            } else {
              try {
                val uri = Uri.parse(s)
                routePlaidUri(uri)
              } catch (e: Exception) {
                super.shouldOverrideUrlLoading(view, s)
              }
            }
        }
      if (BuildConfigFlags.isLegacyMode) {
        WebView.setWebContentsDebuggingEnabled(true)
      }
      isVerticalScrollBarEnabled = true
      isHorizontalScrollBarEnabled = true
      settings.javaScriptEnabled = true
      settings.domStorageEnabled = true
      // A transparent background lets the layout behind the WebView show through.
      setBackgroundColor(ColorResolver.getColor(this@PlaidLinkActivity, R.color.transparent))
    }
  }

  private fun handlePlaidResult(result: ActivityResult) {
    // A successful result with a non-blank redirect URI reopens Link from that redirect. A missing
    // or blank URI, or any other result code, fetches a new link token.
    if (result.resultCode == RESULT_OK) {
      val returnedUrl: String? =
        result.data?.extras?.getString("result_extra_received_redirect_uri")
      if (returnedUrl.isNullOrBlank()) {
        viewModel.fetchLinkToken()
      } else {
        viewModel.reopenLinkWithRedirect(returnedUrl)
      }
    } else {
      viewModel.fetchLinkToken()
    }
  }

  /**
   * Routes supplied [uri] as required.
   *
   * @param uri The URI to route to.
   * @return true if the URI was handled here
   */
  private fun routePlaidUri(uri: Uri): Boolean {
    AppLog.debug("PlaidLinkActivity", "Plaid: $uri")
    // Returns true when the URI was handled here, so the WebView does not load it. Returns false
    // to let the WebView load it.
    return when (uri.scheme) {
      "http",
      "https" -> {
        // Opens the link in an external app. If no app can handle it, the resulting exception
        // reaches shouldOverrideUrlLoading.
        startActivity(Intent(Intent.ACTION_VIEW, uri))
        true
      }

      "plaidlink" -> {
        // Empty parameters are dropped while parsing, so "?a=1&b=" yields {a=1}. Analytics then
        // receives the map without the keys listed in plaidKeys.
        parseQueryParameters(uri).also {
          AnalyticsLogger.track("plaid_event", filterEventParams(it))
        }.let {
          when (uri.host) {
            "connected" -> {
              when {
                // A missing subtype passes this check. For example, subtype savings shows the
                // dialog, while checking falls through to the next branch.
                it.containsKey("account_subtype") &&
                    it["account_subtype"] != "checking" -> {
                  showCheckingAccountDialog()
                }
                // In the reauth flow a connected callback links nothing.
                getReauthToken() != null -> Unit
                else -> {
                  // Nothing is linked without an account id. A missing public token or institution
                  // id is sent as an empty string, and the unlink id is passed as null when it was
                  // not supplied.
                  val accountId: String = it["account_id"] ?: ""
                  if (accountId != "") {
                    viewModel.linkAccount(
                      accountId,
                      it["public_token"] ?: "",
                      it["institution_id"] ?: "",
                      getUnlinkExistingId(),
                    )
                  }
                }
              }
            }

            "event" -> {
              // Only ERROR events with one of two codes show the retry dialog; any other event or
              // error code is ignored. For example, event_name=ERROR with
              // error_code=INTERNAL_SERVER_ERROR shows the dialog.
              val eventName: String = it["event_name"] ?: ""
              if (eventName == "ERROR") {
                val errorCode: String = it["error_code"] ?: ""
                if (
                  errorCode == "INSUFFICIENT_CREDENTIALS" ||
                  errorCode == "INTERNAL_SERVER_ERROR"
                ) {
                  showUnableToLinkDialog()
                }
              }
            }

            "exit" -> {
              // An exit callback does not finish the activity directly. It asks the user to
              // confirm first.
              showExitDialog()
            }

            else -> Unit
          }
        }
        // Every plaidlink URI is consumed, including ones with an unrecognized host.
        true
      }

      else -> {
        // Any other scheme is left for the WebView to load, and pull-to-refresh is turned back on.
        binding.swipeRefreshLayout.isEnabled = true
        false
      }
    }
  }

  /**
   * Parses a [Map] of query parameters
   *
   * @param uri The URI to parse
   * @return A map of the non-empty query parameters
   */
  private fun parseQueryParameters(uri: Uri) =
    hashMapOf<String, String>().also { params ->
      uri.queryParameterNames.forEach { key ->
        uri.getQueryParameter(key).takeUnless { it.isNullOrEmpty() }?.also { params[key] = it }
      }
    }

  /** Optional link token for an existing account, if passed in the intent extras */
  private fun getReauthToken() = intent?.extras?.getString("intent_extra_reauth_token")

  override fun onBackPressed() {
    // Back steps through the WebView's history first. The exit dialog appears only when there is
    // no earlier page.
    if (binding.webView.canGoBack()) {
      binding.webView.goBack()
    } else {
      showExitDialog()
    }
  }

  @SuppressLint("MissingSuperCall")
  override fun onCreate(bundle: Bundle?) {
    super.onCreate(bundle)
    configureLayout(false)
    setContentView(binding.root)
    observeViewModel()
    initUi()
    val deeplink = intent.data
    // Resume Link from a redirect deep link, otherwise start with a new link token.
    if (deeplink != null) {
      // Both path patterns resume Link with the full deep link string. For example, a path of
      // /app/linked-account/x calls resumeWithRedirect, while any other path starts with a new
      // link token.
      if (deeplink.path?.contains("/app-navigator/individual/link-bank/") == true) {
        viewModel.resumeWithRedirect(deeplink.toString())
      } else if (deeplink.path?.contains("/app/linked-account/") == true) {
        viewModel.resumeWithRedirect(deeplink.toString())
      } else {
        viewModel.fetchLinkToken()
      }
    } else {
      viewModel.fetchLinkToken()
    }
    // The bundle is null only on first creation, so the screen view is not tracked again when the
    // activity is recreated.
    if (bundle == null) {
      AnalyticsLogger.track("screen_view.plaid_consent")
    }
  }

  override fun onNewIntent(intent: Intent) {
    super.onNewIntent(intent)
    val deeplink = intent?.data
    if (deeplink != null) {
      // The redirect checks here match the ones in onCreate. The early returns stop the fallback
      // fetch below from also running.
      if (deeplink.path?.contains("/app-navigator/individual/link-bank/") == true) {
        viewModel.resumeWithRedirect(deeplink.toString())
        return
      } else if (deeplink.path?.contains("/app/linked-account/") == true) {
        viewModel.resumeWithRedirect(deeplink.toString())
        return
      }
    }
    // A new intent that is not a matching redirect, including one without data, restarts Link with
    // a fresh link token.
    viewModel.fetchLinkToken()
  }
}
