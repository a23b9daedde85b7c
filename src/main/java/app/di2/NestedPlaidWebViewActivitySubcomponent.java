/*
 * Dagger injector for NestedPlaidWebViewActivity, with a nested factory that creates one
 * subcomponent per activity instance.
 */
package app.di2;

import com.pelsario.learnandearn.features.account.activities.NestedPlaidWebViewActivity;

import dagger.android.AndroidInjector;

public interface NestedPlaidWebViewActivitySubcomponent extends AndroidInjector<NestedPlaidWebViewActivity> {
    public interface NestedPlaidWebViewActivitySubcomponentBuilder extends AndroidInjector.Factory<NestedPlaidWebViewActivity> {
    }
}
