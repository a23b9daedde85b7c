/*
 * Assigns the given ViewModelProvider.Factory to an EditPhoneNumberFragment's viewModelFactory
 * field through one static method.
 */
package app.account.fragments2;

import androidx.lifecycle.ViewModelProvider;

public final class HandleSetter {
   public static void setValue(EditPhoneNumberFragment editPhoneNumberFragment,
       ViewModelProvider.Factory viewModelFactory) {
      editPhoneNumberFragment.viewModelFactory = viewModelFactory;
   }
}
