/*
 * Lays out a fixed three-by-three grid of emoji buttons for picking a virtual currency emoji. The
 * first nine entries of the list fill the grid left to right, top to bottom. A button is marked
 * selected when its entry equals the current selection. Taps go straight to onSelect. The picker
 * keeps no state of its own, so the caller must pass the new value back in as selected for the
 * marking to change.
 */
package app.accounts

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.model.VirtualCurrencyEmoji
import app.ui.buttons.EmojiItem
import com.pelsario.learnandearn.R
import com.google.accompanist.insets.ExperimentalAnimatedInsets

@ExperimentalAnimatedInsets
@Composable
fun EmojiPicker(
    list: List<VirtualCurrencyEmoji> = emptyList(),
    selected: VirtualCurrencyEmoji? = null,
    onSelect: (VirtualCurrencyEmoji?) -> Unit = {},
) {
    // Label resources of the emojis; not used by the layout below
    val emojiNames = listOf(
        R.string.emoji_unicorn,
        R.string.emoji_panda,
        R.string.emoji_ant,
        R.string.emoji_burrito,
        R.string.emoji_mushroom,
        R.string.emoji_donut,
        R.string.emoji_pencil,
        R.string.emoji_bread,
        R.string.emoji_avocado
    )
    // Indexes 0 to 8 are read directly, so the list must hold at least nine emojis or the call
    // throws IndexOutOfBoundsException. Entries past the ninth are never shown.
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Row one takes indexes 0 to 2. For example, with selected equal to list[1], only the
            // middle button of this row is marked.
            EmojiItem(list[0], selected == list[0], onSelect)
            Spacer(Modifier.width(8.dp))
            EmojiItem(list[1], selected == list[1], onSelect)
            Spacer(Modifier.width(8.dp))
            EmojiItem(list[2], selected == list[2], onSelect)
        }
        // The 8dp gap between rows matches the 8dp gap between buttons, which keeps the grid
        // spacing even in both directions.
        Spacer(Modifier.height(8.dp))
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            EmojiItem(list[3], selected == list[3], onSelect)
            Spacer(Modifier.width(8.dp))
            EmojiItem(list[4], selected == list[4], onSelect)
            Spacer(Modifier.width(8.dp))
            EmojiItem(list[5], selected == list[5], onSelect)
        }
        Spacer(Modifier.height(8.dp))
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The last row takes indexes 6 to 8. Selection uses equality, so if two entries are
            // equal, both show as selected.
            EmojiItem(list[6], selected == list[6], onSelect)
            Spacer(Modifier.width(8.dp))
            EmojiItem(list[7], selected == list[7], onSelect)
            Spacer(Modifier.width(8.dp))
            EmojiItem(list[8], selected == list[8], onSelect)
        }
    }

}
