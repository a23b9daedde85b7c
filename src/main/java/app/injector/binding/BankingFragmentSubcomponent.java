/*
 * Dagger Android injector for BankingFragment; its nested Builder creates one per fragment
 * instance.
 */
package app.injector.binding;

import app.account.fragments2.BankingFragment;

import dagger.android.AndroidInjector;

public interface BankingFragmentSubcomponent extends AndroidInjector<BankingFragment> {

    interface Builder extends AndroidInjector.Factory<BankingFragment> {
    }
}
