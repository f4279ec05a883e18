// Stand-in for MPAndroidChart (com.github.mikephil.charting), which Maven Central does not serve: the
// members the app calls, with a chart that keeps the data it is given and draws it.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.formatter.DefaultValueFormatter;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;
import java.util.List;

/** A labelled list of entries with the colours and text settings to draw them. */
public abstract class DataSet<T extends Entry> implements IDataSet<T> {
    protected final List<T> mEntries;
    private final String mLabel;
    private int mColor = Color.rgb(140, 234, 255);
    private float mValueTextSize = 17f;
    private int mValueTextColor = Color.BLACK;
    private ValueFormatter mValueFormatter;
    private boolean mDrawIcons = true;
    private boolean mVisible = true;
    private int mHighLightColor = Color.rgb(255, 187, 115);

    public DataSet(List<T> entries, String label) {
        mEntries = entries == null ? new ArrayList<T>() : entries;
        mLabel = label;
    }

    @Override public int getEntryCount() { return mEntries.size(); }
    @Override public T getEntryForIndex(int index) { return mEntries.get(index); }
    public List<T> getValues() { return mEntries; }
    @Override public String getLabel() { return mLabel; }
    @Override public int getColor() { return mColor; }
    public void setColor(int color) { mColor = color; }
    @Override public float getValueTextSize() { return mValueTextSize; }
    /**
     * Keeps the size as given, unlike MPAndroidChart, which converts it from dp to pixels.
     */
    public void setValueTextSize(float size) { mValueTextSize = size; }
    public int getValueTextColor() { return mValueTextColor; }
    public void setValueTextColor(int color) { mValueTextColor = color; }

    @Override
    public ValueFormatter getValueFormatter() {
        if (mValueFormatter == null) mValueFormatter = new DefaultValueFormatter(1);
        return mValueFormatter;
    }

    public void setValueFormatter(ValueFormatter f) { mValueFormatter = f; }
    public boolean isDrawIconsEnabled() { return mDrawIcons; }
    public void setDrawIcons(boolean enabled) { mDrawIcons = enabled; }
    @Override public boolean isVisible() { return mVisible; }
    public void setVisible(boolean visible) { mVisible = visible; }
    public int getHighLightColor() { return mHighLightColor; }
    public void setHighLightColor(int color) { mHighLightColor = color; }

    @Override public float getXMin() { return extreme(true, true); }
    @Override public float getXMax() { return extreme(true, false); }
    @Override public float getYMin() { return extreme(false, true); }
    @Override public float getYMax() { return extreme(false, false); }

    /**
     * Scans every entry on each call, unlike MPAndroidChart, which caches the extremes in
     * calcMinMax; with no entries the minimum stays Float.MAX_VALUE and the maximum stays
     * -Float.MAX_VALUE.
     */
    private float extreme(boolean x, boolean min) {
        float result = min ? Float.MAX_VALUE : -Float.MAX_VALUE;
        for (T e : mEntries) {
            float v = x ? e.getX() : e.getY();
            result = min ? Math.min(result, v) : Math.max(result, v);
        }
        return result;
    }
}
