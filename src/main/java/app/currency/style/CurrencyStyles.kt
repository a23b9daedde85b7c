package app.currency.style

import androidx.annotation.ColorRes
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import app.theme.AppColors
import app.theme.AppTypography
import com.pelsario.learnandearn.R

/** The font styles a virtual currency label is drawn with. */
object VirtualCurrencyStyling {
    fun defaultFont() = VirtualCurrencyFontStyling(
        emojiStyle = AppTypography.TextStyles.bodySmall,
        textStyle = AppTypography.TextStyles.EmphasisStyles.boldTextStyle,
        textStartPadding = 4.dp,
        textColor = AppColors.darkNavy,
    )
}

/** The label of a reward that can be redeemed now. */
object StatusStyleActive {
    val currencySymbol = VirtualCurrencyStyling.defaultFont()
}

/** The label of a reward still being earned, drawn on a coloured card. */
object StatusStyleInactive {
    val currencySymbol = VirtualCurrencyStyling.defaultFont().copy(textColor = AppColors.white)
}

sealed class CurrencyLabelStyle(val font: VirtualCurrencyFontStyling) {
    object Default : CurrencyLabelStyle(VirtualCurrencyStyling.defaultFont())
}

/** The emoji [currencyCode] followed by the amount [currencyRate]. */
@Composable
fun VirtualCurrencyLabel(
    modifier: Modifier = Modifier,
    currencyCode: String,
    currencyRate: String,
    style: CurrencyLabelStyle,
) {
    VirtualCurrencyLabel(modifier = modifier, emoji = currencyCode, text = currencyRate, style = style.font)
}

/**
 * A rounded bar, [circleDiameterPx] thick, filled to [progressPct] (0 to 1) in [colorRes] over a
 * faded track.
 */
@Composable
fun drawProgressView(
    modifier: Modifier = Modifier,
    circleDiameterPx: Float,
    progressPct: Double,
    @ColorRes colorRes: Int,
) {
    val color = colorResource(colorRes)
    val track = colorResource(R.color.gray_mid).copy(alpha = 0.3f)
    val height = with(LocalDensity.current) { circleDiameterPx.toDp() }
    Canvas(modifier = modifier.height(height)) {
        val y = size.height / 2
        val start = circleDiameterPx / 2
        val end = size.width - circleDiameterPx / 2
        drawLine(track, Offset(start, y), Offset(end, y), circleDiameterPx, StrokeCap.Round)
        val filled = progressPct.coerceIn(0.0, 1.0).toFloat()
        if (filled > 0f) {
            drawLine(color, Offset(start, y), Offset(start + (end - start) * filled, y), circleDiameterPx, StrokeCap.Round)
        }
    }
}
