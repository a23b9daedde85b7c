/*
 * Shows a single-answer multiple-choice question as body text above a RecyclerView of answers fed
 * by AnswerAdapter. showQuestion builds an AnswerStateManager whose callback resubmits rebuilt
 * answer lists to the same adapter. It then chooses a layout manager from type. The manager is
 * kept in selectionHelper so clearSelection can refresh its states; before the first showQuestion,
 * clearSelection does nothing.
 */
package question

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.content.Answer
import app.content.Outcome
import app.content.QuizQuestion
import app.ui.binding2.MultipleChoiceSingleAnswerBinding
import support.toPixelSize

class QuestionOptionsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    private var type: Outcome.Success = Outcome.Success.Completed
    var selectionHelper: AnswerStateManager? = null

    val binding: MultipleChoiceSingleAnswerBinding = MultipleChoiceSingleAnswerBinding.inflate(
        LayoutInflater.from(context),
        this
    )

    val adapter = AnswerAdapter(emptyList(), type)

    init {
        orientation = VERTICAL
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.MATCH_PARENT
        )
    }

    fun showQuestion(
        question: QuizQuestion.MultipleChoiceSingleAnswer,
        onReadyToCheck: (Answer.MultipleChoiceAnswer?) -> Unit
    ) {
        binding.rvQuestionContainer.removeAllViews()
        binding.questionText.text = question.body
        val helper =
            AnswerStateManager(question.answers, onReadyToCheck) { answers ->
                adapter.submitAnswers(
                    answers
                )
            }
        selectionHelper = helper

        // The first list comes from buildItems; later lists reach the adapter only through the
        // callback passed above.
        adapter.submitAnswers(helper.buildItems())

        binding.rvQuestionContainer.adapter = adapter

        // Completed gives a one-column list, Pending a 408-span grid of wide and narrow cells,
        // Failed two spaced columns, and Cancelled a centred spaced list. Any other value falls
        // back to a bare LinearLayoutManager.
        when (this.type) {
            Outcome.Success.Completed -> setupLinearLayout(question.answers)
            Outcome.Success.Pending -> setupGridLayout()
            Outcome.Success.Failed -> setupTwoColumnGrid()
            Outcome.Success.Cancelled -> setupCenteredLayout()
            else -> {
                binding.rvQuestionContainer.layoutManager = LinearLayoutManager(context)
            }
        }
    }

    private fun setupLinearLayout(answers: List<Answer.MultipleChoiceAnswer>) {
        computeLayoutWidths(answers)

        binding.rvQuestionContainer.layoutManager = LinearLayoutManager(context)

        if (binding.rvQuestionContainer.itemDecorationCount > 0) {
            binding.rvQuestionContainer.removeItemDecorationAt(0)
        }
    }

    // Balances each pair of answers against the widest row; returns the row width and a width per answer index
    private fun computeLayoutWidths(answers: List<Answer.MultipleChoiceAnswer>): Pair<Int, Map<Int, Int>> {
        val maxAnswer = answers.maxOf { it.label.length }
        val maxWordLen = answers.map {
            it.label.split(" ").maxBy { word -> word.length }
        }.maxOf { it.length }
        val answerWidths = answers.map {
            it.label.length
        }

        if (answerWidths.isEmpty()) {
            return Pair(1, emptyMap())
        }

        if (answerWidths.size == 1) {
            return Pair(answerWidths.first(), mapOf(0 to answerWidths.first()))
        }

        if (answerWidths.size == 2) {
            return Pair(1, mapOf(0 to 1, 1 to 1))
        }

        val rowWeights = mutableMapOf<Int, Int>()
        var responseWidth = 0
        // Answers are paired by index as (0,1), (2,3) and so on. With an odd count, the last
        // answer has no partner and gets no entry in the map.
        for (i in 1 until answerWidths.size step 2) {
            val rowWidth = answerWidths[i - 1] + answerWidths[i]
            if (rowWidth > responseWidth) {
                responseWidth = rowWidth
            }
        }

        // The row width is at least MAX_WORD_LENGTH (16) and at least the longest single word. For
        // example, lengths [10,4,6,6] with short words give rows of 14 and 12 and a minWidth of
        // 16.
        val minWidth = responseWidth.coerceAtLeast(maxWordLen.coerceAtLeast(MAX_WORD_LENGTH))

        for (i in 1 until answerWidths.size step 2) {
            var left = answerWidths[i - 1]
            var right = answerWidths[i]

            // The shorter side is raised to a third of the longer one, and the longer side loses
            // that third only if the shorter was below it. So 12 and 3 become 8 and 4, while 10
            // and 4 stay 10 and 4.
            if (left > right) {
                val maxTrim = left / 3
                if (right < maxTrim) left -= maxTrim
                right = right.coerceAtLeast(maxTrim)
            } else {
                val maxTrim = right / 3
                if (left < maxTrim) right -= maxTrim
                left = left.coerceAtLeast(maxTrim)
            }

            val rowWidth = left + right
            val freeSpace = minWidth - rowWidth

            // A row whose free space exceeds its own width is split in half: 2 and 2 against 16
            // gives 8 and 8. Otherwise each side gets half the free space: 10 and 4 leave 2,
            // giving 11 and 5, and 6 and 6 give 8 and 8.
            if (freeSpace > rowWidth) {
                val equal = minWidth / 2
                rowWeights[i - 1] = equal
                rowWeights[i] = equal
            } else {
                val leftOffset = freeSpace / 2
                rowWeights[i - 1] = left + leftOffset
                rowWeights[i] = right + leftOffset
            }
        }

        return Pair(minWidth, rowWeights)
    }

    private fun setupCenteredLayout() {
        val manager = LinearLayoutManager(context)

        binding.rvQuestionContainer.let {
            // ViewGroup.LayoutParams has no gravity, so this sets the gravity of this layout
            it.updateLayoutParams<ViewGroup.LayoutParams> {
                gravity = Gravity.CENTER_HORIZONTAL
            }

            it.layoutManager = manager

            it.updateLayoutParams<ViewGroup.LayoutParams> {
                gravity = Gravity.CENTER_HORIZONTAL
            }

            // Only the decoration at index 0 is removed before a new one is added, so calling this
            // again for a new question doesn't stack a second spacing.
            if (it.itemDecorationCount > 0) {
                it.removeItemDecorationAt(0)
            }

            // SpacingItemDecoration also sets the RecyclerView's left and right padding to the
            // converted HORIZONTAL_PADDING.
            binding.rvQuestionContainer.addItemDecoration(
                SpacingItemDecoration(
                    toPixelSize(HORIZONTAL_PADDING, resources),
                    toPixelSize(VERTICAL_PADDING, resources)
                )
            )
        }
    }

    private fun setupTwoColumnGrid() {
        binding.rvQuestionContainer.layoutManager = GridLayoutManager(context, 2)

        if (binding.rvQuestionContainer.itemDecorationCount > 0) {
            binding.rvQuestionContainer.removeItemDecorationAt(0)
        }

        binding.rvQuestionContainer.addItemDecoration(
            SpacingItemDecoration(
                toPixelSize(HORIZONTAL_PADDING, resources),
                toPixelSize(VERTICAL_PADDING, resources)
            )
        )
    }

    private fun setupGridLayout() {
        // 4 * 102 = 408 spans per row, exactly the sum of the lookup's wide, narrow and wide sizes
        // (152 + 104 + 152). Each run of three answers therefore fills one row.
        val manager = GridLayoutManager(context, 4 * 102)
        manager.spanSizeLookup = SpanSizeLookup()

        binding.rvQuestionContainer.layoutManager = manager

        if (binding.rvQuestionContainer.itemDecorationCount > 0) {
            binding.rvQuestionContainer.removeItemDecorationAt(0)
        }
    }

    fun clearSelection() {
        selectionHelper?.refreshStates()
    }

    private class SpanSizeLookup : GridLayoutManager.SpanSizeLookup() {
        override fun getSpanSize(position: Int): Int {
            // pattern: wide, narrow, wide, repeat
            return when (position % 3) {
                0 -> 152      // wide
                1 -> 104      // narrow
                2 -> 152      // wide
                else -> 1
            }
        }
    }

    companion object {
        /**
         * MAX_WORD_LENGTH is the floor for the row width in computeLayoutWidths; the two paddings
         * go through toPixelSize before they reach SpacingItemDecoration.
         */
        private const val MAX_WORD_LENGTH = 16
        private const val HORIZONTAL_PADDING = 32f
        private const val VERTICAL_PADDING = 24f
    }
}

/** The list of answer options. */
private val MultipleChoiceSingleAnswerBinding.rvQuestionContainer get() = questionList
