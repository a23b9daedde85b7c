/*
 * Dagger Android injector for AccountFragment; its nested Builder creates one per fragment
 * instance.
 */
package app.injector.binding;

import app.account.fragments2.AccountFragment;

import dagger.android.AndroidInjector;

public interface AccountFragmentSubcomponent extends AndroidInjector<AccountFragment> {

    interface Builder extends AndroidInjector.Factory<AccountFragment> {
    }
}
