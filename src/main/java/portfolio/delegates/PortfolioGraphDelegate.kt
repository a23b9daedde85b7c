/*
 * Renders a portfolio value series as a line chart inside a recycler list and reports the user's
 * chart interaction back to the list item. The delegate inflates the binding and casts each bound
 * holder and item to the graph types. The holder then styles the chart, installs selection and
 * touch listeners that call the item's callbacks, and rebuilds the line data from the item's data
 * set on every bind. Chart x positions are indices into that data set, which is how a selected
 * point maps back to its original pair.
 */
package portfolio.delegates

import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.itemlist.ItemViewDelegate
import app.itemlist.ListItem
import app.support.toPixels
import app.ui.binding2.PortfolioGraphBinding
import app.ui.listitems.ColorTheme
import app.ui.listitems.PortfolioGraphListItem
import compat.ColorResolver
import com.pelsario.learnandearn.R
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener

class PortfolioGraphDelegate : ItemViewDelegate {

    class PortfolioGraphListItemViewHolder(val binding: PortfolioGraphBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: PortfolioGraphListItem) {
            configureChart(item)
        }

        /**
         * Runs on every bind, so the listeners are replaced each time and capture the item of the
         * latest bind.
         */
        private fun configureChart(item: PortfolioGraphListItem) {
            binding.chart.setBackgroundColor(
                ColorResolver.getColor(binding.root.context, item.theme.contentColor)
            )
            binding.chart.setViewPortOffsets(
                0F.toPixels(binding.root.resources), 0F.toPixels(binding.root.resources),
                0F.toPixels(binding.root.resources), 0F.toPixels(binding.root.resources)
            )
            binding.chart.isFocusable = true

            // enable touch gestures
            binding.chart.description.setEnabled(false)
            binding.chart.setTouchEnabled(true)
            binding.chart.setDragEnabled(true)
            binding.chart.setScaleXEnabled(false)
            binding.chart.setScaleYEnabled(false)
            binding.chart.setHighlightPerDragEnabled(true)
            binding.chart.setHighlightPerTapEnabled(true)
            binding.chart.setPinchZoom(false)
            // Each point's x is its index in item.dataSet, so the tapped entry's x converts back
            // to an index. For a dataSet of [(a, 5f), (b, 7f)], tapping the second point sends a
            // to 7f. The size check skips an x at or past the end of the list.
            binding.chart.setOnChartValueSelectedListener(
                object : OnChartValueSelectedListener {
                    override
                    fun onValueSelected(entry: Entry?, highlight: Highlight?) {
                        if (entry != null && entry.x < item.dataSet.size) {
                            val chartValues = item.dataSet[entry.x.toInt()]
                            item.onSelectedChange(
                                chartValues.first to chartValues.second
                            )
                        }
                    }

                    override
                    fun onNothingSelected() {
                        item.onSelectedChange(null)
                    }
                }
            )

            // Returns false so the chart still handles the event for dragging and highlighting.
            // MOVE reports a drag in progress, and UP or CANCEL reports that it ended.
            binding.chart.setOnTouchListener(
                fun(chart: View, motionEvent: MotionEvent): Boolean {
                    when (motionEvent.action) {
                        MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                            item.onDragListener(false)
                        }
                        MotionEvent.ACTION_MOVE -> {
                            item.onDragListener(true)
                        }
                        else -> {

                        }
                    }
                    return false
                }
            )

            binding.chart.xAxis.setEnabled(false)
            binding.chart.axisLeft.setEnabled(false)
            binding.chart.axisRight.setEnabled(false)
            binding.chart.legend.setEnabled(false)

            // Read before setChartData assigns new data. The first bind into this chart animates
            // both axes over 300 ms, and later binds only redraw.
            val wasChartEmpty = binding.chart.data == null
            setChartData(item.theme, item.dataSet)
            if (!wasChartEmpty) {
                binding.chart.invalidate()
            } else {
                binding.chart.animateXY(300, 300)
            }
        }

        /**
         * Builds a single line data set from the second value of each pair and hands it to the
         * chart.
         */
        private fun setChartData(theme: ColorTheme, values: List<Pair<Float, Float>>) {
            try {
                // Exactly two points, both at zero, get a fixed left-axis top of 10, since their
                // own values span no range. Any other series clears the maximum so the chart
                // derives it from the data.
                if (values.size == 2 && values[0].second == 0f && values[1].second == 0f) {
                    binding.chart.axisLeft.setAxisMaximum(10f)
                } else {
                    binding.chart.axisLeft.resetAxisMaximum()
                }
            } catch (e: Exception) {
                // the axis range is only adjusted on a best-effort basis
            }

            val entries = values.mapIndexed { index, chartValue ->
                Entry(index.toFloat(), chartValue.second)
            }
            val set = LineDataSet(entries, "Label").apply {
                setDrawHorizontalHighlightIndicator(false)
                setDrawVerticalHighlightIndicator(true)
                // Filled themes use the cloudy colour for the vertical highlight line, and all
                // other themes use white.
                setHighLightColor(
                    if (theme == ColorTheme.GreenFilled || theme == ColorTheme.RedFilled) {
                        ColorResolver.getColor(binding.root.context, R.color.cloudy)
                    } else {
                        ColorResolver.getColor(binding.root.context, R.color.white)
                    }
                )
                setMode(LineDataSet.Mode.HORIZONTAL_BEZIER)
                setCubicIntensity(0.1f)
                setDrawFilled(false)
                setDrawCircles(false)
                setLineWidth(2.5f)
                // The line takes the theme's background colour, while the chart itself is filled
                // with the content colour.
                setColor(ColorResolver.getColor(binding.root.context, theme.backgroundColor))
            }

            val data = LineData(
                set
            ).apply {
                setDrawValues(false)
                setHighlightEnabled(true)
            }
            // After the data is replaced, the data recomputes its own bounds first, then the chart
            // recomputes its axes and offsets from them.
            binding.chart.setData(data)
            (binding.chart.data as LineData).notifyDataChanged()
            binding.chart.notifyDataSetChanged()
        }
    }

    /**
     * Inflated without attaching, since the RecyclerView adds the holder's view itself.
     */
    override fun createViewHolder(parent: ViewGroup?): RecyclerView.ViewHolder =
        PortfolioGraphListItemViewHolder(
            PortfolioGraphBinding.inflate(
                LayoutInflater.from(
                    parent?.context
                ),
                parent,
                false
            )
        )

    /**
     * Unchecked casts: a holder or item of another type throws ClassCastException.
     */
    override fun bind(holder: RecyclerView.ViewHolder?, item: ListItem, position: Int) {
        holder as PortfolioGraphListItemViewHolder
        item as PortfolioGraphListItem
        holder.bind(item)
    }
}
