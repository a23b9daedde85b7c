/*
 * Member injector for DepositsIntroductionFragment; the nested Builder extends
 * AndroidInjector.Factory and creates one per fragment instance.
 */
package app.injector.binding;

import app.portfolio.ui.DepositsIntroductionFragment;

import dagger.android.AndroidInjector;

public interface DepositsIntroductionFragmentSubcomponent extends AndroidInjector<DepositsIntroductionFragment> {

    interface Builder extends AndroidInjector.Factory<DepositsIntroductionFragment> {
    }
}
