/*
 * Dagger injector for HomeActivity, with a nested factory that creates one subcomponent per
 * activity instance.
 */
package app.di2;

import com.pelsario.learnandearn.features.home.activities.HomeActivity;

import dagger.android.AndroidInjector;

public interface HomeActivitySubcomponent extends AndroidInjector<HomeActivity> {
    public interface HomeActivitySubcomponentBuilder extends AndroidInjector.Factory<HomeActivity> {
    }
}
