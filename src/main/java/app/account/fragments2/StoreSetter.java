/*
 * Stores the given ViewModelProvider.Factory into a TransactionsFragmentFactory's viewModelFactory
 * field through a single static setter.
 */
package app.account.fragments2;

import androidx.lifecycle.ViewModelProvider;

public final class StoreSetter {
   public static void setValue(TransactionsFragmentFactory transactionsFragmentFactory,
       ViewModelProvider.Factory viewModelFactory) {
      transactionsFragmentFactory.viewModelFactory = viewModelFactory;
   }
}
