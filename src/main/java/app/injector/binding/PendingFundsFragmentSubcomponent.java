/*
 * Member injector for PendingFundsFragment; the nested Builder creates it for each fragment
 * instance given.
 */
package app.injector.binding;

import app.account.fragments2.PendingFundsFragment;

import dagger.android.AndroidInjector;

public interface PendingFundsFragmentSubcomponent extends AndroidInjector<PendingFundsFragment> {

    interface Builder extends AndroidInjector.Factory<PendingFundsFragment> {
    }
}
