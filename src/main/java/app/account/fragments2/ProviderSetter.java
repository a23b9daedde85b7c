package app.account.fragments2;

import androidx.lifecycle.h0_2;

/**
 * Stores the factory on AccountStrengthFragment unchanged, whatever its value.
 */
public final class ProviderSetter {
   public static void setValue(AccountStrengthFragment accountStrengthFragment,
       h0_2.b_2 viewModelFactory) {
      accountStrengthFragment.viewModelFactory = viewModelFactory;
   }
}
