/*
 * Hosts the offer fragments and drives navigation between them from view model state. On first
 * creation it reads an OfferConfig from the launch intent and hands it to the view model. When the
 * config LiveData emits, the activity either asks the view model to resolve a deep-linked offer or
 * opens the offer list. A successful OfferState opens the detail screen, and an Empty state clears
 * the stored flavor and closes the activity. Errors from RxJava and from the view model go into a
 * process-wide processor, and each live instance re-broadcasts them as "send_error" intents.
 */
package com.atm.sdk.offers.activities

import app.lorderio.ClientEventInput
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.core.provider.FontRequest
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.RecyclerView
import app.navigation2.BaseActivity
import base.SystemInsets
import com.atm.sdk.offers.viewmodels.ATMOffersViewModel
import config.OfferConfig
import app.ui.binding.SwipeRefreshBinding
import io.reactivex.rxjava3.exceptions.CompositeException
import io.reactivex.rxjava3.exceptions.UndeliverableException
import org.json.JSONObject
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.telletix.ResourceIds
import app.prefs.AppLogger
import prefs.dial
import prefs.removePreference
import prefs.setPreferenceString
import prefs.styleSwipeRefresh
import rewards2.RalviViaCategoryFragment
import rewards2.RalviViaFragment
import rewards.RalviViaInfoFragment
import rewards2.RalviViaOfferDetailFragment
import screens.Screen
import state.OfferState
import java.io.IOException
import java.net.SocketException
import io.reactivex.rxjava3.processors.PublishProcessor
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import androidx.emoji2.text.EmojiCompat
import androidx.emoji2.text.FontRequestEmojiCompatConfig
import org.koin.androidx.fragment.android.setupKoinFragmentFactory

/** Hosts the offers screens. */
class ATMOffersActivity : BaseActivity() {
  /**
   * Obtains a view model of type [ATMOffersViewModel] from the ViewModelStoreOwner this is called
   * on.
   */
  val viewModel: ATMOffersViewModel by viewModel()

  /**
   * Created on first access in onCreate's setContentView; all later uses are on the main thread,
   * so no locking is requested.
   */
  private val binding by lazy(LazyThreadSafetyMode.NONE) { SwipeRefreshBinding.inflate(layoutInflater) }

  /**
   * Held until the result for request code 1024 arrives, then passed to dial on a grant and
   * cleared on either outcome.
   */
  private var pendingPermission: String? = null

  companion object {
    /**
     * Lives in the companion, so it is shared by every instance: an error reported from anywhere
     * reaches each subscribed activity.
     */
    private val errorSubject = PublishProcessor.create<Throwable>()

    /**
     * A PublishProcessor keeps nothing, so an error offered while no activity is subscribed is
     * dropped.
     */
    fun reportError(throwable: Throwable) {
      errorSubject.offer(throwable)
    }

    /**
     * Goes straight to Crashlytics and skips the broadcast path; recordException below does the
     * same.
     */
    fun logException(throwable: Throwable) = com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(throwable)

    fun recordException(throwable: Throwable) = com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(throwable)

    fun handleError(throwable: Throwable) = reportError(throwable)

    /**
     * FLAG_ACTIVITY_NEW_TASK lets callers pass a non-Activity context; the extra keys must match
     * those read in onCreate and by the getters below, and a null offer id leads to the offer
     * list.
     */
    fun start(context: Context, config: OfferConfig, deepLinkOfferId: String?, servedImpressionId: String?) {
      Intent(context, ATMOffersActivity::class.java).apply {
        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        putExtra("extra_offers_config", config)
        putExtra("EXTRA_OFFERS_DEEPLINK_OFFER_ID", deepLinkOfferId)
        putExtra("EXTRA_OFFERS_SERVED_IMPRESSION_ID", servedImpressionId)
      }.also {
        context.startActivity(it)
      }
    }
  }

  /**
   * The RalviViaFragment branch returns without calling super, so back stays on that screen; the
   * other branches run their fragment hook and then pop as usual.
   */
  override fun onBackPressed() {
    when (val currentFragment = getCurrentFragment()) {
      is RalviViaFragment -> {
        currentFragment.showRewardsScreen(true)
        return
      }
      is RalviViaOfferDetailFragment -> if (getDeepLinkOfferId() != null) viewModel.deleteConfig()
      is RalviViaCategoryFragment -> currentFragment.openOffers()
      is RalviViaInfoFragment -> currentFragment.handleBackPressed()
    }
    super.onBackPressed()
  }

  @SuppressLint("MissingSuperCall")
  override fun onCreate(savedInstanceState: Bundle?) {
    // Must come before super.onCreate so fragments restored from saved state are built by Koin's
    // factory.
    setupKoinFragmentFactory()
    super.onCreate(savedInstanceState)

    applyStatusBarStyle(false)

    setContentView(binding.root)
    // Replaces the process-wide RxJava error handler, so each new instance overwrites the previous
    // one.
    initErrorHandler()
    initEmojiCompat()

    val offersConfig = intent.extras?.getParcelable<OfferConfig>("extra_offers_config")
    setPreferenceString(this, "shared_pref_flavor", offersConfig?.flavor?.name)

    // Setup SwipeRefreshLayout
    setupSwipeRefresh()

    // Observe ViewModel
    observeViewModel()

    // A recreated activity skips this, so the config is not pushed into the surviving view model a
    // second time.
    if (savedInstanceState == null) {
      offersConfig?.let {
        viewModel.upsertConfig(it)
      }
    }
  }

  override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults)

    // Result of the dial permission request
    if (requestCode == 1024) {
      // An empty result array means the request was cancelled, which is treated like a denial.
      if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
        dial(this, pendingPermission)
        pendingPermission = null
      } else {
        pendingPermission = null
      }
    }
  }

  private fun getDeepLinkOfferId() = intent.getStringExtra("EXTRA_OFFERS_DEEPLINK_OFFER_ID")
  private fun getServedImpressionId() = intent.getStringExtra("EXTRA_OFFERS_SERVED_IMPRESSION_ID") ?: ""

  // Handle deep link if present
  private fun handleDeepLink() {
    // With an offer id, the view model resolves the offer and the result comes back through
    // offerState; otherwise the list screen opens.
    getDeepLinkOfferId()?.let { offerId ->
      viewModel.deepLinkOffer(offerId, getServedImpressionId())
    } ?: navigateToScreen(Screen.RalviVia)
  }

  // Initialize emoji compat
  private fun initEmojiCompat() {
    val fontRequest = FontRequest(
      "com.google.android.gms.fonts",
      "com.google.android.gms",
      "Noto Color Emoji Compat",
      ResourceIds.resourceId
    )
    // setReplaceAll(true) makes EmojiCompat render every emoji it knows, not only the ones the
    // system font lacks.
    FontRequestEmojiCompatConfig(this, fontRequest).setReplaceAll(true).also { EmojiCompat.init(it) }
  }

  // Initialize global error handler
  private fun initErrorHandler() {
    RxJavaPlugins.setErrorHandler { throwable ->
      AppLogger.debug("BaseActivity", "Error: ${throwable.message}")
      when {
        throwable is UndeliverableException -> {
          // ignored
        }
        throwable is IOException || throwable is SocketException -> {
          // ignored
        }
        throwable is InterruptedException -> {
          // ignored
        }
        else -> {
          // Errors outside the ignored categories are sent to errorSubject and end up as
          // broadcasts.
          reportError(throwable)
        }
      }
    }
  }

  // Setup SwipeRefreshLayout
  private fun setupSwipeRefresh() {
    with(binding.srlBaseListLoader) {
      styleSwipeRefresh()
      // Pull-to-refresh is off; the spinner only follows the view model's loading value.
      isEnabled = false
    }

    // The listener stores the insets for other screens to read and returns them unconsumed, so
    // child views still receive them.
    ViewCompat.setOnApplyWindowInsetsListener(binding.root) { _, insets ->
      with(insets.getInsets(WindowInsetsCompat.Type.systemBars())) {
        SystemInsets.setLeftInset(left)
        SystemInsets.setBottomInset(bottom)
        SystemInsets.setRightInset(right)
      }
      with(insets.getInsets(WindowInsetsCompat.Type.navigationBars())) {
        SystemInsets.setImeBottomInset(bottom)
      }
      insets
    }
  }

  // Observe ViewModel
  private fun observeViewModel() {
    with(viewModel) {
      // LiveData replays its last value to new observers, so this observer and the others below
      // reset the value to null after handling it and ignore nulls, so a value is handled only
      // once.
      errors.observe(this@ATMOffersActivity) {
        if (it != null) {
          handleError(it)
          errors.setValue(null)
        }
      }

      offerState.observe(this@ATMOffersActivity) {
        if (it != null) {
          // Empty clears the stored flavor and closes the activity; Success opens the offer's
          // detail screen.
          if (it == OfferState.Empty) {
            removePreference(this@ATMOffersActivity, "shared_pref_flavor")
            finish()
          } else if (it is OfferState.Success) {
            navigateToScreen(Screen.OfferDetail(it.offer))
          }
          offerState.setValue(null)
        }
      }

      offersConfig.observe(this@ATMOffersActivity) {
        if (it != null) {
          handleDeepLink()
          offersConfig.setValue(null)
          // Drops this owner's observers after the first config, so the deep link is handled once
          // per activity instance.
          offersConfig.removeObservers(this@ATMOffersActivity)
        }
      }

      loading.observe(this@ATMOffersActivity) {
        if (it != null) {
          binding.srlBaseListLoader.isRefreshing = it
          loading.setValue(null)
        }
      }
    }
  }

  /** Navigate the user to the given [screen]. */
  fun navigateToScreen(screen: Screen) {
    // Screen values other than these two are ignored.
    if (screen is Screen.RalviVia) {
      navigate(RalviViaFragment.create())
    } else if (screen is Screen.OfferDetail) {
      navigate(
        RalviViaOfferDetailFragment.newInstance(
          screen.offer.id,
          screen.offer.servedImpressionId,
          screen.offer.partner,
          true
        )
      )
    }
  }

  // Forwards reported errors as broadcasts
  private val disposable = errorSubject
    .subscribeOn(Schedulers.io())
    .onBackpressureBuffer(100)
    .subscribe({
      // subscribeOn only affects subscribing; a PublishProcessor delivers on the thread that calls
      // reportError, so broadcasts go out from that thread. At most 100 errors are buffered, and
      // an overflow ends the stream with an error that is broadcast by the second lambda.
      sendErrorBroadcast(it)
    }, {
      sendErrorBroadcast(it)
    })

  init {
    CompositeDisposable().apply {
      add(disposable)
    }
  }

  override fun onDestroy() {
    // Only this instance's subscription ends; errorSubject itself lives on for later instances.
    disposable.dispose()
    super.onDestroy()
  }

  /**
   * Records the event through the view model and also broadcasts its name, adding the data map as
   * a JSON string only when data is non-null.
   */
  fun sendClientEvent(clientEventInputModel: ClientEventInput) {
    viewModel.trackAnalytic(clientEventInputModel)

    Intent("send_analytic_event").apply {
      putExtra("atm_offers_analytic_event", clientEventInputModel.name)
      clientEventInputModel.data?.let {
        putExtra("atm_offers_analytic_event_extra_parameters", JSONObject(it.toMap()).toString())
      }
    }.also {
      sendBroadcast(it)
    }
  }

  /**
   * For a CompositeException the message of the last inner exception is used, but the stack trace
   * is the outer one's, one frame per line; a null message becomes the text "null", giving
   * "MESSAGE: null".
   */
  fun sendErrorBroadcast(throwable: Throwable) {
    Intent("send_error").apply {
      val message = if (throwable is CompositeException) {
        "${throwable.exceptions.lastOrNull()?.message}"
      } else {
        "${throwable.message}"
      }
      putExtra("atm_offers_error", "MESSAGE: $message \nSTACKTRACE: ${throwable.stackTrace.joinToString("\n")}")
    }.also {
      sendBroadcast(it)
    }
  }

  /**
   * grouped defaults to false; the pairing and tracking happen in the view model.
   */
  fun trackOfferImpressions(
    offerViewsList: List<Pair<ClientEventInput, RecyclerView.ViewHolder>>,
    grouped: Boolean = false
  ) {
    viewModel.processAndTrackOfferImpressions(offerViewsList, grouped)
  }


}
