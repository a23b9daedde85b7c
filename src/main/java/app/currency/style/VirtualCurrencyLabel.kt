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
