package app.di2;

import com.pelsario.learnandearn.features.home.activities.HomeActivity;

import dagger.android.a_2;

/**
 * Subcomponent for one activity. The builder declares no members of its own.
 */
public interface HomeActivitySubcomponent extends a_2<HomeActivity> {
    public interface HomeActivitySubcomponentBuilder extends a_2.a_3<HomeActivity> {
    }
}
