package app.injector.binding;

import app.account.fragments.DepositConfirmFragment;

import dagger.android.AndroidInjector;

/**
 * Dagger injector for DepositConfirmFragment; its Builder creates one per instance.
 */
public interface DepositConfirmFragmentSubcomponent extends AndroidInjector<DepositConfirmFragment> {

    interface Builder extends AndroidInjector.Factory<DepositConfirmFragment> {
    }
}
