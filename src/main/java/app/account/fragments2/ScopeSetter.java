package app.account.fragments2;

import androidx.lifecycle.h0_2;

/**
 * Stores the factory on DeveloperFragment as given, with no null check.
 */
public final class ScopeSetter {
   public static void setValue(DeveloperFragment developerFragment,
       h0_2.b_2 viewModelFactory) {
      developerFragment.viewModelFactory = viewModelFactory;
   }
}
