/*
 * Dagger injector for DepositActivity, with a nested factory that creates one subcomponent per
 * activity instance.
 */
package app.di2;

import com.pelsario.learnandearn.features.account.deposit.activities.DepositActivity;

import dagger.android.AndroidInjector;

public interface DepositActivitySubcomponent extends AndroidInjector<DepositActivity> {
    public interface DepositActivitySubcomponentBuilder extends AndroidInjector.Factory<DepositActivity> {
    }
}
