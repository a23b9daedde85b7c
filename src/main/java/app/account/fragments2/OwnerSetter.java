package app.account.fragments2;

import androidx.lifecycle.h0_2;

/**
 * Plain field assignment on ActivityFragment; a null argument is stored unchanged.
 */
public final class OwnerSetter {
   public static void setValue(ActivityFragment activityFragment,
       h0_2.b_2 viewModelFactory) {
      activityFragment.viewModelFactory = viewModelFactory;
   }
}
