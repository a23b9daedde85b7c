package app.course.detail

import app.content.LessonIntroCard
import app.content.QuizQuestion
import app.belvitix.BelviTixContentModel
import app.model.UserMetadata

/**
 * No singleton here; every case is a class compared by identity.
 */
sealed class LessonScreenState {
    class LessonLoading(val isLoading: Boolean) : LessonScreenState() {
        val loading: Boolean get() = isLoading
    }
    class LessonContent(val content: UserMetadata?, val progress: LessonProgress) : LessonScreenState()
    class IntroSlides(val intros: List<LessonIntroCard>, val currentIndex: Int) : LessonScreenState() {
        val content: List<LessonIntroCard> get() = intros
        /** The background colour of the slides. */
        val progress: Int get() = currentIndex
    }
    // The progress is only checked, not kept
    class QuestionPosition(
        val question: QuizQuestion,
        progress: LessonProgress,
        val index: Int
    ) : LessonScreenState()
    // The question is only checked, not kept
    class QuestionProgress(
        val questionIndex: Int,
        question: QuizQuestion,
        val progress: LessonProgress
    ) : LessonScreenState() {
        /** The kind of feedback: 0 shows the celebration text. */
        val answer: Int get() = 0
    }
    /**
     * The question is not kept, so this case exposes no data.
     */
    class QuestionPreview(question: QuizQuestion) : LessonScreenState()
    /**
     * Only contentModel is a property; progress is not kept.
     */
    class CourseSummary(val contentModel: BelviTixContentModel, progress: LessonProgress) : LessonScreenState() {
        val courseContent: BelviTixContentModel get() = contentModel
    }
}
