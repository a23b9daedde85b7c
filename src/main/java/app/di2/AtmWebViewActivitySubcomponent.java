/*
 * Dagger injector for the ATM offers WebViewActivity, with a nested factory that creates one
 * subcomponent per instance.
 */
package app.di2;

import com.atm.sdk.offers.activities.WebViewActivity;

import dagger.android.AndroidInjector;

public interface AtmWebViewActivitySubcomponent extends AndroidInjector<WebViewActivity> {
    public interface AtmWebViewActivitySubcomponentBuilder extends AndroidInjector.Factory<WebViewActivity> {
    }
}
