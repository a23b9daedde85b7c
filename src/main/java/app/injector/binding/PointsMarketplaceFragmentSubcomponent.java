/*
 * Member injector for PointsMarketplaceFragment; the nested Builder creates it for each fragment
 * instance given.
 */
package app.injector.binding;

import app.rewards.PointsMarketplaceFragment;

import dagger.android.AndroidInjector;

public interface PointsMarketplaceFragmentSubcomponent extends AndroidInjector<PointsMarketplaceFragment> {

    interface Builder extends AndroidInjector.Factory<PointsMarketplaceFragment> {
    }
}
