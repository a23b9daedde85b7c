package app.di2;

import com.pelsario.learnandearn.features.registration.activities.RegistrationV2Activity;

import dagger.android.a_2;

/**
 * Subcomponent for one activity. The builder declares no members of its own.
 */
public interface RegistrationV2ActivitySubcomponent extends a_2<RegistrationV2Activity> {
    public interface RegistrationV2ActivitySubcomponentBuilder extends a_2.a_3<RegistrationV2Activity> {
    }
}
