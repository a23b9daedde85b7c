package lifecycle;

import androidx.lifecycle.h0_2;

import com.pelsario.learnandearn.features.account.activities.PlaidLinkActivity;

public final class PlaidLinkActivityInjector {
    /**
     * Writes the field directly, so it must happen before the activity reads it.
     */
    public static void injectViewModelFactory(PlaidLinkActivity plaidLinkActivity, h0_2.b_2 viewModelFactory) {
        plaidLinkActivity.viewModelFactory = viewModelFactory;
    }
}
