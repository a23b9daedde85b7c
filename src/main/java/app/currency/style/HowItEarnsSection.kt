/*
 * Draws a titled vertical block: a title in the midnight color and primary-button text style, then
 * caller-supplied content in the same Column. Content is laid out top-down and start-aligned. By
 * default the title comes from a string resource and the slot is SlotContentHolder's empty lambda,
 * so only the title shows.
 */
package app.currency.style

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import app.theme.AppTypography
import com.pelsario.learnandearn.R

object HowItEarnsSection {
    @JvmStatic
    @Composable
    fun drawSection(
        modifier: Modifier = Modifier,
        title: String = stringResource(R.string.how_you_earn_them),
        content: @Composable ColumnScope.() -> Unit = SlotContentHolder.content
    ) {
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                title,
                color = colorResource(R.color.midnight),
                style = AppTypography.TextStyles.ButtonTextStyles.primaryButton
            )
            // Runs with the Column as receiver, so every child it emits stacks below the title.
            content()

        }
    }
}
