package app.account.fragments2;

import androidx.lifecycle.h0_2;

/**
 * Direct field write on TransactionDetailFragment; the argument is not checked or copied.
 */
public final class ArgumentsSetter {
   public static void setValue(TransactionDetailFragment transactionDetailFragment,
       h0_2.b_2 viewModelFactory) {
      transactionDetailFragment.viewModelFactory = viewModelFactory;
   }
}
