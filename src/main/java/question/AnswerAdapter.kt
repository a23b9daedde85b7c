/*
 * Shows multiple-choice answers as RecyclerView buttons whose size and gravity depend on the
 * Success value given at construction. onCreateViewHolder inflates one button binding per holder.
 * onBindViewHolder passes the item, that Success value and the position to AnswerViewHolder.bind,
 * which sets the label, style, click listener and layout. submitAnswers swaps the list and lets
 * DiffUtil send per-row change events instead of a full refresh. Clicks go straight to each item's
 * onClick, so selection state is kept outside the adapter.
 */
package question

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.content.Outcome.Success
import app.support.getScreenWidth
import support.toPixelSize
import app.ui.binding2.MultipleChoiceButtonBinding

class AnswerAdapter(
    answers: List<MultipleChoiceAnswerItem>,
    private val multipleAnswer: Success
) : RecyclerView.Adapter<AnswerAdapter.AnswerViewHolder>() {

    /**
     * Held as a var so submitAnswers can replace it; the constructor list is only the starting
     * content.
     */
    private var answers: List<MultipleChoiceAnswerItem> = answers

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): AnswerViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = MultipleChoiceButtonBinding.inflate(inflater, parent, false)
        return AnswerViewHolder(binding)
    }

    override fun getItemCount(): Int = answers.size

    override fun onBindViewHolder(holder: AnswerViewHolder, position: Int) {
        // The position is passed because the Pending layout derives each button's row and column
        // from it.
        holder.bind(answers[position], multipleAnswer, position)
    }

    fun submitAnswers(newAnswers: List<MultipleChoiceAnswerItem>) {
        val diffCallback = object : DiffUtil.Callback() {
            override fun getOldListSize() = answers.size

            override fun getNewListSize() = newAnswers.size

            // Rows are matched by id, so an answer whose style changes counts as the same row and
            // is updated in place rather than removed and re-added.
            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
                answers[oldItemPosition].id == newAnswers[newItemPosition].id

            // Data-class equality compares id, answer, state and the onClick reference, so a
            // changed style marks the row as changed.
            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
                answers[oldItemPosition] == newAnswers[newItemPosition]
        }

        // Move detection is on, so reordered ids are reported as moves.
        val diffResult = DiffUtil.calculateDiff(diffCallback, true)
        diffResult.dispatchUpdatesTo(this)
        answers = newAnswers
    }

    class AnswerViewHolder(val binding: MultipleChoiceButtonBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: MultipleChoiceAnswerItem, multipleAnswer: Success, position: Int) {
            // Nothing is set up when the binding has no button.
            binding.button?.run {
                text = item.answer.label
                applyState(this, item.state, multipleAnswer)
                setOnClickListener { onItemClicked(item, it) }

                when (multipleAnswer) {
                    // Completed keeps the button's own size and only centres it horizontally in
                    // its FrameLayout.
                    Success.Completed -> {
                        val lp = layoutParams as FrameLayout.LayoutParams
                        lp.gravity = Gravity.CENTER_HORIZONTAL
                        layoutParams = lp
                    }

                    Success.Pending -> {
                        // The usable width is the screen width minus 32f converted by toPixelSize,
                        // and each button takes 0.2765957446808511 of it, so 1000 px of usable
                        // width gives 276 px square buttons.
                        val screenWidth = context.getScreenWidth() - 32f.toPixelSize(resources)
                        val buttonSize = (screenWidth * 0.2765957446808511).toInt()

                        // Staggered three-column grid: odd rows push the outer buttons to the sides
                        val row = position / 3
                        // Position 4 gives row 1, column 1; position 3 gives row 1, column 0,
                        // which gets END or TOP gravity because the row is odd.
                        val col = position % 3
                        val isFirst = col == 0
                        val isEven = row % 2 == 0

                        val gravity = when {
                            isFirst -> {
                                // The holder's root gets the height as well as the button, so the
                                // cell reserves space for the whole row.
                                binding.root.layoutParams = binding.root.layoutParams.apply {
                                    height = buttonSize
                                }
                                if (isEven) Gravity.TOP or Gravity.CENTER_HORIZONTAL
                                else Gravity.END or Gravity.TOP
                            }
                            col == 1 -> {
                                binding.root.layoutParams = binding.root.layoutParams.apply {
                                    // The middle column gets 40f of extra height and bottom
                                    // gravity, so its button sits lower than its neighbours and
                                    // produces the stagger.
                                    height = buttonSize + 40f.toPixelSize(resources)
                                }
                                Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
                            }
                            col == 2 -> {
                                binding.root.layoutParams = binding.root.layoutParams.apply {
                                    height = buttonSize
                                }
                                if (isEven) Gravity.TOP or Gravity.CENTER_HORIZONTAL
                                else Gravity.START or Gravity.TOP
                            }
                            else -> Gravity.CENTER_HORIZONTAL
                        }

                        // Width and height are capped at buttonSize and also set directly, which
                        // makes every Pending button a square of that size.
                        maxWidth = buttonSize
                        maxHeight = buttonSize
                        // The cast requires the button's parent to be a FrameLayout; any other
                        // parent throws ClassCastException.
                        val lp = layoutParams as FrameLayout.LayoutParams
                        lp.width = buttonSize
                        lp.height = buttonSize
                        lp.gravity = gravity
                        layoutParams = lp
                    }

                    Success.Failed -> {
                        // Failed makes square buttons of half the screen width minus 56f
                        // converted, for example 540 px minus that margin on a 1080 px wide
                        // screen.
                        val size = (context.getScreenWidth() / 2) - 56f.toPixelSize(resources)
                        maxWidth = size
                        maxHeight = size
                        layoutParams = layoutParams.apply {
                            width = size
                            height = size
                        }
                    }
                }
            }
        }

        /**
         * Forwards the item's answer to the item's own callback.
         */
        private fun onItemClicked(item: MultipleChoiceAnswerItem, view: View) {
            item.onClick(item.answer)
        }
    }
}
