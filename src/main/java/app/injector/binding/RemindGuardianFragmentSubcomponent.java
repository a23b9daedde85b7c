/*
 * Member injector for RemindGuardianFragment; the nested Builder creates it for each fragment
 * instance given.
 */
package app.injector.binding;

import app.portfolio.ui.RemindGuardianFragment;

import dagger.android.AndroidInjector;

public interface RemindGuardianFragmentSubcomponent extends AndroidInjector<RemindGuardianFragment> {

    interface Builder extends AndroidInjector.Factory<RemindGuardianFragment> {
    }
}
