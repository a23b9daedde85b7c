/*
 * Hosts a deposit flow whose screen is driven by the view model's uiState LiveData: each Stage
 * value swaps in a fragment or ends the activity with a result, and a ContentModelState shows the
 * account-strength snackbar. Every handled state and error is set back to null once it is handled,
 * so re-observing the LiveData does not replay it. Fresh launches load the screen and start at
 * LockedStage. The back button also works through uiState, posting EnabledStage(false) to close
 * the flow.
 */
package com.pelsario.learnandearn.features.account.deposit.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.ViewModelProvider
import app.account.fragments.DepositCardLoadingFragment
import app.account.fragments.DepositConfirmFragment
import app.account.fragments.DepositInputFragment
import app.account.fragments.DepositSuccessFragment
import app.account.fragments.LinkBankFragment
import app.session.AnalyticsLogger
import app.state.ContentState
import support.toPixelSize
import app.ui.binding2.DepositBinding
import app.ui.components.DepositType
import app.ui.snackbar.AccountStrengthSnackbar
import app.ui.snackbar.ContentModel
import views.setTopPadding
import com.pelsario.learnandearn.R
import com.pelsario.learnandearn.features.account.deposit.viewmodels.DepositViewModel
import com.pelsario.learnandearn.features.home.activities.HomeActivity
import com.pelsario.learnandearn.shared.ui.base.BaseActivity
import javax.inject.Inject

class DepositActivity : BaseActivity() {

    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewModel: DepositViewModel by viewModels { viewModelFactory }

    private val binding: DepositBinding by lazy(LazyThreadSafetyMode.NONE) {
        DepositBinding.inflate(layoutInflater)
    }

    companion object {
        /**
         * Launches only when activity is non-null. navFrom travels as an intent extra that
         * onCreate reads back and passes to loadDepositScreen.
         */
        fun start(activity: Activity?, resultLauncher: ActivityResultLauncher<Intent>, navFrom: String? = null) {
            activity?.let {
                val intent = Intent(it, DepositActivity::class.java)
                intent.putExtra("intent_extra_nav_from", navFrom)
                resultLauncher.launch(intent)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate to set this activity's enter animation.
        overridePendingTransition(R.anim.slide_in_bottom_small_fade, R.anim.scale_to_center)
        super.onCreate(savedInstanceState)

        setContentView(binding.root)
        setupWindowInsets()
        observeViewModel()

        // Only on a first creation. After recreation the view model is kept and the shown fragment
        // is restored by the fragment manager, so loading and the locked stage are not repeated.
        if (savedInstanceState == null) {
            viewModel.loadDepositScreen(intent.extras?.getString("intent_extra_nav_from", null))
            viewModel.uiState.value = ContentState.Stage.LockedStage
        }
    }

    private fun setupWindowInsets() {
        ViewCompat.setOnApplyWindowInsetsListener(binding.contentFrame) { v, insets -> applyWindowInsets(v, insets) }
    }

    private fun applyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        // Pads the snackbar host down by the system bar's top inset plus 16 converted with
        // toPixelSize, so it sits below the status bar. The listener is set on contentFrame, but
        // the padding goes to accountStrength.
        binding.accountStrength.setTopPadding(
            top = insets.getInsets(WindowInsetsCompat.Type.systemBars()).top + 16f.toPixelSize(resources)
        )
        return insets
    }

    fun observeViewModel() {
        viewModel.uiState.observe(this) {
            handleUiEvent(it)
        }

        viewModel.errorLiveData.observe(this) {
            handleViewModelError(it)
        }
    }

    private fun handleUiEvent(state: ContentState?) {
        if (state == null) return

        when (state) {
            is ContentState.Stage -> {
                when (state) {
                    ContentState.Stage.LockedStage -> {
                        showFragment(DepositCardLoadingFragment.newInstance())
                    }
                    ContentState.Stage.FinishedStage -> {
                        showFragment(LinkBankFragment.newInstance())
                    }
                    ContentState.Stage.ContinueStage -> {
                        showFragment(DepositInputFragment.newInstance())
                    }
                    ContentState.Stage.CompleteStage -> {
                        showFragment(DepositConfirmFragment.newInstance())
                    }
                    ContentState.Stage.StartStage -> {
                        showFragment(DepositSuccessFragment.newInstance())
                    }
                    is ContentState.Stage.EnabledStage -> {
                        // EnabledStage carries the outcome: true gives RESULT_OK and false gives
                        // RESULT_CANCELED. The exit animation is applied after finish.
                        val depositResultCode = if (state.enabled) Activity.RESULT_OK else Activity.RESULT_CANCELED
                        setResult(depositResultCode)
                        finish()
                        overridePendingTransition(R.anim.scale_from_center, R.anim.slide_out_bottom)
                    }
                    else -> { }
                }
            }
            is ContentState.ContentModelState -> {
                showContent(state.contentModel)
            }
        }

        // Clears the state after handling it so that LiveData does not send it again to a new
        // observer. The null it sends out is ignored by the early return above.
        viewModel.uiState.value = null
    }

    private fun handleViewModelError(e: Exception?) {
        e?.let {
            handleError(it)
            // Cleared only after a non-null error is handled, so each error is shown once.
            viewModel.errorLiveData.value = null
        }
    }

    fun onTapAction() = setTapDepositType()

    fun setTapDepositType() {
        viewModel.setDepositType(DepositType.Tap)
    }

    fun showContent(contentModel: ContentModel) {
        // A model flagged isAuto sets the type to Auto, otherwise to None. The snackbar receives
        // viewModel.depositType as its state.
        viewModel.setDepositType(if (contentModel.isAuto) DepositType.Auto else DepositType.None)
        viewModel.markAccountStrengthSeen(contentModel.accountStrength)

        // A tap logs the current fragment's tag, sets Tap, opens HomeActivity with the "account"
        // tag and finishes this activity. Swiping the snackbar away sets Swipe.
        binding.accountStrength.setContent {
            AccountStrengthSnackbar(
                model = contentModel,
                state = viewModel.depositType,
                onAction = {
                    val fragment = getCurrentFragment()

                    val analyticsMap = mapOf(Pair("snackbar_appeared_in", "${fragment?.tag.toString()}"))
                    AnalyticsLogger.track("button_tap.progress_nextstep", analyticsMap)
                    viewModel.setDepositType(DepositType.Tap)
                    HomeActivity.startWithTag(this@DepositActivity, "account")
                    finish()
                },
                onDismiss = {
                    viewModel.setDepositType(DepositType.Swipe)
                }
            )
        }
    }

    override fun onBackPressed() {
        val fragment = getCurrentFragment()

        // Back is ignored on the success screen. On the last back-stack entry, or on the input or
        // link-bank screens, it posts EnabledStage(false), which handleUiEvent turns into
        // RESULT_CANCELED and finish. Any other case pops the back stack normally.
        if (fragment is DepositSuccessFragment) {
            // do nothing
        } else if (supportFragmentManager.backStackEntryCount == 1 ||
            fragment is DepositInputFragment ||
            fragment is LinkBankFragment) {
            viewModel.uiState.value = ContentState.Stage.EnabledStage(false)
        } else {
            super.onBackPressed()
        }
    }
}
