package app.di2;

import com.pelsario.learnandearn.features.registration.activities.ParentRegistrationWebViewActivity;

import dagger.android.a_2;

/**
 * Subcomponent for one activity. Its builder adds nothing to the inherited contract.
 */
public interface ParentRegistrationWebViewActivitySubcomponent extends a_2<ParentRegistrationWebViewActivity> {
    public interface ParentRegistrationWebViewActivitySubcomponentBuilder extends a_2.a_3<ParentRegistrationWebViewActivity> {
    }
}
