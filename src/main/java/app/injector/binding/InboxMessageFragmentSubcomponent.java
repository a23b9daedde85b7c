/*
 * Dagger Android injector for InboxMessageFragment; its nested Builder creates one per fragment
 * instance.
 */
package app.injector.binding;

import inbox.ui.InboxMessageFragment;

import dagger.android.AndroidInjector;

public interface InboxMessageFragmentSubcomponent extends AndroidInjector<InboxMessageFragment> {

    interface Builder extends AndroidInjector.Factory<InboxMessageFragment> {
    }
}
