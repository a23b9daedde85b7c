/*
 * Assigns the given ViewModelProvider.Factory to an AccountInfoFragment2's viewModelFactory field
 * through one static method.
 */
package app.account.fragments2;

import androidx.lifecycle.ViewModelProvider;

public final class RegistrySetter {
   public static void setValue(AccountInfoFragment2 accountInfoFragment2,
       ViewModelProvider.Factory viewModelFactory) {
      accountInfoFragment2.viewModelFactory = viewModelFactory;
   }
}
