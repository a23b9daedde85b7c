package app.currency.style

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.pelsario.learnandearn.R
import androidx.annotation.ColorRes
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.height
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import app.theme.AppColors
import app.theme.AppTypography

/**
 * A composable label for virtual currency, styled using [VirtualCurrencyFontStyling].
 *
 * A `Box` holder and a `Row` are used so that the content slot, the emoji composable and the text composable
 * are laid out side by side.
 *
 * @param modifier The modifier applied to the `Box` holder.
 * @param content The content slot of the [VirtualCurrencyLabel]. Content is placed before the emoji and text composable.
 * @param emoji A default emoji for virtual currency
 * @param text A default label for virtual currency
 * @param style The default font style for the virtual currency label, see [VirtualCurrencyFontStyling]
 */
@Composable
public fun VirtualCurrencyLabel(
    modifier: Modifier = Modifier,
    content: @Composable RowScope.() -> Unit = {},
    emoji: String = stringResource(R.string.emoji_avocado),
    text: String = "1 / 100",
    style: VirtualCurrencyFontStyling = VirtualCurrencyStyling.defaultFont(),
) {
    // The Box centers the Row within whatever size the modifier gives it, so a larger holder keeps
    // the label in the middle.
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        Row {
            // Caller content is placed first, ahead of the emoji, in the same horizontal Row.
            content()
            // Emoji and amount use different text styles, so each is centered vertically to line
            // them up despite differing heights.
            Text(
                text = emoji,
                style = style.emojiStyle,
                modifier = Modifier.align(Alignment.CenterVertically),
            )
            // Padding is applied before align, so it adds a gap after the emoji without affecting
            // vertical centering.
            Text(
                text = text,
                style = style.textStyle,
                color = style.textColor,
                modifier = Modifier
                    .padding(start = style.textStartPadding)
                    .align(Alignment.CenterVertically),
            )
        }
    }
}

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
    val instance get() = currencySymbol
}

/** The label of a reward still being earned, drawn on a coloured card. */
object StatusStyleInactive {
    val currencySymbol = VirtualCurrencyStyling.defaultFont().copy(textColor = AppColors.white)
    val instance get() = currencySymbol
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
