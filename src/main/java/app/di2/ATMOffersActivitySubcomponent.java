package app.di2;

import com.atm.sdk.offers.activities.ATMOffersActivity;

import dagger.android.a_2;

/**
 * Subcomponent for one activity. The builder declares no members of its own.
 */
public interface ATMOffersActivitySubcomponent extends a_2<ATMOffersActivity> {
    public interface ATMOffersActivitySubcomponentBuilder extends a_2.a_3<ATMOffersActivity> {
    }
}
