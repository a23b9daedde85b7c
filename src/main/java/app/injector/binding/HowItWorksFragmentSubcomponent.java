/*
 * Dagger Android injector for HowItWorksFragment; its nested Builder creates one per fragment
 * instance.
 */
package app.injector.binding;

import app.portfolio.ui.HowItWorksFragment;

import dagger.android.AndroidInjector;

public interface HowItWorksFragmentSubcomponent extends AndroidInjector<HowItWorksFragment> {

    interface Builder extends AndroidInjector.Factory<HowItWorksFragment> {
    }
}
