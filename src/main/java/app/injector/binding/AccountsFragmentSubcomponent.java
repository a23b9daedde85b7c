/*
 * Dagger Android injector for AccountsFragment; its nested Builder creates one per fragment
 * instance.
 */
package app.injector.binding;

import app.account.fragments.AccountsFragment;

import dagger.android.AndroidInjector;

public interface AccountsFragmentSubcomponent extends AndroidInjector<AccountsFragment> {

    interface Builder extends AndroidInjector.Factory<AccountsFragment> {
    }
}
