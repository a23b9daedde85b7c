/*
 * A fixed set of color-resource pairs that list items use as their theme: one resource for the
 * background and one for the content.
 */
package app.ui.listitems

import com.pelsario.learnandearn.R

sealed class ColorTheme(
    val backgroundColor: Int,
    val contentColor: Int
) {
    /**
     * Both colorRes and color return backgroundColor, so either name gives the background
     * resource.
     */
    val colorRes: Int get() = backgroundColor
    val color: Int get() = backgroundColor

    object RedMidnight : ColorTheme(R.color.alert_red, R.color.midnight)
    object GreenMidnight : ColorTheme(R.color.core_green, R.color.midnight)
    object RedOutlined : ColorTheme(R.color.white, R.color.alert_red)
    object Neutral : ColorTheme(R.color.light_grey, R.color.light_grey)
    object GreenOutlined : ColorTheme(R.color.white, R.color.core_green)
    object RedFilled : ColorTheme(R.color.alert_red, R.color.white)
    object GreenFilled : ColorTheme(R.color.core_green, R.color.white)
}
