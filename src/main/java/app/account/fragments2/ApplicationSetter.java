/*
 * Two static helpers write fields of a SettingsFragment from outside it: setApplication stores the
 * application as appContext, and setValue stores the factory as viewModelFactory.
 */
package app.account.fragments2;

import androidx.lifecycle.ViewModelProvider;

import com.pelsario.learnandearn.application.LearnAndEarnApplication;

public final class ApplicationSetter {
   public static void setApplication(SettingsFragment settingsFragment,
       LearnAndEarnApplication application) {
      settingsFragment.appContext = application;
   }

   public static void setValue(SettingsFragment settingsFragment,
       ViewModelProvider.Factory viewModelFactory) {
      settingsFragment.viewModelFactory = viewModelFactory;
   }
}
