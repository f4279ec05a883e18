// Stand-in for Android-PickerView / contrarywind WheelView (com.bigkoo.pickerview, com.contrarywind),
// which Maven Central does not serve: the members the app calls.
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.interfaces.IPickerViewData;
import com.contrarywind.listener.OnItemSelectedListener;

/**
 * A vertical wheel: holds an adapter's items and the current index, draws the items around the
 * current one (the current one in the centre colour), and moves the index by dragging, reporting
 * each new index to its listener.
 */
public class WheelView extends View {
    private WheelAdapter adapter;
    private int currentItem;
    private boolean cyclic = true;
    private int itemsVisibleCount = 7;
    private float textSizePx;
    private int textColorOut = Color.rgb(0xa8, 0xa8, 0xa8);
    private int textColorCenter = Color.rgb(0x2a, 0x2a, 0x2a);
    private int dividerColor = Color.rgb(0xd5, 0xd5, 0xd5);
    private String label;
    private OnItemSelectedListener listener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float downY;
    private int downItem;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textSizePx = 18 * getResources().getDisplayMetrics().scaledDensity;
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        if (currentItem >= getItemsCount()) currentItem = Math.max(0, getItemsCount() - 1);
        invalidate();
    }

    public WheelAdapter getAdapter() { return adapter; }

    public int getItemsCount() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    public int getCurrentItem() { return currentItem; }

    public void setCurrentItem(int index) {
        int count = getItemsCount();
        currentItem = count == 0 ? 0 : Math.max(0, Math.min(count - 1, index));
        invalidate();
    }

    public void setCyclic(boolean cyclic) { this.cyclic = cyclic; }
    public void setItemsVisibleCount(int count) { itemsVisibleCount = count % 2 == 0 ? count + 1 : count; requestLayout(); }
    /**
     * Takes any size and scales it by scaledDensity, whereas the library ignores a size of zero or
     * less and scales by density.
     */
    public void setTextSize(float sp) { textSizePx = sp * getResources().getDisplayMetrics().scaledDensity; requestLayout(); invalidate(); }
    public void setTextColorOut(int color) { textColorOut = color; invalidate(); }
    public void setTextColorCenter(int color) { textColorCenter = color; invalidate(); }
    public void setDividerColor(int color) { dividerColor = color; invalidate(); }
    public void setLabel(String label) { this.label = label; invalidate(); }
    public void setOnItemSelectedListener(OnItemSelectedListener l) { listener = l; }

    /** The text an item shows: its picker text, or its toString. */
    public String getContentText(Object item) {
        if (item == null) return "";
        if (item instanceof IPickerViewData) return String.valueOf(((IPickerViewData) item).getPickerViewText());
        if (item instanceof Integer && ((Integer) item) < 10 && ((Integer) item) >= 0) return "0" + item;
        return item.toString();
    }

    private float itemHeight() {
        // Rows here are twice the text size, whereas the library spaces rows by a line-spacing
        // multiplier of the measured text height.
        return textSizePx * 2f;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int h = (int) (itemHeight() * itemsVisibleCount) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = getItemsCount();
        if (count == 0) return;
        float itemH = itemHeight();
        float centerY = getHeight() / 2f;
        paint.setColor(dividerColor);
        canvas.drawLine(0, centerY - itemH / 2f, getWidth(), centerY - itemH / 2f, paint);
        canvas.drawLine(0, centerY + itemH / 2f, getWidth(), centerY + itemH / 2f, paint);
        int half = itemsVisibleCount / 2;
        paint.setTextSize(textSizePx);
        for (int offset = -half; offset <= half; offset++) {
            int index = currentItem + offset;
            if (cyclic) {
                index = ((index % count) + count) % count;
            } else if (index < 0 || index >= count) {
                continue;
            }
            String text = getContentText(adapter.getItem(index));
            if (offset == 0 && label != null) text = text + label;
            paint.setColor(offset == 0 ? textColorCenter : textColorOut);
            float y = centerY + offset * itemH + textSizePx / 3f;
            canvas.drawText(text, getWidth() / 2f, y, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int count = getItemsCount();
        if (count == 0) return false;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                downItem = currentItem;
                return true;
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                int steps = Math.round((downY - event.getY()) / itemHeight());
                if (event.getAction() == MotionEvent.ACTION_UP && steps == 0) {
                    steps = Math.round((event.getY() - getHeight() / 2f) / itemHeight());
                }
                int next = downItem + steps;
                next = cyclic ? ((next % count) + count) % count : Math.max(0, Math.min(count - 1, next));
                if (next != currentItem) {
                    currentItem = next;
                    invalidate();
                }
                // Reports as soon as the finger lifts, after snapping by whole rows with no fling
                // or animation, whereas the library flings and scrolls smoothly and reports the
                // index only once the wheel settles.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (listener != null) listener.onItemSelected(currentItem);
                    performClick();
                }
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
