/*
 * Member injector for WithdrawFundsFragment; the nested Builder creates it for each fragment
 * instance given.
 */
package app.injector.binding;

import app.viewmodel.WithdrawFundsFragment;

import dagger.android.AndroidInjector;

public interface WithdrawFundsFragmentSubcomponent extends AndroidInjector<WithdrawFundsFragment> {

    interface Builder extends AndroidInjector.Factory<WithdrawFundsFragment> {
    }
}
