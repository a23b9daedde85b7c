/*
 * Lays out a vertical balance card: an info icon in a full-width row, then a title, a balance
 * label, the amount with its currency, an optional note and a bottom gap. The caller's modifier
 * styles only the outer column. Only the icon reacts to onClick. The text elements share 16dp side
 * padding so they line up under one another.
 */
package app.funds

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.currency.style.IconResource
import app.currency.style.VirtualCurrencyStyling
import app.currency.style.VirtualCurrencyLabel
import app.currency.style.InfoIconRow.drawInfoIcon
import app.theme.AppColors
import app.theme.AppTypography

@Composable
fun PointsBalanceCard(
    modifier: Modifier = Modifier,
    title: String = "Points Marketplace",
    balanceLabel: String = "Points Balance",
    amount: String = "",
    currency: String = "",
    note: String? = "",
    onClick: () -> Unit = {},
) {
    // The caller's modifier applies only here, so size or background set by the caller covers the
    // whole card. The inner elements use their own fresh modifiers.
    Column(
        modifier = modifier,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
        ) {
            // Only this 48dp icon is clickable, so taps on the title, amount or note do not call
            // onClick.
            drawInfoIcon(
                modifier = Modifier
                    .size(48.dp)
                    .clickable(onClick = { onClick() }),
                icon = IconResource.InfoIcon
            )
        }
        Spacer(Modifier.height(12.dp))
        Text(
            text = title,
            modifier = Modifier
                .padding(start = 16.dp, end = 16.dp)
                .wrapContentWidth(),
            style = AppTypography.TextStyles.ButtonTextStyles.primaryButton
        )
        Spacer(Modifier.height(16.dp))
        Text(
            text = balanceLabel,
            modifier = Modifier
                .padding(start = 16.dp, end = 16.dp, bottom = 8.dp)
                .wrapContentWidth(),
            color = AppColors.SlateGray,
            style = AppTypography.TextStyles.LabelStyles.overline
        )

        // The amount goes in as text and the currency as the emoji. Both default to empty strings,
        // so a call that omits them renders a label with no content.
        VirtualCurrencyLabel(
            modifier = Modifier
                .wrapContentSize()
                .padding(start = 16.dp, end = 16.dp),
            text = amount,
            emoji = currency,
            style = VirtualCurrencyStyling.defaultFont()
        )
        // A null note hides the Text entirely. The default empty string still renders an empty
        // Text that keeps its 8dp top padding.
        if (note != null) {
            Text(
                text = note,
                modifier = Modifier
                    .padding(start = 16.dp, top = 8.dp, end = 16.dp)
                    .wrapContentWidth(),
                color = AppColors.SlateGray,
                style = AppTypography.TextStyles.LabelStyles.labelSmall
            )
        }

        // The fixed 24dp gap ends the column, whether or not the note was shown.
        Spacer(Modifier.height(24.dp))
    }
}
