package com.dratavia.dolphin.vo;

/**
 * One slice of a share chart: its fraction of the whole (0 to 1) and its colour.
 */
public class StatisticalItem {
    private float percent;
    private int color;

    public float getPercent() {
        return percent;
    }

    public void setPercent(float percent) {
        this.percent = percent;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }
}
