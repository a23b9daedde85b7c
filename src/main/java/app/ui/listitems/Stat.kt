/*
 * Holds one titled value for display, with a color resource that defaults to midnight.
 */
package app.ui.listitems

import com.pelsario.learnandearn.R

data class Stat(
    val title: String,
    val value: String,

    @androidx.annotation.ColorRes
    val colorResourceId: Int= R.color.midnight
)
