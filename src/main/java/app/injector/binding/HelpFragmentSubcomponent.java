/*
 * Dagger Android injector for HelpFragment; its nested Builder creates one per fragment instance.
 */
package app.injector.binding;

import app.account.fragments2.HelpFragment;

import dagger.android.AndroidInjector;

public interface HelpFragmentSubcomponent extends AndroidInjector<HelpFragment> {

    interface Builder extends AndroidInjector.Factory<HelpFragment> {
    }
}
