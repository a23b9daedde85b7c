/*
 * Dagger injector for IntentForwardingActivity, with a nested factory that creates one
 * subcomponent per activity instance.
 */
package app.di2;

import com.pelsario.learnandearn.shared.ui.base.IntentForwardingActivity;

import dagger.android.AndroidInjector;

public interface IntentForwardingActivitySubcomponent extends AndroidInjector<IntentForwardingActivity> {
    public interface IntentForwardingActivitySubcomponentBuilder extends AndroidInjector.Factory<IntentForwardingActivity> {
    }
}
