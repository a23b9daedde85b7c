/*
 * Dagger Android injector for PortfolioFragment; its nested Builder creates one per fragment
 * instance.
 */
package app.injector.binding;

import app.portfolio.ui.PortfolioFragment;

import dagger.android.AndroidInjector;

public interface PortfolioFragmentSubcomponent extends AndroidInjector<PortfolioFragment> {

    interface Builder extends AndroidInjector.Factory<PortfolioFragment> {
    }
}
