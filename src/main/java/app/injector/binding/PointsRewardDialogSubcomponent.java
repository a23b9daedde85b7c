/*
 * Dagger Android injector for PointsRewardDialog; its nested Builder creates one per dialog
 * instance.
 */
package app.injector.binding;

import app.rewards.PointsRewardDialog;

import dagger.android.AndroidInjector;

public interface PointsRewardDialogSubcomponent extends AndroidInjector<PointsRewardDialog> {

    interface Builder extends AndroidInjector.Factory<PointsRewardDialog> {
    }
}
