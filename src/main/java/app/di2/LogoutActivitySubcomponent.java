package app.di2;

import com.pelsario.learnandearn.features.landing.activities.LogoutActivity;

import dagger.android.a_2;

/**
 * Subcomponent for one activity. The builder declares no members of its own.
 */
public interface LogoutActivitySubcomponent extends a_2<LogoutActivity> {
    public interface LogoutActivitySubcomponentBuilder extends a_2.a_3<LogoutActivity> {
    }
}
