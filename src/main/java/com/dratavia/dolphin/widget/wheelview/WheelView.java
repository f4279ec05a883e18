package com.dratavia.dolphin.widget.wheelview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import wheel.TextWheelAdapter;
import wheel.WheelChangeListener;
import wheel.WheelScrollListener;

/**
 * A vertical picker wheel: shows visibleItems rows of its adapter with the current item in the
 * middle row between two lines. Dragging moves the rows; on release the wheel settles on the row
 * nearest the middle, tells changingListeners of the new item and scrollingListeners that
 * scrolling finished.
 */
public class WheelView extends FrameLayout {
    private static final int DEFAULT_VISIBLE_ITEMS = 5;
    private static final int DEFAULT_ITEM_HEIGHT_DP = 40;

    public final List<WheelChangeListener> changingListeners = new ArrayList<>();
    public final List<WheelScrollListener> scrollingListeners = new ArrayList<>();

    private final LinearLayout itemsLayout;
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private TextWheelAdapter viewAdapter;
    private int visibleItems = DEFAULT_VISIBLE_ITEMS;
    private int currentItem;
    private float downY;
    private float dragOffset;
    private boolean scrolling;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        itemsLayout = new LinearLayout(context);
        itemsLayout.setOrientation(LinearLayout.VERTICAL);
        addView(itemsLayout, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        linePaint.setColor(Color.parseColor("#E5E5E5"));
        linePaint.setStrokeWidth(Math.max(1f, getResources().getDisplayMetrics().density));
        setWillNotDraw(false);
        setClipChildren(true);
    }

    public void setVisibleItems(int count) {
        visibleItems = Math.max(1, count);
        requestLayout();
    }

    public int getVisibleItems() {
        return visibleItems;
    }

    /** Shows the adapter's rows; the current item is kept when the new adapter has it. */
    public void setViewAdapter(TextWheelAdapter adapter) {
        viewAdapter = adapter;
        itemsLayout.removeAllViews();
        if (adapter != null) {
            adapter.itemViews.clear();
            int count = adapter.getItemsCount();
            for (int i = 0; i < count; i++) {
                View item = adapter.getItem(i, null, itemsLayout);
                if (item != null) {
                    itemsLayout.addView(item);
                }
            }
            if (currentItem >= count) {
                currentItem = Math.max(0, count - 1);
            }
        } else {
            currentItem = 0;
        }
        dragOffset = 0;
        requestLayout();
        updatePosition();
    }

    public TextWheelAdapter getViewAdapter() {
        return viewAdapter;
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /** Moves to index (clamped to the rows) and tells changingListeners when it changed. */
    public void setCurrentItem(int index) {
        if (viewAdapter == null || viewAdapter.getItemsCount() == 0) {
            return;
        }
        int count = viewAdapter.getItemsCount();
        int target = Math.max(0, Math.min(count - 1, index));
        int old = currentItem;
        currentItem = target;
        dragOffset = 0;
        updatePosition();
        if (old != target) {
            for (WheelChangeListener listener : new ArrayList<>(changingListeners)) {
                listener.onChanged(this, old, target);
            }
        }
    }

    private int itemHeight() {
        if (itemsLayout.getChildCount() > 0) {
            int height = itemsLayout.getChildAt(0).getMeasuredHeight();
            if (height > 0) {
                return height;
            }
        }
        return Math.round(DEFAULT_ITEM_HEIGHT_DP * getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        itemsLayout.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        int width = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? itemsLayout.getMeasuredWidth() : MeasureSpec.getSize(widthMeasureSpec);
        int wanted = itemHeight() * visibleItems;
        int height = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY
                ? MeasureSpec.getSize(heightMeasureSpec)
                : MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST
                ? Math.min(wanted, MeasureSpec.getSize(heightMeasureSpec)) : wanted;
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        itemsLayout.layout(0, 0, right - left, itemsLayout.getMeasuredHeight());
        updatePosition();
    }

    /** Places the rows so that the current item (moved by any drag) sits in the middle row. */
    private void updatePosition() {
        int itemHeight = itemHeight();
        float middleTop = (getHeight() > 0 ? getHeight() : itemHeight * visibleItems) / 2f - itemHeight / 2f;
        itemsLayout.setTranslationY(middleTop - currentItem * itemHeight + dragOffset);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float half = itemHeight() / 2f;
        float center = getHeight() / 2f;
        canvas.drawLine(0, center - half, getWidth(), center - half, linePaint);
        canvas.drawLine(0, center + half, getWidth(), center + half, linePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || viewAdapter == null || viewAdapter.getItemsCount() == 0) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!scrolling) {
                    scrolling = true;
                    for (WheelScrollListener listener : new ArrayList<>(scrollingListeners)) {
                        listener.onScrollingStarted(this);
                    }
                }
                int itemHeight = itemHeight();
                float max = currentItem * itemHeight;
                float min = -(viewAdapter.getItemsCount() - 1 - currentItem) * (float) itemHeight;
                dragOffset = Math.max(min, Math.min(max, event.getY() - downY));
                updatePosition();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!scrolling && event.getAction() == MotionEvent.ACTION_UP) {
                    // a tap on a row above or below the middle moves to that row
                    float fromCenter = event.getY() - getHeight() / 2f;
                    dragOffset = -fromCenter;
                    scrolling = true;
                    for (WheelScrollListener listener : new ArrayList<>(scrollingListeners)) {
                        listener.onScrollingStarted(this);
                    }
                }
                int steps = Math.round(-dragOffset / itemHeight());
                setCurrentItem(currentItem + steps);
                dragOffset = 0;
                updatePosition();
                if (scrolling) {
                    scrolling = false;
                    for (WheelScrollListener listener : new ArrayList<>(scrollingListeners)) {
                        listener.onScrollingFinished(this);
                    }
                }
                performClick();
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
