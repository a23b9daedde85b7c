/*
 * Lets the user view, clear and replace a class code. The input is first filled from a code passed
 * in the fragment arguments, then from the code the view model loads. Setup wires the insets,
 * buttons and input, then the fragment observes three LiveData streams: the saved code, a retry
 * state and an error. Save and the keyboard's done action both open a confirmation dialog before
 * calling updateClassCode. Progress comes back through state, and Idle shows a success dialog
 * whose OK closes the screen.
 */
package app.account.fragments2

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import app.navigation2.BaseFragment
import app.navigation2.viewBinding
import com.pelsario.learnandearn.R
import com.pelsario.learnandearn.databinding.FragmentEditClassCodeBinding
import com.pelsario.learnandearn.features.account.viewmodels.EditClassCodeViewModel
import com.pelsario.learnandearn.shared.ui.base.BaseActivity.ScreenLayout.DefaultPolicy
import com.pelsario.learnandearn.shared.ui.base.BaseActivity.ScreenConfig
import com.pelsario.learnandearn.shared.ui.base.BaseActivity.ScreenOptions.DefaultTransition
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import app.support.configureSwipeRefresh
import app.support.hideKeyboardFromFragment
import app.support.setVisible
import app.support.toPixels
import javax.inject.Inject
import app.factories.account.RetryState
import app.navigation.Screen
import views.setTopInsetPadding
import com.pelsario.learnandearn.features.registration.views.CodeInputView

class EditClassCodeFragment :
    BaseFragment(R.layout.fragment_edit_class_code),
    Screen {

    init {
        setHasOptionsMenu(false)
    }

    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory
    private val viewModel by viewModels<EditClassCodeViewModel>({ this }, factoryProducer = { viewModelFactory })
    private val binding: FragmentEditClassCodeBinding by viewBinding(FragmentEditClassCodeBinding::bind)

    /**
     * Observers are registered before loadClassCode is called, so whatever it posts is rendered
     * against a fully wired view.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        observeViewModel()
        viewModel.loadClassCode()
    }

    private fun setupViews() = with(binding) {
        ViewCompat.setOnApplyWindowInsetsListener(root) { _, insets ->
            val systemBarsInsets =
                insets.getInsets(WindowInsetsCompat.Type.systemBars())
            // The top padding is the status bar height plus 16dp converted to pixels, keeping the
            // toolbar below the system bar.
            llToolbarContainer.setTopInsetPadding(topInset = systemBarsInsets.top + 16f.toPixels(resources).toInt())
            // Return the insets unchanged
            insets
        }
        // Pull-to-refresh is switched off; the refresh layout only serves as a progress indicator
        // while a retry is running.
        srlLoader.isEnabled = false
        srlLoader.configureSwipeRefresh()
        initButtons()
        setupCodeInput()
    }

    private fun observeViewModel() = with(viewModel) {
        // A null value is ignored, so the input keeps its argument-supplied text until a real code
        // arrives.
        savedClassCode.observe(viewLifecycleOwner) { classCode ->
            classCode?.let {
                binding.civInput.setText(it.classCode)
                // Save is disabled after setting the text, so a freshly loaded code cannot be
                // saved even if the input's watcher reacts to the new text.
                binding.btnSave.isEnabled = false
                // Reset becomes usable only once a non-blank code has been loaded; initButtons
                // leaves it disabled until then.
                binding.btnResetClassCode.isEnabled = !it.classCode.isNullOrBlank()
            }
        }

        state.observe(viewLifecycleOwner) { state ->
            state?.let {
                when (it) {
                    is RetryState.Retrying -> {
                        binding.srlLoader.isRefreshing = it.retrying
                        // When retrying turns false, only the spinner stops; Save keeps whatever
                        // enabled state it had.
                        if (it.retrying) binding.btnSave.isEnabled = false
                    }

                    RetryState.Idle -> showUpdatedDialog()
                }
                // LiveData replays its last value to new observers. Resetting the state to null
                // stops a recreated view from showing the success dialog again.
                viewModel.state.value = null
            }
        }

        error.observe(viewLifecycleOwner) { exception ->
            exception?.let {
                binding.civInput.setErrorMessage(it.message)
                // The error is consumed the same way, so it is shown only once.
                viewModel.error.value = null
            }
        }
    }

    private fun initButtons() = with(binding) {
        ivBack.setOnClickListener {
            hideKeyboardFromFragment()
            activity?.onBackPressed()
        }

        btnSave.isEnabled = false
        btnSave.setOnClickListener {
            if (civInput.isComplete()) {
                showSaveConfirmDialog(civInput.getCode())
            }
        }

        // Visibility follows the argument, not the loaded code. For example, a null or blank
        // argument shows Add and hides Reset; any other value does the reverse.
        setVisible(btnResetClassCode, !getCurrentClassCode().isNullOrBlank())
        setVisible(btnAddClassCode, getCurrentClassCode().isNullOrBlank())

        // Reset stays disabled until the savedClassCode observer enables it.
        btnResetClassCode.isEnabled = false
        btnResetClassCode.setOnClickListener {
            showResetConfirmDialog()
        }

        btnAddClassCode.setOnClickListener {
            civInput.clear()
        }
    }

    private fun setupCodeInput() = with(binding) {
        val savedCode = getCurrentClassCode()

        if (savedCode != null) {
            civInput.setText(savedCode)
        }

        civInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            // Saving is allowed only for a complete six-character code that differs from the current one
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                setSaveEnabled(!s.isNullOrBlank() && s.length == 6 && s != viewModel.classCode)
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        civInput.setOnDoneListener {
            if (civInput.isComplete()) {
                showSaveConfirmDialog(civInput.getCode())
            }
        }
    }

    private fun setSaveEnabled(enabled: Boolean) = with(binding) {
        btnSave.isEnabled = enabled
    }

    private fun showResetConfirmDialog() {
        hideKeyboardFromFragment()
        context?.let {
            MaterialAlertDialogBuilder(
                it,
                R.style.MaterialDialog
            ).apply {
                setTitle(getString(R.string.class_code_reset_confirm_modal_title))
                setMessage(getString(R.string.class_code_reset_confirm_modal_body))
                setPositiveButton(getString(R.string.yes_continue)) { dialog, _ ->
                    dialog.dismiss()
                    binding.btnResetClassCode.isEnabled = false
                    // Only the input is emptied and Reset is disabled; no view-model call happens
                    // here, so nothing is sent until the user saves a new code.
                    binding.civInput.setText(null)
                    binding.civInput.clear()
                }
                setNegativeButton(getString(R.string.no)) { dialog, _ ->
                    dialog.dismiss()
                }
                // Non-cancelable, so the dialog closes only through one of its buttons.
                setCancelable(false)
                show()
            }
        }
    }

    private fun showSaveConfirmDialog(classCode: String?) {
        hideKeyboardFromFragment()
        context?.let {
            MaterialAlertDialogBuilder(
                it,
                R.style.MaterialDialog
            ).apply {
                setTitle(getString(R.string.class_code_save_confirm_modal_title))
                setMessage(getString(R.string.class_code_save_confirm_modal_body))
                setPositiveButton(getString(R.string.yes)) { dialog, _ ->
                    dialog.dismiss()
                    // The code captured when the dialog was opened is the one sent, even if the
                    // input changes while the dialog is open.
                    viewModel.updateClassCode(classCode)
                }
                setNegativeButton(getString(R.string.no)) { dialog, _ ->
                    dialog.dismiss()
                }
                setCancelable(false)
                show()
            }
        }
    }

    private fun showUpdatedDialog() {
        hideKeyboardFromFragment()
        context?.let {
            MaterialAlertDialogBuilder(
                it,
                R.style.MaterialDialog
            ).apply {
                setTitle(getString(R.string.class_code_updated_title))
                setMessage(getString(R.string.class_code_updated_body))
                setPositiveButton(getString(R.string.ok)) { dialog, _ ->
                    dialog.dismiss()
                    // Closing the screen happens only after the user acknowledges the update.
                    activity?.onBackPressed()
                }
                setCancelable(false)
                show()
            }
        }
    }

    /**
     * Returns null when there are no arguments or the key is absent; newInstance always stores the
     * key, possibly with a null value.
     */
    private fun getCurrentClassCode() = arguments?.getString(BUNDLE_CURRENT_CLASS_CODE, null)

    companion object {
        fun createScreen(classCode: String?) = newInstance(classCode)
        private const val BUNDLE_CURRENT_CLASS_CODE = "bundle_current_class_code"

        // The screen is added to the back stack, so the back actions in this fragment return to
        // the previous screen.
        fun newInstance(classCode: String?) = ScreenConfig(
            screen = EditClassCodeFragment().apply {
                arguments = bundleOf(
                    BUNDLE_CURRENT_CLASS_CODE to classCode
                )
            },
            tag = "EditClassCodeFragment",
            addToBackStack = true,
            options = DefaultTransition,
            layout = DefaultPolicy,
        )
    }
}

/**
 * These extensions map the fragment's wording onto CodeInputView's own methods; clear is the same
 * as setting null text.
 */
private fun CodeInputView.isComplete() = isCodeComplete()

private fun CodeInputView.clear() = setText(null)

private fun CodeInputView.addTextChangedListener(watcher: TextWatcher) = addInputWatcher(watcher)
