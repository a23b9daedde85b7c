/*
 * Asks the user a yes-or-no question on a card with a back icon and an empty body. The answer
 * reaches the caller only through onChecked: true from the primary button and false from the
 * secondary one, and the caller decides what follows.
 */
package onboarding

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.res.stringResource
import app.tour.ButtonPair
import app.ui.buttons.NavIcon
import com.pelsario.learnandearn.R
import com.google.accompanist.insets.ExperimentalAnimatedInsets
import screens.CardScreen.showCard

@ExperimentalAnimatedInsets
@Composable
fun JaResponseScreen(
    isLoading: State<Boolean> = mutableStateOf(false),
    onBack: () -> Unit = {},
    onChecked: (Boolean) -> Unit = {},
) {
    // Both buttons use the same isLoading check, so while it is true neither answer can be sent,
    // and once it turns false both are enabled again.
    showCard(
        onBack = onBack,
        navIcon = NavIcon.BackIcon,
        title = stringResource(id = R.string.ja_response_screen_title),
        subtitle = stringResource(id = R.string.ja_response_screen_subtitle),
        caption = stringResource(id = R.string.ja_response_screen_copy),
        content = {},
        footer = {
            val yesImInJa = stringResource(id = R.string.yes_im_in_ja)
            ButtonPair(
                yesImInJa,
                onPrimaryClick = {
                    onChecked.invoke(true)
                },
                primaryEnabled = !isLoading.value,
                secondaryText = stringResource(id = R.string.no_im_not_a_member),
                onSecondaryClick = {
                    onChecked.invoke(false)
                },
                secondaryEnabled = !isLoading.value
            )
        }
    )
}
