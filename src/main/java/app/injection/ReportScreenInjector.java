/*
 * Dagger Android injector for SuccessScreenFragment, with the nested Factory Dagger uses to create
 * it.
 */
package app.injection;

import app.registration.screens.SuccessScreenFragment;

import dagger.android.AndroidInjector;

public interface ReportScreenInjector extends AndroidInjector<SuccessScreenFragment> {

    interface Factory extends AndroidInjector.Factory<SuccessScreenFragment> { }
}
