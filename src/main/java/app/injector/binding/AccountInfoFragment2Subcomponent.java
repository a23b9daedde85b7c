/*
 * Declares the member injector for AccountInfoFragment2; the nested Builder is the factory that
 * creates it.
 */
package app.injector.binding;

import app.account.fragments2.AccountInfoFragment2;

import dagger.android.AndroidInjector;

public interface AccountInfoFragment2Subcomponent extends AndroidInjector<AccountInfoFragment2> {

    interface Builder extends AndroidInjector.Factory<AccountInfoFragment2> {
    }
}
