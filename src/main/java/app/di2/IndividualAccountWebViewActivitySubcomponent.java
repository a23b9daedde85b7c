package app.di2;

import com.pelsario.learnandearn.features.registration.activities.IndividualAccountWebViewActivity;

import dagger.android.a_2;

/**
 * Subcomponent for one activity. Its builder adds nothing to the inherited contract.
 */
public interface IndividualAccountWebViewActivitySubcomponent extends a_2<IndividualAccountWebViewActivity> {
    public interface IndividualAccountWebViewActivitySubcomponentBuilder extends a_2.a_3<IndividualAccountWebViewActivity> {
    }
}
