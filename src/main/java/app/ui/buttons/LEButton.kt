package app.ui.buttons

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.AppColors
import app.theme.Dimensions

/**
 * The app's filled button. A secondary button is white with a purple border; a dark one is navy.
 * While loading it is disabled and shows a spinner instead of its content.
 */
@Composable
fun LEButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    isEnabled: Boolean = true,
    isSecondary: Boolean = false,
    isLoading: Boolean = false,
    widthFactor: Boolean = false,
    darkColoring: Boolean = false,
    content: @Composable RowScope.() -> Unit
) {
    // widthFactor spans the full width; otherwise the button keeps 32dp from each side.
    val buttonModifier = if (widthFactor) modifier.fillMaxWidth() else modifier
        .padding(start = 32.dp, end = 32.dp)
        .fillMaxWidth()
    val background = when {
        isSecondary -> AppColors.white
        darkColoring -> AppColors.darkNavy
        else -> AppColors.purple
    }
    Button(
        onClick = onClick,
        modifier = buttonModifier,
        enabled = isEnabled && !isLoading,
        shape = Dimensions.cornerShape,
        border = if (isSecondary) BorderStroke(1.dp, AppColors.purple) else null,
        colors = ButtonDefaults.buttonColors(
            backgroundColor = background,
            contentColor = if (isSecondary) AppColors.purple else AppColors.white
        ),
        contentPadding = Dimensions.innerPadding,
    ) {
        if (isLoading) {
            CircularProgressIndicator(modifier = Modifier.size(20.dp), color = AppColors.white, strokeWidth = 2.dp)
        } else {
            content()
        }
    }
}
