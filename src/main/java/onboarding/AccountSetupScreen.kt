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
import app.accounts.AgeSelector
import app.ui.buttons.NavIcon
import app.tour.ButtonPair
import com.pelsario.learnandearn.R
import com.google.accompanist.insets.ExperimentalAnimatedInsets
import screens.OnboardCardTemplate
import java.util.Locale

/**
 * Next stays disabled until an age is picked, and its click forwards only a non-null selection, so
 * onSelected never receives null.
 */
@ExperimentalAnimatedInsets
@Composable
fun AccountSetupScreen(
    selected: MutableState<AgeOption?> = mutableStateOf(null),
    onBack: () -> Unit = {},
    onSelected: (option: AgeOption) -> Unit = {}
) = OnboardCardTemplate(
    icon = NavIcon.BackIcon,
    onNavIconClick = onBack,
    headline = stringResource(R.string.lets_set_up_your),
    emphasizedText = stringResource(R.string.account).lowercase(Locale.getDefault()),
    supportingText = stringResource(R.string.age_picker_copy),
    actions = {
        Box(modifier = Modifier.padding(start = 16.dp, end = 16.dp)) {
            // The pick goes into the shared state, which also drives whether Next is enabled.
            AgeSelector(selected = selected.value, onSelected = { selected.value = it })
        }
    },
    buttons = {
        ButtonPair(
            primaryLabel = stringResource(R.string.next),
            onClick = { selected.value?.let { onSelected.invoke(it) } },
            isEnabled = selected.value != null
        )
    },
)
