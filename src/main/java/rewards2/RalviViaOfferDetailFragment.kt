/*
 * Shows one partner offer: a header with the partner's name, banner and icon, then a list of offer
 * items that a Koin-provided view model pushes to it. The companion builds the navigation entry
 * and stores the offer id, served impression id, partner and deep-link flag as fragment arguments.
 * onViewCreated logs a screen view, applies window insets, wires refresh and list delegates, then
 * subscribes to the view model's LiveData streams. Each observer handles a value and resets it to
 * null, so it is handled once. When an offer opens a URL or dials, a flag makes the next resume
 * show an exit dialog once, but only while the screen is marked visible.
 */
package rewards2

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import app.lists.sdk.BarListItemDelegate
import app.navigation2.BaseActivity
import app.navigation2.BaseFragment
import app.navigation2.TransactionBehavior
import app.navigation2.Transition
import app.navigation2.viewBinding
import offers.delegates.ExpandableTextSectionDelegate
import offers.delegates.HorizontalTwoTextDelegate
import offers.delegates.InfoTextDelegate
import offers.delegates.PartnerProgressBarDelegate
import app.offers.state.OfferDetailState
import app.telletix.R
import app.lorderio.ClientEventInput
import app.lorderio.Partner
import app.prefs.AppUtils
import app.util.forceHttps
import app.util.openUrl
import com.atm.sdk.databinding.FragmentRewardsPortalOfferDetailBinding
import com.atm.sdk.offers.activities.ATMOffersActivity
import com.atm.sdk.offers.activities.WebViewActivity
import com.atm.sdk.offers.viewmodels.RalviViaOfferDetailViewModel
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.facebook.shimmer.ShimmerFrameLayout
import org.koin.androidx.viewmodel.ext.android.viewModel

class RalviViaOfferDetailFragment : BaseFragment(R.layout.e) {
  init {
    // This runs at construction, so the setting is in place before any lifecycle callback.
    setStatusBarEnabled(false)
  }
  companion object {
    private const val EXTRA_PARTNER_OFFER_ID = "extra_partner_offer_id"
    private const val EXTRA_PARTNER_SERVED_IMPRESSION_ID = "EXTRA_PARTNER_SERVED_IMPRESSION_ID"
    private const val EXTRA_PARTNER = "extra_partner"
    private const val EXTRA_IS_DEEP_LINK = "extra_is_deep_link"

    /**
     * impressionId may be null; then getPartnerOfferId returns null, and both onResume and
     * pull-to-refresh skip fetching.
     */
    fun newInstance(
      impressionId: String?,
      servedImpressionId: String,
      partner: Partner,
      isDeepLink: Boolean = false
    ) = BaseActivity.Nav(
      fragment = RalviViaOfferDetailFragment().apply {
        // bundleOf throws for value types it cannot store, so Partner has to be a type a Bundle
        // accepts, which getParcelable below expects.
        arguments = bundleOf(
          EXTRA_PARTNER_OFFER_ID to impressionId,
          EXTRA_PARTNER_SERVED_IMPRESSION_ID to servedImpressionId,
          EXTRA_PARTNER to partner,
          EXTRA_IS_DEEP_LINK to isDeepLink
        )
      },
      tag = "RalviViaOfferDetailFragment",
      addToBackStack = true,
      transition = Transition.SlideLeft,
      transactionBehavior = TransactionBehavior.Replace
    )
  }

  /**
   * Set when leaving for a URL or a phone call, and cleared in onResume when the exit dialog is
   * shown.
   */
  private var dataLoaded = false
  /**
   * Mirrors the latest ScreenVisible action; the exit dialog only appears while this is true.
   */
  private var screenVisible = false
  private var shimmerLayout: ShimmerFrameLayout? = null
  private var contentLayout: LinearLayout? = null

  private fun getPartnerOfferId() = arguments?.getString(EXTRA_PARTNER_OFFER_ID)
  /**
   * A missing served impression id falls back to an empty string rather than null.
   */
  private fun getServedImpressionId() = arguments?.getString(EXTRA_PARTNER_SERVED_IMPRESSION_ID) ?: ""
  private fun getPartner() = arguments?.getParcelable<Partner>(EXTRA_PARTNER)
  /**
   * This yields null when there are no arguments, which is why the caller compares it with ==
   * true.
   */
  private fun isDeepLink() = arguments?.getBoolean(EXTRA_IS_DEEP_LINK)

  private fun bindOffer(partner: Partner) {
    binding.messageText.text = partner.name

    // The URL may be null; forceHttps is only applied when it is present.
    partner.bannerUrl.let {
      Glide.with(binding.secondImage)
        .load(it?.forceHttps())
        .placeholder(ResourcesCompat.getDrawable(resources, R.drawable.e, null))
        .transform(CenterCrop())
        .into(binding.secondImage)
    }

    partner.iconUrl.let {
      Glide.with(binding.thirdImage)
        .load(it?.forceHttps())
        .transform(CircleCrop())
        .placeholder(R.drawable.b)
        .into(binding.thirdImage)
    }
  }

  val viewModel by viewModel<RalviViaOfferDetailViewModel>()

  private val binding by viewBinding(FragmentRewardsPortalOfferDetailBinding::bind)

  private fun showExitDialog() {
    // Nothing is shown if the partner name or the context is missing, although onResume has
    // already cleared dataLoaded.
    getPartner()?.name?.let { name ->
      context?.let { ctx ->
        AlertDialog.Builder(
          ctx,
          R.style.f
        ).apply {
          setTitle(getString(R.string.t, name))
          setMessage(getString(R.string.p))
          setPositiveButton(getString(R.string.j)) { dialog, _ -> dialog.dismiss() }
          setCancelable(true)
          show()
        }
      }
    }
  }

  // handle the mini loading indicator here if we have it
  private fun setLoading(isLoading: Boolean) {
    if (isLoading) {
      // Cancelling stops a running fade-out, whose end action would otherwise hide the container
      // right after it is shown again.
      binding.container?.animate()?.cancel()
      binding.container?.alpha = 1f
      binding.container?.visibility = View.VISIBLE
      shimmerLayout?.alpha = 1f
      shimmerLayout?.startShimmer()
      contentLayout?.bringToFront()
    } else {
      // The container fades out over 250 ms; the shimmer stops and the container becomes GONE only
      // when the fade ends.
      binding.container?.animate()
        ?.alpha(0f)
        ?.setDuration(250)
        ?.withEndAction {
          shimmerLayout?.stopShimmer()
          binding.container?.visibility = View.GONE
        }
        ?.start()
    }
  }

  private var isFirstResume = true

  override fun onResume() {
    super.onResume()

    getPartnerOfferId()?.let {
      // Every resume fetches again; isFirstResume lets the view model tell the first load from a
      // return to the screen.
      viewModel.fetchOffer(it, getServedImpressionId(), isFirstResume)
    }
    isFirstResume = false

    // For example, a tapped link sets dataLoaded, and the user returns with screenVisible true:
    // this resume shows the dialog and clears the flag, so later resumes do not show it.
    if (dataLoaded && screenVisible) {
      dataLoaded = false
      showExitDialog()
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    (activity as ATMOffersActivity).apply {
      trackClientEvent(
        ClientEventInput(
          name = "screen_view.earn_more_offer"
        )
      )
    }

    shimmerLayout = view.findViewById(R.id.h0)
    contentLayout = view.findViewById(R.id.X)

    // Top padding is the status bar inset plus 24 dp below; the bottom layout gets the navigation
    // bar inset plus 24 dp. The insets are returned unconsumed so other views still receive them.
    ViewCompat.setOnApplyWindowInsetsListener(binding.topLayout) { v, insets ->
      val topInset = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
      v.setPadding(0, topInset, 0, AppUtils.dpToPixelsInt(24f, resources))
      binding.bottomLayout.setPadding(0, 0, 0, insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom + AppUtils.dpToPixelsInt(24f, resources))
      insets
    }

    setupViews()
    observeViewModel()

    // A deep-link arrival logs a button tap through the view model, carrying the partner name.
    if (isDeepLink() == true) {
      getPartner()?.name?.apply {
        viewModel.postClientEvent(
          ClientEventInput(
            name = "button_tap.earn_more_offer",
            servedImpressionId = getServedImpressionId(),
            data = mapOf("partner_name" to this)
          )
        )
      }
    }
  }

  fun setupViews() {
    AppUtils.styleSwipeRefresh(binding.srlBaseListLoader)
    binding.srlBaseListLoader.setOnRefreshListener {
      getPartnerOfferId()?.let {
        viewModel.fetchOffer(it, getServedImpressionId(), isRefresh = false)
      }
    }

    // Each number is a list view type mapped to the delegate that renders it.
    binding.offersList.setDelegates(
      mapOf(
        20009 to HorizontalTwoTextDelegate(),
        20010 to PartnerProgressBarDelegate(),
        20011 to ExpandableTextSectionDelegate(),
        20006 to BarListItemDelegate(),
        20020 to InfoTextDelegate()
      )
    )

    binding.firstImage.setOnClickListener {
      (activity as ATMOffersActivity).onBackPressed()
    }
    getPartner()?.apply {
      bindOffer(this)
    }
  }

  fun observeViewModel() {
    viewModel.offerItems.observe(viewLifecycleOwner) { offerItems ->
      offerItems?.let {
        binding.offersList.setItems(it)
        // Clearing after rendering stops a re-created view from rendering the same list again; the
        // null this posts is skipped by the check above.
        viewModel.offerItems.setValue(null)
      }
    }

    viewModel.clientEvents.observe(viewLifecycleOwner) { event ->
      if (event != null) {
        (activity as ATMOffersActivity).apply { trackClientEvent(event) }
        viewModel.clientEvents.setValue(null)
      }
    }

    viewModel.actions.observe(viewLifecycleOwner) { action ->
      if (action != null) {
        // States not listed fall through to else and are ignored.
        when (action) {
          is OfferDetailState.Refreshing -> binding.srlBaseListLoader.isRefreshing = action.isRefreshing
          is OfferDetailState.Loading -> setLoading(action.isLoading)
          is OfferDetailState.OpenUrl -> {
            // Marks that we are leaving for an external element (browser or phone),
            // so onResume can show the exit dialog when we come back
            dataLoaded = true
            (activity as ATMOffersActivity).apply {
              openUrl(action.url) {
                WebViewActivity.start(context = activity as ATMOffersActivity, url = it)
              }
            }
          }
          is OfferDetailState.Dial -> {
            dataLoaded = true
            AppUtils.dial(activity, action.phoneNumber)
          }
          is OfferDetailState.ScreenVisible -> {
            screenVisible = action.visible
          }
          else -> {}
        }
        // Resetting keeps a past OpenUrl or Dial from being replayed when the view is re-created.
        viewModel.actions.setValue(null)
      }
    }

    observeErrors(viewModel.errors)
  }
}
