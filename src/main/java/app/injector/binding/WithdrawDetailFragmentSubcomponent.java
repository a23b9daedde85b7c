/*
 * Member injector for WithdrawDetailFragment; the nested Builder creates it for each fragment
 * instance given.
 */
package app.injector.binding;

import app.viewmodel.WithdrawDetailFragment;

import dagger.android.AndroidInjector;

public interface WithdrawDetailFragmentSubcomponent extends AndroidInjector<WithdrawDetailFragment> {

    interface Builder extends AndroidInjector.Factory<WithdrawDetailFragment> {
    }
}
