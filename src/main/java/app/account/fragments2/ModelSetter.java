package app.account.fragments2;

import androidx.lifecycle.h0_2;

/**
 * Writes the factory into EmojiPickerFragment unchanged; the argument is never checked.
 */
public final class ModelSetter {
   public static void setValue(EmojiPickerFragment emojiPickerFragment,
       h0_2.b_2 viewModelFactory) {
      emojiPickerFragment.viewModelFactory = viewModelFactory;
   }
}
