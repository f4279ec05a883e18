// Stand-in for MPAndroidChart (com.github.mikephil.charting), which Maven Central does not serve: the
// members the app calls, with a chart that keeps the data it is given and draws it.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

/**
 * A chart with an x axis and a left and right y axis: works out the value ranges from the data and
 * the axis settings, maps values to pixels, draws the axes, grid and labels, and reports a tap on
 * the nearest entry to the selection listener.
 */
public abstract class BarLineChartBase<T extends ChartData<? extends IDataSet<? extends Entry>>> extends Chart<T> {
    protected final XAxis mXAxis = new XAxis();
    protected final YAxis mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    protected final YAxis mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    protected int mMaxVisibleCount = 100;
    protected boolean mPinchZoomEnabled;
    protected boolean mDrawGridBackground;
    protected final RectF mContent = new RectF();
    protected float mXMin, mXMax, mYMin, mYMax;
    protected Highlight mHighlight;

    public BarLineChartBase(Context context) {
        super(context);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarLineChartBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public XAxis getXAxis() { return mXAxis; }
    public YAxis getAxisLeft() { return mAxisLeft; }
    public YAxis getAxisRight() { return mAxisRight; }
    public int getMaxVisibleCount() { return mMaxVisibleCount; }
    public void setMaxVisibleValueCount(int count) { mMaxVisibleCount = count; }
    public int getMaxVisibleValueCount() { return mMaxVisibleCount; }
    public void setPinchZoom(boolean enabled) { mPinchZoomEnabled = enabled; }
    public boolean isPinchZoomEnabled() { return mPinchZoomEnabled; }
    public void setDrawGridBackground(boolean enabled) { mDrawGridBackground = enabled; }
    public Highlight getHighlighted() { return mHighlight; }

    /** Extra space on the x range: bar charts keep half a bar at each end. */
    protected float xSpace() {
        return 0f;
    }

    /** Works out the value ranges; called before each draw and each tap. */
    protected void calcMinMax() {
        T data = mData;
        float xMin = data.getXMin() - xSpace();
        float xMax = data.getXMax() + xSpace();
        if (mXAxis.isAxisMinCustom()) xMin = mXAxis.getAxisMinimum();
        if (mXAxis.isAxisMaxCustom()) xMax = mXAxis.getAxisMaximum();
        if (xMax <= xMin) xMax = xMin + 1f;
        // Both y axes share this one range, taken from the left axis's custom bounds and spacing
        // and from all data sets, whereas the library gives the right axis its own range from the
        // sets that depend on it.
        YAxis y = mAxisLeft;
        float yMin = data.getYMin();
        float yMax = data.getYMax();
        float range = Math.abs(yMax - yMin);
        // With a flat range this pads by a share of the value itself, or of 1 for zero, so all
        // values 5 with space top 10 give a top of 5.5, whereas the library first widens the
        // bounds by 1 each way and would give 6.2.
        if (range == 0f) range = Math.abs(yMax) == 0f ? 1f : Math.abs(yMax);
        if (y.isAxisMinCustom()) yMin = y.getAxisMinimum(); else yMin -= range / 100f * y.getSpaceBottom();
        if (y.isAxisMaxCustom()) yMax = y.getAxisMaximum(); else yMax += range / 100f * y.getSpaceTop();
        if (yMax <= yMin) yMax = yMin + 1f;
        mXMin = xMin;
        mXMax = xMax;
        mYMin = yMin;
        mYMax = yMax;
        float left = getPaddingLeft() + dp(mExtraLeftOffset) + (mAxisLeft.isEnabled() ? yLabelWidth() + dp(8f) : dp(8f));
        // without a right axis the library keeps its minimum offset (15dp), room for half of a last x label centred on the edge
        float right = getWidth() - getPaddingRight() - dp(mExtraRightOffset) - (mAxisRight.isEnabled() ? dp(36f) : dp(15f));
        float top = getPaddingTop() + dp(mExtraTopOffset) + dp(8f);
        float bottom = getHeight() - getPaddingBottom() - dp(mExtraBottomOffset) - (mXAxis.isEnabled() ? dp(mXAxis.getTextSize()) + dp(8f) : dp(8f));
        mContent.set(left, top, Math.max(left + 1f, right), Math.max(top + 1f, bottom));
    }

    /** The width of the widest left y-axis label, so that labels such as 262500 or 0.571426 show whole. */
    private float yLabelWidth() {
        YAxis axis = mAxisLeft;
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(dp(axis.getTextSize()));
        float widest = 0f;
        for (float value : yLabelValues()) {
            widest = Math.max(widest, paint.measureText(axis.getValueFormatter().getAxisLabel(value, axis)));
        }
        return widest;
    }

    /**
     * The left y-axis label values: the label count spread evenly when forced; otherwise whole
     * multiples of a round step (1, 2 or 5 times a power of ten) near range / label count, no finer
     * than the granularity when one is set.
     */
    private float[] yLabelValues() {
        YAxis axis = mAxisLeft;
        int count = axis.getLabelCount();
        float[] values;
        if (axis.isForceLabelsEnabled()) {
            values = new float[count];
            for (int i = 0; i < count; i++) values[i] = mYMin + (mYMax - mYMin) * i / (count - 1);
            return values;
        }
        double step = roundStep((mYMax - mYMin) / (double) Math.max(1, count));
        if (axis.isGranularityEnabled()) step = Math.max(step, axis.getGranularity());
        if (step <= 0) return new float[] {mYMin};
        long first = (long) Math.ceil(mYMin / step), last = (long) Math.floor(mYMax / step);
        values = new float[(int) Math.max(0, last - first + 1)];
        for (int i = 0; i < values.length; i++) values[i] = (float) ((first + i) * step);
        return values;
    }

    private static double roundStep(double raw) {
        if (!(raw > 0) || Double.isInfinite(raw)) return 0;
        double power = Math.pow(10, Math.floor(Math.log10(raw)));
        double lead = raw / power;
        return (lead <= 1 ? 1 : lead <= 2 ? 2 : lead <= 5 ? 5 : 10) * power;
    }

    public float pixelX(float x) {
        return mContent.left + (x - mXMin) / (mXMax - mXMin) * mContent.width();
    }

    public float pixelY(float y) {
        return mContent.bottom - (y - mYMin) / (mYMax - mYMin) * mContent.height();
    }

    @Override
    protected void drawChart(Canvas canvas) {
        calcMinMax();
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        if (mDrawGridBackground) {
            paint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(mContent, paint);
        }
        drawYAxis(canvas, paint);
        drawXAxis(canvas, paint);
        drawData(canvas);
    }

    /**
     * Only the left axis is drawn, so the right axis gets room in the offsets when enabled but,
     * unlike the library, never shows labels, grid lines or its line.
     */
    private void drawYAxis(Canvas canvas, Paint paint) {
        YAxis axis = mAxisLeft;
        for (float value : yLabelValues()) {
            float py = pixelY(value);
            if (axis.isDrawGridLinesEnabled()) {
                paint.setColor(axis.getGridColor());
                paint.setStrokeWidth(1f);
                canvas.drawLine(mContent.left, py, mContent.right, py, paint);
            }
            if (axis.isEnabled()) {
                paint.setColor(axis.getTextColor());
                paint.setTextSize(dp(axis.getTextSize()));
                paint.setTextAlign(Paint.Align.RIGHT);
                canvas.drawText(axis.getValueFormatter().getAxisLabel(value, axis), mContent.left - dp(4f), py + paint.getTextSize() / 3f, paint);
            }
        }
        if (axis.isEnabled()) {
            paint.setColor(axis.getAxisLineColor());
            canvas.drawLine(mContent.left, mContent.top, mContent.left, mContent.bottom, paint);
        }
    }

    private void drawXAxis(Canvas canvas, Paint paint) {
        XAxis axis = mXAxis;
        if (!axis.isEnabled()) return;
        paint.setColor(axis.getAxisLineColor());
        // Any position other than TOP, including the library's both-sided and inside positions,
        // puts the line and labels below the content as BOTTOM does.
        float lineY = axis.getPosition() == XAxis.XAxisPosition.TOP ? mContent.top : mContent.bottom;
        canvas.drawLine(mContent.left, lineY, mContent.right, lineY, paint);
        float step = axis.getGranularity() > 0f ? axis.getGranularity() : 1f;
        int labels = Math.max(1, axis.getLabelCount());
        float span = mXMax - mXMin;
        while (span / step > labels * 2 + 1) step *= 2f;
        paint.setColor(axis.getTextColor());
        paint.setTextSize(dp(axis.getTextSize()));
        paint.setTextAlign(Paint.Align.CENTER);
        float first = (float) Math.ceil(mXMin / step) * step;
        for (float x = first; x <= mXMax + 1e-4f; x += step) {
            float px = pixelX(x);
            if (axis.isDrawGridLinesEnabled()) {
                int c = paint.getColor();
                paint.setColor(axis.getGridColor());
                canvas.drawLine(px, mContent.top, px, mContent.bottom, paint);
                paint.setColor(c);
            }
            String label = axis.getValueFormatter().getAxisLabel(x, axis);
            float ty = axis.getPosition() == XAxis.XAxisPosition.TOP ? mContent.top - dp(4f) : mContent.bottom + paint.getTextSize() + dp(2f);
            canvas.drawText(label == null ? "" : label, px, ty, paint);
        }
    }

    protected abstract void drawData(Canvas canvas);

    /** The entry nearest a touch point, or null. */
    protected Highlight highlightAt(float touchX, float touchY) {
        if (isEmpty() || getWidth() == 0) return null;
        calcMinMax();
        Highlight best = null;
        float bestDistance = Float.MAX_VALUE;
        for (int s = 0; s < mData.getDataSetCount(); s++) {
            IDataSet<? extends Entry> set = mData.getDataSetByIndex(s);
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                float dx = pixelX(e.getX()) - touchX;
                float dy = pixelY(e.getY()) - touchY;
                float d = dx * dx + dy * dy * 0.25f;
                if (d < bestDistance) {
                    bestDistance = d;
                    best = new Highlight(e.getX(), e.getY(), s);
                }
            }
        }
        return best;
    }

    private Entry entryFor(Highlight h) {
        IDataSet<? extends Entry> set = mData.getDataSetByIndex(h.getDataSetIndex());
        for (int i = 0; i < set.getEntryCount(); i++) {
            Entry e = set.getEntryForIndex(i);
            if (e.getX() == h.getX() && e.getY() == h.getY()) return e;
        }
        return null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) return true;
        // Every gesture but a tap falls through to View, so unlike the library this chart never
        // drags, scales, pinch-zooms or flings, whatever setPinchZoom says.
        if (event.getAction() != MotionEvent.ACTION_UP) return super.onTouchEvent(event);
        Highlight h = highlightAt(event.getX(), event.getY());
        if (h == null || (mHighlight != null && mHighlight.getX() == h.getX() && mHighlight.getDataSetIndex() == h.getDataSetIndex())) {
            mHighlight = null;
            if (mSelectionListener != null) mSelectionListener.onNothingSelected();
        } else {
            mHighlight = h;
            if (mSelectionListener != null) mSelectionListener.onValueSelected(entryFor(h), h);
        }
        invalidate();
        performClick();
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
