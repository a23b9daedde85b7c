/*
 * Dagger Android injector for DeveloperFragment; its nested Builder creates one per fragment
 * instance.
 */
package app.injector.binding;

import app.account.fragments2.DeveloperFragment;

import dagger.android.AndroidInjector;

public interface DeveloperFragmentSubcomponent extends AndroidInjector<DeveloperFragment> {

    interface Builder extends AndroidInjector.Factory<DeveloperFragment> {
    }
}
