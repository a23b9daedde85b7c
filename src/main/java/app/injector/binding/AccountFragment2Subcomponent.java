/*
 * Dagger Android injector for AccountFragment2; its nested Builder makes one for each fragment
 * instance.
 */
package app.injector.binding;

import app.account.fragments2.AccountFragment2;

import dagger.android.AndroidInjector;

public interface AccountFragment2Subcomponent extends AndroidInjector<AccountFragment2> {

    interface Builder extends AndroidInjector.Factory<AccountFragment2> {
    }
}
