package app.account.fragments2;

import androidx.lifecycle.h0_2;

public final class ObserverSetter {
   /**
    * Stores the factory as given, null included; no check or copy here.
    */
   public static void setValue(Observer observer,
       h0_2.b_2 viewModelFactory) {
      observer.viewModelFactory = viewModelFactory;
   }
}
