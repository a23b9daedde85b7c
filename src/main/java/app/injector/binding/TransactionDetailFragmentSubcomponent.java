/*
 * Member injector for TransactionDetailFragment; the nested Builder is the AndroidInjector.Factory
 * that creates one per fragment.
 */
package app.injector.binding;

import app.account.fragments2.TransactionDetailFragment;

import dagger.android.AndroidInjector;

public interface TransactionDetailFragmentSubcomponent extends AndroidInjector<TransactionDetailFragment> {

    interface Builder extends AndroidInjector.Factory<TransactionDetailFragment> {
    }
}
