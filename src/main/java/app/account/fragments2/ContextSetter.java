package app.account.fragments2;

import androidx.lifecycle.h0_2;

/**
 * Plain field write on HelpFragment; null passes through unchanged.
 */
public final class ContextSetter {
   public static void setValue(HelpFragment helpFragment,
       h0_2.b_2 viewModelFactory) {
      helpFragment.viewModelFactory = viewModelFactory;
   }
}
