/*
 * Stores the given ViewModelProvider.Factory into an AccountStrengthFragment's viewModelFactory
 * field through a single static setter.
 */
package app.account.fragments2;

import androidx.lifecycle.ViewModelProvider;

public final class ProviderSetter {
   public static void setValue(AccountStrengthFragment accountStrengthFragment,
       ViewModelProvider.Factory viewModelFactory) {
      accountStrengthFragment.viewModelFactory = viewModelFactory;
   }
}
