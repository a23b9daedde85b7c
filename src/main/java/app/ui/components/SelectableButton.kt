/*
 * Renders a full-width, row-shaped Material button holding a checkbox-style icon, a label and,
 * while unselected, a trailing carat. The caller owns the `selected` flag, and this code never
 * changes it: `onClick` is passed straight through. That one flag switches four things together:
 * which icon is shown, whether the button is enabled, the text colour and whether the carat
 * appears. Because a disabled Material button does not fire `onClick`, a click only reaches the
 * caller while the button is unselected.
 */
package app.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.theme.AppColors
import app.theme.AppTypography
import app.theme.Dimensions
import com.pelsario.learnandearn.R
import androidx.compose.ui.graphics.Color

object SelectableButton {
@Composable
fun renderButton(
    onClick: () -> Unit,
    text: String,
    selectedIcon: Int = R.drawable.ic_checkbox_selected_cloudy,
    unselectedIcon: Int = R.drawable.ic_checkbox_deselected,
    selected: Boolean
) {
    val shape: CornerBasedShape = Dimensions.cornerShape

    // A selected button is shown disabled
    Button(onClick = onClick,
        modifier = Modifier
            .fillMaxWidth()
            .defaultMinSize(minHeight = 56.dp)
            .padding(start = 16.dp, end = 16.dp, bottom = 16.dp),
        enabled = !selected,
        elevation = ButtonDefaults.elevation(),
        shape = shape,
        colors = ButtonDefaults.buttonColors(
            backgroundColor = AppColors.white,
            disabledBackgroundColor = AppColors.paleBlue
        ),
        contentPadding = Dimensions.outerPadding) {
        // The icon is chosen by `selected`, so with the defaults a selected button shows
        // `ic_checkbox_selected_cloudy` and an unselected one shows `ic_checkbox_deselected`;
        // callers can swap either drawable without touching the layout.
        Image(painter = painterResource(if (selected)selectedIcon else unselectedIcon), contentDescription = "",
            modifier = Modifier.size(24.dp))
        Spacer(modifier = Modifier.width(16.dp))
        // Weight 1f gives the label all the row width left over after the fixed 24dp icon and the
        // 16dp spacers, which pushes the carat to the end edge. White text is used only when
        // selected, sitting on the pale blue disabled background.
        Text(text, modifier = Modifier.weight(1f), style = AppTypography.TextStyles.ButtonTextStyles.primaryButton,
            color = if (selected) Color.White else AppColors.darkNavy)
        Spacer(modifier = Modifier.width(16.dp))
            // The carat appears only on the enabled, unselected state, so it marks the rows that
            // can still be tapped.
            if (!selected) {
            Image(
                painter = painterResource(R.drawable.ic_carat),
                contentDescription = stringResource(R.string.content_desc_carat),
                modifier = Modifier
                    .size(width = 6.dp, height = 12.dp)
                    .align(Alignment.CenterVertically)
            )
        }
    }
}
}
