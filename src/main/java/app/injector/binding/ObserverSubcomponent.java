/*
 * Dagger Android injector for Observer; its nested Builder makes one per instance.
 */
package app.injector.binding;

import app.account.fragments2.Observer;

import dagger.android.AndroidInjector;

public interface ObserverSubcomponent extends AndroidInjector<Observer> {

    interface Builder extends AndroidInjector.Factory<Observer> {
    }
}
