/*
 * Draws a fixed-size, clickable funds card whose background gradient and lower content depend on a
 * FundsRole. AskForFunds layers the card's modifiers, puts the caller's label at the top of a
 * padded column, and chooses the trailing element from the role. HouseAccount gets a "pending"
 * chip, while Minor and Adult each get a caret label with their own text. gradientFor supplies the
 * background: one purple gradient shared by Minor and Adult, and an orange one for HouseAccount.
 */
package app.funds

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.currency.style.CaratLabel.drawCaratLabel
import app.funds.FundsRole.Adult
import app.funds.FundsRole.HouseAccount
import app.funds.FundsRole.Minor
import app.theme.AppTypography
import com.pelsario.learnandearn.R

@Composable
fun AskForFunds(
    label: String = "Ask adult",
    role: FundsRole = Minor,
    onClick: () -> Unit = {},
) {
    // Remembering the interaction source keeps the same instance across recompositions, so ripple
    // press state is not lost when the card recomposes.
    val source = remember { MutableInteractionSource() }

    // Modifier order matters here: clip comes before background and clickable, so both the
    // gradient and the bounded ripple are confined to the 8dp rounded corners. The size fixes the
    // card at 224 by 140 dp whatever the label length.
    Box(
        modifier = Modifier
            .wrapContentSize()
            .clip(RoundedCornerShape(8.dp))
            .background(gradientFor(role))
            .size(224.dp, 140.dp)
            .clickable(
                interactionSource = source,
                indication = ripple(bounded = true),
                onClick = { onClick() }
            )
    ) {
        Column(
            modifier = Modifier
                .wrapContentSize()
                .padding(16.dp)
        ) {
            Text(
                text = label,
                color = colorResource(R.color.white),
                style = AppTypography.TextStyles.titleLarge
            )
            // This fixed gap pushes the trailing chip or caret label toward the bottom of the
            // 140dp card.
            Spacer(Modifier.height(62.dp))

            // Show the “Pending” chip for the house account
            if (role == HouseAccount) {
                Text(
                    text = stringResource(R.string.pending),
                    modifier = Modifier
                        .clip(RoundedCornerShape(4.dp))
                        .background(colorResource(R.color.midnight_transparent_40))
                        .padding(start = 8.dp, end = 8.dp),
                    color = colorResource(R.color.white),
                    style = AppTypography.TextStyles.TinyStyles.tinyStyle
                )
            }
            // Minor and adult roles get an action label instead
            else if (role == Minor || role == Adult) {
                // Minor shows the invite-a-custodian string and Adult the ask-for-funds string. A
                // new FundsRole subclass would match neither branch and show nothing here, with no
                // compiler warning.
                drawCaratLabel(
                    modifier = Modifier.wrapContentSize(),
                    label = stringResource(if (role == Minor) R.string.invite_a_custodian else R.string.ask_for_funds)
                )
            }
        }
    }
}

@Composable
private fun gradientFor(role: FundsRole): Brush = when (role) {
    Minor, Adult -> Brush.linearGradient(
        listOf(
            colorResource(R.color.purple_gradient_start),
            colorResource(R.color.purple_gradient_end)
        )
    )

    HouseAccount -> Brush.linearGradient(
        listOf(
            colorResource(R.color.house_account_orange_gradient_start),
            colorResource(R.color.house_account_orange_gradient_end)
        )
    )
}
