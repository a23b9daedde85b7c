/*
 * Builds a sheet-style panel: a full-width white column clipped to 8dp rounded top corners, padded
 * on top and sides but not at the bottom, holding a title and done row, a fixed 12dp gap, then the
 * caller's content. Clipping comes before the background, so the white fill follows the rounded
 * corners.
 */
package ui.header

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.theme.AppTypography
import com.pelsario.learnandearn.R
import com.google.accompanist.insets.ExperimentalAnimatedInsets

@Composable
@ExperimentalAnimatedInsets
fun headerWithDoneButton(
    headerCopy: String,
    doneOnClick: () -> Unit,
    content: @Composable ColumnScope.() -> Unit
) {
    /**
     * A heading row with the [headerCopy] title and a done action,
     * followed by the [content] below it.
     */
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .clip(
                RoundedCornerShape(
                    topStart = 8.dp,
                    topEnd = 8.dp
                )
            )
            .background(
                colorResource(id = R.color.white)
            )
            .padding(
                top = 20.dp,
                start = 16.dp,
                end = 16.dp
            )
    ) {
        Row {
            Text(
                modifier = Modifier
                    .padding(
                        end = 4.dp
                    )
                    .align(Alignment.CenterVertically),
                text = headerCopy,
                color = colorResource(id = R.color.midnight),
                style = AppTypography.TextStyles.ButtonTextStyles.primaryButton
            )

            // The weighted spacer takes all leftover width and pushes the done text to the right
            // edge, while the title keeps its natural width.
            Spacer(
                modifier = Modifier.weight(
                    weight = 1f
                )
            )

            // Only this text is clickable, so taps elsewhere in the row do nothing. Padding is
            // applied before clickable, so the 4dp end padding sits outside the tap area.
            Text(
                modifier = Modifier
                    .padding(
                        end = 4.dp
                    )
                    .align(Alignment.CenterVertically)
                    .clickable {
                        doneOnClick.invoke()
                    },
                text = stringResource(R.string.done),
                color = colorResource(id = R.color.faded_purple),
                style = AppTypography.TextStyles.EmphasisStyles.boldTextStyle,
            )
        }

        Spacer(
            modifier = Modifier.height(12.dp)
        )

        // The lambda runs in the Column's scope, so content can use ColumnScope modifiers such as
        // weight or align.
        content()
    }
}
