/*
 * Member injector for OrderReceivedFragment; the nested Builder creates it for each fragment
 * instance given.
 */
package app.injector.binding;

import app.portfolio.ui.OrderReceivedFragment;

import dagger.android.AndroidInjector;

public interface OrderReceivedFragmentSubcomponent extends AndroidInjector<OrderReceivedFragment> {

    interface Builder extends AndroidInjector.Factory<OrderReceivedFragment> {
    }
}
