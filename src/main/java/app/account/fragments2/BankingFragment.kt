/*
 * Hosts the banking screen as a Compose view inside a swipe-refresh layout, wiring its callbacks
 * to BankingViewModel and to PlaidLinkActivity. Once the view is created it sets the content,
 * hooks up swipe refresh, starts observing the ViewModel and then loads payment accounts. Each
 * SaveResult event on viewModel.state is handled once and reset to null. Bank-link results come
 * back through resultLauncher, which shows a snackbar and reloads the accounts, and a
 * SaveUnchanged event chooses between the change-bank and cannot-change dialogs.
 */
package app.account.fragments2

import app.factories.account.SaveResult
import app.session.AnalyticsLogger
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import account.PaymentAccount
import app.navigation2.BaseFragment
import app.navigation2.viewBinding
import com.pelsario.learnandearn.R
import com.pelsario.learnandearn.databinding.FragmentComposableFullScreenRefreshableBinding
import com.pelsario.learnandearn.features.account.activities.PlaidLinkActivity
import com.pelsario.learnandearn.features.account.viewmodels.BankingViewModel
import com.pelsario.learnandearn.features.home.activities.HomeActivity
import com.pelsario.learnandearn.shared.ui.base.BaseActivity
import com.google.accompanist.insets.ExperimentalAnimatedInsets
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import javax.inject.Inject
import app.navigation.Screen
import app.ui.input.MessageSnackbar
import app.support.configureSwipeRefresh

class BankingFragment: BaseFragment(R.layout.fragment_composable_full_screen_refreshable), Screen {

    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    private val viewModel: BankingViewModel by viewModels { viewModelFactory }
    private val binding by viewBinding(BankingBindingFactory)

    /**
     * Registered when the fragment is constructed, because AndroidX requires
     * registerForActivityResult to be called before the fragment is created; both link launches in
     * this class reuse this launcher.
     */
    private val resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { this.handleActivityResult(it) }

    init {
        setLoadingOverlayEnabled(false)
    }

    object BankingBindingFactory : (View) -> FragmentComposableFullScreenRefreshableBinding {
        override fun invoke(view: View) = FragmentComposableFullScreenRefreshableBinding.bind(view)
    }

    // region Lifecycle methods
    @ExperimentalAnimatedInsets
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The Compose refresh callback calls refreshStatus and is passed to the composable as
        // onChangeBank, while the swipe gesture calls loadPaymentAccounts instead.
        binding.composeView.setContent {
            BankLinkContent(
                paymentAccount = viewModel.paymentAccount,
                onBack = { requireActivity().onBackPressed() },
                onLinkBank = {
                    PlaidLinkActivity.launchForResult(requireActivity(), resultLauncher)
                },
                onRefresh = {
                    viewModel.refreshStatus()
                },
            )
        }
        AnalyticsLogger.logEvent("screen_view.banking")

        setupSwipeRefresh()
        observeViewModel()
        viewModel.loadPaymentAccounts()
    }

    fun setupSwipeRefresh() {
        binding.srlLoader.configureSwipeRefresh()
        binding.srlLoader.setOnRefreshListener {
            onRefresh()
        }
    }

    private fun onRefresh() {
        viewModel.loadPaymentAccounts()
    }

    /**
     * Observation is bound to viewLifecycleOwner, so it stops when the view is destroyed even
     * though the fragment may live on.
     */
    fun observeViewModel() {
        viewModel.state.observe(viewLifecycleOwner) { handleUiEvent(it) }
    }

    /**
     * Resetting state to null at the end re-notifies this observer with null, and the early return
     * turns that second call into a no-op.
     */
    private fun handleUiEvent(event: SaveResult?) {
        event ?: return

        when (event) {
            is SaveResult.SaveFailure ->
                showError(event.exception)

            is SaveResult.SaveSuccess ->
                binding.srlLoader.setRefreshing(event.succeeded)

            is SaveResult.SaveDuplicate ->
                PlaidLinkActivity.launchForResult(
                    activity = requireActivity(),
                    resultLauncher = resultLauncher,
                    unlinkExistingId = event.existingId
                )
            
            is SaveResult.SaveUnchanged -> {
                if (event.changed) {
                    showChangeBankDialog()
                } else {
                    showCannotChangeBankDialog()
                }
            }
        }

        // Clear the consumed event
        viewModel.state.value = null
    }

    private fun handleActivityResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            // Bundle.getBoolean yields false when the key is missing, so success is null only when
            // there is no data or no extras. In practice the message extra decides: an OK result
            // without a message shows nothing and does not reload.
            val success = (result.data?.extras?.getBoolean("result_intent_extra_is_success"))
            val message = (result.data?.extras?.getString("result_intent_extra_message"))
            if (success != null && message != null) {

                // The snackbar is anchored to HomeActivity's root layout, so this cast needs
                // HomeActivity as the host.
                MessageSnackbar.make(
                    (requireActivity() as HomeActivity).getRootLayout(),
                    if (success) R.drawable.ic_menu_checkmark else R.drawable.ic_menu_failure,
                    message
                ).show()

                viewModel.loadPaymentAccounts()
            }
        }
    }

    private fun showCannotChangeBankDialog() {
        // Skips the dialog while the activity is finishing, since a dialog cannot be shown on a
        // window that is going away.
        if (!requireActivity().isFinishing) {
            val dialog = MaterialAlertDialogBuilder(requireActivity(), R.style.MaterialDialog)
            dialog.setTitle(getString(R.string.cannot_change_bank))
            dialog.setMessage(getString(R.string.cannot_change_bank_message_copy))
            dialog.setPositiveButton(getString(R.string.ok)) { dialog: DialogInterface, _: Int ->
                dismissDialog(dialog)
            }
            dialog.show()
        }
    }

    private fun showChangeBankDialog() {
        if (!requireActivity().isFinishing) {
            val dialog = MaterialAlertDialogBuilder(requireActivity(), R.style.MaterialDialog)

            dialog.setTitle(getString(R.string.change_bank))

            dialog.setMessage(getString(R.string.please_note_changing_your_bank_copy))

            dialog.setPositiveButton(getString(R.string.ok)) { dialog: DialogInterface, _: Int ->
                onChangeBankConfirmed(dialog)
            }

            dialog.setNegativeButton(getString(R.string.cancel)) { dialog: DialogInterface, _: Int ->
                onDialogDismiss(dialog)
            }

            // Not cancelable, so back or an outside tap cannot dismiss it and the user must choose
            // OK or Cancel.
            dialog.setCancelable(false)

            dialog.show()
        }
    }
    
    /**
     * The dialog is dismissed before the ViewModel reload, so any dialog triggered by the next
     * event does not stack on top of it.
     */
    private fun onChangeBankConfirmed(dialog: DialogInterface) {
        dialog.dismiss()

        viewModel.loadPaymentAccount()
    }

    private fun onDialogDismiss(dialog: DialogInterface) {
        dialog.dismiss()
    }

    private fun dismissDialog(dialog: DialogInterface) {
        dialog.dismiss()
    }

    /**
     * JvmName exposes this method to the JVM as showFailure; it forwards to the base fragment's
     * handleError.
     */
    @JvmName("showFailure")
    private fun showError(exception: Throwable) = handleError(exception)

    companion object {
        // screen() and createDestination() return the same config, and each call builds a new
        // fragment tagged "BankingFragment" with the default transition.
        fun screen() = createDestination()
        fun createDestination(): BaseActivity.ScreenConfig {
            return BaseActivity.ScreenConfig(
                BankingFragment(),
                "BankingFragment",
                true,
                BaseActivity.ScreenOptions.DefaultTransition
            )
        }
    }
}

/**
 * The banking screen: the linked account, linking a bank, and changing it after a status check.
 */
@ExperimentalAnimatedInsets
@Composable
private fun BankLinkContent(
    paymentAccount: MutableState<PaymentAccount?>,
    onBack: () -> Unit,
    onLinkBank: () -> Unit,
    onRefresh: () -> Unit
) = app.banking.BankLinkContent(
    accountState = paymentAccount,
    onBack = onBack,
    onLinkBank = onLinkBank,
    onChangeBank = onRefresh
)
