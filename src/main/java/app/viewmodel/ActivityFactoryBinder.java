/*
 * Puts a ViewModelProvider.Factory into a WithdrawFundsFragment by assigning its viewModelFactory
 * field directly.
 */
package app.viewmodel;

import androidx.lifecycle.ViewModelProvider;

public final class ActivityFactoryBinder {
  public static void bindFactory(WithdrawFundsFragment fragment,
      ViewModelProvider.Factory viewModelFactory) {
    fragment.viewModelFactory = viewModelFactory;
  }
}
