package inbox.ui;

import androidx.lifecycle.h0_2;

public final class ViewModelHostInjector {
    /**
     * Writes the field directly, so it must happen before the fragment reads it.
     */
    public static void injectViewModelFactory(InboxFragment inboxFragment, h0_2.b_2 viewModelFactory) {
        inboxFragment.viewModelFactory = viewModelFactory;
    }
}
