/*
 * Assigns the given ViewModelProvider.Factory to a HelpFragment's viewModelFactory field through
 * one static method.
 */
package app.account.fragments2;

import androidx.lifecycle.ViewModelProvider;

public final class ContextSetter {
   public static void setValue(HelpFragment helpFragment,
       ViewModelProvider.Factory viewModelFactory) {
      helpFragment.viewModelFactory = viewModelFactory;
   }
}
