package app.account.fragments2;

import androidx.lifecycle.h0_2;

/**
 * Assigns the factory straight to the field; null passes through unchecked.
 */
public final class StoreSetter {
   public static void setValue(TransactionsFragmentFactory transactionsFragmentFactory,
       h0_2.b_2 viewModelFactory) {
      transactionsFragmentFactory.viewModelFactory = viewModelFactory;
   }
}
