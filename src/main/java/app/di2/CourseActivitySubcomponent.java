package app.di2;

import com.pelsario.learnandearn.features.course.activities.CourseActivity;

import dagger.android.a_2;

/**
 * Subcomponent for one activity. The builder declares no members of its own.
 */
public interface CourseActivitySubcomponent extends a_2<CourseActivity> {
    public interface CourseActivitySubcomponentBuilder extends a_2.a_3<CourseActivity> {
    }
}
