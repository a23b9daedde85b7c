/*
 * Base for the app's activities. It shows fragments in the R.id.e container, turns errors reported
 * by fragments into dialogs, styles the status bar and pins the font scale to 1 on every resume.
 * Navigation runs from navigate into showFragment, which pops back to an existing back-stack entry
 * with the same tag; otherwise it sets animations, replaces or adds, and commits. handleError
 * records every throwable, maps it to a network error and picks at most one dialog by the error's
 * type.
 */
package app.navigation2

import android.content.Context
import android.content.DialogInterface
import android.content.DialogInterface.OnClickListener
import android.graphics.Color
import android.os.Build.VERSION
import android.os.Build.VERSION_CODES
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import app.telletix.R
import app.prefs.AppLogger
import com.atm.sdk.offers.activities.ATMOffersActivity
import com.atm.sdk.shared.data.networking.exceptions.Maintenance
import com.atm.sdk.shared.data.networking.exceptions.NoInternet
import com.atm.sdk.shared.data.networking.exceptions.Unauthorized
import com.atm.sdk.shared.ui.base.BaseActivityUnexpectedErrorException
import com.atm.sdk.shared.util.KeyboardUtil
import errors.toNetworkError
import io.reactivex.exceptions.CompositeException

abstract class BaseActivity : AppCompatActivity(), FragmentHost {

    /**
     * Lazy, so R.id.e is looked up on first access only. Before the layout holds that view, the
     * lookup gives null and the ViewGroup cast throws.
     */
    private val keyboardUtil: KeyboardUtil by lazy {
        KeyboardUtil(
            this,
            findViewById<View>(R.id.e) as ViewGroup,
            lifecycle
        )
    }

    // Forces the default font scale so system font size settings don't change the layouts.
    private fun resetFontScale() {
        // This is the activity's own configuration object, changed in place.
        val configuration = this.resources.configuration
        configuration.fontScale = 1.0f
        val metrics = resources.displayMetrics
        val windowManager = getSystemService(Context.WINDOW_SERVICE) as WindowManager
        // getMetrics refills metrics from the display before scaledDensity is set. With fontScale
        // 1, scaledDensity equals density (e.g. 2.75), so sp sizes match dp sizes.
        windowManager.defaultDisplay.getMetrics(metrics)
        metrics.scaledDensity = configuration.fontScale * metrics.density

        baseContext.applicationContext.createConfigurationContext(configuration)
        // Copies the adjusted metrics into the base context's resources, which is where the new
        // scaledDensity takes effect.
        baseContext.resources.displayMetrics.setTo(metrics)
    }

    /**
     * Returns whatever fragment currently sits in the R.id.e container, or null when it is empty.
     */
    fun getCurrentFragment(): Fragment? {
        return supportFragmentManager.findFragmentById(R.id.e)
    }

    /**
     * Bundles showFragment's arguments. By default it adds to the back stack, plays no animation
     * and replaces the current fragment.
     */
    data class Nav(
        val fragment: Fragment,
        val tag: String,
        val addToBackStack: Boolean = true,
        val transition: Transition = Transition.None,
        val transactionBehavior: TransactionBehavior = TransactionBehavior.Replace,
        private val transitionView : View? = null
    )

    /**
     * The status bar is always made transparent. On API 30 and up, the only other step is drawing
     * edge to edge, and isLight is not read.
     */
    override fun applyStatusBarStyle(isLight: Boolean) {
        window.statusBarColor = Color.TRANSPARENT
        if (VERSION.SDK_INT >= 30) {
            window.setDecorFitsSystemWindows(false)
        } else {
            window.apply {
                clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                decorView.systemUiVisibility = when {
                    // On API 23 to 29, isLight true sets View.VISIBLE, which clears the UI flags.
                    // False requests dark status-bar icons plus a fullscreen layout. Below API 23
                    // the layout is always fullscreen.
                    VERSION.SDK_INT >= VERSION_CODES.M -> if (isLight) View.VISIBLE else View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    else -> View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                }
            }
        }
    }

    open fun showFragment(
        fragment: Fragment,
        tag: String,
        addToBackStack: Boolean,
        transition: Transition,
        transactionBehavior: TransactionBehavior,
        containerViewId: Int?
    ) {
        // A fragment already on the back stack is popped back to instead of being added again.
        val backStack = (0 until supportFragmentManager.backStackEntryCount)
            .map { i -> supportFragmentManager.getBackStackEntryAt(i).name }
        for (e in backStack) {
            if (e == tag) {
                // Flag 0 pops only the entries above the named one. For example, a stack of A, B,
                // C with tag B pops C and leaves B on top. The passed fragment and the other
                // arguments are then ignored.
                supportFragmentManager.popBackStack(tag, 0)
                return
            }
        }

        // The outgoing fragment plays no framework exit transition, but custom animations set
        // below still apply.
        getCurrentFragment()?.exitTransition = null

        val transaction = supportFragmentManager.beginTransaction()
        if (addToBackStack) {
            // The entry is named by the tag, which is what the back-stack search above matches.
            // Without it, a later call with the same tag adds a new fragment.
            transaction.addToBackStack(tag)
        }

        if (transition != Transition.None) {
            if (transition == Transition.SlideLeft) {
                transaction.setCustomAnimations(
                    R.anim.f,
                    R.anim.c,
                    R.anim.e,
                    R.anim.d
                )
            } else if (transition == Transition.SlideRight) {
                // SlideRight swaps SlideLeft's enter/exit pair with its pop pair, so each
                // direction mirrors the other.
                transaction.setCustomAnimations(
                    R.anim.e,
                    R.anim.d,
                    R.anim.f,
                    R.anim.c
                )
            } else if (transition == Transition.Fade) {
                transaction.setCustomAnimations(
                    R.anim.a,
                    R.anim.b,
                    R.anim.a,
                    R.anim.b
                )
            } else if (transition == Transition.Zoom) {
                transaction.setCustomAnimations(
                    R.anim.g,
                    R.anim.b,
                    R.anim.a,
                    R.anim.h
                )
            }
        }

        if (transactionBehavior == TransactionBehavior.Replace) {
            // A null container id falls back to R.id.e, and navigate always passes null.
            transaction.replace(containerViewId ?: R.id.e, fragment, tag)
        } else if (transactionBehavior == TransactionBehavior.Add) {
            transaction.add(containerViewId ?: R.id.e, fragment, tag)
        }

        // With an empty back stack the plain commit is used, which throws if the activity's state
        // is already saved. Otherwise state loss is allowed and no exception is raised.
        if (supportFragmentManager.backStackEntryCount == 0) {
            transaction.commit()
        } else {
            transaction.commitAllowingStateLoss()
        }
    }

    open fun navigate(nav: Nav) {
        showFragment(nav.fragment, nav.tag, nav.addToBackStack, nav.transition, nav.transactionBehavior, null)
    }

    override fun handleError(throwable: Throwable) {
        // Every throwable is recorded before any filtering, including those that end up showing
        // nothing.
        ATMOffersActivity.recordException(throwable)
        val converted = toNetworkError(throwable)
        // Unauthorized and Maintenance errors show no dialog here.
        if (converted !is Unauthorized && converted !is Maintenance) {
            when {
                converted is NoInternet -> {
                    val builder = AlertDialog.Builder(this)
                    builder.setTitle(getString(R.string.n))
                    builder.setMessage(getString(R.string.b))
                    builder.setPositiveButton(
                        getString(R.string.d),
                        DialogDismissListener
                    )
                    builder.setCancelable(true)
                    builder.show()
                }

                // This branch is checked only after NoInternet, so a composite that maps to
                // NoInternet gets the no-internet dialog.
                throwable is CompositeException -> {
                    // The dialog and the extra record use only the first inner exception's
                    // message. A null message is recorded as an empty string.
                    val firstException = throwable.exceptions.first()
                    ATMOffersActivity.recordException(BaseActivityUnexpectedErrorException(firstException.localizedMessage ?: ""))

                    val builder = AlertDialog.Builder(this)
                    builder.setTitle(getString(R.string.w))
                    builder.setMessage(firstException.localizedMessage)
                    builder.setPositiveButton(
                        getString(R.string.d),
                        DialogDismissListener2
                    )
                    builder.setCancelable(true)
                    builder.show()
                }

                else -> {
                    // Unexpected errors are recorded twice: once raw above, and once wrapped with
                    // their message.
                    ATMOffersActivity.recordException(BaseActivityUnexpectedErrorException(throwable.localizedMessage ?: ""))

                    val builder = AlertDialog.Builder(this)
                    builder.setTitle(getString(R.string.w))
                    builder.setMessage(throwable.localizedMessage)
                    builder.setPositiveButton(
                        getString(R.string.d),
                        DialogDismissListener3
                    )
                    builder.setCancelable(true)
                    builder.show()
                }
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        AppLogger.debug("BaseActivity", "onOptionsItemSelected")
        // The toolbar's home button acts as back, and the event is reported as handled.
        return if (item.itemId == android.R.id.home) {
            onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    companion object {}

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so a font-size change made while the activity was away is
        // overridden on return.
        resetFontScale()
    }

    /**
     * Stateless objects, so one instance serves every dialog. Each of the three only dismisses the
     * dialog it is clicked in.
     */
    object DialogDismissListener : OnClickListener {
        override fun onClick(dialog: DialogInterface, which: Int) {
            dialog.dismiss()
        }
    }

    object DialogDismissListener2 : OnClickListener {
        override fun onClick(dialog: DialogInterface, which: Int) {
            dialog.dismiss()
        }
    }

    object DialogDismissListener3 : OnClickListener {
        override fun onClick(dialog: DialogInterface, which: Int) {
            dialog.dismiss()
        }

    }
}
