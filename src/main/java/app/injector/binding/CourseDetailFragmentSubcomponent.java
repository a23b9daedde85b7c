/*
 * Member injector for CourseDetailFragment; the nested Builder creates it for each fragment
 * instance given.
 */
package app.injector.binding;

import app.belvitix.CourseDetailFragment;

import dagger.android.AndroidInjector;

public interface CourseDetailFragmentSubcomponent extends AndroidInjector<CourseDetailFragment> {

    interface Builder extends AndroidInjector.Factory<CourseDetailFragment> {
    }
}
