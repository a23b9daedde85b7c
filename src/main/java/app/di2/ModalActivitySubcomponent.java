package app.di2;

import com.pelsario.learnandearn.features.comms.interstitial.activities.ModalActivity;

import dagger.android.a_2;

/**
 * Subcomponent for one activity. The builder declares no members of its own.
 */
public interface ModalActivitySubcomponent extends a_2<ModalActivity> {
    public interface ModalActivitySubcomponentBuilder extends a_2.a_3<ModalActivity> {
    }
}
