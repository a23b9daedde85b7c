/*
 * Member injector for WithdrawFundsConfirmFragment; the nested Builder is the
 * AndroidInjector.Factory that creates one per fragment.
 */
package app.injector.binding;

import app.viewmodel.WithdrawFundsConfirmFragment;

import dagger.android.AndroidInjector;

public interface WithdrawFundsConfirmFragmentSubcomponent extends AndroidInjector<WithdrawFundsConfirmFragment> {

    interface Builder extends AndroidInjector.Factory<WithdrawFundsConfirmFragment> {
    }
}
