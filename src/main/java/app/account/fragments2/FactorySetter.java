package app.account.fragments2;

import androidx.lifecycle.h0_2;

/**
 * Writes the factory into EditClassCodeFragment as given, null included.
 */
public final class FactorySetter {
   public static void setValue(EditClassCodeFragment editClassCodeFragment,
       h0_2.b_2 viewModelFactory) {
      editClassCodeFragment.viewModelFactory = viewModelFactory;
   }
}
