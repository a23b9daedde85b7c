package app.account.fragments2;

import androidx.lifecycle.h0_2;

/**
 * Direct assignment on AccountFragment2; a null factory is stored without complaint.
 */
public final class ViewSetter {
   public static void setValue(AccountFragment2 accountFragment2,
       h0_2.b_2 viewModelFactory) {
      accountFragment2.viewModelFactory = viewModelFactory;
   }
}
