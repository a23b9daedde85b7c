/*
 * Shows a card screen saying more information is needed for an individual account, drawn inside
 * this fragment's ComposeView. createScreen stores the given URL in the fragment arguments, and
 * the call-to-action checks that it is present before launching the registration web view
 * activity. The screen is pushed onto the back stack with a slide transition, and back on the card
 * goes through the activity's back handling.
 */
package app.portfolio.ui

import android.os.Bundle
import android.view.View
import com.pelsario.learnandearn.R
import com.pelsario.learnandearn.features.home.activities.HomeActivity
import com.pelsario.learnandearn.features.registration.activities.IndividualAccountWebViewActivity
import com.pelsario.learnandearn.shared.ui.base.BaseActivity
import com.google.accompanist.insets.ExperimentalAnimatedInsets
import app.navigation2.BaseFragment
import app.navigation2.viewBinding
import app.analytics2.AnalyticsTracker
import app.bundle.bundleOf
import app.card.showCardScreen
import app.navigation.Screen
import app.ui.binding2.FragmentIndividualAccountMoreInfoBinding

internal class IndividualAccountMoreInfoFragment : BaseFragment(R.layout.fragment_individual_account_more_info), Screen {

  companion object {

    private const val BUNDLE_INDIVIDUAL_ACCOUNT_URL = "bundle_individual_account_url"

    /**
     * The URL travels in the arguments bundle rather than a field, so it survives the system
     * recreating the fragment.
     */
    fun createScreen(individualAccountUrl: String): BaseActivity.ScreenConfig {
      return BaseActivity.ScreenConfig(
        screen = IndividualAccountMoreInfoFragment().apply {
          arguments = bundleOf(
            BUNDLE_INDIVIDUAL_ACCOUNT_URL to individualAccountUrl
          )
        },
        tag = "RemindGuardianFragment",
        addToBackStack = true,
        options = BaseActivity.ScreenOptions.SlideTransition,
        layout = BaseActivity.ScreenLayout.DefaultPolicy
      )
    }
  }

  private val binding by viewBinding { FragmentIndividualAccountMoreInfoBinding.bind(it) }

  /**
   * Each start shows the app bar and hides the bottom navigation on the host HomeActivity, so
   * returning from another screen restores that layout.
   */
  override fun onStart() {
    super.onStart()
    (activity as HomeActivity).setAppBarVisible(true)
    (activity as HomeActivity).setBottomNavVisible(false)
  }

  @ExperimentalAnimatedInsets
  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // This is tracked on every view creation, so a recreated view logs the screen again.
    AnalyticsTracker.PaymentTracker.trackIndividualMoreInfoNeededScreen()

    binding.composeView.setContent {
      showCardScreen(
        onBackPress = {
          requireActivity().onBackPressed()
        },
        drawableId = R.drawable.img_hand_wave,
        contentDescriptionId = R.string.content_desc_more_info_needed,
        titleText = resources.getString(R.string.more_info_needed),
        descriptionText = resources.getString(R.string.individual_account_more_info_subtitle),
        callToActionText = resources.getString(R.string.register),
        onCTAClick = {
          arguments?.getString(BUNDLE_INDIVIDUAL_ACCOUNT_URL)?.let { individualAccountUrl ->
            IndividualAccountWebViewActivity.launch(requireActivity())
          }
        }
      )
    }
  }
}
