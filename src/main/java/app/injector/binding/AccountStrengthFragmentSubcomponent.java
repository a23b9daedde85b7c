/*
 * Injects members into AccountStrengthFragment; the nested Builder extends AndroidInjector.Factory
 * to build one per instance.
 */
package app.injector.binding;

import app.account.fragments2.AccountStrengthFragment;

import dagger.android.AndroidInjector;

public interface AccountStrengthFragmentSubcomponent extends AndroidInjector<AccountStrengthFragment> {

    interface Builder extends AndroidInjector.Factory<AccountStrengthFragment> {
    }
}
