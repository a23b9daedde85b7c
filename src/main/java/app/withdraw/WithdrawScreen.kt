/*
 * Renders the withdraw-funds screen: a back button, a title, the total balance line, an explainer
 * blurb that includes the withdrawal threshold, and an optional balance card. All data comes from
 * the passed state and feature flags, and both user actions go out through the callback
 * parameters.
 */
package app.withdraw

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
import app.theme.AppColors
import app.theme.AppTypography
import app.ui.buttons.NavButton
import app.ui.buttons.NavIcon
import app.ui.components.WithdrawBalanceCard
import app.ui.templates.FullScreenTemplate
import app.analytics2.FeatureFlags
import app.support.CurrencyFormatter
import app.viewmodel.factory.WithdrawFundsContentModel
import com.pelsario.learnandearn.R
import com.google.accompanist.insets.ExperimentalAnimatedInsets
import com.google.accompanist.insets.navigationBarsPadding
import com.google.accompanist.insets.statusBarsPadding

/**
 * The default state shows the zero-dollar resource for both balances and sets canWithdraw to
 * false, so a caller that passes nothing gets a disabled card. Each state.value read happens
 * during composition, so changing the state recomposes the affected texts.
 */
@ExperimentalAnimatedInsets
@Composable
fun WithdrawContent(
    state: MutableState<WithdrawFundsContentModel> = mutableStateOf(
        WithdrawFundsContentModel(
            canWithdraw = false,
            totalBalance = stringResource(R.string.dollar_sign_0_00),
            availableBalance = stringResource(R.string.dollar_sign_0_00))
    ),
    showBalanceCard: Boolean = true,
    onBackClick: () -> Unit = {},
    onWithdrawClick: () -> Unit = {}
) {
    FullScreenTemplate {
        // Status-bar and navigation-bar padding keep the back button and text clear of the system
        // bars.
        Column(
            Modifier
                .fillMaxWidth()
                .statusBarsPadding()
                .navigationBarsPadding()
        ) {
            // The back button gets only a 4dp start inset, unlike the 16dp padding of the text
            // column below it.
            Box(
                Modifier
                    .padding(start = 4.dp)) {
                NavButton(
                    type = NavIcon.BackIcon,
                    onClick = onBackClick
                )
            }

            Column(
                Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, end = 16.dp)) {
                Text(
                    text = stringResource(R.string.withdraw_funds),
                    color = AppColors.darkNavy,
                    style = AppTypography.Fonts.Title.primaryButton
                )
                Spacer(modifier = Modifier.height(12.dp))
                // totalBalance is a preformatted string and goes into the resource's placeholder
                // unchanged.
                Text(
                    text = stringResource(R.string.your_total_balance_is_x, state.value.totalBalance),
                    color = AppColors.slateGray,
                    style = AppTypography.Fonts.Title.secondaryButton
                )
                Spacer(modifier = Modifier.height(16.dp))
                // showBalanceCard picks the blurb. Both blurbs get the same argument:
                // FeatureFlags.withdrawThreshold formatted by CurrencyFormatter.
                Text(
                    text = stringResource(
                        if(showBalanceCard) {
                            R.string.your_available_balance_explainer_blurb
                        }
                        else {
                            R.string.withdraw_funds_explainer_blurb
                        },
                        CurrencyFormatter.format(FeatureFlags.withdrawThreshold)),
                    color = AppColors.slateGray,
                    style = AppTypography.Fonts.Body.regularStyle
                )

                // When showBalanceCard is false, this screen drops the spacer and the card. It
                // then never reads availableBalance or canWithdraw and offers no way to trigger
                // onWithdrawClick.
                if(showBalanceCard) {
                    Spacer(modifier = Modifier.height(32.dp))
                    // The card shows availableBalance rather than totalBalance, and canWithdraw
                    // decides whether it accepts clicks.
                    WithdrawBalanceCard(
                        enabled = state.value.canWithdraw,
                        balance = state.value.availableBalance,
                        onClick = onWithdrawClick)
                }
            }
        }
    }

}
