/*
 * Member injector for ExplainerDialogFragment; the nested Builder creates it for each dialog
 * instance given.
 */
package app.injector.binding;

import app.portfolio.ui.ExplainerDialogFragment;

import dagger.android.AndroidInjector;

public interface ExplainerDialogFragmentSubcomponent extends AndroidInjector<ExplainerDialogFragment> {

    interface Builder extends AndroidInjector.Factory<ExplainerDialogFragment> {
    }
}
