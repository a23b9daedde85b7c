/*
 * Puts a ViewModelProvider.Factory into a WithdrawFundsConfirmFragment by assigning its
 * viewModelFactory field directly.
 */
package app.viewmodel;

import androidx.lifecycle.ViewModelProvider;

public final class FragmentFactoryBinder {
  public static void bindFactory(WithdrawFundsConfirmFragment fragment,
      ViewModelProvider.Factory viewModelFactory) {
    fragment.viewModelFactory = viewModelFactory;
  }
}
