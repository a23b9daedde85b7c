/*
 * Dagger injector for CourseActivity, with a nested factory that creates one subcomponent per
 * activity instance.
 */
package app.di2;

import com.pelsario.learnandearn.features.course.activities.CourseActivity;

import dagger.android.AndroidInjector;

public interface CourseActivitySubcomponent extends AndroidInjector<CourseActivity> {
    public interface CourseActivitySubcomponentBuilder extends AndroidInjector.Factory<CourseActivity> {
    }
}
