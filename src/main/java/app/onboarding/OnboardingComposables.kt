/*
 * Holds two composable lambdas that RalviViaOptIn passes as slot content: a cropped, padded
 * full-width image for the card body, and a text label for its footer button.
 */
package app.onboarding

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.pelsario.learnandearn.R

object OnboardingComposables {
    /**
     * Typed as a ColumnScope extension to fit a column-scoped slot. The box pads 16dp at each side
     * and the image another 32dp, so the image sits 48dp in from each edge of the box.
     */
    val brandsCardContent: @Composable (ColumnScope.() -> Unit) = {
        Box(modifier = Modifier.fillMaxWidth().wrapContentHeight().padding(start = 16.dp, end = 16.dp)) {
            Image(
                painter = painterResource(R.drawable.img_rewards_portal_opt_in_brands),
                contentDescription = stringResource(R.string.content_desc_rewards_portal_brands),
                modifier = Modifier.fillMaxWidth().padding(start = 32.dp, top = 16.dp, end = 32.dp, bottom = 16.dp),
                contentScale = ContentScale.Crop
            )
        }
    }

    /**
     * Typed as a RowScope extension; RalviViaOptIn passes it as CardContainer's content.
     */
    val letsGoButtonContent: @Composable (RowScope.() -> Unit) = {
        Text(stringResource(R.string.lets_go))
    }
}
