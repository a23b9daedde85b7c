/*
 * Shows a static explainer screen about how the portfolio works, pushed onto the back stack with a
 * slide transition through createScreen. When the view is created it wires the buttons, fills the
 * highlighted explainer text and pie chart, stores a preference flag and logs a screen view. Back
 * and the call-to-action both leave through the activity's back handling, and the FAQ button opens
 * a help article. Window insets keep the card below the status bar and the FAQ button above the
 * navigation bar.
 */
package app.portfolio.ui

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.edit
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import app.session.AnalyticsLogger
import com.pelsario.learnandearn.R
import com.pelsario.learnandearn.features.home.activities.HomeActivity
import com.pelsario.learnandearn.shared.ui.base.BaseActivity
import app.navigation2.BaseFragment
import app.navigation2.viewBinding
import app.support.PreferencesProvider
import app.support.buildHighlightedText
import app.support.toPixels
import app.ui.theme.openLink
import app.ui.theme.setBottomMargin
import app.navigation.Screen
import app.ui.binding2.FragmentHowItWorksBinding

class HowItWorksFragment : BaseFragment(R.layout.fragment_how_it_works), Screen {

  companion object {
    fun newInstance() = createScreen()

    /**
     * The screen is added to the back stack under a fixed tag, so the system back action returns
     * to the previous screen.
     */
    fun createScreen(): BaseActivity.ScreenConfig {
      return BaseActivity.ScreenConfig(
        screen = HowItWorksFragment(),
        tag = "HowItWorksFragment",
        addToBackStack = true,
        options = BaseActivity.ScreenOptions.SlideTransition,
        layout = BaseActivity.ScreenLayout.DefaultPolicy
      )
    }
  }

  val binding by viewBinding { FragmentHowItWorksBinding.bind(it) }

  private fun setupViews() {
    binding.backButton.setOnClickListener { onBackClicked() }
    binding.ctaButton.setOnClickListener { onGotItClicked() }
    // The listener runs whenever insets are dispatched, so the margins follow status and
    // navigation bar changes instead of being set once.
    ViewCompat.setOnApplyWindowInsetsListener(binding.root) { _, insets -> applyInsets(insets) }
    binding.btnCtaLearnMore.setOnClickListener { onFaqClicked() }

    // This is skipped while the fragment has no context. The two listed phrases get the bold style
    // and the rest of the string gets the default style.
    context?.let {
      binding.explainerText.text = it.buildHighlightedText(
        defaultTextStyle = R.style.Copy,
        highlightedTextStyle = R.style.Copy_Bold,
        resources.getString(R.string.how_it_works_copy),
        listOf("10 stocks", "5% into each stock")
      )
    }

    binding.pieChart.setChartData(animated = false, 10, 0.5)
  }

  private fun onBackClicked() {
    activity?.onBackPressed()
  }

  private fun onGotItClicked() {
    AnalyticsLogger.logEvent("button_tap.portfolio_how_it_works_got_it")
    activity?.onBackPressed()
  }

  private fun applyInsets(insets: WindowInsetsCompat): WindowInsetsCompat {
    // Example: a status bar inset of 63 and a toPixels result of 42 give a top margin of 105.
    val top = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
    binding.llCardContainer.updateLayoutParams<FrameLayout.LayoutParams> {
      topMargin = top + 16f.toPixels(resources).toInt()
    }
    binding.btnCtaLearnMore.setBottomMargin(insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom)
    return insets
  }

  private fun onFaqClicked() {
    AnalyticsLogger.logEvent("button_tap.portfolio_how_it_works_faq")
    openLink(
      activity,
      url = "https://helpdesk.example/servicedesk/customer/portal/2/topic/22e98814-13c0-49b0-972e-31dec00b4e9a/article/5341187"
    )
  }

  /**
   * Each start shows the app bar and hides the bottom navigation on the host HomeActivity, so
   * coming back here from another screen restores that layout.
   */
  override fun onStart() {
    super.onStart()
    (activity as HomeActivity).setAppBarVisible(true)
    (activity as HomeActivity).setBottomNavVisible(false)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    setupViews()
    // Remember that the explainer has been shown
    PreferencesProvider.getPreferences(view.context).edit {
      putBoolean("pref_has_seen_how_it_works", true)
    }
    AnalyticsLogger.logEvent("screen_view.portfolio_how_it_works")
  }
}
