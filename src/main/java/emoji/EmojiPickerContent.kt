package emoji

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.emojipicker.EmojiPickerScreen
import app.model.VirtualCurrencyEmoji
import com.google.accompanist.insets.ExperimentalAnimatedInsets

/**
 * The account's points-emoji picker: the emoji grid, where a tap submits the emoji.
 */
@ExperimentalAnimatedInsets
@Composable
fun EmojiPickerContent(
    emojis: MutableState<List<VirtualCurrencyEmoji>>,
    selectedEmoji: MutableState<VirtualCurrencyEmoji?>,
    onBack: () -> Unit,
    onSubmit: (VirtualCurrencyEmoji) -> Unit
) = EmojiPickerScreen(emojis = emojis, selected = selectedEmoji, onBack = onBack, onSelect = onSubmit)
