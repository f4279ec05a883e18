// Stand-in for willy ScaleRatingBar (com.willy.ratingbar.ScaleRatingBar), which Maven Central does not
// serve: a row of stars showing a rating from 0 to numStars in steps of stepSize, set by setRating or
// by touching a star when not indicator-only.
package com.willy.ratingbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class ScaleRatingBar extends View {
    public interface OnRatingChangeListener {
        void onRatingChange(ScaleRatingBar ratingBar, float rating, boolean fromUser);
    }

    private int numStars = 5;
    private float stepSize = 1f;
    private float rating;
    private boolean indicator;
    private int filledColor = Color.rgb(255, 183, 0);
    private int emptyColor = Color.rgb(220, 220, 220);
    private OnRatingChangeListener listener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ScaleRatingBar(Context context) {
        this(context, null);
    }

    public ScaleRatingBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScaleRatingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        // The XML attributes, such as srb_numStars, srb_rating, srb_stepSize and the star
        // drawables, are not read in this stub, unlike the library, which applies them when the
        // view is inflated.
        super(context, attrs, defStyleAttr);
    }

    public float getRating() { return rating; }

    public void setRating(float rating) {
        setRating(rating, false);
    }

    private void setRating(float value, boolean fromUser) {
        float clamped = Math.max(0f, Math.min(numStars, value));
        if (stepSize > 0f) clamped = (float) Math.ceil(clamped / stepSize - 1e-4f) * stepSize;
        clamped = Math.min(numStars, clamped);
        if (clamped == rating) return;
        rating = clamped;
        invalidate();
        if (listener != null) listener.onRatingChange(this, rating, fromUser);
    }

    public int getNumStars() { return numStars; }

    public void setNumStars(int numStars) {
        this.numStars = Math.max(1, numStars);
        if (rating > this.numStars) rating = this.numStars;
        requestLayout();
        invalidate();
    }

    public float getStepSize() { return stepSize; }
    public void setStepSize(float stepSize) { this.stepSize = stepSize; }
    public boolean isIndicator() { return indicator; }
    public void setIsIndicator(boolean indicator) { this.indicator = indicator; }
    public void setOnRatingChangeListener(OnRatingChangeListener l) { listener = l; }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int star = (int) (24 * getResources().getDisplayMetrics().density);
        int w = resolveSize(star * numStars + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int h = resolveSize(star + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(w, h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        float cell = width / numStars;
        float r = Math.min(cell, height) / 2f * 0.9f;
        for (int i = 0; i < numStars; i++) {
            float cx = getPaddingLeft() + cell * i + cell / 2f;
            float cy = getPaddingTop() + height / 2f;
            // This stub draws stars as plain paths in two fixed colours and does not animate. The
            // library instead shows its filled and empty star drawables, and ScaleRatingBar plays
            // a scale-up animation when the rating changes.
            Path star = starPath(cx, cy, r);
            paint.setColor(emptyColor);
            canvas.drawPath(star, paint);
            float fill = Math.max(0f, Math.min(1f, rating - i));
            if (fill > 0f) {
                canvas.save();
                canvas.clipRect(cx - r, cy - r, cx - r + 2 * r * fill, cy + r);
                paint.setColor(filledColor);
                canvas.drawPath(star, paint);
                canvas.restore();
            }
        }
    }

    private static Path starPath(float cx, float cy, float r) {
        Path p = new Path();
        for (int i = 0; i < 10; i++) {
            double angle = Math.PI / 2 + i * Math.PI / 5;
            float rr = i % 2 == 0 ? r : r * 0.45f;
            float x = cx + (float) (rr * Math.cos(angle));
            float y = cy - (float) (rr * Math.sin(angle));
            if (i == 0) p.moveTo(x, y); else p.lineTo(x, y);
        }
        p.close();
        return p;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (indicator || !isEnabled()) return false;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                float width = getWidth() - getPaddingLeft() - getPaddingRight();
                if (width > 0) {
                    float value = (event.getX() - getPaddingLeft()) / width * numStars;
                    setRating(value, true);
                }
                if (event.getAction() == MotionEvent.ACTION_UP) performClick();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
