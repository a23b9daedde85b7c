/*
 * Assigns the given ViewModelProvider.Factory to an AccountFragment2's viewModelFactory field
 * through one static method.
 */
package app.account.fragments2;

import androidx.lifecycle.ViewModelProvider;

public final class ViewSetter {
   public static void setValue(AccountFragment2 accountFragment2,
       ViewModelProvider.Factory viewModelFactory) {
      accountFragment2.viewModelFactory = viewModelFactory;
   }
}
