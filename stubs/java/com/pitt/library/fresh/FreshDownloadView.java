/* Stand-in for the FreshDownloadView library (not served on Maven Central): a circular download
   progress view with the members this app calls. */
package com.pitt.library.fresh;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Draws a ring; while downloading an arc over it and the percentage in the middle, then a tick
 * when done or a cross on error.
 */
public class FreshDownloadView extends View {

    private static final int IDLE = 0, DOWNLOADING = 1, DONE = 2, FAILED = 3;

    private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arcBounds = new RectF();
    private float radius;
    private int state = IDLE;
    private int progress;

    public FreshDownloadView(Context context) {
        this(context, null);
    }

    public FreshDownloadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        radius = 40 * density;
        circlePaint.setStyle(Paint.Style.STROKE);
        circlePaint.setStrokeWidth(4 * density);
        circlePaint.setColor(Color.GRAY);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(4 * density);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(Color.WHITE);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(16 * density);
    }

    public void setProgressColor(int color) {
        progressPaint.setColor(color);
        textPaint.setColor(color);
        invalidate();
    }

    public void setCircularColor(int color) {
        circlePaint.setColor(color);
        invalidate();
    }

    public void setCircularWidth(float width) {
        circlePaint.setStrokeWidth(width);
        progressPaint.setStrokeWidth(width);
        requestLayout();
        invalidate();
    }

    public void setProgressTextSize(float size) {
        textPaint.setTextSize(size);
        invalidate();
    }

    public void setRadius(float radius) {
        this.radius = radius;
        requestLayout();
        invalidate();
    }

    public void startDownload() {
        state = DOWNLOADING;
        progress = 0;
        invalidate();
    }

    /** progress in percent, 0..100. */
    public void upDateProgress(int progress) {
        state = DOWNLOADING;
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    public void showDownloadOk() {
        state = DONE;
        progress = 100;
        invalidate();
    }

    public void showDownloadError() {
        state = FAILED;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) Math.ceil(2 * radius + circlePaint.getStrokeWidth());
        setMeasuredDimension(resolveSize(size + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(size + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        canvas.drawCircle(cx, cy, radius, circlePaint);
        switch (state) {
            case DOWNLOADING:
                arcBounds.set(cx - radius, cy - radius, cx + radius, cy + radius);
                canvas.drawArc(arcBounds, -90, 360f * progress / 100, false, progressPaint);
                float baseline = cy - (textPaint.descent() + textPaint.ascent()) / 2;
                canvas.drawText(progress + "%", cx, baseline, textPaint);
                break;
            case DONE:
                float r = radius / 2;
                canvas.drawCircle(cx, cy, radius, progressPaint);
                canvas.drawLine(cx - r, cy, cx - r / 4, cy + r * 0.6f, progressPaint);
                canvas.drawLine(cx - r / 4, cy + r * 0.6f, cx + r, cy - r * 0.5f, progressPaint);
                break;
            case FAILED:
                float arm = radius / 2.5f;
                canvas.drawLine(cx - arm, cy - arm, cx + arm, cy + arm, progressPaint);
                canvas.drawLine(cx + arm, cy - arm, cx - arm, cy + arm, progressPaint);
                break;
            default:
                break;
        }
    }
}
