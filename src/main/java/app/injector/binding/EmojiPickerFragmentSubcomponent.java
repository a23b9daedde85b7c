/*
 * Member injector for EmojiPickerFragment; the nested Builder creates it for each fragment
 * instance given.
 */
package app.injector.binding;

import app.account.fragments2.EmojiPickerFragment;

import dagger.android.AndroidInjector;

public interface EmojiPickerFragmentSubcomponent extends AndroidInjector<EmojiPickerFragment> {

    interface Builder extends AndroidInjector.Factory<EmojiPickerFragment> {
    }
}
