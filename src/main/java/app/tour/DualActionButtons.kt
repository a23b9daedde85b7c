/*
 * Lays out a text button and a primary button side by side across the row, each wired to its own
 * callback.
 */
package app.tour

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
internal fun showButtons(
    leftLabel: String,
    onLeftCta: () -> Unit,
    rightLabel: String,
    onRightCta: () -> Unit,
) {
    Row(
        modifier =
            Modifier
                .wrapContentHeight()
                .padding(start = 36.dp, end = 36.dp)
                .fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Both buttons use weight 1f, so they split equally what is left after 36dp padding on
        // each side and the 16dp spacer. For example, a 360dp row gives each button (360 - 72 -
        // 16) / 2 = 136dp.
        app.ui.buttons.TextButton(
            text = leftLabel,
            onClick = onLeftCta,
            modifier = Modifier.weight(1f).fillMaxWidth(),
        )
        Spacer(modifier = Modifier.width(16.dp))
        // isEnabled is fixed to true, so callers of this function cannot disable the right action.
        app.ui.buttons.LEButton(
            onClick = onRightCta,
            isEnabled = true,
            modifier = Modifier.weight(1f).fillMaxWidth(),
        ) {
            Text(text = rightLabel)
        }
    }
}
