/*
 * Declares the member injector for AccountInfoFragment; the nested Builder is the factory that
 * creates it.
 */
package app.injector.binding;

import app.account.fragments2.AccountInfoFragment;

import dagger.android.AndroidInjector;

public interface AccountInfoFragmentSubcomponent extends AndroidInjector<AccountInfoFragment> {

    interface Builder extends AndroidInjector.Factory<AccountInfoFragment> {
    }
}
