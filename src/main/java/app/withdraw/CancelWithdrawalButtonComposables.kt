/*
 * Supplies the label for a cancel-withdrawal button: the localized cancel_withdrawal string in the
 * app's red color and bold emphasis style.
 */
package app.withdraw

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.pelsario.learnandearn.R
import app.theme.AppColors
import app.theme.AppTypography

object CancelWithdrawalButtonComposables {

    /**
     * The RowScope receiver lets it be passed directly as a button's content slot.
     */
    val cancelButtonContent: @Composable (RowScope.() -> Unit) = {
        val cancelWithdrawalString = stringResource(R.string.cancel_withdrawal)

        Text(
            text = cancelWithdrawalString,
            color = AppColors.red,
            style = AppTypography.TextStyles.EmphasisStyles.boldTextStyle
        )
    }
}
