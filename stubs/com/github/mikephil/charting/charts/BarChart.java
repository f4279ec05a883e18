// Stand-in for MPAndroidChart (com.github.mikephil.charting), which Maven Central does not serve: the
// members the app calls, with a chart that keeps the data it is given and draws it.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

/** Draws each entry as a bar of the data's bar width, from the axis minimum up to its value. */
public class BarChart extends BarLineChartBase<BarData> {
    private boolean mDrawBarShadow;
    private boolean mDrawValueAboveBar = true;

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setDrawBarShadow(boolean enabled) { mDrawBarShadow = enabled; }
    public boolean isDrawBarShadowEnabled() { return mDrawBarShadow; }
    public void setDrawValueAboveBar(boolean enabled) { mDrawValueAboveBar = enabled; }
    public boolean isDrawValueAboveBarEnabled() { return mDrawValueAboveBar; }

    public BarData getBarData() {
        return mData;
    }

    @Override
    protected float xSpace() {
        // Always pads the x range by half a bar on each side, whereas the library does so only
        // after setFitBars(true) and otherwise uses the bare data range, which cuts the end bars
        // in half.
        return mData == null ? 0.5f : mData.getBarWidth() / 2f;
    }

    @Override
    protected void drawData(Canvas canvas) {
        Paint bar = new Paint(Paint.ANTI_ALIAS_FLAG);
        Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);
        text.setTextAlign(Paint.Align.CENTER);
        float half = mData.getBarWidth() / 2f;
        boolean drawValues = mData.getEntryCount() < mMaxVisibleCount;
        float base = Math.max(mYMin, Math.min(0f, mYMax));
        for (IBarDataSet set : mData.getDataSets()) {
            if (!set.isVisible()) continue;
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                float left = pixelX(e.getX() - half);
                float right = pixelX(e.getX() + half);
                if (mDrawBarShadow) {
                    bar.setColor(Color.rgb(215, 215, 215));
                    canvas.drawRect(left, mContent.top, right, mContent.bottom, bar);
                }
                float top = pixelY(Math.max(e.getY(), base));
                float bottom = pixelY(Math.min(e.getY(), base));
                bar.setColor(set.getColor());
                if (mHighlight != null && mHighlight.getX() == e.getX() && set instanceof BarDataSet) {
                    // The highlighted bar is repainted wholly in the highlight colour, whereas the
                    // library draws the highlight over the bar with the set's highlight alpha.
                    bar.setColor(((BarDataSet) set).getHighLightColor());
                }
                canvas.drawRect(left, top, right, bottom, bar);
                if (drawValues && set.getValueTextSize() > 0f) {
                    text.setTextSize(dp(set.getValueTextSize()));
                    text.setColor(set instanceof BarDataSet ? ((BarDataSet) set).getValueTextColor() : Color.BLACK);
                    float ty = mDrawValueAboveBar ? top - dp(3f) : top + text.getTextSize() + dp(2f);
                    canvas.drawText(set.getValueFormatter().getBarLabel(e), (left + right) / 2f, ty, text);
                }
            }
        }
    }
}
