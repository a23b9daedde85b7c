/*
 * Dagger Android injector for HomeFragment; its nested Builder makes one per instance.
 */
package app.injector.binding;

import app.fragments3.HomeFragment;

import dagger.android.AndroidInjector;

public interface HomeFragmentSubcomponent extends AndroidInjector<HomeFragment> {

    interface Builder extends AndroidInjector.Factory<HomeFragment> {
    }
}
