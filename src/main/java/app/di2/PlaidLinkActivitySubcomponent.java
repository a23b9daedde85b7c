package app.di2;

import com.pelsario.learnandearn.features.account.activities.PlaidLinkActivity;

import dagger.android.a_2;

/**
 * Subcomponent for one activity. The builder declares no members of its own.
 */
public interface PlaidLinkActivitySubcomponent extends a_2<PlaidLinkActivity> {
    public interface PlaidLinkActivitySubcomponentBuilder extends a_2.a_3<PlaidLinkActivity> {
    }
}
