/*
 * Draws a ring made of a full circle outline, with a round-capped arc on top whose sweep is the
 * progress fraction times 360 degrees, starting from the left side. The setters for progress and
 * both colours store the value and call postInvalidate, so the next onDraw uses it and they may be
 * called off the UI thread. onMeasure requests 300 pixels per side unless the parent constrains
 * it.
 */
package com.pellenor.discern.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import c.p.a;

/**
 * 自定义环形进度视图
 */
public class CircleProgressView extends View {
    /**
     * Fraction of the ring to fill. A value of 0.5 gives a 180-degree sweep, and values are not
     * clamped.
     */
    public float progress = 0;
    public Paint backgroundPaint;
    public Paint progressPaint;
    public int backgroundColor = Color.parseColor("#ffEDEDED");
    public int progressBackgroundColor = Color.parseColor("#ffFC782F");
    public CircleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        initPaints();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Paint settings are reapplied on every draw, so colours changed through the setters take
        // effect without rebuilding the Paint objects.
        backgroundPaint.setColor(backgroundColor);
        backgroundPaint.setAntiAlias(true);
        backgroundPaint.setStrokeWidth(a.i(2));
        backgroundPaint.setStyle(Paint.Style.STROKE);

        progressPaint.setColor(progressBackgroundColor);
        progressPaint.setAntiAlias(true);
        progressPaint.setStrokeWidth(a.i(2));
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);

        // Calculate padding to ensure the circle stays inside bounds
        float padding = a.i(1);
        int centerX = getWidth() / 2;
        int centerY = getWidth() / 2;
        // The radius is inset by padding so the stroke, which is centred on the path, stays inside
        // the view. With a width of 300 and a padding of p, the radius is 150 - p.
        float radius = getWidth() / 2 - padding;

        // Draw background circle
        canvas.drawCircle(centerX, centerY, radius, backgroundPaint);

        // Draw progress arc within the padded bounds
        canvas.drawArc(padding, padding, getWidth() - padding, getHeight() - padding, -180, 360 * progress, false, progressPaint);
    }

    public final void initPaints() {
        progressPaint = new Paint();
        backgroundPaint = new Paint();
    }

    /**
     * Resolves one side from a measure spec. AT_MOST with 200 gives min(300, 200) = 200, EXACTLY
     * with 500 gives 500, and UNSPECIFIED gives the default of 300.
     */
    public final int measureDimension(int defaultSize, int measureSpec) {
        int result;
        int mode = View.MeasureSpec.getMode(measureSpec);
        int size = View.MeasureSpec.getSize(measureSpec);

        switch (mode) {
            case View.MeasureSpec.AT_MOST:
                result = Math.min(defaultSize, size);
                break;
            case View.MeasureSpec.EXACTLY:
                result = size;
                break;
            case View.MeasureSpec.UNSPECIFIED:
            default:
                result = defaultSize;
                break;
        }
        return result;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public float getProgress() {
        return progress;
    }

    public int getProgressBackgroundColor() {
        return progressBackgroundColor;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = measureDimension(300, widthMeasureSpec);
        int height = measureDimension(300, heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    public void setBackgroundColor(int backgroundColor) {
        // This does not call super, so it changes only the ring's background stroke colour and not
        // the view's own background.
        this.backgroundColor = backgroundColor;
        this.postInvalidate();
    }

    public void setProgress(float progress) {
        this.progress = progress;
        this.postInvalidate();
    }

    public void setProgressBackgroundColor(int progressBackgroundColor) {
        this.progressBackgroundColor = progressBackgroundColor;
        this.postInvalidate();
    }
}
