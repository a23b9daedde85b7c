/*
 * Draws a Material button with a transparent background and a label in the theme's onPrimary
 * color, taking its corner shape and padding from Dimensions.
 */
package app.ui.buttons

import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.theme.Dimensions

/**
 * By default the label is empty and a click does nothing.
 */
@Composable
fun TextButton(
    modifier: Modifier = Modifier,
    text: String = "",
    onClick: () -> Unit = {},
) {
    Button(
        onClick = onClick,
        modifier = modifier,
        shape = Dimensions.cornerShape,
        colors = ButtonDefaults.buttonColors(backgroundColor = Color.Transparent),
        contentPadding = Dimensions.innerPadding,
    ) {
        Text(
            text = text,
            color = MaterialTheme.colors.onPrimary,
        )
    }
}
