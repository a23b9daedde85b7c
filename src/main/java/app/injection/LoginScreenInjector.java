/*
 * Dagger Android injector for EmojiPickerFragment, with the nested Factory Dagger uses to create
 * it.
 */
package app.injection;

import app.registration.screens.EmojiPickerFragment;

import dagger.android.AndroidInjector;

public interface LoginScreenInjector extends AndroidInjector<EmojiPickerFragment> {

    interface Factory extends AndroidInjector.Factory<EmojiPickerFragment> { }
}
