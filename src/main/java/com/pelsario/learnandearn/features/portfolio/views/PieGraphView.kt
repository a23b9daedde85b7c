/*
 * Pie chart view that draws portfolio allocation. configureChart runs once in init: it hides
 * labels, legend and description, disables tap highlighting and installs PieGraphRenderer.
 * showPieChart and its three aliases build stock slices sized from realAllocation plus a core
 * slice. showBarChart builds equal 5-point slices plus a remainder slice. Each build replaces the
 * chart data, clears highlights and starts a spin animation, and colours are added in the same
 * order as the entries.
 */
package com.pelsario.learnandearn.features.portfolio.views

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import com.pelsario.learnandearn.R
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.utils.MPPointF
import androidx.core.content.ContextCompat
import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.pelsario.learnandearn.features.portfolio.views.PieGraphRenderer

class PieGraphView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : PieChart(context, attrs, defStyleAttr) {

    private fun buildPieChart(isProfit: Boolean, number: Int, realAllocation: Double) {

        val entries = mutableListOf<PieEntry>()

        // Set Pie Slice Size Depending on Allocation Value ( 0% - 100% )
        val realAlloc = realAllocation.toFloat()
        // Stock slices share realAllocation equally, and the core slice gets the remainder, both
        // in percent. For example, 0.2 with number 1 gives 20 and 80. With number 0 this float
        // division does not throw, and its result goes unused.
        val alloc100 = realAlloc * 100f / number
        val com = (1f - realAlloc) * 100f

        // With no holdings, the chart shows a single full core slice.
        if (number == 0) {
            entries.add(PieEntry(100f, "Core Portfolio"))
        } else {
            for (i in 0..number) {
                if (i != number - 1) {
                    entries.add(PieEntry(alloc100, "Stock"))
                } else {
                    entries.add(PieEntry(com, "Core Portfolio"))
                }
            }
        }

        // With number 1, the loop produces the core entry first. The stable sort puts false before
        // true, so the stock entry moves ahead, giving [stock 20, core 80] to match the colour
        // order.
        if (number == 1 && entries.size > 1) {
            entries.sortWith(compareBy<PieEntry> { it.label == "Core Portfolio" })
        }

        val dataSet = PieDataSet(entries, "")
        dataSet.setDrawIcons(false)
        dataSet.setDrawValues(false)
        dataSet.setSliceSpace(2f)
        dataSet.setIconsOffset(MPPointF(0f, 40f))
        dataSet.setSelectionShift(5f)

        // Add colors to dataset
        val colors = mutableListOf<Int>()
        // Purple is added for stock slices, then the core colour. With number 0, repeat(-1) adds
        // nothing, so only the core colour remains.
        when (number) {
            1 -> {
                colors.add(ContextCompat.getColor(context, R.color.faded_purple))
            }
            else -> {
                repeat(number - 1) {
                    colors.add(ContextCompat.getColor(context, R.color.faded_purple))
                }
            }
        }
        // isProfit selects the core slice colour.
        colors.add(ContextCompat.getColor(context, if (isProfit) R.color.cloudy else R.color.midnight))

        dataSet.setColors(colors)

        setData(PieData(dataSet))

        // undo all highlights
        highlightValues(null)

        // Animates the rotation angle from 90 to 288 degrees over 1000 ms with ease-in-out.
        spin(1000, 90f, 288f, Easing.EaseInOutQuad)
    }

    private fun buildBarChart(isProfit: Boolean, number: Int) {
        val entries = mutableListOf<PieEntry>()

        // Builds number + 1 slices of 5 followed by one remainder slice. For example, number 2
        // gives 5, 5, 5 and 100 − 15 = 85.
        for (i in 0..(number + 1)) {
            if (i == number + 1) {
                entries.add(PieEntry(100f - i * 5f, "Label: $i"))
            } else entries.add(PieEntry(5f, "Core Portfolio"))
        }

        val dataSet = PieDataSet(entries, "")
        dataSet.setDrawIcons(false)
        dataSet.setDrawValues(false)
        dataSet.setSliceSpace(5f)
        dataSet.setIconsOffset(MPPointF(0f, 40f))
        dataSet.setSelectionShift(5f)

        // Add colors to dataset
        val colors = mutableListOf<Int>()
        // There are number + 2 colours, one per entry: purple for the first number slices, the
        // profit colour for the last 5-point slice, then cloudy or midnight for the remainder. For
        // number 2 this gives purple, purple, green or red, midnight.
        repeat(number) {
            colors.add(ContextCompat.getColor(context, R.color.faded_purple))
        }
        colors.add(ContextCompat.getColor(context, if (isProfit) R.color.core_green else R.color.alert_red))
        colors.add(ContextCompat.getColor(context, if (number == 0) R.color.cloudy else R.color.midnight))

        dataSet.setColors(colors)

        setData(PieData(dataSet))

        // undo all highlights
        highlightValues(null)

        spin(1000, 90f, 270f, Easing.EaseInOutQuad)
    }

    private fun configureChart() {
        this.rotationAngle = 0.0f
        this.isRotationEnabled = true
        // Tapping does not highlight slices. Each build also clears existing highlights.
        this.isHighlightPerTapEnabled = false

        this.description.isEnabled = false
        this.dragDecelerationFrictionCoef = 0.95f
        this.isDrawHoleEnabled = true
        this.holeRadius = 64f
        this.transparentCircleRadius = 64f
        this.setUsePercentValues(true)
        this.setHoleColor(Color.WHITE)
        this.setTransparentCircleColor(Color.WHITE)
        this.setTransparentCircleAlpha(110)
        this.setDrawCenterText(false)

        // This text is shown until the first setData call.
        this.setNoDataText(this.resources.getString(R.string.loading_chart_data))

        this.setDrawEntryLabels(false)
        this.setDrawMarkers(false)
        this.setDrawSlicesUnderHole(false)
        this.setDrawRoundedSlices(false)

        // Replaces the default pie renderer with PieGraphRenderer, passing this chart's animator
        // and viewport handler.
        this.renderer = PieGraphRenderer(this, this.animator, this.viewPortHandler)

        // hide the legend
        val l = this.legend
        l.isEnabled = false
    }

    /**
     * Configures the chart once per view instance, before any data can be set.
     */
    init {
        configureChart()
    }

    /**
     * Public entry point for the allocation chart. The three methods below delegate here.
     */
    fun showPieChart(isProfit: Boolean, number: Int, realAllocation: Double) {
        buildPieChart(isProfit, number, realAllocation)
    }

    /**
     * Public entry point for the bar-style layout, drawn as pie slices.
     */
    fun showBarChart(isProfit: Boolean, number: Int) {
        buildBarChart(isProfit, number)
    }

    /** An empty breakdown is drawn with the core slice in the neutral colour. */
    fun updateBreakdown(isEmpty: Boolean, number: Int, realAllocation: Double) = showPieChart(isEmpty, number, realAllocation)

    /**
     * isEmpty is passed in the isProfit position, so true selects the cloudy core colour.
     */
    fun showAllocation(isEmpty: Boolean, number: Int, realAllocation: Double) = showPieChart(isEmpty, number, realAllocation)

    /**
     * animated is passed in the isProfit position, so it selects the core slice colour, and the
     * chart spins in both cases.
     */
    fun setChartData(animated: Boolean, number: Int, realAllocation: Double) = showPieChart(animated, number, realAllocation)
}
