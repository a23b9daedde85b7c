/*
 * Dagger injector for ModalActivity, with a nested factory that creates one subcomponent per
 * activity instance.
 */
package app.di2;

import com.pelsario.learnandearn.features.comms.interstitial.activities.ModalActivity;

import dagger.android.AndroidInjector;

public interface ModalActivitySubcomponent extends AndroidInjector<ModalActivity> {
    public interface ModalActivitySubcomponentBuilder extends AndroidInjector.Factory<ModalActivity> {
    }
}
