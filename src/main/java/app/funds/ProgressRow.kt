/*
 * Shows one labelled progress entry: a currency-styled label reading "current / total" sits above
 * a horizontal progress bar, with a 4 dp spacer between them. The label icon styling, the bar's
 * circle size and its colour all come from one ProgressStyle, so the two parts stay visually
 * matched.
 */
package app.funds

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.currency.style.VirtualCurrencyLabel
import app.currency.style.drawProgressView
import app.ui.theme.px
import com.pelsario.learnandearn.R

@Composable
fun ProgressRow(
    label:String = stringResource(R.string.emoji_avocado),
    current: Int = 25,
    total: Int = 100,
    style: ProgressStyle = ProgressStyle.GrayMidStyle) {
    Column(
        modifier = Modifier.fillMaxWidth().wrapContentHeight()) {

        VirtualCurrencyLabel(
            Modifier.wrapContentWidth().padding(top = 2.dp, end = 8.dp),
            emoji = label,
            text = "$current / $total",
            style = style.icon
        )
        Spacer(modifier = Modifier.height(4.dp))
        // The fraction is computed in Double so integer division does not truncate: with the
        // defaults 25 and 100 it gives 0.25, where Int division would give 0.
        drawProgressView(
            modifier = Modifier.padding(bottom = 4.dp).fillMaxWidth(),
            circleDiameterPx = style.spacing.px(),
            progressPct =  current.toDouble() / total.toDouble(),
            colorRes = style.colorRes
        )
    }
}
