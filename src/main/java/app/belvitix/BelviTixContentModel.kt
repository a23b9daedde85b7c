package app.belvitix

/** The end of a lesson, shown by LessonCompleteFragment or, for a finished course, BelviTixFragment. */
typealias BelviTixContentModel = CourseOrLessonCompleteContentModel
