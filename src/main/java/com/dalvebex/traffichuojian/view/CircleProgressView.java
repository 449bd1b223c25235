/*
 * Draws a circular progress ring: a full light circle as the track, and a rounded arc over it
 * whose sweep is proportional to progress. The setters only store a color or progress value and
 * call postInvalidate, and onDraw re-applies every color to the two Paint objects before drawing,
 * so a change shows on the next frame. onMeasure falls back to 300 px in each dimension when the
 * parent does not fix the size. The Paint objects are allocated once in the constructor chain and
 * reused for every draw.
 */
package com.dalvebex.traffichuojian.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.calvevan.major.base.utils.ext.DateExt;

public class CircleProgressView extends View {
    /**
     * Fraction of the ring to fill; onDraw multiplies it by 360, so 0.25 sweeps 90 degrees and 1
     * closes the ring.
     */
    private float progress = 0;
    private int backgroundProgressColor = Color.parseColor("#ffEDEDED");
    private int progressColor = Color.parseColor("#ffFC782F");

    private Paint backgroundProgressPaint;
    private Paint progressPaint;

    private void allocatePaints(Context context) {
        progressPaint = new Paint();
        backgroundProgressPaint = new Paint();
    }

    public CircleProgressView(Context context) {
        this(context, null);
    }

    public CircleProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        allocatePaints(context);
    }

    /**
     * Picks the size for one dimension from its MeasureSpec, for example with size 300: EXACTLY
     * 200 gives 200, AT_MOST 200 gives 200, AT_MOST 500 gives 300, UNSPECIFIED gives 300.
     */
    private int measureSize(int size, int measureSpec) {
        int measureMode = MeasureSpec.getMode(measureSpec);
        int measureSize = MeasureSpec.getSize(measureSpec);
        int expectedSize = size;

        switch (measureMode) {
            case MeasureSpec.EXACTLY: //match_parent
                expectedSize = measureSize;
                break;
            case MeasureSpec.AT_MOST: //wrap_content
                expectedSize = Math.min(size, measureSize);
                break;
            case MeasureSpec.UNSPECIFIED: //default
                break;
        }
        return expectedSize;
    }

    /**
     * Called from onDraw, so color setters take effect without touching the Paint objects
     * themselves; both strokes use the same width, and only the progress arc gets round caps.
     */
    private void configurePaints() {
        backgroundProgressPaint.setColor(backgroundProgressColor);
        backgroundProgressPaint.setAntiAlias(true);
        backgroundProgressPaint.setStrokeWidth(DateExt.dp(2));
        backgroundProgressPaint.setStyle(Paint.Style.STROKE);

        progressPaint.setColor(progressColor);
        progressPaint.setAntiAlias(true);
        progressPaint.setStrokeWidth(DateExt.dp(2));
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    /**
     * Returns the track color set through setBackgroundColor, not the View's own background.
     */
    public int getBackgroundColor() {
        return backgroundProgressColor;
    }

    public float getProgress() {
        return progress;
    }

    /**
     * Returns the arc color, the one set through setProgressBackgroundColor.
     */
    public int getProgressBackgroundColor() {
        return progressColor;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        configurePaints();

        // Insets the shapes so the stroke is not clipped at the view's edges.
        float padding = DateExt.dp(1);

        // The center and radius come from the width alone, so the track lines up with the arc only
        // when the view is square.
        canvas.drawCircle(getWidth() / 2, getWidth() / 2, getWidth() / 2 - padding, backgroundProgressPaint);
        // The start angle of -180 puts the arc's start at the left of the circle, and a positive
        // sweep runs clockwise from there.
        canvas.drawArc(padding, padding, getWidth() - padding, getHeight() - padding, -180f, progress * 360, false, progressPaint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = measureSize(300, widthMeasureSpec);
        int height = measureSize(300, heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    public void setBackgroundColor(int color) {
        this.backgroundProgressColor = color;
        postInvalidate();
    }

    public void setProgress(float progress) {
        this.progress = progress;
        postInvalidate();
    }

    public void setProgressBackgroundColor(int color) {
        this.progressColor = color;
        postInvalidate();
    }
}
