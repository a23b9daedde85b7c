/*
 * Renders a full-screen Compose layout with a back button, a heading that shows how many
 * account-strength steps there are, a short blurb, and one selectable button per step. The step
 * list arrives as a MutableState read during composition, so assigning a new list recomposes both
 * the count and the buttons. Clicks are passed out through the two callbacks and are not handled
 * here.
 */
package app.banking

import account.AccountStrengthStep
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.graphql.input.RewardType
import app.theme.AppColors
import app.theme.AppTypography
import app.ui.buttons.NavButton
import app.ui.buttons.NavIcon
import app.ui.components.SelectableButton
import app.ui.templates.FullScreenTemplate
import com.pelsario.learnandearn.R
import com.google.accompanist.insets.ExperimentalAnimatedInsets
import com.google.accompanist.insets.navigationBarsPadding
import com.google.accompanist.insets.statusBarsPadding
import app.support.NumberFormatter

/**
 * With the default arguments the screen shows a count of zero and no step buttons, and every click
 * does nothing.
 */
@ExperimentalAnimatedInsets
@Composable
fun EarnScreen(
  steps: MutableState<List<AccountStrengthStep>> = mutableStateOf(listOf()),
  onItemClick: (RewardType) -> Unit = {},
  onAction: () -> Unit = {},
) {
  FullScreenTemplate {
    // Status-bar and navigation-bar padding keep the back button and the text below clear of the
    // system bars.
    Column(
      modifier = Modifier
        .fillMaxWidth()
        .statusBarsPadding()
        .navigationBarsPadding()
    ) {
      Box(modifier = Modifier.padding(start = 4.dp)) {
        // The back button is the only control wired to onAction.
        NavButton(
          type = NavIcon.BackIcon,
          onClick = onAction,
        )
      }
      Column(
        modifier = Modifier.fillMaxWidth(),
      ) {
        Text(
          text = stringResource(R.string.learn_and_earn_in),
          modifier = Modifier.padding(start = 16.dp, end = 16.dp),
          color = AppColors.orange,
          style = AppTypography.TextStyles.ButtonTextStyles.primaryButton,
        )
        Spacer(modifier = Modifier.height(4.dp))
        // The count is the size of the list, formatted by NumberFormatter and inserted into the
        // value_steps string, so an empty list gives a count of zero.
        Text(
          text = stringResource(R.string.value_steps, NumberFormatter.format(steps.value.size)),
          modifier = Modifier.padding(start = 16.dp, end = 16.dp),
          color = AppColors.orange,
          style = AppTypography.TextStyles.headlineLarge,
        )
        Spacer(modifier = Modifier.height(16.dp))
        Text(
          text = stringResource(R.string.account_strength_screen_blurb),
          modifier = Modifier.padding(start = 16.dp, end = 16.dp),
          color = AppColors.slateGray,
          style = AppTypography.TextStyles.LabelStyles.labelSmall,
        )
        Spacer(modifier = Modifier.height(32.dp))
        // Buttons follow list order, and completed steps are drawn as selected. A click reports
        // that step's taskType, not its position, and completed steps can still be clicked.
        steps.value.forEach {
          SelectableButton.renderButton(
            onClick = { onItemClick(it.taskType) }, text = it.copy, selected = it.isCompleted,
          )
        }
      }
    }
  }
}
