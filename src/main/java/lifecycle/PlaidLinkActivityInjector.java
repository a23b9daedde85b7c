/*
 * Writes the ViewModel factory into PlaidLinkActivity's field. Because the activity lives in
 * another package, that field must be public.
 */
package lifecycle;

import androidx.lifecycle.ViewModelProvider;

import com.pelsario.learnandearn.features.account.activities.PlaidLinkActivity;

public final class PlaidLinkActivityInjector {
    public static void injectViewModelFactory(PlaidLinkActivity plaidLinkActivity, ViewModelProvider.Factory viewModelFactory) {
        plaidLinkActivity.viewModelFactory = viewModelFactory;
    }
}
