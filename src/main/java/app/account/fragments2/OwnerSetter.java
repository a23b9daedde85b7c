/*
 * Assigns the given ViewModelProvider.Factory to an ActivityFragment's viewModelFactory field
 * through one static method.
 */
package app.account.fragments2;

import androidx.lifecycle.ViewModelProvider;

public final class OwnerSetter {
   public static void setValue(ActivityFragment activityFragment,
       ViewModelProvider.Factory viewModelFactory) {
      activityFragment.viewModelFactory = viewModelFactory;
   }
}
