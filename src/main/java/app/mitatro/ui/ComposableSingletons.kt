/*
 * Holds two composable row contents that are created once and reused: a padded, slate-gray balance
 * label and a plain courses label, both with localized text from string resources.
 */
package app.mitatro.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.theme.AppColors
import app.theme.AppTypography
import com.pelsario.learnandearn.R

internal object ComposableSingletons {
  /**
   * The 8 dp end padding separates this label from whatever follows it in the row.
   */
  public val `lambda-1`: @Composable RowScope.() -> Unit = {
    Text(modifier = Modifier.padding(end = 8.dp), text =
        stringResource(R.string.your_current_balance), color = AppColors.slateGray, style
        = AppTypography.TextStyles.SmallTextStyles.regularStyle)
  }

  /**
   * Uses the default Text color and style.
   */
  public val `lambda-2`: @Composable RowScope.() -> Unit = {
    Text(text = stringResource(R.string.view_courses))
  }
}
