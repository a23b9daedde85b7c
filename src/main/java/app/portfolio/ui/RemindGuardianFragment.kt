/*
 * Shows a screen asking the user to remind a guardian, backed by RemindGuardianViewModel built
 * with an injected factory. On view creation it sets the inset and click listeners, starts
 * observing linkState, and then calls remind(). When linkState delivers non-null args, the primary
 * button logs a deposit event and shares the invite link, and the skip button is rebound to log a
 * withdraw event before going back. Both events carry the tracking fields from args. Insets keep
 * the back icon below the system bars and the skip button above the navigation bar.
 */
package app.portfolio.ui

import javax.inject.Inject
import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.pelsario.learnandearn.R
import com.pelsario.learnandearn.features.home.activities.HomeActivity
import com.pelsario.learnandearn.features.portfolio.viewmodels.RemindGuardianViewModel
import com.pelsario.learnandearn.shared.ui.base.BaseActivity
import app.navigation2.BaseFragment
import app.navigation2.viewBinding
import app.analytics2.AnalyticsTracker
import app.ui.theme.setBottomMargin
import app.ui.theme.setTopMargin
import app.ui.theme.shareInvite
import app.navigation.Screen
import app.ui.binding2.FragmentRemindGuardianBinding
import app.models.RemindGuardianArgs

internal class RemindGuardianFragment : BaseFragment(R.layout.fragment_remind_guardian), Screen {

  companion object {

    fun newInstance() = createScreen()

    fun createScreen(): BaseActivity.ScreenConfig {
      return BaseActivity.ScreenConfig(
        screen = RemindGuardianFragment(),
        tag = "RemindGuardianFragment",
        addToBackStack = true,
        options = BaseActivity.ScreenOptions.SlideTransition,
        layout = BaseActivity.ScreenLayout.DefaultPolicy
      )
    }
  }

  /**
   * This must be injected before viewModel is first read, because the lazy viewModels delegate
   * asks this factory for the instance on first access in onViewCreated.
   */
  @Inject
  lateinit var viewModelFactory: ViewModelProvider.Factory

  private val viewModel by viewModels<RemindGuardianViewModel> { viewModelFactory }
  private val binding by viewBinding { FragmentRemindGuardianBinding.bind(it) }

  private fun bindData(args: RemindGuardianArgs?) {
    // Null args leave the primary button without a listener and keep the skip handler from
    // setupListeners.
    if (args == null) return

    binding.primaryButton.setOnClickListener {
      onPrimaryClicked(args)
    }

    // This replaces the skip listener set in setupListeners, so after data arrives, skip logs the
    // withdraw event before going back.
    binding.btnCtaSkip.setOnClickListener {
      onSecondaryClicked(args)
    }
  }

  private fun onPrimaryClicked(args: RemindGuardianArgs) {
    AnalyticsTracker.PaymentTracker.trackPendingBalanceDeposit(
      transactionId = args.trackingId,
      transactionDescription = args.trackingSource
    )
    shareInvite(activity, args.inviteLink)
  }

  private fun onSecondaryClicked(args: RemindGuardianArgs) {
    AnalyticsTracker.PaymentTracker.trackPendingBalanceWithdraw(
      transactionId = args.trackingId,
      transactionDescription = args.trackingSource
    )
    activity?.onBackPressed()
  }

  private fun setupListeners() {
    ViewCompat.setOnApplyWindowInsetsListener(binding.root) { _, insets -> applyInsets(insets) }

    binding.btnCtaSkip.setOnClickListener {
      onSkipClicked()
    }

    binding.ivBack.setOnClickListener {
      onCloseClicked()
    }
  }

  private fun applyInsets(insets: WindowInsetsCompat): WindowInsetsCompat {
    binding.ivBack.setTopMargin(insets.getInsets(WindowInsetsCompat.Type.systemBars()).top)
    binding.btnCtaSkip.setBottomMargin(insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom)
    return insets
  }

  private fun onSkipClicked() {
    activity?.onBackPressed()
  }

  private fun onCloseClicked() {
    activity?.onBackPressed()
  }

  private fun observeViewModel() {
    // Observing with viewLifecycleOwner stops delivery once the view is destroyed, so binding is
    // only touched while the view exists.
    viewModel.linkState.observe(viewLifecycleOwner) { onDataChanged(it) }
  }

  private fun onDataChanged(args: RemindGuardianArgs?) {
    bindData(args)
  }

  override fun onStart() {
    super.onStart()
    (activity as HomeActivity).setAppBarVisible(true)
    (activity as HomeActivity).setBottomNavVisible(false)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Listeners are set before observing, so a later bindData call overrides the plain skip
    // listener rather than being overridden by it.
    setupListeners()
    observeViewModel()
    viewModel.remind()
    AnalyticsTracker.PaymentTracker.trackSkipRemindGuardian()
  }
}
