/*
 * Lays out a title and a subtitle side by side in one full-width row of fixed 56dp height,
 * vertically centred, with the title at the start and the subtitle at the end. `labelStyle`
 * restyles both texts at once: when true, both use labelLarge; when false, the title is shadowed
 * and the subtitle uses bodyLarge.
 */
package app.ui.components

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
fun TwoLineLabel(labelStyle: Boolean = false, title: String = "", subtitle: String = "") {
    Row(modifier = Modifier
        .fillMaxWidth()
        .height(56.dp),
        verticalAlignment = Alignment.CenterVertically)
    {
        Text(
            modifier = Modifier.padding(start = 16.dp),
            text = title, color = AppColors.darkNavy, style = if (labelStyle)AppTypography.TextStyles.LabelStyles.labelLarge else AppTypography.TextStyles.ShadowStyles.shadowedTextStyle)
        // As the only weighted child, the spacer absorbs the free width, so the subtitle stays
        // against the end edge whatever the title's length.
        Spacer(modifier = Modifier.weight(0.5f))

        Text(
            modifier = Modifier.padding(end = 16.dp),
            text = subtitle, color = AppColors.darkNavy, style = if (labelStyle)AppTypography.TextStyles.LabelStyles.labelLarge else AppTypography.TextStyles.bodyLarge)
    }

}
