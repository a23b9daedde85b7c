/*
 * Lays out a full-width block of fixed 72dp height: a header row with the title at the start and
 * the subtitle at the end, then a caption line below in a lighter grey. All three strings default
 * to empty, so any slot the caller leaves out still renders as an empty Text in its usual place.
 */
package app.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.AppColors
import app.theme.AppTypography

@Composable
fun TripleTextColumn(title: String = "", subtitle: String = "", caption: String = "") {
    Column(modifier = Modifier
        .fillMaxWidth()
        .height(72.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start)
    {
        // Header
        Row(modifier = Modifier.fillMaxWidth())
        {
            Text(
                modifier = Modifier.padding(start = 16.dp),
                text = title, color = AppColors.darkNavy, style = AppTypography.TextStyles.ShadowStyles.shadowedTextStyle)
            // As the only weighted child in the row, the spacer takes all the spare width and
            // pushes the subtitle against the end padding.
            Spacer(modifier = Modifier.weight(0.5f))

            Text(
                modifier = Modifier.padding(end = 16.dp),
                text = subtitle, color = AppColors.darkNavy, style = AppTypography.TextStyles.bodyLarge)
        }

        // The caption uses the same 16dp start inset as the title, so the two line up on the left
        // edge.
        Text(
            modifier = Modifier.padding(start = 16.dp),
            text = caption, color = AppColors.slateGray, style = AppTypography.TextStyles.bodySmall)

    }

}
