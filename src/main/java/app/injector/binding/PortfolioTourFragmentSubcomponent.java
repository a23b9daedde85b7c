/*
 * Member injector for PortfolioTourFragment; the nested Builder creates it for each fragment
 * instance given.
 */
package app.injector.binding;

import app.portfolio.ui.PortfolioTourFragment;

import dagger.android.AndroidInjector;

public interface PortfolioTourFragmentSubcomponent extends AndroidInjector<PortfolioTourFragment> {

    interface Builder extends AndroidInjector.Factory<PortfolioTourFragment> {
    }
}
