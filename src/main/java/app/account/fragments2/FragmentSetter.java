package app.account.fragments2;

import androidx.lifecycle.h0_2;

/**
 * Assigns BankingFragment's viewModelFactory; null is accepted and stored as is.
 */
public final class FragmentSetter {
   public static void setValue(BankingFragment bankingFragment,
       h0_2.b_2 viewModelFactory) {
      bankingFragment.viewModelFactory = viewModelFactory;
   }
}
