/*
 * Member injector for WithdrawFundsInputFragment; the nested Builder is the
 * AndroidInjector.Factory that creates one per fragment.
 */
package app.injector.binding;

import app.viewmodel.WithdrawFundsInputFragment;

import dagger.android.AndroidInjector;

public interface WithdrawFundsInputFragmentSubcomponent extends AndroidInjector<WithdrawFundsInputFragment> {

    interface Builder extends AndroidInjector.Factory<WithdrawFundsInputFragment> {
    }
}
