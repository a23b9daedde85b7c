package app.ticker

import androidx.annotation.ColorRes
import androidx.annotation.FontRes
import com.pelsario.learnandearn.R

/**
 * The font, colour and text size (pixels) of a ticker's digits.
 */
data class TickerStyle(
    @FontRes val fontRes: Int = R.font.trois_mille_bold_20,
    @ColorRes val color: Int = R.color.white,
    val size: Int = 80
)
