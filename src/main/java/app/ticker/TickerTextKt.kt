/*
 * Embeds an animated TickerView in Compose inside a vertically centred row. Each recomposition
 * pushes the current text, so changes to the value animate.
 */
package app.ticker

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.res.ResourcesCompat
import app.ui.theme.setTickerTextColor
import com.robinhood.ticker.TickerView

@Composable
fun TickerText(
	modifier: Modifier = Modifier,
	style: TickerStyle = TickerStyle(),
	text: String = "0",
	duration: Long = 500
) {
	Row(
			modifier = modifier,
			horizontalArrangement = Arrangement.Start,
			verticalAlignment = Alignment.CenterVertically
	) {
		// Style and duration are read only in factory. Changing them later does not reach a view
		// that already exists.
		AndroidView(factory = {
			TickerView(it).apply {
				typeface = ResourcesCompat.getFont(it, style.fontRes)
				setTickerTextColor(style.color)
				textSize = style.size.toFloat()
				// These are the characters the ticker can roll through: digits, dot, dollar and
				// plus.
				setCharacterLists("0123456789.$+")
				animationDuration = duration
			}
		}, update = {
			it.text = text
		})
	}
}
