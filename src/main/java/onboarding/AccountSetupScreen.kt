/*
 * Shows an age picker on a card with a Next button. The picker and the Next button share the
 * `selected` state: choosing an option writes to it, and Next reads it to decide whether it is
 * enabled and what value to pass on.
 */
package onboarding

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.accounts.AgeOption
import app.accounts.AgeOptionGroupContent
import app.ui.buttons.NavIcon
import app.tour.ButtonPair
import com.pelsario.learnandearn.R
import com.google.accompanist.insets.ExperimentalAnimatedInsets
import screens.CardScreen.showCard
import java.util.Locale

/**
 * onSelected runs only from Next, with the currently selected option. While nothing is chosen,
 * Next is disabled, and the null-safe let would skip the call anyway.
 */
@ExperimentalAnimatedInsets
@Composable
fun AccountSetupScreen(
    selected: MutableState<AgeOption?> = mutableStateOf(null),
    onBack: () -> Unit = {},
    onSelected: (option: AgeOption) -> Unit = {}
) = showCard(
    navIcon = NavIcon.BackIcon,
    onBack = onBack,
    title = stringResource(R.string.lets_set_up_your),
    subtitle = stringResource(R.string.account).lowercase(Locale.getDefault()),
    caption = stringResource(R.string.age_picker_copy),
    content = {
        Box(modifier = Modifier.padding(start = 16.dp, end = 16.dp)) {
            // Picking an option only stores it in selected, which recomposes the group and enables
            // Next; it does not call onSelected.
            AgeOptionGroupContent(selected = selected.value, onSelected = { selected.value = it })
        }
    },
    footer = {
        ButtonPair(
            primaryText = stringResource(R.string.next),
            onPrimaryClick = { selected.value?.let { onSelected.invoke(it) } },
            primaryEnabled = selected.value != null
        )
    },
)
