/*
 * Wraps caller content in a button that is either a filled Material button or a flat text button,
 * both using the theme's corner shape and inner padding. The card flag picks the style, and padded
 * decides whether 32dp side margins and full width are added.
 */
package app.ui.buttons

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.AppColors
import app.theme.Dimensions

@Composable
fun CardContainer(
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
    enabled: Boolean = true,
    padded: Boolean = true,
    card : Boolean = false,
    content: @Composable RowScope.() -> Unit
) {

    // When padded is false, the caller's modifier is used unchanged, so width and margins are left
    // to the caller.
    val buttonModifier = if (padded) modifier
        .padding(start = 32.dp, end = 32.dp)
        .fillMaxWidth() else modifier

    // Only the filled branch sets a disabled background colour; the text button keeps its default
    // colours.
    if (card){
        TextButton(
            onClick = onClick,
            modifier = buttonModifier,
            enabled = enabled,
            shape = Dimensions.cornerShape,
            contentPadding = Dimensions.innerPadding,
            content = content
        )}
    else
        Button(
            onClick = onClick,
            modifier = buttonModifier,
            enabled = enabled,
            shape = Dimensions.cornerShape,
            colors = ButtonDefaults.buttonColors(disabledBackgroundColor = AppColors.disabledBackground),
            contentPadding = Dimensions.innerPadding,
            content = content
        )
    }
