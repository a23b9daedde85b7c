package app.currency.view

import android.content.Context
import android.content.res.ColorStateList
import android.widget.ProgressBar
import androidx.core.content.ContextCompat

/**
 * A flat horizontal bar filled to a share between 0.0 and 1.0.
 */
class StyledView(context: Context) : ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal) {

    init {
        max = 100
    }

    /** height in pixels; color is a color resource id. */
    fun applyStyle(height: Int, color: Int) {
        minimumHeight = height
        progressTintList = ColorStateList.valueOf(ContextCompat.getColor(context, color))
    }

    fun updateAlpha(share: Double) {
        progress = (share * max).toInt()
    }
}
