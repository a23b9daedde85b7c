package app.di2;

import com.pelsario.learnandearn.features.landing.activities.SplashScreenActivity;

import dagger.android.a_2;

/**
 * Subcomponent for one activity. The builder declares no members of its own.
 */
public interface SplashScreenActivitySubcomponent extends a_2<SplashScreenActivity> {
    public interface SplashScreenActivitySubcomponentBuilder extends a_2.a_3<SplashScreenActivity> {
    }
}
