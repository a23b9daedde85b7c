/*
 * Stores the given ViewModelProvider.Factory into a DocumentsAndStatementsFragment's
 * viewModelFactory field through a single static setter.
 */
package app.account.fragments2;

import androidx.lifecycle.ViewModelProvider;

public final class HolderSetter {
   public static void setValue(DocumentsAndStatementsFragment documentsAndStatementsFragment,
       ViewModelProvider.Factory viewModelFactory) {
      documentsAndStatementsFragment.viewModelFactory = viewModelFactory;
   }
}
