/*
 * Draws a single icon centered in a Box. The drawable id comes from an IconResource, which
 * defaults to InfoIcon. The content description is always the info string resource.
 */
package app.currency.style

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.pelsario.learnandearn.R

object InfoIconRow {
    @JvmStatic
    @Composable
    fun drawInfoIcon(
        modifier: Modifier = Modifier,
        icon: IconResource = IconResource.InfoIcon
    ) {
        Box(
            modifier = modifier,
            contentAlignment = Alignment.Center
        ) {
            // The image keeps its own 24 dp size whatever modifier the caller gives the Box. A
            // larger Box leaves the icon centered with space around it.
            Image(
                painter = painterResource(icon.resId),
                contentDescription = stringResource(R.string.content_desc_info),
                modifier = Modifier
                    .size(24.dp),
                alignment = Alignment.Center
            )
        }
    }
}
