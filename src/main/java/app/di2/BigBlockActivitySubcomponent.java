package app.di2;

import com.pelsario.learnandearn.features.landing.activities.BigBlockActivity;

import dagger.android.a_2;

/**
 * Subcomponent for one activity. The builder declares no members of its own.
 */
public interface BigBlockActivitySubcomponent extends a_2<BigBlockActivity> {
    public interface BigBlockActivitySubcomponentBuilder extends a_2.a_3<BigBlockActivity> {
    }
}
