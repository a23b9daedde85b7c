// Stand-in for the outside library MPAndroidChart (com.github.PhilJay:MPAndroidChart), which no
// registry serves: a pie (or ring) chart. Its renderer draws the slices from the rotation angle on,
// then the hole; spin() turns it. There are no labels, no centre text and no touch rotation.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.renderer.PieChartRenderer;

public class PieChart extends Chart<PieData> {
    private float mRotationAngle = 270f;
    private boolean mRotateEnabled = true;
    private float mDragDecelerationFrictionCoef = 0.9f;
    private boolean mDrawHole = true;
    private float mHoleRadiusPercent = 50f;
    private float mTransparentCircleRadiusPercent = 55f;
    private int mHoleColor = Color.WHITE;
    private int mTransparentCircleColor = Color.WHITE;
    private int mTransparentCircleAlpha = 100;

    public PieChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mRenderer = new PieChartRenderer(this, mAnimator, mViewPortHandler);
    }

    public float getRotationAngle() {
        return mRotationAngle;
    }

    public void setRotationAngle(float angle) {
        mRotationAngle = angle % 360f;
        invalidate();
    }

    // Only touch rotation uses these, and the stand-in has none.
    public boolean isRotationEnabled() {
        return mRotateEnabled;
    }

    public void setRotationEnabled(boolean enabled) {
        mRotateEnabled = enabled;
    }

    public float getDragDecelerationFrictionCoef() {
        return mDragDecelerationFrictionCoef;
    }

    public void setDragDecelerationFrictionCoef(float coef) {
        mDragDecelerationFrictionCoef = coef;
    }

    public boolean isDrawHoleEnabled() {
        return mDrawHole;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        mDrawHole = enabled;
    }

    // Radius of the hole, in percent of the pie's radius.
    public float getHoleRadius() {
        return mHoleRadiusPercent;
    }

    public void setHoleRadius(float percent) {
        mHoleRadiusPercent = percent;
    }

    public float getTransparentCircleRadius() {
        return mTransparentCircleRadiusPercent;
    }

    public void setTransparentCircleRadius(float percent) {
        mTransparentCircleRadiusPercent = percent;
    }

    public int getHoleColor() {
        return mHoleColor;
    }

    public void setHoleColor(int color) {
        mHoleColor = color;
    }

    public int getTransparentCircleColor() {
        return Color.argb(mTransparentCircleAlpha, Color.red(mTransparentCircleColor),
                Color.green(mTransparentCircleColor), Color.blue(mTransparentCircleColor));
    }

    public void setTransparentCircleColor(int color) {
        mTransparentCircleColor = color;
    }

    public void setTransparentCircleAlpha(int alpha) {
        mTransparentCircleAlpha = alpha;
    }

    // Slice sizes are always shares of the total; this only switches the value texts to
    // percentages, and the stand-in draws no value texts.
    public void setUsePercentValues(boolean enabled) {
    }

    // The stand-in draws no centre text, no entry labels and no rounded slices, and always draws
    // the slices under the hole.
    public void setDrawCenterText(boolean enabled) {
    }

    public void setDrawEntryLabels(boolean enabled) {
    }

    public void setDrawSlicesUnderHole(boolean enabled) {
    }

    public void setDrawRoundedSlices(boolean enabled) {
    }

    // Turns the chart from one rotation angle to another.
    public void spin(int durationMillis, float fromAngle, float toAngle, Easing.EasingFunction easing) {
        setRotationAngle(fromAngle);
        ValueAnimator spin = ValueAnimator.ofFloat(fromAngle, toAngle);
        spin.setDuration(durationMillis);
        spin.setInterpolator(easing);
        spin.addUpdateListener(animation -> setRotationAngle((float) animation.getAnimatedValue()));
        spin.start();
    }
}
