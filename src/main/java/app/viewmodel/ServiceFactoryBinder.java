/*
 * Puts a ViewModelProvider.Factory into a WithdrawFundsInputFragment by assigning its
 * viewModelFactory field directly.
 */
package app.viewmodel;

import androidx.lifecycle.ViewModelProvider;

public final class ServiceFactoryBinder {
  public static void bindFactory(WithdrawFundsInputFragment fragment,
      ViewModelProvider.Factory viewModelFactory) {
    fragment.viewModelFactory = viewModelFactory;
  }
}
