package app.viewmodel;

import androidx.lifecycle.h0_2;

public final class ServiceFactoryBinder {
  /**
   * Replaces any factory already on the fragment. The argument is stored as given, null included.
   */
  public static void bindFactory(WithdrawFundsInputFragment fragment,
      h0_2.b_2 viewModelFactory) {
    fragment.viewModelFactory = viewModelFactory;
  }
}
