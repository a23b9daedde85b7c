/*
 * Builds the splash screen as one full-screen column: the app logo centred in the free space, then
 * a "powered by" label, a row of two more logos and a fixed gap at the bottom. splashContent holds
 * this layout as a composable lambda, and insetsContent wraps it in ProvideWindowInsets. That
 * wrapper is what gives navigationBarsPadding on the column real inset values to read, so use
 * insetsContent wherever the bottom padding must clear the navigation bar.
 */
package app.intro

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.theme.AppColors
import app.theme.AppTypography
import com.pelsario.learnandearn.R
import com.google.accompanist.insets.ProvideWindowInsets
import com.google.accompanist.insets.navigationBarsPadding

internal object SplashScreenComposables {
    val splashContent: @Composable () -> Unit = {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight()
                .navigationBarsPadding()
        ) {
            // Equal weights above and below keep the app logo centred in the free space
            Spacer(modifier = Modifier.weight(1f))
            // FillWidth scales the logo until its width fills the space the column gives it and
            // keeps the aspect ratio, so its drawn height follows from that width.
            Image(
                painter = painterResource(id = R.drawable.img_le_logo_medium),
                contentDescription = stringResource(id = R.string.app_icon_name),
                contentScale = ContentScale.FillWidth
            )
            Spacer(modifier = Modifier.weight(1f))
            // Only this text and the logo row below take fixed height in the lower part, so the
            // weighted spacer above absorbs all remaining space and pushes them towards the
            // bottom.
            Text(
                text = stringResource(id = R.string.powered_by),
                color = AppColors.white,
                style = AppTypography.TextStyles.LabelStyles.labelLarge,
                modifier = Modifier.padding(bottom = 16.dp)
            )
            // The row has no width modifier and wraps its two images, so it is centred by the
            // column's CenterHorizontally alignment rather than by its own Center arrangement.
            Row(
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier
            ) {
                Image(
                    painter = painterResource(id = R.drawable.img_ja_logo_medium),
                    contentDescription = stringResource(id = R.string.content_desc_ja_logo)
                )
                // Fixed 32dp gap between the two logos, so the row's width is both image widths
                // plus 32dp.
                Spacer(modifier = Modifier.width(32.dp))
                Image(
                    painter = painterResource(id = R.drawable.img_milken_logo_medium),
                    contentDescription = stringResource(id = R.string.content_desc_mcaad_logo)
                )
            }
            // This gap is fixed, not weighted, so it never shares the free space; it sits above
            // the navigation bar padding applied to the column.
            Spacer(modifier = Modifier.height(56.dp))
        }
    }

    val insetsContent: @Composable () -> Unit = { ProvideWindowInsets(content = splashContent) }
}
