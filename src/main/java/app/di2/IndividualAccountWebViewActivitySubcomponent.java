/*
 * Dagger injector for IndividualAccountWebViewActivity, with a nested factory that creates one
 * subcomponent per activity instance.
 */
package app.di2;

import com.pelsario.learnandearn.features.registration.activities.IndividualAccountWebViewActivity;

import dagger.android.AndroidInjector;

public interface IndividualAccountWebViewActivitySubcomponent extends AndroidInjector<IndividualAccountWebViewActivity> {
    public interface IndividualAccountWebViewActivitySubcomponentBuilder extends AndroidInjector.Factory<IndividualAccountWebViewActivity> {
    }
}
