/*
 * Member injector for EditClassCodeFragment; the nested Builder creates it for each fragment
 * instance given.
 */
package app.injector.binding;

import app.account.fragments2.EditClassCodeFragment;

import dagger.android.AndroidInjector;

public interface EditClassCodeFragmentSubcomponent extends AndroidInjector<EditClassCodeFragment> {

    interface Builder extends AndroidInjector.Factory<EditClassCodeFragment> {
    }
}
