package app.injector.binding;

import app.ralvivia.optin.RalviViaOptInFragment;

import dagger.android.AndroidInjector;

/**
 * Dagger injector for RalviViaOptInFragment; its Builder creates one per instance.
 */
public interface RalviViaOptInFragmentSubcomponent extends AndroidInjector<RalviViaOptInFragment> {

    interface Builder extends AndroidInjector.Factory<RalviViaOptInFragment> {
    }
}
