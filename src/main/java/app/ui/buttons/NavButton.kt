/*
 * Draws the icon picked by a NavIcon as a 24dp image centred in a 48dp tappable box. The image is
 * tinted with the given colour, or with the theme purple when none is passed.
 */
package app.ui.buttons

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.theme.AppColors
import com.pelsario.learnandearn.R

@Composable
fun NavButton(
    type: NavIcon,
    tint: Color? = null,
    onClick: () -> Unit
) {
    // The whole 48dp box, not the 24dp image, is the click target, so the touch area is larger
    // than the icon.
    Box(
        modifier = Modifier
            .size(48.dp)
            .clickable(onClick = onClick),
        contentAlignment = Alignment.Center
    ) {
        Image(
            painter = painterResource(id = type.drawableRes),
            contentDescription = stringResource(R.string.content_desc_close),
            modifier = Modifier.size(24.dp),
            alignment = Alignment.Center,
            // Falls back to the theme colour when no tint is given
            colorFilter = ColorFilter.tint(tint ?: AppColors.purple)
        )
    }
}
