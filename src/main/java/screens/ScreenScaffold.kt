package screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import com.pelsario.learnandearn.R
import com.google.accompanist.insets.ExperimentalAnimatedInsets
import com.google.accompanist.insets.ProvideWindowInsets
import com.google.accompanist.insets.statusBarsPadding
import app.theme.AppColors
import app.theme.AppTypography

/**
 * Themed, insets-aware root for card screens.
 *
 * Provides:
 *   - the app typography and window insets,
 *   - status bar padding,
 *   - the background with the standard rounded top corners,
 *   - a Box container for the screen content.
 *
 * [modifier] is applied to the Box after the background.
 */
@ExperimentalAnimatedInsets
@Composable
fun CardBaseScreen(
    modifier: Modifier = Modifier,
    content: @Composable BoxScope.() -> Unit,
) {
    MaterialTheme(typography = AppTypography.typography) {
        // Supplies the insets that statusBarsPadding here and inset modifiers in the content read.
        ProvideWindowInsets(
            consumeWindowInsets = true,
        ) {
            // Order matters: statusBarsPadding comes before background, so the rounded top starts
            // below the status bar. The caller's modifier comes last, so its padding insets the
            // content without shrinking the background.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .fillMaxHeight()
                    .statusBarsPadding()
                    .background(
                        AppColors.offWhite,
                        RoundedCornerShape(
                            topStart = dimensionResource(R.dimen.corner_radius_standard),
                            topEnd = dimensionResource(R.dimen.corner_radius_standard),
                        )
                    )
                    .then(modifier),
                contentAlignment = Alignment.TopStart
            ) {
                content()
            }
        }
    }
}
