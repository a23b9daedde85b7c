package app.rewards.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.funding.model.GiftCardModel
import com.google.accompanist.insets.ExperimentalAnimatedInsets

/**
 * The redeemed gift card: back closes the screen, the button copies the claim code.
 */
@ExperimentalAnimatedInsets
@Composable
fun GiftCardContent(
    cardState: MutableState<GiftCardModel>,
    onNavigateBack: () -> Unit,
    onCopyCode: () -> Unit
) = GiftCardScreen.GiftCardContent(giftCardState = cardState, onNavClick = onNavigateBack, onDismiss = onCopyCode)
