package app.account.fragments2;

import androidx.lifecycle.h0_2;

/**
 * Direct field assignment on PendingFundsFragment; no null check is made.
 */
public final class ParamsSetter {
   public static void setValue(PendingFundsFragment pendingFundsFragment,
       h0_2.b_2 viewModelFactory) {
      pendingFundsFragment.viewModelFactory = viewModelFactory;
   }
}
