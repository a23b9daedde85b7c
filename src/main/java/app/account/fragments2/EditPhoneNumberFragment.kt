/*
 * Shows a screen for replacing the account phone number, with the bottom bar hidden. Once its view
 * exists, it wires the back and save buttons, starts observing the view model and then calls
 * submitNewNumber on it. Save hands the previous and new number fields to verifyAndUpdate. The
 * view model answers through its loading state, which either toggles the refresh spinner or closes
 * the screen, and errors go to the shared observeErrors handler.
 */
package app.account.fragments2

import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import app.navigation2.BaseFragment
import app.navigation2.viewBinding
import app.factories.account.EditPhoneNumberContentModel
import app.factories.account.SelectionState
import app.navigation.Screen
import app.support.configureSwipeRefresh
import app.support.toPixels
import app.ui.binding2.PhoneChangeBinding
import app.ui.theme.setTopInsetMargin
import com.pelsario.learnandearn.R
import com.pelsario.learnandearn.features.account.viewmodels.EditPhoneNumberViewModel
import com.pelsario.learnandearn.shared.ui.base.BaseActivity

class EditPhoneNumberFragment : BaseFragment(R.layout.fragment_edit_phone_number), Screen {

    init {
        setShowBottomBar(false)
    }

    /**
     * Must be assigned before onViewCreated first reads the view model, because the lazy
     * viewModels delegate calls this factory producer on first access, and reading an unset
     * lateinit property throws.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val binding by viewBinding(PhoneChangeBinding::bind)

    private val viewModel: EditPhoneNumberViewModel by viewModels(
        factoryProducer = { viewModelFactory },
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupViews()
        observeViewModel()
        viewModel.submitNewNumber()
    }

    private fun setupViews() {
        ViewCompat.setOnApplyWindowInsetsListener(binding.root, ::applyWindowInsets)
        binding.back.setOnClickListener(::handleBackClick)
        // Pull-to-refresh is switched off, so the layout only shows a progress spinner driven by
        // handleState.
        binding.refreshLayout.isEnabled = false
        binding.refreshLayout.configureSwipeRefresh()
        binding.save.setOnClickListener(::submitPhoneNumber)
    }

    // Pushes the toolbar container below the system bars, plus 16dp.
    private fun applyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        binding.contentFrame.setTopInsetMargin(top = insets.getInsets(WindowInsetsCompat.Type.systemBars()).top + 16f.toPixels(resources).toInt())
        return insets
    }

    private fun handleBackClick(view: View) {
        activity?.onBackPressed()
    }

    private fun submitPhoneNumber(view: View) {
        // A field whose text is null passes null rather than an empty string, so verifyAndUpdate
        // receives null for that number.
        viewModel.verifyAndUpdate(
            binding.previousPhone.text?.toString(),
            binding.newPhone.text?.toString()
        )
    }

    private fun observeViewModel() {
        viewModel.result.observe(viewLifecycleOwner, ::handleEvent)
        viewModel.loading.observe(viewLifecycleOwner, ::handleState)
        observeErrors(viewModel.error)
    }

    private fun handleState(state: SelectionState?) {
        state?:return
        when (state) {
            is SelectionState.Selected -> {
                binding.refreshLayout.isRefreshing = state.selected
            }
            is SelectionState.Unselected -> {
                // The new number is saved: the editor closes.
                activity?.onBackPressed()
            }
        }
        // Clearing the value after handling it means a state delivered again, for example to the
        // observer of a recreated view, stops at the null check above instead of pressing back a
        // second time.
        viewModel.loading.value = null
    }

    private fun handleEvent(event: EditPhoneNumberContentModel) {

    }

    companion object {
        fun create() = createScreen()
        fun createScreen() = BaseActivity.ScreenConfig(
            EditPhoneNumberFragment(),
            "EditPhoneNumberFragment",
            true,
            BaseActivity.ScreenOptions.DefaultTransition,
            BaseActivity.ScreenLayout.DefaultPolicy
        )
    }
}
