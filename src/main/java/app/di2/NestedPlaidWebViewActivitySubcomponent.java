package app.di2;

import com.pelsario.learnandearn.features.account.activities.NestedPlaidWebViewActivity;

import dagger.android.a_2;

/**
 * Subcomponent for one activity. The builder declares no members of its own.
 */
public interface NestedPlaidWebViewActivitySubcomponent extends a_2<NestedPlaidWebViewActivity> {
    public interface NestedPlaidWebViewActivitySubcomponentBuilder extends a_2.a_3<NestedPlaidWebViewActivity> {
    }
}
