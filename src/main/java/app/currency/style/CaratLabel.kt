/*
 * Draws a one-line label as a Row: a text string followed by a small trailing arrow image. The
 * text color and the icon are passed as resource ids and resolved with colorResource and
 * painterResource when drawn. Callers can change the label, the color resource or the drawable.
 */
package app.currency.style

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.material3.Text
import app.theme.AppTypography
import com.pelsario.learnandearn.R

object CaratLabel {
    @JvmStatic
    @Composable
    fun drawCaratLabel(
        modifier: Modifier = Modifier,
        label: String = stringResource(R.string.invite_a_custodian),
        color: Int = R.color.white,
        icon: Int = R.drawable.ic_white_carat_right
    ) {
        // The Row's Top alignment is overridden by each child, which aligns itself with
        // CenterVertically, so the text and the arrow line up on their centers.
        Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // The 4.dp end padding is the only gap between the text and the arrow.
            Text(
                label,
                Modifier
                    .padding(end = 4.dp)
                    .align(Alignment.CenterVertically),
                colorResource(color),
                style = AppTypography.TextStyles.SmallTextStyles.mediumStyle
            )
            // A fixed 8 by 12 dp size keeps the arrow the same size whatever the drawable's own
            // dimensions; its description comes from a string resource for accessibility.
            Image(
                painterResource(icon),
                stringResource(R.string.content_desc_carat),
                Modifier
                    .size(8.dp, 12.dp)
                    .align(Alignment.CenterVertically)
            )
        }
    }
}
