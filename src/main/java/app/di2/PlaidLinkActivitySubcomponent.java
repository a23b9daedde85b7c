/*
 * Dagger injector for PlaidLinkActivity, with a nested factory that creates one subcomponent per
 * activity instance.
 */
package app.di2;

import com.pelsario.learnandearn.features.account.activities.PlaidLinkActivity;

import dagger.android.AndroidInjector;

public interface PlaidLinkActivitySubcomponent extends AndroidInjector<PlaidLinkActivity> {
    public interface PlaidLinkActivitySubcomponentBuilder extends AndroidInjector.Factory<PlaidLinkActivity> {
    }
}
