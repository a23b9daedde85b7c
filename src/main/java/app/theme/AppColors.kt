package app.theme

import androidx.compose.material.lightColors
import androidx.compose.ui.graphics.Color

/**
 * The app's fixed colours and the Material colour set built from them.
 */
object AppColors {
    val instance get() = this
    val darkNavy = Color(41, 41, 40, 255)
    val slateGray = Color(107, 115, 132, 255)
    val lightSteel = Color(179, 193, 220, 255)
    val paleBlue = Color(222, 228, 238, 255)
    val offWhite = Color(245, 246, 248, 255)
    val white = Color(255, 255, 255, 255)
    val translucentWhite = Color(255, 255, 255, 204)
    val green = Color(41, 191, 18, 255)
    val orange = Color(255, 162, 23, 255)
    val purple = Color(150, 88, 225, 255)
    val red = Color(246, 61, 85, 255)

    /** Names the button and card screens use for palette entries. */
    val disabledBackground get() = paleBlue
    val cardDisabled get() = offWhite
    val cardText get() = darkNavy
    @get:JvmName("getSlateGrayColor")
    val SlateGray get() = slateGray

    /**
     * The Material colours (not a text style). Declared after the colours it reads; primaryVariant,
     * secondaryVariant, onPrimary and onSecondary keep lightColors' defaults.
     */
    val defaultTextStyle = lightColors(
        primary = purple,
        secondary = purple,
        background = offWhite,
        surface = white,
        error = red,
        onBackground = white,
        onSurface = darkNavy,
        onError = red
    )

    object BrandColors {
        val brandGreen = Color(0, 135, 82, 255)
    }

    /**
     * Copies of darkNavy and lightSteel.
     */
    object SurfaceColors {
        val surfaceColor = AppColors.darkNavy
        val borderColor = AppColors.lightSteel
    }
}
