/*
 * Dagger Android injector for QuestionSetFragment; its nested Builder creates one per fragment
 * instance.
 */
package app.injector.binding;

import app.belvitix.QuestionSetFragment;

import dagger.android.AndroidInjector;

public interface QuestionSetFragmentSubcomponent extends AndroidInjector<QuestionSetFragment> {

    interface Builder extends AndroidInjector.Factory<QuestionSetFragment> {
    }
}
