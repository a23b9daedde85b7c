package app.injector.binding;

import app.account.fragments.DepositCardLoadingFragment;

import dagger.android.AndroidInjector;

/**
 * Dagger injector for DepositCardLoadingFragment; its Builder creates one per instance.
 */
public interface DepositCardLoadingFragmentSubcomponent extends AndroidInjector<DepositCardLoadingFragment> {

    interface Builder extends AndroidInjector.Factory<DepositCardLoadingFragment> {
    }
}
