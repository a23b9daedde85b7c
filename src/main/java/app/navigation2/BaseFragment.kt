package app.navigation2

import android.content.Context
import androidx.annotation.CallSuper
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import dagger.android.HasAndroidInjector
import dagger.android.support.AndroidSupportInjection

/**
 * Fragment inflates the layout from layoutId.
 */
abstract class BaseFragment(@LayoutRes layoutId: Int) : Fragment(layoutId) {
    var statusBarEnabled = true
    var isToolbarVisible = true
        private set
    var isBottomBarShown = true
        private set

    fun setToolbarVisible(visible: Boolean) {
        isToolbarVisible = visible
    }

    fun setShowBottomBar(show: Boolean) {
        isBottomBarShown = show
    }

    fun setBottomBarVisible(visible: Boolean) = setShowBottomBar(visible)

    var isLoadingOverlayEnabled = true
        private set

    fun setLoadingOverlayEnabled(enabled: Boolean) {
        isLoadingOverlayEnabled = enabled
    }
    fun setBottomNavEnabled(enabled: Boolean) = setShowBottomBar(enabled)

    /** Whether the screen lays out its own toolbar. */
    var hasToolbar = false

    /** Whether the screen applies the window insets itself. */
    var handlesInsets = false
    @JvmName("applyHandlesInsets")
    fun setHandlesInsets(value: Boolean) { handlesInsets = value }
    fun setApplyWindowInsets(value: Boolean) = setHandlesInsets(value)

    /** Whether the host's default screen behaviour (insets, toolbar) applies to this screen. */
    var defaultBehaviorEnabled = true
    @JvmName("applyDefaultBehaviorEnabled")
    fun setDefaultBehaviorEnabled(value: Boolean) { defaultBehaviorEnabled = value }

    @JvmName("applyStatusBarEnabled")
    fun setStatusBarEnabled(value: Boolean) { statusBarEnabled = value }

    /**
     * Fragments hosted by the app's Dagger activities get their @Inject fields here, before they
     * are created. The offers SDK's activities are no injectors; their fragments use Koin.
     */
    override fun onAttach(context: Context) {
        if (context is HasAndroidInjector) AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    @CallSuper
    override fun onResume() {
        super.onResume()
        // This is applied on each resume, so statusBarEnabled must be set before then.
        applyStatusBar(statusBarEnabled)
    }

    /**
     * Requires the host to be a BaseActivity, because the cast throws otherwise.
     */
    @Suppress("DEPRECATION")
    fun applyStatusBar(enabled: Boolean) {
        (activity as FragmentHost).applyStatusBarStyle(enabled)
    }
    open fun <T : Throwable> observeErrors(values: MutableLiveData<T>?) {
        values?.observe(
            viewLifecycleOwner,
            Observer {
                if (it != null) {
                    handleError(it)
                    // Clearing the value stops the same error from being handled again after
                    // re-observing. The resulting null is skipped by the check above.
                    values.value = null
                }
            }
        )
    }

    /** Same as observeErrors, for error LiveData that may hold null. */
    @Suppress("UNCHECKED_CAST")
    fun <T : Throwable?> observeError(values: MutableLiveData<T>?) = observeErrors(values as MutableLiveData<Throwable>?)

    fun <T : Throwable> MutableLiveData<T>.bindErrors() = observeErrors(this)
    @JvmName("observeErrorOf")
    fun <T : Throwable> MutableLiveData<T>.observeError() = observeErrors(this)

    /** Names the portfolio and withdraw screens use for observing their error LiveData. */
    fun <T : Throwable> setBackground(values: MutableLiveData<T>?) = observeErrors(values)
    fun <T : Throwable> setBackEnabledFlag(values: MutableLiveData<T>?) = observeErrors(values)
    fun <T : Throwable> showError(values: MutableLiveData<T>?) = observeErrors(values)

    /** Whether the keyboard is closed when the screen is applied; the home and topic screens keep it. */
    var hideKeyboardOnApply = true

    /** Binds a view model's error LiveData to this screen's error handling. */
    fun <T : Throwable> viewModelsStateBinding(values: MutableLiveData<T>?) = observeErrors(values)

    /** Hands one error to the host; null is ignored. */
    fun showError(throwable: Throwable?) {
        throwable?.let { handleError(it) }
    }

    @Suppress("DEPRECATION")
    fun setHasOptionsMenuFlag(hasMenu: Boolean) = setHasOptionsMenu(hasMenu)

    /**
     * Unlike applyStatusBar, this does nothing when the host is not a BaseActivity.
     */
    @CallSuper
    open fun handleError(throwable: Throwable) {
        (activity as? FragmentHost)?.handleError(throwable)

    }

    companion object
}
