/*
 * Member injector for StockDetailFragment; the nested Builder creates it for each fragment
 * instance given.
 */
package app.injector.binding;

import app.portfolio.ui.StockDetailFragment;

import dagger.android.AndroidInjector;

public interface StockDetailFragmentSubcomponent extends AndroidInjector<StockDetailFragment> {

    interface Builder extends AndroidInjector.Factory<StockDetailFragment> {
    }
}
