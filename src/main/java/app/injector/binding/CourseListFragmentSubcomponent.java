/*
 * Dagger Android injector for CourseListFragment; its nested Builder creates one per fragment
 * instance.
 */
package app.injector.binding;

import app.belvitix.CourseListFragment;

import dagger.android.AndroidInjector;

public interface CourseListFragmentSubcomponent extends AndroidInjector<CourseListFragment> {

    interface Builder extends AndroidInjector.Factory<CourseListFragment> {
    }
}
