package app.injector.binding;

import app.account.fragments.LinkBankFragment;

import dagger.android.AndroidInjector;

/**
 * Dagger injector for LinkBankFragment; its Builder creates one per instance.
 */
public interface LinkBankFragmentSubcomponent extends AndroidInjector<LinkBankFragment> {

    interface Builder extends AndroidInjector.Factory<LinkBankFragment> {
    }
}
