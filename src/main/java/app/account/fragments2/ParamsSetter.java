/*
 * Assigns the given ViewModelProvider.Factory to a PendingFundsFragment's viewModelFactory field
 * through one static method.
 */
package app.account.fragments2;

import androidx.lifecycle.ViewModelProvider;

public final class ParamsSetter {
   public static void setValue(PendingFundsFragment pendingFundsFragment,
       ViewModelProvider.Factory viewModelFactory) {
      pendingFundsFragment.viewModelFactory = viewModelFactory;
   }
}
