/*
 * Wraps the emoji picker in a card with a back icon and the change_points_emoji title, and an
 * empty footer. The card's body stays blank until at least nine emojis are in the state. The
 * screen only reads selected; writing the choice back is left to onSelect.
 */
package app.emojipicker

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.accounts.EmojiPicker
import app.model.VirtualCurrencyEmoji
import app.ui.buttons.NavIcon
import com.google.accompanist.insets.ExperimentalAnimatedInsets
import com.pelsario.learnandearn.R
import screens.CardScreen.showCard

/**
 * Registration's emoji step: a tap on an emoji picks it. The grid shows once the nine emojis it
 * lays out have loaded.
 */
@ExperimentalAnimatedInsets
@Composable
fun EmojiPickerScreen(
    emojis: MutableState<List<VirtualCurrencyEmoji>>,
    selected: MutableState<VirtualCurrencyEmoji?>,
    onBack: () -> Unit,
    onSelect: (VirtualCurrencyEmoji) -> Unit
) = showCard(
    navIcon = NavIcon.BackIcon,
    onBack = onBack,
    title = stringResource(R.string.change_points_emoji),
    content = {
        if (emojis.value.size >= 9) {
            // Insets the grid 16dp on each side.
            Box(modifier = Modifier.padding(start = 16.dp, end = 16.dp)) {
                // The picker may report null; only a non-null emoji reaches onSelect.
                EmojiPicker(emojis.value, selected.value) { emoji -> emoji?.let(onSelect) }
            }
        }
    },
    footer = {}
)
