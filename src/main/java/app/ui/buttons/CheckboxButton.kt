/*
 * Draws a white button holding a label and a checkbox icon that shows the checked flag. Nothing
 * here stores that state, so the caller must hold it and flip it in onClick for the icon to
 * change.
 */
package app.ui.buttons

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.size
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.theme.AppColors
import app.theme.AppTypography
import app.theme.Dimensions
import com.pelsario.learnandearn.R

@Composable
fun CheckboxButton(
    onClick: () -> Unit,
    text: String,
    checked: Boolean,
) {
    Button(
        onClick = onClick,
        modifier = Modifier
            .defaultMinSize(minHeight = 56.dp),
        contentPadding = Dimensions.checkboxButtonPadding,
        colors = ButtonDefaults.buttonColors(backgroundColor = Color.White)
    ) {

        Text(
            text = text,
            color = AppColors.darkNavy,
            style = AppTypography.TextStyles.ButtonTextStyles.primaryButton
        )
         // As the only weighted child, the spacer takes all spare width in the row, which pushes
         // the icon to the far end of the button.
         Spacer(modifier = Modifier.weight(0.1f))
        // The drawable switches between the selected and deselected checkbox each time the button
        // recomposes with a new checked value.
        Image(
            painter = painterResource(id = if (checked) R.drawable.ic_checkbox_selected else R.drawable.ic_checkbox_deselected),
            contentDescription = "",
            modifier = Modifier.size(24.dp)
        )
    }

}
