/*
 * Member injector for GiftCardRedeemedFragment; the nested Builder creates it for each fragment
 * instance given.
 */
package app.injector.binding;

import app.rewards.GiftCardRedeemedFragment;

import dagger.android.AndroidInjector;

public interface GiftCardRedeemedFragmentSubcomponent extends AndroidInjector<GiftCardRedeemedFragment> {

    interface Builder extends AndroidInjector.Factory<GiftCardRedeemedFragment> {
    }
}
