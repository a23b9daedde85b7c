/*
 * Puts a ViewModelProvider.Factory into a WithdrawDetailFragment by assigning its viewModelFactory
 * field directly.
 */
package app.viewmodel;

import androidx.lifecycle.ViewModelProvider;

public final class ViewFactoryBinder {
  public static void bindFactory(WithdrawDetailFragment fragment,
      ViewModelProvider.Factory viewModelFactory) {
    fragment.viewModelFactory = viewModelFactory;
  }
}
