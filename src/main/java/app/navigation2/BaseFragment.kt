package app.navigation2

import androidx.annotation.CallSuper
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * Fragment inflates the layout from layoutId.
 */
abstract class BaseFragment(@LayoutRes layoutId: Int) : Fragment(layoutId) {
    var statusBarEnabled = true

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
        (activity as BaseActivity).applyStatusBarStyle(enabled)
    }
    open fun observeErrors(values: MutableLiveData<Throwable>?) {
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

    /**
     * Unlike applyStatusBar, this does nothing when the host is not a BaseActivity.
     */
    @CallSuper
    open fun handleError(throwable: Throwable) {
        (activity as? BaseActivity)?.handleError(throwable)

    }

    companion object
}
