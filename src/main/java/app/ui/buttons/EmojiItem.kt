/*
 * Shows one emoji over a rounded tile in an 88dp cell; the tile is purple when selected and white
 * otherwise. A tap reports upward either the emoji itself or null when it is already selected, so
 * the caller's state toggles. The selection is held only by the caller's state; this item just
 * reflects selected and reports taps.
 */
package app.ui.buttons

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.draw.clip
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.dp
import app.model.VirtualCurrencyEmoji
import app.theme.AppColors
import com.pelsario.learnandearn.R

@Composable
fun EmojiItem(
    emoji: VirtualCurrencyEmoji,
    selected: Boolean = true,
    onEmojiSelected: (VirtualCurrencyEmoji?) -> Unit = {}
)  {

    Box(
            modifier = Modifier.size(88.dp),
        contentAlignment = Alignment.Center
    ) {
        val shape = RoundedCornerShape(dimensionResource(R.dimen.corner_radius_standard))
        // The clip rounds the tile's corners with the standard corner radius; the inner box's
        // fillMaxSize makes the tile as large as the space it is given.
        Box(
            modifier = Modifier
                .wrapContentSize(Alignment.Center)
                .clip(shape)
        ) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .clickable(enabled = true) {
                        // Tapping the selected emoji clears the selection
                        if (selected) onEmojiSelected(null) else onEmojiSelected(emoji)
                    }
                    .background(
                        color = if (selected) AppColors.purple else AppColors.white
                    )
            )
        }

        // Declared after the tile, the emoji is drawn on top of it and centred by the outer box's
        // contentAlignment.
        Text(
            text = emoji.emoji,
            style = TextStyle(fontSize = 44.sp),
        )


    }
}
