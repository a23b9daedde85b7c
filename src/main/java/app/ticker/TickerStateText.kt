/*
 * Adds a TickerText overload that takes a TickerState and passes that state's style, with the
 * other arguments unchanged, to the style-taking TickerText.
 */
package app.ticker

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

typealias TickerState = app.ticker.state.TickerState

/**
 * A ticker drawn with its state's style.
 */
@Composable
fun TickerText(
    modifier: Modifier = Modifier,
    state: TickerState,
    text: String = "0",
    duration: Long = 500
) = TickerText(modifier = modifier, style = state.style, text = text, duration = duration)
