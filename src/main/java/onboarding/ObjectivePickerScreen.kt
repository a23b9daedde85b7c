/*
 * Renders the onboarding step where the user chooses an AccountType and then continues. The chosen
 * value lives in the caller-supplied selected state. AccountOptions reads it and writes each pick
 * back, and the Next button reads it again to decide whether it is enabled and what to pass to
 * onSelect. The caller uses isEnabled to block the button and receives back navigation through
 * onBack.
 */
package onboarding

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.pelsario.learnandearn.R
import com.google.accompanist.insets.ExperimentalAnimatedInsets
import com.google.accompanist.insets.navigationBarsWithImePadding
import app.accounts.AccountOptions
import app.accounts.AccountType
import app.tour.TitleCopySection
import app.ui.buttons.NavButton
import app.ui.buttons.NavIcon
import app.ui.buttons.CardContainer
import screens.CardBaseScreen

/**
 * Screen for picking the user's objective.
 */
@Composable
@ExperimentalAnimatedInsets
fun ObjectivePickerScreen(
  selected: MutableState<AccountType?> = mutableStateOf(null),
  isEnabled: State<Boolean> = mutableStateOf(false),
  onBack: () -> Unit = {},
  onSelect: (AccountType) -> Unit = { }
) {
  CardBaseScreen {
    Column(modifier = Modifier.navigationBarsWithImePadding()) {
      NavButton(NavIcon.BackIcon, onClick = onBack)
      TitleCopySection.showTitleCopy(
        title = stringResource(R.string.objective_picker_title),
        subtitle = stringResource(R.string.objective_picker_subtitle),
        copy = stringResource(R.string.objective_picker_copy),
      )
      // This spacer and the one below split the leftover height 0.3 to 1, so the options sit
      // nearer the title than the Next button.
      Spacer(Modifier.weight(0.3f))
      Box(modifier = Modifier.padding(start = 16.dp, end = 16.dp)) {
        AccountOptions(
          selected.value,
          { accountType -> selected.value = accountType }
        )
      }
      Spacer(Modifier.weight(1f))
      // The button is enabled only when something is selected and isEnabled.value is false. The
      // click handler still checks for null because it reads the state when the click happens.
      CardContainer(
        modifier = Modifier.padding(bottom = 16.dp),
        onClick = {
          val value = selected.value
          if (value != null) onSelect(value)
        },
        enabled = (selected.value != null) && (!isEnabled.value),
      ) {
        Text(text = stringResource(R.string.button_next))
      }
    }
  }
}
