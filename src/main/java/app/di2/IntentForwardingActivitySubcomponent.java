package app.di2;

import com.pelsario.learnandearn.shared.ui.base.IntentForwardingActivity;

import dagger.android.a_2;

/**
 * Subcomponent for one activity. The builder declares no members of its own.
 */
public interface IntentForwardingActivitySubcomponent extends a_2<IntentForwardingActivity> {
    public interface IntentForwardingActivitySubcomponentBuilder extends a_2.a_3<IntentForwardingActivity> {
    }
}
