/*
 * Dagger injector for BigBlockActivity, with a nested factory that creates one subcomponent per
 * activity instance.
 */
package app.di2;

import com.pelsario.learnandearn.features.landing.activities.BigBlockActivity;

import dagger.android.AndroidInjector;

public interface BigBlockActivitySubcomponent extends AndroidInjector<BigBlockActivity> {
    public interface BigBlockActivitySubcomponentBuilder extends AndroidInjector.Factory<BigBlockActivity> {
    }
}
