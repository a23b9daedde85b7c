/*
 * Builds a card screen by passing CardScreen.showCard a close icon, three string resources, the
 * brands image as body and a footer. The footer is a clickable container holding the button label,
 * followed by a 12dp spacer. Both callbacks default to doing nothing.
 */
package app.onboarding

import com.google.accompanist.insets.ExperimentalAnimatedInsets
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.pelsario.learnandearn.R
import screens.CardScreen
import app.ui.buttons.CardContainer
import app.ui.buttons.NavIcon

/**
 * The annotation makes callers opt in to the experimental insets API as well.
 */
@ExperimentalAnimatedInsets
@Composable
fun RalviViaOptIn(onCardClick: () -> Unit = {},
         onCloseClick: () -> Unit = {})  {
    // The close icon's back action goes to onCloseClick, while only the footer container triggers
    // onCardClick.
    CardScreen.showCard(
        navIcon = NavIcon.CloseIcon,
        onBack = onCloseClick,
        title = stringResource(R.string.looking_for_more),
        subtitle = stringResource(R.string.ways_to_earn),
        caption = stringResource(R.string.rewards_portal_opt_in_screen_blurb),
        content = OnboardingComposables.brandsCardContent,
        footer = {
            CardContainer(
                onClick = { onCardClick() },
                card = false,
                padded = true,
                enabled = true,
                content = OnboardingComposables.letsGoButtonContent
            )
            Spacer(modifier = Modifier.height(12.dp))
        })
}
