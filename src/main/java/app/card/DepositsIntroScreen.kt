/*
 * Shows the deposits introduction as a card through CardScreen.showCard. It takes the title,
 * subtitle and caption from string resources and the image and button label from DepositsPreviews.
 * Closing the card runs onClose, and pressing the footer button runs onAction.
 */
package app.card

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.buttons.CardContainer
import app.ui.buttons.NavIcon
import com.pelsario.learnandearn.R
import com.google.accompanist.insets.ExperimentalAnimatedInsets
import screens.CardScreen

/**
 * Both callbacks default to doing nothing, so the screen can be shown without wiring. The footer
 * button is always enabled and is followed by a 24 dp gap.
 */
@ExperimentalAnimatedInsets
@Composable
fun DepositsIntroScreen(onClose : () -> Unit = {}, onAction : () -> Unit = {}) = CardScreen.showCard(
    navIcon = NavIcon.CloseIcon,
    onBack = { onClose() },
    title = stringResource(id = R.string.you_can_now_grow),
    subtitle = stringResource(id = R.string.faster),
    caption = stringResource(id = R.string.deposits_introduction_blurb),
    content = DepositsPreviews.onboardCardContent,
    footer = {
        CardContainer(
            onClick = { onAction() },
            enabled = true,
            content = DepositsPreviews.addFundsButton
        )
        Spacer(modifier = Modifier.height(24.dp))
    }
)
