package app.injector.binding;

import app.account.fragments.DepositSuccessFragment;

import dagger.android.AndroidInjector;

/**
 * Dagger injector for DepositSuccessFragment; its Builder creates one per instance.
 */
public interface DepositSuccessFragmentSubcomponent extends AndroidInjector<DepositSuccessFragment> {

    interface Builder extends AndroidInjector.Factory<DepositSuccessFragment> {
    }
}
