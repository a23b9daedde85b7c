/*
 * Member injector for StockExchangeFragment; the nested Builder creates it for each fragment
 * instance given.
 */
package app.injector.binding;

import app.portfolio.ui.StockExchangeFragment;

import dagger.android.AndroidInjector;

public interface StockExchangeFragmentSubcomponent extends AndroidInjector<StockExchangeFragment> {

    interface Builder extends AndroidInjector.Factory<StockExchangeFragment> {
    }
}
