/*
 * Provides the label for the gift card screen's copy-code button: a RowScope lambda rendering the
 * localized copy-code text in bold dark navy.
 */
package app.rewards.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.theme.AppColors
import app.theme.AppTypography
import com.pelsario.learnandearn.R

object CopyCodeButtonHolder {
  /**
   * Typed as a RowScope lambda so it fits a button's content slot directly.
   */
  val copyCodeButtonContent: @Composable RowScope.() -> Unit = {
    with(CopyCodeButtonContent) { renderButton() }
  }

  object CopyCodeButtonContent {
    @Composable
    fun RowScope.renderButton() {
      Text(
        text = stringResource(R.string.copy_code),
        style = AppTypography.emphasisStyles.boldTextStyle,
        color = AppColors.darkNavy
      )
    }
  }
}
