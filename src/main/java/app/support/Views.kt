package app.support

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.widget.TextViewCompat
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.pelsario.learnandearn.R

/**
 * VISIBLE when visible is true, GONE otherwise.
 */
fun View.setVisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

@JvmName("setVisibleOf")
fun setVisible(view: View, visible: Boolean) = view.setVisible(visible)

/**
 * VISIBLE when visible is true, INVISIBLE otherwise, so the view keeps its space.
 */
fun View.setVisibleOrInvisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.INVISIBLE
}

@JvmName("setVisibleOrInvisibleOf")
fun setVisibleOrInvisible(view: View, visible: Boolean) = view.setVisibleOrInvisible(visible)

/**
 * Whether the view is VISIBLE; setting false makes it GONE.
 */
var View.visible: Boolean
    get() = visibility == View.VISIBLE
    @JvmName("setVisibleValue")
    set(value) = setVisible(value)

/**
 * Gives the refresh spinner the app's purple.
 */
fun SwipeRefreshLayout.configureSwipeRefresh() {
    setColorSchemeResources(R.color.purple)
}

@JvmName("configureSwipeRefreshOf")
fun configureSwipeRefresh(swipeRefreshLayout: SwipeRefreshLayout) = swipeRefreshLayout.configureSwipeRefresh()

/**
 * The display width in pixels.
 */
fun Context.getScreenWidth(): Int = resources.displayMetrics.widthPixels

@JvmName("getScreenWidthOf")
fun getScreenWidth(context: Context): Int = context.getScreenWidth()

fun TextView.setTextAppearanceCompat(styleRes: Int) {
    TextViewCompat.setTextAppearance(this, styleRes)
}

/**
 * Sets the given margins and keeps the others; the view must have margin layout params.
 */
fun View.applyTopInsetMargin(left: Int? = null, top: Int? = null, right: Int? = null, bottom: Int? = null) {
    val params = layoutParams as ViewGroup.MarginLayoutParams
    params.setMargins(
        left ?: params.leftMargin,
        top ?: params.topMargin,
        right ?: params.rightMargin,
        bottom ?: params.bottomMargin
    )
    layoutParams = params
}
