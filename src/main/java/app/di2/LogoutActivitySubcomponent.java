/*
 * Dagger injector for LogoutActivity, with a nested factory that creates one subcomponent per
 * activity instance.
 */
package app.di2;

import com.pelsario.learnandearn.features.landing.activities.LogoutActivity;

import dagger.android.AndroidInjector;

public interface LogoutActivitySubcomponent extends AndroidInjector<LogoutActivity> {
    public interface LogoutActivitySubcomponentBuilder extends AndroidInjector.Factory<LogoutActivity> {
    }
}
