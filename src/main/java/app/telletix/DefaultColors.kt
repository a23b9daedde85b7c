package app.telletix

import com.pelsario.learnandearn.R

/**
 * Fallback colour resources of the offers screens. DEFAULT_VALUE and white are not colours: they
 * are the row counts a basic category section gets (Reward.PointsReward), one row each.
 */
object DefaultColors {
    const val DEFAULT_VALUE = 1
    const val white = 1

    val background = R.color.white
    val defaultColor = R.color.gray_mid
    val divider = R.color.light_grey
    val progressColor = R.color.purple
}
