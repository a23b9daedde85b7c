/*
 * Dagger injector for ParentRegistrationWebViewActivity, with a nested factory that creates one
 * subcomponent per activity instance.
 */
package app.di2;

import com.pelsario.learnandearn.features.registration.activities.ParentRegistrationWebViewActivity;

import dagger.android.AndroidInjector;

public interface ParentRegistrationWebViewActivitySubcomponent extends AndroidInjector<ParentRegistrationWebViewActivity> {
    public interface ParentRegistrationWebViewActivitySubcomponentBuilder extends AndroidInjector.Factory<ParentRegistrationWebViewActivity> {
    }
}
