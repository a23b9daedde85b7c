package app.di2;

import com.pelsario.learnandearn.features.course.activities.CourseLessonActivity;

import dagger.android.a_2;

/**
 * Subcomponent for one activity. The builder declares no members of its own.
 */
public interface CourseLessonActivitySubcomponent extends a_2<CourseLessonActivity> {
    public interface CourseLessonActivitySubcomponentBuilder extends a_2.a_3<CourseLessonActivity> {
    }
}
