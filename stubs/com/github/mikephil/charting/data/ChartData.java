// Stand-in for MPAndroidChart (com.github.mikephil.charting), which Maven Central does not serve: the
// members the app calls, with a chart that keeps the data it is given and draws it.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;
import java.util.List;

/** The data sets one chart shows. */
public abstract class ChartData<T extends IDataSet<? extends Entry>> {
    protected final List<T> mDataSets;

    public ChartData(List<T> dataSets) {
        mDataSets = dataSets == null ? new ArrayList<T>() : dataSets;
    }

    public List<T> getDataSets() { return mDataSets; }
    public int getDataSetCount() { return mDataSets.size(); }
    public T getDataSetByIndex(int index) { return mDataSets.get(index); }

    public int getEntryCount() {
        int count = 0;
        for (T set : mDataSets) count += set.getEntryCount();
        return count;
    }

    public void setValueTextSize(float size) {
        for (T set : mDataSets) {
            if (set instanceof DataSet) ((DataSet<?>) set).setValueTextSize(size);
        }
    }

    /**
     * Recomputed from the sets on every call, unlike MPAndroidChart, which caches the extremes and
     * refreshes them only through notifyDataChanged or its add methods.
     */
    public float getXMin() { float r = Float.MAX_VALUE; for (T s : mDataSets) if (s.getEntryCount() > 0) r = Math.min(r, s.getXMin()); return r; }
    public float getXMax() { float r = -Float.MAX_VALUE; for (T s : mDataSets) if (s.getEntryCount() > 0) r = Math.max(r, s.getXMax()); return r; }
    public float getYMin() { float r = Float.MAX_VALUE; for (T s : mDataSets) if (s.getEntryCount() > 0) r = Math.min(r, s.getYMin()); return r; }
    public float getYMax() { float r = -Float.MAX_VALUE; for (T s : mDataSets) if (s.getEntryCount() > 0) r = Math.max(r, s.getYMax()); return r; }
}
