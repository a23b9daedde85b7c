package app.rewards.ui

import androidx.compose.runtime.Composable
import com.google.accompanist.insets.ExperimentalAnimatedInsets

/**
 * The "what are points" card: close, got it, and change the points emoji.
 */
@ExperimentalAnimatedInsets
@Composable
fun OnboardCard(
    onClose: () -> Unit,
    onBack: () -> Unit,
    onOpenInfo: () -> Unit
) = OnboardCardScreen.OnboardCard(onFirstAction = onClose, onSecondAction = onBack, onThirdAction = onOpenInfo)
