/*
 * Shows a banking screen whose content depends on whether `accountState` holds a `PaymentAccount`.
 * When it is null, a tappable "link a bank" row is shown; otherwise the account's name and display
 * number appear, with a change-bank button below. Reading `accountState.value` ties the layout to
 * that state, so when the caller sets or clears the account, the screen recomposes and switches
 * branches. Every action is passed up through the three callbacks, and the screen itself never
 * changes the account.
 */
package app.banking

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.pelsario.learnandearn.R
import com.google.accompanist.insets.ExperimentalAnimatedInsets
import com.google.accompanist.insets.navigationBarsPadding
import com.google.accompanist.insets.statusBarsPadding
import app.ui.buttons.NavButton
import app.ui.buttons.NavIcon
import account.PaymentAccount
import app.ui.templates.FullScreenTemplate
import app.theme.AppColors
import app.theme.AppTypography

/**
 * With every default in place the state starts as null, so the screen shows the link-a-bank row
 * and all taps do nothing. Callers pass their own state and callbacks to make it work.
 */
@ExperimentalAnimatedInsets
@Composable
fun BankLinkContent(
    accountState: MutableState<PaymentAccount?> = mutableStateOf(null),
    onBack: () -> Unit = {},
    onLinkBank: () -> Unit = {},
    onChangeBank: () -> Unit = {},
) {
    FullScreenTemplate {
        // Status-bar and navigation-bar padding keep the title and rows out from under the system
        // bars when the template draws edge to edge.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .statusBarsPadding()
                .navigationBarsPadding(),
        ) {
            Box(modifier = Modifier.padding(start = 4.dp)) {
                NavButton(type = NavIcon.BackIcon, onClick = onBack)
            }
            Column(modifier = Modifier.fillMaxWidth()) {
                Text(
                    text = stringResource(R.string.banking),
                    modifier = Modifier.padding(start = 16.dp, end = 16.dp),
                    color = AppColors.darkNavy,
                    style = AppTypography.TextStyles.Headings.headingMedium,
                )
                Spacer(modifier = Modifier.size(12.dp))

                // The value is read once into a local so both null checks below see the same
                // account within one composition, and Kotlin can smart-cast it to non-null in the
                // else branch.
                val account = accountState.value
                // Only the unlinked row is clickable. In that case the whole full-width row, at
                // least 56dp tall, calls `onLinkBank`.
                if (account == null) {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .heightIn(min = 56.dp)
                            .clickable { onLinkBank() },
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Text(
                            text = stringResource(R.string.link_a_bank),
                            modifier = Modifier.padding(start = 16.dp, end = 16.dp),
                            color = AppColors.darkNavy,
                            style = AppTypography.TextStyles.ShadowStyles.shadowedTextStyle,
                        )
                        // The weighted spacer takes the width the text leaves over, which pushes
                        // the carat to the right edge with a 16dp margin after it.
                        Spacer(modifier = Modifier.weight(1f))
                        Image(
                            painter = painterResource(R.drawable.ic_carat),
                            contentDescription = stringResource(R.string.content_desc_carat),
                        )
                        Spacer(modifier = Modifier.size(16.dp))
                    }
                } else {
                    // The linked row has the same height and padding as the link row but no click
                    // handler, so tapping the account does nothing.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .heightIn(min = 56.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Text(
                            text = account.getName(),
                            modifier = Modifier.padding(start = 16.dp, end = 16.dp),
                            color = AppColors.darkNavy,
                            style = AppTypography.TextStyles.ShadowStyles.shadowedTextStyle,
                        )
                        Spacer(modifier = Modifier.weight(1f))
                        // The display number sits at the right edge in smaller body text, opposite
                        // the account name.
                        Text(
                            text = account.getDisplayNumber(),
                            color = AppColors.darkNavy,
                            style = AppTypography.TextStyles.bodySmall,
                        )
                        Spacer(modifier = Modifier.size(16.dp))
                    }
                }
                Spacer(modifier = Modifier.weight(0.5f))
                // The change-bank action only makes sense for a linked account, so it shares the
                // same null test as the rows above.
                if (account != null) {
                    Column(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalAlignment = Alignment.End,
                    ) {
                        // `Alignment.End` on the wrapping column places this button at the right
                        // edge of the screen.
                        TextButton(
                            onClick = onChangeBank,
                            modifier = Modifier.navigationBarsPadding(),
                        ) {
                            Text(text = stringResource(R.string.change_bank))
                        }
                    }
                    // Adds at least 64dp of space under the change-bank button.
                    Spacer(modifier = Modifier.heightIn(min = 64.dp))
                }
            }
        }
    }
}
