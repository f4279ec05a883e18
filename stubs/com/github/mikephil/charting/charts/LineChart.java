// Stand-in for MPAndroidChart (com.github.mikephil.charting), which Maven Central does not serve: the
// members the app calls, with a chart that keeps the data it is given and draws it.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

/** Draws each data set as a line through its entries, straight or smoothed, with circles. */
public class LineChart extends BarLineChartBase<LineData> {
    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public LineData getLineData() {
        return mData;
    }

    @Override
    protected void drawData(Canvas canvas) {
        Paint line = new Paint(Paint.ANTI_ALIAS_FLAG);
        line.setStyle(Paint.Style.STROKE);
        Paint fill = new Paint(Paint.ANTI_ALIAS_FLAG);
        Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);
        text.setTextAlign(Paint.Align.CENTER);
        boolean drawValues = mData.getEntryCount() < mMaxVisibleCount;
        for (ILineDataSet set : mData.getDataSets()) {
            if (!set.isVisible() || set.getEntryCount() == 0) continue;
            LineDataSet ds = set instanceof LineDataSet ? (LineDataSet) set : null;
            line.setColor(set.getColor());
            line.setStrokeWidth(dp(ds != null ? ds.getLineWidth() : 1f));
            Path path = new Path();
            Entry prev = null;
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                float x = pixelX(e.getX());
                float y = pixelY(e.getY());
                if (prev == null) {
                    path.moveTo(x, y);
                } else if (ds != null && (ds.getMode() == LineDataSet.Mode.HORIZONTAL_BEZIER || ds.getMode() == LineDataSet.Mode.CUBIC_BEZIER)) {
                    float px = pixelX(prev.getX());
                    float py = pixelY(prev.getY());
                    float mid = (px + x) / 2f;
                    path.cubicTo(mid, py, mid, y, x, y);
                } else if (ds != null && ds.getMode() == LineDataSet.Mode.STEPPED) {
                    path.lineTo(x, pixelY(prev.getY()));
                    path.lineTo(x, y);
                } else {
                    path.lineTo(x, y);
                }
                prev = e;
            }
            canvas.drawPath(path, line);
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                float x = pixelX(e.getX());
                float y = pixelY(e.getY());
                if (ds == null || ds.isDrawCirclesEnabled()) {
                    float r = dp(ds != null ? ds.getCircleRadius() : 3f);
                    fill.setColor(ds != null ? ds.getCircleColor() : set.getColor());
                    canvas.drawCircle(x, y, r, fill);
                    if (ds != null && ds.isDrawCircleHoleEnabled()) {
                        fill.setColor(Color.WHITE);
                        canvas.drawCircle(x, y, r / 2f, fill);
                    }
                }
                if (drawValues && set.getValueTextSize() > 0f) {
                    text.setColor(ds != null ? ds.getValueTextColor() : Color.BLACK);
                    text.setTextSize(dp(set.getValueTextSize()) / 2f);
                    canvas.drawText(set.getValueFormatter().getPointLabel(e), x, y - dp(6f), text);
                }
            }
            // Draws one full-height vertical line for every visible line set, not just the
            // highlighted one, whereas the library marks only the highlighted set's point and by
            // default adds a horizontal line too.
            if (mHighlight != null && ds != null) {
                Paint hl = new Paint(Paint.ANTI_ALIAS_FLAG);
                hl.setColor(ds.getHighLightColor());
                float hx = pixelX(mHighlight.getX());
                canvas.drawLine(hx, mContent.top, hx, mContent.bottom, hl);
            }
        }
    }
}
