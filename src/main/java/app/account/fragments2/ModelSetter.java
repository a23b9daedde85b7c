/*
 * Assigns the given ViewModelProvider.Factory to an EmojiPickerFragment's viewModelFactory field
 * through one static method.
 */
package app.account.fragments2;

import androidx.lifecycle.ViewModelProvider;

public final class ModelSetter {
   public static void setValue(EmojiPickerFragment emojiPickerFragment,
       ViewModelProvider.Factory viewModelFactory) {
      emojiPickerFragment.viewModelFactory = viewModelFactory;
   }
}
