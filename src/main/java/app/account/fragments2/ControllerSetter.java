/*
 * Assigns the given ViewModelProvider.Factory to an AccountFragment's viewModelFactory field
 * through one static method.
 */
package app.account.fragments2;

import androidx.lifecycle.ViewModelProvider;

public final class ControllerSetter {
   public static void setValue(AccountFragment accountFragment,
       ViewModelProvider.Factory viewModelFactory) {
      accountFragment.viewModelFactory = viewModelFactory;
   }
}
