/*
 * Member injector for IndividualAccountMoreInfoFragment; its nested Builder extends
 * AndroidInjector.Factory and creates one for each fragment instance passed in.
 */
package app.injector.binding;

import app.portfolio.ui.IndividualAccountMoreInfoFragment;

import dagger.android.AndroidInjector;

public interface IndividualAccountMoreInfoFragmentSubcomponent extends AndroidInjector<IndividualAccountMoreInfoFragment> {

    interface Builder extends AndroidInjector.Factory<IndividualAccountMoreInfoFragment> {
    }
}
