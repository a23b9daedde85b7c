package app.injector.binding;

import app.account.fragments.DepositInputFragment;

import dagger.android.AndroidInjector;

/**
 * Dagger injector for DepositInputFragment; its Builder creates one per instance.
 */
public interface DepositInputFragmentSubcomponent extends AndroidInjector<DepositInputFragment> {

    interface Builder extends AndroidInjector.Factory<DepositInputFragment> {
    }
}
