/*
 * Member injector for AllocatedFundsDialogFragment; the nested Builder is the
 * AndroidInjector.Factory that creates it per dialog.
 */
package app.injector.binding;

import app.portfolio.ui.AllocatedFundsDialogFragment;

import dagger.android.AndroidInjector;

public interface AllocatedFundsDialogFragmentSubcomponent extends AndroidInjector<AllocatedFundsDialogFragment> {

    interface Builder extends AndroidInjector.Factory<AllocatedFundsDialogFragment> {
    }
}
