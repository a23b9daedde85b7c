package app.belvitix

/** Which lesson CourseLessonActivity opens (the arguments of QuestionSetFragment). */
typealias LessonArguments = QuestionSetArguments

typealias UserCourseLessonArgs = QuestionSetArguments
