/*
 * Assigns the given ViewModelProvider.Factory to a DeveloperFragment's viewModelFactory field
 * through one static method.
 */
package app.account.fragments2;

import androidx.lifecycle.ViewModelProvider;

public final class ScopeSetter {
   public static void setValue(DeveloperFragment developerFragment,
       ViewModelProvider.Factory viewModelFactory) {
      developerFragment.viewModelFactory = viewModelFactory;
   }
}
