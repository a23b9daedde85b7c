/*
 * Dagger Android injector for SettingsFragment; its nested Builder creates one per fragment
 * instance.
 */
package app.injector.binding;

import app.account.fragments2.SettingsFragment;

import dagger.android.AndroidInjector;

public interface SettingsFragmentSubcomponent extends AndroidInjector<SettingsFragment> {

    interface Builder extends AndroidInjector.Factory<SettingsFragment> {
    }
}
