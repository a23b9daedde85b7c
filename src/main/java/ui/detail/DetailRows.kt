/*
 * Lays out one horizontal row, vertically centred, with a styled text label followed by an
 * animated TickerText value. Caller modifiers, label style, ticker state and duration pass
 * straight through, and the defaults give an empty label next to "0" with a duration of 500.
 */
package ui.detail

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import app.theme.AppTypography
import app.ticker.TickerText
import app.ticker.state.TickerState

@Composable
fun DetailRow(
    modifier: Modifier = Modifier,
    labelModifier: Modifier = Modifier,
    label: String = "",
    labelStyle: TextStyle = AppTypography.TextStyles.headingMedium,
    tickerState: TickerState = TickerState(),
    value: String = "0",
    duration: Long = 500
) {
    // modifier applies to the whole Row and labelModifier only to the label, so label spacing or
    // weight belongs on labelModifier.
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            modifier = labelModifier,
            style = labelStyle,
            text = label
        )
        TickerText(
            state = tickerState,
            text = value,
            duration = duration
        )
    }
}
