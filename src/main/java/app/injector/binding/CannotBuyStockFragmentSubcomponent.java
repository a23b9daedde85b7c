/*
 * Member injector for CannotBuyStockFragment; the nested Builder creates it for each fragment
 * instance given.
 */
package app.injector.binding;

import app.portfolio.ui.CannotBuyStockFragment;

import dagger.android.AndroidInjector;

public interface CannotBuyStockFragmentSubcomponent extends AndroidInjector<CannotBuyStockFragment> {

    interface Builder extends AndroidInjector.Factory<CannotBuyStockFragment> {
    }
}
