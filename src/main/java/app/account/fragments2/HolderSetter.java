package app.account.fragments2;

import androidx.lifecycle.h0_2;

/**
 * Assigns DocumentsAndStatementsFragment's factory directly; null is stored as is.
 */
public final class HolderSetter {
   public static void setValue(DocumentsAndStatementsFragment documentsAndStatementsFragment,
       h0_2.b_2 viewModelFactory) {
      documentsAndStatementsFragment.viewModelFactory = viewModelFactory;
   }
}
