/*
 * Dagger injector for CourseLessonActivity, with a nested factory that creates one subcomponent
 * per activity instance.
 */
package app.di2;

import com.pelsario.learnandearn.features.course.activities.CourseLessonActivity;

import dagger.android.AndroidInjector;

public interface CourseLessonActivitySubcomponent extends AndroidInjector<CourseLessonActivity> {
    public interface CourseLessonActivitySubcomponentBuilder extends AndroidInjector.Factory<CourseLessonActivity> {
    }
}
