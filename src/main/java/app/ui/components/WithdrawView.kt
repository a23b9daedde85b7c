/*
 * Draws a tappable balance card for withdrawals. Its Button has no content padding, and a Box
 * inside it paints the background. That background is a purple gradient with a minimum size when
 * the card is enabled, and a flat disabled colour sized to its content otherwise. A Column on top
 * shows the formatted balance, and below it a row with the withdraw label and a tinted chevron.
 */
package app.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.pelsario.learnandearn.R
import app.theme.AppColors
import app.theme.AppTypography
import app.theme.Dimensions

/**
 * The card is disabled when enabled is false. The balance string is placed into the
 * available-balance text as given. Tapping the card runs onClick, which does nothing by default.
 */
@Composable
fun WithdrawBalanceCard(
    enabled: Boolean = true,
    balance: String = stringResource(R.string.dollar_sign_0_00),
    onClick: () -> Unit = {}
) {
    val cornerShape = Dimensions.cornerShape

    Button(
        onClick = onClick,
        enabled = enabled,
        shape = cornerShape,
        colors = ButtonDefaults.buttonColors(
            contentColor = AppColors.lightSteel,
            disabledBackgroundColor = AppColors.lightSteel
        ),
        contentPadding = PaddingValues(0.dp, 0.dp, 0.dp, 0.dp)
    ) {
        // The card shows a purple gradient when enabled and a flat colour otherwise
        val backgroundModifier = if (enabled) {
            // The enabled card is at least 224 by 140 dp, even if its text is shorter.
            Modifier
                .wrapContentSize()
                .clip(RoundedCornerShape(8.dp))
                .defaultMinSize(224.dp, 140.dp)
                .background(
                    Brush.linearGradient(
                        listOf(
                            colorResource(R.color.purple_gradient_start),
                            colorResource(R.color.purple_gradient_end)
                        )
                    )
                )
        } else {
            // With no minimum size here, a disabled card is only as large as its padded text.
            Modifier
                .wrapContentSize()
                .clip(RoundedCornerShape(8.dp))
                .background(AppColors.cardDisabled)
        }
        Box(modifier = backgroundModifier) {
            Column(
                modifier = Modifier
                    .wrapContentSize()
                    .clip(RoundedCornerShape(8.dp))
                    .padding(start = 16.dp, top = 16.dp, end = 64.dp, bottom = 16.dp),
                horizontalAlignment = Alignment.Start
            ) {
                // The explicit text colours replace the button's content colour for every text and
                // icon on the card.
                Text(
                    text = stringResource(R.string.available_balance_x, balance),
                    color = AppColors.cardText,
                    style = AppTypography.TextStyles.bodyLarge,
                )
                Row {
                    Text(
                        text = stringResource(R.string.withdraw),
                        color = AppColors.cardText,
                        style = AppTypography.TextStyles.SmallTextStyles.smallRegular,
                    )
                    // This puts a 9 dp gap between the withdraw label and the chevron.
                    Spacer(modifier = Modifier.size(9.dp))
                    Image(
                        painter = painterResource(R.drawable.ic_carat),
                        contentDescription = stringResource(R.string.content_desc_withdraw_chevron),
                        modifier = Modifier
                            .size(6.dp, 14.dp)
                            .padding(bottom = 2.dp),
                        colorFilter = ColorFilter.tint(AppColors.cardText),
                    )
                }
            }
        }
    }
}
