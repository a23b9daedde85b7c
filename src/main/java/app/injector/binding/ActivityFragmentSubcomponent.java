/*
 * Dagger Android injector for ActivityFragment; its nested Builder creates one per fragment
 * instance.
 */
package app.injector.binding;

import app.account.fragments2.ActivityFragment;

import dagger.android.AndroidInjector;

public interface ActivityFragmentSubcomponent extends AndroidInjector<ActivityFragment> {

    interface Builder extends AndroidInjector.Factory<ActivityFragment> {
    }
}
