package app.account.fragments2;

import androidx.lifecycle.h0_2;

/**
 * Writes AccountFragment's viewModelFactory directly; the argument is never checked for null.
 */
public final class ControllerSetter {
   public static void setValue(AccountFragment accountFragment,
       h0_2.b_2 viewModelFactory) {
      accountFragment.viewModelFactory = viewModelFactory;
   }
}
