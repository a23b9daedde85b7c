/*
 * Assigns the given ViewModelProvider.Factory to a BankingFragment's viewModelFactory field
 * through one static method.
 */
package app.account.fragments2;

import androidx.lifecycle.ViewModelProvider;

public final class FragmentSetter {
   public static void setValue(BankingFragment bankingFragment,
       ViewModelProvider.Factory viewModelFactory) {
      bankingFragment.viewModelFactory = viewModelFactory;
   }
}
