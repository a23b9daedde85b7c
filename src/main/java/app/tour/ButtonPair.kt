/*
 * Stacks a full-width primary LEButton above an optional secondary one, taking each button's
 * label, click handler and enabled state as separate parameters. A null secondaryText drops both
 * the second button and its 8dp gap, while the 16dp spacer at the bottom is always added. Every
 * parameter has a default, so a bare call draws one enabled primary button with an empty label and
 * a click that does nothing.
 */
package app.tour

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.buttons.LEButton

@Composable
internal fun ButtonPair(
    primaryText: String = "",
    onPrimaryClick: () -> Unit = {},
    primaryEnabled: Boolean = true,
    secondaryText: String? = null,
    onSecondaryClick: () -> Unit = {},
    secondaryEnabled: Boolean = true
) {
    // wrapContentHeight keeps the column only as tall as its buttons and spacers.
    Column(
        modifier = Modifier
            .wrapContentHeight()
            .fillMaxWidth()
    ) {
        LEButton(
            onClick = onPrimaryClick,
            isEnabled = primaryEnabled
        ) {
            Text(text = primaryText)
        }
        // The secondary button is only shown when it has a label
        secondaryText?.let {
            Spacer(modifier = Modifier.height(8.dp))
            LEButton(
                onClick = onSecondaryClick,
                isEnabled = secondaryEnabled,
                isSecondary = true
            ) {
                Text(text = it)
            }
        }
        // Trailing 16dp gap that follows whichever button is last.
        Spacer(modifier = Modifier.height(16.dp))
    }
}
