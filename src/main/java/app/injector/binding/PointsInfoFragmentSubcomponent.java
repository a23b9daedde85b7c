/*
 * Dagger Android injector for PointsInfoFragment; its nested Builder creates one per fragment
 * instance.
 */
package app.injector.binding;

import app.rewards.PointsInfoFragment;

import dagger.android.AndroidInjector;

public interface PointsInfoFragmentSubcomponent extends AndroidInjector<PointsInfoFragment> {

    interface Builder extends AndroidInjector.Factory<PointsInfoFragment> {
    }
}
