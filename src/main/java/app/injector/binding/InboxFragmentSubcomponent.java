/*
 * Dagger Android injector for InboxFragment; its nested Builder makes one per instance.
 */
package app.injector.binding;

import inbox.ui.InboxFragment;

import dagger.android.AndroidInjector;

public interface InboxFragmentSubcomponent extends AndroidInjector<InboxFragment> {

    interface Builder extends AndroidInjector.Factory<InboxFragment> {
    }
}
