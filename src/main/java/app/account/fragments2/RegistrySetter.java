package app.account.fragments2;

import androidx.lifecycle.h0_2;

/**
 * Assigns AccountInfoFragment2's factory directly; the argument is not checked.
 */
public final class RegistrySetter {
   public static void setValue(AccountInfoFragment2 accountInfoFragment2,
       h0_2.b_2 viewModelFactory) {
      accountInfoFragment2.viewModelFactory = viewModelFactory;
   }
}
