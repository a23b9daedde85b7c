/*
 * Member injector for ExploreStocksFragment; the nested Builder creates it for each fragment
 * instance given.
 */
package app.injector.binding;

import app.portfolio.ui.ExploreStocksFragment;

import dagger.android.AndroidInjector;

public interface ExploreStocksFragmentSubcomponent extends AndroidInjector<ExploreStocksFragment> {

    interface Builder extends AndroidInjector.Factory<ExploreStocksFragment> {
    }
}
