/*
 * Assigns the given ViewModelProvider.Factory to an Observer's viewModelFactory field through one
 * static method.
 */
package app.account.fragments2;

import androidx.lifecycle.ViewModelProvider;

public final class ObserverSetter {
   public static void setValue(Observer observer,
       ViewModelProvider.Factory viewModelFactory) {
      observer.viewModelFactory = viewModelFactory;
   }
}
