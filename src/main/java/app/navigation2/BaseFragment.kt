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

    /**
     * Unlike applyStatusBar, this does nothing when the host is not a BaseActivity.
     */
    @CallSuper
    open fun handleError(throwable: Throwable) {
        (activity as? FragmentHost)?.handleError(throwable)

    }

    companion object
}
