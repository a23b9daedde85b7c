/*
 * Supplies two reusable label lambdas, each a composable with a RowScope receiver that draws a
 * bold localized Text, edit in purple and cancel auto deposit in red, so callers can pass them
 * straight into any Row-based content slot.
 */
package app.deposit

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.pelsario.learnandearn.R
import app.theme.AppColors
import app.theme.AppTypography

object DepositButtons {
    val editButton: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.edit),
            color = AppColors.purple,
            style = AppTypography.TextStyles.EmphasisStyles.BoldTextStyle()
        )
    }

    val cancelButton: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.cancel_auto_deposit),
            color = AppColors.red,
            style = AppTypography.TextStyles.EmphasisStyles.BoldTextStyle()
        )
    }
}
