/*
 * Dagger injector for ATMOffersActivity, with a nested factory that creates one subcomponent per
 * activity instance.
 */
package app.di2;

import com.atm.sdk.offers.activities.ATMOffersActivity;

import dagger.android.AndroidInjector;

public interface ATMOffersActivitySubcomponent extends AndroidInjector<ATMOffersActivity> {
    public interface ATMOffersActivitySubcomponentBuilder extends AndroidInjector.Factory<ATMOffersActivity> {
    }
}
