/*
 * Dagger injector for SplashScreenActivity, with a nested factory that creates one subcomponent
 * per activity instance.
 */
package app.di2;

import com.pelsario.learnandearn.features.landing.activities.SplashScreenActivity;

import dagger.android.AndroidInjector;

public interface SplashScreenActivitySubcomponent extends AndroidInjector<SplashScreenActivity> {
    public interface SplashScreenActivitySubcomponentBuilder extends AndroidInjector.Factory<SplashScreenActivity> {
    }
}
