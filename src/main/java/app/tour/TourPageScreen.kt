/*
 * Lays out one tour page from a TourPageState: an image above a centered title and subtitle,
 * stacked in a full-size column. The image has weight 1F, so it takes whatever height the two text
 * lines leave, and Fit scaling keeps the whole image visible in that space.
 */
package app.tour

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.theme.AppTypography
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth

@Composable
internal fun tourPageScreen(state: TourPageState) {
    // fillMaxHeight gives the column a bounded height, which the weighted image needs so it has a
    // height to fill.
    Column(
        modifier = Modifier.fillMaxWidth().fillMaxHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(id = state.imageResourceId),
            contentDescription = "Tour Page",
            modifier = Modifier.weight(1F),
            alignment = Alignment.Center,
            contentScale = ContentScale.Fit
        )

        // Title and subtitle share the same 16dp side padding and centered alignment, and differ
        // only in text style.
        Text(
            text = state.title,
            modifier = Modifier.padding(start = 16.dp, end = 16.dp),
            textAlign = TextAlign.Center,
            style = AppTypography.TextStyles.headingMedium
        )
        Text(
            text = state.subtitle,
            modifier = Modifier.padding(start = 16.dp, end = 16.dp),
            textAlign = TextAlign.Center,
            style = AppTypography.TextStyles.bodySmall
        )
    }
}
