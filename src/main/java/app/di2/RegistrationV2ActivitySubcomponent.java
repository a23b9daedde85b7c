/*
 * Dagger injector for RegistrationV2Activity, with a nested factory that creates one subcomponent
 * per activity instance.
 */
package app.di2;

import com.pelsario.learnandearn.features.registration.activities.RegistrationV2Activity;

import dagger.android.AndroidInjector;

public interface RegistrationV2ActivitySubcomponent extends AndroidInjector<RegistrationV2Activity> {
    public interface RegistrationV2ActivitySubcomponentBuilder extends AndroidInjector.Factory<RegistrationV2Activity> {
    }
}
