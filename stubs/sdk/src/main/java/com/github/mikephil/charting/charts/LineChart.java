// Stand-in for the outside library MPAndroidChart (com.github.PhilJay:MPAndroidChart), which no
// registry serves: a line chart that draws each data set as a plain line across its view port
// (no axes, labels or legend) and a vertical line at the selected entry. Touching it selects the
// nearest entry: a tap selects (or, on the selected entry, clears), a drag moves the selection.
// It does not zoom or scroll.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import com.github.mikephil.charting.components.ComponentBase;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;

public class LineChart extends Chart<LineData> {
    private final ComponentBase mXAxis = new ComponentBase();
    private final YAxis mAxisLeft = new YAxis();
    private final YAxis mAxisRight = new YAxis();
    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mDensity = getResources().getDisplayMetrics().density;
    private boolean mDragEnabled = true;
    private boolean mHighlightPerDragEnabled = true;
    private float mTouchStartX;
    private boolean mDragging;

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        mLinePaint.setStyle(Paint.Style.STROKE);
    }

    public ComponentBase getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public void setViewPortOffsets(float left, float top, float right, float bottom) {
        mViewPortHandler.restrainViewPort(left, top, right, bottom);
        invalidate();
    }

    public void setDragEnabled(boolean enabled) {
        mDragEnabled = enabled;
    }

    public void setHighlightPerDragEnabled(boolean enabled) {
        mHighlightPerDragEnabled = enabled;
    }

    // The stand-in does not zoom.
    public void setScaleXEnabled(boolean enabled) {
    }

    public void setScaleYEnabled(boolean enabled) {
    }

    public void setPinchZoom(boolean enabled) {
    }

    private float yMax() {
        return mAxisLeft.getAxisMaximum(mData.getYMax());
    }

    private float pixelX(float x) {
        RectF content = mViewPortHandler.getContentRect();
        float range = mData.getXMax() - mData.getXMin();
        return content.left + (range == 0f ? 0f : (x - mData.getXMin()) / range * content.width());
    }

    private float pixelY(float y) {
        RectF content = mViewPortHandler.getContentRect();
        float range = yMax() - mData.getYMin();
        float share = range == 0f ? 0.5f : (y - mData.getYMin()) / range;
        return content.bottom - share * mAnimator.getPhaseY() * content.height();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData == null) {
            return;
        }
        for (LineDataSet set : mData.getDataSets()) {
            // The x phase of the entry animation draws the line from the left in steps.
            int count = (int) Math.ceil(set.getEntryCount() * mAnimator.getPhaseX());
            Path path = new Path();
            for (int i = 0; i < count; i++) {
                Entry e = set.getEntryForIndex(i);
                float x = pixelX(e.getX());
                float y = pixelY(e.getY());
                if (i == 0) {
                    path.moveTo(x, y);
                } else if (set.getMode() == LineDataSet.Mode.HORIZONTAL_BEZIER) {
                    Entry prev = set.getEntryForIndex(i - 1);
                    float prevX = pixelX(prev.getX());
                    float midX = prevX + (x - prevX) / 2f;
                    path.cubicTo(midX, pixelY(prev.getY()), midX, y, x, y);
                } else {
                    path.lineTo(x, y);
                }
            }
            mLinePaint.setColor(set.getColor(0));
            mLinePaint.setStrokeWidth(set.getLineWidth() * mDensity);
            canvas.drawPath(path, mLinePaint);
        }
        if (mIndicesToHighlight != null) {
            RectF content = mViewPortHandler.getContentRect();
            for (Highlight h : mIndicesToHighlight) {
                LineDataSet set = mData.getDataSetByIndex(h.getDataSetIndex());
                // Only the vertical indicator is drawn, and always one density pixel wide.
                // MPAndroidChart also draws the horizontal indicator and uses the data set's
                // highlight line width.
                if (set.isVerticalHighlightIndicatorEnabled()) {
                    mLinePaint.setColor(set.getHighLightColor());
                    mLinePaint.setStrokeWidth(mDensity);
                    float x = pixelX(h.getX());
                    canvas.drawLine(x, content.top, x, content.bottom, mLinePaint);
                }
            }
        }
    }

    // The entry nearest to the touched x, in any data set that allows highlighting.
    private Highlight highlightAt(float touchX) {
        // Only the touch's x counts here. MPAndroidChart also weighs the touch's y against the
        // entries and ignores entries beyond its maximum highlight distance.
        RectF content = mViewPortHandler.getContentRect();
        float range = mData.getXMax() - mData.getXMin();
        float x = mData.getXMin() + (content.width() == 0f ? 0f : (touchX - content.left) / content.width() * range);
        Highlight nearest = null;
        float distance = Float.MAX_VALUE;
        for (int i = 0; i < mData.getDataSets().size(); i++) {
            LineDataSet set = mData.getDataSetByIndex(i);
            if (!set.isHighlightEnabled()) {
                continue;
            }
            for (Entry e : set.getValues()) {
                if (Math.abs(e.getX() - x) < distance) {
                    distance = Math.abs(e.getX() - x);
                    nearest = new Highlight(e.getX(), e.getY(), i);
                }
            }
        }
        return nearest;
    }

    // Selects the entry of h, or clears the selection for null, and tells the listener.
    private void highlightValue(Highlight h) {
        if (h == null) {
            mIndicesToHighlight = null;
            if (mSelectionListener != null) {
                mSelectionListener.onNothingSelected();
            }
        } else {
            mIndicesToHighlight = new Highlight[] {h};
            if (mSelectionListener != null) {
                mSelectionListener.onValueSelected(entryFor(h), h);
            }
        }
        invalidate();
    }

    private Entry entryFor(Highlight h) {
        for (Entry e : mData.getDataSetByIndex(h.getDataSetIndex()).getValues()) {
            if (e.getX() == h.getX() && e.getY() == h.getY()) {
                return e;
            }
        }
        return null;
    }

    private Highlight lastHighlighted() {
        return mIndicesToHighlight == null ? null : mIndicesToHighlight[0];
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mTouchEnabled || mData == null) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mTouchStartX = event.getX();
                mDragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!mDragging && Math.abs(event.getX() - mTouchStartX) > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                    mDragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (mDragging && mDragEnabled && mHighlightPerDragEnabled) {
                    Highlight h = highlightAt(event.getX());
                    if (h != null && !h.equalTo(lastHighlighted())) {
                        highlightValue(h);
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (!mDragging && mHighLightPerTapEnabled) {
                    Highlight h = highlightAt(event.getX());
                    highlightValue(h == null || h.equalTo(lastHighlighted()) ? null : h);
                }
                return true;
            default:
                return true;
        }
    }
}
