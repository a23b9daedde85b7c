/*
 * Holds the composable slots that DepositsIntroScreen passes into its card: a centred image for
 * the column body and a text label for the button row.
 */
package app.card

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.pelsario.learnandearn.R

object DepositsPreviews {
    /**
     * This slot runs in ColumnScope, which is what makes Modifier.align with CenterHorizontally
     * available here, and ContentScale.Fit keeps the whole collage visible at its own aspect
     * ratio.
     */
    val onboardCardContent: @Composable ColumnScope.() -> Unit = {
        Image(
            painter = painterResource(id = R.drawable.img_deposits_emoji_collage),
            contentDescription = stringResource(id = R.string.content_desc_emoji_collage),
            modifier = Modifier.align(Alignment.CenterHorizontally),
            contentScale = ContentScale.Fit
        )
    }

    val addFundsButton: @Composable RowScope.() -> Unit = {
        Text(
            stringResource(R.string.add_funds)
        )
    }
}
