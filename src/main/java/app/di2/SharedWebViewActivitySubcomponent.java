/*
 * Dagger injector for the shared base WebViewActivity, with a nested factory that creates one
 * subcomponent per instance.
 */
package app.di2;

import com.pelsario.learnandearn.shared.ui.base.WebViewActivity;

import dagger.android.AndroidInjector;

public interface SharedWebViewActivitySubcomponent extends AndroidInjector<WebViewActivity> {
    public interface SharedWebViewActivitySubcomponentBuilder extends AndroidInjector.Factory<WebViewActivity> {
    }
}
