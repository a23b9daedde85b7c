package belvitix

import app.belvitix.CourseOrLessonCompleteContentModel

/** A finished course's reward and the balances it is added to. */
typealias BelviTixContent = CourseOrLessonCompleteContentModel
