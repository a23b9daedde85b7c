package app.prefs

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.os.Build
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.core.widget.TextViewCompat
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.support.PreferencesProvider
import prefs.styleSwipeRefresh
import kotlin.math.roundToInt

/**
 * Helpers of the offers portal, reached as AppUtils.name. The preferences live in the app's one
 * preferences file, so both sides read the same flags.
 */
object AppUtils {

    /** Density-independent pixels to pixels, unrounded. */
    @JvmStatic
    fun dpToPixels(dp: Float, resources: Resources): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.displayMetrics)

    /** Density-independent pixels to pixels, truncated toward zero. */
    @JvmStatic
    fun dpToPixelsInt(dp: Float, resources: Resources): Int = dpToPixels(dp, resources).toInt()

    /** Density-independent pixels to whole pixels, rounded. */
    @JvmStatic
    fun toPixelSize(dp: Float, resources: Resources): Int = dpToPixels(dp, resources).roundToInt()

    @JvmStatic
    fun setTextAppearanceCompat(textView: TextView, styleRes: Int) {
        TextViewCompat.setTextAppearance(textView, styleRes)
    }

    /** VISIBLE when visible is true, GONE otherwise, for every view given. */
    @JvmStatic
    fun setAllVisible(visible: Boolean, vararg views: View) {
        views.forEach { it.visibility = if (visible) View.VISIBLE else View.GONE }
    }

    @JvmStatic
    fun styleSwipeRefresh(swipeRefreshLayout: SwipeRefreshLayout) = swipeRefreshLayout.styleSwipeRefresh()

    /** Opens the dialer with the number filled in; no activity or no number does nothing. */
    @JvmStatic
    fun dial(activity: Activity?, phoneNumber: String?) {
        activity?.let { prefs.dial(it, phoneNumber) }
    }

    @JvmStatic
    fun getCurrentTimeMillis(): Long = System.currentTimeMillis()

    @JvmStatic
    fun getSdkVersion(): Int = Build.VERSION.SDK_INT

    /** The Android release of an API level, such as "14" for 34; other levels give this device's release. */
    @JvmStatic
    fun getAndroidVersionName(sdkVersion: Int): String = when (sdkVersion) {
        21 -> "5.0"
        22 -> "5.1"
        23 -> "6.0"
        24 -> "7.0"
        25 -> "7.1"
        26 -> "8.0"
        27 -> "8.1"
        28 -> "9"
        29 -> "10"
        30 -> "11"
        31 -> "12"
        32 -> "12L"
        33 -> "13"
        34 -> "14"
        35 -> "15"
        else -> Build.VERSION.RELEASE
    }

    @JvmStatic
    fun getBooleanPref(context: Context, key: String, default: Boolean): Boolean =
        PreferencesProvider.getPreferences(context).getBoolean(key, default)

    @JvmStatic
    fun getPreferenceBoolean(context: Context, key: String, default: Boolean): Boolean =
        getBooleanPref(context, key, default)

    @JvmStatic
    fun setPreferenceBoolean(context: Context, key: String, value: Boolean) {
        PreferencesProvider.getPreferences(context).edit().putBoolean(key, value).apply()
    }

    /**
     * The stored text, or null. The third argument, passed as true by the session headers, does
     * not change the lookup.
     */
    @JvmStatic
    fun getPreferenceString(context: Context, key: String, @Suppress("UNUSED_PARAMETER") secure: Boolean): String? =
        PreferencesProvider.getPreferences(context).getString(key, null)
}
