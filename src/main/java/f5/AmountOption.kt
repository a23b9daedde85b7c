/*
 * Draws one amount as an outlined button whose colours mark whether it is selected; the caller
 * keeps the selection and handles clicks.
 */
package f5

import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * One choice in a row of amounts; the selected one is drawn filled.
 */
@Composable
fun AmountOption(
    modifier: Modifier = Modifier,
    selected: Boolean,
    label: String,
    onClick: () -> Unit
) {
    // Selected: primary fill with onPrimary text. Unselected: surface fill with primary text, so
    // the choice stands out only by its fill.
    OutlinedButton(
        onClick = onClick,
        modifier = modifier,
        colors = ButtonDefaults.outlinedButtonColors(
            backgroundColor = if (selected) MaterialTheme.colors.primary else MaterialTheme.colors.surface,
            contentColor = if (selected) MaterialTheme.colors.onPrimary else MaterialTheme.colors.primary
        )
    ) {
        Text(text = label)
    }
}
