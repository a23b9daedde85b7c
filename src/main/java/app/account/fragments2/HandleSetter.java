package app.account.fragments2;

import androidx.lifecycle.h0_2;

/**
 * Stores the factory on EditPhoneNumberFragment as given, without a null check.
 */
public final class HandleSetter {
   public static void setValue(EditPhoneNumberFragment editPhoneNumberFragment,
       h0_2.b_2 viewModelFactory) {
      editPhoneNumberFragment.viewModelFactory = viewModelFactory;
   }
}
