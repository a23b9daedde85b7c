package app.injector.binding;

import app.rewards.BelviTixFragment;

import dagger.android.AndroidInjector;

/**
 * Dagger injector for BelviTixFragment; its Builder creates one per instance.
 */
public interface BelviTixFragmentSubcomponent extends AndroidInjector<BelviTixFragment> {

    interface Builder extends AndroidInjector.Factory<BelviTixFragment> {
    }
}
