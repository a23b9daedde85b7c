package app.viewmodel;

import androidx.lifecycle.h0_2;

public final class ViewFactoryBinder {
  /**
   * Replaces any factory already on the fragment. The argument is stored as given, null included.
   */
  public static void bindFactory(WithdrawDetailFragment fragment,
      h0_2.b_2 viewModelFactory) {
    fragment.viewModelFactory = viewModelFactory;
  }
}
