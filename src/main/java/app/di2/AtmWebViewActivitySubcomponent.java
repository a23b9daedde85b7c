package app.di2;

import com.atm.sdk.offers.activities.WebViewActivity;

import dagger.android.a_2;

/**
 * Subcomponent for one activity. The builder declares no members of its own.
 */
public interface AtmWebViewActivitySubcomponent extends a_2<WebViewActivity> {
    public interface AtmWebViewActivitySubcomponentBuilder extends a_2.a_3<WebViewActivity> {
    }
}
