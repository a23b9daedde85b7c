/*
 * Assigns the ViewModel factory straight into InboxFragment's field, so that field must stay
 * visible within this package.
 */
package inbox.ui;

import androidx.lifecycle.ViewModelProvider;

public final class ViewModelHostInjector {
    public static void injectViewModelFactory(InboxFragment inboxFragment, ViewModelProvider.Factory viewModelFactory) {
        inboxFragment.viewModelFactory = viewModelFactory;
    }
}
