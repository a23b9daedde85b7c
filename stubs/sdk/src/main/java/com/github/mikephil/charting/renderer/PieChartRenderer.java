// Stand-in for the outside library MPAndroidChart (com.github.PhilJay:MPAndroidChart), which no
// registry serves: draws a pie chart's slices, each a share of the total, clockwise from the
// chart's rotation angle with the slice space between them, then the translucent ring and the
// hole. The y phase of the entry animation grows the slices.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class PieChartRenderer extends DataRenderer {
    protected final PieChart mChart;
    protected final Paint mRenderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public PieChartRenderer(PieChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
        mRenderPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void drawData(Canvas c) {
        PieDataSet set = mChart.getData().getDataSet();
        float density = mChart.getResources().getDisplayMetrics().density;
        RectF content = mViewPortHandler.getContentRect();
        float radius = Math.min(content.width(), content.height()) / 2f - set.getSelectionShift() * density;
        if (radius <= 0f) {
            return;
        }
        float centerX = content.centerX();
        float centerY = content.centerY();
        RectF circle = new RectF(centerX - radius, centerY - radius, centerX + radius, centerY + radius);

        float total = 0f;
        for (PieEntry e : set.getValues()) {
            total += Math.abs(e.getValue());
        }
        float gap = (float) Math.toDegrees(set.getSliceSpace() * density / radius);
        float angle = mChart.getRotationAngle();
        for (int i = 0; total > 0f && i < set.getEntryCount(); i++) {
            float sweep = Math.abs(set.getEntryForIndex(i).getValue()) / total * 360f * mAnimator.getPhaseY();
            mRenderPaint.setColor(set.getColor(i));
            c.drawArc(circle, angle + gap / 2f, Math.max(sweep - gap, 0f), true, mRenderPaint);
            angle += sweep;
        }

        if (mChart.isDrawHoleEnabled()) {
            mRenderPaint.setColor(mChart.getTransparentCircleColor());
            c.drawCircle(centerX, centerY, radius * mChart.getTransparentCircleRadius() / 100f, mRenderPaint);
            mRenderPaint.setColor(mChart.getHoleColor());
            c.drawCircle(centerX, centerY, radius * mChart.getHoleRadius() / 100f, mRenderPaint);
        }
    }
}
