package app.di2;

import com.pelsario.learnandearn.shared.ui.base.WebViewActivity;

import dagger.android.a_2;

/**
 * Subcomponent for the shared web view activity. The builder declares no members of its own.
 */
public interface SharedWebViewActivitySubcomponent extends a_2<WebViewActivity> {
    public interface SharedWebViewActivitySubcomponentBuilder extends a_2.a_3<WebViewActivity> {
    }
}
