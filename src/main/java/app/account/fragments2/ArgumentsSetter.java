/*
 * Stores the given ViewModelProvider.Factory into a TransactionDetailFragment's viewModelFactory
 * field through one static setter.
 */
package app.account.fragments2;

import androidx.lifecycle.ViewModelProvider;

public final class ArgumentsSetter {
   public static void setValue(TransactionDetailFragment transactionDetailFragment,
       ViewModelProvider.Factory viewModelFactory) {
      transactionDetailFragment.viewModelFactory = viewModelFactory;
   }
}
