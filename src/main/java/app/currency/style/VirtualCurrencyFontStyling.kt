package app.currency.style

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp

/**
 * Styling for virtual currency font.
 *
 * @property emojiStyle Style for rendering the virtual currency emoji.
 * @property textStyle Style for rendering the virtual award amount string.
 * @property textStartPadding Start padding for the virtual award amount string.
 * @property textColor Color for the virtual award amount string
 *
 * @see [VirtualCurrencyStyling]
 */
public data class VirtualCurrencyFontStyling(
    val emojiStyle: TextStyle,
    val textStyle: TextStyle,
    val textStartPadding: Dp,
    val textColor: Color,
)
