/*
 * Assigns the given ViewModelProvider.Factory to an EditClassCodeFragment's viewModelFactory field
 * through one static method.
 */
package app.account.fragments2;

import androidx.lifecycle.ViewModelProvider;

public final class FactorySetter {
   public static void setValue(EditClassCodeFragment editClassCodeFragment,
       ViewModelProvider.Factory viewModelFactory) {
      editClassCodeFragment.viewModelFactory = viewModelFactory;
   }
}
