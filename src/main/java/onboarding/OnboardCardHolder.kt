/*
 * Provides a column-scoped composable that draws a full-width, brand-green, rounded banner below
 * the status bar, with the logo centred at its top. The lambda never uses its ColumnScope
 * receiver.
 */
package onboarding

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.theme.AppColors
import com.pelsario.learnandearn.R
import com.google.accompanist.insets.statusBarsPadding

object OnboardCardHolder {
    /**
     * Status-bar padding comes before the side padding and the background. The green fill
     * therefore starts below the status bar and sits 16dp in from each edge. wrapContentHeight
     * lets the logo set the banner's height.
     */
    val onboardCard: @Composable (ColumnScope.() -> Unit) = {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .statusBarsPadding()
                .padding(start = 16.dp, end = 16.dp)
                .background(
                    AppColors.BrandColors.brandGreen,
                    RoundedCornerShape(dimensionResource(R.dimen.corner_radius_standard))
                ),
            contentAlignment = Alignment.TopCenter
        ) {
            // ContentScale.Fit keeps the logo's aspect ratio within the width left after the 32dp
            // side padding. The 42dp top and bottom padding sets the banner's margin around the
            // logo.
            Image(
                painter = painterResource(id = R.drawable.ja_logo_white),
                contentDescription = stringResource(R.string.content_desc_ja_logo),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 32.dp, top = 42.dp, end = 32.dp, bottom = 42.dp),
                contentScale = ContentScale.Fit
            )
        }
    }
}
